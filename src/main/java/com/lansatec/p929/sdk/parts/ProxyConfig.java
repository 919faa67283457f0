/*
 * Holds one account's settings in mostly final fields and owns a native handle created at the end
 * of the constructor. Identity and proxy URIs are built on demand from the Java fields, while the
 * registration state and the granted expiry are read from the native side through the handle.
 * getPtr exposes the handle to the core. destroyProxyConfig releases it and zeroes it, so any
 * later native getter is passed 0.
 */
package com.lansatec.p929.sdk.parts;

import com.lansatec.p929.sdk.core.IpgP929AddressImpl;
import com.lansatec.p929.sdk.core.IpgP929Impl;
import com.lansatec.p929.sdk.interfaces.IpgP929Address;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.type.TransportType;

/**
 * The SIP account to register: identity sip:userName@domain at proxy sip:proxyAddr:proxyPort.
 * The native core reads this object when it is added (IpgP929Impl.addProxyConfig) and keeps the
 * registration state.
 */
public class ProxyConfig {
    private long nativePtr = 0;
    private final IpgP929Impl mCore;
    private final String mDisplayName;
    private final String mUserName;
    private final String mPassword;
    private final String mProxyAddr;
    private final String mProxyPort;
    private final String mDomain;
    private final int mExpires;
    /** Null means the core's default transport. */
    private final TransportType mTransport;
    private String mAuthAlgorithm;
    private String mAccessInfo;
    private int mCallMode;

    public ProxyConfig(IpgP929Impl core, String displayName, String userName, String password, String proxyAddr,
                       String proxyPort, String domain, int expires, TransportType transport) {
        mCore = core;
        mDisplayName = displayName;
        mUserName = userName;
        mPassword = password;
        mProxyAddr = proxyAddr;
        mProxyPort = proxyPort;
        mDomain = domain;
        mExpires = expires;
        mTransport = transport;
        // Runs last, after every field is assigned, so the native instance method runs on a fully
        // populated object.
        nativePtr = newProxyConfig();
    }

    public long getPtr() {
        return nativePtr;
    }

    public void destroyProxyConfig() {
        // The zero check and the reset make a second call a no-op instead of deleting the same
        // native object twice.
        if (nativePtr != 0) {
            delete(nativePtr);
            nativePtr = 0;
        }
    }

    public String getIdentity() {
        return IpgP929Tools.createIdentityAddr(mUserName, mDomain);
    }

    public IpgP929Address getAddress() {
        return new IpgP929AddressImpl(getIdentity());
    }

    public String getDomain() {
        return mDomain;
    }

    /**
     * The proxy as a SIP URI, with the transport parameter when one was given.
     */
    public String getProxy() {
        return "sip:" + mProxyAddr + ":" + mProxyPort + (mTransport != null ? ";transport=" + mTransport : "");
    }

    public String getProxyIP() {
        return mProxyAddr;
    }

    public int getProxyPort() {
        // -1 when the stored port text is not a number, because parseInteger maps a failed parse
        // to -1.
        return IpgP929Tools.parseInteger(mProxyPort);
    }

    /**
     * The registration expiry the server granted, in seconds.
     */
    public int getRegExpire() {
        return getRegExpire(nativePtr);
    }

    public RegistrationState getState() {
        // A native code outside 0-4 makes fromInt throw a RuntimeException.
        return RegistrationState.fromInt(getState(nativePtr));
    }

    public void setAuthAlgorithm(String algorithm) {
        mAuthAlgorithm = algorithm;
    }

    public void setAccessInfo(String accessInfo) {
        mAccessInfo = accessInfo;
    }

    public void setCallMode(int mode) {
        mCallMode = mode;
    }

    private native long newProxyConfig();

    private native void delete(long nativePtr);

    private native int getState(long nativePtr);

    private native int getRegExpire(long nativePtr);
}
