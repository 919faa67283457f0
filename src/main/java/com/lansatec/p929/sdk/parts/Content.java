/*
 * Holds a body's type, subtype, bytes and encoding unchanged after construction; the byte array is
 * kept and returned as given, not copied, so changes to it show through.
 */
package com.lansatec.p929.sdk.parts;

import java.nio.charset.StandardCharsets;

/**
 * A message body (type/subtype and bytes), built in Java and by the native core for NOTIFY and INFO.
 */
public class Content {
    private final String mType;
    private final String mSubtype;
    private final byte[] mData;
    private final String mEncoding;

    public Content(String type, String subtype, byte[] data, String encoding) {
        mType = type;
        mSubtype = subtype;
        mData = data;
        mEncoding = encoding;
    }

    public String getType() {
        return mType;
    }

    public String getSubtype() {
        return mSubtype;
    }

    public byte[] getData() {
        return mData;
    }

    /**
     * The body as UTF-8 text; null when there is no body.
     */
    public String getDataAsString() {
        // Event.updateSubscribe sends this text form, so bodies go to the core as UTF-8 text.
        return mData != null ? new String(mData, StandardCharsets.UTF_8) : null;
    }
}
