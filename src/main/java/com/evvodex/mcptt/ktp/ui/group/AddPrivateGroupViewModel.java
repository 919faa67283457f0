/*
 * Exposes the contacts whose indexes are listed in a comma-separated string, read from the
 * database for the current owner. Each new value of memberIdxList makes the switchMap in
 * initViewModel parse the string and switch observers to a fresh DAO query, so getContactList
 * always reflects the latest index string.
 */
package com.evvodex.mcptt.ktp.ui.group;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;

import java.util.List;

public class AddPrivateGroupViewModel extends ViewModel {
    private static final String TAG = "AddPrivateGroupViewModel";

    PTTDataBase mDatabase;
    SettingValuesManager svm;
    MutableLiveData<String> memberIdxList;
    LiveData<List<Contact>> contactList;

    public AddPrivateGroupViewModel() {
        Log.d(TAG, ": AddPrivateGroupViewModel ");

        mDatabase = Application.getInstance().getDataBase();
        svm = SettingValuesManager.getInstance();
        memberIdxList = new MutableLiveData<>();

        initViewModel();
    }

    /**
     * Splits on commas and parses each part as a long; for example "3,7,12" gives {3, 7, 12}.
     * Spaces, letters or an empty leading part such as ",3" throw NumberFormatException.
     */
    private long[] strToLongList(String longStr) {
        String[] strArr = longStr.split(",");
        long[] result = new long[strArr.length];

        for (int i = 0; i < strArr.length; i++) {
            result[i] = Long.parseLong(strArr[i]);
        }
        return result;
    }

    public void initViewModel() {
        contactList = Transformations.switchMap(memberIdxList, memberIdxList -> {
            if (memberIdxList != null && !memberIdxList.isEmpty()) {
                long[] idxList = strToLongList(memberIdxList);
                return mDatabase.contactDao().findContactByIdxs(svm.getOwner(), idxList);
            } else {
                // A null or empty string still yields a query with an empty index array instead of
                // a null LiveData, so observers keep receiving results.
                return mDatabase.contactDao().findContactByIdxs(svm.getOwner(), new long[]{});
            }
        });
    }

    public MutableLiveData<String> getMemberIdxList() {
        return memberIdxList;
    }

    public void setMemberIdxList(String idxListStr) {
        Log.d(TAG, "setMemberIdxList : " + idxListStr);
        // setValue must run on the main thread and dispatches to active observers immediately.
        memberIdxList.setValue(idxListStr);
    }

    public LiveData<List<Contact>> getContactList() {
        return contactList;
    }
}
