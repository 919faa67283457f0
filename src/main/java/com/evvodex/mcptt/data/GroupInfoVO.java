/*
 * Pairs a group id with the status list of its members.
 */
package com.evvodex.mcptt.data;

import java.util.ArrayList;

public class GroupInfoVO {
    public String tgId;
    public ArrayList<GroupMemberStatusVO> memberStatusList;

    public String getTgId() {
        return tgId;
    }

    public void setTgId(String tgId) {
        this.tgId = tgId;
    }

    public ArrayList<GroupMemberStatusVO> getMemberStatusList() {
        return memberStatusList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show here.
     */
    public void setMemberStatusList(ArrayList<GroupMemberStatusVO> networkId) {
        this.memberStatusList = networkId;
    }
}
