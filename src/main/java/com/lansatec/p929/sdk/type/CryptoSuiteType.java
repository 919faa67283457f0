/*
 * Maps the native core's integer codes for SRTP crypto suites to four singleton instances and
 * back. The private constructor adds each instance to a shared static list as the constants
 * initialise. fromInt scans that list for a matching code, getValue gives the code to pass down,
 * and toString gives the suite name.
 */
package com.lansatec.p929.sdk.type;

import java.util.Vector;

/**
 * SRTP crypto suites, by the native code.
 */
public class CryptoSuiteType {
	/**
	 * This must stay above the constants. Static fields initialise in source order, and each
	 * constructor adds itself to this list, which would still be null if it were declared later.
	 */
	private static Vector<CryptoSuiteType> values = new Vector<CryptoSuiteType>();

	public final static CryptoSuiteType AES_CM_128_HMAC_SHA1_80 = new CryptoSuiteType(0, "AES_CM_128_HMAC_SHA1_80");
	public final static CryptoSuiteType AES_CM_128_HMAC_SHA1_32 = new CryptoSuiteType(1, "AES_CM_128_HMAC_SHA1_32");
	public final static CryptoSuiteType AES_256_CM_HMAC_SHA1_80 = new CryptoSuiteType(2, "AES_256_CM_HMAC_SHA1_80");
	public final static CryptoSuiteType AES_256_CM_HMAC_SHA1_32 = new CryptoSuiteType(3, "AES_256_CM_HMAC_SHA1_32");

	private final int mValue;
	private final String mStringValue;

	private CryptoSuiteType(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static CryptoSuiteType fromInt(int i){
		CryptoSuiteType ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("CryptoSuiteType not found [" + i +"]" );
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
