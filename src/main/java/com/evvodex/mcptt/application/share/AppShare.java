/*
 * Process-wide static state that screens use to hand values to each other: one screen sets a value
 * and a later one reads it. Most members are plain static fields with getters and setters and no
 * locking; only the back stack and the call start time go through synchronized methods. Some
 * values are not stored here at all but read on demand from the call manager, the settings
 * manager, CallHelper or the number maker. The fields are not persisted, so they start from their
 * defaults whenever the process starts.
 */
package com.evvodex.mcptt.application.share;

import android.content.Context;
import android.os.Environment;

import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.model.MemberInfo;
import com.lansatec.p929.sdk.state.RoomType;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.CallHelper;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.MemberInfoPos;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.utils.IpgP929_PatternCheck;
import com.evvodex.mcptt.utils.IpgP929_Utils;
import com.evvodex.mcptt.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * - share UI state between screens: back stack of screen codes, call state, affiliation selection,
 * profile and UDG screen data, recording and download folders
 */
public class AppShare {
    /**
     * Indexes into FILE_EXT: each row holds the lowercase extensions of one media kind, e.g.
     * FILE_EXT[INDEX_FILE_EXT_AUDIO] is {"mp3"}.
     */
    public static final int INDEX_FILE_EXT_IMAGE = 0;
    public static final int INDEX_FILE_EXT_AUDIO = 1;
    public static final int INDEX_FILE_EXT_VIDEO = 2;
    public static final String[][] FILE_EXT = {
            {"jpg", "jpeg", "bmp", "png"},
            {"mp3"},
            {"mp4", "m4v"}};

    /**
     * A flag only; isLogSave reads it back and this class does no logging itself.
     */
    private static boolean logSave;
    private static boolean mediaManagerReady;
    private static boolean logout;

    /**
     * Starts as "" and the getter turns null back into "", so readers never get null.
     */
    private static String alertQuickCallNumber = "";
    private static boolean alertQuickCalled;
    private static boolean alertWaiting;

    /**
     * Screen-level PTT state set by the UI through setCallState; separate from realCallState.
     */
    private static int callState;
    private static int realCallState;
    /**
     * Paired with beginCallTime: the call object last seen by getBeginCallTime and the time it was
     * first seen.
     */
    private static IpgP929Call beginCall;
    private static long beginCallTime;
    private static int payloadNumVideoForAmbient;
    private static boolean callSendPermission;
    private static boolean videoCallCameFromBackground;
    private static boolean receiveViewChange;
    private static String displayPhoneState;
    private static String displayPhoneStateTalker;

    /**
     * Screen codes to go back to; touched only through the synchronized push, pop and clear
     * methods.
     */
    private static final Stack<Integer> backPressScreens = new Stack<>();
    /**
     * Returned by popBackPressScreen when the stack is empty.
     */
    private static int currentScreenNumber;

    /**
     * Final, so the two list objects exist once per process and the getters always return the same
     * instances.
     */
    private static final ArrayList<String> affillationList = new ArrayList<>();
    private static final ArrayList<String> disaffillationList = new ArrayList<>();
    private static boolean groupCheckStart;

    /**
     * Never null: setContacts swaps a null argument for an empty list.
     */
    private static List<Contact> contacts = new ArrayList<>();
    private static boolean contactFavoriteUpdate;
    /**
     * Boxed so that null can mean no contact chosen; the contact edit screen sets it together with
     * a null memberInfo.
     */
    private static Long contactIndex;
    private static MemberInfo memberInfo;
    private static List<MemberInfoPos> memberInfoList = new ArrayList<>();
    private static String profile = "";
    private static String addressBookNumber;
    private static int selectionIndex;

    private static String groupNameForUdg;
    private static String groupMemoForUdg;
    private static boolean isLbgForDetailHistory;
    private static String udgChatGroupNumberForDetailHistory;
    private static boolean fromCallHistory;
    private static boolean fromMessage;
    private static int callHistoryIdx;
    private static int messageRoomIdx;

