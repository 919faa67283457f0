/*
 * Mutable record of one group entry from a member profile: its uri_entry, display name, ipg_etag,
 * owner, a favourite flag and a numeric idx. All fields are private and reached through accessors,
 * and toString renders a multi-line summary.
 */
package com.evvodex.mcptt.database.entities;

/**
 * 회원 Profile 정보중 속한 그룹 정보만 저장
 */

public class GroupInfoFromProfile {

    private long idx = 0;

    //    Group profile에 저장된 주소
    private String uri_entry;
    //    그룹명으로 표시되는 값
    private String display_name;
    //    그룹 정보의 Etag 값
    private String ipg_etag;
    private String owner;
    //    즐겨찾기 유무
    private boolean isFav;

    public GroupInfoFromProfile() {
    }

    /**
     * Leaves idx at 0 and isFav false; those two are set only through setIdx and setFav.
     */
    public GroupInfoFromProfile(String uri_entry, String display_name, String ipg_etag, String owner) {
        this.uri_entry = uri_entry;
        this.display_name = display_name;
        this.ipg_etag = ipg_etag;
        this.owner = owner;
    }

    public String getUri_entry() {
        return uri_entry;
    }

    public void setUri_entry(String uri_entry) {
        this.uri_entry = uri_entry;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getIpg_etag() {
        return ipg_etag;
    }

    public void setIpg_etag(String ipg_etag) {
        this.ipg_etag = ipg_etag;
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

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }

    /**
     * Prints uri_entry, display_name, ipg_etag and owner (labelled mOwner) under a GroupInfo
     * heading and omits idx and isFav; a null field appears as null inside the quotes.
     */
    @Override
    public String toString() {
        return "GroupInfo {\n"
                + " uri_entry = '" + uri_entry + '\''
                + "\n display_name = '" + display_name + '\''
                + "\n ipg_etag = '" + ipg_etag + '\''
                + "\n mOwner = '" + owner + '\''
                + "\n }";
    }


}
