/*
 * Record of a named room and its members, with a text form.
 */
package com.evvodex.mcptt.model;

public class AppUDGModel {
    public String name;
    public String roomId;
    public String chatNumber;
    public String member;
    public int memberCnt;
    public int type;

    @Override
    public String toString() {
        // Prints name, roomId, chatNumber, member and memberCnt and leaves type out. memberCnt is
        // quoted like the Strings even though it is an int.
        return "AppUDGModel{" +
                "name='" + name + '\'' +
                ", roomId='" + roomId + '\'' +
                ", chatNumber='" + chatNumber + '\'' +
                ", member='" + member + '\'' +
                ", memberCnt='" + memberCnt + '\'' +
                '}';
    }
}
