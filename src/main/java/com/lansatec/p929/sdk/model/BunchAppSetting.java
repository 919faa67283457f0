/*
 * Holds six settings as raw strings with plain getters and setters. The exception is
 * ambientAlertCliSetAct, which is stored as text but read back as a boolean. ReqAppSetting owns
 * one instance and forwards its matching accessors here.
 */
package com.lansatec.p929.sdk.model;

public class BunchAppSetting {
    private String ambientAlertCliSetAct;
    private String areaChoiceHoldTimeAct;
    private String oneTouchTimeAct;
    private String rpcsListenDelayTimeAct;
    private String rpcsListenTimeAct;
    private String vsHoldTimeAct;

    public boolean isAmbientAlertCliSetAct() {
        // Only the exact lowercase text true gives true; null, TRUE, True, 1 or any other text
        // yields false. Calling equals on the constant avoids a NullPointerException when the
        // field is unset.
        if ("true".equals(ambientAlertCliSetAct)) {
            return true;
        }
        return false;
    }

    /**
     * Stores the text unchanged and checks nothing until read, so setting yes later reads back as
     * false.
     */
    public void setAmbientAlertCliSetAct(String ambientAlertCliSetAct) {
        this.ambientAlertCliSetAct = ambientAlertCliSetAct;
    }

    public String getAreaChoiceHoldTimeAct() {
        return areaChoiceHoldTimeAct;
    }

    public void setAreaChoiceHoldTimeAct(String areaChoiceHoldTimeAct) {
        this.areaChoiceHoldTimeAct = areaChoiceHoldTimeAct;
    }

    public String getOneTouchTimeAct() {
        return oneTouchTimeAct;
    }

    public void setOneTouchTimeAct(String oneTouchTimeAct) {
        this.oneTouchTimeAct = oneTouchTimeAct;
    }

    public String getRpcsListenDelayTimeAct() {
        return rpcsListenDelayTimeAct;
    }

    public void setRpcsListenDelayTimeAct(String rpcsListenDelayTimeAct) {
        this.rpcsListenDelayTimeAct = rpcsListenDelayTimeAct;
    }

    public String getRpcsListenTimeAct() {
        return rpcsListenTimeAct;
    }

    public void setRpcsListenTimeAct(String rpcsListenTimeAct) {
        this.rpcsListenTimeAct = rpcsListenTimeAct;
    }

    public String getVsHoldTimeAct() {
        return vsHoldTimeAct;
    }

    public void setVsHoldTimeAct(String vsHoldTimeAct) {
        this.vsHoldTimeAct = vsHoldTimeAct;
    }

    @Override
    public String toString() {
        // ambientAlertCliSetAct prints unquoted as its raw text, for example
        // ambientAlertCliSetAct=null before it is set, while the other fields appear in single
        // quotes.
        return "BunchAppSetting{" +
                "ambientAlertCliSetAct=" + ambientAlertCliSetAct +
                ", areaChoiceHoldTimeAct='" + areaChoiceHoldTimeAct + '\'' +
                ", oneTouchTimeAct='" + oneTouchTimeAct + '\'' +
                ", rpcsListenDelayTimeAct='" + rpcsListenDelayTimeAct + '\'' +
                ", rpcsListenTimeAct='" + rpcsListenTimeAct + '\'' +
                ", vsHoldTimeAct='" + vsHoldTimeAct + '\'' +
                '}';
    }
}
