/*
 * Groups fixed error strings; Login holds the Korean text for an id and password mismatch.
 */
package com.evvodex.mcptt.commons;

public class ErrorMessages {
    private static final String TAG = ErrorMessages.class.getSimpleName();

    public static class Login{
        public static final String NO_MATCH_ID_PASSWORD = "아이디와 패스워드가 일치하지 않습니다.";
    }
}
