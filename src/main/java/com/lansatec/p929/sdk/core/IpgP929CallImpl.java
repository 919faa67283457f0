/*
 * Wraps a native call object held as a long handle and gives Java callers the IpgP929Call
 * operations. Each public method passes nativePtr to a private native method of the same name.
 * Returned handles are turned into IpgP929CallParamsImpl, ErrorInfo or IpgP929CallLogImpl
 * wrappers. Call id, status, timestamp, call duration, endpoints and start date are read through a
 * call-log wrapper fetched anew each time, not cached. Some methods lock on this instance while
 * others do not.
 */
package com.lansatec.p929.sdk.core;

import com.lansatec.p929.sdk.interfaces.IpgP929Address;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.parts.ErrorInfo;
import com.lansatec.p929.sdk.state.CallDirection;
import com.lansatec.p929.sdk.state.CallState;
import com.lansatec.p929.sdk.state.CallStatus;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.Log;

public class IpgP929CallImpl implements IpgP929Call {
	private final static String TAG = "P929Call";
	private static boolean DEBUG = false;
	
	/**
	 * Set once by the private constructor and never changed here, so every native call on one
	 * instance uses the same handle. Other Java classes cannot construct an instance.
	 */
	private long nativePtr = 0;
	
	private IpgP929CallImpl(long aNativePtr) {
		nativePtr = aNativePtr;
	}
	
	public long getPtr() {
		return nativePtr;
	}

	@Override
	public synchronized void sendDtmf(char dtmf) {
		sendDtmf(nativePtr, dtmf);
	}
	
	@Override
	public synchronized boolean isIncoming() {
		return isIncoming(nativePtr);
	}
	
	@Override
	public synchronized IpgP929CallParamsImpl getCurrentParamsCopy() {
		// The returned handle is wrapped without a zero check, unlike getLocalParams and
		// getRemoteParams below, which map a zero handle to null.
		return new IpgP929CallParamsImpl(getCurrentParamsCopy(nativePtr));
	}

	@Override
	public synchronized IpgP929CallParamsImpl getLocalParams() {
		long paramPtr = getLocalParams(nativePtr);
		return paramPtr != 0 ? new IpgP929CallParamsImpl(paramPtr) : null;
	}
	
	@Override
	public synchronized IpgP929CallParamsImpl getRemoteParams() {
		long paramPtr = getRemoteParams(nativePtr);
		return paramPtr != 0 ? new IpgP929CallParamsImpl(paramPtr) : null;
	}
	
	@Override
	public int getDuration() {
		return getDuration(nativePtr);
	}

	@Override
	public ErrorInfo getErrorInfo() {
		// As with getCurrentParamsCopy, the handle is wrapped whether or not it is zero.
		long errorInfoPtr = getErrorInfo(nativePtr);
		return new ErrorInfo(errorInfoPtr);
	}

	@Override
	public synchronized boolean isPTTcall() {
		return isPTTcall(nativePtr);
	}

	@Override
	public synchronized boolean isPreEstablishSession() {
		return isPreEstablishSession(nativePtr);
	}

	@Override
	public synchronized int getPttType() {
		return getPttType(nativePtr);
	}

	@Override
	public synchronized String getRequestUri() {
		return getRequestUri(nativePtr);
	}

	@Override
	public synchronized String getCallingUserId() {
		return getCallingUserId(nativePtr);
	}

	@Override
	public synchronized String getCallingGroupId() {
		return getCallingGroupId(nativePtr);
	}

	// Inherit methods
	@Override
	public CallDirection getDirection() {
		// Derives the direction from the same native check as isIncoming, but without taking this
		// object's lock.
		return isIncoming(nativePtr)?CallDirection.Incoming:CallDirection.Outgoing;
	}
	
	/**
	 * Each call builds a new wrapper from a fresh native handle, and a zero handle gives null.
	 */
	private IpgP929CallLogImpl getCallLog() {
		long callLog = getCallLog(nativePtr);
		return callLog != 0 ? new IpgP929CallLogImpl(callLog) : null;
	}
	
	@Override
	public void startRecording() {
		startRecording(nativePtr);
	}

	@Override
	public void stopRecording() {
		stopRecording(nativePtr);
	}

