/*
 * Turns the native chat-message delivery codes 2, 3, 4 and 7 into shared constants. The codes are
 * not contiguous, and fromInt compares each registered value rather than indexing by code.
 */
package com.lansatec.p929.sdk.state;

import java.util.Vector;

/**
 * Delivery states of a chat message, by the native code.
 */
public class ChatState {
	/**
	 * Must be initialized before the constants, whose constructors add to it in the order 2, 3, 4,
	 * 7.
	 */
	private static Vector<ChatState> values = new Vector<ChatState>();

	public final static ChatState Delivered = new ChatState(2, "Delivered");
	public final static ChatState NotDelivered = new ChatState(3, "NotDelivered");
	public final static ChatState FileTransferError = new ChatState(4, "FileTransferError");
	public final static ChatState Displayed = new ChatState(7, "Displayed");

	private final int mValue;
	private final String mStringValue;

	private ChatState(int i, String mode) {
		mValue = i;
		values.addElement(this);
		mStringValue = mode;
	}

	/**
	 * An unknown code throws RuntimeException.
	 */
	public static ChatState fromInt(int i){
		ChatState ret;

		for( int t=0; t< values.size();t++){
			ret = values.elementAt(t);
			if(ret.mValue==i){ return ret;}
		}

		throw new RuntimeException("ChatState not found [" + i +"]" );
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
