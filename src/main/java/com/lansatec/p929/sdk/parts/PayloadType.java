/*
 * Wraps a native payload-type pointer and reads its MIME type and receive fmtp through native
 * getters. Nothing is cached: every call passes the stored pointer back to the core.
 */
package com.lansatec.p929.sdk.parts;

/**
 * A codec payload type of the native core.
 */
public class PayloadType {
    public long nativePtr = 0;

    public PayloadType(long ptr) {
        nativePtr = ptr;
    }

    public long getPtr() {
        return nativePtr;
    }

    public String getMime() {
        return getMime(nativePtr);
    }

    public String getRecvFmtp() {
        return getRecvFmtp(nativePtr);
    }

    private native String getMime(long nativePtr);

    private native String getRecvFmtp(long nativePtr);
}
