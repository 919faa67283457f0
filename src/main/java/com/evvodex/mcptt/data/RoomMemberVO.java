/*
 * Links one member's PTT id to a message room id, with memberIdx kept as a String rather than a
 * number; all three fields start null.
 */
package com.evvodex.mcptt.data;

public class RoomMemberVO {
    private String memberIdx;
    private String roomId;
    private String pttId;

    public String getMemberIdx() {
        return memberIdx;
    }

    public void setMemberIdx(String memberIdx) {
        this.memberIdx = memberIdx;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getPttId() {
        return pttId;
    }

    public void setPttId(String pttId) {
        this.pttId = pttId;
    }
}
