package com.evvodex.mcptt.commons;

/**
 * Holds only the audio and video payload numbers, 99 and 104, which nothing shown reads.
 */
public class CallHelper {

    private final static String TAG = CallHelper.class.getSimpleName();

    private static int payloadNumAudio = 99;
    private static int payloadNumVideo = 104;
}
