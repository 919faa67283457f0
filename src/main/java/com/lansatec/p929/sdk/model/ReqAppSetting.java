/*
 * Front for two nested settings objects. Each accessor forwards a single call to either
 * bunchAppSetting or subsAppSetting. Both objects are created with the instance, so the accessors
 * work without any setup. setSubsAppSetting can swap the second object, while the first is never
 * replaced. The setters take strings even where the getters return booleans.
 */
package com.lansatec.p929.sdk.model;

public class ReqAppSetting {

    /**
     * Created eagerly and never reassigned, so every bunch accessor reaches this same instance.
     */
    private BunchAppSetting bunchAppSetting = new BunchAppSetting();
    /**
     * Replaceable through setSubsAppSetting; if null is passed, every accessor that forwards here
     * then throws NullPointerException.
     */
    private SubsAppSetting subsAppSetting = new SubsAppSetting();

    public boolean isAmbientAlertCliSetAct() {
        // The boolean comes from BunchAppSetting's string test, so only the exact text true gives
        // true.
        return bunchAppSetting.isAmbientAlertCliSetAct();
    }

    /**
     * Values set earlier on the old object are not carried over; later reads and writes go to the
     * new one.
     */
    public void setSubsAppSetting(SubsAppSetting subsAppSetting) {
        this.subsAppSetting = subsAppSetting;
    }

    /**
     * Stored as raw text; isAmbientAlertCliSetAct turns it into a boolean only when read.
     */
    public void setAmbientAlertCliSetAct(String ambientAlertCliSetAct) {
        bunchAppSetting.setAmbientAlertCliSetAct(ambientAlertCliSetAct);
    }

    public String getAreaChoiceHoldTimeAct() {
        return bunchAppSetting.getAreaChoiceHoldTimeAct();
    }

    public void setAreaChoiceHoldTimeAct(String areaChoiceHoldTimeAct) {
        bunchAppSetting.setAreaChoiceHoldTimeAct(areaChoiceHoldTimeAct);
    }

    public String getOneTouchTimeAct() {
        return bunchAppSetting.getOneTouchTimeAct();
    }

    public void setOneTouchTimeAct(String oneTouchTimeAct) {
        bunchAppSetting.setOneTouchTimeAct(oneTouchTimeAct);
    }

    public String getRpcsListenDelayTimeAct() {
        return bunchAppSetting.getRpcsListenDelayTimeAct();
    }

    public void setRpcsListenDelayTimeAct(String rpcsListenDelayTimeAct) {
        bunchAppSetting.setRpcsListenDelayTimeAct(rpcsListenDelayTimeAct);
    }

    public String getRpcsListenTimeAct() {
        return bunchAppSetting.getRpcsListenTimeAct();
    }

    public void setRpcsListenTimeAct(String rpcsListenTimeAct) {
        bunchAppSetting.setRpcsListenTimeAct(rpcsListenTimeAct);
    }

    public String getVsHoldTimeAct() {
        return bunchAppSetting.getVsHoldTimeAct();
    }

    public void setVsHoldTimeAct(String vsHoldTimeAct) {
        bunchAppSetting.setVsHoldTimeAct(vsHoldTimeAct);
    }

    public boolean isEncryptAct() {
        return subsAppSetting.isEncryptAct();
    }

    /**
     * Takes a string while isEncryptAct returns a boolean, so SubsAppSetting performs the
     * conversion.
     */
    public void setEncryptAct(String encryptAct) {
        subsAppSetting.setEncryptAct(encryptAct);
    }

    public String getPttId() {
        return subsAppSetting.getPttId();
    }

    public void setPttId(String pttId) {
        subsAppSetting.setPttId(pttId);
    }

    public String getVideoCallBarrAct() {
        return subsAppSetting.getVideoCallBarrAct();
    }

    public void setVideoCallBarrAct(String videoCallBarrAct) {
        subsAppSetting.setVideoCallBarrAct(videoCallBarrAct);
    }

    public String getVideoShareBarrAct() {
        return subsAppSetting.getVideoShareBarrAct();
    }

    public void setVideoShareBarrAct(String videoShareBarrAct) {
        subsAppSetting.setVideoShareBarrAct(videoShareBarrAct);
    }

    /**
     * The same string-in, boolean-out pattern applies here and to the two setters below.
     */
    public void setGrpMutAct(String grpMutAct) {
        subsAppSetting.setGrpMutAct(grpMutAct);
    }

    public void setPttDsblAct(String pttDsblAct) {
        subsAppSetting.setPttDsblAct(pttDsblAct);
    }

    public void set3GModeAct(String ntk3gModeAct) {
        subsAppSetting.set3GModeAct(ntk3gModeAct);
    }

    public boolean isGrpMutAct() {
        return subsAppSetting.isGrpMutAct();
    }

    public boolean isPttDsblAct() {
        return subsAppSetting.isPttDsblAct();
    }

    public boolean is3GModeAct() {
        return subsAppSetting.is3GModeAct();
    }

    @Override
    public String toString() {
        // Prints both nested objects through their own toString, for example
        // bunchAppSetting=BunchAppSetting{...}.
        return "AppSetting{" +
                "bunchAppSetting=" + bunchAppSetting +
                ", subsAppSetting=" + subsAppSetting +
                '}';
    }
}
