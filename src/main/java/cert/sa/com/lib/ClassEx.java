/*
 * Gives every subclass its runtime class's full and simple names, which are used as log tags.
 */
package cert.sa.com.lib;

public abstract class ClassEx implements ClassExInterface {
    @Override
    public String getClassName() {
        return this.getClass().getName();
    }

    @Override
    public String getClassSimpleName() {
        return this.getClass().getSimpleName();
    }
}
