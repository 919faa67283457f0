/*
 * Holds the user-changeable application settings (encryption, video call and share barring,
 * ambient listening time, one-touch PTT time, 3G mode, group mute, PTT disable) in one eager
 * singleton. calAppSetting caches values from the user profile and service config in fields.
 * Getters prefer the value persisted through IpgP929_SettingManager and fall back to the cached
 * field when that is empty. Setters persist non-empty values, and several also mirror them into
 * SettingValuesManager toggles. investigate clamps the user values to the server maxima and, when
 * any changed, sends a UserSetting and keeps it so restoreValue can reapply it.
 */
package com.evvodex.mcptt.manager;

import android.text.TextUtils;

import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.model.AppSetting;
import com.lansatec.p929.sdk.model.ResAppSetting;
import com.lansatec.p929.sdk.model.ServiceConfig;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.model.UserSetting;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.utils.IpgP929_Utils;
import com.evvodex.mcptt.utils.NumberUtil;

/**
 * Application 패러미터 중 Setting(사용자변경가능) 데이터 관리 매니저
 */
public class IpgP929_AppSettingManager {
    private static final String TAG = "IpgP929_AppSettingManager";
    /**
     * Created when the class loads, so every caller of getInstance shares the same cached profile
     * and config values and the same pending request.
     */
    private static final IpgP929_AppSettingManager instance = new IpgP929_AppSettingManager();
    // 프로파일에서 받은 값
    private String encryptAct, videoCallBarrAct, videoShareBarrAct, rpcsListenMaxTimeAct;
    // 컨피그에서 받은 값
    private String rpcsListenDelayTimeAct, areaChoiceHoldTimeAct, vsHoldTimeAct, oneTouchTimeAct;
    /**
     * Last UserSetting sent by investigate; restoreValue() applies it and then sets it back to
     * null.
     */
    private UserSetting requestUserSetting;

    public static IpgP929_AppSettingManager getInstance() {
        return instance;
    }

    /**
     * Every one of the four profile getters must return non-null, because trim is called on each.
     * The cached fields are set first, then each value is also persisted. The setters skip empty
     * strings, so an empty profile value leaves the stored setting as it was. setVideoCallBarrAct
     * also updates the video call toggles.
     */
    public void calAppSetting(UserProfile userProfile) {
        if (userProfile != null) {
            encryptAct = userProfile.getAllow_private_call_media_protection().trim();
            videoCallBarrAct = userProfile.getIpg_private_video_call_barring().trim();
            videoShareBarrAct = userProfile.getIpg_private_video_share_barring().trim();
            rpcsListenMaxTimeAct = userProfile.getIpg_max_duration_ambient_listening().trim();
            // 갱신
            setEncryptAct(encryptAct);
            setVideoCallBarrAct(videoCallBarrAct);
            setVideoShareBarrAct(videoShareBarrAct);
            setRpcsListenMaxTimeAct(rpcsListenMaxTimeAct);
        }
    }

    /**
     * The config values are only cached here and never persisted. Only the one-touch value is
     * trimmed, so the other three getters return the config strings exactly as received.
     */
    public void calAppSetting(ServiceConfig serviceConfig) {
        if (serviceConfig != null) {
            rpcsListenDelayTimeAct = serviceConfig.getIpg_max_delay_ambient_listening();
            areaChoiceHoldTimeAct = serviceConfig.getIpg_max_area_call_period();
            vsHoldTimeAct = serviceConfig.getIpg_max_duration_video_share();
            oneTouchTimeAct = serviceConfig.getIpg_max_duration_one_touch_ptt().trim();
        }
    }

    public String getRpcsListenDelayTimeAct() {
        return rpcsListenDelayTimeAct;
    }

    public String getAreaChoiceHoldTimeAct() {
        return areaChoiceHoldTimeAct;
    }

    public String getVideoShareHoldTimeAct() {
        return vsHoldTimeAct;
    }

    /**
     * Reads only the cached profile value. isEncryptAct, by contrast, gives the stored user
     * setting priority.
     */
    public boolean hasEncryptionAct() {
        return "true".equals(this.encryptAct);
    }

    public String getEncryptAct() {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing stored entry falls back
        // to the value cached from the profile.
        String value = getSettingManager().getAppSetting("as_encryption_act"); // 사용자설정에서 읽음
        return TextUtils.isEmpty(value) ? this.encryptAct : value;
    }

