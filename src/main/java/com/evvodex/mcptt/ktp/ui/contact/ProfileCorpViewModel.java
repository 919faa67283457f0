/*
 * Keeps seven on/off flags for the call-option buttons of a contact profile screen, each starting
 * as false, and passes button taps on to the shared call manager. The setters use postValue, so
 * they can be called from any thread, but observers only see a change once the main thread applies
 * it, and several quick posts can collapse into the last one. The getters hand out the mutable
 * holders themselves, so bound views can also write to them. The click handlers change
 * call-manager state without touching any flag, so the flags only change when some caller uses the
 * setters.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.manager.IpgP929_CallManager;

public class ProfileCorpViewModel extends ViewModel {

    private static final String TAG = "ProfileCorpViewModel";
    private MutableLiveData<Boolean> isVideoEnable;
    private MutableLiveData<Boolean> isFullduplexEnable;
    private MutableLiveData<Boolean> isEmergencyEnable;
    private MutableLiveData<Boolean> isMessageEnable;
    private MutableLiveData<Boolean> isAlertEnable;
    private MutableLiveData<Boolean> isSttEnable;
    private MutableLiveData<Boolean> isRecording;
    /**
     * Fetched once in the constructor; each click handler checks it for null, so a missing manager
     * turns a tap into a no-op instead of a crash.
     */
    private IpgP929_CallManager mCallManager;

    public ProfileCorpViewModel() {
        mCallManager = IpgP929_CallManager.getInstance();
        isVideoEnable = new MutableLiveData<Boolean>(false);

        isFullduplexEnable = new MutableLiveData<Boolean>(false);
        isEmergencyEnable = new MutableLiveData<Boolean>(false);
        isMessageEnable = new MutableLiveData<Boolean>(false);
        isAlertEnable = new MutableLiveData<Boolean>(false);
        isSttEnable = new MutableLiveData<Boolean>(false);
        isRecording = new MutableLiveData<Boolean>(false);
        Log.d(TAG, "ProfileCorpViewModel ProfileCorpViewModel");
    }

    public MutableLiveData<Boolean> getVideoEnable() {
        return isVideoEnable;
    }

    public void setVideoEnable(boolean isEnabled) {
        // postValue queues the change for the main thread, so getVideoEnable().getValue() called
        // right after this can still return the old value; the other setters behave the same way.
        isVideoEnable.postValue(isEnabled);
    }

    public MutableLiveData<Boolean> getFullDuplexEnable() {
        return isFullduplexEnable;
    }

    public void setFullDuplexEnable(boolean isEnabled) {
        isFullduplexEnable.postValue(isEnabled);
    }

    public MutableLiveData<Boolean> getEmergencyEnable() {
        return isEmergencyEnable;
    }

    public void setEmergencyEnable(boolean isEnabled) {
        isEmergencyEnable.postValue(isEnabled);
    }

    public MutableLiveData<Boolean> getMessageEnable() {
        return isMessageEnable;
    }

    public void setMessageEnable(boolean isEnabled) {
        isMessageEnable.postValue(isEnabled);
    }

    public MutableLiveData<Boolean> getAlertEnable() {
        return isAlertEnable;
    }

    public void setAlertEnable(boolean isEnabled) {
        isAlertEnable.postValue(isEnabled);
    }

    public MutableLiveData<Boolean> getSttEnable() {
        return isSttEnable;
    }

    public void setSttEnable(boolean isEnabled) {
        isSttEnable.postValue(isEnabled);
    }

    public MutableLiveData<Boolean> getRecording() {
        return isRecording;
    }

    /**
     * The parameter shadows the field of the same name, which is why the field is reached through
     * this.
     */
    public void setRecording(boolean isRecording) {
        this.isRecording.postValue(isRecording);
    }

    /**
     * The (View) signature fits a data-binding click handler; each onClick method forwards one tap
     * to the matching call-manager method and leaves the flags here unchanged.
     */
    public void onClickVideo(View view) {
        if (mCallManager != null) {
            mCallManager.setVideoButtonState();
        }
    }

    public void onClickFullDuplex(View view) {
        if (mCallManager != null) {
            mCallManager.setFullDuplexButtonState();
        }
    }

    public void onClickEmergency(View view) {
        if (mCallManager != null) {
            mCallManager.setEmergencyButtonState();
        }
    }

    /**
     * Only logs, so the speech-to-text flag changes only through setSttEnable.
     */
    public void onClickStt(View view) {
        Log.d(TAG, "MainCallTabViewModel : onClickStt");
    }

    public void onClickAlert(View view) {
        if (mCallManager != null) {
            mCallManager.setAlertButtonState();
        }
    }
}
