/*
 * Read-only view of a chat message built from a ServiceData: the constructor copies its text,
 * URIs, user and group ids, message id, time and message type, and only getters follow.
 */
package com.evvodex.mcptt.data;

import com.lansatec.p929.sdk.parts.ErrorInfo;

public class ChatData {

    private String text;
    private String requestUri;
    private String callingUserId;
    private String callingGroupId;
    private String fromUri;
    private String messageId;
    private long time;
    /**
     * Always null, because the constructor sets it so and no setter exists.
     */
    private ErrorInfo errorInfo;
    private int pttMessageType;

    /**
     * data must be non-null. Fields left unset in ServiceData come through as its defaults, for
     * example time -1 and pttMessageType -1.
     */
    public ChatData(ServiceData data) {
        this.text = data.text;
        this.requestUri = data.requestUri;
        this.callingUserId = data.callingUserId;
        this.callingGroupId = data.callingGroupId;
        this.fromUri = data.fromUri;
        this.messageId = data.messageId;
        this.time = data.time;
        this.pttMessageType = data.pttMessageType;
        this.errorInfo = null;
    }

    public String getText() {
        return text;
    }

    public String getRequestUri() {
        return requestUri;
    }

    public String getCallingUserId() {
        return callingUserId;
    }

    public String getCallingGroupId() {
        return callingGroupId;
    }

    public String getFromUri() {
        return fromUri;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getTime() {
        return time;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public int getPttMessageType() {
        return pttMessageType;
    }
}
