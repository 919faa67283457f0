/*
 * Wraps one public AppSetting that is null until assigned; toString embeds its text.
 */
package com.lansatec.p929.sdk.model;

public class ResAppSetting {
    public AppSetting appSetting;

    @Override
    public String toString() {
        return "ResAppSetting{" +
                "appSetting=" + appSetting +
                '}';
    }
}
