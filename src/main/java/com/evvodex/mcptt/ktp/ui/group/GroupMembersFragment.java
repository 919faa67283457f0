/*
 * Lets the user pick contacts as members of a user-defined group, keeping the choice as a set of
 * contact idx values rather than in the SelectionTracker, whose keys are row positions in
 * whichever list is shown. Contacts and search text come from GroupMembersViewModel. A change to
 * either rebuilds the shown list and re-selects the rows whose idx is in the set. onAttach must
 * run before onCreateView, since the back-press registration and the adapter both use the stored
 * MainActivity.
 */
package com.evvodex.mcptt.ktp.ui.group;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.commons.CBListener;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.ktp.ui.contact.EditContactAdapter;
import com.evvodex.mcptt.ktp.ui.contact.EditContactFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupMembersBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Member picker of a user-defined group (page 12), opened from AddPrivateGroupFragment. The
 * members already chosen (CallShare's idx list) start selected; the action bar's button stores the
 * selection back into CallShare as "idx,idx,..." and returns, back returns without storing.
 */
public class GroupMembersFragment extends Fragment implements CBListener, MainActivity.CustomBackPressedListener {

    private final static String TAG = "GroupMembersFragment";

    private FragmentGroupMembersBinding mBinding;
    private GroupMembersViewModel mViewModel;
    private MainActivity mMainActivity;
    private EditContactAdapter mMembersAdapter;
    private SelectionTracker<Long> selectionTracker;

    /**
     * Contact idx values of the chosen members; kept across searches, whose row positions differ.
     */
    private final Set<Long> mSelectedIdx = new HashSet<>();
    /**
     * Toggled by the select-all button, and reset whenever a new list is shown, so the next press
     * selects all.
     */
    private boolean mIsAllSelected = false;
    private boolean mIsShowing = false; // true while rows are being re-selected for a new list

    public static GroupMembersFragment newInstance() {
        return new GroupMembersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_members, container, false);
        // From here on, back presses go to customBackPressed, which returns without storing the
        // selection.
        mMainActivity.setCustomBackPressedListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(GroupMembersViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Seeds the set from the stored "idx,idx" string; a null or empty string leaves it empty.
        // Each part must parse as a long, or Long.parseLong throws.
        String idxes = CallShare.getUdgMemberIndexes();
        if (!TextUtils.isEmpty(idxes)) {
            for (String idx : idxes.split(",")) mSelectedIdx.add(Long.parseLong(idx));
        }

        mMembersAdapter = new EditContactAdapter(mMainActivity, null);
        mBinding.membersList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.membersList.setAdapter(mMembersAdapter);
        // The tracker's keys are used below as positions into the adapter's shown list.
        selectionTracker = EditContactFragment.buildSelectionTracker("group_members_selection_id", mBinding.membersList);
        mMembersAdapter.setSelectionTracker(selectionTracker);

        selectionTracker.addObserver(new SelectionTracker.SelectionObserver<Long>() {
            @Override
            public void onItemStateChanged(Long key, boolean selected) {
                List<Contact> shown = mMembersAdapter.getMemberInfos();
                // Events fired while showSearchResult rebuilds the rows are ignored. Otherwise its
                // clearSelection would remove every shown member from the set. A key past the end
                // of the shown list is ignored too.
                if (mIsShowing || shown == null || key >= shown.size()) return;
                if (selected) mSelectedIdx.add(shown.get(key.intValue()).getIdx());
                else mSelectedIdx.remove(shown.get(key.intValue()).getIdx());
            }

            @Override
            public void onSelectionChanged() {
                // The count covers chosen members across all lists, so it can exceed the rows
                // shown. The circle is checked only when every shown row is selected.
                mBinding.numberOfSelectedItem.setText(String.valueOf(mSelectedIdx.size()));
                int size = selectionTracker.getSelection().size();
                mBinding.selectAllCircle.setChecked(size > 0 && size == mMembersAdapter.getItemCount());
            }
        });

        // A new contact list re-runs the current search, so the shown rows and their selection
        // stay in step.
        mViewModel.getContacts().observe(getViewLifecycleOwner(), contacts -> showSearchResult(mViewModel.getSearchText().getValue()));
        mViewModel.getSearchText().observe(getViewLifecycleOwner(), this::showSearchResult);

        mBinding.selectAllImageView.setOnClickListener(v -> {
            mIsAllSelected = !mIsAllSelected;
            if (mIsAllSelected) {
                // Each select or deselect fires onItemStateChanged, so this adds or removes the
                // idx of every shown row. Members hidden by the search stay as they were.
                for (long i = 0; i < mMembersAdapter.getItemCount(); i++) selectionTracker.select(i);
            } else {
                for (long i = 0; i < mMembersAdapter.getItemCount(); i++) selectionTracker.deselect(i);
            }
        });
        mBinding.selectAllCircle.setOnClickListener(v -> mBinding.selectAllImageView.performClick());
        // The empty word goes through the ViewModel, whose observer then shows the full list.
        mBinding.eraseSearchWord.setOnClickListener(v -> mViewModel.setSearchText(""));
    }

    /**
     * Shows all contacts, or those matching the search word, and re-selects the chosen members
     * among the rows shown.
     */
    private void showSearchResult(String searchWord) {
        List<Contact> contacts = mViewModel.getContacts().getValue();
        // The flag must be set before clearSelection, so that the deselect events it fires leave
        // the set alone.
        mIsShowing = true;
        selectionTracker.clearSelection();
        mIsAllSelected = false;
        List<Contact> shown = contacts;
        // With no search word, or no contacts loaded yet, the list is shown as it is, possibly
        // null.
        if (searchWord == null || searchWord.isEmpty() || contacts == null) {
            mMembersAdapter.setMemberInfos(contacts);
        } else {
            shown = new ArrayList<>();
            List<ObjForSearchList> spans = new ArrayList<>();
            // shown and spans start empty and are passed in to receive the matches and their
            // highlight ranges.
            EditContactFragment.searchContacts(contacts, searchWord, shown, spans);
            mMembersAdapter.setMemberInfosOfSearchRst(shown, searchWord, spans);
        }
        // Row i is selected when its contact idx is in the set. For example, with set {7} and
        // shown contacts of idx 3 and 7, row 1 is selected.
        for (int i = 0; shown != null && i < shown.size(); i++) {
            if (mSelectedIdx.contains(shown.get(i).getIdx())) selectionTracker.select((long) i);
        }
        mIsShowing = false;
        mBinding.numberOfSelectedItem.setText(String.valueOf(mSelectedIdx.size()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The changer puts the action bar in pager_menu_container for this page.
        GroupMembersActionBarFragment fragment = (GroupMembersActionBarFragment) mMainActivity.getSupportFragmentManager()
                .findFragmentById(R.id.pager_menu_container);
        // The listener is set again on every resume, so the action bar's confirm button calls this
        // fragment's callBack.
        if (fragment != null) fragment.setCBListener(this);
    }

    @Override
    public void onAttach(Context context) {
        // The host must be a MainActivity; any other host makes the cast throw.
        mMainActivity = (MainActivity) context;
        super.onAttach(context);
    }

    /**
     * The action bar's confirm: stores the chosen members for AddPrivateGroupFragment.
     */
    @Override
    public void callBack() {
        // Sorting makes the same members always give the same string. For example, set {12, 3, 7}
        // is stored as "3,7,12", and an empty set stores an empty string.
        Long[] idxes = mSelectedIdx.toArray(new Long[0]);
        Arrays.sort(idxes);
        CallShare.setUdgMemberIndexes(TextUtils.join(",", idxes));
        Log.d(TAG, ": callBack: " + CallShare.getUdgMemberIndexes());
        // Leaves the same way a back press does.
        customBackPressed();
    }

    @Override
    public void customBackPressed() {
        int backPressScreen = AppShare.popBackPressScreen();
        MainFragmentChanger.getInstance().setPageChange(mMainActivity, backPressScreen);
    }
}
