/*
 * Holds per-user app settings as strings and turns four of them, encryption, group mute, PTT
 * disable and 3G mode, into booleans. Each boolean getter returns true only for the exact text
 * "true", so "TRUE", "1", an empty string or null all read as false. The PTT id and both video
 * barring values are returned as text instead.
 */
package com.lansatec.p929.sdk.model;

/**
 * 유저-단말 사이의 APP 설정 모델 .
 * 암호화 통신 기능
 * PTT ID 설정 기능
 * 영상 콜 차단 기능
 * 비디오 공유 차단 기능
 * 그룹 콜 음소거 기능
 * PTT 송신 차단 기능
 * 3G 전송모드 기능
 */
public class SubsAppSetting {
    private String encryptAct;
    private String pttId;
    private String videoCallBarrAct;
    private String videoShareBarrAct;
    private String grpMutAct;
    private String pttDsblAct;
    private String ntk3gModeAct;

    /**
     * Calling equals on the literal keeps a null field from throwing. The match is case-sensitive,
     * so "True" gives false.
     */
    public boolean isEncryptAct() {
        if("true".equals(encryptAct)) {
            return true;
        }
        return false;
    }

    public void setEncryptAct(String encryptAct) {
        this.encryptAct = encryptAct;
    }

    public String getPttId() {
        return pttId;
    }

    public void setPttId(String pttId) {
        this.pttId = pttId;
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
        if("true".equals(grpMutAct)) {
            return true;
        }
        return false;
    }

    public void setGrpMutAct(String grpMutAct) {
        this.grpMutAct = grpMutAct;
    }

    public boolean isPttDsblAct() {
        if("true".equals(pttDsblAct)) {
            return true;
        }
        return false;
    }

    public void setPttDsblAct(String pttDsblAct) {
        this.pttDsblAct = pttDsblAct;
    }

    /**
     * Reads the ntk3gModeAct field, which set3GModeAct writes, even though the method and field
     * names differ.
     */
    public boolean is3GModeAct() {
        if("true".equals(ntk3gModeAct)) {
            return true;
        }
        return false;
    }

    public void set3GModeAct(String ntk3gModeAct) {
        this.ntk3gModeAct = ntk3gModeAct;
    }

    @Override
    public String toString() {
        // Prints encryptAct without quotes while every other value is quoted, so a null encryptAct
        // shows as null and a null in any other field shows as 'null'.
        return "SubsAppSetting{" +
                "encryptAct=" + encryptAct +
                ", pttId='" + pttId + '\'' +
                ", videoCallBarrAct='" + videoCallBarrAct + '\'' +
                ", videoShareBarrAct='" + videoShareBarrAct + '\'' +
                ", grpMutAct='" + grpMutAct + '\'' +
                ", pttDsblAct='" + pttDsblAct + '\'' +
                ", ntk3gModeAct='" + ntk3gModeAct + '\'' +
                '}';
    }
}
