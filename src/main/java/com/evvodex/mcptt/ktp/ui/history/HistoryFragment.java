/*
 * Shows the user's call history in three date buckets (today, yesterday, and everything older) and
 * lets the user search across all of them. The ViewModel's LiveData feeds an observer that clears
 * the shared callHistoryListMap, refills it through makeListMapByDate, and then hands the bucket
 * picked by mPresentClickedDateCode to HistoryAdapter. The date buttons only change that code and
 * the button highlight, while the search watcher works out a name and a number for each entry and
 * passes the matches plus highlight ranges to the adapter. onCreateView must run before
 * onActivityCreated, because the map, views and adapter that the observer and the watcher use are
 * created there. Most SDK callbacks do nothing; a few forward to the adapter or to the child
 * fragment in the PTT button container.
 */
package com.evvodex.mcptt.ktp.ui.history;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.database.entities.GroupInfo;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.model.AppRoomId;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener so that the three date buttons and the two search buttons all go
 * through onClick.
 */
public class HistoryFragment extends IpgP929_BaseFragment implements View.OnClickListener
{
    private static final String TAG = "HistoryFragment";

    /**
     * Assigned in onActivityCreated and dereferenced by performClickOnDateButton.
     */
    private HistoryViewModel mViewModel;
    private Context mContext;

    // Date 선택 (offset) : 0(today), -1(yesterdary), -2(before yesterday)
    private static final int DATE_OPTION_TODAY = 0;
    private static final int DATE_OPTION_YESTERDAY = -1;
    private static final int DATE_OPTION_BEFORE_YESTERDAY = -2;
    private Button mTodayButton;
    private Button mYesterdayButton;
    private Button mBeforeYesterdayButton;
    /**
     * Always one of the three DATE_OPTION offsets, which are also the keys of callHistoryListMap;
     * the observer and an emptied search box both re-show the bucket stored under this key.
     */
    private int mPresentClickedDateCode;

    private LinearLayout mSearchButton;
    private LinearLayout mSearchExitButton;
    private ConstraintLayout mSearchLine;
    private EditText mSearchEditText;
    private Date mSearchDate;
    /**
     * Made visible only when a non-empty search matches no entry, and hidden again when the box is
     * emptied or a match appears.
     */
    private TextView mSearchTextNothing;

    private FloatingActionButton mFab;
    private RecyclerView mHistoryRecyclerView;
    private LinearLayoutManager layoutManager;

    private HistoryAdapter mHistoryAdapter;
    /**
     * Cached once so onActivityCreated can push its current value to the adapter before the
     * observer's first delivery.
     */
    private LiveData<List<CallInfoHistory>> callInfoHistories;
    /**
     * The three keys are created in onCreateView and their lists are cleared and refilled in
     * place, never replaced, so get(0), get(-1) and get(-2) return non-null lists after that
     * point.
     */
    private HashMap<Integer, List<CallInfoHistory>> callHistoryListMap; // [today, yesterday, before yesteday]

    private SettingValuesManager settingValuesManager;
    private MainActivity mMainActivity;

