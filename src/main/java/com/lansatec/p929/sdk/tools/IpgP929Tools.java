/*
 * Helpers used across the SDK. They build sip: and tel: URIs from ids and numbers, strip numbers
 * to digits and compare dotted versions. Parsing is tolerant and returns -1 or false instead of
 * throwing. Other helpers copy assets to files and produce random ids, SRTP keys and device or
 * cell identifiers. Apart from the context stored by setContext, no method keeps state between
 * calls.
 */
package com.lansatec.p929.sdk.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Static helpers of the SDK: SIP/tel URIs, number and version strings, assets, device ids.
 */
public class IpgP929Tools {
	private static Context mContext;

	public static void setContext(Context context) {
		mContext = context;
	}

	/**
	 * The device's ABIs, preferred first; the native libraries are named after them.
	 */
	public static String[] getCpuAbis() {
		return Build.SUPPORTED_ABIS;
	}

	public static void dumpCapabilities(String tag) {
		// Log.i concatenates the parts without separators, so the commas and spaces are written
		// out here.
		Log.i(tag, "ABIs: ", String.join(",", getCpuAbis()), ", device: ", Build.MANUFACTURER, " ", Build.MODEL,
				", Android ", Build.VERSION.RELEASE, " (API ", Build.VERSION.SDK_INT, ")");
	}

