/*
 * Keeps one observable recording flag, false at start, for video call UI to watch and change.
 */
package com.evvodex.mcptt.ktp.ui.video;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VideoCallViewModel extends ViewModel {

    private static final String TAG = "VideoCallViewModel";

    MutableLiveData<Boolean> isRecording = new MutableLiveData<Boolean>(false);

    public VideoCallViewModel() {

    }

    public MutableLiveData<Boolean> getIsRecording() {
        return isRecording;
    }

    public void setIsRecording(boolean recording) {
        // setValue must be called on the main thread.
        isRecording.setValue(recording);
    }
}
