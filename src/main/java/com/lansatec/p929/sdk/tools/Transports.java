/*
 * Plain holder with public fields and no validation; all three ports start at 0.
 */
package com.lansatec.p929.sdk.tools;

/**
 * SIP signaling ports per transport; 0 means the transport is not used.
 */
public class Transports {
	public int udp;
	public int tcp;
	public int tls;
}
