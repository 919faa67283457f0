/*
 * Presence record for one pttId; all four fields are Strings that start null.
 */
package com.evvodex.mcptt.model;

public class AppWatcheeInfoModel {
    public String pttId;
    public String presence;
    public String ambientObserved;
    public String ambientQuality;

}
