/*
 * Holds process-wide static state for the call being set up: the selected call type, its target
 * numbers, call options, UI page markers and a few session values. It also validates the number
 * about to be dialed and writes call-history rows. The call-type setters keep private, group and
 * UDG mutually exclusive, and they freeze while the call manager reports an accepted PE call, as
 * do clear and setPosition. Cached video flags combine isVideoOn with the TOGGLE_VIDEO_CALL
 * setting. setContext (which calls init) must run before checkAvailabeNumber or the log writers,
 * since those read svm, database and owner, which init fills.
 */
package com.evvodex.mcptt.application.share;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.interfaces.IpgP929ChatMessage;
import com.lansatec.p929.sdk.state.CallDirection;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.utils.IpgP929_Utils;
import com.evvodex.mcptt.utils.NotifyUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * - share RoomType, call number, call logger
 *
 */
public class CallShare {
    public static final int CALL_REASON_NORMAL = 0;
    public static final int CALL_REASON_AUTO_DECLINE_FOR_PRIVATE = 1;
    public static final int CALL_REASON_AUTO_DECLINE_FOR_GROUP = 2;
    public static final int CALL_REASON_AUTO_DECLINE_FOR_UDG = 3;
    public static final int CALL_REASON_OFF_HOOK = 10;

    public static final int CALL_REASON_ALERT_PRIVATE = 21;
    public static final int CALL_REASON_ALERT_GROUP = 22;

    /**
     * Call-type flags for the pending call. Each setter that turns one on turns the other two off,
     * so through this class at most one of them is true at a time.
     */
    private static boolean isPrivateCall = false;
    private static boolean isGroupCall = false;
    private static boolean isUdgCall = false;

    /**
     * When true, checkAvailabeNumber returns true at once and skips every check. The per-type
     * hang-on flags below are read by its "nothing selected" test and reset by clearHangOn.
     */
    private static boolean isHangOn;
    private static boolean isHangOnPrivateCall;
    private static boolean isHangOnGroupCall;
    private static boolean isHangOnUdgCall;
    private static boolean isHangOnEmergencyCall;
    private static boolean isHangOnVideoCall;

    /**
     * -1 means no position chosen. setPosition ignores new values while an accepted PE call
     * exists.
     */
    private static int position = -1;
    /**
     * Both pages start at -1, so isFragmentPageEquals is true until one of them is set.
     */
    private static int currentFragmentPage = -1;
    private static int moveFragmentPage = -1;

    /**
     * checkAvailabeNumber picks callNumber for private, groupCallNumber for group and the
     * udgCallNumber list for UDG, according to which type flag is on. clear resets the strings to
     * "" but the lists to null.
     */
    private static String callNumber;
    private static String groupCallNumber;
    private static ArrayList<String> udgCallNumber;
    private static ArrayList<String> udgConnectedCallNumber;
    private static String udgTgId;
    private static String udgRoomId;
    private static String groupAlertCallNumber;

    /**
     * -1 means setStartPECallTime has never run; isStartPECallTimeCheck then reports the window as
     * already passed.
     */
    private static long startPECallTime = -1;
    private static String dialCallNumber;
    private static String udgMemberIndexes;
    private static long udgIdxFromContact = -1;

    private static final String TAG = "CallShare";

    /**
     * Cached results of setVideoCall/setVideoShareCall. The public getters isVideoCall() and
     * isVideoShareCall() recompute from settings instead of reading these fields, while
     * checkAvailabeNumber reads the fields directly, so the two can differ if the setting changes
     * in between.
     */
    private static boolean isVideoCall = false;         // call
    private static boolean isVideoShareCall = false;    // share

    private static boolean isPrivateVideoCall = false;         // call
    private static boolean isPrivateVideoShareCall = false;    // share

    private static boolean isFullDuplexCall = false;
    private static boolean isFullDuplexCallEnable;
    private static boolean isEmergencyCall = false;
    private static boolean isAlertCall = false;
    private static boolean isOneTouchCall = false;
    private static boolean isVideoOn = false;

    private static boolean isPrivateFullDuplexCall = false;
    private static boolean isPrivateEmergencyCall = false;
    private static boolean isPrivateAlertCall = false;
    private static boolean isPrivateOneTouchCall = false;
    private static boolean isPrivateVideoOn = false;

    private static boolean isSTT = false;
    private static boolean isPrivateSTT = false;
    private static boolean isUdgTypeLbgOrUdg = false;
    /**
     * These four are null until init runs; checkAvailabeNumber, updateCallLog and
     * updateAlertCallLog depend on them.
     */
    private static NumberMaker numberMaker;
    private static PTTDataBase database = null;

    private static String owner;