    private static ChatMessage chatMessageFromNoti;
    private static MessageRoom messageRoom;
    private static String messageRoomId;
    private static long messageRoomIndex;
    private static String messageRoomType;
    private static String roomType;

    private static String importFileName;
    private static String settingsEditTextDefault;
    private static String settingsEditTextPreference;

    /**
     * Package-private constructor: every member is static, so no instance is needed.
     */
    AppShare() {}

    public static Context getContext() {
        // The application object, not an activity, so it stays valid across screens.
        return Application.getInstance();
    }

    public static void setLogSave(boolean save) {
        logSave = save;
    }

    public static boolean isLogSave() {
        return logSave;
    }

    /**
     * Both toast overloads only forward to UiUtil.
     */
    public static void toast(int resId) {
        UiUtil.toast(resId);
    }

    public static void toast(String text) {
        UiUtil.toast(text);
    }

    public static void setMediaManagerReady(boolean ready) {
        mediaManagerReady = ready;
    }

    public static boolean isLogout() {
        return logout;
    }

    public static void setLogout(boolean isLogout) {
        logout = isLogout;
    }

    // ///////////////////////////// numbers

    public static String getMyPttNumber() {
        // Read from the settings on every call, so a change of owner is seen without caching.
        return SettingValuesManager.getInstance().getOwner();
    }

    /**
     * A full 10-digit number is shown in its short form ("1*2*3", or the last part within the
     * owner's own block); a name or any other text is shown as it is.
     */
    public static String generatePrivateNumber(String number) {
        // Example: a 10-character value that passes isNumber goes to makeShortNumber; an
        // 8-character value or a name comes back unchanged, and null stays null.
        if (number != null && number.length() == 10 && IpgP929_PatternCheck.isNumber(number)) {
            return NumberMakerImpl.getInstance().makeShortNumber(number);
        }
        return number;
    }

    /**
     * Label of a room or a sender in the message lists and notifications: a bare number in short
     * form, a name as it is. The room type does not change the label.
     */
    public static String generateDisplayLabel(RoomType type, String name) {
        // type is not consulted; null becomes "", so the label is never null, unlike
        // generatePrivateNumber.
        return name == null ? "" : generatePrivateNumber(name);
    }

    // ///////////////////////////// quick alert call

    public static String getAlertQuickCallNumber() {
        return alertQuickCallNumber == null ? "" : alertQuickCallNumber;
    }

    public static void setAlertQuickCallNumber(String number) {
        alertQuickCallNumber = number;
    }

    public static boolean isAlertQuickCalled() {
        return alertQuickCalled;
    }

    public static void setAlertQuickCalled(boolean called) {
        alertQuickCalled = called;
    }

    public static void setAlertWaiting(boolean waiting) {
        alertWaiting = waiting;
    }

    // ///////////////////////////// call state

    /**
     * 0 none, 1 outgoing call ready, 2 floor granted, 3 floor taken, 4 emergency, 5 initial screen,
     * 6 other.
     */
    public static void setCallState(int state) {
        // Stored as given with no range check, so codes outside 0 to 6 are kept as well.
        callState = state;
    }

    public static int getCallState() {
        return callState;
    }

    /** The cellular call state (TelephonyManager.CALL_STATE_*). */
    public static void setRealCallState(int state) {
        // Stored as given; this class never compares it with callState.
        realCallState = state;
    }

    public static int getRealCallState() {
        return realCallState;
    }

    /**
     * When the current call was first seen here; the call-time clocks count from it, so a screen
     * recreated during the call keeps counting from the same start.
     */
    public static synchronized long getBeginCallTime() {
        // Synchronized so that two screens asking at the same moment record one start time for a
        // call.
        IpgP929Call call = IpgP929_CallManager.getInstance().getCurrentCall();
        // The call is compared by reference: while the same object is current, the stored time is
        // returned, e.g. call A first seen at 1000 gives 1000 until call B becomes current, and
        // B's first query stores the time of that query. With no call the clock is reset on every
        // query, so the current time comes back each time.
        if (call == null || call != beginCall) {
            beginCall = call;
            beginCallTime = System.currentTimeMillis();
        }
        return beginCallTime;
    }

