/*
 * Shows the profile of one organization directory entry (a Corp handed in at construction), fills
 * the screen from it and lets the user phone its numbers, open an external app, save it as a local
 * contact or go back. onAttach keeps the MainActivity, onCreateView inflates the binding and
 * registers this fragment as the activity's back handler, and onActivityCreated creates the view
 * model, fills the fields, points the shared call target (CallShare) at the entry's PTT id and
 * wires click listeners and icon observers. buttonEnableCheck enables the bottom option buttons
 * from server permissions and the held-call state, then syncCallOption copies the shared call
 * flags into the view model. PTT call and message attempts are answered by onTryPTTCall and
 * onTryPTTMessage, which build the target number list for the call manager. Because
 * buttonEnableCheck uses mViewModel and mBinding, it works only after onActivityCreated has run.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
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
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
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
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentProfileCorpBinding;
import com.evvodex.mcptt.utils.IpgP929_Toast;

import java.util.ArrayList;

/**
 * Profile screen for a directory entry that also acts as the activity's custom back handler and
 * receives the SDK callbacks declared by the base fragment, most of which it ignores.
 */
public class ProfileCorpFragment extends IpgP929_BaseFragment implements MainActivity.CustomBackPressedListener {

    private static final String TAG = "ProfileCorpFragment";

    /**
     * Created in onCreateView; every view access below goes through it, so it must not be used
     * before that point.
     */
    FragmentProfileCorpBinding mBinding;
    private ProfileCorpViewModel mViewModel;
    PTTDataBase mDatabase;
    SettingValuesManager settingValuesManager;
    /**
     * Set by the cast in onAttach, which runs before onCreateView, so onCreateView can already
     * register the back listener on it.
     */
    MainActivity mMainActivity;
    /**
     * The entry being shown; onActivityCreated replaces a null PTT id with an empty string on this
     * same object.
     */
    Corp mCorp;

    /**
     * Only set when the attached context implements the interaction listener, and stays null
     * otherwise; the message button calls it.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Keeps a reference to the caller's Corp rather than a copy, so changes made here, such as the
     * empty PTT id, are visible to the caller.
     */
    public ProfileCorpFragment(Corp corp) {
        this.mCorp = corp;
    }

    public static ProfileCorpFragment newInstance(Corp corp) {
        ProfileCorpFragment fragment = new ProfileCorpFragment(corp);
        return fragment;
    }

