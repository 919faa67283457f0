/*
 * Adapts a list of FolderVO to rows of fragment_folder_item. Each bind writes the folder name with
 * its file count, hides the check box and wires a click. The click records the chosen folder in
 * AudioFilelistFragment.sFolderName, pushes the folder view onto the back-press stack and switches
 * MainActivity to the file view. The list is held by reference and swapped through setFolderlist,
 * which redraws every row.
 */
package com.evvodex.mcptt.ktp.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.data.FolderVO;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentFolderItemBinding;

import java.util.List;

/**
 * Lists the recording folders, one row per day folder with its file count. Tapping a row opens
 * that folder's files (page 52); back there returns to the folder list (page 51).
 */
public class AudioFolderlistAdapter extends RecyclerView.Adapter<AudioFolderlistAdapter.AudioFolderlistViewHolder> {
    private static final String TAG = "AudioFolderlistAdapter";
    /**
     * Passed to MainFragmentChanger on every row click to perform the page change.
     */
    private MainActivity mMainActivity;
    private List<FolderVO> mFolderList;

    public AudioFolderlistAdapter(MainActivity activity, List<FolderVO> folderlist) {
        mMainActivity = activity;
        mFolderList = folderlist;
    }

    /**
     * Replaces the list reference, not its contents, and notifyDataSetChanged redraws all rows; a
     * null list shows as empty through getItemCount.
     */
    public void setFolderlist(List<FolderVO> list) {
        Log.d(TAG, ": setFolderlist ");
        mFolderList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AudioFolderlistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentFolderItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.fragment_folder_item, parent, false);
        return new AudioFolderlistViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioFolderlistViewHolder holder, int pos) {
        FolderVO folder = mFolderList.get(pos);
        // A folder named "A" holding 3 files reads "A (3)".
        holder.mBinding.folderName.setText(folder.getFolderName() + " (" + folder.getFileCount() + ")");
        // Folders are only opened here; nothing deletes whole folders, so no check box is shown.
        holder.mBinding.folderCheck.setVisibility(View.GONE);

        // One listener serves both the row and its arrow, and it captures this row's folder, so a
        // rebind replaces it with the new folder's. The folder name is stored and the folder view
        // is pushed before the page change, so both are in place when the file view is shown.
        View.OnClickListener open = view -> {
            AudioFilelistFragment.sFolderName = folder.getFolderName();
            AppShare.pushBackPressScreen(MainFragmentChanger.SETTINGAUDIOFOLDERVIEW);
            MainFragmentChanger.getInstance().setPageChange(mMainActivity, MainFragmentChanger.SETTINGAUDIOFILEVIEW);
        };
        holder.mBinding.getRoot().setOnClickListener(open);
        holder.mBinding.arrowToRight.setOnClickListener(open);
    }

    @Override
    public int getItemCount() {
        // A list never set, or set to null, yields zero rows instead of a NullPointerException.
        return mFolderList == null ? 0 : mFolderList.size();
    }

    public class AudioFolderlistViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the inflated row binding so onBindViewHolder reaches folderName, folderCheck and
         * arrowToRight directly.
         */
        public FragmentFolderItemBinding mBinding;

        public AudioFolderlistViewHolder(FragmentFolderItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
