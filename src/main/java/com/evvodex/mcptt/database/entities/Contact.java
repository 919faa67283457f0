/*
 * Mutable record for one member profile or address-book entry, keyed by owner, with PTT,
 * extension, line and cell numbers, workplace details, favourite and corporate flags, an image
 * path, isUdg data and an email. Of the two full constructors, one takes idx and leaves email
 * null; the other leaves idx at 0, takes email, maps several differently named parameters onto
 * fields, and writes a debug log line. flag is filled only through setFlag.
 */
package com.evvodex.mcptt.database.entities;

import com.lansatec.p929.sdk.tools.Log;

/**
 * 회원 Profile 정보 +
 * Address Book(주소록)에 저장된 정보
 */

public class Contact {
    /**
     * Log tag, used only by the debug line in the second full constructor.
     */
    private static final String TAG = "Contact";
    long idx = 0;

    //	Address book(주소록)을 owner하는 user아이디.
    public String owner;

    /**
     * Unlike owner, which is public and can be changed by any class without setOwner, this and the
     * other fields are package-private.
     */
    String name;
    String numPtt;

    String numExtention; // 회사번호
    String numLine; //회사번호(sip)

    String numCell; //전화번호

    String workPlace;

    String department;

    String position;


    boolean isFav;

    boolean isCorp;

    String imgPath;

    boolean isUdg; // 얼짱인지 아닌지 true/false (0/1)

    //얼짱 카테고리 pk_s, pm_s, pk_r, pm_r, net
    String ambient_type; // 1,2,3,4,5

    String udgMemo;

    String email;

    public Contact() {
    }


    /**
     * Takes idx directly; email and flag are not parameters and stay null.
     */
    public Contact(String owner, long idx, String name, String numPtt, String numExtention, String numLine, String numCell, String workPlace, String department, String position, boolean isFav, boolean isCorp, String imgPath, boolean isUdg, String ambient_type, String udgMemo) {
        this.owner = owner;
        this.idx = idx;
        this.name = name;
        this.numPtt = numPtt;
        this.numExtention = numExtention;
        this.numLine = numLine;
        this.numCell = numCell;
        this.workPlace = workPlace;
        this.department = department;
        this.position = position;
        this.isFav = isFav;
        this.isCorp = isCorp;
        this.imgPath = imgPath;
        this.isUdg = isUdg;
        this.ambient_type = ambient_type;
        this.udgMemo = udgMemo;
    }

    /**
     * Parameters map onto differently named fields: ipPhone to numExtention, cellPhone to numCell,
     * favouriteFlag to isFav, onlineFlag to isCorp, picture to imgPath, udgFlag to isUdg and
     * udgLabel to ambient_type. idx keeps its default 0 and flag stays null.
     */
    public Contact(String owner, String name, String numPtt, String ipPhone, String numLine, String cellPhone, String workplace, String department, String position, boolean favouriteFlag, boolean onlineFlag, String picture, boolean udgFlag, String udgLabel, String udgMemo, String email) {

        this.owner = owner;
        this.name = name;
        this.numPtt = numPtt;
        this.numExtention = ipPhone;
        this.numLine = numLine;
        this.numCell = cellPhone;
        this.workPlace = workplace;
        this.department = department;
        this.position = position;
        this.isFav = favouriteFlag;
        this.isCorp = onlineFlag;
        this.imgPath = picture;
        this.isUdg = udgFlag;
        this.ambient_type = udgLabel;
        this.udgMemo = udgMemo;
        this.email = email;

        // Runs after every assignment, so it logs the picture argument as stored; Java string
        // concatenation prints the text null when picture is null rather than throwing.
        Log.d(TAG, "Contact save: imgPath: " + imgPath);
    }


    public String getUdgMemo() {
        return udgMemo;
    }

    public void setUdgMemo(String udgMemo) {
        this.udgMemo = udgMemo;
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

    public String getNumPtt() {
        return numPtt;
    }

    public void setNumPtt(String numPtt) {
        this.numPtt = numPtt;
    }

    public String getNumExtention() {
        return numExtention;
    }

    public void setNumExtention(String numExtention) {
        this.numExtention = numExtention;
    }

    public String getNumLine() {
        return numLine;
    }

    public void setNumLine(String numLine) {
        this.numLine = numLine;
    }

    public String getNumCell() {
        return numCell;
    }

    public void setNumCell(String numCell) {
        this.numCell = numCell;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }

    public boolean isCorp() {
        return isCorp;
    }

    public void setCorp(boolean corp) {
        isCorp = corp;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public boolean isUdg() {
        return isUdg;
    }

    public void setUdg(boolean udg) {
        isUdg = udg;
    }

    public String getAmbient_type() {
        return ambient_type;
    }

    public void setAmbient_type(String ambient_type) {
        this.ambient_type = ambient_type;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Declared after its accessors; no constructor assigns it, so it is null until setFlag is
     * called.
     */
    String flag;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
