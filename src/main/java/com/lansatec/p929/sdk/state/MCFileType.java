/*
 * Defines file kinds 0 to 4 with lowercase labels. Each constant adds itself to a static list when
 * the class loads, and fromInt searches that list to recover a constant from its number.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

public class MCFileType {
	private static Vector<MCFileType> values = new Vector<MCFileType>();

	public static MCFileType None = new MCFileType(0, "none");
	public static MCFileType Video = new MCFileType(1, "video");
	public static MCFileType Audio = new MCFileType(2, "audio");
	public static MCFileType Image = new MCFileType(3, "image");
	public static MCFileType Etc = new MCFileType(4, "etc");

	private final int mValue;
	private final String mStringValue;

	private MCFileType(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * Only 0 to 4 resolve, with 0 giving None; any other int throws a RuntimeException.
	 */
	public static MCFileType fromInt(int i){
		MCFileType ret;

		for( int t=0; t< values.size(); t++ ){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret; }
		}

		throw new RuntimeException("MCFileType not found [" + i +"]" );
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
