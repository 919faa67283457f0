/*
 * A minimal optional wrapper: ofNullable records whether a value counts as absent, and ifPresent
 * runs the callback only when it does not.
 */
package com.evvodex.mcptt.commons;

public class MyOptional {
    private final static String TAG = MyOptional.class.getSimpleName();
    private Object value;
    private boolean isNull;

    public interface OpLam{
        public void lam();
    }

    /**
     * When built directly, isNull stays false, so ifPresent runs the callback even for a null
     * value.
     */
    public <T> MyOptional(T value) {
        this.value = value;
    }

    // null or an empty toString() counts as absent
    public static <T> MyOptional ofNullable(T value){

        MyOptional optional = new MyOptional(value);

        if(value == null || value.toString().equals("")){
            optional.isNull = true;
        } else {
            optional.isNull = false;
        }

        return optional;
    }

    public void ifPresent(OpLam opLam){

        if(!isNull){
            opLam.lam();
        }

    }

}
