/*
 * Holds an audio codec name. Nothing here assigns it, so it stays null unless filled from outside.
 */
package com.lansatec.p929.sdk.model;

public class AudioCodecInfo {
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "audio_codec {" + "\n" +
                "  name = '" + name + '\'' + "\n" +
                " }";
    }
}
