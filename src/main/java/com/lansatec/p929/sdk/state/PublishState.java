/*
 * Maps native PUBLISH state codes 0-5 to shared constants registered at class load. fromInt looks
 * a code up and getValue returns it, so every constant round-trips to the same number.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

/**
 * States of a SIP PUBLISH, by the native code.
 */
public class PublishState {
	/**
	 * Listed before the constants because each constructor appends to it. The entries are in order
	 * 0 to 5, so fromInt(5) walks all six entries before reaching Cleared.
	 */
	private static Vector<PublishState> values = new Vector<PublishState>();

	public final static PublishState None = new PublishState(0, "None");
	public final static PublishState Progress = new PublishState(1, "Progress");
	public final static PublishState Ok = new PublishState(2, "Ok");
	public final static PublishState Error = new PublishState(3, "Error");
	public final static PublishState Expiring = new PublishState(4, "Expiring");
	public final static PublishState Cleared = new PublishState(5, "Cleared");

	private final int mValue;
	private final String mStringValue;

	private PublishState(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static PublishState fromInt(int i){
		PublishState ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("PublishState not found [" + i +"]" );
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
