/*
 * Stores P929 chat messages and their message rooms in the local database, and opens or creates a
 * room when a number is picked for messaging. Received messages enter through insertMessage, which
 * maps the PTT message type to one of the room type strings "private", "group", "udg" or "lbg". It
 * then uses one background thread to find or create the room, insert the message, point the room
 * at that message and, for file messages, hand it to the chat message manager for download.
 * Messages the user sent are stored by insertMyChatMessage only once their state is Delivered, and
 * getMessageType reclassifies file sends from the manager's pending file. clickMessageOnCallTab
 * either reuses a room that already has a PTT room id or asks MainActivity for one, then switches
 * the main page; getOrMakeMessageRoom is the shared find-or-create step and publishes the chosen
 * room to AppShare.
 */
package com.evvodex.mcptt.ktp.ui.message.messageTool;

import android.content.Context;
import android.widget.Toast;

import com.lansatec.p929.sdk.interfaces.IpgP929ChatMessage;
import com.lansatec.p929.sdk.state.ChatState;
import com.lansatec.p929.sdk.state.RoomType;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.dao.ChatMessageDao;
import com.evvodex.mcptt.database.dao.MessageRoomDao;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.manager.IpgP929_MessageManager;
import com.evvodex.mcptt.model.AppRoomId;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.utils.FileUtils;
import com.evvodex.mcptt.utils.IpgP929_Toast;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Used as a singleton through instance and getInstance. The mutable field tempRoomIdx and the
 * AppShare values written by getOrMakeMessageRoom are shared by every caller, whether the call
 * runs on the insert thread or on the caller's thread.
 */
public class ChatMessageToolImpl implements ChatMessageTool {
    public static final String TAG = "ChatMessageToolImpl";

    public static final ChatMessageToolImpl instance = new ChatMessageToolImpl();
    public static ChatMessageToolImpl getInstance() {
        return instance;
    }

    // The interface's DAOs are bound once, to the first Application's database; a new start opens a new one.
    private static ChatMessageDao messageDao() {
        // The DAO is fetched through Application.getInstance() on each call, so every DAO call
        // uses whatever database that instance returns at that moment.
        return Application.getInstance().getDataBase().chatMessageDao();
    }

    private static MessageRoomDao messageRoomDao() {
        return Application.getInstance().getDataBase().messageRoomDao();
    }

    SettingValuesManager svm = SettingValuesManager.getInstance();
    NumberMaker numberMaker = NumberMakerImpl.getInstance();

    /**
     * Static, so the same queue is shared even by ChatMessageToolImpl objects created apart from
     * instance.
     */
    private static final ExecutorService insertExecutor = Executors.newSingleThreadExecutor();

