/*
 * Keeps the process-wide call state for a push-to-talk client built on the IpgP929 SDK: the core
 * handle, the pre-established (PE) and on-demand session models, a map of PE calls keyed by
 * session ID, floor-control and option flags, and a permission array built from the user profile.
 * Call events reach setCallSession, which installs a session model on Connected and drops it on
 * CallEnd or Error. PE call records come in through setPECall. Nearly every PE query returns
 * nothing while mCallPESession is null, so the PE session has to be installed before PE calls can
 * be recorded or read. The button handlers toggle the shared CallShare options, keep full duplex,
 * emergency, alert and one-touch from staying on together, and report the result through toasts on
 * MainActivity.
 */
package com.evvodex.mcptt.manager;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.model.GroupInfo;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.state.CallState;
import com.lansatec.p929.sdk.state.FloorControlState;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.tools.Log;
import com.lansatec.p929.sdk.type.VideoSizeType;
import com.evvodex.mcptt.application.share.AppPermissionShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.model.AppCallModel;
import com.evvodex.mcptt.model.AppPeModel;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.utils.IpgP929_Toast;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * One eagerly built instance holds all state; callers reach it through getInstance. Only
 * setPECall, both getPECall variants without arguments, getAcceptedPECall and clearAllCalls are
 * synchronized, while the other methods that read or change mPECallList are not.
 */
public class IpgP929_CallManager {
    private static final String TAG = "IpgP929_CallManager";

    /**
     * Stays null until setCore runs, and init resets it to null; methods that need it check for
     * null and then log and return null or -1, or skip the SDK call.
     */
    private IpgP929 mCore = null;
    /**
     * Built when the class loads, so getInstance never returns null and every getInstance() call
     * inside this class refers back to this same object.
     */
    private final static IpgP929_CallManager instance = new IpgP929_CallManager();

    public static IpgP929_CallManager getInstance() {
        return instance;
    }

    /**
     * Values stored in AppPeModel.callState: getAcceptedPECall looks for 2, and
     * isExistAlreadyDisconnectedCall and getSessionIdByCallNumber test for 0.
     */
    public final static int PE_CALL_STATE_DISCONNECTED = 0;
    public final static int PE_CALL_STATE_INCOMING = 1;
    public final static int PE_CALL_STATE_ACCEPTED = 2;

    /**
     * Map from session ID to PE call record. Readers ignore it while mCallPESession is null; a PE
     * CallEnd, init, initCallModel, endCallAll and clearAllCalls empty it.
     */
    private HashMap<String, AppPeModel> mPECallList = new HashMap<String, AppPeModel>();

    /**
     * Holds the PE session model set on Connected for a pre-established call and cleared on its
     * CallEnd; it gates all PE call bookkeeping.
     */
    private AppCallModel mCallPESession = null;
    /**
     * Holds the on-demand session model; getCurrentCall gives it priority over the PE session.
     */
    private AppCallModel mCallOnDemandSession = null;

    private boolean mOneTouchState = false;
    /**
     * Counts increaseOneTouchRelease calls with no upper bound; setOneTouchState(false) resets it
     * to 0.
     */
    private int mOneTouchReleaseState = 0;

    private boolean mEmergencyState = false;

    private String mMyPttId = null;

    /**
     * These manager-level floor fields are set only through their setters and are separate from
     * the per-session floorState that setFloorControlInfo writes and isNotFloorIdle reads.
     */
    private FloorControlState mFloorControlState = FloorControlState.None;
    private int mFloorControlIndicator = 0;
    private long mTalkStartTime = 0;

    private boolean mIsVideoRecording = false;
    private boolean mIsVideoPlaying = false;

    private boolean mOutgoingPEAfterIncomingAmbient = false;

    static {
        Log.e(TAG, "static new IpgP929_CallManager()");
    }

    /**
     * Inner (non-static) holder for the parameters of the next outgoing call. The single-number
     * constructor wraps the number in a new list, while the list constructor keeps the caller's
     * list reference, so later changes to that list show up here.
     */
    public class IpgP929_Outgoing_Call_Info {
        public boolean isVideoCall;
        public boolean isVideoShare;
        public boolean isOneTouch;
        public boolean isEmergency;
        public boolean isAlert;
        public int callType;
        public ArrayList<String> callNumbers = new ArrayList<>();

        public IpgP929_Outgoing_Call_Info(boolean isVideoCall, boolean isVideoShare, boolean isOneTouch,
                                          boolean isEmergency, boolean isAlert, int callType,
                                          String callNumber) {
            this.isVideoCall = isVideoCall;
            this.isVideoShare = isVideoShare;
            this.isOneTouch = isOneTouch;
            this.isEmergency = isEmergency;
            this.isAlert = isAlert;
            this.callType = callType;
            // The list was just created empty, so afterwards it holds exactly the one number,
            // which is null if a null number is passed.
            this.callNumbers.clear();
            this.callNumbers.add(callNumber);
        }

        public IpgP929_Outgoing_Call_Info(boolean isVideoCall, boolean isVideoShare, boolean isOneTouch,
                                          boolean isEmergency, boolean isAlert, int callType,
                                          ArrayList<String> callNumber) {
            this.isVideoCall = isVideoCall;
            this.isVideoShare = isVideoShare;
            this.isOneTouch = isOneTouch;
            this.isEmergency = isEmergency;
            this.isAlert = isAlert;
            this.callType = callType;
            // The caller's list replaces the default empty list, so a null argument leaves
            // callNumbers null.
            this.callNumbers = callNumber;
        }
    }

    /**
     * Inner holder for the next outgoing message; tgId is set only by the four-argument
     * constructor and stays null with the three-argument one.
     */
    public class IpgP929_Outgoing_Message_Info {
        public int messageType;
        public String messageContent;
        public String tgId;
        public ArrayList<String> callNumbers = new ArrayList<>();

        public IpgP929_Outgoing_Message_Info(int messageType, String messageContent,
                                             String callNumber) {
            this.messageType = messageType;
            this.messageContent = messageContent;
            this.callNumbers.clear();
            this.callNumbers.add(callNumber);
        }

