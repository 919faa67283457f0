/*
 * Exposes call-history records for the current owner as observable data, plus two filters a screen
 * can observe and set: a day selector and a search text. The owner key "mOwner" is read from
 * settings once, when the view model is built, so the history query stays bound to that owner for
 * the view model's whole lifetime.
 */
package com.evvodex.mcptt.ktp.ui.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.CallInfoHistory;

import java.util.List;

public class HistoryViewModel extends ViewModel {

    private static final String TAG = "HistoryViewModel";

    private PTTDataBase mDatabase = Application.getInstance().getDataBase();
    private SettingValuesManager svm = SettingValuesManager.getInstance();

    /**
     * These are the values stored in historyKind, and the selector starts at BEFORE_YESTERDAY (0).
     */
    public static final int BEFORE_YESTERDAY = 0;
    public static final int YESTERDAY = 1;
    public static final int TODAY = 2;

    private LiveData<List<CallInfoHistory>> callInfoHistories = mDatabase.callInfoHistoryDao().findAllCallInfoHistory(svm.getString("mOwner"));

    public LiveData<List<CallInfoHistory>> getCallInfoHistories() {
        return this.callInfoHistories;
    }

    private MutableLiveData<Integer> historyKind = new MutableLiveData<>(BEFORE_YESTERDAY);
    public MutableLiveData<Integer> getHistoryKind() { return this.historyKind; }
    /**
     * setValue must be called on the main thread, as LiveData requires.
     */
    public void setHistoryKind(Integer kind) { this.historyKind.setValue(kind); }

    /**
     * The search text holds no value until the first call to setSearchText.
     */
    private MutableLiveData<String> searchText = new MutableLiveData<>();
    public MutableLiveData<String> getSearchText() { return this.searchText; }
    public void setSearchText(String st) { this.searchText.setValue(st); }

}
