/*
 * Holds a member's group id and PTT id with two affiliation ints and sttMsgUse, the same-named
 * subset of GroupMemberVO fields, here private and reached only through accessors.
 */
package com.evvodex.mcptt.data;

public class MemberVO {
    private String tgId;
    private String pttId;
    /**
     * Int fields start at 0 until their setters run.
     */
    private int priAff;
    private int pubAff;
    private int sttMsgUse;

    public String getTgId() {
        return tgId;
    }

    public void setTgId(String tgId) {
        this.tgId = tgId;
    }

    public String getPttId() {
        return pttId;
    }

    public void setPttId(String pttId) {
        this.pttId = pttId;
    }

    public int getPriAff() {
        return priAff;
    }

    public void setPriAff(int priAff) {
        this.priAff = priAff;
    }

    public int getPubAff() {
        return pubAff;
    }

    public void setPubAff(int pubAff) {
        this.pubAff = pubAff;
    }

    public int getSttMsgUse() {
        return sttMsgUse;
    }

    public void setSttMsgUse(int sttMsgUse) {
        this.sttMsgUse = sttMsgUse;
    }
}