    @Override
    public Long insertMessage(IpgP929ChatMessage message) {
        Log.d(TAG, ": insertMessage: from Service(onMessageReceived) ");

        // The owner is read on the caller's thread before the task is queued, so the task uses the
        // owner value from the moment the message arrived.
        final String mOwner = svm.getString("mOwner");
        // substring(4) drops the first four characters. An id shorter than four characters throws
        // StringIndexOutOfBoundsException here, on the caller's thread, before anything is queued.
        final String mCallNumber = message.getCallingUserId().substring(4);
        // Private message types take the room number from the request URI; every other type takes
        // it from the calling group id, with the same four-character cut.
        final String mRoomNumber = IpgP929_Utils.isPrivateMessageType(message.getPttMessageType()) ?
                message.getRequestUri().substring(4) :
                message.getCallingGroupId().substring(4);

        final String mPttRoomId = message.getPTTRoomID();

        String tmpRoomType;
        int messageType = message.getPttMessageType();
        Log.d(TAG, ": insertMessage : ########################## TYPE ####################### : " + messageType);
        // Maps each message type to a room type string: 1/13 give private, 2/14 give group, 15/17
        // give udg, and 16/18 give lbg. For example, type 17 yields "udg". Any unlisted type, such
        // as 0, falls back to "private".
        switch (messageType) {
            case 1:
            case 13:
                tmpRoomType = "private";
                break;
            case 2:
            case 14:
                tmpRoomType = "group";
                break;
            case 15:
            case 17:
                tmpRoomType = "udg";
                break;
            case 18:
            case 16:
                tmpRoomType = "lbg";
                break;
            default:
                tmpRoomType = "private";
                break;
        }
        Log.d(TAG, ": insertMessage : ### roomType ### : " + message.getCallingGroupId());
        Log.d(TAG, ": insertMessage : ### roomType ### : " + tmpRoomType);

        final String mRoomType = tmpRoomType;


        // Room lookup, message insert and room update run off the caller's thread on a shared
        // single-thread executor, so messages are handled one at a time and in order; the executor is
        // not shut down here and no result is handed back.
        ExecutorService executorService = insertExecutor;
        executorService.execute(() -> {
            // 메세지룸 조회, 없으면 만들기.
            MessageRoom messageRoom = getOrMakeMessageRoom(mOwner, mRoomType, mCallNumber, mRoomNumber, mPttRoomId);
            // Both message ids are set only on the in-memory room here; they reach the database
            // through the updateMessageRoom call inside updateLastMessageOfMessageRoom further
            // down.
            messageRoom.setMessageId(message.getPTTMessageID());
            messageRoom.setDnMessageId(message.getPTTMessageID());

            Log.d(TAG, ": insertMessage : IDX : " + messageRoom.getIdx());
            Log.d(TAG, ": insertMessage : RID : " + messageRoom.getPttRoomId());
            Log.d(TAG, ": insertMessage : MSG : " + messageRoom.getLastMsg());
            Log.d(TAG, ": insertMessage : RNM : " + messageRoom.getRoomNumber());

            String messageText;
            if (message.getPttMessageType() != 0)
                messageText = message.getText();
            else
                messageText = null;
            // For non-private rooms, the calling group id goes into the ChatMessage's second
            // constructor argument through insertChatMessage's roomNumber parameter; private rooms
            // pass null there.
            String groupNumber = null;
            if (mRoomType.equals("private"))
                groupNumber = null;
            else
                groupNumber = message.getCallingGroupId();
            // This must run before the room update, because the room takes the inserted row's idx,
            // insert date and text.
            ChatMessage insertedChatMsg = insertChatMessage(
                    mOwner,
                    mRoomType,
                    messageRoom,
                    message,
                    messageText,
                    groupNumber
            );

            // Types 13, 14, 17 and 18 are the file variants of the private, group, udg and lbg
            // types in the switch above.
            if (message.getPttMessageType() == 13
                    || message.getPttMessageType() == 14
                    || message.getPttMessageType() == 17
                    || message.getPttMessageType() == 18) {
                // File Receive Case, 1.Latest Message On List is Empty String.
                messageRoom.setLastMsg("");

            }

            // Update 메세지룸, 최신 메세지 정보로.
            updateLastMessageOfMessageRoom(messageRoom, insertedChatMsg);

            // The download hand-off comes last and gets the reloaded message, so the manager holds
            // the row with its database idx.
            if (message.getPttMessageType() == 13
                    || message.getPttMessageType() == 14
                    || message.getPttMessageType() == 17
                    || message.getPttMessageType() == 18) {
                // File Receive Case, 2. Show Down loading ProgressBar on Msg View.
                downLoadFileMessageReceived(insertedChatMsg);
            }
        });

        // Returns null because the work happens later on the executor, so the caller never gets a
        // row id.
        return null;
    }

    /**
     * Copies the date, idx and text of the stored message onto the room and writes the whole room
     * back. chatMessage should be the reloaded row so that its idx is the value the database
     * assigned.
     */
    private void updateLastMessageOfMessageRoom(MessageRoom chkRoom, ChatMessage chatMessage) {
        Log.d(TAG, ": updateLastMessageOfMessageRoom: " + chatMessage.getIdx());

        chkRoom.setLastChgDate(chatMessage.getInsDate());
        chkRoom.setLastMessageIdx(chatMessage.getIdx());
        chkRoom.setLastMsg(chatMessage.getContentText());
        messageRoomDao().updateMessageRoom(chkRoom);
    }

    /**
     * Chooses a file type from the file name's extension, builds and inserts the ChatMessage, and
     * returns it re-read by the new row id. The codes are 1 for no file, 2 for image, 3 for audio,
     * 4 for video and 5 for any other file. For example, "clip.mp4" starts at 5, matches no image
     * or audio extension, and ends as 4.
     */
    private ChatMessage insertChatMessage(String mOwner, String mRoomType, MessageRoom chkRoom, IpgP929ChatMessage message, String lastMsgText, String roomNumber) {
        Log.d(TAG, ": insertChatMessage : OWN : " + mOwner);
        Log.d(TAG, ": insertChatMessage : TXT : " + message.getText());
        Log.d(TAG, ": insertChatMessage : TXT : " + message.getPttMessageType());
        Log.d(TAG, ": insertChatMessage : FIL : " + message.getPTTFileName());
        Log.d(TAG, ": insertChatMessage : RID : " + message.getPTTRoomID());

        int fileType;
        // A null file name marks a text message, which gets type 1.
        if (message.getPTTFileName() != null) {
            // 파일 있음.
            Log.d(TAG, ": ## 1 ## ");
            String str = message.getPTTFileName();
            String[] imgExts = {"jpg", "jpeg", "bmp", "png"};
            String[] audioExts = {"mp3"};
            String[] videoExts = {"mp4", "m4v"};

            // Starts at 5 and lets each extension list override it. The lists do not overlap, so
            // at most one list matches. Matching is case-sensitive here, so "pic.PNG" stays 5.
            fileType = 5;
            for (String imgExt : imgExts) {
                if (str.endsWith("." + imgExt)) {
                    fileType = 2;
                    break;
                }
            }
            for (String audioExt : audioExts) {
                if (str.endsWith("." + audioExt)) {
                    fileType = 3;
                    break;
                }
            }
            for (String videoExt : videoExts) {
                if (str.endsWith("." + videoExt)) {
                    fileType = 4;
                    break;
                }
            }
        } else {
            fileType = 1;
        }
        Log.d(TAG, ": ## 2 ## : " + fileType);

        // downloadPathOf fills both the content path and the full file path. The file size is
        // turned into a string by concatenation, so a size of 2048 is stored as "2048".
        ChatMessage insertChatMsg = new ChatMessage(
                mOwner,
                roomNumber,
                fileType,
                message.getText(),
                downloadPathOf(message.getPTTFileName()),
                new Date(message.getTime()),
                message.getRequestUri(),
                message.getFromUri(),
                false,
                mRoomType,
                chkRoom.getIdx(),
                message.getCallingUserId(),
                message.getPTTFileName(),
                "" + message.getPTTFileSize(),
                downloadPathOf(message.getPTTFileName()),
                message.getPTTMessageID(),
                message.getPTTRoomID()
        );
        Log.d(TAG, ": ## 3 ## ");
        // The insert returns the new row id, and that id is used to read the row back. The
        // returned object therefore carries the stored values, including the idx.
        long result = messageDao().insertChatMessage(insertChatMsg);
        insertChatMsg = messageDao().findMessageByIdx(mOwner, result);

        Log.d(TAG, ": ## 4 ## ");
        return insertChatMsg;
    }

