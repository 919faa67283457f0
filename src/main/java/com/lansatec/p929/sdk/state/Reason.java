package com.lansatec.p929.sdk.state;

import java.util.Vector;

/**
 * Reasons sent when a call is declined, by the native code.
 */
public class Reason {
	private static Vector<Reason> values = new Vector<Reason>();

	public final static Reason None = new Reason(0, "None");
	public final static Reason NoResponse = new Reason(1, "NoResponse");
	public final static Reason Forbidden = new Reason(2, "Forbidden");
	public final static Reason Declined = new Reason(3, "Declined");
	public final static Reason NotFound = new Reason(4, "NotFound");
	public final static Reason NotAnswered = new Reason(5, "NotAnswered");
	public final static Reason Busy = new Reason(6, "Busy");

	private final int mValue;
	private final String mStringValue;

	private Reason(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static Reason fromInt(int i){
		Reason ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("Reason not found [" + i +"]" );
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
