/*
 * Holds one precompiled pattern, reused on every check.
 */
package com.evvodex.mcptt.utils;

import java.util.regex.Pattern;

/**
 * Input pattern checks for dialled numbers.
 */
public class IpgP929_PatternCheck {
    /**
     * Anchored at both ends; \d here matches only 0 to 9, so signs, spaces and other scripts'
     * digits fail, and null returns false.
     */
    private static final Pattern NUMBER = Pattern.compile("^\\d+$");

    /** True for a non-empty string of digits only; the length is checked by the callers. */
    public static boolean isNumber(String text) {
        return text != null && NUMBER.matcher(text).matches();
    }
}