    /** The floor-control indicator of the last floor state; kept by the call manager. */
    public static void setIndicator(int indicator) {
        // Nothing is stored here; the value is written to and read from the call manager
        // singleton.
        IpgP929_CallManager.getInstance().setFloorControlIndicator(indicator);
    }

    public static int getIndicator() {
        return IpgP929_CallManager.getInstance().getFloorControlIndicator();
    }

    public static int getPayloadNumAudio() {
        // Both payload numbers are forwarded from CallHelper and not cached.
        return CallHelper.getPayloadNumAudio();
    }

    public static int getPayloadNumVideo() {
        return CallHelper.getPayloadNumVideo();
    }

    /** The video quality index chosen for an ambient-listening call. */
    public static void setPayloadNumVideoForAmbient(int index) {
        payloadNumVideoForAmbient = index;
    }

    public static void setCallSendPermission(boolean permission) {
        callSendPermission = permission;
    }

    public static boolean isVideoCallCameFromBackground() {
        return videoCallCameFromBackground;
    }

    public static void setVideoCallCameFromBackground(boolean fromBackground) {
        videoCallCameFromBackground = fromBackground;
    }

    public static boolean getReceiveViewChange() {
        return receiveViewChange;
    }

    public static void setReceiveViewChange(boolean change) {
        receiveViewChange = change;
    }

    /** The other party of the current call (group id, or the peer of a private call); "" without a call. */
    public static String getIncomingCallNumber() {
        IpgP929Call call = IpgP929_CallManager.getInstance().getCurrentCall();
        // A null from getOtherPartyNumber and having no call both end up as "".
        String number = call == null ? null : IpgP929_Utils.getOtherPartyNumber(call);
        return number == null ? "" : number;
    }

    public static String getIncomingCallShortNumber() {
        // With no call this passes "" to makeShortNumber instead of skipping the conversion.
        return NumberMakerImpl.getInstance().makeShortNumber(getIncomingCallNumber());
    }

    public static String getDisplayPhoneState() {
        return displayPhoneState;
    }

    public static void setDisplayPhoneState(String state) {
        displayPhoneState = state;
    }

    public static void setDisplayPhoneStateTalker(String talker) {
        displayPhoneStateTalker = talker;
    }

    // ///////////////////////////// navigation

    public static synchronized void pushBackPressScreen(int screen) {
        // Synchronized with pop and clear so pushes from different threads keep their order.
        backPressScreens.push(screen);
    }

    /** The screen pushed last; with nothing pushed, the current tab's screen. */
    public static synchronized int popBackPressScreen() {
        // Last pushed comes out first: push 26, then 21, and pops return 21, then 26, then
        // currentScreenNumber until something is pushed again. Never throws on an empty stack.
        return backPressScreens.isEmpty() ? currentScreenNumber : backPressScreens.pop();
    }

    public static synchronized void clearBackPressScreen() {
        // After this, pops return currentScreenNumber.
        backPressScreens.clear();
    }

    public static void setCurrentScreenNumber(int screen) {
        // Only the fallback for an empty back stack; pushing and clearing leave it alone.
        currentScreenNumber = screen;
    }

    // ///////////////////////////// affiliation (the same live lists, changed in place by callers)

    public static ArrayList<String> getAffillationList() {
        return affillationList;
    }

    public static ArrayList<String> getDisaffillationList() {
        return disaffillationList;
    }

    public static boolean isGroupCheckStart() {
        return groupCheckStart;
    }

    public static void setGroupCheckStart(boolean start) {
        groupCheckStart = start;
    }

    // ///////////////////////////// contacts and profile

    public static List<Contact> getContacts() {
        return contacts;
    }

    public static void setContacts(List<Contact> list) {
        // A non-null list is kept by reference, not copied, so later changes by the caller show
        // through.
        contacts = list == null ? new ArrayList<>() : list;
    }

    public static void setContactFavoriteUpdate(boolean update) {
        contactFavoriteUpdate = update;
    }

    public static Long getContactIndex() {
        return contactIndex;
    }

    public static void setContactIndex(Long index) {
        contactIndex = index;
    }

