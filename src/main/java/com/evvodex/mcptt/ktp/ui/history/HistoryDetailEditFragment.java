/*
 * Shows the call history entries exchanged with one group or party, lets the user multi-select
 * them with a RecyclerView SelectionTracker, and deletes the chosen ones after a confirmation
 * dialog. The entry passed to the constructor goes to HistoryDetailEditViewModel, whose derived
 * LiveData list feeds HistoryDetailEditAdapter. A selection observer keeps the select-all control
 * and the selected count in step with the tracker. A search text LiveData in the same view model
 * switches the adapter between a full list and a filtered list with match ranges built by
 * setSearchedResult. onAttach must run before onCreateView, because the host activity reference is
 * used there to register the back-press handler.
 */
package com.evvodex.mcptt.ktp.ui.history;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StableIdKeyProvider;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.database.entities.GroupInfo;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryDetailEditBinding;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the click handler of the delete button and as the activity's back-press handler
 * while it is shown.
 */
public class HistoryDetailEditFragment extends Fragment implements View.OnClickListener, MainActivity.CustomBackPressedListener {

    private final static String TAG = "HistoryDetailEditFragment";

    private List<Contact> mDeleteList;

    private CallInfoHistory mCallInfoFromHistory;

    private HistoryDetailEditViewModel mViewModel;

    private FragmentHistoryDetailEditBinding mBinding;

    private MainActivity mMainActivity;

    private HistoryDetailEditAdapter mHistoryDetailEditAdapter;

    private LiveData<List<CallInfoHistory>> callinfoHistoriesLiveData;

    private SelectionTracker selectionTracker;

    private StableIdKeyProvider stableIdKeyProvider;

    private HistoryDetailEditLookUp historyDetailMembersLookUp;

    private RecyclerView.LayoutManager layoutManager; // 리스트 매니저

    /**
     * Holds the selection count from the previous observer call, so the observer can tell when the
     * selection has shrunk.
     */
    private int mSelected = 0;  //선택된 아이템 갯수 저장

    private boolean mIsAllSelected = false; //전체선택 체크 여부

    private String mPttNumber = "";

    /**
     * Set after a confirmed delete so that the clearSelection that follows does not show the
     * cancel toast.
     */
    private boolean isDeleted = false;

    private PTTDataBase mDatabase;

    private SettingValuesManager settingValuesManager;

    private Long mContactIdx;

    private String mOwner;

    public static HistoryDetailEditFragment newInstance(CallInfoHistory selectedCallInfoHistory) {
        return new HistoryDetailEditFragment(selectedCallInfoHistory);
    }

    /**
     * Reads the database, the settings and the owner up front. The no-argument constructor below
     * leaves all of these unset.
     */
    public HistoryDetailEditFragment(CallInfoHistory selectedCallInfoHistory) {
        mDatabase = Application.getInstance().getDataBase();
        settingValuesManager = SettingValuesManager.getInstance();
        mContactIdx = null;
        mOwner = settingValuesManager.getString("mOwner");
        mCallInfoFromHistory = selectedCallInfoHistory;
    }

