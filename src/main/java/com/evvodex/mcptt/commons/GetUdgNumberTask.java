/*
 * Sends a UDG number request to the P929 core in the constructor, then waits on a background
 * thread until onGetUdgNumber reports the reply or about 4.5 seconds pass. Because the request
 * goes out before execute, the reply callback may arrive even if the task is never started.
 * onGetUdgNumber parses the JSON reply and forwards a success flag and the tgId to the listener.
 * When the wait ends, for either reason, onPostExecute clears the activity's reference to this
 * task. On timeout the listener is not called.
 */
package com.evvodex.mcptt.commons;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.state.GroupType;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.model.AppUDGNumberModel;
import com.evvodex.mcptt.service.IpgP929_Service;

import java.util.ArrayList;

public class GetUdgNumberTask extends AsyncTask<Void, String, Void> {
    private static String TAG = "GetUdgNumberTask";
    private MainActivity mMainActivity;
    private int mType;
    private boolean isRunning = true;
    private IpgP929_Service.GetUdgNumberListener mGetUdgNumberListener;
    private IpgP929 mP929 = null;

    public GetUdgNumberTask(MainActivity mainActivity, IpgP929 p929, int type, ArrayList<String> numList, IpgP929_Service.GetUdgNumberListener getUdgNumberListener) {
        Log.d(TAG, "GetUdgNumberTask");
        mMainActivity = mainActivity;
        mGetUdgNumberListener = getUdgNumberListener;
        mType = type;
        mP929 = p929;
        // Type 20 selects LBG, type 19 selects UDG, and anything else selects PDG; an active
        // full-duplex call overrides all of them with FDG.
        GroupType groupType = GroupType.PDG;
        if (mType == 20) {
            groupType = GroupType.LBG;
        } else if (mType == 19) {
            groupType = GroupType.UDG;
        }

        if (CallShare.isFullDuplexCall()) {
            groupType = GroupType.FDG;
        }

        // With a null core, no request is sent, but the task can still run and time out.
        if (mP929 != null) {
            Log.d(TAG, "GetUdgNumberTask : mP929.getUdgNumber()");
            mP929.getUdgNumber(groupType, numList);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        int nCount = 0;
        // Polls every 500 ms. An interrupted sleep skips the count increment, so each interrupt
        // lengthens the wait by one tick.
        while (isRunning) {

            try {
                Thread.sleep(500);
                nCount++;
            } catch (InterruptedException e) {
            }

            // give up waiting for the response after about 4.5 seconds
            if (nCount > 8) {
                // The count passes 8 on the ninth sleep, which is 9 × 500 ms.
                isRunning = false;
                break;
            }
        }
        return null;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (mMainActivity != null) {
            // Clearing the activity's field lets it start a new task the next time.
            mMainActivity.mGetUdgNumberTask = null;
        }
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    /**
     * Receives the reply JSON. A null reply or a parse failure reports false with a null tgId.
     * Clearing isRunning lets the background loop end within one 500 ms sleep.
     */
    public void onGetUdgNumber(String strNumber) {
        isRunning = false;
        AppUDGNumberModel udgNumberModel = null;
        try {
            Gson gson = new Gson();
            udgNumberModel = gson.fromJson(strNumber, AppUDGNumberModel.class);
        } catch (Exception e) {
        }
        if (mGetUdgNumberListener != null) {
            mGetUdgNumberListener.onResponseGetUdgNumber(udgNumberModel != null, mType, udgNumberModel != null ? udgNumberModel.tgId : null);
        }
    }
}
