/*
 * Declares the two class-name accessors that ClassEx implements for its subclasses.
 */
package kr.co.evvodex.pltfom;

public interface ClassExInterface {
    public String getClassName();
    public String getClassSimpleName();
}
