/*
 * Writes a placeholder 44-byte header at start, then appends raw PCM through write while counting
 * bytes. On stop it seeks back and fills in a little-endian RIFF/WAVE header from that count and
 * the sample rate. All methods lock the recorder, so write and stop never interleave, and
 * startRecording always stops any earlier recording first.
 */
package com.evvodex.mcptt.media;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.AppShare;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records the voice of a call (16-bit mono PCM, as sent and received) into a WAV file under
 * AppShare.getAudioRecordDir() + "/PTALK30/<yyyyMMdd>/", named "<yyyyMMdd_HHmmss>_<number>.wav".
 */
public class IpgP929_Media_Recorder {
    private final static String TAG = "IpgP929_Media_Recorder";

    private RandomAccessFile mFile = null;
    private String mFileName = null;
    /**
     * Used only for the header at stop; startRecording overwrites it.
     */
    private int mSampleRate = 16000;
    /**
     * Bytes of PCM written so far; both size fields of the header come from it.
     */
    private long mDataLength = 0;
    private long mStartTime = 0;

    public synchronized boolean isRecording() {
        return mFile != null;
    }

    /** Milliseconds since the recording started; 0 when not recording. */
    public synchronized long getRecordingTime() {
        return mFile == null ? 0 : System.currentTimeMillis() - mStartTime;
    }

    /** Starts a new file for the call with the given number; returns its name, or null on failure. */
    public synchronized String startRecording(String number, int sampleRate) {
        stopRecording();
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.KOREA).format(new Date()) + "_" + number + ".wav";
        // The day folder is whatever AppShare.getAudioFolderName returns for this file name.
        File dir = new File(AppShare.getAudioRecordDir() + "/PTALK30/" + AppShare.getAudioFolderName(name));
        try {
            // The mkdirs result is ignored; a missing directory surfaces as the IOException from
            // the RandomAccessFile constructor.
            dir.mkdirs();
            mFile = new RandomAccessFile(new File(dir, name), "rw");
            // Truncates an existing file of the same name, then reserves the 44 header bytes so
            // PCM starts at offset 44.
            mFile.setLength(0);
            mFile.write(new byte[44]);
        } catch (IOException e) {
            Log.e(TAG, "startRecording: " + e.getMessage());
            mFile = null;
            return null;
        }
        // State is set only after the file has opened, so a failed start leaves the recorder idle.
        mSampleRate = sampleRate;
        mDataLength = 0;
        mStartTime = System.currentTimeMillis();
        mFileName = name;
        return name;
    }

    public synchronized void write(byte[] pcm, int len) {
        // Data arriving while idle is dropped without notice.
        if (mFile == null) {
            return;
        }
        try {
            mFile.write(pcm, 0, len);
            // Counted only after a successful write, so the header matches the bytes on disk.
            mDataLength += len;
        } catch (IOException e) {
            Log.e(TAG, "write: " + e.getMessage());
        }
    }

    /** Closes the file with its WAV header; returns the file name, or null when not recording. */
    public synchronized String stopRecording() {
        if (mFile == null) {
            return null;
        }
        try {
            // RandomAccessFile writes big-endian, so every number is byte-reversed for WAV. At
            // 16000 Hz with 32000 data bytes this gives a RIFF size of 32036, a byte rate of
            // 32000, a block align of 2 and 16 bits.
            mFile.seek(0);
            mFile.writeBytes("RIFF");
            mFile.writeInt(Integer.reverseBytes((int) (36 + mDataLength)));
            mFile.writeBytes("WAVEfmt ");
            mFile.writeInt(Integer.reverseBytes(16));
            // Format 1 (PCM), followed by a channel count of 1.
            mFile.writeShort(Short.reverseBytes((short) 1));
            mFile.writeShort(Short.reverseBytes((short) 1));
            mFile.writeInt(Integer.reverseBytes(mSampleRate));
            mFile.writeInt(Integer.reverseBytes(mSampleRate * 2));
            mFile.writeShort(Short.reverseBytes((short) 2));
            mFile.writeShort(Short.reverseBytes((short) 16));
            mFile.writeBytes("data");
            mFile.writeInt(Integer.reverseBytes((int) mDataLength));
            mFile.close();
        } catch (IOException e) {
            Log.e(TAG, "stopRecording: " + e.getMessage());
        }
        // Cleared even when the header write failed, so the next start opens a fresh file;
        // mFileName keeps the last name.
        mFile = null;
        return mFileName;
    }
}
