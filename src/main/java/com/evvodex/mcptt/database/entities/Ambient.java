/*
 * Plain record tying an owner account id to a name and a pttNum, plus a numeric idx; it has no
 * logic beyond getters and setters. Its fields are package-private, so other classes in this
 * package can also change them directly.
 */
package com.evvodex.mcptt.database.entities;

public class Ambient {

    long idx = 0;

    //	ambient를 owner하는 user아이디.
    String owner;

    // 해당 주소록 아이디
    String name;

    // 주소록: 한명일 경우는 담겨있고, 그룹일 경우는 Null임
    String pttNum;

    public Ambient() {
    }

    public Ambient(String owner, long idx, String name, String pttNum) {
        this.owner = owner;
        this.idx = idx;
        this.name = name;
        this.pttNum = pttNum;
    }

    /**
     * Leaves idx at its default 0, so a caller must use the four-argument constructor or setIdx to
     * give it a value.
     */
    public Ambient(String owner, String name, String pttNum) {
        this.owner = owner;
        this.name = name;
        this.pttNum = pttNum;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public long getIdx() {
        return idx;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPttNum() {
        return pttNum;
    }

    public void setPttNum(String pttNum) {
        this.pttNum = pttNum;
    }


}
