/*
 * Shows the detail screen for one call-history entry: it works out the other party or group, fills
 * in the name, picture and a list of related history records, and offers buttons to call back,
 * send a message, edit a contact or open a detail page. onActivityCreated builds the view model
 * and adapter and sets button states through buttonEnableCheck. callSetting then classifies the
 * entry as a private, PDG or UDG/LBG/group full-duplex call and writes the chosen target into
 * CallShare and AppShare. syncCallOption copies call-option flags into view-model LiveData, and
 * observers turn them into icons, each gated by a server permission. onTryPTTCall and
 * onTryPTTMessage rebuild destinations from the same history entry and hand them to the call
 * manager.
 */
package com.evvodex.mcptt.ktp.ui.history;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.GroupInfo;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_CscDataManager;
import com.evvodex.mcptt.manager.IpgP929_UdgManager;
import com.evvodex.mcptt.model.AppRoomId;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryDetailBinding;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as a back-press handler for MainActivity and as a receiver of the SDK callbacks
 * declared by the base fragment. Most of those callbacks are empty here; only floor control,
 * pre-established disconnect, user profile, room id and the two PTT tries do work.
 */
public class HistoryDetailFragment extends IpgP929_BaseFragment implements MainActivity.CustomBackPressedListener {
    private static final String TAG = "HistoryDetailFragment";
    private Contact contact;
    private HistoryDetailViewModel mViewModel;
    private FragmentHistoryDetailBinding mBinding;
    private IpgP929_BaseFragment.OnFragmentInteractionListener mListener;
    private HistoryDetailAdapter historyDetailAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private FloatingActionButton mFab;
    private static boolean mIsFromGroup = false;
    private MainActivity mMainActivity;
    private CallInfoHistory mCallInfoFromHistory;
    /**
     * Target number resolved by callSetting: the group id for group entries, otherwise the other
     * party's number. The edit button, the personal detail page and onTryPTTMessage all read it,
     * so it stays "" until callSetting has run.
     */
    private String mPttNumber="";
    private PTTDataBase mDatabase;
    private SettingValuesManager svm;
    private Long mContactIdx = null;
    /**
     * Local user's number, read from the "mOwner" setting. When a private entry's toNumber equals
     * it, the inviting user is taken as the other party.
     */
    private String mOwner;
    private LiveData<List<CallInfoHistory>> callinfoHistoriesLiveData;

    /**
     * Keeps the history entry and caches the database, the settings manager and the owner number.
     * Every later step reads its data from mCallInfoFromHistory.
     */
    public HistoryDetailFragment(CallInfoHistory historyItem) {
        mDatabase = Application.getInstance().getDataBase();
        svm = SettingValuesManager.getInstance();
        mCallInfoFromHistory = historyItem;
        mOwner = SettingValuesManager.getInstance().getString("mOwner");
    }

