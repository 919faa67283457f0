/*
 * Plays received 16-bit mono PCM voice through an AudioTrack on a dedicated urgent-audio thread.
 * setWideBandwidth must run before playback, since it picks the sample rate and track buffer size
 * and allocates the array that init clears. setReceiveVoice puts incoming frames into a
 * CircularQueue that the thread drains into the track while playing. resumeAudio makes the thread
 * build a fresh track on its next pass, pauseAudio makes it stop and release the track and then
 * wait, and shutdown ends the thread.
 */
package com.evvodex.mcptt.media;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Process;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.manager.IpgP929_MediaManager;

import java.util.Arrays;

public class IpgP929_Voice_Player extends Thread
{
    private final static String TAG = "IpgP929_Voice_Player";

    private volatile boolean running = true;
    private volatile boolean playing = false;

    private AudioTrack player = null;

    private CircularQueue mPlayData;
    private IpgP929_MediaManager mMediaManager = null;
    private Context mContext = null;

    private int samplerate = 8000;
    private int framesize = 720;
    private int track_buffer_size = 0;
    private int mStreamType;

    private byte [] amplificationData;
    private boolean answerMode = false;
    /**
     * Length of the most recently received frame; every queued frame is written with this length.
     */
    private int mPlayLength;

    /**
     * With the queue off, setReceiveVoice writes straight to the track from the caller's thread
     * instead.
     */
    private static boolean USE_QUEUE = true;

    public IpgP929_Voice_Player(Context cxt, IpgP929_MediaManager mediaManager)
    {
        Log.i(TAG, "create IpgP929_Voice_Player()");

        mStreamType = IpgP929_MediaManager.AUDIO_STREAM_TYPE;
        mContext = cxt;
        mMediaManager = mediaManager;

        if (USE_QUEUE) {
            mPlayData = new CircularQueue(11);
            mPlayLength = 0;
        }

        running = true;
    }

    public IpgP929_Voice_Player(Context cxt, IpgP929_MediaManager mediaManager, int stream)
    {
        Log.i(TAG, "create IpgP929_Voice_Player()");

        mStreamType = stream;
        mContext = cxt;
        mMediaManager = mediaManager;

        if (USE_QUEUE) {
            mPlayData = new CircularQueue(11);
            mPlayLength = 0;
        }

        running = true;
    }

    /**
     * Recreates the AudioTrack until getState returns 1, which is AudioTrack.STATE_INITIALIZED, so
     * a failed construction is retried with no limit.
     */
    public void init()
    {
        Log.d(TAG, "Start Player Init");

        Arrays.fill(amplificationData, (byte)0);

        do
        {
            player = new AudioTrack(mStreamType ,
                    samplerate ,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    track_buffer_size,
                    AudioTrack.MODE_STREAM);

            Log.d(TAG, "size = " + Integer.toString(track_buffer_size));
        } while(player.getState() != 1);
    }

    public void run()
    {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

        while(isRunning())
        {

            if (isPlaying()) {
                init();
            }

            byte [] data;

            if (answerMode == true) {
                answerMode = false;
            }

            if (player != null && player.getState() == AudioTrack.STATE_INITIALIZED && player.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                Log.d(TAG, "start player." );
                player.play();
            }

            // Polls the queue without sleeping; an empty queue or a zero length just loops again
            // until pauseAudio clears playing.
            while(isPlaying())
            {
                if (USE_QUEUE) {
                    if (mPlayData.isEmpty() || mPlayLength == 0) {
                        continue;
                    }
                    data = (byte[]) mPlayData.get();
                    if (data != null) {
                        // Both wideband (framesize 960) and narrowband write the received data.
                        if (framesize == 960) {
                            player.write(data, 0, mPlayLength);
                        } else {
                            player.write(data, 0, mPlayLength);
                            Arrays.fill(amplificationData, (byte)0);
                        }
                    }
                }
            }

            // After playback stops, the track is stopped, given 100 ms, then released and nulled
            // so that the next resume creates a new one in init.
            if (player != null)
            {
                if (player.getState() == AudioTrack.STATE_INITIALIZED) {
                    player.stop();
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }

                player.release();
                player = null;
            }
            Log.d(TAG, "Player all stop");

            if (!isPlaying()) {
                synchronized(this) {
                    try
                    {
                        // Checked again under the lock so a resume or shutdown that arrives
                        // between the loops is not lost.
                        if (isRunning() && !isPlaying()) {
                            wait();
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public synchronized void pauseAudio()
    {
        Log.d(TAG, "Player pauseAudio");

        playing = false;

        if (USE_QUEUE) {
            mPlayData.clearQueue();
        }
    }

    /**
     * Drops frames queued before the resume so that stale audio is not played when playback
     * restarts.
     */
    public synchronized void resumeAudio()
    {
        Log.d(TAG, "Player resumeAudio");

        if (USE_QUEUE) {
            mPlayData.clearQueue();
        }

        playing = true;
        notify();
    }

    private synchronized boolean isRunning() {
        return running;
    }

    private synchronized boolean isPlaying(){
        return playing;
    }

    public synchronized void shutdown()
    {
        pauseAudio();
        running = false;
        notify();
    }

    public void setAnswerFirst() {
        answerMode = true;
    }

    /**
     * The frame array is queued as given, and its length replaces mPlayLength for all frames still
     * waiting in the queue.
     */
    public synchronized void setReceiveVoice(byte [] _data, int len)
    {
        if (USE_QUEUE) {
            mPlayData.put(_data);
            mPlayLength = len;
        } else {
            if ( player != null && player.getPlayState() == AudioTrack.PLAYSTATE_PLAYING){
                player.write(_data, 0, len);
            }
        }
    }

    public boolean isHandle(){
        return (player!=null)?true:false;
    }

    /**
     * Wideband uses 16 kHz and 960-byte frames, 480 samples or 30 ms; narrowband uses 8 kHz and
     * 720-byte frames, 360 samples or 45 ms. The track buffer is the platform minimum raised to at
     * least 2048 bytes for wideband, and a fixed 1440 bytes, two narrowband frames, otherwise.
     */
    public void setWideBandwidth(boolean value)
    {
        if (value == true) {
            samplerate = 16000;
            framesize = 960;
            amplificationData = new byte[960];
        } else {
            samplerate = 8000;
            framesize = 720;
            amplificationData = new byte[720];
        }

        track_buffer_size = AudioTrack.getMinBufferSize(samplerate,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);

        if (value == true) {
            if (track_buffer_size <  2048) {
                track_buffer_size = 2048;
            }
        } else {
            track_buffer_size = 1440;
        }
    }
}
