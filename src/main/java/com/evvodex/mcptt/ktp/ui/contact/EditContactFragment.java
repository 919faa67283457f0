/*
 * Connects a contact list to a SelectionTracker keyed by position and to a view model. A change of
 * contacts or of search text rebuilds the shown list and clears the selection, and a change of
 * selection updates the all-selected circle and the count. Delete and edit both read the selection
 * back by matching tracker keys to positions in the adapter's current list, so the keys are valid
 * only while that list is unchanged. The activity is taken in onAttach and gets this fragment as
 * its back handler in onCreateView, so the host must be a MainActivity.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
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
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentContactEditBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Edit screen of the address book (page 26): the user multi-selects contacts, searches, deletes
 * the selection or edits one selected contact. Back clears the selection and returns to the screen
 * popped from AppShare.
 */
public class EditContactFragment extends Fragment implements MainActivity.CustomBackPressedListener {

    private final static String TAG = "EditContactFragment";

    private FragmentContactEditBinding mBinding;
    private EditContactViewModel mViewModel;
    /**
     * Set in onAttach from the context.
     */
    private MainActivity mMainActivity;
    private EditContactAdapter mEditContactAdapter;
    /**
     * Null until onActivityCreated builds it.
     */
    private SelectionTracker<Long> selectionTracker;

    /**
     * Holds the state of the last select-all tap, not the real selection; showSearchResult resets
     * it whenever the shown list is rebuilt.
     */
    private boolean mIsAllSelected = false; //전체선택 체크 여부

    public static EditContactFragment newInstance() {
        return new EditContactFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_edit, container, false);
        // Registered again each time the view is created, so back presses reach customBackPressed.
        mMainActivity.setCustomBackPressedListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(EditContactViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // The adapter starts with whatever list the view model holds now, possibly null; the
        // contacts observer then passes the list again, filtered by the current search text.
        mEditContactAdapter = new EditContactAdapter(mMainActivity, mViewModel.getContacts().getValue());
        mBinding.membersList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.membersList.setAdapter(mEditContactAdapter);

        // Built after setAdapter: the key provider and the lookup read the RecyclerView's adapter.
        selectionTracker = buildSelectionTracker("contact_edit_selection_id", mBinding.membersList);
        mEditContactAdapter.setSelectionTracker(selectionTracker);

        // Both observers rebuild through showSearchResult: new contacts reapply the current search
        // text, and new search text filters the current contacts again.
        mViewModel.getContacts().observe(getViewLifecycleOwner(), contacts -> showSearchResult(mViewModel.getSearchText().getValue()));
        mViewModel.getSearchText().observe(getViewLifecycleOwner(), this::showSearchResult);

        selectionTracker.addObserver(new SelectionTracker.SelectionObserver<Long>() {
            @Override
            public void onSelectionChanged() {
                // e.g. 3 of 3 rows selected checks the circle, while 0 of 0 leaves it unchecked
                // because of the size > 0 test.
                int selectionSize = selectionTracker.getSelection().size();
                mBinding.selectAllCircle.setChecked(selectionSize > 0 && selectionSize == mEditContactAdapter.getItemCount());
                mBinding.numberOfSelectedItem.setText(String.valueOf(selectionSize));
            }
        });

        // Selection keys are the row positions, as the adapter's stable ids are.
        mBinding.selectAllImageView.setOnClickListener(v -> {
            // Flips the remembered state; the real selection is not read here.
            mIsAllSelected = !mIsAllSelected;
            if (mIsAllSelected) {
                // With 4 rows this selects keys 0, 1, 2 and 3.
                for (long i = 0; i < mEditContactAdapter.getItemCount(); i++) selectionTracker.select(i);
            } else {
                selectionTracker.clearSelection();
            }
        });
        // The circle only forwards to the image, so both toggle the same flag.
        mBinding.selectAllCircle.setOnClickListener(v -> mBinding.selectAllImageView.performClick());
        // Setting "" fires the search-text observer, which shows every contact again.
        mBinding.eraseSearchWord.setOnClickListener(v -> mViewModel.setSearchText(""));
        mBinding.actionBarLikeBackButton.setOnClickListener(v -> customBackPressed());
        mBinding.btnDelete.setOnClickListener(v -> deleteContacts());
        mBinding.buttonEdit.setOnClickListener(v -> editContact());
    }

