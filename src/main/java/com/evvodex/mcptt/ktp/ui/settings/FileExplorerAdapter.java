/*
 * RecyclerView adapter over a list of strings that inflates one FragmentContactItemBinding row per
 * entry. The row count follows the list size. setContacts swaps in a new list and redraws every
 * row, while onBindViewHolder only logs.
 */
package com.evvodex.mcptt.ktp.ui.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentContactItemBinding;

import java.util.List;

public class FileExplorerAdapter extends RecyclerView.Adapter<FileExplorerAdapter.ContactViewHolder> {
    private final static String TAG = "FileExplorerAdapter";

    private List<String> mList;

    private MainActivity mMainActivity;

    public FileExplorerAdapter(MainActivity activity, List<String> list) {
        mList = list;
        mMainActivity = activity;
    }

    public void setContacts(List<String> list) {
        mList = list;
        // notifyDataSetChanged rebinds every visible row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentContactItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fragment_contact_item, parent, false);

        return new ContactViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {

        Log.d(TAG, "");

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Only logs the given RecyclerView; nothing is stored.
     */
    public void setmRecyclerView(RecyclerView recyclerView) {
        Log.d(TAG, ": setmRecyclerView " + recyclerView);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the binding so row code can reach the row's views without findViewById.
         */
        FragmentContactItemBinding mBinding;

        public ContactViewHolder(FragmentContactItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
