/*
 * Mutable record of one call-history entry built from session data: owner and inviting user,
 * session and group ids, the requested party, timing, direction, call type, video and recording
 * flags and a reason code. Values come in through the full eighteen-argument constructor or one
 * setter at a time, while the two-argument constructor fills only sessionType and the Date start
 * time. Nothing here derives one field from another, so startDate and startDateDateType, or
 * callTime and startDateDateType, agree only if whoever sets them keeps them in step.
 */
package com.evvodex.mcptt.database.entities;

import java.util.Date;

public class CallInfoHistory {

    /**
     * Never set by any constructor; it stays 0 until setIdx is called.
     */
    long idx = 0;



    /* SessionInfo 관련 */
    String owner; //call을 owner하는 user아이디
    String invitingUserId;     // 그룹통화를 요청한 사람 ID (ptt넘버)
    int sessionType;

    /* SessionInfo.RequestedParty 관련 */
    String startDate;
    // requestUri에는 그룹, 일대일 모두 PTT넘버를 담고있다.
    String requestUri;
    String warningText; // SessionInfo에서 제공해주는 owner필드의 이름
    /**
     * An int, separate from the Date held in startDateDateType; neither constructor ties the two
     * together.
     */
    int callTime; // callStartTime
    /* Status */

    boolean isIncoming; // IN/OUT

    String toNumber; // owner/replyTo

    /* CallInfoRefPublic 관련 */
    String callId; // ID
    int pttType; //통화타입. ex) 1:1 PrivateGroup / 2: 1:1 telephonyPrivateGroup / 3: group telephonyPrivateGroup / 4: AffiliatedGroup

    boolean isVideoCall; //videoType 이있다면 true

    /* RtpMediaConfig 관련 */
    boolean isRecording; //isRecording true,false
    String recordingFilename;



    /**
     * The Date argument named callTime goes into startDateDateType, not into the int callTime
     * field, which stays 0; every other field keeps its default of null, 0 or false.
     */
    public CallInfoHistory(int sessionType, Date callTime) {
        this.sessionType = sessionType;
        this.startDateDateType = callTime;
    }

    /**
     * Assigns each argument to its field by position. Many neighbouring parameters share the type
     * String or int (for example sessionId, groupId, invitingUserId, toNumber, warningText), so a
     * swapped argument compiles without complaint and lands in the wrong field.
     */
    public CallInfoHistory(String owner, int sessionType, boolean isVideoCall, boolean isRecording, String sessionId, String groupId, String invitingUserId, String toNumber, String warningText, int callTime, boolean isIncoming, String callId, int pttType, String requestUri, int reason, String recordingFilename, String startDate, Date startDateDateType) {
        this.owner = owner;
        this.sessionType = sessionType;
        this.isVideoCall = isVideoCall;
        this.isRecording = isRecording;
        this.sessionId = sessionId;
        this.groupId = groupId;
        this.invitingUserId = invitingUserId;
        this.toNumber = toNumber;
        this.warningText = warningText;
        this.callTime = callTime;
        this.isIncoming = isIncoming;
        this.callId = callId;
        this.pttType = pttType;
        this.requestUri = requestUri;
        this.reason = reason;
        this.recordingFilename = recordingFilename;
        this.startDate = startDate;
        this.startDateDateType = startDateDateType;
    }

    public long getIdx() {
        return idx;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * Boolean accessors follow the JavaBeans is/set pattern, so bean-based tools see these
     * properties as videoCall, recording and incoming rather than by the field names.
     */
    public boolean isVideoCall() {
        return isVideoCall;
    }

    public void setVideoCall(boolean videoCall) {
        isVideoCall = videoCall;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setRecording(boolean recording) {
        isRecording = recording;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getInvitingUserId() {
        return invitingUserId;
    }

    public void setInvitingUserId(String invitingUserId) {
        this.invitingUserId = invitingUserId;
    }

    public String getWarningText() {
        return warningText;
    }

    public void setWarningText(String warningText) {
        this.warningText = warningText;
    }

    public int getCallTime() {
        return callTime;
    }

    public void setCallTime(int callTime) {
        this.callTime = callTime;
    }

    public boolean isIncoming() {
        return isIncoming;
    }

    public void setIncoming(boolean incoming) {
        isIncoming = incoming;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public int getPttType() {
        return pttType;
    }

    public void setPttType(int pttType) {
        this.pttType = pttType;
    }

    public String getRequestUri() {
        return requestUri;
    }

    public void setRequestUri(String requestUri) {
        this.requestUri = requestUri;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public String getRecordingFilename() {
        return recordingFilename;
    }

    public void setRecordingFilename(String recordingFilename) {
        this.recordingFilename = recordingFilename;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public Date getStartDateDateType() {
        return startDateDateType;
    }

    public void setStartDateDateType(Date startDateDateType) {
        this.startDateDateType = startDateDateType;
    }

    public String getToNumber() {
        return toNumber;
    }

    public void setToNumber(String toNumber) {
        this.toNumber = toNumber;
    }



    /**
     * These fields are declared after the methods but are ordinary instance fields; Java allows
     * declarations anywhere in the class body, and the accessors above read and write them.
     */
    String  sessionId;

    /**
     * A plain int that defaults to 0 when not passed in; no range is checked here.
     */
    int reason;

    String groupId;

    Date startDateDateType; // startDate의 Date 타입 값



}
