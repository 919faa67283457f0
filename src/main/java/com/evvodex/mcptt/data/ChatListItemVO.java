/*
 * Holder of one chat list row, filled from JSON field by field. Apart from msgId nothing can be
 * changed after parsing, and getTime turns the creation date into a number that can be sorted.
 */
package com.evvodex.mcptt.data;

import java.util.Date;

/**
 * One room of the server's chat list (parsed by Gson, so the field names are the JSON keys): the
 * room, its last message and when it was made. roomType is 0 private, 1 group, 2 lbg, 3 udg.
 */
public class ChatListItemVO {
    private String roomId;
    private int roomType;
    private String tgId;
    private String msgId;
    private String sender;
    private String receiver;
    private String content;
    private String downloadFileUrl;
    private String orgFileName;
    /**
     * Null when the JSON has no date; getTime checks for this.
     */
    private Date crteDate;

    public String getRoomId() {
        return roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getTgId() {
        return tgId;
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * The only setter, so msgId is the one value that can be replaced after parsing.
     */
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getSender() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadFileUrl() {
        return downloadFileUrl;
    }

    public String getOrgFileName() {
        return orgFileName;
    }

    public Date getCrteDate() {
        return crteDate;
    }

    /**
     * The last message's creation time in milliseconds, 0 when the list gave none.
     */
    public long getTime() {
        return crteDate == null ? 0 : crteDate.getTime();
    }
}
