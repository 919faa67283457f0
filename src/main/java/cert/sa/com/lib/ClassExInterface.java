/*
 * Contract for reporting an object's full and simple class names.
 */
package cert.sa.com.lib;

public interface ClassExInterface {
    String getClassName();

    String getClassSimpleName();
}
