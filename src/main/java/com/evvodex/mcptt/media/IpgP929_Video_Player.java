/*
 * Drives a GLSurfaceView that draws decoded video through the native OpenGLESDisplay, and runs a
 * thread that keeps requesting frames while playback is on. The caller attaches a view with init,
 * starts the thread, supplies the native handle with setNativePtr, and switches playback with
 * resumeVideo and pauseVideo; shutdown ends the thread. The GL renderer callbacks and the control
 * methods share nativePtr, initPending, playing and mPlayLength under this object's monitor.
 * Surface lifecycle events of the attached view are forwarded to the media listener.
 */
package com.evvodex.mcptt.media;

import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.SurfaceHolder;

import com.lansatec.p929.sdk.interfaces.IpgP929MediaListener;
import com.lansatec.p929.sdk.tools.Log;
import com.lansatec.p929.sdk.video.AndroidVideoWindowImpl;
import com.lansatec.p929.sdk.video.OpenGLESDisplay;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class IpgP929_Video_Player extends Thread implements GLSurfaceView.Renderer
{
    private final static String TAG = "IpgP929_Video_Player";

    private volatile boolean running = true;
    private volatile boolean playing = false;

    /**
     * Static, so every player instance shares one native display handle; while it is 0,
     * onDrawFrame returns without drawing.
     */
    private static long nativePtr;

    private GLSurfaceView mView = null;

    private IpgP929MediaListener mMediaListener = null;
    private AndroidVideoWindowImpl mWindow = null;

    /**
     * Length of the last reported video data; onDrawFrame renders only while this is above zero,
     * and pauseVideo resets it to zero.
     */
    private int mPlayLength;

    private int mFps;
    private int width;
    private int height;

    private int mVideoWidth;
    private int mVideoHeight;

    /**
     * Set when the surface size or the native handle changes, so the next onDrawFrame calls
     * OpenGLESDisplay.init with the stored width and height before rendering.
     */
    private boolean initPending;

    public IpgP929_Video_Player(IpgP929MediaListener mediaListener) {
        Log.i(TAG, "IpgP929_Video_Player()");

        mPlayLength = 0;
        running = true;
        nativePtr = 0;
        initPending = false;

        mMediaListener = mediaListener;
        mWindow = new AndroidVideoWindowImpl(mediaListener);
    }

    public GLSurfaceView getView() {
        return mView;
    }

    /**
     * Detaches the surface callback from a previously attached view so its events stop being
     * forwarded, then makes this player the renderer of the new view in on-demand mode, where a
     * frame is drawn only after requestRender.
     */
    public void init(GLSurfaceView view) {
        GLSurfaceView glView = view;

        Log.d(TAG, "init - view = " + view + ", mView = " + mView);

        if (mView != null) {
            mView.destroyDrawingCache();
            mView.getHolder().removeCallback(mSurfaceCallback);
        }

        if ( view.equals(mView) ) {
            Log.d(TAG, "SurfaceView is same ~ !");
        } else {
            Log.d(TAG, "SurfaceView is not same ~ !");
        }

        glView.setRenderer(this);
        glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        mView = glView;

        mView.getHolder().addCallback(mSurfaceCallback);
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public void setVideoWidth(int mVideoWidth) {
        this.mVideoWidth = mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public void setVideoHeight(int mVideoHeight) {
        this.mVideoHeight = mVideoHeight;
    }

    public int getFps() {
        return mFps;
    }

    public void setFps(int fps) {
        this.mFps = fps;
    }

    /**
     * Only the length is kept; the bytes are not stored here, and the length just gates whether
     * onDrawFrame renders.
     */
    public synchronized void setReceiveVideo(byte[] data, int len)
    {
        mPlayLength = len;
    }

    public synchronized void setPlayLength(int len)
    {
        mPlayLength = len;
    }

    /**
     * While playing, requestRender is called repeatedly with no pause in between. When playback
     * stops, the thread waits on this object's monitor until resumeVideo or shutdown notifies it.
     */
    public void run()
    {
        while(isRunning())
        {
            Log.d(TAG, "### run() : isRunning");

            while(isPlaying())
            {
                if (mView != null) {
                    mView.requestRender();
                } else {
                    Log.e(TAG, "### run() : isPlaying - mView is null, hashCode = " + this.hashCode());
                }
            }

            synchronized(this) {
                try {
                    // Rechecked under the lock so a resume or shutdown that happened after the
                    // inner loop ended is not missed by waiting.
                    if (isRunning() && !playing) {
                        wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            Log.d(TAG, "### run() : isPlaying - finish");
        }

        Log.d(TAG, "### run() : isRunning - finish");
    }

    private synchronized boolean isRunning() {
        return running;
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    public synchronized void clearView() {
        Log.d(TAG, "Player clearView");

        if (mView != null) {
            mView.requestRender();
        }
    }

    /**
     * Zeroing mPlayLength and requesting one more render makes the next onDrawFrame take the
     * clearing branch, blanking the view.
     */
    public synchronized void pauseVideo()
    {
        Log.d(TAG, "Player pauseVideo");

        playing = false;

        mPlayLength = 0;

        if (mView != null) {
            mView.requestRender();
        }
    }

    public synchronized void resumeVideo()
    {
        Log.d(TAG, "Player resumeVideo");

        playing = true;

        notify();
    }

    public synchronized void shutdown()
    {
        pauseVideo();

        running = false;

        notify();
    }

    public long getNativePtr() {
        return nativePtr;
    }

    /**
     * Replacing a nonzero handle with a different one forces a display re-init on the next frame;
     * the first nonzero handle relies on onSurfaceChanged having set initPending. Example: 0 to A
     * leaves initPending unchanged, A to B sets it, A to A does not.
     */
    public void setNativePtr(long ptr) {
        synchronized (this) {
            if (nativePtr != 0 && ptr != nativePtr) {
                initPending = true;
            }

            nativePtr = ptr;
            Log.d(TAG, "##### setNativePtr : nativePtr = " + nativePtr);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Log.i(TAG, "video player - onSurfaceCreated");

        // On API 23 and lower the clear color is set to opaque red; newer versions skip these
        // direct GL calls.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            gl.glClearColor(1.0f, 0.0f, 0.0f, 1.0f);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Log.i(TAG, "video player - onSurfaceChanged");

        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            gl.glViewport(0, 0, width, height);
        }

        this.width = width;
        this.height = height;
        initPending = true;
    }

    @Override
    public void onDrawFrame(GL10 gl) {

        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        }

        // Holding the monitor keeps the handle and flags from changing between the init and render
        // calls.
        synchronized (this) {
            if (nativePtr == 0) {
                Log.e(TAG, "nativePtr is null");
                return;
            }

            if (initPending) {
                Log.i(TAG, "OpenGLESDisplay.init width = [" + width + "] height = [" + height + "]");
                Log.i(TAG, "OpenGLESDisplay.init nativePtr = [" + nativePtr + "]");
                OpenGLESDisplay.init(nativePtr, width, height);
                initPending = false;
            }

            // Otherwise the buffers are cleared, for example after pauseVideo sets mPlayLength to
            // 0 or before any length has been reported.
            if (playing == true && mPlayLength > 0) {
                OpenGLESDisplay.render(nativePtr);
            } else {
                Log.e(TAG, "video player - onDrawFrame : Bypass! - playing = " + playing + ", mPlayLength = " + mPlayLength);
                gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
            }
        }
    }


    /**
     * Forwards holder lifecycle events to the listener only when both the listener and the window
     * exist; surfaceChanged passes the window object along.
     */
    private SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback()
    {
        @Override
        public void surfaceCreated(SurfaceHolder holder)
        {
            if (mMediaListener != null && mWindow != null) {
                mMediaListener.onVideoSurfaceCreated();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
        {
            if (mMediaListener != null && mWindow != null) {
                mMediaListener.onVideoSurfaceChanged(mWindow);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder)
        {
            if (mMediaListener != null && mWindow != null) {
                mMediaListener.onVideoSurfaceDestroyed();
            }
        }
    };
}
