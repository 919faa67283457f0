/*
 * Ties a call's video window to the media listener given at construction; the reference is final
 * and cannot be swapped afterwards.
 */
package com.lansatec.p929.sdk.video;

import com.lansatec.p929.sdk.interfaces.IpgP929MediaListener;

/**
 * The video window of a call; surface events go to the media listener.
 */
public class AndroidVideoWindowImpl {
	private final IpgP929MediaListener mListener;

	public AndroidVideoWindowImpl(IpgP929MediaListener listener) {
		mListener = listener;
	}
}
