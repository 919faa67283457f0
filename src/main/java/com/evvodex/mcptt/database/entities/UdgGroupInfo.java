/*
 * Holds one UDG record: idx, owner, udgNumber, udgName, memo and udgHash. Either constructor can
 * build it, and a plain getter and setter pair exposes each field. Nothing is checked, so null
 * strings pass straight through.
 */
package com.evvodex.mcptt.database.entities;

public class UdgGroupInfo {

    /**
     * Defaults to 0 when the no-argument constructor is used, until setIdx gives it a value.
     */
    long idx = 0;

    String owner;
    String udgNumber;
    String udgName;
    String memo;
    String udgHash;

    public UdgGroupInfo() {
    }

    /**
     * Argument order follows field order: idx, owner, udgNumber, udgName, memo, udgHash.
     */
    public UdgGroupInfo(long idx, String owner, String udgNumber, String udgName, String memo, String udgHash) {
        this.idx = idx;
        this.owner = owner;
        this.udgNumber = udgNumber;
        this.udgName = udgName;
        this.memo = memo;
        this.udgHash = udgHash;
    }

    public long getIdx() {
        return idx;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getUdgNumber() {
        return udgNumber;
    }

    public void setUdgNumber(String udgNumber) {
        this.udgNumber = udgNumber;
    }

    public String getUdgName() {
        return udgName;
    }

    public void setUdgName(String udgName) {
        this.udgName = udgName;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getUdgHash() {
        return udgHash;
    }

    /**
     * Stored as given, with no computation or check on the value.
     */
    public void setUdgHash(String udgHash) {
        this.udgHash = udgHash;
    }
}
