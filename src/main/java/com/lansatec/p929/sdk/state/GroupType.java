/*
 * Defines four group kinds numbered 1 to 4, each with a lowercase label, kept in a static list
 * that fromInt searches to map a number back to its constant.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

public class GroupType {
	private static Vector<GroupType> values = new Vector<GroupType>();

	public static GroupType PDG = new GroupType(1, "pdg");
	public static GroupType LBG = new GroupType(2, "lbg");
	public static GroupType UDG = new GroupType(3, "udg");
	public static GroupType FDG = new GroupType(4, "fdg");

	private final int mValue;
	private final String mStringValue;

	private GroupType(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * No entry uses 0, so fromInt(0) throws rather than yielding a default.
	 */
	public static GroupType fromInt(int i){
		GroupType ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("GroupType not found [" + i +"]" );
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