	@Override
	public boolean requestVfu() {
		return requestVfu(nativePtr);
	}

	@Override
	public CallState getState() {
        return CallState.fromInt(getState(nativePtr));
	}
	
	@Override
	public String getCallId() {
		// These call-log accessors need a log to exist. If getCallLog returns null, dereferencing
		// it throws NullPointerException.
		return getCallLog().getCallId();
	}
	
	@Override
	public CallStatus getStatus() {
		return getCallLog().getStatus();
	}
	
	@Override
	public long getTimestamp() {
		return getCallLog().getTimestamp();
	}
	
	@Override
	public int getCallDuration() {
		// Differs from getDuration, which asks the native call directly instead of going through
		// the call log.
		return getCallLog().getCallDuration();
	}
	
	@Override
	public IpgP929Address getFrom() {
		return getCallLog().getFrom();
	}

	@Override
	public IpgP929Address getTo() {
		return getCallLog().getTo();
	}

	@Override
	public String getStartDate() {
		return getCallLog().getStartDate();
	}

	@Override
	public boolean isAnswerMode() {
		return isAnswerMode(nativePtr);
	}

	@Override
	public String getResourcePriority() {
		return getResourcePriority(nativePtr);
	}

	@Override
	public int getOriginalType() {
		return getOriginalType(nativePtr);
	}

	@Override
	public String getTransferFileName() {
		return getTransferFileName(nativePtr);
	}

	@Override
	public void sendAudio(byte[] buffer, int length) {
		// With DEBUG on, the whole buffer is logged as hex regardless of length, which is logged
		// on its own line.
		if (DEBUG) {
			Log.d(TAG, "sendAudio = [" + IpgP929Tools.byteArrayToHex(buffer) + "]");
			Log.d(TAG, "sendAudio size = [" + length + "]");
		}
		sendAudio(nativePtr, buffer, length);
	}

	@Override
	public void sendVideo(byte[] buffer, int length, int rotateAngle) {
		if (DEBUG) {
			Log.d(TAG, "sendVideo = [" + IpgP929Tools.byteArrayToHex(buffer) + "]");
			Log.d(TAG, "sendVideo size = [" + length + "]");
			Log.d(TAG, "sendVideo rotation = [" + rotateAngle + "]");
		}
		sendVideo(nativePtr, buffer, length, rotateAngle);
	}

	@Override
	public synchronized void muteSpeaker(boolean aMute) {
		// 0 dB mean no attenuation; -30 dB: sound amplitude is reduced to a factor of 1/32
		float gain = aMute ? (float)-30.0 : (float)0.0;
		// Unmuting always sets 0 dB rather than restoring any earlier gain, and muting always sets
		// -30 dB.
		muteSpeaker(nativePtr, gain);
	}
	
	/**
	 * These are the native counterparts of the public methods. Each takes the call handle first,
	 * which makes them distinct overloads of the same names.
	 */
	private native void sendDtmf(long nativePtr, char dtmf);
	private native boolean isIncoming(long nativePtr);
	private native long getCurrentParamsCopy(long nativePtr);
	private native long getLocalParams(long nativePtr);
	private native long getRemoteParams(long nativePtr);
	private native int getDuration(long nativePtr);
	private native long getErrorInfo(long nativePtr);
	private native long getCallLog(long nativePtr);
	private native void startRecording(long nativePtr);
	private native void stopRecording(long nativePtr);
	private native boolean isPTTcall(long nativePtr);
	private native boolean isPreEstablishSession(long nativePtr);
	private native int getPttType(long nativePtr);
	private native String getRequestUri(long nativePtr);
	private native String getCallingUserId(long nativePtr);
	private native String getCallingGroupId(long nativePtr);
	private native int getState(long nativePtr);
	private native void sendAudio(long nativePtr, byte[] pcm, int length);
	private native boolean requestVfu(long nativePtr);
	private native void sendVideo(long nativePtr, byte[] h264, int length, int rotation);
	private native boolean isAnswerMode(long nativePtr);
	private native String getResourcePriority(long nativePtr);
	private native int getOriginalType(long nativePtr);
	private native String getTransferFileName(long nativePtr);
	private native void muteSpeaker(long nativePtr, float dB);
}
