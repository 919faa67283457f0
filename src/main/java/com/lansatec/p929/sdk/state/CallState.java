/*
 * Maps native call-state codes to shared constants through a registry that the private constructor
 * fills. Only the codes 6, 12, 13 and 19 are registered; any other code reaching fromInt throws.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

/**
 * Call states as the native core reports them; Connected, Error and CallEnd keep the native codes.
 */
public class CallState {
	/**
	 * Initialized before the constants below because their constructors append to it. Placed after
	 * them, class initialization would fail with a NullPointerException.
	 */
	private static Vector<CallState> values = new Vector<CallState>();

	public final static CallState Connected = new CallState(6, "Connected");
	public final static CallState Error = new CallState(12, "Error");
	public final static CallState CallEnd = new CallState(13, "CallEnd");
	public final static CallState PTTReferSuccessed = new CallState(19, "PTTReferSuccessed");

	private final int mValue;
	private final String mStringValue;

	private CallState(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static CallState fromInt(int i){
		CallState ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("CallState not found [" + i +"]" );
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
