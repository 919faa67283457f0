/*
 * Captures 16-bit mono PCM from an AudioRecord on an urgent-audio thread and hands each frame,
 * with the call given to resumeAudio, to the listener's onSendVoice. resumeAudio sets recording
 * and wakes the thread, which builds the recorder and enables echo cancellation plus either gain
 * control or noise suppression. pauseAudio and completeAudio clear recording and set the release
 * flag, which the read loop checks around every read to break out; the thread then stops and
 * releases the recorder and waits. setWideBandwidth should run before recording to fix rate, frame
 * size and buffer size, and shutdown ends the thread.
 */
package com.evvodex.mcptt.media;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Process;

import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.interfaces.IpgP929MediaListener;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.utils.IpgP929_Utils;

public class IpgP929_Voice_Recorder extends Thread {
    private final static String TAG = "IpgP929_Voice_Recorder";

    private AudioRecord recorder = null;
    private int samplerate = 16000;
    private int framesize = 960;
    /**
     * Stays 0 until setWideBandwidth computes it; init passes it as the AudioRecord buffer size.
     */
    private int rec_buffer_size = 0;
    private int mAudioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
    private IpgP929Call mCall = null;
    private Context mContext = null;
    private IpgP929MediaListener mListener = null;

    private volatile boolean recording = false;
    private volatile boolean running = true;
    /**
     * Set and read only through pauseSendAck, resumeSendAck and isSendingAck; the capture loop
     * does not consult it.
     */
    private volatile boolean ackFlag = false;
    /**
     * Set by pauseAudio and completeAudio to make the read loop break out; cleared by init and
     * after the recorder is released, so a stale value cannot end the next session at once.
     */
    private volatile boolean releaseFlag = false;

    private NoiseSuppressor mNoiseSuppressor = null;

    public IpgP929_Voice_Recorder(Context cxt, IpgP929MediaListener mediaListener)
    {
        Log.i(TAG, "create IpgP929_Voice_Recorder()");

        mContext = cxt;
        mListener = mediaListener;

        running = true;
    }

    public IpgP929_Voice_Recorder(Context cxt, IpgP929MediaListener mediaListener, int audioSource)
    {
        Log.i(TAG, "create IpgP929_Voice_Recorder()");

        mContext = cxt;
        mListener = mediaListener;

        running = true;
        mAudioSource = audioSource;
    }

    /**
     * Clears the release flag first, reuses an existing recorder, and stops it if it is already
     * recording so the loop's start step restarts it.
     */
    public void init()
    {
        Log.i(TAG, "Start Recorder Init");

        pauseReleaseCheck();

        if(recorder == null)
            recorder = new AudioRecord(mAudioSource,
                    samplerate,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    rec_buffer_size);

        if ( recorder.getState() == AudioRecord.STATE_INITIALIZED && (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING))
        {
            Log.e(TAG, "Recorder already recording start");

            recorder.stop();
        }

        Log.d(TAG, "size = " + Integer.toString(rec_buffer_size));

        // enable echo canceler
        if(AcousticEchoCanceler.isAvailable()){
            AcousticEchoCanceler mEchoCanceler = AcousticEchoCanceler.create(recorder.getAudioSessionId());
            if (mEchoCanceler != null){
                mEchoCanceler.setEnabled(true);
                Log.d(TAG, "AEC enabled");
            } else {
                Log.d(TAG, "AEC disabled");
            }
        }

        // enable Automatic Gain Control
        if (IpgP929_Utils.isNeedUseVoiceComm() == false && AutomaticGainControl.isAvailable()) {
            AutomaticGainControl automaticGainControl = AutomaticGainControl.create(recorder.getAudioSessionId());
            if (automaticGainControl != null) {
                automaticGainControl.setEnabled(true);
            }
        }

        // The suppressor is kept in a field so shutdown can release it; create can return null
        // when the effect is unavailable, and shutdown checks for that.
        if (IpgP929_Utils.isNeedUseVoiceComm()) {
            mNoiseSuppressor = NoiseSuppressor.create(recorder.getAudioSessionId());
            Log.d(TAG, "SKYU NoiseSuppressor : " + NoiseSuppressor.isAvailable());
        }

    }

