/*
 * Holds eight on/off flags for a profile screen as LiveData, each starting as false, which views
 * observe through the getters and update through the setters. The click handlers never touch these
 * flags; they forward each press to the call manager singleton fetched in the constructor. Any
 * flag change that follows a click therefore has to come back through a setter, called by whoever
 * receives the call manager's state change.
 */
package com.evvodex.mcptt.ktp.ui.commons;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.manager.IpgP929_CallManager;

public class ProfileViewModel extends ViewModel {
    private static final String TAG = "ProfileViewModel";

    /**
     * Each flag is created once in the constructor and returned by its getter as the same
     * instance, so observers and setters always share one object per flag.
     */
    private MutableLiveData<Boolean> isVideoEnable;
    private MutableLiveData<Boolean> isFullDuplexEnable;
    private MutableLiveData<Boolean> isEmergencyEnable;
    private MutableLiveData<Boolean> isMessageEnable;
    private MutableLiveData<Boolean> isAlertEnable;
    private MutableLiveData<Boolean> isOneTouchEnable;
    private MutableLiveData<Boolean> isSttEnable;
    private MutableLiveData<Boolean> isRecording;
    private IpgP929_CallManager mCallManager = null;

    public ProfileViewModel() {
        isVideoEnable = new MutableLiveData<>(false);
        isFullDuplexEnable = new MutableLiveData<>(false);
        isEmergencyEnable = new MutableLiveData<>(false);
        isMessageEnable = new MutableLiveData<>(false);
        isAlertEnable = new MutableLiveData<>(false);
        isOneTouchEnable = new MutableLiveData<>(false);
        isSttEnable = new MutableLiveData<>(false);
        isRecording = new MutableLiveData<>(false);
        // The singleton is fetched only here, and the click handlers still check it for null
        // before forwarding.
        mCallManager = IpgP929_CallManager.getInstance();

        Log.d(TAG, "ProfileCorpViewModel ProfileCorpViewModel");
    }

    public MutableLiveData<Boolean> getVideoEnable() {
        return isVideoEnable;
    }

    /**
     * postValue may be called from any thread. Observers see the change later on the main thread,
     * and if several posts arrive before then, only the last value is delivered.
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

    public MutableLiveData<Boolean> getMessageEnable() {
        return isMessageEnable;
    }

    public void setMessageEnable(boolean value) {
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

    /**
     * Unlike the other setters, this one uses setValue, which applies at once but must be called
     * on the main thread.
     */
    public void setOneTouchEnable(boolean value) {
        isOneTouchEnable.setValue(value);
    }

    public MutableLiveData<Boolean> getSttEnable() {
        return isSttEnable;
    }

    public void setSttEnable(boolean value) {
        isSttEnable.postValue(value);
    }

    public MutableLiveData<Boolean> getRecording() {
        return isRecording;
    }

    public void setRecording(boolean value) {
        isRecording.postValue(value);
    }

    /**
     * The View argument is ignored. The handler only asks the call manager to change the video
     * button state and does nothing when no manager is held.
     */
    public void onClickVideo(View view) {
        if (null != mCallManager) {
            mCallManager.setVideoButtonState();
        }
    }

    public void onClickFullDuplex(View view) {
        if (null != mCallManager) {
            mCallManager.setFullDuplexButtonState();
        }
    }

    public void onClickEmergency(View view) {
        if (null != mCallManager) {
            mCallManager.setEmergencyButtonState();
        }
    }

    /**
     * Only logs. It neither reaches the call manager nor changes isSttEnable.
     */
    public void onClickStt(View view) {
        Log.d(TAG, "MainCallTabViewModel : onClickStt");
    }

    public void onClickAlert(View view) {
        if (null != mCallManager) {
            mCallManager.setAlertButtonState();
        }
    }

    public void onClickOneTouch(View view) {
        if (null != mCallManager) {
            mCallManager.setOneTouchButtonState();
        }
    }
}
