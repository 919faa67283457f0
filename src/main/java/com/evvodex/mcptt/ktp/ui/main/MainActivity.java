/*
 * The app's single activity: it starts the background service, registers as that service's event
 * listener and turns key presses and page requests into service commands or core calls. Each
 * service event arrives as JSON in onServiceData. The activity first handles the events it owns
 * itself, such as registration, floor state, the UDG number, the room id and the certification
 * SMS, and then hands the event to the page in the main container and the video page. Outgoing
 * calls follow a fixed order: the page on show fills the call manager's outgoing info, onTryPECall
 * starts the matching call and then clears that info.
 */
package com.evvodex.mcptt.ktp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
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
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.state.RoomType;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.GetUdgNumberTask;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.dialer.DialerFragment;
import com.evvodex.mcptt.ktp.ui.dialer.MainCallOptionsFragment;
import com.evvodex.mcptt.ktp.ui.login.LoginFragment;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageToolImpl;
import com.evvodex.mcptt.ktp.ui.receiveCall.ReceiveFragment;
import com.evvodex.mcptt.ktp.ui.video.VideoCallFragment;
import com.evvodex.mcptt.manager.CallManager;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_CallbackManager;
import com.evvodex.mcptt.manager.IpgP929_CscDataManager;
import com.evvodex.mcptt.model.AppPeModel;
import com.evvodex.mcptt.model.AppRoomId;
import com.evvodex.mcptt.ota.OtaFragment;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.ActivityMainBinding;
import com.evvodex.mcptt.service.IpgP929_Service;
import com.evvodex.mcptt.utils.IpgP929_Command;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static com.evvodex.mcptt.manager.IpgP929_CallbackManager.*;

/**
 * The single activity: hosts every page in main_fragment_container (MainFragmentChanger), the tabs
 * in pager_menu_container and video in main_video_container. It starts IpgP929_Service, passes the
 * pages' commands to it, and hands each ServiceData event to the IpgP929_BaseFragment pages on
 * show.
 */
