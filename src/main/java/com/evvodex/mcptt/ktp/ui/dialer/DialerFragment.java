/*
 * Drives the dial pad screen: key presses build a number that is kept in the shared
 * MainActivityViewModel, and an observer of that value mirrors it into the text field, the
 * add-to-contacts and external-call buttons, and CallShare. Each edit then runs
 * setDialNumberAndDisplay, preCallCheck and setSearchedResult in that order, so the cached
 * mDialNumber, the shared call flags and the match list all follow the same value. SDK callbacks
 * update three status labels, for registration, the pre-established session and the current call,
 * and several are forwarded to the child fragment in the PTT button container. onTryPTTCall and
 * onTryPTTMessage turn mDialNumber into a numeric type and a user list for the call manager.
 */
package com.evvodex.mcptt.ktp.ui.dialer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.lansatec.p929.sdk.state.MsrpState;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.state.RoomType;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.MyOptional;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ktp.ui.main.PTTButtonFragment;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_MediaManager;
import com.evvodex.mcptt.model.AppPeModel;
import com.evvodex.mcptt.model.AppRoomId;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentDialerBinding;
import com.evvodex.mcptt.type.IpgP929_LoginStatus;
import com.evvodex.mcptt.utils.IpgP929_Toast;
import com.evvodex.mcptt.utils.IpgP929_Utils;
import com.evvodex.mcptt.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the click listener for its own keys and buttons and as the DialerAdapter item listener,
 * so every input path ends in the same onClick or callback methods below.
 */
public class DialerFragment extends IpgP929_BaseFragment implements View.OnClickListener, DialerAdapter.ClickItemListener {

    private final static String TAG = "DialerFragment";

    private FragmentDialerBinding       mBinding;
    private DialerViewModel             mDialerViewModel;
    private MainActivityViewModel       mMainActivityViewModel;

    private PTTDataBase mDatabase;
    private SettingValuesManager svm;

    private IpgP929_LoginStatus mStatus = IpgP929_LoginStatus.NONE;
    /**
     * Copy of the dial text, taken from the view model by setDialNumberAndDisplay. onTryPTTCall
     * and onTryPTTMessage read only this copy, and the call and pre-established callbacks reset it
     * to an empty string once a call connects or ends.
     */
    private String              mDialNumber;

    private LiveData<Boolean> isOver3;

    private RecyclerView.LayoutManager mLayoutManager;
    private DialerAdapter mDialerAdapter;
    private LiveData<List<Contact>> mFoundUser;
    /**
     * Lives only from onCreateView to onDestroyView; the key-tone worker thread and the stop
     * handler both read it, so both must tolerate null.
     */
    private ToneGenerator mToneGenerator = null;
    private final int MILLISINFUTURE = 11000;
    private final int COUNT_DOWN_INTERVAL = 50;

    private CountDownTimer mCountDownTimer = null;
    private IpgP929_MediaManager    mMediaManager   = null;

    private MainActivity mMainActivity;

    public static DialerFragment newInstance() {

        Log.d(TAG, ": ## DialerFragment newInstance ##");
        return new DialerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Log.d(TAG, ": onCreateView");

        // The binding is inflated here, but its view models and lifecycle owner are attached
        // later, in onActivityCreated.
        mBinding    = DataBindingUtil.inflate(inflater, R.layout.fragment_dialer, container, false);
        mDatabase   = Application.getInstance().getDataBase();

        // Shared call data is reset each time the view is created, so flags left by an earlier
        // dial do not carry into this screen.
        CallShare.clear();

        // Both refreshes read only the call manager singleton and the binding, so they can run
        // before the view models exist.
        updatePeSessionState();
        updateCallState();

        // The effect volume is scaled to a percentage and raised by 20, capped at 100. For an
        // effect volume of 0.5 this gives 50 + 20 = 70; for 0.9 it gives 110, which is cut to 100.
        int volume = (int) ( 100* IpgP929_MediaManager.getInstance().getEffectVolume() );
        int maxVolume = 20 ;
        volume = volume + maxVolume;
        if( volume > 100 ) {
            volume = 100 ;
        }
        // STREAM_DTMF is the audio stream meant for key tones, and the second argument is the 0 to
        // 100 volume computed above.
        mToneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, volume);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mMediaManager = IpgP929_MediaManager.getInstance();

        // The activity-scoped view model is shared with other fragments and owns the dial number;
        // the dialer view model is scoped to this fragment alone.
        mMainActivityViewModel  = new ViewModelProvider(getActivity()).get(MainActivityViewModel.class);
        mDialerViewModel        = new ViewModelProvider(this).get(DialerViewModel.class);

        mBinding.setViewModel(mDialerViewModel);
        mBinding.setMainViewModel(mMainActivityViewModel);
        mBinding.setLifecycleOwner(this);

        // Only the current value is handed to the adapter. Later matches are pushed by
        // setSearchedResult, not by observing this LiveData.
        mFoundUser = mDialerViewModel.getFoundUsers();

        mDialerAdapter = new DialerAdapter(mFoundUser.getValue());
        mBinding.contactsRecyclerviewContainer.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBinding.contactsRecyclerviewContainer.setLayoutManager(mLayoutManager);
        mBinding.contactsRecyclerviewContainer.setAdapter(mDialerAdapter);
        mDialerAdapter.setClickItemListener(this);

        svm = SettingValuesManager.getInstance();

        mBinding.voipCallButton.setOnClickListener(this);
        mBinding.dialerDeleteButton.setOnClickListener(this);
        // A long press clears the whole number and returns the PTT button to its idle look.
        // Returning false leaves the long press unconsumed, so the ordinary click still follows on
        // release and runs the delete case on the now empty number.
        mBinding.dialerDeleteButton.setOnLongClickListener(v -> {
            mMainActivityViewModel.setDialNumber("");
            redrawPTTButtonIdle();
            return false;
        });

        // The field scrolls but does not raise the soft keyboard: API 21 and above can turn it off
        // directly, while older levels fall back to raw input types so the cursor can still be
        // placed.
        mBinding.wroteNumbers.setMovementMethod(new ScrollingMovementMethod());
        if (Build.VERSION.SDK_INT >= 21) {
            mBinding.wroteNumbers.setShowSoftInputOnFocus(false);
        } else if (Build.VERSION.SDK_INT >= 11) {
            mBinding.wroteNumbers.setRawInputType(InputType.TYPE_CLASS_TEXT);
            mBinding.wroteNumbers.setTextIsSelectable(true);
        } else {
            mBinding.wroteNumbers.setRawInputType(InputType.TYPE_NULL);
            mBinding.wroteNumbers.setFocusable(true);
        }

        mBinding.addDialToContacts.setOnClickListener(this);

        // 다이얼 클릭 리스너 생성
        mBinding.num0.setOnClickListener(this);
        mBinding.num1.setOnClickListener(this);
        mBinding.num2.setOnClickListener(this);
        mBinding.num3.setOnClickListener(this);
        mBinding.num4.setOnClickListener(this);
        mBinding.num5.setOnClickListener(this);
        mBinding.num6.setOnClickListener(this);
        mBinding.num7.setOnClickListener(this);
        mBinding.num8.setOnClickListener(this);
        mBinding.num9.setOnClickListener(this);
        mBinding.numsharp.setOnClickListener(this);
        mBinding.numstar.setOnClickListener(this);

        // 다이얼 번호 변경을 EditText 에 반영해줌
        mMainActivityViewModel.getDialFragNum().observe(getViewLifecycleOwner(),
                s -> {
                    // Every change of the shared dial number lands here, whether it comes from
                    // keys, delete, a list row or a chat callback. The field, the button
                    // visibility, the text size and CallShare are all refreshed from the same
                    // string.
                    mBinding.wroteNumbers.setText(s);
                    toggleAddToContactButton(s);
                    setTextSize();
                    setNumberForCall();
                    setAnotherCallAppButtonView();
                    CallShare.setDialCallNumber(s);
                });

