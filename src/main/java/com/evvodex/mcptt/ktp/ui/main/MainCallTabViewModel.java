/*
 * Backs the call tab: its button-enable flags are LiveData written with postValue, so their
 * setters can be called from any thread. Button clicks are forwarded to the IpgP929_CallManager
 * singleton, whose button-state methods do the real work; the flags here are not changed by the
 * clicks. onClickChgViewToReceiveView switches the main page to index 6, but only when the call
 * state allows it; otherwise it shows a toast explaining why the switch was refused.
 */
package com.evvodex.mcptt.ktp.ui.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;

public class MainCallTabViewModel extends ViewModel {
    private MutableLiveData<Boolean> isVideoEnable;
    private MutableLiveData<Boolean> isFullDuplexEnable;
    private MutableLiveData<Boolean> isEmergencyEnable;
    private MutableLiveData<Boolean> isMessageEnable;
    private MutableLiveData<Boolean> isAlertEnable;
    private MutableLiveData<Boolean> isOneTouchEnable;
    private MutableLiveData<Boolean> isGroup;
    private MutableLiveData<Boolean> isRecording;

    private static final String TAG = "MainCallTabViewModel";

    /**
     * Fetched once at construction; the null checks in the click handlers guard against
     * getInstance having returned null.
     */
    private IpgP929_CallManager mCallManager = IpgP929_CallManager.getInstance();

    public MainCallTabViewModel() {
        isVideoEnable = new MutableLiveData<>(false);
        isFullDuplexEnable = new MutableLiveData<>(false);
        isEmergencyEnable = new MutableLiveData<>(false);
        isMessageEnable = new MutableLiveData<>(false);
        isAlertEnable = new MutableLiveData<>(false);
        isOneTouchEnable = new MutableLiveData<>(false);
        isGroup = new MutableLiveData<>(false);
        isRecording = new MutableLiveData<>(false);

        Log.d(TAG, "MainCallTabViewModel MainCallTabViewModel");

    }

    public MutableLiveData<Boolean> getVideoEnable() {
        return isVideoEnable;
    }

    /**
     * Like all setters here, this posts the value: it is delivered to observers later on the main
     * thread, so getVideoEnable().getValue() right after may still show the old flag.
     */
    public void setVideoEnable(boolean enable) {
        this.isVideoEnable.postValue(enable);
    }

    public MutableLiveData<Boolean> getFullDuplexEnable() {
        return isFullDuplexEnable;
    }

    public void setFullDuplexEnable(boolean enable) {
        this.isFullDuplexEnable.postValue(enable);
    }

    public MutableLiveData<Boolean> getEmergencyEnable() {
        return isEmergencyEnable;
    }

    public void setEmergencyEnable(boolean enable) {
        this.isEmergencyEnable.postValue(enable);
    }

    public MutableLiveData<Boolean> getMessageEnable() {
        return isMessageEnable;
    }

    public void setMessageEnable(boolean enable) {
        this.isMessageEnable.postValue(enable);
    }

    public MutableLiveData<Boolean> getAlertEnable() {
        return isAlertEnable;
    }

    public void setAlertEnable(boolean enable) {
        this.isAlertEnable.postValue(enable);
    }

    public MutableLiveData<Boolean> getOneTouchEnable() {
        return isOneTouchEnable;
    }

    public void setOneTouchEnable(boolean enable) {
        this.isOneTouchEnable.postValue(enable);
    }

    public MutableLiveData<Boolean> getRecording() {
        return isRecording;
    }

    public void setRecording(boolean enable) {
        this.isRecording.postValue(enable);
    }

    public MutableLiveData<Boolean> getGroup() {
        return isGroup;
    }

    public void setGroup(boolean enable) {
        this.isGroup.postValue(enable);
    }

    public void onClickChgViewToReceiveView(View v) {
        Log.d(TAG, "MainCallTabViewModel : onClickChgViewToReceiveView : " + AppShare.getCallState());
        Context context = Application.getInstance().getApplicationContext();
        // An ambient incoming call blocks the switch silently, with no toast.
        if(mCallManager.isIncomingAmbient()) return;

        // && binds tighter than ||, so an accepted PE or on-demand call alone allows the switch; a
        // dialing number allows it only with no alert call and no video.
        boolean isIdle = (mCallManager.isHangOn() || !TextUtils.isEmpty(mCallManager.getDialingCallNumber()) && !CallShare.isAlertCall() && !CallShare.isVideoOn());
        if(!isIdle) {
            // If there is no application context, the refusal happens with no message.
            if(context != null) {
                String message = MainActivity.getMActivity().getResources().getString(R.string.screen_change_message_1);
                // The video message wins over the alert message when both conditions hold;
                // message_1 is used when neither does.
                if(CallShare.isVideoOn()) {
                    message = MainActivity.getMActivity().getResources().getString(R.string.screen_change_message_2);
                } else if (CallShare.isAlertCall()) {
                    message = MainActivity.getMActivity().getResources().getString(R.string.screen_change_message_3);
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Reached only when isIdle is true; page index 6 goes to MainFragmentChanger together with
        // the current MainActivity.
        MainFragmentChanger.getInstance().setPageChange(MainActivity.getMActivity(), 6);
    }

    public void onClickVideo(View v) {
        Log.d(TAG, "MainCallTabViewModel : onClickVideo");
        // The manager decides the new video state; this view model's isVideoEnable is not touched
        // here.
        if (mCallManager != null)
            mCallManager.setVideoButtonState();
    }

    public void onClickFullDuplex(View v) {
        Log.d(TAG, "MainCallTabViewModel : onClickFullDuplex");
        if (mCallManager != null)
            mCallManager.setFullDuplexButtonState();
    }

    public void onClickEmergency(View v) {
        Log.d(TAG, "MainCallTabViewModel : onClickEmergency");
        if (mCallManager != null)
            mCallManager.setEmergencyButtonState();
    }

    public void onClickAlert(View v) {
        Log.d(TAG, "MainCallTabViewModel : onClickAlert");
        if (mCallManager != null)
            mCallManager.setAlertButtonState();
    }

    public void onClickOneTouch(View v) {
        Log.d(TAG, "MainCallTabViewModel : onClickOneTouch");
        // Like the other click handlers, this only forwards to the manager and ignores the clicked
        // view.
        if (mCallManager != null)
            mCallManager.setOneTouchButtonState();
    }
}
