/*
 * Exposes the owner's contacts from the local database as LiveData, plus a separate search-result
 * list that starts empty. Field initializers run at construction, so the owner is read from
 * settings once and the query stays tied to that owner for the life of this ViewModel. The setters
 * replace whole LiveData objects, so observers of the old object see nothing from the new one and
 * must observe again.
 */
package com.evvodex.mcptt.ktp.ui.dialer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;

import java.util.ArrayList;
import java.util.List;

public class DialerViewModel extends ViewModel {

    private static final String TAG = "DialerViewModel";
    private PTTDataBase mDataBase = Application.getInstance().getDataBase();

    SettingValuesManager svm = SettingValuesManager.getInstance();
    private String mOwner = svm.getOwner();

    /**
     * The DAO returns LiveData, so the query result arrives asynchronously and updates when the
     * contact table changes.
     */
    LiveData<List<Contact>> mMyContacts = mDataBase.contactDao().findAllContactList(mOwner);
    MutableLiveData<List<Contact>> foundUsers = new MutableLiveData<>(new ArrayList<>());


    public LiveData<List<Contact>> getMyContacts() {
        return mMyContacts;
    }

    public void setMyContacts(MutableLiveData<List<Contact>> contacts) {
        this.mMyContacts = contacts;
    }

    public LiveData<List<Contact>> getFoundUsers() {
        return foundUsers;
    }


    public void setFoundUsers(MutableLiveData<List<Contact>> users) {
        this.foundUsers = users;
    }


    public void findUserByNum(String pttNum) {
    }
}
