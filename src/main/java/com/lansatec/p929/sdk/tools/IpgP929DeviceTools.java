/*
 * Static readers of OS, app and hardware facts. Reads that need permissions are wrapped so that a
 * denied or failing read returns "" instead of throwing, which keeps the string results non-null.
 */
package com.lansatec.p929.sdk.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Device facts sent to the servers. Identifiers the app may not read come back as "".
 */
public class IpgP929DeviceTools {

	public static String getAndroidOsInfo() {
		return "Android " + Build.VERSION.RELEASE;
	}

	/**
	 * The app's versionName; with onlyNumber, only its leading digits and dots ("3.1.2-beta" gives
	 * "3.1.2"). "" when it cannot be read.
	 */
	public static String getAppVersion(Context context, boolean onlyNumber) {
		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			if (name == null) return "";
			// The regex keeps the leading run of digits and dots: "10.2b" gives "10.2", and a name
			// that starts with a letter gives "".
			return onlyNumber ? name.replaceFirst("^([0-9.]*).*$", "$1") : name;
		} catch (Exception e) {
			return "";
		}
	}

	public static String getBuildNumber() {
		return Build.DISPLAY;
	}

	public static String getDeviceName() {
		return Build.MANUFACTURER + " " + Build.MODEL;
	}

	@SuppressLint({"MissingPermission", "HardwareIds"})
	public static String getDeviceSerialNumber(Context context) {
		try {
			// Throws SecurityException without the required permission; the catch turns that into
			// "".
			return Build.getSerial();
		} catch (Exception e) {
			return "";
		}
	}

	@SuppressLint({"MissingPermission", "HardwareIds"})
	public static String getIMEI(Context context) {
		try {
			// getImei may return null; that case is also mapped to "" so that callers can test
			// isEmpty.
			String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
			return imei != null ? imei : "";
		} catch (Exception e) {
			return "";
		}
	}

	@SuppressLint({"MissingPermission", "HardwareIds"})
	public static String getIMSI(Context context) {
		try {
			String imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
			return imsi != null ? imsi : "";
		} catch (Exception e) {
			return "";
		}
	}

	public static boolean hasGPS(Context context) {
		// Reports whether the hardware has GPS, not whether location is switched on.
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
	}
}
