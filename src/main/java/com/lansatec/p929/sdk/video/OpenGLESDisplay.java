/*
 * Only declares two static native methods that take a native pointer: init, which also takes a
 * width and height, and render.
 */
package com.lansatec.p929.sdk.video;

/**
 * Draws the native core's decoded video into the current OpenGL ES context.
 */
public class OpenGLESDisplay {
	public static native void init(long ptr, int width, int height);

	public static native void render(long ptr);
}
