/*
 * Classifies the active network as Wi-Fi, mobile or none, and names its radio subtype. Both
 * answers come from the ConnectivityManager's active NetworkInfo.
 */
package com.lansatec.p929.sdk.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is connected to.
 */
public class IpgP929NetUtil {
	public static final int TYPE_NOT_CONNECTED = 0;
	public static final int TYPE_WIFI = 1;
	public static final int TYPE_MOBILE = 2;

	private static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager is treated the same as having no active network.
		return cm != null ? cm.getActiveNetworkInfo() : null;
	}

	public static int getConnectivityStatus(Context context) {
		NetworkInfo info = activeNetwork(context);
		// A connected network of any other type, such as Ethernet, also falls through to
		// TYPE_NOT_CONNECTED.
		if (info != null && info.isConnected()) {
			if (info.getType() == ConnectivityManager.TYPE_WIFI) return TYPE_WIFI;
			if (info.getType() == ConnectivityManager.TYPE_MOBILE) return TYPE_MOBILE;
		}
		return TYPE_NOT_CONNECTED;
	}

	/**
	 * The mobile network's radio type ("LTE", "NR", ...), or "Unknown".
	 */
	public static String getNetworkName(Context context) {
		NetworkInfo info = activeNetwork(context);
		String name = info != null ? info.getSubtypeName() : null;
		// Wi-Fi reports an empty subtype name, so it also yields "Unknown".
		return name != null && !name.isEmpty() ? name : "Unknown";
	}
}
