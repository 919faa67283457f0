/*
 * Shows the detail screen for one group number: it finds the matching GroupProfile among the
 * profiles held by the CSC data manager, lists its members through GroupDetailAdapter, and shows
 * the group name with its member count. Each bottom tab button is enabled or disabled from server
 * permissions, the call manager's hang-on state and the priority flag, and then the current call
 * options are pushed into the view model, whose observers swap the tab icons. The user can rename
 * the group, and the new name is stored in the local GroupInfo table. While the fragment is
 * resumed, a broadcast receiver waits for the member-status reply that onResume requests; that
 * reply and presence callbacks both feed member status lists into the adapter. Floor-control and
 * UDG-member callbacks are passed on to the child fragment in ptt_button_container.
 */
package com.evvodex.mcptt.ktp.ui.group;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.model.GroupProfile;
import com.lansatec.p929.sdk.model.MemberInfo;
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
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.GroupInfoVO;
import com.evvodex.mcptt.data.GroupMemberStatusVO;
import com.evvodex.mcptt.data.GroupMemberVO;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.GroupInfo;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageTool;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageToolImpl;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_CscDataManager;
import com.evvodex.mcptt.model.AppRoomId;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupDetailBinding;
import com.evvodex.mcptt.service.IpgP929_Service;
import com.evvodex.mcptt.utils.IpgP929_Toast;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MainActivity calls customBackPressed on this fragment because onCreateView registers it as the
 * activity's back-press listener.
 */
public class GroupDetailFragment extends IpgP929_BaseFragment implements MainActivity.CustomBackPressedListener {

    private static final String TAG = "GroupDetailFragment";

    /**
     * Set by checkPriorityGroup from the stored GroupInfo's affi flag. When true, the alert tab
     * stays disabled, both in buttonEnableCheck and in the alert icon observer.
     */
    private boolean mIsPriorityGroup = false;

    /**
     * Assigned in onAttach by a cast, so this fragment must be hosted by MainActivity. It is the
     * context for the adapter, receiver registration, keyboard handling and page changes.
     */
    private MainActivity mMainActivity;

    private FragmentGroupDetailBinding mBinding;
    private GroupDetailViewModel mViewModel;

    private ChatMessageTool mChatMessageTool;

    /**
     * Stays null when no CSC group profile matches groupNumber; the else branch in
     * onActivityCreated handles that case.
     */
    private GroupProfile groupProfile;
    /**
     * The same list object is handed to the adapter. Its size gives the count shown in the header,
     * both on load and after a rename.
     */
    private ArrayList<MemberInfo> memberInfos;

    private GroupDetailAdapter mGroupDetailAdapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Header text in the form name(count), for example "Team(3)" for a group named Team with three
     * members.
     */
    private String groupNameAndCount;

    /**
     * Compared with each group URI minus its first four characters. It is also the key for
     * GroupInfo lookups, the call-share target and the member-status request.
     */
    private String groupNumber;

    /**
     * Reused for every member-status broadcast: it is cleared and refilled, and the same instance
     * is passed to the adapter each time.
     */
    private ArrayList<GroupMemberVO> memberStatusList = new ArrayList<>();

    public static GroupDetailFragment newInstance(String groupNumber) {
        GroupDetailFragment groupDetailFragment = new GroupDetailFragment(groupNumber);
        return groupDetailFragment;
    }

    /**
     * Only stores the group number in a field; the lifecycle callbacks below do all setup.
     */
    public GroupDetailFragment(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    private PTTDataBase mDatabase;
    private SettingValuesManager settingValuesManager;

    /**
     * Created on the first onResume and reused afterwards. It is registered in onResume and
     * unregistered in onPause, so it only receives broadcasts while the fragment is resumed.
     */
    private BroadcastReceiver br = null;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The settings manager and database are fetched here because onActivityCreated and the
        // click handlers use them later.
        settingValuesManager = SettingValuesManager.getInstance();
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_group_detail, viewGroup, false);
        mDatabase = Application.getInstance().getDataBase();
        Log.d(TAG, "onCreateView()");

