/*
 * Declares the client core's public contract: lifecycle and registration, call setup and control,
 * pre-established sessions, floor control, messaging, file transfer, configuration, media tuning,
 * and directory and profile queries. The types connect through their signatures. createP929Core
 * takes an IpgP929Listener, and the call-starting methods return IpgP929Call. createCallParams
 * yields an IpgP929CallParams that acceptCall, acceptCallUpdate and updateCall accept, and
 * getIdentityAddress and interpretUrl return IpgP929Address. Many query methods return void, and
 * IpgP929Listener declares a matching on-prefixed method for many of them, carrying a success flag
 * and a reason string.
 */
package com.lansatec.p929.sdk.interfaces;

import android.content.Context;

import com.lansatec.p929.sdk.model.AppAgreement;
import com.lansatec.p929.sdk.model.AppPermission;
import com.lansatec.p929.sdk.model.GroupInfo;
import com.lansatec.p929.sdk.model.MemberInfo;
import com.lansatec.p929.sdk.model.UserSetting;
import com.lansatec.p929.sdk.parts.Event;
import com.lansatec.p929.sdk.state.CommonState;
import com.lansatec.p929.sdk.state.GlobalState;
import com.lansatec.p929.sdk.state.GroupType;
import com.lansatec.p929.sdk.state.MCFileType;
import com.lansatec.p929.sdk.state.Reason;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.state.RoomType;
import com.lansatec.p929.sdk.tools.IpgP929CoreListener;
import com.lansatec.p929.sdk.type.AffiliationType;
import com.lansatec.p929.sdk.type.CryptoSuiteType;
import com.lansatec.p929.sdk.type.MediaEncryptionType;
import com.lansatec.p929.sdk.type.NetworkAccessType;
import com.lansatec.p929.sdk.type.SoundPathType;
import com.lansatec.p929.sdk.type.TransportType;
import com.lansatec.p929.sdk.type.VideoSizeType;

import java.util.ArrayList;

