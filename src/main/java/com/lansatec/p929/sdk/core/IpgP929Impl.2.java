package com.lansatec.p929.sdk.core;

import android.content.Context;
import android.text.TextUtils;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.parts.AuthInfo;
import com.lansatec.p929.sdk.parts.PayloadType;
import com.lansatec.p929.sdk.parts.ProxyConfig;
import com.lansatec.p929.sdk.state.CommonState;
import com.lansatec.p929.sdk.tools.IpgP929CoreListener;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.Log;
import com.lansatec.p929.sdk.type.TransportType;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Java-side handle to a native core object, addressed through nativePtr. A nativePtr of 0 means
 * the core has been stopped (stopP929 sets it to 0), and most methods then throw through
 * isValid(long) or return false through isValid().
 */
public class IpgP929Impl implements IpgP929 {

    private long nativePtr = 0;
    private Context mCtx;
    private Timer mTimer;
    private UserProfile mUserProfile;

    private IpgP929CoreListener mListener;
    private String recPath = null;
    private String amf = "0000";
    private String operator_id = "00000000000000000000000000000000";
    private String opc = "00000000000000000000000000000000";
    private String k = "00000000000000000000000000000000";
    private ProxyConfig mProxy;
    private AuthInfo mAuth;

    /**
     * This is set by stopClient and cleared by every startClient variant, so other code can tell a
     * requested shutdown from a connection that dropped.
     */
    private boolean mReqStopClient = false;

    @Override
    public CommonState startClientIpg(int mode, TransportType transportType) {
        mReqStopClient = false;
        if (mUserProfile != null) {
            String impi;
            String impu;
            String key;
            impi = mUserProfile.getIMPI();
            boolean allowrtp = "true".equals(mUserProfile
                    .getAllow_private_call_media_protection());
            impu = mUserProfile.getIMPU();
            // The display name is taken from the IMPU, so it always equals impu in this path.
            String displayName = mUserProfile.getIMPU();
            key = mUserProfile.getSecurityKey();
            String mIp = mUserProfile.getProxy_ip();
            // The port follows the media protection flag. Only the exact string "true" selects the
            // secure port; null or any other value selects the plain proxy port.
            String mPort = allowrtp ? mUserProfile.getProxy_secure_port()
                    : mUserProfile.getProxy_port();
            String domain = mUserProfile.getDomain2();
            createP929Proxy(displayName, impu, impi, mIp, mPort, domain, mode,
                    transportType);
            // amf, operator_id, opc and k are passed unchanged from their field values, and the
            // two nulls are passed through as they are.
            createP929AuthInfo(impu, impi, key, amf, operator_id, opc, k,
                    null, null, domain);
            // The create calls may leave mProxy or mAuth null, so each is registered only when
            // present. mProxy is still passed to setDefaultProxyConfig below, which maps null to
            // pointer 0.
            if (mProxy != null) {
                addProxyConfig(mProxy);
            }
            if (mAuth != null) {
                addAuthInfo(mAuth);
            }
            setDefaultProxyConfig(mProxy);
            return CommonState.CommonOK;
        } else {
            Log.e("P929Core", "UserProfile is null");
            return CommonState.CommonFail;
        }
    }

    @Override
    public CommonState startClientIpg(String username, String displayName,
            String impi, String securityKey, String proxyIp, String proxyPort,
            String domain, int mode, TransportType transportType) {
        mReqStopClient = false;
        String impu = username;
        String impi1;
        String key;
        key = securityKey;
        impi1 = impi;
        String mIp = proxyIp;
        String mPort = proxyPort;
        createP929Proxy(null, impu, impi1, mIp, mPort, domain, mode,
                transportType);
        createP929AuthInfo(impu, impi1, key, amf, operator_id, opc, k,
                null, null, domain);
        if (mProxy != null) {
            addProxyConfig(mProxy);
        }
        if (mAuth != null) {
            addAuthInfo(mAuth);
        }
        setDefaultProxyConfig(mProxy);
        return CommonState.CommonOK;
    }

