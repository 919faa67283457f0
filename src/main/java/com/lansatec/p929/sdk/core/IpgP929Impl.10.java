package com.lansatec.p929.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Listener;
import com.lansatec.p929.sdk.model.ResFileUpload;
import com.lansatec.p929.sdk.parts.ProxyConfig;
import com.lansatec.p929.sdk.state.ChatState;
import com.lansatec.p929.sdk.tools.IpgP929CoreListener;
import com.lansatec.p929.sdk.tools.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/*
Implements the methods which provide the SDK interface on top of the native P929 core
 */
public class IpgP929Impl implements IpgP929 {

    /** SDK initialize */
    private native long startP929(IpgP929CoreListener listener);

    private native long startP929(IpgP929CoreListener listener, int groupType);

    /** SDK method */
    private native void addListener(long ptrP929,IpgP929CoreListener listener);

    private native void removeListener(long ptrP929, IpgP929CoreListener listener);

    private native IpgP929Listener getListener(long ptrP929);

    private native boolean iterate(long ptrP929);

    private native Object getCurrentCall(long ptrP929);

    private native void setCurrentCall(long thiz, long call);

    private native boolean stopP929(long ptrP929);

    private native void acceptCall(long ptrP929, long call);

    private native void acceptCall(long ptrP929, long call, long params);

    private native void acceptCallUpdate(long ptrP929, long call, long params);

    private native Object inviteAddressWithParams(long ptrP929, long to, long params, boolean b, int mode);

    private native long interpretUrl(long ptrP929, String identity);

    private native int pauseCall(long ptrP929, long call);

    private native int resumeCall(long ptrP929, long call);

    private native int transferCall(long ptrP929, long call, String destination);

    private native int updateCall(long ptrP929, long call, long params);

    private native void terminateCall(long ptrP929, long call, boolean isP929);

    private native void declineCall(long ptrP929, long call, int p929ReasonCode);

    private native int referBye(long ptrP929, long call, long target);

    private native int referTo(long ptrP929, long call, long target, String[] targets, int count, boolean flag1,
            boolean flag2, boolean flag3, boolean flag4, int value1, int value2);

    // Media Changes
    private native void setSoundPathChanged(long ptrP929, int path);

    private native boolean setHoldRing(long ptrP929, String ring);

    private native long createCallParams(long ptrP929, long call);

    private native void setNetworkAccessChanged(long ptrP929, int netAccess);

    private native boolean setLogLevel(long ptrP929, int level);

    private native void setDeviceRotation(long ptrP929, int rotation);

    private native String getP929Version(long ptrP929);

    private native String getP929BuildDate(long ptrP929);

    private native String getP929VersionType(long ptrP929);

    private native String getGcmRegid(long ptrP929);

    private native void setGcmRegid(long ptrP929, String regid);

    private native void addAuthInfo(long ptrP929, long info);

    private native int addProxyConfig(ProxyConfig config, long ptrP929, long cfg);

    private native void removeProxyConfig(long ptrP929, long cfg);

    private native void setDefaultProxyConfig(long ptrP929, long cfg);

    private native void refreshRegistration(long ptrP929);

    private native void setUploadBandwidth(long ptrP929, int bandwidth);

    private native void setDownloadBandwidth(long ptrP929, int bandwidth);

    private native void setPayloadTypeNumber(long ptrP929, long payloadType, int number);

    private native void setPayloadTypeBitrate(long ptrP929, long payloadType, int bitrate);

    private native int getPayloadTypeNumber(long ptrP929, long payloadType);

    private native int getPayloadTypeBitrate(long ptrP929, long payloadType);

    private native void enableEchoCancellation(long ptrP929, boolean enable);

    private native void setPlaybackGain(long ptrP929, float gain);

    private native void set_local_ip(long ptrP929, String ifname);

    private native boolean setPrivateCert(long ptrP929, String filepath);

    private native boolean setPrivateKey(long ptrP929, String filepath);

