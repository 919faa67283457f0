/*
 * Reads one recordings folder from disk into AudioFileVO rows and lets the user delete some of
 * them. onAttach keeps the MainActivity, onCreateView inflates the page and registers for back
 * presses, and onActivityCreated builds the adapter from getFileList. The static sFolderName must
 * be set before this page is shown, because it fixes the folder both here and in the adapter.
 * After a confirmed delete the list is read from disk again and handed to the adapter, and back
 * returns to the screen popped from AppShare.
 */
package com.evvodex.mcptt.ktp.ui.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.data.AudioFileVO;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentFileListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Lists the recordings of the folder chosen in AudioFolderlistAdapter (sFolderName) under
 * <audio record dir>/PTALK30/, oldest first. The rows play the files; the edit button deletes the
 * checked ones after a confirmation.
 */
public class AudioFilelistFragment extends Fragment implements MainActivity.CustomBackPressedListener {

    private final static String TAG = "AudioFilelistFragment";

    /**
     * The day folder whose files are shown; AudioFilelistAdapter reads it to play a file.
     */
    public static String sFolderName = "";

    private FragmentFileListBinding mBinding;
    private AudioFilelistAdapter mFilelistAdapter;
    private MainActivity mMainActivity;

    public static AudioFilelistFragment newInstance() {
        return new AudioFilelistFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_list, container, false);
        mMainActivity.setCustomBackPressedListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.setLifecycleOwner(this);

        // The folder is read once here; only a confirmed delete reloads it.
        mFilelistAdapter = new AudioFilelistAdapter(mMainActivity, getFileList());
        mBinding.filelistRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.filelistRecyclerview.setAdapter(mFilelistAdapter);
        mFilelistAdapter.setRecyclerView(mBinding.filelistRecyclerview);

        mBinding.fileTitle.setText(getFolderPath());
        mBinding.actionBarLikeBackButton.setOnClickListener(v -> customBackPressed());
        mBinding.editFab.setOnClickListener(v -> deleteCheckedFiles());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) context;
    }

    private String getFolderPath() {
        // Example: sFolderName "A" gives "<audio record dir>/PTALK30/A". The empty default lists
        // the PTALK30 folder itself.
        return AppShare.getAudioRecordDir() + "/PTALK30/" + sFolderName;
    }

    /**
     * One AudioFileVO per visible file of the folder, sorted by name, which starts with the
     * recording time. Returns an empty list when the folder cannot be read.
     */
    public List<AudioFileVO> getFileList() {
        List<AudioFileVO> filelist = new ArrayList<>();
        File[] files = new File(getFolderPath()).listFiles();
        // listFiles gives null when the path is missing, is not a folder or cannot be read; the
        // page then shows no rows.
        if (files == null) {
            Log.d(TAG, "canRead not : " + getFolderPath());
            return filelist;
        }
        // File ordering compares path names, so names that start with the recording time come out
        // in time order.
        Arrays.sort(files);
        for (File f : files) {
            // Hidden entries and subfolders are skipped.
            if (f.getName().startsWith(".") || !f.isFile())
                continue;
            // The row's date is the file's modification time, not the time in its name.
            Date date = new Date(f.lastModified());
            AudioFileVO fileVO = new AudioFileVO(0, date);
            fileVO.setFileName(f.getName());
            fileVO.setFilePath(f.getAbsolutePath());
            fileVO.setFileDate(date.toString());
            // Names are "<yyyyMMdd_HHmmss>_<number>.<ext>": the number follows the second '_'.
            String[] parts = f.getName().split("_", 3);
            // Example: "T1_T2_1234.m4a" splits into "T1", "T2" and "1234.m4a", giving the number
            // "1234". With the limit of 3, later underscores stay in the number, so
            // "T1_T2_12_3.m4a" gives "12_3". A name with fewer than two underscores gets no
            // number.
            if (parts.length == 3) {
                String num = parts[2];
                // lastIndexOf removes only the final extension.
                fileVO.setFilePttNum(num.contains(".") ? num.substring(0, num.lastIndexOf('.')) : num);
            }
            fileVO.setPlayTime(getPlayTimeSeconds(f));
            filelist.add(fileVO);
        }
        return filelist;
    }

    private int getPlayTimeSeconds(File file) {
        // Reads the duration metadata in milliseconds and truncates it to whole seconds, so 61999
        // gives 61. A missing, unparsable or unreadable duration gives 0, and the retriever is
        // released in every case, with any error from that release ignored.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : (int) (Long.parseLong(duration) / 1000);
        } catch (Exception e) {
            Log.d(TAG, "getPlayTime: " + e.getMessage());
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Asks first; then deletes every checked file (date header rows are never checked) and
     * reloads the folder.
     */
    private void deleteCheckedFiles() {
        AlertDialog dialog = new AlertDialog.Builder(mMainActivity).create();
        dialog.setTitle(getString(R.string.title_delete_file));
        dialog.setMessage(getString(R.string.text_select_file_delete_ask));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dialog_cancel), (d, which) -> d.dismiss());
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // The list is read when the user confirms, so it reflects the check boxes at that
                // moment.
                List<AudioFileVO> shown = mFilelistAdapter.getFileListInfos();
                if (shown != null) {
                    for (AudioFileVO fileVO : shown) {
                        if (fileVO.getSessionType() != -10 && fileVO.getFileCheck()) {
                            // The result of each delete is only logged, so a file that could not
                            // be removed stays on disk.
                            Log.d(TAG, "delete : " + fileVO.getFileName() + " " + new File(fileVO.getFilePath()).delete());
                        }
                    }
                }
                // Reloading from disk makes the rows match what really remains, including files
                // that failed to delete.
                mFilelistAdapter.setFilelist(getFileList());
            }
        });
        dialog.show();
    }

    @Override
    public void customBackPressed() {
        // sFolderName is left as it is, so the folder stays chosen after leaving.
        int pageIndex = AppShare.popBackPressScreen();
        MainFragmentChanger.getInstance().setPageChange(mMainActivity, pageIndex);
    }
}