    @Override
    public CommonState startClient(String securityKey, String proxyIp,
            String proxyPort, int mode, TransportType transportType) {
        mReqStopClient = false;
        if (mUserProfile != null) {
            String impu, impi1;
            String key;
            // Builds impu from the PLMN, the CSCF identity and the domain. For example, PLMN "450"
            // with identity "1234" and domain "d" gives "4501234@d", and impi1 becomes "+1234".
            impu = getPLMN() + getCscfIdentity() + "@" + getDomain();
            impi1 = "+" + getCscfIdentity();
            key = securityKey;
            String displayName = getUserProfileDisplayName();
            String mIp = proxyIp;
            String mPort = proxyPort;
            String domain = getDomain();
            // In this overload impi1 is passed where the other overloads pass impu, and impu where
            // they pass impi. The auth info below follows the same order.
            createP929Proxy(displayName, impi1, impu, mIp, mPort, domain, mode,
                    transportType);
            createP929AuthInfo(impi1, impu, key, amf, operator_id, opc,
                    k, null, null, domain);
            if (mProxy != null) {
                addProxyConfig(mProxy);
            }
            if (mAuth != null) {
                addAuthInfo(mAuth);
            }
            setDefaultProxyConfig(mProxy);
            return CommonState.CommonOK;
        } else {
            Log.e("P929Core", "UserProfile is null");
            return CommonState.CommonFail;
        }
    }

    @Override
    public CommonState startClient(String username, String displayName,
            String impi, String securityKey, String proxyIp, String proxyPort,
            String domain, int mode, TransportType transportType) {
        mReqStopClient = false;
        String impu = username;
        String impi1;
        String key;
        key = securityKey;
        impi1 = impi;
        String mIp = proxyIp;
        String mPort = proxyPort;
        createP929Proxy(null, impu, impi1, mIp, mPort, domain, mode,
                transportType);
        createP929AuthInfo(impu, impi1, key, amf, operator_id, opc, k,
                null, null, domain);
        if (mProxy != null) {
            addProxyConfig(mProxy);
        }
        if (mAuth != null) {
            addAuthInfo(mAuth);
        }
        setDefaultProxyConfig(mProxy);
        return CommonState.CommonOK;
    }

    @Override
    public CommonState startClient(String username, String impi,
            String securityKey, String proxyIp, String proxyPort, String domain) {
        mReqStopClient = false;
        String impu = username;
        String impi1;
        String key;
        key = securityKey;
        impi1 = impi;
        String mIp = proxyIp;
        String mPort = proxyPort;
        // This overload has no mode or transport parameters, so it passes mode 0 and a null
        // transport type.
        createP929Proxy(null, impu, impi1, mIp, mPort, domain, 0, null);
        createP929AuthInfo(impu, impi1, key, amf, operator_id, opc, k,
                null, null, domain);
        if (mProxy != null) {
            addProxyConfig(mProxy);
        }
        if (mAuth != null) {
            addAuthInfo(mAuth);
        }
        setDefaultProxyConfig(mProxy);
        return CommonState.CommonOK;
    }