    /**
     * Keeps only the last path element and puts it under the download folder. For example,
     * "a/b/pic.png" becomes the download folder followed by "/pic.png". A null name gives the
     * folder followed by "/null", because string concatenation writes null that way.
     */
    private static String downloadPathOf(String fileName) {
        String name = fileName == null ? null : new File(fileName).getName();
        return Application.getInstance().getDownloadFolder() + "/" + name;
    }

    /**
     * Index of the room last opened by clickMessageOnCallTab. It holds the long default 0 until
     * the first open, and chkEmptyMessageRoomExists reads it as its fallback.
     */
    long tempRoomIdx;

    /**
     * Lookup order is by PTT room id when one is given, then by owner, type and number through
     * DbShare, and only then a new row. Either way, the returned room is a database row, and its
     * index, type and PTT room id are published to AppShare.
     */
    private MessageRoom getOrMakeMessageRoom(final String mOwner, String mRoomType, final String mCallNumber, String mRoomNumber, final String mPttRoomId) {
        Log.d(TAG, ": getOrMakeMessageRoom1 : OWN : " + mOwner);
        Log.d(TAG, ": getOrMakeMessageRoom1 : TYP : " + mRoomType);
        Log.d(TAG, ": getOrMakeMessageRoom1 : RNM : " + mCallNumber);
        Log.d(TAG, ": getOrMakeMessageRoom1 : RID : " + mRoomNumber);
        Log.d(TAG, ": getOrMakeMessageRoom1 : PID : " + mPttRoomId);

        // 메세지룸 조회, 없으면 만들기.
        MessageRoom chkRoom = null;
        // A PTT room id takes priority. When it is null or matches no room, the type-and-number
        // lookup below runs instead.
        if (mPttRoomId != null) {
            chkRoom = messageRoomDao().findMessageRoomByRoomNumberAndPttRoomId(mOwner, mPttRoomId);
            Log.d(TAG, ": getOrMakeMessageRoom : CASE ALL : " + mPttRoomId);
        }

        if (chkRoom == null) {
            chkRoom = DbShare.findMessageRoom(mOwner, mRoomType, mRoomNumber);
        }

        Log.d(TAG, ": getOrMakeMessageRoom : NEW");

        if (chkRoom == null) {
            long newRoomIdx;
            // udg and lbg rooms are created with mCallNumber as the room number, an empty group
            // number and mRoomNumber as the udg room number. Other types go through the
            // five-argument insertMessageRoom, where only "group" rooms get a group number.
            if (mRoomType.equals("udg") || mRoomType.equals("lbg")) {
                newRoomIdx = insertUdgMessageRoom(mOwner, mRoomType, mCallNumber, "", mRoomNumber, mPttRoomId);
            } else {
                newRoomIdx = insertMessageRoom(mOwner, mRoomType, mRoomNumber,
                        mRoomType.equals("group") ? mRoomNumber : null, mPttRoomId);
            }

            Log.d(TAG, ": getOrMakeMessageRoom : NEW : " + newRoomIdx);
            // The new row is re-read by its id so that the caller gets the stored room, with its
            // idx.
            chkRoom = messageRoomDao().findMessageRoomByRoomIdx(mOwner, newRoomIdx);
        } else {
            Log.d(TAG, ": getOrMakeMessageRoom : PID : " + mPttRoomId);
            Log.d(TAG, ": getOrMakeMessageRoom : RID : " + chkRoom.getIdx());

            // An existing room's PTT room id is overwritten with the given one. When mPttRoomId is
            // null, the stored id is set to null too.
            chkRoom.setPttRoomId(mPttRoomId);
            messageRoomDao().updateMessageRoom(chkRoom);
        }

        // This runs on every call, including receives on the insert thread, so AppShare ends up
        // describing the room of the most recent call.
        AppShare.setMessageRoomIndex(chkRoom.getIdx());
        AppShare.setMessageRoomType(chkRoom.getRoomType());
        AppShare.setMessageRoomId(chkRoom.getPttRoomId());

        return chkRoom;
    }

