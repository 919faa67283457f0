/*
 * Flat, mutable set of app settings mixing a pttId, boolean switches, and time and barring values
 * kept as strings. Each field has a plain getter and setter with no parsing or validation, so
 * string values pass through exactly as given. ResAppSetting wraps one instance. ReqAppSetting
 * exposes accessors with the same names but stores the values in two nested objects and takes
 * strings for the switches.
 */
package com.lansatec.p929.sdk.model;

public class AppSetting {
    /**
     * Null until setPttId is called; no default is assigned.
     */
    private String pttId;
    /**
     * Held as a boolean here, whereas BunchAppSetting keeps this setting as text and converts it
     * only when read.
     */
    private boolean ambientAlertCliSetAct;
    /**
     * The time settings are strings. Callers must parse them, and nothing here rejects non-numeric
     * or null text.
     */
    private String areaChoiceHoldTimeAct;
    private String oneTouchTimeAct;
    private String rpcsListenDelayTimeAct;
    private String rpcsListenTimeAct;
    private String vsHoldTimeAct;

    /**
     * Primitive switches such as this default to false until set.
     */
    private boolean encryptAct;
    /**
     * Barring values are strings rather than booleans, so this class imposes no set of allowed
     * values.
     */
    private String videoCallBarrAct;
    private String videoShareBarrAct;
    private boolean grpMutAct;
    private boolean pttDsblAct;
    /**
     * Reached through is3GModeAct and set3GModeAct rather than through accessors named after the
     * field.
     */
    private boolean ntk3gModeAct;


    public String getPttId() {
        return pttId;
    }

    public void setPttId(String pttId) {
        this.pttId = pttId;
    }

    public boolean isAmbientAlertCliSetAct() {
        return ambientAlertCliSetAct;
    }


    public void setAmbientAlertCliSetAct(boolean ambientAlertCliSetAct) {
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

    public boolean isEncryptAct() {
        return encryptAct;
    }

    public void setEncryptAct(boolean encryptAct) {
        this.encryptAct = encryptAct;
    }

    public String getVideoCallBarrAct() {
        return videoCallBarrAct;
    }

    public void setVideoCallBarrAct(String videoCallBarrAct) {
        this.videoCallBarrAct = videoCallBarrAct;
    }

    public String getVideoShareBarrAct() {
        return videoShareBarrAct;
    }

    public void setVideoShareBarrAct(String videoShareBarrAct) {
        this.videoShareBarrAct = videoShareBarrAct;
    }

    public boolean isGrpMutAct() {
        return grpMutAct;
    }

    public void setGrpMutAct(boolean grpMutAct) {
        this.grpMutAct = grpMutAct;
    }

    public boolean isPttDsblAct() {
        return pttDsblAct;
    }

    public void setPttDsblAct(boolean pttDsblAct) {
        this.pttDsblAct = pttDsblAct;
    }

    public boolean is3GModeAct() {
        return ntk3gModeAct;
    }

    public void set3GModeAct(boolean ntk3gModeAct) {
        this.ntk3gModeAct = ntk3gModeAct;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes and a null prints as null, for example
        // pttId='null' when pttId was never set.
        return "ResAppSetting{" +
                "pttId='" + pttId + '\'' +
                ", ambientAlertCliSetAct=" + ambientAlertCliSetAct +
                ", areaChoiceHoldTimeAct='" + areaChoiceHoldTimeAct + '\'' +
                ", oneTouchTimeAct='" + oneTouchTimeAct + '\'' +
                ", rpcsListenDelayTimeAct='" + rpcsListenDelayTimeAct + '\'' +
                ", rpcsListenTimeAct='" + rpcsListenTimeAct + '\'' +
                ", vsHoldTimeAct='" + vsHoldTimeAct + '\'' +
                ", encryptAct=" + encryptAct +
                ", videoCallBarrAct='" + videoCallBarrAct + '\'' +
                ", videoShareBarrAct='" + videoShareBarrAct + '\'' +
                ", grpMutAct='" + grpMutAct + '\'' +
                ", pttDsblAct='" + pttDsblAct + '\'' +
                ", ntk3gModeAct='" + ntk3gModeAct + '\'' +
                '}';
    }
}
