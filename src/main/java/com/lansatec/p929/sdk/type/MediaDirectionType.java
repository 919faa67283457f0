/*
 * Wraps the native core's integer code for a media stream direction as a singleton; SendRecv, code
 * 3, is the one defined. Each instance registers itself in a static list in the constructor, so
 * fromInt can find it by a linear scan on the code.
 */
package com.lansatec.p929.sdk.type;

import java.util.Vector;

/**
 * Media stream directions, by the native code.
 */
public class MediaDirectionType {
	private static Vector<MediaDirectionType> values = new Vector<MediaDirectionType>();

	public final static MediaDirectionType SendRecv = new MediaDirectionType(3, "SendRecv");

	private final int mValue;
	private final String mStringValue;

	private MediaDirectionType(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static MediaDirectionType fromInt(int i){
		MediaDirectionType ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			// fromInt(3) returns SendRecv; any other code finds no match and reaches the throw.
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("MediaDirectionType not found [" + i +"]" );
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
