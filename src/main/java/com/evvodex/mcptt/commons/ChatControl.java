/*
 * Synchronises the owner's chat rooms between the server's chat list and the local database, and
 * asks the server for any missing history. onGetChatList parses the JSON list and matches each
 * server room to a stored room by room id. Rooms the app lacks and whose time counts as new are
 * inserted, and their history is requested. Known rooms whose stored last message id differs from
 * the server's are asked for history starting at the local id. insertMessageRoom and the private
 * helpers map server room types 0 to 3 onto stored room fields, and checkChatHistory requests
 * history for a single room on demand.
 */
package com.evvodex.mcptt.commons;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.data.ChatListItemVO;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.database.entities.MessageRoom;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ChatControl {
    private static final String TAG = ChatControl.class.getSimpleName();

    /**
     * All JSON items are read before any database insert or server request, so a JSONException
     * while reading chatList ends the method before any room is inserted or requested.
     */
    public static void onGetChatList(IpgP929 p929, boolean response, String chatList, PTTDataBase db, SettingValuesManager tbSettingValuesManager) {

        String ownerPttNumber = tbSettingValuesManager.getOwner();
        ArrayList<ChatListItemVO> chatListItemVOS = new ArrayList<ChatListItemVO>();

        // get owner's rooms saved in local db
        List<MessageRoom> messageRooms = db.messageRoomDao().findAllMessageRooms2(ownerPttNumber);

        // get all rooms from server and compare them with saved rooms
        try {
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            JSONArray jsonArray = new JSONArray(chatList);

            for (int i = 0; i < jsonArray.length(); i++) {

                ChatListItemVO chatListItemVO = gson.fromJson(jsonArray.get(i).toString(), ChatListItemVO.class);
                chatListItemVOS.add(chatListItemVO);
            }

            // The clone is shallow: both lists hold the same item objects, so removing a matched
            // item from the copy works, and a later setMsgId on an item is also seen through
            // notMatchingItems.
            ArrayList<ChatListItemVO> insertingChatListItemVOS = (ArrayList<ChatListItemVO>) chatListItemVOS.clone();
            ArrayList<ChatListItemVO> notMatchingItems = new ArrayList<>();


            for (int i = 0; i < chatListItemVOS.size(); i++) {
                ChatListItemVO item = chatListItemVOS.get(i);

                // When the DAO returns null, no server room is matched, so every room is treated
                // as missing and passes through the new-room loop.
                int messageRoomsSize = 0;
                if (messageRooms != null) {
                    messageRoomsSize = messageRooms.size();
                }

                for (int j = 0; j < messageRoomsSize; j++) {
                    MessageRoom room = messageRooms.get(j);

                    if (item.getRoomId().equals(room.getPttRoomId())) {

                        long lastIdx = room.getLastMessageIdx();
                        // Loads the message the stored room records as its last one, so its id can
                        // be compared with the server's last message id for this room.
                        ChatMessage chatMessage = db.chatMessageDao().findMessageByIdx(tbSettingValuesManager.getOwner(), lastIdx);

                        // remove item from insertingChatList ( request chat history with msg id in local db. )
                        insertingChatListItemVOS.remove(item);

                        // If that stored message cannot be found, the room is neither inserted nor
                        // requested; it only drops out of the inserting list.
                        if(chatMessage != null){
                            // Example: the server reports msg id B and the local last message is
                            // A, so the item's id becomes A and it is queued for a history request
                            // from A.
                            if (!item.getMsgId().equals(chatMessage.getPttMessageId())) {
                                // server's last message differs from the local one: request history from the local msg id
                                item.setMsgId(chatMessage.getPttMessageId());
                                notMatchingItems.add(item);
                            }
                        }
                        // item is already exist in this app.
                        // next item
                        break;
                    }
                }
            }

            // if there is server room that is not in app's room list. - get chat history
            for (ChatListItemVO item : insertingChatListItemVOS) {
                Log.d(TAG, "flow im req chat history for missing room " + item.getRoomId());
                // Rooms that isNewMsg rejects for their time are skipped completely: no room row,
                // no history request and no member request.
                if(!tbSettingValuesManager.isNewMsg(item.getTime())){
                    Log.d(TAG, "flow im ignore old room " + item.getRoomId());
                    continue;
                }
                // insert room
                insertMessageRoom(p929, db, ownerPttNumber, item);

                //request chat history
                String roomId = item.getRoomId();
                // A null start id is passed for new rooms, unlike the loop for known rooms, which
                // passes the local last message id.
                String startMsgId = null;
                p929.getChatHistory(roomId, startMsgId);

                int roomType = item.getRoomType();

                if (isUdg(roomType) || isLbg(roomType)) {
                    getRoomMember(p929, item.getRoomId());
                }

            }

            // if there is server room that is in app's room list. - get chat history
            for (ChatListItemVO item : notMatchingItems) {
                // request chat history.
                Log.d(TAG, "flow im req chat history for prev room " + item.getRoomId());
                String roomId = item.getRoomId();
                // This is the local last message id written into the item during matching, not the
                // id the server sent.
                String startMsgId = item.getMsgId();
                p929.getChatHistory(roomId, startMsgId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a MessageRoom from one server chat list item, requests members for lbg and udg rooms,
     * and returns whatever the DAO's insert returns.
     */
    public static long insertMessageRoom(IpgP929 p929, PTTDataBase db, String owner, ChatListItemVO item) {
        MessageRoom room = new MessageRoom();
        room.setOwner(owner);
        room.setLastChgDate(item.getCrteDate());
        room.setRoomName(getRoomName(item));
        room.setRoomType(getRoomType(item.getRoomType()));
        room.setPttRoomId(item.getRoomId());
        room.setLastMsg(item.getContent());

        room.setTgId(item.getTgId());

        // The server item's message id becomes the room's downloaded message id, which both
        // checkChatHistory variants compare against.
        room.setDnMessageId(item.getMsgId());
        // For a private room this is the other party, for example owner 1001, sender 1001 and
        // receiver 1002 give 1002.
        room.setRoomNumber(getRoomNumber(owner, item)); // item's room number

        if (isUdg(item.getRoomType()) || isLbg(item.getRoomType())) {
            // request room members for lbg/udg rooms
            getRoomMember(p929, item.getRoomId());
        }

        return db.messageRoomDao().insertMessageRoom(room);
    }


    /**
     * Sends nothing when p929 is null or when roomId is null or empty.
     */
    public static void getRoomMember(IpgP929 p929, String roomId) {
        boolean startGetRoomMember = p929 != null;
        startGetRoomMember &= !TextUtils.isEmpty(roomId);

        if (startGetRoomMember) {
            p929.getRoomMember(roomId);
        }
    }


    // requests chat history unless the given message id is already the room's downloaded message id
    public static void checkChatHistory(IpgP929 p929, PTTDataBase db, String roomId, String lastChatMessageId) {
        if (p929 == null || TextUtils.isEmpty(roomId) || db == null) {
            return;
        }

        // The room lookup uses the app-wide own PTT number, whereas onGetChatList uses the owner
        // held in the settings manager.
        String ownerPttNumber = AppShare.getMyPttNumber();
        MessageRoom messageRoom = db.messageRoomDao().getRoomInfoWithRoomId(ownerPttNumber, roomId);
        // A request is made only for a stored room, and it is skipped only when a non-empty
        // lastChatMessageId equals the stored downloaded id; for example, with stored id M5, M5
        // sends nothing, M6 requests from M6, and an empty id always requests.
        boolean startGetAllRoomInfo = messageRoom != null
                && (!TextUtils.isEmpty(lastChatMessageId) && lastChatMessageId.equals(messageRoom.getDnMessageId()) ? false : true);

        if (startGetAllRoomInfo) {
            p929.getChatHistory(roomId, lastChatMessageId);

        }
    }

    /**
     * This variant takes no message id: it compares the stored downloaded id with the stored
     * message id and, when they differ, requests history starting from the stored message id.
     */
    public static void checkChatHistory(IpgP929 p929, PTTDataBase db, String roomId) {
        if (p929 == null || TextUtils.isEmpty(roomId) || db == null) {
            return;
        }

        String ownerPttNumber = AppShare.getMyPttNumber();
        MessageRoom messageRoom = db.messageRoomDao().getRoomInfoWithRoomId(ownerPttNumber, roomId);
        // getDnMessageId must be non-null here, because equals is called on it.
        boolean startGetAllRoomInfo = messageRoom != null
                && (messageRoom.getDnMessageId().equals(messageRoom.getMessageId()) ? false : true);

        if (startGetAllRoomInfo) {
            p929.getChatHistory(roomId, messageRoom.getMessageId());

        }
    }

    /**
     * Private and gdg rooms get an empty name, and lbg and udg rooms are named after the item's
     * sender; any other type, or a null item, gives "none".
     */
    private static String getRoomName(ChatListItemVO item) {
        if (item == null) {
            return "none";
        }

        String roomName = "none";
        int roomType = item.getRoomType();

        if (roomType == 0) { // private
            roomName = "";
        } else if (roomType == 1) { // gdg
            roomName = "";
        } else if (roomType == 2) { // lbg
            roomName = item.getSender();
        } else if (roomType == 3) { // udg
            roomName = item.getSender();
        }

        return roomName;
    }

    /**
     * Private rooms get the participant who is not the owner, gdg rooms get the tgId, and lbg and
     * udg rooms get "0"; other types and a null item give "none". owner must be non-null for
     * private rooms.
     */
    private static String getRoomNumber(String owner, ChatListItemVO item) {

        if (item == null) {
            return "none";
        }

        String roomNumber = "none";
        int roomType = item.getRoomType();

        if (roomType == 0) { // private
            roomNumber = owner.equals(item.getSender()) ? item.getReceiver() : item.getSender();
        } else if (roomType == 1) { // gdg
            roomNumber = item.getTgId();
        } else if (roomType == 2) { // lbg
            roomNumber = "0";
        } else if (roomType == 3) { // udg
            roomNumber = "0";
        }

        return roomNumber;
    }

    // maps room type 0 to 3 to its name, anything else to "none"
    private static String getRoomType(int roomType) {
        if (roomType == 0) { // private
            return "private";
        } else if (roomType == 1) { // gdg
            return "group";
        } else if (roomType == 2) { // lbg
            return "lbg";
        } else if (roomType == 3) { // udg
            return "udg";
        }
        return "none";
    }

    /**
     * Room type 2 is lbg, matching getRoomType and getRoomNumber.
     */
    private static boolean isLbg(int roomType) {
        return roomType == 2;
    }

    private static boolean isUdg(int roomType) {
        return roomType == 3;
    }
}