    /**
     * Returns the first room with this owner, type and number whose PTT room id is null. When
     * there is none, it returns the room at tempRoomIdx, which can be null if no row has that
     * index.
     */
    private MessageRoom chkEmptyMessageRoomExists(String mOwner, String mRoomType, String mRoomNumber) {
        MessageRoom emptyRoom = null;
        List<MessageRoom> tmpList = messageRoomDao().findMessageRoomsByRoomTypeAndRoomNumber(mOwner, mRoomType, mRoomNumber);
        Log.d(TAG, "ChatMessageToolImpl : chkEmptyMessageRoomExists : messagerooms :  " + tmpList.size());

        if (tmpList != null && tmpList.size() > 0) {
            for (MessageRoom roomFor : tmpList) {
                if (roomFor.getPttRoomId() == null) {
                    emptyRoom = roomFor;
                    break;
                }
            }
        }
        if (emptyRoom == null) {
            emptyRoom = messageRoomDao().findMessageRoomByRoomIdx(mOwner, this.tempRoomIdx);
        }

        return emptyRoom;
    }

    @Override
    public Long insertMessageRoom(String mOwner, String mRoomType, String mRoomNumber) {
        MessageRoom msgRoom = new MessageRoom();
        // Only "group" rooms get their number copied into tgId. The equals call is on the literal,
        // so a null type is simply not a group.
        if ("group".equals(mRoomType))
            msgRoom.setTgId(mRoomNumber);

        msgRoom.setCol(mOwner, mRoomType, mRoomNumber);

        long result = messageRoomDao().insertMessageRoom(msgRoom);
        return result;
    }

    /**
     * Same as the three-argument form but also passes a group room number to setCol; no tgId is
     * set here.
     */
    public Long insertMessageRoom(String mOwner, String mRoomType, String mRoomNumber, String mGrpRoomNumber) {
        MessageRoom msgRoom = new MessageRoom();
        msgRoom.setCol(mOwner, mRoomType, mRoomNumber, mGrpRoomNumber);

        long result = messageRoomDao().insertMessageRoom(msgRoom);
        return result;
    }

    /**
     * This is the form getOrMakeMessageRoom uses for private and group rooms, so the PTT room id
     * is stored when the room is created.
     */
    public Long insertMessageRoom(String mOwner, String mRoomType, String mRoomNumber, String mGrpRoomNumber, String mPttRoomId) {
        MessageRoom msgRoom = new MessageRoom();
        msgRoom.setCol(mOwner, mRoomType, mRoomNumber, mGrpRoomNumber, mPttRoomId);

        long result = messageRoomDao().insertMessageRoom(msgRoom);
        return result;
    }

    @Override
    public Long insertUdgMessageRoom(
            String mOwner, String mRoomType, String mRoomNumber, String mGrpRoomNumber, String mUdgRoomNumber, String pttRoomId
    ) {
        // All six values go to setUdgCol, and the method returns the row id from the insert.
        MessageRoom msgRoom = new MessageRoom();
        msgRoom.setUdgCol(mOwner, mRoomType, mRoomNumber, mGrpRoomNumber, mUdgRoomNumber, pttRoomId);

        long result = messageRoomDao().insertMessageRoom(msgRoom);
        return result;
    }

    @Override
    public boolean deleteMesaages(Long lastClickedMsgIdx) {
        return false;
    }


    /** File Receive Case
     * Show FileName & Size & [Progressbar] of initial status on MsgView
     */
    @Override
    public ChatMessage downLoadFileMessageReceived(ChatMessage message) {
        Log.d(TAG, ": downLoadFileMessageReceived : FNM : " + message.getFileName());
        Log.d(TAG, ": downLoadFileMessageReceived : TXT : " + message.getContentText());
        Log.d(TAG, ": downLoadFileMessageReceived : FPT : " + message.getFileFullPath());
        Log.d(TAG, ": downLoadFileMessageReceived : SIZ : " + message.getFileSize());

        // Only the manager's state changes here. The database row is left as insertChatMessage
        // wrote it, with the path built by downloadPathOf.
        mChatMessageManager.setOnDownLoading(true);

        // After Insert Saved Message, Save to get the file full path from Service.
        mChatMessageManager.setDownLoadingChatMsg(message);

        return message;
    }


