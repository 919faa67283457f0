/*
 * Gives Java access to one native chat message through its pointer: every getter and setter
 * crosses to the core, so nothing but the pointer is held on the Java side. getPtr is how
 * IpgP929ChatRoomImpl.sendChatMessage hands the message to the core for sending. Delivery progress
 * arrives afterwards through the listener set on the message, not through return values, and
 * failures are read back through getErrorInfo.
 */
package com.lansatec.p929.sdk.core;

import com.lansatec.p929.sdk.interfaces.IpgP929ChatMessage;
import com.lansatec.p929.sdk.parts.ErrorInfo;
import com.lansatec.p929.sdk.tools.IpgP929CoreListener;

/**
 * A chat message held by the native core; created by IpgP929ChatRoomImpl or received from the
 * network (IpgP929CoreListener.onMessageReceived).
 */
public class IpgP929ChatMessageImpl implements IpgP929ChatMessage {
	/**
	 * Set once in the constructor; no method here releases it.
	 */
	private final long nativePtr;

	/**
	 * Private, so instances are built only through the native side.
	 */
	private IpgP929ChatMessageImpl(long aNativePtr) {
		nativePtr = aNativePtr;
	}

	public long getPtr() {
		return nativePtr;
	}

	/**
	 * The core reports the delivery states of this message to the listener
	 * (onChatMessageStateChanged).
	 */
	public void setListener(IpgP929CoreListener listener) {
		setListener(nativePtr, listener);
	}

	@Override
	public ErrorInfo getErrorInfo() {
		// A new ErrorInfo wraps the native pointer on every call; when the core gives 0,
		// getDetails returns null.
		return new ErrorInfo(getErrorInfo(nativePtr));
	}

	@Override
	public String getFromUri() {
		return getFromUri(nativePtr);
	}

	@Override
	public String getRequestUri() {
		return getRequestUri(nativePtr);
	}

	@Override
	public String getText() {
		return getText(nativePtr);
	}

	@Override
	public String getMessageId() {
		return getMessageId(nativePtr);
	}

	@Override
	public long getTime() {
		return getTime(nativePtr);
	}

	@Override
	public int getPttMessageType() {
		return getPttMessageType(nativePtr);
	}

	@Override
	public String getPTTFileName() {
		return getPTTFileName(nativePtr);
	}

	/**
	 * The size is an int in both getter and setter, so its range is that of a Java int.
	 */
	@Override
	public int getPTTFileSize() {
		return getPTTFileSize(nativePtr);
	}

	@Override
	public void setPTTFileName(String name) {
		setPTTFileName(nativePtr, name);
	}

	@Override
	public void setPTTFileSize(int size) {
		setPTTFileSize(nativePtr, size);
	}

	@Override
	public String getPTTRoomID() {
		return getPTTRoomID(nativePtr);
	}

	@Override
	public void setPTTRoomID(String room_id) {
		setPTTRoomID(nativePtr, room_id);
	}

	/**
	 * The camera-switch flag lives on the native message like the other fields; setting and
	 * reading go through the same pointer.
	 */
	@Override
	public boolean isCameraSwitchMessage() {
		return isCameraSwitchMessage(nativePtr);
	}

	@Override
	public void setCameraSwitchMessage(boolean isCameraSwitchMessage) {
		setCameraSwitchMessage(nativePtr, isCameraSwitchMessage);
	}

	@Override
	public String getCallingUserId() {
		return getCallingUserId(nativePtr);
	}

	@Override
	public String getCallingGroupId() {
		return getCallingGroupId(nativePtr);
	}

	@Override
	public String getPTTMessageID() {
		return getPTTMessageID(nativePtr);
	}

	/**
	 * Each native takes the message pointer first; the names match the public methods.
	 */
	private native String getFromUri(long nativePtr);
	private native String getRequestUri(long nativePtr);
	private native String getText(long nativePtr);
	private native String getMessageId(long nativePtr);
	private native long getTime(long nativePtr);
	private native int getPttMessageType(long nativePtr);
	private native String getPTTFileName(long nativePtr);
	private native int getPTTFileSize(long nativePtr);
	private native void setPTTFileName(long nativePtr, String name);
	private native void setPTTFileSize(long nativePtr, int size);
	private native String getPTTRoomID(long nativePtr);
	private native void setPTTRoomID(long nativePtr, String room_id);
	private native boolean isCameraSwitchMessage(long nativePtr);
	private native void setCameraSwitchMessage(long nativePtr, boolean isCameraSwitchMessage);
	private native String getCallingUserId(long nativePtr);
	private native String getCallingGroupId(long nativePtr);
	private native String getPTTMessageID(long nativePtr);
	/**
	 * Returns a raw pointer, wrapped by getErrorInfo above.
	 */
	private native long getErrorInfo(long nativePtr);
	private native void setListener(long nativePtr, IpgP929CoreListener listener);
}
