/*
 * Holds one value at a time; NONE is the state before any login result arrives.
 */
package com.evvodex.mcptt.type;

/**
 * Where the login stands: CSC login result, then SIP registration result.
 */
public enum IpgP929_LoginStatus {
    NONE,
    CSC_SUCCESS,
    CSC_FAILS,
    REGI_SUCCESS,
    REGI_FAILS,
    REGI_CLEARED
}
