/*
 * Two shared constants for request outcomes, 0 for OK and 1 for failure, which fromInt looks up
 * from the native code.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

/**
 * Result of an SDK request.
 */
public class CommonState {
	/**
	 * Declared first so that it exists when the constant constructors register themselves.
	 * fromInt(0) then returns CommonOK.
	 */
	private static Vector<CommonState> values = new Vector<CommonState>();

	public final static CommonState CommonOK = new CommonState(0, "CommonOK");
	public final static CommonState CommonFail = new CommonState(1, "CommonFail");

	private final int mValue;
	private final String mStringValue;

	private CommonState(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static CommonState fromInt(int i){
		CommonState ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("CommonState not found [" + i +"]" );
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
