/*
 * Declares a single no-argument callback method, callBack, for listeners to implement.
 */
package com.evvodex.mcptt.commons;

public interface CBListener {
    void callBack();
}
