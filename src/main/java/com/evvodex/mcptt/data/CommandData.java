/*
 * Field-only carrier with public, mutable fields and no methods, grouping parameters for calls,
 * group and room messages, account login, server and proxy addresses, recording and file transfer.
 * Unset fields keep Java defaults: null, false or 0.
 */
package com.evvodex.mcptt.data;

public class CommandData {


    public String members;
    public int callType;

    public String callNumber;

    public int type;
    public boolean useKtpCert;
    public String groupId;
    public String roomId;
    public String message;

    public String to;

    public String id;
    public String public_id;
    public String private_id;
    public String display_id;
    public String password;

    public String domain;
    public boolean https;
    public String port;

    public String ip;
    public String dns;
    public String proxy;
    public String proxy_ip;
    public String proxy_port;

    public boolean record_enable;

    public boolean bootCompleted;

    public String fileType;
    public String fileName;
    public String fileFullPath;

}
