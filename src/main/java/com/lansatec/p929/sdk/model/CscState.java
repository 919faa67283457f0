/*
 * Read-only pair of code and return message. Gson fills it from the JSON keys Code and RetMsg
 * through @SerializedName rather than from the Java field names.
 */
package com.lansatec.p929.sdk.model;

import com.google.gson.annotations.SerializedName;

public class CscState {
    @SerializedName("Code")
    private String code;
    @SerializedName("RetMsg")
    private String retMsg;

    public String getCode() {
        return code;
    }

    public String getRetMsg() {
        return retMsg;
    }

    @Override
    public String toString() {
        return "CscState {" + "\n" +
                " code = '" + code + '\'' + "\n" +
                " retMsg = '" + retMsg + '\'' +
                '}' + "\n";
    }
}
