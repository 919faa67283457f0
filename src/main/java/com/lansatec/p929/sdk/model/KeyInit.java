/*
 * Read-only holder for ten strings: kmsUri, time, userUri, kmsId, userIdFormat, userKeyPeriod,
 * userKeyOffset, pubEncKey, pubAuthKey and parameterSet. No setter or constructor assigns them, so
 * each stays null until filled from outside. Every value, including the period and offset, stays
 * text that a caller must parse.
 */
package com.lansatec.p929.sdk.model;

public class KeyInit {

    private String kmsUri;
    private String time;
    private String userUri;
    private String kmsId;
    private String userIdFormat;
    /**
     * Period and offset are strings: parse them before any arithmetic, and expect null if the
     * value was never filled.
     */
    private String userKeyPeriod;
    private String userKeyOffset;
    /**
     * Keys are held as strings; this class neither decodes nor checks their format.
     */
    private String pubEncKey;
    private String pubAuthKey;
    private String parameterSet;

    public String getKmsUri() {
        return kmsUri;
    }

    public String getTime() {
        return time;
    }

    public String getUserUri() {
        return userUri;
    }

    public String getKmsId() {
        return kmsId;
    }

    public String getUserIdFormat() {
        return userIdFormat;
    }

    public String getUserKeyPeriod() {
        return userKeyPeriod;
    }

    public String getUserKeyOffset() {
        return userKeyOffset;
    }

    public String getPubEncKey() {
        return pubEncKey;
    }

    public String getPubAuthKey() {
        return pubAuthKey;
    }

    public String getParameterSet() {
        return parameterSet;
    }


    @Override
    public String toString() {
        // Writes every field, the key fields included, one per line in single quotes; for example
        // time = 'null' when time was never set.
        return "KeyInit{" + "\n" +
                " kmsUri = '" + kmsUri + '\'' + "\n" +
                " time = '" + time + '\'' + "\n" +
                " userUri = '" + userUri + '\'' + "\n" +
                " kmsId = '" + kmsId + '\'' + "\n" +
                " userIdFormat = '" + userIdFormat + '\'' + "\n" +
                " userKeyPeriod = '" + userKeyPeriod + '\'' + "\n" +
                " userKeyOffset = '" + userKeyOffset + '\'' + "\n" +
                " pubEncKey = '" + pubEncKey + '\'' + "\n" +
                " pubAuthKey = '" + pubAuthKey + '\'' + "\n" +
                " parameterSet = '" + parameterSet + '\'' + "\n" +
                '}';
    }
}