public interface IpgP929 {
    /**
     * Listeners added here are IpgP929CoreListener, a different type from the IpgP929Listener that
     * createP929Core takes.
     */
    void addListener(IpgP929CoreListener listener);
    void removeListener(IpgP929CoreListener listener);
    /**
     * Pairs with destroyP929Core, and both return a CommonState. This is the only method in the
     * interface that accepts an IpgP929Listener.
     */
    CommonState createP929Core(IpgP929Listener p929Listener);
    CommonState destroyP929Core();
    /**
     * Three overloads. This one takes address, credentials, port and transport. The next replaces
     * port and transport with realm, impi and impu. The third takes all of these plus
     * deregPcscfUri.
     */
    CommonState startClient(String address, String user, String password, int port, TransportType type);
    CommonState startClient(String address, String user, String password, String realm, String impi, String impu);
    CommonState startClient(String address, String user, String password, String realm, String impi, String impu, String deregPcscfUri, int port, TransportType type);
    /**
     * The first startClientIpg overload has the same parameter list as the nine-argument
     * startClient. The second keeps only port and transport.
     */
    CommonState startClientIpg(String address, String user, String password, String realm, String impi, String impu, String deregPcscfUri, int port, TransportType type);
    CommonState startClientIpg(int port, TransportType type);
    /**
     * The two endCall overloads differ only by the force flag, and both return CommonState.
     * declineCall instead takes a Reason and returns nothing.
     */
    CommonState endCall(IpgP929Call call);
    CommonState endCall(IpgP929Call call, boolean force);
    /**
     * acceptCall and the first acceptCallUpdate take a full IpgP929CallParams, which
     * createCallParams(call) can supply. The boolean overload takes only a defaultVideo flag.
     */
    CommonState acceptCall(IpgP929Call call, IpgP929CallParams params);
    CommonState acceptCallUpdate(IpgP929Call call, IpgP929CallParams params);
    CommonState acceptCallUpdate(IpgP929Call call, boolean defaultVideo);
    void declineCall(IpgP929Call call, Reason reason);
    IpgP929CallParams createCallParams(IpgP929Call call);
    /**
     * Looks up by a string passed as sessionID and returns an IpgP929Call, which itself exposes
     * getCallId.
     */
    IpgP929Call findPTTCallbyCallID(String sessionID);
    CommonState stopClient();
    boolean hasCertInfo(String filename);
    void applyCommand(String command, String param);
    int getFps();
    boolean isValid();
    String getIdentity();
    String getDomain();
    String getPLMN();
    void updateDeviceInfo(Context context);
    void updateLocation(Context context, String latitude, String longitude);
    /**
     * Returns a String, not a boolean.
     */
    String isEmergencyGroup(String groupID);
    String getMyResourcePriority();
    String getOnNetworkGroupPriority(String groupID);
    int getRegExpireTime();
    String getMyPttID();
    String getDnsAddress();
    void refreshRegistration();
    void initCertInfo();
    String getP929Version();
    String getP929VersionType();
    String getP929BuildDate();
    IpgP929Call getCurrentCall();
    long getPtr();
    /**
     * getCalls returns an array, while getCallsNb and getMaxCalls return counts. The maximum is
     * written through setMaxCalls.
     */
    IpgP929Call[] getCalls();
    public RegistrationState getRegistrationState();
    public GlobalState getGlobalState();
    int getMaxCalls();
    int getCallsNb();
    int getVideoWidth();
    int getVideoHeight();
    VideoSizeType getVideoSizeType();
    VideoSizeType getPreviewVideoSize();
    String getCscAddress();
    String getCscIdentity();
    int getAudioSource();
    /**
     * The certificate requests here return void. IpgP929Listener has onResponseCert,
     * onRequestCertSms and onRequestVerifyCertSms, each with a success flag and a message.
     */
    void setCertTimeout(int conn_timeout, int read_timeout);
    void setCertGoodsCode(boolean use, String os_name);
    void requestNewCert(String account, String password);
    void requestCertSms();
    void requestVerifyCertSms(String code);
    void setRecPath(String path);
    String getRecPath();
    void setCodecPath(String path);
    /**
     * The IpgP929Call returned here is the type that startPECall, startPEAmbientCall,
     * acceptPECall, declinePECall, busyPECall and endPECall take as their first argument.
     */
    IpgP929Call startPESession(String id);
    IpgP929Call startPESession(String id, int rectv);
    /**
     * The two startPECall overloads share every flag and differ only in taking one target string
     * or a list of targets.
     */
    void startPECall(IpgP929Call call, String target, int type, boolean video, boolean emergency, boolean imminentPeril, boolean broadcast, int duration, int priority);
    void startPECall(IpgP929Call call, ArrayList<String> targets, int type, boolean video, boolean emergency, boolean imminentPeril, boolean broadcast, int duration, int priority);
    void startPEAmbientCall(IpgP929Call call, String target, boolean video, int type, int duration);
    void acceptPECall(IpgP929Call call, String id);
    void declinePECall(IpgP929Call call, String id);
    void busyPECall(IpgP929Call call, String id);
    void endPECall(IpgP929Call call);
    /**
     * Plays tones on the core, separate from IpgP929Call.sendDtmf, which sends a digit on a given
     * call.
     */
    void playDtmf(char digit);
    void stopDtmf();
    void setCurrentCall(IpgP929Call call);
    String getProxyDomain();
    String getProxyUri();
    IpgP929Address getIdentityAddress();
    IpgP929Address interpretUrl(String url);
    /**
     * setKeepAlive and the three certificate-path setters return boolean, while most other setters
     * here return void.
     */
    boolean setKeepAlive(int timeout);
    boolean setRootCertPath(String path);
    boolean setPrivateCertPath(String path);
    boolean setPrivateKeyPath(String path);
    void setListenPort(TransportType transport, int port);
    void setSdp_session(String session);
    void setAccess_type(String type);
    void setOpc(String opc);
    void setAMF(String amf);
    void setK(String key);
    void setAlgorithm(String algorithm);
    void setPerformanceMode(int mode);
    void setUseNativeMedia(boolean use);
    void setMaxCalls(int max);
    void enableEchoCancellation(boolean enable);
    /**
     * The CSC settings are address and port, HTTPS, code verifier, expire-check time and cookie
     * path. startCsc and startCscWithoutGroups share one parameter list, and login progress has a
     * listener counterpart in onCscLogin with a CscAuthState.
     */
    void setOpenApiAddress(String addr, int port);
    void setCscAddress(String addr, int port);
    void setCscHttps(boolean use);
    void setCscCodeVerifier(String code_verifier);
    void setCscCheckExpireTime(int exp_time);
    void startCsc(String code, String access, boolean nCheckResp);
    void startCscWithoutGroups(String code, String access, boolean nCheckResp);
    void setCscCookiePath(String cookie_path);
    void setSoundPathChanged(SoundPathType type);
    /**
     * refreshCscUserProfile, refreshCscGroupProfile and refreshCscServiceConfig have listener
     * counterparts onUserProfile, onGroupProfile and onServiceConfig, each carrying a model
     * object.
     */
    void refreshCscAllData();
    void refreshCscGroupProfile(String group_id);
    void refreshCscServiceConfig();
    void refreshCscUserProfile();
    void presetMedia(boolean use_video);
    /**
     * Each startSubscribeFor variant takes a connect flag and returns an Event. That same type
     * reaches the listener in onNotifyReceived and onSubscriptionStateChanged.
     */
    Event startSubscribeForGms(boolean _connect);
    Event startSubscribeForFmc(boolean _connect);
    Event startSubscribeForCms(boolean _connect);
    Event startSubscribeForReg(boolean _connect);
    Event startSubscribeForConference(IpgP929Call call, boolean _connect);
    /**
     * These two subscriptions take an expiry value instead of a connect flag.
     */
    Event subscribe4Regi(int expires);
    Event subscribe4XcappDiff(int expires);
    public void updatePresence(boolean onPresence);
    void getPresence(ArrayList<String> members);
    void getGroupList(String group_type);
    void getGroupMemberCnt(String group_id);
    void getUserAppSetting();
    void getPdgMember(String pdg_group_id);
    void getUdgMember(String udg_group_id);
    /**
     * getRoomId takes a RoomType, a group id and a member list. getUdgNumber takes a GroupType and
     * a member list. Both return void, and the listener has onGetRoomId and onGetUdgNumber.
     */
    void getRoomId(RoomType room_type, String group_id, ArrayList<String> member_id_list);
    void getUdgNumber(GroupType group_type, ArrayList<String> member_id_list);
    /**
     * getGroups and getMembers return lists directly, unlike the void getGroupList and get*Member
     * queries.
     */
    ArrayList<GroupInfo> getGroups();
    ArrayList<MemberInfo> getMembers(String groupID);
    void getSTTGroups();
    void updateSTTGroups(boolean onoff, String sttgroup);
    void updateUserAppSetting(UserSetting setting);
    void updateUserAppAgreement(AppAgreement agreement);
    void updateUserAppPermission(AppPermission permission);
    void getChatList();
    void getChatHistory(String uri, String id);
    void getRoomMember(String id);
    void getLostDeviceInfo();
    void getAffilation();
    /**
     * One overload takes a single AffiliationType and group id, and the other takes two lists.
     * Both return a String, and onUpdateAffilation in the listener also carries a String id.
     */
    String updateAffilation(AffiliationType type, String groupId);
    String updateAffilation(ArrayList<String> groupIds, ArrayList<String> affiliations);
    void getOrganization();
    void getOrganizationMembers(String orgid);
    /**
     * The photo for the same uri is available two ways: a void request here, or a String from
     * getOrganizationMemberPhotoUrl.
     */
    void getOrganizationMemberPhoto(String uri);
    String getOrganizationMemberPhotoUrl(String uri);
    void getOrganizationMemberInfo(String id);
    /**
     * Every call starter below returns an IpgP929Call. Most take a target, a video flag and a
     * transaction string. The fromDnsUri variants add a caller identity, and startAdHocGroupPTT
     * takes a list with no transaction.
     */
    public IpgP929Call startNormalCall(String address, boolean _is_video_call);
    public IpgP929Call startNormalCall(String address, String fromDnsUri, boolean _is_video_call);
    public IpgP929Call startPrivatePTT(String address, boolean _is_video_call, String transaction);
    public IpgP929Call startPreGroupPTT(String address, boolean _is_video_call, String transaction);
    public IpgP929Call startPreGroupPTT(String address, boolean _is_video_call, String transaction, String transaction_number);
    public IpgP929Call startAmbientPTT(String address, boolean _is_video_call, String transaction);
    public IpgP929Call startDynamicGroupPTT(String address, boolean _is_video_call, String transaction);
    public IpgP929Call startFullDuplexPrivatePTT(String address, boolean _is_video_call, String transaction);
    public IpgP929Call startFullDuplexPrivatePTTWithFromName(String address, String fromDnsUri, boolean _is_video_call, String transaction);
    public IpgP929Call startFullDuplexGroupPTT(String address, boolean _is_video_call, String transaction);
    /**
     * Overloads startFullDuplexGroupPTT on a list of addresses instead of a single String.
     */
    public IpgP929Call startFullDuplexGroupPTT(ArrayList<String> address, boolean _is_video_call, String transaction);
    public IpgP929Call startAdHocGroupPTT(ArrayList<String> address, boolean _is_video_call);
    /**
     * The broadcast and emergency starters take a group_id. The emergency form also has an
     * overload with an extra fromId.
     */
    public IpgP929Call startBroadcastPreGroupPTT(String group_id, boolean _is_video_call);
    public IpgP929Call startBroadcastPreGroupPTT(String group_id, boolean _is_video_call, String transaction);
    public IpgP929Call startEmergencyPreGroupPTT(String group_id, boolean _is_video_call, String transaction);
    public IpgP929Call startEmergencyPreGroupPTT(String group_id, boolean _is_video_call, String transaction, String fromId);
    /**
     * Data transfers also return an IpgP929Call, which exposes getTransferFileName.
     */
    public IpgP929Call startSendDataPrivate(String target, String filename);
    public IpgP929Call startSendDataPreGroup(String target, String filename);
    /**
     * These three setters report their outcome as a boolean.
     */
    public boolean setUUID(String name);
    public boolean setUserAgent(String name, String version);
    public boolean setLogEnable(int mode);
    /**
     * The window is an untyped Object. setCallVideoWindow does the same for one given call.
     */
    public void setVideoWindow(Object window);
    public void setCallVideoWindow(Object window, IpgP929Call call);
    /**
     * These are core-level setter and getter pairs. IpgP929CallParams also carries a
     * MediaEncryptionType per call.
     */
    public void setCryptoPolicy(CryptoSuiteType type);
    public CryptoSuiteType getCryptoPolicy();
    public void setMediaEncryption(MediaEncryptionType type);
    public MediaEncryptionType getMediaEncryption();
    public void setMyResourcePriority(String priority);
    public void setMyEmergencyResourcePriority(String priority);
    public String getMyEmergencyResourcePriority();
    /**
     * Each PSI setter takes a URI string. getMcptt returns an int.
     */
    public void setMcpttPSI(String uri);
    public int getMcptt();
    public void setGmsPSI(String uri);
    public void setCmsPSI(String uri);
    public void setKmsPSI(String uri);
    public void setPreEstPSI(String uri);
    public void setCompanyCode(String code);
    /**
     * Playback, speaker and microphone levels are float setter and getter pairs.
     */
    public void setPlaybackGain(float gain);
    public float getPlaybackGain();
    public void setSpeakerVolume(float gain);
    public float getSpeakerVolume();
    public void setMicrophoneGain(float gain);
    public float getMicrophoneGain();
    public int getCryptoKeySize();
    public int getInputBufferSize();
    public int getInputSampleRate();
    public int getInputChannel();
    public int getOutputBufferSize();
    public int getOutputSampleRate();
    public int getOutputChannel();
    /**
     * onDownloadFile in the listener reports success, a path and a reason. The target directory
     * comes from setFileDownloadPath.
     */
    public void downloadFile(String filehash, String filename, String type);
    public void setFileDownloadPath(String path);
    public void getWatcheeList();
    public void getWatcheeList2();
    public void getWatcheeInfo(String uId);
    public void transferCall(IpgP929Call from, String to);
    public void setDnsServers(String[] serverList);
    /**
     * Codecs are set by name, while their order is read and written as int arrays.
     */
    public void setAudioCodecs(String[] codecNames);
    public int[] getAudioCodecOrder();
    public void setAudioCodecOrder(int[] idxList);
    public void setVideoCodecs(String[] codecNames);
    public int[] getVideoCodecOrder();
    public void setVideoCodecOrder(int[] codecNames);
    public void setSkipUnregOnDestroy(boolean toSkip);

