/*
 * Declares one method, getStringResource, which implementers use to return an int string resource
 * id.
 */
package com.evvodex.mcptt.commons;

public interface EnumSet {
    int getStringResource();
}
