/*
 * Drives the on-screen push-to-talk button: touches become key-down and key-up calls on the host
 * activity's listener, and SDK callbacks for registration, calls, pre-established sessions and
 * floor control recolor the button and sync the call options of whichever fragment is on screen.
 * The color is kept as a small integer in AppShare together with the last floor indicator.
 * chkFloorStateForButton and the callbacks write it, and onPttButtonSetBackgroundColor and
 * onResume read it back to repaint later. The static mIsButtonPressed flag records whether the
 * button is held, and floor handling reads it to release a granted floor when it is not. Device
 * status settings (pause, stop, lost device, PTT toggle off) override all of this with the
 * unregistered color.
 */
package com.evvodex.mcptt.ktp.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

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
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppPermissionShare;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.commons.GetUdgNumberTask;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.commons.ProfileFragment;
import com.evvodex.mcptt.ktp.ui.contact.ContactFragment;
import com.evvodex.mcptt.ktp.ui.contact.ProfileCorpFragment;
import com.evvodex.mcptt.ktp.ui.dialer.DialerFragment;
import com.evvodex.mcptt.ktp.ui.dialer.MainCallOptionsFragment;
import com.evvodex.mcptt.ktp.ui.group.AddPrivateGroupFragment;
import com.evvodex.mcptt.ktp.ui.group.GroupDetailFragment;
import com.evvodex.mcptt.ktp.ui.group.GroupFragment;
import com.evvodex.mcptt.ktp.ui.group.UdgGroupDetailFragment;
import com.evvodex.mcptt.ktp.ui.history.HistoryFragment;
import com.evvodex.mcptt.ktp.ui.message.MessageFragment;
import com.evvodex.mcptt.ktp.ui.video.VideoCallFragment;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_MediaManager;
import com.evvodex.mcptt.manager.IpgP929_SettingManager;
import com.evvodex.mcptt.model.AppCallModel;
import com.evvodex.mcptt.model.AppPeModel;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentModulePttButtonBinding;
import com.evvodex.mcptt.utils.IpgP929_Command;
import com.evvodex.mcptt.utils.IpgP929_Toast;
import com.evvodex.mcptt.utils.IpgP929_Utils;
import com.evvodex.mcptt.utils.NotifyUtils;

/**
 * Implements View.OnTouchListener so the fragment itself can be set on the bound PTT button in
 * onActivityCreated; the many overridden callbacks are declared by its base type, and most are
 * left empty here.
 */
public class PTTButtonFragment extends IpgP929_BaseFragment implements View.OnTouchListener {
    private final static String TAG = "PTTButtonFragment";

    /**
     * Set in onAttach only when the context implements OnFragmentInteractionListener; onTouch and
     * chkFloorStateForButton call it without a null check, so the host activity must implement
     * that interface.
     */
    private OnFragmentInteractionListener mListener;
    private FragmentModulePttButtonBinding mBinding;
    /**
     * Assigned by a plain cast in onAttach, so attaching to any context other than MainActivity
     * throws ClassCastException there.
     */
    private MainActivity mMainActivity;

    private MainActivityViewModel mViewModel;

    private IpgP929Call mCall = null;

    /**
     * One Toast instance reused by toast(), so each new message replaces the text of the last
     * rather than queueing another toast.
     */
    private Toast mPermissionToast = null;

    private SettingValuesManager settingValuesManager;
    private PTTDataBase mDatabase;
    private MainFragmentChanger mainFragmentChanger;

    private boolean mIsOneTouch = false;

    /**
     * Parallel arrays: index i of a mime list pairs with index i of the matching payload list,
     * e.g. "AMR" with 101 and "H264(240x320)" with 104.
     */
    private String[] mCodecMimeListAudio = new String[]{"PCMU","PCMA","AMR","AMR-WB","Opus","Opus(HD Voice)"};
    private int[] mCodecPayloadNumListAudio = new int[]{0,8,101,98,99,97};
    private String[] mCodecMimeListVideo = new String[]{"H263","H264(240x320)","H264(480x640)","H264(720x1280)"};
    private int[] mCodecPayloadNumListVideo = new int[]{34,104,103,102};
    private int mSelectedPayloadNumAudio = 0;
    private int mSelectedPayloadNumVideo = 1;