    private native boolean setRootCert(long ptrP929, String filepath);

    private native boolean setUUID(long ptrP929, String uuid);

    private native void setBunchID(long ptrP929, String bunchid);

    private native void setCompanyID(long ptrP929, String company_id);

    private native void setPinholePeriod(long ptrP929, int pinhole);

    private native boolean setKeepAlivePeriod(long ptrP929, int period);

    private native boolean setChatDatabasePath(long ptrP929, String path);

    private native boolean setCalllogDatabasePath(long ptrP929, String path);

    private native int enablePayloadType(long ptrP929, long payloadType, boolean value);

    private native void clearCallLogs(long ptrP929);

    private native long[] getCallLogs(long ptrP929);

    private native void setMicrophoneGain(long ptrP929, float gain);

    private native void setVideoWindowId(long ptrP929, Object window);

    private native void setPreviewWindowId(long ptrP929, Object previewHandler);

    private native int getMaxCalls(long ptrP929);

    private native void setMaxCalls(long ptrP929, int max);

    private native Object getCall(long ptrP929, int position);

    private native int getCallsNb(long ptrP929);

    private native void enableVideoMode(long ptrP929, boolean enable_vid, boolean enable_vid_recv);

    private native boolean isVideoEnabled(long ptrP929);

    private native Object invitePTT(long ptrP929, long to, long params);

    private native void acceptPECall(long ptrP929, long call, String pesession);

    private native void setFileDownloadPath(long ptrP929, String path);

    private native void cscSetEnable(long ptrP929, boolean enable);

    private native void csc_set_address(long ptrP929, String url, int regId);

    private native void csc_set_code_verifier(long ptrP929, String code);

    private native void csc_set_cookie_path(long ptrP929, String path);

    private native void csc_set_https(long ptrP929, boolean https);

    private native void csc_set_check_expire_time(long ptrP929, int seconds);

    private native void csc_set_token(long ptrP929, String token, String userid);

    private native void csc_csc_login(long ptrP929, String user);

    private native void csc_refesh_csc_service_config(long ptrP929, String cs_version);

    private native void csc_get_csc_services(long ptrP929, String version);

    private native void csc_get_sevice_element(long ptrP929, String ce);

    private native void csc_refresh_data(long ptrP929);

    private native void csc_refresh_user_profile(long ptrP929, String user);

    private native void csc_refresh_group_profile(long ptrP929, String guri);

    private native void csc_create_group_document(long ptrP929, String document);

    private native void csc_remove_group_document(long ptrP929, String version);

    private native void csc_add_group_member(long ptrP929, String members);

    private native void csc_del_group_member(long ptrP929, String members);

    private native void csc_add_group_elelment(long ptrP929, String p929ContactElement);

    private native void csc_del_group_element(long ptrP929, String ce);

    private native void csc_add_ue_element(long ptrP929, String p929ContactElement);

    private native void csc_del_ue_element(long ptrP929, String ce);

    private native void csc_add_user_element(long ptrP929, String p929ContactElement);

    private native void csc_del_user_element(long ptrP929, String ce);

    private native void csc_create_ue(long ptrP929, String ce);

    private native void csc_remove_ue(long ptrP929, String user);

    private native void csc_create_user(long ptrP929, String data);

    private native void csc_remove_user(long ptrP929, String user);

    private native void csc_upload_file(long ptrP929, String path);

    private native void csc_download_file(long ptrP929, String path);

    private native boolean setUserAgent(long ptrP929, String name, String version);

    private native void setRFC3389(long ptrP929, boolean enable);

    private native boolean setCpuCount(long ptrP929, int count);

    private native void setProjectType(long ptrP929, int project);

    private native void reloadMsPlugins(long ptrP929, String path);

    public static native boolean nativeHasNeon();

    public static native void setAndroidPowerManager(Object powerManager);

    private native boolean hasCrappyOpenGL(long ptrP929);

    private native void setExternalMediaPath(long ptrP929, boolean enable);

