/*
 * Wraps a list of room members; the list is stored and returned by reference.
 */
package com.evvodex.mcptt.data;

import java.util.ArrayList;

public class RoomMembersVO {
    private ArrayList<RoomMemberVO> roomMember;

    public ArrayList<RoomMemberVO> getRoomMember() {
        return roomMember;
    }

    public void setRoomMember(ArrayList<RoomMemberVO> roomMember) {
        this.roomMember = roomMember;
    }
}