        public IpgP929_Outgoing_Message_Info(int messageType, String messageContent,
                                             String fromId,
                                             ArrayList<String> callNumber) {
            this.messageType = messageType;
            this.messageContent = messageContent;
            this.tgId = fromId;
            this.callNumbers = callNumber;
        }
    }

    /**
     * Nine outgoing-call permission flags indexed by the CFR_ constants below. All are false until
     * setCanOutgoingCallPermission runs, and canOutgoingCall reads only indices 0 to 3.
     */
    private boolean[] mCanOutgoingCall = new boolean[]{false, false, false, false, false, false, false, false, false};
    /**
     * Index constants into mCanOutgoingCall; the array length of nine matches the highest index,
     * 8, plus one.
     */
    private static int CFR_PRIVATE_AUDIO = 0;
    private static int CFR_PRIVATE_VIDEO = 1;
    private static int CFR_PDG_AUDIO = 2;
    private static int CFR_PDG_VIDEO = 3;
    private static int CFR_UDG_AUDIO = 4;
    private static int CFR_UDG_VIDEO = 5;
    private static int CFR_PRIVATE_VIDEO_SHARE = 6;
    private static int CFR_PDG_VIDEO_SHARE = 7;
    private static int CFR_UDG_VIDEO_SHARE = 8;


    public IpgP929_Outgoing_Call_Info mOutgoingCallInfo = null;
    /**
     * Set by setOutgoingCallInfo to the single number or to the first number of the list, and to
     * null for an empty list.
     */
    public String mDialedCallNumber = null;
    /**
     * Read by setVideoButtonState and setFullDuplexButtonState, which expand it with
     * makeNumsArrayListForUdg to count the parties before they allow video or full duplex.
     */
    public String mDialingCallNumber = null;
    public String mDialNumber = null;
    public IpgP929_Outgoing_Message_Info mOutgoingMessageInfo = null;

    public void setDialNumberForFullUI(String number) {
        mDialNumber = number;
    }

    public String getDialNumberForFullUI() {
        return mDialNumber;
    }

    public void setDialingCallNumber(String number) {
        mDialingCallNumber = number;
    }

    public String getDialingCallNumber() {
        return mDialingCallNumber;
    }


    /**
     * A video share is always stored as a video call: isVideoCall=false with isVideoShare=true
     * stores isVideoCall=true. Unlike the list overload, this one leaves the shared alert toggle
     * unchanged.
     */
    public void setOutgoingCallInfo(boolean isVideoCall, boolean isVideoShare, boolean isOneTouch,
                                    boolean isEmergency, boolean isAlert, int callType,
                                    String callNumber) {
        boolean is_video_call = false;
        if (isVideoShare == true) {
            is_video_call = isVideoShare;
        } else {
            is_video_call = isVideoCall;
        }
        mOutgoingCallInfo = new IpgP929_Outgoing_Call_Info(is_video_call, isVideoShare,
                isOneTouch, isEmergency, isAlert, callType, callNumber);
        mDialedCallNumber = callNumber;
    }

    /**
     * Same video-share rule as the single-number overload. The first number becomes the dialed
     * number, and an empty list gives null; a null list reaches callNumbers.size() and throws
     * NullPointerException.
     */
    public void setOutgoingCallInfo(boolean isVideoCall, boolean isVideoShare, boolean isOneTouch,
                                    boolean isEmergency, boolean isAlert, int callType,
                                    ArrayList<String> callNumbers) {
        boolean is_video_call = false;
        if (isVideoShare == true) {
            is_video_call = isVideoShare;
        } else {
            is_video_call = isVideoCall;
        }
        mOutgoingCallInfo = new IpgP929_Outgoing_Call_Info(is_video_call, isVideoShare,
                isOneTouch, isEmergency, isAlert, callType, callNumbers);
        if (callNumbers.size() > 0) {
            mDialedCallNumber = callNumbers.get(0);
        } else {
            mDialedCallNumber = null;
        }
        // Recording an alert call resets the shared alert toggle in CallShare right away.
        if(isAlert) {
            CallShare.setAlertCall(false);
        }
    }

    public void clearOutgoingCallInfo() {
        mOutgoingCallInfo = null;
    }

    public void setOutgoingMessageInfo(int messageType, String messageContent,
                                       String fromId, ArrayList<String> callNumber) {
        mOutgoingMessageInfo = new IpgP929_Outgoing_Message_Info(messageType, messageContent, fromId, callNumber);
    }

    public void setOutgoingMessageInfo(int messageType, String messageContent,
                                       String callNumber) {
        mOutgoingMessageInfo = new IpgP929_Outgoing_Message_Info(messageType, messageContent, callNumber);
    }

    public void clearOutgoingMessageInfo() {
        mOutgoingMessageInfo = null;
    }

    /**
     * Resets only the core reference, the two session models and the PE call map; option flags,
     * permissions and outgoing call or message info are kept.
     */
    public void init() {
        mCore = null;
        initCallModel();
        initOnDemanCallModel();
    }

    public void initCallModel() {
        mCallPESession = null;
        mPECallList.clear();
    }

    public void initOnDemanCallModel() {
        mCallOnDemandSession = null;
    }

    public void setCore(IpgP929 core) {
        mCore = core;
    }

    public IpgP929 getCore() {
        return mCore;
    }

    public String getMyPttId() {
        return mMyPttId;
    }

    public void setMyPttId(String my_ptt_id) {
        mMyPttId = my_ptt_id;
    }

    /**
     * The lookup goes to the core. A null ID or a missing core yields null with a log line, while
     * an empty but non-null ID is still passed to the core.
     */
    public IpgP929Call findCallByCallId(String callId) {
        if (callId != null && mCore != null) {
            return mCore.findPTTCallbyCallID(callId);
        } else {
            if (mCore == null) {
                Log.e(TAG, "mCore is null");
            }

            if (TextUtils.isEmpty(callId)) {
                Log.i(TAG, "callId is " + callId);
            }
            return null;
        }

    }

    public boolean isVideoRecording() {
        return mIsVideoRecording;
    }

    public void setVideoRecordingState(boolean isRecording) {
        mIsVideoRecording = isRecording;
    }

    public boolean isVideoPlaying() {
        return mIsVideoPlaying;
    }