    /**
     * An empty or null search word shows every contact; otherwise the contacts whose name or short
     * number matches, with the matched ranges highlighted.
     */
    private void showSearchResult(String searchWord) {
        List<Contact> contacts = mViewModel.getContacts().getValue();
        // Cleared first because keys are positions: once the list is rebuilt, an old key could
        // point at another contact. Checked for null in case the tracker is not built yet.
        if (selectionTracker != null) selectionTracker.clearSelection();
        mIsAllSelected = false;
        // A null contacts list also takes this branch and hands null to the adapter.
        if (searchWord == null || searchWord.isEmpty() || contacts == null) {
            mBinding.contactSearchResultNothing.setVisibility(View.GONE);
            mEditContactAdapter.setMemberInfos(contacts);
            return;
        }
        List<Contact> searched = new ArrayList<>();
        List<ObjForSearchList> spans = new ArrayList<>();
        // searched and spans are filled in step, so index i in each belongs to the same contact.
        searchContacts(contacts, searchWord, searched, spans);
        mBinding.contactSearchResultNothing.setVisibility(searched.isEmpty() ? View.VISIBLE : View.GONE);
        mEditContactAdapter.setMemberInfosOfSearchRst(searched, searchWord, spans);
    }

    /**
     * Adds to searched each contact whose name or short number matches searchWord, and to spans
     * its highlight ranges in the same order: a match at 2 of a 3-character word gives 2..5.
     */
    public static void searchContacts(List<Contact> contacts, String searchWord, List<Contact> searched, List<ObjForSearchList> spans) {
        // Every range is the match start plus the length of the search word.
        int len = searchWord.length();
        for (Contact contact : contacts) {
            // A null name or number counts as no match and is not searched.
            int nameIdx = contact.getName() == null ? -1 : InitialSearch.findMatchStringIndex(contact.getName(), searchWord);
            // The number is matched in its short form, not as the stored numPtt.
            int numIdx = contact.getNumPtt() == null ? -1
                    : InitialSearch.findMatchStringIndex(NumberMakerImpl.getInstance().makeShortNumber(contact.getNumPtt()), searchWord);
            // The constructor depends on what matched: both ranges, number only (first flag
            // false), or name only (first flag true).
            if (nameIdx > -1 && numIdx > -1) {
                spans.add(new ObjForSearchList(true, true, nameIdx, nameIdx + len, numIdx, numIdx + len));
            } else if (numIdx > -1) {
                spans.add(new ObjForSearchList(false, numIdx, numIdx + len));
            } else if (nameIdx > -1) {
                spans.add(new ObjForSearchList(true, nameIdx, nameIdx + len));
            } else {
                // No match: nothing is added to either list, so they stay aligned.
                continue;
            }
            searched.add(contact);
        }
    }

    /**
     * A tracker over the rows of an EditContactAdapter, keyed by row position.
     */
    public static SelectionTracker<Long> buildSelectionTracker(String id, RecyclerView recyclerView) {
        // StableIdKeyProvider reads the adapter's stable ids, so the RecyclerView must already
        // have its adapter; createSelectAnything allows any row and any number of rows.
        return new SelectionTracker.Builder<>(id, recyclerView, new StableIdKeyProvider(recyclerView),
                new MembersLookUp(recyclerView), StorageStrategy.createLongStorage())
                .withSelectionPredicate(SelectionPredicates.createSelectAnything()).build();
    }

