/*
 * Per-member status record; every field is a String that starts null.
 */
package com.evvodex.mcptt.model;

public class AppMemberStatusModel {
    public String pttId;
    public String presence;
    public String affiliations;
    public String ambientObserved;
    public String videoCallQuality;
    public String videoShareQuality;
}
