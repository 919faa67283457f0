/*
 * Holds the contact screen's state as LiveData. It keeps favorite, personal and UDG contact lists,
 * queried from the contact DAO for the owner read from settings, plus a corporate list from the
 * corp DAO, which setParent chooses. contactKind starts on the corporate list and is changed by
 * onClickTab from the tapped tab, telling observers which list to show. isFABOn and searchText
 * carry the FAB state and the search keyword. The three contact queries are built once in the
 * constructor, while the corporate list exists only after setParent has run.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.ptalk30.R;

import java.util.List;

public class CorpViewModel extends ViewModel {
    private static final String TAG = "CorpViewModel";
    public final static int FAVORITE_CONTACT_LIST = 0;
    public final static int MY_CONTACT_LIST = 1;
    public final static int CORPRATE_CONTACT_LIST = 2;

    private LiveData<List<Contact>> mFavoriteContacts;
    private LiveData<List<Contact>> mMyContacts;
    private LiveData<List<Corp>> mCorporateContacts;
    private LiveData<List<Contact>> mUdgList;

    public MutableLiveData<Integer> contactKind = new MutableLiveData<>(CORPRATE_CONTACT_LIST);

    /**
     * Field initializers run before the constructor body, so mOwner is already read when the three
     * queries are built; it is read once per instance, so a later change of the setting is not
     * seen here.
     */
    private String mOwner = SettingValuesManager.getInstance().getString("mOwner");

    // add FAB
    public MutableLiveData<Boolean> isFABOn = new MutableLiveData<>(false);

    // Add Search Key word
    public MutableLiveData<String> searchText = new MutableLiveData<>();

    public CorpViewModel() {
        mFavoriteContacts = Application.getInstance().getDataBase().contactDao().getFavContactList(mOwner);
        mMyContacts = Application.getInstance().getDataBase().contactDao().getMyContactList(mOwner);
        mUdgList = Application.getInstance().getDataBase().contactDao().getUdgContactList(mOwner);
    }

    /**
     * A parent of -1 selects the level-1 corporate query; any other value selects the level-2
     * query, so setParent(5) loads the entries under parent 5. Each call stores a new LiveData, so
     * callers must fetch getCorpContacts again and observe the new object; observers of the
     * previous one keep receiving that query's results.
     */
    public void setParent(long parent) {
        if (parent == -1) {
            mCorporateContacts = Application.getInstance().getDataBase().corpDao().getCorpContactListLevel1(mOwner);
            Log.d(TAG, ": setParent: " + parent);
        } else {
            Log.d(TAG, ": setParent: " + parent);
            mCorporateContacts = Application.getInstance().getDataBase().corpDao().getCorpContactListLevel2(mOwner,parent);
        }
    }

    public LiveData<List<Contact>> getUdgList() { return mUdgList; }

    public LiveData<List<Contact>> getFavoriteContacts() {
        return mFavoriteContacts;
    }

    public void setFavoriteContacts(MutableLiveData<List<Contact>> favoriteContacts) {
        this.mFavoriteContacts = favoriteContacts;
    }

    public LiveData<List<Contact>> getMyContacts() {
        return mMyContacts;
    }

    public void setMyContacts(MutableLiveData<List<Contact>> myContacts) {
        this.mMyContacts = myContacts;
    }

    /**
     * Returns null until setParent has been called.
     */
    public LiveData<List<Corp>> getCorpContacts() {
        return mCorporateContacts;
    }

    public void setCorprateContacts(MutableLiveData<List<Corp>> corprateContacts) {
        this.mCorporateContacts = corprateContacts;
    }

    public MutableLiveData<Integer> getContactKind() {
        return contactKind;
    }

    /**
     * LiveData.setValue must run on the main thread; the same holds for setIsFABOn and
     * setSearchText.
     */
    public void setContactKind(int kind) {
        this.contactKind.setValue(kind);
    }

    /**
     * A view whose id is none of the three tabs leaves contactKind unchanged.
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

    public void setIsFABOn(Boolean FABOn) {
        isFABOn.setValue(FABOn);
    }

    public MutableLiveData<String> getSearchText() {
        return searchText;
    }

    public void setSearchText(String text) {
        searchText.setValue(text);
    }

}
