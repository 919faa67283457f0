package com.evvodex.mcptt.application.share;

import android.content.Context;
import android.widget.Toast;

import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.utils.IpgP929_Toast;

/**
 * Static checks of server permissions and user toggles held in SettingValuesManager. setContext
 * must run before any toast, because the toast helpers read the static context.
 */
public class AppPermissionShare {

    private static final String TAG = "AppPermissionShare";

    private static Context context;
    private static PTTDataBase database;
    private static SettingValuesManager svm;
    private static NumberMaker numberMaker;
    private static String owner;

    public static void setContext(Context context) {
        AppPermissionShare.context = context;
        init();
    }

    public static void init() {
        database = PTTDataBase.getInstance(context);
        svm = SettingValuesManager.getInstance();
        numberMaker = NumberMakerImpl.getInstance();
        owner = svm.getString("mOwner");
    }


    /**
     * 비디오 공유 Send 수신 확인
     */
    public static boolean isVideoCallSendOn() {
        // The send toggle is read as the string "true", while the receive toggle below is read as
        // a boolean. Any other stored text counts as off.
        return svm.getString("TOGGLE_VIDEO_CALL_SEND").equals("true");
    }

    public static boolean isVideoCallReceiveOn() {
        return svm.getBoolean("TOGGLE_VIDEO_CALL_RECEIVE");
    }

    /**
     * Public 서비스용(3G) 여부. 항상 true를 반환한다.
     */
    public static boolean is3G() {
        return true;
    }

    public static boolean isSupportedUDG() {
        return false;
    }

    /**
     * 비디오 콜 사용자 설정에서 이 수치를 사용 대문에 사용자가 변경하면 변경 수치가 반영됨
     */
    public static boolean isVideoCallOn() {
        // TOGGLE_VIDEO_CALL holds a mode, either "CALL" or "SHARE". Any other value makes both
        // this check and isVideoShareOn false.
        return svm.getString("TOGGLE_VIDEO_CALL").equals("CALL");
    }

    /**
     * 비디오 설정이 SHARE(비디오 공유)로 되어 있는지 확인하는 함수.
     */
    public static boolean isVideoShareOn() {
        return svm.getString("TOGGLE_VIDEO_CALL").equals("SHARE");
    }

    /**
     * The current mode picks the call or share message pair, and the argument picks the on or off
     * text.
     */
    public static void videoOnOffToast(boolean isVideoCall) {
        if (isVideoCallOn() == true) {
            toast(isVideoCall, R.string.toast_video_call_on, R.string.toast_video_call_off);
        } else {
            toast(isVideoCall, R.string.toast_video_share_on, R.string.toast_video_share_off);
        }
    }

    public static void groupVideoOnOffToast(boolean isGroupVideoCall) {
        if (isVideoCallOn() == true) {
            toast(isGroupVideoCall, R.string.toast_group_video_call_on, R.string.toast_group_video_call_off);
        } else {
            toast(isGroupVideoCall, R.string.toast_group_video_share_on, R.string.toast_group_video_share_off);
        }
    }

    public static void privateVideoOnOffToast(boolean isPrivateVideoCall) {
        if (isVideoCallOn() == true) {
            toast(isPrivateVideoCall, R.string.toast_private_video_call_on, R.string.toast_private_video_call_off);
        } else {
            toast(isPrivateVideoCall, R.string.toast_private_video_share_on, R.string.toast_private_video_share_off);
        }
    }


    /**
     * 비디오 콜 해야 하는지 판단하는 함수. 사용자 버튼 수시 Private, group 체크 함.
     * 하위 클래스에서 Private와 Group체크는 따로 해야 함.
     */
    public static boolean checkVideoCallForDefaultOn() {
        boolean retValue = false;

        // The server allow flags gate the user's send toggle. The toggle counts only if private or
        // group video calling is allowed, and false is returned otherwise.
        if (svm.getString("allow_ipg_private_video_call").equals("true") ||
                svm.getString("allow_ipg_group_video_call").equals("true")) {
            retValue = svm.getBoolean("TOGGLE_VIDEO_CALL_SEND");
        }
        return retValue;
    }

    /**
     * 기본값에 의해서 비디오 콜 해야 하는지 판단하는 함수. 사용자 버튼 수시 Private 체크 함.
     */

    public static boolean checkPrivateVideoCallForDefaultOn() {
        boolean retValue = false;

        if (svm.getString("allow_ipg_private_video_call").equals("true")) {
            retValue = svm.getBoolean("TOGGLE_VIDEO_CALL_SEND");
        }
        return retValue;
    }

    /**
     * 기본값에 의해서 비디오 콜 해야 하는지 판단하는 함수. 사용자 버튼 수시 Group 체크 함.
     */
    public static boolean checkGroupVideoCallForDefaultOn() {
        boolean retValue = false;

        if (svm.getString("allow_ipg_group_video_call").equals("true")) {
            retValue = (svm.getBoolean("TOGGLE_VIDEO_CALL_SEND"));
        }
        return retValue;
    }


    /**
     * 원터치가 해야 하는지 판단하는 함수..
     */
    public static boolean checkOneTouchForDefaultOn() {
        boolean retValue = false;

        // The user's one-touch toggle counts only when the server allows one-touch PTT.
        if (svm.getString("allow_ipg_one_touch_ptt").equals("true")) {
            retValue = svm.getBoolean("TOGGLE_ONE_TOUCH_PTT");
        }
        return retValue;
    }


    /**
     * 원터치 체크.. 사용자 설정 값(TOGGLE_ONE_TOUCH_PTT)만 확인한다.
     */
    public static boolean isOneTouchOn() {
        // Unlike checkOneTouchForDefaultOn, this ignores the server allow flag.
        return (svm.getBoolean("TOGGLE_ONE_TOUCH_PTT"));
    }


    /**
     * Show String ids for toast on/off methods
     */
    private static void toast(boolean isOn, int onString, int offString) {
        String toastMsg;

        if (isOn == true) {
            toastMsg = context.getString(onString);
        } else {
            toastMsg = context.getString(offString);
        }
        IpgP929_Toast.customToast(context, toastMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Show built toast message
     */
    private static void toast(int toastMsgId) {
        String toastMsg = context.getString(toastMsgId);
        IpgP929_Toast.customToast(context, toastMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 서버 설정에 의해서 녹음이 가능한지 판단하는 함수.
     */
    public static boolean checkServerRecordOn() {

        return (svm.getString("allow_ipg_client_record").equals("true"));
    }


    /**
     * 녹음 가능한지 판단하는 함수.
     */
    public static boolean checkRecordOn() {

        // Recording needs both the server permission and the user toggle to be on.
        return ((svm.getString("allow_ipg_client_record").equals("true"))
                && (svm.getBoolean("TOGGLE_RECORD_PTT")));
    }

    /**
     * ORG 에 보이게 할지 말지 판단하는 코드
     */
    public static boolean checkOrganizationOn() {
        // Defaults to false when the toggle has never been stored.
        return (svm.getBoolean("TOGGLE_CORP_SHARE_CONTACT", false));
    }
}//public class AppPermissionShare
