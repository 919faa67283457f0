/*
 * Defines a fixed set of authentication result codes, each pairing an int code with a readable
 * label. Every constant adds itself to a static list as it is built, and fromInt walks that list
 * to turn a raw code back into its constant. getValue and toString read the code and the label
 * back out.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

public class CscAuthState {
	/**
	 * Must stay declared above the constants: static fields initialize in source order, so a later
	 * declaration would leave this null when the first constructor call adds to it.
	 */
	private static Vector<CscAuthState> values = new Vector<CscAuthState>();

	public static CscAuthState CscSuccess = new CscAuthState(0,"Success");

	public static CscAuthState CscAuthRequestFail = new CscAuthState(801,"Auth Code Request Fail");
	public static CscAuthState CscTokenRequestFail = new CscAuthState(802,"Access Token Request Fail");
	public static CscAuthState CscServiceConfigRequestFail = new CscAuthState(803,"Service Configuration Retrieval Request Fail");
	public static CscAuthState CscUserProfileRequestFail = new CscAuthState(804,"User Profile Retrieval Request Fail");

	public static CscAuthState CscKmsInitRequestFail = new CscAuthState(806,"KMS Certificate Init Request Fail");
	public static CscAuthState CscKmsProvRequestFail = new CscAuthState(807,"KMS Certificate Key Prov Request Fail");

	public static CscAuthState CscTokenNotAvailable = new CscAuthState(998, "Token is not available");
	public static CscAuthState CscFail = new CscAuthState(999, "Fail");

	public static CscAuthState CscIntegratedCertNeedSms = new CscAuthState(1005, "Integrated Certificate Need Sms");
	public static CscAuthState CscIntegratedCertFail = new CscAuthState(1006, "Integrated Certificate Fail");
	public static CscAuthState CscIntegratedCertSuccess = new CscAuthState(2000, "Integrated Certificate Success");

	public static CscAuthState CscRetry = new CscAuthState(2100, "Csc Retry");

	private final int mValue;
	private final String mStringValue;

	private CscAuthState(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * Returns the first match in declaration order; for example, 802 is found as the third entry,
	 * after 0 and 801. An unlisted code such as 805 throws.
	 */
	public static CscAuthState fromInt(int i){
		CscAuthState ret;

		for( int t = 0; t < values.size(); t++ ){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret; }
		}

		throw new RuntimeException("CscAuthState not found [" + i +"]" );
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
