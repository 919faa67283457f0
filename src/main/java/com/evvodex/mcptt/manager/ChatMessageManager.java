/*
 * Shared, eagerly created store of chat file transfer state: a download-in-progress flag with its
 * message, the path and type of a file being sent, the last downloaded path, pending files keyed
 * by room index, and a duplicate-free list of download URLs. Callers set and read these fields
 * directly through the accessors, and nothing here starts or ends a transfer itself. It also turns
 * an SDK PTT message type into a room type string.
 */
package com.evvodex.mcptt.manager;

import com.lansatec.p929.sdk.interfaces.IpgP929ChatMessage;
import com.lansatec.p929.sdk.state.MCFileType;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.ktp.ui.message.FileForMessage;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.util.ArrayList;

public class ChatMessageManager {

    private boolean onDownLoading;
    private ChatMessage downLoadingChatMsg;
    // 파일 전송용
    private String filePathForSend;
    private String filePathDownLoaded;
    private boolean onFileSending;
    public MCFileType typeOfSendingFile;
    /**
     * Pending files per room; the list does not stop two entries with the same room index, and
     * lookups and removal act on the first one.
     */
    private ArrayList<FileForMessage> fileForMessags = new ArrayList<>();

    private ArrayList<String> downloadUrlList = new ArrayList<>();

    public static final ChatMessageManager instance = new ChatMessageManager();

    public static ChatMessageManager getInstance() {
        return instance;
    }

    private static final String TAG = "ChatMessageManager";



    public boolean isOnDownLoading() {
        return onDownLoading;
    }

    public void setOnDownLoading(boolean onDownLoading) {
        this.onDownLoading = onDownLoading;
    }

    public ChatMessage getDownLoadingChatMsg() {
        return downLoadingChatMsg;
    }

    public void setDownLoadingChatMsg(ChatMessage downLoadingChatMsg) {
        this.downLoadingChatMsg = downLoadingChatMsg;
    }

    public String getFilePathForSend() {
        return filePathForSend;
    }

    public void setFilePathForSend(String filePathToSend) {
        this.filePathForSend = filePathToSend;
    }

    public String getFilePathDownLoaded() {
        return filePathDownLoaded;
    }

    public void setFilePathDownLoaded(String filePathDownLoaded) {
        this.filePathDownLoaded = filePathDownLoaded;
    }



    public MCFileType getTypeOfSendingFile() {
        return typeOfSendingFile;
    }

    public void setTypeOfSendingFile(MCFileType typeOfSendingFile) {
        this.typeOfSendingFile = typeOfSendingFile;
    }

    public void addToFileForMessage(FileForMessage fileForMessage) {
        Log.d(TAG, "ChatMessageManager addToFileForMessage : " +  fileForMessage.getRoomIdx());
        fileForMessags.add(fileForMessage);

    }

    public FileForMessage getFileForMessageByRoomIdx(long roomIdx) {
        Log.d(TAG, "ChatmessageManager : getFileForMessageByRoomIdx : fileformessages size : "  + fileForMessags.size());
        // Linear search that returns the first entry whose room index matches, or null when none
        // does.
        for(FileForMessage ffm : fileForMessags) {
            if (ffm.getRoomIdx() == roomIdx) {
                Log.d(TAG, "ChatmessageManager : getFileForMessageByRoomIdx : " + ffm.getFileFullPath() + ffm.getRoomIdx());
                return ffm;
            }
        }
        return null;
    }

    public void removeFileForMessage(long roomIdx) {
        for(FileForMessage ffm : fileForMessags) {
            if (ffm.getRoomIdx() == roomIdx) {
                fileForMessags.remove(ffm);
                // Breaking right after remove keeps the for-each from advancing over a modified
                // list, which would throw ConcurrentModificationException.
                break;
            }
        }
    }
    public void setFileSendingStartStatus() {
        onFileSending = true;

    }

    public void setFileSendingStopStatus() {
        onFileSending = false;

    }

    public boolean isFileSendingStatus() {
        if (onFileSending) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null message gives null; otherwise the SDK message type decides.
     */
    public String getRoomType(IpgP929ChatMessage chatMessage) {
        if (chatMessage != null) {
            return getRoomType(chatMessage.getPttMessageType());
        }
        return null;
    }


    public String getRoomType(int pttMessageType) {
        // Checks run private, PDG, UDG, LBG in that order, so the first matching predicate wins; a
        // type matching none returns null.
        if(IpgP929_Utils.isPrivateMessageType(pttMessageType)) {
            return "private";
        } else if(IpgP929_Utils.isPDGMessageType(pttMessageType)) {
            return "group";
        } else if(IpgP929_Utils.isUDGMessageType(pttMessageType)) {
            return "udg";
        } else if(IpgP929_Utils.isLBGMessageType(pttMessageType)) {
            return "lbg";
        }

        return null;
    }


    public boolean hasDownloadUrl(String url) {
        // Membership uses String equality, not identity.
        if (downloadUrlList.contains(url)) {
            return true;
        }
        return false;
    }

    public void addDownloadUrl(String url) {
        // The contains check keeps each URL at most once, so one remove clears it fully.
        if(!downloadUrlList.contains(url)) {
            downloadUrlList.add(url);
        }
    }

    public void removeDownloadUrl(String url) {
        // Removing a URL that is absent leaves the list unchanged.
        downloadUrlList.remove(url);

    }

}
