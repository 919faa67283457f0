/*
 * Integer parsing helpers that return a fixed default instead of throwing, clock-style formatting
 * of millisecond durations, and conversion of "PT…H…M" duration strings into minutes built on
 * parseInteger.
 */
package com.evvodex.mcptt.utils;

public class NumberUtil {
	
	private static final String TAG = NumberUtil.class.getSimpleName();
	
	/**
	 * Null or unparsable input returns 0 without logging.
	 */
	public static int getInt(final String number) {
		if (number == null) return 0;
		int ret = 0;
		try {
			ret = Integer.parseInt(number);
		} catch (NumberFormatException e) { }
		return ret;
	}
	
	/**
	 * Integer.parseInt rejects null with NumberFormatException, so null also yields 0, with a
	 * printed stack trace.
	 */
	public static int parseInteger(final String str) {
		int retVal = 0;
		
		try {
			retVal = Integer.parseInt(str);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		
		return retVal;
	}
	
	/**
	 * Same as parseInteger, but the fallback is 30.
	 */
	public static int parseInteger30(final String str) {
		int retVal = 30;
		
		try {
			retVal = Integer.parseInt(str);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		
		return retVal;
	}
	
	/**
	 * Example: 3,725,000 ms is 3725 s, giving hour 1, min 2 and sec 5, which formats as
	 * "01:02:05". Hours are not capped, so 100 hours prints "100".
	 */
	public static String getTimeString(final long ms) {
		long div = 1000;
		long sec = ms / div;
		
		long hour = sec / 3600;
		
		long tmp = sec - hour * 3600;
		long min = tmp / 60;
		
		tmp -= min * 60;
		sec = tmp;
		
		StringBuilder b = new StringBuilder();
		
		b.append(hour < 10 ? "0" + hour : hour);
		b.append(":");
		b.append(min < 10 ? "0" + min : min);
		b.append(":");
		b.append(sec < 10 ? "0" + sec : sec);
		
		return b.toString();
	}
	
	/**
	 * Hours are subtracted instead of folded into minutes, so 3,725,000 ms gives "02:05".
	 */
	public static String getShortTimeString(final long ms) {
		long div = 1000;
		long sec = ms / div;
		
		long hour = sec / 3600;
		
		long tmp = sec - hour * 3600;
		long min = tmp / 60;
		
		tmp -= min * 60;
		sec = tmp;
		
		StringBuilder b = new StringBuilder();
		
		b.append(min < 10 ? "0" + min : min);
		b.append(":");
		b.append(sec < 10 ? "0" + sec : sec);
		
		return b.toString();
	}
	/**
	 * PTT 요청 설정 시간을 변경 요청
	 *
	 * @param time "PT1H23M" 1시간 23분
	 * @return 시간을 분으로 환산
	 */
	public static int getMinute(String time) {
		// 30 is returned when the string has neither H nor M.
		int minute = 30;
		String timeMinStr;

		timeMinStr = time.replace("PT", "");

		if (timeMinStr.contains("H")) {
			if (timeMinStr.contains("M")) {
				// "PT2H5M" becomes "2H5M" and then "2,5", giving 2 * 60 + 5 = 125 minutes;
				// unparsable parts count as 0 through parseInteger.
				String[] tempArray = timeMinStr.replace("H", ",").replace("M", "").split(",");
				if (tempArray.length == 2) {
					minute = (parseInteger(tempArray[0]) * 60) + parseInteger(tempArray[1]);
				}
			} else {
				minute = parseInteger(timeMinStr.replace("H", "")) * 60;
			}
		} else if (timeMinStr.contains("M")) {
			minute = parseInteger(timeMinStr.replace("M", ""));
		}

		return minute;
	}
}
