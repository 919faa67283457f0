/*
 * Mutable holder for one call-log row: who owns it, the call and group ids, the other party's
 * number and name, a timestamp, a direction string, a duration in seconds and a numeric call type.
 * Only a no-argument constructor exists, so every field is filled through its setter.
 */
package com.evvodex.mcptt.database.entities;

public class CallInfo {
    /**
     * Stays 0 until setIdx is called; nothing in this class assigns it otherwise.
     */
    long idx = 0;

    String owner; //call을 owner하는 user아이디
    String callId; // ID
    String callingGroupId; // 통화한 그룹아이디. 그룹통화가 아닐경우는 NULL
    String callNumber; // 통화한 사람 아이디(ptt넘버)
    String callName; // 통화한 사람 이름
    java.util.Date callTime; // 생성시간
    /**
     * A free String; nothing here checks it against the four listed values, so any text is stored
     * as given.
     */
    String callDirection; // 통화방향(수신: IN / 수신부재중: MISSED / 발신: OUT / 송신타임아웃: TIMEOUT)
    int callDuration; // 통화길이(초)
    /**
     * Defaults to 0 until setCallTypeIndex runs, and 0 is not one of the listed codes.
     */
    int callTypeIndex; //통화타입. ex) 1:1 PrivateGroup / 2: 1:1 telephonyPrivateGroup / 3: group telephonyPrivateGroup / 4: AffiliatedGroup


    public CallInfo() {
    }


    public long getIdx() {
        return idx;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public int getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getCallingGroupId() {
        return callingGroupId;
    }

    public void setCallingGroupId(String callingGroupId) {
        this.callingGroupId = callingGroupId;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public String getCallName() {
        return callName;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }


    public java.util.Date getCallTime() {
        return callTime;
    }

    /**
     * Stores the given Date object itself, not a copy, so later changes to that Date show through
     * getCallTime.
     */
    public void setCallTime(java.util.Date callTime) {
        this.callTime = callTime;
    }

    public String getCallDirection() {
        return callDirection;
    }

    public void setCallDirection(String callDirection) {
        this.callDirection = callDirection;
    }

    public int getCallTypeIndex() {
        return callTypeIndex;
    }

    public void setCallTypeIndex(int callTypeIndex) {
        this.callTypeIndex = callTypeIndex;
    }


}