    public void run()
    {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

        while(isRunning())
        {
            if (isRecording()) {
                init();
            }

            while(isRecording())
            {
                // start recording if stopped; an uninitialized recorder pauses capture
                while ( true )
                {
                    // A null recorder only logs here; an uninitialized one calls pauseAudio, which
                    // sets the release flag so the check below leaves before reading.
                    if ( recorder == null )
                    {
                        Log.e(TAG, "Recorder is null");
                        break;
                    }

                    if ( recorder.getState() == AudioRecord.STATE_INITIALIZED )
                    {
                        if ( recorder.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED )
                        {
                            Log.d(TAG, "Recorder start recording");

                            recorder.startRecording();
                        }

                        break;
                    }

                    Log.e(TAG, "Recorder is not initialized");
                    pauseAudio();
                    break;
                }

                // A new array per frame means the array handed to the listener is not overwritten
                // by the next read.
                byte[] data = new byte[framesize];

                if (isReleaseCheck())
                    break;

                int read = recorder.read(data, 0, framesize);

                // Zero bytes or ERROR_INVALID_OPERATION are logged and skipped; any other result
                // is sent with read as the length, for example 960 bytes per wideband read.
                if (read == 0 || read == AudioRecord.ERROR_INVALID_OPERATION) {
                    Log.e(TAG, "AudioRecord Error");
                } else {

                    if (mListener != null) {
                        mListener.onSendVoice(mCall, data, read);
                    } else {
                        Log.e(TAG, "MediaListener is null");
                    }

                }

                if (isReleaseCheck())
                    break;
            }

            // Stops and releases on every exit from recording, so the next resumeAudio starts from
            // a new AudioRecord created in init.
            if ( recorder != null ) {
                if ( recorder.getState() == AudioRecord.STATE_INITIALIZED )
                    recorder.stop();
                recorder.release();
                recorder=null;
            }

            pauseReleaseCheck();

            synchronized(this) {
                try
                {
                    // Waits only when running and not recording, so a resumeAudio or shutdown that
                    // arrived before this point is not lost.
                    if (!isRecording() && isRunning()) {
                        Log.e(TAG, "Audio Recorder is wait");

                        wait();
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private synchronized boolean isRunning() {
        return running;
    }

    private synchronized boolean isRecording() {
        return recording;
    }

    public synchronized boolean isSendingAck() {
        return ackFlag;
    }

    private synchronized boolean isReleaseCheck() {
        return releaseFlag;
    }

    public synchronized void pauseAudio() {

        recording = false;

        resumeReleaseCheck();
    }

    /**
     * The call is stored before waking the thread, so every frame of this session is sent with it.
     */
    public synchronized void resumeAudio(IpgP929Call call) {
        mCall = call;

        recording = true;
        notify();
    }

    public synchronized void completeAudio() {

        recording = false;

        resumeReleaseCheck();
    }

    public synchronized void pauseSendAck() {
        ackFlag = false;
    }

    public synchronized void resumeSendAck() {
        ackFlag = true;
    }

    public synchronized void pauseReleaseCheck() {
        releaseFlag = false;
    }

    public synchronized void resumeReleaseCheck() {
        releaseFlag = true;
    }

    /**
     * Pausing sets the release flag so an active read loop exits, and the thread then leaves the
     * outer loop because running is false.
     */
    public synchronized void shutdown() {
        pauseAudio();
        running = false;
        notify();

        if (IpgP929_Utils.isNeedUseVoiceComm() && mNoiseSuppressor != null) {
            mNoiseSuppressor.release();
        }
    }

    public boolean isHandle() {
        return (recorder != null);
    }

    /**
     * Same rates and frame sizes as the player: 960 bytes at 16 kHz or 720 bytes at 8 kHz is 30 ms
     * or 45 ms of 16-bit mono audio. The buffer is the platform minimum raised to at least 2048
     * bytes for wideband and a fixed 1440 bytes for narrowband; it takes effect only when init
     * creates a new recorder.
     */
    public void setWideBandwidth(boolean value)
    {

        if (value == true) {
            samplerate = 16000;
            framesize = 960;
        } else {
            samplerate = 8000;
            framesize = 720;
        }

        rec_buffer_size = AudioRecord.getMinBufferSize(samplerate,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);

        if (value == true) {
            if (rec_buffer_size <  2048) {
                rec_buffer_size = 2048;
            }
        } else {
            rec_buffer_size = 1440;
        }
    }

}
