/*
 * Forwards each setter and getter straight to the native parameter object through its pointer, so
 * every value lives in the core and getters read it back from there. getPtr is how the native side
 * receives the filled object. The methods after getMediaEncryption carry no @Override and lie
 * outside IpgP929CallParams, so code holding only the interface type cannot reach the PTT call
 * type, priority, request URI, display name, bandwidth, ad hoc members, send-data fields or media
 * directions.
 */
package com.lansatec.p929.sdk.core;

import com.lansatec.p929.sdk.interfaces.IpgP929CallParams;
import com.lansatec.p929.sdk.type.MediaDirectionType;
import com.lansatec.p929.sdk.type.MediaEncryptionType;

/**
 * Call parameters held by the native core (IpgP929Impl.createCallParams); every setter writes
 * through to the native object passed with the invite.
 */
public class IpgP929CallParamsImpl implements IpgP929CallParams {
	/**
	 * Set once in the constructor; no method in this class releases it.
	 */
	private final long nativePtr;

	public IpgP929CallParamsImpl(long aNativePtr) {
		nativePtr = aNativePtr;
	}

	@Override
	public long getPtr() {
		return nativePtr;
	}

	@Override
	public void setAudioEnabled(boolean enable) {
		setAudioEnabled(nativePtr, enable);
	}

	@Override
	public void setVideoEnabled(boolean enable) {
		setVideoEnabled(nativePtr, enable);
	}

	@Override
	public void setSessionName(String value) {
		setSessionName(nativePtr, value);
	}

	@Override
	public void setAccessInfo(String value) {
		setAccessInfo(nativePtr, value);
	}

	@Override
	public void setCryptoKey(String value) {
		setCryptoKey(nativePtr, value);
	}

	@Override
	public void setRecordFile(String s) {
		setRecordFile(nativePtr, s);
	}

	@Override
	public void setConferenceMode(boolean enabled) {
		setConferenceMode(nativePtr, enabled);
	}

	/**
	 * The mode int is passed through as is, with no range check on the Java side.
	 */
	@Override
	public void setMediaChangeMode(int mode) {
		setMediaChangeMode(nativePtr, mode);
	}

	@Override
	public boolean getAudioEnabled() {
		return getAudioEnabled(nativePtr);
	}

	@Override
	public boolean getVideoEnabled() {
		return getVideoEnabled(nativePtr);
	}

	@Override
	public void setMediaEncryption(MediaEncryptionType type) {
		// The enum travels as its int value and is rebuilt by MediaEncryptionType.fromInt on read;
		// a null type throws NullPointerException before reaching the core.
		setMediaEncryption(nativePtr, type.getValue());
	}

	@Override
	public MediaEncryptionType getMediaEncryption() {
		return MediaEncryptionType.fromInt(getMediaEncryption(nativePtr));
	}

	/**
	 * The int is passed through unchecked; its meaning is set by the core.
	 */
	public void setPttCallType(int type) {
		setPttCallType(nativePtr, type);
	}

	public void setResourcePriority(String value) {
		setResourcePriority(nativePtr, value);
	}

	public void setRequestUri(String uri) {
		setRequestUri(nativePtr, uri);
	}

	public void setFromDisplayName(String name) {
		setFromDisplayName(nativePtr, name);
	}

	public void setAudioBandwidth(int bandwidth) {
		setAudioBandwidth(nativePtr, bandwidth);
	}

	/**
	 * The whole array goes to the core in a single call rather than member by member.
	 */
	public void setAdHocMembers(String[] members) {
		setAdHocMembers(nativePtr, members);
	}

	/**
	 * These four describe the data to send: its type code, path, file name and size.
	 */
	public void setSendDataType(int type) {
		setSendDataType(nativePtr, type);
	}

	public void setSendDataPath(String path) {
		setSendDataPath(nativePtr, path);
	}

	public void setSendDataFileName(String name) {
		setSendDataFileName(nativePtr, name);
	}

	public void setSendDataFileSize(long size) {
		setSendDataFileSize(nativePtr, size);
	}

	/**
	 * Directions, like media encryption, cross as their int value; a null direction throws
	 * NullPointerException.
	 */
	public void setAudioDirection(MediaDirectionType dir) {
		setAudioDirection(nativePtr, dir.getValue());
	}

	public void setVideoDirection(MediaDirectionType dir) {
		setVideoDirection(nativePtr, dir.getValue());
	}

	/**
	 * Each native takes the pointer first and mirrors one public method.
	 */
	private native void setAudioEnabled(long nativePtr, boolean enable);
	private native void setVideoEnabled(long nativePtr, boolean enable);
	private native void setSessionName(long nativePtr, String value);
	private native void setAccessInfo(long nativePtr, String value);
	private native void setCryptoKey(long nativePtr, String value);
	private native void setRecordFile(long nativePtr, String s);
	private native void setConferenceMode(long nativePtr, boolean enabled);
	private native void setMediaChangeMode(long nativePtr, int mode);
	private native boolean getAudioEnabled(long nativePtr);
	private native boolean getVideoEnabled(long nativePtr);
	private native void setPttCallType(long nativePtr, int type);
	private native void setResourcePriority(long nativePtr, String value);
	private native void setRequestUri(long nativePtr, String uri);
	private native void setFromDisplayName(long nativePtr, String name);
	private native void setAudioBandwidth(long nativePtr, int bandwidth);
	private native void setAdHocMembers(long nativePtr, String[] members);
	private native void setSendDataType(long nativePtr, int type);
	private native void setSendDataPath(long nativePtr, String path);
	private native void setSendDataFileName(long nativePtr, String name);
	private native void setSendDataFileSize(long nativePtr, long size);
	private native void setMediaEncryption(long nativePtr, int value);
	private native void setAudioDirection(long nativePtr, int value);
	private native void setVideoDirection(long nativePtr, int value);
	private native int getMediaEncryption(long nativePtr);
}