    /**
     * Static, so it is shared by every instance; it is true from ACTION_DOWN until ACTION_UP or
     * ACTION_CANCEL, and floor handling reads it to decide whether a granted floor must be
     * released.
     */
    public static boolean mIsButtonPressed = false;
    private NumberMaker mNumberMaker;
    /**
     * Public so other code can install a task; onGetUdgNumber forwards results to it, and drops
     * them while it is null.
     */
    public GetUdgNumberTask mGetUdgNumberTask = null;


    public static PTTButtonFragment newInstance(){
        return new PTTButtonFragment();
    }

    /**
     * Every color update goes through mBinding, so the view must have been inflated here before
     * any callback repaints the button.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mDatabase = Application.getInstance().getDataBase();

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_module_ptt_button, container, false);

        Log.d(TAG, "PTTButtonFragment : onCreateView");
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        // The provider is scoped to the activity, so this returns the same MainActivityViewModel
        // instance that other fragments of that activity get.
        mViewModel = new ViewModelProvider(getActivity()).get(MainActivityViewModel.class);
        mBinding.setViewModel(mViewModel);
        // A lifecycle owner is needed for LiveData expressions in the layout to update while the
        // fragment is active.
        mBinding.setLifecycleOwner(this);
        // The touch listener is attached only once the binding and activity exist, because onTouch
        // uses mListener and settingValuesManager.
        mBinding.pttButton.setOnTouchListener(this);

        mainFragmentChanger = MainFragmentChanger.getInstance();

        settingValuesManager = SettingValuesManager.getInstance();

        mNumberMaker = NumberMakerImpl.getInstance();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mMainActivity = (MainActivity) context;

        // Created with empty text; toast() fills in the text for each message.
        mPermissionToast = Toast.makeText(mMainActivity, "", Toast.LENGTH_SHORT);

        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void init(String... args) {

    }

    @Override
    public void release(String... args) {

    }

    /**
     * ACTION_DOWN returns true so the view keeps receiving the rest of the gesture; without it the
     * later UP or CANCEL would never reach this listener and the key would never be released.
     * Other actions return false.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            // Moves are ignored, so sliding the finger around the screen does not release the key;
            // only UP or CANCEL does.
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, ": MOVE: ACTION_DOWN ################################");
                // The flag is set before the listener call, so anything that reads it during or
                // after onPTTKeyDown already sees the button as held.
                mIsButtonPressed = true;
                mListener.onPTTKeyDown();

                // Vibration is optional and controlled by a setting; when enabled it lasts 500 ms
                // on every press.
                if (settingValuesManager.getBoolean("TOGGLE_VIBRATE_WHILE_CLICK_BUTTON")) {
                    Vibrator v1 = (Vibrator) mMainActivity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                    v1.vibrate(500);
                }

                return true;
            case MotionEvent.ACTION_UP:
                mIsButtonPressed = false;
                mListener.onPTTKeyUp();
                break;
            // A cancelled gesture is handled like a lift, so the key-up is still sent when the
            // system takes the gesture away from the button.
            case MotionEvent.ACTION_CANCEL:
                mIsButtonPressed = false;
                mListener.onPTTKeyUp();
                break;
            default:
                break;
        }

        return false;
    }

    /**
     * Debounces repaints: removing any pending message 1 before posting a new one means several
     * calls within 500 ms collapse into one repaint, 500 ms after the last call.
     */
    private void PttHandler() {
        mPttColorHandler.removeMessages(1);
        mPttColorHandler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * Any message that reaches this handler repaints the button from the stored call state.
     */
    private Handler mPttColorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            onPttButtonSetBackgroundColor();
        }
    };

    /**
     * Takes a string resource id and shows it on the shared toast.
     */
    private void toast(int strResID) {
        mPermissionToast.setText(strResID);
        mPermissionToast.show();
    }

    /**
     * Starts a group call on the current pre-established session. Nothing happens when there is no
     * session, and the call is only started when the core exists and isAbleToCall allows it. The
     * video payload passed is the fixed 104, which the list above pairs with "H264(240x320)"; the
     * value read from AppShare is only logged.
     */
    private void sendGroupCall() {

        int selectedPayloadNumAudio = AppShare.getPayloadNumAudio();
        int seletedPayloadNumVideo = AppShare.getPayloadNumVideo();


        boolean isVideoCall = CallShare.isVideoCall();
        boolean isShareCall = CallShare.isVideoShareCall();
        boolean isFullCall = CallShare.isFullDuplexCall();
        boolean isEmgncyCall = IpgP929_CallManager.getInstance().isEmergencyState();
        boolean isAlertCall = CallShare.isAlertCall();
        boolean isOneTouchCall = IpgP929_CallManager.getInstance().isOneTouchState();

        if (getCurrentCall() != null) {

            String destination = CallShare.getGroupCallNumber();
            Log.d(TAG, "### chkDialNumAndCall : try to call ### : " + destination);
            Log.d(TAG, "chkDialNumAndCall : call type : group");
            Log.d(TAG, "PTTButtonFragment : chkDialNumAndCall: EMGNY : " + isEmgncyCall);
            Log.d(TAG, "PTTButtonFragment : chkDialNumAndCall: OTOCH : " + isOneTouchCall);
            Log.d(TAG, "PTTButtonFragment : payloadNumAudio: " + selectedPayloadNumAudio);
            Log.d(TAG, "PTTButtonFragment : payloadNumVideo: " + seletedPayloadNumVideo);

            int callType = 4;

            if (getCore() != null) {
                if (isAbleToCall()) {
                    // The video flag is set for both a video call and a video share call; the
                    // non-short-circuit | gives the same result as || here, because both values
                    // are plain booleans.
                    getCore().startPECall(getCurrentCall(), destination, callType,
                            (isVideoCall | isShareCall), isEmgncyCall, isOneTouchCall, isShareCall,
                            selectedPayloadNumAudio, 104);// only H264
                }
            }

            Log.d(TAG, "#setAudioFileName : ");
            // Runs whenever a session exists, even when the call above was not started.
            Application.getInstance().setAudioFileName();
        }
    }

    /**
     * Syncs the call option controls of the fragment on screen with the current call flags. The
     * branches are tested in order and only the first match runs. The dialer is found through
     * getCurrentFragment, and the others through the main container.
     */
    private void onOffButtonState() {
        Application.getInstance();
        boolean checkVideoCallForDefaultOn = AppPermissionShare.checkVideoCallForDefaultOn();

        Log.d(TAG, ": onOffButtonState: ");

        boolean isAlertCall = CallShare.isAlertCall();
        FragmentManager fm = mMainActivity.getSupportFragmentManager();
        // Requires that the dialer's call_options_container holds a MainCallOptionsFragment; a
        // missing or different fragment there would throw.
        if (mMainActivity.getCurrentFragment() instanceof DialerFragment) {
            ((MainCallOptionsFragment) ((DialerFragment) mMainActivity.getCurrentFragment()).getChildFragmentManager().findFragmentById(R.id.call_options_container)).syncCallOption();
        }else if( fm.findFragmentById(R.id.main_fragment_container) instanceof ProfileCorpFragment) {
            ((ProfileCorpFragment) fm.findFragmentById(R.id.main_fragment_container)).syncCallOption();
            // Only ever turns video on; when the permission check is false, the profile's existing
            // video setting is left as it is.
            if(checkVideoCallForDefaultOn == true) {
                ((ProfileCorpFragment) fm.findFragmentById(R.id.main_fragment_container)).getViewModel().setVideoEnable(checkVideoCallForDefaultOn);
            }
            // When the alert flag is still set, the profile's alert option is switched off.
            if(CallShare.isAlertCall() == true){
                ((ProfileCorpFragment) fm.findFragmentById(R.id.main_fragment_container)).getViewModel().setAlertEnable(false);
            }
            Log.d(TAG, "ProfileCorpFragment button Release");
            Log.d(TAG, "ProfileCorpFragment button Release");
        }else if( fm.findFragmentById(R.id.main_fragment_container) instanceof ProfileFragment) {
            ((ProfileFragment) fm.findFragmentById(R.id.main_fragment_container)).syncCallOption();
            if(checkVideoCallForDefaultOn == true) {
                ((ProfileFragment) fm.findFragmentById(R.id.main_fragment_container)).getViewModel().setVideoEnable(checkVideoCallForDefaultOn);
            }
            if(CallShare.isAlertCall() == true){
                ((ProfileFragment) fm.findFragmentById(R.id.main_fragment_container)).getViewModel().setAlertEnable(false);
            }
            Log.d(TAG, "ProfileFragment button Release");
        }else if( fm.findFragmentById(R.id.main_fragment_container) instanceof GroupFragment) {
            ((GroupFragment) mMainActivity.getCurrentFragment()).setNotificationData(isAlertCall);
        }else if( fm.findFragmentById(R.id.main_fragment_container) instanceof GroupDetailFragment) {
            ((GroupDetailFragment) mMainActivity.getCurrentFragment()).setNotificationData(isAlertCall);
        }else if( fm.findFragmentById(R.id.main_fragment_container) instanceof ContactFragment){
            ((ContactFragment) mMainActivity.getCurrentFragment()).setNotificationData(isAlertCall);
        }else if( fm.findFragmentById(R.id.main_fragment_container) instanceof HistoryFragment){
            ((HistoryFragment) mMainActivity.getCurrentFragment()).setNotificationData(isAlertCall);
        }else if( fm.findFragmentById(R.id.main_fragment_container) instanceof MessageFragment){
            ((MessageFragment) mMainActivity.getCurrentFragment()).setNotificationData(isAlertCall);
        }

    }

    /**
     * Maps a floor state to a button color and a stored call state: Granted gives 2, or 4 for
     * emergency; Taken gives 3, or 4; Idle gives 5; None gives 0 and re-enables the service
     * buttons; Denied changes nothing; any other state gives 6. For example, Taken with a
     * non-emergency indicator paints ptt_bar_taken and stores 3.
     */
    private void chkFloorStateForButton(FloorControlState state, int indicator) {
        // The indicator is stored before any early return, so onResume later reads the latest
        // indicator even when the button was not repainted.
        AppShare.setIndicator(indicator);

        Log.d(TAG, ": chkFloorStateForButton: state.toString(): " + state.toString());

        // A paused or stopped status, a lost-device status or a disabled PTT toggle overrides
        // every floor state: the button shows the unregistered color and the stored call state is
        // not touched.
        if("pause".equals(settingValuesManager.getString("status"))
                || "stop".equals(settingValuesManager.getString("status"))
                || "thief".equals(settingValuesManager.getString("ipg_dvc_lost_status"))
                || !settingValuesManager.getBoolean("TOGGLE_PTT_BUTTON") ) {
            // Color changes go through runOnUiThread so the view is touched on the UI thread,
            // whichever thread delivers the callback.
            mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_unregist)));
            return;
        }

        if (FloorControlState.Granted.equals(state)) {
            // When the activity does not want call-state updates, a grant changes nothing: no
            // color, no stored state and no release.
            if (!mMainActivity.isNeedUpdateCallStateUI()) {
                return;
            }
            // For a grant, emergency is taken from either the indicator or the call manager's
            // emergency state; the Taken branch below checks the indicator only.
            if (IpgP929_Utils.isEmergencyCall(indicator) || IpgP929_CallManager.getInstance().isEmergencyState()){
                mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_emergency)));
                AppShare.setCallState(4);
            } else {
                mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_granted)));
                AppShare.setCallState(2);
            }

            // Release the floor right away when the button is not held
            if (!mIsButtonPressed && !IpgP929_Utils.isOneTouchCall(indicator)) {
                mListener.sendCommand(IpgP929_Command.CMD_START_MBCP_RELEASE, null);
            }
            // This also clears the full-duplex, alert and emergency flags, as
            // setAdditionalServiceButtonEnable does on every call.
            setAdditionalServiceButtonEnable(false);
        } else if (FloorControlState.Taken.equals(state)) {
            if (IpgP929_Utils.isEmergencyCall(indicator)){
                mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_emergency)));
                AppShare.setCallState(4);
            } else {
                mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_taken)));
                AppShare.setCallState(3);
            }
            setAdditionalServiceButtonEnable(false);


        } else if (FloorControlState.Idle.equals(state)) {
            mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_idle)));
            AppShare.setCallState(5);
        } else if (FloorControlState.None.equals(state)) {
            mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_idle)));
            AppShare.setCallState(0);
            // None is the only floor state that re-enables the extra service buttons.
            setAdditionalServiceButtonEnable(true);
        }else if (FloorControlState.Denied.equals(state)) {
            // Denied leaves the button unchanged
        }else {
            mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_unregist)));
            AppShare.setCallState(6);
        }

    }

    /**
     * Clears the full-duplex, alert and emergency flags on every call, whatever isEnable is, then
     * updates the fragment on screen. There are two separate if-chains. Each runs at most one
     * branch, so the first chain handles the dialer, group, contact and UDG screens and the second
     * handles the private-group, profile, history and message screens.
     */
    private void setAdditionalServiceButtonEnable(boolean isEnable) {

        Log.d(TAG, ": setAdditionalServiceButtonEnable: isEnable: " + isEnable);
        Log.d(TAG, ": setAdditionalServiceButtonEnable: " + mMainActivity.getCurrentFragment());

        CallShare.setFullDuplexCall(false);
        CallShare.setAlertCall(false);
        IpgP929_CallManager.getInstance().setEmergencyState(false);



        // Requires the dialer's call_options_container to hold a MainCallOptionsFragment; the
        // dialer only resyncs its options and ignores isEnable.
        if (mMainActivity.getCurrentFragment() instanceof DialerFragment) {
            ((MainCallOptionsFragment) ((DialerFragment) mMainActivity.getCurrentFragment()).getChildFragmentManager().findFragmentById(R.id.call_options_container)).syncCallOption();
        }else if(mMainActivity.getCurrentFragment() instanceof GroupFragment) {
            ((GroupFragment) mMainActivity.getCurrentFragment()).setNotificationData(isEnable);
        }else if(mMainActivity.getCurrentFragment() instanceof GroupDetailFragment) {
            ((GroupDetailFragment) mMainActivity.getCurrentFragment()).enableButton(isEnable);
            ((GroupDetailFragment) mMainActivity.getCurrentFragment()).setNotificationData(isEnable);
        }else if(mMainActivity.getCurrentFragment() instanceof ContactFragment){
            ((ContactFragment) mMainActivity.getCurrentFragment()).setNotificationData(isEnable);
        }

        else if(mMainActivity.getCurrentFragment() instanceof UdgGroupDetailFragment){
            ((UdgGroupDetailFragment) mMainActivity.getCurrentFragment()).enableButton(isEnable);
        }

        // This chain is independent of the one above, so an AddPrivateGroupFragment also needs a
        // MainCallOptionsFragment in its call_options_container.
        if (mMainActivity.getCurrentFragment() instanceof AddPrivateGroupFragment) {
            ((MainCallOptionsFragment) ((AddPrivateGroupFragment) mMainActivity.getCurrentFragment()).getChildFragmentManager().findFragmentById(R.id.call_options_container)).syncCallOption();
        }else if (mMainActivity.getCurrentFragment() instanceof ProfileFragment){
            ((ProfileFragment) mMainActivity.getCurrentFragment()).enableButton(isEnable);
        } else if (mMainActivity.getCurrentFragment() instanceof ProfileCorpFragment){
            ((ProfileCorpFragment) mMainActivity.getCurrentFragment()).enableButton(isEnable);
        }else if( mMainActivity.getCurrentFragment() instanceof HistoryFragment){
            ((HistoryFragment) mMainActivity.getCurrentFragment()).setNotificationData(isEnable);
        }else if( mMainActivity.getCurrentFragment() instanceof MessageFragment){
            ((MessageFragment) mMainActivity.getCurrentFragment()).setNotificationData(isEnable);
        }
    }

    /**
     * Returns the SDK call handle of the current pre-established session, or null when there is no
     * session.
     */
    private IpgP929Call getCurrentCall() {

        AppCallModel session = getCallManager().getCallPESession();

        if (session != null) {
            Log.d(TAG, "getCurrentCall : GOOD ");
            return session.callHandle;
        }

        Log.d(TAG, "getCurrentCall : BAD NULL ");
        return null;
    }

    /**
     * True when the call manager holds an accepted pre-established call.
     */
    private boolean hasAccptedPECall() {
        boolean ret = getCallManager().getAcceptedPECall() != null;
        Log.d(TAG, "hasAccptedPECall : " + ret);
        return ret;

    }

    /**
     * Restores the button when the fragment returns to the screen, because callbacks may have
     * changed the call state while it was paused.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The setting gate is skipped while settingValuesManager has not been set.
        if(settingValuesManager != null){
            if ("pause".equals(settingValuesManager.getString("status"))
                    || "stop".equals(settingValuesManager.getString("status"))
                    || "thief".equals(settingValuesManager.getString("ipg_dvc_lost_status"))
                    || !settingValuesManager.getBoolean("TOGGLE_PTT_BUTTON") ) {
                mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_unregist)));
                return;
            }
        }

        // isNotNeedUpdateCallStatusUI reads mCallManager directly, so before getCallManager has
        // filled it in, the check is false and the button is reset to idle with stored state 0.
        if (!isNotNeedUpdateCallStatusUI()) {
            Log.d(TAG, ": pttbutton onResume: isNotNeedUpdateCallStatusUI");
            mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_idle)));
            AppShare.setCallState(0);
        } else {
            // With only an accepted on-demand call and no accepted pre-established call, the
            // button is left as it is.
            if (hasAccptedPECall()) {
                int indicator = AppShare.getIndicator();
                int callState = AppShare.getCallState();

                if (mCallManager != null) {
                    // Recomputes the color from the live floor state and the last stored
                    // indicator, instead of trusting the stored call state.
                    chkFloorStateForButton(mCallManager.getFloorControlState(), indicator);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Repaints the button from the stored call state, using the same color per state as
     * chkFloorStateForButton. State 1 is only handled here: it paints ptt_bar_call_ready and
     * clears any pending alert quick call. Nothing is painted while an accepted call exists, and
     * states outside 0 to 6 leave the color unchanged.
     */
    public void onPttButtonSetBackgroundColor(){

        int callState = AppShare.getCallState();

        Log.d(TAG, "onPttButtonSetBackgroundColor: " + callState);

        if(settingValuesManager != null){
            if ("pause".equals(settingValuesManager.getString("status"))
                    || "stop".equals(settingValuesManager.getString("status"))
                    || "thief".equals(settingValuesManager.getString("ipg_dvc_lost_status"))
                    || !settingValuesManager.getBoolean("TOGGLE_PTT_BUTTON") ) {
                mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_unregist)));
                return;
            }
        }

        if (isNotNeedUpdateCallStatusUI()) {
            // The bar is not updated while a call is accepted
        } else if (callState == 0) {
            mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_idle)));
        } else if (callState == 1) {
            mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_call_ready)));

            // A pending alert quick call number means an alert quick call was in progress; its
            // flags and number are cleared and the notification icon is reset to the logged-in
            // status.
            if (!TextUtils.isEmpty(AppShare.getAlertQuickCallNumber())) {
                AppShare.setAlertQuickCalled(false);
                AppShare.setAlertQuickCallNumber("");
                AppShare.setAlertWaiting(false);
                mMainActivity.setPttStatus(5, false);
                NotifyUtils.notifyIconOnly(getContext(), NotifyUtils.NOTIFICATION_STATUS_LOGINED);
            }
            // Runs for state 1 whether or not the quick call branch ran, so after that branch the
            // same status is set twice.
            mMainActivity.setPttStatus(5, false);

        } else if (callState == 2) {
            // As in chkFloorStateForButton, the granted color is only shown when the activity
            // wants call-state updates; otherwise the previous color stays.
            if (mMainActivity.isNeedUpdateCallStateUI()) {
                mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_granted)));
            }
        } else if (callState == 3) {
            mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_taken)));

        } else if (callState == 4) {
            mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_emergency)));

        } else if (callState == 5) {
            mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_idle)));

        } else if (callState == 6) {
            mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_unregist)));

        }
    }

    @Override
    public void onRegistrationState(RegistrationState state, String parm) {
        Log.d(TAG, "PTTButtonFragment : onRegistrationState : " + state);

        if (state == null) {
            return;
        }

        Log.d(TAG, "PTTButtonFragment : onRegistrationState : " + state.toString());
        if (state.equals(RegistrationState.RegistrationCleared)) {
            mMainActivity.runOnUiThread(() ->   mBinding.pttButton.setBackgroundColor(getResources().getColor(R.color.ptt_bar_unregist)));
            AppShare.setCallState(6);
        }
    }

    @Override
    public void onCallState(IpgP929Call call, CallState state, String errorMessage, ServiceData serviceData) {

        AppShare.setCallState(0);
        if (state == CallState.Connected) {
        } else if (state == CallState.CallEnd) {

            // The order matters: options are synced first, then the repaint reads the stored 0 and
            // shows idle, unless an accepted call exists, and finally the service buttons are
            // re-enabled and the call flags cleared.
            onOffButtonState();
            onPttButtonSetBackgroundColor();
            setAdditionalServiceButtonEnable(true);

        } else if (state == CallState.Error) {

            // For an Error, serviceData must be non-null. Any error code other than 100 is turned
            // into a message by getCallErrMsg; code 100 shows the SDK's own message instead.
            if (serviceData.errorCode != 100) {
                String errMsg = IpgP929_Utils.getCallErrMsg(serviceData.errorCode);
                Log.d(TAG, "########## getCallErrMsg after #2 : " + errMsg);

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IpgP929_Toast.customToast(getContext(), errMsg, Toast.LENGTH_SHORT).show();
                    }
                });

                // An error during a video call also leaves the video call screen.
                if(mMainActivity.getCurrentFragment() instanceof VideoCallFragment){
                    mMainActivity.runOnUiThread( () -> {
                        mMainActivity.simpleBack();
                    });
                }

            } else {

                // The duplication message is replaced by its localized string; any other message
                // is shown unchanged, and a null message reaches customToast as null.
                if (errorMessage != null && errorMessage.contains("100 canceled due to duplication")) {
                    errorMessage = getContext().getString(R.string.canceled_due_to_duplication);
                }

                Log.d(TAG, "########## message : " + errorMessage);
                IpgP929_Toast.customToast(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }

            onOffButtonState();
            onPttButtonSetBackgroundColor();
            setAdditionalServiceButtonEnable(true);

        }
    }

    /**
     * A null call is only logged; the button is still updated.
     */
    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState state, int indicator) {

        // state.toString() needs a non-null state; a null state throws here.
        Log.d(TAG, ": onFloorControlState: " + state.toString());

        if (call == null){
            Log.d(TAG, "onFloorControlState: call : is null");
        }

        chkFloorStateForButton(state, indicator);

        // Granted while the button is not held: release the floor
        if (!mIsButtonPressed && (state == FloorControlState.Granted || state == FloorControlState.GrantedNeedAccept)) {
            AppPeModel ppe_acceptPECall = mCallManager.getAcceptedPECall();

            if (ppe_acceptPECall != null && !mCallManager.isOneTouchState() && !IpgP929_Utils.isPEAmbientCall(ppe_acceptPECall.sessionType)) {
                if (getCore() != null) {
                    if (!IpgP929_Utils.isOneTouchCall(indicator))
                        getCore().mbcpReleasePttKey(call);
                }
            }
        }

    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int queueSize, int priority) {

    }

    @Override
    public void onFloorControlTalker(IpgP929Call call, String talker) {
        Log.d(TAG, "PTTButtonFragment : onFloorControlTalker");
    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError error) {
    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int preEstabId, boolean isAudioOnly, String callerDisplayName, String callerNum, String groupName, String groupId) {
        Log.d(TAG, "PTTButtonFragment : onPreEstablishedIncoming");
    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int preEstabId, boolean isEmergency, String callerDisplayName, String callerNum, String groupName, String groupId) {
        // Syncs options and resets the stored state to 0, but does not repaint the button.
        Log.d(TAG, "PTTButtonFragment : onPreEstablishedConnect: call connected");

        onOffButtonState();

        AppShare.setCallState(0);
    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int preEstabId, String errorMessage, boolean isEmergency) {
        Log.d(TAG, ": onPreEstablishedDisconnect");

        // A disconnect during an alert quick call also clears the private, group and UDG call
        // flags and both stored call numbers.
        if (AppShare.isAlertQuickCalled()) {
            AppShare.setAlertQuickCalled(false);
            CallShare.setPrivateCall(false);
            CallShare.setGroupCall(false);
            CallShare.setUdgCall(false);
            CallShare.setCallNumber("");
            CallShare.setGroupCallNumber("");
            mMainActivity.setPttStatus(5, false);
        }

        // The state is reset before the repaint below, so the repaint shows idle unless an
        // accepted call remains.
        AppShare.setCallState(0);

        onOffButtonState();
        onPttButtonSetBackgroundColor();
        setAdditionalServiceButtonEnable(true);
    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int preEstabId) {
        Log.d(TAG, "PTTButtonFragment : onPreEstablishedStateChanged");
    }

    @Override
    public void onUpdateAffillation(ServiceData serviceData) {
        Log.d(TAG, ": onUpdateAffillation: ");
    }

    @Override
    public void onUserProfile(UserProfile profile) {

    }

    @Override
    public void onGroupProfile(GroupProfile profile) {

    }

    @Override
    public void onServiceConfig(ServiceConfig config) {

    }

    @Override
    public void onUploadFileStatus(int errorType) {

    }

    @Override
    public void onMessageReceived(ChatData chatData) {

    }

    @Override
    public void onChatMessageStateChanged(ChatData chatData, ChatState state) {

    }

    @Override
    public void onCscLogin(CscAuthState authState, String description) {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String laResult) {

    }

    @Override
    public void onMsrpState(IpgP929Call call, MsrpState state, String description) {

    }

    @Override
    public boolean onTryPTTCall() {
        return false;
    }

    @Override
    public boolean onTryPTTMessage() {
        return false;
    }

    /**
     * True while an accepted on-demand or pre-established call exists; false when mCallManager has
     * not been set.
     */
    private boolean isNotNeedUpdateCallStatusUI() {
        if (mCallManager != null) {
            if (mCallManager.isExistAcceptedODCall() || mCallManager.isExistAcceptedPECall()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onGetGroupList(ServiceData serviceData) {

    }

    @Override
    public void onGetUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onGetUdgMember(ServiceData serviceData) {

    }

    @Override
    public void onGetPresence(ServiceData serviceData) {

    }
    @Override
    public void onUpdateDeviceInfo(ServiceData serviceData) {

    }

    @Override
    public void onGetWatcheeList(ServiceData serviceData) {

    }

    @Override
    public void onGetWatcheeInfo(ServiceData serviceData) {

    }

    @Override
    public void onGetChatHistory(ServiceData serviceData) {

    }

    @Override
    public void onDownloadFile(ServiceData serviceData) {

    }

    @Override
    public void onGetSTTGroups(ServiceData serviceData) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganization(String organizationUrl) {

    }

    @Override
    public void onGetOrganizationRoot(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationNode(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationMembers(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData serviceData) {

    }

    @Override
    public void onGetAffillation(ServiceData serviceData) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onGetUdgNumber(ServiceData serviceData) {
        Log.d(TAG, "onGetUdgNumber on pttButtonFragment");
        // Results that arrive while no task is installed are dropped.
        if (mGetUdgNumberTask != null) {
            mGetUdgNumberTask.onGetUdgNumber(serviceData.data);
        }
    }

    @Override
    public void onGetRoomId(ServiceData serviceData) {

    }

    /**
     * Saves the number through the shared setting manager.
     */
    private void saveLastCallNum(String CallNum) {
        IpgP929_SettingManager.getInstance().setLastCallNumber(CallNum);
    }

    /**
     * True only when a pre-established session exists and carries a pre-established model.
     */
    private boolean hasPe() {
        AppCallModel callPESession = getCallManager().getCallPESession();
        return callPESession != null && callPESession.mAppPeModel != null;
    }


    /**
     * Lazily fills in the inherited mCallManager field with the shared instance; other methods
     * that read the field directly see null until this has run.
     */
    private IpgP929_CallManager getCallManager() {
        if (mCallManager == null) {
            mCallManager = IpgP929_CallManager.getInstance();
        }

        return mCallManager;
    }

    private void busyTone() {
        Log.d(TAG, "##### busyTone #####");
        IpgP929_MediaManager.getInstance().playEffect(6);
    }

    /**
     * Defers to the CSC data manager and returns false while it is null, so sendGroupCall starts
     * no call until that manager exists.
     */
    private boolean isAbleToCall() {
        if (mCscDataManager != null) {
            return mCscDataManager.isAbleToCall();
        }
        return false;
    }

}
