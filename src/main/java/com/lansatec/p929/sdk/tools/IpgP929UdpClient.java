/*
 * Holds a target host, port and PTT ID set through setters. sendMessage sends the ID once, as a
 * UTF-8 datagram, to that target.
 */
package com.lansatec.p929.sdk.tools;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/**
 * Sends a UDP keepalive carrying the PTT ID to the SIP proxy (performance mode).
 */
public class IpgP929UdpClient {
	private static final String TAG = "P929Udp";
	private String mAddress;
	private int mPort;
	private String mPttID;

	public void setTargetAddresss(String address) {
		mAddress = address;
	}

	public void setTargetPort(int port) {
		mPort = port;
	}

	public void setPttID(String pttID) {
		mPttID = pttID;
	}

	/**
	 * Does nothing without an address or a valid port; a send failure is only logged.
	 */
	public void sendMessage() {
		if (mAddress == null || mAddress.isEmpty() || mPort <= 0 || mPort > 65535) {
			return;
		}
		// A null PTT ID sends an empty datagram rather than skipping the send.
		byte[] data = (mPttID != null ? mPttID : "").getBytes(StandardCharsets.UTF_8);
		// Each call opens a fresh socket on an ephemeral port, closed by try-with-resources. The
		// name lookup and the send both run on the caller's thread.
		try (DatagramSocket socket = new DatagramSocket()) {
			socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(mAddress), mPort));
		} catch (Exception e) {
			Log.w(TAG, "sendMessage failed: ", e.toString());
		}
	}
}
