/*
 * Stores the app's settings in one private SharedPreferences file and offers typed reads and
 * writes. Keys are either an enum constant's name or a plain string, and there are named accessors
 * for server addresses, permission flags, the current group number and the last instant-message
 * time. getInstance creates one shared instance on first use, which holds the preferences handle
 * and at most one open editor. Every write calls doEdit, puts the value, then calls doCommit;
 * outside a bulk update that opens, writes and commits a fresh editor per call. Between edit() and
 * commit() one editor collects all writes, and only commit() saves them.
 */
package com.evvodex.mcptt.commons;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;

import java.util.Date;

/**
 * Enum keys and String keys share one namespace: an enum constant FOO is stored under its name(),
 * so put(SomeEnum.FOO, x) and put("FOO", x) address the same stored entry.
 */
public class SettingValuesManager {

    /**
     * Tag passed to Log.d by updateLastImTime.
     */
    public static final String TAG = "SettingValuesManager";

    /**
     * Name of the preferences file the constructor opens in MODE_PRIVATE; changing it makes every
     * saved setting look unset, so each getter falls back to its default.
     */
    public final static String SETNAME = "ptt_app_setting";

    /**
     * Single instance returned by both getInstance overloads; it stays null until the first
     * getInstance call.
     */
    private static SettingValuesManager settingValuesManager = null;

    /**
     * Handle opened once in the constructor; every getter reads through it directly.
     */
    private SharedPreferences mPref;

    /**
     * The editor currently open, or null when none is. doCommit sets it back to null after a
     * single write, and commit() does so after a bulk update, so the next write opens a new one.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * True from edit() until commit(); while it is set, doEdit and doCommit leave the open editor
     * alone, so writes pile up for one commit.
     */
    private boolean mBulkUpdate = false;

