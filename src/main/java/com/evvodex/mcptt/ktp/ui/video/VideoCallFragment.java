/*
 * Runs the screen for an active video call. It hosts a GL view that renders the remote stream and
 * a TextureView whose surface feeds the local camera recorder, and it binds the call's toggle
 * buttons to LiveData in the activity-scoped view model. SDK call and floor-control callbacks
 * decide which of the two views is visible and which image the PTT button shows. The lifecycle
 * order matters: onAttach stores the host as MainActivity and listener, onCreateView inflates the
 * binding and builds the call-time handler, and onActivityCreated registers a Bluetooth receiver,
 * fetches the shared recorder and player, rebuilds the video containers and attaches the
 * observers. onDetach stops the timer and unregisters the receiver.
 */
package com.evvodex.mcptt.ktp.ui.video;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.lansatec.p929.sdk.video.GL2JNIView;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppPermissionShare;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_MediaManager;
import com.evvodex.mcptt.manager.IpgP929_PermissionManager;
import com.evvodex.mcptt.manager.IpgP929_UdgManager;
import com.evvodex.mcptt.media.IpgP929_Video_Player;
import com.evvodex.mcptt.media.IpgP929_Video_Recorder;
import com.evvodex.mcptt.model.AppCallModel;
import com.evvodex.mcptt.model.AppPeModel;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentVideoCallBinding;
import com.evvodex.mcptt.service.IpgP929_Service;
import com.evvodex.mcptt.utils.IpgP929_Toast;
import com.evvodex.mcptt.utils.IpgP929_Utils;
import com.evvodex.mcptt.utils.NumberUtil;

/**
 * Also implements View.OnTouchListener, so that touches on both PTT views are turned into key-down
 * and key-up events for the hosting listener.
 */
public class VideoCallFragment extends IpgP929_BaseFragment implements View.OnTouchListener {
    public static final String TAG = "VideoCallFragment";

    /*****************************************************************************************
     *   Instance Variables
     *****************************************************************************************/
    private SettingValuesManager svm;
    /**
     * Set in onCreateView. getDisplayTalkerName uses it to look up contact and corp names for the
     * current talker.
     */
    private PTTDataBase mDatabase;
    /**
     * Set in onAttach by casting the context, so a host that is not a MainActivity fails there
     * with a ClassCastException. It owns the view model and registers the Bluetooth receiver.
     */
    private MainActivity mMainActivity;
    private MainActivityViewModel mViewModel;

    /**
     * The same context that onAttach receives. initPlayer and initRecorder use it to build the GL
     * rendering view and the capture TextureView.
     */
    private Context mContext = null;
    /**
     * The remote-video view. initPlayer and resetVideoView replace it with a new GL2JNIView each
     * time they run, and the player is re-initialised against the new instance.
     */
    private GLSurfaceView mVideoView = null;
    /**
     * The local capture view. Its SurfaceTexture reaches the recorder only through
     * CameraSurfaceTextureListener callbacks, not by a direct call.
     */
    private TextureView mCaptureView = null;
    /**
     * Taken from the service singleton in setPlayerAndRecorder. If getCore() is null at that
     * point, this field keeps its previous value, which may be null.
     */
    private IpgP929_Video_Recorder mVideoRecorder = null;
    /**
     * The shared video player, fetched together with the recorder. initPlayer and resetVideoView
     * bind it to the current GL view.
     */
    private IpgP929_Video_Player mVideoPlayer = null;

    /**
     * Assigned only when the host implements OnFragmentInteractionListener. onTouch calls it
     * without a null check.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The last floor state among Granted, Taken and Idle that setFloorStateToView applied. None
     * does not update it. For any other state, this value decides whether the PTT image is reset
     * to the idle image.
     */
    private FloorControlState bFloorControlState;

    /**
     * Mirrors the view model's PTT-pressed LiveData through the observer registered in
     * onActivityCreated.
     */
    private boolean mIsButtonPressed = true;
    /**
     * This flag and the four like it below start false. The first value an observer receives then
     * only updates the icon, and later changes also show a toast. init() clears all six flags.
     */
    private boolean mIsRecord = false;
    private boolean mIsOneTouch = false;
    private boolean mIsEmergency = false;
    private boolean mIsBluetooth = false;
    private boolean mIsSpeaker = false;
    private boolean mIsFlash = false;

    /**
     * Created when the fragment is constructed. It runs the delayed flash application and the
     * delayed UDG member request.
     */
    private Handler mHandler = new Handler();
    /**
     * Ticks the call-time label with message code 1. It is nulled in onDetach and rebuilt by
     * initVideoWindow if it is missing.
     */
    private Handler mCallTimeHandler = null;
    private FragmentVideoCallBinding mBinding;

    /**
     * initRecorder creates it. The release methods mark it destroyed before dropping it, so
     * callbacks that arrive late from an old TextureView do nothing.
     */
    private CameraSurfaceTextureListener mCaptureSurfaceTextureListener;

    /*****************************************************************************************
     *   Constructor & Factory Methods
     *****************************************************************************************/
    public static VideoCallFragment newInstance() {
        return new VideoCallFragment();
    }

