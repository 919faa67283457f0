/*
 * Holds a picked file's room index, name and full path as a ChatMessage, so the file can be queued
 * and matched before its message exists.
 */
package com.evvodex.mcptt.ktp.ui.message;

import com.evvodex.mcptt.database.entities.ChatMessage;

/**
 * The file chosen in a chat room, kept in ChatMessageManager until the sent message is stored;
 * ChatMessageToolImpl then types the stored message from this file's path and drops the entry.
 */
public class FileForMessage extends ChatMessage {

    public FileForMessage(long roomIdx, String fileName, String fileFullPath) {
        setRoomIdx(roomIdx);
        setFileName(fileName);
        setFileFullPath(fileFullPath);
    }
}
