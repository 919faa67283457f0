/*
 * Callback contract for media events: capture-surface and video-surface lifecycle changes, render
 * requests, outgoing YUV frames with their width and height, voice samples with their call and
 * sample count, and a display pointer passed as a long.
 */
package com.lansatec.p929.sdk.interfaces;

import com.lansatec.p929.sdk.video.AndroidVideoWindowImpl;

public interface IpgP929MediaListener {
    void onCaptureSurfaceAvailable();
    void onCaptureSurfaceChanged();
    void onCaptureSurfaceUpdated();
    void onCaptureSurfaceDestroyed();
    void onVideoSurfaceCreated();
    void onVideoSurfaceChanged(AndroidVideoWindowImpl vw);
    void onVideoSurfaceDestroyed();
    void requestRender();
    void onSendVideo(byte[] yuv, int width, int height);
    void onSendVoice(IpgP929Call call, byte[] samples, int nSamples);

    void setOpenGLESDisplay(long ptr);
}