    /*****************************************************************************************
     *   Override Methods : Life Cycle
     *****************************************************************************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");

        // Fetched here, before any observer or SDK callback can run, because those paths read both
        // mDatabase and svm.
        mDatabase = Application.getInstance().getDataBase();
        svm = SettingValuesManager.getInstance();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_call, container, false);
        // Each tick recomputes the elapsed time from AppShare's begin time instead of counting
        // ticks, so a late tick shows the correct value. The handler then queues itself one second
        // later and keeps doing so until message 1 is removed. The no-argument Handler binds to
        // the current thread's Looper, which is the main thread here.
        mCallTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                long beginCallTime = AppShare.getBeginCallTime();
                String timeStamp = NumberUtil.getTimeString(System.currentTimeMillis() - beginCallTime);
                mBinding.calltimeHhmmss.setText(timeStamp);
                mCallTimeHandler.sendEmptyMessageDelayed(1, 1000);
            }
        };

        return mBinding.getRoot();
    }

    /**
     * Clears the first-delivery flags. After a pre-established disconnect, the next value each
     * observer receives updates its icon without a toast.
     */
    public void init() {
        mIsRecord = false;
        mIsOneTouch = false;
        mIsEmergency = false;
        mIsBluetooth = false;
        mIsSpeaker = false;
        mIsFlash = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this fragment and MainActivity share the same LiveData
        // values.
        mViewModel = new ViewModelProvider(mMainActivity).get(MainActivityViewModel.class);

        Log.d(TAG, ": onActivityCreated");
        mBinding.setViewModel(mViewModel);
        // Lets the layout's binding expressions observe the view model for as long as this
        // fragment's lifecycle runs.
        mBinding.setLifecycleOwner(this);

        IntentFilter intentFilter = new IntentFilter();
        // Only adapter on/off transitions are subscribed. The receiver is unregistered in
        // onDetach.
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mMainActivity.registerReceiver(mReceiver, intentFilter);

        /**
         * Observer 설정
         */
        mViewModel.getVideoViewToggle().observe(mMainActivity, (isVideoViewToggle) -> {
            if (isVideoViewToggle) {
                if (mVideoRecorder != null) {
                    boolean isCameraFront = mVideoRecorder.isFrontCamera();

                    if (isCameraFront) {
                        mBinding.videoFlash.setVisibility(View.GONE);
                    } else {
                        mBinding.videoFlash.setVisibility(View.VISIBLE);
                    }

                    mBinding.videoCameraChange.setImageResource((mVideoRecorder.isFrontCamera()) ? R.drawable.btn_bmenu_14_focused : R.drawable.btn_bmenu_14_basic);
                }

                Log.d(TAG, "mVideoView.requestRender(): isVideoViewToggle #2 : " + isVideoViewToggle);
            } else {
                if (mVideoView != null) {
                    try {
                        mVideoView.requestRender();
                    } catch (NullPointerException e) {
                    }
                }
            }
        });

        // While the owner is sending, the flash icon is set at once. The flash itself is applied
        // to a back-camera recorder one second later. Exceptions from a recorder that has already
        // closed are logged rather than propagated.
        mViewModel.getOwnerSendingVideo().observe(getViewLifecycleOwner(), (isOwnerSendingVideo) -> {

            if (mVideoRecorder != null && isOwnerSendingVideo) {
                if (!mVideoRecorder.isFrontCamera()) {
                    mBinding.videoFlash.setImageResource((mViewModel.isFlashEnable().getValue()) ? R.drawable.btn_bmenu_15_focused : R.drawable.btn_bmenu_15_basic);

                    mHandler.postDelayed(() -> {
                        try {
                            if (mVideoRecorder != null) {
                                mVideoRecorder.flash(mViewModel.isFlashEnable().getValue());
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Video recorder is already closed.");
                        }
                    }, 1 * 1000);
                }
            }

            // The flash button is shown only while sending from the back camera of an existing
            // recorder.
            int flashVisibility = (isOwnerSendingVideo && mVideoRecorder != null && !mVideoRecorder.isFrontCamera())
                    ? View.VISIBLE : View.GONE;
            mBinding.videoFlash.setVisibility(flashVisibility);

            // The camera-switch button appears only while this device is sending video.
            int cameraChangeVisibility = (isOwnerSendingVideo) ? View.VISIBLE : View.GONE;
            mBinding.videoCameraChange.setVisibility(cameraChangeVisibility);
        });


        Log.d(TAG, "#### INIT VIDEO #1");

        // Must run before initVideoWindow. initPlayer binds mVideoPlayer to the new GL view, and
        // the capture listener forwards surfaces to mVideoRecorder.
        setPlayerAndRecorder();

        initVideoWindow();

        // An empty click listener makes the background clickable. It therefore consumes taps
        // instead of passing them to views underneath.
        mBinding.mainBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Both PTT views share the fragment's onTouch, so pressing either one drives the same
        // key-down and key-up path.
        mBinding.pttButton.setOnTouchListener(this);
        mBinding.pttButtonStatus.setOnTouchListener(this);

        mViewModel.isPttButtonPressed().observe(this, (pressed) -> {
            mIsButtonPressed = pressed;
        });

        // Reads the recorder from the service rather than from the field. For an ambient PE call,
        // it asks the remote side to switch cameras and returns. Otherwise it flips the local
        // camera: front to back enables and shows the flash button, and back to front disables and
        // hides it.
        mBinding.videoCameraChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IpgP929_Video_Recorder VideoRecorder = IpgP929_Service.getInstance().getVideoRecorder();
                SettingValuesManager preferenceManager = SettingValuesManager.getInstance();

                AppPeModel aph = mCallManager.getAcceptedPECall();
                IpgP929Call ph = mCallManager.getCallODSessionHandle();
                // With neither an accepted PE call nor an on-demand session, the click does
                // nothing.
                if (aph == null && ph == null) {
                } else {
                    if (aph != null && IpgP929_Utils.isAmbientCallSessionType(aph.sessionType)) {
                        getCore().sendCameraSwitchRequest(aph.toNumber);
                        toast(R.string.toast_req_change_camera);
                        return;
                    } else if (VideoRecorder != null) {
                        if (VideoRecorder.isFrontCamera()) {
                            VideoRecorder.changeCameraView(false);

                            mBinding.videoCameraChange.setImageResource(R.drawable.btn_bmenu_14_basic);

                            mBinding.videoFlash.setEnabled(true);

                            mBinding.videoFlash.setVisibility(View.VISIBLE);

                            mBinding.videoFlash.setImageResource((R.drawable.btn_bmenu_15_basic));

                            toast(R.string.toast_back_camera);
                        } else {
                            mBinding.videoFlash.setEnabled(false);

                            mBinding.videoFlash.setVisibility(View.GONE);

                            VideoRecorder.changeCameraView(true);

                            mBinding.videoCameraChange.setImageResource(R.drawable.btn_bmenu_14_focused);

                            toast(R.string.toast_front_camera);
                        }
                    }
                }
            }
        });

        // With an accepted PE call and no Granted floor, the change is ignored unless the session
        // is a video share. It also needs some call to exist. The first applied value turns the
        // flash without a toast, because mIsFlash becomes true only afterwards.
        mViewModel.isFlashEnable().observe(this, (isFlashOn) -> {
            AppPeModel acceptedCall = mCallManager.getAcceptedPECall();
            IpgP929Call handle = mCallManager.getCallODSessionHandle();

            if (acceptedCall != null && !getCallManager().getFloorControlState().equals(FloorControlState.Granted)) {
                AppPeModel aph = mCallManager.getAcceptedPECall();
                if (aph != null && IpgP929_Utils.isPEVideoShareSessionType(aph.sessionType)) {
                    // video share: flash may be toggled without the floor
                } else {
                    return;
                }
            }

            if (acceptedCall == null && handle == null) {
            } else {
                IpgP929_Video_Recorder VideoRecorder = IpgP929_Service.getInstance().getVideoRecorder();
                SettingValuesManager preferenceManager = SettingValuesManager.getInstance();

                if (VideoRecorder != null) {
                    VideoRecorder.flash(isFlashOn);
                    mBinding.videoFlash.setImageResource((isFlashOn) ? R.drawable.btn_bmenu_15_focused : R.drawable.btn_bmenu_15_basic);

                    if (mIsFlash) {
                        toast(isFlashOn, R.string.toast_flash_on, R.string.toast_flash_off);
                    }
                    mIsFlash = true;
                }
            }
        });

        // Works only when the client-record setting is the string "true". Starting a recording
        // assigns new audio and video file names before setting both recording flags. Every path
        // sets mIsRecord to true, so only the first value after a reset is silent. initVideoWindow
        // clears it again.
        mViewModel.isRecordEnable().observe(this, (isRecordEnabled) -> {
            if (svm.getString("allow_ipg_client_record").equals("true")) {
                AppPeModel acceptedPECall = IpgP929_CallManager.getInstance().getAcceptedPECall();
                if (acceptedPECall != null) {
                    if (isRecordEnabled) {
                        long startRecordTime = System.currentTimeMillis();
                        Application.getInstance().setAudioFileName();
                        Application.getInstance().setVideoFileName();
                        Application.getInstance().setAudioRecording(true);
                        Application.getInstance().setVideoRecording(true);
                    } else {
                        Application.getInstance().setAudioRecording(false);
                        Application.getInstance().setVideoRecording(false);
                    }

                    // Passes the recording state to the activity's PTT status, then updates the
                    // record icon.
                    mMainActivity.setPttStatus(0, isRecordEnabled);
                    mBinding.recording.setImageResource((isRecordEnabled) ? R.drawable.btn_movie_r1_on : R.drawable.btn_movie_r1);
                    // After the first value, a toast appears only when the activity also reports
                    // that the call-state UI needs updating.
                    if (mIsRecord) {
                        if (mMainActivity.isNeedUpdateCallStateUI()) {
                            toast(isRecordEnabled, R.string.toast_record_on, R.string.toast_record_off);
                        }
                    }

                    mIsRecord = true;
                } else {
                    mIsRecord = true;
                }
            } else {
                mBinding.recording.setImageResource(R.drawable.btn_movie_r1_off);
                mIsRecord = true;
            }
        });

        // The first value only sets the icon. Later values also push the state to the call manager
        // and show a toast. When the server disallows one-touch, only the "off" icon is shown, and
        // mIsOneTouch stays false.
        mViewModel.isOneTouchOnVideo().observe(this, (isOneTouchOn) -> {
            if (ServerPermissionShare.isOneTouchEnable()) {
                mBinding.onetouch.setImageResource((isOneTouchOn) ? R.drawable.btn_movie_r2_on : R.drawable.btn_movie_r2);
                if (mIsOneTouch) {
                    IpgP929_CallManager.getInstance().setOneTouchState(isOneTouchOn);
                    toast(isOneTouchOn, R.string.toast_onetouch_on, R.string.toast_onetouch_off);
                } else {
                    mIsOneTouch = true;
                }
            } else {
                mBinding.onetouch.setImageResource(R.drawable.btn_movie_r2_off);
            }
        });

        mBinding.callOverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEndCall();
            }
        });

        // Unlike one-touch, the emergency state goes to the call manager on every value, including
        // the first one. When the server disallows emergency calls, the icon shows "off" and
        // nothing is forwarded.
        mViewModel.isEmergencyOnVideo().observe(this, (isEmergencyOn) -> {
            Log.d(TAG, "EMERGENCY BUTTON: " + isEmergencyOn);
            if (ServerPermissionShare.isEmergencyCallEnable()) {
                IpgP929_CallManager.getInstance().setEmergencyState(isEmergencyOn);
                mBinding.emergency.setImageResource((isEmergencyOn) ? R.drawable.btn_movie_r4_on : R.drawable.btn_movie_r4);

                if (mIsEmergency) {
                    toast(isEmergencyOn, R.string.toast_emergency_on, R.string.toast_emergency_off);
                } else {
                    mIsEmergency = true;
                }
            } else {
                mBinding.emergency.setImageResource(R.drawable.btn_movie_r4_off);
            }
        });

        // Fed by bluetoothCheck at startup and by the state receiver afterwards. The first value
        // updates the icon silently.
        mViewModel.isBlueToothEnable().observe(this, (isBluetoothEnabled) -> {

            mBinding.bluetooth.setImageResource((isBluetoothEnabled) ? R.drawable.btn_movie_r5_on : R.drawable.btn_movie_r5);
            if (mIsBluetooth) {
                toast(isBluetoothEnabled, R.string.toast_bluetooth_on, R.string.toast_bluetooth_off);
            }
            mIsBluetooth = true;
        });

        // The speaker mode is applied on every value, including the first, so the audio route
        // matches the view model as soon as the observer attaches.
        mViewModel.isSpeakerEnable().observe(this, (isSpeakerEnabled) -> {
            AudioManager audioManager = (AudioManager) mMainActivity.getSystemService(Context.AUDIO_SERVICE);
            IpgP929_MediaManager.getInstance().runSpeakerMode(isSpeakerEnabled);
            mBinding.speaker.setImageResource((isSpeakerEnabled) ? R.drawable.btn_movie_r6_on : R.drawable.btn_movie_r6);

            if (mIsSpeaker) {
                toast(isSpeakerEnabled, R.string.toast_speaker_on, R.string.toast_speaker_off);
            }
            mIsSpeaker = true;
        });

        // Opens the system Bluetooth settings screen instead of switching Bluetooth from the app.
        mBinding.bluetoothButton.setOnClickListener(v -> {

            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
        });

        // Flips the mute value and reads it back. A muted state shows the r7 icon, and an unmuted
        // state shows r7_on. Only with an on-demand session handle does it stop the voice recorder
        // or start it again on that handle, and then show a toast: "mic on" when not muted.
        mBinding.muteButton.setOnClickListener(v -> {
            mViewModel.setMuteOnVideo(!mViewModel.isMuteOnVideo().getValue());
            boolean isMuteOn = mViewModel.isMuteOnVideo().getValue();
            Log.d(TAG, ": MuteButton : " + isMuteOn);

            mBinding.mute.setImageResource((isMuteOn) ? R.drawable.btn_movie_r7 : R.drawable.btn_movie_r7_on);

            IpgP929Call handle = mCallManager.getCallODSessionHandle();
            if (handle != null) {
                if (isMuteOn) {
                    // recorder mute
                    IpgP929_Service.getInstance().stopVoiceRecorder();
                } else {
                    // recorder start
                    IpgP929_Service.getInstance().startVoiceRecorder(handle);
                }

                toast(!isMuteOn, R.string.toast_mic_on, R.string.toast_mic_off);
            }
        });

        mBinding.videoMenuOnoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before toggling the menu, it refreshes the full-duplex flag from whether an
                // on-demand session exists. In full-duplex mode it also syncs the mute icon and
                // turns the one-touch button off and makes it unclickable.
                if (mCallManager.getCallODSessionHandle() != null) {
                    mViewModel.setFullDuplexCall(true);
                    mBinding.mute.setImageResource((mViewModel.isMuteOnVideo().getValue())
                            ? R.drawable.btn_movie_r7 : R.drawable.btn_movie_r7_on);
                    mBinding.onetouch.setImageResource(R.drawable.btn_movie_r2_off);
                    mBinding.onetouchButton.setClickable(false);

                } else {
                    mViewModel.setFullDuplexCall(false);
                    mBinding.onetouchButton.setClickable(true);
                }
                // Toggles the menu between VISIBLE and GONE. initVideoWindow always starts it
                // hidden.
                if (mBinding.videoMenuLayout.getVisibility() == View.VISIBLE) {
                    mBinding.videoMenuLayout.setVisibility(View.GONE);
                } else {
                    mBinding.videoMenuLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.videoCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEndCall();
            }
        });

        // Seeds the Bluetooth state once, because the receiver only reports later transitions.
        bluetoothCheck();

        // Stores a flag in the settings to record that this setup finished.
        SettingValuesManager.getInstance().put("isVideoViewInited", true);
    }

    /**
     * Picks the "on" resource when isOn is true and the "off" resource otherwise, then shows it as
     * a short custom toast.
     */
    private void toast(boolean isOn, int on, int off) {
        int resId = (!isOn) ? off : on;
        IpgP929_Toast
                .customToast(getContext(),
                        getContext().getString(resId), Toast.LENGTH_SHORT)
                .show();
    }

    private void toast(int on) {
        IpgP929_Toast
                .customToast(getContext(),
                        getContext().getString(on), Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * A null default adapter means the device has no Bluetooth hardware, which is reported as
     * disabled. Otherwise the adapter's current enabled state is published.
     */
    private void bluetoothCheck() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            // Device does not support Bluetooth
            mViewModel.setBlueToothEnable(false);
        } else {
            if (mBluetoothAdapter.isEnabled()) {
                mViewModel.setBlueToothEnable(true);
            } else {
                mViewModel.setBlueToothEnable(false);
            }
        }
    }

    /**
     * Ends the on-demand session and the accepted PE call independently. One tap can therefore end
     * both, and each end call is skipped when getCore() returns null.
     */
    public void onEndCall() {
        if (mCallManager.getCallODSessionHandle() != null) {
            if (getCore() != null) {
                getCore().endCall(mCallManager.getCallODSessionHandle());
            }
        }


        if (getCurrentCall() != null && mCallManager.isExistAcceptedPECall()) {
            if (getCore() != null) {
                getCore().endPECall(getCurrentCall());
            }
        }
    }

    /**
     * Returns the SDK handle of the call manager's PE session model, or null when there is no such
     * session.
     */
    private IpgP929Call getCurrentCall() {

        AppCallModel callModel = getCallManager().getCallPESession();
        if (callModel != null) {
            return callModel.callHandle;
        } else {
            return null;
        }
    }

    /**
     * Fills mCallManager from the singleton on first use, so later calls through this getter never
     * see null.
     */
    private IpgP929_CallManager getCallManager() {
        if (mCallManager == null) {
            mCallManager = IpgP929_CallManager.getInstance();
        }
        return mCallManager;
    }

    private void initPlayerContainer() {
        // Removes every view from the rendering container, so initPlayer can add a single new GL
        // view.
        if (mBinding.tvVideoRendering != null) {
            mBinding.tvVideoRendering.removeAllViews();
        }
    }

    /**
     * Creates and binds a GL view only when camera permission is granted. Without it, the
     * container stays empty, the player is not bound, and only a log line records the failure.
     */
    public void initPlayer() {
        boolean permit = IpgP929_PermissionManager.checkPermissionCamera(getActivity());
        if (permit) {
            mVideoView = new GL2JNIView((Context) (mContext));
            mBinding.tvVideoRendering.addView(mVideoView);

            if (mVideoPlayer != null) {
                mVideoPlayer.init(mVideoView);
                Log.d(TAG, "## initPlayer: mVideoPlayer.init : OK ##");
            } else {
                Log.d(TAG, "## initPlayer: mVideoPlayer.init : ERROR : mVideoPlayer == null##");
            }
        } else {
            Log.d(TAG, "### IpgP929_PermissionManager.checkPermissionCamera ERROR ##");
        }
    }

    /**
     * Runs only when getCore() returns non-null. It then takes the shared recorder and player from
     * the service and selects the camera from the "SELECT_WHICH_CAMERA" setting: "FRONT" picks the
     * front camera, and any other value picks the back camera.
     */
    private void setPlayerAndRecorder() {
        Log.d(TAG, "##1 setPlayerAndRecorder()");

        if (getCore() != null) {
            mVideoRecorder = IpgP929_Service.getInstance().getVideoRecorder();
            mVideoPlayer = IpgP929_Service.getInstance().getVideoPlayer();

            SettingValuesManager preferenceManager = SettingValuesManager.getInstance();
            if (preferenceManager.getString("SELECT_WHICH_CAMERA").equals("FRONT")) {
                mVideoRecorder.changeCameraView(true);
            } else {
                mVideoRecorder.changeCameraView(false);
            }
        }

        if (mVideoPlayer == null) {
            Log.d(TAG, "##1 mVideoPlayer is null");
        }
    }

    /**
     * Re-fetches the recorder and player, then swaps only the GL rendering view for one built on
     * the activity and re-binds the player. The capture view and its listener are left as they
     * are.
     */
    public void resetVideoView() {
        Log.d(TAG, "##1 resetVideoView()");

        setPlayerAndRecorder();

        if (mBinding.tvVideoRendering != null) {
            mBinding.tvVideoRendering.removeView(mVideoView);
            mVideoView = new GL2JNIView((Context) (getActivity()));
            mBinding.tvVideoRendering.addView(mVideoView);

            if (mVideoPlayer != null) {
                mVideoPlayer.init(mVideoView);
                Log.d(TAG, "################# resetVideoView : mVideoPlayer.init ################");
            }
        }
    }

    /**
     * Only clears the old GL view's drawing cache. initPlayerContainer has already removed the
     * view itself from the layout.
     */
    private void releasePlayer() {
        if (mVideoView != null) {
            mVideoView.destroyDrawingCache();
        }
    }

    private void initCaputreContainer() {
        // Empties the capture container, so initRecorder adds exactly one TextureView to it.
        if (mBinding.tvVideoCapture != null) {
            mBinding.tvVideoCapture.removeAllViews();
        }
    }

    /**
     * Adds a TextureView that fills the capture container and installs the listener, reusing it if
     * one exists. A newly created TextureView has no surface yet, so the availability check
     * succeeds and the recorder receives the surface later through onSurfaceTextureAvailable.
     */
    private void initRecorder() {
        Log.d(TAG, "initRecorder()");

        mCaptureView = new TextureView((Context) (mContext));
        mCaptureView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCaptureView.setVisibility(View.VISIBLE);
        mBinding.tvVideoCapture.addView(mCaptureView);
        mBinding.tvVideoCapture.setVisibility(View.VISIBLE);

        Log.d(TAG, "initRecorder()#1");

        if (mCaptureSurfaceTextureListener == null) {
            mCaptureSurfaceTextureListener = new CameraSurfaceTextureListener();

            Log.d(TAG, "initRecorder()#2");
        }

        if (!mCaptureView.isAvailable()) {
            mCaptureView.setSurfaceTextureListener(mCaptureSurfaceTextureListener);

            Log.d(TAG, "initRecorder()#3");
        }
    }

    /**
     * Detaches the listener and hides the capture view. The listener is flagged as destroyed
     * before it is dropped, so any callback still queued for it does nothing.
     */
    private void releaseRecorder() {
        Log.d(TAG, "releaseRecorder()");
        if (mCaptureView != null) {
            mCaptureView.setSurfaceTextureListener(null);
            mCaptureView.setVisibility(View.GONE);
        }

        if (mCaptureSurfaceTextureListener != null) {
            mCaptureSurfaceTextureListener.setDestroy();
            mCaptureSurfaceTextureListener = null;
        }
    }

    /**
     * Does the same as releaseRecorder but leaves the capture view's visibility unchanged. It is
     * safe to repeat after releaseRecorder because both fields are checked for null.
     */
    private void releaseSurfaceTextureListener() {
        if (mCaptureView != null) {
            mCaptureView.setSurfaceTextureListener(null);
        }

        if (mCaptureSurfaceTextureListener != null) {
            mCaptureSurfaceTextureListener.setDestroy();
            mCaptureSurfaceTextureListener = null;
        }
    }

    /**
     * The order matters. The containers are emptied and the old views and listener released first,
     * so initPlayer and initRecorder attach a new GL view and a new TextureView with a new
     * listener. After that, the UI is adapted to the current on-demand session and accepted PE
     * call.
     */
    public void initVideoWindow() {
        Log.d(TAG, "##1 initVideoWindow()");

        initPlayerContainer();

        initCaputreContainer();

        releasePlayer();

        releaseRecorder();

        releaseSurfaceTextureListener();

        initPlayer();

        initRecorder();

        if (mBinding.videoMenuLayout != null) {
            mBinding.videoMenuLayout.setVisibility(View.GONE);
        }

        // With an on-demand session, remote video collapses the capture view to 1×1 and shows the
        // rendering view. The call-time label starts at 00:00:00, and the first tick is queued
        // after 10 ms. Without a session, the label is hidden.
        IpgP929Call tphHandle = mCallManager.getCallODSessionHandle();
        if (tphHandle != null) {
            Log.d(TAG, "mFullDuplexCall is exist");
            if (tphHandle.getRemoteParams().getVideoEnabled()) {
                Log.d(TAG, "mFullDuplexCall hide record layout");
                dissmissRecoderLayout();
                if (mBinding.tvVideoRendering.getVisibility() == View.GONE) {
                    mBinding.tvVideoRendering.setVisibility(View.VISIBLE);
                }
            }

            mBinding.calltimeHhmmss.setVisibility(View.VISIBLE);
            mBinding.calltimeHhmmss.setText("00:00:00");

            if (mCallTimeHandler == null) {
                mCallTimeHandler = new Handler() {
                    @Override
                    public void handleMessage(Message message) {
                        long beginCallTime = AppShare.getBeginCallTime();
                        String timeStamp = NumberUtil.getTimeString(System.currentTimeMillis() - beginCallTime);
                        mBinding.calltimeHhmmss.setText(timeStamp);
                        mCallTimeHandler.sendEmptyMessageDelayed(1, 1000);
                    }
                };
            }

            mCallTimeHandler.sendEmptyMessageDelayed(1, 10);
        } else {
            mBinding.calltimeHhmmss.setVisibility(View.GONE);
        }

        NumberMaker numberMaker = NumberMakerImpl.getInstance();

        // PTT type 13 is a private call; 14, 21 and 22 are group calls
        boolean isPrivate = (tphHandle != null) &&
                (tphHandle.getPttType() == 13);
        boolean isGroup = (tphHandle != null) &&
                ((tphHandle.getPttType() == 14)
                        || (tphHandle.getPttType() == 21)
                        || (tphHandle.getPttType() == 22));
        // Talker text rules. For a private call, it shows the other party's name with "tel:"
        // stripped: the calling user when incoming, the request URI when outgoing. For an incoming
        // group call, the text stays empty until onGetUdgMember fills it. For an outgoing group
        // whose id starts with "A" or "B", it shows the owner's short number and the member count,
        // e.g. short number 1234 with 5 members gives "1234(5)". Other groups leave the text
        // empty.
        String clickedNumber = "";
        if (isPrivate) {
            if (tphHandle.isIncoming()) {
                clickedNumber = DbShare.getName(tphHandle.getCallingUserId().replace("tel:", ""));
            } else {
                clickedNumber = DbShare.getName(tphHandle.getRequestUri().replace("tel:", ""));
            }

        } else if (isGroup && tphHandle != null) {

            IpgP929_UdgManager udg = IpgP929_UdgManager.getInstance();

            if (tphHandle.isIncoming()) {
                if (!TextUtils.isEmpty(tphHandle.getCallingGroupId())) {
                    String userId = tphHandle.getCallingGroupId().replace("tel:", "");

                    String udgGid = tphHandle.getCallingGroupId().replace("tel:", "");
                    // The member request goes out one second later on mHandler, and its answer
                    // arrives in onGetUdgMember.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getCore().getUdgMember(udgGid);
                        }
                    }, 1000);
                }
            } else {
                if (!TextUtils.isEmpty(tphHandle.getRequestUri())) {
                    String groupId = tphHandle.getRequestUri().replace("tel:", "");
                    if (groupId.startsWith("A")
                            || groupId.startsWith("B")) {
                        int memberCount = udg.getMemberCount(groupId);
                        String myNumber = numberMaker.makeShortNumber(svm.getOwner());
                        clickedNumber = myNumber + "(" + memberCount + ")";
                    }
                }
            }
        }

        mViewModel.setTalkerText(clickedNumber);

        // When the remote side has video enabled, it resumes the sender and the player if they are
        // not already running, so that rebuilding the views does not leave either one stopped.
        if (tphHandle != null && tphHandle.getRemoteParams().getVideoEnabled()) {

            if (mVideoRecorder != null) {
                if (!mVideoRecorder.isPreviewRunning())
                    mVideoRecorder.resumeVideoSender();
            }

            if (mVideoPlayer != null) {
                if (!mVideoPlayer.isPlaying())
                    mVideoPlayer.resumeVideo();
            }
        }

        // The camera-switch button is shown by default. For an incoming ambient call it is made
        // INVISIBLE, which keeps its layout space.
        mBinding.videoCameraChange.setVisibility(View.VISIBLE);

        AppPeModel aph = mCallManager.getAcceptedPECall();
        if (aph != null) {
            if (IpgP929_Utils.isAmbientCallSessionType(aph.sessionType) && aph.isIncomingCall) {
                mBinding.videoCameraChange.setVisibility(View.INVISIBLE);
            }

            // For an incoming PE video call, the floor state the call manager currently holds is
            // replayed, so the new views get the correct visibility.
            if (aph.isVideoCall && aph.isIncomingCall) {
                onFloorControlState(mCallManager.getCurrentCall(), mCallManager.getFloorControlState(), mCallManager.getFloorControlIndicator());
            }
        }

        // Clearing the flag first means the record value set next only updates the icon, without a
        // toast.
        mIsRecord = false;
        mViewModel.setRecordEnable(AppPermissionShare.checkRecordOn());
    }

    public void dissmissRecoderLayout() {
        // A 1×1 layout keeps the capture TextureView in the hierarchy while it takes almost no
        // screen space, instead of removing it.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(1, 1);

        if (mBinding != null) {
            mBinding.tvVideoCapture.setLayoutParams(params);
        }
    }

    /**
     * Returns the capture view to full size. onFloorControlState calls it before any floor-driven
     * visibility change.
     */
    public void restoreRecoderLayout() {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);

        if (mBinding != null) {
            mBinding.tvVideoCapture.setLayoutParams(params);
        }
    }

    /**
     * Always replaces the listener: it releases the old one and creates a new one. It then
     * attaches that listener only to a capture view that exists and has no surface yet.
     */
    private void initSurfaceTextureListener() {
        Log.d(TAG, "initSurfaceTextureListener()");

        releaseSurfaceTextureListener();

        if (mCaptureSurfaceTextureListener == null) {
            mCaptureSurfaceTextureListener = new CameraSurfaceTextureListener();

            Log.d(TAG, "new VideoCallFragment.CameraSurfaceTextureListener()");
        }

        if (mCaptureView != null && !mCaptureView.isAvailable()) {
            mCaptureView.setSurfaceTextureListener(mCaptureSurfaceTextureListener);

            Log.d(TAG, "mCaptureView.setSurfaceTextureListener(mCaptureSurfaceTextureListener)");
        }
    }

    /*****************************************************************************************
     * Override Methods : LifeCycle / UI
     *****************************************************************************************/
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach: ");
        // From here on, mMainActivity and mContext refer to the same host.
        mMainActivity = (MainActivity) context;
        this.mContext = context;

        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }

    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        Log.d(TAG, "videoFragment : onDestroy");

        Log.d(TAG, "videoFragment : onDestroy");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume()");

    }

    /**
     * Removing message 1 ends the call-time loop, and nulling the handler lets initVideoWindow
     * build a new one. The receiver registered in onActivityCreated is removed here. Unregistering
     * a receiver that was never registered throws IllegalArgumentException.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (mCallTimeHandler != null) {
            mCallTimeHandler.removeMessages(1);
            mCallTimeHandler = null;
        }
        mMainActivity.unregisterReceiver(mReceiver);
        Log.d(TAG, ": onDetach");
    }

    /**
     * Only clears the GL view's drawing cache. The view references and the recorder and player are
     * kept.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "videoFragment : ondestroyview");
        if (mVideoView != null) {
            mVideoView.destroyDrawingCache();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, ": onStop");
    }

    /**
     * ACTION_DOWN sends key-down and returns true; Android only delivers the rest of the gesture
     * to a listener that consumes the down event. ACTION_UP sends key-up. Every other action falls
     * through and returns false.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, ": onTouch : ACTION_DOWN ");

                mListener.onPTTKeyDown();
                return true;
            case MotionEvent.ACTION_UP:
                Log.d(TAG, ": onTouch : ACTION_UP ");

                mListener.onPTTKeyUp();
                break;
        }
        return false;
    }

    /*****************************************************************************************
     *   Private Methods
     *****************************************************************************************/

    private boolean checkAllSettingValue() {

        // Checks call permissions in a fixed order, and the first failing rule shows its toast and
        // returns false. The flag is cleared up front and set only when every check passes, so any
        // early return leaves sending disallowed.
        String toNumber = CallShare.getCallNumber();
        boolean isPrivateCall = CallShare.isPrivateCall();
        boolean isGroupCall = CallShare.isGroupCall();
        boolean isUdgCall = CallShare.isUdgCall();


        // The hang-on flags come from the accepted PE call's session type and stay false without
        // such a call. Each later barring check treats them the same as the matching new-call
        // flag.
        AppPeModel acceptedPECall = mCallManager.getAcceptedPECall();
        boolean isHangOnPrivate = false;
        boolean isHangOnGroup = false;
        boolean isHangOnUDG = false;
        if (acceptedPECall != null) {
            isHangOnPrivate = IpgP929_Utils.isPEPrivateSessionType(acceptedPECall.sessionType);
            isHangOnGroup = IpgP929_Utils.isPDGSessionType(acceptedPECall.sessionType);
            isHangOnUDG = IpgP929_Utils.isUDGSessionType(acceptedPECall.sessionType);
        }

        boolean isVideoCall = CallShare.isVideoOn();
        boolean isIsVideoCallEnable = CallShare.isVideoCall();
        boolean isVideoShare = CallShare.isVideoShareCall();
        boolean isFullDuplex = CallShare.isFullDuplexCall();
        boolean isEmgCall = IpgP929_CallManager.getInstance().isEmergencyState();
        boolean isAlert = CallShare.isAlertCall();
        boolean isOneTouchEnable = IpgP929_CallManager.getInstance().isOneTouchState();

        AppShare.setCallSendPermission(false);

        Log.d(TAG, ": ========================================");
        Log.d(TAG, "Private : " + isPrivateCall);
        Log.d(TAG, "GROUP   : " + isGroupCall);
        Log.d(TAG, "UDG     : " + isUdgCall);
        Log.d(TAG, "(HangOn)Private : " + isHangOnPrivate);
        Log.d(TAG, "(HangOn)GROUP   : " + isHangOnGroup);
        Log.d(TAG, "(HangOn)UDG     : " + isHangOnUDG);
        Log.d(TAG, "isVideoOn : " + isVideoCall);
        Log.d(TAG, "isVideoCallEnable : " + isIsVideoCallEnable);
        Log.d(TAG, "isVideoShare : " + isVideoShare);
        Log.d(TAG, "isFullDuplex : " + isFullDuplex);
        Log.d(TAG, "isEmergency : " + isEmgCall);
        Log.d(TAG, "isAlert : " + isAlert);
        Log.d(TAG, "isOneTouchEnable : " + isOneTouchEnable);

        Log.d(TAG, "E/D/O/T (E: 사용, D: 수발신금지, O: 발신금지, T: 수신금지)");
        Log.d(TAG, "개별호출   : " + svm.getString("allow_ipg_private_alert"));
        Log.d(TAG, "그룹호출   : " + svm.getString("allow_ipg_group_alert"));
        Log.d(TAG, "수발신권한 : " + svm.getString("ipg_barring"));
        Log.d(TAG, "개별통화   : " + svm.getString("allow_private_call"));
        Log.d(TAG, "개별권한   : " + svm.getString("ipg_private_call_barring"));
        Log.d(TAG, "그룹통화   : " + svm.getString("allow_ipg_normal_group_call"));
        Log.d(TAG, "그룹권한   : " + svm.getString("ipg_group_call_barring"));
        Log.d(TAG, "UDG 권한   : " + svm.getString("allow_ipg_user_defined_group_call"));
        Log.d(TAG, "개별영상   : " + svm.getString("allow_ipg_private_video_call"));
        Log.d(TAG, "그룹영상   : " + svm.getString("allow_ipg_group_video_call"));
        Log.d(TAG, "개인전이중A: " + svm.getString("allow_ipg_full_duplex_private_audio_call"));
        Log.d(TAG, "개인전이중V: " + svm.getString("allow_ipg_full_duplex_private_video_call"));
        Log.d(TAG, "그룹전이중A: " + svm.getString("allow_ipg_full_duplex_group_audio_call"));
        Log.d(TAG, "그룹전이중V: " + svm.getString("allow_ipg_full_duplex_group_video_call"));
        Log.d(TAG, "긴급콜     : " + svm.getString("allow_ipg_emergency_call"));
        Log.d(TAG, "원터치     : " + svm.getString("allow_ipg_one_touch_ptt"));
        Log.d(TAG, "PTT 활성화 : " + svm.getBoolean("TOGGLE_PTT_BUTTON"));

        // Any call state other than 0 blocks a new call before the other rules are checked.
        if (AppShare.getRealCallState() != 0) {
            toast(R.string.call_permission_number0);
            return false;
        }

        // An alert number starting with "##" passes without a check. One starting with a single
        // "#" is blocked when group alerts are set to "false".
        if (isAlert) {
            if (toNumber.startsWith("##")) {
            } else if (toNumber.startsWith("#")) {
                if (svm.getString("allow_ipg_group_alert").equals("false")) {
                    toast(R.string.call_permission_number1);
                    return false;
                }
            } else if (toNumber.startsWith("#")) {
                if (svm.getString("allow_ipg_private_alert").equals("false")) {
                    toast(R.string.call_permission_number2);
                    return false;
                }
            }
        }

        // A general barring value of "D" or "O" blocks private calls with a busy tone. The next
        // block applies the same rule to group calls with a different message.
        if (isPrivateCall || isHangOnPrivate) {
            if (svm.getString("ipg_barring").equals("D") || svm.getString("ipg_barring").equals("O")) {
                busyTone();
                toast(R.string.call_permission_number3);
                return false;
            }
        }

        if (isGroupCall || isHangOnGroup) {
            if (svm.getString("ipg_barring").equals("D") || svm.getString("ipg_barring").equals("O")) {
                busyTone();
                toast(R.string.call_permission_number4);
                return false;
            }
        }

        // A UDG call needs the UDG permission to be something other than "false". It is also
        // blocked by private barring "D" or "O", and the message then depends on whether an
        // accepted PE call already exists.
        if (isUdgCall) {
            if (svm.getString("allow_ipg_user_defined_group_call").equals("false")) {
                busyTone();
                toast(R.string.call_permission_number5);
                return false;
            } else {
                if (svm.getString("ipg_private_call_barring").equals("D") ||
                        svm.getString("ipg_private_call_barring").equals("O")) {
                    busyTone();
                    if (mCallManager.isExistAcceptedPECall()) {
                        toast(R.string.call_permission_number28);
                    } else {
                        toast(R.string.call_permission_number29);
                    }
                    return false;
                }
            }
        } else {
            // Group calls: when normal group calls are set to "false", barring "D" gives message 6
            // and "O" gives message 7. Otherwise both "D" and "O" give message 7. Private calls:
            // when the permission is "false", only "D" blocks; otherwise "D" or "O" blocks with
            // message 10.
            if (isGroupCall || isHangOnGroup) {
                if (svm.getString("allow_ipg_normal_group_call").equals("false")) {
                    if (svm.getString("ipg_group_call_barring").equals("D")) {
                        busyTone();
                        toast(R.string.call_permission_number6);
                        return false;
                    } else if (svm.getString("ipg_group_call_barring").equals("O")) {
                        busyTone();
                        toast(R.string.call_permission_number7);
                        return false;
                    }
                } else {
                    if (svm.getString("ipg_group_call_barring").equals("D") ||
                            svm.getString("ipg_group_call_barring").equals("O")) {
                        busyTone();
                        toast(R.string.call_permission_number7);
                        return false;
                    }
                }
            } else if (isPrivateCall || isHangOnPrivate) {
                if (svm.getString("allow_private_call").equals("false")) {
                    if (svm.getString("ipg_private_call_barring").equals("D")) {
                        busyTone();
                        toast(R.string.call_permission_number8);
                        return false;
                    }
                } else {
                    if (svm.getString("ipg_private_call_barring").equals("D")) {
                        busyTone();
                        toast(R.string.call_permission_number10);
                        return false;
                    } else if (svm.getString("ipg_private_call_barring").equals("O")) {
                        busyTone();
                        toast(R.string.call_permission_number10);
                        return false;
                    }
                }
            }
        }

        // This applies only to non-UDG video calls. Each of group and private needs both its
        // video-call permission and its video-share permission to be something other than "false".
        if (isVideoCall && !isUdgCall) {
            if (isGroupCall) {
                if (svm.getString("allow_ipg_group_video_call").equals("false")) {
                    toast(R.string.call_permission_number11);
                    return false;
                } else if (svm.getString("allow_group_video_share").equals("false")) {
                    toast(R.string.call_permission_number12);
                    return false;
                }
            } else if (isPrivateCall) {
                if (svm.getString("allow_ipg_private_video_call").equals("false")) {
                    toast(R.string.call_permission_number13);
                    return false;
                } else if (svm.getString("allow_private_video_share").equals("false")) {
                    toast(R.string.call_permission_number14);
                    return false;
                }
            }
        }

        // Full duplex is always refused for UDG calls. For group or private calls, at least one of
        // the audio and video full-duplex permissions must be something other than "false".
        if (isFullDuplex) {
            if (isUdgCall) {
                toast(R.string.call_permission_number15);
                return false;
            } else if (isGroupCall) {
                if (svm.getString("allow_ipg_full_duplex_group_audio_call").equals("false") &&
                        svm.getString("allow_ipg_full_duplex_group_video_call").equals("false")) {
                    toast(R.string.call_permission_number16);
                    return false;
                }
            } else {
                if (svm.getString("allow_ipg_full_duplex_private_audio_call").equals("false") &&
                        svm.getString("allow_ipg_full_duplex_private_video_call").equals("false")) {
                    toast(R.string.call_permission_number17);
                    return false;
                }
            }
        }

        if (isEmgCall) {
            if (svm.getString("allow_ipg_emergency_call").equals("false")) {
                toast(R.string.call_permission_number18);
                return false;
            }
        }

        if (isOneTouchEnable) {
            if (svm.getString("allow_ipg_one_touch_ptt").equals("false")) {
                toast(R.string.call_permission_number19);
                return false;
            }
        }

        // The last check: the PTT toggle stored in the settings must be on.
        if (svm != null && !svm.getBoolean("TOGGLE_PTT_BUTTON")) {
            toast(R.string.call_permission_number20);
            return false;
        }

        Log.d(TAG, "ALLOW ALL CALL PERMISSION!");
        Log.d(TAG, "##########      ALLOW ALL CALL PERMISSION      ##########");
        AppShare.setCallSendPermission(true);
        return true;
    }

    @Override
    public void onRegistrationState(RegistrationState registrationState, String reason) {
        Log.d(TAG, "### onRegistrationState : " + reason);
    }

    /**
     * CallEnd stops the time ticks but keeps the handler, so initVideoWindow can reuse it.
     * Connected makes the rendering view visible again if it was hidden.
     */
    @Override
    public void onCallState(IpgP929Call handle, CallState callState, String number, ServiceData data) {
        if (callState == CallState.CallEnd) {
            if (mCallTimeHandler != null) {
                mCallTimeHandler.removeMessages(1);
            }
        } else if (callState == CallState.Connected) {
            if (mBinding.tvVideoRendering.getVisibility() == View.GONE) {
                mBinding.tvVideoRendering.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState floorState, int floorControlIndicator) {
        Log.d(TAG, ": onFloorControlState");

        // The capture view gets its full size back first, because every later branch may show it.
        restoreRecoderLayout();

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // PTT image and call-state bookkeeping come first, and the view swap for the new
                // state follows.
                setFloorStateToView(call, floorState, floorControlIndicator);
                AppPeModel aph = mCallManager.getAcceptedPECall();
                if (floorState == FloorControlState.Idle) {
                    // Clearing the flag before resetting emergency means the emergency observer
                    // turns its icon off without a toast.
                    mIsEmergency = false;
                    mViewModel.setEmergencyOnVideo(false);

                    // With no accepted PE call, the call is treated as a normal video call.
                    if (aph == null || !IpgP929_Utils.isVideoShareCall(aph.sessionType)) {
                        mBinding.tvVideoRendering.setVisibility(View.VISIBLE);
                        mBinding.tvVideoCapture.setVisibility(View.VISIBLE);
                    }
                } else if (floorState == FloorControlState.Granted) {
                    if (mBinding != null) {
                        Log.d(TAG, ": onFloorControlState - capture view shown!");

                        if (aph != null && IpgP929_Utils.isVideoShareCall(aph.sessionType)) {
                            if (aph.isIncomingCall) {
                                mBinding.tvVideoRendering.setVisibility(View.VISIBLE);
                                mBinding.tvVideoCapture.setVisibility(View.GONE);
                            } else {
                                mBinding.tvVideoRendering.setVisibility(View.GONE);
                                mBinding.tvVideoCapture.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mBinding.tvVideoRendering.setVisibility(View.GONE);
                            mBinding.tvVideoCapture.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (floorState == FloorControlState.Taken) {
                    if (mBinding != null) {
                        Log.d(TAG, ": onFloorControlState - capture view shown!");

                        if (aph != null && IpgP929_Utils.isVideoShareCall(aph.sessionType)) {
                            if (aph.isIncomingCall) {
                                mBinding.tvVideoRendering.setVisibility(View.VISIBLE);
                                mBinding.tvVideoCapture.setVisibility(View.GONE);
                            } else {
                                mBinding.tvVideoRendering.setVisibility(View.GONE);
                                mBinding.tvVideoCapture.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mBinding.tvVideoCapture.setVisibility(View.GONE);
                            mBinding.tvVideoRendering.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int priority, int queueSize) {

    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError error) {

    }

    /**
     * The talker label is built from getDisplayTalkerName, which may override the reported number,
     * and is set on the UI thread.
     */
    @Override
    public void onFloorControlTalker(IpgP929Call call, String number) {
        Log.d(TAG, ": onFloorControlTalker: " + number);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewModel.setTalkerText(AppShare.generatePrivateNumber(getDisplayTalkerName(number)));
            }
        });
    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String number) {

    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int pttType, boolean isConference, String number, String from, String udgnumber, String username) {
        Log.d(TAG, ": onPreEstablishedConnect ");
    }

    /**
     * Resets the shared call state to 0, turns off both recording flags and clears the
     * first-delivery flags. The next session's initial values then update icons without toasts.
     */
    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int pttType, String number, boolean isConference) {
        Log.d(TAG, ": onPreEstablishedDisconnect ");
        AppShare.setCallState(0);

        Application.getInstance().setAudioRecording(false);
        Application.getInstance().setVideoRecording(false);

        init();
    }

    @Override
    public void onChatMessageStateChanged(ChatData chatData, ChatState state) {

    }

    @Override
    public void onMsrpState(IpgP929Call handle, MsrpState state, String reason) {

    }

    @Override
    public void init(String... args) {

    }

    @Override
    public void release(String... args) {

    }

    @Override
    public void onUserProfile(UserProfile userProfile) {

    }

    @Override
    public void onUploadFileStatus(int status) {

    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {

    }

    @Override
    public void onServiceConfig(ServiceConfig serviceConfig) {

    }

    @Override
    public void onCscLogin(CscAuthState cscAuthState, String number) {

    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call handle, int sessionType, boolean isConference, String incomingNumber, String requestUri, String pttNumber, String pConferenceAlias) {

    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call pph, int callServerSessionState) {

    }

    @Override
    public void onGetWatcheeInfo(ServiceData data) {

    }

    @Override
    public void onGetUdgNumber(ServiceData data) {

    }

    /**
     * Completes the incoming group label started in initVideoWindow. It needs an on-demand session
     * that is still incoming, with a group id starting with "A" or "B". For example, a caller
     * named "name" in a group of 4 gives "name(4)".
     */
    @Override
    public void onGetUdgMember(ServiceData data) {
        IpgP929Call tphHandle = mCallManager.getCallODSessionHandle();
        if (tphHandle != null && data != null) {
            IpgP929_UdgManager udg = IpgP929_UdgManager.getInstance();

            if (tphHandle.isIncoming() && !TextUtils.isEmpty(tphHandle.getCallingGroupId())) {
                String userId = tphHandle.getCallingUserId().replace("tel:", "");
                String groupId = tphHandle.getCallingGroupId().replace("tel:", "");

                if (groupId.startsWith("A")
                        || groupId.startsWith("B")) {
                    int memberCount = udg.getMemberCount(groupId);
                    String incomingNumber = DbShare.getName(userId) + "(" + memberCount + ")";
                    mViewModel.setTalkerText(incomingNumber);
                }
            }
        }
    }

    @Override
    public void onGetUserAppSetting(ServiceData data) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData data) {

    }

    @Override
    public void onGetGroupList(ServiceData data) {

    }

    @Override
    public void onGetSTTGroups(ServiceData data) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData data) {

    }

    @Override
    public void onGetPresence(ServiceData data) {

    }

    @Override
    public void onGetChatHistory(ServiceData data) {

    }

    @Override
    public void onGetRoomId(ServiceData data) {

    }

    @Override
    public void onMessageReceived(ChatData chatData) {

    }

    @Override
    public void onGetAffillation(ServiceData data) {

    }

    @Override
    public void onUpdateAffillation(ServiceData data) {

    }

    @Override
    public void onDownloadFile(ServiceData data) {

    }

    /**
     * Sets both PTT images and the AppShare call state from the floor state. Under Granted,
     * emergency follows either the indicator or the local emergency state; under Taken, only the
     * indicator counts. None also stops both recordings and is not recorded in bFloorControlState.
     */
    private void setFloorStateToView(IpgP929Call handle, FloorControlState floorControlState, int floorControlIndicatorType) {
        Log.d(TAG, ": setFloorStateToView : " + floorControlState.toString());
        if (FloorControlState.Granted.equals(floorControlState)) {
            if (IpgP929_Utils.isEmergencyCall(floorControlIndicatorType) || IpgP929_CallManager.getInstance().isEmergencyState()) {
                mBinding.pttButtonImage.setImageResource(R.drawable.btn_movie_ptt_4);
                mBinding.pttButtonImage2.setImageResource(R.drawable.btn_movie_ptt_4);
                AppShare.setCallState(4);
            } else {
                mBinding.pttButtonImage.setImageResource(R.drawable.btn_movie_ptt_2);
                mBinding.pttButtonImage2.setImageResource(R.drawable.btn_movie_ptt_2);
                AppShare.setCallState(2);
            }
            bFloorControlState = floorControlState;
        } else if (FloorControlState.Taken.equals(floorControlState)) {
            if (IpgP929_Utils.isEmergencyCall(floorControlIndicatorType)) {
                mBinding.pttButtonImage.setImageResource(R.drawable.btn_movie_ptt_4);
                mBinding.pttButtonImage2.setImageResource(R.drawable.btn_movie_ptt_4);
                AppShare.setCallState(4);
            } else {
                mBinding.pttButtonImage.setImageResource(R.drawable.btn_movie_ptt_3);
                mBinding.pttButtonImage2.setImageResource(R.drawable.btn_movie_ptt_3);
                AppShare.setCallState(3);
            }
            bFloorControlState = floorControlState;
        } else if (FloorControlState.Idle.equals(floorControlState)) {
            mBinding.pttButtonImage.setImageResource(R.drawable.btn_movie_ptt_1);
            mBinding.pttButtonImage2.setImageResource(R.drawable.btn_movie_ptt_1);
            AppShare.setCallState(5);
            bFloorControlState = floorControlState;
        } else if (FloorControlState.None.equals(floorControlState)) {
            mBinding.pttButtonImage.setImageResource(R.drawable.btn_movie_ptt_1);
            mBinding.pttButtonImage2.setImageResource(R.drawable.btn_movie_ptt_1);
            AppShare.setCallState(0);

            Application.getInstance().setAudioRecording(false);
            Application.getInstance().setVideoRecording(false);
        } else {
            // For any other state, the image is reset to idle only when the last recorded state
            // was neither Granted nor Taken. A transient state during an active talk therefore
            // keeps the talk image.
            if ((!FloorControlState.Granted.equals(bFloorControlState) & !FloorControlState.Taken.equals(bFloorControlState))) {
                mBinding.pttButtonImage.setImageResource(R.drawable.btn_movie_ptt_1);
                mBinding.pttButtonImage2.setImageResource(R.drawable.btn_movie_ptt_1);
            }

            AppShare.setCallState(6);
        }
    }

    /**
     * Plays media effect 6. Each permission rejection plays it just before its toast.
     */
    private void busyTone() {
        IpgP929_MediaManager.getInstance().playEffect(6);
    }

    /**
     * Passes the capture surface to the recorder: Available calls setSurface(surface, true), each
     * frame update calls setSurface(surface, false), and a size change notifies the recorder's
     * listener. After setDestroy, every callback does nothing. Returning true from
     * onSurfaceTextureDestroyed lets the TextureView release the SurfaceTexture itself.
     */
    class CameraSurfaceTextureListener implements TextureView.SurfaceTextureListener {
        private boolean bDestroy = false;

        public void setDestroy() {
            bDestroy = true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            Log.d(TAG, "CaptureView - onSurfaceTextureUpdated()");

            if (!bDestroy) {
                if (mVideoRecorder != null) {
                    mVideoRecorder.setSurface(surface, false);
                } else {
                    Log.i(TAG, "mVideoRecorder is null");
                }
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            Log.d(TAG, "##1 CameraSurfaceTextureListener.onSurfaceTextureSizeChanged()");

            if (!bDestroy) {
                if (mVideoRecorder != null) {
                    mVideoRecorder.getListener().onCaptureSurfaceChanged();
                } else {
                    Log.i(TAG, "mVideoRecorder is null");
                }
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            Log.d(TAG, "CameraSurfaceTextureListener.onSurfaceTextureDestroyed()");

            if (!bDestroy) {
                if (mVideoRecorder == null) {
                    Log.i(TAG, "mVideoRecorder is null");
                }
            }

            return true;
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            Log.d(TAG, "CameraSurfaceTextureListener.onSurfaceTextureAvailable()");

            if (!bDestroy) {
                if (mVideoRecorder != null) {
                    mVideoRecorder.setSurface(surface, true);
                } else {
                    Log.i(TAG, "mVideoRecorder is null");
                }
            }
        }
    }

    /**
     * The number passed in is used only for a PE group session. A private PE session uses the
     * other party instead (the inviting user without "tel:", or toNumber), and any other case uses
     * null. The short number is the default, a contact's non-empty name replaces it, and without a
     * contact the corp name is used when corp sharing is enabled.
     */
    private String getDisplayTalkerName(String str) {
        String myNumber = svm.getOwner();

        AppPeModel aph = mCallManager.getAcceptedPECall();
        if (aph != null && IpgP929_Utils.isPEPrivateSessionType(aph.sessionType)) {
            if (aph.isIncomingCall) {
                str = aph.invitingUserId.replace("tel:", "");
            } else {
                str = aph.toNumber;
            }
        } else if (aph == null || !IpgP929_Utils.isPEGroupSessionType(aph.sessionType)) {
            str = null;
        }

        NumberMaker maker = NumberMakerImpl.getInstance();
        String name = maker.makeShortNumber(str);

        Contact contact = mDatabase.contactDao().findContactByPttNumber(myNumber, str);
        if (contact != null) {
            name = contact.getName();

            if (name == null || name.isEmpty()) {
                name = maker.makeShortNumber(str);
            }
        } else {
            boolean isUseCorpContact = svm.getBoolean("TOGGLE_CORP_SHARE_CONTACT", false);
            if (isUseCorpContact) {
                Corp corp = mDatabase.corpDao().findCorpByPttNumber(svm.getString("mOwner"), str);
                if (corp != null) {
                    name = corp.getName();
                }
            }
        }

        return name;
    }

    /**
     * Returns null until the capture view exists and its surface is available.
     */
    public SurfaceTexture getSurfaceTexture() {
        if (mCaptureView != null && mCaptureView.getSurfaceTexture() != null) {
            return mCaptureView.getSurfaceTexture();
        }
        return null;
    }

    /**
     * Only adapter state changes are registered for. STATE_ON and STATE_TURNING_ON publish true,
     * STATE_OFF and STATE_TURNING_OFF publish false, and any other value, including the ERROR
     * default, leaves the view-model state unchanged.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            // 기기검색됨
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // 기기 검색됨.
            }
            // 연결됨
            else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                // 연결된 기기 있음.
            }
            // 검색 종료
            else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // 모든 기기 검색 완료됨.
            }
            // 연결 끊기 요청
            else if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {
                // 연결된 기기 끊기 요청.
            }
            // 연결 끊김
            else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                // 연결된 기기 끊김.
            }
            //  BluetoothAdapter 연결 상태가 변화함. 즉 블루투스 기능자체가 On이 되었거나 Off가 되었을 때 발생하는 데이터를 받음
            else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {

                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {

                    case BluetoothAdapter.STATE_OFF:    // 블루투스 기능 OFF, 연결 불가
                        mViewModel.setBlueToothEnable(false);
                        break;

                    case BluetoothAdapter.STATE_TURNING_OFF:    // 블루투스 기능 OFF, 연결 불가
                        mViewModel.setBlueToothEnable(false);
                        break;

                    case BluetoothAdapter.STATE_ON:    // 블루투스 기능 ON, 연결 가능
                        mViewModel.setBlueToothEnable(true);
                        break;

                    case BluetoothAdapter.STATE_TURNING_ON:    // 블루투스 기능 ON, 연결 가능
                        mViewModel.setBlueToothEnable(true);
                        break;
                }

            }
        }
    };

    /*****************************************************************************************
     *   UnSupported Methods
     *****************************************************************************************/
    @Override
    public void onGetOrganizationMemberInfo(ServiceData data) {

    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData data) {

    }

    @Override
    public void onGetOrganizationMembers(ServiceData data) {

    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData data) {

    }

    @Override
    public void onGetOrganizationNode(ServiceData data) {

    }

    @Override
    public void onGetOrganizationRoot(ServiceData data) {

    }

    @Override
    public void onGetOrganization(String data) {

    }

    /**
     * Returning false means this fragment never handles a PTT call attempt itself.
     */
    @Override
    public boolean onTryPTTCall() {
        return false;
    }

    /**
     * Returns false, so this fragment never handles a PTT message attempt itself.
     */
    @Override
    public boolean onTryPTTMessage() {
        return false;
    }

    @Override
    public void onGetWatcheeList(ServiceData data) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData data) {

    }
}
