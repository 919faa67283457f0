/*
 * Public fields for one device record, read and written directly. subsIdx starts at 0, dvcSetEnc
 * at false and the strings at null until assigned.
 */
package com.lansatec.p929.sdk.model;

public class DeviceInfo {
    public String mdfyDate;
    public int subsIdx;
    public String dvcSerial;
    public String imei;
    public String usimNum;
    public String pttDisVersion;
    public String modelName;
    public String fmcAppVersion;
    public String gisAppVersion;
    public String os;
    public String pttAppVersion;
    public boolean dvcSetEnc;
}
