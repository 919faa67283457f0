/*
 * Runs a bar of call-option buttons (video, full duplex, emergency, alert, message, one-touch)
 * whose enabled state and icons come from server permissions, the call manager's call state and
 * the shared CallShare flags. onAttach must run first, because it stores the host as MainActivity,
 * and onActivityCreated and every observer use it. onActivityCreated creates and binds the view
 * model, sets enabled states through buttonEnableCheck, then observes each flag and redraws the
 * matching icon. syncCallOption copies the current shared call state into the view model, and the
 * observers turn it into icons once the posted values reach the main thread.
 */
package com.evvodex.mcptt.ktp.ui.dialer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.state.RoomType;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.AdditionalServiceButtonControl;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.contact.CorpFragment;
import com.evvodex.mcptt.ktp.ui.group.AddPrivateGroupFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainCallTabViewModel;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageTool;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageToolImpl;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentModuleMainCallTabBinding;
import com.evvodex.mcptt.utils.IpgP929_Toast;

import java.util.ArrayList;

public class MainCallOptionsFragment extends Fragment {

    private final static String TAG = "MainCallOptionsFragment";

    private FragmentModuleMainCallTabBinding mBinding;
    private MainCallTabViewModel mViewModel;
    private ChatMessageTool mChatMessageTool;
    private MainActivity mMainActivity;

    private IpgP929_CallManager mCallManager;
    private SettingValuesManager svm;
    private boolean mIsAlertShow = true;
    /**
     * Stays null when the host does not implement the interaction listener; the message button
     * then has nothing to call.
     */
    private IpgP929_BaseFragment.OnFragmentInteractionListener mListener;

    public static MainCallOptionsFragment newInstance() {
        Log.d(TAG, ": ## MainCallOptionsFragment newInstance ##");
        return new MainCallOptionsFragment();
    }

