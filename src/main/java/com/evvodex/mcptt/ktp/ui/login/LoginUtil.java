/*
 * Holds a static login flag shared within this package.
 */
package com.evvodex.mcptt.ktp.ui.login;

public class LoginUtil {
    static boolean isLogedIn;
}
