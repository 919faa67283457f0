/*
 * Screen for entering an SMS verification code during login. When the view is created it starts a
 * 150-second countdown: handler message 1 fires every second and shows the remaining time as the
 * input hint. Once time runs out, a dialog appears. Confirm checks the typed code against the
 * string held by IpgP929_CscDataManager, stops the countdown and asks the core to verify it;
 * resend asks for a new SMS and restarts the countdown. Among the SDK callbacks, only a successful
 * onCscLogin acts: it switches the main page and shows the title bar.
 */
package com.evvodex.mcptt.ktp.ui.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.manager.IpgP929_CscDataManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentVerificationBinding;
import com.evvodex.mcptt.utils.IpgP929_Toast;
import com.evvodex.mcptt.utils.NumberUtil;

public class VerificationFragment extends IpgP929_BaseFragment implements View.OnClickListener {
    private static final String TAG = VerificationFragment.class.getSimpleName();

    private VerificationViewModel mViewModel;
    private MainActivity mMainActivity;
    private OnFragmentInteractionListener mListener;

    private FragmentVerificationBinding mBinding;
    /**
     * Countdown start and latest tick time, in epoch milliseconds, shared by onViewCreated, the
     * resend branch of onClick and the handler.
     */
    long beginWaitingTime;
    long currentTime;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment,
     * normally the main thread, so ticks may touch views. Each tick with time left schedules the
     * next one a second later; the expired branch schedules nothing, so the chain ends after the
     * dialog. Example: 10 s after the start, 150000 - 10000 = 140000 ms is formatted into the
     * hint, and at about 151 s the value is -1000, so the dialog is shown.
     */
    private Handler mSmsWaitingHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            currentTime = System.currentTimeMillis();
            long waitingTime = 120000 + 30000 - (currentTime - beginWaitingTime);
            if(waitingTime >= 0) {
                String waitTimeStr = NumberUtil.getShortTimeString(waitingTime);
                mBinding.verificationNumText.setHint(waitTimeStr);
                mSmsWaitingHandler.sendEmptyMessageDelayed(1,1000);
            } else {
                // The dialog uses the activity captured in onAttach, so the expired branch needs
                // the fragment to still be attached.
                AlertDialog waiting = new AlertDialog.Builder( mMainActivity).create();
                waiting.setTitle(getString(R.string.verification_dialog_title));
                waiting.setMessage(getString(R.string.verification_dialog_message));
                waiting.setButton(DialogInterface.BUTTON_POSITIVE , getString(R.string.verification_dialog_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        waiting.dismiss();
                    }
                });
                waiting.show();

            }

        }
    };

    public static VerificationFragment newInstance() {
        return new VerificationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_verification, container, false);
        return mBinding.getRoot();
    }

    /**
     * The ViewModel is scoped to this fragment, and setting the lifecycle owner lets the binding
     * observe its LiveData.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(VerificationViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        mBinding.confirmButton.setOnClickListener(this);
        mBinding.resend.setOnClickListener(this);

        // start the SMS waiting countdown
        beginWaitingTime = System.currentTimeMillis();
        currentTime = System.currentTimeMillis();
        mSmsWaitingHandler.sendEmptyMessageDelayed(1,1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes pending ticks so the handler does not write to mBinding once the view is gone.
        mSmsWaitingHandler.removeMessages(1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MainActivity; any other host throws ClassCastException here. The
        // listener, by contrast, is optional and stays null if the host does not implement it.
        mMainActivity = (MainActivity) context;
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears queued ticks before the handler reference is dropped, so no tick can run after
        // detach.
        if (mSmsWaitingHandler != null) {
            mSmsWaitingHandler.removeMessages(1);
        }
        mSmsWaitingHandler = null;
    }
    /**
     * Neither init nor release has any work to do for this screen.
     */
    @Override
    public void init(String... params) {

    }

    @Override
    public void release(String... params) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Confirm does nothing at all while getCore() is null. Otherwise an empty entry and a
        // mismatch with the manager's stored string each show their own toast, and only an exact
        // match is sent on.
        if(id == R.id.confirm_button) {
            String certMSg = mBinding.verificationNumText.getText().toString();

            if(getCore() != null) {
                if(!TextUtils.isEmpty(certMSg)) {
                    String authMsg = IpgP929_CscDataManager.getInstance().getCertConfirmStr();
                    if(certMSg.equals(authMsg)) {
                        // The countdown is stopped before the request, so the expiry dialog cannot
                        // appear while verification is pending.
                        mSmsWaitingHandler.removeMessages(1);
                        getCore().requestVerifyCertSms(certMSg);
                    } else {
                        IpgP929_Toast.customToast(mMainActivity, getString(R.string.toast_check_input_certmsg),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    IpgP929_Toast.customToast(mMainActivity, getString(R.string.toast_input_certmsg_not),Toast.LENGTH_SHORT).show();
                }
            }

        } else if(id == R.id.resend) {
            if(getCore() != null) {
                // Resetting beginWaitingTime makes the next tick count down from the full 150000
                // ms again, for example showing about 149000 ms after one second.
                getCore().requestCertSms();
                beginWaitingTime = System.currentTimeMillis();
                currentTime = System.currentTimeMillis();
                mSmsWaitingHandler.sendEmptyMessageDelayed(1,1000);

            }
        }
    }

    @Override
    public void onCscLogin(CscAuthState state, String responseText) {
        // Only CscSuccess is handled, moving to page 0 and turning the title bar on; every other
        // state leaves the user on this screen.
        if(state == CscAuthState.CscSuccess) {
            MainFragmentChanger.getInstance().setPageChange(mMainActivity, 0);
            mMainActivity.mainTitleBarOn();
        }

    }

    /**
     * This callback and the SDK callbacks after it have empty bodies, because this screen only
     * reacts to the CSC login result.
     */
    @Override
    public void onCallState(IpgP929Call iCall, CallState callState, String responseText, ServiceData serviceData) {

    }

    /**
     * Both PTT attempt hooks return false here.
     */
    @Override
    public boolean onTryPTTCall() {
        return false;
    }

    @Override
    public boolean onTryPTTMessage() {
        return false;
    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call iCall, int line, boolean isUriUser, String fromUser, String toUser, String sessionid, String customType) {

    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call iCall, int line, String sessionid, boolean isLastLine) {

    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call iCall, int line, boolean isUriUser, String fromUser, String toUser, String sessionid, String customType) {

    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call iCall, int line) {

    }

    @Override
    public void onMessageReceived(ChatData receivedMsg) {

    }

    @Override
    public void onChatMessageStateChanged(ChatData receivedMsg, ChatState state) {

    }

    @Override
    public void onDownloadFile(ServiceData data) {

    }

    @Override
    public void onFloorControlState(IpgP929Call iCall, FloorControlState floorControlState, int response) {

    }

    @Override
    public void onFloorControlTalker(IpgP929Call iCall, String talker) {

    }

    @Override
    public void onFloorControlError(IpgP929Call iCall, FloorControlError error) {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call iCall, String las) {

    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call iCall, int queuePosition, int queueSize) {

    }

    @Override
    public void onRegistrationState(RegistrationState registrationState, String responseText) {

    }

    @Override
    public void onMsrpState(IpgP929Call iCall, MsrpState msrpState, String responseText) {

    }

    @Override
    public void onGroupProfile(GroupProfile profile) {

    }

    @Override
    public void onUserProfile(UserProfile profile) {

    }

    @Override
    public void onServiceConfig(ServiceConfig config) {

    }

    @Override
    public void onGetSTTGroups(ServiceData responseText) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData responseText) {

    }

    @Override
    public void onGetPresence(ServiceData responseText) {

    }

    @Override
    public void onGetUdgNumber(ServiceData responseText) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData responseText) {

    }

    @Override
    public void onGetGroupList(ServiceData responseText) {

    }

    @Override
    public void onGetChatHistory(ServiceData responseText) {

    }

    @Override
    public void onGetUdgMember(ServiceData responseText) {

    }

    @Override
    public void onGetRoomId(ServiceData responseText) {

    }

    @Override
    public void onGetWatcheeInfo(ServiceData responseText) {

    }

    @Override
    public void onGetWatcheeList(ServiceData responseText) {

    }

    @Override
    public void onGetOrganization(String url) {

    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData responseText) {

    }

    @Override
    public void onGetOrganizationMembers(ServiceData responseText) {

    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData responseText) {

    }

    @Override
    public void onGetOrganizationNode(ServiceData responseText) {

    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData responseText) {

    }

    @Override
    public void onGetOrganizationRoot(ServiceData responseText) {

    }

    @Override
    public void onUploadFileStatus(int what) {

    }

    @Override
    public void onGetUserAppSetting(ServiceData responseText) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData responseText) {

    }
    @Override
    public void onGetAffillation(ServiceData responseText) {

    }

    @Override
    public void onUpdateAffillation(ServiceData responseText) {

    }
}
