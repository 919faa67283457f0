/*
 * Callback set that IpgP929.createP929Core accepts. It covers registration and global state, calls
 * and pre-established sessions, subscriptions, CSC login and tokens, certificate requests, query
 * results, media data, floor control, MSRP and chat. Most query results share one shape: core, a
 * success flag and a reason string, with a few adding a data string or a model object. Some
 * callbacks carry the IpgP929 core and others only a call or values, so those cannot reach the
 * core through their arguments.
 */
package com.lansatec.p929.sdk.interfaces;

import com.lansatec.p929.sdk.model.AccessToken;
import com.lansatec.p929.sdk.model.AffilationInfo;
import com.lansatec.p929.sdk.model.Authorization;
import com.lansatec.p929.sdk.model.GroupInfo;
import com.lansatec.p929.sdk.model.GroupProfile;
import com.lansatec.p929.sdk.model.OtaInfo;
import com.lansatec.p929.sdk.model.ServiceConfig;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.parts.Content;
import com.lansatec.p929.sdk.parts.Event;
import com.lansatec.p929.sdk.state.CallState;
import com.lansatec.p929.sdk.state.ChatState;
import com.lansatec.p929.sdk.state.CscAuthState;
import com.lansatec.p929.sdk.state.FCSReason;
import com.lansatec.p929.sdk.state.FloorControlError;
import com.lansatec.p929.sdk.state.FloorControlState;
import com.lansatec.p929.sdk.state.GlobalState;
import com.lansatec.p929.sdk.state.MsrpState;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.state.SubscriptionState;

import java.util.ArrayList;

public interface IpgP929Listener {

    /**
     * Carries the same RegistrationState type that IpgP929.getRegistrationState returns, plus a
     * message and an int code. onGlobalState mirrors getGlobalState the same way.
     */
    public void onRegistrationState(RegistrationState state, String message, int code);

    public void onGlobalState(GlobalState state, String message);

    /**
     * Receives an Event, the type IpgP929's subscription methods return, with the body both as a
     * string and as Content.
     */
    public void onNotifyReceived(IpgP929 core, Event subscribeEvent, String notifyBody, Content body);

    public void onCallState(IpgP929 core, IpgP929Call call, CallState state, String message, int code);

    public void onMessageReceived(IpgP929 core, IpgP929ChatMessage message);

    /**
     * These callbacks pass the IpgP929Call type that startPESession returns, with int type codes.
     * Incoming and connect also carry id, name, uri and subject, while disconnect carries an int
     * reason.
     */
    public void onPreEstablishedStateChanged(IpgP929Call call, int cause);
    public void onSubscriptionStateChanged(IpgP929 ipg, Event event, SubscriptionState state);
    public void onPreEstablishedIncoming(IpgP929Call call, int type, boolean confreq, String id, String name, String uri, String subject);
    public void onPreEstablishedConnect(IpgP929Call call, int type, boolean confreq, String id, String name, String uri, String subject);
    public void onPreEstablishedDisconnect(IpgP929Call call, int type, String id, int reason);


