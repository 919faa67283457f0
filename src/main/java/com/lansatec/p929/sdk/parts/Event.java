/*
 * Wraps a native subscription pointer: terminate ends the subscription but keeps the pointer,
 * while clear drops the native reference once and zeroes it, so later terminate and clear calls do
 * nothing.
 */
package com.lansatec.p929.sdk.parts;

/**
 * A SIP subscription created by the native core (the subscribe* calls of IpgP929Impl).
 */
public class Event {
    private long nativePtr = 0;

    /**
     * Private, so instances are built only through the native side.
     */
    private Event(long ptr) {
        nativePtr = ptr;
    }

    public void terminate() {
        if (nativePtr != 0) {
            terminate(nativePtr);
        }
    }

    /**
     * Refreshes the subscription with a new body.
     */
    public void updateSubscribe(Content content) {
        // The body goes as text decoded from UTF-8; content must not be null.
        updateSubscribe(nativePtr, content.getType(), content.getSubtype(), content.getDataAsString());
    }

    /**
     * Releases the native object; the event is unusable afterwards.
     */
    public void clear() {
        if (nativePtr != 0) {
            unref(nativePtr);
            nativePtr = 0;
        }
    }

    private native void terminate(long nativePtr);

    private native void updateSubscribe(long nativePtr, String type, String subtype, String data);

    private native void unref(long nativePtr);
}