    public void setVideoPlayingState(boolean isPlaying) {
        mIsVideoPlaying = isPlaying;
    }

    public FloorControlState getFloorControlState() {
        return mFloorControlState;
    }

    public void setFloorControlState(FloorControlState state) {
        Log.d(TAG, "setFloorControlState : " + state);
        mFloorControlState = state;
    }

    public int getFloorControlIndicator() {
        return mFloorControlIndicator;
    }

    public void setFloorControlIndicator(int indicator) {
        Log.d(TAG, "setFloorControlIndicator : " + indicator);
        mFloorControlIndicator = indicator;
    }

    /**
     * Writes floor state and indicator onto the PE session model only when the session has a call
     * handle and its callId equals the given call's ID; on-demand calls are ignored here.
     */
    public void setFloorControlInfo(IpgP929Call ipgP929Call, FloorControlState state, int indicator) {
        if (ipgP929Call != null && state != null && mCallPESession != null) {
            if (mCallPESession != null && mCallPESession.callHandle != null && mCallPESession.callId.equals(ipgP929Call.getCallId())) {
                mCallPESession.floorState = state;
                mCallPESession.indicator = indicator;
            }
        }

    }

    public long getTalkStartTime() {
        return mTalkStartTime;
    }

    public void setTalkStartTime(long startTime) {
        mTalkStartTime = startTime;
    }

    /**
     * When both sessions have a handle, the on-demand call wins; a session model without a handle
     * counts as no call.
     */
    public IpgP929Call getCurrentCall() {
        if (mCallOnDemandSession != null && mCallOnDemandSession.callHandle != null) {
            Log.d(TAG, "getCurrentCall() : current call is On-Demand Call");
            return mCallOnDemandSession.callHandle;
        } else if (mCallPESession != null && mCallPESession.callHandle != null) {
            Log.d(TAG, "getCurrentCall() : current call is PE Call");
            return mCallPESession.callHandle;
        } else {
            Log.d(TAG, "getCurrentCall() : current call is null");
            return null;
        }
    }

    /**
     * Looks only at the PE session: true for Granted or Taken, false for any other state and when
     * there is no PE handle.
     */
    public boolean isNotFloorIdle() {
        if (mCallPESession != null && mCallPESession.callHandle != null) {
            if (mCallPESession.floorState == FloorControlState.Granted
                    || mCallPESession.floorState == FloorControlState.Taken)
                return true;
            else
                return false;
        } else {
            return false;
        }
    }

    /**
     * Replaces any earlier PE session; an existing one is only logged, not ended.
     */
    public void setCallPESession(final AppCallModel callModel) {
        Log.d(TAG, "setCallPESession()");
        if (mCallPESession != null) {
            Log.i(TAG, "before PeCall exist!");
        }
        mCallPESession = callModel;
    }

    public AppCallModel getCallPESession() {
        return mCallPESession;
    }

    public IpgP929Call getCallPESessionHandle() {
        if (mCallPESession != null) {
            return mCallPESession.callHandle;
        }
        return null;
    }

    public IpgP929Call getCallODSessionHandle() {
        if (mCallOnDemandSession != null) {
            return mCallOnDemandSession.callHandle;
        }
        return null;
    }

    public void setCallOnDemandSession(final AppCallModel callModel) {
        if (mCallOnDemandSession != null) {
            Log.i(TAG, "before OnDemandCallSession exist!");
        }
        mCallOnDemandSession = callModel;
    }

    public AppCallModel getCallOnDemandSession() {
        return mCallOnDemandSession;
    }

    /**
     * Dispatch by state. On CallEnd, a PE call drops the PE session together with every PE record,
     * and an on-demand call drops the on-demand session only if the IDs match. On Connected, the
     * call is wrapped in a new AppCallModel that replaces the old one. On Error, only a matching
     * on-demand session is dropped and the PE session is kept. Other states and a null call change
     * nothing but are still logged.
     */
    public void setCallSession(final IpgP929Call ipgP929Call, CallState callState) {
        if (ipgP929Call != null) {
            if (callState == CallState.CallEnd) {
                if (ipgP929Call.isPreEstablishSession()) {
                    mCallPESession = null;
                    mPECallList.clear();
                } else {
                    if (mCallOnDemandSession != null
                            && mCallOnDemandSession.callId != null
                            && mCallOnDemandSession.callId.equals(ipgP929Call.getCallId())) {
                        mCallOnDemandSession = null;
                    }
                }
                printCallLength();
            } else if (callState == CallState.Connected) {
                if (ipgP929Call.isPreEstablishSession()) {
                    setCallPESession(new AppCallModel(ipgP929Call));
                } else {
                    setCallOnDemandSession(new AppCallModel(ipgP929Call));
                }
                printCallLength();
            } else if (callState == CallState.Error) {
                if (!ipgP929Call.isPreEstablishSession()
                        && mCallOnDemandSession != null
                        && mCallOnDemandSession.callId != null
                        && mCallOnDemandSession.callId.equals(ipgP929Call.getCallId())) {
                    mCallOnDemandSession = null;
                }
            }
        }

        showLogCallStatus();
    }

    private void printCallLength() {
        // Logs -1 when there is no core, so a zero count means that the core reported no calls.
        int call_length = getCore() != null ? getCore().getCalls().length : -1;
        Log.i(TAG, "printCallLength() " + call_length);
    }

    /**
     * Records or updates one PE call, but only while a PE session exists; otherwise the data is
     * dropped and only the status is logged. mMyPttId and ivitng_usr_id must be non-null, because
     * both are dereferenced.
     */
    public synchronized void setPECall(int call_state, final String session_id,
                                       final String info_text, final String ivitng_usr_id,
                                       String group_id, String group_name, int session_type,
                                       boolean isFullCall,
                                       VideoSizeType video_size, int dpti_trigger_type) {
        Log.d(TAG, "setPECall()");
        if (mCallPESession != null) {
            // With the removal here and the put below, each session ID keeps exactly one entry,
            // the latest one.
            if (mPECallList.containsKey(session_id)) {
                mPECallList.remove(session_id);
            }
            String callerId = ivitng_usr_id;
            // The call counts as incoming when the inviting ID, with "tel:" removed, differs from
            // the own ID. With mMyPttId "1001", "tel:1001" gives false and "tel:2002" gives true.
            boolean callFlag = (mMyPttId.equals(callerId.replace("tel:", ""))) ? false : true;
            AppPeModel callModel = new AppPeModel(session_type,
                    session_id,
                    group_id,
                    ivitng_usr_id,
                    group_name,
                    info_text,
                    call_state,
                    callFlag,                                         /// incoming call 여부...
                    isFullCall,
                    video_size,
                    dpti_trigger_type);
            mPECallList.put(session_id, callModel);
        }
        showLogCallStatus();
    }