    /**
     * Finds the EditContactAdapter row under a touch.
     */
    static class MembersLookUp extends ItemDetailsLookup<Long> {
        private final RecyclerView mRecyclerView;

        MembersLookUp(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        @Nullable
        @Override
        public ItemDetails<Long> getItemDetails(@NonNull MotionEvent e) {
            // Returns null for a touch on empty space or on a row of another holder type, and the
            // tracker treats that as no item.
            View view = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (view != null && mRecyclerView.getChildViewHolder(view) instanceof EditContactAdapter.GroupInfoViewHolder) {
                return ((EditContactAdapter.GroupInfoViewHolder) mRecyclerView.getChildViewHolder(view)).getItemDetails();
            }
            return null;
        }
    }

    private List<Contact> getSelectedContacts() {
        List<Contact> selected = new ArrayList<>();
        List<Contact> shown = mEditContactAdapter.getMemberInfos();
        // Walks the list the adapter shows, so after a search only the listed contacts can be
        // picked; a null list gives an empty result.
        for (int i = 0; shown != null && i < shown.size(); i++) {
            if (selectionTracker.isSelected((long) i)) selected.add(shown.get(i));
        }
        return selected;
    }

    private void deleteContacts() {
        final List<Contact> selected = getSelectedContacts();
        // Nothing selected: only a hint toast, no dialog.
        if (selected.isEmpty()) {
            AppShare.toast(R.string.toast_delete_message_choice);
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(mMainActivity).create();
        dialog.setTitle(getString(R.string.dialog_address_delete_title));
        // "<name> will be deleted", or "<name> +2 will be deleted" for three contacts.
        dialog.setMessage(selected.get(0).getName() + (selected.size() > 1 ? " +" + (selected.size() - 1) : "")
                + getString(R.string.dialog_address_delete_ask));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dialog_cancel), (d, which) -> d.dismiss());
        // Contacts are deleted one after another; a refusal does not stop the rest, it only
        // changes the final toast.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_confirm), (d, which) -> {
            boolean refused = false;
            for (Contact contact : selected) {
                if (!mViewModel.deleteContact(contact)) refused = true;
            }
            Log.d(TAG, ": deleteContacts: " + selected.size() + " refused: " + refused);
            AppShare.toast(refused ? R.string.contact_action_cannot_delete_addr_info_why_group : R.string.contact_action_delete_addr);
            // Cleared after the deletes so that old position keys are dropped.
            selectionTracker.clearSelection();
        });
        dialog.show();
    }

    /**
     * Opens the profile edit page (21) for the one selected contact; page 26 is pushed so back
     * from there returns here.
     */
    private void editContact() {
        List<Contact> selected = getSelectedContacts();
        // Does nothing, without any message, when zero or several contacts are selected or when
        // the one selected is a UDG.
        if (selected.size() != 1 || selected.get(0).isUdg()) {
            return;
        }
        long idx = selected.get(0).getIdx();
        // Cleared before leaving so the selection does not carry over if this page is shown again.
        selectionTracker.clearSelection();
        AppShare.setContactIndex(idx);
        // Reset so that only the contact index says which contact is edited.
        AppShare.setMemberInfo(null);
        AppShare.pushBackPressScreen(MainFragmentChanger.CONTACTEDITVIEW);
        MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 21, idx);
    }

    @Override
    public void onAttach(Context context) {
        // Cast before super.onAttach; a host other than MainActivity throws ClassCastException
        // here.
        mMainActivity = (MainActivity) context;
        super.onAttach(context);
    }

    @Override
    public void customBackPressed() {
        selectionTracker.clearSelection();
        // Pops one entry: after editContact has pushed this page, back from the edit page and then
        // back from here walk the stack in order; with an empty stack the current tab's screen is
        // shown.
        int backPressScreen = AppShare.popBackPressScreen();
        MainFragmentChanger.getInstance().setPageChange(mMainActivity, backPressScreen);
    }
}
