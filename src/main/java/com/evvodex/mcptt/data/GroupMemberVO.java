/*
 * Describes one member within a group: group ids and number, the member's PTT id, affiliation and
 * feature settings held as ints, customer and company names, and a numeric presence with its text
 * name. Fields are package-private, so code outside the package goes through the getter and setter
 * pair that each field has.
 */
package com.evvodex.mcptt.data;

public class GroupMemberVO {
    String bunchNo;
    String tgId;
    String pttId;
    String tgNum;
    /**
     * Affiliation values are ints, not booleans; nothing here limits their range, and each starts
     * at 0 until set.
     */
    int isAff;
    int priAff;
    int pubAff;
    int sttMsgUse;
    int remoteAmbientListener;
    /**
     * Customer and company names are plain strings, null until set.
     */
    String custId;
    String custName;
    String compName;
    /**
     * presence and presenceName are set separately; nothing keeps the name in step with the
     * number.
     */
    int presence;
    String presenceName;

    public String getBunchNo() {
        return bunchNo;
    }

    public void setBunchNo(String bunchNo) {
        this.bunchNo = bunchNo;
    }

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

    public String getTgNum() {
        return tgNum;
    }

    public void setTgNum(String tgNum) {
        this.tgNum = tgNum;
    }

    public int getIsAff() {
        return isAff;
    }

    public void setIsAff(int isAff) {
        this.isAff = isAff;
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

    public int getRemoteAmbientListener() {
        return remoteAmbientListener;
    }

    public void setRemoteAmbientListener(int remoteAmbientListener) {
        this.remoteAmbientListener = remoteAmbientListener;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public int getPresence() {
        return presence;
    }

    public void setPresence(int presence) {
        this.presence = presence;
    }

    public String getPresenceName() {
        return presenceName;
    }

    public void setPresenceName(String presenceName) {
        this.presenceName = presenceName;
    }
}
