/*
 * Public node fields; the ints start at 0 and children at false.
 */
package com.lansatec.p929.sdk.model;

public class OrgData {
    public String name;
    public String text, id, compCode;
    public boolean children;
    public int level, order, memberCount, childCount;
}
