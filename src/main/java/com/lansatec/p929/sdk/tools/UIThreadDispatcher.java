/*
 * Uses one Handler bound to the main Looper, created at class load.
 */
package com.lansatec.p929.sdk.tools;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main (UI) thread.
 */
public class UIThreadDispatcher {
	private static final Handler mHandler = new Handler(Looper.getMainLooper());

	public static void dispatch(Runnable r) {
		// post always queues, so the Runnable runs later even when dispatch is called from the
		// main thread.
		mHandler.post(r);
	}
}
