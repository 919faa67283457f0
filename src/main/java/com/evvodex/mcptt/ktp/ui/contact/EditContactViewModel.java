/*
 * Backs the contact edit screen with a LiveData list from getMyContactListAll and a search-text
 * LiveData the screen observes. The owner and the database are fetched once at construction, so
 * the list query and every delete use that same owner.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;

import java.util.List;

/**
 * Holds the owner's contacts (user-defined groups included) and the search text for
 * EditContactFragment, and deletes contacts.
 */
public class EditContactViewModel extends ViewModel {
    private static final String TAG = "EditContactViewModel";
    private PTTDataBase dataBase = Application.getInstance().getDataBase();
    /**
     * The owner is read once, when the ViewModel is created.
     */
    private String mOwner = SettingValuesManager.getInstance().getOwner();
    private LiveData<List<Contact>> contacts = dataBase.contactDao().getMyContactListAll(mOwner);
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

    /**
     * Returns false, deleting nothing, for a number that belongs to a user-defined group. A
     * user-defined group is deleted with its member rows, as ContactAdapter does.
     */
    public boolean deleteContact(Contact contact) {
        // The lookup is skipped for user-defined groups and for contacts with no PTT number. A
        // plain contact is refused only when findUdgPttNumByNum finds its number for this owner.
        if (!contact.isUdg() && contact.getNumPtt() != null
                && dataBase.udgGroupInfoDao().findUdgPttNumByNum(mOwner, contact.getNumPtt()) != null) {
            return false;
        }
        // The contact row is deleted first. For a group, the udg rows keyed by the same idx are
        // deleted after it.
        dataBase.contactDao().deleteByIdx(mOwner, contact.getIdx());
        if (contact.isUdg()) {
            dataBase.udgGroupInfoDao().deleteUdgData(mOwner, contact.getIdx());
        }
        return true;
    }
}
