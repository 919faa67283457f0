/*
 * Holds the on/off state of the receive-call buttons (record, Bluetooth, speaker, emergency,
 * one-touch, mic) as LiveData for the screen to observe, and handles the emergency, one-touch and
 * mic taps. Setters use postValue, so they can be called from any thread, and observers get the
 * change later on the main thread. Enabling record depends on the call manager having an accepted
 * PE or OD call. The emergency and one-touch handlers change state held in IpgP929_CallManager
 * rather than in this class's LiveData. They then adjust CallShare flags and show a toast through
 * MainActivity's static activity.
 */
package com.evvodex.mcptt.ktp.ui.receiveCall;

import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.utils.IpgP929_Toast;

public class ReceiveButtonsViewModel extends ViewModel {
    private static final String TAG = "ReceiveButtonsViewModel";

    /**
     * Each getter hands out this mutable object itself, so callers can also write to it directly.
     */
    private MutableLiveData<Boolean> isRecordEnable;
    private MutableLiveData<Boolean> isBlueToothEnable;
    private MutableLiveData<Boolean> isSpeakerEnable;
    private MutableLiveData<Boolean> isEmergencyEnable;
    private MutableLiveData<Boolean> isOnetouchEnable;
    private MutableLiveData<Boolean> isMicEnable;

    public ReceiveButtonsViewModel() {

        // Recording starts off; setRecordEnable turns it on only while an accepted call exists.
        isRecordEnable = new MutableLiveData<>(false);

        // Bluetooth state is read once here; later changes arrive only through setBlueToothEnable.
        isBlueToothEnable = new MutableLiveData<>(bluetoothCheck());

        //default
        isSpeakerEnable = new MutableLiveData<>(true);

        isEmergencyEnable = new MutableLiveData<>(false);

        isOnetouchEnable = new MutableLiveData<>(false);

        isMicEnable = new MutableLiveData<>(true);
    }

    public MutableLiveData<Boolean> isRecordEnable() {
        return isRecordEnable;
    }

    /**
     * With no accepted PE call and no accepted OD call, a request equal to the current value posts
     * nothing and any other request posts false, so the button cannot be turned on. With an
     * accepted call the requested value is posted as is. Example: current false, no call, request
     * true; the values differ, so false is posted.
     */
    public void setRecordEnable(boolean isEnable) {
        Log.d(TAG, ": setRecord: " + isEnable);
        // 수락된 PE 콜과 OD 콜이 모두 없으면 녹취 버튼은 비활성화만 허용
        if(IpgP929_CallManager.getInstance().getAcceptedPECall() == null && !IpgP929_CallManager.getInstance().isExistAcceptedODCall()) {
            if(isRecordEnable.getValue() == isEnable) {

            } else {
                Log.d(TAG, ": setRecord: false");
                isRecordEnable.postValue(false);
            }
        } else {
            Log.d(TAG, ": setRecord: setValue");
            isRecordEnable.postValue(isEnable);
        }
    }

    /**
     * Posts without the accepted-call check or the equality check, so observers are notified even
     * when the value is unchanged.
     */
    public void setRecordEnableNotCondition(boolean isEnable) {
        Log.d(TAG, ": setRecordEnableNotCondition: " + isEnable);
        isRecordEnable.postValue(isEnable);
    }

    public MutableLiveData<Boolean> isBlueToothEnable() {
        return isBlueToothEnable;
    }

    public void setBlueToothEnable(boolean isEnable) {
        // The stored Boolean is unboxed for the comparison. getValue returns the last delivered
        // value, so a value still pending from an earlier postValue is not seen.
        if(isBlueToothEnable.getValue() == isEnable) {

        } else {
            isBlueToothEnable.postValue(isEnable);
        }
    }

    public MutableLiveData<Boolean> isSpeakerEnable() {
        return isSpeakerEnable;
    }

    public void setSpeakerEnable(boolean isEnable) {
        if(isSpeakerEnable.getValue() == isEnable) {

        } else {
            isSpeakerEnable.postValue(isEnable);
        }
    }

    public MutableLiveData<Boolean> isEmergencyEnable() {
        return isEmergencyEnable;
    }