    public MainCallTabViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, ": onCreateView");

        //* binding *//
        svm = SettingValuesManager.getInstance();
        mCallManager = IpgP929_CallManager.getInstance();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_module_main_call_tab, container, false);


        // Runs each time the view is created, before onActivityCreated reads CallShare values in
        // buttonEnableCheck and in the observers.
        CallShare.clear();
        return mBinding.getRoot();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "MainCallOptionsFragment onActivityCreated");

        // Scoped to this fragment, so this view model is separate from any view model the activity
        // holds and lasts across configuration changes.
        mViewModel = new ViewModelProvider(this).get(MainCallTabViewModel.class);
        mChatMessageTool = ChatMessageToolImpl.getInstance();
        mBinding.setMViewModel(mViewModel);
        // Needed for LiveData in the layout's binding expressions to update the views.
        mBinding.setLifecycleOwner(this);
        // Runs before the observers below are registered; the values it posts through
        // syncCallOption still reach them, because LiveData delivers its latest value to an
        // observer once it becomes active.
        this.buttonEnableCheck();

        // In any other case the display-switch button keeps the visibility the layout gives it.
        if (mMainActivity.getCurrentFragment() instanceof AddPrivateGroupFragment) {
            mBinding.changeDisplayTabButton.setVisibility(View.GONE);
        } else if (mMainActivity.getCurrentFragment() instanceof CorpFragment) {
            mBinding.changeDisplayTabButton.setVisibility(View.GONE);
        }

        // The icon ignores isEnabled and reads CallShare.isVideoOn() instead. The button is
        // allowed when no call is up or the call is an incoming ambient one; for example, with a
        // call up that is not ambient the icon is disabled whatever the video flag says. Without
        // permission it is disabled straight away, without runOnUiThread.
        mViewModel.getVideoEnable().observe(getViewLifecycleOwner(), isEnabled -> {

            Log.d(TAG, ": VIDEO BUTTON: " + isEnabled + "ServerPermissionShare.isVideoCallEnable():" + ServerPermissionShare.isVideoCallEnable() + "CallShare.isVideoOn():" + CallShare.isVideoOn());
            // The call state is read when the value arrives, outside the UI runnable.
            boolean isCallOn = mCallManager.isHangOn();
            boolean isAmbient = mCallManager.isIncomingAmbient();
            if (ServerPermissionShare.isVideoCallEnable()) {
                mMainActivity.runOnUiThread(() -> {
                    boolean allow = true;
                    if (isCallOn) {
                        if (!isAmbient) allow = false;
                    }
                    int videoIcon = allow ?
                            (CallShare.isVideoOn() ? R.drawable.btn_option_1_focused : R.drawable.btn_option_1_basic) :
                            R.drawable.btn_option_1_disabled;
                    mBinding.videoTabButtonIc.setEnabled(allow);
                    mBinding.videoTabButtonIc.setImageResource(videoIcon);
                });
            } else {
                mBinding.videoTabButtonIc.setEnabled(false);
                mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_option_1_disabled);
            }
        });

        // Acts only when group or private full-duplex permission is present and there is no call
        // or the call is ambient; otherwise nothing changes, not even the icon. For example, with
        // permission and a non-ambient call up, the observer does nothing.
        mViewModel.getFullDuplexEnable().observe(getViewLifecycleOwner(), isEnabled -> {

            Log.d(TAG, ": FULLDUPLEX BUTTON: " + isEnabled);
            boolean isCallOn = mCallManager.isHangOn();
            boolean isAmbient = mCallManager.isIncomingAmbient();
            if ((ServerPermissionShare.isFullDuplexCallEnable()
                    && (!isCallOn || isAmbient)) || (ServerPermissionShare.isFullDuplexPrivateCallEnable() && (!isCallOn || isAmbient))) {
                // Writing the flag back into CallShare keeps the round trip stable, since
                // syncCallOption reads CallShare.isFullDuplexCall() and posts that value here
                // again.
                CallShare.setFullDuplexCall(isEnabled);
                mMainActivity.runOnUiThread(() -> {
                    int fullDuplexIcon = isEnabled ? R.drawable.btn_option_2_focused : R.drawable.btn_option_2_basic;
                    mBinding.fullduplexTabButtonIc.setImageResource(fullDuplexIcon);
                });
            }
        });

        // The icon follows the call manager's emergency state, not isEnabled; without emergency
        // permission the icon is left untouched.
        mViewModel.getEmergencyEnable().observe(getViewLifecycleOwner(), isEnabled -> {
            Log.d(TAG, ": EMERGENCY BUTTON: " + isEnabled);
            if (ServerPermissionShare.isEmergencyCallEnable()) {
                mMainActivity.runOnUiThread(() -> {
                    int emergencyIcon = IpgP929_CallManager.getInstance().isEmergencyState() ? R.drawable.btn_option_4_focused : R.drawable.btn_option_4_basic;
                    mBinding.emergencyTabButtonIc.setImageResource(emergencyIcon);
                });
            }

        });

        // Same allow rule as video, but either group or private alert permission is enough, and
        // the call state is read inside the UI runnable rather than when the value arrives.
        mViewModel.getAlertEnable().observe(getViewLifecycleOwner(), isEnabled -> {

            Log.d(TAG, ": ALERT BUTTON: " + isEnabled);

            if (ServerPermissionShare.isAlertCallEnable() || ServerPermissionShare.isAlertPrivateCallEnable()) {

                mMainActivity.runOnUiThread(() -> {
                    boolean isCallOn = mCallManager.isHangOn();
                    boolean isAmbient = mCallManager.isIncomingAmbient();
                    boolean allow = true;
                    if (isCallOn) {
                        if (!isAmbient) allow = false;
                    }
                    int alertIcon = allow ?
                            (CallShare.isAlertCall() ? R.drawable.btn_option_3_focused : R.drawable.btn_option_3_basic) :
                            R.drawable.btn_option_3_disabled;
                    mBinding.alertTabButtonIc.setEnabled(allow);
                    mBinding.alertTabButtonIc.setImageResource(alertIcon);

                });
            }
        });


        // The permission is checked at tap time, so a change in permission takes effect without
        // rebinding.
        mBinding.messageTabButton.setOnClickListener(view -> {

            if (ServerPermissionShare.isInstantMessageEnable()) {
                onClickMenuTabMessageButton(view);
            } else {
                toast(true, R.string.toast_message_permission);
            }

        });


        // As with emergency, the icon follows the call manager's one-touch state rather than
        // isEnabled.
        mViewModel.getOneTouchEnable().observe(getViewLifecycleOwner(), isEnabled -> {

            Log.d(TAG, ": ONETOUCH BUTTON: " + isEnabled);

            if (ServerPermissionShare.isOneTouchEnable()) {
                mMainActivity.runOnUiThread(() -> {
                    int oneTouchIcon = IpgP929_CallManager.getInstance().isOneTouchState() ?
                            R.drawable.btn_option_5_focused : R.drawable.btn_option_5_basic;
                    mBinding.onetouchTabButtonIc.setImageResource(oneTouchIcon);
                });
            }

        });
    }


    /**
     * CHECK BUTTONS ACTIVE OR NOT
     */
    public void buttonEnableCheck() {
        // Video, full duplex and alert need their permission and no call up. Message also allows
        // an incoming ambient call. Emergency and one-touch are allowed during a call when
        // CallShare.isFragmentPageEquals() holds.
        Log.d(TAG, "##: buttonEnableCheck() ");

        // Read once here, so every button below is decided on the same snapshot of the call state.
        boolean isCallOn = mCallManager.isHangOn();
        boolean isAmbient = mCallManager.isIncomingAmbient();

        //VIDEO
        if (ServerPermissionShare.isVideoCallEnable() && !isCallOn) {
            AdditionalServiceButtonControl.videoButtonEnable(mBinding.videoTabButton, mBinding.videoTabButtonIc, true);
        } else {
            AdditionalServiceButtonControl.videoButtonEnable(mBinding.videoTabButton, mBinding.videoTabButtonIc, false);
        }

        //FULLDUPLEX
        if (ServerPermissionShare.isFullDuplexCallEnable() && !isCallOn) {
            AdditionalServiceButtonControl.fullDuplexButtonEnable(mBinding.fullduplexTabButton, mBinding.fullduplexTabButtonIc, true);
        } else {
            AdditionalServiceButtonControl.fullDuplexButtonEnable(mBinding.fullduplexTabButton, mBinding.fullduplexTabButtonIc, false);
        }

        //EMERGENCY
        if (ServerPermissionShare.isEmergencyCallEnable() && (!isCallOn || CallShare.isFragmentPageEquals())) {
            AdditionalServiceButtonControl.emergencyButtonEnable(mBinding.emergencyTabButton, mBinding.emergencyTabButtonIc, true);
        } else {
            AdditionalServiceButtonControl.emergencyButtonEnable(mBinding.emergencyTabButton, mBinding.emergencyTabButtonIc, false);
        }

        //ALERT
        if (ServerPermissionShare.isAlertCallEnable() && !isCallOn) {
            AdditionalServiceButtonControl.alertButtonEnable(mBinding.alertTabButton, mBinding.alertTabButtonIc, true);
        } else {
            AdditionalServiceButtonControl.alertButtonEnable(mBinding.alertTabButton, mBinding.alertTabButtonIc, false);
        }

        //MESSAGE
        if (ServerPermissionShare.isInstantMessageEnable() && (!isCallOn || isAmbient)) {
            AdditionalServiceButtonControl.messageButtonEnable(mBinding.messageTabButton, mBinding.messageTabButtonIc, true);
        } else {
            AdditionalServiceButtonControl.messageButtonEnable(mBinding.messageTabButton, mBinding.messageTabButtonIc, false);
        }

        //ONETOUCH
        if (ServerPermissionShare.isOneTouchEnable() && (!isCallOn || CallShare.isFragmentPageEquals())) {
            AdditionalServiceButtonControl.oneTouchButtonEnable(mBinding.onetouchTabButton, mBinding.onetouchTabButtonIc, true);
        } else {
            AdditionalServiceButtonControl.oneTouchButtonEnable(mBinding.onetouchTabButton, mBinding.onetouchTabButtonIc, false);
        }

        // The observers then redraw the icons from the posted values, and for an incoming ambient
        // call they can enable the video and alert icons that were passed false above.
        syncCallOption();
    }

    public void alertEnableCheck() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws if the host is not a MainActivity, so this fragment can only be attached
        // to that activity.
        mMainActivity = (MainActivity) context;

        if (context instanceof IpgP929_BaseFragment.OnFragmentInteractionListener) {
            mListener = (IpgP929_BaseFragment.OnFragmentInteractionListener) context;
        }
    }

    //Messages
    public void onClickMenuTabMessageButton(View view) {
        mListener.onMessageButton();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        syncCallOption();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, ": onDestroy");
    }

    /**
     * Collects the UDG call numbers other than the owner's and clears the stored UDG group and
     * room ids. It then asks the core for a room id only if at least one number remains. For
     * example, [owner, 2001, 2002] requests a room for [2001, 2002], while [owner] only logs. The
     * method returns true in every case.
     */
    private boolean checkUdgMessageRoomForTgid() {
        ArrayList<String> udgCallNumberList = CallShare.getUdgCallNumber();
        ArrayList<String> msgRoomNumberList = new ArrayList<>();
        for (String msgRoomNumber : udgCallNumberList) {
            if (!msgRoomNumber.equals(svm.getOwner())) msgRoomNumberList.add(msgRoomNumber);
        }
        Log.d(TAG, ": checkUdgMessageRoomForTgid: " + msgRoomNumberList);

        CallShare.setUdgTgId("");
        CallShare.setUdgRoomId("");

        if (msgRoomNumberList.size() >= 1) {
            getCore().getRoomId(RoomType.UDG, null, msgRoomNumberList);
        } else {
            Log.d(TAG, ": checkUdgMessageRoomForTgid: size info: " + msgRoomNumberList.size());
        }
        return true;
    }

    public IpgP929 getCore() {
        return IpgP929_CallManager.getInstance().getCore();
    }

    /**
     * Does nothing until onActivityCreated has created the view model. Each flag is posted, so the
     * icons update on a later main-thread pass, including after onStop once the observers become
     * active again.
     */
    public void syncCallOption() {
        if (mViewModel != null) {
            Log.d(TAG, ": syncCallOption: " + CallShare.isVideoOn() + "-" + IpgP929_CallManager.getInstance().isOneTouchState());
            mViewModel.setVideoEnable(CallShare.isVideoOn());
            mViewModel.setFullDuplexEnable(CallShare.isFullDuplexCall());
            mViewModel.setEmergencyEnable(IpgP929_CallManager.getInstance().isEmergencyState());
            mViewModel.setAlertEnable(CallShare.isAlertCall());
            mViewModel.setOneTouchEnable(IpgP929_CallManager.getInstance().isOneTouchState());

        }
    }


    /**
     * Needs the view model, so call it only after onActivityCreated. It sets the icon directly
     * instead of waiting for the posted false to reach the observer, and it does nothing without
     * emergency permission.
     */
    public void clearEmergencyButton() {
        if (ServerPermissionShare.isEmergencyCallEnable()) {
            IpgP929_CallManager.getInstance().setEmergencyState(false);
            mViewModel.setEmergencyEnable(false);
            mBinding.emergencyTabButtonIc.setImageResource(R.drawable.btn_option_4_basic);
        }
    }


    /**
     * Disabling clears the shared full-duplex flag and shows the disabled icon. Enabling restores
     * the basic icon only with group full-duplex permission; private permission is not checked
     * here. The button's enabled state follows isEnable either way.
     */
    public void enableFullDuplexButton(boolean isEnable) {
        if (!isEnable) {
            CallShare.setFullDuplexCall(false);
            mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_option_2_disabled);
        } else if (ServerPermissionShare.isFullDuplexCallEnable()) {
            mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_option_2_basic);
        }
        mBinding.fullduplexTabButton.setEnabled(isEnable);
    }

    /**
     * Mirrors enableFullDuplexButton for alert, except that the button's enabled state is set
     * before the icon.
     */
    public void enableAlertButton(boolean isEnable) {
        mBinding.alertTabButton.setEnabled(isEnable);
        if (!isEnable) {
            CallShare.setAlertCall(false);
            mBinding.alertTabButtonIc.setImageResource(R.drawable.btn_option_3_disabled);
        } else if (ServerPermissionShare.isAlertCallEnable()) {
            mBinding.alertTabButtonIc.setImageResource(R.drawable.btn_option_3_basic);
        }
    }


    /**
     * Shows res1 when isCallProfile is true and res2 otherwise, with duration 0; getContext() is
     * only non-null while the fragment is attached.
     */
    private void toast(boolean isCallProfile, int res1, int res2) {
        IpgP929_Toast.customToast(getContext(), getContext().getString(isCallProfile ? res1 : res2), 0).show();
    }

    /**
     * Shows res1 whatever the value of the flag.
     */
    private void toast(boolean isCallProfile, int res1) {
        IpgP929_Toast.customToast(getContext(), getContext().getString(res1), 0).show();
    }
}
