/*
 * Converts the native call-log status codes 0-3 into four shared constants, and back again through
 * getValue. toString gives the constant's name.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

/**
 * Final status of a call log entry, by the native code.
 */
public class CallStatus {
	/**
	 * Filled in declaration order as each constant is constructed. fromInt scans it linearly and
	 * returns the first match, so a duplicated code would resolve to the earlier constant.
	 */
	private static Vector<CallStatus> values = new Vector<CallStatus>();

	public final static CallStatus Success = new CallStatus(0, "Success");
	public final static CallStatus Aborted = new CallStatus(1, "Aborted");
	public final static CallStatus Missed = new CallStatus(2, "Missed");
	public final static CallStatus Declined = new CallStatus(3, "Declined");

	private final int mValue;
	private final String mStringValue;

	private CallStatus(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static CallStatus fromInt(int i){
		CallStatus ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("CallStatus not found [" + i +"]" );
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
