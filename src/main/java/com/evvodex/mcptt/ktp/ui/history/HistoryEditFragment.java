/*
 * Lets the user select and delete call-history entries, optionally filtered by a word typed on the
 * screen. HistoryViewModel supplies the history LiveData and the search text; a change to either
 * rebuilds the shown list and clears the selection. Selection keys are row positions in the list
 * currently shown, so a delete maps each selected position back to the entry at that index of the
 * adapter's list. onAttach must run first, as onCreateView registers with the MainActivity it
 * stores.
 */
package com.evvodex.mcptt.ktp.ui.history;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StableIdKeyProvider;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryEditBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Edit screen of the whole call history (page 28): multi-select, search and delete. It registers
 * itself as MainActivity's back-press handler, so back clears the selection and returns to the
 * screen popped from AppShare.
 */
public class HistoryEditFragment extends Fragment implements MainActivity.CustomBackPressedListener {

    private final static String TAG = "HistoryEditFragment";

    private FragmentHistoryEditBinding mBinding;
    private HistoryViewModel mViewModel;
    private MainActivity mMainActivity;
    private HistoryEditAdapter mHistoryEditAdapter;
    private SelectionTracker<Long> selectionTracker;

    /**
     * Toggled by both select-all controls and reset whenever the list is rebuilt, so the next
     * press selects all.
     */
    private boolean mIsAllSelected = false; //전체선택 체크 여부

    public static HistoryEditFragment newInstance() {
        return new HistoryEditFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_edit, container, false);
        // From here on, back presses are routed to customBackPressed.
        mMainActivity.setCustomBackPressedListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        mBinding.setLifecycleOwner(this);

        // The adapter starts with whatever the LiveData holds now, possibly null; the observer
        // below replaces it.
        mHistoryEditAdapter = new HistoryEditAdapter(mMainActivity, mViewModel.getCallInfoHistories().getValue());
        mBinding.historiesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.historiesList.setAdapter(mHistoryEditAdapter);
        // Changes to the rows do not resize the RecyclerView itself.
        mBinding.historiesList.setHasFixedSize(true);

        // Built after setAdapter: the key provider and the lookup read the RecyclerView's adapter.
        // Keys are the row positions, as the adapter's stable ids are.
        selectionTracker = new SelectionTracker.Builder<>("history_edit_selection_id", mBinding.historiesList,
                new StableIdKeyProvider(mBinding.historiesList), new HistoryEditLookUp(mBinding.historiesList),
                StorageStrategy.createLongStorage())
                .withSelectionPredicate(SelectionPredicates.createSelectAnything()).build();
        mHistoryEditAdapter.setSelectionTracker(selectionTracker);

        // A change in the history re-applies the current search word, so a filtered view stays
        // filtered.
        mViewModel.getCallInfoHistories().observe(getViewLifecycleOwner(), list -> showSearchResult(mViewModel.getSearchText().getValue()));
        mViewModel.getSearchText().observe(getViewLifecycleOwner(), this::showSearchResult);

        selectionTracker.addObserver(new SelectionTracker.SelectionObserver<Long>() {
            @Override
            public void onSelectionChanged() {
                int selectionSize = selectionTracker.getSelection().size();
                // The circle is checked only when every shown row is selected; an empty list
                // leaves it unchecked.
                mBinding.selectAllCircle.setChecked(selectionSize > 0 && selectionSize == mHistoryEditAdapter.getItemCount());
                mBinding.numberOfSelectedItem.setText(String.valueOf(selectionSize));
            }
        });

