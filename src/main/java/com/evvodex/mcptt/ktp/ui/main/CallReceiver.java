/*
 * Reacts to phone-call events passed up from PhoneCallReceiver. For incoming calls it logs the
 * received, answered and ended events together with the number. Outgoing and missed calls reach
 * this class, but their handlers do nothing.
 */
package com.evvodex.mcptt.ktp.ui.main;

import android.content.Context;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.receiver.PhoneCallReceiver;

import java.util.Date;

public class CallReceiver extends PhoneCallReceiver {

    private static final String TAG = "CallReceiver";

    @Override
    protected void onIncomingCallReceived(Context ctx, String number, Date start) {
        Log.d(TAG, "onIncomingCallReceived number: "+number);
    }

    @Override
    protected void onIncomingCallAnswered(Context ctx, String number, Date start) {
        Log.d(TAG, "onIncomingCallAnswered number: "+number);
    }

    @Override
    protected void onIncomingCallEnded(Context ctx, String number, Date start, Date end) {
        Log.d(TAG, "onIncomingCallEnded number: "+number);
    }

    /**
     * This handler and the two below have empty bodies, so these events cause no action here.
     */
    @Override
    protected void onOutgoingCallStarted(Context ctx, String number, Date start) {

    }

    @Override
    protected void onOutgoingCallEnded(Context ctx, String number, Date start, Date end) {

    }

    @Override
    protected void onMissedCall(Context ctx, String number, Date start) {

    }

}
