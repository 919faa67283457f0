package com.evvodex.mcptt.commons;

/**
 * Holds only the audio and video payload numbers, 99 and 104.
 */
public class CallHelper {

    private final static String TAG = CallHelper.class.getSimpleName();

    private static int payloadNumAudio = 99;
    private static int payloadNumVideo = 104;

    public static int getPayloadNumAudio() {
        return payloadNumAudio;
    }

    public static int getPayloadNumVideo() {
        return payloadNumVideo;
    }
}