    @Override
    public CommonState stopClient() {
        // The flag is set first so that anything reacting to the unsubscribe below already sees
        // that a stop was requested.
        mReqStopClient = true;
        boolean isSuccessUnRegister = false;
        // Unsubscribing goes through the listener only when it is an IpgP929BaseListener. If the
        // listener is absent or of another type, isSuccessUnRegister stays false and teardown runs
        // at once.
        if (mListener != null && mListener instanceof IpgP929BaseListener) {
            // A non-empty FMC login token means the session was set up through the FMC
            // subscription, so that subscription is the one switched off.
            if (!TextUtils.isEmpty(getFmcLoginToken())) {
                isSuccessUnRegister = ((IpgP929BaseListener) mListener)
                        .subscribeForFmc(false);
            } else {
                isSuccessUnRegister = ((IpgP929BaseListener) mListener)
                        .stopSubscribe();
            }
        }
        // Teardown is delayed only when a timer exists and the unsubscribe call reported success.
        // In every other case the keep-alive and proxy are removed synchronously.
        if (mTimer != null && isSuccessUnRegister) {
            // Give the unsubscribe a moment before tearing down the proxy
            final TimerTask task = new TimerTask() {

                @Override
                public void run() {
                    // The task runs about 500 ms later on the timer thread. By then stopP929 may
                    // have zeroed nativePtr, and setKeepAlive would throw on a zero handle, so the
                    // task re-checks it first.
                    if (nativePtr != 0) {
                        setKeepAlive(0);
                        if (mProxy != null) {
                            // The proxy is unregistered from the core before its own native object
                            // is destroyed, and the field is cleared so a second stop skips it.
                            removeProxyConfig(mProxy);
                            mProxy.destroyProxyConfig();
                            mProxy = null;
                        }
                    }

                }
            };
            mTimer.schedule(task, 500);
        } else {
            setKeepAlive(0);
            if (mProxy != null) {
                removeProxyConfig(mProxy);
                mProxy.destroyProxyConfig();
                mProxy = null;
            }
        }
        return CommonState.CommonOK;
    }

    @Override
    public String getRecPath() {
        return recPath;
    }

    @Override
    public void setRecPath(String recPath) {
        this.recPath = recPath;
    }

    @Override
    public boolean isValid() {
        if (nativePtr == 0) {
            Log.e("P929Core", "object already destroyed");
            return false;
        }
        return true;
    }

    /**
     * This is the throwing counterpart of the public isValid(). Callers use it as a precondition,
     * so it raises a RuntimeException instead of returning false.
     */
    private void isValid(long ptr) {
        if (ptr == 0)
            throw new RuntimeException("object already destroyed");
    }

    private synchronized boolean iterate() {
        return iterate(nativePtr);
    }

    private synchronized boolean setChatDatabasePath(String path) {
        isValid(nativePtr);
        // Relative paths are resolved under the app's internal files directory. For example,
        // "chat.db" becomes "<filesDir>/chat.db".
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        return setChatDatabasePath(nativePtr, fileName);
    }

    private synchronized boolean setCalllogDatabasePath(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        return setCalllogDatabasePath(nativePtr, fileName);
    }

    private synchronized boolean setCpuCount(int count) {
        isValid(nativePtr);
        return setCpuCount(nativePtr, count);
    }

    private synchronized void setDefaultProxyConfig(ProxyConfig proxyCfg) {
        isValid(nativePtr);
        // A null config clears the default proxy by passing pointer 0.
        long proxyPtr = proxyCfg != null ? proxyCfg.getPtr() : 0;
        setDefaultProxyConfig(nativePtr, proxyPtr);
    }

    private synchronized void addProxyConfig(ProxyConfig proxyCfg) {
        isValid(nativePtr);
        // Any nonzero native result is turned into a RuntimeException. Unlike
        // setDefaultProxyConfig, proxyCfg must not be null here.
        if (addProxyConfig(proxyCfg, nativePtr, proxyCfg.getPtr()) != 0) {
            throw new RuntimeException("bad proxy config");
        }
    }

    private synchronized void removeProxyConfig(ProxyConfig proxyCfg) {
        isValid(nativePtr);
        removeProxyConfig(nativePtr, proxyCfg.getPtr());
    }

    private synchronized void addAuthInfo(AuthInfo info) {
        isValid(nativePtr);
        addAuthInfo(nativePtr, info.getPtr());
    }

    private synchronized void removeAuthInfo(AuthInfo info) {
        isValid(nativePtr);
        removeAuthInfo(nativePtr, info.getPtr());
    }

    private synchronized void setAudioCodecPayloadTypeNumber(
            String codecName, int number) {
        // Every payload whose MIME name equals codecName gets the number, so duplicate entries are
        // all renumbered. Entries with an empty MIME name are skipped.
        PayloadType pts[] = getAudioCodecsPayload();

        for (PayloadType pt : pts) {
            final String string = pt.getMime();
            if (!string.isEmpty()) {
                if (codecName.equals(string)) {
                    Log.d("P929Core", "set payload number [" + number
                            + "] to [" + codecName + "]");
                    setPayloadTypeNumber(nativePtr, pt.getPtr(), number);
                }
            }
        }
    }

