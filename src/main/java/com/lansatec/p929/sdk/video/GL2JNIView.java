/*
 * Sets up an OpenGL ES 2.0 context for the surface. The version is set in the constructor because
 * a GLSurfaceView accepts it only before a renderer is set.
 */
package com.lansatec.p929.sdk.video;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * A GLSurfaceView with an OpenGL ES 2 context for the video renderer.
 */
public class GL2JNIView extends GLSurfaceView {
	public GL2JNIView(Context context) {
		super(context);
		setEGLContextClientVersion(2);
	}
}