    private native void setExternalAudioConfig(long ptrP929, int sampleRate, int channels, int bitsPerSample, int frameLength, int streamType, int playingTime);

    private native void setSendDataEnable(long ptrP929, boolean enable);

    private native void playDtmf(long ptrP929, char dtmf, int duration);

    private native void stopDtmf(long ptrP929);

    private native boolean setRingback(long ptrP929, String path);

    private native boolean setRing(long ptrP929, String path);

    private native boolean setCaCert(long ptrP929, String pem);

    private native void setDnsServers(long ptrP929, String[] servers);

    private native void setSkipUnregOnDestroy(long ptrP929, boolean skip);

    private native boolean setVideoDevice(long ptrP929, int id);

    private native int getVideoDevice(long ptrP929);

    private native void setPreferredVideoSizeByName(long ptrP929, String name);

    private native int getPreviewVideoSizeWidth(long ptrP929);

    private native int getPreviewVideoSizeHeight(long ptrP929);

    private native int[] getAudioCodecOrder(long ptrP929);

    private native void setAudioCodecOrder(long ptrP929, int[] ids);

    private native int[] getVideoCodecOrder(long ptrP929);

    private native void setVideoCodecOrder(long ptrP929, int[] ids);

    private native long[] listAudioPayloadTypes(long ptrP929);

    private native long[] listVideoPayloadTypes(long ptrP929);

    private native int getDownloadBandwidth(long ptrP929);

    private native int getUploadBandwidth(long ptrP929);

    private native void setPreferredFramerate(long ptrP929, float fps);

    private native float getPreferredFramerate(long ptrP929);

    //Audio API
    private native float getPlaybackGain(long ptrP929);

    private native float getMicrophoneGain(long ptrP929);

    private native float getSpeakerVolume(long ptrP929);

    private native void setSpeakerVolume(long ptrP929, float gain);

    private native void removeAuthInfo(long ptrP929, long info);

    private native void mbcpSetEnable(long ptrP929, boolean enable);

    private native void mbcpSetFocus(long ptrP929, boolean focus);

    private native void mbcpPressPttKey(long ptrP929, int priority, int timer);

    private native void mbcpReleasePttKey(long ptrP929);

    private native void mbcpRequestQueuePosition(long ptrP929);

    private native void mbcpEnableLAS(long ptrP929, boolean las_enabled, String lap);

    private native void mbcpAcceptPendingRequest(long ptrP929);

    private native void declinePECall(long ptrP929, long call, String pesession);

    private native void busyPECall(long ptrP929, long call, String pesession);

    private native void setExternalVideoConfig(long ptrP929, float fps, int width, int height, int bps, int streamType, int playingTime);

    private native Object findPTTCallbyCallID(long ptr, String callID);

    private native void setMediaEncryption(long ptrP929, int encryption);

    private native void setSignalingTransportPorts(long ptrP929, int aport, int bport, int cport);

    //Getter
    private native Object getOrCreateChatRoom(long ptrP929, String addrs);

    private native Object[] getChatRooms(long ptrP929);

    private native Object getChatRoom(long ptrP929, long chatRoomHandle);

    private native Object getChatRoom2(long ptrP929, long cr, String q);

    private native boolean setTcpKeepAlive(long ptrP929, boolean tlsOnly);

    private native void setPttID(long ptrP929, String pttuuid);

    private native int getMediaEncryption(long ptrP929);

    private native int getSignalingTransportPort(long ptrP929, int type);

    private native int getGlobalState(long ptrP929);

    private native void setCallVideoWindowId(long ptrP929, Object outerVideoWindow, long acceptedCall);

    private native long getLastOutgoingCallLog(long ptrP929);

    private native void setCryptoPolicy(long ptrP929, int cryptoPolicy);

    private native int getCryptoPolicy(long ptrP929);

    private native int getCryptoKeySize(long ptrP929, int suite);

