/*
 * Holds one pairing of a pttNumber with a UDG, keeping both udgNumber and idxOfUdg next to its own
 * idx and owner. A getter and setter pair exposes each field and nothing is checked.
 */
package com.evvodex.mcptt.database.entities;

public class UdgPttNum {

    long idx;

    String owner;
    String udgNumber;
    String pttNumber;
    /**
     * Separate from idx: idx is this row's own value, while idxOfUdg is set on its own.
     */
    long idxOfUdg;

    /**
     * The two longs come first (idx, then idxOfUdg), followed by owner, udgNumber and pttNumber.
     * Swapping the two longs would still compile.
     */
    public UdgPttNum(long idx, long idxOfUdg, String owner, String udgNumber, String pttNumber) {
        this.idx = idx;
        this.idxOfUdg = idxOfUdg;

        this.owner = owner;
        this.udgNumber = udgNumber;
        this.pttNumber = pttNumber;
    }

    /**
     * Leaves idx and idxOfUdg at 0 and the strings null until their setters run.
     */
    public UdgPttNum() {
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


    public String getPttNumber() {
        return pttNumber;
    }

    public void setPttNumber(String pttNumber) {
        this.pttNumber = pttNumber;
    }

    public long getIdxOfUdg() {
        return idxOfUdg;
    }

    public void setIdxOfUdg(long idxOfUdg) {
        this.idxOfUdg = idxOfUdg;
    }
}
