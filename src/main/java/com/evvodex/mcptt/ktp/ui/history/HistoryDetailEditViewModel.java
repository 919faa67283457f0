/*
 * Holds the data behind the history edit screen: the chosen entry, the entry list derived from it,
 * the owner's full history, and the search text. The derived list produces nothing until
 * setCallInfoHistoryMutableLiveData gives the entry a value, because switchMap runs its query only
 * then. Deletion passes straight through to the DAO.
 */
package com.evvodex.mcptt.ktp.ui.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.CallInfoHistory;

import java.util.List;

public class HistoryDetailEditViewModel extends ViewModel {

    private final static String TAG = "HistoryDetailEditViewModel";

    private PTTDataBase mDatabase = Application.getInstance().getDataBase();
    private SettingValuesManager settingValuesManager = SettingValuesManager.getInstance();

    public MutableLiveData<CallInfoHistory> callInfoHistoryMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<CallInfoHistory> getCallInfoHistoryMutableLiveData() {
        return callInfoHistoryMutableLiveData;
    }

    public void setCallInfoHistoryMutableLiveData(CallInfoHistory currentCallInfoHistory) {
        callInfoHistoryMutableLiveData.setValue(currentCallInfoHistory);
    }

    /**
     * Each new entry replaces the query. A non-empty group id loads that group's history.
     * Otherwise, when the owner sent the invite, the query uses the destination number, and in all
     * other cases the inviting user's id, so the query always uses the party other than the owner.
     */
    public LiveData<List<CallInfoHistory>> callInfoHistoriesLiveData = Transformations.
            switchMap(callInfoHistoryMutableLiveData, (CallInfoHistory callInfoHistory) -> {
            if (callInfoHistory.getGroupId() != null && !callInfoHistory.getGroupId().isEmpty()) {
                return mDatabase.callInfoHistoryDao().findCallInfoHistoryByGroupId(settingValuesManager.getOwner(),
                        callInfoHistory.getGroupId());
            } else {
                /* 그룹통화가 아닌 경우 */
                if (callInfoHistory.getInvitingUserId().equals(settingValuesManager.getOwner())) {
                    return mDatabase.callInfoHistoryDao().findCallInfoHistoryByPrivateNumber(settingValuesManager.getOwner(),
                            callInfoHistory.getToNumber());
                } else {
                    return mDatabase.callInfoHistoryDao().findCallInfoHistoryByPrivateNumber(settingValuesManager.getOwner(),
                            callInfoHistory.getInvitingUserId());
                }
            }
    });

    public LiveData<List<CallInfoHistory>> getcallInfoHistoriesLiveData() {
        return callInfoHistoriesLiveData;
    }

    /**
     * Evaluated once when the view model is created, using the owner known at that time.
     */
    private LiveData<List<CallInfoHistory>> mHistorytList = mDatabase.callInfoHistoryDao().findAllCallInfoHistory(settingValuesManager.getOwner());

    public LiveData<List<CallInfoHistory>> getHistoryList(){
        return mHistorytList;
    }

    /**
     * Starts with no value, so the fragment's search observer does not fire until setmSearchText
     * is called.
     */
    public MutableLiveData<String> searchText = new MutableLiveData<>();

    public MutableLiveData<String> getmSearchText() {
        return searchText;
    }

    public void setmSearchText(String string) {
        searchText.setValue(string);
    }

    public void deleteCallInfoHistory(CallInfoHistory callinfoHistory){
        mDatabase.callInfoHistoryDao().deleteCallInfoHistory(callinfoHistory);
    }

}