        // Clearing the private-group flag lets the emergency and one-touch conditions in
        // buttonEnableCheck treat an ongoing call as this group's call when the page matches.
        CallShare.setPrivateGroupCall(false);
        mMainActivity.setCustomBackPressedListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must be assigned before buttonEnableCheck runs, because syncCallOption at
        // its end writes into mViewModel.
        mViewModel = new ViewModelProvider(this).get(GroupDetailViewModel.class);
        mChatMessageTool = ChatMessageToolImpl.getInstance();
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        buttonEnableCheck();

        Log.d(TAG, "GROUP NUM: " + groupNumber);

        // Marks this group as the current group-call target and display state in the shared call
        // state.
        CallShare.setGroupCall(true);
        CallShare.setGroupCallNumber(groupNumber);
        AppShare.setDisplayPhoneState(groupNumber);

        ArrayList<GroupProfile> groupProfileList = IpgP929_CscDataManager.getInstance().getGroupProfiles();

        // Linear search in which the first match wins. For a URI such as "abcd5001", substring(4)
        // gives "5001", which must equal groupNumber exactly.
        for(int i =0; i < groupProfileList.size(); i++){
            if(groupProfileList.get(i).getGroup_uri().substring(4).equals(groupNumber)){
                groupProfile = groupProfileList.get(i);
                break;
            }
        }

        if(groupProfile != null){
            groupProfile.getMember_info();
            memberInfos = groupProfile.getMember_info();
            // The lookup result is used without a null check, so a stored GroupInfo row for this
            // owner and group number is expected here.
            GroupInfo groupInfo = PTTDataBase.getmttDatabase().groupInfoDao().findGroupInfoByGroupNum(settingValuesManager.getOwner(), groupNumber);

            checkPriorityGroup();

            Log.d(TAG, ": groupNumber: " + groupNumber);
            Log.d(TAG, ": gInfo.getGroupName(): " + groupInfo.getGroupName());
            String groupName = groupInfo.getGroupName();
            // A null or empty stored name falls back to the short form of the group number that
            // NumberMakerImpl builds.
            if(groupName == null || groupName.isEmpty()){
                groupName = NumberMakerImpl.getInstance().makeShortGroupNumber(groupNumber);
            }

            groupNameAndCount = groupName + "(" + memberInfos.size() + ")";

            // The edit field gets the raw stored name, which may be empty, while the header uses
            // the fallback name.
            mBinding.edittextGroupName.setText(groupInfo.getGroupName());

        }else{
            // An empty list keeps the adapter's data non-null, and the header shows a fixed label
            // with a zero count. The service is then asked for the profile. When onGroupProfile
            // fires, the fragment is detached and reattached, which runs this lookup again.
            memberInfos = new ArrayList<MemberInfo>();
            groupNameAndCount = "없음(0)";
            Log.d(TAG, ": groupProfile is null ");
            IpgP929_Service.getInstance().startGetGroupProfile(groupNumber);
        }

        /** begin RecyclerView, Adapter */
        mGroupDetailAdapter = new GroupDetailAdapter(mMainActivity, groupNumber, memberInfos);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // The adapter is given both the member list and the RecyclerView, so it can work on the
        // view directly.
        mBinding.groupDetailRecyclerView.setHasFixedSize(true);
        mBinding.groupDetailRecyclerView.setLayoutManager(layoutManager);
        mBinding.groupDetailRecyclerView.setAdapter(mGroupDetailAdapter);

        mGroupDetailAdapter.setRecyclerView(mBinding.groupDetailRecyclerView);

        /** terminate RecyclerView, Adapter */


        mBinding.textGroupNameAndCount.setText(groupNameAndCount);


