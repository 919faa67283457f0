/*
 * Row object of the organisation tree. The full constructor sets the tree fields, while the member
 * contact fields (pttId, position, phones, email, fmcNo) and checked are filled only through
 * setters. The parent link is numeric but id is text, so getIdToLong converts between the two.
 */
package com.evvodex.mcptt.database.entities;

/**
 * One node of the organisation tree (table corp): a company, a department or a member, with its
 * parent and counts. Unique on (id, level).
 */
public class Corp {

    // owner of the row: the logged-in user's PTT id
    String owner;
    /**
     * Set only by the full constructor; there is no setter.
     */
    long idx;
    // node id in the organisation tree
    String id;
    String compCode;
    String name;
    // 1 top, 2 department, 3 member
    long level;
    long order;
    // id of the parent node
    long parent;
    String text;
    boolean children;
    long memberCount;
    long childCount;
    String pttId;
    String position;
    String phone;
    String cellPhone;
    String email;
    String fmcNo;
    /**
     * Left false by both constructors; only setChecked changes it.
     */
    boolean checked;

    public Corp() {
    }

    /**
     * Argument order differs from field order: name comes before compCode, so swapped arguments in
     * a call still compile.
     */
    public Corp(String owner, long idx, String id, String name, String compCode, long level, long order, long parent,
                String text, boolean children, long memberCount, long childCount) {
        this.owner = owner;
        this.idx = idx;
        this.id = id;
        this.name = name;
        this.compCode = compCode;
        this.level = level;
        this.order = order;
        this.parent = parent;
        this.text = text;
        this.children = children;
        this.memberCount = memberCount;
        this.childCount = childCount;
    }

    public String getOwner() {
        return owner;
    }

    public long getIdx() {
        return idx;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompCode() {
        return compCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public long getOrder() {
        return order;
    }

    public long getParent() {
        return parent;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isChildren() {
        return children;
    }

    public long getMemberCount() {
        return memberCount;
    }

    public long getChildCount() {
        return childCount;
    }

    public String getPttId() {
        return pttId;
    }

    public void setPttId(String pttId) {
        this.pttId = pttId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFmcNo() {
        return fmcNo;
    }

    public void setFmcNo(String fmcNo) {
        this.fmcNo = fmcNo;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The id as a number, for the parent lookups; -1 when the id is not numeric.
     */
    public long getIdToLong() {
        try {
            // e.g. "1024" gives 1024 and "A10" gives -1; a null id also gives -1, because
            // parseLong throws NumberFormatException for null.
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
