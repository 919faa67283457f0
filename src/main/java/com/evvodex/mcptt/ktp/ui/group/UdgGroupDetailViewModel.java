/*
 * Holds the state of a user-defined group detail screen: six boolean toggles for the feature
 * buttons, and a chain of database queries that turns a selected group index into that group's
 * member contacts. setUdgContactIdx feeds the index into a switchMap that queries the group's PTT
 * number entries for the owner. Each emitted list of entries then triggers a second query for the
 * owner's private contacts with those numbers. switchMap is lazy, so the chain only runs while
 * getUdgMemberList or getUdgPttNums is observed. Button clicks are forwarded to the call manager
 * singleton and do not change the local toggles.
 */
package com.evvodex.mcptt.ktp.ui.group;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.UdgPttNum;
import com.evvodex.mcptt.manager.IpgP929_CallManager;

import java.util.List;

public class UdgGroupDetailViewModel extends ViewModel {

    private static final String TAG = "UdgGroupDetailViewModel";

    private IpgP929_CallManager mCallManager = IpgP929_CallManager.getInstance();

    private MutableLiveData<Boolean> isVideoEnable = new MutableLiveData<>(false);

    private MutableLiveData<Boolean> isFullDuplexEnable = new MutableLiveData<>(false);

    private MutableLiveData<Boolean> isEmergencyEnable = new MutableLiveData<>(false);

    private MutableLiveData<Boolean> isMessageEnable = new MutableLiveData<>(false);

    private MutableLiveData<Boolean> isAlertEnable = new MutableLiveData<>(false);

    private MutableLiveData<Boolean> isOneTouchEnable = new MutableLiveData<>(false);

    private LiveData<List<UdgPttNum>> udgPttNums;

    private MutableLiveData<Long> udgContactIdx;

    private LiveData<List<Contact>> udgMemberList;

    private PTTDataBase mDatabase;
    private SettingValuesManager svm;

    private String owner;

    public UdgGroupDetailViewModel() {
        mDatabase = PTTDataBase.getmttDatabase();
        svm = SettingValuesManager.getInstance();

        // The owner is read once, so both queries use this value for the whole life of the
        // ViewModel.
        owner = svm.getOwner();

        udgContactIdx = new MutableLiveData<>();

        // Each new index replaces the previous query source, so observers only get entries for the
        // most recently selected group.
        udgPttNums = Transformations.switchMap(udgContactIdx, idx -> {
            Log.d(TAG, "udgPttNums = Transformations.switchMap(udgContactIdx, idx -> {");

            return mDatabase.udgGroupInfoDao().findAllUdgMembersByUdgIdx(owner, idx);
        });

        udgMemberList = Transformations.switchMap(udgPttNums, udgPttNums -> {
            Log.d(TAG, "udgMemberList = Transformations.switchMap(udgPttNums, udgPttNums -> {");

            // Copies the PTT numbers into an array, keeping the order of the entries; an empty
            // entry list gives an empty array for the contact query.
            int size = udgPttNums.size();
            String[] pttNumbers = new String[size];
            for (int i = 0; i < udgPttNums.size(); i++) {
                pttNumbers[i] = udgPttNums.get(i).getPttNumber();
            }
            return mDatabase.udgGroupInfoDao().findPrivateContactsOfUdgByPttNumbers(owner, pttNumbers);
        });
    }

    public MutableLiveData<Boolean> getVideoEnable() {
        return isVideoEnable;
    }

    /**
     * postValue may be called from any thread, but observers see the value later on the main
     * thread; if several posts happen before that, only the last one is delivered. The other
     * setters here behave the same way.
     */
    public void setVideoEnable(boolean isVideood) {
        isVideoEnable.postValue(isVideood);
    }

    public MutableLiveData<Boolean> getFullDuplexEnable() {
        return isFullDuplexEnable;
    }

    public void setFullDuplexEnable(boolean isFullDuplex) {
        isFullDuplexEnable.postValue(isFullDuplex);
    }

    public MutableLiveData<Boolean> getEmergencyEnable() {
        return isEmergencyEnable;
    }

    public void setEmergencyEnable(boolean isEmergency) {
        isEmergencyEnable.postValue(isEmergency);
    }

    public MutableLiveData<Boolean> getMessageEnable() {
        return isMessageEnable;
    }

    public void setMessageEnable(boolean isMessage) {
        isMessageEnable.postValue(isMessage);
    }

    public MutableLiveData<Boolean> getAlertEnable() {
        return isAlertEnable;
    }

    public void setAlertEnable(boolean isAlert) {
        isAlertEnable.postValue(isAlert);
    }

    public MutableLiveData<Boolean> getOneTouchEnable() {
        return isOneTouchEnable;
    }

    public void setOneTouchEnable(boolean isOneTouch) {
        isOneTouchEnable.postValue(isOneTouch);
    }

    public LiveData<List<UdgPttNum>> getUdgPttNums() {
        return udgPttNums;
    }

    /**
     * Replacing this field does not rewire udgMemberList, which stays bound to the source built in
     * the constructor.
     */
    public void setUdgPttNums(LiveData<List<UdgPttNum>> udgPttNums) {
        this.udgPttNums = udgPttNums;
    }

    public MutableLiveData<Long> getUdgContactIdx() {
        return udgContactIdx;
    }

    /**
     * Because postValue is used, the queries start only after the main thread handles the posted
     * index, not during this call.
     */
    public void setUdgContactIdx(long idx) {
        udgContactIdx.postValue(idx);
    }

    public LiveData<List<Contact>> getUdgMemberList() {
        return udgMemberList;
    }

    /**
     * The View argument is not read; the click only asks the call manager to change its video
     * button state, and isVideoEnable stays as it is.
     */
    public void onClickVideo(View view) {
        if (mCallManager != null) mCallManager.setVideoButtonState();
    }

    public void onClickFullDuplex(View view) {
        if (mCallManager != null) mCallManager.setFullDuplexButtonState();
    }

    public void onClickEmergency(View view) {
        Log.d(TAG, "MainCallTabViewModel : onClickEmergency");
        if (mCallManager != null)  mCallManager.setEmergencyButtonState();
    }

    public void onClickAlert(View view) {
        if (mCallManager != null) mCallManager.setAlertButtonState();
    }

    public void onClickOneTouch(View view) {
        if (mCallManager != null) {
            mCallManager.setOneTouchButtonState();
        }
    }
}
