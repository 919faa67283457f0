/*
 * Drives the login screen: it binds a view model to the layout, restores a saved user id and, when
 * auto login was stored, rebuilds the start-login command right away. A manual login checks that
 * the id and password are filled in, marks the host activity as logging in, sends a start-login
 * command through the listener and shows a blocking progress dialog. The SDK reports back through
 * onCscLogin on failure and through onRegistrationState. On success the credentials are stored,
 * the fields are cleared, and the view model flag is raised so that its observer calls goMain. The
 * activity's whileLogin flag and the local registration state together decide whether a click
 * starts a new attempt.
 */
package com.evvodex.mcptt.ktp.ui.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import com.evvodex.mcptt.commons.CautionDialogMaker;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.manager.IpgP929_CscDataManager;
import com.evvodex.mcptt.manager.IpgP929_SettingManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentLoginBinding;
import com.evvodex.mcptt.utils.IpgP929_Command;
import com.evvodex.mcptt.utils.IpgP929_Toast;
import com.evvodex.mcptt.utils.IpgP929_Utils;
import com.evvodex.mcptt.utils.NotifyUtils;

import java.util.Calendar;

/**
 * A simple {@link Fragment} subclass.
 */

public class LoginFragment extends IpgP929_BaseFragment implements View.OnClickListener {
    private final static String TAG = "LoginFragment";
    private LoginViewModel mViewModel;
    /**
     * Last registration state reported by the SDK; onClick reads it to decide whether to start a
     * login, and resets it to none once 30 seconds have passed since the last reset.
     */
    private RegistrationState mRegState = RegistrationState.RegistrationNone;
    private MainActivity mMainActivity;
    private OnFragmentInteractionListener mListener;
    private FragmentLoginBinding mBinding;
    private IpgP929Call mCall = null;
    /**
     * Wait dialog shown when login is tapped again during an attempt; it is created only when null
     * and set back to null by its confirm button, so at most one is built at a time.
     */
    AlertDialog mAlertDialog = null;
    private PTTDataBase mDataBase;
    /**
     * Guard for the select-all listener: while false, a change to select-all is not copied onto
     * the three term boxes.
     */
    private boolean isAllDeselect = true;
    /**
     * Blocks the id shortcut from opening the page again before onResume clears it.
     */
    private boolean isCheckDouble = false;
    /**
     * Non-null only while the progress dialog is showing, so show and close never stack or repeat
     * dialogs.
     */
    private LoginProgressDialog mloginProgressBar = null;

    public LoginFragment() {
        // Required empty public constructor
    }

