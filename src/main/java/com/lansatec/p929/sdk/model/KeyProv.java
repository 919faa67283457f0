/*
 * Read-only holder for ten strings: kmsUri, time, userUri, kmsId, userID, keyPeriodNo, revoked,
 * userDecryptKey, userSigningKeySSK and userPubTokenPVT. Nothing in the class assigns them, so
 * each stays null until filled from outside.
 */
package com.lansatec.p929.sdk.model;

public class KeyProv {
    private String kmsUri;
    private String time;
    private String userUri;
    private String kmsId;
    private String userID;
    private String keyPeriodNo;
    /**
     * revoked is text rather than a boolean, so callers must compare strings themselves and treat
     * null as never filled.
     */
    private String revoked;

    /**
     * Key values are kept as plain strings with no decoding or validation in this class.
     */
    private String userDecryptKey;
    private String userSigningKeySSK;
    private String userPubTokenPVT;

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

    public String getUserID() {
        return userID;
    }

    public String getKeyPeriodNo() {
        return keyPeriodNo;
    }

    public String getRevoked() {
        return revoked;
    }

    public String getUserDecryptKey() {
        return userDecryptKey;
    }

    public String getUserSigningKeySSK() {
        return userSigningKeySSK;
    }

    public String getUserPubTokenPVT() {
        return userPubTokenPVT;
    }

    @Override
    public String toString() {
        // Emits every field one per line in single quotes, the key fields included, with unset
        // fields shown as 'null'.
        return "KeyProv{" + "\n" +
                " kmsUri = '" + kmsUri + '\'' + "\n" +
                " time = '" + time + '\'' + "\n" +
                " userUri = '" + userUri + '\'' + "\n" +
                " kmsId = '" + kmsId + '\'' + "\n" +
                " userID = '" + userID + '\'' + "\n" +
                " keyPeriodNo = '" + keyPeriodNo + '\'' + "\n" +
                " revoked = '" + revoked + '\'' + "\n" +
                " userDecryptKey = '" + userDecryptKey + '\'' + "\n" +
                " userSigningKeySSK = '" + userSigningKeySSK + '\'' + "\n" +
                " userPubTokenPVT = '" + userPubTokenPVT + '\'' + "\n" +
                '}';
    }
}
