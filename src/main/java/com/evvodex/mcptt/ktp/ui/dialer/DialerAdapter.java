/*
 * Lists the contacts that match a dialer search as rows of the form name(pttNumber), colours the
 * matched part of each row, and reports the tapped contact's PTT number through a listener.
 * setFoundContacts swaps in the contact list together with a parallel list of highlight ranges.
 * onBindViewHolder reads both lists at the same position, so they must have the same length and
 * order. Every change redraws all rows through notifyDataSetChanged.
 */
package com.evvodex.mcptt.ktp.ui.dialer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentDialerItemBinding;

import java.util.List;

public class DialerAdapter extends RecyclerView.Adapter<DialerAdapter.DialerViewHolder> {

    private static final String TAG = "DialerAdapter";

    List<Contact> foundContacts;
    ClickItemListener clickItemListener;
    private String searchWord = null;
    /**
     * Entry i holds the highlight start and end for contact i; it stays null until
     * setFoundContacts is first called.
     */
    private List<ObjForSearchList> listForSpan = null;


    public interface ClickItemListener {
        void getNumToDial(String usernum);
    }

    public DialerAdapter(List<Contact> foundContacts) {
        this.foundContacts = foundContacts;
    }

    public List<Contact> getFoundContacts() {
        return foundContacts;
    }

    /**
     * Keeps the caller's list objects by reference rather than copying them, so later changes the
     * caller makes to them show up on the next redraw.
     */
    public void setFoundContacts(List<Contact> foundContacts, String prev, List<ObjForSearchList> list) {
        this.foundContacts = foundContacts;
        this.searchWord = prev;
        this.listForSpan = list;

        notifyDataSetChanged();
    }


    /**
     * Empties the current list in place, which also empties the caller's list object, so that list
     * must be mutable. The range list is left as it is, but with a count of zero no row reads it.
     */
    public void clear() {
        foundContacts.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DialerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DialerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fragment_dialer_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull DialerViewHolder holder, int position) {

        Contact user = foundContacts.get(position);

        // For a contact named Alpha with PTT number 1001 the row reads "Alpha(1001)", and the
        // highlight indices refer to this combined text.
        holder.mBinding.userAndPttnum.setText(user.getName() + "(" + user.getNumPtt() + ")");


        // Bind only after setFoundContacts has supplied a range list at least as long as the
        // contact list; otherwise this lookup fails.
        ObjForSearchList obj = listForSpan.get(position);

        InitialSearch.colorTextView(holder.mBinding.userAndPttnum, obj.getNumberStartIndex(), obj.getNumberEndIndex());


        // The listener is read at tap time, so one set after binding is still used; the lambda
        // keeps the contact bound at this position.
        holder.mBinding.userAndPttnum.setOnClickListener(view -> {
            if (clickItemListener != null) {
                clickItemListener.getNumToDial(user.getNumPtt());
            }
        });
    }

    @Override
    public int getItemCount() {
        return foundContacts.size();
    }

    public void setClickItemListener(ClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    public class DialerViewHolder extends RecyclerView.ViewHolder {
        FragmentDialerItemBinding mBinding;

        public DialerViewHolder(final FragmentDialerItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;

        }
    }
}
