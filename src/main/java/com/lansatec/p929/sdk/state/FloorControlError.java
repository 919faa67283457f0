/*
 * Gives floor control failures a fixed set of constants, with codes 0 through 14 and a text label
 * for each. The private constructor records every instance in a static list in declaration order,
 * and fromInt later scans that list to convert a raw int back to its constant. getValue goes the
 * other way, and toString yields the label. Because no other instances can be created, callers can
 * compare results with ==.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

public class FloorControlError {
	/**
	 * Declared before the constants so that it already exists when their initializers call the
	 * constructor.
	 */
	private static Vector<FloorControlError> values = new Vector<FloorControlError>();

	// Not defined error
	public final static FloorControlError None = new FloorControlError(0, "FCE_NONE");

	// Network related floor control error
	public final static FloorControlError RequestTimeout = new FloorControlError(1, 	"FCE_REQ_TIMEOUT");
	public final static FloorControlError QueuePositionRequestTimeout = new FloorControlError(2, 	"FCE_QUEUE_POSITION_REQ_TIMEOUT");

	// Floor request denied by floor participant or system
	public final static FloorControlError DenyNoPermission = new FloorControlError(3, 	"FCE_DENY_NO_PERMISSION");
	public final static FloorControlError DenySeverError = new FloorControlError(4, 	"FCE_DENY_SERVER_ERROR");
	public final static FloorControlError DenyOnlyOne = new FloorControlError(5, 	"FCE_DENY_ONLY_ONE");
	public final static FloorControlError DenyRetryTimeout = new FloorControlError(6, 	"FCE_DENY_RETRY_TIMEOUT");
	public final static FloorControlError DenyRecvOnly = new FloorControlError(7, 	"FCE_DENY_RECV_ONLY");
	public final static FloorControlError DenyNoResource = new FloorControlError(8, 	"FCE_DENY_NO_RESOURCE");
	public final static FloorControlError DenyQueueFull = new FloorControlError(9, 	"FCE_DENY_QUEUE_FULL");
	public final static FloorControlError DenyOther = new FloorControlError(10, 	"FCE_DENY_OTHER");

	// Granted floor revoked by floor chair or system
	public final static FloorControlError RevokeOnlyOne = new FloorControlError(11, 	"FCE_REVOKE_ONLY_ONE");
	public final static FloorControlError RevokeToMuchSpeech = new FloorControlError(12, 	"FCE_REVOKE_TO_MUCH_SPEECH");
	public final static FloorControlError RevokeNoPermission = new FloorControlError(13, 	"FCE_REVOKE_NO_PERMISSION");
	public final static FloorControlError RevokePreempted = new FloorControlError(14, 	"FCE_REVOKE_PREEMPTED");

	private final int mValue;
	private final String mStringValue;

	private FloorControlError(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * The codes are contiguous, yet lookup still compares each entry in turn. fromInt(9) stops at
	 * the tenth element and returns DenyQueueFull, while 15 or -1 throws.
	 */
	public static FloorControlError fromInt(int i){
		FloorControlError ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("FloorControlError not found [" + i +"]" );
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
