/*
 * Defines room kinds 0 to 3, where 0 is private and 1 to 3 reuse the numbers and labels of the
 * three GroupType entries coded 1 to 3. fromInt maps a number back to its constant through a
 * static list.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

public class RoomType {
	private static Vector<RoomType> values = new Vector<RoomType>();

	public static RoomType Private = new RoomType(0, "private");
	public static RoomType PDG = new RoomType(1, "pdg");
	public static RoomType LBG = new RoomType(2, "lbg");
	public static RoomType UDG = new RoomType(3, "udg");

	private final int mValue;
	private final String mStringValue;

	private RoomType(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * Code 4 has no room type and throws.
	 */
	public static RoomType fromInt(int i){
		RoomType ret;

		for( int t=0; t< values.size(); t++ ){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret; }
		}

		throw new RuntimeException("RoomType not found [" + i +"]" );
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