    private static Context context;
    private static boolean isPrivateGroupCall = false;
    /**
     * Minimum gap in milliseconds that isStartPECallTimeCheck requires after setStartPECallTime.
     */
    private static final long START_PE_CALL_OVER_TIME = 500;    /// 0.5 second

    /**
     * Display flags. Each setter clears the other two, so at most one is true after any setter
     * call.
     */
    private static boolean isDisplayPrivateCall;
    private static boolean isDisplayGroupCall;
    private static boolean isDisplayUdgCall;
    private static SettingValuesManager svm;

    /**
     * Package-private constructor; every member is static, so callers use the class directly.
     */
    CallShare() {}

    /**
     * fragment 저장 페이지 확인을 위한 정적변수
     */
    public static boolean isFragmentPageEquals() {
        // True when no move is pending. With both values still at -1 it is also true.
        return currentFragmentPage == moveFragmentPage;
    }

    public static int getCurrentFragmentPage() {
        return currentFragmentPage;
    }

    public static void setCurrentFragmentPage(int fragmentPage) {
        CallShare.currentFragmentPage = fragmentPage;
        // Moving the target along with the current page leaves the two equal, so a later
        // setMoveFragmentPage alone is what makes them differ.
        CallShare.setMoveFragmentPage(fragmentPage);
    }

    /**
     * fragment 이동전 저장 페이지 확인을 위한 정적변수
     */
    public static int getMoveFragmentPage() {
        return moveFragmentPage;
    }

    public static void setMoveFragmentPage(int fragmentPage) {
        CallShare.moveFragmentPage = fragmentPage;
    }

    /**
     * -1 and "" are the unset defaults of the session type and session id.
     */
    private static int sessionType = -1;
    private static String invitingUserId;
    private static int notificationIcon;
    private static String sessionId = "";

    public static void setSessionType(int type) {
        CallShare.sessionType = type;
    }

    public static int getSessionType() {
        return CallShare.sessionType;
    }

    public static void setInvitingUserId(String inviteId) {
        CallShare.invitingUserId = inviteId;
    }

    public static String getInvitingUserId() {
        return CallShare.invitingUserId;
    }


    public static void setNotificationIcon(int drawable) {
        CallShare.notificationIcon = drawable;
    }

    public static int getNotificationIcon() {
        return CallShare.notificationIcon;
    }


    public static void setSessionId(String id) {
        CallShare.sessionId = id;
    }

    public static String getSessionId() {
        return CallShare.sessionId;
    }

    /**
     * Incoming-call dialogs keyed by call id. A second put with the same id replaces the first, so
     * the count is of distinct call ids.
     */
    private static Map<String, AlertDialog> incomingDialogInfo = new HashMap<>();

    public static void addIncomingDialogInfo(String callId, AlertDialog dialog) {
        incomingDialogInfo.put(callId, dialog);
    }

    public static int getIncomingDialogCount() {
        return incomingDialogInfo.size();
    }

    public static void setContext(Context ctx) {
        CallShare.context = ctx;
        // init uses whatever context is stored at the time it runs, so the context is stored
        // first.
        init();
    }


    public static void init() {
        database = PTTDataBase.getInstance(context);
        svm = SettingValuesManager.getInstance();
        numberMaker = NumberMakerImpl.getInstance();
        // owner is read once here. Later changes to the "mOwner" setting are not seen by the log
        // writers until init runs again.
        owner = SettingValuesManager.getInstance().getString("mOwner");
    }

    public static boolean isPrivateCall() {
        return isPrivateCall;
    }

    /**
     * 1:1 call
     *
     * @param isPrivateCall
     */
    public static void setPrivateCall(boolean isPrivateCall) {
        Log.d(TAG, ": setPrivateCall: " + isPrivateCall);
        // While an accepted PE call exists, the whole request is dropped, including the reset of
        // the other types, so the type in use stays fixed for that call.
        if (IpgP929_CallManager.getInstance().isExistAcceptedPECall()) return;
        CallShare.isPrivateCall = isPrivateCall;
        // Only turning the flag on clears the other types; passing false clears just this flag.
        // Only this setter also clears the private-group flag.
        if (isPrivateCall) {
            /// reset
            isGroupCall = false;
            isUdgCall = false;
            setPrivateGroupCall(false);
        }
    }

    public static boolean isGroupCall() {
        return isGroupCall;
    }

    public static void setGroupCall(boolean isGroupCall) {
        Log.d(TAG, ": setGroupCall: " + isGroupCall);
        // Same freeze as setPrivateCall; the private-group flag is left as it is here.
        if (IpgP929_CallManager.getInstance().isExistAcceptedPECall()) return;
        CallShare.isGroupCall = isGroupCall;
        if (isGroupCall) {
            /// reset
            isPrivateCall = false;
            isUdgCall = false;
        }
    }

