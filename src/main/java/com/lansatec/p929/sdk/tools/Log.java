/*
 * All four level methods share one formatter that joins the varargs parts with no separators.
 */
package com.lansatec.p929.sdk.tools;

/**
 * SDK log: joins the message parts and hands them to android.util.Log; a Throwable part is
 * written with its stack trace.
 */
public class Log {

	public static void d(String tag, Object... msg) {
		android.util.Log.d(tag, toString(msg));
	}

	public static void i(String tag, Object... msg) {
		android.util.Log.i(tag, toString(msg));
	}

	public static void w(String tag, Object... msg) {
		android.util.Log.w(tag, toString(msg));
	}

	public static void e(String tag, Object... msg) {
		android.util.Log.e(tag, toString(msg));
	}

	private static String toString(Object... msg) {
		StringBuilder sb = new StringBuilder();
		for (Object o : msg) {
			// String.valueOf prints null parts as "null", so ("a", 3, null) gives "a3null". Only
			// an actual Throwable gets a stack trace; a string from e.toString() does not.
			sb.append(o instanceof Throwable ? android.util.Log.getStackTraceString((Throwable) o) : String.valueOf(o));
		}
		return sb.toString();
	}
}
