/*
 * Creates a new user-defined group contact, or edits an existing one, from a name, a memo and a
 * list of member contacts. The group's index and its comma-separated member contact indexes travel
 * through CallShare, and the typed name and memo travel through AppShare, so the values survive a
 * trip to the member-picker page and back. On entry, onActivityCreated either loads the group from
 * the database or restores the shared values, and hands the member indexes to the ViewModel, whose
 * contact list drives the adapter. callBack validates and saves. For a new group it asks the core
 * for a room id, and onGetRoomId stores the result against the inserted contact. customBackPressed
 * and a successful save clear the shared values and pop the back-press screen stack.
 */
package com.evvodex.mcptt.ktp.ui.group;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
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
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.CBListener;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.database.entities.UdgPttNum;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageToolImpl;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.model.AppRoomId;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupAddPrivateGroupBinding;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.util.ArrayList;
import java.util.List;

public class AddPrivateGroupFragment extends IpgP929_BaseFragment implements CBListener, MainActivity.CustomBackPressedListener {
    private static final String TAG = "AddPrivateGroupFragment";

    private FragmentGroupAddPrivateGroupBinding mBinding;

    private AddPrivateGroupViewModel mViewModel;
    private RecyclerView.LayoutManager layoutManager;
    private AddPrivateGroupAdapter mPrivateGroupAdapter;

    private MainActivity mMainActivity;
    private PTTDataBase mDatabase = null;
    private SettingValuesManager svm = SettingValuesManager.getInstance();

    /**
     * Member PTT numbers collected from the adapter during callBack, in adapter order; it is
     * rebuilt on every save attempt and cleared after a successful save.
     */
    private ArrayList<String> udgNumbers;
    /**
     * Row id returned by insertContact for a newly created group. A value above zero tells
     * onGetRoomId that the room id it receives belongs to this new group; it is reset to 0 once
     * the room info has been stored.
     */
    private long mUdgContactIndex;
    /**
     * Index of the group being edited, or -1 when a new group is being created; callBack picks its
     * create or update branch from the sign of this value.
     */
    private Long mUdgIdx = -1L;
    /**
     * The group contact being edited, looked up by mUdgIdx; the update branch of callBack writes
     * into it, so it must be non-null there.
     */
    private Contact mUdgContact;

    public AddPrivateGroupFragment() {
        // empty constructor
    }

    public AddPrivateGroupFragment(long idx) {
        mUdgIdx = idx;
    }

    public static AddPrivateGroupFragment newInstance() {
        return new AddPrivateGroupFragment();
    }

    public static AddPrivateGroupFragment newInstance(long idx) {
        return new AddPrivateGroupFragment(idx);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, ": onCreateView");

        // mMainActivity is already set here because onAttach runs before onCreateView.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_add_private_group, container, false);
        mDatabase = Application.getInstance().getDataBase();
        mUdgContact = null;

        mMainActivity.setCustomBackPressedListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.d(TAG, ": onActivityCreated");

        mMainActivity.setCustomBackPressedListener(this);

