/*
 * Answers permission questions from server settings held as strings in SettingValuesManager. A
 * feature counts as enabled only when its key's value equals "true", and for the two barring
 * checks reception is blocked when the value is "D" or "T". setContext must run first so that init
 * fills svm. The database, number maker, context and owner fields that init also fills are not
 * read by any method here. Some checks exist under two names and read the same key.
 */
package com.evvodex.mcptt.application.share;

import android.content.Context;

import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;

public class ServerPermissionShare {
    private static final String TAG = "ServerPermissionShare";
    private static Context context;
    private static PTTDataBase database;
    private static NumberMaker numberMaker;
    private static String owner;
    private static SettingValuesManager svm;

    public static void setContext(Context context) {
        ServerPermissionShare.context = context;
        init();
    }

    public static void init() {
        database = PTTDataBase.getInstance(context);
        svm = SettingValuesManager.getInstance();
        numberMaker = NumberMakerImpl.getInstance();
        owner = svm.getString("mOwner");
    }



    /**
     * True when either private or group video calling is allowed.
     */
    public static boolean isVideoCallEnable() {
        boolean privateVideoCallEnable = svm.getString("allow_ipg_private_video_call").equals("true");
        boolean groupVideoCallEnable = svm.getString("allow_ipg_group_video_call").equals("true");
        return privateVideoCallEnable || groupVideoCallEnable ;
    }

    /**
     * Same key and answer as isPrivateVideoCallEnable.
     */
    public static boolean isVideoPrivateCallEnable() {
        boolean privateVideoCallEnable = svm.getString("allow_ipg_private_video_call").equals("true");
        return privateVideoCallEnable;
    }

    public static boolean isGroupVideoCallEnable() {
        boolean groupVideoCallEnable = svm.getString("allow_ipg_group_video_call").equals("true");
        return groupVideoCallEnable;
    }

    public static boolean isPrivateVideoCallEnable() {
        boolean privateVideoCallEnable = svm.getString("allow_ipg_private_video_call").equals("true");
        return privateVideoCallEnable;
    }

    /**
     * Receiving a private video share is blocked when the barring value is "D" or "T", and any
     * other value allows it.
     */
    public static boolean isAllowReceiveVideoShareCall() {
        boolean allow = true;
        if(svm.getString("ipg_private_video_share_barring").equals("D")
                || svm.getString("ipg_private_video_share_barring").equals("T")){
            allow = false;
        }
        return allow;
    }

    /**
     * Same rule as the share check, applied to the private video call barring key.
     */
    public static boolean isAllowReceiveVideoCall() {
        boolean allow = true;
        if(svm.getString("ipg_private_video_call_barring").equals("D")
        ||svm.getString("ipg_private_video_call_barring").equals("T")){
            allow = false;
        }
        return allow;
    }

    /**
     * True when any one of private full-duplex audio, group full-duplex audio or group full-duplex
     * video is allowed.
     */
    public static boolean isFullDuplexCallEnable() {
        boolean fullPrivate = svm.getString("allow_ipg_full_duplex_private_audio_call").equals("true");
        boolean halfPrivate = svm.getString("allow_ipg_full_duplex_private_audio_call").equals("true");
        boolean fullGroup = svm.getString("allow_ipg_full_duplex_group_audio_call").equals("true");

        boolean fullVideoGroup = svm.getString("allow_ipg_full_duplex_group_video_call").equals("true");
        return fullPrivate || halfPrivate || fullGroup || fullVideoGroup ;
    }

    /**
     * Only the private full-duplex audio key decides the result.
     */
    public static boolean isFullDuplexPrivateCallEnable() {
        boolean fullPrivate = svm.getString("allow_ipg_full_duplex_private_audio_call").equals("true");
        boolean halfPrivate = svm.getString("allow_ipg_full_duplex_private_audio_call").equals("true");
        return fullPrivate || halfPrivate ;
    }

    /**
     * True when either group full-duplex audio or group full-duplex video is allowed.
     */
    public static boolean isFullDuplexUDGCallEnable() {
        boolean fullGroup = svm.getString("allow_ipg_full_duplex_group_audio_call").equals("true");
        boolean fullVideoGroup = svm.getString("allow_ipg_full_duplex_group_video_call").equals("true");
        return fullGroup || fullVideoGroup ;
    }

    public static boolean isEmergencyCallEnable() {
        boolean enable = svm.getString("allow_ipg_emergency_call").equals("true");

        return enable ;
    }

    /**
     * True when either private or group alerts are allowed.
     */
    public static boolean isAlertCallEnable() {
        boolean privateAlertCallEnable = svm.getString("allow_ipg_private_alert").equals("true");
        boolean groupAlertCallEnable = svm.getString("allow_ipg_group_alert").equals("true");
        return privateAlertCallEnable || groupAlertCallEnable ;
    }

    /**
     * Same key and answer as isPrivateAlertCallEnable.
     */
    public static boolean isAlertPrivateCallEnable() {
        boolean privateAlertCallEnable = svm.getString("allow_ipg_private_alert").equals("true");
        return privateAlertCallEnable ;
    }

    public static boolean isPrivateAlertCallEnable() {
        boolean privateAlertCallEnable = svm.getString("allow_ipg_private_alert").equals("true");
        return privateAlertCallEnable ;
    }

    public static boolean isGroupAlertCallEnable() {
        boolean groupAlertCallEnable = svm.getString("allow_ipg_group_alert").equals("true");
        return groupAlertCallEnable ;
    }


    /**
     * Each check from here on maps one allow_ipg_ setting to a boolean, with "true" as the only
     * enabling value.
     */
    public static boolean isInstantMessageEnable() {
        boolean enable = svm.getString("allow_ipg_instant_message").equals("true");
        return enable ;
    }

    public static boolean isOneTouchEnable() {
        boolean enable = svm.getString("allow_ipg_one_touch_ptt").equals("true");
        return enable ;
    }

    public static boolean isSTTEnable() {
        boolean enable = svm.getString("allow_ipg_stt").equals("true");
        return enable ;
    }

    public static boolean isRecordEnable() {
        boolean enable = svm.getString("allow_ipg_client_record").equals("true");
        return enable ;
    }

    public static boolean isMgrsEnable() {
        boolean enable = svm.getString("allow_ipg_mgrs_call").equals("true");
        return enable ;
    }

    public static boolean isUdgEnable() {
        boolean enable = svm.getString("allow_ipg_user_defined_group_call").equals("true");
        return enable ;
    }
}
