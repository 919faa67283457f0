/*
 * Empty class with no fields or methods.
 */
package com.evvodex.mcptt.ptalk30;

public class DataBindingInfo {
}