    public boolean isOneTouchState() {
        return mOneTouchState;
    }

    public int getOneTouchReleaseState() {
        return mOneTouchReleaseState;
    }

    public void increaseOneTouchRelease() {
        mOneTouchReleaseState += 1;
    }

    /**
     * Going to false always resets the release counter, even when one-touch is already off.
     * MainActivity is notified only when the value actually changes, so repeating the same value
     * does not refresh the buttons.
     */
    public void setOneTouchState(boolean state) {
        if (state == false) {
            mOneTouchReleaseState = 0;
        }

        if (mOneTouchState != state) {
            mOneTouchState = state;
            MainActivity.onCallOptionButtonStateNotify();
        }
    }

    public boolean isEmergencyState() {
        return mEmergencyState;
    }

    /**
     * Notifies MainActivity only on a real change, as setOneTouchState does.
     */
    public void setEmergencyState(boolean state) {
        if (mEmergencyState != state) {
            mEmergencyState = state;
            MainActivity.onCallOptionButtonStateNotify();
        }
    }

    /**
     * True as soon as any on-demand session model is stored, whatever state or handle it has.
     */
    public boolean isExistAcceptedODCall() {
        if (getCallOnDemandSession() != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Delegates to getAcceptedPECall, so it is true only when some PE record is in state 2, giving
     * the same result as isExistAcceptedPECall.
     */
    public boolean isExistPECall() {
        if (getAcceptedPECall() != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the first record that the HashMap iteration yields, in any state. With several
     * records, which one comes back is not defined, because HashMap has no iteration order.
     */
    public synchronized AppPeModel getPECall() {
        Log.d(TAG, "getPECall() - get Accepted call");
        AppPeModel appPeModel = null;

        if (mCallPESession != null) {
            Set<Map.Entry<String, AppPeModel>> callSet = mPECallList.entrySet();

            if (callSet == null) {
                return appPeModel;
            }

            Iterator<Map.Entry<String, AppPeModel>> callEntries = callSet.iterator();

            while (callEntries.hasNext()) {
                Map.Entry<String, AppPeModel> entry = callEntries.next();
                appPeModel = entry.getValue();

                return appPeModel;
            }
        }

        return null;
    }

    public boolean isExistAcceptedPECall() {
        if (getAcceptedPECall() != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scans the records for callState 2 and returns the first match; with several accepted
     * records, the pick depends on HashMap order. Returns null when there is no PE session or no
     * accepted record.
     */
    public synchronized AppPeModel getAcceptedPECall() {
        Log.d(TAG, "getPECall() - get Accepted call");
        AppPeModel appPeModel = null;

        if (mCallPESession != null) {
            Set<Map.Entry<String, AppPeModel>> callSet = mPECallList.entrySet();

            if (callSet == null) {
                return appPeModel;
            }

            Iterator<Map.Entry<String, AppPeModel>> callEntries = callSet.iterator();

            while (callEntries.hasNext()) {
                Map.Entry<String, AppPeModel> entry = callEntries.next();
                appPeModel = entry.getValue();

                if (appPeModel.callState == PE_CALL_STATE_ACCEPTED) {
                    return appPeModel;
                }
            }
        }

        return null;
    }

    /**
     * A direct lookup that is not synchronized, unlike the no-argument variant; it returns null
     * when there is no PE session or no record for the ID.
     */
    public AppPeModel getPECall(final String session_id) {
        Log.d(TAG, "getPECall() : sessionId = sessionId");
        if (mCallPESession != null && mPECallList.containsKey(session_id)) {
            return mPECallList.get(session_id);
        }
        return null;
    }

    /**
     * An unknown session ID gives false, so true means that a record exists and is marked
     * disconnected.
     */
    public boolean isExistAlreadyDisconnectedCall(String session_id) {
        Log.d(TAG, "isExistAlreadyDisconnectedCall : sessionId = " + session_id);
        AppPeModel appPeModel = getPECall(session_id);

        if (appPeModel != null && appPeModel.callState == PE_CALL_STATE_DISCONNECTED) {
            Log.d(TAG, "isExistAlreadyDisconnectedCall : Exist");
            return true;
        }

        Log.d(TAG, "isExistAlreadyDisconnectedCall : not Exist");
        return false;
    }

    /**
     * Collects the session IDs whose inviting user or group matches callNumber after every "tel:"
     * is removed. For example, "3000" matches groupId "tel:3000". With isEstablished set, only
     * disconnected records are skipped, so incoming and accepted ones are still returned. The
     * result is an empty list, never null, when nothing matches or there is no PE session.
     */
    public ArrayList<String> getSessionIdByCallNumber(String callNumber, boolean isEstablished) {
        ArrayList<String> sessionIdList = new ArrayList<String>();
        if (mPECallList.size() > 0 && mCallPESession != null) {
            Set<Map.Entry<String, AppPeModel>> entries = mPECallList.entrySet();
            for (Map.Entry<String, AppPeModel> entry : entries) {
                AppPeModel appPeModel = entry.getValue();
                if (isEstablished && appPeModel.callState == PE_CALL_STATE_DISCONNECTED) {
                    continue;
                }
                String invitedUserId = appPeModel.invitingUserId;
                invitedUserId = invitedUserId.replace("tel:", "");
                String groupId = appPeModel.groupId;
                groupId = groupId.replace("tel:", "");

                if (callNumber.equals(invitedUserId) || callNumber.equals(groupId)) {
                    Log.d(TAG, "Find call = " + appPeModel.sessionId);
                    sessionIdList.add(appPeModel.sessionId);
                }
            }
        }
        return sessionIdList;
    }

    /**
     * Reports 0 while no PE session exists, even if the map still holds records.
     */
    public int getPECallCount() {
        int size = 0;

        if (mCallPESession != null) {
            size = mPECallList.size();
            return size;
        } else {
            return size;
        }
    }

    /**
     * Empties the records but keeps mCallPESession, so setPECall can still add new records
     * afterwards.
     */
    public synchronized void clearAllCalls() {
        mPECallList.clear();
        showLogCallStatus();
    }

    /**
     * Keeps only accepted records and drops incoming and disconnected ones. It removes through the
     * iterator, because removing from the map during the loop would throw
     * ConcurrentModificationException.
     */
    public void clearNotAcceptedCalls() {
        Log.d(TAG, "clearNotAcceptedCalls()");
        if (mCallPESession != null) {
            Set<Map.Entry<String, AppPeModel>> callSet = mPECallList.entrySet();
            Iterator<Map.Entry<String, AppPeModel>> callEntries = callSet.iterator();
            while (callEntries.hasNext()) {
                Map.Entry<String, AppPeModel> entry = callEntries.next();
                AppPeModel appPeModel = entry.getValue();
                if (appPeModel.callState != PE_CALL_STATE_ACCEPTED) {       // not accepted
                    callEntries.remove();
                }
            }
        }
    }

    /**
     * Does nothing when there is no PE session or no record for the ID.
     */
    public void removePECall(String session_id) {
        if (mCallPESession != null && mPECallList.containsKey(session_id)) {
            mPECallList.remove(session_id);
        }
    }

    public RegistrationState getRegistrationState() {
        if (mCore != null) {
            return mCore.getRegistrationState();
        } else {
            Log.i(TAG, "core is null");
            return null;
        }
    }

    /**
     * Asks the core to end each non-null call it reports, then clears the PE records and both
     * session models whether or not a core was present.
     */
    public void endCallAll() {
        if (getCore() != null) {
            final IpgP929Call[] ipgP929Calls = getCore().getCalls();
            if (ipgP929Calls != null) {
                if (ipgP929Calls.length > 0) {
                    for(IpgP929Call ipgP929Call : ipgP929Calls){
                        if(ipgP929Call != null){
                            getCore().endCall(ipgP929Call);
                        }
                    }
                }
            }
        }

        mPECallList.clear();
        mCallPESession = null;
        mCallOnDemandSession = null;
    }

    /**
     * Decides whether the accepted PE call belongs to a group that is missing from the new
     * profile. It returns false without an accepted call or when either profile or group list is
     * null. Example: old groups A, B, C and new groups A, C leave [B]; the result is true only if
     * the call's groupId equals B's URI entry exactly. No "tel:" stripping is done here.
     */
    public boolean canCurrentPECallTerminate(UserProfile myOldUserProfile, UserProfile myNewUserProfile) {
        if(getAcceptedPECall() == null) {
            return false;
        }
        if(myOldUserProfile == null || myNewUserProfile == null) {
            return false;
        }
        ArrayList<GroupInfo> oldGroupInfo = myOldUserProfile.getGroup_info();
        ArrayList<GroupInfo> newGroupInfo = myNewUserProfile.getGroup_info();
        if (oldGroupInfo == null || newGroupInfo == null) {
            return false;
        }

        // Keep only the old groups whose URI entry is missing from the new profile.
        ArrayList<GroupInfo> current_group_info = new ArrayList<GroupInfo>();
        // Works on a copy so that the removals below leave the old profile's list untouched.
        current_group_info.addAll(oldGroupInfo);

        Iterator<GroupInfo> iterator = current_group_info.iterator();
        while (iterator.hasNext()) {
            GroupInfo old_group_info = iterator.next();
            for(GroupInfo new_group_info : newGroupInfo) {
                // The inner loop stops after a removal, so a duplicate URI in the new list
                // removes the element only once.
                if(old_group_info.getUri_entry().equals(new_group_info.getUri_entry())){
                    iterator.remove();
                    break;
                }
            }
        }

        // Check whether the current call's group is one of the removed groups.
        if(current_group_info.size() > 0) {
            // Also false when every old group still exists, because the list is then empty.
            if (getAcceptedPECall() != null) {
                String currentCallGroup = getAcceptedPECall().groupId;
                if (!TextUtils.isEmpty(currentCallGroup)) {
                    for(GroupInfo group_info : current_group_info) {
                        if(currentCallGroup.equals(group_info.getUri_entry())) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns the profile held by IpgP929_CscDataManager, or null when that manager's instance is
     * null.
     */
    private UserProfile getUserProfile() {
        if (IpgP929_CscDataManager.getInstance() != null) {
            IpgP929_CscDataManager cscDataManager = IpgP929_CscDataManager.getInstance();
            return cscDataManager.getUserProfile();
        }
        return null;
    }

    /**
     * Checks the accepted PE call only, and returns false without one. Session types 1 and 3 look
     * up the permission array by the call's video flag: for example, type 3 with video reads
     * mCanOutgoingCall[CFR_PDG_VIDEO]. The six other listed types are always allowed, and any
     * other type is refused.
     */
    public boolean canOutgoingCall() {
        boolean canCall = false;
        AppPeModel appPeModel = getAcceptedPECall();
        if (appPeModel == null) {
            return false;
        }
        int sessionType = appPeModel.sessionType;
        boolean isVideoCall = appPeModel.isVideoCall;            // audio or video

        if (sessionType == 1) {
            if (isVideoCall == true) {
                canCall = mCanOutgoingCall[CFR_PRIVATE_VIDEO];
            } else {
                canCall = mCanOutgoingCall[CFR_PRIVATE_AUDIO];
            }
        } else if (sessionType == 3) {
            if (isVideoCall == true) {
                canCall = mCanOutgoingCall[CFR_PDG_VIDEO];
            } else {
                canCall = mCanOutgoingCall[CFR_PDG_AUDIO];
            }
        } else if (sessionType == 19) {
            canCall = true;
        } else if (sessionType == 35) {
            canCall = true;
        } else if (sessionType == 193) {
            canCall = true;
        } else if (sessionType == 195) {
            canCall = true;
        } else if (sessionType == 211) {
            canCall = true;
        } else if (sessionType == 227) {
            canCall = true;
        }
        return canCall;
    }

    /**
     * Rebuilds the permission array from the profile; a null profile leaves the previous flags in
     * place. The barring strings are trimmed and compared with "O" and "D" only, and any other
     * value, including null, counts as not barred.
     */
    public void setCanOutgoingCallPermission(UserProfile myUserProfile) {
        if (myUserProfile != null) {

            String barring = IpgP929_Utils.trim(myUserProfile.getIpg_barring());
            // An overall barring of "D" or "O" clears indices 0 to 5 (the loop runs to
            // CFR_UDG_VIDEO + 1 = 6); the three video-share flags at 6 to 8 keep their earlier
            // values.
            if ("D".equals(barring) || "O".equals(barring)) {

                for (int i = 0; i < CFR_UDG_VIDEO + 1; i++) {
                    mCanOutgoingCall[i] = false;
                }

            } else {

                //[개별발신통화허용설정] 사용자설정 값 확인
                boolean allow_private_call = IpgP929_Utils.parseBool(myUserProfile.getAllow_private_call());
                //[개별발신통화 금지설정] 사용자 설정값 확인
                barring = IpgP929_Utils.trim(myUserProfile.getIpg_private_call_barring());
                if (allow_private_call && !"O".equals(barring) && !"D".equals(barring)) {
                    mCanOutgoingCall[CFR_PRIVATE_AUDIO] = true;
                } else {
                    mCanOutgoingCall[CFR_PRIVATE_AUDIO] = false;
                }
                //[개별영상발신통화허용설정] 사용자 설정 값 확인
                boolean allow_private_video = IpgP929_Utils.parseBool(myUserProfile.getAllow_ipg_private_video_call());
                //[영상 그룹통화 금지설정]은 그룹통화에서 개별영상통화 까지 포함하도록 비고.
                barring = IpgP929_Utils.trim(myUserProfile.getIpg_group_video_call_barring());
                // Saved because barring is reassigned below, and the private video share check
                // further down needs this group-video barring value.
                String private_video_barring = barring;
                if (allow_private_call && allow_private_video && !"O".equals(barring) && !"D".equals(barring)) {
                    mCanOutgoingCall[CFR_PRIVATE_VIDEO] = true;
                } else {
                    mCanOutgoingCall[CFR_PRIVATE_VIDEO] = false;
                }

                //[고정그룹음성발신통화허용설정] 사용자 설정 값 확인
                boolean allow_pdg_audio = IpgP929_Utils.parseBool(myUserProfile.getAllow_ipg_normal_group_call());
                //[그룹음성발신통화 금지설정] 사용자 설정 값 확인
                barring = IpgP929_Utils.trim(myUserProfile.getIpg_group_call_barring());
                if (allow_pdg_audio && !"O".equals(barring) && !"D".equals(barring)) {
                    mCanOutgoingCall[CFR_PDG_AUDIO] = true;
                } else {
                    mCanOutgoingCall[CFR_PDG_AUDIO] = false;
                }
                //[고정그룹영상발신통화허용설정] 사용자 설정값 확인
                boolean allow_pdg_video = IpgP929_Utils.parseBool(myUserProfile.getAllow_ipg_group_video_call());
                //[그룹영상발신통화금지설정]은 [영상 그룹통화 금지설정] 이용하로도록 비고.
                barring = IpgP929_Utils.trim(myUserProfile.getIpg_group_video_call_barring());
                // Group video needs the group audio allowance too, so allow_pdg_video alone never
                // turns on index 3.
                if (allow_pdg_audio == true && allow_pdg_video == true && !"O".equals(barring) && !"D".equals(barring)) {
                    mCanOutgoingCall[CFR_PDG_VIDEO] = true;
                } else {
                    mCanOutgoingCall[CFR_PDG_VIDEO] = false;
                }

                //[그룹통화허용설정] 사용자 설정 값 확인
                boolean allow_udg_audio = IpgP929_Utils.parseBool(myUserProfile.getAllow_ipg_user_defined_group_call());
                // Cleared first so that a true flag left over from an earlier profile cannot
                // remain when the conditions below fail.
                mCanOutgoingCall[CFR_UDG_AUDIO] = false;
                mCanOutgoingCall[CFR_UDG_VIDEO] = false;
                // The group flags here depend on the flags already computed for private calls, so
                // the order of the blocks matters. Example: private audio true and allow_udg_audio
                // true gives UDG audio true; UDG video also needs the private video flag.
                if (mCanOutgoingCall[CFR_PRIVATE_AUDIO] == true && allow_udg_audio == true) {
                    mCanOutgoingCall[CFR_UDG_AUDIO] = true;
                }
                if (mCanOutgoingCall[CFR_PRIVATE_VIDEO] == true && allow_udg_audio == true) {
                    mCanOutgoingCall[CFR_UDG_VIDEO] = true;
                }


                // Group video share: group video allowed and video share not barred
                barring = IpgP929_Utils.trim(myUserProfile.getIpg_group_video_share_barring());
                if (allow_pdg_audio == true && allow_pdg_video == true && !"O".equals(barring) && !"D".equals(barring)) {
                    mCanOutgoingCall[CFR_PDG_VIDEO_SHARE] = true;
                } else {
                    mCanOutgoingCall[CFR_PDG_VIDEO_SHARE] = false;
                }
                // The UDG video share uses the UDG allowance and the fixed-group video allowance,
                // not the private flags, with the same video share barring as the line above.
                if (allow_udg_audio == true && allow_pdg_video == true && !"O".equals(barring) && !"D".equals(barring)) {
                    mCanOutgoingCall[CFR_UDG_VIDEO_SHARE] = true;
                } else {
                    mCanOutgoingCall[CFR_UDG_VIDEO_SHARE] = false;
                }

                // Private video share follows the private video call permission
                if (allow_private_call == true) {
                    if (allow_private_video == true) {
                        if (!"O".equals(private_video_barring) && !"D".equals(private_video_barring)) {
                            mCanOutgoingCall[CFR_PRIVATE_VIDEO_SHARE] = true;
                        } else {
                            mCanOutgoingCall[CFR_PRIVATE_VIDEO_SHARE] = false;
                        }
                    } else {
                        mCanOutgoingCall[CFR_PRIVATE_VIDEO_SHARE] = false;
                    }
                } else {
                    mCanOutgoingCall[CFR_PRIVATE_VIDEO_SHARE] = false;
                }

                {
                    Log.i(TAG, "##12345 #######################################################");
                    // Dumps all nine flags, including the video-share ones, after every rebuild
                    // that is not fully barred.
                    for (int i = 0; i < mCanOutgoingCall.length; i++) {
                        Log.i(TAG, "##12345  mCanOutgoingCall[" + i + "] is " + mCanOutgoingCall[i]);
                    }
                }

            }

        }
    }

    /**
     * The count counts every record, but the details are logged only while a PE session exists,
     * which matches what the PE queries can see.
     */
    public void showLogCallStatus() {
        int peCall_count = mPECallList.size();
        Log.e(TAG, "===============================================");
        Log.i(TAG, "PE Call count = " + peCall_count);
        if (peCall_count > 0 && mCallPESession != null) {
            Set<Map.Entry<String, AppPeModel>> entries = mPECallList.entrySet();
            for (Map.Entry<String, AppPeModel> entry : entries) {
                AppPeModel appPeModel = entry.getValue();
                Log.e(TAG, "===============================================");
                Log.i(TAG, "PE Call : isVideo = " + appPeModel.isVideoCall);
                Log.i(TAG, "PE Call : isIncomingCall = " + appPeModel.isIncomingCall);
                Log.i(TAG, "PE Call : infoText = " + appPeModel.infoText);
                Log.i(TAG, "PE Call : sessionType = " + appPeModel.sessionType);
                Log.i(TAG, "PE Call : callState = " + appPeModel.callState + " (0:DISCONNECTED, 1:PE_CALL_STATE_INCOMING, 2: PE_CALL_STATE_ACCEPTED)");
                Log.i(TAG, "PE Call : sessionId = " + appPeModel.sessionId);
                Log.i(TAG, "PE Call : invitingUserId = " + appPeModel.invitingUserId);
                Log.i(TAG, "PE Call : groupId = " + appPeModel.groupId);
                Log.i(TAG, "PE Call : videoSizeType = " + appPeModel.videoSizeType );
                Log.e(TAG, "===============================================");
            }
        }

        if (mCallOnDemandSession != null) {
            Log.i(TAG, "On-Demand Call exist !!");
        } else {
            Log.i(TAG, "On-Demand Call not exist");
        }
        Log.e(TAG, "===============================================");

    }

    /**
     * Syncs the shared video option and the one-touch state from the saved toggles and turns off
     * any pending alert; setOneTouchState notifies MainActivity only if the value changes.
     */
    public void checkCalloption() {

        SettingValuesManager svmgr = SettingValuesManager.getInstance();

        boolean settingVideoCall = svmgr.getBoolean("TOGGLE_VIDEO_CALL_SEND", false);
        if (settingVideoCall) {
            Log.i(TAG, "checkCalloption #1");
            CallShare.setVideoOn(true);
        } else {
            Log.i(TAG, "checkCalloption #2");
            CallShare.setVideoOn(false);
        }

        if (svmgr.getBoolean("TOGGLE_ONE_TOUCH_PTT")) {
            Log.i(TAG, "checkCalloption #3");
            setOneTouchState(true);
        } else {
            Log.i(TAG, "checkCalloption #4");
            setOneTouchState(false);
        }

        if (CallShare.isAlertCall()) {
            Log.i(TAG, "checkCalloption #5");
            CallShare.setAlertCall(false);
        }
    }

    /**
     * True when a PE call is accepted or any on-demand session model is stored.
     */
    public boolean isHangOn() {
        boolean isPEHangOn = isExistAcceptedPECall();
        boolean isODHangOn = isExistAcceptedODCall();
        return (isPEHangOn || isODHangOn);
    }

    /**
     * True only for an accepted PE call that is incoming and has a session type that IpgP929_Utils
     * classes as ambient.
     */
    public boolean isIncomingAmbient() {
        AppPeModel appPeModel = getAcceptedPECall();
        return (appPeModel != null) && appPeModel.isIncomingCall && IpgP929_Utils.isAmbientCallSessionType(appPeModel.sessionType);
    }

    /**
     * Video can be toggled only when no call is up or the current call is an incoming ambient one,
     * and the server allows some form of video call; otherwise a permission toast is shown.
     */
    public void setVideoButtonState() {
        boolean isHangOn = isHangOn();
        boolean isIncomingAmbient = isIncomingAmbient();
        if ((!isHangOn || isIncomingAmbient)
                && (ServerPermissionShare.isVideoCallEnable() || ServerPermissionShare.isVideoPrivateCallEnable())) {
            ArrayList<String> callNum = NumberMakerImpl.getInstance().
                    makeNumsArrayListForUdg(getInstance().getDialingCallNumber());
            // Turning video on during full duplex is blocked above four parties. For example, five
            // dialed numbers with full duplex on and video off show the toast, and video stays
            // off.
            if (CallShare.isFullDuplexCall() & CallShare.isVideoOn() == false) {
                if (callNum != null) {
                    if (callNum.size() > 4) {
                        toast(R.string.toast_fuulduplex_only_4);
                        return;
                    }
                }
            }

            if (CallShare.isVideoOn()) {
                CallShare.setVideoOn(false);
            } else {
                CallShare.setVideoOn(true);
            }

            // Video and alert are not kept on together, so switching video on clears alert.
            if (CallShare.isVideoOn() && CallShare.isAlertCall()) {
                CallShare.setAlertCall(false);
            }

            AppPermissionShare.videoOnOffToast(CallShare.isVideoOn());
        } else {
            toast(R.string.toast_video_call_permission);
        }
    }

    /**
     * Full duplex toggles only when the server allows it and no call is up, or the current call is
     * an incoming ambient one. When it is switched on, it is reverted with a toast above 4 parties
     * with video or above 30 without. Example: 10 numbers are fine without video but are reverted
     * with video on.
     */
    public void setFullDuplexButtonState() {
		boolean isHangOn = isHangOn();
        boolean isIncomingAmbient = isIncomingAmbient();
        if (ServerPermissionShare.isFullDuplexCallEnable() && (!isHangOn || isIncomingAmbient)) {
            if (CallShare.isFullDuplexCall()) {
                CallShare.setFullDuplexCall(false);
            } else {
                CallShare.setFullDuplexCall(true);
            }

            if (CallShare.isFullDuplexCall()) {
                ArrayList<String> callNum = NumberMakerImpl.getInstance().makeNumsArrayListForUdg(getInstance().getDialingCallNumber());
                if (CallShare.isVideoOn()) {
                    if (callNum != null) {
                        if(callNum.size() > 4) {
                            CallShare.setFullDuplexCall(false);
                            toast(R.string.toast_fuulduplex_only_4);
                            return;
                        }
                    }
                } else {
                    if (callNum != null) {
                        if(callNum.size() > 30) {
                            CallShare.setFullDuplexCall(false);
                            toast(R.string.toast_fuulduplex_only_30);
                            return;
                        }
                    }
                }
            }

            // Full duplex excludes emergency, one-touch and alert; switching it off restores
            // one-touch only if one-touch is on by default.
            if (CallShare.isFullDuplexCall()) {
                getInstance().setEmergencyState(false);
                getInstance().setOneTouchState(false);
                if (CallShare.isAlertCall()) {
                    CallShare.setAlertCall(false);
                }
            } else {
                if (AppPermissionShare.checkOneTouchForDefaultOn()) {
                    getInstance().setOneTouchState(true);
                }
            }


            if (CallShare.isFullDuplexCall()) {
                toast(R.string.toast_fuulduplex_on);
            } else {
                toast(R.string.toast_fuulduplex_off);
            }
        } else {
            toast(R.string.toast_fullduplex_permission);
        }
    }

    /**
     * Emergency toggles only with server permission. Turning it on clears full duplex, alert and
     * one-touch, and turning it off restores one-touch if that is its default.
     */
    public void setEmergencyButtonState() {
        if (ServerPermissionShare.isEmergencyCallEnable()) {
            if (getInstance().isEmergencyState()) {
                getInstance().setEmergencyState(false);
            } else {
                getInstance().setEmergencyState(true);
            }

            if (getInstance().isEmergencyState()) {
                CallShare.setFullDuplexCall(false);
                if (CallShare.isAlertCall()) {
                    CallShare.setAlertCall(false);
                }
                getInstance().setOneTouchState(false);
            } else {
                if (AppPermissionShare.checkOneTouchForDefaultOn()) {
                    getInstance().setOneTouchState(true);
                }
            }

            if (getInstance().isEmergencyState()) {
                toast(R.string.toast_emergency_on);
            } else {
                toast(R.string.toast_emergency_off);
            }
        } else {
            toast(R.string.toast_emergency_permission);
        }
    }

    /**
     * Alert is allowed with either the group or the private alert permission. Turning it on clears
     * video, full duplex, emergency and one-touch; turning it off restores video and one-touch
     * according to their defaults.
     */
    public void setAlertButtonState() {
        if (!ServerPermissionShare.isAlertCallEnable() && !ServerPermissionShare.isAlertPrivateCallEnable()) {
            toast(R.string.toast_alert_permission);
            return;
        }
        if (CallShare.isAlertCall()) {
            CallShare.setAlertCall(false);
        } else {
            CallShare.setAlertCall(true);
        }

        if (CallShare.isAlertCall()) {
            CallShare.setVideoOn(false);
            CallShare.setFullDuplexCall((false));
            getInstance().setEmergencyState(false);
            getInstance().setOneTouchState(false);

        } else {
            if (AppPermissionShare.checkVideoCallForDefaultOn()) {
                CallShare.setVideoOn(true);
            }

            if (AppPermissionShare.checkOneTouchForDefaultOn()) {
                getInstance().setOneTouchState(true);
            }
        }

        if (CallShare.isAlertCall()) {
            toast(R.string.toast_alert_on);
        } else {
            toast(R.string.toast_alert_off);
        }
    }

    /**
     * One-touch toggles only with server permission. Turning it on clears full duplex, alert and
     * emergency, while turning it off restores nothing.
     */
    public void setOneTouchButtonState() {
        if (ServerPermissionShare.isOneTouchEnable()) {
            if (getInstance().isOneTouchState()) {
                getInstance().setOneTouchState(false);
            } else {
                getInstance().setOneTouchState(true);
            }

            if (getInstance().isOneTouchState()) {
                CallShare.setFullDuplexCall(false);
                if (CallShare.isAlertCall()) {
                    CallShare.setAlertCall(false);
                }
                getInstance().setEmergencyState(false);
            }


            if (getInstance().isOneTouchState()) {
                toast(R.string.toast_onetouch_on);
            } else {
                toast(R.string.toast_onetouch_off);
            }
        } else {
            toast(R.string.toast_onetouch_permission);
        }
    }

    /**
     * Resets all options to their defaults: full duplex, alert and emergency off, with video and
     * one-touch set from the app's default-on checks.
     */
    public void initCallOptionState() {
        CallShare.setFullDuplexCall(false);
        CallShare.setAlertCall(false);
        getInstance().setEmergencyState(false);

        if (AppPermissionShare.checkVideoCallForDefaultOn()) {
            CallShare.setVideoOn(true);
        } else {
            CallShare.setVideoOn(false);
        }

        if (AppPermissionShare.checkOneTouchForDefaultOn()) {
            getInstance().setOneTouchState(true);
        } else {
            getInstance().setOneTouchState(false);
        }
    }

    public void setOutgoingPEAfterIncomingAmbient(boolean isOutgoing) {
        mOutgoingPEAfterIncomingAmbient = isOutgoing;
    }

    public boolean hasOutgoingPEAfterIncomingAmbient() {
        return mOutgoingPEAfterIncomingAmbient;
    }

    /**
     * Needs MainActivity's context; when no activity is available, the message is only logged and
     * no toast appears.
     */
    private void toast(int resId) {
        Context c = MainActivity.getMActivity();
        if (c != null) {
            IpgP929_Toast.customToast(c, c.getString(resId), Toast.LENGTH_SHORT).show();
        } else {
            Log.i(TAG, "toast MainActivity is null");
        }
    }
}