    public static MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public static void setMemberInfo(MemberInfo info) {
        memberInfo = info;
    }

    public static List<MemberInfoPos> getMemberInfoList() {
        return memberInfoList;
    }

    public static void setMemberInfoList(List<MemberInfoPos> list) {
        // Stored as given, null included, unlike setContacts.
        memberInfoList = list;
    }

    /** "contact", "corp" or "number"; "" when not set. */
    public static String getProfile() {
        return profile == null ? "" : profile;
    }

    public static void setProfile(String kind) {
        profile = kind;
    }

    public static String getAddressBookNumber() {
        return addressBookNumber;
    }

    public static void setAddressBookNumber(String number) {
        addressBookNumber = number;
    }

    public static void setSelectionIndex(int index) {
        selectionIndex = index;
    }

    // ///////////////////////////// UDG screens

    public static String getGroupNameForUdg() {
        return groupNameForUdg;
    }

    public static void setGroupNameForUdg(String name) {
        groupNameForUdg = name;
    }

    public static String getGroupMemoForUdg() {
        return groupMemoForUdg;
    }

    public static void setGroupMemoForUdg(String memo) {
        groupMemoForUdg = memo;
    }

    public static String getUdgChatGroupNumberForDetailHistory() {
        return udgChatGroupNumberForDetailHistory;
    }

    public static void setUdgChatGroupNumberForDetailHistory(boolean isLbg, String tgId) {
        // Both values are set in one call, so the flag always belongs to the stored group id.
        isLbgForDetailHistory = isLbg;
        udgChatGroupNumberForDetailHistory = tgId;
    }

    public static boolean isFromCallHistory() {
        return fromCallHistory;
    }

    public static void setFromCallHistory(boolean from) {
        fromCallHistory = from;
    }

    public static boolean isFromMessage() {
        return fromMessage;
    }

    public static void setFromMessage(boolean from) {
        fromMessage = from;
    }

    public static int getCallHistoryIdx() {
        return callHistoryIdx;
    }

    public static void setCallHistoryIdx(int idx) {
        callHistoryIdx = idx;
    }

    public static int getmessageRoomIdx() {
        return messageRoomIdx;
    }

    public static void setmessageRoomIdx(int idx) {
        messageRoomIdx = idx;
    }

    // ///////////////////////////// messages

    public static ChatMessage getChatMessageFromNoti() {
        return chatMessageFromNoti;
    }

    public static void setChatMessageFromNoti(ChatMessage message) {
        chatMessageFromNoti = message;
    }

    public static void setMessageRoom(MessageRoom room) {
        messageRoom = room;
    }

    public static void setMessageRoomId(String id) {
        messageRoomId = id;
    }

    public static void setMessageRoomIndex(long index) {
        messageRoomIndex = index;
    }

    public static void setMessageRoomType(String type) {
        messageRoomType = type;
    }

    public static void setRoomType(String type) {
        roomType = type;
    }

    // ///////////////////////////// files and settings

    /** Root of the recordings; they are kept under "PTALK30/<day folder>/". */
    public static String getAudioRecordDir() {
        // Only the external storage root; callers add the folder and day parts below it.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * The folder a recording lies in: the day of its name, which starts with "yyyyMMdd"
     * (IpgP929_Media_Recorder names them so).
     */
    public static String getAudioFolderName(String recordingFileName) {
        // e.g. "12345678x.mp3" gives "12345678"; null and names shorter than 8 characters give "".
        // The prefix is not checked for being a day.
        return recordingFileName == null || recordingFileName.length() < 8 ? "" : recordingFileName.substring(0, 8);
    }

    public static String getFileDownloadDir() {
        // Forwarded to the application object and not cached.
        return Application.getInstance().getDownloadFolder();
    }

    public static String getImportFileName() {
        return importFileName;
    }

    public static void setImportFileName(String name) {
        importFileName = name;
    }

    public static void setSettingsEditTextDefault(String value) {
        settingsEditTextDefault = value;
    }

    public static void setSettingsEditTextPreference(String preference) {
        settingsEditTextPreference = preference;
    }
}
