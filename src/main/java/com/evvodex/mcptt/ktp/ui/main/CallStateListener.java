/*
 * Listens for telephony call-state changes and stores each new state in AppShare. When the phone
 * rings or goes off-hook, it ends the active PTT call through the SDK core. An on-demand session
 * is ended first if one exists; otherwise an accepted PE call is ended. The idle state is only
 * recorded.
 */
package com.evvodex.mcptt.ktp.ui.main;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.model.AppCallModel;

public class CallStateListener extends PhoneStateListener {
    private static final String TAG = "CallStateListener";
    /**
     * Fetched once at construction. getCallManager fetches it again if it is null, but onEndCall
     * and getCore read this field directly.
     */
    IpgP929_CallManager mCallManager = IpgP929_CallManager.getInstance();

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // Recorded before the switch, so every state is stored, including idle and any value the
        // switch does not handle.
        AppShare.setRealCallState(state);
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                onEndCall();
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                onEndCall();
                break;
        }

    }
    private IpgP929Call getCurrentCall() {
        AppCallModel session = getCallManager().getCallPESession();

        if(session != null)
            return session.callHandle;

        return null;
    }

    private IpgP929_CallManager getCallManager() {
        if(mCallManager == null)
            mCallManager = IpgP929_CallManager.getInstance();
        return mCallManager;
    }


    /**
     * Returns null when the manager field is null, so each caller checks the result before using
     * it.
     */
    protected IpgP929 getCore() {
        if(mCallManager != null)
            return mCallManager.getCore();

        return null;
    }

    public void onEndCall() {
        // The on-demand session takes priority; the PE branch is tried only when there is no
        // on-demand handle.
        if (mCallManager.getCallODSessionHandle() != null) {

            if (getCore() != null) {
                getCore().endCall(mCallManager.getCallODSessionHandle());
            }
        } else if (getCurrentCall() != null && mCallManager.isExistAcceptedPECall()) {
            if (getCore() != null) {
                getCore().endPECall(getCurrentCall());
            }
        }
    }

}