    void setPinholePeriod(IpgP929Call call, int timerSec);
    /**
     * Three forms: no arguments, a full IpgP929CallParams, or just a videoEnabled flag, the same
     * shape as acceptCallUpdate.
     */
    CommonState updateCall();
    CommonState updateCall(IpgP929Call call, IpgP929CallParams params);
    CommonState updateCall(IpgP929Call call, boolean videoEnabled);


    /*
     * PTT Floor Control
     */
    public boolean isIpgServer();
    /**
     * Three mbcpPressPttKey overloads add talkStatus and then duration, and there are also
     * OneTouch and Steal variants. Listener counterparts such as onFloorControlState and
     * onFloorControlQueueInfo take the same IpgP929Call.
     */
    public void mbcpPressPttKey(IpgP929Call call);
    public void mbcpPressPttKey(IpgP929Call call, int talkStatus);
    public void mbcpPressPttKeyOneTouch(IpgP929Call call);
    public void mbcpPressPttKey(IpgP929Call call, int talkStatus, int duration);
    public void mbcpPressPttKeySteal(IpgP929Call call);
    public void mbcpReleasePttKey(IpgP929Call call);
    public void mbcpRequestQueuePosition(IpgP929Call call);
    public void mbcpAcceptPendingRequest(IpgP929Call call);
    public void mbcpEnableLAS(IpgP929Call call, boolean enable);
    public void mbcpSetFocus(IpgP929Call call, boolean hasFocus);

