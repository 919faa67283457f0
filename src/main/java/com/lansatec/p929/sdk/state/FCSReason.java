/*
 * Maps integer reason codes to a closed set of shared constants, with status codes at 101–107,
 * change codes at 121–128, session codes at 141–145, and 0 for none. Construction appends each
 * constant to a static list. fromInt searches that list so codes arriving as plain ints can be
 * turned back into the same instances, which can then be compared by identity and printed through
 * toString.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

public class FCSReason {
	/**
	 * Filled only by the private constructor during class initialization, so its order matches the
	 * declarations below and it does not grow afterwards.
	 */
	private static Vector<FCSReason> values = new Vector<FCSReason>();

	public static FCSReason None = new FCSReason(0, "None");
	public static FCSReason Status_Start = new FCSReason(101, "Status_Start");
	public static FCSReason Status_Deleted = new FCSReason(102, "Status_Deleted");
	public static FCSReason Status_Pause = new FCSReason(103, "Status_Pause");
	public static FCSReason Status_Stop = new FCSReason(104, "Status_Stop");
	public static FCSReason Status_Lost = new FCSReason(105, "Status_Lost");
	public static FCSReason Status_Thief = new FCSReason(106, "Status_Thief");
	public static FCSReason Status_Restore = new FCSReason(107, "Status_Restore");

	public static FCSReason Changed_Bunch = new FCSReason(121, "Changed_Bunch");
	public static FCSReason Changed_SSID = new FCSReason(122, "Changed_SSID");
	public static FCSReason Changed_Device = new FCSReason(123, "Changed_Device");
	public static FCSReason Changed_IDPW = new FCSReason(124, "Changed_IDPW");
	public static FCSReason Changed_PW = new FCSReason(125, "Changed_PW");
	public static FCSReason Changed_ID = new FCSReason(126, "Changed_ID");
	public static FCSReason Changed_Encryption = new FCSReason(127, "Changed_Encryption");
	public static FCSReason Changed_Encryption_Type = new FCSReason(128, "Changed_Encryption_Type");

	public static FCSReason Duplicate_Login = new FCSReason(141, "Duplicate_Login");
	public static FCSReason Signal_Pinhole_Timeout = new FCSReason(142, "Signal_Pinhole_Timeout");
	public static FCSReason Floor_Pinhole_Timeout = new FCSReason(143, "Floor_Pinhole_Timeout");
	public static FCSReason PE_Session_Disconnection = new FCSReason(144, "PE_Session_Disconnection");
	public static FCSReason Reset_By_Peer = new FCSReason(145, "Reset_By_Peer");

	private final int mValue;
	private final String mStringValue;

	private FCSReason(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * Runs a linear search over all 21 registered reasons. A code in a gap between ranges, such as
	 * 110, is not found and raises a RuntimeException rather than returning None.
	 */
	public static FCSReason fromInt(int i){
		FCSReason ret;

		for( int t=0; t< values.size(); t++ ){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret; }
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
