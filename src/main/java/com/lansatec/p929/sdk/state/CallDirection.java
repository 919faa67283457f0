/*
 * Enum-like type: each constant registers itself in a static list. fromInt maps the native
 * direction code 0 or 1 back to that shared instance, so results can be compared with ==.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

/**
 * Direction of a call.
 */
public class CallDirection {
	/**
	 * Must stay above the constants: static fields initialize in textual order, so the Vector has
	 * to exist before each constructor adds itself to it.
	 */
	private static Vector<CallDirection> values = new Vector<CallDirection>();

	public final static CallDirection Outgoing = new CallDirection(0, "CallOutgoing");
	public final static CallDirection Incoming = new CallDirection(1, "CallIncoming");

	private final int mValue;
	private final String mStringValue;

	private CallDirection(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static CallDirection fromInt(int i){
		CallDirection ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("CallDirection not found [" + i +"]" );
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