    @Override
    public ChatMessage modifyFileMessageAfterDownLoad(ChatMessage message) {
        // The downloaded path is consumed once. When it is set, it replaces the content path and
        // is then cleared, so a later message cannot pick up the same path. When it is null, the
        // message comes back unchanged. Nothing is written to the database here.
        String filePathDownLoaded = mChatMessageManager.getFilePathDownLoaded();

        if (filePathDownLoaded != null) {
            Log.d(TAG, "modifyFileMessage: " + filePathDownLoaded);
            Log.d(TAG, "modifyFileMessage: " + message.getContentPath());


            message.setContentPath(filePathDownLoaded);


            Log.d(TAG, "modifyFileMessage: " + message.getContentPath());

            mChatMessageManager.setFilePathDownLoaded(null);
        }


        return message;
    }


    @Override
    public void insertMyChatMessage(IpgP929ChatMessage chatMessage, ChatState requestStatus) {

        Log.d(TAG, ": insertMyChatMessage: STA : " + requestStatus.toString());
        Log.d(TAG, ": insertMyChatMessage: RID : " + chatMessage.getPTTRoomID());
        Log.d(TAG, ": insertMyChatMessage: TXT : " + chatMessage.getText());
        Log.d(TAG, ": insertMyChatMessage: MSG TYPE : " + chatMessage.getPttMessageType());

        // Every state other than Delivered is ignored, so nothing is stored for it.
        if (requestStatus == ChatState.Delivered) {

            String mOwner = svm.getString("mOwner");
            // For all four types, the room number is the request URI with its first four
            // characters cut off.
            String mRoomNumber = chatMessage.getRequestUri().substring(4);
            String mRoomId = chatMessage.getPTTRoomID();

            Log.d(TAG, ": insertMyChatMessage: OWN : " + mOwner);
            Log.d(TAG, ": insertMyChatMessage: RMN : " + mRoomNumber);
            Log.d(TAG, ": insertMyChatMessage: RID : " + mRoomId);

            int calltype = chatMessage.getPttMessageType();
            //private
            boolean isPrivateType = IpgP929_Utils.isPrivateMessageType(calltype);
            //PDG
            boolean isGroupType = IpgP929_Utils.isPDGMessageType(calltype);
            //UDG
            boolean isUdgType = IpgP929_Utils.isUDGMessageType(calltype);
            //LBG
            boolean isLbgType = IpgP929_Utils.isLBGMessageType(calltype);

            Log.d(TAG, ": insertMyChatMessage: isPrivateType : " + isPrivateType);
            Log.d(TAG, ": insertMyChatMessage: isGroupType   : " + isGroupType);
            Log.d(TAG, ": insertMyChatMessage: isUdgType     : " + isUdgType);
            Log.d(TAG, ": insertMyChatMessage: isLbgType     : " + isLbgType);

            MessageRoom chkRoom = null;
            // Private and group rooms are found by room number and type; udg and lbg rooms are
            // found by their tgId. Any type that is not private, group or udg is looked up as lbg.
            if (isPrivateType || isGroupType) {
                chkRoom = messageRoomDao().findMessageRoomByRoomNumber(mOwner, mRoomNumber, isPrivateType ? "private" : "group");
            } else {
                String roomType;

                if (isUdgType)
                    roomType = "udg";
                else
                    roomType = "lbg";

                chkRoom = messageRoomDao().findMessageRoomByTypeAndTgId(mOwner, roomType, mRoomNumber);
            }
            // With no matching room the sent message is not stored, because this path never
            // creates a room.
            if (chkRoom == null) {
                return;
            }
            // The room type is checked in the order private, group, udg, lbg; a type that is none
            // of these is labeled "private".
            String mRoomType;
            if (isPrivateType)
                mRoomType = "private";
            else {
                if (isGroupType)
                    mRoomType = "group";
                else if (isUdgType)
                    mRoomType = "udg";
                else if (isLbgType)
                    mRoomType = "lbg";
                else
                    mRoomType = "private"; // anycase

            }


            ChatMessage insertChatMsg = new ChatMessage();
            // The row starts as a text message: type 1, an empty content path, and empty file
            // name, size and full path. The calling group id goes in as the second field.
            insertChatMsg.setColumns(
                    mOwner,
                    chatMessage.getCallingGroupId(),
                    1,
                    chatMessage.getText(),
                    "",
                    new Date(chatMessage.getTime()),
                    chatMessage.getRequestUri(),
                    chatMessage.getFromUri(),
                    false,
                    mRoomType,
                    chkRoom.getIdx(),
                    chatMessage.getCallingUserId(),

                    "",
                    "",
                    "",
                    chatMessage.getPTTMessageID(),
            chatMessage.getPTTRoomID()
            );


            Log.d(TAG, ": insertMyChatMessage: mOwner " + insertChatMsg.getOwner());
            Log.d(TAG, ": insertMyChatMessage: getPttMessageType :  " + insertChatMsg.getPttMessageType());

            // Send File Case Do modify File Message After Send File End,
            //              Change Chat Message Type File Type (text -> image,audio,video) etc.
            // Send File Case & Content Path is not null. Indicate File Type(text -> image,audio,video,etc)  && Location Where the File saved.
            if (IpgP929_MessageManager.getInstance().isFileType(chatMessage.getPttMessageType()))
                insertChatMsg = getMessageType(insertChatMsg);

            Log.d(TAG, ": insertMyChatMessage: getRoomIdx    : " + insertChatMsg.getRoomIdx());
            Log.d(TAG, ": insertMyChatMessage: getPttRoomId  : " + insertChatMsg.getPttRoomId());
            Log.d(TAG, ": insertMyChatMessage: getContentText: " + insertChatMsg.getContentText());
            Log.d(TAG, ": insertMyChatMessage: getFileName   : " + insertChatMsg.getFileName());


            // The row is re-read by its new id so that the room update below uses the stored idx
            // and insert date.
            long result = messageDao().insertChatMessage(insertChatMsg);
            Log.d(TAG, ": insertMyChatMessage: result   : " + result);

            insertChatMsg = messageDao().findMessageByIdx(mOwner, result);
            // 메세지룸, 최신 메세지 정보로 업데이트.
            chkRoom.setLastChgDate(insertChatMsg.getInsDate());
            chkRoom.setLastMessageIdx(insertChatMsg.getIdx());
            chkRoom.setLastMsg(insertChatMsg.getContentText());

            // This path takes the room's message ids from getMessageId, while insertMessage uses
            // getPTTMessageID.
            chkRoom.setMessageId(chatMessage.getMessageId());
            chkRoom.setDnMessageId(chatMessage.getMessageId());

            messageRoomDao().updateMessageRoom(chkRoom);

        }

    }


