/*
 * Maps native SUBSCRIBE state codes 0-7 to shared constants held in a static registry. fromInt
 * searches that registry, getValue returns the code and toString returns the name.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

/**
 * States of a SIP SUBSCRIBE, by the native code.
 */
public class SubscriptionState {
	/**
	 * Initialized before the eight constants because each constructor appends itself here. A
	 * constant declared above this line would hit a null Vector during class initialization.
	 */
	private static Vector<SubscriptionState> values = new Vector<SubscriptionState>();

	public final static SubscriptionState None = new SubscriptionState(0, "None");
	public final static SubscriptionState OutgoingInit = new SubscriptionState(1, "OutgoingInit");
	public final static SubscriptionState IncomingReceived = new SubscriptionState(2, "IncomingReceived");
	public final static SubscriptionState Pending = new SubscriptionState(3, "Pending");
	public final static SubscriptionState Active = new SubscriptionState(4, "Active");
	public final static SubscriptionState Terminated = new SubscriptionState(5, "Terminated");
	public final static SubscriptionState Error = new SubscriptionState(6, "Error");
	public final static SubscriptionState Expiring = new SubscriptionState(7, "Expiring");

	private final int mValue;
	private final String mStringValue;

	private SubscriptionState(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static SubscriptionState fromInt(int i){
		SubscriptionState ret;

		// Linear scan over the eight entries. For example, code 7 is checked against every earlier
		// entry before Expiring matches, and code 8 exhausts the list and falls through to the
		// throw.
		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("SubscriptionState not found [" + i +"]" );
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
