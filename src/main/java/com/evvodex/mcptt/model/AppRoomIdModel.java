/*
 * Pairs a group id with a room id; both start null.
 */
package com.evvodex.mcptt.model;

public class AppRoomIdModel {

    public String tgId;
    public String roomId;
}
