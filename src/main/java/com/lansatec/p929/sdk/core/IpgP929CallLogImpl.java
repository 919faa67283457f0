/*
 * Reads each field of a call log entry from the native core on every call, keeping nothing on the
 * Java side.
 */
package com.lansatec.p929.sdk.core;

import com.lansatec.p929.sdk.interfaces.IpgP929Address;
import com.lansatec.p929.sdk.state.CallStatus;

/**
 * A call log entry held by the native core.
 */
public class IpgP929CallLogImpl {
	private final long nativePtr;

	/**
	 * Package-private, so only code in this package or native code builds an entry.
	 */
	IpgP929CallLogImpl(long aNativePtr) {
		nativePtr = aNativePtr;
	}

	public String getCallId() {
		return getCallId(nativePtr);
	}

	public CallStatus getStatus() {
		// The stored int is mapped back to the enum through CallStatus.fromInt.
		return CallStatus.fromInt(getStatus(nativePtr));
	}

	public long getTimestamp() {
		return getTimestamp(nativePtr);
	}

	public int getCallDuration() {
		return getCallDuration(nativePtr);
	}

	public IpgP929Address getFrom() {
		// Each call wraps the pointer the core returns in a new address object; the caller
		// releases it with delete().
		return new IpgP929AddressImpl(getFrom(nativePtr), IpgP929AddressImpl.WrapMode.FromNew);
	}

	public IpgP929Address getTo() {
		return new IpgP929AddressImpl(getTo(nativePtr), IpgP929AddressImpl.WrapMode.FromNew);
	}

	public String getStartDate() {
		return getStartDate(nativePtr);
	}

	private native String getCallId(long nativePtr);
	private native int getStatus(long nativePtr);
	private native long getTimestamp(long nativePtr);
	private native int getCallDuration(long nativePtr);
	private native long getFrom(long nativePtr);
	private native long getTo(long nativePtr);
	private native String getStartDate(long nativePtr);
}
