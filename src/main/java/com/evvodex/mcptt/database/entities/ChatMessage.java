/*
 * Mutable record of one chat message: owner, room and peer identifiers, message type, text or file
 * content with name, size, path and expiry, a creation time and a read flag. Four constructors
 * cover different starting points, and setColumns refills an existing object with the same
 * seventeen values as the idx-less constructor while leaving idx untouched. The numeric idx is
 * held as a primitive long but exposed as a boxed Long, with a second primitive setter beside the
 * boxed one.
 */
package com.evvodex.mcptt.database.entities;

import java.util.Date;

public class ChatMessage {

    /**
     * Primitive, so it can never hold null; getIdx boxes it into a Long on each call.
     */
    long idx = 0;

    String owner; // 이 메세지를 소유한 계정아이디(양방향 메세지건에서도 이 기준임)
    String groupId; //그룹방일 경우 그룹아이디. 그룹방이 아닐경우에는 수신자의 아이디(PTT넘버).
    String requestUri;

    int pttMessageType; // 메세지타입(TEXT, FILE)

    String contentText; // 메세지 내용(텍스트)
    String contentPath; // 파일경로

    java.util.Date insDate; // 생성시간


    boolean checked; // 해당메세지를 읽었는지 체크하기 위해.

    String roomType;



    String callingUserId;

    String fromUri; // from


    /**
     * A numeric room index distinct from the String pttRoomId; the two are set independently and
     * nothing here checks that they agree.
     */
    long roomIdx;



    String fileName;

    String fileFullPath;

    /**
     * Set by no constructor and not by setColumns; only setFileExpiredDate gives it a value,
     * otherwise it stays null.
     */
    String fileExpiredDate;

    /**
     * The file size is kept as a String, so no numeric check or arithmetic happens here.
     */
    String fileSize;

    String pttMessageId;
    String pttRoomId;


    /**
     * Unboxes the Long idx on assignment, so passing null throws a NullPointerException.
     * pttMessageId, pttRoomId and fileExpiredDate are not parameters here and stay null. The
     * argument list ends fileName, fileSize, fileFullPath, all Strings, so a swap compiles
     * silently.
     */
    public ChatMessage(Long idx, String owner, String groupId, int pttMessageType, String contentText, String contentPath, Date insDate, String requestUri, String fromUri, boolean checked, String roomType, long roomIdx, String callingUserId, String fileName, String fileSize, String fileFullPath) {
        this.idx = idx;
        this.owner = owner;
        this.groupId = groupId;
        this.pttMessageType = pttMessageType;
        this.contentText = contentText;
        this.contentPath = contentPath;
        this.insDate = insDate;
        this.requestUri = requestUri;
        this.fromUri = fromUri;
        this.checked = checked;
        this.roomType = roomType;
        this.roomIdx = roomIdx;
        this.callingUserId = callingUserId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileFullPath = fileFullPath;
    }

    /**
     * Matches the constructor above without idx, which stays 0, and adds pttMessageId and
     * pttRoomId at the end.
     */
    public ChatMessage(String owner, String groupId, int pttMessageType, String contentText, String contentPath, Date insDate, String requestUri, String fromUri, boolean checked, String roomType, long roomIdx, String callingUserId, String fileName, String fileSize, String fileFullPath, String pttMessageId, String pttRoomId) {
        this.owner = owner;
        this.groupId = groupId;
        this.pttMessageType = pttMessageType;
        this.contentText = contentText;
        this.contentPath = contentPath;
        this.insDate = insDate;
        this.requestUri = requestUri;
        this.fromUri = fromUri;
        this.checked = checked;
        this.roomType = roomType;
        this.roomIdx = roomIdx;
        this.callingUserId = callingUserId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileFullPath = fileFullPath;
        this.pttMessageId = pttMessageId;
        this.pttRoomId = pttRoomId;
    }

    /**
     * Sets only the message type and creation time; all text, id and file fields stay null,
     * checked stays false and roomIdx stays 0.
     */
    public ChatMessage(int pttMessageType, Date insDate) {
        this.pttMessageType = pttMessageType;
        this.insDate = insDate;
    }

    public ChatMessage() {
    }


    public Long getIdx() {
        return this.idx;
    }

    /**
     * Unboxes on assignment, so a null Long throws a NullPointerException. A caller passing a
     * primitive long reaches the setIdx(long) overload further down instead, since an exact
     * primitive match wins over boxing.
     */
    public void setIdx(Long idx) {
        this.idx = idx;
    }

    public int getPttMessageType() {
        return this.pttMessageType;
    }

    public void setPttMessageType(int pttMessageType) {
        this.pttMessageType = pttMessageType;
    }

    public String getContentText() {
        return this.contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getContentPath() {
        return this.contentPath;
    }

    public void setContentPath(String contentPath) {
        this.contentPath = contentPath;
    }

    public java.util.Date getInsDate() {
        return this.insDate;
    }

    public void setInsDate(java.util.Date insDate) {
        this.insDate = insDate;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getRequestUri() {
        return requestUri;
    }

    public void setRequestUri(String requestUri) {
        this.requestUri = requestUri;
    }

    public String getFromUri() {
        return fromUri;
    }

    public void setFromUri(String fromUri) {
        this.fromUri = fromUri;
    }


    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getCallingUserId() {
        return callingUserId;
    }

    public void setCallingUserId(String callingUserId) {
        this.callingUserId = callingUserId;
    }

    public long getRoomIdx() {
        return roomIdx;
    }

    public void setRoomIdx(long roomIdx) {
        this.roomIdx = roomIdx;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileExpiredDate() {
        return fileExpiredDate;
    }

    public void setFileExpiredDate(String fileExpiredDate) {
        this.fileExpiredDate = fileExpiredDate;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public String getFileFullPath() {
        return fileFullPath;
    }

    public void setFileFullPath(String fileFullPath) {
        this.fileFullPath = fileFullPath;
    }

    public String getPttMessageId() {
        return pttMessageId;
    }

    public void setPttMessageId(String pttMessageId) {
        this.pttMessageId = pttMessageId;
    }

    public String getPttRoomId() {
        return pttRoomId;
    }

    public void setPttRoomId(String pttRoomId) {
        this.pttRoomId = pttRoomId;
    }

    /**
     * Overwrites seventeen fields in the same order as the idx-less constructor, so an object that
     * already has its idx can be refilled in place; idx and fileExpiredDate keep their current
     * values, and null arguments replace existing values rather than being skipped.
     */
    public void setColumns(String owner, String groupId, int pttMessageType, String contentText, String contentPath, Date insDate, String requestUri, String fromUri, boolean checked, String roomType, long roomIdx, String callingUserId, String fileName, String fileSize, String fileFullPath, String pttMessageId, String pttRoomId) {
        this.owner = owner;
        this.groupId = groupId;
        this.pttMessageType = pttMessageType;
        this.contentText = contentText;
        this.contentPath = contentPath;
        this.insDate = insDate;
        this.requestUri = requestUri;
        this.fromUri = fromUri;
        this.checked = checked;
        this.roomType = roomType;
        this.roomIdx = roomIdx;
        this.callingUserId = callingUserId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileFullPath = fileFullPath;
        this.pttMessageId = pttMessageId;
        this.pttRoomId = pttRoomId;
    }
}
