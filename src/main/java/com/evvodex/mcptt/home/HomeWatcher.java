/*
 * Turns the system's close-system-dialogs broadcast into home-key and recent-apps callbacks on one
 * listener, based on the broadcast's "reason" extra. setOnHomePressedListener must be called
 * before startWatch, because it creates the receiver that startWatch registers and stopWatch
 * unregisters.
 */
package com.evvodex.mcptt.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lansatec.p929.sdk.tools.Log;

public class HomeWatcher {
	static final String TAG = "HomeWatcher";
	private Context mContext;
	private IntentFilter mFilter;
	private OnHomePressedListener mListener;
	private InnerReceiver mReceiver;
	/**
	 * Set by a recentapps broadcast. The next homekey broadcast clears it without calling
	 * onHomePressed, so recentapps followed by homekey gives one onHomeLongPressed and no
	 * onHomePressed.
	 */
	private boolean mIsRecent = false;

	public HomeWatcher(Context context) {
		mContext = context;
		mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
	}
	
	public void setOnHomePressedListener(OnHomePressedListener listener) {
		mListener = listener;
		mReceiver = new InnerReceiver();
	}

	public void startWatch() {
		if (mReceiver != null) {
			try{
				// Registration errors are printed and swallowed, which leaves the watcher inactive
				// with no other signal.
				mContext.registerReceiver(mReceiver, mFilter);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	public void stopWatch() {
		if (mReceiver != null) {
			try{
				// Unregistering a receiver that is not registered throws IllegalArgumentException,
				// which is caught here, so repeated stopWatch calls only print a stack trace.
				mContext.unregisterReceiver(mReceiver);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	
	class InnerReceiver extends BroadcastReceiver {
		final String SYSTEM_DIALOG_REASON_KEY = "reason";
		final String SYSTEM_DIALOG_REASON_GLOBAL_ACTIONS = "globalactions";
		final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
		final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
				String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
				if (reason != null) {
					Log.d(TAG, "action:" + action + ", reason:" + reason);
					if (mListener != null) {
						// Reasons other than homekey and recentapps produce no callback.
						if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
							if (!mIsRecent)
								mListener.onHomePressed();
							mIsRecent = false;
						} else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
							mIsRecent = true;
							mListener.onHomeLongPressed();
						}
					}
				}
			}
		}
	}
}
