/*
 * Room record in which userList starts empty, every other reference field starts null and roomType
 * starts at zero.
 */
package com.evvodex.mcptt.model;

import java.util.ArrayList;

public class AppRoomId {

    public String tgId;
    public String membersKey;
    public ArrayList<String> userList = new ArrayList<>();
    public String roomId;
    public String crteDate;
    public int roomType;
}