    /**
     * Returns null until onActivityCreated has created the model.
     */
    public ProfileCorpViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "ProfileCorpFragment : onCreateView ");
        // The settings and database singletons are fetched here and used later, in the contact
        // lookup and in the save dialog.
        settingValuesManager = SettingValuesManager.getInstance();
        mDatabase = PTTDataBase.getmttDatabase();

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_corp, container, false);

        // From here on, the activity routes back presses to customBackPressed, which leads to
        // goBack.
        mMainActivity.setCustomBackPressedListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        Log.d(TAG, "ProfileCorpFragment : onAttach ");
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than MainActivity.
        mMainActivity = (MainActivity) context;
        if (context instanceof IpgP929_BaseFragment.OnFragmentInteractionListener) {
            mListener = (IpgP929_BaseFragment.OnFragmentInteractionListener) context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * When isFind is true, the shared call target is switched back to this entry's PTT id as a
     * private call. In every case the buttons are then recomputed.
     */
    public void enableButton(boolean isFind) {
        if(isFind) {
            CallShare.setPrivateCall(true);
            CallShare.setCallNumber(mCorp.getPttId());
        }

        buttonEnableCheck();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the model lasts as long as the fragment, not the activity.
        mViewModel = new ViewModelProvider(this).get(ProfileCorpViewModel.class);

        mBinding.setViewModel(mViewModel);
        // Needed so that data-bound expressions in the layout follow the model's observable
        // values.
        mBinding.setLifecycleOwner(this);

        // Must come after the model is created on the line above, because buttonEnableCheck ends
        // in syncCallOption, which writes into mViewModel.
        buttonEnableCheck();

        Log.d(TAG, "getId " + mCorp.getId());
        Log.d(TAG, "getName " + mCorp.getName());
        Log.d(TAG, "getPosition " + mCorp.getPosition());
        Log.d(TAG, "getPttId " + mCorp.getPttId());

        // Looks for a saved contact with the same owner and PTT number; this runs before the null
        // id is replaced below, so a null id is passed as is.
        Contact exist = mDatabase.contactDao().findContactByPttNumber(settingValuesManager.getOwner(),
                mCorp.getPttId());
        // An entry that is already saved hides the Save button, so the same contact is not offered
        // twice.
        if(exist != null)  mBinding.buttonSave.setVisibility(View.GONE);


        // An empty string keeps the setText calls and CallShare away from null; onTryPTTCall then
        // rejects the empty id.
        if (mCorp.getPttId() == null) mCorp.setPttId("");
        // getText fills both the title and the division field.
        mBinding.actionBarLikeTitle.setText(mCorp.getText());
        mBinding.profileName.setText(mCorp.getName());

        // The PTT id label is hidden but still takes up space (INVISIBLE, not GONE), while the
        // number itself is shown in profilePttNumText.
        mBinding.profilePttIdText.setVisibility(View.INVISIBLE);
        mBinding.profilePttNumText.setText(mCorp.getPttId());
        mBinding.profileFmcIdText.setText(mCorp.getFmcNo());


        mBinding.profileDivisionText.setText(mCorp.getText());
        mBinding.profilePositionText.setText(mCorp.getPosition());

        mBinding.profilePhoneText.setText(mCorp.getPhone());
        mBinding.profileMobileText.setText(mCorp.getCellPhone());
        mBinding.profileEmailText.setText(mCorp.getEmail());

        /* initial check */
        CallShare.setPrivateCall(true);
        // Makes this entry the default private call target as soon as the screen opens, before any
        // button is pressed.
        CallShare.setCallNumber(mCorp.getPttId());
        AppShare.setDisplayPhoneState(mCorp.getPttId());

        // Redraws the video icon only when private video calls are allowed and no call is held.
        // The inner check uses the general video permission and CallShare.isVideoOn, not the
        // observed isEnable value.
        mViewModel.getVideoEnable().observe(getViewLifecycleOwner(), isEnable -> {

            boolean onChatRoom = mCallManager.isHangOn();

            if (ServerPermissionShare.isPrivateVideoCallEnable() && !onChatRoom) {
                // Activity.runOnUiThread runs the block at once if already on the UI thread, and
                // posts it otherwise.
                mMainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ServerPermissionShare.isVideoCallEnable()) {
                            if (CallShare.isVideoOn())
                                mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_option_1_focused);
                            else {
                                mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_option_1_basic);
                            }
                        } else
                            mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_option_1_disabled);
                    }
                });
            }
        });


        // Same gate as video (permission and no held call), but the icon follows the observed
        // isEnable value directly.
        mViewModel.getFullDuplexEnable().observe(getViewLifecycleOwner(), isEnable -> {

            boolean onChatRoom = mCallManager.isHangOn();

            if (ServerPermissionShare.isFullDuplexCallEnable() && !onChatRoom) {
                mMainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isEnable)
                            mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_option_2_focused);
                        else
                            mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_option_2_basic);
                    }
                });
            }
        });

        // Unlike video and duplex, the alert icon is redrawn even while a call is held, and it
        // reads CallShare.isAlertCall instead of isEnable.
        mViewModel.getAlertEnable().observe(getViewLifecycleOwner(), isEnable -> {

            if (ServerPermissionShare.isPrivateAlertCallEnable()) {
                mMainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (CallShare.isAlertCall())
                            mBinding.alertTabButtonIc.setImageResource(R.drawable.btn_option_3_focused);
                        else
                            mBinding.alertTabButtonIc.setImageResource(R.drawable.btn_option_3_basic);
                    }
                });
            }

        });


        // Emergency icon updates depend only on the emergency permission and follow isEnable.
        mViewModel.getEmergencyEnable().observe(getViewLifecycleOwner(), isEnable -> {
            if (ServerPermissionShare.isEmergencyCallEnable()) {
                mMainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isEnable)
                            mBinding.emergencyTabButtonIc.setImageResource(R.drawable.btn_option_4_focused);
                        else
                            mBinding.emergencyTabButtonIc.setImageResource(R.drawable.btn_option_4_basic);
                    }
                });
            }
        });

        mViewModel.getSttEnable().observe(getViewLifecycleOwner(), isEnable -> {
            boolean onChatRoom = mCallManager.isHangOn();

            if (ServerPermissionShare.isOneTouchEnable() && !onChatRoom) {
            }


        });

        // Tapping the top bar behaves exactly like the system back key.
        mBinding.topLineBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });


        // Pushes a back-navigation code onto AppShare before the listener switches screens, so a
        // later popBackPressScreen in goBack has an entry to return to.
        mBinding.messageTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* 이동을 위한 백스텍 설정 */
                AppShare.pushBackPressScreen(24);
                mListener.onMessageButton();
            }
        });

        // Starts the external package through its launcher intent when it is installed; otherwise
        // it shows a "not installed" toast.
        mBinding.profileFmcIdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageManager pm = mMainActivity.getPackageManager();
                if (isPackageInstalled("com.lansatec.ktp.fmc", pm)) {
                    Intent intent = mMainActivity.getPackageManager().getLaunchIntentForPackage("com.lansatec.ktp.fmc");
                    startActivity(intent);
                } else {
                    AppShare.toast(R.string.contact_action_cannot_call_why_not_installed);
                }
            }
        });

        // ACTION_CALL places the call directly and needs the CALL_PHONE permission. The number is
        // read back from the text field, so an empty phone value gives just "tel:".
        mBinding.profilePhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mBinding.profilePhoneText.getText().toString()));
                startActivity(intent);
            }
        });

        // Same as the phone button, but uses the mobile number field.
        mBinding.profileMobileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mBinding.profileMobileText.getText().toString()));
                startActivity(intent);
            }
        });

        // Asks for confirmation before copying the entry into the local contact table.
        mBinding.buttonSave.setOnClickListener(v -> {
            final AlertDialog dialog = new AlertDialog.Builder(mMainActivity).create();
            dialog.setTitle(getString(R.string.dialog_address_save_title));
            dialog.setMessage(mCorp.getName() + getString(R.string.dialog_address_save_ask));
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });


            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The owner is the current user from settings, the same key used by the lookup
                    // in onActivityCreated, so the saved row is found there next time.
                    String cloneContactOwner = settingValuesManager.getOwner();
                    String cloneContactName = mCorp.getName();
                    String cloneContactPttId = mCorp.getPttId();
                    String cloneContactFmcId = mCorp.getFmcNo();
                    String cloneContactPhone = mCorp.getPhone();
                    String cloneContactMobile = mCorp.getCellPhone();
                    String cloneContactText = mCorp.getText();
                    String cloneContactPosition = mCorp.getPosition();

                    // The entry's fields fill the matching constructor slots, and the rest get
                    // null or false.
                    Contact addressInfo = new Contact(
                            cloneContactOwner,
                            cloneContactName,
                            cloneContactPttId,
                            cloneContactFmcId,
                            cloneContactPhone,
                            cloneContactMobile,
                            null,
                            cloneContactText,
                            cloneContactPosition,
                            false,false, null, false, null, null, null
                    );
                    mDatabase.contactDao().insertContact(addressInfo);
                    mMainActivity.showToast("저장이 완료되었습니다.");
                    dialogInterface.dismiss();

                    // Hiding the button after the insert keeps a second tap from inserting a
                    // duplicate row while this screen is open.
                    mBinding.buttonSave.setVisibility(View.GONE);
                }
            });
            dialog.show();
        });

    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not visible to this app,
     * which is turned into false.
     */
    private boolean isPackageInstalled(String packagename, PackageManager pm) {
        try {
            pm.getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Video, full duplex and alert need their permission and no held call. Emergency needs its
     * permission and either no held call or CallShare.isFragmentPageEquals. Messaging needs only
     * its permission. The STT button is always hidden. Each disabled button also gets its disabled
     * icon.
     */
    public void buttonEnableCheck() {
        boolean onChatRoom = mCallManager.isHangOn();
        if (ServerPermissionShare.isPrivateVideoCallEnable() && !onChatRoom) {
            mBinding.videoTabButton.setEnabled(true);
            mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_bmenu_1_basic);
        } else {
            mBinding.videoTabButton.setEnabled(false);
            mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_bmenu_1_disabled);
        }


        if (ServerPermissionShare.isFullDuplexCallEnable() && !onChatRoom) {
            mBinding.fullduplexTabButton.setEnabled(true);
            mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_bmenu_2_basic);
        } else {
            mBinding.fullduplexTabButton.setEnabled(false);
            mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_bmenu_2_disabled);
        }

        if (ServerPermissionShare.isPrivateAlertCallEnable() && !onChatRoom) {
            mBinding.alertTabButton.setEnabled(true);
            mBinding.alertTabButtonIc.setImageResource(R.drawable.btn_bmenu_5_basic);
        } else {
            mBinding.alertTabButton.setEnabled(false);
            mBinding.alertTabButtonIc.setImageResource(R.drawable.btn_bmenu_5_disabled);
        }

        // Example: with emergency permitted, a held call and isFragmentPageEquals true, the
        // condition is true && (false || true), so the emergency button stays enabled while the
        // other call options are disabled.
        if (ServerPermissionShare.isEmergencyCallEnable() && (!onChatRoom || CallShare.isFragmentPageEquals())) {
            mBinding.emergencyTabButton.setEnabled(true);
            mBinding.emergencyTabButtonIc.setImageResource(R.drawable.btn_bmenu_3_basic);
        } else {
            mBinding.emergencyTabButton.setEnabled(false);
            mBinding.emergencyTabButtonIc.setImageResource(R.drawable.btn_bmenu_3_disabled);
        }

        mBinding.sttTabButton.setVisibility(View.GONE);

        if (ServerPermissionShare.isInstantMessageEnable()) {
            mBinding.messageTabButton.setEnabled(true);
            mBinding.messageTabButtonIc.setImageResource(R.drawable.btn_bmenu_4_basic);
        } else {
            mBinding.messageTabButton.setEnabled(false);
            mBinding.messageTabButtonIc.setImageResource(R.drawable.btn_bmenu_4_disabled);
        }

        // Runs last so the view model gets the current shared call flags after every permission
        // refresh; this requires mViewModel to exist.
        syncCallOption();
    }


    /**
     * Takes the last Corp in the application's list as the argument for the previous page, without
     * removing it, since the size is logged before and after and nothing changes it. It then pops
     * the saved screen code and asks MainFragmentChanger to show it. Example: with three entries,
     * arg is the entry at index 2. If mCorpList is null, nothing is popped and no navigation
     * happens.
     */
    private void goBack() {
        /* back step 선 처리 (이전 데이터 이동을 위해) */
        Corp arg = null;
        if(Application.getInstance().mCorpList != null) {
            int size = Application.getInstance().mCorpList.size();
            Log.d(TAG, "ProfileCorpFragment : goBack : SIZE B : " + size);
            if(size > 0) arg = Application.getInstance().mCorpList.get(size - 1);
            Log.d(TAG, "ProfileCorpFragment : goBack : SIZE A : " + Application.getInstance().mCorpList.size());

            int readyGoBackStep = AppShare.popBackPressScreen();
            MainFragmentChanger.getInstance().setPageWithInfo(MainActivity.getMActivity(),
                    readyGoBackStep, arg);
        }
    }

    /**
     * Called by MainActivity for back presses once this fragment has registered itself in
     * onCreateView.
     */
    @Override
    public void customBackPressed() {
        goBack();
    }

    /**
     * Shows whenSuccessString when isSuccess is true, otherwise whenFailString, as a short custom
     * toast; getContext() must be non-null, so the fragment has to be attached.
     */
    private void toast(boolean isSuccess, int whenSuccessString, int whenFailString) {
        IpgP929_Toast.customToast(getContext(),
                getContext().getString((isSuccess) ? whenSuccessString : whenFailString),
                Toast.LENGTH_SHORT).show();
    }

    private void toast(boolean isSuccess, int whenStringCode) {
        IpgP929_Toast.customToast(getContext(),
                getContext().getString(whenStringCode),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void init(String... strings) {

    }

    @Override
    public void release(String... strings) {

    }


    @Override
    public void onRegistrationState(RegistrationState registrationState, String s) {

    }

    @Override
    public void onServiceConfig(ServiceConfig serviceConfig) {

    }

    @Override
    public void onCallState(IpgP929Call ipgP929Call, CallState callState, String s, ServiceData serviceData) {

    }

    /**
     * Forwards floor-control updates to the child fragment in ptt_button_container. This requires
     * a child of type IpgP929_BaseFragment to be present there, because the lookup result is cast
     * and called directly.
     */
    @Override
    public void onFloorControlState(IpgP929Call ipgP929Call, FloorControlState floorControlState, int i) {

        ((IpgP929_BaseFragment)((IpgP929_BaseFragment)getChildFragmentManager().findFragmentById(R.id.ptt_button_container)))
                .onFloorControlState(ipgP929Call, floorControlState, i);

    }

    @Override
    public void onFloorControlTalker(IpgP929Call ipgP929Call, String s) {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call ipgP929Call, String s) {

    }

    @Override
    public void onFloorControlError(IpgP929Call ipgP929Call, FloorControlError floorControlError) {

    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call ipgP929Call, int i, int i1) {

    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call ipgP929Call, int callIndex, boolean b, String s, String s1, String s2, String s3) {
    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call ipgP929Call, int callIndex, String s, boolean b) {
    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call ipgP929Call, int callIndex, boolean b, String s, String s1, String s2, String s3) {
    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call ipgP929Call, int callIndex) {
    }

    /**
     * A new user profile can change the server permissions, so the button states are recomputed.
     */
    @Override
    public void onUserProfile(UserProfile userProfile) {
        buttonEnableCheck();
    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {

    }

    @Override
    public void onCscLogin(CscAuthState cscAuthState, String s) {

    }

    @Override
    public void onGetRoomId(ServiceData serviceData) {

    }

    @Override
    public void onMessageReceived(ChatData chatData) {

    }

    @Override
    public void onMsrpState(IpgP929Call ipgP929Call, MsrpState msrpState, String s) {

    }

    @Override
    public void onGetOrganization(String s) {

    }

    @Override
    public void onGetOrganizationMembers(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationNode(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationRoot(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData serviceData) {

    }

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
    public void onDownloadFile(ServiceData serviceData) {

    }

    @Override
    public void onGetAffillation(ServiceData serviceData) {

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
    public void onGetChatHistory(ServiceData serviceData) {

    }

    @Override
    public void onGetPresence(ServiceData serviceData) {

    }

    @Override
    public void onGetUdgNumber(ServiceData serviceData) {

    }

    @Override
    public void onGetUdgMember(ServiceData serviceData) {

    }

    @Override
    public void onUpdateAffillation(ServiceData serviceData) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData serviceData) {

    }

    @Override
    public void onUploadFileStatus(int i) {

    }

    @Override
    public void onChatMessageStateChanged(ChatData chatData, ChatState chatState) {

    }

    /**
     * Builds the message target from the entry's PTT id with neither emergency nor alert mode, so
     * createDialNumberInfo returns 15, 11 or 1 for the UDG, group or private branch. It returns
     * false when the id is null or the conversion gives -1.
     */
    @Override
    public boolean onTryPTTMessage() {

        ArrayList<String> nums = new ArrayList<>();

        if(mCorp.getPttId() == null)  return false;

        int accessmode = createDialNumberInfo(mCorp.getPttId(), nums, false, false);
        if(accessmode == -1)
        {
            return false;
        }

        mCallManager.setOutgoingMessageInfo(accessmode, null, "", nums);

        return true;
    }

    /**
     * Converts a dialed number into target entries appended to targetNums and returns the access
     * mode, with -1 meaning the number is rejected. In every branch, emergency takes priority over
     * alert, which takes priority over normal. Example for a private number: emergency gives 2,
     * alert gives 10 and normal gives 1.
     */
    private int createDialNumberInfo(String number, ArrayList<String> targetNums, boolean emergencyMode, boolean alertMode) {

        NumberMaker numberMaker = NumberMakerImpl.getInstance();
        int accessmode = 0;
        if(numberMaker.isUdg(number)) {
            // A UDG number of two characters or fewer skips this block, so the method returns 0
            // with nothing added to targetNums.
            if(number.length() > 2) {
                ArrayList<String> udgNumbers = numberMaker.makeNumsArrayListForUdg(number);
                if(udgNumbers == null || udgNumbers.size() < 1) {
                    return -1;
                } else {

                    // In the UDG branch, emergency and alert both map to 19.
                    if(emergencyMode) accessmode = 19;
                    else if(alertMode) accessmode = 19;
                    else accessmode = 15;

                    targetNums.addAll(udgNumbers);
                }
            }

        } else if(numberMaker.isGroup(number)) {

            // A group number must have at least one character after its leading character, which
            // is dropped by the substring below.
            if(number.length() <= 1) {
                Log.d(TAG, "DialerFragment : number : GRP : only #");
                return -1;
            }

            // substring(1) removes the leading character before conversion, and the check above
            // guarantees the remainder is not empty.
            String converted = numberMaker.inputNumToGroup(number.substring(1));
            if(emergencyMode) {
                accessmode = 4;
            } else if(alertMode) {
                accessmode = 2;
            } else {
                accessmode = 11;
            }
            targetNums.add(converted);

            Log.d(TAG, "# GROUP NUMBER : " + number);


        } else {
            String converted = numberMaker.inputNumToPrivate(number);
            // The converted private number must be exactly 10 characters; anything else, or null,
            // rejects the number.
            if(converted == null || converted.length() != 10) return -1;

            if(emergencyMode) accessmode = 2;
            else if(alertMode) accessmode = 10;
            else accessmode = 1;

            targetNums.add(converted);
        }

        return accessmode;
    }



    /**
     * Unlike the message path, the raw PTT id is passed without conversion. An empty or null id
     * means no call is attempted and false is returned. The video, sharing, one-touch, emergency
     * and alert flags come from shared state at the moment of the call.
     */
    @Override
    public boolean onTryPTTCall() {
        Log.d(TAG, "onTryPTTCall() ");

        ArrayList<String> nums = new ArrayList<>();

        if(mCorp.getPttId() != null && mCorp.getPttId().length() > 0) nums.add(mCorp.getPttId());

        if(nums.size() == 0) return false;

        boolean videocall = CallShare.isVideoCall();
        boolean videoSharingCall = CallShare.isVideoShareCall();
        boolean oneTouchCall = IpgP929_CallManager.getInstance().isOneTouchState();
        boolean emergencyState = mCallManager.isEmergencyState();
        boolean alertState = CallShare.isAlertCall();

        IpgP929_CallManager.getInstance().setOutgoingCallInfo(
                videocall,
                videoSharingCall,
                oneTouchCall,
                emergencyState,
                alertState,
                2,
                nums);

        return true;
    }


    /**
     * Copies the shared CallShare and call-manager flags into the view model. It is called from
     * buttonEnableCheck and cannot run before onActivityCreated has created mViewModel.
     */
    public void syncCallOption() {
        /* call option set */
        mViewModel.setVideoEnable(CallShare.isVideoOn());
        mViewModel.setFullDuplexEnable(CallShare.isFullDuplexCall());
        mViewModel.setEmergencyEnable(IpgP929_CallManager.getInstance().isEmergencyState());
        mViewModel.setAlertEnable(CallShare.isAlertCall());
        mViewModel.setSttEnable(CallShare.isSTT());
    }
}