    private synchronized void setVideoCodecPayloadTypeNumber(
            String codecName, int number) {
        PayloadType pts[] = getVideoCodecsPayload();

        Log.d("P929Core", "set payload number (CodecName & number) ["
                + codecName + "] set [" + number + "]");

        for (PayloadType pt : pts) {
            final String _codecName = pt.getMime();
            if (!_codecName.isEmpty()) {
                if (codecName.equals(_codecName)) {
                    Log.d("P929Core", "CodecName[" + codecName + "], codec ["
                            + _codecName + "]");
                    setPayloadTypeNumber(nativePtr, pt.getPtr(), number);
                }
            }
        }
    }

    /**
     * When fmtp is present and non-empty, a match needs both the codec name and an fmtp that
     * contains the given substring. When fmtp is null or empty, the codec name alone decides.
     */
    private synchronized void setVideoCodecPayloadTypeNumber(
            String codecName, String ftmp, int number) {
        PayloadType pts[] = getVideoCodecsPayload();
        for (PayloadType pt : pts) {
            final String _codecName = pt.getMime();
            final String _ftmp = pt.getRecvFmtp();

            if (!_codecName.isEmpty()) {
                if (_ftmp != null) {
                    if (!_ftmp.isEmpty()) {
                        if (codecName.equals(_codecName) && _ftmp.contains(ftmp)) {
                            Log.d("P929Core", "find codec = [" + codecName
                                    + "] ftmp = [" + _ftmp + "]");
                            Log.d("P929Core", "set payload number ["
                                    + number + "] to [" + codecName + "]");
                            setPayloadTypeNumber(nativePtr, pt.getPtr(), number);
                        }
                    } else {
                        Log.w("P929Core", "ftmp is empty. but we can find from codec name.");
                        if (codecName.equals(_codecName)) {
                            Log.d("P929Core", "set payload number ["
                                    + number + "] to [" + codecName + "]");
                            setPayloadTypeNumber(nativePtr, pt.getPtr(), number);
                        }
                    }
                } else {
                    Log.w("P929Core", "ftmp is null. but we can find from codec name.");
                    if (codecName.equals(_codecName)) {
                        Log.d("P929Core", "set payload number [" + number + "] to ["
                                + codecName + "]");
                        setPayloadTypeNumber(nativePtr, pt.getPtr(), number);
                    }
                }
            }
        }
    }

    private synchronized void setPayloadTypeNumber(PayloadType pt, int number) {
        setPayloadTypeNumber(nativePtr, pt.getPtr(), number);
    }

    private synchronized int getPayloadTypeNumber(PayloadType pt) {
        return getPayloadTypeNumber(nativePtr, pt.getPtr());
    }

    public synchronized void setPayloadTypeBitrate(PayloadType pt, int bitrate) {
        setPayloadTypeBitrate(nativePtr, pt.nativePtr, bitrate);
    }

    public synchronized int getPayloadTypeBitrate(PayloadType pt) {
        return getPayloadTypeBitrate(nativePtr, pt.nativePtr);
    }

    private synchronized void enableVideoMode(boolean enable, boolean sendMedia) {
        enableVideoMode(nativePtr, enable, sendMedia);
    }

    private synchronized boolean isVideoEnabled() {
        return isVideoEnabled(nativePtr);
    }

    private synchronized IpgP929CallLogImpl[] getCallLogs() {
        long[] logs = getCallLogs(nativePtr);
        // A null array from the core is passed on as null, not as an empty array. The validity
        // check comes only after the native call.
        if(logs == null) return null;
        // This result is ignored. A destroyed core is only logged here and does not stop the
        // method.
        isValid();
        IpgP929CallLogImpl callLogs[] = new IpgP929CallLogImpl[logs.length];
        for (int i = 0; i < callLogs.length; i++) {
            callLogs[i] = new IpgP929CallLogImpl(logs[i]);
        }
        return callLogs;
    }

