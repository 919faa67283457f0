/*
 * Public node fields plus an OrgUpper link, which is null until assigned.
 */
package com.lansatec.p929.sdk.model;

public class OrgChild {
    public String text, id, compCode, parent;
    public boolean children;
    public int level, order, memberCount, childCount;

    public OrgUpper upper;

}
