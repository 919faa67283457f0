/*
 * Shared constants keyed by an int code. fromInt(2) returns AffiliationAlert, and getValue gives 2
 * back.
 */
package com.lansatec.p929.sdk.type;

import java.util.Vector;

/**
 * Affiliation request types; toString is the "affType" sent to the server.
 */
public class AffiliationType {
	/**
	 * Must precede the constants because their constructors add to it. fromInt searches it in
	 * declaration order.
	 */
	private static Vector<AffiliationType> values = new Vector<AffiliationType>();

	public final static AffiliationType AffiliationAlert = new AffiliationType(2, "alert");

	private final int mValue;
	private final String mStringValue;

	private AffiliationType(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static AffiliationType fromInt(int i){
		AffiliationType ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("AffiliationType not found [" + i +"]" );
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
