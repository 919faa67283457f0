/*
 * Shared constants for the five registration codes. ProxyConfig.getState converts the native code
 * with fromInt, so callers compare the result against these instances.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

/**
 * SIP registration states 0-4; fromInt(0) is RegistrationNone.
 */
public class RegistrationState {
	/**
	 * Created ahead of the five constants, whose constructors add themselves to it in order 0 to
	 * 4. A new state must be declared after this line for fromInt to find it.
	 */
	private static Vector<RegistrationState> values = new Vector<RegistrationState>();

	public final static RegistrationState RegistrationNone = new RegistrationState(0, "RegistrationNone");
	public final static RegistrationState RegistrationProgress = new RegistrationState(1, "RegistrationProgress");
	public final static RegistrationState RegistrationOk = new RegistrationState(2, "RegistrationOk");
	public final static RegistrationState RegistrationCleared = new RegistrationState(3, "RegistrationCleared");
	public final static RegistrationState RegistrationFailed = new RegistrationState(4, "RegistrationFailed");

	private final int mValue;
	private final String mStringValue;

	private RegistrationState(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static RegistrationState fromInt(int i){
		RegistrationState ret;

		// Example: native code 2 matches the third entry and yields RegistrationOk.
		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("RegistrationState not found [" + i +"]" );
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