    public boolean isEncryptAct() {
        return "true".equals(this.getEncryptAct());
    }

    public void setEncryptAct(String value) {
        if (!TextUtils.isEmpty(value)) {
            getSettingManager().setAppSetting("as_encryption_act", value.trim()); // 사용자설정에 기록
        }
    }

    public String getVideoCallBarrAct() {
        String value = getSettingManager().getAppSetting("as_video_call_barr_act");
        return TextUtils.isEmpty(value) ? this.videoCallBarrAct : value;
    }

    public void setVideoCallBarrAct(String value) {
        if (!TextUtils.isEmpty(value)) {
            getSettingManager().setAppSetting("as_video_call_barr_act", value.trim());
            // Only index 1 of the parsed pair is used here. For example, "O" parses to [false,
            // true], so the receive toggle becomes true.
            boolean[] liveEDOP = parseEDOP(value.trim());
            // The send toggle is forced off only when the server denies video calls; otherwise its
            // current value is kept.
            if(!ServerPermissionShare.isVideoCallEnable()){
                SettingValuesManager.getInstance().put("TOGGLE_VIDEO_CALL_SEND", false);
            }
            // An unrecognised letter parses to [false, false], so the receive toggle is turned
            // off.
            SettingValuesManager.getInstance().put("TOGGLE_VIDEO_CALL_RECEIVE", liveEDOP[1]);
        }
    }

    public String getVideoShareBarrAct() {
        String value = getSettingManager().getAppSetting("as_video_share_barr_act");
        return TextUtils.isEmpty(value) ? this.videoShareBarrAct : value;
    }

    public void setVideoShareBarrAct(String value) {
        if (!TextUtils.isEmpty(value)) {
            getSettingManager().setAppSetting("as_video_share_barr_act", value.trim());
        }
    }

    public String getRpcsListenMaxTimeAct() {
        String value = getSettingManager().getAppSetting("as_rpcs_listen_time_act");
        return TextUtils.isEmpty(value) ? this.rpcsListenMaxTimeAct : value;
    }

    /**
     * Drops the first two characters and cuts at the first "M", so "PT30M" gives "30". With no
     * "M", indexOf returns -1 and substring throws. The exception is swallowed, so the unparsed
     * string, or null, is returned instead.
     */
    public String getRpcsListenMaxTimeActTime() {
        String value = getSettingManager().getAppSetting("as_rpcs_listen_time_act");
        String time = TextUtils.isEmpty(value) ? this.rpcsListenMaxTimeAct : value;
        try {
            time = time.substring(2, time.indexOf("M"));
        } catch (Exception e) {

        }
        return time;
    }

    /**
     * Uses only the cached profile value, ignoring any stored user value. "PT30M" becomes "[30분]";
     * if parsing fails, the raw string (or "null") appears between the brackets.
     */
    public String getRpcsListenMaxTimeActTimeMin() { // return [*분] String
        String time = this.rpcsListenMaxTimeAct;
        try {
            time = time.substring(2, time.indexOf("M"));
        } catch (Exception e) {

        }
        return "[" + time + "분]";
    }

    public void setRpcsListenMaxTimeAct(String value) {
        if (!TextUtils.isEmpty(value)) {
            getSettingManager().setAppSetting("as_rpcs_listen_time_act", value.trim());
        }
    }

    public String getOneTouchTimeAct() {
        String value = getSettingManager().getAppSetting("as_one_touch_time_act");
        String time = TextUtils.isEmpty(value) ? this.oneTouchTimeAct : value;
        return time;
    }

    /**
     * Splits an hour/minute duration around "H" and "M", so "PT1H30M" gives ["1", "30"]. If
     * parsing throws, the elements not yet assigned stay null; a value lacking "M" but containing
     * "H" keeps the hour and leaves index 1 null.
     */
    public String[] getOneTouchTimeActTime() {
        String value = getSettingManager().getAppSetting("as_one_touch_time_act");
        String time = TextUtils.isEmpty(value) ? this.oneTouchTimeAct : value;
        String[] values = new String[2];
        try {
            values[0] = time.substring(2, time.indexOf("H"));
            values[1] = time.substring(time.indexOf("H") + 1, time.indexOf("M"));
        } catch (Exception e) {
        }
        return values;
    }