    public static Fragment newInstance(CallInfoHistory callInfoHistory) {
        return new HistoryDetailFragment(callInfoHistory);
    }
    public HistoryDetailViewModel getViewModel(){
        return mViewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes MainActivity a precondition for hosting this fragment; any other host
        // throws ClassCastException here.
        mMainActivity = (MainActivity) context;
        // mListener stays null if the host does not implement the listener. The message button
        // click calls it without a null check.
        if (context instanceof IpgP929_BaseFragment.OnFragmentInteractionListener) {
            mListener = (IpgP929_BaseFragment.OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void customBackPressed() {
        // Pops the screen value that was recorded before navigating here and asks
        // MainFragmentChanger to switch to it.
        int screenName = AppShare.popBackPressScreen();
        MainFragmentChanger.getInstance().setPageChange(mMainActivity,screenName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_detail, container, false);
        // Registers this fragment so that back presses in MainActivity reach customBackPressed
        // instead of the default handling.
        mMainActivity.setCustomBackPressedListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.d(TAG, "enter onActivityCreated");

        super.onActivityCreated(savedInstanceState);
        // Marks the call as private before classification. callSetting may then also set group or
        // UDG flags in CallShare for this entry.
        CallShare.setPrivateCall(true);
        mViewModel = new ViewModelProvider(this).get(HistoryDetailViewModel.class);

        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The history entry has to reach the view model before getcallInfoHistoriesLiveData is
        // read, because that LiveData is built for this entry.
        mViewModel.setCallInfoHistoryMutableLiveData(mCallInfoFromHistory);

        callinfoHistoriesLiveData = mViewModel.getcallInfoHistoriesLiveData();
        // The adapter starts with whatever value the LiveData holds right now, possibly none yet.
        // The observer registered below replaces the list each time the LiveData emits.
        historyDetailAdapter = new HistoryDetailAdapter(callinfoHistoriesLiveData.getValue());

        mBinding.historyRecyclerview.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.historyRecyclerview.setLayoutManager(layoutManager);
        mBinding.historyRecyclerview.setAdapter(historyDetailAdapter);
        mFab = mBinding.editFab;
        // Records 27 through pushBackPressScreen before moving to page 29 with the entry, so a
        // later back press can pop that value and return here.
        mFab.setOnClickListener(view -> {
            AppShare.pushBackPressScreen(27);
            MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 29, mCallInfoFromHistory);
        });

        // Check Server Permissions
        buttonEnableCheck();
        callinfoHistoriesLiveData.observe(getViewLifecycleOwner(), callInfoHistories -> {
            historyDetailAdapter.setCallInfoHistories(callInfoHistories);
        });
        // Fills the header and sets the CallShare target. Both the detail-button routing below and
        // onTryPTTMessage rely on mPttNumber, which is set here.
        callSetting();
        // Each option observer first checks its server permission and leaves the icon alone when
        // that permission is off. This one draws from CallShare.isVideoOn() rather than from the
        // emitted value.
        mViewModel.getVideoEnable().observe(getViewLifecycleOwner(), isEnabled->{
            if(!ServerPermissionShare.isPrivateVideoCallEnable()){
                return;
            }
            mMainActivity.runOnUiThread(()-> mBinding.videoTabButtonIc.setImageResource(CallShare.isVideoOn()?R.drawable.btn_option_1_focused:R.drawable.btn_option_1_basic));
        });
        mViewModel.getFullDuplexEnable().observe(getViewLifecycleOwner(), isEnabled->{
            if(!ServerPermissionShare.isFullDuplexCallEnable()){
                return;
            }
            mMainActivity.runOnUiThread(()-> mBinding.fullduplexTabButtonIc.setImageResource(isEnabled?R.drawable.btn_option_2_focused:R.drawable.btn_option_2_basic));
        });
        mViewModel.getEmergencyEnable().observe(getViewLifecycleOwner(), isEnabled->{
            if(!ServerPermissionShare.isEmergencyCallEnable()){
                return;
            }
            mMainActivity.runOnUiThread(()-> mBinding.emergencyTabButtonIc.setImageResource(isEnabled?R.drawable.btn_option_4_focused:R.drawable.btn_option_4_basic));
        });
        // For UDG calls the alert icon is not touched, matching the alert button being disabled
        // and hidden for UDG entries.
        mViewModel.getAlertEnable().observe(getViewLifecycleOwner(), isEnabled->{
            if(!ServerPermissionShare.isPrivateAlertCallEnable()){
                return;
            }
            if(CallShare.isUdgCall())return;
            mMainActivity.runOnUiThread(()-> mBinding.alertTabButtonIc.setImageResource(isEnabled?R.drawable.btn_option_3_focused:R.drawable.btn_option_3_basic));
        });
        // The STT icon is gated by the one-touch permission, not by a permission of its own. It
        // only updates when CallShare.isFragmentPageEquals() is true.
        mViewModel.getSttEnable().observe(getViewLifecycleOwner(), isEnabled->{
            if(!ServerPermissionShare.isOneTouchEnable()){
                return;
            }
            if(!CallShare.isFragmentPageEquals())return;
            mMainActivity.runOnUiThread(()-> mBinding.sttTabButtonIc.setImageResource(isEnabled?R.drawable.btn_option_6_focused:R.drawable.btn_option_6_basic));
        });
        // Draws from the call manager's current one-touch state instead of the emitted value.
        mViewModel.getOneTouchEnable().observe(getViewLifecycleOwner(), isEnabled->{
            Log.d(TAG, "ONETOUCH BUTTON: "+isEnabled);
            if(!ServerPermissionShare.isOneTouchEnable()){
                return;
            }
            mMainActivity.runOnUiThread(()-> mBinding.onetouchTabButtonIc.setImageResource(IpgP929_CallManager.getInstance().isOneTouchState()?R.drawable.btn_option_5_focused:R.drawable.btn_option_5_basic));
        });
        // 채팅 버튼 클릭시 이벤트
        if (ServerPermissionShare.isInstantMessageEnable()) {
            // The click handler is attached only when instant messaging is allowed. Without the
            // permission, the button keeps no listener and buttonEnableCheck disables it.
            mBinding.messageTabButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppShare.pushBackPressScreen(27);
                    mListener.onMessageButton();
                }
            });
        }

        // Repeats the session-type classification from callSetting so the detail button can be
        // routed without shared state.
        final String groupId = mCallInfoFromHistory.getGroupId();
        final int nSessionType = mCallInfoFromHistory.getSessionType();

