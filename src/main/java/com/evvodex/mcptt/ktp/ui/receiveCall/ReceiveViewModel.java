/*
 * Holds the pttName string as observable LiveData, starting as an empty string.
 */
package com.evvodex.mcptt.ktp.ui.receiveCall;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ReceiveViewModel extends ViewModel {
    private static final String TAG = "ReceiveViewModel";
    private MutableLiveData<String> pttName;

    public ReceiveViewModel() {
        pttName = new MutableLiveData<>("");
    }

    public MutableLiveData<String> getPttName() {
        return pttName;
    }

    /**
     * setValue dispatches synchronously and, as LiveData requires, must be called on the main
     * thread.
     */
    public void setPttName(String name) {
        pttName.setValue(name);
    }
}
