/*
 * Lets the user pick message rooms from the owner's room list and delete them, with a select-all
 * toggle, a running count and a text filter. The view model's room LiveData fills the adapter. A
 * second observer, on the view model's search text, swaps in either the full list or a filtered
 * one built by setSearchedResult. A SelectionTracker with Long keys records the picks; its
 * observer keeps the count label and the select-all check in step, and both delete paths read it
 * by treating displayed position i as key i. onAttach must run before onCreateView, because the
 * host MainActivity cast there registers this fragment for back presses and shows every toast and
 * dialog.
 */
package com.evvodex.mcptt.ktp.ui.message;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StableIdKeyProvider;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageroomEditBinding;
import com.evvodex.mcptt.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click handler for the delete button and as MainActivity's back-press handler
 * while it is shown.
 */
public class MessageRoomEditFragment extends IpgP929_BaseFragment implements View.OnClickListener, MainActivity.CustomBackPressedListener {
    private FragmentMessageroomEditBinding mBinding;
    private static final String TAG = "GroupMembersFragment";
    private MessageRoomEditViewModel mViewModel;
    /**
     * Room list from the view model; its getValue() is null until the LiveData first holds a
     * value, which is why the click handlers check it before use.
     */
    private LiveData<List<MessageRoom>> messageRooms;
    private MessageRoomEditAdapter mMessageRoomEditAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private StableIdKeyProvider stableIdKeyProvider;
    private MessageRoomEditLookUp messageRoomsLookUp;
    /**
     * Tracks selected rows by Long key; keys are compared with list positions, so row i of the
     * adapter's current list is key i.
     */
    private SelectionTracker selectionTracker;
    /**
     * Selection count seen by the previous observer call; a count below it triggers the
     * cancellation toast.
     */
    private int mSelected = 0;

    /**
     * State of the select-all button, flipped on each tap; it can differ from the real selection
     * after single rows are toggled.
     */
    private boolean mIsAllSelected = false;
    private PTTDataBase mDatabase;
    /**
     * Set after a confirmed deletion and not cleared in this class, so from then on a shrinking
     * selection shows no cancellation toast.
     */
    private boolean isDeleted = false;
    private List<Contact> mDeleteList;
    private SettingValuesManager svm;
    /**
     * Host activity, cast in onAttach and used for toasts, dialogs and navigation.
     */
    private MainActivity mMainActivity;

