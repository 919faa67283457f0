/*
 * Enumerates floor control states 0 to 6 as shared constants that register themselves in a static
 * list, so fromInt can map a state code back to its instance and toString can give its label.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

public class FloorControlState {
	private static Vector<FloorControlState> values = new Vector<FloorControlState>();

	// Unknown state
	public final static FloorControlState None = new FloorControlState(0, "FCS_NONE");

	public final static FloorControlState Idle = new FloorControlState(1, "FCS_IDLE");
	public final static FloorControlState Granted = new FloorControlState(2, "FCS_GRANTED");
	public final static FloorControlState GrantedNeedAccept = new FloorControlState(3, "FCS_GRANTED_NEED_ACCEPT");
	public final static FloorControlState Revoked = new FloorControlState(4, "FCS_REVOKED");
	public final static FloorControlState Denied = new FloorControlState(5, "FCS_DENIED");
	public final static FloorControlState Taken = new FloorControlState(6, "FCS_TAKEN");

	private final int mValue;
	private final String mStringValue;

	private FloorControlState(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * Returns the first registered state whose code equals i; for example, 3 gives
	 * GrantedNeedAccept. Unknown codes throw instead of falling back to None.
	 */
	public static FloorControlState fromInt(int i){
		FloorControlState ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("FloorControlState not found [" + i +"]" );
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
