/*
 * Drives the row of in-call buttons shown while a call is received. Record, Bluetooth, speaker,
 * emergency, one-touch and mic each have a LiveData flag in ReceiveButtonsViewModel; each is
 * observed to redraw its icon, apply side effects such as speaker routing or the voice recorder,
 * and toast the change. Setup follows the lifecycle: onAttach keeps the MainActivity, onCreateView
 * inflates the binding and registers for back presses, and onActivityCreated wires the view
 * models, observers, a Bluetooth state receiver and the starting button states. Ending the call
 * releases the on-demand session and any accepted pre-established call through the core.
 */
package com.evvodex.mcptt.ktp.ui.receiveCall;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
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
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_MediaManager;
import com.evvodex.mcptt.model.AppCallModel;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentModuleReceiveButtonsBinding;
import com.evvodex.mcptt.service.IpgP929_Service;
import com.evvodex.mcptt.utils.IpgP929_Toast;

public class ReceiveButtonsFragment extends IpgP929_BaseFragment implements MainActivity.CustomBackPressedListener {

    private static final String TAG = "ReceiveButtonsFragment";

    private ReceiveButtonsViewModel mViewModel;
    private MainActivityViewModel mMainViewModel;
    private FragmentModuleReceiveButtonsBinding mBinding;
    private IpgP929_CallManager mCallManager;
    private MainActivity mMainActivity;
    /**
     * Each isFirst flag stays false until its observer's first relevant delivery, so that first
     * value sets the icon silently and only later changes are toasted. onCreateView resets them
     * all so a recreated view again skips its first value.
     */
    private boolean isFirstRecordToast = false;
    private boolean isFirstBluetoothToast = false;
    private boolean isFirstSpeakerToast = false;
    private boolean isFirstEmergencyToast = false;
    private boolean isFirstOnetouchToast = false;
    private boolean isFirstMicToast = false;
    private SettingValuesManager svm;
    private PTTDataBase mDatabase;

