/*
 * Wraps a native message record, caching its content on the Java side while headers go straight
 * through to native code. Content is read from native once at construction and replaced through
 * setContent, which also pushes it back. finalize releases the native record when the object is
 * collected.
 */
package com.lansatec.p929.sdk.parts;

public class InfoMessage {
    protected long nativePtr = 0;
    private Content mContent = null;

    public InfoMessage(long ptr) {
        nativePtr = ptr;
        // The native call returns Object, so it is cast; a null result stays null.
        mContent = (Content)getContent(nativePtr);
    }

    public void setContent(Content newContent) {
        // The cache is replaced before the native call, so a null argument throws
        // NullPointerException only after mContent is already null.
        mContent = newContent;
        setContent(nativePtr, mContent.getType(), mContent.getSubtype(),mContent.getDataAsString());
   }
   public Content getContent() {
       return mContent;
   }

    public void addHeader(String name, String value) {
        addHeader(nativePtr, name, value);
        return;
    }

    public String getHeader(String name) {
        return getHeader(nativePtr, name);
    }

    @Override
    protected void finalize() {
        delete(nativePtr);
        return;
    }

    private native void setContent(final long nativePtr, final String ct, final String st, final String data);

    private native Object getContent(final long nativePtr);

    private native void addHeader(final long nativePtr, final String headerName, final String headerValue);

    private native String getHeader(final long nativePtr, final String headerName);

    private native void delete(final long nativePtr);
}
