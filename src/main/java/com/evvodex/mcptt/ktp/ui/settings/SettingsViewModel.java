/*
 * Keeps the settings screen's current depth name and selected tab as LiveData. tabKind starts at
 * 0, which equals TAB_PTTMODE, and presentDepthName starts as the empty string.
 */
package com.evvodex.mcptt.ktp.ui.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SettingsViewModel extends ViewModel {
    private final static String TAG ="SettingsViewModel";

    public final static int TAB_PTTMODE = 0;
    public final static int TAB_RECORD = 1;
    public final static int TAB_MESSAGE = 2;
    public final static int TAB_SOUND_AND_NOTI = 3;
    public final static int TAB_CONTACT = 4;
    public final static int TAB_CS_CENTER = 5;

    MutableLiveData<String> presentDepthName = new MutableLiveData<>("");
    MutableLiveData<Integer> tabKind = new MutableLiveData<>(0);

    /**
     * Returns the MutableLiveData itself, so holders can also set its value directly.
     */
    public MutableLiveData<String> getPresentDepthName() {
        return presentDepthName;
    }

    public void setPresentDepthName(String name) {
        presentDepthName.setValue(name);
    }

    /**
     * Values written through setTabKind are not checked against the TAB_ constants, so any int is
     * stored.
     */
    public MutableLiveData<Integer> getTabKind() {
        return tabKind;
    }

    public void setTabKind(int idx){
        tabKind.setValue(idx);
    }
}
