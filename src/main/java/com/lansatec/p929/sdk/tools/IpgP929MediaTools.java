/*
 * Drives one native audio player and one native recorder through long handles returned by native
 * code. Callers set parameters with setConfigureNativePlayer or setConfigureNativeRecorder, then
 * create with an engine handle, then start and stop, then destroy. The create calls pass whatever
 * the configure step last stored, so configuring after creation does not change an existing
 * instance. A handle of 0 means none exists, and start, stop, destroy and data calls then return
 * without acting. Recorder start also needs a call set through setCallForRecording.
 */
package com.lansatec.p929.sdk.tools;

import android.content.Context;
import android.os.Handler;

import com.lansatec.p929.sdk.interfaces.IpgP929Call;

public class IpgP929MediaTools {

    private static final String TAG = "MediaTools";
    private Context mContext;

    private IpgP929Call mCall;

    // used to delay stopping the native player
    private Handler mHandler = new Handler();

    private int mStreamType = 3;    // STREAM_MUSIC
    private int mAudioSource = 4;   // VOICE_CALL
    private int mInputSampleRate = 16000;
    private int mOutputSampleRate = 16000;
    private int mInputChannels = 1;
    private int mOutputChannels = 1;
    private int mInputBufferSize = 256;
    private int mOutputBufferSize = 256;

    private IpgP929MediaSpec mSpec = null;



    /**
     * The new Handler() field initializer ties delayed player stops to the Looper of the
     * constructing thread, so construction needs a thread that has one.
     */
    public IpgP929MediaTools(Context context) {
        Log.i(TAG, "create IpgP929MediaTools()");
        mContext = context;
        mSpec = new IpgP929MediaSpec(context);
    }

    /**
     * On a device listed in the spec table, all four arguments are ignored and the spec getters
     * supply the values. Those getters fall back to the spec's own defaults, whose stream type is
     * 0, not this class's 3. For example, on a GS6100 model the player gets 48000 Hz and stream
     * type 0 whatever the caller passed.
     */
    public void setConfigureNativePlayer(int outputSampleRate, int outputChannels, int outputBufferSize, int streamType) {
        Log.i(TAG, "setConfigureNativePlayer()");

        if (mSpec.isSpec()) {
            mOutputSampleRate = mSpec.getAudioOutputSampleRate();
            mOutputChannels = mSpec.getAudioOutChannel();
            mOutputBufferSize = mSpec.getAudioOutputBfrSize();
            mStreamType = mSpec.getAudioStreamType();
        } else {
            mOutputSampleRate = outputSampleRate;
            mOutputChannels = outputChannels;
            mOutputBufferSize = outputBufferSize;
            mStreamType = streamType;
        }
    }

    /**
     * Same rule as the player: on a listed device the arguments are ignored, so a GS6100 model
     * records from audio source 3 regardless of audioSource.
     */
    public void setConfigureNativeRecorder(int inputSampleRate, int inputChannels, int inputBufferSize, int audioSource) {
        Log.i(TAG, "setConfigureNativeRecorder()");

        if (mSpec.isSpec()) {
            mInputSampleRate = mSpec.getAudioInputSampleRate();
            mInputChannels = mSpec.getAudioInChannel();
            mInputBufferSize = mSpec.getAudioInputBfrSize();
            mAudioSource = mSpec.getAudioSource();
        } else {
            mInputSampleRate = inputSampleRate;
            mInputChannels = inputChannels;
            mInputBufferSize = inputBufferSize;
            mAudioSource = audioSource;
        }
    }

    /**
     * 0 is the "no player" marker, both initially and after destroy.
     */
    private boolean isValid() {
        boolean validNative = (mNativeMixerPtr != 0) ? true : false;
        return validNative;
    }

    private boolean isRecValid() {
        boolean validNative = (mNativeRecMixerPtr != 0) ? true : false;
        return validNative;
    }

    public void createNativePlayer(long engine) {
        Log.i(TAG, "createNativePlayer()");
        mNativeMixerPtr = snd_write_create(engine, mOutputSampleRate, mOutputChannels, mOutputBufferSize, mStreamType);
    }

    public void destoryNativePlayer() {
        if (!isValid()) {
            return;
        }
        Log.i(TAG, "destoryNativePlayer()");
        // Removing the pending stop first keeps it from running after the native player is
        // destroyed.
        mHandler.removeCallbacks(mCloseMediaRunnable);
        snd_write_destroy(mNativeMixerPtr);
        mNativeMixerPtr = 0;
    }

    public void startNativePlayer() {
        if (!isValid()) {
            return;
        }
        Log.i(TAG, "startNativePlayer()");
        // Cancelling a pending stop means a stop followed within 600 ms by a start keeps playing.
        mHandler.removeCallbacks(mCloseMediaRunnable);
        snd_write_start(mNativeMixerPtr);
    }

    final Runnable mCloseMediaRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the handle when it runs, not when it was posted.
            snd_write_stop(mNativeMixerPtr);
        }
    };

    public void stopNativePlayer() {
        if (!isValid()) {
            return;
        }
        Log.i(TAG, "stopNativePlayer()");
        // The stop runs 600 ms later on the handler's thread. A destroy during that window cancels
        // the posted stop.
        mHandler.postDelayed(mCloseMediaRunnable, 600);
    }

    /**
     * Data is dropped without notice when no player exists.
     */
    public void setReceiveVoice(byte[] data, int size) {
        if (isValid()) {
            snd_write_data(data, size, mNativeMixerPtr);
        }
    }



    public void createNativeRecorder(long engine, IpgP929MediaToolsListener recordListener) {
        Log.i(TAG, "createNativeRecorder() : enginePtr = " + engine + ", mAudioSource = " + mAudioSource);
        mNativeRecMixerPtr = snd_read_create(engine, mInputSampleRate, mInputChannels, mInputBufferSize, mAudioSource, recordListener);
    }

    public void destoryNativeRecorder() {
        if (!isRecValid()) {
            return;
        }
        Log.i(TAG, "destoryNativeRecorder()");
        snd_read_destroy(mNativeRecMixerPtr);
        mNativeRecMixerPtr = 0;
    }

    public void startNativeRecorder() {
        // Without a call set, start returns without acting; the native side receives the call's
        // pointer.
        if (!isRecValid() || mCall ==  null) {
            return;
        }
        Log.i(TAG, "startNativeRecorder()");
        snd_read_start(mNativeRecMixerPtr, mCall.getPtr());
    }

    public void stopNativeRecorder() {
        if (!isRecValid()) {
            return;
        }
        Log.i(TAG, "stopNativeRecorder()");
        snd_read_stop(mNativeRecMixerPtr);
    }

    /**
     * Must be called before startNativeRecorder, which otherwise returns without acting.
     */
    public void setCallForRecording(IpgP929Call call) {
        mCall = call;
    }


    private native long snd_write_create(long engine, int outputSampleRate, int outputChannels, int outputBufferSize, int streamType);
    private native void snd_write_destroy(long ptr);
    private native void snd_write_start(long ptr);
    private native void snd_write_stop(long ptr);
    private native void snd_write_data(byte[] data, int size, long ptr);
    private long mNativeMixerPtr = 0;

    private native long snd_read_create(long engine, int inputSampleRate, int inputChannels, int inputBufferSize, int audioSource, IpgP929MediaToolsListener recordListener);
    private native void snd_read_destroy(long ptr);
    private native void snd_read_start(long ptr, long call);
    private native void snd_read_stop(long ptr);
    private long mNativeRecMixerPtr = 0;
}