        boolean isPrivateCall = TextUtils.isEmpty(groupId);
        boolean isPDG = IpgP929_Utils.isPDGSessionType(nSessionType);
        boolean isUDG = IpgP929_Utils.isUDGSessionType(nSessionType);
        boolean isUDG_LBG = isUDG ||
                IpgP929_Utils.isLBGSessionType(nSessionType);
        boolean isPrivateFullDuplex = IpgP929_Utils.isPrivateFullDuplexPTT(nSessionType);
        boolean isGroupFullDuplex = IpgP929_Utils.isGroupFullDuplexPTT(nSessionType);

        // 그룹통화 가능.
        if (nSessionType == 0) {
            // Session type 0 carries no type information, so the presence of a group id alone
            // decides whether the entry counts as PDG.
            isPDG = !TextUtils.isEmpty(groupId);
        }
        // 상세보기
        mBinding.detailButton.setVisibility(View.VISIBLE);
        // Copied into a final local because isPDG is reassigned above, and a lambda may only
        // capture effectively final variables.
        boolean finalIsPDG = isPDG;
        // Routes to one of three pages: PDG entries open page 11 with the group id. UDG, LBG and
        // group full-duplex entries open page 14 with the history index, after flagging AppShare
        // as coming from call history. Everything else opens page 22 with mPttNumber as a number
        // profile.
        mBinding.detailButton.setOnClickListener(view -> {
            // 그룹 상세보기
            if (finalIsPDG) {
                AppShare.pushBackPressScreen(27);
                MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 11, mCallInfoFromHistory.getGroupId());
            }
            else if (isUDG_LBG || isGroupFullDuplex) {
                // The index is also stored in AppShare, cast to int, so the target page can find
                // the history row without the argument.
                AppShare.pushBackPressScreen(27);
                AppShare.setFromCallHistory(true);
                AppShare.setCallHistoryIdx((int) mCallInfoFromHistory.getIdx());

                MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 14, mCallInfoFromHistory.getIdx());
            }
            // 개인 상세보기
            else {
                AppShare.pushBackPressScreen(27);
                AppShare.setProfile("number");
                MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity,22,mPttNumber);
            }
        });

        // UDG 경보기능 비활성화
        mBinding.alertTabButton.setVisibility(isUDG ? View.GONE : View.VISIBLE);
    }

    /**
     * 통화 정보
     */
    private void callSetting() {
        // Works out the target number and display name from the history entry, then stores the
        // call kind and target in CallShare. The order of the branches matters: private and
        // private full-duplex win over PDG, and PDG wins over UDG, LBG and group full-duplex.
        final NumberMaker numberMaker = NumberMakerImpl.getInstance();

        final String groupId = mCallInfoFromHistory.getGroupId();
        String toNumber = mCallInfoFromHistory.getToNumber();
        String invitingId = mCallInfoFromHistory.getInvitingUserId();
        final int nSessionType = mCallInfoFromHistory.getSessionType();

        String strGroupId = groupId;
        boolean isPrivateCall = TextUtils.isEmpty(strGroupId);
        boolean isPDG = IpgP929_Utils.isPDGSessionType(nSessionType);
        boolean isUDG = IpgP929_Utils.isUDGSessionType(nSessionType);
        boolean isLBG = IpgP929_Utils.isLBGSessionType(nSessionType);
        boolean isPrivateFullDuplex = IpgP929_Utils.isPrivateFullDuplexPTT(nSessionType);
        boolean isGroupFullDuplex = IpgP929_Utils.isGroupFullDuplexPTT(nSessionType);

        // if not exist == private call.
        if (nSessionType == 0) {
            // Same rule as in onActivityCreated: with session type 0, a non-empty group id makes
            // the entry a PDG call.
            isPDG = !TextUtils.isEmpty(strGroupId);
        }

        // group number, otherwise the other party's number
        if (!TextUtils.isEmpty(groupId)) {
            // Example: groupId "G1" gives target "G1". With no group id, owner "A", toNumber "A"
            // and inviting user "B", the target becomes "B". If toNumber is "B", it stays "B".
            // toNumber must be non-null when there is no group id.
            toNumber = groupId;
        } else {
            if (toNumber.equals(mOwner)) {
                toNumber = invitingId;
            }
        }

        String strName = getString(R.string.no_name);
        // Stored before the branches so that the click handlers below and onTryPTTMessage see the
        // resolved target.
        mPttNumber = toNumber;

        // An empty group id or a private full-duplex session both count as a person-to-person
        // entry.
        if (isPrivateCall || isPrivateFullDuplex) {
            // Opens page 21 with the number preset and any previous contact index and member info
            // cleared, so the editor starts from this number alone.
            mBinding.buttonEdit.setOnClickListener(view -> {
                AppShare.setAddressBookNumber(mPttNumber);
                AppShare.setContactIndex(null);
                AppShare.setMemberInfo(null);
                AppShare.pushBackPressScreen(27);
                MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity,21,null);
            });
            {
                CallShare.setPrivateCall(true);

                CallShare.setCallNumber(toNumber);

                // The profile picture is loaded only when a contact for this owner and number
                // exists and has a non-empty image path. Otherwise the layout's default image
                // stays.
                final Contact contact = mDatabase.contactDao().findContactByPttNumber(svm.getOwner(), toNumber);
                if (contact != null && contact.getImgPath() != null && contact.getImgPath().isEmpty() == false) {
                    // The image path is relative to the app's internal files directory.
                    // BitmapFactory.decodeFile returns null when the file cannot be decoded.
                    Bitmap bm = BitmapFactory.decodeFile(new File(mMainActivity.getFilesDir() + "/" + contact.getImgPath()).toString());
                    mBinding.profile.setImageBitmap(bm);
                }

                // Example: name "Kim" with short number "1234" shows "Kim(1234)". When DbShare
                // returns the short number itself as the name, only "1234" is shown, avoiding
                // "1234(1234)".
                String name = DbShare.getName(toNumber);
                String pttshort = numberMaker.makeShortNumber(toNumber);
                if (name.equals(pttshort)) {
                    mBinding.textName.setText(name);
                } else {
                    name = name + "(" + pttshort + ")";
                    mBinding.textName.setText(name);
                }
                AppShare.setDisplayPhoneState(pttshort);
            }
        }
        else if (isPDG) { // group call
            // Group entries cannot be edited as contacts, so the edit button is hidden.
            mBinding.buttonEdit.setVisibility(View.GONE);
            CallShare.setGroupCall(true);
            CallShare.setGroupCallNumber(groupId);

            // 그룹정보 가져오기
            GroupInfo groupInfo = mDatabase.groupInfoDao().findGroupInfoAffiByGroupNum(svm.getOwner(), groupId);

            // The group name comes from the local database; it stays null when no affiliation row
            // exists for this owner and group.
            String tempGrouName = null;
            if (groupInfo!=null){
                tempGrouName = groupInfo.getGroupName();
            }
            String tempShortGroupId = numberMaker.makeShortGroupNumber(groupId);

            ArrayList<GroupProfile> groupProfileList = IpgP929_CscDataManager.getInstance().getGroupProfiles();
            GroupProfile groupProfile = null;
            for (int i = 0; i < groupProfileList.size(); i++) {
                // The first four characters of each group URI are dropped before comparing with
                // the group id. This requires every URI to be at least four characters long, or
                // substring throws. The first match ends the search.
                if ( groupProfileList.get(i).getGroup_uri().substring(4).equals(groupId) ) {
                    groupProfile = groupProfileList.get(i);
                    break;
                }
            }
            // Without a matching group profile the count shows as "0".
            String tempGroupMemberCount = "0";
            if (groupProfile!=null){
                tempGroupMemberCount = groupProfile.getMember_info().size()+"";
            }

            // Example: group name "Team" with 5 members shows "Team(5)". With no name, the short
            // group number is used, such as "100(5)".
            if(TextUtils.isEmpty(tempGrouName)) mBinding.textName.setText(tempShortGroupId+"("+tempGroupMemberCount+")");
            else {
                mBinding.textName.setText(tempGrouName+"("+tempGroupMemberCount+")");
            }
            AppShare.setDisplayPhoneState(groupId);
        }
        else if (isUDG || isLBG || isGroupFullDuplex) { // ud group call
            // For these group kinds there is no single contact to edit. The name defaults to the
            // inviting user's name and may be replaced below.
            mBinding.buttonEdit.setVisibility(View.GONE);
            strName = DbShare.getName(mCallInfoFromHistory.getInvitingUserId());

            // Members are parsed from the entry's warning text. A null result becomes an empty
            // list so that size and toString below are safe.
            ArrayList<String> memList = IpgP929_Utils.getUDGMembersByInfoText(mCallInfoFromHistory.getWarningText());
            if (memList == null) memList = new ArrayList<>();
            // Sorted with the owner passed in, so the member list has a consistent order for the
            // name lookups that follow.
            IpgP929_Utils.sortArrayList(memList, mOwner);

            String udgGroupName = null;
            if (isUDG) {
                // Only UDG entries look up a stored group name. LBG and group full-duplex entries
                // always go through the fallback naming.
                udgGroupName = IpgP929_UdgManager.getInstance().getUdgGroupName(mOwner, memList);
                if (TextUtils.isEmpty(udgGroupName) == false) strName = udgGroupName;
            }

            // Example: with no UDG name and three members, DbShare names "X, Y" give "X, Y(3)". If
            // DbShare returns nothing, it becomes the inviting user's name plus "(3)".
            if (TextUtils.isEmpty(udgGroupName) == true) {
                String names = DbShare.getUdgToName(memList.toString());
                if(TextUtils.isEmpty(names)) strName = strName+"("+memList.size()+")";
                else {
                    strName = names+"("+memList.size()+")";
                }
            }
            mBinding.textName.setText(strName);
            CallShare.setUdgCall(true);
            CallShare.setUdgCallNumber(memList);
        }
    }

    /**
     * Enables each option button with its normal icon or disables it with the grey icon.
     * isHangOn() true disables most options. Emergency and one-touch stay usable during a call
     * when CallShare.isFragmentPageEquals() is true. Alert depends only on its permission and the
     * call not being UDG. Messaging depends only on its permission.
     */
    public void buttonEnableCheck() {
        // 전화가 연결된 상태인지?
        boolean isCallScreen = IpgP929_CallManager.getInstance().isHangOn();

        // 영상통화 확인
        if(ServerPermissionShare.isPrivateVideoCallEnable() && isCallScreen == false) {
            mBinding.videoTabButton.setEnabled(true);
            mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_bmenu_1_basic);
        } else {
            mBinding.videoTabButton.setEnabled(false);
            mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_bmenu_1_disabled);
        }

        // fullduplex 통화 확인
        if(ServerPermissionShare.isFullDuplexCallEnable() && isCallScreen == false) {
            mBinding.fullduplexTabButton.setEnabled(true);
            mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_bmenu_2_basic);
        } else {
            mBinding.fullduplexTabButton.setEnabled(false);
            mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_bmenu_2_disabled);
        }

        // emergency call 통화 확인
        if(ServerPermissionShare.isEmergencyCallEnable() && (isCallScreen == false || CallShare.isFragmentPageEquals())) {
            mBinding.emergencyTabButton.setEnabled(true);
            mBinding.emergencyTabButtonIc.setImageResource(R.drawable.btn_bmenu_3_basic);
        } else {
            mBinding.emergencyTabButton.setEnabled(false);
            mBinding.emergencyTabButtonIc.setImageResource(R.drawable.btn_bmenu_3_disabled);
        }

        // alert call 통화 확인
        if(ServerPermissionShare.isPrivateAlertCallEnable() && CallShare.isUdgCall() == false) {
            mBinding.alertTabButton.setEnabled(true);
            mBinding.alertTabButtonIc.setImageResource(R.drawable.btn_bmenu_5_basic);
            // This false is replaced at the end of the method, since syncCallOption sets the alert
            // flag from CallShare.isAlertCall().
            mViewModel.setAlertEnable(false);
            Log.d(TAG, ": UDG : ENABLE ");
        } else {
            mBinding.alertTabButton.setEnabled(false);
            mBinding.alertTabButtonIc.setImageResource(R.drawable.btn_bmenu_5_disabled);
        }

        // The STT button shares the one-touch permission and is turned off whenever isHangOn() is
        // true.
        if (ServerPermissionShare.isOneTouchEnable() && isCallScreen == false) {
            mBinding.sttTabButton.setEnabled(true);
            mBinding.sttTabButtonIc.setImageResource(R.drawable.btn_bmenu_7_basic);
        }
        else {
            mBinding.sttTabButton.setEnabled(false);
            mBinding.sttTabButtonIc.setImageResource(R.drawable.btn_bmenu_7_disabled);
        }

        // message 통화 확인
        if(ServerPermissionShare.isInstantMessageEnable()) {
            mBinding.messageTabButton.setEnabled(true);
            mBinding.messageTabButtonIc.setImageResource(R.drawable.btn_bmenu_4_basic);
        } else {
            mBinding.messageTabButton.setEnabled(false);
            mBinding.messageTabButtonIc.setImageResource(R.drawable.btn_bmenu_4_disabled);
        }

        if (ServerPermissionShare.isOneTouchEnable() && (isCallScreen == false || CallShare.isFragmentPageEquals())) {
            mBinding.onetouchTabButton.setEnabled(true);
            mBinding.onetouchTabButtonIc.setImageResource(R.drawable.btn_bmenu_8_basic);
        } else {
            mBinding.onetouchTabButton.setEnabled(false);
            mBinding.onetouchTabButtonIc.setImageResource(R.drawable.btn_bmenu_8_disabled);
        }
        // Runs last so the view model flags are pushed after the base icons are set. The observers
        // can then switch permitted buttons to their focused icons.
        syncCallOption();
    }

    @Override
    public void init(String... args) {
    }

    @Override
    public void release(String... value) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Builds the UDG member list without the owner and asks the core for a UDG room id. The stored
     * group id and room id are cleared first, so stale values are not reused while waiting;
     * onGetRoomId in this class processes room-id results. It returns true in every case.
     */
    private boolean checkUdgMessageRoomForTgid() {

        // Get Room ID for instant message
        ArrayList<String> originNums = CallShare.getUdgCallNumber();
        ArrayList<String> tempNums = new ArrayList<>();
        for(String num: originNums){
            if(!num.equals(svm.getOwner())){
                tempNums.add(num);
            }
        }
        Log.d(TAG, ": checkUdgMessageRoomForTgid: "+tempNums);
        // 1. reset room number
        CallShare.setUdgTgId("");
        CallShare.setUdgRoomId("");
        // No request is sent when the core is missing or when the owner was the only member.
        if (getCore() != null && tempNums.size() >= 1) {

            // 2. request roomNumber,  tgNumber
            getCore().getRoomId(RoomType.UDG, null, tempNums);

        } else {
            Log.d(TAG,": checkUdgMessageRoomForTgid: size info: "+tempNums.size());
        }
        return true;
    }

    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState state, int reasonCode) {
        // Passes floor-control changes to the child fragment in ptt_button_container. That child
        // must be present, since its result is used without a null check.
        IpgP929_BaseFragment buttonFragment = (IpgP929_BaseFragment) getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        buttonFragment.onFloorControlState(call, state, reasonCode);
    }


    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int result) {
    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int result, boolean destAccept, String number, String number2, String number3, String text) {
    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int result, boolean destAccept, String number, String number2, String number3, String text) {
    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int result, String number, boolean error) {
        // After a pre-established session ends, the buttons are checked again and callSetting
        // restores this entry's target in CallShare.
        buttonEnableCheck(); // 이 부분에서 버튼을 켜준다.

        callSetting();
    }
    @Override
    public void onFloorControlTalker(IpgP929Call call, String talker) {
    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int position, int count) {
    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String talker) {
    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError error) {
    }

    @Override
    public void onRegistrationState(RegistrationState state, String error) {
    }

    @Override
    public void onCallState(IpgP929Call call, CallState state, String error, ServiceData serviceData) {
    }

    /**
     * Re-runs buttonEnableCheck so the buttons follow the ServerPermissionShare flags as they are
     * when a user profile arrives.
     */
    @Override
    public void onUserProfile(UserProfile userProfile) {
        // 버튼 표시 조절
        buttonEnableCheck();
    }

    @Override
    public void onServiceConfig(ServiceConfig serviceConfig) {
    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {
    }

    @Override
    public void onGetOrganization(String organization) {
    }

    @Override
    public void onCscLogin(CscAuthState state, String error) {
    }

    @Override
    public void onGetUdgMember(ServiceData serviceData) {
    }

    @Override
    public void onGetUserAppSetting(ServiceData serviceData) {
    }

    @Override
    public void onUpdateUserAppSetting(ServiceData serviceData) {
    }

    @Override
    public void onGetOrganizationRoot(ServiceData serviceData) {
    }

    @Override
    public void onGetOrganizationNode(ServiceData serviceData) {
    }

    @Override
    public void onGetOrganizationMembers(ServiceData serviceData) {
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
    public void onUpdateDeviceInfo(ServiceData serviceData) {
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
    public void onGetUdgNumber(ServiceData serviceData) {
    }

    @Override
    public void onGetAffillation(ServiceData serviceData) {
    }

    @Override
    public void onUpdateAffillation(ServiceData serviceData) {
    }

    @Override
    public void onGetChatHistory(ServiceData serviceData) {
    }

    @Override
    public void onDownloadFile(ServiceData serviceData) {
    }

    @Override
    public void onUploadFileStatus(int status) {
    }

    @Override
    public void onGetRoomId(ServiceData serviceData) {
        Log.d(TAG, ": onGetRoomId: ## ret ##: " + serviceData.data);

        AppRoomId roomInfo = null;
        String tgId = null;
        String roomId = null;
        try {
            // Any parse failure is swallowed and leaves tgId null, so the UDG branch below is
            // skipped. The userList log line also runs inside the try, so an exception there is
            // swallowed as well.
            roomInfo = new Gson().fromJson(serviceData.data, AppRoomId.class);
            Log.d(TAG, ": userList " + roomInfo.userList);
            if (roomInfo != null) tgId = roomInfo.tgId;
            if (roomInfo != null) roomId = roomInfo.roomId;
        } catch (Exception e) {
        }

        boolean isUdg = CallShare.isUdgCall();
        // Room info is saved only during a UDG call and only when the answer lists at least two
        // users.
        if (tgId != null && isUdg && roomInfo.userList.size() >= 2) {

            // 2. UDG info 저장
            DbShare.saveRoomNumberForTgid(roomInfo);

            // 3. udg 타이틀 표시
            String displayUdgNumber = null;
            String owner= svm.getOwner();
             // Example: owner short number "1234" and three users give the talker display
             // "1234(3)".
             displayUdgNumber = NumberMakerImpl.getInstance().makeShortNumber(owner) + "(" + roomInfo.userList.size() + ")";
            AppShare.setDisplayPhoneStateTalker(displayUdgNumber);
            Log.d(TAG, ": UDG DISPLAY: " + displayUdgNumber);
        }
    }

    @Override
    public void onMessageReceived(ChatData message) {
    }

    @Override
    public void onChatMessageStateChanged(ChatData message, ChatState errorCode) {
    }

    @Override
    public void onGetPresence(ServiceData serviceData) {
    }

    @Override
    public void onMsrpState(IpgP929Call call, MsrpState state, String sipCode) {
    }

    @Override
    public void onGetWatcheeList(ServiceData serviceData) {
    }

    @Override
    public void onGetWatcheeInfo(ServiceData serviceData) {
    }

    /**
     * Prepares an outgoing message from the history entry and returns false when there is no
     * target, no entry, or the session type matches none of the handled kinds. PE-private entries
     * use type 1 and PDG entries use type 2, both with mPttNumber as the only destination. UDG and
     * LBG entries use type 15 with members parsed from the warning text.
     */
    @Override
    public boolean onTryPTTMessage() {
        Log.d(TAG, "onTryPTTMessage mPttNumber:"+mPttNumber);
        // mPttNumber starts as "" and is set by callSetting, so this branch only catches a null
        // target.
        if(mPttNumber == null){
            Log.d(TAG, "onTryPTTMessage mPttNumber == null");
            return false;
        }
        if(mCallInfoFromHistory == null) return false;
        ArrayList<String> destArray = new ArrayList<>();
        int sessionType = mCallInfoFromHistory.getSessionType();
        int type = -1;
        if(IpgP929_Utils.isPEPrivateSessionType(sessionType)){
            type = 1;
            destArray.add(mPttNumber);
        }
        else if( IpgP929_Utils.isPDGSessionType(sessionType) ) {
            type = 2;
            destArray.add(mPttNumber);
        }
        else if (IpgP929_Utils.isUDGSessionType(sessionType) || IpgP929_Utils.isLBGSessionType(sessionType) ) {
            if(IpgP929_Utils.isUDGSessionType(sessionType)){
                type = 15;
            }else if(IpgP929_Utils.isLBGSessionType(sessionType)){
                type = 15;
            }
            destArray = IpgP929_Utils.getUDGMembersByInfoText(mCallInfoFromHistory.getWarningText());
        }
        // -1 remains when the session type matched none of the branches, and no message info is
        // set.
        if(type == -1) return false;

		// check request by UDG Structure group chatting.
        String chatNumferForUdgStructure = AppShare.getUdgChatGroupNumberForDetailHistory();
        // A pending UDG-structure chat group number from AppShare is passed along and then cleared
        // after the call, so it applies to only one message.
        mCallManager.setOutgoingMessageInfo(type, null,chatNumferForUdgStructure, destArray);

        // reset state
        AppShare.setUdgChatGroupNumberForDetailHistory(false,null);
        return true;
    }
    /**
     * Converts a dialled string into a call type and adds the resolved numbers to destinations. It
     * returns -1 when the number cannot be resolved.
     */
    private int createDialNumberInfo(String number, ArrayList<String> destinations, boolean isEmergency, boolean isAlert) {
        final NumberMaker numberMaker = NumberMakerImpl.getInstance();

        int callType = 0;
        boolean isUdg = numberMaker.isUdg(number);
        // UDG numbers need more than two characters. Shorter ones fall through with callType 0 and
        // add nothing.
        if (isUdg) {
            // 최소 3자리 이상의 번호 필요
            if (number.length() > 2) {
                ArrayList<String> udgNumbers = numberMaker.makeNumsArrayListForUdg(number);
                // An empty or null member expansion rejects the whole number with -1.
                if (udgNumbers == null || udgNumbers.size() < 1) return -1;

                // For UDG, both emergency and alert give 19, and a plain call gives 15.
                if (isEmergency) {
                    callType = 19;
                } else if (isAlert) {
                    callType = 19;
                } else {
                    callType = 15;
                }
                destinations.addAll(udgNumbers);
            }
        } else {
            boolean isGroup = numberMaker.isGroup(number);
            if (isGroup) {
                // A group string that is only the leading marker character has no digits to
                // convert, so it is rejected.
                if (number.length() <= 1) {
                    Log.d(TAG, "DialerFragment : number : GRP : only #");
                    return -1;
                }
                // The first character is dropped before conversion. Emergency gives 4, alert gives
                // 2, and a plain call gives 11.
                String groupNum = numberMaker.inputNumToGroup(number.substring(1));
                if (isEmergency) {
                    callType = 4;
                } else if (isAlert) {
                    callType = 2;
                } else {
                    callType = 11;
                }

                destinations.add(groupNum);
                Log.d(TAG, "# GROUP NUMBER : " + number);
            } else {
                String pttPrivateNum = numberMaker.inputNumToPrivate(number);
                // A private number is accepted only when the conversion yields exactly 10
                // characters. Emergency gives 1's neighbour 2, alert gives 10, and a plain call
                // gives 1.
                if (pttPrivateNum != null && pttPrivateNum.length() == 10) {
                    if (isEmergency) {
                        callType = 2;
                    } else if (isAlert) {
                        callType = 10;
                    } else {
                        callType = 1;
                    }

                    destinations.add(pttPrivateNum);
                } else {
                    return -1;
                }
            }
        }
        return callType;
    }

    @Override
    public boolean onTryPTTCall() {
        // Rebuilds the outgoing call from the history entry and returns true only when at least
        // one destination was found. The target rules match callSetting: the group id if present,
        // otherwise the other party, with the inviting user replacing the owner.
        if(mCallInfoFromHistory == null) return false;
        String groupId = mCallInfoFromHistory.getGroupId();
        String toNumber = mCallInfoFromHistory.getToNumber();
        String invitingId = mCallInfoFromHistory.getInvitingUserId();

        if (groupId != null && groupId.isEmpty() == false) {
            toNumber = groupId;
        } else {
            if (toNumber.equals(mOwner)) {
                toNumber = invitingId;
            }
        }
        int sessionType = mCallInfoFromHistory.getSessionType();
        String strGroupId = groupId;

        boolean isPrivateCall = TextUtils.isEmpty(strGroupId);
        boolean isPDG = IpgP929_Utils.isPDGSessionType(sessionType);
        boolean isUDG = IpgP929_Utils.isUDGSessionType(sessionType);

        // not-exist == private call.
        if (sessionType == 0) {
            // With session type 0, the group id decides between group and private, as in
            // callSetting.
            isPDG = !TextUtils.isEmpty(strGroupId);
        }

        ArrayList<String> destinationNumberList = new ArrayList<>();
        // The option flags come from the current CallShare and call-manager state, so the call
        // uses whatever options are toggled on screen at this moment.
        boolean isVideoCall = CallShare.isVideoCall();
        boolean isVideoShareCall = CallShare.isVideoShareCall();
        boolean isOneTouchCall = IpgP929_CallManager.getInstance().isOneTouchState();
        boolean isEmergencyCall = IpgP929_CallManager.getInstance().isEmergencyState();
        boolean isAlertCall = CallShare.isAlertCall();
        // 2 is the default and stays for private calls. PDG calls switch it to 4 and UDG calls to
        // 19.
        int callType = 2;
        NumberMaker numberMaker = NumberMakerImpl.getInstance();

        // An entry with a group id that is neither PDG nor session type 0 yields destinations only
        // for UDG. Any other kind leaves the list empty, so false is returned.
        if (!isPDG && !isPrivateCall) {
            if (isUDG) { // udgcall
                destinationNumberList = IpgP929_Utils.getUDGMembersByInfoText(mCallInfoFromHistory.getWarningText());
                callType = 19;
            }
        } else {
            String pttGroupNumber = toNumber;
            // Targets of one character or fewer are skipped. Private numbers also pass through
            // inputNumToGroup here.
            if (pttGroupNumber.length() > 1) {
                pttGroupNumber = numberMaker.inputNumToGroup(pttGroupNumber);
                if (!isPrivateCall) {
                    callType = 4;
                }
                destinationNumberList.add(pttGroupNumber);
                Log.d(TAG, "# GROUP NUMBER : " + pttGroupNumber);
            }
        }

        //call information 만들기
        if (destinationNumberList.size() > 0) {
            // The call info is handed to the call manager only when a destination exists.
            IpgP929_CallManager.getInstance().setOutgoingCallInfo(isVideoCall, isVideoShareCall, isOneTouchCall, isEmergencyCall, isAlertCall, callType, destinationNumberList);
            return true;
        }
        return false;
    }
    public void syncCallOption(){
        // Copies the current call-option state from CallShare and the call manager into the view
        // model. The observers in onActivityCreated turn each value into an icon.
        mViewModel.setVideoEnable(CallShare.isVideoOn());
        mViewModel.setFullDuplexEnable(CallShare.isFullDuplexCall());
        mViewModel.setEmergencyEnable(IpgP929_CallManager.getInstance().isEmergencyState());
        mViewModel.setAlertEnable(CallShare.isAlertCall());
        mViewModel.setSttEnable(CallShare.isSTT());

        mViewModel.setOneTouchEnable(IpgP929_CallManager.getInstance().isOneTouchState());
    }
}