    /**
     * Saves the time of the call, not the time of the write. Example: a call at 10:00:00 stores
     * the 10:00:00 value at 10:01:00. If a bulk edit is open when the delayed task runs, the value
     * joins that edit and is saved only at its commit().
     */
    public void updateLastImTime() {
        Log.d(TAG, "flow im updateLastImTime()");
        // Milliseconds since the epoch, taken before the delay starts.
        final long newVal = new Date().getTime();
        // Posted to the main looper, so the write runs on the main thread whatever thread called.
        // Each call posts its own task, so two quick calls write twice and the later stamp wins.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Log.d(TAG, "flow im updateLastImTime() update now");
            doEdit();
            mEditor.putLong(LAST_IM_DATETIME, newVal);
            doCommit();
        }, 60 * 1000);
    }

    /**
     * Strict comparison with the saved last IM time. Example: saved 1,000 and provVal 1,500 gives
     * true, while provVal 1,000 gives false. With nothing saved, the default is the current time,
     * so only a timestamp in the future counts as new.
     */
    public boolean isNewMsg(long provVal) {
        return provVal > mPref.getLong(LAST_IM_DATETIME, new Date().getTime());
    }

    /**
     * Falls back to the built-in host text while the key has never been written.
     */
    public String getCscIp() {
        return mPref.getString(IPG_P929_CSC_SERVER_IP, "mcptt.server.example");
    }

    /**
     * Like each named setter here, writes one key and commits at once unless a bulk edit from
     * edit() is open.
     */
    public void setCscIp(String ip) {
        doEdit();
        mEditor.putString(IPG_P929_CSC_SERVER_IP, ip);
        doCommit();
    }

    /**
     * The port is kept as text; when unset, the value comes from getDefaultCscPort.
     */
    public String getCscPort() {
        return mPref.getString(IPG_P929_CSC_PORT, getDefaultCscPort());
    }

    /**
     * Fallback for getCscPort; the text it returns is always 9090.
     */
    private String getDefaultCscPort() {
        isCscHttps();
        return "9090";
    }
    public void setCscPort(String port) {
        doEdit();
        mEditor.putString(IPG_P929_CSC_PORT, port);
        doCommit();
    }

    /**
     * False when the flag was never written.
     */
    public boolean isCscHttps() {
        return mPref.getBoolean(IPG_P929_CSC_HTTPS, false);
    }

    public void setCscHttps(boolean isHttps) {
        doEdit();
        mEditor.putBoolean(IPG_P929_CSC_HTTPS, isHttps);
        doCommit();
    }

    /**
     * False when never written, like isCscHttps.
     */
    public boolean isKTPCert() {
        return mPref.getBoolean(IPG_P929_KTP_CERT, false);
    }

    public void setKTPCert(boolean isKtp) {
        doEdit();
        mEditor.putBoolean(IPG_P929_KTP_CERT, isKtp);
        doCommit();
    }

    /**
     * Returned as text, with the built-in address as fallback when unset.
     */
    public String getSipIp() {
        return mPref.getString(IPG_P929_SIP_SERVER_IP, "203.0.113.10");
    }

    public void setSipIp(String ip) {
        doEdit();
        mEditor.putString(IPG_P929_SIP_SERVER_IP, ip);
        doCommit();
    }

    /**
     * Port kept as a string; "6060" when the key is unset.
     */
    public String getSipPort() {
        return mPref.getString(IPG_P929_SIP_SERVER_PORT, "6060");
    }

    public void setSipPort(String port) {
        doEdit();
        mEditor.putString(IPG_P929_SIP_SERVER_PORT, port);
        doCommit();
    }

	// Prevent external instance creation
	private SettingValuesManager(Context context) {
		// The handle is kept for the life of the single instance, so all reads and writes use this
		// one file.
		mPref = context.getSharedPreferences(SETNAME, Context.MODE_PRIVATE);
    }

	/**
	 * Writes made through this raw handle skip the bulk-edit state held in mEditor and
	 * mBulkUpdate.
	 */
	public SharedPreferences getSharedPreference() {
		return mPref;
	}

	/**
	 * Creates the instance on the first call from the application context, so the singleton does
	 * not keep a caller's activity or service alive. Later calls ignore their argument and return
	 * the existing instance.
	 */
	public static SettingValuesManager getInstance(Context context){
		if(settingValuesManager == null){
			settingValuesManager = new SettingValuesManager(context.getApplicationContext());
		}
		return settingValuesManager;
	}

	/**
	 * With no instance yet, passes Application.getInstance() to the Context overload; after that
	 * it returns the existing instance.
	 */
	public static SettingValuesManager getInstance(){
		if(settingValuesManager == null){
			settingValuesManager = getInstance(Application.getInstance());
		}
		return settingValuesManager;
	}

    // /////////////////////////////////////////////////////////////
    // explicitly named put
    // /////////////////////////////////////////////////////////////

    public void put(Enum key, String value) {
        // Stored under key.name(), so same-named constants of two different enum types share one
        // entry.
        doEdit();
        mEditor.putString(key.name(), value);
        doCommit();
    }

    /**
     * Saved as an int; reading the same key with getString or getBoolean would find the wrong
     * type.
     */
    public void put(Enum key, int value) {
        doEdit();
        mEditor.putInt(key.name(), value);
        doCommit();
    }

    public void put(Enum key, boolean value) {
        doEdit();
        mEditor.putBoolean(key.name(), value);
        doCommit();
    }

    public void put(Enum key, float value) {
        doEdit();
        mEditor.putFloat(key.name(), value);
        doCommit();
    }

    /**
     * SharedPreferences has no double type, so the value is stored as its String.valueOf text; 2.5
     * becomes "2.5". Read it back with getDouble: getFloat on this key would find a String.
     */
    public void put(Enum key, double value) {
        doEdit();
        mEditor.putString(key.name(), String.valueOf(value));
        doCommit();
    }

    public void put(Enum key, long value) {
        doEdit();
        mEditor.putLong(key.name(), value);
        doCommit();
    }

    // /////////////////////////////////////////////////////////////
    // explicitly named get
    // /////////////////////////////////////////////////////////////

    // get.. default value
    public String getString(Enum key, String defaultValue) {
        return mPref.getString(key.name(), defaultValue);
    }

    public String getString(Enum key) {
        // A missing key gives DEFAULT_VALUE_STRING; the other one-argument getters likewise give
        // -1 for numbers and false for booleans.
        return mPref.getString(key.name(), DEFAULT_VALUE_STRING);
    }

    public int getInt(Enum key) {
        // Gives -1 when unset, so a saved -1 and a missing key look alike; the two-argument
        // overload can tell them apart.
        return mPref.getInt(key.name(), DEFAULT_VALUE_INT);
    }

    public int getInt(Enum key, int defaultValue) {
        return mPref.getInt(key.name(), defaultValue);
    }

    public long getLong(Enum key) {
        return mPref.getLong(key.name(), DEFAULT_VALUE_LONG);
    }

    public long getLong(Enum key, long defaultValue) {
        return mPref.getLong(key.name(), defaultValue);
    }

    public float getFloat(Enum key) {
        return mPref.getFloat(key.name(), DEFAULT_VALUE_FLOAT);
    }

    public float getFloat(Enum key, float defaultValue) {
        return mPref.getFloat(key.name(), defaultValue);
    }

    /**
     * Uses DEFAULT_VALUE_DOUBLE, which is -1.
     */
    public double getDouble(Enum key) {
        return getDouble(key, DEFAULT_VALUE_DOUBLE);
    }

    /**
     * Reads the saved text and parses it. When the key is unset, the default is turned into text
     * and parsed back, giving the same number. Text that does not parse, such as "abc", returns
     * defaultValue instead of throwing.
     */
    public double getDouble(Enum key, double defaultValue) {
        try {
            return Double.valueOf(mPref.getString(key.name(), String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(Enum key, boolean defaultValue) {
        return mPref.getBoolean(key.name(), defaultValue);
    }

    public boolean getBoolean(Enum key) {
        return mPref.getBoolean(key.name(), DEFAULT_VALUE_BOOLEAN);
    }

    // String keys are stored as given

    public void put(String key, String value) {
        doEdit();
        mEditor.putString(key, value);
        doCommit();
    }

    public void put(String key, int value) {
        doEdit();
        mEditor.putInt(key, value);
        doCommit();
    }

    /**
     * Plain string key, used as given with no name() conversion.
     */
    public void put(String key, boolean value) {
        doEdit();
        mEditor.putBoolean(key, value);
        doCommit();
    }

    public String getString(String key) {
        return mPref.getString(key, DEFAULT_VALUE_STRING);
    }

    public String getString(String key, String defaultValue) {
        return mPref.getString(key, defaultValue);
    }

    /**
     * Unlike the enum form, there is no one-argument overload, so the caller always supplies the
     * fallback.
     */
    public int getInt(String key, int defaultValue) {
        return mPref.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return mPref.getBoolean(key, DEFAULT_VALUE_BOOLEAN);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPref.getBoolean(key, defaultValue);
    }

    // /////////////////////////////////////////////////////////////
    // public APIs
    // /////////////////////////////////////////////////////////////

    /**
     * Removes value corresponds to the {@code key}
     *
     * @param keys - keys to remove
     */
    public void remove(Enum... keys) {
        // All keys are removed in one editor and one commit; keys with no saved value are passed
        // over. An empty keys array still opens and commits an empty edit.
        doEdit();
        for (Enum key : keys) {
            mEditor.remove(key.name());
        }
        doCommit();
    }

    /**
     * Removes value corresponds to the {@code key}
     *
     * @param keys - keys to remove
     */
    public void remove(String... keys) {
        // Same single-commit removal as the enum overload, using the strings as given.
        doEdit();
        for (String key : keys) {
            mEditor.remove(key);
        }
        doCommit();
    }

    /**
     * Remove all
     */
    public void clear() {
        // Empties the whole file, including the server keys, so their getters then return built-in
        // defaults. Inside a bulk edit, Android applies clear() before the other changes of that
        // commit, whatever order they were made in.
        doEdit();
        mEditor.clear();
        doCommit();
    }

    /**
     * Starts a bulk update: later writes go into this one editor until commit(). Calling it again
     * replaces the editor, and changes not yet committed are dropped.
     */
    public void edit() {
        mBulkUpdate = true;
        mEditor = mPref.edit();
    }

    /**
     * Must follow edit(); with no open editor, mEditor is null and this call throws. Saves
     * synchronously on the calling thread, then drops the editor so doEdit opens a fresh one next
     * time.
     */
    public void commit() {
        mBulkUpdate = false;
        mEditor.commit();
        mEditor = null;
    }

    // Synchronous edit mode
    private void doEdit() {
        // Opens an editor only outside bulk mode and only when none is open; in bulk mode the
        // editor from edit() is reused.
        if (!mBulkUpdate && mEditor == null) {
            mEditor = mPref.edit();
        }
    }

    // Synchronous edit mode
    private void doCommit() {
        // Skipped in bulk mode so writes stay pending until commit(); otherwise commits
        // synchronously and drops the editor, so each single write stands alone.
        if (!mBulkUpdate && mEditor != null) {
            mEditor.commit();
            mEditor = null;
        }
    }

    /**
     * Fallbacks used by the one-argument getters when a key is missing.
     */
    private static final double DEFAULT_VALUE_DOUBLE = -1;

    private static final int DEFAULT_VALUE_INT = -1;

    private static final float DEFAULT_VALUE_FLOAT = -1;

    private static final String DEFAULT_VALUE_STRING = "";

    private static final boolean DEFAULT_VALUE_BOOLEAN = false;

    private static final long DEFAULT_VALUE_LONG = -1;

    /**
     * From here on, most String constants are preference keys or fixed values stored under them.
     * The key text, not the constant name, identifies an entry, so changing the text leaves
     * already-saved values unreachable.
     */
    public static final String SYNC_ADDRESSBOOK = "SYNC_ADDRESSBOOK";

    public static final String VOLUME_NOTI = "VOLUME_NOTI";

    public static final String VOLUME_PTT = "VOLUME_PTT";

    public static final String VOLUME_EFFECT = "VOLUME_EFFECT";

    public static final String SELECT_PTT_BUTTON = "SELECT_PTT_BUTTON";

    /**
     * Values stored under SELECT_PTT_BUTTON, not keys themselves.
     */
    public static final String SELECT_PTT_BUTTON_VOLUME_UP = "VOLUME_UP";

    public static final String SELECT_PTT_BUTTON_VOLUME_DOWN = "VOLUME_DOWN";

    public static final String SELECT_PTT_BUTTON_USER_DEFINED = "USER_DEFINED";

    public static final String USER_DEFINED_PTT_BUTTON = "USER_DEFINED_PTT_BUTTON";

    public static final String SELECT_WHICH_CAMERA = "SELECT_WHICH_CAMERA";

    /**
     * Values stored under SELECT_WHICH_CAMERA.
     */
    public static final String SELECT_WHICH_CAMERA_FRONT = "FRONT";

    public static final String SELECT_WHICH_CAMERA_EXT = "EXT";

    public static final String SELECT_WHICH_CAMERA_BACK = "BACK";

    public static final String SELECT_QUICK_PTT = "SELECT_QUICK_PTT";

    /**
     * The key texts for the three quick-PTT slots begin with SELECT_RECENT_PTT but differ from it,
     * so each slot is a separate entry.
     */
    public static final String SELECT_QUICK_PTT1 = "SELECT_RECENT_PTT1";

    public static final String SELECT_QUICK_PTT2 = "SELECT_RECENT_PTT2";

    public static final String SELECT_QUICK_PTT3 = "SELECT_RECENT_PTT3";

    public static final String SELECT_RECENT_PTT = "SELECT_RECENT_PTT";

    /**
     * These are the same strings as the SELECT_RECEIVE_SCREEN_CHANGE values, so a saved "ALL" is
     * meaningful only together with the key it sits under.
     */
    public static final String SELECT_RECENT_PTT_ALL = "ALL";

    public static final String SELECT_RECENT_PTT_GROUP = "GROUP";

    public static final String SELECT_RECENT_PTT_PRIVATE = "PRIVATE";

    public static final String SELECT_RECEIVE_SCREEN_CHANGE = "SELECT_RECEIVE_SCREEN_CHANGE";

    public static final String SELECT_RECEIVE_SCREEN_CHANGE_ALL = "ALL";

    public static final String SELECT_RECEIVE_SCREEN_CHANGE_GROUP = "GROUP";

    public static final String SELECT_RECEIVE_SCREEN_CHANGE_PRIVATE = "PRIVATE";

    public static final String SELECT_RECEIVE_SCREEN_CHANGE_NONE = "NONE";

    /**
     * Stored under "PRIORITY", while PRIORITY uses "priority"; keys are case-sensitive, so these
     * are two separate entries.
     */
    public static final String SETTING_PRIORITY = "PRIORITY";

    public static final String TOGGLE_MESSAGE_STORAGE_LIMIT = "TOGGLE_MESSAGE_STORAGE_LIMIT";

    public static final String TOGGLE_MESSAGE_STORAGE_AUTO_DELETE = "TOGGLE_MESSAGE_STORAGE_AUTO_DELETE";

    public static final String TOGGLE_GROUP_RECEIVE_SOUND = "TOGGLE_GROUP_RECEIVE_SOUND";

    public static final String TOGGLE_AMBIENT_ALERT = "TOGGLE_AMBIENT_ALERT";

    public static final String TOGGLE_AMBIENT_LIMIT = "TOGGLE_AMBIENT_LIMIT";

    public static final String TOGGLE_NO_SOUND_WHILE_GROUP = "TOGGLE_NO_SOUND_WHILE_GROUP";

    public static final String TOGGLE_STT_RECEIVE = "TOGGLE_STT_RECEIVE";

    public static final String TOGGLE_GROUP_CRASH_SOUND = "TOGGLE_GROUP_CRASH_SOUND";

    public static final String TOGGLE_END_FMC_WHILE_RECEIVE_PTT = "TOGGLE_END_FMC_WHILE_RECEIVE_PTT";

    public static final String TOGGLE_PROXIMITY_SENSOR_ON_VIDEO_PTT = "TOGGLE_PROXIMITY_SENSOR_ON_VIDEO_PTT";

    public static final String TOGGLE_NOTI_OUT_OF_AREA = "TOGGLE_NOTI_OUT_OF_AREA";

    public static final String TOGGLE_NOTI_LACK_OF_STORAGE = "TOGGLE_NOTI_LACK_OF_STORAGE";

    public static final String TOGGLE_FMC_NOTI_WHILE_PTT = "TOGGLE_FMC_NOTI_WHILE_PTT";

    public static final String TOGGLE_PRIORITY_PERFORMANCE = "TOGGLE_PRIORITY_PERFORMANCE";

    public static final String TOGGLE_VIBRATE_WHILE_CLICK_BUTTON = "TOGGLE_VIBRATE_WHILE_CLICK_BUTTON";

    public static final String TOGGLE_VIBRATE_WHILE_NOTI = "TOGGLE_VIBRATE_WHILE_NOTI";

    public static final String TOGGLE_VIBRATE_WHILE_RECEIVE_PTT = "TOGGLE_VIBRATE_WHILE_RECEIVE_PTT";

    public static final String TOGGLE_VIDEO_CALL_SEND = "TOGGLE_VIDEO_CALL_SEND";

    public static final String TOGGLE_VIDEO_CALL_RECEIVE = "TOGGLE_VIDEO_CALL_RECEIVE";

    public static final String TOGGLE_HD_VOICE = "TOGGLE_HD_VOICE";

    public static final String TOGGLE_VIDEO_CALL = "TOGGLE_VIDEO_CALL";

    public static final String TOGGLE_VIDEO_SHARE = "TOGGLE_VIDEO_SHARE";

    public static final String TOGGLE_CORP_SHARE_CONTACT = "TOGGLE_CORP_SHARE_CONTACT";

    public static final String TOGGLE_ENCRYPTED_TRANSFER = "TOGGLE_ENCRYPTED_TRANSFER";

    public static final String TOGGLE_RECORD_PTT = "TOGGLE_RECORD_PTT";

    public static final String TOGGLE_CALL_END_VIEW = "TOGGLE_CALL_END_VIEW";

    public static final String TOGGLE_ONE_TOUCH_PTT = "TOGGLE_ONE_TOUCH_PTT";

    public static final String TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME = "TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME";

    /**
     * Hour and minute are kept under separate keys.
     */
    public static final String TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME_HOUR = "TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME_HOUR";

    public static final String TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME_MINUTE = "TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME_MINUTE";

    public static final String TOGGLE_PTT_ON_FULLDUPLEX = "TOGGLE_PTT_ON_FULLDUPLEX";

    public static final String TOGGLE_PTT_ON_BACKGROUND = "TOGGLE_PTT_ON_BACKGROUND";

    public static final String TOGGLE_PTT_ON_3G_NETWORK = "TOGGLE_PTT_ON_3G_NETWORK";

    public static final String TOGGLE_PTT_BUTTON = "TOGGLE_PTT_BUTTON";

    public static final String SELECT_NOTI_SOUND = "SELECT_NOTI_SOUND";

    /**
     * Values stored under SELECT_NOTI_SOUND.
     */
    public static final String SELECT_NOTI_SOUND_KTP_SOUND = "KTP_SOUND";

    public static final String SELECT_NOTI_SOUND_ALERT_SOUND = "ALERT_SOUND";

    public static final String SELECT_NOTI_SOUND_NOTI_SOUND = "NOTI_SOUND";

    public static final String SELECT_NOTI_SOUND_ECHO_SOUND = "ECHO_SOUND";

    public static final String SELECT_NOTI_SOUND_TITLE = "";

    public static final String EFFECT_SOUND = "EFFECT_SOUND";

    public static final String EFFECT_SOUND_EFFECT1 = "EFFECT1";

    public static final String EFFECT_SOUND_EFFECT2 = "EFFECT2";

    public static final String EFFECT_SOUND_EFFECT3 = "EFFECT3";

    public static final String EFFECT_SOUND_EFFECT4 = "EFFECT4";

    public static final String USER_ID_FOR_COMPARE = "USER_ID_FOR_COMPARE";

    public static final String SELECT_NOTI_REPEAT = "SELECT_NOTI_REPEAT";

    /**
     * Values stored under SELECT_NOTI_REPEAT.
     */
    public static final String SELECT_NOTI_REPEAT_ONCE = "ONCE";

    public static final String SELECT_NOTI_REPEAT_30MIN = "30MIN";

    public static final String SELECT_NOTI_REPEAT_5MIN = "5MIN";

    public static final String SELECT_NOTI_REPEAT_1MIN = "1MIN";

    public static final String SELECT_NOTI_REPEAT_NUM = "SELECT_NOTI_REPEAT_NUM";

    public static final String IS_LOGED_IN = "isLogedIn";

    public static final String IS_CUSTOM_SERVER_INFO = "IS_CUSTOM_SERVER_INFO";

    public static final String OTA_INFO = "OTA_INFO";

    public static final String TRANSMISSION = "transmission";

    public static final String SAVE_USER_FOR_LOGIN = "save_user_for_login";

    public static final String PRIORITY = "priority";

    public static final String MISSION_CRITICAL_ORGANIZATION = "missionCriticalOrganization";

    public static final String USER_STATUS = "userStatus";

    public static final String MAXAFFILIATIONSN2 = "maxAffiliationsN2";

    public static final String MAX_SIMULTANEOUS_CALLS_N6 = "maxSimultaneousCallsN6";

    public static final String MAXSIMULTANEOUSTRANSMISSIONSN7 = "maxSimultaneousTransmissionsN7";

    public static final String USER_DOMAIN = "userDomain";

    public static final String NAME = "name";

    public static final String ROOMIDX_FOR_DETAIL_VIEW = "roomIdxForDetailView";

    public static final String GROUP_NAME_FOR_GROUP_DETAIL = "group_name_for_group_detail";

    public static final String GROUP_NUMBER_NOW = "group_number_now";

    public static final String PARTICIPANT_TYPE = "participantType";

    public static final String SECURITYKEY = "SecurityKey";

    public static final String USER_NAME = "userName";

    public static final String TOP_STATUS_BAR_NAMES_OF_GROUPS = "top_status_bar_names_of_groups";

    public static final String ACTIVITY_ACTIVE = "ACTIVITY_ACTIVE";

    public static final String USER_ALIAS_URI_ENTRY = "userAliasUriEntry";

    public static final String MCPTT_USER_ID_URI_ENTRY = "mcpttUserIdUriEntry";

    public static final String OPEN_API_IP = "open_api_ip";

    public static final String OPEN_API_PORT = "open_api_port";

    public static final String PROXY_IP = "proxy_ip";

    public static final String PROXY_PORT = "proxy_port";

    public static final String CONTENT_IP = "content_ip";

    public static final String CONTENT_PORT = "content_port";

    /**
     * PDG_SELECTION_MAX and the two int codes further down are not used as keys by this class.
     */
    public static final int PDG_SELECTION_MAX = 10;

    public static final String UPDATED_AGREEMENT = "updated_agreement";

    public static final String PRIVATE_PREFIX = "private_prefix";

    public static final String GROUP_PREFIX = "group_prefix";

    public static final String AMBIENT_TARGET = "AMBIENT_TARGET";

    public static final String ITEM_FOR_AMBIENT_LIST = "itemForAmbientList";

    public static final String CHECK_STT_GROUP = "CHECK_STT_GROUP";

    public static final String CHECK_STT_PRIORITY_GROUP = "CHECK_STT_PRIORITY_GROUP";

    public static final String CHECK_STT_PRIVATE = "CHECK_STT_PRIVATE";

    public static final String DNS = "dns";

    public static final String NO_USE = "no_use";

    public static final String DOMAIN2 = "domain2";

    public static final String IMPI = "IMPI";

    public static final String IMPU = "IMPU";

    public static final int CB_SERVER_SESSION_ERROR = 1000001;

    public static final int COMMAND_ON_SOUND_CHANGE = 100001;

    /**
     * Private key, read and written only through setGroupNumber and getGroupNumber.
     */
    private static final String GROUP_NUMBER = "GROUP_NUMBER";

    public static final String OWNER = "mOwner";

    public static final String FRAG_BEFORE_PAUSE = "frag_before_pause";

    public static final String SELECT_VIDEO_QUALITY = "SELECT_VIDEO_QUALITY";

    public static final String SELECT_VIDEO_QUALITY_NORMAL = "NORMAL";

    public static final String SELECT_VIDEO_QUALITY_HIGH = "HIGH";

    public static final String SELECT_VIDEO_QUALITY_HD = "HD";

    /**
     * Holds the long written by updateLastImTime and compared by isNewMsg.
     */
    public static final String LAST_IM_DATETIME = "LAST_IM_DATETIME";

    public static final String IPG_SYSTEMID = "IPG_SystemID";

    public static final String IPG_COMPANYCODE = "ipg_companyCode";

    public static final String IPG_MGRS_MAX_ATTEND_GROUP = "ipg_mgrs_max_attend_group";

    /**
     * The ALLOW_* flags read by the isAllowed methods are compared with the string "true", so they
     * must be written with a String put.
     */
    public static final String ALLOW_REGROUP = "allow_regroup";

    public static final String ALLOW_AUTOMATIC_COMMENCEMENT = "allow_automatic_commencement";

    public static final String ALLOW_MANUAL_COMMENCEMENT = "allow_manual_commencement";

    public static final String ALLOW_IPG_USER_DEFINED_GROUP_CALL = "allow_ipg_user_defined_group_call";

    public static final String ALLOW_IPG_NORMAL_GROUP_CALL = "allow_ipg_normal_group_call";

    public static final String ALLOW_IPG_MGRS_CALL = "allow_ipg_mgrs_call";

    public static final String ALLOW_IPG_AREA_CALL = "allow_ipg_area_call";

    public static final String ALLOW_IPG_FULL_DUPLEX_GROUP_CALL = "allow_ipg_full_duplex_group_call";

    public static final String ALLOW_IPG_FULL_DUPLEX_PRIVATE_CALL = "allow_ipg_full_duplex_private_call";

    public static final String ALLOW_IPG_GROUP_VIDEO_CALL = "allow_ipg_group_video_call";

    public static final String ALLOW_IPG_FULL_DUPLEX_GROUP_VIDEO_CALL = "allow_ipg_full_duplex_group_video_call";

    /**
     * Has its own key text, apart from ALLOW_IPG_FULL_DUPLEX_PRIVATE_AUDIO_CALL, so each constant
     * addresses its own stored value.
     */
    public static final String ALLOW_IPG_FULL_DUPLEX_PRIVATE_VIDEO_CALL = "allow_ipg_full_duplex_private_video_call";

    public static final String ALLOW_IPG_FULL_DUPLEX_GROUP_AUDIO_CALL = "allow_ipg_full_duplex_group_audio_call";

    public static final String ALLOW_IPG_FULL_DUPLEX_PRIVATE_AUDIO_CALL = "allow_ipg_full_duplex_private_audio_call";

    public static final String ALLOW_IPG_PRIVATE_VIDEO_CALL = "allow_ipg_private_video_call";

    public static final String ALLOW_IPG_EMERGENCY_CALL = "allow_ipg_emergency_call";

    public static final String ALLOW_IPG_ONE_TOUCH_PTT = "allow_ipg_one_touch_ptt";

    public static final String ALLOW_IPG_INSTANT_MESSAGE = "allow_ipg_instant_message";

    public static final String ALLOW_PRIVATE_VIDEO_SHARE = "allow_private_video_share";

    public static final String ALLOW_GROUP_VIDEO_SHARE = "allow_group_video_share";

    public static final String ALLOW_IPG_GROUP_ALERT = "allow_ipg_group_alert";

    public static final String ALLOW_IPG_PRIVATE_ALERT = "allow_ipg_private_alert";

    public static final String ALLOW_IPG_REQUEST_REMOTE_INITIATED_VIDEO_AMBIENT_LISTENING = "allow_ipg_request_remote_initiated_video_ambient_listening";

    public static final String ALLOW_REQUEST_REMOTE_INITIATED_AMBIENT_LISTENING = "allow_request_remote_initiated_ambient_listening";

    public static final String ALLOW_IPG_CLIENT_RECORD = "allow_ipg_client_record";

    public static final String ALLOW_PRIVATE_CALL_MEDIA_PROTECTION = "allow_private_call_media_protection";

    public static final String ALLOW_PRIVATE_CALL_TO_ANY_USER = "allow_private_call_to_any_user";

    public static final String ALLOW_PRIVATE_CALL = "allow_private_call";

    public static final String ALLOW_IPG_STT = "allow_ipg_stt";

    public static final String IPG_HD_VOICE = "ipg_hd_voice";

    public static final String IPG_VIDEO_CALL_QOS = "ipg_video_call_qos";

    public static final String IPG_VIDEO_SHARE_QOS = "ipg_video_share_qos";

    public static final String IPG_PRIVATE_CALL_BARRING = "ipg_private_call_barring";

    public static final String IPG_GROUP_CALL_BARRING = "ipg_group_call_barring";

    public static final String IPG_PRIVATE_VIDEO_CALL_BARRING = "ipg_private_video_call_barring";

    public static final String IPG_GROUP_VIDEO_CALL_BARRING = "ipg_group_video_call_barring";

    public static final String IPG_PRIVATE_VIDEO_SHARE_BARRING = "ipg_private_video_share_barring";

    public static final String IPG_GROUP_VIDEO_SHARE_BARRING = "ipg_group_video_share_barring";

    public static final String IPG_BARRING = "ipg_barring";

    public static final String IPG_AMBIENT_ALERT_SERVER_SETTING = "ipg_ambient_alert_server_setting";

    public static final String IPG_AMBIENT_TYPE = "ipg_ambient_type";

    /**
     * Keys behind the CSC and SIP getters and setters near the top of the class.
     */
    public static final String IPG_P929_CSC_SERVER_IP = "IPG_P929_CSC_SERVER_IP";

    public static final String IPG_P929_CSC_PORT = "IPG_P929_CSC_PORT";

    public static final String IPG_P929_SIP_SERVER_IP = "IPG_P929_SIP_SERVER_IP";

    public static final String IPG_P929_SIP_SERVER_PORT = "IPG_P929_SIP_SERVER_PORT";

    public static final String IPG_P929_CSC_HTTPS = "IPG_P929_CSC_HTTPS";

    public static final String IPG_P929_KTP_CERT = "IPG_P929_KTP_CERT";

    /**
     * Writes ten call defaults, each keyed by the name() of a SettingEnums constant. Each put
     * commits on its own unless the call is wrapped in edit() and commit(). Three keys get the
     * text held in NO_USE, and CALL_PRIORITY gets the name of PRIOR_PTT as a string.
     */
    public void setDefault() {
        put(SettingEnums.CALL.CRYPT_COM, false);
        put(SettingEnums.CALL.PERFORMANCE_PRIOR, false);
        put(SettingEnums.CALL.VIDEO_PTT, false);
        put(SettingEnums.CALL.ACTIVE_PTT, true);
        put(SettingEnums.CALL.PTT_BUTTON, "");
        put(SettingEnums.CALL.QUICK_PTT, NO_USE);
        put(SettingEnums.CALL.PTT_CONNECT_CHANGE, NO_USE);
        put(SettingEnums.CALL.CALL_END_DISPLAY, NO_USE);
        put(SettingEnums.CALL.CALL_PRIORITY, SettingEnums.CALL.CALL_PRIORITIES.PRIOR_PTT.name());
        put(SettingEnums.CALL.PTT_TOGGLES.PTT_TOGGLES_TOGGLE, false);
    }

    /**
     * True only when the saved text is exactly "true"; a missing key, "TRUE" or "1" all give
     * false. If the key was written as a boolean, getString throws ClassCastException.
     */
    public boolean isAllowedIpgStt() {
        return mPref.getString(ALLOW_IPG_STT, DEFAULT_VALUE_STRING).equals("true");
    }

    public boolean isAllowedEmergencyCall() {
        return mPref.getString(ALLOW_IPG_EMERGENCY_CALL, DEFAULT_VALUE_STRING).equals("true");
    }

    public boolean isAllowedInstantMessage() {
        return mPref.getString(ALLOW_IPG_INSTANT_MESSAGE, DEFAULT_VALUE_STRING).equals("true");
    }

    /**
     * Needs both the group video call flag and the group video share flag set to "true"; either
     * one missing makes the result false.
     */
    public boolean isAllowedGroupVideoCall() {
        return mPref.getString(ALLOW_IPG_GROUP_VIDEO_CALL, DEFAULT_VALUE_STRING).equals("true")
                && mPref.getString(ALLOW_GROUP_VIDEO_SHARE, DEFAULT_VALUE_STRING).equals("true");
    }

    public boolean isAllowedPrivateVideoCall() {
        return mPref.getString(ALLOW_IPG_PRIVATE_VIDEO_CALL, DEFAULT_VALUE_STRING).equals("true");
    }

    public boolean isAllowedPrivateAlert() {
        return mPref.getString(ALLOW_IPG_PRIVATE_ALERT, DEFAULT_VALUE_STRING).equals("true");
    }

    public boolean isAllowedGroupAlert() {
        return mPref.getString(ALLOW_IPG_GROUP_ALERT, DEFAULT_VALUE_STRING).equals("true");
    }

    public boolean isAllowedClientRecord() {
        return mPref.getString(ALLOW_IPG_CLIENT_RECORD, DEFAULT_VALUE_STRING).equals("true");
    }

    /**
     * Saved under the private GROUP_NUMBER key.
     */
    public void setGroupNumber(String nowGroupNumber) {
        doEdit();
        mEditor.putString(GROUP_NUMBER, nowGroupNumber);
        doCommit();
    }

    /**
     * Returns null, not DEFAULT_VALUE_STRING, when no group number has been saved.
     */
    public String getGroupNumber() {
        return mPref.getString(GROUP_NUMBER, null);
    }

    /**
     * Reads the key text "mOwner", with DEFAULT_VALUE_STRING when unset.
     */
    public String getOwner() {
        return mPref.getString(OWNER, DEFAULT_VALUE_STRING);
    }
}
