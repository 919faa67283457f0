/*
 * Supplies audio and video parameters for media setup, preferring per-device values over general
 * defaults. The constructor first replaces the default sample rates and buffer sizes with what the
 * platform AudioManager reports. Each getter then scans a fixed table of device entries and takes
 * the first one whose model name matches the running device. It returns that entry's value unless
 * the value is the sentinel (-1, or null for objects), in which case it returns the default. Every
 * table entry holds the same VideoSizeType object as the default, so setVideoSizeType changes the
 * width and height seen on matched and unmatched devices alike. isSpec tells callers whether any
 * table entry applies.
 */
package com.lansatec.p929.sdk.tools;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.lansatec.p929.sdk.type.VideoSizeType;

public class IpgP929MediaSpec {
    private static final String TAG = "MediaSpec";

    // defaults, used when no per-model value is set
    private int AUDIO_SOURCE = 4;
    private int AUDIO_STREAM_TYPE = 0;
    /**
     * Both sample rates and both buffer sizes are overwritten in the constructor whenever the
     * platform reports a parseable value. The 16000 and 256 defaults survive only with a null
     * context, a missing AudioManager, or unparseable properties.
     */
    private int AUDIO_INPUT_SAMPLE_RATE = 16000;
    private int AUDIO_OUTPUT_SAMPLE_RATE = 16000;
    private int AUDIO_IN_CHANNEL = 1;
    private int AUDIO_OUT_CHANNEL = 1;
    private int AUDIO_IN_BITS = 16;
    private int AUDIO_OUT_BITS = 16;
    private String VIDEO_SIZE_STR = "qvga";
    /**
     * Declared before the table because Java runs field initializers in textual order, so every
     * entry captures this object and VIDEO_SIZE_STR rather than null.
     */
    private VideoSizeType VIDEO_SIZE_TYPE = VideoSizeType.VIDEO_SIZE_QVGA;
    private int VIDEO_BITRATE_SIZE = 1024;
    private int VIDEO_FRAME_RATE = 15;
    private int AUDIO_INPUT_BUFFER = 256;
    private int AUDIO_OUTPUT_BUFFER = 256;

    public boolean COMFORT_NOISE = false;

    // per-model overrides; -1 (or null) means "use the default"
    private final MediaInfo[] MEDIA_INFOs = new MediaInfo[]{
            new MediaInfo("H240S", 44100, 44100,
                    3, -1, -1, -1, -1,
                    -1, 441, 441, VIDEO_SIZE_TYPE, VIDEO_SIZE_STR, -1, -1),
            new MediaInfo("GS6100", 48000, 48000,
                    0, -1, -1, 3, -1,
                    -1, -1, -1, VIDEO_SIZE_TYPE, VIDEO_SIZE_STR, 500, -1),
            new MediaInfo("SM-G888N0", 48000, 48000,
                    -1, -1, -1,-1, -1,
                    -1, -1, -1, VIDEO_SIZE_TYPE, VIDEO_SIZE_STR, 500, -1),
            new MediaInfo("Bittium Tough Mobile", 48000, 48000,
                    -1, -1, -1, -1, -1,
                    -1, -1, -1, VIDEO_SIZE_TYPE, VIDEO_SIZE_STR, 500, -1),
            new MediaInfo("PDC760", 48000, 48000,
                    0, -1, -1, -1, -1,
                    -1, -1, -1, VIDEO_SIZE_TYPE, VIDEO_SIZE_STR, -1, -1),
            new MediaInfo("PM45", 48000, 48000,
                    -1, -1, -1, -1, -1,
                    -1, -1, -1, VIDEO_SIZE_TYPE, VIDEO_SIZE_STR, -1, -1),
            new MediaInfo("SM-N920", 48000, 48000,
                    -1, -1, -1, -1, -1,
                    -1, -1, -1, VIDEO_SIZE_TYPE, VIDEO_SIZE_STR, -1, -1),
            new MediaInfo("SM-G906", 48000, 48000,
                    -1, -1, -1, -1, -1,
                    -1, -1, -1, VIDEO_SIZE_TYPE, VIDEO_SIZE_STR, -1, -1)
    };

    /**
     * With a null context nothing is read and every default stays. Reported values apply only
     * where the table does not override them: every listed entry sets both sample rates to 44100
     * or 48000, and those win over the reported rate.
     */
    public IpgP929MediaSpec(Context context) {
        if(context == null) {
            Log.i(TAG, "context is null");
            return;
        }

        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if(am != null) {
            // getProperty can return null, in which case parseInt throws, the catch below sets -1,
            // and the 16000 default is kept.
            String strAudioSampleRate = am.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
            int audioSampleRate;
            try {
                audioSampleRate = Integer.parseInt(strAudioSampleRate);
            } catch (Exception e) {
                audioSampleRate = -1;
                Log.e(TAG, e.toString() + " / " + strAudioSampleRate);
            }
            // -1 doubles as "not available", so a reported value of -1 would also be ignored.
            if(audioSampleRate != -1) {
                AUDIO_INPUT_SAMPLE_RATE = audioSampleRate;
                AUDIO_OUTPUT_SAMPLE_RATE = audioSampleRate;
            }

            // The platform reports frames per buffer for output only; the same number becomes the
            // default for both the input and the output buffer.
            String strAudioBufSize = am.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
            int audioBufSize;
            try {
                audioBufSize = Integer.parseInt(strAudioBufSize);
            } catch (Exception e) {
                audioBufSize = -1;
                Log.e(TAG, e.toString() + " / " + audioBufSize);
            }
            if(audioBufSize != -1) {
                AUDIO_INPUT_BUFFER = audioBufSize;
                AUDIO_OUTPUT_BUFFER = audioBufSize;
            }
        } else {
            Log.i(TAG, "get audio manager fail");
        }
    }