    private synchronized IpgP929CallLogImpl getLastOutgoingCallLog() {
        isValid();
        long logs = getLastOutgoingCallLog(nativePtr);
        return new IpgP929CallLogImpl(logs);
    }

    private synchronized void clearCallLogs() {
        clearCallLogs(nativePtr);
    }

    private synchronized void setExternalMediaPath(boolean isExternal) {
        setExternalMediaPath(nativePtr, isExternal);
    }

    private synchronized void setExternalAudioConfig(int source, int stream,
            int bitrate, int ptime, int plc, int enableCheckAudioData) {
        setExternalAudioConfig(nativePtr, source, stream, bitrate, ptime, plc,
                enableCheckAudioData);
    }

    private synchronized void setExternalVideoConfig(float fps,
            int fromScaleSize, int toScaleSize, int fromBitrate, int toBitrate,
            int intervalTimer) {
        setExternalVideoConfig(nativePtr, fps, fromScaleSize, toScaleSize,
                fromBitrate, toBitrate, intervalTimer);
    }

    @Override
    public String getP929BuildDate() {
        return getP929BuildDate(nativePtr);
    }

    @Override
    public synchronized String getP929Version() {
        return getP929Version(nativePtr);
    }

    @Override
    public synchronized String getP929VersionType() {
        return getP929VersionType(nativePtr);
    }

    public boolean isP929ModeGrid(){
        boolean result = false;
        // Only the exact string "GRID_MODE" counts. A null version type yields false.
        if("GRID_MODE".equals(getP929VersionType()))
            result = true;
        return result;
    }

    @Override
    public void setCodecPath(String pluginDir) {
        reloadMsPlugins(nativePtr, pluginDir);
    }

    @Override
    public synchronized IpgP929CallParamsImpl createCallParams(
            IpgP929Call call) {
        // A null call is passed to the core as pointer 0.
        long call_ptr = (call != null) ? call.getPtr() : 0;
        long params_ptr = createCallParams(nativePtr, call_ptr);
        return new IpgP929CallParamsImpl(params_ptr);
    }

    public synchronized CommonState stopP929() {
        isValid(nativePtr);
        Log.i("P929Core", "unsetAndroidPowerManager");
        // The power manager is detached before the native stop. nativePtr is zeroed only when the
        // stop succeeds, so a failed stop leaves the object usable.
        setAndroidPowerManager(null);
        if (stopP929(nativePtr)) {
            nativePtr = 0;
            return CommonState.CommonOK;
        }
        return CommonState.CommonFail;
    }

    @Override
    public synchronized void addListener(IpgP929CoreListener l) {
        addListener(nativePtr, l);
    }

    @Override
    public synchronized void removeListener(IpgP929CoreListener l) {
        removeListener(nativePtr, l);
    }

    @Override
    public synchronized boolean setLogEnable(int level) {
        isValid(nativePtr);
        return setLogLevel(nativePtr, level);
    }

    @Override
    public void setDnsServers(String[] servers) {
        setDnsServers(nativePtr, servers);
    }

    @Override
    public synchronized boolean setUserAgent(String ua, String version) {
        isValid(nativePtr);
        return setUserAgent(nativePtr, ua, version);
    }

    public synchronized boolean setRing(String path) {
        isValid(nativePtr);
        // The asset is copied into the files directory if it is not already there. A copy failure
        // is only logged, and the native call still gets the path.
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        try {
            IpgP929Tools.copyIfNotExist(mCtx, fileName, path);
        } catch (IOException e) {
            Log.e("P929Core", e.toString());
        }
        return setRing(nativePtr, fileName);
    }

    /**
     * Unlike setRing, the path is used as given, with no files-directory prefix and no copy.
     */
    public synchronized boolean setRingPath(String path) {
        isValid(nativePtr);
        return setRing(nativePtr, path);
    }

    public synchronized boolean setRingback(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        try {
            IpgP929Tools.copyIfNotExist(mCtx, fileName, path);
        } catch (IOException e) {
            Log.e("P929Core", e.toString());
        }
        return setRingback(nativePtr, fileName);
    }

