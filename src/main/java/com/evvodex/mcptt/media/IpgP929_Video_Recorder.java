/*
 * Holds at most one Camera, which openCamera opens only when both a surface and mSending are
 * present, always closing the old one first. resumeVideoSender, setSurface and changeCameraView
 * can each lead to openCamera. openCamera picks the first camera with the wanted facing and
 * streams every preview frame, with its current size, to the listener; pauseVideoSender releases
 * it. All public state methods lock the recorder.
 */
package com.evvodex.mcptt.media;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.lansatec.p929.sdk.interfaces.IpgP929MediaListener;
import com.lansatec.p929.sdk.tools.Log;

import java.io.IOException;

/**
 * Camera capture for video calls: previews into the capture view's SurfaceTexture and hands each
 * NV21 frame to the media listener's onSendVideo. The camera opens on resumeVideoSender and once a
 * surface is set, and closes on pauseVideoSender.
 */
@SuppressWarnings("deprecation")
public class IpgP929_Video_Recorder {
    private final static String TAG = "IpgP929_Video_Recorder";

    private final IpgP929MediaListener mListener;
    private Camera mCamera = null;
    private SurfaceTexture mSurface = null;
    /**
     * The wanted facing; it takes effect at the next openCamera.
     */
    private boolean mFrontCamera = false;
    /**
     * True between resumeVideoSender and pauseVideoSender; a surface change reopens the camera
     * only while this is set.
     */
    private boolean mSending = false;

    public IpgP929_Video_Recorder(IpgP929MediaListener mediaListener) {
        mListener = mediaListener;
    }

    public IpgP929MediaListener getListener() {
        return mListener;
    }

    public synchronized boolean isFrontCamera() {
        return mFrontCamera;
    }

    public synchronized boolean isPreviewRunning() {
        return mCamera != null;
    }

    /**
     * A new surface (available == true) restarts the preview on it; frame updates of the same
     * surface only keep it.
     */
    public synchronized void setSurface(SurfaceTexture surface, boolean available) {
        // Repeated callbacks for the current surface with available false return here, so the
        // preview is not restarted on every frame.
        if (surface == mSurface && !available) {
            return;
        }
        mSurface = surface;
        // While not sending, the surface is only stored; resumeVideoSender opens the camera on it
        // later.
        if (mSending) {
            openCamera();
        }
        if (available) {
            // Raised after any camera restart, for every newly available surface, whether or not
            // frames are being sent.
            mListener.onCaptureSurfaceAvailable();
        }
    }

    public synchronized void resumeVideoSender() {
        mSending = true;
        openCamera();
    }

    public synchronized void pauseVideoSender() {
        mSending = false;
        closeCamera();
    }

    public synchronized void changeCameraView(boolean front) {
        if (mFrontCamera == front) {
            return;
        }
        mFrontCamera = front;
        // Reopens only if a camera is running; otherwise the new facing applies when the camera
        // next opens.
        if (mCamera != null) {
            openCamera();
        }
    }

    /** Torch on or off; only the back camera has one. */
    public synchronized void flash(boolean on) {
        // Skipped when there is no camera or the front one is active. If Camera.Parameters rejects
        // the mode, the error is logged.
        if (mCamera == null || mFrontCamera) {
            return;
        }
        try {
            Camera.Parameters params = mCamera.getParameters();
            params.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(params);
        } catch (RuntimeException e) {
            Log.e(TAG, "flash: " + e.getMessage());
        }
    }

    private void openCamera() {
        // Closing first keeps one camera open at a time; with no surface the camera stays closed.
        closeCamera();
        if (mSurface == null) {
            return;
        }
        int facing = mFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Takes the first index whose facing matches; any other camera with the same facing is
        // never used.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                try {
                    mCamera = Camera.open(i);
                    mCamera.setPreviewTexture(mSurface);
                    // Runs for each preview frame and reads the size from the camera each time, so
                    // frames after a parameter change carry the new size.
                    mCamera.setPreviewCallback((data, camera) -> {
                        Camera.Size size = camera.getParameters().getPreviewSize();
                        mListener.onSendVideo(data, size.width, size.height);
                    });
                    mCamera.startPreview();
                } catch (IOException | RuntimeException e) {
                    Log.e(TAG, "openCamera: " + e.getMessage());
                    // Releases a camera that opened but failed a later step, leaving mCamera null.
                    closeCamera();
                }
                // Returns after the first matching camera even when opening failed; the log below
                // is reached only when no camera faces that way.
                return;
            }
        }
        Log.e(TAG, "openCamera: no camera facing " + facing);
    }

    private void closeCamera() {
        if (mCamera != null) {
            // The callback is removed before stop and release, so no frame reaches the listener
            // from a released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
