/*
 * Maps the native core's media encryption codes, 0 for None and 1 for SRTP, to singleton instances
 * that the private constructor registers in a static list. fromInt scans that list by code, and
 * getValue returns the code for the way back.
 */
package com.lansatec.p929.sdk.type;

import java.util.Vector;

/**
 * Media encryption, by the native code.
 */
public class MediaEncryptionType {
	private static Vector<MediaEncryptionType> values = new Vector<MediaEncryptionType>();

	public final static MediaEncryptionType None = new MediaEncryptionType(0, "None");
	public final static MediaEncryptionType SRTP = new MediaEncryptionType(1, "SRTP");

	private final int mValue;
	private final String mStringValue;

	private MediaEncryptionType(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static MediaEncryptionType fromInt(int i){
		MediaEncryptionType ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			// For example, fromInt(1) skips None and returns SRTP, while fromInt(2) matches
			// nothing and throws.
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("MediaEncryptionType not found [" + i +"]" );
	}

	public int getValue(){
		return mValue;
	}

	@Override
	public String toString()
	{
		return mStringValue;
	}

}
