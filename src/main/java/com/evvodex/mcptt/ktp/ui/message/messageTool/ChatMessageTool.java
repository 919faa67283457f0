/*
 * Declares the chat-storage operations used by messaging: creating one-to-one and UDG message
 * rooms, storing received messages and the user's own sent messages with a chat state, deleting a
 * room's messages by the room's primary key, and updating file messages around a download. The
 * interface also carries shared DAO and manager handles that every implementation uses.
 */
package com.evvodex.mcptt.ktp.ui.message.messageTool;

import android.content.Context;

import com.lansatec.p929.sdk.interfaces.IpgP929ChatMessage;
import com.lansatec.p929.sdk.state.ChatState;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.database.dao.ChatMessageDao;
import com.evvodex.mcptt.database.dao.MessageRoomDao;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.manager.ChatMessageManager;
import com.evvodex.mcptt.manager.IpgP929_CallManager;

public interface ChatMessageTool {
    /**
     * Interface fields are implicitly public static final and are set when the interface is first
     * initialized. They take the DAOs from the application database and two manager singletons, so
     * the application instance must exist by then.
     */
    ChatMessageDao messageDao = Application.getInstance().getDataBase().chatMessageDao();
    MessageRoomDao messageRoomDao = Application.getInstance().getDataBase().messageRoomDao();
    IpgP929_CallManager mCallManager = IpgP929_CallManager.getInstance();
    ChatMessageManager mChatMessageManager = ChatMessageManager.getInstance();

    Long insertMessageRoom(String mOwner, String mRemote, String displayName);
    Long insertUdgMessageRoom(String mOwner, String mRemote, String displayName, String OriginalCallee, String callUri, String displayName1);
    Long insertMessage(IpgP929ChatMessage chatMessage);
    void insertMyChatMessage(IpgP929ChatMessage chatMessage, ChatState chatState);
    /**
     * The room is identified only by its primary key; the boolean result lets callers branch on
     * whether the delete went through.
     */
    boolean deleteMesaages(Long messageRoomPk);
    boolean clickMessageOnCallTab(Context mContext, int ArrayListSize, String mMediaDownloadRootPath, String mOwner);
    /**
     * Takes a file message after its download and returns a ChatMessage, letting callers use the
     * returned instance rather than assume the argument was changed in place.
     */
    ChatMessage modifyFileMessageAfterDownLoad(ChatMessage downLoadFileMessage);
    ChatMessage downLoadFileMessageReceived(ChatMessage chatMessage);

}
