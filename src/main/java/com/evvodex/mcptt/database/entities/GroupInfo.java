/*
 * Mutable record of one group as seen by an owner account: group number and name, favourite,
 * alert, isAffi and isGroupAffi flags, a network priority string and an ipg_etag. Each of the
 * three constructors fills a different subset: only the first sets idx, only the second sets the
 * priority, etag, isAffi and isGroupAffi, and the third sets just owner, number, name, isAlert and
 * isFav. Anything a constructor skips keeps its default until the matching setter runs.
 */
package com.evvodex.mcptt.database.entities;

public class GroupInfo {

    /**
     * Stays 0 unless the first constructor or setIdx supplies a value.
     */
    long idx = 0;

    //	그룹을 조회하는 계정이 누구인지 파악 할 수 있는 용도.
    String owner;

    //	그룹 번호
    String groupNum;

    //	그룹 이름
    String groupName;

    //	즐겨찾기 여부
    boolean isFav;

    //GPROFILE의 N/W 그룹 정책
    private String on_network_group_priority;

    //List update selective mode에서 사용하는 etag
    private String ipg_etag;

    //affiliated 그룹 알림 기능
    boolean isAlert;

    //affiliated 그룹에서 활성화된 그룹
    boolean isAffi;

    /**
     * Separate from isAffi; only the second constructor and setGroupAffi set it, so it is false
     * otherwise.
     */
    boolean isGroupAffi;

    /**
     * Leaves isAlert, isAffi and isGroupAffi false and the priority and etag strings null.
     */
    public GroupInfo(String owner, long idx, String groupNum, String groupName, boolean isFav) {
        this.owner = owner;
        this.idx = idx;
        this.groupNum = groupNum;
        this.groupName = groupName;
        this.isFav = isFav;
    }

    public GroupInfo(String owner, String groupNum, String groupName, String on_network_group_priority, String ipg_etag, boolean isAlert, boolean isFav,
            boolean isAffi, boolean isGroupAffi) {
        this.owner = owner;
        this.groupNum = groupNum;
        this.groupName = groupName;
        this.on_network_group_priority = on_network_group_priority;
        this.ipg_etag = ipg_etag;
        this.isAlert = isAlert;
        this.isFav = isFav;
        this.isAffi = isAffi;
        this.isGroupAffi = isGroupAffi;
    }

    /**
     * idx stays 0, and the priority, etag, isAffi and isGroupAffi keep their defaults.
     */
    public GroupInfo(String owner, String groupNum, String groupName, boolean isAlert, boolean isFav) {
        this.owner = owner;
        this.groupNum = groupNum;
        this.groupName = groupName;
        this.isAlert = isAlert;
        this.isFav = isFav;
    }

    public long getIdx() {
        return idx;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }


    /**
     * The priority and etag fields are private, so unlike the package-private fields, other
     * classes in the package reach them only through these accessors.
     */
    public String getOn_network_group_priority() {
        return on_network_group_priority;
    }

    public void setOn_network_group_priority(String on_network_group_priority) {
        this.on_network_group_priority = on_network_group_priority;
    }

    public String getIpg_etag() {
        return ipg_etag;
    }

    public void setIpg_etag(String ipg_etag) {
        this.ipg_etag = ipg_etag;
    }

    public boolean isAlert() {
        return isAlert;
    }

    public void setAlert(boolean alert) {
        isAlert = alert;
    }

    public boolean isAffi() {
        return isAffi;
    }

    public void setAffi(boolean affi) {
        isAffi = affi;
    }

    public boolean isGroupAffi() {
        return isGroupAffi;
    }

    public void setGroupAffi(boolean groupAffi) {
        isGroupAffi = groupAffi;
    }
}
