/*
 * Read-only holder for access, refresh and ID tokens, token type and expiry, all kept as strings.
 * No setter or constructor assigns them, so each stays null until filled from outside the class.
 */
package com.lansatec.p929.sdk.model;

public class AccessToken {
    private String access_token;
    private String refresh_token;
    private String id_token;
    private String token_type;
    /**
     * Expiry is text, so a caller must parse it before any time arithmetic and must handle null.
     */
    private String expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getId_token() {
        return id_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getExpires_in() {
        return expires_in;
    }

    @Override
    public String toString() {
        // One field per line inside single quotes, so an unset field prints as 'null'.
        return "AccessToken {" + "\n" +
                " access_token = '" + access_token + '\'' +  "\n" +
                " refresh_token = '" + refresh_token + '\'' +  "\n" +
                " id_token = '" + id_token + '\'' +  "\n" +
                " token_type = '" + token_type + '\'' +  "\n" +
                " expires_in = '" + expires_in + '\'' +  "\n" +
                '}';
    }
}
