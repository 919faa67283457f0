/*
 * Gives every subclass its runtime class name, both fully qualified and simple.
 */
package kr.co.evvodex.pltfom;

public abstract class ClassEx implements ClassExInterface {
    public String getClassName() {
        // getClass() returns the runtime subclass, so UnityCert logs under its own name.
        return getClass().getName();
    }

    public String getClassSimpleName() {
        return getClass().getSimpleName();
    }
}
