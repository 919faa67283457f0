/*
 * Three text converters that trim their input first and turn any failure into a default instead of
 * throwing.
 */
package kr.co.evvodex.pltfom.util;

/**
 * Conversions of a reply's text value; null or text that does not parse gives false / 0.
 */
public class SysUtil {

	public static boolean strToBool(String str) {
		if (str == null)
			return false;
		str = str.trim();
		// After trimming, "TRUE", " y " and "1" give true, while "yes", "0" and "1.0" give false.
		return str.equalsIgnoreCase("true") || str.equalsIgnoreCase("y") || str.equals("1");
	}

	public static double strToDouble(String str) {
		// A null string fails at trim with a NullPointerException and lands in the same catch as a
		// NumberFormatException, so both yield 0.
		try {
			return Double.parseDouble(str.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static int strToInt(String str) {
		try {
			return Integer.parseInt(str.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