    /**
     * Like every getter below, this scans the table in order and stops at the first isMine match,
     * so an earlier entry whose name is a prefix of a later one would shadow it. A matched entry
     * holding -1 falls back exactly as an unlisted device does. For example, on a model starting
     * with GS6100 this returns 48000 whatever AudioManager reported.
     */
    public int getAudioInputSampleRate() {
        int audioSampleRate = -1;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                audioSampleRate = info.mAudioInputSampleRate;
                break;
            }
        }
        if(audioSampleRate == -1) {
            audioSampleRate = AUDIO_INPUT_SAMPLE_RATE;
        }
        return audioSampleRate;
    }

    public int getAudioOutputSampleRate() {
        int audioSampleRate = -1;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                audioSampleRate = info.mAudioOutputSampleRate;
                break;
            }
        }
        if(audioSampleRate == -1) {
            audioSampleRate = AUDIO_OUTPUT_SAMPLE_RATE;
        }
        return audioSampleRate;
    }

    /**
     * The table overrides this only for H240S (3), GS6100 (0) and PDC760 (0); every other device
     * gets the default 0.
     */
    public int getAudioStreamType() {
        int streamType = -1;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                streamType = info.mAudioStreamType;
                break;
            }
        }
        if(streamType == -1) {
            streamType = AUDIO_STREAM_TYPE;
        }
        return streamType;
    }

    public int getAudioInChannel() {
        int audioChannel = -1;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                audioChannel = info.mAudioInChannel;
                break;
            }
        }
        if(audioChannel == -1) {
            audioChannel = AUDIO_IN_CHANNEL;
        }
        return audioChannel;
    }

    public int getAudioOutChannel() {
        int audioChannel = -1;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                audioChannel = info.mAudioOutChannel;
                break;
            }
        }
        if(audioChannel == -1) {
            audioChannel = AUDIO_OUT_CHANNEL;
        }
        return audioChannel;
    }

    /**
     * Only the GS6100 entry overrides this (3); every other device gets 4.
     */
    public int getAudioSource() {
        int audioSource = -1;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                audioSource = info.mAudioSource;
                break;
            }
        }
        if(audioSource == -1) {
            audioSource = AUDIO_SOURCE;
        }
        Log.d(TAG, "getAudioSource() audioSource: " + audioSource);
        return audioSource;
    }

    public int getAudioInBits() {
        int audioInBits = -1;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                audioInBits = info.mAudioInBits;
                break;
            }
        }
        if(audioInBits == -1) {
            audioInBits = AUDIO_IN_BITS;
        }
        return audioInBits;
    }

    public int getAudioOutBits() {
        int audioOutBits = -1;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                audioOutBits = info.mAudioOutBits;
                break;
            }
        }
        if(audioOutBits == -1) {
            audioOutBits = AUDIO_OUT_BITS;
        }
        return audioOutBits;
    }

    /**
     * Only H240S overrides this (441); other devices get the constructor-derived frames-per-buffer
     * value, or 256.
     */
    public int getAudioInputBfrSize() {
        int audioBfrSize = -1;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                audioBfrSize = info.mAudioInputBfrSize;
                break;
            }
        }
        if(audioBfrSize == -1) {
            audioBfrSize = AUDIO_INPUT_BUFFER;
        }
        return audioBfrSize;
    }

    public int getAudioOutputBfrSize() {
        int audioBfrSize = -1;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                audioBfrSize = info.mAudioOutputBfrSize;
                break;
            }
        }
        if(audioBfrSize == -1) {
            audioBfrSize = AUDIO_OUTPUT_BUFFER;
        }
        return audioBfrSize;
    }

    /**
     * Writes into the shared default object rather than a copy. Because every table entry
     * references the same object, later width and height getters see the new size on every device.
     * The width and height copied into each MediaInfo at construction keep their old values.
     */
    public void setVideoSizeType(int width, int height) {
        VIDEO_SIZE_TYPE.height = height;
        VIDEO_SIZE_TYPE.width = width;
    }

    /**
     * Returns the shared object itself, so a caller that changes it also changes what later calls
     * return.
     */
    public VideoSizeType getVideoSizeType() {
        VideoSizeType videoSizeType = null;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                videoSizeType = info.mVideoSizeType;
                break;
            }
        }
        if(videoSizeType == null) {
            videoSizeType = VIDEO_SIZE_TYPE;
        }
        return videoSizeType;
    }

    /**
     * Starts from the default rather than a sentinel; a matched entry holding null still falls
     * back below.
     */
    public String getVideoSizeTypeStr() {
        String videoSize = VIDEO_SIZE_STR;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                videoSize = info.mVideoSize;
                break;
            }
        }
        if(videoSize == null) {
            videoSize = VIDEO_SIZE_STR;
        }
        return videoSize;
    }

    /**
     * Width and height are read from the matched entry's VideoSizeType when it has one, so a
     * matched entry and the fallback both follow the live shared object.
     */
    public int getVideoWidth() {
        int videoWidth = -1;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                videoWidth = info.mVideoSizeType != null ? info.mVideoSizeType.getWidth() : -1;
                break;
            }
        }
        if(videoWidth == -1) {
            videoWidth = VIDEO_SIZE_TYPE.getWidth();
        }
        return videoWidth;
    }

    public int getVideoHeight() {
        int videoHeight = -1;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                videoHeight = info.mVideoSizeType != null ? info.mVideoSizeType.getHeight() : -1;
                break;
            }
        }
        if(videoHeight == -1) {
            videoHeight = VIDEO_SIZE_TYPE.getHeight();
        }
        return videoHeight;
    }

    /**
     * GS6100, SM-G888N0 and Bittium Tough Mobile get 500; all other devices get 1024.
     */
    public int getVideoBitrateSize() {
        int videoBitrate = -1;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                videoBitrate = info.mVideoBitrateSize;
                break;
            }
        }
        if(videoBitrate == -1) {
            videoBitrate = VIDEO_BITRATE_SIZE;
        }
        return videoBitrate;
    }

    /**
     * Every table entry holds -1 here, so this always returns 15.
     */
    public int getVideoFrameRate() {
        int videoFrameRate = -1;
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null && isMine(info.mModelName)) {
                videoFrameRate = info.mVideoFrameRate;
                break;
            }
        }
        if(videoFrameRate == -1) {
            videoFrameRate = VIDEO_FRAME_RATE;
        }
        return videoFrameRate;
    }

    /**
     * Case-sensitive prefix test against either the model or the device name. For example, the
     * entry "SM-G906" would match a model string "SM-G906X".
     */
    private boolean isMine(String modelName) {
        return (Build.MODEL.startsWith(modelName) || Build.DEVICE.startsWith(modelName));
    }

    /**
     * Repeats the isMine test inline and returns true as soon as any entry matches.
     * IpgP929MediaTools uses this to decide whether to ignore caller-supplied audio settings.
     */
    public boolean isSpec() {
        for (MediaInfo info : MEDIA_INFOs) {
            if (info != null) {
                String modelName = info.mModelName;
                if(Build.MODEL.startsWith(modelName) == true || Build.DEVICE.startsWith(modelName) == true) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * One device's overrides; the outer getters read its fields directly, and -1 or null means
     * "use the default".
     */
    private class MediaInfo {
        String mModelName;          // model name

        int mAudioInputSampleRate;
        int mAudioOutputSampleRate;
        int mAudioStreamType;
        int mAudioInChannel;
        int mAudioOutChannel;
        int mAudioSource;       // audio
        int mAudioInBits;
        int mAudioOutBits;
        int mAudioInputBfrSize;
        int mAudioOutputBfrSize;
        VideoSizeType mVideoSizeType;
        String mVideoSize;      // video
        int mVideoWidth;        // video
        int mVideoHeight;       // video
        int mVideoBitrateSize;
        int mVideoFrameRate;

        private MediaInfo(   String modelName,
                             int inputSampleRate,   int outputSampleRate,
                             int streamType,        int inChannel, int outChannel,
                             int audioSource,       int inBits, int outBits,
                             int inputBfrSize,      int outputBfrSize,
                             VideoSizeType videoSizeType, String videoSize, int videoBitrateSize, int videoFrameRate) {
            mModelName                  = modelName;
            mAudioInputSampleRate       = inputSampleRate;
            mAudioOutputSampleRate      = outputSampleRate;
            mAudioStreamType            = streamType;
            mAudioInChannel             = inChannel;
            mAudioOutChannel            = outChannel;
            mAudioSource                = audioSource;
            mAudioInBits                = inBits;
            mAudioOutBits               = outBits;
            mAudioInputBfrSize          = inputBfrSize;
            mAudioOutputBfrSize         = outputBfrSize;

            mVideoSizeType              = videoSizeType;
            mVideoSize                  = videoSize;
            // Width and height are copied once here, so a later setVideoSizeType does not reach
            // them. The outer getters read through mVideoSizeType instead.
            if (mVideoSizeType != null) {
                mVideoWidth             = mVideoSizeType.getWidth();
                mVideoHeight            = mVideoSizeType.getHeight();
            } else {
                mVideoWidth             = -1;
                mVideoHeight            = -1;
            }
            mVideoBitrateSize           = videoBitrateSize;
            mVideoFrameRate             = videoFrameRate;
        }
    }
}
