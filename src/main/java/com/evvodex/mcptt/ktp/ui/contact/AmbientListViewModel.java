/*
 * Gives AmbientListFragment a Room-backed LiveData of ambients for the owner read from
 * SettingValuesManager, plus the search text that drives filtering.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Ambient;

import java.util.List;

/**
 * View Model for AmbientListFragment
 */
public class AmbientListViewModel extends ViewModel {
    private static final String TAG = "AmbientListViewModel";
    private SettingValuesManager settingValuesManager = SettingValuesManager.getInstance();
    /**
     * The owner is read once at construction, so the query below stays bound to that owner for the
     * whole life of the ViewModel.
     */
    String mOwner = settingValuesManager.getOwner();
    private PTTDataBase dataBase = PTTDataBase.getmttDatabase();
    LiveData<List<Ambient>> ambientList = dataBase.ambientDao().getAmbientList(mOwner);
    /**
     * Created with no value, so observers get nothing until setSearchText or a direct setValue.
     */
    MutableLiveData<String> searchText = new MutableLiveData<String>();

    public AmbientListViewModel() {
    }

    public LiveData<List<Ambient>> getAmbientList() {
        return ambientList;
    }

    /**
     * This only swaps the reference; observers already attached to the previous LiveData stay on
     * it.
     */
    public void setAmbientList(LiveData<List<Ambient>> ambientList) {
        this.ambientList = ambientList;
    }

    public MutableLiveData<String> getSearchText() {
        return searchText;
    }

    public void setSearchText(String text) {
        searchText.setValue(text); }
}
