/*
 * Turns the device's network-type codes into instances and back. The private constructor adds each
 * instance to a static list, fromInt finds one by a linear scan on its code, and getValue and
 * toString give the code and its name.
 */
package com.lansatec.p929.sdk.type;

import java.util.Vector;

/**
 * Network the device is on, passed to the native core by its code.
 */
public class NetworkAccessType {
	private static Vector<NetworkAccessType> values = new Vector<NetworkAccessType>();


	private final int mValue;
	private final String mStringValue;

	private NetworkAccessType(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static NetworkAccessType fromInt(int i){
		NetworkAccessType ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("NetworkAccessType not found [" + i +"]" );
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
