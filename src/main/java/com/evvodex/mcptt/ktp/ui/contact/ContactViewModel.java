/*
 * Backs the contact tabs. It holds favourite, personal and first-level corporate lists queried
 * from the database for one owner, the selected tab, the search text, and whether the floating
 * action button is on. Tab clicks from the layout go through onClickTab, which turns a tab's view
 * ID into one of the three kind constants stored in contactKind.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.ptalk30.R;

import java.util.List;

/**
 * View Model for the contact tabs
 */
public class ContactViewModel extends ViewModel {
    private static final String TAG = "ContactViewModel";
    /**
     * The owner is read under the key mOwner once at construction, and the three queries below are
     * bound to that value.
     */
    String mOwner = SettingValuesManager.getInstance().getString("mOwner");
    public static final int FAVORITE_CONTACT_LIST = 0;
    public static final int MY_CONTACT_LIST = 1;
    public static final int CORPRATE_CONTACT_LIST = 2;
    /**
     * Starts on MY_CONTACT_LIST, so observers see the personal list before any tab is clicked.
     */
    MutableLiveData<Integer> contactKind = new MutableLiveData<>(MY_CONTACT_LIST);
    LiveData<List<Contact>> mFavoriteContacts = Application.getInstance().getDataBase().contactDao().getFavContactList(mOwner);
    LiveData<List<Contact>> mMyContacts = Application.getInstance().getDataBase().contactDao().getMyContactListAll(mOwner);
    LiveData<List<Corp>> mCorporateContacts = Application.getInstance().getDataBase().corpDao().getCorpContactListLevel1(mOwner);
    MutableLiveData<String> searchText;
    MutableLiveData<Boolean> isFABOn;

    public ContactViewModel() {
        // The search text starts without a value, so its observers stay silent until it is set,
        // while the FAB flag starts false.
        searchText = new MutableLiveData<String>();
        isFABOn = new MutableLiveData<Boolean>(false);
    }

    public LiveData<List<Contact>> getMyContacts() {
        return mMyContacts;
    }

    /**
     * Each list setter swaps the reference only; observers already attached to the old LiveData
     * keep receiving from it.
     */
    public void setMyContacts(MutableLiveData<List<Contact>> myContacts) {
        this.mMyContacts = myContacts;
    }

    public LiveData<List<Corp>> getCorpContacts() {
        return mCorporateContacts;
    }

    public void setCorpContacts(MutableLiveData<List<Corp>> corpContacts) {
        this.mCorporateContacts = corpContacts;
    }

    public LiveData<List<Contact>> getFavoriteContacts() {
        return mFavoriteContacts;
    }

    public void setFavoriteContacts(MutableLiveData<List<Contact>> favoriteContacts) {
        this.mFavoriteContacts = favoriteContacts;
    }

    public MutableLiveData<Integer> getContactKind() {
        return contactKind;
    }

    public void setContactKind(int kind) {
        contactKind.setValue(kind);
    }

    /**
     * IDs other than the three tabs leave contactKind unchanged.
     */
    public void onClickTab(View view) {
        switch (view.getId()) {
            case R.id.fav_tab:
                setContactKind(FAVORITE_CONTACT_LIST);
                break;
            case R.id.my_contact_tab:
                setContactKind(MY_CONTACT_LIST);
                break;
            case R.id.corp_contact_tab:
                setContactKind(CORPRATE_CONTACT_LIST);
                break;
        }
    }

    public MutableLiveData<Boolean> getIsFABOn() {
        return isFABOn;
    }

    public void setIsFABOn(Boolean isFABOn) {
        this.isFABOn.setValue(isFABOn);
    }

    public MutableLiveData<String> getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText.setValue(searchText);
    }

}