public class MainActivity extends AppCompatActivity implements IpgP929_BaseFragment.OnFragmentInteractionListener,
        IpgP929_Service.ServiceDataListener {
    private static final String TAG = "MainActivity";

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to the destroyed
     * instance, so an activity created before the old one is destroyed keeps its reference. The
     * static helpers return early while it is null.
     */
    private static MainActivity mActivity;

    public ActivityMainBinding mBinding;
    public MainActivityViewModel mViewModel;
    /**
     * Set when autoLogin sends the login command; cleared on RegistrationOk, when the
     * certification SMS is requested and at logout.
     */
    public boolean whileLogin = false;
    public boolean isLogedIn = false;
    /**
     * Holds the most recent user-defined group number lookup; onServiceData passes the
     * CB_STATE_OA_GET_UDG_NUMBER answer to it, and each new UDG call replaces it.
     */
    public GetUdgNumberTask mGetUdgNumberTask;

    private CustomBackPressedListener mCustomBackPressedListener;
    /**
     * Only one room request is pending at a time: a second reqRoomId replaces the listener, so
     * only the latest caller is answered.
     */
    private ReqRoomIdListener mReqRoomIdListener;
    /**
     * True between onResume and onPause; read by isNeedUpdateCallStateUI.
     */
    private boolean mResumed = false;
    /**
     * Kept so onDestroy can unregister the same listener with LISTEN_NONE.
     */
    private PhoneStateListener mCallStateListener;
    /**
     * One parser for the ServiceData envelope and for the profile and config JSON strings nested
     * inside it.
     */
    private final Gson mGson = new Gson();

    /** A page that handles the back key itself. */
    public interface CustomBackPressedListener {
        void customBackPressed();
    }

    /** Answer to reqRoomId: result, result code and the room id. */
    public interface ReqRoomIdListener {
        /**
         * resultCode is 0 when the service reported success and -1 otherwise, including when there
         * is no core.
         */
        void onResult(boolean result, int resultCode, String roomId);
    }

    /** Null while no MainActivity exists. */
    public static MainActivity getMActivity() {
        return mActivity;
    }

    /** Brings the call option buttons of the page on show in line with the call state. */
    public static void onCallOptionButtonStateNotify() {
        // The static field is copied once, so the null check and the posted lambda both use the
        // same instance even if mActivity changes in between.
        final MainActivity activity = mActivity;
        if (activity == null) return;
        // Posted to the UI thread, so it can be called from service callbacks on any thread.
        activity.runOnUiThread(() -> {
            Fragment page = activity.getCurrentFragment();
            if (page == null || !page.isAdded()) return;
            // The option buttons live as a child of the page in call_options_container; pages
            // without that child fail the instanceof test and are left alone.
            Fragment options = page.getChildFragmentManager().findFragmentById(R.id.call_options_container);
            if (options instanceof MainCallOptionsFragment) {
                ((MainCallOptionsFragment) options).syncCallOption();
            }
        });
    }

    /**
     * The order matters. Binding and observers are set up first, then the service listener is
     * registered before the service starts, so its first events reach this activity. Last, the
     * starting page is chosen: with registration already OK, the page the view model holds is
     * restored with the title bar on. Otherwise the title bar is hidden, the login page is shown
     * and an automatic login is tried.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages hold their subject in constructor fields, so the system does not rebuild them:
        // a rebuilt activity opens its present page anew.
        super.onCreate(null);
        mActivity = this;
        MainFragmentChanger.getInstance().fragments.clear(); // pages kept for an earlier activity are not reused
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        mBinding.setViewModel(mViewModel);
        // Without a lifecycle owner the layout's LiveData bindings would not update.
        mBinding.setLifecycleOwner(this);
        // Index 1 is the HD voice mark in setPttStatus's order; its first visibility follows the
        // saved HD voice toggle.
        setPttStatus(1, SettingValuesManager.getInstance().getBoolean(SettingValuesManager.TOGGLE_HD_VOICE));
        mViewModel.getToast().observe(this, text -> {
            // A null or empty value shows no toast.
            if (text != null && !text.isEmpty()) Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        });
        // the call screen's record button: the service starts or closes the call's recording file
        mViewModel.isRecordEnable().observe(this, on -> sendCommand(IpgP929_Command.CMD_MEDIA_RECORD_ENABLE,
                IpgP929_CallbackManager.getInstance().generateCommandData(IpgP929_Command.CMD_MEDIA_RECORD_ENABLE, on)));
        // The call manager keeps this activity for its own calls back into the UI.
        CallManager.getInstance().setMainActivity(this);

        IpgP929_Service.setServiceDataListener(this);
        startCoreService();
        listenCellularCalls();

        // A registration that is already OK means the service and core are running from before
        // this activity, so no login is needed.
        if (IpgP929_CallManager.getInstance().getRegistrationState() == RegistrationState.RegistrationOk) {
            MainFragmentChanger.getInstance().setPageChange(this, mViewModel.getPresentPage().getValue());
            mainTitleBarOn();
        } else {
            mBinding.mainTitleBar.setVisibility(View.GONE);
            MainFragmentChanger.getInstance().setPageChange(this, MainFragmentChanger.LOGINVIEW);
            autoLogin();
        }
    }

    /** The next start after a login with "auto login" checked logs in with the saved id. */
    private void autoLogin() {
        // Every condition must hold: the AUTO_LOGIN flag is on, the user has not logged out, and
        // both the saved id and the password are non-empty. For example, AUTO_LOGIN on with an
        // empty password leaves the login page waiting for input.
        SettingValuesManager svm = SettingValuesManager.getInstance();
        String uid = svm.getString("AUTO_LOGIN_UID", "");
        String pwd = svm.getString("AUTO_LOGIN_PWD", "");
        if (!svm.getBoolean("AUTO_LOGIN", false) || AppShare.isLogout() || uid.isEmpty() || pwd.isEmpty()) return;
        // Set before the command, so it already reads true while the login is in progress.
        whileLogin = true;
        // The login command carries the server address, port, HTTPS flag, certificate flag, id and
        // password; it goes through sendCommand, which starts the service first when none exists.
        sendCommand(IpgP929_Command.CMD_START_LOGIN, IpgP929_CallbackManager.getInstance().generateCommandData(
                IpgP929_Command.CMD_START_LOGIN, svm.getCscIp(), svm.getCscPort(), svm.isCscHttps(), svm.isKTPCert(), uid, pwd));
    }

    /** The service owns the core; it stops itself at logout and is started again by the next login. */
    private void startCoreService() {
        Intent service = new Intent(this, IpgP929_Service.class);
        // From Android 8.0 an app in the background may only start a service with
        // startForegroundService, and that service must then call startForeground soon or the
        // system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(service);
        } else {
            startService(service);
        }
    }

    private void listenCellularCalls() {
        // A RuntimeException from the telephony service, such as a refused permission, is only
        // logged, and the activity goes on without watching cellular calls.
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            mCallStateListener = new CallStateListener();
            tm.listen(mCallStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (RuntimeException e) {
            Log.w(TAG, "call state listener: " + e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so call-state redraws stop as soon as the activity starts
        // leaving the front.
        mResumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the phone listener with LISTEN_NONE, so the system stops delivering call
        // state to this destroyed activity.
        if (mCallStateListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(mCallStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Service events stop reaching this activity.
        IpgP929_Service.setServiceDataListener(null);
        if (mActivity == this) mActivity = null;
        super.onDestroy();
    }

    /** A page's own back handler first; on the tabs and the login page the app goes to the background. */
    @Override
    public void onBackPressed() {
        // A page's own handler always wins. Without one, page numbers up to SETTINGVIEW and the
        // login page send the task to the background instead of closing the activity, so the
        // service and any call keep running. Every other page uses the default back handling.
        int page = CallShare.getCurrentFragmentPage();
        if (mCustomBackPressedListener != null) {
            mCustomBackPressedListener.customBackPressed();
        } else if (page <= MainFragmentChanger.SETTINGVIEW || page == MainFragmentChanger.LOGINVIEW) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Pages set their handler here; passing null restores the default order in onBackPressed.
     */
    public void setCustomBackPressedListener(CustomBackPressedListener listener) {
        mCustomBackPressedListener = listener;
    }

    /** The video page while video is shown, else the page in main_fragment_container. */
    public Fragment getCurrentFragment() {
        // A null toggle counts as false; when the toggle is on but the video container is empty,
        // the main page is returned.
        Boolean video = mViewModel.getVideoViewToggle().getValue();
        if (video != null && video) {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.main_video_container);
            if (f != null) return f;
        }
        return getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /** Call-state screens are redrawn only while the activity is in front. */
    public boolean isNeedUpdateCallStateUI() {
        return mResumed;
    }

    public IpgP929 getCore() {
        // May be null before the service has a core; the callers in this class check it before
        // use.
        return IpgP929_CallManager.getInstance().getCore();
    }

    public void mainTitleBarOn() {
        mBinding.mainTitleBar.setVisibility(View.VISIBLE);
    }

    public void showToast(String text) {
        // The text goes through the view model; the observer set up in onCreate shows it.
        mViewModel.setToast(text);
    }

    /** Indicator order of activity_main: record, HD voice, full duplex, encrypted, ambient, alert. */
    public void setPttStatus(int idx, boolean on) {
        // Example: setPttStatus(4, false) hides the ambient mark. An index outside 0 to 5 is
        // ignored, and the visibility change is posted to the UI thread so service threads may
        // call this.
        View[] marks = {mBinding.isVoiceRecord, mBinding.isHdVoice, mBinding.isFullDuplex,
                mBinding.isEncrypted, mBinding.isAmbient, mBinding.isAlert};
        if (idx < 0 || idx >= marks.length) return;
        runOnUiThread(() -> marks[idx].setVisibility(on ? View.VISIBLE : View.GONE));
    }

    public void setGroupNumToStatusBar() {
        String group = SettingValuesManager.getInstance().getGroupNumber();
        // A missing or empty group number leaves the shown name unchanged.
        if (group != null && !group.isEmpty()) mViewModel.setPttName(DbShare.getGroupName(group));
    }

    /** Leaves the video view for the page underneath. */
    public void simpleBack() {
        // The toggle is cleared first, so getCurrentFragment already answers with the main page.
        // commitAllowingStateLoss lets the removal run after the state has been saved.
        mViewModel.setVideoViewToggle(false);
        Fragment video = getSupportFragmentManager().findFragmentById(R.id.main_video_container);
        if (video != null) getSupportFragmentManager().beginTransaction().remove(video).commitAllowingStateLoss();
    }

    /* ==================================================================================
     * OnFragmentInteractionListener
     * ================================================================================== */

    @Override
    public void sendCommand(int command, String data) {
        // After a logout the service may have stopped, so a login with no service instance starts
        // it before the command is passed on.
        if (command == IpgP929_Command.CMD_START_LOGIN && IpgP929_Service.getInstance() == null) startCoreService();
        IpgP929_Service.sendCommandOrQueue(command, data);
        // Logout also resets the activity side: flags cleared, title bar hidden, the saved
        // back-press screens dropped and the login page shown.
        if (command == IpgP929_Command.CMD_STOP_CLIENT) {
            // Logout: back to the login page.
            isLogedIn = false;
            whileLogin = false;
            mBinding.mainTitleBar.setVisibility(View.GONE);
            AppShare.clearBackPressScreen();
            MainFragmentChanger.getInstance().setPageChange(this, MainFragmentChanger.LOGINVIEW);
        }
    }

    /** Talks on the call in progress, or starts the call the page on show has prepared. */
    @Override
    public void onPTTKeyDown() {
        // The pressed flag is recorded first, whether or not a call follows.
        CallShare.setPttPressed(true);
        IpgP929_CallManager cm = IpgP929_CallManager.getInstance();
        IpgP929Call call = cm.getCurrentCall();
        // With a call up and a core present, the press asks for the floor. One-touch calls use
        // their own press request, and onPTTKeyUp sends no release for them.
        if (cm.isHangOn() && call != null && getCore() != null) {
            if (cm.isOneTouchState()) getCore().mbcpPressPttKeyOneTouch(call);
            else getCore().mbcpPressPttKey(call);
        } else {
            // Without a call in progress the press tries to start the call the page on show has
            // prepared.
            onTryPECall();
        }
    }

    @Override
    public void onPTTKeyUp() {
        CallShare.setPttPressed(false);
        IpgP929_CallManager cm = IpgP929_CallManager.getInstance();
        IpgP929Call call = cm.getCurrentCall();
        // A release is sent only for a call in progress outside one-touch state, matching the
        // press request in onPTTKeyDown.
        if (cm.isHangOn() && call != null && getCore() != null && !cm.isOneTouchState()) {
            getCore().mbcpReleasePttKey(call);
        }
    }

    /** The PTT button chosen in the settings (volume up, volume down or a user key) works as the on-screen PTT button. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any other key keeps its normal meaning. A key that is chosen as PTT is consumed, so a
        // volume key used as PTT no longer changes the volume.
        if (!isPttKey(keyCode)) return super.onKeyDown(keyCode, event);
        // Held keys repeat their down event; only the first one (repeat count 0) presses PTT, so
        // one hold makes one floor request.
        if (event.getRepeatCount() == 0) {
            PTTButtonFragment.mIsButtonPressed = true;
            onPTTKeyDown();
        }
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!isPttKey(keyCode)) return super.onKeyUp(keyCode, event);
        // Every key up releases, with no repeat check.
        PTTButtonFragment.mIsButtonPressed = false;
        onPTTKeyUp();
        return true;
    }

    /**
     * The saved choice decides which key code counts. For example, with VOLUME_DOWN chosen,
     * KEYCODE_VOLUME_UP gives false. A user-defined key compares against the stored code, whose
     * default of -1 matches no key, and an empty or unknown choice matches nothing.
     */
    private static boolean isPttKey(int keyCode) {
        SettingValuesManager svm = SettingValuesManager.getInstance();
        String button = svm.getString(SettingValuesManager.SELECT_PTT_BUTTON, "");
        return button.equals(SettingValuesManager.SELECT_PTT_BUTTON_VOLUME_UP) ? keyCode == KeyEvent.KEYCODE_VOLUME_UP
                : button.equals(SettingValuesManager.SELECT_PTT_BUTTON_VOLUME_DOWN) ? keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                : button.equals(SettingValuesManager.SELECT_PTT_BUTTON_USER_DEFINED) && keyCode == svm.getInt(SettingValuesManager.USER_DEFINED_PTT_BUTTON, -1);
    }

    @Override
    public void onMessageButton() {
        IpgP929_BaseFragment page = basePage();
        // The page must exist and accept the message attempt; a refusal ends here.
        if (page == null || !page.onTryPTTMessage()) return;
        // The page has put its target in the call manager; the chat room opens from it (page 41).
        IpgP929_CallManager.IpgP929_Outgoing_Message_Info info = IpgP929_CallManager.getInstance().mOutgoingMessageInfo;
        // Only the first target number opens the chat room.
        if (info != null && info.callNumbers != null && !info.callNumbers.isEmpty())
            ChatMessageToolImpl.getInstance().clickMessageOnCallTab(this, info.messageType, null, info.callNumbers.get(0));
    }

    /** Asks the page on show for its call (setOutgoingCallInfo) and starts it on the PE session. */
    public void onTryPECall() {
        IpgP929_BaseFragment page = basePage();
        // By the precedence of && and !, the call goes on if the page accepted it, or if the page
        // is the dialer and quickPtt filled the outgoing info. quickPtt runs only after the page
        // has refused.
        if (page == null || !page.onTryPTTCall() && !(page instanceof DialerFragment && quickPtt())) return;
        final IpgP929_CallManager cm = IpgP929_CallManager.getInstance();
        final IpgP929_CallManager.IpgP929_Outgoing_Call_Info info = cm.mOutgoingCallInfo;
        final IpgP929 core = getCore();
        // The PE session handle is needed only by the PE paths below; alerts and full duplex calls
        // run without it.
        final IpgP929Call pe = cm.getCallPESessionHandle();
        // Missing outgoing info or core ends the attempt with the info left as it is.
        if (info == null || info.callNumbers == null || info.callNumbers.isEmpty() || core == null) return;
        if (info.isAlert) { // an alert goes out as the alert message of the call's kind (10 private, 11 group, 19 UDG)
            // Example: callType 20 maps to 19, callType 4 to 11, and any other type, such as 2, to
            // 10.
            int type = info.callType == 4 ? 11 : info.callType == 19 || info.callType == 20 ? 19 : 10;
            sendCommand(IpgP929_Command.CMD_SEND_ALERT, IpgP929_CallbackManager.getInstance().generateCommandData(
                    IpgP929_Command.CMD_SEND_ALERT, info.callNumbers.get(0), type));
            // The info is cleared so the next press does not send the alert again.
            cm.clearOutgoingCallInfo();
            return;
        }
        if (CallShare.isFullDuplexCall() && (info.callType == 2 || info.callType == 4)) { // an on-demand call, off the PE session
            // Only the first number is used for a full duplex call.
            if (info.callType == 4) core.startFullDuplexGroupPTT(info.callNumbers.get(0), info.isVideoCall, null);
            else core.startFullDuplexPrivatePTT(info.callNumbers.get(0), info.isVideoCall, null);
            cm.clearOutgoingCallInfo();
            return;
        }
        // With no PE session a toast asks the user to check the network, and the outgoing info
        // stays set.
        if (pe == null) {
            showToast(getString(R.string.toast_network_check));
            return;
        }
        // These flags are set before the core call. isOutgoing keeps openCallScreenOnIncoming from
        // treating this call as incoming, and a PE disconnect clears it again.
        cm.setDialingCallNumber(info.callNumbers.get(0));
        CallShare.setOutgoing(true);
        CallShare.setStartPECallTime();
        if (info.callType == 12) {
            // A callType of 12 starts an ambient call on the PE session with the first number.
            core.startPEAmbientCall(pe, info.callNumbers.get(0), info.isVideoCall, info.callType, 0);
        } else if (info.callType == 19 || info.callType == 20) {
            // A user-defined group is called through the group number the server gives its members.
            mGetUdgNumberTask = new GetUdgNumberTask(this, core, info.callType, info.callNumbers, (success, type, tgId) -> {
                // Runs when the lookup finishes, after onServiceData has passed the answer to the
                // task. On failure or a null group id the call is dropped without a toast.
                if (success && tgId != null) {
                    CallShare.setUdgTgId(tgId);
                    startPECall(core, pe, tgId, info);
                }
            });
            // The lookup runs asynchronously, and the outgoing info is cleared below before its
            // answer comes; the callback uses the info it captured.
            mGetUdgNumberTask.execute();
        } else if (info.callNumbers.size() > 1) {
            // More than one number starts a single PE call to the whole list.
            core.startPECall(pe, info.callNumbers, info.callType, info.isVideoCall, info.isEmergency, info.isOneTouch,
                    info.isVideoShare, AppShare.getPayloadNumAudio(), AppShare.getPayloadNumVideo());
        } else {
            startPECall(core, pe, info.callNumbers.get(0), info);
        }
        // Reached after every path that started or requested a call.
        cm.clearOutgoingCallInfo();
    }

    /**
     * PTT on an empty dialer: with quick PTT set, the last call of the chosen kind (all, group, private) from the
     * call history or the number of slot 1 to 3 (a dialer code, "#" for a group); else the user is asked for a number.
     */
    private boolean quickPtt() {
        String dialed = mViewModel.getDialFragNum().getValue();
        // Quick PTT applies only to an empty dialer; a typed number returns false here.
        if (!TextUtils.isEmpty(dialed)) return false;
        SettingValuesManager svm = SettingValuesManager.getInstance();
        String quick = svm.getString(SettingValuesManager.SELECT_QUICK_PTT, ""), code = null;
        // "NO1" to "NO3" read the saved code of that slot: charAt(2) gives the digit, so "NO2"
        // reads the key "SELECT_RECENT_PTT2".
        if (quick.matches("NO[123]")) {
            code = svm.getString("SELECT_RECENT_PTT" + quick.charAt(2), "");
        } else if (quick.equals("RECENT")) {
            // The kind defaults to all calls.
            String kind = svm.getString(SettingValuesManager.SELECT_RECENT_PTT, SettingValuesManager.SELECT_RECENT_PTT_ALL), owner = svm.getOwner();
            CallInfoHistory last = null;
            // Keeps the matching entry with the highest idx, and a non-empty group id marks a
            // group call. Example: private idx 3 and group idx 7 with kind PRIVATE select idx 3.
            for (CallInfoHistory c : Application.getInstance().getDataBase().callInfoHistoryDao().findCallInfoHistoryByOwner(owner)) {
                boolean group = !TextUtils.isEmpty(c.getGroupId());
                if ((kind.equals(SettingValuesManager.SELECT_RECENT_PTT_ALL) || kind.equals(group ? SettingValuesManager.SELECT_RECENT_PTT_GROUP
                        : SettingValuesManager.SELECT_RECENT_PTT_PRIVATE)) && (last == null || c.getIdx() > last.getIdx())) last = c;
            }
            // the other party as the history page calls it back: the group, else the number that is not the owner's
            if (last != null) code = !TextUtils.isEmpty(last.getGroupId()) ? "#" + last.getGroupId()
                    : owner.equals(last.getToNumber()) ? last.getInvitingUserId() : last.getToNumber();
        }
        NumberMakerImpl numbers = NumberMakerImpl.getInstance();
        // A "#" code is turned into a group number from the rest of the code, and any other code
        // into a private number. An empty code, or one the converter returns as null, leads to the
        // toast below.
        String number = TextUtils.isEmpty(code) ? null : code.startsWith("#") ? numbers.inputNumToGroup(code.substring(1)) : numbers.inputNumToPrivate(code);
        if (number == null) {
            showToast(getString(R.string.toast_input_number));
            return false;
        }
        IpgP929_CallManager cm = IpgP929_CallManager.getInstance();
        // The flags come from the current call options; codes starting with "#" get type 4 and
        // others type 2, with the single converted number.
        cm.setOutgoingCallInfo(CallShare.isVideoCall(), CallShare.isVideoShareCall(), cm.isOneTouchState(), cm.isEmergencyState(),
                CallShare.isAlertCall(), code.startsWith("#") ? 4 : 2, number);
        return true;
    }

    /**
     * The single-target start shared by the UDG callback and the one-number case, using the audio
     * and video payload numbers from AppShare.
     */
    private void startPECall(IpgP929 core, IpgP929Call pe, String target, IpgP929_CallManager.IpgP929_Outgoing_Call_Info info) {
        core.startPECall(pe, target, info.callType, info.isVideoCall, info.isEmergency, info.isOneTouch,
                info.isVideoShare, AppShare.getPayloadNumAudio(), AppShare.getPayloadNumVideo());
    }

    /** Asks the server for the chat room of pttList; msgType as IpgP929_Utils.getMessageType. */
    public void reqRoomId(ArrayList<String> pttList, int msgType, ReqRoomIdListener listener) {
        IpgP929 core = getCore();
        // Without a core the listener is answered at once with (false, -1, null) and not stored.
        if (core == null) {
            listener.onResult(false, -1, null);
            return;
        }
        mReqRoomIdListener = listener;
        // Example: msgType 15 gives UDG; any value other than 2, 15 or 16 gives Private.
        RoomType roomType = msgType == 2 ? RoomType.PDG : msgType == 15 ? RoomType.UDG : msgType == 16 ? RoomType.LBG : RoomType.Private;
        // The answer comes back as CB_STATE_OA_GET_ROOM_ID in onServiceData.
        core.getRoomId(roomType, null, pttList);
    }

    /* ==================================================================================
     * Service events -> pages
     * ================================================================================== */

    private IpgP929_BaseFragment basePage() {
        Fragment f = getCurrentFragment();
        // Null when no page is shown or the page is not a base page, which the callers treat as
        // refusal.
        return f instanceof IpgP929_BaseFragment ? (IpgP929_BaseFragment) f : null;
    }

    /** The page in main_fragment_container and the video page; each page passes events on to its children. */
    private List<IpgP929_BaseFragment> pagesOnShow() {
        // At most two pages, the main page first and then the video page; fragments not yet added
        // are skipped.
        List<IpgP929_BaseFragment> pages = new ArrayList<>();
        for (int id : new int[]{R.id.main_fragment_container, R.id.main_video_container}) {
            Fragment f = getSupportFragmentManager().findFragmentById(id);
            if (f instanceof IpgP929_BaseFragment && f.isAdded()) pages.add((IpgP929_BaseFragment) f);
        }
        return pages;
    }

    @Override
    public void onServiceData(int callBack, String json) {
        // A null payload or a finishing activity drops the event for every page.
        if (json == null || isFinishing()) return;
        ServiceData data = mGson.fromJson(json, ServiceData.class);
        // The call object is looked up by its id, so pages receive the call manager's call rather
        // than a parsed copy.
        if (data.callId != null) data.call = IpgP929_CallManager.getInstance().findCallByCallId(data.callId);
        JSONObject raw;
        // The raw object answers questions on key presence and optional flags; if it fails to
        // parse it becomes empty, so optBoolean gives false.
        try {
            raw = new JSONObject(json);
        } catch (Exception e) {
            raw = new JSONObject();
        }
        // Only the exact string "true" counts as success; null or any other text is failure.
        boolean result = "true".equals(data.result);
        if (callBack == CB_STATE_REGISTRATE) {
            RegistrationState state = RegistrationState.fromInt(data.state);
            mViewModel.setRegistrationState(state);
            // Registration OK ends the login in progress.
            if (state == RegistrationState.RegistrationOk) whileLogin = false;
        } else if (callBack == CB_STATE_MBCP) {
            mViewModel.setFloorControlState(FloorControlState.fromInt(data.state));
        } else if (callBack == CB_STATE_OA_GET_UDG_NUMBER && mGetUdgNumberTask != null) {
            // A failed lookup passes null to the task, which then drops the call.
            mGetUdgNumberTask.onGetUdgNumber(result ? data.data : null);
        } else if (callBack == CB_STATE_OA_GET_ROOM_ID && mReqRoomIdListener != null) {
            // The listener is cleared before it is called, so it is answered only once even if it
            // starts another request. Example: result true with unparsable data gives
            // onResult(false, 0, null).
            ReqRoomIdListener listener = mReqRoomIdListener;
            mReqRoomIdListener = null;
            AppRoomId room = null;
            try {
                room = mGson.fromJson(data.data, AppRoomId.class);
            } catch (Exception e) {
                Log.e(TAG, "room id: " + e);
            }
            listener.onResult(result && room != null, result ? 0 : -1, room != null ? room.roomId : null);
        } else if (callBack == CB_STATE_MESSAGE && !data.isOutgoing) {
            // Only incoming messages raise the message mark.
            mViewModel.setMessageNotify(true);
        } else if (callBack == CB_OTA_UPDATE_NOTIFICATION && data.otaNotification != null) {
            OtaFragment.Companion.saveOtaInfo(data.otaNotification);
            // The notification is saved first; the update dialog opens only when the saved info
            // says an update is available.
            if (OtaFragment.Companion.isUpdateAvail()) OtaFragment.Companion.reqUpdate(getSupportFragmentManager());
        } else if (callBack == CB_STATE_CSC && data.state == CscAuthState.CscIntegratedCertNeedSms.getValue()) {
            // the certification service sent an SMS code: the code is checked on the verification page
            whileLogin = false;
            // The SMS text from the event is kept for the verification page to check against.
            IpgP929_CscDataManager.getInstance().setCertConfirmStr(data.message);
            // the login page stays on the back stack: its progress dialog is closed here
            Fragment login = getCurrentFragment();
            if (login instanceof LoginFragment) ((LoginFragment) login).closeloginProgressBar();
            MainFragmentChanger.getInstance().setPageChange(this, MainFragmentChanger.KTP_CERT_VIEW);
            // The early return keeps this event from the pages and skips the video and
            // receive-screen steps.
            return;
        } else if (callBack == CB_STATE_OA_REQ_CERT_SMS && data.data != null && data.data.matches("[0-9]+")) {
            // a resent SMS: the SDK passes the reply's code (certNo) whatever its result, else the reply's text
            IpgP929_CscDataManager.getInstance().setCertConfirmStr(data.data);
        } else if (callBack == CB_STATE_OA_REQ_VERIFY_CERT_SMS && !result) { // the service refused the code
            // The toast is extra; the pages still receive the refusal.
            showToast(getString(R.string.toast_check_input_certmsg));
        } else if (callBack == CB_STATE_PRE_ESTABLISHED_CONNECTED && raw.optBoolean("isVideoCallEnable")) {
            // The video page is added synchronously before delivery, so it is among the pages that
            // receive this connect event.
            showVideoView();
        } else if (callBack == CB_STATE_PRE_ESTABLISHED_DISCONNECTED) {
            // Any PE disconnect ends the outgoing state, whether or not it was the call this
            // client started.
            CallShare.setOutgoing(false);
            if (IpgP929_Utils.isPEAmbientCall(data.sessionType)) setPttStatus(4, false); // the ambient session ended or was refused
        }
        // An exception in one page is logged, and the next page still receives the event.
        for (IpgP929_BaseFragment page : pagesOnShow()) {
            try {
                deliver(page, callBack, data, raw);
            } catch (RuntimeException e) {
                Log.e(TAG, "page " + page + " callback " + callBack + ": " + e);
            }
        }
        Boolean video = mViewModel.getVideoViewToggle().getValue();
        // The video view closes only after delivery, so the video page has seen the disconnect
        // before it is removed.
        if (callBack == CB_STATE_PRE_ESTABLISHED_DISCONNECTED && video != null && video) simpleBack();
        // Checked after delivery, so the pages have handled the connect before any page change.
        if (callBack == CB_STATE_PRE_ESTABLISHED_CONNECTED) openCallScreenOnIncoming();
    }

    /** "Screen on incoming PTT" (all, private or group calls): an incoming call opens the call screen. */
    private void openCallScreenOnIncoming() {
        AppPeModel pe = IpgP929_CallManager.getInstance().getAcceptedPECall();
        // The screen changes only for an accepted PE call, with the receive-view flag set, that is
        // not this client's outgoing call and not a video call, and only when the receive page is
        // not already shown.
        if (pe == null || !AppShare.getReceiveViewChange() || CallShare.isOutgoing() || pe.isVideoCall || basePage() instanceof ReceiveFragment) return;
        String screen = SettingValuesManager.getInstance().getString(SettingValuesManager.SELECT_RECEIVE_SCREEN_CHANGE);
        // Example: with the setting on PRIVATE, a group session leaves the current page in place.
        if (screen.equals(SettingValuesManager.SELECT_RECEIVE_SCREEN_CHANGE_ALL)
                || screen.equals(SettingValuesManager.SELECT_RECEIVE_SCREEN_CHANGE_PRIVATE) && IpgP929_Utils.isPEPrivateSessionType(pe.sessionType)
                || screen.equals(SettingValuesManager.SELECT_RECEIVE_SCREEN_CHANGE_GROUP) && IpgP929_Utils.isPEGroupSessionType(pe.sessionType)) {
            // The flag is cleared before the page change, so later connects do not reopen the
            // receive page until the flag is set again.
            AppShare.setReceiveViewChange(false);
            MainFragmentChanger.getInstance().setPageChange(this, MainFragmentChanger.RECEIVEVIEW);
        }
    }

    /** A video call shows the video page in main_video_container over the page underneath. */
    private void showVideoView() {
        // The video page is added once; commitNow makes it present at once for pagesOnShow.
        if (getSupportFragmentManager().findFragmentById(R.id.main_video_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_video_container, VideoCallFragment.newInstance()).commitNowAllowingStateLoss();
        }
        // With the toggle on, getCurrentFragment and basePage return the video page.
        mViewModel.setVideoViewToggle(true);
    }

    /**
     * Maps each callback code to one page method. Profile and config JSON strings are parsed for
     * each page, so every page gets its own object, and codes not listed reach no page.
     */
    private void deliver(IpgP929_BaseFragment page, int callBack, ServiceData d, JSONObject raw) {
        switch (callBack) {
            case CB_STATE_REGISTRATE:
                page.onRegistrationState(RegistrationState.fromInt(d.state), d.message);
                break;
            case CB_STATE_CALL:
                page.onCallState(d.call, CallState.fromInt(d.state), d.message, d);
                // no page forwards call states to its PTT button as they do floor states
                Fragment ptt = page.getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
                if (ptt instanceof PTTButtonFragment) ((PTTButtonFragment) ptt).onCallState(d.call, CallState.fromInt(d.state), d.message, d);
                break;
            case CB_STATE_PRE_ESTABLISHED:
                page.onPreEstablishedStateChanged(d.call, d.state);
                break;
            case CB_STATE_PRE_ESTABLISHED_INCOMING:
                // The video flag is read from the raw JSON; a missing key gives false.
                page.onPreEstablishedIncoming(d.call, d.sessionType, raw.optBoolean("isVideoCallEnable"), d.sessionId, d.groupId, d.invitingUserId, d.infoText);
                break;
            case CB_STATE_PRE_ESTABLISHED_CONNECTED:
                page.onPreEstablishedConnect(d.call, d.sessionType, raw.optBoolean("isVideoCallEnable"), d.sessionId, d.groupId, d.invitingUserId, d.infoText);
                break;
            case CB_STATE_PRE_ESTABLISHED_DISCONNECTED:
                page.onPreEstablishedDisconnect(d.call, d.sessionType, d.sessionId, d.acceptedCall);
                break;
            case CB_STATE_MBCP:
                page.onFloorControlState(d.call, FloorControlState.fromInt(d.state), d.indicator);
                break;
            case CB_STATE_MBCP_TALKER:
                page.onFloorControlTalker(d.call, d.talker);
                break;
            case CB_STATE_MBCP_QUEUE_INFO:
                page.onFloorControlQueueInfo(d.call, d.priority, d.position);
                break;
            case CB_STATE_MBCP_LAS:
                page.onFloorControlLAS(d.call, d.talker);
                break;
            case CB_STATE_MBCP_ERROR:
                page.onFloorControlError(d.call, FloorControlError.fromInt(d.errorCode));
                break;
            case CB_STATE_MESSAGE:
                // An outgoing message with a "state" key is a state change; an outgoing one
                // without it reaches no page, and an incoming one is a new message.
                if (d.isOutgoing && raw.has("state")) {
                    page.onChatMessageStateChanged(new ChatData(d), ChatState.fromInt(d.state));
                } else if (!d.isOutgoing) {
                    page.onMessageReceived(new ChatData(d));
                }
                break;
            case CB_STATE_CSC:
                page.onCscLogin(CscAuthState.fromInt(d.state), d.message);
                break;
            case CB_STATE_CSC_USER_PROFILE:
                page.onUserProfile(mGson.fromJson(d.userProfile, UserProfile.class));
                break;
            case CB_STATE_CSC_SERVICE_CONFIG:
                page.onServiceConfig(mGson.fromJson(d.serviceConfig, ServiceConfig.class));
                break;
            case CB_STATE_CSC_GROUP_PROFILE:
                page.onGroupProfile(mGson.fromJson(d.groupProfile, GroupProfile.class));
                break;
            case CB_STATE_CSC_APP_SETTING:
                page.onGetUserAppSetting(d);
                break;
            case CB_STATE_CONTENT_DOWNLOAD_FILE:
                page.onDownloadFile(d);
                break;
            case CB_STATE_OA_GET_AFFILATION:
                page.onGetAffillation(d);
                break;
            case CB_STATE_OA_UPDATE_AFFILATION:
                page.onUpdateAffillation(d);
                break;
            case CB_STATE_OA_UPDATE_DEVICE_INFO:
                page.onUpdateDeviceInfo(d);
                break;
            case CB_STATE_OA_GET_ORGANIZATION_ROOT:
                page.onGetOrganizationRoot(d);
                break;
            case CB_STATE_OA_GET_ORGANIZATION_NODE:
                page.onGetOrganizationNode(d);
                break;
            case CB_STATE_OA_GET_ORGANIZATION_NODE_CHILD:
                page.onGetOrganizationNodeChild(d);
                break;
            case CB_STATE_OA_GET_ORGANIZATION_MEMBER_INFO:
                page.onGetOrganizationMemberInfo(d);
                break;
            case CB_STATE_OA_GET_ORGANIZATION_MEMBER_PHOTO:
                page.onGetOrganizationMemberPhoto(d);
                break;
            case CB_STATE_OA_GET_ORGANIZATION:
                page.onGetOrganization(d.data);
                break;
            case CB_STATE_OA_GET_ORGANIZATION_MEMBERS:
                page.onGetOrganizationMembers(d);
                break;
            case CB_STATE_OA_UPDATE_USER_APP_SETTING:
                page.onUpdateUserAppSetting(d);
                break;
            case CB_STATE_OA_GET_ROOM_ID:
                page.onGetRoomId(d);
                break;
            case CB_STATE_OA_GET_CHAT_HISTORY:
                page.onGetChatHistory(d);
                break;
            case CB_STATE_OA_GET_PRESENCE:
                page.onGetPresence(d);
                break;
            case CB_STATE_OA_GET_GROUP_LIST:
                page.onGetGroupList(d);
                break;
            case CB_STATE_OA_UPDATE_STT_GROUPS:
                page.onUpdateSTTGroups(d);
                break;
            case CB_STATE_OA_GET_STT_GROUPS:
                page.onGetSTTGroups(d);
                break;
            case CB_STATE_OA_GET_UDG_NUMBER:
                page.onGetUdgNumber(d);
                break;
            case CB_STATE_OA_GET_UDG_MEMBER:
                page.onGetUdgMember(d);
                break;
            case CB_STATE_OA_GET_WATCHEE_LIST:
                page.onGetWatcheeList(d);
                break;
            case CB_STATE_OA_GET_WATCHEE_INFO:
                page.onGetWatcheeInfo(d);
                break;
            case CB_STATE_FILE_UPLOAD:
                page.onUploadFileStatus(d.percent);
                break;
            // Unlisted codes, such as the OTA notification, are not passed to pages.
            default:
                break;
        }
    }
}