        isOver3 = mMainActivityViewModel.getIsNumOver3();

        // Only an OK registration at this point marks the status as CSC_SUCCESS. Any other state
        // leaves NONE until onResume or onRegistrationState recomputes it.
        if( getCore() != null ) {
            RegistrationState state = getCore().getRegistrationState();
            if (state != null && (state == RegistrationState.RegistrationOk)) {
                setStatus(IpgP929_LoginStatus.CSC_SUCCESS);
                drawStatus();
            }
        }

        mBinding.peStatus1.setOnClickListener(this);
        mBinding.peStatus2.setOnClickListener(this);
        mBinding.peStatus3.setOnClickListener(this);
        mBinding.peStatusView.setOnClickListener(this);

        // The soft keyboard is hidden once more explicitly, since the field can still take focus
        // for cursor placement.
        final EditText edittext = (EditText) mBinding.wroteNumbers;
        InputMethodManager imm = (InputMethodManager) edittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
    }

    /**
     * Shows the add-to-contacts button only for a non-empty number whose private-number form is
     * not already a contact of the current owner. An empty string always hides the button without
     * touching the database.
     */
    private void toggleAddToContactButton(String s) {
        if (s.equals("")) {
            mBinding.addDialToContacts.setVisibility(View.GONE);
        } else {
            String str = NumberMakerImpl.getInstance().inputNumToPrivate(s);
            Log.d(TAG, "DialerFragment : number : " + (str != null ? str : "num is null"));
            // The lookup runs synchronously on the calling thread for each change of the dial
            // number. inputNumToPrivate may return null, and that null is passed to the query as
            // is.
            if (mDatabase.contactDao().findContactByPttNumber(svm.getOwner(), str) == null) {
                mBinding.addDialToContacts.setVisibility(View.VISIBLE);
            } else {
                mBinding.addDialToContacts.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {

        Log.d(TAG, ": onAttach");

        super.onAttach(context);

        // The cast requires the host to be MainActivity; the reference is later used for
        // runOnUiThread, the package manager and isNeedUpdateCallStateUI.
        mMainActivity = (MainActivity) context;
    }

    @Override
    public void onResume() {

        Log.d(TAG, ": onResume");

        super.onResume();

        setNumberForCall();

        updatePeSessionState();
        updateCallState();

        // Registration is read again on each resume, so the owner label follows the current state
        // after returning to this screen.
        if (getCore() != null) {
            setRegiState(getCore().getRegistrationState());
            drawStatus();
        }

        // 백그라운드에서 들어온 비디오콜 처리
        if (AppShare.isVideoCallCameFromBackground()) {

            // The flag is cleared before switching to page 6, so a later resume does not switch
            // again. The three view-model flags are then set on the UI thread to show the video
            // view in its receiving state.
            AppShare.setVideoCallCameFromBackground(false);

            MainFragmentChanger.getInstance().setPageChange(MainActivity.getMActivity(), 6);

            mMainActivity.runOnUiThread(() -> {
                Log.d(TAG, ": onResume setVideoViewToggle : true");
                mMainActivityViewModel.setVideoViewToggle(true);
                mMainActivityViewModel.setIdleVideo(false);
                mMainActivityViewModel.setOwnerSendingVideo(false);
            });
        }

        // Switches screens only for an accepted pre-established call that is not video, is not
        // outgoing, and still has the receive-view flag set.
        AppPeModel peModel = mCallManager.getAcceptedPECall();
        if (peModel != null && AppShare.getReceiveViewChange() && !CallShare.isOutgoing() && !peModel.isVideoCall) {

            Log.d(TAG, ": onResume: " + "MainFragmentChanger.RECEIVEVIEW");

            String recvPreference = svm.getString("SELECT_RECEIVE_SCREEN_CHANGE");

            // The SELECT_RECEIVE_SCREEN_CHANGE setting filters the switch: ALL switches for any
            // session type, PRIVATE and GROUP only when the session type matches, and any other
            // value never switches. The flag is cleared only when a switch happens, so a
            // non-matching session keeps it set.
            if (recvPreference.equals("ALL")) {

                AppShare.setReceiveViewChange(false);

                MainFragmentChanger.getInstance().setPageChange(MainActivity.getMActivity(), 6);

            } else if (recvPreference.equals("PRIVATE")) {

                if (IpgP929_Utils.isPEPrivateSessionType(peModel.sessionType)) {

                    AppShare.setReceiveViewChange(false);

                    MainFragmentChanger.getInstance().setPageChange(MainActivity.getMActivity(), 6);

                }

            } else if (recvPreference.equals("GROUP")) {

                if (IpgP929_Utils.isPEGroupSessionType(peModel.sessionType)) {

                    AppShare.setReceiveViewChange(false);

                    MainFragmentChanger.getInstance().setPageChange(MainActivity.getMActivity(), 6);
                }
            }

        }

        // Requires the PTT button container to hold a PTTButtonFragment; the cast and the call
        // have no null or type guard.
        Fragment childFragment = getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        PTTButtonFragment Obj = (PTTButtonFragment) childFragment;
        Obj.onPttButtonSetBackgroundColor();
    }

    @Override
    public void onPause() {

        Log.d(TAG, ": onPause");

        super.onPause();

        // 입력 중이던 번호 조합하는 중이였다면 날려버린다.
        mMainActivityViewModel.setDialNumber("");

        // Resume and the call callbacks rebuild this value, but here it becomes null, while the
        // connect and end callbacks set it to an empty string.
        mCallManager.setDialingCallNumber(null);
    }

    @Override
    public void onStop() {
        Log.d(TAG, ": onStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, ": onDestroyView");
        super.onDestroyView();

        // Pending handler messages are removed before the generator is released, so a pending stop
        // message cannot reach a released generator.
        mToneGeneratorHandler.removeCallbacksAndMessages(null);
        mToneGenerator.release();
        mToneGenerator = null;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, ": onDestroy");
        super.onDestroy();
    }

    /**
     * When run, the task cancels the Timer held in mTalkTimeUpdateTimer and clears the field, so a
     * Timer that schedules it fires it at most once.
     */
    private class TalkTimeUpdateTimer extends TimerTask {     // timer type TimerTask

        public TalkTimeUpdateTimer() {
        }

        @Override
        public void run() {

            if (mTalkTimeUpdateTimer != null) {

                mTalkTimeUpdateTimer.cancel();
                mTalkTimeUpdateTimer = null;
            }
        }
    }

    private Timer 					mTalkTimeUpdateTimer = null;

    /**
     * Shows "connected" and enables the PE label while the call manager holds a PE session handle;
     * otherwise it shows the plain "PE Session" text, disabled. The update is posted to the
     * activity's UI thread.
     */
    private void updatePeSessionState() {

        Log.d(TAG, "updatePeSessionState()");

        if( mBinding.peStatus2 != null ) {

            if (IpgP929_CallManager.getInstance().getCallPESessionHandle() != null) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mBinding.peStatus2.setText("connected");
                        mBinding.peStatus2.setEnabled(true);
                    }
                });
            } else {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mBinding.peStatus2.setText("PE Session");
                        mBinding.peStatus2.setEnabled(false);
                    }
                });
            }
        }
    }

    /**
     * Sets the third status label from the current call. A pre-established call shows the From/To
     * text built from the accepted PE model, a plain call shows the full duplex text, and no call
     * disables the label.
     */
    private void updateCallState() {

        if( mBinding.peStatus3 != null ) {

            IpgP929Call call = IpgP929_CallManager.getInstance().getCurrentCall();
            if (call != null && call.isPreEstablishSession()) {

                AppPeModel peModel = IpgP929_CallManager.getInstance().getAcceptedPECall();

                if (peModel != null) {

                    // When MainActivity says the call state UI needs no update, the label keeps
                    // its current text and enabled state.
                    if (!mMainActivity.isNeedUpdateCallStateUI()) {
                        return;
                    }

                    String sessionText = IpgP929_Utils.getSessionTypeText(peModel.sessionType);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            String otherInfo = "";
                            if (peModel != null) {
                                otherInfo = generateOtherInfo(peModel);
                                mBinding.peStatus3.setText(otherInfo);
                                mBinding.peStatus3.setEnabled(true);
                            }
                        }
                    });
                } else {

                    // A pre-established call with no accepted model disables the label but leaves
                    // its old text.
                    mBinding.peStatus3.setEnabled(false);
                }
            } else {

                if (call == null) {

                    mBinding.peStatus3.setEnabled(false);
                } else {

                    mBinding.peStatus3.setText("Full Duplex Call connected");
                    mBinding.peStatus3.setEnabled(true);
                }
            }
        }
    }

    /**
     * Enables the owner label unless the stored status is CSC_FAILS, REGI_FAILS or REGI_CLEARED,
     * and shows the short form of the own PTT ID.
     */
    private void drawStatus() {

        IpgP929 ipg = getCore();
        // With no core, the label shows the short form of an empty ID.
        String myPttId = (ipg != null) ? ipg.getMyPttID() : "";

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if( mBinding.peStatus1 != null ) {

                    if (mStatus == IpgP929_LoginStatus.CSC_FAILS || mStatus == IpgP929_LoginStatus.REGI_FAILS || mStatus == IpgP929_LoginStatus.REGI_CLEARED) {

                        mBinding.peStatus1.setEnabled(false);
                    } else {

                        mBinding.peStatus1.setEnabled(true);
                    }

                    mBinding.peStatus1.setText(NumberMakerImpl.getInstance().makeShortNumber(myPttId));
                }
            }
        });
    }

    /**
     * Stores the status that drawStatus reads; each caller here follows it with drawStatus to show
     * the result.
     */
    private void setStatus(IpgP929_LoginStatus status) {

        if( mStatus != null ) {

            mStatus = status;
        }
    }

    /**
     * Maps the SDK state to a login status: null and every state other than RegistrationOk or
     * RegistrationCleared count as REGI_FAILS.
     */
    private void setRegiState(RegistrationState state) {

        if( state == null ) {

            setStatus(IpgP929_LoginStatus.REGI_FAILS);
        } else {

            if( state == RegistrationState.RegistrationOk ) {

                setStatus(IpgP929_LoginStatus.REGI_SUCCESS);
            } else if( state == RegistrationState.RegistrationCleared ) {

                setStatus(IpgP929_LoginStatus.REGI_CLEARED);
            } else {

                setStatus(IpgP929_LoginStatus.REGI_FAILS);
            }
        }
    }

    /**
     * Asks the core for a room ID for the UDG members held in CallShare, leaving out the owner's
     * own number. The reply arrives asynchronously in onGetRoomId.
     */
    private boolean checkUdgMessageRoomForTgid() {

        ArrayList<String> callNumber = CallShare.getUdgCallNumber();

        ArrayList<String> userInfo = new ArrayList<String>();
        for( String user : callNumber) {

            if( !user.equals(svm.getOwner()) ) {
                userInfo.add(user);
            }
        }

        Log.d(TAG, ": checkUdgMessageRoomForTgid: " + userInfo);

        // The stored TG and room IDs are emptied before the request, so stale values are not read
        // while the reply is pending.
        CallShare.setUdgTgId("");
        CallShare.setUdgRoomId("");

        // With no member left after removing the owner, no request is sent, yet the method still
        // returns true.
        if( userInfo.size() >= 1 ) {

            getCore().getRoomId(RoomType.UDG, null, userInfo);
            return true;
        } else {

            Log.d(TAG, ": checkUdgMessageRoomForTgid: " + "size info: " + userInfo.size());
        }

        return true;
    }

    //
    // ****************************************************************
    // Common SDK CALLBACKS
    // ****************************************************************
    //

    @Override
    public void init(String... initOptions) {

    }

    @Override
    public void release(String... releaseOptions) {

    }

    /**
     * Runs on the UI thread. Progress, cleared and failed states reset the PE label to its
     * disabled "PE Session" text, and every state, OK included, recomputes the owner status label.
     */
    @Override
    public void onRegistrationState(RegistrationState state, String message) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (state != RegistrationState.RegistrationOk) {

                    if (state == RegistrationState.RegistrationProgress) {

                        mBinding.peStatus2.setText("PE Session");
                        mBinding.peStatus2.setEnabled(false);
                    } else if (state == RegistrationState.RegistrationCleared) {

                        mBinding.peStatus2.setText("PE Session");
                        mBinding.peStatus2.setEnabled(false);
                    } else if (state == RegistrationState.RegistrationFailed) {

                        mBinding.peStatus2.setText("PE Session");
                        mBinding.peStatus2.setEnabled(false);
                    }
                }

                setRegiState(state);
                drawStatus();
            }
        });
    }

    @Override
    public void onCscLogin(CscAuthState state, String message) {

    }

    @Override
    public void onServiceConfig(ServiceConfig serviceConfig) {

    }

    /**
     * Handles three states. Connected and CallEnd refresh the status labels, and for a non
     * pre-established call they also discard the dial input and outgoing info. Error shows or logs
     * the error text. All other states are ignored.
     */
    @Override
    public void onCallState(IpgP929Call call, CallState state, String message, ServiceData data) {

        if(state == CallState.Connected ) {

            // A connected pre-established session only re-enables the PE label; the dial number is
            // kept.
            if( data.preEstablishedSession ) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mBinding.peStatus2.setText("PE Session");
                        mBinding.peStatus2.setEnabled(true);
                    }
                });
            } else {

                // A connected ordinary call clears the local copy, the shared dial number and the
                // call manager's dialing and outgoing data, so the next call starts from an empty
                // pad.
                mDialNumber = "";

                mMainActivityViewModel.setDialNumber("");

                if( mCallManager != null ) {
                    mCallManager.setDialingCallNumber("");
                    mCallManager.clearOutgoingCallInfo();
                }

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        updateCallState();
                    }
                });

                // The call options child is type-checked before use, since the container may hold
                // another fragment or none.
                Fragment childFragment = getChildFragmentManager().findFragmentById(R.id.call_options_container);
                if( childFragment instanceof  MainCallOptionsFragment) {
                    MainCallOptionsFragment Obj = (MainCallOptionsFragment) childFragment;
                    Obj.buttonEnableCheck();
                }
            }
        }

        else if( state == CallState.CallEnd ) {

            // An ended pre-established session only refreshes both labels; an ordinary call also
            // clears the dial data as in the Connected case.
            if( data.preEstablishedSession ) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        updateCallState();
                        updatePeSessionState();
                    }
                });
            } else {

                mDialNumber = "";

                mMainActivityViewModel.setDialNumber("");

                if( mCallManager != null ) {
                    mCallManager.setDialingCallNumber("");
                    mCallManager.clearOutgoingCallInfo();
                }

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        updateCallState();
                        updatePeSessionState();

                        // Runs after updateCallState, so the third label always ends blank and
                        // disabled for an ended ordinary call.
                        mBinding.peStatus3.setText("");
                        mBinding.peStatus3.setEnabled(false);
                    }
                });

                Fragment childFragment = getChildFragmentManager().findFragmentById(R.id.call_options_container);
                if( childFragment instanceof  MainCallOptionsFragment) {
                    MainCallOptionsFragment Obj = (MainCallOptionsFragment) childFragment;
                    Obj.buttonEnableCheck();
                }
            }
        }

        else if( state == CallState.Error ) {

            // canceled due to duplication
            if( data.errorCode != 100 ) {
                // Every error code other than 100 is only logged with its mapped text, with no
                // toast.
                Log.d(TAG, "########## getCallErrMsg after #3 : " + IpgP929_Utils.getCallErrMsg(data.errorCode));
            }
            else {

                // The server text is shown as it is, unless it contains the duplication phrase, in
                // which case the localized string replaces it.
                String displayError = message;
                if( displayError != null && displayError.contains("100 canceled due to duplication") )
                    displayError = getContext().getString(R.string.canceled_due_to_duplication);

                Log.d(TAG, "########## message : " + displayError);

                IpgP929_Toast.customToast(getContext(), displayError, Toast.LENGTH_SHORT).show();
            }
        }

        else if( state == CallState.PTTReferSuccessed ) {

        }

        else {

        }
    }

    @Override
    public void onMsrpState(IpgP929Call call, MsrpState state, String message) {

    }

    @Override
    public void onMessageReceived(ChatData chat) {

    }

    /**
     * A failed delivery of an alert-type message clears both the text field and the shared dial
     * number on the UI thread. The Delivered and Displayed states change nothing.
     */
    @Override
    public void onChatMessageStateChanged(ChatData chat, ChatState state) {

        if( state != null ) {

            if (state == ChatState.NotDelivered) {

                if( IpgP929_Utils.isAlertMessageType(chat.getPttMessageType()) ) {

                    if( mMainActivity != null ) {

                        mMainActivity.runOnUiThread(() -> {
                            setWroteNumbers("");
                            mMainActivityViewModel.getDialFragNum().setValue("");

                        } );
                    }
                }
            } else if (state == ChatState.Delivered) {

            } else if (state == ChatState.Displayed) {

            }
        }
    }

    /**
     * Floor control changes are passed on unchanged to the child in the PTT button container,
     * which must be an IpgP929_BaseFragment.
     */
    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState state, int maxPreTime) {

        Fragment childFragment = getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        IpgP929_BaseFragment Obj = (IpgP929_BaseFragment) childFragment;
        Obj.onFloorControlState(call, state, maxPreTime);
    }

    @Override
    public void onFloorControlTalker(IpgP929Call call, String talker) {

    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError err) {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String las) {

    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int pos, int size) {

    }

    @Override
    public void onUserProfile(UserProfile userProfile) {

        // A new user profile makes the call options child re-check which buttons are enabled.
        Fragment childFragment = getChildFragmentManager().findFragmentById(R.id.call_options_container);
        if( childFragment instanceof  MainCallOptionsFragment) {
            MainCallOptionsFragment Obj = (MainCallOptionsFragment) childFragment;
            Obj.buttonEnableCheck();
        }
    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {

    }

    @Override
    public void onGetPresence(ServiceData serviceData) {

    }

    @Override
    public void onGetUdgMember(ServiceData serviceData) { }

    @Override
    public void onGetUdgNumber(ServiceData serviceData) {

        // The UDG number result is handled by the PTT button child, not here.
        Fragment childFragment = getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        IpgP929_BaseFragment Obj = (IpgP929_BaseFragment) childFragment;
        Obj.onGetUdgNumber(serviceData);
    }

    @Override
    public void onGetWatcheeList(ServiceData serviceData) { }

    @Override
    public void onGetWatcheeInfo(ServiceData serviceData) { }

    @Override
    public void onGetGroupList(ServiceData serviceData) {

    }

    @Override
    public void onGetSTTGroups(ServiceData serviceData) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData serviceData) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData serviceData) { }

    @Override
    public void onGetUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onGetChatHistory(ServiceData serviceData) {

    }

    @Override
    public void onGetAffillation(ServiceData serviceData) {

    }

    @Override
    public void onUpdateAffillation(ServiceData serviceData) {

        // Requires the PTT button container to hold a PTTButtonFragment, which receives the
        // affiliation update.
        Fragment childFragment = getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        PTTButtonFragment Obj = (PTTButtonFragment) childFragment;
        Obj.onUpdateAffillation(serviceData);
    }

    @Override
    public void onGetOrganizationNode(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationRoot(ServiceData serviceData) {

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

    /**
     * Parses the room reply as JSON into AppRoomId. For a UDG call with at least two users, it
     * saves the room for its TG ID and sets the talker display to the owner's short number
     * followed by the user count.
     */
    @Override
    public void onGetRoomId(ServiceData serviceData) {

        Log.d(TAG, ": onGetRoomId: ## ret ##: " + serviceData.data);

        AppRoomId roomId = null;

        String tgId = null;
        String rId  = null;
        try {

            // Any parse exception is swallowed, leaving tgId null, so nothing below is saved or
            // displayed for bad data.
            Gson gson = new Gson();
            roomId = gson.fromJson(serviceData.data, AppRoomId.class);

            Log.d(TAG, ": userList " + roomId.userList);
            if( roomId != null) tgId = roomId.tgId;
            if( roomId != null) rId  = roomId.roomId;
        } catch (Exception e){
        }

        boolean isUdgCall = CallShare.isUdgCall();

        // Saving needs a TG ID, a UDG call in CallShare, and at least two users in the room.
        if( tgId != null && isUdgCall && roomId.userList.size() >= 2) {

          DbShare.saveRoomNumberForTgid(roomId);

          String myPttId = svm.getOwner();
          String str = NumberMakerImpl.getInstance().makeShortNumber(myPttId);

          // With three users in the room, the label is the owner's short number followed by "(3)".
          String display = str + "(" + roomId.userList.size() + ")";
          AppShare.setDisplayPhoneStateTalker(display);
          Log.d(TAG, ": UDG DISPLAY: " + display);
        }
    }

    @Override
    public void onGetOrganization(String organization) {

    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int state) { }



    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int sessionId, boolean isVideo, String groupName, String iuid, String preEstablishedSessionIdentifier, String rtpId) {

        Log.d(TAG, "DialerFragment : onPreEstablishedIncoming : IUID : " + preEstablishedSessionIdentifier);

        Log.d(TAG, "DialerFragment : onPreEstablishedIncoming   ");

        // The incoming pre-established session is handled entirely by the PTT button child.
        Fragment childFragment = getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        IpgP929_BaseFragment Obj = (IpgP929_BaseFragment) childFragment;
        Obj.onPreEstablishedIncoming(call, sessionId, isVideo, groupName, iuid, preEstablishedSessionIdentifier, rtpId);
    }

    /**
     * Clears the pending dial number and lets the PTT button child handle the connect. When
     * MainActivity asks for call state updates, it also re-checks the option buttons and shows the
     * From/To text of the accepted session.
     */
    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int sessionId, boolean isVideo, String groupName, String iuid, String preEstablishedSessionIdentifier, String rtpId) {

        Log.d(TAG, "DialerFragment : onPreEstablishedConnect : IUID : " + preEstablishedSessionIdentifier);

        mDialNumber = "";
        mCallManager.setDialingCallNumber("");

        Fragment childFragment = getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        IpgP929_BaseFragment Obj = (IpgP929_BaseFragment) childFragment;
        Obj.onPreEstablishedConnect(call, sessionId, isVideo, groupName, iuid, preEstablishedSessionIdentifier, rtpId);

        if(mMainActivity.isNeedUpdateCallStateUI()) {

            Fragment childFragment1 = getChildFragmentManager().findFragmentById(R.id.call_options_container);
            if (childFragment1 instanceof MainCallOptionsFragment) {
                MainCallOptionsFragment Obj1 = (MainCallOptionsFragment) childFragment1;
                Obj1.buttonEnableCheck();
            }

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    AppPeModel peModel = mCallManager.getAcceptedPECall();
                    if (peModel != null) {
                        String otherInfo = generateOtherInfo(peModel);
                        mBinding.peStatus3.setText(otherInfo);
                        mBinding.peStatus3.setEnabled(true);
                    }
                }
            });
        }

        // The shared dial number is cleared whether or not the UI update above ran.
        mMainActivityViewModel.setDialNumber("");
    }

    /**
     * Marks the session as disconnected, hands the event to the PTT button child, and then sends
     * that child a floor state of None with zero time so its floor display also returns to idle.
     */
    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int sessionId, String groupName, boolean isLocalRelease) {

        Log.d(TAG, "DialerFragment : onPreEstablishedDisconnect");

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if( mBinding.peStatus3 != null ) {
                    mBinding.peStatus3.setText("Disconnected");
                    mBinding.peStatus3.setEnabled(false);
                }
            }
        });

        mMainActivityViewModel.setDialNumber("");

        Fragment childFragment = getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        IpgP929_BaseFragment Obj = (IpgP929_BaseFragment) childFragment;
        Obj.onPreEstablishedDisconnect(call, sessionId, groupName, isLocalRelease);

        Obj.onFloorControlState(call, FloorControlState.None, 0);

        Fragment childFragment1 = getChildFragmentManager().findFragmentById(R.id.call_options_container);
        if( childFragment1 instanceof MainCallOptionsFragment) {
            MainCallOptionsFragment Obj1 = (MainCallOptionsFragment) childFragment1;
            Obj1.buttonEnableCheck();
        }

        // The search result list is emptied, so matches for an old entry do not stay on screen.
        mDialerAdapter.clear();
    }

    /**
     * Fills the call manager's outgoing message data from mDialNumber. It returns false for a
     * missing number or one createDialNumberInfo rejects.
     */
    @Override
    public boolean onTryPTTMessage() {

        int sType;

        ArrayList<String> userInfo = new ArrayList<String>();

        if (mDialNumber == null) {
            return false;
        }

        sType = createDialNumberInfo(mDialNumber, userInfo, false, false);
        if (sType == -1) { //error
            return false;
        }

        // A ten-character entry that does not start with "##" is always sent as type 1. For
        // example, "1234567890" keeps type 1 from the private branch, and any other ten-character
        // entry without that prefix is also forced to type 1.
        if( mDialNumber!=null && mDialNumber.length() == 10 && !mDialNumber.startsWith("##") ) {

            sType = 1;
        }


        mCallManager.setOutgoingMessageInfo(sType, null, null, userInfo);

        return true;
    }

    /**
     * Fills the call manager's outgoing call data from mDialNumber and the current call mode
     * flags. It returns false, with nothing sent, for a null or rejected number.
     */
    @Override
    public boolean onTryPTTCall() {

        Log.d(TAG, "onTryPTTCall()");

        boolean isVideo         = false;
        boolean isVsharing      = false;
        boolean isOneTouch      = false;
        boolean isEmergency     = false;
        boolean isAlert         = false;

        int sType;

        ArrayList<String> userInfo = new ArrayList<String>();

        if (mDialNumber == null) {
            return false;
        }

        // The mode flags are read at the moment of the attempt from CallShare and the call
        // manager, not from this fragment.
        isVideo         = CallShare.isVideoCall();
        isVsharing      = CallShare.isVideoShareCall();
        isOneTouch      = mCallManager.isOneTouchState();
        isEmergency     = mCallManager.isEmergencyState();
        isAlert         = CallShare.isAlertCall() ;

        sType = createDialNumberInfo(mDialNumber, userInfo, true, false);
        if (sType == -1) { //error
            return false;
        }

        // A 10-character number that does not start with "#" is sent as the private call type 2,
        // even if createDialNumberInfo returned another type.
        if( mDialNumber!=null && mDialNumber.length() == 10 && !mDialNumber.startsWith("#") ) {

            sType = 2;
        }

        mCallManager.setOutgoingCallInfo(isVideo, isVsharing, isOneTouch, isEmergency, isAlert, sType, userInfo);

        return true;
    }

    /**
     * Classifies the entry as UDG, group or private, appends the target numbers to userList, and
     * returns a numeric type, or -1 when the entry cannot be turned into a target. Both callers in
     * this fragment pass false for isAlert, so the alert types 10 and 11 are not produced from
     * here.
     */
    private int createDialNumberInfo(String number, ArrayList<String> userList, boolean isCall, boolean isAlert) {

        int sType = 0;

        String dialNumber = number;
        NumberMaker numberMaker = NumberMakerImpl.getInstance();

        // A UDG entry of two characters or fewer skips the inner block and returns type 0 with an
        // empty list, not -1.
        if (numberMaker.isUdg(number)) {
            //UDG
            if( number.length() > 2 ) {
                ArrayList<String> list = numberMaker.makeNumsArrayListForUdg(dialNumber);
                if( list!=null && list.size() >= 1) {

                    // UDG targets give type 19 for a call and 15 for a message; an empty or null
                    // member list is an error.
                    if( isCall || isAlert ) sType = 19;
                    else                sType = 15;
                    userList.addAll(list);
                } else {
                    return -1;
                }
            }
        } else if (numberMaker.isGroup(dialNumber)) {
            //Group
            int checkLen = number.length();
            // A lone "#" is rejected; otherwise everything after the first character is converted
            // to a group number, and an empty conversion is also rejected.
            if (checkLen <= 1) {
                Log.d(TAG, "DialerFragment : number : GRP : only #");
                return -1;
            }
            String groupNumber = numberMaker.inputNumToGroup(number.substring(1));
            if (TextUtils.isEmpty(groupNumber)) {
                return -1;
            }

            // Group targets give type 4 for a call, 11 for an alert and 2 for a message.
            if( isCall ) sType = 4;
            else if( isAlert ) sType = 11;
            else sType = 2;
            userList.add(groupNumber);
            Log.d(TAG, "# GROUP NUMBER : " + number);
        } else {
            //IndiviualPhoneNumber
            String str = numberMaker.inputNumToPrivate(dialNumber);
            // A private number is accepted only when its converted form has exactly 10 characters,
            // giving type 2 for a call, 10 for an alert and 1 for a message.
            if (str != null) {
                int len = str.length();
                if ( len == 10) {
                    if( isCall ) sType = 2;
                    else if( isAlert ) sType = 10;
                    else sType = 1;
                    userList.add(str);
                } else return -1;
            } else return -1;
        }

        return sType;
    }

    @Override
    public void onDownloadFile(ServiceData serviceData) {

    }

    @Override
    public void onUploadFileStatus(int status) {

    }

    /**
     * Routes clicks by view ID. Dial and delete keys run the shared three-step pipeline, and the
     * other buttons open screens, launch an app, show a toast or start the PE session.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.num0:
            case R.id.num1:
            case R.id.num2:
            case R.id.num3:
            case R.id.num4:
            case R.id.num5:
            case R.id.num6:
            case R.id.num7:
            case R.id.num8:
            case R.id.num9:

            case R.id.numsharp:
            case R.id.numstar:
                // Order matters: the first step updates the shared number and mDialNumber, the
                // second classifies that number into CallShare, and the search then uses the new
                // mDialNumber.
                setDialNumberAndDisplay(v, true);
                preCallCheck(v, true);
                setSearchedResult(mDialNumber);

                break;

            case R.id.dialer_delete_button:
                // Deletes from the shared number at the cursor. A selected range is removed first,
                // then the character before the cursor, or the last character when there is no
                // cursor.
                MyOptional.ofNullable(mMainActivityViewModel.getDialFragNum().getValue())
                        .ifPresent(() -> {

                            if (mMainActivityViewModel.getDialFragNum().getValue() != null) {
                                StringBuffer buffer = new StringBuffer(mMainActivityViewModel.getDialFragNum().getValue());

                                int selStart = mBinding.wroteNumbers.getSelectionStart();
                                int selEnd = mBinding.wroteNumbers.getSelectionEnd();

                                if (selStart != selEnd)
                                    buffer.delete(selStart, selEnd);

                                // With "12345" and the cursor at 3, deleteCharAt(2) removes the
                                // "3", giving "1245", and the cursor moves to 2. With the cursor
                                // at 0 nothing is removed.
                                if (selStart != 0) {

                                    buffer.deleteCharAt(selStart == -1 ? buffer.length() - 1 : selStart - 1);
                                }

                                mMainActivityViewModel.setDialNumber(buffer.toString());

                                // The cursor moves back by one but never below 0; with no cursor
                                // (-1) the selection is left alone.
                                if (selStart != -1) {

                                    selStart--;

                                    if (selStart <= -1) selStart = 0;

                                    mBinding.wroteNumbers.setSelection(selStart);
                                }

                                // Emptying the number returns the PTT button to its idle look.
                                if (buffer.length() == 0) {
                                    redrawPTTButtonIdle();
                                }

                            }
                            mMediaManager.playDeleteDtmf();
                        });

                // Called with isNew false, so no character is inserted and no tone plays; only the
                // cached number and the follow-up steps are refreshed.
                setDialNumberAndDisplay(v, false);
                preCallCheck(v, false);
                setSearchedResult(mDialNumber);
                break;

            case R.id.add_dial_to_contacts:

                String number = mMainActivityViewModel.getDialFragNum().getValue();

                // Only a number that preCallCheck marked as a private call can be added; it is
                // stored in AppShare for the address book page, opened as page 21.
                if (CallShare.isPrivateCall()) {

                    AppShare.setAddressBookNumber(number);
                    AppShare.pushBackPressScreen(0);
                    MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 21, null);
                } else {

                    IpgP929_Toast.customToast(getContext(), getString(R.string.toast_individual_number_only), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.voip_call_button:

                // The VoIP button launches an external app by its package name when it is
                // installed, and shows a toast otherwise.
                if (isPackageInstalled("com.lansatec.ktp.fmc", mMainActivity.getPackageManager())) {

                    Intent launchIntent = mMainActivity.getPackageManager().getLaunchIntentForPackage("com.lansatec.ktp.fmc");
                    startActivity(launchIntent);
                } else {

                    AppShare.toast(R.string.contact_action_cannot_call_why_not_installed);
                }
                break;

            case R.id.pe_status1:       // SHOW OWNER NUMBER

                IpgP929_Toast.customToast(getContext(), svm.getOwner(), Toast.LENGTH_SHORT).show();
                break;

            case R.id.pe_status_view:
            case R.id.pe_status2:
            case R.id.pe_status3:       // PE Connection 시도 버튼

                Log.d(TAG, "### PE CONNECT TRY ## ");

                // Each of the three status labels and the status area retries the PE session;
                // startPEConnect ignores the tap if a session already exists.
                startPEConnect();
                break;
        }
    }

    /**
     * The package manager throws NameNotFoundException for an absent package, which is turned into
     * false.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * With isNew, inserts the pressed key's text at the cursor and plays its tone. In every case
     * it then copies the shared number into mDialNumber and the call manager, and sets the PTT
     * button state from the UDG member count.
     */
    private void setDialNumberAndDisplay(View v, boolean isNew) {
        if (isNew) {

            StringBuffer buffer =
                    new StringBuffer(mMainActivityViewModel.getDialFragNum().getValue());

            int selStart = mBinding.wroteNumbers.getSelectionStart();
            int selEnd = mBinding.wroteNumbers.getSelectionEnd();

            // When the view model value is empty but the field shows a cursor past position 0, the
            // text currently in the field is used as the buffer instead.
            if (selStart > 0 && selEnd > 0 && TextUtils.isEmpty(buffer)) {
                buffer = new StringBuffer(mBinding.wroteNumbers.getText());
            }

            if (selStart != selEnd)
                buffer.delete(selStart, selEnd);

            // With "123" and the cursor at 1, pressing "9" gives "1923" and the cursor moves to 2.
            // With no cursor (-1) the key text is appended at the end.
            int insertPos = selStart == -1 ? buffer.length() : selStart;

            AppCompatButton actButton = (AppCompatButton) v;

            buffer.insert(insertPos, actButton.getText().toString());

            mMainActivityViewModel.setDialNumber(buffer.toString());
            mCallManager.setDialNumberForFullUI(buffer.toString());

            if (selStart != -1) {
                mBinding.wroteNumbers.setSelection(selStart + 1);
            }

            // For keys 0 to 9, the parsed value matches the ToneGenerator constants TONE_DTMF_0 to
            // TONE_DTMF_9, which are 0 to 9.
            final int number = NumberUtil.parseInteger(actButton.getText().toString());

            // Starting and scheduling the tone runs on a separate thread so key input is not held
            // up. Both fields are checked for null because onDestroyView may clear the generator while
            // this thread is still running.
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    try {
                        if (mToneGenerator != null) {
                            mToneGenerator.startTone(number);
                        }
                        if (mToneGeneratorHandler != null) {
                            // The tone is stopped by the handler after COUNT_DOWN_INTERVAL (50
                            // ms), giving a short click-length tone per key press. The message
                            // "what" is the pressed digit, and onDestroyView removes all
                            // pending messages.
                            mToneGeneratorHandler.sendEmptyMessageDelayed(number, COUNT_DOWN_INTERVAL);
                        }

                    } catch (Exception e) {
                    }
                }
            });
            thread.start();

            Log.d(TAG, ": onClickDialButton : " + "NUMBER : [" + mMainActivityViewModel.getDialFragNum().getValue() + "]");
        }

        // This part runs for both new keys and refreshes, so mDialNumber always follows the shared
        // value after any edit.
        mDialNumber = mMainActivityViewModel.getDialFragNum().getValue();
        mCallManager.setDialingCallNumber(mDialNumber);
        Log.d(TAG, "mDialNumber = " + mDialNumber);

        // Any number list sets the call state: 1 when it holds at least one member, 5 when it is
        // empty. Null leaves the state and the button colour untouched.
        ArrayList<String> list = NumberMakerImpl.getInstance().makeNumsArrayListForUdg(mDialNumber, false);
        if (list != null) {

            String str = "" + list;
            Log.d(TAG, "DialerFragment : number : UDG SIZE : " + list.size());
            Log.d(TAG, "DialerFragment : number : UDG LENG : " + str.length());
            Log.d(TAG, "DialerFragment : number : UDG : " + list);

            Fragment childFragment = getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
            PTTButtonFragment Obj = (PTTButtonFragment) childFragment;
            if (list.size() >= 1) {
                AppShare.setCallState(1);

                // Full duplex is switched off, with a toast, above 4 members while video is on, or
                // above 30 members otherwise.
                if (CallShare.isVideoOn()) {
                    if (list.size() > 4 && CallShare.isFullDuplexCall()) {
                        CallShare.setFullDuplexCall(false);
                        IpgP929_Toast.customToast(MainActivity.getMActivity(), MainActivity.getMActivity().getResources().getString(R.string.toast_fuulduplex_only_4), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    if (list.size() > 30 && CallShare.isFullDuplexCall()) {
                        CallShare.setFullDuplexCall(false);
                        IpgP929_Toast.customToast(MainActivity.getMActivity(), MainActivity.getMActivity().getResources().getString(R.string.toast_fuulduplex_only_30), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                AppShare.setCallState(5);
            }
            Obj.onPttButtonSetBackgroundColor();
        }
    }


    /**
     * Checks the shared number and records the matching call kind in CallShare and AppShare: UDG
     * member list, group number or private number. An unusable entry clears the shared call.
     */
    private void preCallCheck(View v, boolean isNew) {

        // 유효성 체크

        NumberMaker numMaker = NumberMakerImpl.getInstance();
        String dialNumber = mMainActivityViewModel.getDialFragNum().getValue();

        String number = mMainActivityViewModel.getDialFragNum().getValue();
        // A UDG entry longer than two characters is split into members; with at least one member
        // it becomes a UDG call, and an empty list clears the shared call.
        if (numMaker.isUdg(number)) {

            //UDG
            if (number.length() > 2) {
                ArrayList<String> list = numMaker.makeNumsArrayListForUdg(number);
                if (list != null) {
                    String str = "" + list;
                    Log.d(TAG, "DialerFragment : number : UDG SIZE : " + list.size());
                    Log.d(TAG, "DialerFragment : number : UDG LENG : " + str.length());
                    Log.d(TAG, "DialerFragment : number : UDG : " + list);

                    if (list.size() >= 1) {
                        CallShare.setUdgCall(true);
                        CallShare.setUdgCallNumber(list);

                        // The display shows "R" and the member count, so three members give
                        // "R(3)".
                        String display = "R" + "(" + list.size() + ")";
                        AppShare.setDisplayPhoneState(display);
                    } else {
                        String num = number;
                        if (num.startsWith("##")) {
                            num = num.substring(2);
                        }

                        Log.d(TAG, "DialerFragment : number : UDG array is zero or null");
                        CallShare.clearCall();
                    }
                }
            } else {
                // A bare "##" clears the call and both UDG IDs.
                Log.d(TAG, "DialerFragment : number : UDG : only ##");
                CallShare.clearCall();
                CallShare.setUdgTgId("");
                CallShare.setUdgRoomId("");
            }
        } else if (numMaker.isGroup(number)) {
            Log.d(TAG, "# svm.getString(svm.ALLOW_IPG_NORMAL_GROUP_CALL) : " + svm.getString("allow_ipg_normal_group_call"));
            // When the setting allow_ipg_normal_group_call is "false", a toast is shown and the
            // group number is set to "#". The method returns early, so the UDG IDs below are not
            // reset.
            if (svm.getString("allow_ipg_normal_group_call").equals("false")) {
                IpgP929_Toast.customToast(getContext(), getString(R.string.call_permission_number6), Toast.LENGTH_SHORT).show();
                CallShare.setGroupCallNumber("#");
                return;
            }
            //Group
            if (number.length() > 1) {
                // Everything after the leading "#" is converted to the group number, which is both
                // displayed and stored as the group call target.
                String groupNumber = numMaker.inputNumToGroup(number.substring(1));
                AppShare.setDisplayPhoneState(groupNumber);

                CallShare.setGroupCall(true);
                CallShare.setGroupCallNumber(groupNumber);
                Log.d(TAG, "# GROUP NUMBER : " + groupNumber);
            } else {
                Log.d(TAG, "DialerFragment : number : GRP : only #");
                CallShare.clearCall();
            }

            CallShare.setUdgTgId("");
            CallShare.setUdgRoomId("");
        } else {
            //IndiviualPhoneNumber
            String pttNumber = numMaker.inputNumToPrivate(number);
            Log.d(TAG, "DialerFragment : number : " + (pttNumber != null ? pttNumber : "num is null"));

            // An entry that cannot be converted clears the group number and the call and sets call
            // state 0.
            if (pttNumber == null) {

                CallShare.setGroupCallNumber("");
                CallShare.clearCall();
                AppShare.setCallState(0);
            } else {

                String str = pttNumber;
                AppShare.setDisplayPhoneState(str);

                // Only a ten-character private number becomes a private call with state 1; shorter
                // or longer entries are still displayed, but the call is cleared and the state set
                // to 0.
                if (pttNumber != null && pttNumber.length() == 10) {
                    AppShare.setCallState(1);

                    CallShare.setPrivateCall(true);
                    CallShare.setCallNumber(str);
                } else {
                    AppShare.setCallState(0);

                    CallShare.clearCall();
                }
            }

            // A private entry never carries UDG room data, so both IDs are emptied.
            CallShare.setUdgTgId("");
            CallShare.setUdgRoomId("");
            Log.d(TAG, "DialerFragment : pttNumber : " + numMaker.makeShortNumber(pttNumber));
        }
    }

    /**
     * Builds the match list for the dial pad: owner contacts first, then shared corporate entries
     * when enabled, then numbers from call history. Each match carries a highlight range for the
     * adapter. An entry with no digits gives an empty list.
     */
    private void setSearchedResult(String number) {
        List<Contact> founds = new ArrayList<Contact>();

        List<ObjForSearchList> foundInfos;

        // 검색어 만들기
        number = number.replaceAll("[^0-9]", "");

        // Everything but digits is dropped before matching, so "#12*3" is searched as "123".
        int nSize = number.length();

        // 1. 주소록 리스트 가져오기
        List<Contact> myContacts = mDatabase.contactDao().findContactByOwner(svm.getOwner());
        foundInfos = new ArrayList<>();
        int indx = 0; // 찾은 시작 번지수 변수
        // A contact matches when its PTT number contains the digits anywhere; contacts without a
        // PTT number never match.
        if (myContacts != null && number != null && !number.isEmpty()) {
            String phoneNumber;
            for (int i = 0; i < myContacts.size(); i++) {

                phoneNumber = myContacts.get(i).getNumPtt();
                int nameSize = myContacts.get(i).getName().length();

                if (phoneNumber != null)
                    indx = phoneNumber.indexOf(number);
                else
                    indx = -1;

                if (indx > -1) {
                    founds.add(myContacts.get(i));
                    // The range is shifted by the name length plus one. For a three-character
                    // name, number "0101234567" and search "123", indexOf gives 3, so the range is
                    // 7 to 10.
                    foundInfos.add(new ObjForSearchList(false, indx + nameSize + 1, indx + nameSize + 1 + nSize));
                }
            }
        }

        // 2. 공유주소록 추가

        // check setting for corp contact
        boolean isViewCorpContact = svm.getBoolean("TOGGLE_CORP_SHARE_CONTACT", false);

        // Corporate entries are read every time but used only when the TOGGLE_CORP_SHARE_CONTACT
        // setting is on (false by default).
        List<Corp> corps = mDatabase.corpDao().findAllCorp(svm.getOwner());
        if (isViewCorpContact && corps != null && number != null && !number.isEmpty()) {
            String phoneNumber;

            for (int i = 0; i < corps.size(); i++) {
                phoneNumber = corps.get(i).getPttId();
                int corpNameSize = corps.get(i).getName().length();

                if (phoneNumber != null)
                    indx = phoneNumber.indexOf(number);
                else
                    indx = -1;

                boolean isSame = false;
                // An entry whose PTT number is already in the list is skipped, so a number shared
                // by a contact and a corporate entry appears once, under the contact.
                for (int j = 0; j < founds.size(); j++) {
                    if (founds.get(j).getNumPtt().equals(phoneNumber)) {
                        // 이미 동일한 Ptt ID 가 있으므로 거른다..
                        isSame = true;
                        break;
                    }
                }

                if (!isSame) {
                    // 러프하게만 먼저 걸러준다.
                    Contact contact = new Contact();
                    String corpName = corps.get(i).getName();
                    contact.setName(corpName);
                    contact.setNumPtt(phoneNumber);

                    if (indx > -1) {
                        founds.add(contact);
                        foundInfos.add(new ObjForSearchList(false, indx + corpNameSize + 1, indx + corpNameSize + 1 + nSize));
                    }
                }
            }
        }

        // 3. 최근 통신 목록 추가
        if (!TextUtils.isEmpty(number)) {
            // History numbers come from two queries, numbers called and inviting user IDs, each
            // checked against earlier matches in the same way.
            List<String> toNumInfos = mDatabase.callInfoHistoryDao().findToNumberHistoryByOwner(svm.getOwner(), number);
            List<String> invitingUserIds = mDatabase.callInfoHistoryDao().findInvitingUserIdByOwner(svm.getOwner(), number);
            String phoneNumber;
            for (int i = 0; i < toNumInfos.size(); i++) {
                phoneNumber = toNumInfos.get(i);
                indx = phoneNumber.indexOf(number);

                boolean isSame = false;
                for (int j = 0; j < founds.size(); j++) {
                    if (founds.get(j).getNumPtt().equals(phoneNumber)) {
                        // 이미 동일한 Ptt ID 가 있으므로 거른다..
                        isSame = true;
                        break;
                    }
                }

                if (!isSame) {
                    // 러프하게만 먼저 걸러준다.
                    Contact contact = new Contact();
                    contact.setName("통화이력");
                    contact.setNumPtt(phoneNumber);

                    if (indx > -1) {
                        founds.add(contact);
                        // The offset 5 is the four-character history label plus one, the same
                        // name-length-plus-one rule used for contacts.
                        foundInfos.add(new ObjForSearchList(false, indx + 5, indx + 5 + nSize));
                    }
                }

            }

            for (int i = 0; i < invitingUserIds.size(); i++) {
                phoneNumber = invitingUserIds.get(i);
                indx = phoneNumber.indexOf(number);

                boolean isSame = false;
                for (int j = 0; j < founds.size(); j++) {
                    if (founds.get(j).getNumPtt().equals(phoneNumber)) {
                        // 이미 동일한 Ptt ID 가 있으므로 거른다..
                        isSame = true;
                        break;
                    }
                }

                if (!isSame) {
                    // 러프하게만 먼저 걸러준다.
                    Contact contact = new Contact();
                    contact.setName("통화이력");
                    contact.setNumPtt(phoneNumber);

                    if (indx > -1) {
                        founds.add(contact);
                        foundInfos.add(new ObjForSearchList(false, indx + 5, indx + 5 + nSize));
                    }
                }
            }
        }

        // 4. 어뎁터에 반영
        mDialerAdapter.setFoundContacts(founds, number, foundInfos);
    }

    /**
     * Starts a PE session through the core only when the call manager has none; otherwise it shows
     * a toast on the UI thread.
     */
    private void startPEConnect() {

        Log.d(TAG,"startPEConnect()");
        if(mCallManager.getCallPESession() == null) {

            Log.d(TAG, "TO CONNECT : startPEConnect() call again~");

            if (getCore() != null) {

                String key = null;

                // An SRTP key is generated when either the AES or the ARIA SRTP option is on; with
                // both off, a null key is passed.
                boolean srtpaes = mCscDataManager.useSRTP_AES();
                boolean srtparia = mCscDataManager.useSRTP_ARIA();

                if (srtpaes || srtparia) {
                    key = IpgP929Tools.getSRTPKey();
                }

                getCore().startPESession(key);
            }

        } else {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG,"ALREADY PE CONNECTION");
                    IpgP929_Toast.customToast(getContext(), getString(R.string.toast_already_pe_connection), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Puts a number from outside directly into the shared LiveData and then runs the same refresh
     * pipeline as the delete key, with no view and no tone.
     */
    @Override
    public void getNumToDial(String number) {

        mMainActivityViewModel.getDialFragNum().setValue(number);

        setDialNumberAndDisplay(null, false);
        preCallCheck(null, false);
        setSearchedResult(mDialNumber);
    }

    private void setNumberForCall() { }

    /**
     * Shows the external call button only for numbers starting with "*", and sets the shared
     * isNumOver3 flag when the number is longer than four characters, so "12345" sets it and
     * "1234" clears it.
     */
    private void setAnotherCallAppButtonView() {

        if( mMainActivityViewModel.getDialFragNum().getValue().startsWith("*") ) {
            mBinding.voipCallButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.voipCallButton.setVisibility(View.GONE);
        }

        if( mMainActivityViewModel.getDialFragNum().getValue().length() > 4) {
            mMainActivityViewModel.getIsNumOver3().setValue(true);
        } else {
            mMainActivityViewModel.getIsNumOver3().setValue(false);
        }
    }

    /**
     * Text longer than 15 characters drops from 30 dip to 16 dip, so long UDG lists fit in the
     * field.
     */
    private void setTextSize() {
        if (mBinding.wroteNumbers.getText().toString().length() > 15) {
            mBinding.wroteNumbers.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            mBinding.wroteNumbers.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        }
    }

    /**
     * Sets the local copy and the field text only; the shared dial number is not changed by this
     * method.
     */
    public void setWroteNumbers(String wroteNumbers) {
        mDialNumber = wroteNumbers;
        mBinding.wroteNumbers.setText(wroteNumbers);
    }

    /**
     * Builds the third label text. It picks the other party (the inviter or callee for private
     * sessions, the group ID for PDG, otherwise the inviter), strips "tel:", shortens the number,
     * and adds "From" or "To".
     */
    private String generateOtherInfo(AppPeModel peModel) {

        String otherInfo = "";

        if( peModel != null ) {

            String sessionUser = "";

            if (IpgP929_Utils.isPEPrivateSessionType(peModel.sessionType)) {

                if (peModel.isIncomingCall) {
                    sessionUser = peModel.invitingUserId;
                } else {
                    sessionUser = peModel.toNumber;
                }
            } else {

                if (IpgP929_Utils.isPDGSessionType(peModel.sessionType)) {
                    sessionUser = peModel.groupId;
                } else {
                    sessionUser = peModel.invitingUserId;
                }
            }

            // Only the first occurrence is not special: replace removes every "tel:" in the
            // string.
            if (sessionUser.startsWith("tel:")) {
                sessionUser = sessionUser.replace("tel:", "");
            }

            String shortNumber = "";
            if (IpgP929_Utils.isPEPrivateSessionType(peModel.sessionType)) {
                shortNumber = NumberMakerImpl.getInstance().makeShortNumber(sessionUser);
            } else {
                shortNumber = NumberMakerImpl.getInstance().makeShortGroupNumber(sessionUser);
            }

            // UDG sessions wrap the short number as "U(...)" and LBG sessions as "L(...)"; other
            // session types keep it as it is.
            if (IpgP929_Utils.isUDGSessionType(peModel.sessionType)) {
                shortNumber = "U" + "(" + shortNumber + ")";
            } else if (IpgP929_Utils.isLBGSessionType(peModel.sessionType)) {
                shortNumber = "L" + "(" + shortNumber + ")";
            }

            // An incoming private call whose short form is "1234" shows "From 1234"; the same
            // number on an outgoing call shows "To 1234".
            otherInfo = (peModel.isIncomingCall) ? ("From " + shortNumber) : ("To " + shortNumber);
        }

        return otherInfo;
    }

    /**
     * Sets call state 5 and repaints the PTT button child, which must be a PTTButtonFragment.
     */
    private void redrawPTTButtonIdle() {

        AppShare.setCallState(5);

        Fragment childFragment = getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        PTTButtonFragment Obj = (PTTButtonFragment) childFragment;
        Obj.onPttButtonSetBackgroundColor();
    }


    /**
     * Built without a Looper argument, so it handles messages on the thread that created the
     * fragment. Every message stops the current tone whatever its what value, and a null generator
     * after onDestroyView is skipped.
     */
    private Handler mToneGeneratorHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (mToneGenerator != null) {
                try {
                    mToneGenerator.stopTone();
                } catch (Exception e) {
                }
            }
        }
    };

}
