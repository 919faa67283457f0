/*
 * Handles two debug codes passed in as a number string. "#555#" writes the registration state and
 * the current PE call's session details to the error log and then shows a toast. "**11" ends the
 * PE call for the current call and shows no toast. The call manager singleton is looked up on each
 * access, so this class caches nothing.
 */
package com.evvodex.mcptt.manager;

import android.app.Activity;
import android.widget.Toast;

import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.model.AppCallModel;
import com.evvodex.mcptt.model.AppPeModel;
import com.evvodex.mcptt.utils.IpgP929_Toast;

public class IpgP929_LogManager {
    private static final String TAG = "IpgP929_LogManager";

    private static final IpgP929_LogManager instance = new IpgP929_LogManager();

    public static IpgP929_LogManager getInstance() {
        return instance;
    }

    /**
     * Returns true only for "#555#". "**11" and every other input, including null, return false
     * and show no toast.
     */
    public boolean check(final Activity activity, String no) {
        String msg = "empty";
        boolean isOk = false;
        if("#555#".equals(no)) {
            msg = "Call Info";
            Log.e(TAG, "########################################################");
            if(getCore() == null) {
                Log.e(TAG, "core is null");
            } else {
                Log.e(TAG, "regi : " + getCore().getRegistrationState().toString());
                if(getCurrentCall() == null) {
                    Log.e(TAG, "current call is null");
                } else {
                    // Each level (core, current call, PE call model and PE session) is checked for
                    // null, and a missing level is logged instead of dereferenced.
                    AppCallModel acm = getCallPe();
                    Log.e(TAG, "[PE Call Info]");
                    if(acm != null) {
                        Log.e(TAG, "acm.callId : " + acm.callId);
                        Log.e(TAG, "call state : " + acm.callHandle.getState());
                        Log.e(TAG, "prefloor state : " + acm.preFloorState);
                        Log.e(TAG, "floor state : " + acm.floorState);
                        AppPeModel apm = acm.mAppPeModel;
                        Log.e(TAG, "[PE Info]");
                        if(apm != null) {
                            Log.e(TAG, "apm.groupId : " + apm.groupId);
                            Log.e(TAG, "apm.invitingUserId : " + apm.invitingUserId);
                            Log.e(TAG, "apm.sessionId : " + apm.sessionId);
                            Log.e(TAG, "apm.sessionType : " + apm.sessionType);
                            Log.e(TAG, "apm.infoText : " + apm.infoText);
                        } else {
                            Log.e(TAG, "pe session is null");
                        }
                    } else {
                        Log.e(TAG, "acm is null");
                    }
                }
            }
            Log.e(TAG, "########################################################");
            isOk = true;
        } else if("**11".equals(no)) {
            msg = "endPECall";
            if(getCore() != null) {
                // Ends the PE call for whatever getCurrentCall returns. With no core, only a line
                // number taken from the current stack trace is logged.
                getCore().endPECall(getCurrentCall());
            } else {
                Log.d(TAG, "LINE : " + Thread.currentThread().getStackTrace()[2].getLineNumber());
            }
            isOk = false;
        }

        if(isOk) {
            final String value = "[" + no + "] " + msg;
            if (activity != null) {
                // Posted to the activity's UI thread so the toast is created there whatever thread
                // check runs on. Without an activity, the text is logged instead.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IpgP929_Toast.customToast(activity, value, Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Log.d(TAG, "activity is null : " + value);
            }
        }
        return isOk;
    }

    private IpgP929_CallManager getCallManager() {
        return IpgP929_CallManager.getInstance();
    }

    /**
     * These helpers re-read the call manager singleton every time, so a replaced core or call is
     * seen immediately.
     */
    private IpgP929 getCore() {
        return getCallManager().getCore();
    }

    private IpgP929Call getCurrentCall() {
        return getCallManager().getCurrentCall();
    }

    private AppCallModel getCallPe() {
        return getCallManager().getCallPESession();
    }
}
