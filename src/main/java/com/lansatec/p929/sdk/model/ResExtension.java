/*
 * Holds the OTA update info of the reply in one read-only field.
 */
package com.lansatec.p929.sdk.model;

/**
 * Reply of the Open API GET_userExtension command; otaInfo is null when no update is offered.
 */
public class ResExtension {
    private OtaInfo otaInfo;

    public OtaInfo getOtaInfo() {
        return otaInfo;
    }
}
