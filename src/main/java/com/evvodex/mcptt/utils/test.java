/*
 * Declares an empty class in the utils package, with no members.
 */
package com.evvodex.mcptt.utils;

public class test {
}
