/*
 * Shows the members of a UDG group and prepares the app's shared call state so the PTT button can
 * call them. onActivityCreated picks one of three sources for the member list: a call-history
 * record, a message room, or the view model's member list for the index given to the constructor.
 * It fills the RecyclerView adapter, writes the member numbers into CallShare, and asks the core
 * for a room id, whose answer arrives in onGetRoomId. buttonEnableCheck enables the tab buttons
 * from server permissions and hang-on state, and syncCallOption feeds call flags into view-model
 * LiveData whose observers repaint the tab icons. PTT attempts and some core callbacks are passed
 * on to the adapter or to the PTT button child fragment.
 */
package com.evvodex.mcptt.ktp.ui.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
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
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppPermissionShare;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ktp.ui.main.PTTButtonFragment;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageTool;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageToolImpl;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.model.AppRoomId;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentUdgGroupDetailBinding;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers itself with MainActivity as the back-press handler, so customBackPressed chooses the
 * next page from the screen stack kept in AppShare.
 */
public class UdgGroupDetailFragment extends IpgP929_BaseFragment implements MainActivity.CustomBackPressedListener {
    private static final String TAG = "UdgGroupDetailFragment";
    private UdgGroupDetailViewModel mViewModel;
    private MainActivity mMainActivity;

    private ChatMessageTool mChatMessageTool;
    private PTTDataBase mDatabase;

    public static UdgGroupDetailFragment newInstance(Long udgIdx) {
        return new UdgGroupDetailFragment(udgIdx);
    }

    private FragmentUdgGroupDetailBinding mBinding;

    private UdgGroupDetailAdapter mUdgGroupDetailAdapter;
    private RecyclerView.LayoutManager layoutManager;

    private ArrayList<Contact> memberInfos;
    private String groupNameAndCount;

    private SettingValuesManager svm;
    private Contact udgContact;
    /**
     * Starts as the constructor value. The call-history and message branches replace it with the
     * index of the contact whose UDG name matches, or -1 when none matches.
     */
    private long mUdgIdx;
    /**
     * Read in onCreateView. The observer in the default branch uses this field, through
     * this.mOwner, for the contact lookup, while its own local of the same name builds the member
     * list.
     */
    private String mOwner;

    public UdgGroupDetailFragment(long udgIdx) {
        this.mUdgIdx = udgIdx;
    }

    @Override
    public void init(String... args) {

    }

    @Override
    public void release(String... args) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Log.d(TAG, TAG + " : onCreateView");
        // Database and settings are fetched here because onActivityCreated, which runs later,
        // relies on mDatabase and svm being set.
        mDatabase = PTTDataBase.getmttDatabase();
        svm = SettingValuesManager.getInstance();
        mOwner = svm.getOwner();

        mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_udg_group_detail, container, false);
        // mMainActivity is already assigned because onAttach runs before onCreateView. The
        // listener is cleared again in customBackPressed.
        mMainActivity.setCustomBackPressedListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(UdgGroupDetailViewModel.class);
        mChatMessageTool = ChatMessageToolImpl.getInstance();

        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // These flags decide where the member list comes from. Call history wins when both are
        // set, because it is tested first.
        boolean isFromCallHistory = AppShare.isFromCallHistory();
        boolean isFromMessage = AppShare.isFromMessage();

        Log.d(TAG, ": isFromCallHistory : " + isFromCallHistory);

        // Runs before any branch so the tabs reflect permissions and hang-on state. It ends in
        // syncCallOption, which uses mViewModel, so this call must stay after the view model is
        // obtained.
        buttonEnableCheck();

        if (isFromCallHistory) {
            // This local and the two below shadow the fields of the same name, so this branch
            // never writes the fields groupNameAndCount or udgContact.
            String mOwner = svm.getOwner();
            String groupNameAndCount;

            CallInfoHistory callInfoHistory = mDatabase.callInfoHistoryDao().findCallInfoHistoryByIdx(mOwner, AppShare.getCallHistoryIdx());

            if (callInfoHistory != null) {
                String name = DbShare.getName(callInfoHistory.getInvitingUserId());
                ArrayList<String> membersForMessageRoom = IpgP929_Utils.getUDGMembersByInfoText(callInfoHistory.getWarningText());

                // The member list's toString form, such as "[100, 200]", is the key for the stored
                // UDG name. An empty result falls back to the inviting user's name, so three
                // members give name(3).
                String udgName = DbShare.getUdgToName(membersForMessageRoom.toString());
                Log.d(TAG, "udgName:" + udgName);

                if (udgName.equals("")) {
                    groupNameAndCount = name + "(" + membersForMessageRoom.size() + ")";
                } else {
                    groupNameAndCount = udgName + "(" + membersForMessageRoom.size() + ")";
                }

                // The group index comes from the contact saved under that UDG name, or is -1 when
                // no such contact exists.
                Contact udgContact = mDatabase.contactDao().findContactByUdgName(svm.getOwner(), udgName);

                if (udgContact != null) {
                    mUdgIdx = udgContact.getIdx();
                } else {
                    mUdgIdx = -1;
                }

                mBinding.textGroupNameAndCount.setText(groupNameAndCount);

                // Each member becomes a bare Contact holding only its PTT number, and the adapter
                // receives these rather than full database contacts.
                List<Contact> contactList = new ArrayList<>();
                int i = 0;
                for (String num : membersForMessageRoom) {
                    Contact contact = new Contact();
                    contact.setNumPtt(num);
                    contactList.add(i++, contact);
                }

                mUdgGroupDetailAdapter = new UdgGroupDetailAdapter(mMainActivity, contactList);
                layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                mBinding.groupDetailRecyclerView.setHasFixedSize(true);
                mBinding.groupDetailRecyclerView.setLayoutManager(layoutManager);
                mBinding.groupDetailRecyclerView.setAdapter(mUdgGroupDetailAdapter);
                mUdgGroupDetailAdapter.setRecyclerView(mBinding.groupDetailRecyclerView);

                // The numbers are stored in CallShare before checkUdgMessageRoomForTgid runs,
                // because that method reads them back from CallShare to build its request.
                CallShare.setUdgCall(true);


                CallShare.setUdgCallNumber(membersForMessageRoom);
                checkUdgMessageRoomForTgid();

                // Text shown on the PTT button: the owner's short number plus the member count, so
                // three members give short(3). The call state is then set to 1.
                AppShare.setDisplayPhoneState(NumberMakerImpl.getInstance().makeShortNumber(mOwner) + "(" + membersForMessageRoom.size() + ")");
                AppShare.setCallState(1);

                // The PTT button is found in the child fragment manager of the activity's current
                // fragment, and its background is refreshed to match the new call state. The cast
                // expects that container to hold a PTTButtonFragment.
                PTTButtonFragment f = (PTTButtonFragment) mMainActivity.getCurrentFragment().getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
                f.onPttButtonSetBackgroundColor();
                // Copied into an effectively final local so the click lambda below can capture it.
                String finalGroupNameAndCount = groupNameAndCount;

                // Edit passes the group index, display name and member indexes through CallShare
                // and AppShare, pushes 14 onto the back-press stack that customBackPressed pops,
                // and switches to page 13.
                mBinding.btnEdit.setOnClickListener(view -> {
                    CallShare.setUdgIdxFromContact(mUdgIdx);
                    AppShare.setGroupNameForUdg(finalGroupNameAndCount);
                    String udgIdx = DbShare.getUdgMemberIndex(membersForMessageRoom.toString());
                    Log.d(TAG, ": udgIdx:" + udgIdx);
                    CallShare.setUdgMemberIndexes(udgIdx);

                    AppShare.pushBackPressScreen(14);
                    MainFragmentChanger.getInstance().setPageChange(mMainActivity, 13);
                });
            } else {
                Log.d(TAG, ": callInfoHistory == null ");
            }

        } else if (isFromMessage) {
            String mOwner = svm.getOwner();
            String groupNameAndCount;
            MessageRoom messageRoom = mDatabase.messageRoomDao().findMessageRoomByRoomIdx(mOwner, AppShare.getmessageRoomIdx());

            if (messageRoom != null) {
                String name = DbShare.getName(messageRoom.getRoomName());
                String roomNumber = messageRoom.getRoomNumber();
                ArrayList<String> membersForMessageRoom = IpgP929_Utils.generateArrayListStringToArrayList(messageRoom.getMembersHash());

                String udgName = DbShare.getUdgToName(membersForMessageRoom.toString());

                // A contact linked to the room's tg id takes priority, and its name is shown as it
                // is, without a count. Otherwise the UDG name, or the room name, gets the member
                // count appended.
                Contact mUdgContact = mDatabase.contactDao().getUdgContact(mOwner, messageRoom.getTgId());

                if (mUdgContact == null) {
                    if (udgName.equals("")) {
                        groupNameAndCount = name + "(" + membersForMessageRoom.size() + ")";
                    } else {
                        groupNameAndCount = udgName + "(" + membersForMessageRoom.size() + ")";
                    }
                } else {
                    groupNameAndCount = mUdgContact.getName();
                }

                CallShare.setUdgCallNumber(membersForMessageRoom);

                mBinding.textGroupNameAndCount.setText(groupNameAndCount);

                Contact udgContact = mDatabase.contactDao().findContactByUdgName(svm.getOwner(), udgName);

                if (udgContact != null) {
                    mUdgIdx = udgContact.getIdx();
                } else {
                    mUdgIdx = -1;
                }

                List<Contact> contactList = new ArrayList<>();
                int i = 0;
                for (String num : membersForMessageRoom) {
                    Contact contact = new Contact();
                    contact.setNumPtt(num);
                    contactList.add(i++, contact);
                }

                // Only this branch and the default branch pass the index to the view model; the
                // call-history branch does not.
                mViewModel.setUdgContactIdx(mUdgIdx);

                mUdgGroupDetailAdapter = new UdgGroupDetailAdapter(mMainActivity, contactList);
                layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                mBinding.groupDetailRecyclerView.setHasFixedSize(true);
                mBinding.groupDetailRecyclerView.setLayoutManager(layoutManager);
                mBinding.groupDetailRecyclerView.setAdapter(mUdgGroupDetailAdapter);
                mUdgGroupDetailAdapter.setRecyclerView(mBinding.groupDetailRecyclerView);


                CallShare.setUdgCall(true);

                CallShare.setUdgCallNumber(membersForMessageRoom);

                // The room id is requested only when the room has no number yet. When one is
                // stored, the tg id and room id in CallShare are not cleared here.
                if (roomNumber == null || (roomNumber != null && roomNumber.isEmpty()))
                    checkUdgMessageRoomForTgid();

                // Unlike the call-history branch, the PTT button text here uses the owner's
                // display name from DbShare rather than the short number.
                AppShare.setDisplayPhoneState(DbShare.getName(mOwner) + "(" + membersForMessageRoom.size() + ")");
                AppShare.setCallState(1);

                PTTButtonFragment f = (PTTButtonFragment) mMainActivity.getCurrentFragment().getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
                f.onPttButtonSetBackgroundColor();

                mBinding.btnEdit.setOnClickListener(view -> {
                    CallShare.setUdgIdxFromContact(mUdgIdx);
                    String udgIdx = DbShare.getUdgMemberIndex(membersForMessageRoom.toString());
                    Log.d(TAG, ": udgIdx:" + udgIdx);
                    CallShare.setUdgMemberIndexes(udgIdx);

                    AppShare.pushBackPressScreen(14);
                    MainFragmentChanger.getInstance().setPageChange(mMainActivity, 13);
                });
            } else {
                Log.d(TAG, ": messageRoom == null ");
            }
        } else {
            // The view model loads the members for mUdgIdx. The adapter starts with the list's
            // current value, and the observer below replaces it on every change.
            mViewModel.setUdgContactIdx(mUdgIdx);

            mUdgGroupDetailAdapter = new UdgGroupDetailAdapter(mMainActivity, mViewModel.getUdgMemberList().getValue());
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mBinding.groupDetailRecyclerView.setHasFixedSize(true);
            mBinding.groupDetailRecyclerView.setLayoutManager(layoutManager);
            mBinding.groupDetailRecyclerView.setAdapter(mUdgGroupDetailAdapter);
            mUdgGroupDetailAdapter.setRecyclerView(mBinding.groupDetailRecyclerView);

            mBinding.btnEdit.setOnClickListener(view -> {
                CallShare.setUdgIdxFromContact(mUdgIdx);
                // Unlike the other branches, the member indexes are set to an empty string, so the
                // edit page receives only the group index.
                CallShare.setUdgMemberIndexes("");
                AppShare.pushBackPressScreen(14);
                MainFragmentChanger.getInstance().setPageChange(mMainActivity, 13);
            });


            // Runs for every member-list update and rebuilds the call numbers, the title and the
            // PTT button text from it.
            mViewModel.getUdgMemberList().observe(getViewLifecycleOwner(), memberContacts -> {
                mUdgGroupDetailAdapter.setMemberInfos(memberContacts);

                CallShare.setUdgCall(true);

                String mOwner = svm.getOwner();
                ArrayList<String> membersForMessageRoom = new ArrayList<>();

                // An empty list returns here before the call state or the PTT button is touched.
                // Otherwise the owner is added if missing and the numbers are sorted, so members
                // 200 and 100 with owner 150 give [100, 150, 200] and a count of 3.
                if (memberContacts.size() >= 1) {
                    for (int i = 0; i < memberContacts.size(); i++) {
                        membersForMessageRoom.add(memberContacts.get(i).getNumPtt());
                    }

                    if (!membersForMessageRoom.contains(mOwner)) {
                        membersForMessageRoom.add(mOwner);
                    }

                    Collections.sort(membersForMessageRoom);

                    // this.mOwner is the field, because `this` inside the lambda is the fragment.
                    // The local mOwner above holds the same settings value.
                    Contact udgContact = mDatabase.contactDao().findUdgContactByIdx(this.mOwner, mUdgIdx);

                    // The title is updated only when a saved group exists, and its count includes
                    // the owner.
                    if (udgContact != null) {
                        groupNameAndCount = udgContact.getName() + "(" + membersForMessageRoom.size() + ")";

                        mBinding.textGroupNameAndCount.setText(groupNameAndCount);
                    }

                    if (memberContacts.size() >= 1) {
                        CallShare.setUdgCall(true);
                        CallShare.setUdgCallNumber(membersForMessageRoom);
                        checkUdgMessageRoomForTgid();

                        AppShare.setDisplayPhoneState(NumberMakerImpl.getInstance().makeShortNumber(mOwner) + "(" + membersForMessageRoom.size() + ")");
                    }
                } else {
                    Log.d(TAG, ": list.size() == 0");
                    return;
                }

                AppShare.setCallState(1);

                PTTButtonFragment f = (PTTButtonFragment) mMainActivity.getCurrentFragment().getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
                f.onPttButtonSetBackgroundColor();
            });

        }

        // The emitted value is not used. The icon follows CallShare.isVideoOn() and is repainted
        // only while video calls are permitted and no hang-on is active.
        mViewModel.getVideoEnable().observe(getViewLifecycleOwner(), videoEnable -> {
            boolean isHangOn = mCallManager.isHangOn();

            if (ServerPermissionShare.isVideoCallEnable() && !isHangOn) {
                mMainActivity.runOnUiThread(() -> {
                    mBinding.videoTabButtonIc.setImageResource(
                            CallShare.isVideoOn() ? R.drawable.btn_bmenu_1_focused : R.drawable.btn_bmenu_1_basic);
                });
            }
        });

        // Unlike the video observer, this one draws the focused or basic icon from the emitted
        // value, under the same permission and hang-on check.
        mViewModel.getFullDuplexEnable().observe(getViewLifecycleOwner(), fullDuplexEnable -> {
            boolean isHangOn = mCallManager.isHangOn();

            if (ServerPermissionShare.isFullDuplexCallEnable() && !isHangOn) {
                mMainActivity.runOnUiThread(() -> {
                    mBinding.fullduplexTabButtonIc.setImageResource(
                            fullDuplexEnable ? R.drawable.btn_bmenu_2_focused : R.drawable.btn_bmenu_2_basic);
                });
            }
        });

        // This one is gated on isFragmentPageEquals rather than on hang-on state.
        mViewModel.getEmergencyEnable().observe(getViewLifecycleOwner(), emergencyEnable -> {
            if (ServerPermissionShare.isEmergencyCallEnable() && CallShare.isFragmentPageEquals()) {
                mMainActivity.runOnUiThread(() -> {
                    mBinding.emergencyTabButtonIc.setImageResource(
                            emergencyEnable ? R.drawable.btn_bmenu_3_focused : R.drawable.btn_bmenu_3_basic);
                });
            }
        });

        mViewModel.getAlertEnable().observe(getViewLifecycleOwner(), alertEnable -> {
            boolean isHangOn = mCallManager.isHangOn();

            if (ServerPermissionShare.isGroupAlertCallEnable() && !isHangOn) {
                mMainActivity.runOnUiThread(() -> {
                    mBinding.alertTabButtonIc.setImageResource(
                            alertEnable ? R.drawable.btn_bmenu_5_focused : R.drawable.btn_bmenu_5_basic);
                });
            }
        });

        // A click acts only when instant messaging is permitted, matching the enabled state set in
        // buttonEnableCheck.
        mBinding.messageTabButton.setOnClickListener(view -> {
            if (ServerPermissionShare.isInstantMessageEnable())
                mMainActivity.onMessageButton();
        });

        // The emitted value is not used; the icon follows the call manager's current one-touch
        // state.
        mViewModel.getOneTouchEnable().observe(getViewLifecycleOwner(), oneTouchEnable -> {
            if (ServerPermissionShare.isOneTouchEnable() && CallShare.isFragmentPageEquals()) {
                mMainActivity.runOnUiThread(() -> {
                    mBinding.onetouchTabButtonIc.setImageResource(
                            mCallManager.isOneTouchState() ? R.drawable.btn_bmenu_8_focused : R.drawable.btn_bmenu_8_basic);
                });
            }
        });

        // The returned instance is discarded. Setting the video flag afterwards triggers the video
        // observer, which repaints the icon from CallShare.isVideoOn() rather than from this
        // value.
        Application.getInstance();
        boolean isOn = AppPermissionShare.checkVideoCallForDefaultOn();
        mViewModel.setVideoEnable(isOn);
    }


    /**
     * Video and full duplex need their permission and no hang-on. Emergency and one-touch need
     * their permission and either no hang-on or isFragmentPageEquals. Message needs only its
     * permission. Enabled icons are reset to basic, and syncCallOption then pushes the call flags
     * so the observers can show active options as focused.
     */
    public void buttonEnableCheck() {
        boolean isHangOn = mCallManager.isHangOn();

        if (ServerPermissionShare.isVideoCallEnable() && !isHangOn) {
            mBinding.videoTabButton.setEnabled(true);
            mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_bmenu_1_basic);
        } else {
            mBinding.videoTabButton.setEnabled(false);
            mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_bmenu_1_disabled);
        }

        if (ServerPermissionShare.isFullDuplexCallEnable() && !isHangOn) {
            mBinding.fullduplexTabButton.setEnabled(true);
            mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_bmenu_2_basic);
        } else {
            mBinding.fullduplexTabButton.setEnabled(false);
            mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_bmenu_2_disabled);
        }

        if (ServerPermissionShare.isEmergencyCallEnable() && (!isHangOn || CallShare.isFragmentPageEquals())) {
            mBinding.emergencyTabButton.setEnabled(true);
            mBinding.emergencyTabButtonIc.setImageResource(R.drawable.btn_bmenu_3_basic);
        } else {
            mBinding.emergencyTabButton.setEnabled(false);
            mBinding.emergencyTabButtonIc.setImageResource(R.drawable.btn_bmenu_3_disabled);
        }

        if (ServerPermissionShare.isInstantMessageEnable()) {
            mBinding.messageTabButton.setEnabled(true);
            mBinding.messageTabButtonIc.setImageResource(R.drawable.btn_bmenu_4_basic);
        } else {
            mBinding.messageTabButton.setEnabled(false);
            mBinding.messageTabButtonIc.setImageResource(R.drawable.btn_bmenu_4_disabled);
        }

        if (ServerPermissionShare.isOneTouchEnable() && (!isHangOn || CallShare.isFragmentPageEquals())) {
            mBinding.onetouchTabButton.setEnabled(true);
            mBinding.onetouchTabButtonIc.setImageResource(R.drawable.btn_bmenu_8_basic);
        } else {
            mBinding.onetouchTabButton.setEnabled(false);
            mBinding.onetouchTabButtonIc.setImageResource(R.drawable.btn_bmenu_8_disabled);
        }

        syncCallOption();
    }

    /**
     * The alive argument is ignored; every call re-evaluates all tabs from the current permissions
     * and hang-on state.
     */
    public void enableButton(boolean alive) {
        buttonEnableCheck();
    }

    // Requests the UDG room id for the current members other than the owner; the result arrives in onGetRoomId.
    private boolean checkUdgMessageRoomForTgid() {
        // Drops the owner from the numbers, so [100, 150, 200] with owner 150 sends [100, 200].
        ArrayList<String> userList = new ArrayList<>();
        ArrayList<String> copyList = CallShare.getUdgCallNumber();
        for (String data : copyList) {
            if (!data.equals(svm.getOwner()))
                userList.add(data);
        }


        Log.d(TAG, ": checkUdgMessageRoomForTgid: " + userList);
        // Cleared before the request so the ids of an earlier group are not left in place while
        // the answer in onGetRoomId is pending.
        CallShare.setUdgTgId("");
        CallShare.setUdgRoomId("");

        // With no member other than the owner, no request is sent and both ids stay empty. The
        // method returns true in every case.
        if (userList.size() >= 1) {

            getCore().getRoomId(RoomType.UDG, null, userList);
        } else {
            Log.d(TAG, ": checkUdgMessageRoomForTgid: size info: " + userList.size());
        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity; any other activity makes this cast throw
        // ClassCastException.
        mMainActivity = (MainActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the UDG call flag again each time the fragment resumes, so onGetRoomId, which
        // checks the flag, keeps accepting room ids.
        CallShare.setUdgCall(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void customBackPressed() {
        // Clears the stored group number, returns to the page popped from the AppShare back stack,
        // and unregisters this fragment so it no longer handles back presses.
        SettingValuesManager mSettingValuesManager1 = SettingValuesManager.getInstance();
        mSettingValuesManager1.setGroupNumber(null);
        int backPressPage = AppShare.popBackPressScreen();
        MainFragmentChanger.getInstance().setPageChange(mMainActivity, backPressPage);

        mMainActivity.setCustomBackPressedListener(null);
    }

    // <-- P929_BaseFragment --> //
    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState state, int queuePosition) {
        // Floor-control updates go to this fragment's own child in ptt_button_container, found
        // through getChildFragmentManager. The lookups in onActivityCreated go through the
        // activity's current fragment instead.
        IpgP929_BaseFragment chatFragment = (IpgP929_BaseFragment) getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        chatFragment.onFloorControlState(call, state, queuePosition);
    }

    @Override
    public void onUserProfile(UserProfile userProfile) {
        // A new user profile re-runs buttonEnableCheck, so the tabs follow the permission values
        // current at that moment.
        buttonEnableCheck();
    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {

    }

    @Override
    public void onServiceConfig(ServiceConfig serviceConfig) {

    }

    @Override
    public void onCallState(IpgP929Call call, CallState state, String reason, ServiceData data) {

    }

    @Override
    public void onFloorControlTalker(IpgP929Call action, String talker) {

    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call action, int currentPos, int queueSize) {

    }

    @Override
    public void onFloorControlError(IpgP929Call action, FloorControlError err) {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call com, String lasInfo) {

    }

    @Override
    public void onMsrpState(final IpgP929Call call, final MsrpState state, final String msg) {
    }

    @Override
    public void onDownloadFile(ServiceData serviceData) {

    }

    @Override
    public void onCscLogin(CscAuthState state, String userId) {

    }

    @Override
    public void onRegistrationState(RegistrationState state, String reason) {
    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int state) {

    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int state, boolean voiceMCall, String groupId, String callId, String c, String d) {
    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int state, boolean voiceMCall, String groupId, String callId, String c, String d) {

    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int state, String groupId, boolean isOwner) {

    }

    @Override
    public void onMessageReceived(ChatData chatMessage) {

    }

    @Override
    public void onChatMessageStateChanged(ChatData chatMessage, ChatState chatState) {

    }

    @Override
    public void onUploadFileStatus(int nStatus){

    }

    @Override
    public void onGetOrganization(String orgUrl) {
    }

    @Override
    public void onGetOrganizationRoot(ServiceData nodeInfo) {

    }

    @Override
    public void onGetUdgMember(ServiceData udgInfo) {

    }

    @Override
    public void onGetOrganizationNode(ServiceData nodeInfo) {

    }

    @Override
    public void onGetSTTGroups(ServiceData sttGroupInfoList) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData sttGroupNameInfo) {

    }

    @Override
    public void onGetAffillation(ServiceData affiliationInfo) {

    }

    @Override
    public void onUpdateAffillation(ServiceData affiliationInfo) {

    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData userList) {

    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData photoInfo) {

    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData nodeList) {

    }

    @Override
    public void onGetOrganizationMembers(ServiceData userList) {

    }

    @Override
    public void onGetChatHistory(ServiceData chatHistory) {

    }

    @Override
    public void onGetGroupList(ServiceData groupList) {

    }

    @Override
    public void onGetPresence(ServiceData presenceInfo) {

    }

    @Override
    public void onGetUserAppSetting(ServiceData appSetting) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData appSetting) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData deviceInfo) {

    }

    @Override
    public void onGetWatcheeInfo(ServiceData watcheeInfo) {

    }

    @Override
    public void onGetWatcheeList(ServiceData watcheeList) {

    }

    @Override
    public void onGetUdgNumber(ServiceData udgInfo) {
        // Forwarded to the same child container as floor-control updates.
        IpgP929_BaseFragment chatFragment = (IpgP929_BaseFragment) getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        chatFragment.onGetUdgNumber(udgInfo);
    }

    @Override
    public void onGetRoomId(ServiceData udgInfo) {
        Log.d(TAG, ": onGetRoomId: ## ret ##: " + udgInfo.data);

        String tgId = null;
        String roomId = null;
        AppRoomId fm = null;

        // The JSON is parsed into AppRoomId, and any exception while parsing or logging is caught.
        // If parsing fails, fm stays null, so tgId stays null and nothing is saved.
        try {
            fm = new Gson().fromJson(udgInfo.data, AppRoomId.class);
            Log.d(TAG, ": userList " + fm.userList);
        } catch (Exception e) {
        }

        if (fm != null)
            tgId = fm.tgId;

        if (fm != null)
            roomId = fm.roomId;

        boolean isUdgCall = CallShare.isUdgCall();

        // The room number is saved only for an active UDG call with a tg id and at least two
        // users, for example the owner plus one member. The PTT text then becomes the short number
        // with the user count, so 3 users give short(3).
        if (tgId != null && isUdgCall && fm.userList.size() >= 2) {
            DbShare.saveRoomNumberForTgid(fm);

            /* text shown on the PTT button during the call */
            String owner = svm.getOwner();
            String groupNameAndCount = NumberMakerImpl.getInstance().makeShortNumber(owner) + "(" + fm.userList.size() + ")";

            AppShare.setDisplayPhoneState(groupNameAndCount);
            Log.d(TAG, ": UDG DISPLAY: " + groupNameAndCount);
        }
    }

    @Override
    public boolean onTryPTTMessage() {
        // Returns false while no adapter exists, as happens before onActivityCreated or when the
        // history record or message room was not found. Otherwise the attempt is delegated while
        // holding the adapter's lock.
        if (mUdgGroupDetailAdapter != null) {
            synchronized (mUdgGroupDetailAdapter) {
                return mUdgGroupDetailAdapter.onTryPTTMessage();
            }
        }
        return false;
    }

    @Override
    public boolean onTryPTTCall() {
        // Same rule as onTryPTTMessage: false with no adapter, otherwise delegated under the
        // adapter's lock.
        if (mUdgGroupDetailAdapter != null) {
            synchronized (mUdgGroupDetailAdapter) {
                return mUdgGroupDetailAdapter.onTryPTTCall();
            }
        }
        return false;
    }

    /**
     * Copies the current call flags from CallShare and the call manager into the view model. The
     * observers registered in onActivityCreated turn those values into focused or basic tab icons.
     */
    public void syncCallOption() {
        mViewModel.setVideoEnable(CallShare.isVideoOn());
        mViewModel.setFullDuplexEnable(CallShare.isFullDuplexCall());
        mViewModel.setEmergencyEnable(IpgP929_CallManager.getInstance().isEmergencyState());
        mViewModel.setAlertEnable(CallShare.isAlertCall());
        mViewModel.setOneTouchEnable(IpgP929_CallManager.getInstance().isOneTouchState());
    }
}
