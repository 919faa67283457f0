/*
 * Holds the three texts of a pop-up dialog as LiveData for the dialog layouts to observe through
 * data binding. Each starts as an empty string. The setters use setValue, so they must be called
 * on the main thread.
 */
package com.evvodex.mcptt.ktp.ui.commons;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PopUpDialogViewModel extends ViewModel {
    private static final String TAG = PopUpDialogViewModel.class.getSimpleName();

    /**
     * The getters return these mutable objects themselves, so callers can also post values to them
     * directly.
     */
    MutableLiveData<String> title = new MutableLiveData<>("");
    MutableLiveData<String> claimText = new MutableLiveData<>("");
    MutableLiveData<String> askingText = new MutableLiveData<>("");

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title.setValue(title);
    }

    public MutableLiveData<String> getClaimText() {
        return claimText;
    }

    public void setClaimText(String claimText) {
        this.claimText.setValue(claimText);
    }

    public MutableLiveData<String> getAskingText() {
        return askingText;
    }

    public void setAskingText(String askingText) {
        this.askingText.setValue(askingText);
    }
}
