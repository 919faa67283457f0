/*
 * Mutable, public-field record of one service event, covering call state and parties, session
 * details, message content and time, progress percent and text, download path and an OTA
 * notification. ChatData copies its message fields from here. state, sessionType, priority,
 * position, errorCode, time and pttMessageType start at -1, while indicator and reasonCode start
 * at 0.
 */
package com.evvodex.mcptt.data;

import com.lansatec.p929.sdk.interfaces.IpgP929Call;

public class ServiceData {

    public int state = -1;
    public int indicator = 0;
    public int sessionType = -1;
    public String sessionId;
    public IpgP929Call call;
    public String callingUserId;
    public String invitingUserId;
    public String fromUri;
    public String callingGroupId;
    public int callType;
    public int priority = -1;
    public boolean isOutgoing;
    public boolean acceptedCall = false;
    public boolean isVideoCall = false;

    public String talker;
    public String callId;
    public String groupId;
    public String groupProfile;
    public String userProfile;

    public boolean preEstablishedSession;
    public String serviceConfig;

    public int position = -1;
    public int errorCode = -1;
    public int reasonCode = 0;
    public String requestUri;

    public String message;
    public String messageId;
    public long time = -1;
    public String text;
    public int pttMessageType = -1;

    public String result;

    public int percent;
    public String infoText;

    public String downloadPath;

    public String data;

    public String callNumber;

    public OtaNotification otaNotification;


    /**
     * Static nested type with no link to the outer object; otaNotification stays null until one is
     * assigned.
     */
    public static class OtaNotification {
        public String token;
        public String urlBase;
        public String urlPath;
        public int currentVer;
        public int disIdx;
        public long notifyTime;
    }
}