    /**
     * Login reports a CscAuthState and a reason. onCscReLoginRequired takes no arguments.
     */
    public void onCscLogin(IpgP929 core, CscAuthState cscAuthState, String reason);
    public void onResponseCert(boolean success, String message);
    public void onCameraSwitch(IpgP929 core);
    public void onCscReLoginRequired();
    public void onRequestCertSms(boolean success, String message);
    public void onRequestVerifyCertSms(boolean success, String message);
    public void onDisplayStatus(IpgP929 core, String statusNo);
    /**
     * Authorization and token results arrive as model objects, with no success flag.
     */
    public void onAuthCode(IpgP929 core, Authorization authorization);
    public void onAccToken(IpgP929 core, AccessToken accessToken);
    public void onTokenRefresh(IpgP929 core, AccessToken accessToken);
    public void onDownloadFile(IpgP929 core, boolean success, String path, String reason);
    public void onGetChatList(IpgP929 core, boolean success, String reason);
    public void onGetChatHistory(IpgP929 core, boolean success, String reason);
    public void onGetPresence(IpgP929 core, boolean success, String reason);
    public void onUpdatePresence(IpgP929 core, boolean success, String reason);
    public void onGetGroupList(IpgP929 core, boolean success, String reason);
    public void onGetUserAppSetting(IpgP929 core, boolean success, String reason);
    public void onUpdateUserAppSetting(IpgP929 core, boolean success, String reason);
    public void onUpdateUserAppAgreement(IpgP929 core, boolean success, String reason);
    public void onUpdateUserAppPermission(IpgP929 core, boolean success, String reason);
    /**
     * onMixVoice has no call argument, unlike onReceivedAudio and onReceivedVideo.
     */
    public void onMixVoice(byte[] rawAudio, int length);
    public void onReceivedAudio(IpgP929Call call, byte[] rawAudio, int length);
    public void onReceivedVideo(IpgP929Call call, byte[] frame, int length);
    public void onGetWatcheeList(IpgP929 core, boolean success, String reason);
    public void onGetWatcheeList2(IpgP929 core, boolean success, String reason);
    public void onGetWatcheeInfo(IpgP929 core, boolean success, String reason);
    public void onGetPdgMember(IpgP929 core, boolean success, String reason);            // PDG Member
    public void onGetUdgMember(IpgP929 core, boolean success, String reason);            // UDG Member
    public void onGetUdgNumber(IpgP929 core, boolean success, String reason);            // User Defined Group Number
    public void onGetRoomId(IpgP929 core, boolean success, String reason);
    public void onGetRoomMember(IpgP929 core, boolean success, String reason);
    public void onGetSTTGroups(IpgP929 core, boolean success, String reason);
    public void onUpdateSTTGroups(IpgP929 core, boolean success, String reason);
    public void onGetLostDeviceInfo(IpgP929 core, boolean success, String reason);
    /**
     * This is the one query result that also carries a model object. onUpdateAffilation carries a
     * String id.
     */
    public void onGetAffilation(IpgP929 core, boolean success, AffilationInfo info, String reason);
    public void onUpdateAffilation(IpgP929 core, String id, boolean success, String reason);
    /**
     * The organization results add a data string after the reason.
     */
    public void onGetOrganization(IpgP929 core, boolean success, String reason, String data);
    public void onGetOrganizationMembers(IpgP929 core, boolean success, String reason, String data);
    public void onGetOrganizationMemberInfo(IpgP929 core, boolean success, String reason, String data);
    public void onGetOrganizationMemberPhoto(IpgP929 core, boolean success, String reason, String data);
    public void onUpdateDeviceInfo(IpgP929 core, boolean success, String reason);
    public void onUpdateLocation(IpgP929 core, boolean success, String reason);
    public void onNotificationAppNewVersion(OtaInfo ota, String store, String version);

    public void onRemoveGroup(ArrayList<GroupInfo> group);

    /**
     * Profile results pass a model object and a reason, without a success flag.
     */
    public void onUserProfile(IpgP929 core, UserProfile user_profile, String reason);
    public void onGroupProfile(IpgP929 core, GroupProfile group_profile, String reason);
    public void onServiceConfig(IpgP929 core, ServiceConfig service_config, String reason);


    /**
     * Progress is totalBytesWritten over totalBytesExpectedToWrite. For example, 250000 of 1000000
     * is 25%.
     */
    public void resFileUploadStatus(String fileName, long totalBytesWritten, long totalBytesExpectedToWrite);
    public void onGetGroupMemberCount(IpgP929 core, boolean success, String reason);
    public void onResFOA(IpgP929 core, String fileName, boolean success, String reason);

    // Floor Control
    public void onFloorControlState(IpgP929Call call, FloorControlState state, int acknownledgeCode);
    /**
     * onFloorControlQueueInfo gives a priority and a queue position, matching
     * IpgP929.mbcpRequestQueuePosition. onFloorControlLAS matches mbcpEnableLAS.
     */
    public void onFloorControlError(IpgP929Call call, FloorControlError error);
    public void onFloorControlQueueInfo(IpgP929Call call, int priority, int position);
    public void onFloorControlTalker(IpgP929Call call, String floorTaken_destId);
    public void onFloorControlLAS(IpgP929Call call, String floorIdle_destId);
    
    /**
     * Reports an MsrpState with the content type of the call's MSRP media.
     */
    public void onMsrpState(IpgP929Call call, MsrpState state, String contentType);

    /**
     * Pairs an FCSReason with a flag saying whether logout is forced.
     */
    public void onForcedChangeStatus(FCSReason reason, boolean forceLogout);
    public void onCoreMessage(String message);

    // Chat
    public void onChatMessageStateChanged(IpgP929ChatMessage chatMessage, ChatState state);
    /**
     * Reports send and receive bandwidth and rate as four floats for one call.
     */
    public void onReportBandwidth(IpgP929Call call, float sendBandwidth, float receiveBandwidth, float sendRate, float receiveRate);
}
