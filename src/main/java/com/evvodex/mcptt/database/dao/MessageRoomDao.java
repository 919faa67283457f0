/*
 * Declares the message-room storage operations: insert, update, delete, and lookups by tgId, room
 * number, room id, member hash or index. Most of them are scoped by an owner string. The one
 * concrete method chains two abstract deletes, first the room row and then its messages, keyed by
 * the room's idx. Single lookups return one MessageRoom, list lookups return lists, and
 * findAllMessageRooms returns LiveData.
 */
package com.evvodex.mcptt.database.dao;

import androidx.lifecycle.LiveData;

import com.evvodex.mcptt.database.entities.MessageRoom;

import java.util.Date;
import java.util.List;

/**
 * Data Access Object for message rooms
 */

public abstract class MessageRoomDao {

    public abstract long insertMessageRoom(com.evvodex.mcptt.database.entities.MessageRoom messageRoom);

    public abstract void updateMessageRoom(com.evvodex.mcptt.database.entities.MessageRoom messageRoom);

    /**
     * The idx is read from the passed entity after the room delete, so the object must already
     * carry the stored idx for its messages to be matched.
     */
    public void deleteAllMessageOfMessageRoom(com.evvodex.mcptt.database.entities.MessageRoom messageRoom) {
        deleteMessageRoom(messageRoom);
        deleteAllMessagesOfMessageRoom(messageRoom.getIdx());
    }

    /**
     * Protected, so callers outside subclasses reach it only through
     * deleteAllMessageOfMessageRoom.
     */
    protected abstract void deleteAllMessagesOfMessageRoom(long roomId);

    public abstract void deleteMessageRoom(com.evvodex.mcptt.database.entities.MessageRoom messageRoom);


    /**
     * Observable form of the owner's room list; findAllMessageRooms2 below returns the same kind
     * of list directly for synchronous use.
     */
    public abstract LiveData<List<com.evvodex.mcptt.database.entities.MessageRoom>> findAllMessageRooms(String owner);

    public abstract List<com.evvodex.mcptt.database.entities.MessageRoom> findAllMessageRooms2(String owner);

    public abstract com.evvodex.mcptt.database.entities.MessageRoom findMessageRoomByTgId(String owner, String tgid);

    public abstract com.evvodex.mcptt.database.entities.MessageRoom findMessageRoomByRoomIdx(String owner, long idx);

    public abstract com.evvodex.mcptt.database.entities.MessageRoom findMessageRoomByTypeAndTgId(String owner, String messageRoomType, String tgid);

    public abstract List<com.evvodex.mcptt.database.entities.MessageRoom> getAll(String owner, String messageRoomType);


    public abstract com.evvodex.mcptt.database.entities.MessageRoom getRoomInfoWithRoomId(String owner, String roomId);

    /**
     * Unlike the three-argument overload further down, this form takes no owner.
     */
    public abstract com.evvodex.mcptt.database.entities.MessageRoom findMessageRoomByRoomNumberAndPttRoomId(String roomNum, String pttRoomId);

    /**
     * Returns only the room's idx as a long rather than the whole entity.
     */
    public abstract long findRoomIdxByRoomNumber(String pttRoomNum, String pttRoomId);

    public abstract com.evvodex.mcptt.database.entities.MessageRoom findMessageRoomByRoomNumberAndPttRoomId(String owner, String roomNum, String pttRoomId);

    public abstract List<com.evvodex.mcptt.database.entities.MessageRoom> getRoomInfoWithMembers(String owner, String participants);

    public abstract List<com.evvodex.mcptt.database.entities.MessageRoom> findMessageRoomByMembersHash(String owner, String hash);

    /**
     *  Update Message Room Info
     */
    public abstract void updateRoomIdForIdx(long idx, String roomId);

    public abstract void updateMessageIdEmpty(String roomId);

    public abstract void updateRoomLastReadMessageIdxForIdx(long idx);

    /**
     * The two updateMessageData overloads differ by argument count: one takes a new room number
     * and type, the other a room id.
     */
    public abstract void updateMessageData(String owner, String newRoomNumber, String roomType, Date updateAt);

    public abstract void updateMessageData(String owner, String roomId, Date updateAt);
    public abstract void updateRoomNumberForRoomId(String owner, String roomId, String roomNumber, String roomIdOfNetwork);
    public abstract void updateMessageData2(String owner, String roomId, String lastMessage, Date updateAt);


    public abstract void updateTgIdForRoomNumber(String owner, String roomType, String pttRoomNumber);

    public abstract void updateRoomNumberForTgId(String owner, String pttRoomNumber, String tgId, String roomNumber);

    public abstract com.evvodex.mcptt.database.entities.MessageRoom findMessageRoomByRoomNumber(String owner, String roomNumber, String messageRoomType);

    public abstract List<com.evvodex.mcptt.database.entities.MessageRoom> findMessageRoomsByRoomTypeAndRoomNumber(String owner, String roomNumber, String roomType);

    public abstract com.evvodex.mcptt.database.entities.MessageRoom findMessageRoomByTypeAndRoomNumber(String owner, String roomNumber, String messageRoomType);

    public abstract String findMemberHashByTgId(String owner, String tgId);

    public abstract com.evvodex.mcptt.database.entities.MessageRoom findMessageRoomByTgidAndPttRoomId(String owner, String roomNum, String pttRoomId);

    /**
     * Takes no owner, unlike most lookups here.
     */
    public abstract List<com.evvodex.mcptt.database.entities.MessageRoom> Export();

    /**
     * getAll has three overloads: by owner and room type, by owner only, and with no arguments.
     */
    public abstract List<MessageRoom> getAll(String owner);

    public abstract List<com.evvodex.mcptt.database.entities.MessageRoom> getAll();
}
