/*
 * Gives the SIP transports UDP, TCP and TLS as singletons with the integer codes 0 to 2, so
 * callers compare them with ==. The private constructor records every instance in a static list,
 * and fromInt maps a code back to its instance by scanning that list.
 */
package com.lansatec.p929.sdk.type;

import java.util.Vector;

/**
 * SIP transports, compared by identity.
 */
public class TransportType {
	private static Vector<TransportType> values = new Vector<TransportType>();

	public final static TransportType TransportUdp = new TransportType(0, "udp");
	public final static TransportType TransportTcp = new TransportType(1, "tcp");
	public final static TransportType TransportTls = new TransportType(2, "tls");

	private final int mValue;
	private final String mStringValue;

	private TransportType(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static TransportType fromInt(int i){
		TransportType ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("TransportType not found [" + i +"]" );
	}

	public int getValue(){
		return mValue;
	}

	@Override
	public String toString()
	{
		// Returns the lowercase "udp", "tcp" or "tls", not the constant's field name.
		return mStringValue;
	}

}