    /**
     * The framework uses this constructor when it recreates the fragment, and then no history
     * entry is set.
     */
    public HistoryDetailEditFragment() {} // 빈 생성자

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
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_detail_edit, container, false);
        // Fetched again here because the fragment may have been built with the empty constructor,
        // which leaves these fields null.
        mDatabase = PTTDataBase.getmttDatabase();
        settingValuesManager = SettingValuesManager.getInstance();

        mIsAllSelected = false;

        // Routes the activity's back press to customBackPressed while this screen is shown.
        mMainActivity.setCustomBackPressedListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.d(TAG, ": onActivityCreated ");

        // 1. ViewModel 초기설정 하자
        mViewModel = new ViewModelProvider(this).get(HistoryDetailEditViewModel.class);
        mBinding.setViewModel(mViewModel);
        // Binds the layout to this fragment's lifecycle, so binding expressions on view model
        // LiveData refresh by themselves.
        mBinding.setLifecycleOwner(this);

        // Setting the entry triggers the view model's switchMap, which chooses the group or
        // private query for the list below.
        mViewModel.setCallInfoHistoryMutableLiveData(mCallInfoFromHistory);

        callinfoHistoriesLiveData = mViewModel.getcallInfoHistoriesLiveData(); // viewModel에서의 기록 리스트

        // The list value may still be null here because nothing observes the LiveData yet. The
        // observer added below pushes every later list into the adapter.
        mHistoryDetailEditAdapter = new HistoryDetailEditAdapter(mMainActivity,callinfoHistoriesLiveData.getValue());

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false); // 2. 리사이클러뷰 설정

        mBinding.historiesList.setLayoutManager(layoutManager);

        mBinding.historiesList.setAdapter(mHistoryDetailEditAdapter);

        mBinding.historiesList.setHasFixedSize(true); //item의 높이가 바뀔 일 없음으로 세팅.

        // Built after the adapter is attached and before setSelectionTracker, so the adapter
        // receives a non-null tracker.
        setupSelectionTracker();

        mHistoryDetailEditAdapter.setSelectionTracker(selectionTracker);

        // 3. 옵저버 달아서 변경사항 스킨에 반영. 리사이클러뷰에 적용
        callinfoHistoriesLiveData.observe(getViewLifecycleOwner(),
                list -> mHistoryDetailEditAdapter.setCallInfoHistories(list));

        // 4. 전체 선택 클릭 리스너 달기.
        mBinding.historyAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 전체선택 버튼을 눌렀을 때 리스트가 비어있지 않아야 동작하도록 조건을 추가.
                if(callinfoHistoriesLiveData.getValue() != null && callinfoHistoriesLiveData.getValue().size() != 0 ){

                    mIsAllSelected = !mIsAllSelected;
                    if (mIsAllSelected) { // 선택된 상태일 때

                        // 전체선택 Layout 변경
                        mBinding.selectAllImageView.setImageResource(R.drawable.bg_cont_list_check);

                        // If every row is already selected, only the icon changes.
                        if(chkAllSelected()) {
                            return;
                        } else {
                            Long selectionKey;
                            // Selects keys 0 through size-1. Each select call fires the selection
                            // observer, so the counter climbs one at a time.
                            for (long i = 0; i < callinfoHistoriesLiveData.getValue().size(); i++) {
                                selectionKey = stableIdKeyProvider.getKey((int) i);
                                Log.d(":historyAllSelect: ", "key = " + selectionKey);
                                selectionTracker.select(i);
                            }

                        }

                    } else {
                        // 전체선택 Layout 변경
                        mBinding.selectAllImageView.setImageResource(R.drawable.circle14dp);

                        // The selection is cleared only when all rows are selected. A partial
                        // manual selection stays as it is when select-all is switched off.
                        if (chkAllSelected()){
                            selectionTracker.clearSelection();

                        }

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

        // 5. SelectionTracker에 옵저버 달자
        selectionTracker.addObserver(new SelectionTracker.SelectionObserver() {
            @Override
            public void onSelectionChanged() {
                super.onSelectionChanged();

                int selectionSize = selectionTracker.getSelection().size(); //선태된 아이템 갯수를 받아와서 Selected Size에 저장.

                Log.d(TAG, ": selectionTracker.addObserver: selectionSize: " + selectionSize);

                // 전체 선택 클릭 리스터와 연동
                if(selectionSize == callinfoHistoriesLiveData.getValue().size()){
                    if(!mBinding.selectAllCircle.isChecked()){
                        mBinding.selectAllCircle.setChecked(true);
                    }

                } else {
                    mBinding.selectAllCircle.setChecked(false);
                }
                mBinding.numberOfSelectedItem.setText(String.valueOf(selectionSize));

                // Example: with 3 selected, unchecking one gives 2 < 3 and shows the toast. After
                // a delete, isDeleted suppresses the toast that clearSelection would otherwise
                // trigger.
                if ((mSelected > selectionSize) && isDeleted == false) {
                    mMainActivity.showToast("선택이 취소되었습니다.");
                }

                // Saved for the comparison on the next selection change.
                mSelected = selectionSize;
            }

            @Override
            public void onItemStateChanged(Object key, boolean selected) {
                Log.d(TAG, ": onItemStateChanged: key: " + key);
                Log.d(TAG, ": onItemStateChanged: selected: " + selected);
                super.onItemStateChanged(key, selected);

            }
        });

        // Search filters the owner's full history from getHistoryList, not the per-party list. An
        // empty text puts that full list back into the adapter.
        mViewModel.getmSearchText().observe(getViewLifecycleOwner(), searchText -> {
            if (searchText.isEmpty()) {

                mHistoryDetailEditAdapter.setCallInfoHistories(mViewModel.getHistoryList().getValue());

            } else {

                setSearchedResult(mViewModel.getHistoryList().getValue(), searchText);

            }
        });

        mBinding.btnDelete.setOnClickListener(this);
        // Erasing sets an empty string, which the search observer above treats as a reset.
        mBinding.eraseSearchWord.setOnClickListener(view -> mViewModel.setmSearchText(""));
    }

    /**
     * For each entry, finds the display number and name the way the list shows them, matches the
     * search word against both, and keeps matching entries. It also stores, in step with them, the
     * [start, start+length) highlight ranges. Example: the word "12" found at index 3 of a number
     * gives the range 3 to 5.
     */
    private void setSearchedResult(List<CallInfoHistory> callInfoHistoryList, String searchWord) {
        List<CallInfoHistory> searchedCallInfoHistory = new ArrayList<>();
        List<ObjForSearchList> searchedCallInfoResult = new ArrayList<>();

        int searchWordLength = searchWord.length();

        for (int i = 0; i < callInfoHistoryList.size(); i++) {
            int idxOfName = -1, idxOfNumber;
            CallInfoHistory callinfo = callInfoHistoryList.get(i);

            // Default used when the entry has no destination number.
            String pttNum = "번호 없음";
            if (callinfo.getToNumber() != null) pttNum = callinfo.getToNumber();

            String callGroupNum = callinfo.getGroupId();
            int SessionType = callinfo.getSessionType();
            boolean isPrivate = TextUtils.isEmpty(callGroupNum);
            boolean isPdg = IpgP929_Utils.isPDGSessionType(SessionType);
            boolean isUdg = IpgP929_Utils.isUDGSessionType(SessionType);
            // Session type 0 carries no type of its own, so a non-empty group id alone marks the
            // entry as a group call.
            if (SessionType == 0) {
                isPdg = !TextUtils.isEmpty(callGroupNum);
            }

            NumberMaker nm = NumberMakerImpl.getInstance();
            GroupInfo gi;
            Contact ct;

            // The other party is the group id if there is one. Otherwise it is the inviting user
            // when the destination is the owner, and the destination in all other cases.
            if (callinfo.getGroupId() != null && !callinfo.getGroupId().isEmpty()) {
                pttNum = callinfo.getGroupId();
            }else {
                if (pttNum.equals(settingValuesManager.getOwner())) {
                    pttNum = callinfo.getInvitingUserId();
                } else {
                    pttNum = callinfo.getToNumber();
                }
            }
            String name = null;
            // Group entries take the stored group name when it is non-empty. Otherwise they search
            // on the shortened group number.
            if (isPdg) {
                gi = mDatabase.groupInfoDao().findGroupInfoByGroupNum(settingValuesManager.getOwner(), pttNum);
                if (gi != null) {
                    if (gi.getGroupName().isEmpty()) {
                        pttNum = nm.makeShortGroupNumber(pttNum);
                    } else {
                        name = gi.getGroupName();
                    }
                } else {
                    pttNum = nm.makeShortGroupNumber(pttNum);
                }
            }

            // Private entries take the contact name first. If there is none and corp sharing is
            // on, they try the corp directory, and otherwise they fall back to the shortened
            // number.
            ct = mDatabase.contactDao().findContactByPttNumber(settingValuesManager.getOwner(), pttNum);
            if (isPrivate) {
                if (ct != null) {
                    name = ct.getName();
                } else {
                    boolean isCorpShare = settingValuesManager.getBoolean("TOGGLE_CORP_SHARE_CONTACT", false);
                    if (isCorpShare) {
                        Corp temp = mDatabase.corpDao().findCorpByPttNumber(settingValuesManager.getString("mOwner"), pttNum);
                        if (temp != null) {
                            name = temp.getName();
                        } else {
                            NumberMaker numberMaker = NumberMakerImpl.getInstance();
                            pttNum = numberMaker.makeShortNumber(pttNum);
                        }
                    } else {
                        NumberMaker numberMaker = NumberMakerImpl.getInstance();
                        pttNum = numberMaker.makeShortNumber(pttNum);
                    }
                }
            }

            // A null name or number counts as no match (-1).
            idxOfName = (name == null) ? -1 : InitialSearch.findMatchStringIndex(name, searchWord);
            idxOfNumber = (pttNum == null) ? -1 : InitialSearch.findMatchStringIndex(pttNum, searchWord);

            // An entry is kept if either the name or the number matches.
            if (!(idxOfNumber > -1 || idxOfName > -1)) {
                continue;
            }

            searchedCallInfoHistory.add(callinfo);

            // Both ranges are recorded when both fields match, and only the matching one
            // otherwise.
            if (idxOfNumber > -1 && idxOfName > -1) {
                ObjForSearchList searchedObjInfo = new ObjForSearchList(true, true
                        , idxOfName, idxOfName + searchWordLength
                        , idxOfNumber, idxOfNumber + searchWordLength);

                searchedCallInfoResult.add(searchedObjInfo);

            } else if (idxOfNumber > -1) {
                ObjForSearchList searchedObjInfo = new ObjForSearchList(false
                        , idxOfNumber, idxOfNumber + searchWordLength);

                searchedCallInfoResult.add(searchedObjInfo);
            } else if (idxOfName > -1) {
                ObjForSearchList searchedObjInfo = new ObjForSearchList(true
                        , idxOfName, idxOfName + searchWordLength);

                searchedCallInfoResult.add(searchedObjInfo);
            }
        }

        // No match still passes an empty list to the adapter, so the list is cleared as well as
        // the toast shown.
        if(searchedCallInfoHistory.size() == 0){
            mMainActivity.showToast("일치하는 이력이 없습니다.");
        }

        mHistoryDetailEditAdapter.setcallInfosOfSearchRst(searchedCallInfoHistory, searchWord, searchedCallInfoResult);
    }

    /**
     * True only when the list exists and its length equals the selection size. An empty list with
     * nothing selected also gives true.
     */
    private boolean chkAllSelected(){

        boolean isAllSelected = false;

        if( callinfoHistoriesLiveData.getValue() != null
                && callinfoHistoriesLiveData.getValue().size() == selectionTracker.getSelection().size()) {
            isAllSelected = true;
        }

        return isAllSelected;
    }

    /**
     * Keys are stored as Long and any row may be selected. The id string names this selection when
     * it is saved with the instance state.
     */
    private void setupSelectionTracker() {

        // 6. SelectionTracker, StableIdKeyProvider 세팅한다
        stableIdKeyProvider = new StableIdKeyProvider(mBinding.historiesList);
        historyDetailMembersLookUp = new HistoryDetailEditLookUp(mBinding.historiesList);
        selectionTracker = new SelectionTracker.Builder<>("history_record_selection_id",
                mBinding.historiesList, stableIdKeyProvider, historyDetailMembersLookUp, StorageStrategy.createLongStorage())
                .withSelectionPredicate(SelectionPredicates.createSelectAnything()).build();
    }

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException if the host is not MainActivity.
        mMainActivity = (MainActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // Asks for confirmation. On confirm, each adapter row whose position, cast to long, is a
        // selected key is deleted through the view model.
        AlertDialog dialog = new AlertDialog.Builder(mMainActivity).create();
        dialog.setTitle(getString(R.string.dialog_callhistory_delete_title));
        dialog.setMessage(getString(R.string.dialog_callhistory_delete_ask));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                selectionTracker.getSelection();

                List <CallInfoHistory> selectedHistoryList = mHistoryDetailEditAdapter.getcallInfos();

                for (int i = 0; i < selectedHistoryList.size(); i++) {

                    if (selectionTracker.isSelected( (long) i)) {

                        mViewModel.deleteCallInfoHistory(selectedHistoryList.get(i)) ;

                    }

                }

                // Set before clearSelection so that the observer sees a shrink without showing the
                // cancel toast.
                isDeleted = true;

                selectionTracker.clearSelection();

            }
        });
        dialog.show();

    }

    @Override
    public void customBackPressed() {
        // Clears the selection, then returns to the screen popped from AppShare's back stack.
        selectionTracker.clearSelection();
        int backPressScreen = AppShare.popBackPressScreen();
        MainFragmentChanger.getInstance().setPageChange(mMainActivity, backPressScreen);
    }

    /**
     * Same confirm-then-delete flow as onClick, triggered by the historySelectDelete button.
     */
    private void deleteHistory(){

        AlertDialog dialog = new AlertDialog.Builder(mMainActivity).create();
        dialog.setTitle(getString(R.string.dialog_callhistory_delete_title));
        dialog.setMessage(getString(R.string.dialog_callhistory_delete_ask));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                selectionTracker.getSelection();

                List <CallInfoHistory> selectedHistoryList = mHistoryDetailEditAdapter.getcallInfos();

                for (int i = 0; i < selectedHistoryList.size(); i++) {

                    if (selectionTracker.isSelected( (long) i)) {

                        mViewModel.deleteCallInfoHistory(selectedHistoryList.get(i)) ;

                    }

                }

                isDeleted = true;

                selectionTracker.clearSelection();

            }
        });
        dialog.show();

    }

}