    public static boolean isUdgCall() {
        return isUdgCall;
    }

    public static void setUdgCall(boolean isUdgCall) {
        Log.d(TAG, ": setUdgCall: " + isUdgCall);
        // Same freeze as the other type setters.
        if (IpgP929_CallManager.getInstance().isExistAcceptedPECall()) return;
        CallShare.isUdgCall = isUdgCall;
        if (isUdgCall) {
            isPrivateCall = false;
            isGroupCall = false;
        }
    }

    /**
     * Unlike clear, this resets the three type flags even while an accepted PE call exists.
     */
    public static void clearCall() {
        isPrivateCall = false;
        isGroupCall = false;
        isUdgCall = false;
        Log.d(TAG, ": clearCall");
    }

    //todo udg는 예외로 동작되는지 체크 로직 필요
    public static boolean checkAnyCallAvailable() {
        // True when any of the three type flags is set; the hang-on flags are not consulted.
        if (isPrivateCall || isGroupCall || isUdgCall) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isVideoOn() {
        Log.d(TAG, ": isVideoOn : " + isVideoOn);
        return isVideoOn;
    }

    public static void setVideoOn(boolean isVideoOn) {
        Log.d(TAG, ": setVideoOn : " + isVideoOn);
        // The flag is stored before the derived flags are recomputed, because both recomputations
        // read isVideoOn; the UI buttons are refreshed last so they see the final values.
        CallShare.isVideoOn = isVideoOn;
        setVideoCall();
        setVideoShareCall();
        MainActivity.onCallOptionButtonStateNotify();
    }

    /**
     * Sets the video flag without notifying the call option buttons.
     */
    public static void setVideoOnWithoutSync(boolean isVideoOn) {
        // Same update order as setVideoOn, but the call option buttons are not refreshed, so the
        // caller must trigger that itself if the UI has to change.
        CallShare.isVideoOn = isVideoOn;
        setVideoCall();
        setVideoShareCall();
    }

    public static boolean isVideoCall() {
        SettingValuesManager svm = SettingValuesManager.getInstance();
        // Recomputed from the current setting on each call. Example: isVideoOn true and the
        // setting "SHARE" gives false here and true from isVideoShareCall; any value other than
        // "CALL" or "SHARE" makes both false.
        return isVideoOn && svm.getString("TOGGLE_VIDEO_CALL").equals("CALL");
    }

    public static void setVideoCall() {
        SettingValuesManager svm = SettingValuesManager.getInstance();
        isVideoCall = isVideoOn && svm.getString("TOGGLE_VIDEO_CALL").equals("CALL");
    }

    public static boolean isVideoShareCall() {
        SettingValuesManager svm = SettingValuesManager.getInstance();
        return isVideoOn && svm.getString("TOGGLE_VIDEO_CALL").equals("SHARE");
    }

    public static void setVideoShareCall() {
        SettingValuesManager svm = SettingValuesManager.getInstance();
        isVideoShareCall = isVideoOn && svm.getString("TOGGLE_VIDEO_CALL").equals("SHARE");
    }

    /**
     * Same rule as the shared video getters, keyed on isPrivateVideoOn instead of isVideoOn.
     */
    public static boolean isPrivateVideoCall() {
        SettingValuesManager svm = SettingValuesManager.getInstance();
        return isPrivateVideoOn && svm.getString("TOGGLE_VIDEO_CALL").equals("CALL");
    }

    public static void setPrivateVideoCall() {
        SettingValuesManager svm = SettingValuesManager.getInstance();
        isPrivateVideoCall = isPrivateVideoOn && svm.getString("TOGGLE_VIDEO_CALL").equals("CALL");
    }

    public static boolean isPrivateVideoShareCall() {
        SettingValuesManager svm = SettingValuesManager.getInstance();
        return isPrivateVideoOn && svm.getString("TOGGLE_VIDEO_CALL").equals("SHARE");
    }

    public static void setPrivateVideoShareCall() {
        SettingValuesManager svm = SettingValuesManager.getInstance();
        isVideoShareCall = isPrivateVideoOn && svm.getString("TOGGLE_VIDEO_CALL").equals("SHARE");
    }

    public static boolean isFullDuplexCall() {
        return isFullDuplexCall;
    }

    public static void setFullDuplexCall(boolean fullDuplexCall) {
        // The UI is refreshed only on an actual change, so setting the same value twice causes one
        // refresh at most.
        if (isFullDuplexCall != fullDuplexCall) {
            isFullDuplexCall = fullDuplexCall;
            MainActivity.onCallOptionButtonStateNotify();
        }
    }

    public static boolean isAlertCall() {
        return isAlertCall;
    }

    public static void setAlertCall(boolean alertCall) {
        Log.d(TAG, ": setAlertCall : " + alertCall);
        // As with full duplex, the button refresh happens only when the value really changes.
        if (isAlertCall != alertCall) {
            isAlertCall = alertCall;
            MainActivity.onCallOptionButtonStateNotify();
        }
    }

    public static boolean isSTT() {
        return isSTT;
    }

    public static void setSTT(boolean STT) {
        isSTT = STT;
    }

    public static boolean isUdgTypeLbgOrUdg() {
        return isUdgTypeLbgOrUdg;
    }

    public static void setUdgTypeLbgOrUdg(boolean udgTypeLbgOrUdg) {
        isUdgTypeLbgOrUdg = udgTypeLbgOrUdg;
    }

    public static boolean isPrivateGroupCall() {
        return isPrivateGroupCall;
    }

    public static void setPrivateGroupCall(boolean privateGroupCall) {
        Log.d(TAG, ": setPrivateGroupCall: " + privateGroupCall);
        isPrivateGroupCall = privateGroupCall;
    }

    public static void clear() {
        // The entire reset is skipped during an accepted PE call; only the log line runs.
        // isVideoOn, the display flags, the hang-on flags, the private-group flag and position are
        // not reset here, so isVideoCall() can still return true after clear even though the
        // cached field is false.
        if (!IpgP929_CallManager.getInstance().isExistAcceptedPECall()) {
            callNumber = "";
            groupCallNumber = "";
            udgTgId = "";
            udgRoomId = "";
            // The UDG lists become null rather than empty; checkAvailabeNumber treats null as "no
            // number" in update mode.
            udgCallNumber = null;
            udgConnectedCallNumber = null;
            dialCallNumber = "";

            isPrivateCall = false;
            isGroupCall = false;
            isUdgCall = false;

            isVideoCall = false;
            isVideoShareCall = false;
            isFullDuplexCall = false;
            isEmergencyCall = false;
            isAlertCall = false;
            isOneTouchCall = false;

            isSTT = false;
            isUdgTypeLbgOrUdg = false;


            // 초기화 시켜준다.
            isRecordingStop = false;
            isRecordingStopCont = false;
        }
        Log.d(TAG, ": clear");
    }

    /**
     * Only the per-type hang-on flags are reset; isHangOn keeps its value.
     */
    public static void clearHangOn() {
        isHangOnPrivateCall = false;
        isHangOnGroupCall = false;
        isHangOnUdgCall = false;
        Log.d(TAG, ": clearHangOn");
    }

    public static String getGroupCallNumber() {
        return groupCallNumber;
    }

    public static void setGroupCallNumber(String groupId) {
        CallShare.groupCallNumber = groupId;
        Log.d(TAG, " CallShare: setGroupCallNumber : " + groupCallNumber);
        Log.d(TAG, " CallShare: setGroupCallNumber : " + groupCallNumber);
        Log.d(TAG, " CallShare: setGroupCallNumber : " + groupCallNumber);
    }

    public static String getGroupAlertCallNumber() {
        return groupAlertCallNumber;
    }

    public static void setGroupAlertCallNumber(String groupId) {
        CallShare.groupAlertCallNumber = groupId;
    }

    public static String getCallNumber() {
        return callNumber;
    }


    public static void setCallNumber(String number) {
        callNumber = number;

        Log.d(TAG, ": setCallNumber : callNumber: " + callNumber);
        Log.d(TAG, ": setCallNumber : groupCallNumber: " + groupCallNumber);
    }

    public static String getDialCallNumber() {

        return dialCallNumber;
    }

    public static void setDialCallNumber(String number) {
        dialCallNumber = number;
    }

    public static boolean isDialCallNumberEmpty() {
        // True for both null and "".
        return TextUtils.isEmpty(dialCallNumber);
    }


    public static ArrayList<String> getUdgCallNumber() {
        Log.d(TAG, ": getUdgCallNumber : udgCallNumber : " + udgCallNumber);
        return udgCallNumber;
    }

    public static void setUdgCallNumber(ArrayList<String> callNumber) {
        CallShare.udgCallNumber = callNumber;
        Log.d(TAG, ": setUdgCallNumber : udgCallNumber #1 : " + CallShare.udgCallNumber);
        Log.d(TAG, ": setUdgCallNumber : udgCallNumber #2 : " + udgCallNumber);
    }

    public static ArrayList<String> getUdgConnectedCallNumber() {
        return udgConnectedCallNumber;
    }

    public static void setUdgConnectedCallNumber(ArrayList<String> callNumber) {
        CallShare.udgConnectedCallNumber = callNumber;
    }

    public static String getUdgRoomId() {
        return udgRoomId;
    }

    public static void setUdgRoomId(String roomId) {
        CallShare.udgRoomId = roomId;
    }

    public static String getUdgTgId() {
        return udgTgId;
    }

    public static void setUdgTgId(String tgId) {
        CallShare.udgTgId = tgId;
    }

    /**
     * True if no start time was recorded, or more than 500 ms have passed. Example: set at 1000
     * ms, checked at 1400 gives 1500 < 1400, false; checked at 1500 it is still false because the
     * comparison is strict; at 1501 it is true.
     */
    public static boolean isStartPECallTimeCheck() {
        if (startPECallTime == -1) {
            return true;
        }

        long currentTime = System.currentTimeMillis();
        Log.d(TAG, " CallShare: isStartPECallTimeCheck : startPECallTime : " + startPECallTime);
        Log.d(TAG, " CallShare: isStartPECallTimeCheck : currentTime     : " + currentTime);
        Log.d(TAG, " CallShare: isStartPECallTimeCheck : currentTime - startPECallTime : " + (currentTime - startPECallTime));

        if (startPECallTime + START_PE_CALL_OVER_TIME < currentTime) {
            return true;
        }

        return false;
    }

    public static void setStartPECallTime() {
        startPECallTime = System.currentTimeMillis();
    }

    public static String getUdgMemberIndexes() {
        return udgMemberIndexes;
    }

    public static void setUdgMemberIndexes(String indexes) {
        CallShare.udgMemberIndexes = indexes;
    }

    public static long getUdgIdxFromContact() {
        return udgIdxFromContact;
    }

    public static void setUdgIdxFromContact(long udgIdxFromContact) {
        CallShare.udgIdxFromContact = udgIdxFromContact;
    }


    /**
     * Decides whether the pending call may start. It selects the number for the active type, may
     * replace it with a pending alert-quick number, and rejects empty numbers when isUpdate is
     * set. With no type selected it falls back to the quick-PTT setting; otherwise it applies
     * length and asterisk rules. num is only logged.
     */
    public static boolean checkAvailabeNumber(boolean isUpdate, int num) {
        if (isHangOn) return true;


        Log.d(TAG, "CallShare: checkAvailabeNumber: value : " + num);
        ArrayList<String> number = new ArrayList<>();

        Log.d(TAG, "CallShare: checkAvailabeNumber: TYPE: PRIVATE #   : " + isPrivateCall);
        Log.d(TAG, "CallShare: checkAvailabeNumber: TYPE: GROUP   #   : " + isGroupCall);
        Log.d(TAG, "CallShare: checkAvailabeNumber: TYPE: UDG     #   : " + isUdgCall);
        Log.d(TAG, "CallShare: checkAvailabeNumber: TYPE: (HangOn) PRIVATE : " + isHangOnPrivateCall);
        Log.d(TAG, "CallShare: checkAvailabeNumber: TYPE: (HangOn) GROUP   : " + isHangOnGroupCall);
        Log.d(TAG, "CallShare: checkAvailabeNumber: TYPE: (HangOn) UDG     : " + isHangOnUdgCall);


        String cNumber = "";
        // The checks are in order, so the first true type flag wins; for UDG the list is held in
        // number and cNumber stays "".
        if (isPrivateCall) {

            cNumber = CallShare.getCallNumber();
            Log.d(TAG, "CallShare: checkAvailabeNumber: PRIVATE: NUMBER      : [" + cNumber + "]");

        } else if (isGroupCall) {
            cNumber = CallShare.getGroupCallNumber();
            Log.d(TAG, "CallShare: checkAvailabeNumber: GROUP  : NUMBER      : [" + cNumber + "]");

        } else if (isUdgCall) {
            // number refers to the stored list itself, so a null list stays null and is caught by
            // the update check below.
            number = CallShare.getUdgCallNumber();
            Log.d(TAG, "CallShare: checkAvailabeNumber: UDG    : NUMBER      : [" + number + "]");
        }
        Log.d(TAG, "CallShare: checkAvailabeNumber: getAlertQuickCallNumber() : " + AppShare.getAlertQuickCallNumber());

        if (isPrivateGroupCall()) {
            Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: (GR-PRI) FULLDUPLEX : " + isPrivateFullDuplexCall);
            Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: (GR-PRI) EMERGENCY  : " + isPrivateEmergencyCall);
            Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: (GR-PRI) ALERT      : " + isPrivateAlertCall);
            Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: (GR-PRI) ONETOUCH   : " + isPrivateOneTouchCall);
        }


        Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: VIDEO ON    : " + isVideoOn);
        Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: VIDEO       : " + isVideoCall);
        Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: VIDEO SHARE : " + isVideoShareCall);
        Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: FULLDUPLEX  : " + isFullDuplexCall);
        Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: EMERGENCY   : " + isEmergencyCall);
        Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: ALERT       : " + isAlertCall);
        Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: ONETOUCH    : " + isOneTouchCall);


        Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: VIDEO ON    : " + isVideoOn);
        Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: VIDEO       : " + isVideoCall);
        Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: VIDEO SHARE : " + isVideoShareCall);
        Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: FULLDUPLEX  : " + isFullDuplexCall);
        Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: EMERGENCY   : " + isEmergencyCall);
        Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: ALERT       : " + isAlertCall);
        Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: ONETOUCH    : " + isOneTouchCall);
        Log.d(TAG, "CHECK: AppShare: " + AppShare.getCallState());

        // To ensure the alertQuick function works properly, set the alertQuick status to true.
        if (!AppShare.getAlertQuickCallNumber().isEmpty()) {
            cNumber = AppShare.getAlertQuickCallNumber();

            Application app = Application.getInstance();
            PTTDataBase db = app.getDataBase();
            String owner = SettingValuesManager.getInstance().getOwner();

            // a number that is not a known group is dialed as a private call
            if (db.groupInfoDao().findGroupInfoByGroupNum(owner, cNumber) == null) {
                CallShare.setPrivateCall(true);
                CallShare.setCallNumber(cNumber);
            } else {
                CallShare.setGroupCall(true);
                CallShare.setGroupCallNumber(cNumber);
            }

            NotifyUtils.notifyIconOnly(AppShare.getContext(), NotifyUtils.NOTIFICATION_STATUS_LOGINED);
            AppShare.setAlertQuickCallNumber("");
            AppShare.setAlertQuickCalled(true);
        }

        // In update mode a null or empty number for the active type fails the check. With no type
        // active nothing is rejected here.
        if (isUpdate) {
            if (isPrivateCall) {
                if (cNumber == null) {
                    return false;
                } else {
                    if (cNumber != null && cNumber.isEmpty() == true) {
                        return false;
                    }
                }
            }

            if (isGroupCall) {
                if (cNumber == null) {
                    return false;
                } else {
                    if (cNumber != null && cNumber.isEmpty() == true) {
                        return false;
                    }
                }
            }

            if (isUdgCall) {
                if (number == null) {
                    return false;
                } else {
                    if (number != null && number.size() == 0) {
                        return false;
                    }
                }
            }
        }

        // Nothing selected and nothing on hang-on: acceptance depends only on SELECT_QUICK_PTT
        // being "RECENT", "NO1", "NO2" or "NO3"; any other value fails.
        if (!isPrivateCall && !isGroupCall && !isUdgCall && !isHangOnPrivateCall && !isHangOnGroupCall && !isHangOnUdgCall) {
            String selectQuickPtt = svm.getString("SELECT_QUICK_PTT");
            String selectPTT = svm.getString("SELECT_RECENT_PTT");
            String selectPTT1 = svm.getString("SELECT_RECENT_PTT1");
            String selectPTT2 = svm.getString("SELECT_RECENT_PTT2");
            String selectPTT3 = svm.getString("SELECT_RECENT_PTT3");

            if (selectQuickPtt.equals("RECENT")) {
                Log.d(TAG, "CallShare: checkAvailabeNumber: selectQuickPtt: " + selectQuickPtt);
                return true;
            } else if (selectQuickPtt.equals("NO1") || selectQuickPtt.equals("NO2") || selectQuickPtt.equals("NO3")) {
                Log.d(TAG, "CallShare: checkAvailabeNumber: OPTN: selectQuickPtt : " + selectQuickPtt);
                return true;
            } else {
                return false;
            }
        } else {
            // Reached when some type or hang-on flag is set. A UDG selection, or a hang-on state
            // with an empty number, skips this block and ends at the final return true.
            if (cNumber != null && !cNumber.isEmpty()) {
                if (isPrivateCall) {
                    // Any private number longer than 10 characters is rejected. One containing "*"
                    // and longer than 12 gets the 12-digit message; every other long number gets
                    // the 10-digit message. Example: "12345678901" (11 characters) fails with the
                    // 10-digit message.
                    if (cNumber.contains("*") && cNumber.length() > 12) {
                        AppShare.toast(R.string.dialer_call_number_exceed_12digits);
                        return false;
                    } else if (cNumber.length() > 10) {
                        AppShare.toast(R.string.dialer_call_number_exceed_10digits);
                        Log.d(TAG, "CallShare: checkAvailabeNumber: CHECK NUMBER : [" + cNumber + "]");
                        return false;
                    }
                }

                Log.d(TAG, "CallShare: checkAvailabeNumber: CHECK NUMBER : [" + cNumber + "]");
                // A leading "*" is rejected for both private and group numbers. The toast names
                // the alert case first, then video call or video share (from the cached flag), and
                // otherwise the plain call case.
                if (cNumber.startsWith("*")) {
                    if (isAlertCall) {
                        AppShare.toast(R.string.dialer_alert_number_cannot_use_asterisk);
                        Log.d(TAG, "CallShare: checkAvailabeNumber: COMEON : [" + cNumber + "]");
                    } else if (isVideoOn) {
                        if (isVideoCall) {
                            AppShare.toast(R.string.dialer_video_call_number_cannot_use_asterisk);
                        } else {
                            AppShare.toast(R.string.dialer_video_share_call_number_cannot_use_asterisk);
                        }
                    } else {
                        AppShare.toast(R.string.dialer_call_number_cannot_use_asterisk);
                    }
                    return false;
                }
                Log.d(TAG, "CallShare: checkAvailabeNumber: ### RETURN TRUE ###");
                return true;
            }
        }

        // Reached for UDG selections and number-less hang-on states; the UDG list contents get no
        // further checks.
        return true;
    }

    public static boolean isOutgoing() {
        return isOutgoing;
    }

    public static void setOutgoing(boolean isOutgoing) {
        CallShare.isOutgoing = isOutgoing;
    }

    private static boolean isOutgoing;

    public static String getTalker() {
        return talker;
    }

    public static void setTalker(String talker) {
        CallShare.talker = talker;
    }

    /**
     * Empty by default, so getTalker returns "" rather than null until a talker is set.
     */
    private static String talker = "";

    public static boolean isDisplayPrivateCall() {
        return isDisplayPrivateCall;
    }

    public static void setDisplayPrivateCall(boolean isDisplayPrivateCall) {
        CallShare.isDisplayPrivateCall = isDisplayPrivateCall;
        CallShare.isDisplayGroupCall = false;
        CallShare.isDisplayUdgCall = false;
    }

    public static boolean isDisplayGroupCall() {
        return isDisplayGroupCall;
    }

    public static void setDisplayGroupCall(boolean isDisplayGroupCall) {
        CallShare.isDisplayPrivateCall = false;
        CallShare.isDisplayGroupCall = isDisplayGroupCall;
        CallShare.isDisplayUdgCall = false;
    }

    public static boolean isDisplayUdgCall() {
        return isDisplayUdgCall;
    }

    public static void setDisplayUdgCall(boolean isDisplayUdgCall) {
        CallShare.isDisplayPrivateCall = false;
        CallShare.isDisplayGroupCall = false;
        CallShare.isDisplayUdgCall = isDisplayUdgCall;
    }

    /// affillation
    private static boolean isAffillation;

    public static boolean isAffillation() {
        return isAffillation;
    }

    public static void setAffillation(boolean isAffillation) {
        CallShare.isAffillation = isAffillation;
    }


    ///////////////////////////////////////////////////////////////////////////
    public static boolean updateCallLog(IpgP929Call ipgCall, int callType, boolean isRead, String name,
                                        String remoteUri, String localUri, String otherTelNo) {
        // Writes one history row for a finished or ongoing call. It returns true only after the
        // insert; any exception is logged and gives false. remoteUri loses its first four
        // characters ("tel:1234" becomes "1234"); a null or empty remoteUri leaves remoteNumber
        // null. A non-empty URI shorter than four characters throws in substring and ends in the
        // false path.
        try {
            String remoteNumber = null;
            if (remoteUri != null && !remoteUri.isEmpty()) {
                remoteNumber = remoteUri.substring(4);
            }

            // The local number is the owner captured by init, not localUri; localUri feeds the
            // other-party number below.
            String localNumber = owner;
            boolean isIncoming = ipgCall.isIncoming();
            String otherTelNumber = "";


            // For full-duplex PTT types, direction comes from the call's direction and the other
            // party from the invite user id. Otherwise the stored value comes from localUri with
            // its first four characters removed, or localUri unchanged when it is null or empty.
            if (IpgP929_Utils.isFullDuplexPTT(ipgCall.getPttType())) {
                if (ipgCall.getDirection() == CallDirection.Incoming) {
                    isIncoming = true;
                } else {
                    isIncoming = false;
                }

                otherTelNumber = IpgP929_Utils.getInviteUserId(ipgCall, owner);

            } else {
                if (!TextUtils.isEmpty(localUri)) {
                    otherTelNumber = localUri.substring(4);
                } else {
                    otherTelNumber = localUri;
                }
            }
            Log.d(TAG, "##2233 direction " + isIncoming);

            // Besides the call's own id, PTT type, request URI and start date, the row gets fixed
            // values 0, 10 and null, and the current time as its end date.
            CallInfoHistory callHistory = new CallInfoHistory(
                    owner, callType, isRead, false, name,
                    remoteNumber, otherTelNumber, localNumber, otherTelNo,
                    0, isIncoming, ipgCall.getCallId(), ipgCall.getPttType(), ipgCall.getRequestUri(),
                    10, null,
                    ipgCall.getStartDate(), new Date());

            database.callInfoHistoryDao().insertCallInfoHistory(callHistory);

            return true;
        } catch (NullPointerException e) {
            Log.d(TAG, e.getMessage());
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }

        return false;
    }



    /**
     * Writes one history row for an alert message and returns true after the insert, or false if
     * any exception is caught. The row has an empty call id, a null name and the marker
     * "__ALERT__" in the other-tel-number field. Its start date is the text of new Date() and its
     * end date the Date itself.
     */
    public static boolean updateAlertCallLog(IpgP929ChatMessage chatMessage, boolean isIncoming) {
        Log.d(TAG, ": updateAlertCallLog");

        try {
            int type = chatMessage.getPttMessageType();

            String localNumber = owner;
            Log.d(TAG, ": updateAlertCallLog: type: " + type);
            Log.d(TAG, ": chatMessage.getCallingGroupId(): " + chatMessage.getFromUri());
            Log.d(TAG, ": chatMessage.getCallingUserId() : " + chatMessage.getRequestUri());

            Log.d(TAG, ": updateAlertCallLog: type: " + type);
            Log.d(TAG, ": chatMessage.getCallingGroupId(): " + chatMessage.getFromUri());
            Log.d(TAG, ": chatMessage.getCallingUserId() : " + chatMessage.getRequestUri());
            String remoteNumber = "";
            String telNo = null;
            // alert message types that carry the remote number in the request uri
            if (type == 10
                    || type == 11
                    || type == 19
                    || type == 20) {
                remoteNumber = chatMessage.getRequestUri().replace("tel:", "");

                if (type == 11) {
                    telNo = remoteNumber;
                }
            }

            Log.d(TAG, ": updateAlertCallLog: " + remoteNumber);

            // Incoming alerts store the remote number as remote and the owner as local; outgoing
            // alerts store them the other way round.
            String remoteUri = isIncoming ? remoteNumber : localNumber;
            String localUri = isIncoming ? localNumber : remoteNumber;
            int pttMessageType = chatMessage.getPttMessageType();

            CallInfoHistory callHistory = new CallInfoHistory(
                    owner, 0, false, false, null,
                    telNo, remoteUri, localUri, "__ALERT__",
                    0, isIncoming, "", pttMessageType, chatMessage.getRequestUri(),
                    0, "",
                    new Date().toString(),
                    new Date());

            database.callInfoHistoryDao().insertCallInfoHistory(callHistory);

            return true;
        } catch (NullPointerException e) {
            Log.d(TAG, e.getMessage());
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }

        return false;
    }

    private static boolean isPttPressed;
    public static boolean isPttPressed() {
        return isPttPressed;
    }

    public static void setPttPressed(boolean pttPressed) {
        isPttPressed = pttPressed;
    }
    public static int getPosition() {
        return position;
    }

    public static void setPosition(int index) {
        // Like the type setters, the position is frozen while an accepted PE call exists; the new
        // index is dropped, not queued.
        if (!IpgP929_CallManager.getInstance().isExistAcceptedPECall()) {
            position = index;
        }
    }


    /// script flags -> stop recording
    private static boolean isRecordingStop;
    private static boolean isRecordingStopCont;


    /**
     * Timeout flag and room id default to false and "", so getRoomTgId never returns null before a
     * setter passes null.
     */
    private static boolean isTimeoutCall = false;
    private static String roomTgId = "";
    public static boolean isTimeoutCall() {
        return isTimeoutCall;
    }

    public static void setTimeoutCall(boolean timeoutCall) {
        isTimeoutCall = timeoutCall;
    }
    public static String getRoomTgId() {
        return roomTgId;
    }
    public static void setRoomTgId(String roomTgId) {
        CallShare.roomTgId = roomTgId;
    }
    private static String recordingFilePath;

    /// script flags
    private static boolean isRecording = false;

    public static boolean isRecording() {
        return isRecording;
    }

    public static void setRecording(boolean recording) {
        isRecording = recording;
    }

    public static boolean isRecordingStop() {
        return isRecordingStop;
    }

    public static void setRecordingStop(boolean recordingStop) {
        isRecordingStop = recordingStop;
    }

}
