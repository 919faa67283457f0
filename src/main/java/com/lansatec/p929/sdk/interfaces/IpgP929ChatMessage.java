/*
 * Message data delivered through IpgP929Listener.onMessageReceived and onChatMessageStateChanged.
 * It is mostly getters, and only the PTT file name and size, room id and camera-switch flag have
 * setters.
 */
package com.lansatec.p929.sdk.interfaces;

import com.lansatec.p929.sdk.parts.ErrorInfo;

public interface IpgP929ChatMessage {
    String getFromUri();
	String getRequestUri();
    String getText();
    String getMessageId();
	long   getTime();
	int    getPttMessageType();
	String getPTTFileName();
	int    getPTTFileSize();
	void   setPTTFileName(String name);
	void   setPTTFileSize(int size);
	String getPTTRoomID();
	void   setPTTRoomID(String room_id);
	boolean isCameraSwitchMessage();
	void setCameraSwitchMessage(boolean isCameraSwitchMessage);

	ErrorInfo getErrorInfo();
	String  getCallingUserId();
	String  getCallingGroupId();
    String  getPTTMessageID();

}
