/*
 * Defines receiver kinds numbered 0 to 4, whose labels are short tags such as "U" and "G" rather
 * than the field names. Construction registers each kind in a static list for fromInt to search.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

public class MCRecvType {
	private static Vector<MCRecvType> values = new Vector<MCRecvType>();

	public static MCRecvType None = new MCRecvType(0, "None");
	public static MCRecvType User = new MCRecvType(1, "U");
	public static MCRecvType Group = new MCRecvType(2, "G");
	public static MCRecvType UDG = new MCRecvType(3, "UDG");
	public static MCRecvType LBG = new MCRecvType(4, "LBG");

	private final int mValue;
	private final String mStringValue;

	private MCRecvType(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	public static MCRecvType fromInt(int i){
		MCRecvType ret;

		for( int t=0; t< values.size(); t++ ){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret; }
		}

		throw new RuntimeException("MCRecvType not found [" + i +"]" );
	}

	public int getValue(){
		return mValue;
	}

	@Override
	public String toString()
	{
		// Yields the tag, so User prints as "U", not "User".
		return mStringValue;
	}

}