    private native Object subscribe(long ptrP929, long cfg, String identifiers, int expires, String t1, String t2, byte[] t3, String t4);

    private native Object subscribeForGrid(long ptrP929, long cfg, String identifiers, int expires, String t1, String t2, byte[] t3, String t4, String grid);

    private native void open_api_set_address(long ptrP929, String url, int regId);

    private native void gis_set_address(long ptrP929, String url, int regId);

    private native void oa_get_presence(long ptrP929, String ce);

    private native void oa_get_stt_groups(long ptrP929, String ce);

    private native void oa_update_stt_groups(long ptrP929, String ce);

    private native void oa_req_management(long ptrP929, String ce);

    private native void oa_set_company_code(long ptrP929, String code);

    private native void oa_affillation_update(long ptrP929, String ce);

    private native void oa_affillation_get(long ptrP929);

    private native void oa_update_device_info(long ptrP929, String ce);

    private native Object subscribe_for_gms(long ptrP929, long cfg, int expires, String domain, String from, String[] targets);

    private native Object subscribe_for_reg(long ptrP929, long cfg, int expires, String from);

    private native void oa_get_organization_root(long ptrP929);

    private native void oa_get_organization_node(long ptrP929, String ce);

    private native void oa_get_organization_members(long ptrP929, String ce);

    private native void oa_get_organization_node_child(long ptrP929, String ce);

    private native void oa_get_organization(long ptrP929, String ce);

    private native void oa_get_organization_member_info(long ptrP929, String ce);

    private native void oa_get_organization_member_photo(long ptrP929, String ce);

    // fmc
    private native void fmc_api_set_address(long ptrP929, String ce, int i);

    private native void fmc_api_set_loginToken(long ptrP929, String ce);

    private native void content_set_address(long ptrP929, String ce, int i);

    private native Object subscribe_for_cms(long ptrP929, long cfg, int expires, String domain, String from, String accept);

    private native Object subscribe_for_fmc(long ptrP929, long cfg, int expires, String accept);

    private native Object subscribe_for_conference(long ptrP929, long cfg, long address, int expires, String from);

    private Context mCtx;
    private IpgP929CoreListener mListener;

    private boolean mReqStopClient = false;
    private ArrayList<String> mReqGroupListUUIDs = new ArrayList<String>();

    private boolean mCscRetryUse = false;
    private boolean mCscRetryUsePing = false;
    private int mCscRetryCount = 101;
    private long mCscRetryDelay1 = 0;
    private long mCscRetryDelay2 = 5000;
    private long mCscRetryDelay3 = 10000;
    private long mCscRetryDelay4 = 60000;

    private SharedPreferences mSharedPreferences = null;
    private boolean hasCertification = false;

