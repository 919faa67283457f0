/*
 * Stores the app's connection, account and feature settings in one SharedPreferences file and
 * gives each key a typed getter and setter. The single instance is built while the class loads,
 * with the Application object as its context, and a static block then registers it with
 * Application, so Application.getInstance() must already return a live object before this class is
 * first touched. Getters supply a fixed default when a key is absent, and setters write with
 * commit() and return whether it succeeded. The SRTP helpers prefer a value from
 * SettingValuesManager over the stored flags.
 */
package com.evvodex.mcptt.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.type.IpgP929_Feature;

public class IpgP929_SettingManager {

	private static final String TAG = "IpgP929_SettingManager";
	
	/**
	 * Name of the preferences file; every key below, and any name passed to setAppSetting or
	 * setUserAgreement, lives in this one file.
	 */
	public static final String PREFERENCE_NAME = "com.lansatec.sample.ktp";
	
	public static final String PREFERENCE_WIRE_PLUG_MODE = "wire_mode";
    
    public static final String PREFERENCE_MCPTT_ID = "mcptt_id";
    public static final String PREFERENCE_MCPTT_PWD = "mcptt_pwd";

    public static final String PREFERENCE_CSC_MCPTT_ID = "csc_mcptt_id";
    public static final String PREFERENCE_CSC_MCPTT_PWD = "csc_mcptt_pwd";
    public static final String PREFERENCE_LAST_CALL_NUMBER= "last_call_number";
    public static final String PREFERENCE_LAST_MESSAGE_NUMBER = "last_message_number";

    public static final String PREFERENCE_REGI_DIRECT = "regi_direct";

    public static final String PREFERENCE_SIP_DNS = "sip_dns";
    public static final String PREFERENCE_SIP_DOMAIN = "sip_domain";
    public static final String PREFERENCE_SIP_IP = "sip_ip";
    public static final String PREFERENCE_SIP_PORT = "sip_port";

    public static final String PREFERENCE_CSC_IP = "csc_ip";
    public static final String PREFERENCE_CSC_PORT = "csc_port";

    public static final String PREFERENCE_ENCRYPTION_HTTPS = "encryption_https";
    public static final String PREFERENCE_ENCRYPTION_TLS = "encryption_tls";
    public static final String PREFERENCE_ENCRYPTION_SRTP_AES = "encryption_srtp";
    public static final String PREFERENCE_ENCRYPTION_SRTP_ARIA = "encryption_srtp_aria";

    public static final String PREFERENCE_AUDIO_RECORDING_ENABLE = "audio_rec_enable";

    public static final String PREFERENCE_BLUETOOTH_MODE = "bt_mode";

    public static final String PREFERENCE_AS_VIDEO_CALL_BARR_ACT= "as_video_call_barr_act";
    public static final String PREFERENCE_AS_VIDEO_SHARE_BARR_ACT= "as_video_share_barr_act";
    public static final String PREFERENCE_AS_ONE_TOUCH_TIME_ACT= "as_one_touch_time_act";
    public static final String PREFERENCE_AS_RPCS_LISTEN_TIME_ACT= "as_rpcs_listen_time_act";
    public static final String PREFERENCE_AS_GROUP_MUTE_ACT= "as_group_mute_act";
    public static final String PREFERENCE_AS_3G_MODE_ACT= "as_3G_mode_act";
    public static final String PREFERENCE_AS_PTT_DISABLE_ACT= "as_ptt_disable_act";
    public static final String PREFERENCE_AS_ENCRYPTION_ACT= "as_encryption_act";

    public static final String PREFERENCE_UA_TERMS_USE = "ua_terms_use";
    public static final String PREFERENCE_UA_PRIVACY_POLICY = "ua_privacy_policy";
    public static final String PREFERENCE_UA_ADVERT_RECEPT = "ua_advert_recept";

	private final SharedPreferences pref;
	private final Context mContext;

	/**
	 * Built during class initialisation; the static block after it runs once this constructor has
	 * finished.
	 */
	private static final IpgP929_SettingManager instance = new IpgP929_SettingManager(Application.getInstance());
	static {
		Application.getInstance().addManager(instance);
	}