    /** File Send Case
     * Modify Message Type (text -> image, audio, video) & SetFileNameSize at MsgView.
     */
    public ChatMessage getMessageType(ChatMessage insertChatMsg) {
        // Reads the pending file that the manager keeps for this room index. Any
        // NullPointerException in the block is swallowed, and the message is returned as it stood.
        // For example, with no pending file for the room, it comes back unchanged as type 1.
        try {
            ChatMessage chatMessage = mChatMessageManager.getFileForMessageByRoomIdx(insertChatMsg.getRoomIdx());
            String filePath = chatMessage.getFileFullPath();

            filePath.toLowerCase();
            Log.d(TAG, ": modifySendingFileMessage: filePath: " + filePath);
            if (filePath != null) {
                // The path is lowercased only for extension matching, so "PIC.JPG" gives 2. The
                // content path keeps the original case.
                String str = filePath.toLowerCase();
                String[] imgExts = {"jpg", "jpeg", "bmp", "png"};
                String[] audioExts = {"mp3"};
                String[] videoExts = {"mp4", "m4v"};

                int fileType = 5;
                for (String imgExt : imgExts) {
                    if (str.endsWith("." + imgExt)) {
                        fileType = 2;
                        break;
                    }
                }
                for (String audioExt : audioExts) {
                    if (str.endsWith("." + audioExt)) {
                        fileType = 3;
                        break;
                    }
                }
                for (String videoExt : videoExts) {
                    if (str.endsWith("." + videoExt)) {
                        fileType = 4;
                        break;
                    }
                }

                insertChatMsg.setPttMessageType(fileType);

                // After Modify DB,
                //  Set Non Type or Inform Modify Finish to System.Clear fileForMessage in Message Manager.
                mChatMessageManager.setTypeOfSendingFile(null);

                Log.d(TAG, ": modifySendingFileMessage: [ #### fileType ####] " + fileType);
                insertChatMsg.setContentPath(filePath);

                String[] fileInfo;
                fileInfo = FileUtils.getFileInfo(filePath);
                String orgFilePath = filePath;
                int index = orgFilePath.lastIndexOf("/");
                String fileName;
                // The name is whatever follows the last slash, and only when that slash is past
                // index 0. For example, "/sd/a.png" gives "a.png", while "/a.png" (slash at index
                // 0) and a path with no slash both give "".
                if (index > 0) fileName = orgFilePath.substring(index + 1);
                else fileName ="";
                // The size is the second element of FileUtils.getFileInfo, stored as a string.
                String fileSize = fileInfo[1];

                Log.d(TAG, ": modifySendingFileMessage fileName : " + fileName);
                Log.d(TAG, ": modifySendingFileMessage fileSize : " + fileSize);

                insertChatMsg.setFileName(fileName);
                insertChatMsg.setFileSize(fileSize);
                // The full path points into the download folder even for a file being sent, while
                // the content path keeps the sender's own path.
                insertChatMsg.setFileFullPath(Application.getInstance().getDownloadFolder() + "/" + fileName);
                Log.d(TAG, ": modifySendingFileMessage: " + insertChatMsg.getContentPath());

                // Removing the pending entry stops a later file send in the same room from reusing
                // this file's data.
                mChatMessageManager.removeFileForMessage(insertChatMsg.getRoomIdx());
            } else {
                insertChatMsg.setPttMessageType(1);
            }

        } catch (NullPointerException e) {
        }
        Log.d(TAG, "modifySendingFileMessage ");


        return insertChatMsg;
    }


