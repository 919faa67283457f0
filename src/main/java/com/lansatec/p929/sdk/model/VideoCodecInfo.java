/*
 * Holds a video codec name in a public field and renders it as a small labeled text block.
 */
package com.lansatec.p929.sdk.model;

/**
 * @exclude
 */
public class VideoCodecInfo {
    public String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "video_codec {\n" +
                "  name = " + '\'' + name + '\'' +
                '\n' +
                " }";
    }
}
