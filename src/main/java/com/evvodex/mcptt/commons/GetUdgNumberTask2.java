/*
 * Follows the same request-and-wait flow as GetUdgNumberTask, but is owned by a receive fragment.
 * The UDG number request goes through the core of the fragment's hosting activity, and when the
 * wait ends the fragment's task reference is cleared. Unlike GetUdgNumberTask, it never switches
 * to FDG for full-duplex calls. At construction it requires the fragment to be attached to a
 * MainActivity.
 */
package com.evvodex.mcptt.commons;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.lansatec.p929.sdk.state.GroupType;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.receiveCall.ReceiveFragment;
import com.evvodex.mcptt.model.AppUDGNumberModel;
import com.evvodex.mcptt.service.IpgP929_Service;

import java.util.ArrayList;

public class GetUdgNumberTask2 extends AsyncTask<Void, String, Void> {
    private ReceiveFragment pttButtonFragment;
    private int mType;
    private boolean isRunning = true;
    private IpgP929_Service.GetUdgNumberListener mGetUdgNumberListener;

    public GetUdgNumberTask2(ReceiveFragment fragment, int type, ArrayList<String> numList, IpgP929_Service.GetUdgNumberListener getUdgNumberListener) {
        mGetUdgNumberListener = getUdgNumberListener;
        mType = type;
        pttButtonFragment = fragment;
        // Type 20 maps to LBG, type 19 to UDG, and any other type to PDG.
        GroupType groupType = GroupType.PDG;
        if (mType == 20) {
            groupType = GroupType.LBG;
        } else if (mType == 19) {
            groupType = GroupType.UDG;
        }
        if (((MainActivity)fragment.getActivity()).getCore() != null) {
            ((MainActivity)fragment.getActivity()).getCore().getUdgNumber(groupType, numList);
        }

    }

    @Override
    protected Void doInBackground(Void... params) {
        int nCount = 0;
        // Ends when onGetUdgNumber clears isRunning or after nine counted 500 ms sleeps; an
        // interrupted sleep is not counted.
        while (isRunning) {

            try {
                Thread.sleep(500);
                nCount++;
            } catch (InterruptedException e) {
            }

            // give up waiting for the response after about 4.5 seconds
            if (nCount > 8) {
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
        // pttButtonFragment is dereferenced without a check, so it must not be null.
        pttButtonFragment.mGetUdgNumberTask = null;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    /**
     * Parses the reply and reports success and the tgId to the listener; a null reply or a parse
     * failure reports false with a null tgId, and the background loop ends within one sleep.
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