    /**
     * Pause and resume report their outcome as a boolean.
     */
    public boolean pauseCall(IpgP929Call call);
    public boolean resumeCall(IpgP929Call call);
    
    public void setNetworkAccessChanged(NetworkAccessType type);

    /**
     * Short, alert and broadcast messages each come in four targets. Private and group sends take
     * dest, text and callId. UDG and LBG sends take groupId, text and fromDisplayName.
     */
    public void sendShortPrivateMessage (String dest, String text, String callId);
    public void sendShortGroupMessage (String dest, String text, String callId);
    public void sendShortUDGMessage(String groupId, String text, String fromDisplayName);
    public void sendShortLBGMessage(String groupId, String text, String fromDisplayName);
    
    public void sendAlertPrivateMessage (String dest, String text, String callId);
    public void sendAlertGroupMessage (String dest, String text, String callId);
    public void sendAlertUDGMessage(String groupId, String text, String fromDisplayName);
    public void sendAlertLBGMessage(String groupId, String text, String fromDisplayName);
    
    public void sendBroadcastPrivateMessage (String dest, String text, String callId);
    public void sendBroadcastGroupMessage (String dest, String text, String callId);
    public void sendBroadcastUDGMessage(String groupId, String text, String fromDisplayName);
    public void sendBroadcastLBGMessage(String groupId, String text, String fromDisplayName);

    /**
     * Maps an extension to the MCFileType that each sendFile method takes as its last argument.
     * The four sendFile methods share one parameter list.
     */
    public MCFileType getMcFileType(String extension);
    public void sendFilePrivate(String dest, String filename, String filetype, String group_id, MCFileType file_type);
    public void sendFilePreGroup(String dest, String filename, String filetype, String group_id, MCFileType file_type);
    public void sendFileLocationBasedGroup(String dest, String filename, String filetype, String group_id, MCFileType file_type);
    public void sendFileUserDefinedGroup(String dest, String filename, String filetype, String group_id, MCFileType file_type);

    /**
     * The listener has onCameraSwitch, and IpgP929ChatMessage carries an isCameraSwitchMessage
     * flag.
     */
    public void sendCameraSwitchRequest(String to_uri);

}
