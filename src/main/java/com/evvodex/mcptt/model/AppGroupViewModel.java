/*
 * Group view record whose attributes are all kept as raw Strings, with no parsing or defaults, so
 * each starts null.
 */
package com.evvodex.mcptt.model;

public class AppGroupViewModel {
    public String priAff;
    public String isAff;
    public String tgPriority;
    public String mix;
    public String pubAff;
    public String tgNum;
    public String memAffCnt;
    public String memTotCnt;
    public String tgType;
    public String tgId;
    public String managed;
    public String bunchNo;
    public String sttMsgUse;
}
