/*
 * Device-loss report record in which every field is a String that starts null.
 */
package com.evvodex.mcptt.model;

public class AppLost {
    public String lostType;
    public String lostDesc;
    public String model;
    public String imei;
    public String collect;
    public String msgUse;
    public String msgUploadCycle;
    public String msgDisplayCycle;
    public String msgCon;
    public String gpsState;
    public String regDate;

    @Override
    public String toString() {
        // Lists every field in declaration order, each wrapped in single quotes. A null field
        // shows as 'null' because string concatenation turns null into that text.
        return "AppLost{" +
                "lostType='" + lostType + '\'' +
                ", lostDesc='" + lostDesc + '\'' +
                ", model='" + model + '\'' +
                ", imei='" + imei + '\'' +
                ", collect='" + collect + '\'' +
                ", msgUse='" + msgUse + '\'' +
                ", msgUploadCycle='" + msgUploadCycle + '\'' +
                ", msgDisplayCycle='" + msgDisplayCycle + '\'' +
                ", msgCon='" + msgCon + '\'' +
                ", gpsState='" + gpsState + '\'' +
                ", regDate='" + regDate + '\'' +
                '}';
    }
}
