/*
 * Holds one message room's record: its idx, owner, room number, name and type, tgId and pttRoomId,
 * the last message text and change date, a messageId and dnMessageId pair, the last and last-read
 * message indexes, and a members hash. Three constructors fill different subsets of these fields
 * and each logs a numbered debug tag, so the log shows which one built an object. The setCol and
 * setUdgCol overloads rewrite the identifying fields together and stamp lastChgDate with the
 * current time. No field is checked, so anything left unset stays null or zero.
 */
package com.evvodex.mcptt.database.entities;

import com.lansatec.p929.sdk.tools.Log;

import java.util.Date;

public class MessageRoom {

    private static final String TAG = "MessageRoom";
    /**
     * Stays 0 unless the idx constructor or setIdx sets it, so objects built by constructors #2
     * and #3 carry idx 0.
     */
    long idx = 0;

    String owner;

    String roomNumber;
    String roomName;

    String tgId;

    String roomType;
    String pttRoomId;

    String lastMsg;
    Date lastChgDate;

    String messageId;
    String dnMessageId;
    long lastMessageIdx;
    long lastReadMessageIdx;
    String membersHash;

    /**
     * Leaves every field at its Java default (null for objects, 0 for longs) and only logs "#4".
     */
    public MessageRoom() {
        Log.d(TAG, "MessageRoom: #4");
    }

    /**
     * This is the only constructor that takes idx; tgId, pttRoomId, messageId, dnMessageId and
     * lastReadMessageIdx stay unset.
     */
    public MessageRoom(long idx, String owner, String roomName, String roomType, Date lastChgDate, String roomNumber, String lastMsg, String membersHash, long lastMessageIdx) {
        this.owner      = owner;
        this.idx = idx;
        this.roomName   = roomName;
        this.roomType   = roomType;
        this.lastChgDate = lastChgDate;
        this.roomNumber = roomNumber;
        this.lastMsg = lastMsg;
        this.membersHash = membersHash;
        this.lastMessageIdx = lastMessageIdx;
        Log.d(TAG, "MessageRoom: #1");
    }

    /**
     * lastMessageIdx is not a parameter here and stays 0. The passed lastChgDate is assigned and
     * then replaced by the current time further down.
     */
    public MessageRoom(String owner, String roomName, String roomType, Date lastChgDate, String roomNumber, String lastMsg, String membersHash) {
        this.owner      = owner;
        this.roomName   = roomName;
        this.roomType   = roomType;
        this.lastChgDate = lastChgDate;
        this.roomNumber = roomNumber;
        this.lastMsg = lastMsg;
        this.membersHash = membersHash;

        // This second assignment replaces the one above, so the stored date is the moment of
        // construction whatever date was passed.
        this.lastChgDate = new Date();
        Log.d(TAG, "MessageRoom: #3");
    }

    /**
     * The order is roomType then roomName, the reverse of the seven-argument constructor. Both are
     * Strings, so swapped arguments still compile. This constructor keeps the passed lastChgDate
     * as given.
     */
    public MessageRoom(String owner, String roomType, String roomName, Date lastChgDate, String roomNumber, String lastMsg, String membersHash, long lastMessageIdx) {
        this.owner      = owner;
        this.roomName   = roomName;
        this.roomType   = roomType;
        this.lastChgDate = lastChgDate;
        this.roomNumber = roomNumber;
        this.lastMsg = lastMsg;
        this.membersHash = membersHash;
        this.lastMessageIdx = lastMessageIdx;
        Log.d(TAG, "MessageRoom: #2");
    }

    public String getPttRoomId() {
        return pttRoomId;
    }

    public void setPttRoomId(String pttRoomId) {
        this.pttRoomId = pttRoomId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getDnMessageId() {
        return dnMessageId;
    }

    public void setDnMessageId(String dnMessageId) {
        this.dnMessageId = dnMessageId;
    }

    public long getIdx() {
        return idx;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public Date getLastChgDate() {
        return lastChgDate;
    }

    public void setLastChgDate(Date lastChgDate) {
        this.lastChgDate = lastChgDate;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getTgId() {
        return tgId;
    }

    public void setTgId(String tgId) {
        this.tgId = tgId;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getMembersHash() {
        return membersHash;
    }

    public void setMembersHash(String membersHash) {
        this.membersHash = membersHash;
    }

    public long getLastMessageIdx() {
        return lastMessageIdx;
    }

    /**
     * Kept separately from lastMessageIdx, and no constructor sets it: it starts at 0 until
     * setLastReadMessageIdx is called.
     */
    public long getLastReadMessageIdx() {
        return lastReadMessageIdx;
    }

    public void setLastReadMessageIdx(long lastReadMessageIdx) {
        this.lastReadMessageIdx = lastReadMessageIdx;
    }

    public void setLastMessageIdx(long lastMessageIdx) {
        this.lastMessageIdx = lastMessageIdx;
    }

    /**
     * Each setCol overload writes only the fields it names and leaves the others as they were.
     * This three-argument form does not touch pttRoomId or tgId.
     */
    public void setCol(String owner, String roomType, String roomNumber) {
        this.owner      = owner;
        this.roomType   = roomType;
        this.roomNumber = roomNumber;

        // Every setCol and setUdgCol call also moves lastChgDate to now, so changing these columns
        // always refreshes the change date.
        lastChgDate = new Date();
    }

    public void setCol(String owner, String roomType, String roomNumber, String pttRoomId) {
        this.owner      = owner;
        this.roomType   = roomType;
        this.roomNumber = roomNumber;
        this.pttRoomId = pttRoomId;

        lastChgDate = new Date();
    }

    /**
     * Compared with the four-argument form, this one also sets tgId. Arguments must come in the
     * order tgId then pttRoomId.
     */
    public void setCol(String owner, String roomType, String roomNumber, String tgId, String pttRoomId) {
        this.owner      = owner;
        this.roomType   = roomType;
        this.roomNumber = roomNumber;
        this.tgId = tgId;
        this.pttRoomId = pttRoomId;

        lastChgDate = new Date();
    }

    /**
     * Does the same as the five-argument setCol and also sets roomName, which the setCol overloads
     * never change.
     */
    public void setUdgCol(String owner, String roomType, String roomName, String roomNumber, String tgId, String pttRoomId) {
        this.owner      = owner;
        this.roomType   = roomType;
        this.roomName   = roomName;
        this.roomNumber = roomNumber;
        this.tgId = tgId;
        this.pttRoomId = pttRoomId;

        lastChgDate = new Date();
    }
}
