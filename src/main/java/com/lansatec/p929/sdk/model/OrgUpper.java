/*
 * Same fields as OrgData and referenced by OrgChild.upper; the ints start at 0.
 */
package com.lansatec.p929.sdk.model;

public class OrgUpper {
    public String id, name, compCode, text;
    public int level, order, memberCount, childCount;
    public boolean children;
}
