/*
 * Shows a login screen whose single button starts a login to the CSC server through the host
 * activity. Each time its view is built, it shows the no-login status notification and writes
 * LoggedIn as false to settings. A click builds a start-login command from the CSC address and
 * port held in settings and hands it to the host through
 * OnFragmentInteractionListener.sendCommand. Registration callbacks are stored in mRegState and
 * passed on to the UI thread, while the many other protocol callbacks the base fragment declares
 * have empty bodies here. onAttach must have supplied the listener before any click, because the
 * click uses it.
 */
package com.evvodex.mcptt.ktp.ui.login;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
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
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentCertBinding;
import com.evvodex.mcptt.utils.IpgP929_Command;
import com.evvodex.mcptt.utils.NotifyUtils;

public class CertFragment extends IpgP929_BaseFragment implements View.OnClickListener {

    private static final String TAG = "CertFragment";
    private CertViewModel mViewModel;
    /**
     * Holds the latest state from onRegistrationState. It starts at RegistrationNone and is reset
     * to it in onCreateView, so a rebuilt view never carries over an old state.
     */
    private RegistrationState mRegState = RegistrationState.RegistrationNone;

    private FragmentCertBinding mBinding;
    private OnFragmentInteractionListener mListener;
    private PTTDataBase mDataBase;

    private MainActivity mainActivity;

    private long clickTime;

    private IpgP929Call mCall = null;


    AlertDialog mAlertDialog = null;
    /**
     * Assigned in onViewCreated, and onClick reads the CSC address and port from it.
     */
    private SettingValuesManager mSettingValuesManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cert, container, false);
        mRegState = RegistrationState.RegistrationNone;
        clickTime = 0;
        Log.d(TAG,"LoginFragment: onCreateView");


        // Every time the view is built, the status notification is set back to the no-login icon.
        NotifyUtils.notifyIconOnly(this.getContext(), NotifyUtils.NOTIFICATION_STATUS_NOLOGIN);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG,"LoginFragment: onViewCreated");

        // Clears the LoggedIn flag in settings whenever this screen is shown.
        SettingValuesManager.getInstance(Application.getInstance()).put("LoggedIn",false);
        mSettingValuesManager = SettingValuesManager.getInstance(Application.getInstance());

        // The view model is scoped to this fragment, so it survives configuration changes and is
        // cleared only when the fragment is destroyed for good.
        mViewModel = new ViewModelProvider(this).get(CertViewModel.class);

        mBinding.setViewModel(mViewModel);
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        mBinding.setLifecycleOwner(this);

        mDataBase = PTTDataBase.getInstance(getActivity());
        // The listener is registered after mSettingValuesManager is assigned, so a click can
        // always read the CSC settings.
        mBinding.certButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Log.d(TAG,"request Cert");
        // mCallbackManager from the base fragment builds the payload from the CSC IP and port in
        // settings, two boolean flags and two fixed credential strings.
        String data = mCallbackManager.generateCommandData(IpgP929_Command.CMD_START_LOGIN,mSettingValuesManager.getCscIp(),mSettingValuesManager.getCscPort(),false,true,"user-id-placeholder","password-placeholder");
        // The host receives both the command id and the payload. This call needs mListener, which
        // onAttach sets only when the host implements OnFragmentInteractionListener.
        mListener.sendCommand(IpgP929_Command.CMD_START_LOGIN,data);
        // The button stays clickable, so each further tap sends another start-login command.
        view.setClickable(true);
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is unchecked, so attaching to any host other than MainActivity throws
        // ClassCastException.
        mainActivity = (MainActivity)context;

        if(context instanceof OnFragmentInteractionListener) {
            this.mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void init(String ... params) {
    }

    @Override
    public void release(String ... params) {
    }


    @Override
    public void onServiceConfig(ServiceConfig config) {

    }

    @Override
    public void onRegistrationState(RegistrationState regState, String message) {
        // The state is stored in the field before posting, and the runnable reads the field when
        // it runs, so if a newer state arrives first the runnable sees the newer one.
        mRegState = regState;
        Log.d(TAG, "login state   : " + regState);
        Log.d(TAG, "login messagae: " + message);

        // The runnable is posted to the UI thread, so any view work for a registration change has
        // to go inside it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(mRegState == RegistrationState.RegistrationOk) {
                } else {

                    if(mRegState == RegistrationState.RegistrationProgress) {

                    }
                    else {

                    }
                }
            }
        });
    }

    /**
     * This and the following callbacks only fulfil the base fragment's contract and have empty
     * bodies, so call, floor, chat, file and organization events do nothing while this screen is
     * shown.
     */
    @Override
    public void onCallState(IpgP929Call call, CallState state, String notifyText,ServiceData serviceData) {

    }

    @Override
    public void onCscLogin(CscAuthState state, String data) {
    }

    @Override
    public void onDownloadFile(ServiceData data) {

    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int state) {

    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int transID, boolean success, String peerid, String username,String peerDisplayEntity ,String stno) {

    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int transID, String peerid, boolean success) {

    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int transID, boolean isPreEstablished, String peerId, String peerType, String stno, String prio) {

    }

    @Override
    public void onMsrpState(IpgP929Call call, MsrpState state, String reason) {

    }

    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState state, int reason) {

    }

    @Override
    public void onFloorControlTalker(IpgP929Call call, String talker) {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String las) {
    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int queuePosition, int queueSize) {

    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError reason) {

    }

    @Override
    public void onUserProfile(UserProfile userProfile) {

    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {

    }

    @Override
    public void onChatMessageStateChanged(ChatData chatData, ChatState state) {

    }

    @Override
    public void onMessageReceived(ChatData receivedData) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganization(String organization) {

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
    public void onGetSTTGroups(ServiceData serviceData) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData serviceData) {

    }

    @Override
    public void onGetAffillation(ServiceData serviceData) {

    }

    @Override
    public void onUpdateAffillation(ServiceData serviceData) {

    }

    @Override
    public void onGetUdgNumber(ServiceData serviceData) {

    }

    @Override
    public void onGetUdgMember(ServiceData serviceData) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onGetUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onGetWatcheeList(ServiceData serviceData) {

    }

    @Override
    public void onGetWatcheeInfo(ServiceData serviceData) {

    }

    @Override
    public void onGetPresence(ServiceData serviceData) {

    }

    @Override
    public void onGetGroupList(ServiceData serviceData) {

    }

    @Override
    public void onGetChatHistory(ServiceData serviceData) {

    }

    @Override
    public void onGetRoomId(ServiceData serviceData) {

    }

    @Override
    public boolean onTryPTTCall() {
        // Returns false whatever the state, and onTryPTTMessage below does the same.
        return false;
    }

    @Override
    public boolean onTryPTTMessage() {
        return false;
    }

    @Override
    public void onUploadFileStatus(int status) {

    }
}
