/*
 * Shows the message rooms in a RecyclerView and lets the user filter them by a search word. The
 * view model's room LiveData feeds the list adapter. While search mode is on, each change of the
 * view model's search text is matched against each room's contact or group name and private
 * number, and the matching rooms plus their highlight spans go to the adapter instead. The
 * mIsSearch flag gates that path: the search button sets it and setBack clears it. Most SDK
 * callbacks are empty; floor-control state goes to a child fragment, and PTT attempts are
 * delegated to the adapter under its lock.
 */
package com.evvodex.mcptt.ktp.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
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
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.dao.MessageRoomDao;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageRoomsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment listing the message rooms.
 * Use the {@link MessageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MessageFragment extends IpgP929_BaseFragment implements View.OnClickListener {
    private static final String TAG = "MessageFragment";

    private FragmentMessageRoomsBinding mBinding;
    private OnFragmentInteractionListener mListener;
    private MainActivity mMainActivity;
    private MessageViewModel mViewModel;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * True only between a tap on the search button and setBack; while false, every change to the
     * search text is ignored.
     */
    private boolean mIsSearch = false;

    private MessageRoomDao mMessageRoomDao;
    /**
     * Fetched lazily by getChatMessages on its first call and reused afterwards.
     */
    private PTTDataBase dataBase;

    /**
     * The view model's room list; it is read through getValue each time the adapter is reset, so
     * it gives the latest rooms once loaded.
     */
    private LiveData<List<MessageRoom>> messageRooms;

    private MessageRoomsListAdapter messageRoomsListAdapter;

    private StableIdKeyProvider stableIdKeyProvider;
    private MessageRoomsLookUp messageRoomsLookUp;
    /**
     * Built in setupSelectionTracker with Long keys taken from the RecyclerView's stable item ids.
     */
    private SelectionTracker selectionTracker;

    public MessageFragment() {
    }

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_rooms, container, false);
        mMessageRoomDao = Application.getInstance().getDataBase().messageRoomDao();

        //We need to Close ongoing Call Data Show
        CallShare.setAlertCall(false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the room list and search text outlive a recreated view.
        mViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Reset on each new view because the search text observer below receives the current value
        // as soon as it subscribes; with the flag false, that value does not start a search.
        mIsSearch = false;

        messageRooms = mViewModel.getMessageRooms();
        // getValue is null here if the rooms have not been loaded yet; the observer below hands
        // each later value to the adapter.
        messageRoomsListAdapter = new MessageRoomsListAdapter(mMainActivity, messageRooms.getValue());
        messageRoomsListAdapter.setmRecyclerView(mBinding.messageRoomsRecyclerview);

        // Item changes do not resize the RecyclerView itself, which lets it skip a full relayout
        // on adapter updates.
        mBinding.messageRoomsRecyclerview.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.messageRoomsRecyclerview.setLayoutManager(layoutManager);
        mBinding.messageRoomsRecyclerview.setAdapter(messageRoomsListAdapter);

        // Must run after setAdapter, because the tracker builder reads the adapter from the
        // RecyclerView; the finished tracker is then shared with the adapter.
        setupSelectionTracker();
        messageRoomsListAdapter.setmSelectionTracker(selectionTracker);

        // Every change passes the full room list to the adapter, including while a search result
        // is on screen.
        messageRooms.observe(getViewLifecycleOwner(),
                roomList -> {
                    messageRoomsListAdapter.setMessageRooms(messageRooms.getValue());
        });

        //메시지 방 리스트 스크롤 이벤트
        mBinding.messageRoomsRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.d(TAG, ": scroll");

            }
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Starting a drag hides the soft keyboard opened for the search field; the idle
                // and settling states only log.
                switch (newState) {
                    // The view is not scrolling.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        break;

                    // Dragging.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        InputMethodManager imm = (InputMethodManager) ((MainActivity)getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mBinding.textToSearch.getWindowToken(), 0);
                        break;

                    // Animating.
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
                Log.d(TAG, ": newState: " + newState);
            }
        });

        //recycler view selection
        selectionTracker.addObserver(
                new SelectionTracker.SelectionObserver() {
                    // Both callbacks only defer to the defaults, so selection changes have no
                    // extra effect in this fragment.
                    @Override
                    public void onSelectionChanged() {
                        super.onSelectionChanged();
                    }

                    @Override
                    public void onItemStateChanged(@NonNull Object key, boolean selected) {
                        super.onItemStateChanged(key, selected);
                    }
                });

        //메시지 방 선택지
        mBinding.editFab.setOnClickListener((View view) -> {
            AppShare.pushBackPressScreen(4);
            MainFragmentChanger.getInstance().setPageChange(mMainActivity, 43);
        });

        //메시지 방 검색
        mViewModel.getSearchText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String searchWord) {
                // Only acts in search mode; setBack clears the flag before it empties the text, so
                // that reset never reaches this branch.
                if (mIsSearch) {
                    Log.d(TAG, ": mViewModel.getmSearchText().observe: searchWord: " + searchWord);
                    // An empty word hides the nothing-found notice and restores the full list; any
                    // other word filters the current rooms.
                    if(searchWord.isEmpty()) {
                        mBinding.messageSearchResultNothing.setVisibility(View.GONE);
                        setMyMessageRoom();
                    } else {
                        setSearchedResult(messageRooms.getValue(), searchWord);
                    }
                }
            }
        });

        mBinding.messageSearchButton.setOnClickListener(this);
        mBinding.messageSearchExitButton.setOnClickListener(this);

        // Hides the soft keyboard whenever the search field loses focus.
        mBinding.textToSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });


    }

    /**
     * Builds two parallel lists: the rooms whose name or number contains the word, and one span
     * record per matched room at the same index, which the adapter reads by row position. Private
     * rooms match on contact name and room number, group rooms on group name only; other room
     * types have neither and never match. Each span runs from the match index to that index plus
     * the word length.
     */
    private void setSearchedResult(List<MessageRoom> messageRooms, String searchWord) {

        List<MessageRoom> tempMessageRooms = new ArrayList<>();
        List<ObjForSearchList> listForSpan = new ArrayList<>();

        int position1 = -1;
        int position2 = -1;

        int searchTextLength = searchWord.length();

        for (int i = 0; i < messageRooms.size(); ++i) {
            MessageRoom tempMessageRoom = messageRooms.get(i);
            // Lowering the type makes the private and group checks case-insensitive.
            String roomType = tempMessageRoom.getRoomType().toLowerCase();
            String roomNumber = tempMessageRoom.getRoomNumber();
            boolean isRoomTypePrivate = roomType.equals("private");
            boolean isRoomTypeGroup = roomType.equals("group");

            //in case of private: name & number
            String name = null;
            String number = null;

            if(isRoomTypePrivate) {
                name = DbShare.getName(roomNumber);
                number = roomNumber;
            } else if(isRoomTypeGroup) {
                name = DbShare.getGroupName(roomNumber);
                number = null;
            }

            // A negative index means no match; a null name or number counts as no match without
            // being searched.
            position1 = name == null ? -1 : InitialSearch.findMatchStringIndex(name, searchWord);
            position2 = number == null ? -1 : InitialSearch.findMatchStringIndex(number, searchWord);

            // For the word "ab" (length 2) found in a name at 3 and in a number at 0, the record
            // holds the name span 3 to 5 and the number span 0 to 2.
            if (position2 > -1 || position1 > -1) {
                tempMessageRooms.add(tempMessageRoom);

                if (position2 > -1 && position1 > -1) {
                    //둘 다 검색된 경우
                    listForSpan.add(
                            new ObjForSearchList(true, true,
                                    position1, position1 + searchTextLength,
                                    position2, position2 + searchTextLength
                            )
                    );
                } else if (position2 > -1) {
                    // Number-only match: a single span over the number.
                    listForSpan.add(
                            new ObjForSearchList(false,
                                    position2, position2 + searchTextLength
                            )
                    );
                } else if (position1 > -1) {
                    // Name-only match: a single span over the name.
                    listForSpan.add(
                            new ObjForSearchList(true,
                                    position1, position1 + searchTextLength
                            )
                    );
                }

            }


        }

        // An empty result shows the nothing-found notice, and the empty list is still passed to
        // the adapter.
        if (tempMessageRooms.size() == 0) {
            mBinding.messageSearchResultNothing.setVisibility(View.VISIBLE);
        } else {
            mBinding.messageSearchResultNothing.setVisibility(View.GONE);
        }

        messageRoomsListAdapter.setMessageRoomsOfSearchResult(tempMessageRooms, searchWord, listForSpan);

    }



    /**
     * Uses the RecyclerView's stable item ids as Long selection keys, the custom lookup to map
     * touches to rows, and a predicate that lets any row, and any number of rows, be selected. The
     * id string names this selection when its state is saved.
     */
    private void setupSelectionTracker() {
        stableIdKeyProvider
                = new StableIdKeyProvider(mBinding.messageRoomsRecyclerview);

        messageRoomsLookUp
                = new MessageRoomsLookUp(mBinding.messageRoomsRecyclerview);

        selectionTracker =
                new SelectionTracker.Builder<>(
                        "message_selection_id",
                        mBinding.messageRoomsRecyclerview,
                        stableIdKeyProvider,
                        messageRoomsLookUp,
                        StorageStrategy.createLongStorage()
                ).withSelectionPredicate(
                        SelectionPredicates.createSelectAnything()
                ).build();
    }

    @Override
    public void onClick(View v) {

        InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

        switch (v.getId()) {
            // Enters search mode: hides the edit button, shows the search line, focuses the field
            // and forces the keyboard open.
            case R.id.message_search_button:
                if (mBinding.editFab.getVisibility() == View.VISIBLE)
                    mBinding.editFab.setVisibility(View.GONE);

                mIsSearch = true;
                mBinding.messageSearchLine.setVisibility(View.VISIBLE);
                mBinding.textToSearch.requestFocus();

                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);

                break;
            // Leaves search mode. setBack must come before setMyMessageRoom so the emptied search
            // text is ignored by the observer and the full list is restored only once.
            case R.id.message_search_exit_button:
                if (mBinding.editFab.getVisibility() == View.GONE)
                    mBinding.editFab.setVisibility(View.VISIBLE);

                mBinding.messageSearchResultNothing.setVisibility(View.GONE);

                imm.hideSoftInputFromWindow(mBinding.textToSearch.getWindowToken(), 0);
                setBack();
                setMyMessageRoom();

                break;
        }


    }

    /**
     * Leaves search mode without restoring the room list. The flag is cleared before the text is
     * emptied, so the search observer skips this change.
     */
    public void setBack() {

        Log.d(TAG, "C setBack");

        mIsSearch = false;
        mViewModel.searchText.setValue("");

        mBinding.messageSearchLine.setVisibility(View.GONE);

    }

    private void setMyMessageRoom(){

        Log.d(TAG, ": ##### setMyMessageRoom ===========================================================");

        // Passes the full, unfiltered room list to the adapter.
        messageRoomsListAdapter.setMessageRooms(messageRooms.getValue());

    }


    /**
     * Called when the fragment is attached to its activity
     *
     * @param context from Activity
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be MainActivity, or this cast throws a ClassCastException; the listener is
        // set only when the host implements it and stays null otherwise.
        mMainActivity = (MainActivity) context;

        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }



    @Override
    public void init(String... params) {
    }

    @Override
    public void release(String... params) {
    }

    @Override
    public void onRegistrationState(RegistrationState registrationState, String regDomain) {
    }

    @Override
    public void onServiceConfig(ServiceConfig serviceConfig) {
    }

    @Override
    public void onCscLogin(CscAuthState cscAuthState, String message) {
    }

    @Override
    public void onUserProfile(UserProfile userProfile) {
        // Redraws every room row when a user profile arrives.
        messageRoomsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {
    }

    @Override
    public void onCallState(IpgP929Call ipgP929Call, CallState callState, String remark, ServiceData data) {
    }

    @Override
    public void onMsrpState(IpgP929Call ipgP929Call, MsrpState msrpState, String error) {
    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call ipgP929Call, int sessionType, boolean isIncoming, String sessionId, String callId, String from, String to) {
    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call ipgP929Call, int preState) {
    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call ipgP929Call, int sessionType, boolean isIncoming, String sessionId, String callId, String from, String to) {
    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call ipgP929Call, int sessionType, String remark, boolean isIncoming) {
    }

    @Override
    public void onFloorControlState(IpgP929Call ipgP929Call, FloorControlState floorControlState, int requestHandle) {
        // Forwards floor-control state to the fragment placed in the PTT button container of this
        // fragment's child fragment manager.
        IpgP929_BaseFragment fragment = (IpgP929_BaseFragment) getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        fragment.onFloorControlState(ipgP929Call, floorControlState, requestHandle);
    }

    @Override
    public void onFloorControlError(IpgP929Call ipgP929Call, FloorControlError floorControlError) {
    }

    @Override
    public void onFloorControlTalker(IpgP929Call ipgP929Call, String talker) {
    }

    @Override
    public void onFloorControlLAS(IpgP929Call ipgP929Call, String las) {
    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call ipgP929Call, int position, int max) {
    }

    @Override
    public void onGetOrganization(String d) {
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
    public void onGetUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData serviceData) {
    }

    @Override
    public void onGetPresence(ServiceData serviceData) {

    }

    @Override
    public void onGetSTTGroups(ServiceData serviceData) {
    }

    @Override
    public void onGetWatcheeList(ServiceData serviceData) {
    }

    @Override
    public void onGetWatcheeInfo(ServiceData serviceData) {

    }

    @Override
    public void onGetUdgNumber(ServiceData serviceData) {

    }

    @Override
    public void onGetUdgMember(ServiceData serviceData) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData serviceData) {

    }

    @Override
    public void onGetAffillation(ServiceData serviceData) {

    }

    @Override
    public void onUpdateAffillation(ServiceData serviceData) {
    }


    @Override
    public void onChatMessageStateChanged(ChatData chatData, ChatState chatState) {
    }

    @Override
    public void onUploadFileStatus(int i) {

    }

    @Override
    public void onDownloadFile(ServiceData serviceData) {
    }

    @Override
    public void onGetChatHistory(ServiceData serviceData) {
    }

    @Override
    public void onMessageReceived(ChatData chatData) {
        // Only logs the text of an incoming message.
        Log.d(TAG, "Message Fragment received: " + chatData.getText());
    }

    @Override
    public void onGetRoomId(ServiceData serviceData) {
    }

    @Override
    public void onGetGroupList(@Nullable ServiceData serviceData) {
    }

    @Override
    public boolean onTryPTTMessage() {
        // Runs under the adapter's lock, which onTryPTTCall and setNotificationData also take, so
        // none of these calls overlap on the adapter. With no adapter yet, this reports true.
        if(messageRoomsListAdapter != null) {
            synchronized (messageRoomsListAdapter) {
                return messageRoomsListAdapter.onTryPTTMessage();
            }
        }
        return true;
    }

    @Override
    public boolean onTryPTTCall() {
        Log.d(TAG, "onTryPTTCall()");
        // Same delegation under the same lock, but this returns false when there is no adapter.
        if(messageRoomsListAdapter != null) {
            synchronized (messageRoomsListAdapter) {
                return messageRoomsListAdapter.onTryPTTCall();
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setNotificationData(boolean bPushNotification) {
        // Passes the push-notification flag to the adapter's setVideoReady and redraws all rows
        // under the shared lock; does nothing before the adapter exists.
        if(messageRoomsListAdapter != null) {
            synchronized (messageRoomsListAdapter) {
                messageRoomsListAdapter.setVideoReady(bPushNotification);
                messageRoomsListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Looks up the messages of the given room by its idx for the owner stored under the mOwner
     * setting.
     */
    public List<ChatMessage> getChatMessages(MessageRoom messageRoom) {

        if(dataBase == null) {
            dataBase = Application.getInstance().getDataBase();
        }

        return dataBase.chatMessageDao().findMessageListByRoomIdx(
                SettingValuesManager.getInstance().getString("mOwner"), messageRoom.getIdx()
        );

    }



}
