/*
 * Public Code and RetMsg strings, set and read directly with no accessors.
 */
package com.lansatec.p929.sdk.model;

public class BaseInfo {
    public String Code;
    public String RetMsg;
}