    public static HistoryFragment newInstance()
    {
        return new HistoryFragment();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        mContext = context;
        mMainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Log.d(TAG, "historyfragment onCreateView() ");
        // The singleton's getOwner() gives the user's own number, which the search compares
        // against toNumber to pick the other party.
        settingValuesManager = SettingValuesManager.getInstance();

        CallShare.setAlertCall(false);
        CallShare.getNotificationIcon();

        View view = inflater.inflate(R.layout.fragment_history, container, false);

        // Rebuilt on every onCreateView, so all buckets start empty until the LiveData observer
        // fills them.
        callHistoryListMap = new HashMap<>();
        callHistoryListMap.put(0, new ArrayList<>());
        callHistoryListMap.put(-1, new ArrayList<>());
        callHistoryListMap.put(-2, new ArrayList<>());
        mPresentClickedDateCode = 0; // 'today' is default


        mTodayButton = view.findViewById(R.id.btn_today);
        mTodayButton.setOnClickListener(this);
        mYesterdayButton = view.findViewById(R.id.btn_yesterday);
        mYesterdayButton.setOnClickListener(this);
        mBeforeYesterdayButton = view.findViewById(R.id.btn_before_yesterday);
        mBeforeYesterdayButton.setOnClickListener(this);


        mSearchLine = view.findViewById(R.id.history_search_line);
        mSearchButton = view.findViewById(R.id.history_search_button);
        mSearchButton.setOnClickListener(this);
        mSearchExitButton = view.findViewById(R.id.history_search_exit_button);
        mSearchExitButton.setOnClickListener(this);

        mSearchEditText = view.findViewById(R.id.text_to_search);
        mSearchTextNothing = view.findViewById(R.id.history_search_result_nothing);


        mFab = view.findViewById(R.id.edit_fab);
        mHistoryRecyclerView = view.findViewById(R.id.list_history);
        layoutManager = new LinearLayoutManager(getActivity().getApplication(), RecyclerView.VERTICAL, false);
        mHistoryRecyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip a relayout on updates.
        mHistoryRecyclerView.setHasFixedSize(true);

        mHistoryAdapter = new HistoryAdapter((MainActivity) getActivity());
        mHistoryRecyclerView.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setRecyclerView(mHistoryRecyclerView);
        // Highlights the Today button to match the default code set above.
        initDateButtons(mPresentClickedDateCode);

        mHistoryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // hide the keyboard once the user starts dragging the list
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Reached only once dragging starts, so the keyboard goes away while the user
                    // scrolls the results.
                    InputMethodManager imm = (InputMethodManager) ((MainActivity) getActivity()).getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), 0);
                }

                Log.d(TAG, ": newState: " + newState);
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {

        super.onActivityCreated(savedInstanceState);

        Calendar cal = Calendar.getInstance();

        // Scoped to this fragment, so the ViewModel and its LiveData outlive configuration changes
        // of the fragment's view.
        mViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        callInfoHistories = mViewModel.getCallInfoHistories();

        // Each emission clears all three buckets before re-bucketing; without the clears, entries
        // from earlier emissions would be duplicated. The view lifecycle owner stops delivery once
        // the view is destroyed.
        mViewModel.getCallInfoHistories().observe(getViewLifecycleOwner(), list -> {
            callHistoryListMap.get(0).clear();
            callHistoryListMap.get(-2).clear();
            callHistoryListMap.get(-1).clear();
            makeListMapByDate(list);
            setCallinfoHistories(callHistoryListMap.get(mPresentClickedDateCode));
        });

        // Until the observer first delivers, the adapter gets the raw LiveData value, which is not
        // split by date and is null before the first load.
        setCallinfoHistories(callInfoHistories.getValue());

        mFab.setOnClickListener(view -> {
            // Pushes a screen code onto AppShare's back-press stack first, then asks
            // MainFragmentChanger to switch pages; both numeric codes are passed as they are.
            AppShare.pushBackPressScreen(3);
            MainFragmentChanger.getInstance().setPageChange(mMainActivity, 28);
        });



        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence searchText, int start, int before, int count) {
                // Runs on every keystroke and redoes the whole filter from the buckets, so results
                // never depend on the previous search.
                String text = searchText.toString();

                // An emptied box ends the search: the no-result label is hidden and the selected
                // date bucket is shown again.
                if (text == null || text.isEmpty()) {
                    mSearchTextNothing.setVisibility(View.GONE);
                    setCallinfoHistories(callHistoryListMap.get(mPresentClickedDateCode));
                    return;
                }

                List<CallInfoHistory> todayList = callHistoryListMap.get(0);
                List<CallInfoHistory> yesterdayList = callHistoryListMap.get(-1);
                List<CallInfoHistory> beforeYesterdayList = callHistoryListMap.get(-2);

                // The search goes on when today has no calls, so yesterday or older calls can
                // still match.
                if (todayList == null || yesterdayList == null || beforeYesterdayList == null) {
                    return;
                }

                // The search ignores the selected date and covers every bucket, in the order
                // today, yesterday, older, which is also the order of the results.
                List<CallInfoHistory> list = new ArrayList<>();
                list.addAll(todayList);
                list.addAll(yesterdayList);
                list.addAll(beforeYesterdayList);

                List<CallInfoHistory> filteredList = new ArrayList<>();
                List<ObjForSearchList> arrAllFoundPos = new ArrayList<>();

                // Used for the end of each highlight range: for example, text "12" found at index
                // 3 gives the range 3 to 5.
                int searchTextLength = searchText.length();

                for (int i = 0; i < list.size(); i++) {
                    CallInfoHistory history = list.get(i);

                    // A null toNumber is replaced by a fixed placeholder text, so the owner
                    // comparison below cannot throw.
                    String toNumber = history.getToNumber() != null ? history.getToNumber() : "번호 없음";
                    String groupId = history.getGroupId();
                    int sessionType = history.getSessionType();
                    // bGroup marks any entry whose group id is non-empty.
                    boolean bGroup = TextUtils.isEmpty(groupId) ? false : true;
                    boolean bPDG = IpgP929_Utils.isPDGSessionType(sessionType);
                    boolean bUDG = IpgP929_Utils.isUDGSessionType(sessionType);

                    // For session type 0 the type does not tell the kind of call, so the presence
                    // of a group id decides whether it counts as PDG.
                    if (sessionType == 0) {
                        bPDG = bGroup;
                    }

                    String from_id = "";

                    // Chooses the other side's identity: the group id for group calls, the inviter
                    // when the user was the callee, and otherwise toNumber. For example, with
                    // owner "1001", toNumber "1001" and inviter "2002", from_id becomes "2002".
                    if (history.getGroupId() != null && !history.getGroupId().isEmpty())
                        from_id = history.getGroupId();
                    else if (toNumber.equals(settingValuesManager.getOwner()))
                        from_id = history.getInvitingUserId();
                    else
                        from_id = history.getToNumber();

                    String userName = "";

                    /* 그룹 이름 표시 변경 */
                    if (bPDG || bUDG) {

                        // group IDs starting with A or R are handled like UDG
                        if (bUDG || history.getGroupId().startsWith("A") || history.getGroupId().startsWith("R")) {
                            // The inviter's name is the fallback label when the UDG has no stored
                            // group name.
                            userName = DbShare.getName(history.getInvitingUserId());

                            String infoText = history.getWarningText();
                            // UDG members are parsed from the entry's warning text, not from a
                            // separate field.
                            ArrayList<String> members = IpgP929_Utils.getUDGMembersByInfoText(infoText);
                            // members may be null here; the name branches below then count zero
                            // members.
                            if (members != null && members.size() > 0) {
                                // The search has a side effect: it stores each matching UDG member
                                // list in CallShare as the connected call numbers.
                                CallShare.setUdgConnectedCallNumber(members);
                            }

                            // The label becomes groupName(count) when a name is found and
                            // inviterName(count) otherwise; for example, group "Team" with 3
                            // members gives "Team(3)".
                            String groupName = DbShare.getNameUDG(infoText);
                            if (!TextUtils.isEmpty(groupName)) {
                                userName = groupName + "(" + (members != null ? members.size() : 0) + ")";
                            } else {
                                userName += "(" + (members != null ? members.size() : 0) + ")";
                            }
                        } else {
                            // If the group isn't stored or has no name, show the short group number.
                            NumberMaker numberMaker = NumberMakerImpl.getInstance();
                            /* 그룹 이름 표시 위해서 GroupNumber 로 GroupInfo 조회 */
                            GroupInfo groupInfo = PTTDataBase.getmttDatabase().groupInfoDao()
                                    .findGroupInfoByGroupNum(settingValuesManager.getOwner(), from_id);
                            if (groupInfo != null) {
                                // A stored group with an empty name falls back to the short group
                                // number, just like a group that is not stored at all.
                                if ((groupInfo.getGroupName().isEmpty())) {
                                    userName = numberMaker.makeShortGroupNumber(from_id);
                                } else {
                                    userName = groupInfo.getGroupName();
                                }
                            } else
                                userName = numberMaker.makeShortGroupNumber(from_id);
                        }

                    }

                    PTTDataBase.getmttDatabase().contactDao()
                            .findContactByPttNumber(settingValuesManager.getOwner(), from_id);
                    // For non-group entries, the contact name for from_id replaces whatever label
                    // was built above.
                    if (!bGroup) {
                        userName = DbShare.getName(from_id);
                    }

                    NumberMaker numberMaker = NumberMakerImpl.getInstance();
                    String number = from_id;
                    String name = userName;

                    // Each index is the match position from InitialSearch, or -1 when there is no
                    // match or the string is null; the null guards matter because from_id can be a
                    // null toNumber.
                    int nameIndex = name == null ? -1 : InitialSearch.findMatchStringIndex(name, text);
                    int numberIndex = number == null ? -1 : InitialSearch.findMatchStringIndex(number, text);

                    // filteredList and arrAllFoundPos grow together, so the match ranges at index
                    // i belong to the entry at index i.
                    if (numberIndex > -1 || nameIndex > -1) {
                        filteredList.add(history);

                        // Each range runs from the start index up to start plus the search length;
                        // for example, name "Kim" with text "Ki" gives 0 to 2 for the name.
                        if (numberIndex > -1 && nameIndex > -1) {
                            arrAllFoundPos.add(new ObjForSearchList(true, true, nameIndex, nameIndex + searchTextLength, numberIndex, numberIndex + searchTextLength));
                        } else if (numberIndex > -1) {
                            arrAllFoundPos.add(new ObjForSearchList(false, numberIndex, numberIndex + searchTextLength));
                        } else if (nameIndex > -1) {
                            arrAllFoundPos.add(new ObjForSearchList(true, nameIndex, nameIndex + searchTextLength));
                        }
                    }
                }

                if (filteredList.size() == 0) {
                    mSearchTextNothing.setVisibility(View.VISIBLE);
                } else {
                    mSearchTextNothing.setVisibility(View.GONE);
                }
                // Search results go through a separate adapter call with the text and ranges, so
                // the stored date buckets stay unchanged.
                mHistoryAdapter.setCallInfoHistoriesOfSearchRst(filteredList, text, arrAllFoundPos);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    private String getDisplayNumber(CallInfoHistory callInfoHistory)
    {
        // Uses the same identity rule as the search (group id, then the inviter when toNumber is
        // the owner, then toNumber), but reads the owner through getString("mOwner") and guards
        // against a null toNumber.
        return callInfoHistory.getGroupId() != null && !callInfoHistory.getGroupId().isEmpty() ? callInfoHistory.getGroupId() : callInfoHistory.getToNumber() != null && callInfoHistory.getToNumber().equals(SettingValuesManager.getInstance().getString("mOwner")) ? callInfoHistory.getInvitingUserId() : callInfoHistory.getToNumber();
    }

    private void setCallinfoHistories(List<CallInfoHistory> list)
    {
        mHistoryAdapter.setCallInfoHistories(list);
    }

    private void makeListMapByDate(List<CallInfoHistory> list)
    {
        // Maps offsets 0 and -1 to their yyyy/MM/dd strings, so entries are compared by calendar
        // day and not by time of day.
        Map<Integer, String> stringMap = new HashMap<>();
        Date today = new Date();
        // Yesterday is now minus 86,400,000 ms (24 h), formatted to a day string.
        Date yesterday = new Date(today.getTime() - 24 * 60 * 60 * 1000L);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");

        stringMap.put(DATE_OPTION_TODAY, simpleDateFormat.format(today));
        stringMap.put(DATE_OPTION_YESTERDAY, simpleDateFormat.format(yesterday));

        // A null list leaves every bucket empty, because the observer has already cleared them.
        if (null == list) {
            Log.d(TAG, "makeListMapByDate list is null");
            return;
        }

        for (CallInfoHistory history : list) {

            // An entry whose start day is neither today's nor yesterday's string, including any
            // future day, falls into the before-yesterday bucket, which therefore holds all older
            // history.
            if (simpleDateFormat.format(history.getStartDateDateType()).equals(stringMap.get(DATE_OPTION_TODAY))) {
                callHistoryListMap.get(DATE_OPTION_TODAY).add(history);
            } else if (simpleDateFormat.format(history.getStartDateDateType()).equals(stringMap.get(DATE_OPTION_YESTERDAY))) {
                callHistoryListMap.get(DATE_OPTION_YESTERDAY).add(history);
            } else {
                callHistoryListMap.get(DATE_OPTION_BEFORE_YESTERDAY).add(history);
            }

        }
    }

    @Override
    public void onResume()
    {
        // CallShare is cleared on every resume, before the base class's onResume runs.
        CallShare.clear();
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Hides the keyboard whenever the fragment stops, so it does not stay open over the next
        // screen.
        InputMethodManager imm = (InputMethodManager) ((MainActivity) getActivity()).getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), 0);
    }

    public void setNotificationData(boolean is_alert)
    {
        // The null check covers calls made before onCreateView has created the adapter; the
        // adapter is also the lock used by onTryPTTCall and onTryPTTMessage.
        if (mHistoryAdapter != null) {
            synchronized (mHistoryAdapter) {
                mHistoryAdapter.setVideoReady(is_alert);
                mHistoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        Log.d(TAG, "historyfragment onClick() called with: view = [" + view.getId() + "]");
        // Ids other than the five handled buttons fall through and do nothing.
        switch (view.getId()) {
            case R.id.btn_today: {
                performClickOnDateButton(DATE_OPTION_TODAY);
            }
            break;

            case R.id.btn_yesterday: {
                performClickOnDateButton(DATE_OPTION_YESTERDAY);
            }
            break;

            case R.id.btn_before_yesterday: {
                performClickOnDateButton(DATE_OPTION_BEFORE_YESTERDAY);
            }
            break;
            case R.id.history_search_button: {
                performClickOnSearchButton();
            }
            break;

            case R.id.history_search_exit_button: {
                performClickSearchExitButton();
            }
            break;
        }
    }

    private void performClickOnSearchButton()
    {
        Log.d(TAG, "historyfragment performClickOnSearchButton() called");
        // Shows the search row, focuses the box and forces the soft keyboard open.
        mSearchLine.setVisibility(View.VISIBLE);
        mSearchEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void performClickSearchExitButton()
    {
        Log.d(TAG, "#####R.id.contact_frag_search_exit_button");
        // Clearing the text fires onTextChanged with an empty string, which hides the no-result
        // label and re-shows the current bucket before the view resets to Today below.
        mSearchEditText.setText("");
        InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), 0);
        mSearchLine.setVisibility(View.GONE);
        performClickOnDateButton(DATE_OPTION_TODAY);
    }

    private void performClickOnDateButton(int dateOffSet)
    {
        // This log line reads the LiveData value, which is null before the first database load and
        // is then logged as size 0.
        List<CallInfoHistory> loggedList = mViewModel.getCallInfoHistories().getValue();
        Log.d(TAG, "historyfragment performClickOnDateButton " + dateOffSet + "size of list : " + (loggedList == null ? 0 : loggedList.size()));

        // The code is stored before the highlight and the list are updated, so the observer and
        // the search reset later use this bucket.
        mPresentClickedDateCode = dateOffSet;
        initDateButtons(mPresentClickedDateCode);

        // Get the current date
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, dateOffSet);
        setCallinfoHistories(callHistoryListMap.get(dateOffSet));

    }

    private void initDateButtons(int dateClicked)
    {
        // The selected button gets the check drawable; passing 0 to the others removes their
        // background.
        mTodayButton.setBackgroundResource(DATE_OPTION_TODAY == dateClicked ? R.drawable.btn_menu_check_3 : 0);
        mYesterdayButton.setBackgroundResource(
                DATE_OPTION_YESTERDAY == dateClicked ? R.drawable.btn_menu_check_3 : 0);
        mBeforeYesterdayButton.setBackgroundResource(
                DATE_OPTION_BEFORE_YESTERDAY == dateClicked ? R.drawable.btn_menu_check_3 : 0);
    }

    /**
     * Nothing is initialized here; the params are ignored.
     */
    @Override
    public void init(String... params)
    {
    }

    @Override
    public void onRegistrationState(RegistrationState state, String message)
    {
        Log.d(TAG, "historyfragment onRegistrationState() ");
    }

    @Override
    public void onCscLogin(CscAuthState state, String message)
    {

    }

    @Override
    public void onCallState(IpgP929Call call, CallState state, String message, ServiceData data)
    {
    }

    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState state, int priority)
    {
        // Floor-control state is handled by the child fragment in the PTT button container, not by
        // this list.
        IpgP929_BaseFragment pttButton = (IpgP929_BaseFragment) getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        pttButton.onFloorControlState(call, state, priority);
    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError error)
    {
        // not used here
    }

    @Override
    public void onFloorControlTalker(IpgP929Call call, String number)
    {
        // not used here
    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String number)
    {
        // not used here
    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int posistion, int size)
    {
        // not used here
    }

    @Override
    public void onGetRoomId(ServiceData data)
    {
        // The room data arrives as JSON; a parse failure is swallowed and leaves roomInfo null,
        // which skips all the work below.
        Log.d(TAG, ": onGetRoomId: ## ret ##: " + data.data);

        AppRoomId roomInfo = null;
        try {
            Gson gson = new Gson();
            roomInfo = gson.fromJson(data.data, AppRoomId.class);
            Log.d(TAG, ": userList " + roomInfo.userList);
        } catch (Exception e)
        {
        }

        String tgId = null;
        String roomId = null;

        if (null != roomInfo) {
            tgId = roomInfo.tgId;
            roomId = roomInfo.roomId;

        }

        boolean udgCall = CallShare.isUdgCall();

        // Acts only during a UDG call with a tgId and at least two users: it saves the room
        // mapping and sets the talker display to the owner's short number plus the user count, for
        // example "1001(3)".
        if ((tgId != null) && udgCall) {
            if (roomInfo.userList.size() >= 2) {
                DbShare.saveRoomNumberForTgid(roomInfo);

                String owner = settingValuesManager.getOwner();
                String ownerShort = NumberMakerImpl.getInstance().makeShortNumber(owner);

                String udgDisplay = ownerShort + "(" + roomInfo.userList.size() + ")";

                AppShare.setDisplayPhoneStateTalker(udgDisplay);
                Log.d(TAG, ": UDG DISPLAY: " + udgDisplay);
            }
        }
    }

    @Override
    public void onServiceConfig(ServiceConfig config)
    {
    }

    @Override
    public void onUpdateDeviceInfo(ServiceData data)
    {
    }

    @Override
    public void onUserProfile(UserProfile userProfile)
    {
        // A profile update may change displayed names, so every row is rebound.
        mHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile)
    {
    }

    @Override
    public void onGetPresence(ServiceData data)
    {
    }

    @Override
    public void onGetSTTGroups(ServiceData data)
    {
    }

    @Override
    public void onUpdateSTTGroups(ServiceData data)
    {
    }

    @Override
    public void onGetUserAppSetting(ServiceData data)
    {
    }

    @Override
    public void onUpdateUserAppSetting(ServiceData data)
    {
    }

    @Override
    public void onGetGroupList(ServiceData data)
    {
    }

    @Override
    public void onGetAffillation(ServiceData data)
    {
    }

    @Override
    public void onUpdateAffillation(ServiceData data)
    {
    }

    @Override
    public void onGetOrganizationRoot(ServiceData data)
    {
    }

    @Override
    public void onGetOrganization(String organizationNumber)
    {
    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int type, boolean bVideo, String to_id, String from_id, String groupId, String inviterId)
    {
        // The keyboard is hidden when a call is about to connect, so it does not cover the call
        // screen.
        InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), 0);
    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int type, String reason, boolean bVideo)
    {
    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int type, boolean bVideo, String to_id, String from_id, String groupId, String inviterId)
    {
    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int state)
    {
    }

    @Override
    public void onGetUdgNumber(ServiceData data)
    {
        // UDG number results go to the child PTT button fragment, as the floor-control state does.
        IpgP929_BaseFragment pttButton = (IpgP929_BaseFragment) getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        pttButton.onGetUdgNumber(data);
    }

    @Override
    public void onGetUdgMember(ServiceData data)
    {
    }

    @Override
    public void onDownloadFile(ServiceData data)
    {
    }

    @Override
    public void onUploadFileStatus(int fileTransferStatus)
    {

    }

    @Override
    public void onMsrpState(IpgP929Call call, MsrpState state, String message)
    {
    }

    @Override
    public void onGetOrganizationNode(ServiceData data)
    {
    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData data)
    {
    }

    @Override
    public void onGetOrganizationMembers(ServiceData data)
    {
    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData data)
    {
    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData data)
    {
    }

    @Override
    public void onGetWatcheeInfo(ServiceData data)
    {
    }

    @Override
    public void onGetWatcheeList(ServiceData data)
    {
    }

    @Override
    public boolean onTryPTTCall()
    {
        // Delegates to the adapter under its lock and returns false when there is no adapter yet.
        Log.d(TAG, "onTryPTTCall()");
        boolean rtn = false;
        if (mHistoryAdapter != null) {
            synchronized (mHistoryAdapter) {
                rtn = mHistoryAdapter.onTryPTTCall();
            }
        }

        return rtn;
    }

    @Override
    public boolean onTryPTTMessage()
    {
        // Same pattern as onTryPTTCall, for messages: false unless the adapter exists and accepts.
        boolean rtn = false;
        if (mHistoryAdapter != null) {
            synchronized (mHistoryAdapter) {
                rtn = mHistoryAdapter.onTryPTTMessage();
            }
        }

        return rtn;
    }

    @Override
    public void onGetChatHistory(ServiceData data)
    {
    }

    @Override
    public void onChatMessageStateChanged(final ChatData message, final ChatState state)
    {
    }

    @Override
    public void onMessageReceived(final ChatData message)
    {
    }

    /**
     * Nothing to release; the params are ignored.
     */
    @Override
    public void release(String... params)
    {
    }
}
