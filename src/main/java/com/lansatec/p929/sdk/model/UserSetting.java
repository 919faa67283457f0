/*
 * Exposes a user's settings as a thin facade over one ReqAppSetting: every getter and setter here
 * forwards straight to that object, and the class keeps no other state. Setters take strings while
 * five readers return boolean, so turning stored text into a flag is left to ReqAppSetting. A
 * caller fills the object through the setters, then reads values back through the same wrapped
 * instance.
 */
package com.lansatec.p929.sdk.model;

/**
 * 단말 사용자의 설정 정보를 전달하는 모델
 */
public class UserSetting {
    /**
     * Created with the object and never reassigned, so it is never null and every call below
     * reaches the same instance.
     */
    private ReqAppSetting appSetting = new ReqAppSetting();

    /**
     * Hands the SubsAppSetting to the wrapped object; this class has no matching getter for it.
     */
    public void setSubsAppSetting(SubsAppSetting subsAppSetting) {
        appSetting.setSubsAppSetting(subsAppSetting);
    }

    /**
     * Reads back as a boolean although the setter below takes a String; the text-to-flag mapping
     * happens inside ReqAppSetting.
     */
    public boolean isAmbientAlertCliSetAct() {
        return appSetting.isAmbientAlertCliSetAct();
    }

    public void setAmbientAlertCliSetAct(String ambientAlertCliSetAct) {
        appSetting.setAmbientAlertCliSetAct(ambientAlertCliSetAct);
    }

    public String getAreaChoiceHoldTimeAct() {
        return appSetting.getAreaChoiceHoldTimeAct();
    }

    public void setAreaChoiceHoldTimeAct(String areaChoiceHoldTimeAct) {
        appSetting.setAreaChoiceHoldTimeAct(areaChoiceHoldTimeAct);
    }

    public String getOneTouchTimeAct() {
        return appSetting.getOneTouchTimeAct();
    }

    public void setOneTouchTimeAct(String oneTouchTimeAct) {
        appSetting.setOneTouchTimeAct(oneTouchTimeAct);
    }

    public String getRpcsListenDelayTimeAct() {
        return appSetting.getRpcsListenDelayTimeAct();
    }

    public void setRpcsListenDelayTimeAct(String rpcsListenDelayTimeAct) {
        appSetting.setRpcsListenDelayTimeAct(rpcsListenDelayTimeAct);
    }

    public String getRpcsListenTimeAct() {
        return appSetting.getRpcsListenTimeAct();
    }

    public void setRpcsListenTimeAct(String rpcsListenTimeAct) {
        appSetting.setRpcsListenTimeAct(rpcsListenTimeAct);
    }

    public String getVsHoldTimeAct() {
        return appSetting.getVsHoldTimeAct();
    }

    public void setVsHoldTimeAct(String vsHoldTimeAct) {
        appSetting.setVsHoldTimeAct(vsHoldTimeAct);
    }

    public boolean isEncryptAct() {
        return appSetting.isEncryptAct();
    }

    public void setEncryptAct(String encryptAct) {
        appSetting.setEncryptAct(encryptAct);
    }

    public String getPttId() {
        return appSetting.getPttId();
    }

    public void setPttId(String pttId) {
        appSetting.setPttId(pttId);
    }

    public String getVideoCallBarrAct() {
        return appSetting.getVideoCallBarrAct();
    }

    public void setVideoCallBarrAct(String videoCallBarrAct) {
        appSetting.setVideoCallBarrAct(videoCallBarrAct);
    }

    public String getVideoShareBarrAct() {
        return appSetting.getVideoShareBarrAct();
    }

    public void setVideoShareBarrAct(String videoShareBarrAct) {
        appSetting.setVideoShareBarrAct(videoShareBarrAct);
    }

    /**
     * These three boolean readers pair with setGrpMutAct, setPttDsblAct and set3GModeAct further
     * down, which likewise take strings.
     */
    public boolean isGrpMutAct() {
        return appSetting.isGrpMutAct();
    }

    public boolean isPttDsblAct() {
        return appSetting.isPttDsblAct();
    }

    public boolean is3GModeAct() {
        return appSetting.is3GModeAct();
    }

    public void setGrpMutAct(String grpMutAct) {
        appSetting.setGrpMutAct(grpMutAct);
    }

    public void setPttDsblAct(String pttDsblAct) {
        appSetting.setPttDsblAct(pttDsblAct);
    }

    /**
     * The parameter starts with an underscore because a Java identifier cannot begin with a digit.
     */
    public void set3GModeAct(String _3gModeAct) {
        appSetting.set3GModeAct(_3gModeAct);
    }
}