    public void setEmergencyEnable(boolean isEnable) {
        if(isEmergencyEnable.getValue() == isEnable) {

        } else {
            isEmergencyEnable.postValue(isEnable);
        }
    }

    public MutableLiveData<Boolean> isOnetouchEnable() {
        return isOnetouchEnable;
    }

    public void setOnetouchEnable(boolean isEnable) {
        if(isOnetouchEnable.getValue() == isEnable) {

        } else {
            isOnetouchEnable.postValue(isEnable);
        }
    }

    public MutableLiveData<Boolean> isMicEnable() {
        return isMicEnable;
    }

    public void setMicEnable(boolean isEnable) {
        if(isMicEnable.getValue() == isEnable) {

        } else {
            isMicEnable.postValue(isEnable);
        }
    }

    /**
     * Does nothing unless the server allows emergency calls. Flips the call manager's emergency
     * state. On the switch to on, it also clears the full-duplex flag and any alert-call flag in
     * CallShare. In either direction it shows an on or off toast. The isEmergencyEnable LiveData
     * is not changed here.
     */
    public void onClickEmergency(View view) {
        Log.d(TAG, "MainCallTabViewModel : onClickEmergency");
        if (ServerPermissionShare.isEmergencyCallEnable()) {
            if(IpgP929_CallManager.getInstance().isEmergencyState()) {
                IpgP929_CallManager.getInstance().setEmergencyState(false);
            } else {
                IpgP929_CallManager.getInstance().setEmergencyState(true);
            }

            // Re-reads the state just written, so these branches follow the new value.
            if(IpgP929_CallManager.getInstance().isEmergencyState()) {
                CallShare.setFullDuplexCall(false);
                if (CallShare.isAlertCall()) {
                    CallShare.setAlertCall(false);
                }
            }

            if(IpgP929_CallManager.getInstance().isEmergencyState()) {
                // getMActivity() is dereferenced directly for both the toast context and the
                // string lookup.
                IpgP929_Toast.customToast(
                        MainActivity.getMActivity(),
                        MainActivity.getMActivity().getResources().getString(R.string.toast_emergency_on),
                        Toast.LENGTH_SHORT).show();
            } else {
                IpgP929_Toast.customToast(
                        MainActivity.getMActivity(),
                        MainActivity.getMActivity().getResources().getString(R.string.toast_emergency_off),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same flow as onClickEmergency, but gated by the one-touch permission and toggling the call
     * manager's one-touch state. Entering one-touch likewise clears the full-duplex and alert-call
     * flags.
     */
    public void onClickOneTouch(View view) {
        Log.d(TAG, "MainCallTabViewModel : onClickOneTouch");
        if (ServerPermissionShare.isOneTouchEnable()) {

            if(IpgP929_CallManager.getInstance().isOneTouchState()) {
                IpgP929_CallManager.getInstance().setOneTouchState(false);
            } else {
                IpgP929_CallManager.getInstance().setOneTouchState(true);
            }

            if(IpgP929_CallManager.getInstance().isOneTouchState()) {
                CallShare.setFullDuplexCall(false);
                if (CallShare.isAlertCall()) {
                    CallShare.setAlertCall(false);
                }
            }

            if(IpgP929_CallManager.getInstance().isOneTouchState()) {
                IpgP929_Toast.customToast(
                        MainActivity.getMActivity(),
                        MainActivity.getMActivity().getResources().getString(R.string.toast_onetouch_on),
                        Toast.LENGTH_SHORT).show();
            } else {
                IpgP929_Toast.customToast(
                        MainActivity.getMActivity(),
                        MainActivity.getMActivity().getResources().getString(R.string.toast_onetouch_off),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onClickMic(View view) {
        // Inverts the last delivered value. The field starts as true and is only ever posted
        // primitive booleans, so getValue is not null here.
        setMicEnable(!isMicEnable().getValue());
    }

    /**
     * Returns false when getDefaultAdapter gives null (no Bluetooth hardware); otherwise returns
     * whether the adapter is currently switched on.
     */
    private boolean bluetoothCheck() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return false;
        } else {
            if (mBluetoothAdapter.isEnabled()) {
                return true;
            } else {
                return false;
            }
        }
    }
}