        // Acts only when group video is permitted and isHangOn is false. The icon follows
        // CallShare.isVideoOn rather than the observed value.
        mViewModel.getVideoEnable().observe(getViewLifecycleOwner(), aBoolean -> {
            boolean isCallState = mCallManager.isHangOn();
            if (ServerPermissionShare.isGroupVideoCallEnable() && !isCallState) {
                mMainActivity.runOnUiThread(() -> {
                    int res;
                    if (CallShare.isVideoOn()) {
                        res = R.drawable.btn_bmenu_1_focused;
                    } else {
                        res = R.drawable.btn_bmenu_1_basic;
                    }
                    mBinding.videoTabButtonIc.setImageResource(res);
                });
            }
        });

        mViewModel.getFullDuplexEnable().observe(getViewLifecycleOwner(), aBoolean -> {
            boolean isCallState = mCallManager.isHangOn();
            // Whatever value is observed, the full-duplex icon is set to its disabled image
            // whenever the permission holds and isHangOn is false.
            if (ServerPermissionShare.isFullDuplexCallEnable() && !isCallState) {
                mMainActivity.runOnUiThread(() -> mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_bmenu_2_disabled));
            }
        });

        mViewModel.getEmergencyEnable().observe(getViewLifecycleOwner(), aBoolean -> {
            // Unlike video and alert, this observer ignores the call state. It only needs the
            // permission and a matching fragment page, and the icon follows the observed value.
            if (ServerPermissionShare.isEmergencyCallEnable()) {
                boolean isPage = CallShare.isFragmentPageEquals();
                if (isPage) {
                    mMainActivity.runOnUiThread(() -> {
                        int res;
                        if(aBoolean) {
                            res = R.drawable.btn_bmenu_3_focused;
                        } else
                            res = R.drawable.btn_bmenu_3_basic;

                        mBinding.emergencyTabButtonIc.setImageResource(res);

                    });
                }
            }
        });

        mViewModel.getAlertEnable().observe(getViewLifecycleOwner(), aBoolean -> {
            boolean isCallState = mCallManager.isHangOn();
            if (ServerPermissionShare.isGroupAlertCallEnable() && !isCallState) {

                mMainActivity.runOnUiThread(() -> {

                    int alertRes;
                    if (aBoolean) {
                        alertRes = R.drawable.btn_bmenu_5_focused;
                    } else
                        alertRes = R.drawable.btn_bmenu_5_basic;

                    // The priority-group check comes last, so it overrides a focused alert icon
                    // with the disabled image.
                    if (mIsPriorityGroup) {
                        alertRes = R.drawable.btn_bmenu_5_disabled;
                    }

                    mBinding.alertTabButtonIc.setImageResource(alertRes);
                });
            }
        });

        // TODO 메시지 버튼이 선택 됐을때 발신번호 제대로 가는지 확인 필요.
        mBinding.messageTabButton.setOnClickListener(view -> {
            if (ServerPermissionShare.isInstantMessageEnable()) {

                    if (!CallShare.isUdgCall()) {
                        CallShare.setPrivateGroupCall(false);
                        CallShare.setGroupCall(true);
                        CallShare.setGroupCallNumber(groupNumber);
                        AppShare.setDisplayPhoneState(groupNumber);
                    }
                    onClickMenuTabMessageButton(view);
            }
        });

        // buttonEnableCheck always disables the STT button, so this observer only changes its
        // icon.
        mViewModel.getSttEnable().observe(getViewLifecycleOwner(), aBoolean -> {
            boolean isCallState = mCallManager.isHangOn();
            if (ServerPermissionShare.isSTTEnable() && !isCallState) {

                mMainActivity.runOnUiThread(() -> {
                    int res;
                    if (aBoolean) {
                        res = R.drawable.btn_bmenu_7_focused;
                    } else
                        res = R.drawable.btn_bmenu_7_basic;

                    mBinding.sttTabButtonIc.setImageResource(res);
                });
            }
        });

        mViewModel.getOneTouchEnable().observe(getViewLifecycleOwner(), aBoolean -> {
            if (ServerPermissionShare.isOneTouchEnable()) {
                boolean isPage = CallShare.isFragmentPageEquals();
                if (isPage) {

                    mMainActivity.runOnUiThread(() -> {
                        int res;
                        // The icon follows the call manager's one-touch state rather than the
                        // observed value.
                        if (mCallManager.isOneTouchState()) {
                            res = R.drawable.btn_bmenu_8_focused;
                        } else
                            res = R.drawable.btn_bmenu_8_basic;

                        mBinding.onetouchTabButtonIc.setImageResource(res);

                    });
                }
            }
        });

        // The name is read from the database on each click, so the editor starts from the last
        // saved name and not from the header text.
        mBinding.buttonForEditName.setOnClickListener(v -> {
            // 그룹 이름 가져오기
            GroupInfo groupEntry = mDatabase.groupInfoDao().findGroupInfoByGroupNum(settingValuesManager.getOwner(), groupNumber);

            String groupName = groupEntry.getGroupName();
            if (groupName == null || groupName.isEmpty()) {
                groupName = NumberMakerImpl.getInstance().makeShortGroupNumber(groupNumber);
            }

            mBinding.edittextGroupName.setVisibility(View.VISIBLE);
            mBinding.edittextGroupName.setText(groupName);
            mViewModel.setNameOnEdit(true);
            mBinding.edittextGroupName.setFocusable(true);
            mBinding.edittextGroupName.setFocusableInTouchMode(true);
            mBinding.edittextGroupName.requestFocus();

            InputMethodManager inputMethodManager = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED opens the keyboard even though focus was set in code rather than by a
            // touch.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        });

        mBinding.buttonForSaveName.setOnClickListener(v -> {
            String groupName;
            GroupInfo groupEntry = mDatabase.groupInfoDao().findGroupInfoByGroupNum(settingValuesManager.getOwner(), groupNumber);
            // The input is trimmed, so an entry of only spaces counts as empty and is rejected
            // with a toast; edit mode then stays on.
            groupName = mBinding.edittextGroupName.getText().toString().trim();
            if (!TextUtils.isEmpty(groupName)) {
                groupEntry.setGroupName(groupName);
                mDatabase.groupInfoDao().updateGroupInfo(groupEntry);
                // The header is rebuilt from the new name and the member count held when the
                // screen loaded, for example "Ops(4)".
                mBinding.textGroupNameAndCount.setText(groupName + "(" + memberInfos.size() + ")");
                mViewModel.setNameOnEdit(false);

                InputMethodManager inputMethodManager = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(mBinding.edittextGroupName.getWindowToken(), 0);

                // getActivity may return null if the fragment was detached before the click ran;
                // the status bar refresh is then skipped.
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    activity.setGroupNumToStatusBar();
                }

            } else {
                IpgP929_Toast.customToast(mMainActivity, getString(R.string.group_detail_enter_groupname_correctly), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Recomputes the enabled state and icon of every tab from server permissions, the in-call flag
     * read once from isHangOn, and the priority flag. checkPriorityGroup runs first because the
     * alert branch depends on it. The closing syncCallOption feeds the view model, whose observers
     * may then replace some of these icons.
     */
    public void buttonEnableCheck() {
        checkPriorityGroup();
        boolean isCallState = mCallManager.isHangOn();

        if (ServerPermissionShare.isGroupVideoCallEnable() && !isCallState) {
            mBinding.videoTabButton.setEnabled(true);
            mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_bmenu_1_basic);
        } else {
            mBinding.videoTabButton.setEnabled(false);
            mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_bmenu_1_disabled);
        }

        // 전이중은 현재 보류
        mBinding.fullduplexTabButton.setEnabled(false);
        mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_bmenu_2_disabled);

        // 긴급 통화 가능한 condition
        // 1. 서버의 설정이 true 일것
        // 2. Call 상태가 아닐것 (or 다른 Call) + 쪽지 화면이 아닐때
        if(ServerPermissionShare.isEmergencyCallEnable() &&
                (!isCallState || (CallShare.isFragmentPageEquals() && !CallShare.isPrivateGroupCall()))) {
            mBinding.emergencyTabButton.setEnabled(true);
            mBinding.emergencyTabButtonIc.setImageResource(R.drawable.btn_bmenu_3_basic);
        } else {
            mBinding.emergencyTabButton.setEnabled(false);
            mBinding.emergencyTabButtonIc.setImageResource(R.drawable.btn_bmenu_3_disabled);
        }

        // The priority check comes before the permission check, so a priority group disables alert
        // even when the server allows it.
        if(mIsPriorityGroup) {
            mBinding.alertTabButton.setEnabled(false);
            mBinding.alertTabButtonIc.setImageResource(R.drawable.btn_bmenu_5_disabled);
        } else if (ServerPermissionShare.isGroupAlertCallEnable() && !isCallState) {
            mBinding.alertTabButton.setEnabled(true);
            mBinding.alertTabButtonIc.setImageResource(R.drawable.btn_bmenu_5_basic);
        } else {
            mBinding.alertTabButton.setEnabled(false);
            mBinding.alertTabButtonIc.setImageResource(R.drawable.btn_bmenu_5_disabled);
        }

        if (ServerPermissionShare.isInstantMessageEnable()) {
            mBinding.messageTabButton.setEnabled(true);
            mBinding.messageTabButtonIc.setImageResource(R.drawable.btn_bmenu_4_basic);
        } else {
            mBinding.messageTabButton.setEnabled(false);
            mBinding.messageTabButtonIc.setImageResource(R.drawable.btn_bmenu_4_disabled);
        }

        // STT is always disabled here, whatever its permission says.
        mBinding.sttTabButton.setEnabled(false);
        mBinding.sttTabButtonIc.setImageResource(R.drawable.btn_bmenu_7_disabled);

        // 원터치 가능한 condition
        // 1. 서버의 설정이 true 일것
        // 2. Call 상태가 아닐것 (or 다른 Call) + 쪽지 화면이 아닐때
        if(ServerPermissionShare.isOneTouchEnable() &&
                (!isCallState || (CallShare.isFragmentPageEquals() && !CallShare.isPrivateGroupCall()))) {
            mBinding.onetouchTabButton.setEnabled(true);
            mBinding.onetouchTabButtonIc.setImageResource(R.drawable.btn_bmenu_8_basic);
        } else {
            mBinding.onetouchTabButton.setEnabled(false);
            mBinding.onetouchTabButtonIc.setImageResource(R.drawable.btn_bmenu_8_disabled);
        }

        syncCallOption();
    }


    /**
     * The flag is not used; every call runs the full buttonEnableCheck.
     */
    public void enableButton(boolean isBtnEnabled) {
        buttonEnableCheck();
    }

    /**
     * Message button (tabbar)
     *
     * @param view
     */
    public void onClickMenuTabMessageButton(View view) {
        mMainActivity.onMessageButton();
    }

    /**
     * Repeats the call-target setup from onActivityCreated. It runs again after a pre-established
     * call disconnects.
     */
    private void loadGroupNumber() {

        CallShare.setGroupCall(true);
        CallShare.setGroupCallNumber(groupNumber);
        AppShare.setDisplayPhoneState(groupNumber);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) context;
    }

    /**
     * Group List -> Group Detail
     */
    @Override
    public void onResume() {
        super.onResume();
        // Marks this group as the current one in the settings; customBackPressed clears it again.
        settingValuesManager.setGroupNumber(groupNumber);

        if (br == null) {
            br = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    // Only the open API response action, and within it only the onGetPdgMember
                    // callback, leads to any work.
                    switch (action) {
                        case "com.lansatec.action.OPEN_API_RESPONSE":
                            Bundle b = intent.getExtras();
                            String callbackName = b.getString("com.lansatec.extra.CALLBACK_NAME");
                            boolean callbackResult = b.getBoolean("com.lansatec.extra.CALLBACK_RESULT");

                            switch (callbackName) {
                                case "onGetPdgMember":
                                    // The payload is read from the CSC data manager, not from the
                                    // intent extras.
                                    String memberStatusData =  mCscDataManager.getMemberStatusData();
                                    Log.d(TAG, "onBroadcastReceiver onGetPdgMember : " + memberStatusData);
                                    // getPdgMember 로 받아온 데이터를 Adapter 에 업데이트
                                    if(!TextUtils.isEmpty(memberStatusData)){
                                        try {
                                            JSONObject jsonObject = new JSONObject(memberStatusData);
                                            // Expects a JSON object with a "groupMemberList"
                                            // array, each element of which Gson maps to a
                                            // GroupMemberVO.
                                            JSONArray jsonArray = jsonObject.getJSONArray("groupMemberList");
                                            memberStatusList.clear();
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                Gson gson = new Gson();
                                                GroupMemberVO vo
                                                        =  gson.fromJson(jsonArray.get(i).toString(), GroupMemberVO.class);
                                                memberStatusList.add(vo);
                                            }

                                            mGroupDetailAdapter.setMemberStatusList(memberStatusList);
                                            // Clearing the stored data after use means a later
                                            // broadcast without fresh data fails the isEmpty check
                                            // and leaves the adapter alone. On a JSONException
                                            // neither the adapter update nor this clearing
                                            // happens.
                                            mCscDataManager.setMemberStatusData(null);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                            }

                            break;
                    }
                }
            };
        }
        // The receiver is registered before getPdgMember is called, so a reply broadcast sent for
        // that request can be received.
        mMainActivity.registerReceiver(br, new IntentFilter("com.lansatec.action.OPEN_API_RESPONSE"));
        getCore().getPdgMember(groupNumber);
        updatePresence();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the registration in onResume.
        mMainActivity.unregisterReceiver(br);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard in case the fragment stops while name editing is still open.
        InputMethodManager imm =
                (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                mBinding.edittextGroupName.getWindowToken(), 0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void init(String... params) {

    }

    public void updatePresence() {
        new ArrayList<>().add(groupNumber);
    }

    @Override
    public void customBackPressed() {
        // Clears the group number set in onResume, then switches to the screen id popped from
        // AppShare's back stack.
        settingValuesManager.setGroupNumber(null);
        int beforePage = AppShare.popBackPressScreen();
        MainFragmentChanger.getInstance().setPageChange(mMainActivity, beforePage);
    }


    public void setNotificationData(boolean isEnabled) {

        // Does nothing until onActivityCreated has built the adapter. The adapter object is also
        // the lock used by onTryPTTMessage and onTryPTTCall.
        if (mGroupDetailAdapter == null) return;
        synchronized (mGroupDetailAdapter) {
            mGroupDetailAdapter.setVideoReady(isEnabled);
            mGroupDetailAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onCscLogin(CscAuthState cscAuthState, String reason) {

    }

    @Override
    public void onRegistrationState(RegistrationState regState, String reason) {

    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call ipgP929Call, int state) {

    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call ipgP929Call, int type, boolean isRecvOnly, String TgId, String codecType, String from, String attr) {
        // Closes the keyboard when a pre-established call connects, so it does not cover the call
        // screen.
        InputMethodManager imm =
                (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                mBinding.edittextGroupName.getWindowToken(), 0);
    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call ipgP929Call, int type, String from, boolean isRecvOnly) {
        // Restores this group as the call target after a disconnect, but not for private group
        // calls or UDG calls.
        if (!CallShare.isPrivateGroupCall() && !CallShare.isUdgCall())
            loadGroupNumber();
    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call ipgP929Call, int type, boolean isAutoAnswer, String TgId, String codecType, String from, String attr) {

    }

    @Override
    public void onCallState(IpgP929Call ipgP929Call, CallState callState, String reason, ServiceData serviceData) {

    }

    @Override
    public void onFloorControlState(IpgP929Call ipgP929Call, FloorControlState floorControlState, int talkgroupFloorPriority) {
        // The child in ptt_button_container must exist and extend IpgP929_BaseFragment; the state
        // and priority are passed to it unchanged.
        IpgP929_BaseFragment fragment = (IpgP929_BaseFragment) getChildFragmentManager().findFragmentById(R.id.ptt_button_container);

        fragment.onFloorControlState(ipgP929Call, floorControlState, talkgroupFloorPriority);
    }

    @Override
    public void onFloorControlTalker(IpgP929Call ipgP929Call, String talker) {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call ipgP929Call, String lastAllowedSpeaker) {

    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call ipgP929Call, int queueIndex, int participant) {

    }


    @Override
    public void onFloorControlError(IpgP929Call ipgP929Call, FloorControlError floorControlError) {
    }

    @Override
    public void onMsrpState(IpgP929Call p929Call, MsrpState msrpState, String reason) {

    }

    @Override
    public void onUploadFileStatus(int uploadFileResult) {

    }

    @Override
    public void onGetSTTGroups(ServiceData serviceData) {
    }

    @Override
    public void onUpdateSTTGroups(ServiceData serviceData) {
    }

    @Override
    public void onUpdateDeviceInfo(ServiceData serviceData) {
    }

    @Override
    public void onMessageReceived(ChatData chatData) {
    }

    @Override
    public void onChatMessageStateChanged(ChatData chatData, ChatState chatState) {
    }

    @Override
    public void onGetChatHistory(ServiceData serviceData) {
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
    public void onGetOrganization(String xmlOrg) {
    }

    @Override
    public void onGetGroupList(ServiceData serviceData) {
    }

    @Override
    public void onDownloadFile(ServiceData serviceData) {
    }

    @Override
    public void onGetAffillation(ServiceData serviceData) {
    }

    @Override
    public void onGetPresence(ServiceData serviceData) {
        try {
            // Gson needs a TypeToken here because a generic collection type cannot be given as a
            // plain class.
            Type infoListType = new TypeToken<Collection<GroupInfoVO>>() {
            }.getType();

            List<GroupInfoVO> recvList = new Gson().fromJson(serviceData.data, infoListType);
            // This local list hides the field of the same name, so presence results never touch
            // the list that the broadcast receiver refills.
            ArrayList<GroupMemberVO> memberStatusList = new ArrayList<>();

            if (recvList != null && !recvList.isEmpty()) {

                for (GroupInfoVO groupInfoVO : recvList) {
                    // Only the first entry whose tgId equals groupNumber is used. Each member's
                    // boolean presence becomes 1 or 0 in GroupMemberVO, for example true becomes
                    // 1.
                    if (groupInfoVO.getTgId().equals(groupNumber)) {
                        for (GroupMemberStatusVO member : groupInfoVO.getMemberStatusList()) {
                            GroupMemberVO model = new GroupMemberVO();
                            model.setPttId(member.getPttId());
                            model.setPresence(member.isPresence() ? 1 : 0);
                            memberStatusList.add(model);
                        }
                        mGroupDetailAdapter.setMemberStatusList(memberStatusList);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as bad JSON or a null field, is only printed, and the adapter
            // keeps its previous status list.
            e.printStackTrace();
        }
    }

    @Override
    public void onGetUserAppSetting(ServiceData serviceData) {
    }

    @Override
    public void onUpdateUserAppSetting(ServiceData serviceData) {
    }

    @Override
    public void onServiceConfig(ServiceConfig serviceConfig) {
    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {
        Log.d(TAG, ": onGroupProfile :" + groupProfile);
        // Detaching and reattaching destroys and recreates this fragment's view, so the profile
        // lookup and setup in the view callbacks run again. The groupProfile argument is only
        // logged.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this).attach(this).commit();
    }

    @Override
    public void onUserProfile(UserProfile userProfile) {
        // A new user profile may change the conditions behind the buttons, so the tabs are
        // rechecked and every adapter row is redrawn.
        buttonEnableCheck();
        mGroupDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetRoomId(ServiceData serviceData) {
        Log.d(TAG, ": onGetRoomId: ## ret ##: " + serviceData.data);
        String tgId = null;
        String roomNumber = null;
        AppRoomId room = null;
        try {
            // If parsing fails, tgId stays null and nothing is saved.
            room = new Gson().fromJson(serviceData.data, AppRoomId.class);
            Log.d(TAG, ": userList " + room.userList);
            if (room != null) tgId = room.tgId;
            if (room != null) roomNumber = room.roomId;
        } catch (Exception e) {
        }
        boolean isUdg = CallShare.isUdgCall();

        // The room mapping is saved only during a UDG call and only when the room lists at least
        // two users; a room with one user is skipped.
        if (tgId != null && isUdg && room.userList.size() >= 2) {
            DbShare.saveRoomNumberForTgid(room);
        }
    }

    @Override
    public void onGetUdgMember(ServiceData serviceData) {
        // Passes the UDG member data to the child's onGetUdgNumber, a different callback from the
        // one received here.
        IpgP929_BaseFragment fragment = (IpgP929_BaseFragment) getChildFragmentManager().findFragmentById(R.id.ptt_button_container);

        fragment.onGetUdgNumber(serviceData);
    }

    @Override
    public void onGetUdgNumber(ServiceData serviceData) {
    }

    @Override
    public void onGetWatcheeList(ServiceData serviceData) {
    }

    @Override
    public void onGetWatcheeInfo(ServiceData serviceData) {
    }

    @Override
    public void onUpdateAffillation(ServiceData serviceData) {
    }

    @Override
    public boolean onTryPTTMessage() {
        // Returns false before the adapter exists. Otherwise the adapter decides, holding the same
        // lock as setNotificationData.
        if (mGroupDetailAdapter == null) return false;
        synchronized (mGroupDetailAdapter) {
            boolean ret = mGroupDetailAdapter.onTryPTTMessage(groupNumber);
            return ret;
        }
    }

    @Override
    public boolean onTryPTTCall() {
        // Same pattern as onTryPTTMessage, for a PTT call to this group.
        if (mGroupDetailAdapter == null) return false;
        synchronized (mGroupDetailAdapter) {
            boolean ret = mGroupDetailAdapter.onTryPTTCall(groupNumber);
            return ret;
        }
    }

    /**
     * Copies six call options from CallShare and the call manager into the view model, whose
     * getters are observed in onActivityCreated to pick the tab icons.
     */
    public void syncCallOption() {
        mViewModel.setVideoEnable(CallShare.isVideoOn());
        mViewModel.setFullDuplexEnable(CallShare.isFullDuplexCall());
        mViewModel.setEmergencyEnable(IpgP929_CallManager.getInstance().isEmergencyState());
        mViewModel.setAlertEnable(CallShare.isAlertCall());
        mViewModel.setSttEnable(CallShare.isSTT());
        mViewModel.setOneTouchEnable(IpgP929_CallManager.getInstance().isOneTouchState());
    }

    private void checkPriorityGroup() {

        GroupInfo groupEntry = PTTDataBase.getmttDatabase().groupInfoDao().findGroupInfoByGroupNum(settingValuesManager.getOwner(), groupNumber);
        // Reset first so that an earlier true does not carry over. The flag becomes true only when
        // a row exists and is marked affi; a missing row gives false.
        mIsPriorityGroup = false;
        if (groupEntry != null && groupEntry.isAffi()) {
            mIsPriorityGroup = true;
        }
    }

    /**
     * Has no body, so calls through this hook have no effect here.
     */
    @Override
    public void release(String... params) {
    }
}
