/*
 * Fixed int codes for service commands, numbered 1 to 9 without gaps; a new command takes the next
 * free number, which must stay below the callback codes.
 */
package com.evvodex.mcptt.utils;

/**
 * Command codes the screens send to the service (sendCommand / generateCommandData). They are
 * apart from the IpgP929_CallbackManager.CB_* codes, which start at 1000.
 */
public class IpgP929_Command {
    public static final int CMD_START_CLIENT = 1;
    public static final int CMD_STOP_CLIENT = 2;
    public static final int CMD_START_LOGIN = 3;
    public static final int CMD_START_GET_GROUP_PROFILE = 4;
    public static final int CMD_SEND_MESSAGE = 5;
    public static final int CMD_SEND_ALERT = 6;
    public static final int CMD_MEDIA_RECORD_ENABLE = 7;
    public static final int CMD_START_MBCP_RELEASE = 8;
    public static final int CMD_RELEASE_P929 = 9;
}
