/*
 * Matches search text in which a Hangul initial consonant in the query stands for any syllable
 * starting with that consonant, and highlights a range of a TextView. getInitialSound finds a
 * syllable's initial by dividing its offset from the first syllable by 588. isMatchString and
 * findMatchStringIndex slide the query across the source and compare each position either by
 * initial or exactly. colorTextView then colours a chosen span orange.
 */
package com.evvodex.mcptt.commons;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class InitialSearch {

    private static final char HANGUL_BEGIN_UNICODE = 44032; // 가
    private static final char HANGUL_LAST_UNICODE = 55203; // 힣
    private static final char HANGUL_BASE_UNIT = 588; // 각자음 마다 가지는 글자수

    // 초성 배열
    private static final char[] INITIAL_SOUND = {'ㄱ', 'ㄲ', 'ㄴ', 'ㄷ', 'ㄸ', 'ㄹ', 'ㅁ', 'ㅂ', 'ㅃ',
            'ㅅ', 'ㅆ', 'ㅇ', 'ㅈ', 'ㅉ', 'ㅊ', 'ㅋ', 'ㅌ', 'ㅍ', 'ㅎ'};

    public static boolean isInitialSound(char searchKeyword) {
        for (char sound : INITIAL_SOUND) {
            if (sound == searchKeyword)
                return true;
        }
        return false;
    }

    /**
     * Precondition: c must be in the syllable range that isHangul checks, or the index falls
     * outside INITIAL_SOUND. For example, c = 44032 + 588 × 2 + 5 gives offset 1181, and 1181 /
     * 588 = 2, so INITIAL_SOUND[2] is returned.
     */
    public static char getInitialSound(char c) {
        int hanBegin = (c - HANGUL_BEGIN_UNICODE);
        int index = hanBegin / HANGUL_BASE_UNIT;
        return INITIAL_SOUND[index];
    }

    public static boolean isHangul(char c) {
        return HANGUL_BEGIN_UNICODE <= c && c <= HANGUL_LAST_UNICODE;
    }

    /**
     * Neither argument may be null. An empty dest matches any src, and a dest longer than src
     * never matches.
     */
    public static boolean isMatchString(String src, String dest) {
        int tempIndex = src.length() - dest.length();
        int lengthFindString = dest.length();

        if (tempIndex < 0) {
            return false;
        }

        for (int i = 0; i <= tempIndex; i++) {
            int j = 0;
            for (j = 0; j < lengthFindString; j++) {

                // A query initial matches a syllable in src by its initial only; a query initial
                // against a non-syllable character, and every other query character, must match
                // exactly.
                if (isInitialSound(dest.charAt(j)) && isHangul(src.charAt(i + j))) {
                    if (getInitialSound(src.charAt(i + j)) != dest.charAt(j)) {
                        break;
                    }
                } else if (src.charAt(i + j) != dest.charAt(j)) {
                    break;
                }
            }
            if (j == lengthFindString) {
                return true;
            }

        }
        return false;
    }

    /**
     * Uses the same scan as isMatchString but returns the first matching start index. It returns
     * -1 for null input, a longer dest or no match; for example, src "abc" with dest "bc" gives 1.
     */
    public static int findMatchStringIndex(String src, String dest) {
        if (src == null || dest == null) {
            return -1;
        }

        int tempIndex = src.length() - dest.length();
        int lengthFindString = dest.length();

        if (tempIndex < 0) {
            return -1;
        }

        for (int i = 0; i <= tempIndex; i++) {
            int j = 0;
            for (j = 0; j < lengthFindString; j++) {

                if (isInitialSound(dest.charAt(j)) && isHangul(src.charAt(i + j))) {
                    if (getInitialSound(src.charAt(i + j)) != dest.charAt(j)) {
                        break;
                    }
                } else if (src.charAt(i + j) != dest.charAt(j)) {
                    break;
                }
            }
            if (j == lengthFindString) {
                return i;
            }

        }
        return -1;
    }

    /**
     * Colours the range from s up to, but not including, end, then writes the text back. An empty
     * text, a negative s or an end beyond the text length leaves the view unchanged.
     */
    public static void colorTextView(TextView textView, int s, int end) {
        SpannableStringBuilder sb = new SpannableStringBuilder(textView.getText());
        if(sb.length() >= end && sb.length() != 0 && s >= 0) {
            int color = Color.rgb(255,165,0);
            sb.setSpan(new ForegroundColorSpan(color), s, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            return;
        }
        textView.setText(sb);
    }
}
