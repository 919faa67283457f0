/*
 * Lists receive, send, report, connection and error states as constants with codes 0 to 16.
 * Receive events are at 1–4, send events at 5–8, reports at 9–10, connection changes at 11–14, the
 * error at 15 and Max at 16. Each constant is appended to a static list when created, and fromInt
 * searches that list to map an incoming code back to its constant.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

public class MsrpState {
	private static Vector<MsrpState> values = new Vector<MsrpState>();

	public final static MsrpState None = new MsrpState(0, "MSRP_NONE");

	// For receiving file
	public final static MsrpState ReceiveFileStarted = new MsrpState(1, "MSRP_RECV_STARTED");
	public final static MsrpState ReceiveFileFailed = new MsrpState(2, "MSRP_RECV_FAILED");
	public final static MsrpState ReceiveFileCompleted = new MsrpState(3, "MSRP_RECV_COMPLETED");
	public final static MsrpState ReceiveFileProgress = new MsrpState(4, "MSRP_RECV_PROGRESS");

	// For sending file
	public final static MsrpState SendFileStarted = new MsrpState(5, "MSRP_SEND_STARTED");
	public final static MsrpState SendFileFailed = new MsrpState(6, "MSRP_SEND_FAILED");
	public final static MsrpState SendFileCompleted = new MsrpState(7, "MSRP_SEND_COMPLETED");
	public final static MsrpState SendFileProgress = new MsrpState(8, "MSRP_SEND_PROGRESS");

	public final static MsrpState ReportSent = new MsrpState(9, "MSRP_REPORT_SENT");
	public final static MsrpState ReportReceived = new MsrpState(10, "MSRP_REPORT_RECEIVED");

	public final static MsrpState LocalConnected = new MsrpState(11, "MSRP_LOCAL_CONNECTED");
	public final static MsrpState LocalDisconnected = new MsrpState(12, "MSRP_LOCAL_DISCONNECTED");
	public final static MsrpState RemoteConnected = new MsrpState(13, "MSRP_REMOTE_CONNECTED");
	public final static MsrpState RemoteDisconnected = new MsrpState(14, "MSRP_REMOTE_DISCONNECTED");

	public final static MsrpState ErrorReported = new MsrpState(15, "MSRP_ERR_REPORTED");

	/**
	 * Max is registered like any other entry, so fromInt(16) returns it rather than throwing.
	 */
	public final static MsrpState Max = new MsrpState(16, "MSRP_MAX");

	private final int mValue;
	private final String mStringValue;

	private MsrpState(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * Each call walks the list from None onward. fromInt(8) reaches SendFileProgress as the ninth
	 * entry, and codes above 16 throw.
	 */
	public static MsrpState fromInt(int i){
		MsrpState ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("MsrpState not found [" + i +"]" );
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
