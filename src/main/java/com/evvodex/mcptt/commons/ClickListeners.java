/*
 * Holds only a log tag taken from the class name; declares nothing else.
 */
package com.evvodex.mcptt.commons;

public class ClickListeners {
    private final static String TAG = ClickListeners.class.getSimpleName();
}