    public static MessageRoomEditFragment newInstance() {
        return new MessageRoomEditFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_messageroom_edit, container, false);
        mDatabase = PTTDataBase.getmttDatabase();
        svm = SettingValuesManager.getInstance();
        // Reset so that a recreated view starts with the select-all toggle off.
        mIsAllSelected = false;
        // Needs mMainActivity, which onAttach has already set at this point in the fragment
        // lifecycle; from here on back presses go to customBackPressed.
        mMainActivity.setCustomBackPressedListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the room list and search text survive configuration changes
        // but not leaving the screen.
        mViewModel = new ViewModelProvider(this).get(MessageRoomEditViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        messageRooms = mViewModel.getMessageRoomList();
        // The first value can still be null here; the observer below hands each later list to the
        // adapter.
        mMessageRoomEditAdapter = new MessageRoomEditAdapter(mMainActivity, messageRooms.getValue());

        layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        mBinding.historiesList.setLayoutManager(layoutManager);
        mBinding.historiesList.setAdapter(mMessageRoomEditAdapter);
        mBinding.historiesList.setHasFixedSize(true);
        // Must follow setAdapter, because the selection builder reads the adapter from the
        // RecyclerView and the key provider maps keys through its attached rows.
        setupSelectionTracker();

        // Lets the adapter draw each row's checked state from the tracker.
        mMessageRoomEditAdapter.setSelectionTracker(selectionTracker);

        // Every emission replaces the adapter's list, even while a search filter is active.
        messageRooms.observe(getViewLifecycleOwner(),
                messageRooms -> mMessageRoomEditAdapter.setMessageRooms(messageRooms));

        // Example with three rooms and none picked: the first tap sets the toggle, shows the
        // checked icon and selects keys 0, 1 and 2; a second tap shows the circle and clears all
        // three. If one row was unpicked in between, the second tap leaves the other two selected,
        // because chkAllSelected is then false.
        mBinding.historyAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageRooms.getValue() == null) return;
                if(messageRooms.getValue().size() == 0) return;
                mIsAllSelected = !mIsAllSelected;
                if (mIsAllSelected) {
                    mBinding.selectAllImageView.setImageResource(R.drawable.bg_cont_list_check);
                    // Already fully selected, so only the icon changes.
                    if (chkAllSelected()) return;

                    // Keys run over the full list's positions, even when the adapter is showing a
                    // filtered list.
                    for (long i = 0; i < messageRooms.getValue().size(); i++) {
                        selectionTracker.select(i);
                    }
                } else {
                    mBinding.selectAllImageView.setImageResource(R.drawable.circle14dp);
                    if (chkAllSelected()) {
                        selectionTracker.clearSelection();
                    }
                }
            }
        });

        mBinding.historySelectDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteHistory();
            }
        });

        // Runs after every selection change, including the clearSelection calls made after a
        // deletion or a back press.
        selectionTracker.addObserver(new SelectionTracker.SelectionObserver() {
            @Override
            public void onSelectionChanged() {
                super.onSelectionChanged();
                int selected = selectionTracker.getSelection().size();
                // Checks the select-all circle only when every room in the full list is selected,
                // e.g. 3 of 3; 2 of 3 unchecks it.
                if (selected == messageRooms.getValue().size()) {
                    if (!mBinding.selectAllCircle.isChecked())
                        mBinding.selectAllCircle.setChecked(true);
                } else {
                    mBinding.selectAllCircle.setChecked(false);
                }
                mBinding.numberOfSelectedItem.setText(String.valueOf(selected));
                // Example: going from 3 selected to 2 shows the cancellation toast, unless a
                // deletion has set isDeleted.
                if (mSelected > selected && !isDeleted) {
                    mMainActivity.showToast("선택이 취소되었습니다.");
                }
                mSelected = selected;
            }

            @Override
            public void onItemStateChanged(Object key, boolean selected) {
                super.onItemStateChanged(key, selected);
            }
        });

        // An empty string restores the full list; any other text filters the full list rather than
        // what is currently shown.
        mViewModel.getSearchText().observe(getViewLifecycleOwner(), s -> {
            if (s.isEmpty()) {
                mMessageRoomEditAdapter.setMessageRooms(mViewModel.getMessageRoomList().getValue());
                return;
            }
            setSearchedResult(mViewModel.getMessageRoomList().getValue(), s);
        });

        // This delete button goes to onClick below, which removes the selected rooms without the
        // contact check done in deleteHistory.
        mBinding.btnDelete.setOnClickListener(this);
        // Clearing goes through the view model, so the search observer above restores the full
        // list.
        mBinding.eraseSearchWord
                .setOnClickListener(view -> {
                    mViewModel.setSearchText("");
                });
    }

    /**
     * Builds a filtered room list plus, at the same indexes, the match range to highlight for each
     * kept room. A room with a name is matched as "name(number)". An unnamed room gets its label
     * from DbShare by type; any other type leaves the label null, so the room is skipped. Example:
     * for label "Alpha(0012)" and search "pha", a match index of 2 gives the range 2 to 5.
     */
    private void setSearchedResult(List<MessageRoom> messageRooms, String mSearchString) {
        List<MessageRoom> resultContactList = new ArrayList<>();
        List<ObjForSearchList> resultList = new ArrayList<>();

        int searchStringLength = mSearchString.length();

        for (int i = 0; i < messageRooms.size(); i++) {
            MessageRoom room = messageRooms.get(i);

            NumberMakerImpl.getInstance();

            svm.getOwner();
            // Lower-casing makes the type checks below case-insensitive; getRoomType() must not be
            // null.
            String showText = room.getRoomType().toLowerCase();

            String showName = null;

            if(room.getRoomName() != null) {
                showName = String.format("%s(%s)", room.getRoomName(), room.getRoomNumber());
            } else {
                // 번호기반 정보 가져오기
                String numberString = room.getRoomNumber();

                if (showText.equals("private")) {
                    showName = DbShare.getName(numberString);
                } else if (showText.equals("group")) {
                    showName = DbShare.getGroupName(numberString);
                } else if (showText.equals("udg")) {
                    // The text the edit list shows for a UDG room: the name looked up from the room
                    // name, then the parsed room number, so room number 4 displays as "(4)".
                    showName = DbShare.getName(room.getRoomName()) + "(" + NumberUtil.parseInteger(room.getRoomNumber()) + ")";
                }
            }

            // A result of -1 means no match; any index from 0 up keeps the room.
            int findIndex = showName == null ? -1 : InitialSearch.findMatchStringIndex(showName, mSearchString);

            if (findIndex > -1) {
                resultContactList.add(room);
                // The highlight runs from the match index to that index plus the search length,
                // e.g. index 4 and a 2-letter search give 4 to 6.
                resultList.add(new ObjForSearchList(true, findIndex, findIndex + searchStringLength));
            }
        }
        // The empty list is still passed on below, so the list clears as well as showing the
        // toast.
        if(resultContactList.size() == 0){
            mMainActivity.showToast("일치하는 메시지 룸이 없습니다.");
        }
        mMessageRoomEditAdapter.setMessageRoomsOfSearchRst(resultContactList, mSearchString, resultList);
    }

    /**
     * True when every room in the full list is selected; with no list yet it is false, and an
     * empty list with nothing selected counts as all selected.
     */
    private boolean chkAllSelected() {
        return messageRooms.getValue() != null && messageRooms.getValue().size() == selectionTracker.getSelection().size();
    }

    private void setupSelectionTracker() {
        // Keys come from the adapter's stable item ids and are kept as Long values in saved state
        // under the id string below.
        stableIdKeyProvider = new StableIdKeyProvider(mBinding.historiesList);
        messageRoomsLookUp = new MessageRoomEditLookUp(mBinding.historiesList);

        // The select-anything predicate allows any number of rows, including none.
        selectionTracker = new SelectionTracker.Builder<>(
                "group_members_selection_id",
                mBinding.historiesList,
                stableIdKeyProvider,
                messageRoomsLookUp,
                StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
                SelectionPredicates.createSelectAnything()
        ).build();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mMainActivity = (MainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void init(String... vararg) { }

    @Override
    public void release(String... vararg) { }

    /**
     * Only the delete button calls this. Confirming deletes every selected row of the adapter's
     * current list through the view model, with no check against contacts.
     */
    @Override
    public void onClick(View v) {
        AlertDialog dialog = new AlertDialog.Builder(mMainActivity).create();
        dialog.setTitle(getString(R.string.msg_messageroom_delete_title));
        dialog.setMessage(getString(R.string.msg_messageroom_delete_ask));

        dialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.dialog_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        );

        dialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.dialog_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Delete
                        selectionTracker.getSelection();

                        List<MessageRoom> messageRooms = mMessageRoomEditAdapter.getMessageRooms();
                        for (int i = 0; i < messageRooms.size(); i++) {
                            // Key i is matched to row i of the list the adapter now shows,
                            // filtered or not.
                            if (selectionTracker.isSelected((long) i)) {
                                MessageRoom room = messageRooms.get(i);

                                mViewModel.deleteMessageRoom(room);
                            }
                        }
                        // Set before clearSelection, so the observer call that clearing triggers
                        // does not show the cancellation toast.
                        isDeleted = true;
                        selectionTracker.clearSelection();
                    }
                }
        );

        dialog.show();
    }

    /**
     * Clears the selection before leaving so no picks carry over, then opens the screen id that
     * AppShare.popBackPressScreen() returns.
     */
    @Override
    public void customBackPressed() {
        selectionTracker.clearSelection();
        int prevScreen = AppShare.popBackPressScreen();
        MainFragmentChanger.getInstance().setPageChange(mMainActivity, prevScreen);
    }

    /**
     * First counts the selected rows of the displayed list and, when none are picked, shows a
     * toast without a dialog. On confirm, a selected room whose PTT room id equals a contact's
     * numLine in the list fetched for the owner is kept and has its message id emptied; every
     * other selected room is deleted.
     */
    private void deleteHistory() {
        List<MessageRoom> messageRooms = mMessageRoomEditAdapter.getMessageRooms();
        int selected = 0;
        for (int i = 0; i < messageRooms.size(); i++) {
            if (selectionTracker.isSelected((long) i)) selected++;
        }
        if (selected == 0) {
            mMainActivity.showToast(getString(R.string.toast_delete_message_choice));
            return;
        }

        final AlertDialog builder = new AlertDialog.Builder(mMainActivity).create();
        builder.setTitle(getString(R.string.dialog_messagelist_delete_title));
        builder.setMessage(getString(R.string.dialog_messagelist_delete_ask));
        builder.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.dialog_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        );
        builder.setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.dialog_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Delete
                        selectionTracker.getSelection();

                        List<MessageRoom> messageRooms = mMessageRoomEditAdapter.getMessageRooms();
                        boolean deletable;

                        // Fetched once per confirm and scanned for each selected room, so the work
                        // grows with selected rooms times contacts.
                        List<Contact> contacts = mDatabase
                                .contactDao()
                                .getMyContactAndUdgList(svm.getOwner());

                        for (int i = 0; i < messageRooms.size(); i++) {
                            if (selectionTracker.isSelected((long) i)) {
                                MessageRoom room = messageRooms.get(i);

                                deletable = true;
                                for (Contact contact : contacts) {
                                    // getPttRoomId() must not be null for any selected room.
                                    if (room.getPttRoomId().equals(contact.getNumLine())) {
                                        deletable = false;
                                        break;
                                    }
                                }

                                if (deletable)
                                    mViewModel.deleteMessageRoom(room);
                                else
                                    mViewModel.updateMessageIdEmpty(room);
                            }
                        }
                        // Same order as in onClick: the flag is set first so that clearing the
                        // selection raises no cancellation toast.
                        isDeleted = true;
                        selectionTracker.clearSelection();
                    }
                }
        );

        builder.show();
    }

    /**
     * This and the callbacks below are empty, so call, floor-control, registration and service
     * events do not change this screen.
     */
    @Override
    public void onCallState(IpgP929Call call, CallState state, String reason, ServiceData data) {

    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int status) {

    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int type, boolean timedOut, String callerId, String callerName, String calleeId, String calleeName) {

    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int type, boolean timedOut, String audioDevice, String mediaDeviceUUID, String mediaDeviceType, String reason) {

    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int type, String reason, boolean duplicatedPhone) {

    }

    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState state, int cause) {

    }

    @Override
    public void onFloorControlTalker(IpgP929Call call, String talker) {

    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int queuePosition, int queueSize) {

    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError errorCode) {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String friendlyName) {

    }

    /**
     * Answers false here, as onTryPTTMessage does below.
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
    public void onRegistrationState(RegistrationState state, String reason) {

    }

    @Override
    public void onMsrpState(IpgP929Call call, MsrpState state, String reason) {

    }

    @Override
    public void onGetOrganization(String msg) {

    }

    @Override
    public void onGetGroupList(ServiceData data) {

    }

    @Override
    public void onGetUdgMember(ServiceData data) {

    }

    @Override
    public void onGetChatHistory(ServiceData data) {

    }

    @Override
    public void onMessageReceived(ChatData data) {

    }

    @Override
    public void onChatMessageStateChanged(ChatData data, ChatState state) {

    }

    @Override
    public void onDownloadFile(ServiceData data) {

    }

    @Override
    public void onUploadFileStatus(int status) {

    }

    @Override
    public void onGetRoomId(ServiceData data) {

    }

    @Override
    public void onGetOrganizationNode(ServiceData data) {

    }

    @Override
    public void onGetOrganizationMembers(ServiceData data) {

    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData data) {

    }

    @Override
    public void onGetOrganizationRoot(ServiceData data) {

    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData data) {

    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData data) {

    }

    @Override
    public void onCscLogin(CscAuthState state, String reason) {

    }

    @Override
    public void onGetSTTGroups(ServiceData data) {

    }

    @Override
    public void onGetAffillation(ServiceData data) {

    }

    @Override
    public void onGetWatcheeInfo(ServiceData data) {

    }

    @Override
    public void onGetWatcheeList(ServiceData data) {

    }

    @Override
    public void onUserProfile(UserProfile user) {

    }

    @Override
    public void onServiceConfig(ServiceConfig service) {

    }

    @Override
    public void onGroupProfile(GroupProfile group) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData data) {

    }

    @Override
    public void onUpdateAffillation(ServiceData data) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData data) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData data) {

    }

    @Override
    public void onGetPresence(ServiceData data) {

    }

    @Override
    public void onGetUserAppSetting(ServiceData data) {

    }

    @Override
    public void onGetUdgNumber(ServiceData data) {

    }
}
