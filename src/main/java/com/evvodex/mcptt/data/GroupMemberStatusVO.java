/*
 * Status of one group member: a PTT id, three boolean flags and two video quality strings. Only
 * pttId and presence have accessors; the other public fields are read and written directly.
 */
package com.evvodex.mcptt.data;

public class GroupMemberStatusVO {
    public String pttId;
    public boolean presence;
    public boolean ambientObserved;
    public boolean affiliations;
    public String videoShareQuality;
    public String videoCallQuality;

    public String getPttId() {
        return pttId;
    }

    public void setPttId(String pttId) {
        this.pttId = pttId;
    }

    public boolean isPresence() {
        return presence;
    }

    public void setPresence(boolean presence) {
        this.presence = presence;
    }
}