	public static String byteArrayToHex(byte[] a) {
		StringBuilder sb = new StringBuilder(a.length * 2);
		for (byte b : a) {
			// b & 0xff turns the signed byte into 0-255, so a negative byte such as -1 prints as
			// "ff" and not as a sign-extended value.
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}

	/**
	 * Copies the asset to target unless target already exists.
	 */
	public static void copyIfNotExist(Context context, String target, String asset) throws IOException {
		File file = new File(target);
		// Any existing file is left as it is, even an empty one or one that an earlier failed copy
		// left partly written.
		if (file.exists()) {
			return;
		}
		File parent = file.getParentFile();
		if (parent != null) {
			// The result of mkdirs is not checked, so a failure here surfaces as the
			// FileOutputStream exception.
			parent.mkdirs();
		}
		try (InputStream in = context.getAssets().open(asset); OutputStream out = new FileOutputStream(file)) {
			byte[] buf = new byte[8192];
			int n;
			// read returns -1 at the end of the stream and never 0 with a non-empty buffer, so the
			// loop ends only at end of stream.
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
		}
	}

	/**
	 * As copyIfNotExist, and the copied key is readable by the app only.
	 */
	public static void copyIfNotExistPrivateKey(Context context, String target, String asset) throws IOException {
		copyIfNotExist(context, target, asset);
		File file = new File(target);
		// Order matters: read access is first cleared for everyone and then granted to the owner
		// only. Reversed, the second call would undo the first. This also runs when the file
		// already existed.
		file.setReadable(false, false);
		file.setReadable(true, true);
	}

	/**
	 * sip:id@domain; an id that already has the sip: scheme or a domain keeps it.
	 */
	public static String createIdentityAddr(String id, String domain) {
		// Precondition: id is non-null, since startsWith on null throws. Example: "bob@x" becomes
		// "sip:bob@x", and "alice" with domain "d" becomes "sip:alice@d".
		String addr = id.startsWith("sip:") ? id : "sip:" + id;
		return addr.contains("@") ? addr : addr + "@" + domain;
	}

	/**
	 * "tel:" + number; a value that already starts with "tel:" is returned as it is.
	 */
	public static String getTelUri(String number) {
		// Example: "8210" gives "tel:8210".
		return number.startsWith("tel:") ? number : "tel:" + number;
	}

	/**
	 * The global form "tel:+" + number (the form of the user's own identity); a value that already
	 * starts with "tel:" is returned as it is.
	 */
	public static String getTelUri2(String number) {
		return number.startsWith("tel:") ? number : "tel:+" + number;
	}

	/**
	 * The digits of value after prefix ("tel:+8210" with prefix "tel:" gives "8210"); defValue
	 * when value is null.
	 */
	public static String getOnlyNumber(String value, String prefix, String defValue) {
		if (value == null) {
			return defValue;
		}
		if (prefix != null && value.startsWith(prefix)) {
			value = value.substring(prefix.length());
		}
		// Everything except digits is removed after the prefix, so "sip:123@dom" with prefix
		// "sip:" gives "123". A value without the prefix is still filtered.
		return value.replaceAll("[^0-9]", "");
	}

	/**
	 * True when offered is a higher dotted version than current, compared part by part as numbers
	 * ("1.10" is above "1.9"); a missing part counts as 0 and non-digits are ignored.
	 */
	public static boolean hasNewVersion(String current, String offered) {
		String[] cur = current.split("\\.");
		String[] off = offered.split("\\.");
		for (int i = 0; i < Math.max(cur.length, off.length); i++) {
			// A part with no digits parses "" to -1, which Math.max raises to 0. For example,
			// "2.0b" against "2.0" compares 2,0 with 2,0 and returns false.
			long c = i < cur.length ? Math.max(0, parseLong(cur[i].replaceAll("[^0-9]", ""))) : 0;
			long o = i < off.length ? Math.max(0, parseLong(off[i].replaceAll("[^0-9]", ""))) : 0;
			// The first differing part decides. "1.2" against "1.2.1" reaches index 2 with 0
			// versus 1 and returns true.
			if (o != c) {
				return o > c;
			}
		}
		return false;
	}

	public static boolean parseBoolean(String value) {
		// Only "true" in any case, after trimming, gives true; null gives false.
		return Boolean.parseBoolean(trim(value));
	}

	/**
	 * -1 when value is null or not a number.
	 */
	public static int parseInteger(String value) {
		try {
			// Integer.parseInt also throws NumberFormatException for null, so null, "abc" and an
			// overflowing "3000000000" all give -1, while " 42 " gives 42. A genuine "-1" cannot
			// be told apart from a failure.
			return Integer.parseInt(trim(value));
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/**
	 * -1 when value is null or not a number.
	 */
	public static long parseLong(String value) {
		try {
			// Same rule as parseInteger, over the long range.
			return Long.parseLong(trim(value));
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/**
	 * Null-safe String.trim.
	 */
	public static String trim(String value) {
		return value != null ? value.trim() : null;
	}

	public static <T> List<T> nullToEmpty(List<T> list) {
		// The empty list is immutable, so callers must not add to the result when the input was
		// null.
		return list != null ? list : Collections.<T>emptyList();
	}

	/**
	 * A random 12-character id (hex) for request transactions.
	 */
	public static String getShortUUID() {
		// The 36-character UUID loses its four dashes, leaving 32 hex digits, and the first 12 are
		// kept.
		return UUID.randomUUID().toString().replace("-", "").substring(0, 12);
	}

	/**
	 * A fresh SRTP master key and salt (30 random bytes), Base64 as in an SDES inline key.
	 */
	public static String getSRTPKey() {
		byte[] key = new byte[30];
		new SecureRandom().nextBytes(key);
		// 30 bytes encode to exactly 40 Base64 characters with no padding. NO_WRAP keeps a
		// trailing line break out of the key.
		return Base64.encodeToString(key, Base64.NO_WRAP);
	}

	/**
	 * The IMEI when the app may read it, else the Android ID.
	 */
	@SuppressLint("HardwareIds")
	public static String getDeviceId(Context context) {
		String imei = IpgP929DeviceTools.getIMEI(context);
		// getIMEI returns "" rather than null on any failure, so isEmpty is enough to choose the
		// fallback.
		return !imei.isEmpty() ? imei
				: Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * The serving cell for the utran-cell-id-3gpp parameter: MCC MNC, then the LTE tracking area
	 * code (4 hex digits) and cell id (7 hex digits) when the cell can be read.
	 */
	@SuppressLint("MissingPermission")
	public static String getAccessInfo(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String info = tm != null ? tm.getNetworkOperator() : "";
		try {
			// Only the first registered LTE cell is used; cells of other radio types are skipped
			// and leave the operator string unchanged.
			for (CellInfo cell : tm.getAllCellInfo()) {
				if (cell.isRegistered() && cell instanceof CellInfoLte) {
					CellIdentityLte id = ((CellInfoLte) cell).getCellIdentity();
					// Example: TAC 4660 (0x1234) and CI 74565 (0x12345) append "1234" and
					// "0012345".
					return info + String.format("%04X%07X", id.getTac(), id.getCi());
				}
			}
		} catch (Exception e) {
			// no permission or no cell: operator only
		}
		return info;
	}
}
