/*
 * Pairs a byte array with a separate size count; the two are stored independently, so the size
 * need not match the array length.
 */
package com.lansatec.p929.sdk.parts;

public class Buffer {
    private int mSize = 0;
    private byte[] mData = null;

    public Buffer(byte[] pData, int pSize) {
        mData = pData;
        mSize = pSize;
    }

    public byte[] getContent() {
        return mData;
    }

    public void setContent(byte[] data) {
        mData = data;
    }

    public int getSize() {
        return mSize;
    }

    public void setSize(int size) {
        mSize = size;
    }
}
