/*
 * Wraps a native error pointer where 0 means none; getDetails then returns null without a native
 * call.
 */
package com.lansatec.p929.sdk.parts;

/**
 * Error details of a call or chat message, held by the native core.
 */
public class ErrorInfo {
    private long nativePtr = 0;

    public ErrorInfo(long ptr) {
        nativePtr = ptr;
    }

    /**
     * Null when there is no native error object.
     */
    public String getDetails() {
        return nativePtr != 0 ? getDetails(nativePtr) : null;
    }

    private native String getDetails(long nativePtr);
}
