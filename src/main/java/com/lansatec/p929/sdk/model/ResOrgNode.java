/*
 * Holds one response wrapping a single organization node's OrgData with its status and message.
 */
package com.lansatec.p929.sdk.model;

public class ResOrgNode {
    public OrgData data;
    public String message;
    public String timestamp;
    public int status;
    public String dataClass;
}