    public synchronized boolean setHoldRing(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        try {
            IpgP929Tools.copyIfNotExist(mCtx, fileName, path);
        } catch (IOException e) {
            Log.e("P929Core", e.toString());
        }
        return setHoldRing(nativePtr, fileName);
    }
    
    private String mFileDownloadPath = null;

    @Override
    public void setFileDownloadPath(String path) {
        // The path is stored only after the native call returns, so an exception from the core
        // leaves the cached value unchanged.
        setFileDownloadPath(nativePtr, path);
        mFileDownloadPath = path;
    }

    @Override
    public synchronized boolean setRootCertPath(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        try {
            IpgP929Tools.copyIfNotExist(mCtx, fileName, path);
        } catch (IOException e) {
            Log.e("P929Core", e.toString());
        }
        return setRootCert(nativePtr, fileName);
    }

    @Override
    public synchronized boolean setPrivateCertPath(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        try {
            IpgP929Tools.copyIfNotExist(mCtx, fileName, path);
        } catch (IOException e) {
            Log.e("P929Core", e.toString());
        }
        return setPrivateCert(nativePtr, fileName);
    }

    @Override
    public synchronized boolean setPrivateKeyPath(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        try {
            // Private keys go through a separate copy helper. The fallback on failure is the same
            // as for the certificates.
            IpgP929Tools.copyIfNotExistPrivateKey(mCtx, fileName, path);
        } catch (IOException e) {
            Log.e("P929Core", e.toString());
        }
        return setPrivateKey(nativePtr, fileName);
    }

    private synchronized boolean setCaCertPath(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        try {
            IpgP929Tools.copyIfNotExist(mCtx, fileName, path);
        } catch (IOException e) {
            Log.e("P929Core", e.toString());
        }
        return setCaCert(nativePtr, fileName);
    }

    public synchronized void setLocalIp(String ifName) {
        isValid(nativePtr);
        set_local_ip(nativePtr, ifName);
    }

    public synchronized boolean setVideoDevice(int id) {
        isValid(nativePtr);
        return setVideoDevice(nativePtr, id);
    }

    public synchronized int getVideoDevice() {
        isValid(nativePtr);
        return getVideoDevice(nativePtr);
    }

    public synchronized void setPreviewWindow(Object id) {
        isValid(nativePtr);
        setPreviewWindowId(nativePtr, id);
    }

    @Override
    public synchronized void setVideoWindow(Object id) {
        setVideoWindowId(nativePtr, id);
    }

    public synchronized boolean hasCrappyOpenGL() {
        isValid(nativePtr);
        return hasCrappyOpenGL(nativePtr);
    }

    /**
     * This method is not synchronized, although it is called from the stop timer thread. A
     * pingDelay of 0 is what stopClient passes when shutting down.
     */
    @Override
    public boolean setKeepAlive(int pingDelay) {
        isValid(nativePtr);
        return setKeepAlivePeriod(nativePtr, pingDelay);
    }

    @Override
    public synchronized boolean setUUID(String uuid) {
        isValid(nativePtr);
        return setUUID(nativePtr, uuid);
    }

    public synchronized String getGcmRegid() {
        return getGcmRegid(nativePtr);
    }

    public synchronized void setGcmRegid(String senderId) {
        isValid(nativePtr);
        setGcmRegid(nativePtr, senderId);
    }

    @Override
    public synchronized void enableEchoCancellation(boolean enable) {
        enableEchoCancellation(nativePtr, enable);
    }

    public synchronized void setComfortNoise(boolean enable) {
        isValid(nativePtr);
        setRFC3389(nativePtr, enable);
    }

    @Override
    public synchronized IpgP929Call getCurrentCall() {
        isValid(nativePtr);
        // This cast assumes the core returns an IpgP929Call instance or null.
        final IpgP929Call currentCall = (IpgP929Call) getCurrentCall(nativePtr);
        return currentCall;
    }
}
