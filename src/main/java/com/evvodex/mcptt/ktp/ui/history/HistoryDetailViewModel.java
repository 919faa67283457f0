/*
 * Holds the state for a call-history detail screen. A selected CallInfoHistory record is posted
 * through setCallInfoHistoryMutableLiveData, and a switchMap turns it into a database query for
 * every record of the same conversation, scoped to the owner number from SettingValuesManager.
 * Eight Boolean LiveData flags start false and are set with postValue, so any thread may update
 * them. The click handlers forward button taps to the shared IpgP929_CallManager singleton.
 */
package com.evvodex.mcptt.ktp.ui.history;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.manager.IpgP929_CallManager;

import java.util.List;
import java.util.concurrent.Executor;

public class HistoryDetailViewModel extends ViewModel {

    private static final String TAG = "HistoryDetailViewModel";
    /**
     * Fetched once when the ViewModel is built; each click handler checks it for null before use.
     */
    private IpgP929_CallManager mCallManager = IpgP929_CallManager.getInstance();
    public PTTDataBase dataBase = Application.getInstance().getDataBase();
    public Executor executor;
    public MutableLiveData<CallInfoHistory> callInfoHistoryMutableLiveData = new MutableLiveData<>();
    public SettingValuesManager svm = SettingValuesManager.getInstance();
    /**
     * switchMap re-runs the lookup whenever a new record is posted and stops observing the
     * previous query's LiveData, so observers only see the latest conversation's list.
     */
    public LiveData<List<CallInfoHistory>> callInfoHistoriesLiveData
            = Transformations.switchMap(callInfoHistoryMutableLiveData, input -> {
        // A non-empty group id means a group call, so all history for that group is listed.
        if (input.getGroupId()!=null && !input.getGroupId().isEmpty()) {
            return dataBase.callInfoHistoryDao().findCallInfoHistoryByGroupId(svm.getOwner(), input.getGroupId());
        } else {

            // For a personal call the peer is whichever side is not the owner. For example, with
            // owner "1001" and inviter "1001", the query uses the record's toNumber; with inviter
            // "1003", it uses "1003".
            if (input.getInvitingUserId().equals(svm.getOwner())) {
                return dataBase.callInfoHistoryDao().findCallInfoHistoryByPrivateNumber(svm.getOwner(), input.getToNumber());
            } else {
                return dataBase.callInfoHistoryDao().findCallInfoHistoryByPrivateNumber(svm.getOwner(), input.getInvitingUserId());

            }
        }
    });
    /**
     * All flags read false until a setter posts a value.
     */
    private MutableLiveData<Boolean> isVideoEnable = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> isFullDuplexEnable = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> isEmergencyEnable = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> isMessageEnable = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> isAlertEnable = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> isOneTouchEnable = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> isSttEnable = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> isRecording = new MutableLiveData<>(false);

    public MutableLiveData<CallInfoHistory> getCallInfoHistoryMutableLiveData() {
        return callInfoHistoryMutableLiveData;
    }

    public void setCallInfoHistoryMutableLiveData(CallInfoHistory call) {
        // postValue delivers on the main thread later, and if two records are posted before
        // dispatch only the last one reaches the switchMap.
        callInfoHistoryMutableLiveData.postValue(call);
    }

    public LiveData<List<CallInfoHistory>> getcallInfoHistoriesLiveData(){
        return callInfoHistoriesLiveData;
    }
    public MutableLiveData<Boolean> getVideoEnable() {
        return isVideoEnable;
    }

    /**
     * Because of postValue, reading the flag right after this call may still return the old value.
     */
    public void setVideoEnable(boolean value) {
        isVideoEnable.postValue(value);
    }
    public MutableLiveData<Boolean> getFullDuplexEnable() {
        return isFullDuplexEnable;
    }

    public void setFullDuplexEnable(boolean value) {
        isFullDuplexEnable.postValue(value);
    }
    public MutableLiveData<Boolean> getEmergencyEnable() {
        return isEmergencyEnable;
    }

    public void setEmergencyEnable(boolean value) {
        isEmergencyEnable.postValue(value);
    }
    public MutableLiveData<Boolean> getIsMessageEnable() {
        return isMessageEnable;
    }

    public void setIsMessageEnable(boolean value) {
        isMessageEnable.postValue(value);
    }
    public MutableLiveData<Boolean> getAlertEnable() {
        return isAlertEnable;
    }

    public void setAlertEnable(boolean value) {
        isAlertEnable.postValue(value);
    }
    public MutableLiveData<Boolean> getOneTouchEnable() {
        return isOneTouchEnable;
    }

    public void setOneTouchEnable(boolean value) {
        isOneTouchEnable.postValue(value);
    }

    public MutableLiveData<Boolean> getSttEnable() {
        return isSttEnable;
    }

    public void setSttEnable(boolean value) {
        isSttEnable.postValue(value);
    }

    public MutableLiveData<Boolean> getIsRecording() {
        return isRecording;
    }

    public void setIsRecording(boolean value) {
        isRecording.postValue(value);
    }

    /**
     * The View argument matches the click-listener signature and is not read; the actual toggling
     * happens inside the call manager.
     */
    public void onClickVideo(View view) {
        if(mCallManager != null) mCallManager.setVideoButtonState();
    }

    public void onClickFullDuplex(View view) {
        if(mCallManager != null)  mCallManager.setFullDuplexButtonState();
    }
    public void onClickEmergency(View view) {
        if(mCallManager != null)  mCallManager.setEmergencyButtonState();
    }
    public void onClickAlert(View view) {
        if(mCallManager != null)  mCallManager.setAlertButtonState();
    }
    /**
     * Only logs; no state changes and the call manager is not called.
     */
    public void onClickStt(View view) {
        Log.d(TAG, "MainCallTabViewModel : onClickStt");
    }
    public void onClickOneTouch(View view) {
        if(mCallManager != null)  mCallManager.setOneTouchButtonState();
    }
}