    /**
     * Reads the cached config value rather than the stored setting. "PT1H30M" becomes "[1시간 30분]";
     * on a parse failure, "null" appears in place of the missing parts.
     */
    public String getOneTouchTimeActTimeMax() {
        String time = this.oneTouchTimeAct;
        String[] values = new String[2];
        try {
            values[0] = time.substring(2, time.indexOf("H"));
            values[1] = time.substring(time.indexOf("H") + 1, time.indexOf("M"));
        } catch (Exception e) {
        }
        return "[" + values[0] + "시간 " + values[1] + "분]";
    }

    public void setOneTouchTimeAct(String value) {
        if (!TextUtils.isEmpty(value)) {
            getSettingManager().setAppSetting("as_one_touch_time_act", value.trim());
        }
    }

    // 3G 모드 설정 accept 3g network
    public boolean get3GModeAct() {
        String value = getSettingManager().getAppSetting("as_3G_mode_act");
        // Boolean.valueOf is true only for "true" in any letter case, so any other stored text
        // counts as false, the same as an empty value.
        return TextUtils.isEmpty(value) ? false : Boolean.valueOf(value);
    }

    // accept 3g network
    public void set3GModeAct(String value) {
        if (!TextUtils.isEmpty(value)) {
            getSettingManager().setAppSetting("as_3G_mode_act", value.trim());
            // The toggle is parsed from the untrimmed argument, while the stored value is trimmed.
            SettingValuesManager.getInstance().put("TOGGLE_PTT_ON_3G_NETWORK", Boolean.parseBoolean(value));
        }
    }

    // group mute
    public boolean getGrpMutAct() {
        String value = getSettingManager().getAppSetting("as_group_mute_act");
        return TextUtils.isEmpty(value) ? false : Boolean.valueOf(value);
    }

    // group mute
    public void setGrpMutAct(String value) {
        if (!TextUtils.isEmpty(value)) {
            getSettingManager().setAppSetting("as_group_mute_act", value.trim());
            SettingValuesManager.getInstance().put("TOGGLE_NO_SOUND_WHILE_GROUP", Boolean.parseBoolean(value));
        }
    }

    // PTT 버튼 비활성화
    public boolean getPttDsblAct() {
        String value = getSettingManager().getAppSetting("as_ptt_disable_act");
        return TextUtils.isEmpty(value) ? false : Boolean.valueOf(value);
    }

    // PTT 버튼 비활성화
    public void setPttDsblAct(String value) {
        if (!TextUtils.isEmpty(value)) {
            getSettingManager().setAppSetting("as_ptt_disable_act", value.trim());
            // The toggle is the inverse of the stored flag: "true" in any case turns the PTT
            // button toggle off, and any other non-empty text turns it on.
            if (value.equalsIgnoreCase("true")) {
                SettingValuesManager.getInstance().put("TOGGLE_PTT_BUTTON", false);
            } else {
                SettingValuesManager.getInstance().put("TOGGLE_PTT_BUTTON", true);
            }
        }
    }

    public void setReqValue(UserSetting userSetting) {
        requestUserSetting = userSetting;
    }

    /**
     * Because the request is cleared at the end, a second call without a new setReqValue does
     * nothing. Values built with "" + are never empty, so those setters always persist. String
     * fields left null, as investigate leaves the video and barring fields, are skipped by their
     * setters.
     */
    public void restoreValue() {
        if (requestUserSetting != null) {
            setEncryptAct("" + requestUserSetting.isEncryptAct());

            // The ambient limit is stored only as a minute string in the toggle, not through
            // setRpcsListenMaxTimeAct.
            String newestDur = "" + NumberUtil.getMinute(requestUserSetting.getRpcsListenTimeAct());
            SettingValuesManager.getInstance().put("TOGGLE_AMBIENT_LIMIT", newestDur);

            setOneTouchTimeAct(requestUserSetting.getOneTouchTimeAct());

            setVideoCallBarrAct(requestUserSetting.getVideoCallBarrAct());

            setVideoShareBarrAct(requestUserSetting.getVideoShareBarrAct());

            set3GModeAct("" + requestUserSetting.is3GModeAct());

            setGrpMutAct("" + requestUserSetting.isGrpMutAct());

            setPttDsblAct("" + requestUserSetting.isPttDsblAct());

            requestUserSetting = null;
        }
    }