    /**
     * No arguments are put in a bundle; everything the fragment needs is fetched from singletons
     * and the host activity.
     */
    public static ReceiveButtonsFragment newInstance() { return new ReceiveButtonsFragment(); }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        // mMainActivity is set in onAttach, which the fragment lifecycle runs before onCreateView,
        // so it is already available here.
        mDatabase = PTTDataBase.getInstance(mMainActivity);
        svm = SettingValuesManager.getInstance();
        mCallManager = IpgP929_CallManager.getInstance();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_module_receive_buttons, container, false);
        isFirstRecordToast = false;
        isFirstBluetoothToast = false;
        isFirstSpeakerToast = false;
        isFirstEmergencyToast = false;
        isFirstOnetouchToast = false;
        isFirstMicToast = false;
        // Registers this fragment as the activity's back-press handler, which routes to
        // customBackPressed below.
        mMainActivity.setCustomBackPressedListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The main view model is scoped to the activity, so the record state pushed into it is
        // shared with other screens on that activity. The button view model is scoped to this
        // fragment.
        mMainViewModel = new ViewModelProvider(mMainActivity).get(MainActivityViewModel.class);
        mViewModel = new ViewModelProvider(this).get(ReceiveButtonsViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Only ACTION_STATE_CHANGED is added, so only adapter on/off transitions reach mReceiver.
        // It stays registered until onDetach.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mMainActivity.registerReceiver(mReceiver, filter);

        // Whether an on-demand session handle exists picks the layout. With one, the emergency and
        // one-touch buttons are hidden and the mic is shown; without one, the reverse.
        if (mCallManager.getCallODSessionHandle() != null) {
            mBinding.receiveTabEmergencyCallButton.setVisibility(View.GONE);
            mBinding.receiveTabOnetouchCallButton.setVisibility(View.GONE);
            mBinding.receiveTabMic.setVisibility(View.VISIBLE);
        } else {
            mBinding.receiveTabEmergencyCallButton.setVisibility(View.VISIBLE);
            mBinding.receiveTabOnetouchCallButton.setVisibility(View.VISIBLE);
            mBinding.receiveTabMic.setVisibility(View.GONE);
        }

        // The record flag only takes effect when the "allow_ipg_client_record" setting is "true"
        // and an accepted pre-established call exists. After the first delivery, every value is
        // pushed to the main view model, PTT status slot 0 and the icon, and toasted if the
        // activity says the call UI needs updating. With no accepted call, the value is ignored
        // apart from using up the first delivery.
        mViewModel.isRecordEnable().observe(getViewLifecycleOwner(), b -> {
            Log.d(TAG, "RECORD BUTTON: "+ b);
            // check record enable on service.
            if (svm.getString("allow_ipg_client_record").equals("true")) {

                // check for an accepted pre-established call.
                if (IpgP929_CallManager.getInstance().getAcceptedPECall() != null) {

                    // The first delivery pushes an on value to the main view model and PTT status,
                    // and only clears the recording flags when off.
                    if (isFirstRecordToast || b) {
                        mMainViewModel.setRecordEnable(b);
                        mMainActivity.setPttStatus(0, b);
                        mBinding.icon1.setImageResource(b ? R.drawable.btn_call_1_on : R.drawable.btn_call_1_off);
                    } else if (!b) {
                        Application.getInstance().setAudioRecording(false);
                        Application.getInstance().setVideoRecording(false);
                    }

                    // Toasts only after the first delivery, and only while MainActivity reports
                    // the call state UI needs updating.
                    if (isFirstRecordToast) {
                        if (mMainActivity.isNeedUpdateCallStateUI()) {
                            toast(b, R.string.toast_record_on, R.string.toast_record_off);
                        }
                    } else {
                        isFirstRecordToast = true;
                    }
                } else {
                    if (!isFirstRecordToast) {
                        isFirstRecordToast = true;
                    }
                }
            } else {
                // When recording is not allowed, the icon stays inactive whatever b is, and each
                // later delivery shows the same "none" toast for both values.
                mBinding.icon1.setImageResource(R.drawable.btn_call_1_inactive);

                if (isFirstRecordToast) {
                    toast(b, R.string.toast_record_none, R.string.toast_record_none);
                } else {
                    isFirstRecordToast = true;
                }
            }
        });

        // onEndCall runs before the activity's back handling, so the call end is requested before
        // the screen changes.
        mBinding.receiveTabCallEndButton.setOnClickListener(v -> {
            onEndCall();
            getActivity().onBackPressed();
        });

        // The value comes from bluetoothCheck at setup and from mReceiver afterwards, so the icon
        // follows the adapter state, not the headset connection.
        mViewModel.isBlueToothEnable().observe(getViewLifecycleOwner(), b -> {
            mBinding.icon3.setImageResource(b ? R.drawable.btn_call_3_on : R.drawable.btn_call_3_off);
            if (isFirstBluetoothToast) {
                toast(b, R.string.toast_bluetooth_on, R.string.toast_bluetooth_off);
            } else {
                isFirstBluetoothToast = true;
            }
        });

        // The button only opens the system Bluetooth settings; any on/off change made there comes
        // back through mReceiver.
        mBinding.receiveTabBluetoothButton.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
        });

        // Every delivery, including the first, is applied to IpgP929_MediaManager's speaker mode,
        // and buttonEnableCheck sets this flag true at setup. The AudioManager fetched here is not
        // used afterwards.
        mViewModel.isSpeakerEnable().observe(getViewLifecycleOwner(), b -> {
            AudioManager audioManager = (AudioManager)mMainActivity.getSystemService(Context.AUDIO_SERVICE);
            IpgP929_MediaManager mediaMgr = IpgP929_MediaManager.getInstance();
            mediaMgr.runSpeakerMode(b);
            mBinding.icon4.setImageResource(b ? R.drawable.btn_call_4_on : R.drawable.btn_call_4_off);
            if (isFirstSpeakerToast) {
                toast(b, R.string.toast_speaker_on, R.string.toast_speaker_off);
            } else {
                isFirstSpeakerToast = true;
            }
        });

        // When emergency calls are allowed, the icon shows the call manager's emergency state
        // rather than b, and no toast is shown. When they are not allowed, the icon is inactive
        // and later deliveries toast "none".
        mViewModel.isEmergencyEnable().observe(getViewLifecycleOwner(), b -> {
            if(svm.getString("allow_ipg_emergency_call").equals("true")) {
                Log.d(TAG, ": isEmergencyEnable b: " + b);
                mBinding.icon5.setImageResource(IpgP929_CallManager.getInstance().isEmergencyState() ? R.drawable.btn_call_5_on : R.drawable.btn_call_5_off);
            }else{
                mBinding.icon5.setImageResource(R.drawable.btn_call_5_inactive);
                if (isFirstEmergencyToast) {
                    toast(b, R.string.toast_emergency_none, R.string.toast_emergency_none);
                } else {
                    isFirstEmergencyToast = true;
                }
            }
        });

        // Same pattern as the emergency observer, but gated by
        // ServerPermissionShare.isOneTouchEnable() and drawn from the call manager's one-touch
        // state.
        mViewModel.isOnetouchEnable().observe(getViewLifecycleOwner(), b -> {
            if(ServerPermissionShare.isOneTouchEnable()) {
                Log.d(TAG, ": isOneTouchEnable b: " + b);
                mBinding.icon6.setImageResource(IpgP929_CallManager.getInstance().isOneTouchState() ? R.drawable.btn_call_6_on : R.drawable.btn_call_6_off);
            }else{
                mBinding.icon6.setImageResource(R.drawable.btn_call_6_inactive);
                if (isFirstOnetouchToast) {
                    toast(b, R.string.toast_onetouch_none, R.string.toast_onetouch_none);
                } else {
                    isFirstOnetouchToast = true;
                }
            }
        });

        mViewModel.isMicEnable().observe(getViewLifecycleOwner(), b -> {
            Log.d(TAG, "MIC BUTTON: "+ b);
            mBinding.icon7.setImageResource(b ? R.drawable.btn_call_7_on : R.drawable.btn_call_7_off);

            // The voice recorder is started or stopped only when an on-demand session exists.
            // Without one, the mic flag changes only the icon and the toast.
            IpgP929Call call = mCallManager.getCallODSessionHandle();
            if (call != null) {
                if (b) {
                    IpgP929_Service.getInstance().startVoiceRecorder(call);
                } else {
                    IpgP929_Service.getInstance().stopVoiceRecorder();
                }
            }

            if (isFirstMicToast) {
                toast(b, R.string.toast_mic_on, R.string.toast_mic_off);
            } else {
                isFirstMicToast = true;
            }
        });

        // Runs after every observer is attached, so the starting values set here go through the
        // same observers as later changes.
        buttonEnableCheck();
        bluetoothCheck();
    }

    /**
     * Besides clearing the call manager's emergency state, this re-arms isFirstEmergencyToast, so
     * the false value set next is not toasted when emergency calls are disallowed.
     */
    public void clearEmergencyButton() {
        IpgP929_CallManager.getInstance().setEmergencyState(false);
        isFirstEmergencyToast = false;
        mViewModel.setEmergencyEnable(false);
        mBinding.icon5.setImageResource(R.drawable.btn_call_5_off);
    }


    /**
     * Chooses the message by b; the 0 is passed unchanged to IpgP929_Toast.customToast as its
     * third argument.
     */
    private void toast(boolean b, int trueStringResource, int falseStringResource) {
        String msg = getContext().getString(b ? trueStringResource : falseStringResource);
        IpgP929_Toast.customToast(getContext(), msg, 0).show();
    }

    private void toast(int stringResource) {
        String msg = getContext().getString(stringResource);
        IpgP929_Toast.customToast(getContext(), msg, 0).show();
    }

    /* At the beginning of the call process, the button is set to on and configuration according to the policy.*/
    private void buttonEnableCheck() {
        // Recording starts on only when the app permission allows it and no on-demand call has
        // been accepted. It uses setRecordEnableNotCondition, while the other path just draws the
        // off icon and leaves the flag as it is.
        if (AppPermissionShare.checkRecordOn() && !IpgP929_CallManager.getInstance().isExistAcceptedODCall()) {
            mBinding.icon1.setEnabled(true);
            mBinding.icon1.setImageResource(R.drawable.btn_call_1_on);
            mViewModel.setRecordEnableNotCondition(true);
        } else {
            mBinding.icon1.setImageResource(R.drawable.btn_call_1_off);
        }
        mViewModel.setSpeakerEnable(true);
        // allow_ipg_emergency_call setting.
        if(svm.getString("allow_ipg_emergency_call").equals("true")) {
            mBinding.receiveTabEmergencyCallButton.setEnabled(true);
        }else{
            mBinding.receiveTabEmergencyCallButton.setEnabled(false);
        }

        // allow_ipg_one_touch_ptt setting.
        if(svm.getString("allow_ipg_one_touch_ptt").equals("true")) {
            mBinding.receiveTabOnetouchCallButton.setEnabled(true);
        }else{
            mBinding.receiveTabOnetouchCallButton.setEnabled(false);
        }
    }

    private void bluetoothCheck() {
        // getDefaultAdapter returns null on a device without Bluetooth, which is treated the same
        // as a disabled adapter.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            mViewModel.setBlueToothEnable(false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            mViewModel.setBlueToothEnable(false);
        } else {
            mViewModel.setBlueToothEnable(true);
        }
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {

            } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {

            } else if(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {

            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {

            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // BluetoothAdapter.ERROR is the default when the extra is missing, and it matches
                // no case, so the flag is left as it was. Each turning state is mapped to the
                // state it is moving towards.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (blueState) {
                    case BluetoothAdapter.STATE_OFF:
                        // 블루투스 OFF 상태
                        mViewModel.setBlueToothEnable(false);
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        mViewModel.setBlueToothEnable(false);
                        break;

                    case BluetoothAdapter.STATE_ON:
                        //  블루투스 ON 상태
                        mViewModel.setBlueToothEnable(true);
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        mViewModel.setBlueToothEnable(true);
                        break;
                }
            }
        }
    };

    /**
     * The on-demand session and the pre-established call are checked separately, so both are ended
     * when both exist. Each end request is skipped if getCore() returns null.
     */
    public void onEndCall() {
        if (mCallManager.getCallODSessionHandle() != null) {
            if (getCore() != null) {
                getCore().endCall(mCallManager.getCallODSessionHandle());
            }
        }

        // A pre-established call is ended only when the call manager reports an accepted one and a
        // PE session model with a handle is present.
        if (getCurrentCall() != null && mCallManager.isExistAcceptedPECall()) {
            if (getCore() != null) {
                getCore().endPECall(getCurrentCall());
            }
        }
    }

    /**
     * Returns the handle of the call manager's current PE session model, or null when there is
     * none.
     */
    private IpgP929Call getCurrentCall() {
        AppCallModel pick = getCallManager().getCallPESession();
        if (pick != null) return pick.callHandle;
        else return null;
    }

    private IpgP929_CallManager getCallManager() {
        // Fetches the singleton on first use, so this works even before onCreateView has set
        // mCallManager.
        if (mCallManager == null) mCallManager = IpgP929_CallManager.getInstance();
        return mCallManager;
    }

    @Override
    public void init(String... options) { }

    @Override
    public void release(String... options) { }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException.
        mMainActivity = (MainActivity) context;
    }

    @Override
    public void onDetach(){
        super.onDetach();
        // Pairs with the registerReceiver call in onActivityCreated.
        mMainActivity.unregisterReceiver(mReceiver);
    }

    @Override
    public void customBackPressed() {
        Log.i(TAG, "customBackPressed");
        // While an on-demand session handle exists, the back press is consumed and the call screen
        // stays in place.
        if (mCallManager != null && mCallManager.getCallODSessionHandle() != null) {
            return;
        }
        // Otherwise the screen to return to is popped from AppShare's stack and shown through
        // MainFragmentChanger.
        int popBackPressScreen = AppShare.popBackPressScreen();
        MainFragmentChanger.getInstance().setPageChange(mMainActivity, popBackPressScreen);
    }

    /**
     * Copies the call manager's emergency and one-touch states into the view model, so their
     * observers redraw. It does nothing before onActivityCreated has created mViewModel.
     */
    public void syncCallOption() {
        if (mViewModel != null) {
            mViewModel.setEmergencyEnable(IpgP929_CallManager.getInstance().isEmergencyState());
            mViewModel.setOnetouchEnable(IpgP929_CallManager.getInstance().isOneTouchState());
        }
    }

    /**
     * The service callbacks from here on are empty, so registration, call, floor, chat and
     * organization events do not change this screen. The buttons change only through the view
     * model, mReceiver and the public methods above.
     */
    @Override
    public void onRegistrationState(RegistrationState regState, String reason) { }

    @Override
    public void onServiceConfig(ServiceConfig config) { }

    @Override
    public void onCscLogin(CscAuthState state, String errMsg) { }

    /**
     * Both try methods return false without acting on the request.
     */
    @Override
    public boolean onTryPTTCall() { return false; }

    @Override
    public boolean onTryPTTMessage() {
        return false;
    }

    @Override
    public void onCallState(IpgP929Call hCall, CallState state, String subState, ServiceData data) { }

    @Override
    public void onFloorControlState(IpgP929Call hCall, FloorControlState state, int elapsedTime) { }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call hCall, int priority, int queuePosition) { }

    @Override
    public void onFloorControlError(IpgP929Call hCall, FloorControlError error) { }

    @Override
    public void onFloorControlLAS(IpgP929Call hCall, String nickName) { }

    @Override
    public void onFloorControlTalker(IpgP929Call hCall, String talker) { }

    @Override
    public void onMessageReceived(ChatData receviedMsg) {
    }

    @Override
    public void onMsrpState(IpgP929Call hCall, MsrpState msrpState, String reason) {
    }

    @Override
    public void onUserProfile(UserProfile myprofile) {
    }

    @Override
    public void onChatMessageStateChanged(ChatData mReceiveMsg, ChatState state) {
    }

    @Override
    public void onGroupProfile(GroupProfile grouprofile) {
    }

    @Override
    public void onGetOrganization(String orgProfile) {
    }

    @Override
    public void onGetOrganizationRoot(ServiceData data) {
    }

    @Override
    public void onGetOrganizationNode(ServiceData data) {
    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData data) {
    }

    @Override
    public void onGetOrganizationMembers(ServiceData data) {
    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData data) {
    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData data) {
    }

    @Override
    public void onGetPresence(ServiceData data) {
    }

    @Override
    public void onGetWatcheeList(ServiceData data) {
    }

    @Override
    public void onGetWatcheeInfo(ServiceData data) {
    }

    /**
     * The pre-established call events are also empty here; the accepted PE call is read from the
     * call manager when needed, not tracked from these events.
     */
    @Override
    public void onPreEstablishedIncoming(IpgP929Call hCallHandle, int pttOnOff, boolean e2eEnc, String srcUriAddr, String srcUri, String srcName, String priority) { }

    @Override
    public void onPreEstablishedConnect(IpgP929Call hCallHandle, int pttOnOff, boolean e2eEnc, String srcUriAddr, String srcUri, String srcName, String priority) { }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call hCallHandle, int eventType, String srcUri, boolean busy) { }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call hCallHandle, int pttOnOff) { }

    @Override
    public void onGetGroupList(ServiceData data) { }

    /**
     * The file transfer, affiliation, UDG, app-setting, room and STT callbacks below have no
     * effect on this fragment.
     */
    @Override
    public void onUploadFileStatus(int file_transfer_handle) {

    }
    @Override
    public void onDownloadFile(ServiceData mData) {

    }

    @Override
    public void onGetAffillation(ServiceData data) {

    }

    @Override
    public void onUpdateAffillation(ServiceData data) {

    }

    @Override
    public void onGetUdgNumber(ServiceData mData) {

    }

    @Override
    public void onGetUdgMember(ServiceData mdata) {

    }

    @Override
    public void onGetUserAppSetting(ServiceData data) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData data) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData data) {

    }

    @Override
    public void onGetRoomId(ServiceData mData) {

    }

    @Override
    public void onGetChatHistory(ServiceData mData) {

    }

    @Override
    public void onGetSTTGroups(ServiceData mData) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData mData) {

    }

}