    /**
     * Time in milliseconds when onClick last reset the login state; zero means no click yet, so
     * the first click always resets.
     */
    private long clickTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);


        // Each new view starts from no registration, so a state left over from an earlier view
        // does not stop the login button.
        mRegState = RegistrationState.RegistrationNone;

        clickTime = 0;

        Log.d(TAG, "LoginFragment: onCreateView");

        // Puts the not-logged-in status icon into the notification area.
        NotifyUtils.notifyIconOnly(getContext(), NotifyUtils.NOTIFICATION_STATUS_NOLOGIN);

        return mBinding.getRoot();
    }

    private boolean openHiddenPage(View v) {
        // Opens page 90, the same page the id shortcut opens, and reports the event as handled.
        MainFragmentChanger.getInstance().setPageChange(mMainActivity, 90);


        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "LoginFragment: onViewCreated");
        // Marks the session as logged out in shared settings before any login result can set it
        // again.
        SettingValuesManager.getInstance(Application.getInstance()).put("LoggedIn", false);
        settingValuesManager = SettingValuesManager.getInstance(Application.getInstance());


        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        // After an explicit logout the flag is consumed and the login screen stays even if the
        // view model still holds a valid login; otherwise a valid login skips straight to the main
        // page.
        if (AppShare.isLogout()) {
            AppShare.setLogout(false);
        } else
            if (mViewModel.isLoginValid.getValue()) {
            Log.d(TAG, "if(mViewModel.isLoginValid.getValue()) goMain()");
            goMain();
        }
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);


        mDataBase = PTTDataBase.getInstance(getActivity());

        // Only non-empty messages are shown, so clearing the message does not pop an empty toast.
        mViewModel.errorMessage.observe(getViewLifecycleOwner(), message -> {
            if (!TextUtils.isEmpty(message)) {
                IpgP929_Toast.customToast(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });

        // entering *9*9 as the id opens the log page
        mViewModel.id.observe(getViewLifecycleOwner(), v -> {
            if (v.equals("*9*9") && !isCheckDouble) {
                isCheckDouble = true;
                // Clearing the id fires this observer again, but the empty value fails the match,
                // so the page change runs once.
                mViewModel.id.setValue("");
                MainFragmentChanger.getInstance().setPageChange(mMainActivity, 90);
            }
        });

        // This observer is what moves the user on after a successful registration sets the flag.
        mViewModel.isLoginValid.observe(getViewLifecycleOwner(), isLoginValid -> {
            Log.d(TAG, "mViewModel.isLoginValid.observe: " + isLoginValid);
            if (isLoginValid) {
                goMain();
            }
        });

        // The auto-login choice is saved as soon as it changes, not only after a successful login.
        mBinding.autoLoginCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mViewModel.setIsAutoLogin(isChecked);
            settingValuesManager.put("AUTO_LOGIN", isChecked);
        });

        mBinding.autoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row flips the checkbox, and the flip runs the checkbox listener
                // above.
                boolean isChecked = !mBinding.autoLoginCheckBox.isChecked();
                mBinding.autoLoginCheckBox.setChecked(isChecked);
            }
        });

        // A change to select-all is copied to the three term boxes only when it comes from the
        // user; setTermsSelectAllChecked sets isAllDeselect to false around its own change, and
        // the flag is set back to true here after each call.
        mBinding.termsSelectAllCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isAllDeselect) {
                mBinding.termsUseServiceCheckBox.setChecked(isChecked);
                mBinding.termsPrivateInfoCollectCheckBox.setChecked(isChecked);
                mBinding.termsOptionalCheckBox.setChecked(isChecked);
            }
            isAllDeselect = true;
        });

        mBinding.termsSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = !mBinding.termsSelectAllCheckBox.isChecked();
                mBinding.termsSelectAllCheckBox.setChecked(isChecked);
            }
        });

        mBinding.termsUseServiceCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.termsUseServiceCheckBox.setChecked(isChecked);
            // After any term box changes, select-all is brought back in line so it is checked only
            // when all three boxes are.
            setTermsSelectAllChecked();
        });

        mBinding.termsPrivateInfoCollectCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.termsPrivateInfoCollectCheckBox.setChecked(isChecked);
            setTermsSelectAllChecked();
        });

        mBinding.termsOptionalCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.termsOptionalCheckBox.setChecked(isChecked);
            setTermsSelectAllChecked();
        });

        mBinding.termsUseServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the terms rows are ignored while a login attempt is running.
                if (mMainActivity.whileLogin) {
                    return;
                }
                // Opens the in-app web page with the title and page address passed as extras.
                Intent intent = new Intent(getActivity(), WebviewActivity.class);

                intent.putExtra("title", "앱 위치정보 이용약관");
                intent.putExtra("url", "https://terms.example:10443/app/dsp/1.0/device/provision");
                startActivity(intent);
            }
        });

        mBinding.termsPrivateInfoCollectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMainActivity.whileLogin) {
                    return;
                }
                Intent intent = new Intent(getActivity(), WebviewActivity.class);

                intent.putExtra("title", "앱 개인정보 수집, 이용동의");
                intent.putExtra("url", "https://terms.example:10443/app/dsp/1.0/device/policies");
                startActivity(intent);
            }
        });

        mBinding.termsOptionalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMainActivity.whileLogin) {
                    return;
                }
                Intent intent = new Intent(getActivity(), WebviewActivity.class);

                intent.putExtra("title", "개인정보 수집이용 및 정보/광고 수신 동의서");
                intent.putExtra("url", "https://terms.example:10443/app/dsp/1.0/device/ad");
                startActivity(intent);
            }
        });

        mBinding.loginButton.setOnClickListener(this);

        // Goes to the main page directly, without a login.
        mBinding.tempEnterButton.setOnClickListener(v -> {
            goMain();
        });
        // With auto login stored, the saved id and password go back into the view model, and a
        // start-login command is built from the stored server address, port, HTTPS and certificate
        // settings.
        if (settingValuesManager.getBoolean("AUTO_LOGIN", false)) {
            String uid = settingValuesManager.getString("AUTO_LOGIN_UID", "");
            String pwd = settingValuesManager.getString("AUTO_LOGIN_PWD", "");
            mViewModel.id.setValue(uid);
            mViewModel.password.setValue(pwd);

            mCallbackManager.generateCommandData(IpgP929_Command.CMD_START_LOGIN, settingValuesManager.getCscIp(), settingValuesManager.getCscPort(), settingValuesManager.isCscHttps(), settingValuesManager.isKTPCert(), uid, pwd);

        } else {
            // Without auto login, a remembered id is still filled in and focus moves to the
            // password field so the user only has to type the password.
            String uid = settingValuesManager.getString("AUTO_LOGIN_UID", "");
            if (uid.length() > 0) {
                mViewModel.id.setValue(uid);
                mBinding.password.requestFocus();
            }
        }
    }

    /**
     * Shared settings store assigned in onViewCreated; it holds the credentials, the auto-login
     * choice and the server settings.
     */
    private SettingValuesManager settingValuesManager;

    /**
     * Checks select-all only when all three term boxes are checked. isAllDeselect is false during
     * the change so that the select-all listener does not push the value back onto the boxes.
     */
    private void setTermsSelectAllChecked() {
        if (mBinding.termsUseServiceCheckBox.isChecked() && mBinding.termsPrivateInfoCollectCheckBox.isChecked() && mBinding.termsOptionalCheckBox.isChecked()) {
            isAllDeselect = false;
            mBinding.termsSelectAllCheckBox.setChecked(true);
            isAllDeselect = true;
        } else {
            isAllDeselect = false;
            mBinding.termsSelectAllCheckBox.setChecked(false);
            isAllDeselect = true;
        }
    }

    /**
     * Switches to the page remembered by the main activity's view model, or to page 0 when it has
     * none, then shows the main title bar.
     */
    public void goMain() {
        Log.d(TAG, "goMain: ");

        if (mMainActivity.mViewModel.getPresentPage() != null) {

            MainFragmentChanger.getInstance().setPageChange(mMainActivity, mMainActivity.mViewModel.getPresentPage().getValue());
        } else {
            MainFragmentChanger.getInstance().setPageChange(mMainActivity, 0);
        }
        mMainActivity.mainTitleBarOn();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MainActivity, or the cast throws; the listener is set only when the
        // host implements it, and onClick uses it to send the login command.
        mMainActivity = (MainActivity) context;
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void init(String... value) {

    }

    @Override
    public void release(String... value) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes the progress dialog so that it does not outlive the fragment.
        closeloginProgressBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms the id shortcut each time the screen returns.
        isCheckDouble = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeloginProgressBar();
    }

    /**
     * The SDK calls this with each registration state; the progress dialog is closed for every
     * state, and the UI work is posted to the UI thread.
     */
    @Override
    public void onRegistrationState(RegistrationState state, String value) {
        mRegState = state;
        closeloginProgressBar();

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRegState == RegistrationState.RegistrationOk) {
                    getActivity().runOnUiThread(() -> {
                        // From the UI thread this posted block runs at once, so the observer has
                        // already called goMain before the flag is cleared below.
                        mViewModel.setIsLoginValid(true);
                    });
                    // The auto-login choice and the credentials are read before the text fields
                    // are cleared, so the saved values are the ones just used.
                    settingValuesManager.put("AUTO_LOGIN", mViewModel.getIsAutoLogin().getValue());

                    settingValuesManager.put("AUTO_LOGIN_UID", mBinding.userId.getText().toString());
                    settingValuesManager.put("AUTO_LOGIN_PWD", mBinding.password.getText().toString());

                    mBinding.userId.setText("");
                    mBinding.password.setText("");
                    NotifyUtils.notifyIconOnly(mMainActivity, NotifyUtils.NOTIFICATION_STATUS_LOGINED);
                    // Clearing the flag stops the check in onViewCreated from sending a recreated
                    // view straight to the main page.
                    mViewModel.setIsLoginValid(false);


                    if (mViewModel.getIsAutoLogin().getValue()) {

                    }
                    AppShare.setLogSave(settingValuesManager.getBoolean("LOG_SAVE", false));
                    // Closes the wait dialog if one is still open from a repeated tap.
                    if (mAlertDialog != null) {
                        try {
                            mAlertDialog.dismiss();
                        } catch (NullPointerException e) {

                        }
                    }

                    // The organization and watchee list are requested only when the organization
                    // permission is on and the core is available.
                    boolean isOrgEnabled = AppPermissionShare.checkOrganizationOn();
                    if (getCore() != null && isOrgEnabled) {
                        getCore().getOrganization();
                        getCore().getWatcheeList();
                    }

                } else if (mRegState == RegistrationState.RegistrationProgress) {

                    Log.d(TAG, "login progress: 로그인 처리 중입니다...");

                } else {
                    Log.d(TAG, "login progress: " + "로그인 오류");
                }


            }
        });
    }

    @Override
    public void onCscLogin(CscAuthState state, String url) {
        // Only failures are handled here; a success is left to the registration callback.
        if (state != CscAuthState.CscSuccess) {
            closeloginProgressBar();
            // With no active network the network toast is shown; otherwise the failure toast is
            // shown unless the url carries the first-login marker.
            if (!IpgP929_Utils.hasActiveNetwork(getContext())) {
                IpgP929_Toast.customToast(mMainActivity, getString(R.string.toast_network_check), Toast.LENGTH_SHORT)
                        .show();
            } else {
                if (!"first login!".equals(url)) {
                    IpgP929_Toast.customToast(mMainActivity, mMainActivity.getString(R.string.login_failure_message), Toast.LENGTH_SHORT)
                            .show();
                }
            }
            // Clearing whileLogin lets the next tap start a new attempt.
            mMainActivity.whileLogin = false;
            Log.d(TAG, "## SERVER INFO ## mcptt.example");
            Log.d(TAG, mMainActivity.getString(R.string.login_failure_message));
        }
    }


    @Override
    public boolean onTryPTTCall() {
        // Returns false, so no PTT call starts from the login screen.
        return false;
    }

    @Override
    public boolean onTryPTTMessage() {
        // Returns false, so no PTT message starts from the login screen.
        return false;
    }


    @Override
    public void onGetOrganization(String xml) {

    }


    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();

        // Within 30 seconds of the last reset, whileLogin and mRegState are kept; after that both
        // are reset. Example: with a reset at 1000 ms, a tap at 20000 keeps the state, while a tap
        // at 32000 resets it and sets clickTime to 32000.
        if (clickTime != 0 && clickTime + 30000 > currentTime) {
            // still within 30 seconds of the last reset: keep the current login state
        } else {
            mMainActivity.whileLogin = false;
            mRegState = RegistrationState.RegistrationNone;
            clickTime = currentTime;
        }

        // The id is read from the text field, while the password comes from the view model.
        if (mBinding.userId.getText().length() == 0) {
            mMainActivity.mViewModel.setToast(getString(R.string.login_enter_userid_please));
            return;

        } else if (mViewModel.password.getValue().length() == 0) {

            mMainActivity.mViewModel.setToast(getString(R.string.login_enter_password_please));
            return;
        }

        if ( // the terms agreement does not block the login
                !mBinding.termsUseServiceCheckBox.isChecked()
                        ||
                        !mBinding.termsPrivateInfoCollectCheckBox.isChecked()
        ) {
        }

        // A tap during an attempt only shows the wait dialog, and only when none is open; it
        // returns without sending anything.
        if (mMainActivity.whileLogin) { // 로그인 중일 때 다이얼로그 띄우는 로직.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "getActivity().runOnUiThread(");
                    if (mAlertDialog == null) {
                        mAlertDialog = new AlertDialog.Builder(mMainActivity).create();
                        mAlertDialog.setTitle(getString(R.string.msg_logining_wait));
                        mAlertDialog.setMessage(getString(R.string.msg_logining));
                        mAlertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                mAlertDialog.dismiss();
                                mAlertDialog = null;
                            }
                        });
                        mAlertDialog.show();

                    }

                }
            });
            return;
        } else {
            // The flag is set before the command is sent, so a second tap in the meantime reaches
            // the wait dialog.
            mMainActivity.whileLogin = true;
        }
        // A registration already in progress or complete shows a caution dialog instead of
        // starting another login.
        if ((mRegState == RegistrationState.RegistrationProgress) || (mRegState == RegistrationState.RegistrationOk)) {

            if (mRegState == RegistrationState.RegistrationProgress) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "getActivity().runOnUiThread(");
                        CautionDialogMaker.showCaution(mMainActivity, getString(R.string.msg_logining_wait), getString(R.string.msg_logining), (dialog, which) -> {
                            dialog.dismiss();
                        });
                    }
                });
            } else if (mRegState == RegistrationState.RegistrationFailed) {
                mMainActivity.whileLogin = false;
                getActivity().runOnUiThread(() -> CautionDialogMaker.showCaution(mMainActivity, "로그인에 실패하였습니다.", "사용할 수 없는 상태입니다.", (dialog, which) -> {
                    dialog.dismiss();
                }));
            }
        } else {
            settingValuesManager.getBoolean("IS_CUSTOM_SERVER_INFO");

            // Builds the command from the stored server settings and the typed credentials, keeps
            // the id for later comparison, sends the command through the host listener, and then
            // shows the progress dialog.
            String value = mCallbackManager.generateCommandData(IpgP929_Command.CMD_START_LOGIN, settingValuesManager.getCscIp(), settingValuesManager.getCscPort(), settingValuesManager.isCscHttps(), settingValuesManager.isKTPCert(), mBinding.userId.getText().toString(), mBinding.password.getText().toString());
            Log.d(TAG, "uid: " + mBinding.userId.getText().toString());
            settingValuesManager.put("USER_ID_FOR_COMPARE", mBinding.userId.getText().toString());
            Log.d(TAG, "");
            mListener.sendCommand(IpgP929_Command.CMD_START_LOGIN, value);
            showloginProgressBar();
        }


        // Leaves the button clickable so a later tap can retry or bring up the wait dialog.
        view.setClickable(true);
    }

    private void saveUserNum(String userNum) {
        // Stores the given number as the MCPTT id in the setting manager.
        IpgP929_SettingManager.getInstance().setMCPTTId(userNum);
    }


    /**
     * Gets the manager singleton the first time it is needed and reuses it after that.
     */
    private IpgP929_CscDataManager getCscDataManager() {
        if (mCscDataManager == null) {
            mCscDataManager = IpgP929_CscDataManager.getInstance();
        }
        return mCscDataManager;
    }

    /**
     * Except for onUserProfile, the SDK callbacks from here on do nothing on this screen.
     */
    @Override
    public void onMsrpState(IpgP929Call call, MsrpState state, String data) {

    }

    @Override
    public void onMessageReceived(ChatData chatData) {

    }

    @Override
    public void onChatMessageStateChanged(ChatData chatData, ChatState state) {

    }

    @Override
    public void onDownloadFile(ServiceData serviceData) {

    }

    @Override
    public void onUploadFileStatus(int matchId) {

    }

    @Override
    public void onUserProfile(UserProfile userProfile) {
        // A received profile marks the host activity as logged in.
        mMainActivity.isLogedIn = true;
    }

    @Override
    public void onCallState(IpgP929Call call, CallState state, String dialed, ServiceData serviceData) {

    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {

    }


    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError error) {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String message) {

    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int item, int priority) {

    }

    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState floorState, int grantState) {

    }

    @Override
    public void onFloorControlTalker(IpgP929Call call, String talker) {

    }


    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int state) {

    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int regiMode, boolean directMode, String info, String fileType, String fileName, String url) {

    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int regiMode, String info, boolean directMode) {

    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call nc, int regiMode, boolean directMode, String callId, String callType, String callName, String callUri) {

    }

    @Override
    public void onServiceConfig(ServiceConfig serviceConfig) {

    }

    @Override
    public void onGetOrganizationMembers(ServiceData serviceData) {

    }

    @Override
    public void onGetAffillation(ServiceData serviceData) {

    }

    @Override
    public void onUpdateAffillation(ServiceData serviceData) {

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
    public void onGetOrganizationMemberInfo(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData serviceData) {

    }

    @Override
    public void onGetPresence(ServiceData serviceData) {

    }

    @Override
    public void onGetWatcheeList(ServiceData serviceData) {

    }

    @Override
    public void onGetWatcheeInfo(ServiceData serviceData) {

    }

    @Override
    public void onGetUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onGetGroupList(ServiceData serviceData) {

    }

    @Override
    public void onGetUdgNumber(ServiceData serviceData) {

    }

    @Override
    public void onGetUdgMember(ServiceData serviceData) {

    }

    @Override
    public void onGetSTTGroups(ServiceData serviceData) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData serviceData) {

    }

    @Override
    public void onGetChatHistory(ServiceData serviceData) {

    }

    @Override
    public void onGetRoomId(ServiceData serviceData) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData serviceData) {

    }

    /**
     * Creates the dialog only when none is showing, and makes it non-cancelable so that back
     * cannot dismiss it; it closes on any registration state, on a failed login, on detach and on
     * destroy.
     */
    private void showloginProgressBar() {
        if (mloginProgressBar == null) {
            mloginProgressBar = new LoginProgressDialog(getActivity());
            mloginProgressBar.setCancelable(false);
            mloginProgressBar.show();
        }
    }

    /**
     * Does nothing once the dialog is gone, so the several callers may each call it.
     */
    public void closeloginProgressBar() {
        if (mloginProgressBar != null) {
            mloginProgressBar.dismiss();
            mloginProgressBar = null;
        }
    }


}