    /**
     * Applies the same sequence as restoreValue() to a server-returned setting, without touching
     * the pending request. A null wrapper or null inner AppSetting changes nothing.
     */
    public void restoreValue(ResAppSetting appSettingVal) {
        if (appSettingVal != null) {
            AppSetting appSetting = appSettingVal.appSetting;
            if (appSetting != null) {
                setEncryptAct("" + appSetting.isEncryptAct());

                String newestDur = "" + NumberUtil.getMinute(appSetting.getRpcsListenTimeAct());
                SettingValuesManager.getInstance().put("TOGGLE_AMBIENT_LIMIT", newestDur);

                setOneTouchTimeAct(appSetting.getOneTouchTimeAct());

                setVideoCallBarrAct(appSetting.getVideoCallBarrAct());

                setVideoShareBarrAct(appSetting.getVideoShareBarrAct());

                set3GModeAct("" + appSetting.is3GModeAct());

                setGrpMutAct("" + appSetting.isGrpMutAct());

                setPttDsblAct("" + appSetting.isPttDsblAct());
            }
        }
    }

    /**
     * For the ambient key, min "30" gives "PT30M". For the one-touch key, the min argument fills
     * the hour slot and sec fills the minute slot, so ("1", "30") gives "PT1H30M". Any other key
     * returns null.
     */
    public String generateDurationFormat(String type, String min, String sec) {
        if ("as_rpcs_listen_time_act".equals(type)) {
            return "PT" + min + "M";
        }
        if ("as_one_touch_time_act".equals(type)) {
            return "PT" + min + "H" + sec + "M";
        }
        return null;
    }

