/*
 * Enum-like holder for decline reasons. Instances come only from the private constructor, which
 * records each one in a static registry that fromInt searches by code.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

/**
 * Reasons passed to the native core by their code when a call is declined.
 */
public class Reason {
	/**
	 * Must be initialized before any constant declared in this class, since the constructor
	 * appends to it.
	 */
	private static Vector<Reason> values = new Vector<Reason>();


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
