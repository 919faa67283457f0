/*
 * Holds the on/off state of a group detail screen's call options as LiveData and forwards option
 * button clicks to the shared IpgP929_CallManager. All eight flags start false and change only
 * through setters that post their values, so those setters may be called from any thread. The
 * click handlers never write these flags; they only call the manager's button-state methods,
 * guarded against a null manager. Full duplex is the exception: it is refused here when the UDG
 * call holds more than three numbers.
 */
package com.evvodex.mcptt.ktp.ui.group;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.utils.IpgP929_Toast;

public class GroupDetailViewModel extends ViewModel {
    private static final String TAG = "GroupDetailViewModel";

    private MutableLiveData<Boolean> isVideoEnable;
    private MutableLiveData<Boolean> isFullDuplexEnable;
    private MutableLiveData<Boolean> isEmergencyEnable;
    private MutableLiveData<Boolean> isMessageEnable;
    private MutableLiveData<Boolean> isAlertEnable;
    private MutableLiveData<Boolean> isSttEnable;
    private MutableLiveData<Boolean> isOneTouchEnable;
    private MutableLiveData<Boolean> isNameOnEdit;

    private IpgP929_CallManager mCallManager;

    {
        // The instance initializer runs before the constructor body, so the manager is set before
        // any handler can be called.
        mCallManager = IpgP929_CallManager.getInstance();
    }

    public GroupDetailViewModel() {
        // Initialize ViewModel here.
        this.isVideoEnable = new MutableLiveData<>(false);
        this.isFullDuplexEnable = new MutableLiveData<>(false);
        this.isEmergencyEnable = new MutableLiveData<>(false);
        this.isMessageEnable = new MutableLiveData<>(false);
        this.isAlertEnable = new MutableLiveData<>(false);
        this.isSttEnable = new MutableLiveData<>(false);
        this.isOneTouchEnable = new MutableLiveData<>(false);
        this.isNameOnEdit = new MutableLiveData<>(false);
    }

    public MutableLiveData<Boolean> getVideoEnable() {
        return isVideoEnable;
    }

    public void setVideoEnable(boolean b) {
        // postValue delivers on the main thread later; if several posts happen before then, only
        // the last value reaches observers.
        isVideoEnable.postValue(b);
    }

    public MutableLiveData<Boolean> getFullDuplexEnable() {
        return isFullDuplexEnable;
    }

    public void setFullDuplexEnable(boolean b) {
        // Posted like the other flags; onClickFullDuplex below does not call this setter.
        isFullDuplexEnable.postValue(b);
    }

    public MutableLiveData<Boolean> getEmergencyEnable() {
        return isEmergencyEnable;
    }

    public void setEmergencyEnable(boolean b) {
        isEmergencyEnable.postValue(b);
    }

    public MutableLiveData<Boolean> getMessageEnable() {
        return isMessageEnable;
    }

    public void setMessageEnable(boolean b) {
        isMessageEnable.postValue(b);
    }

    public MutableLiveData<Boolean> getAlertEnable() {
        return isAlertEnable;
    }

    public void setAlertEnable(boolean b) {
        isAlertEnable.postValue(b);
    }

    public MutableLiveData<Boolean> getSttEnable() {
        return isSttEnable;
    }

    public void setSttEnable(boolean b) {
        isSttEnable.postValue(b);
    }

    public MutableLiveData<Boolean> getOneTouchEnable() {
        return isOneTouchEnable;
    }

    public void setOneTouchEnable(boolean b) {
        isOneTouchEnable.postValue(b);
    }

    public MutableLiveData<Boolean> isNameOnEdit() {
        return isNameOnEdit;
    }

    public void setNameOnEdit(boolean b) {
        isNameOnEdit.postValue(b);
    }

    public void onClickVideo(View v) {
        // Toggling is delegated to the manager; nothing happens if getInstance returned null.
        if (mCallManager != null) {
            mCallManager.setVideoButtonState();
        }
    }

    public void onClickFullDuplex(View v) {
        // Example: four UDG numbers turn full duplex off, show the toast and return without
        // touching the manager, while three numbers fall through to the normal toggle. A null list
        // also falls through.
        if (CallShare.getUdgCallNumber() != null &&
                CallShare.getUdgCallNumber().size() > 3) {
            CallShare.setFullDuplexCall(false);
            IpgP929_Toast.customToast(
                    MainActivity.getMActivity(),
                    MainActivity.getMActivity().getResources().getString(
                            R.string.toast_fuulduplex_only_4), Toast.LENGTH_SHORT).show();
            return;
        }

        if (mCallManager != null) {
            mCallManager.setFullDuplexButtonState();
        }

    }

    public void onClickEmergency(View v) {
        if (mCallManager != null) {
            mCallManager.setEmergencyButtonState();
        }
    }

    public void onClickAlert(View v) {
        if (mCallManager != null) {
            mCallManager.setAlertButtonState();
        }
    }

    public void onClickStt(View v) {
        // Speech-to-text has no action here beyond this log line, and isSttEnable is not changed.
        Log.d(TAG, "MainCallTabViewModel : " + "onClickStt");
    }

    public void onClickOneTouch(View v) {
        // Like the other handlers, the one-touch state change is left entirely to the manager.
        if (mCallManager != null) {
            mCallManager.setOneTouchButtonState();
        }
    }
}
