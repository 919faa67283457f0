/*
 * Six distinct int codes, 0 to 5, naming kinds of setting row from GO_CHILD through TEXT.
 */
package com.evvodex.mcptt.commons;

public class SettingTypes {

    public static final int GO_CHILD = 0;
    public static final int CHECKBOX = 1;
    public static final int TOGGLE = 2;
    public static final int RADIOBUTTON = 3;
    public static final int PLAIN = 4;
    public static final int TEXT = 5;

}