	public synchronized static IpgP929_SettingManager getInstance() {
		return instance;
	}

	private IpgP929_SettingManager(Context context) {
		mContext = context;
		// Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
		pref = mContext.getSharedPreferences(PREFERENCE_NAME, 0);
	}
    
	/**
	 * Commits an empty edit, which changes no key, and returns the result of that synchronous
	 * commit.
	 */
	public boolean init() {
		return pref.edit().commit();
	}

    public boolean getWirePlugMode() {
        // Boolean getters default to false when the key has never been written.
        return pref.getBoolean(PREFERENCE_WIRE_PLUG_MODE, false);
    }

    public boolean setWirePlugMode(boolean wirePlugMode) {
        // Like every setter here, this writes synchronously with commit() on the calling thread
        // and returns false if the write to disk failed.
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_WIRE_PLUG_MODE, wirePlugMode);
        return editor.commit();
    }

    public String getMCPTTId() {
        // String getters default to "" when the key was never written, so an unset value and one
        // set to "" read the same.
        return pref.getString(PREFERENCE_MCPTT_ID, "");
    }

    public boolean setMCPTTId(String userId) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_MCPTT_ID, userId);
        return editor.commit();
    }

    public String getMCPTTPwd() {
        return pref.getString(PREFERENCE_MCPTT_PWD, "");
    }

    public boolean setMCPTTPwd(String pwd) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_MCPTT_PWD, pwd);
        return editor.commit();
    }

    public String getCSCMCPTTId() {
        return pref.getString(PREFERENCE_CSC_MCPTT_ID, "");
    }

    public boolean setCSCMCPTTId(String userId) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_CSC_MCPTT_ID, userId);
        return editor.commit();
    }

    public String getCSCMCPTTPwd() {
        return pref.getString(PREFERENCE_CSC_MCPTT_PWD, "");
    }

    public boolean setCSCMCPTTPwd(String pwd) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_CSC_MCPTT_PWD, pwd);
        return editor.commit();
    }

    public String getLastCallNumber() {
        return pref.getString(PREFERENCE_LAST_CALL_NUMBER, "");
    }

    public boolean setLastCallNumber(String number) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_LAST_CALL_NUMBER, number);
        return editor.commit();
    }

    public String getLastMessageNumber() {
        return pref.getString(PREFERENCE_LAST_MESSAGE_NUMBER, "");
    }

    public boolean setLastMessageNumber(String number) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_LAST_MESSAGE_NUMBER, number);
        return editor.commit();
    }

    public boolean isRegiDirect() {
        return pref.getBoolean(PREFERENCE_REGI_DIRECT, false);
    }

    public boolean setRegiDirect(boolean use) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_REGI_DIRECT, use);
        return editor.commit();
    }

    public String getSipDns() {
        // Fixed fallback used until a DNS value is saved; getSipIp falls back to the same literal.
        return pref.getString(PREFERENCE_SIP_DNS, "203.0.113.10");
    }

    public boolean setSipDns(String url) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_SIP_DNS, url);
        return editor.commit();
    }

    public String getSipDomain() {
        return pref.getString(PREFERENCE_SIP_DOMAIN, IpgP929_Feature.IPG_P929_DEFAULT_DOMAIN);
    }

    public boolean setSipDomain(String url) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_SIP_DOMAIN, url);
        return editor.commit();
    }

    public String getSipIp() {
        return pref.getString(PREFERENCE_SIP_IP, "203.0.113.10");
    }

    public boolean setSipIp(String url) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_SIP_IP, url);
        return editor.commit();
    }

    public String getSipPort() {
        // Ports are stored as strings, so nothing here checks that they are numeric or in range;
        // callers parse them.
        return pref.getString(PREFERENCE_SIP_PORT, "6060");
    }

    public boolean setSipPort(String port) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_SIP_PORT, port);
        return editor.commit();
    }

    public String getCscIp() {
        // Each read is logged at debug level with the resolved value, default included.
        String testingServerOption = pref.getString(PREFERENCE_CSC_IP, "server.example");

        Log.d(TAG, "SERVER: " + testingServerOption);

        return testingServerOption;
    }

    public boolean setCscIp(String url) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_CSC_IP, url);
        return editor.commit();
    }

    public String getCscPort() {
        return pref.getString(PREFERENCE_CSC_PORT, "9090");
    }

    public boolean setCscPort(String port) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PREFERENCE_CSC_PORT, port);
        return editor.commit();
    }

    public boolean isHttps() {
        return pref.getBoolean(PREFERENCE_ENCRYPTION_HTTPS, false);
    }

    public boolean setHttps(boolean use) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_ENCRYPTION_HTTPS, use);
        return editor.commit();
    }

    public boolean isTLS() {
        return pref.getBoolean(PREFERENCE_ENCRYPTION_TLS, false);
    }

    public boolean setTLS(boolean use) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_ENCRYPTION_TLS, use);
        return editor.commit();
    }

    /**
     * When SettingValuesManager.getInstance returns an object, the result comes only from its
     * "allow_private_call_media_protection" value compared case-sensitively with "true", so "TRUE"
     * or null give false and the stored AES flag is ignored. The stored flag is read only when
     * getInstance returns null.
     */
    public boolean useSRTP_AES() {
		boolean useSRTP_AES = false;
        SettingValuesManager instance = SettingValuesManager.getInstance();
        if (instance != null) {
			String alowedMediaProtection = instance.getString("allow_private_call_media_protection");
			useSRTP_AES = "true".equals(alowedMediaProtection);
        } else {
			// getInstance returns this same object, so this reads the flag from this instance's
			// own preferences.
			useSRTP_AES = IpgP929_SettingManager.getInstance().isSRTP_AES();
		}
		return useSRTP_AES;
	}

	/**
	 * Reads the same setting as useSRTP_AES, so whenever SettingValuesManager is available both
	 * methods return the same value; only the fallback reads the separate ARIA flag.
	 */
	public boolean useSRTP_ARIA() {
		boolean useSRTP_ARIA = false;
        SettingValuesManager instance = SettingValuesManager.getInstance();
        if (instance != null) {
			String alowedMediaProtection = instance.getString("allow_private_call_media_protection");
			useSRTP_ARIA = "true".equals(alowedMediaProtection);
        } else {
			useSRTP_ARIA = IpgP929_SettingManager.getInstance().isSRTP_ARIA();
		}
		return useSRTP_ARIA;
	}

    public boolean isSRTP_ARIA() {
        return pref.getBoolean(PREFERENCE_ENCRYPTION_SRTP_ARIA, false);
    }

	public boolean isSRTP_AES() {
		return pref.getBoolean(PREFERENCE_ENCRYPTION_SRTP_AES, false);
	}

	public boolean setSRTP_ARIA(boolean use) {
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(PREFERENCE_ENCRYPTION_SRTP_ARIA, use);
		return editor.commit();
	}

    public boolean setSRTP_AES(boolean use) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_ENCRYPTION_SRTP_AES, use);
        return editor.commit();
    }

    public boolean isEnableAudioRec() {
        return pref.getBoolean(PREFERENCE_AUDIO_RECORDING_ENABLE, false);
    }

    public boolean setEnableAudioRec(boolean use) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREFERENCE_AUDIO_RECORDING_ENABLE, use);
        return editor.commit();
    }

    /**
     * Writes any key into the shared file; a settingName equal to one of the constants above
     * overwrites that typed setting.
     */
    public boolean setAppSetting(String settingName, String settingValue){
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(settingName, settingValue);
        return editor.commit();
    }

    public String getAppSetting(String settingName){
        // Returns null, not "", when the key is absent, unlike the typed string getters.
        return pref.getString(settingName, null);
    }

    /**
     * Uses the same file as setAppSetting, so agreement names and setting names share one key
     * space.
     */
    public boolean setUserAgreement(String agreementName, String agreementValue){
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(agreementName, agreementValue);
        return editor.commit();
    }

    /**
     * Returns null when the agreement was never stored.
     */
    public String getUserAgreement(String agreementName){
        return pref.getString(agreementName, null);
    }
}
