/*
 * Holds the parameters of one session, all passed to the constructor and stored as public fields
 * that callers may change later. Only groupNumber is derived rather than copied.
 */
package com.evvodex.mcptt.model;

import android.text.TextUtils;

import com.lansatec.p929.sdk.type.VideoSizeType;

public class AppPeModel {

    public int sessionType;
    public String sessionId;
    public String groupId;
    public String groupNumber;
    public String toNumber;
    public String invitingUserId;
    public String infoText;
    public int callState;
    public boolean isIncomingCall;
    public boolean isVideoCall = false;
    public VideoSizeType videoSizeType;
    public int priority = 0;

    public AppPeModel(   int sessionType,
                         String sessionId,
                         String groupId,
                         String invitingUserId,
                         String fromNumber,
                         String infoText,
                         int callState,
                         boolean isIncomingCall,
                         boolean isVideoCall,
                         VideoSizeType videoSizeType,
                         int priority ) {

        this.sessionType = sessionType;
        this.sessionId = sessionId;
        this.groupId = groupId;
        // Removes every "tel:" occurrence from groupId, so "tel:1001" becomes "1001". A null or
        // empty groupId is copied as is, which keeps replace from being called on null.
        this.groupNumber = !TextUtils.isEmpty(groupId) ? groupId.replace("tel:", "") : groupId;
        this.toNumber = fromNumber;
        this.invitingUserId = invitingUserId;
        this.infoText = infoText;
        this.callState = callState;
        this.isIncomingCall = isIncomingCall;
        this.isVideoCall = isVideoCall;
        this.videoSizeType = videoSizeType;
        this.priority = priority;
    }
}
