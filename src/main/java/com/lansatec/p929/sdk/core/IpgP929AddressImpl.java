package com.lansatec.p929.sdk.core;

import com.lansatec.p929.sdk.interfaces.IpgP929Address;

/**
 * A SIP address held by the native core. The parts are read from its text form,
 * [display name] <sip:user@domain[:port][;params]> or sip:user@domain[:port].
 */
public class IpgP929AddressImpl implements IpgP929Address {

	public enum WrapMode {
		/** The pointer was newly created for this object, which frees it in delete(). */
		FromNew
	}

	private long nativePtr = 0;

	public IpgP929AddressImpl(long ptr, WrapMode mode) {
		nativePtr = ptr;
	}

	/**
	 * Parses a SIP URI such as the one IpgP929Tools.createIdentityAddr builds.
	 */
	public IpgP929AddressImpl(String identity) {
		nativePtr = newAddressImpl(identity);
	}

	@Override
	public long getPtr() {
		return nativePtr;
	}

	@Override
	public String asString() {
		return asString(nativePtr);
	}

	@Override
	public String asStringUriOnly() {
		String s = asString();
		int lt = s.indexOf('<');
		return lt < 0 ? s.trim() : s.substring(lt + 1, s.indexOf('>', lt));
	}

	@Override
	public String getDisplayName() {
		String s = asString();
		int lt = s.indexOf('<');
		// A '<' at index 0 or no '<' at all means no display name; quotes are removed and an empty
		// result becomes null.
		String name = lt <= 0 ? "" : s.substring(0, lt).trim().replace("\"", "");
		return name.isEmpty() ? null : name;
	}

	@Override
	public String getUserName() {
		String uri = stripScheme();
		int at = uri.indexOf('@');
		return at < 0 ? null : uri.substring(0, at);
	}

	@Override
	public String getDomain() {
		String host = hostPort();
		int colon = host.indexOf(':');
		return colon < 0 ? host : host.substring(0, colon);
	}

	/**
	 * 0 when the address names no port.
	 */
	@Override
	public int getPort() {
		String host = hostPort();
		int colon = host.indexOf(':');
		try {
			return colon < 0 ? 0 : Integer.parseInt(host.substring(colon + 1));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	@Override
	public void delete() {
		// Zeroing the pointer makes a second delete a no-op.
		if (nativePtr != 0) {
			delete(nativePtr);
			nativePtr = 0;
		}
	}

	private String stripScheme() {
		String uri = asStringUriOnly();
		int colon = uri.indexOf(':');
		return colon < 0 ? uri : uri.substring(colon + 1);
	}

	private String hostPort() {
		String uri = stripScheme();
		// With no '@', indexOf gives -1, so the whole string is kept as the host.
		String host = uri.substring(uri.indexOf('@') + 1);
		int semi = host.indexOf(';');
		return semi < 0 ? host : host.substring(0, semi);
	}

	private native long newAddressImpl(String uri);

	private native String asString(long nativePtr);

	private native void delete(long nativePtr);
}
