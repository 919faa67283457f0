/*
 * Exposes the owner's pickable contacts from getMyContactList and a search-text LiveData for the
 * member picker. setSearchText uses setValue, so it must be called on the main thread.
 */
package com.evvodex.mcptt.ktp.ui.group;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.entities.Contact;

import java.util.List;

/**
 * Holds the contacts that can be picked as members of a user-defined group (user-defined groups
 * themselves excluded) and the search text for GroupMembersFragment.
 */
public class GroupMembersViewModel extends ViewModel {
    private static final String TAG = "GroupMembersViewModel";
    /**
     * The owner is read once, when the ViewModel is created.
     */
    private LiveData<List<Contact>> contacts = Application.getInstance().getDataBase().contactDao()
            .getMyContactList(SettingValuesManager.getInstance().getOwner());
    /**
     * Starts with no value, so the picker's first search word is null, which shows all contacts.
     */
    MutableLiveData<String> searchText = new MutableLiveData<>();

    public LiveData<List<Contact>> getContacts() {
        return contacts;
    }

    public MutableLiveData<String> getSearchText() {
        return searchText;
    }

    public void setSearchText(String text) {
        searchText.setValue(text);
    }
}
