/*
 * Read-only holder for code, location, state, error and error_description strings. Nothing in the
 * class assigns them, so each stays null until filled from outside.
 */
package com.lansatec.p929.sdk.model;

public class Authorization {
    private String code;
    private String location;
    private String state;
    private String error_description;
    private String error;

    public String getCode() {
        return code;
    }

    public String getLocation() {
        return location;
    }

    public String getState() {
        return state;
    }

    public String getError_description() {
        return error_description;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        // Prints location before code, one field per line in single quotes, with unset fields
        // shown as 'null'.
        return "Authorization {" + "\n" +
                " location = '" + location + '\'' +  "\n" +
                " code = '" + code + '\'' +  "\n" +
                " state = '" + state + '\'' +  "\n" +
                " error_description = '" + error_description + '\'' +  "\n" +
                " error = '" + error + '\'' +  "\n" +
                '}';
    }
}
