/*
 * Holds a mutable width and height in pixels with a shared QVGA instance of 320x240; toString
 * joins the two as in "320x240".
 */
package com.lansatec.p929.sdk.type;

/**
 * A video size in pixels. Instances are mutable: IpgP929MediaSpec changes VIDEO_SIZE_QVGA in place.
 */
public class VideoSizeType {
	public static VideoSizeType VIDEO_SIZE_QVGA = new VideoSizeType(320, 240);

	public int width;
	public int height;

	public VideoSizeType(int w, int h) {
		width = w;
		height = h;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	@Override
	public String toString() {
		return width + "x" + height;
	}
}