    // Hostname verifier that accepts every host [INSECURE]
    private HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    };

    private void configureClient(Context ctx, OkHttpClient.Builder builder) {
        if (!hasCertification) {
            TrustManager[] trustAllCerts = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) {
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) {
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }
            };

            try {
                // Install the all-trusting trust manager
                final SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, trustAllCerts, new SecureRandom());
                // Create an ssl socket factory with our all-trusting manager
                final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

                // setup.
                builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]).hostnameVerifier(DO_NOT_VERIFY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void FileUploadResult(String s) {
        Log.i("P929Core", "FileUploadResult() \n" + s);

        ResFileUpload result = null;

        try {
            result = new Gson().fromJson(s, ResFileUpload.class);
        } catch (Exception e) { /* NOP */
        }

        final boolean from_message = result != null && result.FromType.equals("message");
        final boolean is_download_error = result != null && result.DownloadUrl.startsWith("http") == false;
        final boolean from_group = result != null && result.IsGroup.equals("true");

        if (from_message) {

            // 0.Files uploaded successfully
            if (!is_download_error) {
                if (from_group) {
                    // Sending GroupMessages
                    if ("UDG".equals(com.lansatec.p929.sdk.state.GroupType)) sendMcDataUserDefinedGroup(result.Target, result.RoomId, result.DownloadUrl, result.FileName, result.FileSize);
                    else if ("LBG".equals(com.lansatec.p929.sdk.state.GroupType)) sendMcDataLocationBasedGroup(result.Target, result.RoomId, result.DownloadUrl, result.FileName, result.FileSize);
                    else sendMcDataPreGroup(result.Target, result.RoomId, result.DownloadUrl, result.FileName, result.FileSize);
                } else {
                    // Sending private messages
                    sendMcDataPrivate(result.Target, result.RoomId, result.DownloadUrl, result.FileName, result.FileSize);
                }
            }
            // 1.DownloadError
            else {
                IpgP929ChatMessageImpl message = getMcData(result.Target, from_group, result.DownloadUrl);
                mListener.onChatMessageStateChanged(message, ChatState.FileTransferError);
            }
        }
    }

    public boolean saveApkIndex(String data) {
        if (mSharedPreferences != null) {
            SharedPreferences.Editor edit = mSharedPreferences.edit();
            edit.putString("apk_index", data);
            return edit.commit();
        }

        return false;
    }

    public String getApkIndex() {
        String result = null;

        if (mSharedPreferences != null) {
            result = mSharedPreferences.getString("apk_index", null);
        }

        return result;
    }

    public String getApkDownloadUrl() {
        return "/ota/1.0/mng/download";
    }

    public Context getContext() {
        return mCtx;
    }

    public boolean isReqStopClient() {
        return mReqStopClient;
    }

    public boolean hasUUIDinGroupList(String uuid) {
        return mReqGroupListUUIDs.contains(uuid);
    }

    public void removeUUIDinGroupList(String uuid) {
        mReqGroupListUUIDs.remove(uuid);
    }

    public boolean isCscRetryUse() { return mCscRetryUse; }

    public boolean isCscRetryUsePing() { return mCscRetryUsePing; }

    public int getCscRetryCount() {
        return mCscRetryCount;
    }

    public long getCscRetryDelay1() {
        return mCscRetryDelay1;
    }

    public long getCscRetryDelay2() {
        return mCscRetryDelay2;
    }

    public long getCscRetryDelay3() {
        return mCscRetryDelay3;
    }

    public long getCscRetryDelay4() {
        return mCscRetryDelay4;
    }

    public class CallbackToDownloadFile implements Callback {
        private File directory;
        private String sData;

        private File fileToBeDownloaded;
        private int size;

        public CallbackToDownloadFile(String directory, String filename, int size, String sData) {
            try {
                Log.d("P929Core", "CallbackToDownloadFile directory:" + directory + " -fileName:" + filename);
                this.directory = new File(directory);
                this.fileToBeDownloaded = new File(this.directory.getAbsolutePath() + "/" + filename);
                this.size = size;
                this.sData = sData;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            Log.d("P929Core", "onFailure directory:" + e.getMessage());
            onDownloadResult(false, sData, fileToBeDownloaded.toString());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {

            Log.d("P929Core", "onResponse:" + response.code() + response.message());

            if (response.code() == 400
                    || response.code() == 401
                    || response.code() == 402
                    || response.code() == 403
                    || response.code() == 404
                    || response.code() == 413
                    || response.code() == 500) {
                onDownloadResult(false, sData, fileToBeDownloaded.toString());
                return;

            } else {
                if (!directory.exists())
                    directory.mkdirs();
            }

            if (fileToBeDownloaded.exists())
                fileToBeDownloaded.delete();

            try {
                fileToBeDownloaded.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
                return;
            }

            InputStream is = response.body().byteStream();
            OutputStream oos = new FileOutputStream(fileToBeDownloaded);
            byte[] buf = new byte[size];
            int len = 0;

            while ((len = is.read(buf)) != -1) {
                oos.write(buf, 0, len);
            }

            oos.flush();
            oos.close();
            is.close();

            onDownloadResult(true, sData, fileToBeDownloaded.toString());
        }
    }
}
