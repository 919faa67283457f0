/*
 * Abstract base Fragment for screens driven by the P929 SDK. When the fragment object is created,
 * it takes the callback, call and CSC data manager instances from their getInstance methods.
 * Subclasses must implement init, release and one hook per SDK event: registration, profiles,
 * calls, pre-established sessions, floor control, MSRP, chat and many ServiceData query results.
 * getCore and findCall hand lookups on to the call manager. The nested listener interface carries
 * PTT key presses, the message button and numbered commands out of the fragment.
 */
package com.evvodex.mcptt.fragment;

import androidx.fragment.app.Fragment;

import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.model.GroupProfile;
import com.lansatec.p929.sdk.model.ServiceConfig;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.state.CallState;
import com.lansatec.p929.sdk.state.ChatState;
import com.lansatec.p929.sdk.state.CscAuthState;
import com.lansatec.p929.sdk.state.FloorControlError;
import com.lansatec.p929.sdk.state.FloorControlState;
import com.lansatec.p929.sdk.state.MsrpState;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_CallbackManager;
import com.evvodex.mcptt.manager.IpgP929_CscDataManager;

public abstract class IpgP929_BaseFragment extends Fragment {
    private static final String TAG = "IpgP929_BaseFragment";

    /**
     * These are set from getInstance once, when the fragment object is constructed, not in a
     * lifecycle method.
     */
    protected IpgP929_CallbackManager mCallbackManager = IpgP929_CallbackManager.getInstance();
    protected IpgP929_CallManager mCallManager = IpgP929_CallManager.getInstance();
    protected IpgP929_CscDataManager mCscDataManager = IpgP929_CscDataManager.getInstance();

    /**
     * The variable String arguments have no fixed meaning here; each subclass decides what init
     * and release expect.
     */
    public abstract void init(String... args);

    public abstract void release(String... args);


    /**
     * Returns null when mCallManager is null, so callers must check the result before using it.
     */
    protected IpgP929 getCore() {
        if(mCallManager != null) {
            return mCallManager.getCore();
        }
        return null;
    }

    /**
     * Hands the lookup to findCallByCallId and returns null when mCallManager is null. What it
     * returns for an unknown callId depends on that method.
     */
    protected IpgP929Call findCall(String callId) {
        if(mCallManager != null) {
            return mCallManager.findCallByCallId(callId);
        }
        return null;
    }

    /**
     * The token arrives together with the new registration state.
     */
    public abstract void onRegistrationState(RegistrationState state, String token);

    public abstract void onServiceConfig(ServiceConfig serviceConfig);

    public abstract void onUserProfile(UserProfile userProfile);

    public abstract void onGroupProfile(GroupProfile groupProfile);

    /**
     * Each subclass answers with a boolean. This and onTryPTTMessage are the only hooks that
     * return a value.
     */
    public abstract boolean onTryPTTCall();

    public abstract boolean onTryPTTMessage();

    /**
     * Receives the call, its new state, the role string and a ServiceData payload in one call.
     */
    public abstract void onCallState(IpgP929Call call, CallState state, String role, ServiceData data);

    public abstract void onCscLogin(CscAuthState state, String token);

    public abstract void onGetOrganization(String reression);

    public abstract void onGetChatHistory(ServiceData data);

    public abstract void onMessageReceived(ChatData chatData);

    public abstract void onChatMessageStateChanged(ChatData chatData, ChatState state);

    public abstract void onGetWatcheeList(ServiceData data);

    public abstract void onGetWatcheeInfo(ServiceData data);

    /**
     * The state comes as a raw int, not as an SDK state enum.
     */
    public abstract void onPreEstablishedStateChanged(IpgP929Call call, int state);

    /**
     * autoAccept is passed with the incoming pre-established call, along with its id, role, from
     * and to.
     */
    public abstract void onPreEstablishedIncoming(IpgP929Call call,
                                                  int callType,
                                                  boolean autoAccept,
                                                  String callId,
                                                  String role,
                                                  String from,
                                                  String to);

    /**
     * Like the incoming hook, but with a talking flag in place of autoAccept.
     */
    public abstract void onPreEstablishedConnect(IpgP929Call call,
                                                 int callType,
                                                 boolean talking,
                                                 String callId,
                                                 String role,
                                                 String from,
                                                 String to);

    /**
     * Gets only the type, id and talking flag, not role, from or to.
     */
    public abstract void onPreEstablishedDisconnect(IpgP929Call call,
                                                    int callType,
                                                    String callId,
                                                    boolean talking);
    /**
     * timeout comes as an int together with the new floor state.
     */
    public abstract void onFloorControlState(IpgP929Call call, FloorControlState state, int timeout);

    public abstract void onMsrpState(IpgP929Call call, MsrpState msrpState, String message);

    public abstract void onFloorControlLAS(IpgP929Call call, String userName);
    public abstract void onFloorControlTalker(IpgP929Call call, String userName);
    /**
     * Reports a queue position and the queue size as plain ints.
     */
    public abstract void onFloorControlQueueInfo(IpgP929Call call, int position, int size);
    public abstract void onFloorControlError(IpgP929Call call, FloorControlError error);
    public abstract void onGetOrganizationMembers(ServiceData data);
    /**
     * Only a percent value is passed, with no file or call to tell uploads apart.
     */
    public abstract void onUploadFileStatus(int percent);
    public abstract void onGetGroupList(ServiceData data);
    public abstract void onDownloadFile(ServiceData data);
    /**
     * Organization data arrives in several separate hooks (root, node, node child, member photo,
     * member info), each with its own ServiceData.
     */
    public abstract void onGetOrganizationRoot(ServiceData data);
    public abstract void onGetOrganizationNode(ServiceData data);
    public abstract void onGetOrganizationNodeChild(ServiceData data);
    public abstract void onGetOrganizationMemberPhoto(ServiceData data);
    public abstract void onGetOrganizationMemberInfo(ServiceData data);
    public abstract void onGetPresence(ServiceData data);
    public abstract void onUpdateDeviceInfo(ServiceData data);
    public abstract void onGetSTTGroups(ServiceData data);
    public abstract void onUpdateSTTGroups(ServiceData data);
    public abstract void onGetUserAppSetting(ServiceData data);
    public abstract void onUpdateUserAppSetting(ServiceData data);
    /**
     * The UDG number and UDG member results arrive in two separate hooks.
     */
    public abstract void onGetUdgNumber(ServiceData data);
    public abstract void onGetUdgMember(ServiceData data);
    public abstract void onGetRoomId(ServiceData data);
    public abstract void onGetAffillation(ServiceData data);
    public abstract void onUpdateAffillation(ServiceData data);

    /**
     * Implemented outside this base class. The fragment reports PTT key down and up, the message
     * button, and numbered commands through it.
     */
    public interface OnFragmentInteractionListener {
        void onPTTKeyDown();
        void onPTTKeyUp();
        void onMessageButton();
        /**
         * The int selects the command and the String carries its data; their meanings are not
         * defined here.
         */
        void sendCommand(int command, String data);
    }

}