        mViewModel = new ViewModelProvider(this).get(AddPrivateGroupViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        // Any index passed to the constructor is replaced by the shared value, so the group being
        // edited is chosen by CallShare and not by newInstance(long).
        mUdgIdx = CallShare.getUdgIdxFromContact();
        Log.d(TAG, ": onActivityCreated: mUdgIdx: " + mUdgIdx);
        Log.d(TAG, ": onActivityCreated: getUdgMemberIndexes(): [" + CallShare.getUdgMemberIndexes() + "]");
        Log.d(TAG, ": onActivityCreated: AppShare.getGroupNameForUdg(): " + AppShare.getGroupNameForUdg());
        Log.d(TAG, ": onActivityCreated: AppShare.getGroupMemoForUdg(): " + AppShare.getGroupMemoForUdg());

        String idxes = CallShare.getUdgMemberIndexes();
        // Takes the database path only for an existing group (index above 0) whose member indexes
        // have not been shared yet, i.e. on first entry for editing. A null or empty index string
        // after returning from the member picker, or an index of 0 or -1, goes to the else branch.
        if(mUdgIdx > 0 && (idxes == null || (idxes != null && idxes.isEmpty()))) {
            mUdgContact = mDatabase.contactDao().findUdgContactByIdx(svm.getOwner(), mUdgIdx);
            Log.d(TAG, ": onActivityCreated: ### mUdgContact ### : " + mUdgContact);
            if(mUdgContact != null) {
                mBinding.addGroupNameText.setText(mUdgContact.getName());
                mBinding.addMemoText.setText(mUdgContact.getNumPtt());
            }

            if(mUdgContact != null) {
                // Seeds the shared name and memo so that they survive a trip to the member picker
                // even if the user does not edit them first.
                AppShare.setGroupNameForUdg(mUdgContact.getName());
                AppShare.setGroupMemoForUdg(mUdgContact.getNumPtt());
            }

            List<UdgPttNum> udgUserList =
                    mDatabase.udgGroupInfoDao().findAllUdgMembersByUdgIdx2(svm.getOwner(), mUdgIdx);

            // Builds the member index string, e.g. members with numbers A, B, C where only A and C
            // have contacts with idx 7 and 12 gives "7,12". Because the comma is added only when
            // sb is already non-empty, a missing first contact still yields no leading comma.
            StringBuilder sb = new StringBuilder();
            if (udgUserList != null && udgUserList.size() > 0) {

                // 멤버 번호로 주소록을 찾아 idx 목록을 만든다
                String pttNumber = udgUserList.get(0).getPttNumber();
                Contact udgContact = mDatabase.contactDao().findContactByPttNumber(svm.getOwner(), pttNumber);

                // A first member with no matching contact is skipped like any other member.
                if(udgContact != null) {
                    sb.append(udgContact.getIdx());
                }
                for(int i  = 1; i < udgUserList.size(); i++) {
                    String ptt14Number = udgUserList.get(i).getPttNumber();
                    Contact udgContact14 = mDatabase.contactDao().findContactByPttNumber(svm.getOwner(), ptt14Number);
                    if(udgContact14 != null) {
                        if(sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(udgContact14.getIdx());
                    }
                }
            }

            // An empty string is stored when the group has no members or none of them match a
            // contact.
            CallShare.setUdgMemberIndexes(sb.toString());
        } else {
            Log.d(TAG, ": onActivityCreated: " +
                    "##### getUdgMemberIndexes() #####: [" + CallShare.getUdgMemberIndexes() + "]" );

            // Covers an edit that returns from the member picker: the contact is reloaded, while
            // the name and memo come from the shared values the user last typed.
            if(mUdgIdx >= 0)
                mUdgContact = mDatabase.contactDao().findUdgContactByIdx(svm.getOwner(), mUdgIdx);

            mBinding.addGroupNameText.setText(AppShare.getGroupNameForUdg());
            mBinding.addMemoText.setText(AppShare.getGroupMemoForUdg());
        }

        // The ViewModel turns the comma-separated contact indexes into the contact list that the
        // adapter and the save logic use.
        mViewModel.setMemberIdxList(CallShare.getUdgMemberIndexes());
        mViewModel.initViewModel();

        mPrivateGroupAdapter = new AddPrivateGroupAdapter(mMainActivity, mViewModel.getContactList().getValue());
        mBinding.groupAddPrivateRecyclerView.setHasFixedSize(true);
        mBinding.groupAddPrivateRecyclerView.setLayoutManager(layoutManager);
        mBinding.groupAddPrivateRecyclerView.setAdapter(mPrivateGroupAdapter);

        // Before leaving for the member picker, the typed name and memo are copied into AppShare,
        // and screen 13 is pushed so that a back press from page 12 can return here.
        mBinding.selectMemberDiv.setOnClickListener(v -> {
            AppShare.setGroupNameForUdg(mBinding.addGroupNameText.getText().toString());
            AppShare.setGroupMemoForUdg(mBinding.addMemoText.getText().toString());

            Log.d(TAG, ": onActivityCreated: call AppShare.getGroupNameForUdg(): " + AppShare.getGroupNameForUdg());
            Log.d(TAG, ": onActivityCreated: call AppShare.getGroupMemoForUdg(): " + AppShare.getGroupMemoForUdg());

            AppShare.pushBackPressScreen(13);
            MainFragmentChanger.getInstance().setPageChange(mMainActivity, 12);
        });

        mViewModel.getContactList().observe(getViewLifecycleOwner(), contactList ->{
            mPrivateGroupAdapter.setContactList(contactList);
            // The toast fires each time the observed list holds 499 or more contacts; it does not
            // block the list from being shown.
            if(contactList.size() >= 499) {
                AppShare.toast(R.string.contact_action_cannot_add_addr_over_500);
            }
        });

        mBinding.addGroupNameText.requestFocus();
        // Puts the cursor after any restored name so typing appends to it.
        mBinding.addGroupNameText.setSelection(mBinding.addGroupNameText.getText().length());
        InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opens the keyboard on entry; onStop and onPreEstablishedConnect close it again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, ": onAttach ");
        mMainActivity = (MainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void customBackPressed() {
        // The index is captured before the shared state and the field are reset, because returning
        // to screen 14 needs the group index as page info.
        long idx = mUdgIdx;
        CallShare.setUdgIdxFromContact(-1L);
        CallShare.setUdgMemberIndexes("");

        AppShare.setGroupNameForUdg("");
        AppShare.setGroupMemoForUdg("");

        mUdgIdx = -1L;

        // Any screen id other than 14 is opened by id alone.
        int screenId = AppShare.popBackPressScreen();
        if(screenId == 14) {
            Log.d(TAG, ": udgIdx : " + idx);
            MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, screenId, idx);
        } else {
            MainFragmentChanger.getInstance().setPageChange(mMainActivity, screenId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs again after returning from the member picker, so the ViewModel picks up whatever
        // index string that page left in CallShare.
        mViewModel.setMemberIdxList(CallShare.getUdgMemberIndexes());

        // The action bar in pager_menu_container must be a GroupMembersActionBarFragment;
        // registering this fragment as its CBListener is what routes that bar's callback into
        // callBack.
        GroupMembersActionBarFragment fragment = (GroupMembersActionBarFragment) mMainActivity.getSupportFragmentManager().
                findFragmentById(R.id.pager_menu_container);

        fragment.setCBListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // 키패드를 내린다
        InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.addGroupNameText.getWindowToken(), 0);
    }

    /**
     * Saves the group. It rejects an empty name or an empty member list, then creates a new group
     * when mUdgIdx is negative and updates the edited one otherwise. Each failed check shows a
     * toast and returns, leaving the fields and the shared state untouched.
     */
    @Override
    public void callBack() {
        Log.d(TAG, ": callBack: ");

        // getText().toString() never yields null, so only emptiness is checked here; a name made
        // only of spaces passes.
        if(mBinding.addGroupNameText.getText().toString() == null ||
                mBinding.addGroupNameText.getText().toString().isEmpty()) {
            mMainActivity.mViewModel.setToast(getString(R.string.contact_add_group_name_please));
            return;
        }

        long idx = mUdgIdx;
        List<Contact> contactList = mPrivateGroupAdapter.getContactList();
        if(contactList == null || contactList.size() < 1) {
            mMainActivity.mViewModel.setToast(getString(R.string.contact_udg_need_over_one_person));
            return;
        }

        udgNumbers = new ArrayList<>();
        Log.d(TAG, "Save Callback: mUdgIdx : " + mUdgIdx);

        if(mUdgIdx < 0) {
            for (int i = 0; i < contactList.size(); i++) {
                udgNumbers.add(contactList.get(i).getNumPtt());
            }

            // Any existing group contact with the same name blocks creation.
            Contact previousUdgContact = mDatabase.contactDao()
                    .findContactByUdgName(svm.getOwner(),
                            mBinding.addGroupNameText.getText().toString());
            if (previousUdgContact != null) {
                mMainActivity.mViewModel.setToast(getString(R.string.toast_error_duplicate_udg_name));
                return;
            }

            // 같은 번호가 있는지 체크
            long min = mDatabase.udgGroupInfoDao().findAllUdgGroupMinIndex(svm.getOwner());
            long max = mDatabase.udgGroupInfoDao().findAllUdgGroupMaxIndex(svm.getOwner());

            // Every index from min to max is scanned, including ones with no group. The match uses
            // List.equals, so it is order-sensitive: members [A, B] match an existing [A, B] but
            // not [B, A].
            for (long i = min; i <= max; i++) {
                List<UdgPttNum> udgUserList = mDatabase.udgGroupInfoDao().findPttNumberUdgMembersByUdgIdx(svm.getOwner(), i);
                List<String> s = null;
                if (udgUserList != null) {
                    s = new ArrayList<>();
                    for (int j = 0; j < udgUserList.size(); j++) {
                        String p = udgUserList.get(j).getPttNumber();
                        Log.d(TAG, ": UDG: s: " + p);
                        s.add(p);
                    }

                    Log.d(TAG, ": numberList: " + s);
                    if (s.equals(udgNumbers)) {
                        mMainActivity.mViewModel.setToast(getString(R.string.toast_error_duplicate_udg_nubmer));
                        return;
                    }
                }
            }

            // A third duplicate test: a non-empty name returned by DbShare for this number list
            // also blocks creation.
            if(!TextUtils.isEmpty(DbShare.getNameUDG(udgNumbers))) {
                mMainActivity.mViewModel.setToast(getString(R.string.toast_error_duplicate_udg_member));
                return;
            }

            Contact contact = new Contact(svm.getOwner(),
                    mBinding.addGroupNameText.getText().toString(),
                    mBinding.addMemoText.getText().toString(),
                    null, null, null, null, null, null, false,
                    false, null, true, null,
                    mBinding.addMemoText.getText().toString(), null);

            // The returned row id is kept in the field because onGetRoomId, which may arrive
            // later, needs it to attach the room info.
            mUdgContactIndex = mDatabase.contactDao().insertContact(contact);
            Log.d(TAG, "makeUdgData : " + mUdgContactIndex + " : " + (udgNumbers != null && udgNumbers.size() > 0 ? udgNumbers.get(0) : "is null"));

            mDatabase.udgGroupInfoDao().makeUdgData(svm.getOwner(), mUdgContactIndex, udgNumbers);

            List<Contact> udgInfoList = mDatabase.udgGroupInfoDao().findAllUdgGroupInfosList(svm.getOwner());
            Log.d(TAG, " : onGetUdgNumber udg size : " + (udgInfoList == null ? "isNull" : udgInfoList.size()));

            // The shared index and member string are cleared as soon as the group is stored,
            // before any room lookup.
            CallShare.setUdgMemberIndexes("");
            CallShare.setUdgIdxFromContact(-1L);


            // 생성이 완료된 udg는 같은 이겨우 사람이 있는 방이 있으면 roomid를 받아올 필요가 없다
            // 바로 저장을 해야함
            IpgP929_Utils.sortArrayList(udgNumbers, svm.getOwner());
            // The numbers are sorted with the owner number as an argument and joined into the form
            // used to look up existing message rooms by their member set.
            String temp = IpgP929_Utils.generateArrayListToString(udgNumbers);
            List<MessageRoom> messageRooms = mDatabase.messageRoomDao().getRoomInfoWithMembers(svm.getOwner(), temp);
            // With no matching room, a UDG room id is requested from the core, and the result
            // arrives in onGetRoomId. If the core is null, no request is made and mUdgContactIndex
            // stays set.
            if (messageRooms.size() == 0) {
                IpgP929 ipgP929 = IpgP929_CallManager.getInstance().getCore();
                if(ipgP929 != null) {
                    ipgP929.getRoomId(RoomType.UDG, null, udgNumbers);
                }
            } else {
                // 같은 방이 이미 있는 경우 tgid와 ptt room id만 해당 계약에 넣어주고 contact fragment로 전이한다
                MessageRoom messageRoom = messageRooms.get(0);
                // An existing room's tgId and PTT room id are reused directly, so no server
                // request is made in this case.
                mDatabase.contactDao().updateUDGInfo(mUdgContactIndex, messageRoom.getTgId(), messageRoom.getPttRoomId());

                MainFragmentChanger.getInstance().setPageChange(mMainActivity, 2);
                mUdgContactIndex = 0;   // resetting
            }

            udgNumbers.clear();
            mBinding.addGroupNameText.setText("");
            mBinding.addMemoText.setText("");

            // The success toast is shown on both the request path and the reuse path.
            mMainActivity.showToast("그룹이 추가되었습니다.");
        } else {
            Log.d(TAG, ": callBack: udg exist!!! ");

            // 만들어진 친구의 멤버를 변경하는 케이스
            // 같은 이름이 있는지 부터 체크
            for (int i = 0; i < contactList.size(); i++) {
                udgNumbers.add(contactList.get(i).getNumPtt());
            }

            Contact previousUdgContact = mDatabase.contactDao()
                    .findContactByUdgName(svm.getOwner(),
                            mBinding.addGroupNameText.getText().toString());
            // A name match is allowed only when it is the group being edited, so keeping the same
            // name on edit passes.
            if(previousUdgContact != null
                    && previousUdgContact.getIdx() != mUdgIdx) {
                mMainActivity.mViewModel.setToast(getString(R.string.toast_error_duplicate_udg_name));
                return;
            }

            // 같은 번호가 있는지 체크
            // 내꺼는 체크 하지 않음
            long min = mDatabase.udgGroupInfoDao().findAllUdgGroupMinIndex(svm.getOwner());
            long max = mDatabase.udgGroupInfoDao().findAllUdgGroupMaxIndex(svm.getOwner());

            for (long i = min; i <= max; i++) {
                // The group being edited is skipped, so saving it with unchanged members is not
                // reported as a duplicate. The comparison is order-sensitive, as in the create
                // branch.
                if (mUdgIdx != i) {
                    List<UdgPttNum> udgUserList = mDatabase.udgGroupInfoDao().findPttNumberUdgMembersByUdgIdx(svm.getOwner(), i);
                    List<String> s = null;
                    if (udgUserList != null) {
                        s = new ArrayList<>();
                        for (int j = 0; j < udgUserList.size(); j++) {
                            String p = udgUserList.get(j).getPttNumber();
                            Log.d(TAG, ": UDG: s: " + p);
                            s.add(p);
                        }

                        Log.d(TAG, ": numberList: " + s);
                        if (s.equals(udgNumbers)) {
                            mMainActivity.mViewModel.setToast(getString(R.string.toast_error_duplicate_udg_nubmer));
                            return;
                        }
                    }
                }
            }

            // The memo text is written both as the PTT number and as the memo, the same pairing
            // the create branch passes to the Contact constructor.
            mUdgContact.setName(mBinding.addGroupNameText.getText().toString());
            mUdgContact.setNumPtt(mBinding.addMemoText.getText().toString());
            mUdgContact.setUdgMemo(mBinding.addMemoText.getText().toString());

            mDatabase.udgGroupInfoDao().updateUdgData(mUdgContact, udgNumbers);

            CallShare.setUdgMemberIndexes("");
            CallShare.setUdgIdxFromContact(-1L);

            udgNumbers.clear();
            mBinding.addGroupNameText.setText("");
            mBinding.addMemoText.setText("");

            // After an update, navigation pops the back-press stack just as customBackPressed
            // does, passing the group index when the target is screen 14.
            int cid = AppShare.popBackPressScreen();
            if(cid == 14) {
                Log.d(TAG, ": udgIdx : " + idx);
                MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, cid, idx);
            } else {
                MainFragmentChanger.getInstance().setPageChange(mMainActivity, cid);
            }
        }

        // Reached only after a save succeeds in either branch; the early returns keep the typed
        // values shared.
        AppShare.setGroupNameForUdg("");
        AppShare.setGroupMemoForUdg("");
    }

    /**
     * The call and session callbacks from here down are left empty, apart from
     * onPreEstablishedConnect, onFloorControlState, onGetRoomId and onGetUdgNumber.
     */
    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int state) {

    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int mode, boolean isConfu, String callerUri, String callerName, String sessionId, String roomId) {

    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int mode, boolean isConfu, String callerUri, String callerName, String sessionId, String roomId) {
        // Closes the keyboard when a call connects, so it does not stay over the call screen.
        InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.addGroupNameText.getWindowToken(), 0);
    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int mode, String reason, boolean isRetry) {

    }

    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState state, int reject) {
        // Floor control state is forwarded to the child fragment in ptt_button_container, which
        // must exist and extend IpgP929_BaseFragment.
        IpgP929_BaseFragment fragment = (IpgP929_BaseFragment) getChildFragmentManager().findFragmentById(R.id.ptt_button_container);

        fragment.onFloorControlState(call, state, reject);
    }

    @Override
    public void init(String... value) {

    }

    @Override
    public void release(String... value) {

    }

    /**
     * Handles the room id reply. It parses the JSON into AppRoomId, records the room in the chat
     * data, then either attaches tgId and the PTT room id to a just-created group contact or,
     * during a UDG call, stores the display info for the talker.
     */
    @Override
    public void onGetRoomId(ServiceData sData) {
        Log.d(TAG, ": onGetRoomId: ## ret ##: " + sData.data);

        String tgId = null;
        String pttRoomId = null;
        AppRoomId appRoomId = null;
        // If the parse throws, or if it returns null and userList is then read, the exception is
        // swallowed, tgId and pttRoomId stay null, and null room info is passed on below.
        try {
            appRoomId = new Gson().fromJson(sData.data, AppRoomId.class);
            Log.d(TAG, ": userList " + appRoomId.userList);
            tgId = appRoomId == null ? null : appRoomId.tgId;
            pttRoomId = appRoomId == null ? null : appRoomId.roomId;
        } catch (Exception e) {

        }

        // 채팅 디비 처리 후에 연락처 디비를 처리한다
        ChatMessageToolImpl.getInstance().insertRoomDataAfterMakeContactGroup(appRoomId);

        // 신규로 추가된 udg의 경우
        if(mUdgContactIndex > 0) {

            // save roomid
            mDatabase.contactDao().updateUDGInfo(mUdgContactIndex, tgId, pttRoomId);

            MainFragmentChanger.getInstance()
                    .setPageChange(mMainActivity, 2);
            mUdgContactIndex = 0;
        } else {
            boolean udgCall = CallShare.isUdgCall();
            // UDG 표시를 위한 조건
            // 1. tgid가 있어야되고
            // 2. udg call 상태여야되고
            // 3. 멤버가 2명 이상일 때만
            if((tgId != null && udgCall) && appRoomId.userList.size() >= 2) {
                // Udg display 를 위한 정보 저장
                DbShare.saveRoomNumberForTgid(appRoomId);

                String senderPttNumber = svm.getOwner();
                String name = NumberMakerImpl.getInstance().makeShortNumber(senderPttNumber);

                // The talker label is the short form of the owner's number followed by the member
                // count, e.g. a three-user room gives the short number plus "(3)".
                name += ("("+appRoomId.userList.size() + ")");
                AppShare.setDisplayPhoneStateTalker(name);

                Log.d(TAG, ": UDG DISPLAY: " + name);
            }
        }
    }


    /**
     * Only logs the reply; no state changes here.
     */
    @Override
    public void onGetUdgNumber(ServiceData sData) {

        Log.d(TAG, "#####public void onGetUdgNumber(ServiceData sData) " + sData.text);
        Log.d(TAG, "#####public void onGetUdgNumber(ServiceData sData) " + sData.data);
    }

    @Override
    public void onCallState(IpgP929Call call, CallState state, String action, ServiceData sData) {

    }

    @Override
    public void onUploadFileStatus(int statusCode) {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String lasId) {

    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError error) {

    }

    @Override
    public void onFloorControlTalker(IpgP929Call call, String sourceId) {

    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int queuePosition, int priority) {

    }

    @Override
    public void onMessageReceived(ChatData chatData) {

    }

    @Override
    public void onChatMessageStateChanged(ChatData chatData, ChatState state) {

    }

    /**
     * Both PTT attempt hooks return false unconditionally on this screen.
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
    public void onMsrpState(IpgP929Call call, MsrpState msrpState, String chatId) {

    }

    @Override
    public void onCscLogin(CscAuthState state, String reason) {

    }

    @Override
    public void onRegistrationState(RegistrationState state, String reason) {

    }

    @Override
    public void onServiceConfig(ServiceConfig config) {

    }

    @Override
    public void onUserProfile(UserProfile profile) {

    }

    @Override
    public void onGroupProfile(GroupProfile profile) {

    }

    @Override
    public void onDownloadFile(ServiceData data) {

    }

    @Override
    public void onGetAffillation(ServiceData sData) {

    }

    @Override
    public void onUpdateAffillation(ServiceData sData) {

    }

    @Override
    public void onGetOrganization(String orgId) {

    }

    @Override
    public void onGetOrganizationRoot(ServiceData sData) {

    }

    @Override
    public void onGetOrganizationNode(ServiceData sData) {

    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData sData) {

    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData sData) {

    }

    @Override
    public void onGetUserAppSetting(ServiceData sData) {

    }

    @Override
    public void onGetWatcheeList(ServiceData sData) {

    }

    @Override
    public void onGetWatcheeInfo(ServiceData sData) {

    }

    @Override
    public void onGetSTTGroups(ServiceData sData) {

    }

    @Override
    public void onGetPresence(ServiceData sData) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData sData) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData sData) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData sData) {

    }

    @Override
    public void onGetUdgMember(ServiceData sData) {

    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData sData) {

    }

    @Override
    public void onGetGroupList(ServiceData sData) {

    }

    @Override
    public void onGetOrganizationMembers(ServiceData sData) {

    }

    @Override
    public void onGetChatHistory(ServiceData sData) {

    }
}
