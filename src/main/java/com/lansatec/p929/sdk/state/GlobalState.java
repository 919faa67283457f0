/*
 * Maps the core's lifecycle codes to shared constants: off, starting, on and shutting down,
 * numbered 0 to 3 in that order. fromInt resolves a reported code by scanning the registry.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

/**
 * States of the core as a whole, 0-3.
 */
public class GlobalState {
	/**
	 * Static initializers run top to bottom, so this list is created before GlobalOff through
	 * GlobalShutdown append themselves. For example, fromInt(2) returns GlobalOn.
	 */
	private static Vector<GlobalState> values = new Vector<GlobalState>();

	public final static GlobalState GlobalOff = new GlobalState(0, "GlobalOff");
	public final static GlobalState GlobalStartup = new GlobalState(1, "GlobalStartup");
	public final static GlobalState GlobalOn = new GlobalState(2, "GlobalOn");
	public final static GlobalState GlobalShutdown = new GlobalState(3, "GlobalShutdown");

	private final int mValue;
	private final String mStringValue;

	private GlobalState(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static GlobalState fromInt(int i){
		GlobalState ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("GlobalState not found [" + i +"]" );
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
