/*
 * Holds the folder list for AudioFolderlistFragment in a MutableLiveData, which the constructor
 * fills by scanning the PTALK30 subfolders of the audio record directory. folderList is the same
 * object seen through the read-only LiveData type. So setFolderListMutableLiveData and
 * getFolderList both update what getFolderInfo observers see. All writes use setValue, so they
 * must run on the main thread.
 */
package com.evvodex.mcptt.ktp.ui.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.data.FolderVO;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AudioFolderlistViewmodel extends ViewModel {
    private static final String TAG = "AudioFolderlistViewmodel";
    private LiveData<List<FolderVO>> folderList = null;
    public MutableLiveData<List<FolderVO>> folderVOMutableLiveData = new MutableLiveData<>();


    public AudioFolderlistViewmodel() {
        getFolderList();

        // Assigned after the scan, but it is the same object, so the scanned value is already
        // visible through it.
        folderList = folderVOMutableLiveData;
    }

    public void setFolderListMutableLiveData(List<FolderVO> folderListItem) {
        folderVOMutableLiveData.setValue(folderListItem);
    }

    public LiveData<List<FolderVO>> getFolderInfo() {
        return folderList;
    }

    /**
     * Same scan as the fragment's getFolderList but without sorting, so entries keep the order
     * File.list returns. For an unreadable directory it returns null and leaves the LiveData value
     * unchanged.
     */
    public List<FolderVO> getFolderList() {
        List<FolderVO> folderlist = new ArrayList<>();
        String path = AppShare.getAudioRecordDir() + "/PTALK30/";

        Log.d(TAG, "path : " + path);

        File readFileName = new File(path);
        if (readFileName.canRead() == false) {
            Log.d(TAG, "canRead not : " + path);
            return null;
        }

        String[] filenames = readFileName.list();
        File f;

        if (filenames != null) {
            for ( String filename : filenames ) {
                if (filename.startsWith(".") == true)
                    continue;

                String pathcat = path.endsWith(File.separator) ? path + filename : path + File.separator + filename;
                f = new File(pathcat);
                if (!f.isDirectory())
                    continue;

                FolderVO folder = new FolderVO();
                folder.setFolderName(f.getName());
                folder.setFolderPath(f.getAbsolutePath());
                folder.setFileCount((f.listFiles()).length);
                String str = new Date(f.lastModified()).toString();
                folder.setFolderDate(str);

                Log.d(TAG, "getFolderName : " + folder.getFolderName());
                Log.d(TAG, "getFolderPath : " + folder.getFolderPath());
                Log.d(TAG, "getFolderDate : " + folder.getFolderDate());
                Log.d(TAG, "getFileCount : " + folder.getFileCount());

                folderlist.add(folder);

            }
        }

        folderVOMutableLiveData.setValue(folderlist);

        return folderlist;
    }




}
