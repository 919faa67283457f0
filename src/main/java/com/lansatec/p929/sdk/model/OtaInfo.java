/*
 * Mutable pair of appVersion and disIdx strings with plain getters and setters that apply no
 * checks.
 */
package com.lansatec.p929.sdk.model;

public class OtaInfo {

    private String appVersion;
    private String disIdx;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDisIdx() {
        return disIdx;
    }

    public void setDisIdx(String disIdx) {
        this.disIdx = disIdx;
    }

    @Override
    public String toString() {
        // Single-line form, for example OtaInfo [appVersion = null, disIdx = null] before either
        // field is set.
        return "OtaInfo [appVersion = " + appVersion + ", disIdx = " + disIdx + "]";

    }
}