    /**
     * Compares a candidate duration with the cached server maximum, both counted in minutes. With
     * a server one-touch value of "PT1H30M" (60 + 30 = 90), "PT2H0M" (120) is refused and "PT1H0M"
     * (60) is accepted. Only 0 < client <= server passes. An unknown key leaves both at 0, and a
     * parse failure or null cache is caught, so both return false.
     */
    public boolean canUseNewValue(String preferenceKey, String value) {
        int server = 0;
        int client = 0;
        boolean canChange = false;
        try {
            if ("as_rpcs_listen_time_act".equals(preferenceKey)) {
                server = Integer.parseInt(rpcsListenMaxTimeAct.substring(2, rpcsListenMaxTimeAct.indexOf("M")));
                client = Integer.parseInt(value.substring(2, value.indexOf("M")));
                Log.d(TAG, "##12345 PREFERENCE_AS_RPCS_LISTEN_TIME_ACT server : " + server + " // client : " + client);
            } else if ("as_one_touch_time_act".equals(preferenceKey)) {
                server = Integer.parseInt(oneTouchTimeAct.substring(2, oneTouchTimeAct.indexOf("H"))) * 60;
                server += Integer.parseInt(oneTouchTimeAct.substring(oneTouchTimeAct.indexOf("H") + 1, oneTouchTimeAct.indexOf("M")));
                client = Integer.parseInt(value.substring(2, value.indexOf("H"))) * 60;
                client += Integer.parseInt(value.substring(value.indexOf("H") + 1, value.indexOf("M")));
                Log.d(TAG, "##12345 PREFERENCE_AS_ONE_TOUCH_TIME_ACT server : " + server + " // client : " + client);
            }
            // A candidate of zero minutes is refused even when the server maximum allows it.
            if ((client > 0) && (client <= server)) {
                canChange = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return canChange;
    }

    /**
     * The letter is chosen from the server video-call permission and videoCallValue: E or T when
     * calls are permitted, O or D when they are not. parseEDOP maps each letter back to a pair
     * whose index 1 equals videoCallValue.
     */
    public String generateEDOP(boolean encryptionValue/*암호화*/, boolean videoCallValue/*수신*/) {
        String edop;

        if (ServerPermissionShare.isVideoCallEnable()) {
            if (videoCallValue) {
                edop = "E";
            } else {
                edop = "T";
            }
        } else {
            if (videoCallValue) {
                edop = "O";
            } else {
                edop = "D";
            }
        }
        Log.i(TAG, "generateEDOP() : " + edop);
        return edop;
    }

    /**
     * A null or unrecognised string leaves both elements at their default of false.
     */
    public boolean[] parseEDOP(String edop) {
        boolean[] liveEDOP = new boolean[2]; // liveEDOP[1] -> VideoCallAct
        if (edop != null) {
            if ("E".equals(edop)) {
                liveEDOP[0] = true;
                liveEDOP[1] = true;
            } else if ("D".equals(edop)) {
                liveEDOP[0] = false;
                liveEDOP[1] = false;
            } else if ("O".equals(edop)) {
                liveEDOP[0] = false;
                liveEDOP[1] = true;
            } else if ("T".equals(edop)) {
                liveEDOP[0] = true;
                liveEDOP[1] = false;
            } else {
                Log.i(TAG, "parseEDOP() ??? ");
            }
        }
        return liveEDOP;
    }

    /**
     * All persisted reads and writes in this class go through this shared store.
     */
    private IpgP929_SettingManager getSettingManager() {
        return IpgP929_SettingManager.getInstance();
    }

    /**
     * Checks the user values against the server limits in two branches. When a server AppSetting
     * is given, the user side comes from it; otherwise it comes from the cached fields. Each
     * violation is overwritten with the limit and persisted, and a flag is set. Any set flag
     * triggers one UserSetting update through ipgP929.
     */
    public void investigate(IpgP929 ipgP929, ResAppSetting appSettingVal, UserProfile userProfile, ServiceConfig serviceConfig) {
        boolean changedEncryptionAct = false;
        boolean changedOneTouchFlag = false;
        boolean changedAmbientFlag = false;
        SettingValuesManager settingValues = SettingValuesManager.getInstance();
        // **************************************************************************
        // 사용자가 설정에서 읽어온 데이터가 있는 경우
        // **************************************************************************
        if (appSettingVal != null && appSettingVal.appSetting != null) {
            Log.d(TAG, "##2233 investigate(1)");
            AppSetting appSetting = appSettingVal.appSetting;
            if (userProfile != null) {
                // Without encryption permission, a user value of true is forced to "false" and
                // persisted. That alone sets the change flag.
                boolean encryptionPermission = IpgP929_Utils.parseBool(userProfile.getAllow_private_call_media_protection());
                boolean encryptionUser = appSetting.isEncryptAct();
                Log.d(TAG, "##2233 encryptionPermission : " + encryptionPermission);
                Log.d(TAG, "##2233 encryptionUser : " + encryptionUser);
                if (!encryptionPermission) {
                    if (encryptionUser) {
                        this.encryptAct = "false";
                        setEncryptAct(this.encryptAct);
                        changedEncryptionAct = true;
                    }
                }
                // This toggle is turned off whenever permission is missing, even if the user value
                // was already false.
                if (!encryptionPermission) { // 권한이 없으면 암호화 전송 설정을 끔
                    settingValues.put("TOGGLE_ENCRYPTED_TRANSFER", false);
                }

                // The clamp applies only when the maximum is strictly smaller. For example, if
                // getMinute yields 10 for the profile maximum and 30 for the user value, the
                // profile string is stored and the toggle gets "10". Equal values leave everything
                // unchanged.
                int ambientDurationToMinutesMax = NumberUtil.getMinute(userProfile.getIpg_max_duration_ambient_listening());
                // The user side here is read from getRpcsListenTimeAct() and compared with the
                // maximum ambient listening duration.
                int ambientDurationToMinutesUser = NumberUtil.getMinute(appSetting.getRpcsListenTimeAct());
                Log.d(TAG, "##2233 getIpg_max_duration_ambient_listening : " + userProfile.getIpg_max_duration_ambient_listening());
                Log.d(TAG, "##2233 rpcsListenMaxTimeAct : " + rpcsListenMaxTimeAct);
                Log.d(TAG, "##2233 ambientDurationToMinutesMax : " + ambientDurationToMinutesMax);
                Log.d(TAG, "##2233 ambientDurationToMinutesUser : " + ambientDurationToMinutesUser);
                if (ambientDurationToMinutesMax < ambientDurationToMinutesUser) {
                    rpcsListenMaxTimeAct = userProfile.getIpg_max_duration_ambient_listening();
                    setRpcsListenMaxTimeAct(rpcsListenMaxTimeAct);
                    settingValues.put("TOGGLE_AMBIENT_LIMIT", "" + ambientDurationToMinutesMax);
                    changedAmbientFlag = true;
                }
            } else {
                Log.d(TAG, "##2233 userProfile is null");
            }
            if (serviceConfig != null) {

                // The same strict clamp applies to one-touch PTT, using the service config maximum
                // and the toggle TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME.
                int oneTouchDurationToMinutesMax = NumberUtil.getMinute(serviceConfig.getIpg_max_duration_one_touch_ptt());
                int oneTouchDurationToMinutesUser = NumberUtil.getMinute(appSetting.getOneTouchTimeAct());
                Log.d(TAG, "##2233 getIpg_max_duration_one_touch_ptt : " + serviceConfig.getIpg_max_duration_one_touch_ptt());
                Log.d(TAG, "##2233 oneTouchTimeAct : " + oneTouchTimeAct);
                Log.d(TAG, "##2233 oneTouchDurationToMinutesMax : " + oneTouchDurationToMinutesMax);
                Log.d(TAG, "##2233 oneTouchDurationToMinutesUser : " + oneTouchDurationToMinutesUser);
                if (oneTouchDurationToMinutesMax < oneTouchDurationToMinutesUser) {
                    oneTouchTimeAct = serviceConfig.getIpg_max_duration_one_touch_ptt();
                    setOneTouchTimeAct(oneTouchTimeAct);
                    settingValues.put("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME", "" + oneTouchDurationToMinutesMax);
                    changedOneTouchFlag = true;
                }
            } else {
                Log.d(TAG, "##2233 serviceConfig is null");
            }
        }
        // **************************************************************************
        // 사용자가 설정에서 읽어온 데이터가 없는 경우
        // **************************************************************************
        else {
            Log.d(TAG, "##2233 investigate(2)");
            if (userProfile != null) {
                boolean encryptionPermission = IpgP929_Utils.parseBool(userProfile.getAllow_private_call_media_protection());
                // With no server AppSetting, the user's encryption choice is taken from the cached
                // field, which calAppSetting filled from the profile.
                boolean encryptionUser = IpgP929_Utils.parseBool(this.encryptAct);
                Log.d(TAG, "##2233 encryptionPermission : " + encryptionPermission);
                Log.d(TAG, "##2233 encryptionUser : " + encryptionUser);
                if (!encryptionPermission) {
                    if (encryptionUser) {
                        this.encryptAct = "false";
                        setEncryptAct(this.encryptAct);
                        changedEncryptionAct = true;
                    }
                }
                if (!encryptionPermission) { // 권한이 없으면 암호화 전송 설정을 끔
                    settingValues.put("TOGGLE_ENCRYPTED_TRANSFER", false);
                }

                int ambientDurationToMinutesMax = NumberUtil.getMinute(userProfile.getIpg_max_duration_ambient_listening());
                // The user side here is the cached field, which calAppSetting or an earlier clamp
                // last set.
                int ambientDurationToMinutesUser = NumberUtil.getMinute(rpcsListenMaxTimeAct);
                Log.d(TAG, "##2233 getIpg_max_duration_ambient_listening : " + userProfile.getIpg_max_duration_ambient_listening());
                Log.d(TAG, "##2233 rpcsListenMaxTimeAct : " + rpcsListenMaxTimeAct);
                Log.d(TAG, "##2233 ambientDurationToMinutesMax : " + ambientDurationToMinutesMax);
                Log.d(TAG, "##2233 ambientDurationToMinutesUser : " + ambientDurationToMinutesUser);
                if (ambientDurationToMinutesMax < ambientDurationToMinutesUser) {
                    rpcsListenMaxTimeAct = userProfile.getIpg_max_duration_ambient_listening();
                    setRpcsListenMaxTimeAct(rpcsListenMaxTimeAct);
                    settingValues.put("TOGGLE_AMBIENT_LIMIT", "" + ambientDurationToMinutesMax);
                    changedAmbientFlag = true;
                }
            } else {
                Log.d(TAG, "##2233 userProfile is null");
            }
            if (serviceConfig != null) {
                int oneTouchDurationToMinutesMax = NumberUtil.getMinute(serviceConfig.getIpg_max_duration_one_touch_ptt());
                // The user side is the cached config value, which calAppSetting or an earlier
                // clamp last set.
                int oneTouchDurationToMinutesUser = NumberUtil.getMinute(oneTouchTimeAct);
                Log.d(TAG, "##2233 getIpg_max_duration_one_touch_ptt : " + serviceConfig.getIpg_max_duration_one_touch_ptt());
                Log.d(TAG, "##2233 oneTouchTimeAct : " + oneTouchTimeAct);
                Log.d(TAG, "##2233 oneTouchDurationToMinutesMax : " + oneTouchDurationToMinutesMax);
                Log.d(TAG, "##2233 oneTouchDurationToMinutesUser : " + oneTouchDurationToMinutesUser);
                if (oneTouchDurationToMinutesMax < oneTouchDurationToMinutesUser) {
                    oneTouchTimeAct = serviceConfig.getIpg_max_duration_one_touch_ptt();
                    setOneTouchTimeAct(oneTouchTimeAct);
                    settingValues.put("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME", "" + oneTouchDurationToMinutesMax);
                    changedOneTouchFlag = true;
                }
            } else {
                Log.d(TAG, "##2233 serviceConfig is null");
            }
        }
        // **************************************************************************
        // Application Setting값을 갱신해야 하는 경우
        // **************************************************************************
        Log.d(TAG, "##2233 changedEncryption : " + changedEncryptionAct);
        Log.d(TAG, "##2233 changedOneTouchFlag : " + changedOneTouchFlag);
        Log.d(TAG, "##2233 changedAmbientFlag : " + changedAmbientFlag);
        // No request is sent, and the pending request is not replaced, unless at least one check
        // changed a value and ipgP929 is present.
        if (changedEncryptionAct || changedOneTouchFlag || changedAmbientFlag) {
            if (ipgP929 != null) {
                // Either userProfile or serviceConfig may be null while a flag is set by the other
                // branch; the cached field then stands in for the missing maximum.
                String ambientDurationToMinutesMaxStr = "" + NumberUtil.getMinute(userProfile != null ? userProfile.getIpg_max_duration_ambient_listening() : rpcsListenMaxTimeAct);
                String oneTouchDurationToMinutesMaxStr = "" + NumberUtil.getMinute(serviceConfig != null ? serviceConfig.getIpg_max_duration_one_touch_ptt() : oneTouchTimeAct);
                Log.d(TAG, "##2233 ambientDurationToMinutesMaxStr : " + ambientDurationToMinutesMaxStr);
                Log.d(TAG, "##2233 oneTouchDurationToMinutesMaxStr : " + oneTouchDurationToMinutesMaxStr);
                UserSetting userSetting = new UserSetting();
                // The request reads the current toggles rather than the local variables, so the
                // clamped minute strings written above are what gets sent. The computed maxima are
                // used only when a toggle is absent.
                boolean encrypt = settingValues.getBoolean("TOGGLE_ENCRYPTED_TRANSFER", false);
                String ambient = settingValues.getString("TOGGLE_AMBIENT_LIMIT", ambientDurationToMinutesMaxStr);
                String oneTouch = settingValues.getString("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME", oneTouchDurationToMinutesMaxStr);
                // The minute strings from the toggles are passed to IpgP929_Utils.getPTHMS to form
                // the duration values of the request.
                String newestDur = IpgP929_Utils.getPTHMS(ambient, false);
                String newestOneTouchDur = IpgP929_Utils.getPTHMS(oneTouch, false);

                userSetting.setEncryptAct(encrypt + "");
                userSetting.setRpcsListenTimeAct(newestDur);
                userSetting.setOneTouchTimeAct(newestOneTouchDur);

                // Only encryption, ambient and one-touch are sent. The other fields are null, and
                // when restoreValue() replays this request, the setters skip them.
                userSetting.setAmbientAlertCliSetAct(null);
                userSetting.setVideoCallBarrAct(null);
                userSetting.setVideoShareBarrAct(null);
                userSetting.set3GModeAct(null);
                userSetting.setGrpMutAct(null);
                userSetting.setPttDsblAct(null);
                Log.d(TAG, "##2233 before updateUserAppSetting()");
                // The request is kept before it is sent, so restoreValue() can reapply the same
                // values later.
                setReqValue(userSetting);
                ipgP929.updateUserAppSetting(userSetting);
            }
        }
    }
}