    @Override
    public boolean clickMessageOnCallTab(Context context, int calltype,
                                         String getUasUri, String phoneNo) {

        // Returns true when the tap was handled: after the self-message toast, or after a room was
        // opened or requested. It returns false for a null number, for "#" or "##" (dial only), or
        // when no usable number is found.
        Log.d(TAG, "clickMessageOnCallTab() " + phoneNo);

        //편의를 위한 변수 설정
        String mOwner = svm.getOwner();

            String callType;

            //수신 번호가 오너와 같은지 확인
        	//메시지에서는 오너 본인의 번호로 메시지를 보낼 수 없도록 하기 위함
            boolean isPrivateType = IpgP929_Utils.isPrivateMessageType(calltype);
            // The owner check runs before the null check; equals on a null phoneNo is simply
            // false, so a null number goes on to the return below.
            if (isPrivateType && mOwner.equals(phoneNo)) {
                AppShare.toast(R.string.toast_error_wrong_owner_message);

                return true;
            }



            if (phoneNo == null) return false;
            else if (phoneNo.equals("#") || phoneNo.equals("##")) {
                Log.d(TAG, ": clickMessageOnCallTab : DIAL ONLY : " + phoneNo);
                return false;
            }
            boolean isGroupCall = IpgP929_Utils.isPDGMessageType(calltype);
            boolean isUdgCall = IpgP929_Utils.isUDGMessageType(calltype);
            boolean isLbgCall = IpgP929_Utils.isLBGMessageType(calltype);

            Log.d(TAG, ": clickMessageOnCallTab : isPrivate   : " + isPrivateType);
            Log.d(TAG, ": clickMessageOnCallTab : isGroupCall : " + isGroupCall);
            Log.d(TAG, ": clickMessageOnCallTab : isUdgCall   : " + isUdgCall);
            Log.d(TAG, ": clickMessageOnCallTab : isLbgType   : " + isLbgCall);

            String fullNumber = null;
            ArrayList<String> udgCallList = null;
            // For udg, a number starting with "A" (for example "A0001") is used as it is. A number
            // of two characters or fewer, such as "12", ends with false. Any longer number, such
            // as "1234", is accepted only while CallShare holds a udg call list.
            if (isUdgCall) {
                callType = "udg";
                // The room type in AppShare is set before the number is validated, so it stays
                // changed even when the method then returns false.
                AppShare.setRoomType(callType);

                if (phoneNo.startsWith("A")) {
                    fullNumber = phoneNo;   // 메세지 룸에 UDG NUMBER 'A0001'가 들어가야함.

                } else {
                    if (phoneNo.length() <= 2) {
                        fullNumber = null;
                    } else {
                        udgCallList = CallShare.getUdgCallNumber();

                        if (udgCallList != null) {
                            String tmpList = udgCallList + "";

                            Log.d(TAG, ": clickMessageOnCallTab : UDG SIZE : " + udgCallList.size());
                            Log.d(TAG, ": clickMessageOnCallTab : UDG LENG : " + tmpList.length());
                            Log.d(TAG, ": clickMessageOnCallTab : UDG : " + udgCallList);

                            fullNumber = phoneNo;
                        } else fullNumber = null;
                    }
                }
            } else if (isLbgCall) {
                // lbg uses the same number rules as udg, including the same udg call list from
                // CallShare.
                callType = "lbg";
                AppShare.setRoomType(callType);

                if (phoneNo.startsWith("A"))
                    fullNumber = phoneNo;
                else {
                    if (phoneNo.length() <= 2) {
                        fullNumber = null;
                    } else {
                        udgCallList = CallShare.getUdgCallNumber();

                        if (udgCallList != null) {
                            String tmpList = udgCallList + "";

                            Log.d(TAG, ": clickMessageOnCallTab : UDG SIZE : " + udgCallList.size());
                            Log.d(TAG, ": clickMessageOnCallTab : UDG LENG : " + tmpList.length());
                            Log.d(TAG, ": clickMessageOnCallTab : UDG : " + udgCallList);

                            fullNumber = phoneNo;
                        } else fullNumber = null;
                    }
                }
            }
            else {
                // Group and private numbers need no other check and are used exactly as given.
                if (isGroupCall) {
                    AppShare.setRoomType("group");
                    callType = "group";
                } else {
                    AppShare.setRoomType("private");
                    callType = "private";
                }

                fullNumber = phoneNo;
            }

            if (fullNumber == null) {
                Log.d(TAG, ": clickMessageOnCallTab : fullNumber == null ");
                return false;
            }

            Log.d(TAG, ": clickMessageOnCallTab : fullNumber       : " + fullNumber);


            MessageRoom messageRoom = DbShare.findMessageRoom(mOwner, callType, fullNumber);

            //방이 존재하는 경우
            if (messageRoom != null && messageRoom.getPttRoomId() != null) {
                // mCallNumber is null here. Since this room is found by its PTT room id, the
                // create branch in getOrMakeMessageRoom is not reached on this path.
                MessageRoom chkRoom = getOrMakeMessageRoom(mOwner, callType, null, fullNumber, messageRoom.getPttRoomId());
                Log.d(TAG, ": clickMessageOnCallTab : getIdx       : " + chkRoom.getIdx());
                Log.d(TAG, ": clickMessageOnCallTab : getPttRoomId : " + chkRoom.getPttRoomId());
                Log.d(TAG, ": clickMessageOnCallTab : getLastMsg   : " + chkRoom.getLastMsg());
                Log.d(TAG, ": clickMessageOnCallTab : getRoomNumber: " + chkRoom.getRoomNumber());
                AppShare.setMessageRoom(chkRoom);
                // tempRoomIdx is set after the room is published to AppShare, so
                // chkEmptyMessageRoomExists can fall back to this room.
                this.tempRoomIdx = chkRoom.getIdx();
                // Page 41 is opened with the PTT room id of the room found by DbShare.
                MainFragmentChanger.getInstance().setPageWithInfo(MainActivity.getMActivity(), 41, messageRoom.getPttRoomId());

            } else {
                //방이 없는 경우 (async)
                MainActivity mainActivity = MainActivity.getMActivity();
                if (mainActivity != null) {
                    final String roomType = callType;
                    final String roomNumber = fullNumber;
                    // Asks MainActivity for a room id for this type, number and udg call list
                    // (null for non-udg/lbg calls or "A" numbers). The callback gets a result
                    // flag, a result code and the room id.
                    mainActivity.reqRoomId(IpgP929_Utils.getPttList(roomType, roomNumber, IpgP929_Utils.generateArrayListToString(udgCallList)), IpgP929_Utils.getMessageType(roomType), (result, resultCode, roomId) -> {
                        Log.d(TAG, "messageFileSendWithRoomId() | result " + result + ", roomId " + roomId);
                        if (result) {
                            // On success, the new room id is stored on an existing room or on a
                            // new room, and then page 41 opens with it.
                            MessageRoom chkRoom = getOrMakeMessageRoom(mOwner, roomType, null, roomNumber, roomId);
                            Log.d(TAG, ": clickMessageOnCallTab : getIdx       : " + chkRoom.getIdx());
                            Log.d(TAG, ": clickMessageOnCallTab : getPttRoomId : " + chkRoom.getPttRoomId());
                            Log.d(TAG, ": clickMessageOnCallTab : getLastMsg   : " + chkRoom.getLastMsg());
                            Log.d(TAG, ": clickMessageOnCallTab : getRoomNumber: " + chkRoom.getRoomNumber());
                            AppShare.setMessageRoom(chkRoom);
                            this.tempRoomIdx = chkRoom.getIdx();
                            MainFragmentChanger.getInstance().setPageWithInfo(MainActivity.getMActivity(), 41, chkRoom.getPttRoomId());

                        } else{
                            // A failed request only shows a generic error toast; no room is
                            // created.
                            IpgP929_Toast.customToast(context, "알 수 없는 오류가 발생하였습니다.", Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {
                    IpgP929_Toast.customToast(context, "알 수 없는 오류가 발생하였습니다.", Toast.LENGTH_SHORT).show();
                }
            }

            // Returns true even while the room id request is still pending, or after it has
            // failed.
            return true;
        }

    public void insertRoomDataAfterMakeContactGroup(AppRoomId appRoomId) {
        Log.d(TAG, "insertRoomAfterMakeContactGroup()");

        if (appRoomId != null) {
            final String mOwner = svm.getString("mOwner");
            // The room number is the member count as a string; for example, four users give "4".
            final String roomNumber = "" + appRoomId.userList.size();
            RoomType roomTypeEnum = RoomType.fromInt(appRoomId.roomType);
            // A non-UDG room type is logged as an error, but the room is still created.
            if (roomTypeEnum != RoomType.UDG)
                Log.e(TAG, "roomType is not udg");
            String roomType = roomTypeEnum.toString();
            // PDG is stored as "group"; every other type keeps the enum's toString name.
            if (roomTypeEnum == RoomType.PDG)
                roomType = "group";
            final String roomTypeString = roomType;

            IpgP929_Utils.sortArrayList(appRoomId.userList, mOwner);
            final String userList = IpgP929_Utils.generateArrayListToString(appRoomId.userList);
            final String udgRoomNumber = mOwner;

            // The owner becomes the room number, the member count becomes the group number, and
            // tgId and roomId fill the udg room number and PTT room id.
            insertUdgMessageRoom(mOwner, roomTypeString, udgRoomNumber, roomNumber, appRoomId.tgId, appRoomId.roomId);
            // Afterwards, every room of this owner with the given tgId is updated with the member
            // count and the sorted member list string.
            messageRoomDao().updateRoomNumberForTgId(mOwner, roomNumber, userList, appRoomId.tgId);
        }
    }
}
