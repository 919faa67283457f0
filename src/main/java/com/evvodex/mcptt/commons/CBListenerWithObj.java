/*
 * Same callback contract as CBListener, except callBack receives one untyped Object argument.
 */
package com.evvodex.mcptt.commons;

public interface CBListenerWithObj {
    void callBack(Object obj);
}