        // The first press selects positions 0 to itemCount-1 one at a time and swaps the icon; the
        // next press clears everything. The icon follows mIsAllSelected only, so single-row taps
        // do not change it.
        View.OnClickListener selectAll = v -> {
            mIsAllSelected = !mIsAllSelected;
            if (mIsAllSelected) {
                mBinding.selectAllImageView.setImageResource(R.drawable.bg_cont_list_check);
                for (long i = 0; i < mHistoryEditAdapter.getItemCount(); i++) selectionTracker.select(i);
            } else {
                mBinding.selectAllImageView.setImageResource(R.drawable.circle14dp);
                // This also drops rows that were selected by hand before select-all.
                selectionTracker.clearSelection();
            }
        };
        mBinding.selectAllImageView.setOnClickListener(selectAll);
        // The icon and the row label share one handler, so both toggle the same flag.
        mBinding.historyAllSelect.setOnClickListener(selectAll);
        mBinding.btnDelete.setOnClickListener(v -> deleteHistory());
        mBinding.historySelectDelete.setOnClickListener(v -> deleteHistory());
        mBinding.actionBarLikeBackButton.setOnClickListener(v -> customBackPressed());
        // Clearing the text fires onTextChanged, which sends an empty word to the ViewModel and
        // brings back the full history.
        mBinding.eraseSearchWord.setOnClickListener(v -> mBinding.textToSearch.setText(""));
        mBinding.textToSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke updates the ViewModel's search text, whose observer runs the
                // search again.
                mViewModel.setSearchText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * An empty or null search word shows the whole history; otherwise the entries whose name
     * (contact or group name) or number matches, with the matched ranges highlighted.
     */
    private void showSearchResult(String searchWord) {
        List<CallInfoHistory> all = mViewModel.getCallInfoHistories().getValue();
        // Row positions change with the new list, so the old selection no longer applies and is
        // dropped.
        selectionTracker.clearSelection();
        mIsAllSelected = false;
        // With a null or empty word, or no data yet, the full list is shown (possibly null) and no
        // spans are kept.
        if (searchWord == null || searchWord.isEmpty() || all == null) {
            mHistoryEditAdapter.setcallInfos(all);
            return;
        }
        String owner = SettingValuesManager.getInstance().getOwner();
        int len = searchWord.length();
        List<CallInfoHistory> searched = new ArrayList<>();
        List<ObjForSearchList> spans = new ArrayList<>();
        for (CallInfoHistory callInfo : all) {
            boolean isGroup = !TextUtils.isEmpty(callInfo.getGroupId());
            // The other party: the group, else the inviter when the owner was called, else the callee.
            String number = isGroup ? callInfo.getGroupId()
                    : owner != null && owner.equals(callInfo.getToNumber()) ? callInfo.getInvitingUserId() : callInfo.getToNumber();
            // An entry with no other-party number cannot match and is skipped.
            if (number == null) continue;
            String name = isGroup ? DbShare.getGroupName(number) : DbShare.getName(number);
            // A missing name counts as no match (-1), the same as a name that does not contain the
            // word.
            int nameIdx = name == null ? -1 : InitialSearch.findMatchStringIndex(name, searchWord);
            int numIdx = InitialSearch.findMatchStringIndex(number, searchWord);
            // One span is added per kept entry, in the same order as searched. It holds both
            // ranges when the name and number both match, otherwise only the range that matched.
            // Each range ends at its start plus the word's length; for example, "12" found at
            // index 3 of a number gives 3 to 5.
            if (nameIdx > -1 && numIdx > -1) {
                spans.add(new ObjForSearchList(true, true, nameIdx, nameIdx + len, numIdx, numIdx + len));
            } else if (numIdx > -1) {
                spans.add(new ObjForSearchList(false, numIdx, numIdx + len));
            } else if (nameIdx > -1) {
                spans.add(new ObjForSearchList(true, nameIdx, nameIdx + len));
            } else {
                continue;
            }
            searched.add(callInfo);
        }
        if (searched.isEmpty()) {
            // When nothing matches, a toast appears, and the empty result is still set on the
            // adapter.
            mMainActivity.showToast("일치하는 이력이 없습니다.");
        }
        mHistoryEditAdapter.setcallInfosOfSearchRst(searched, searchWord, spans);
    }

    /**
     * Asks first, then deletes the selected rows of the list shown (which may be a search result).
     */
    private void deleteHistory() {
        // With nothing selected, a toast asks the user to choose first and no dialog opens.
        if (selectionTracker.getSelection().size() == 0) {
            AppShare.toast(R.string.toast_delete_message_choice);
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(mMainActivity).create();
        dialog.setTitle(getString(R.string.dialog_callhistory_delete_title));
        dialog.setMessage(getString(R.string.dialog_callhistory_delete_ask));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dialog_cancel), (d, which) -> d.dismiss());
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_confirm), (d, which) -> {
            // The adapter's current list is used, so on a search result position i means the i-th
            // match, not the i-th history entry.
            List<CallInfoHistory> shown = mHistoryEditAdapter.getcallInfos();
            for (int i = 0; shown != null && i < shown.size(); i++) {
                if (selectionTracker.isSelected((long) i)) {
                    // Entries are deleted one at a time, on the main thread, inside the click
                    // handler.
                    Application.getInstance().getDataBase().callInfoHistoryDao().deleteCallInfoHistory(shown.get(i));
                }
            }
            Log.d(TAG, ": deleteHistory: " + selectionTracker.getSelection().size());
            // The selection is cleared after the log line, so the log records how many entries
            // were selected.
            selectionTracker.clearSelection();
        });
        dialog.show();
    }

    /**
     * Finds the HistoryEditAdapter row under a touch.
     */
    static class HistoryEditLookUp extends ItemDetailsLookup<Long> {
        private final RecyclerView mRecyclerView;

        HistoryEditLookUp(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        @Nullable
        @Override
        public ItemDetails<Long> getItemDetails(@NonNull MotionEvent e) {
            View view = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            // Only HistoryInfoViewHolder rows report details; any other child, or empty space,
            // gives null and cannot be selected.
            if (view != null && mRecyclerView.getChildViewHolder(view) instanceof HistoryEditAdapter.HistoryInfoViewHolder) {
                return ((HistoryEditAdapter.HistoryInfoViewHolder) mRecyclerView.getChildViewHolder(view)).getItemDetails();
            }
            return null;
        }
    }

    @Override
    public void onAttach(Context context) {
        // The host must be a MainActivity; any other host makes the cast throw.
        mMainActivity = (MainActivity) context;
        super.onAttach(context);
    }

    @Override
    public void customBackPressed() {
        selectionTracker.clearSelection();
        int backPressScreen = AppShare.popBackPressScreen();
        MainFragmentChanger.getInstance().setPageChange(mMainActivity, backPressScreen);
    }
}
