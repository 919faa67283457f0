/*
 * Room access to ChatMessage rows scoped by owner and chat room: replace-insert, update and delete
 * by entity, room and sender queries ordered by date, text search, lookups by date, idx or id, a
 * date-based purge and a file-length update. Queries that return LiveData refresh after writes to
 * ChatMessage, and the List and single-row ones run once.
 */
package com.evvodex.mcptt.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.evvodex.mcptt.database.entities.ChatMessage;

import java.util.List;

@Dao
public interface ChatMessageDao {

    @Delete
    void deleteMessage(ChatMessage message);

    @Delete
    void deleteMessages(ChatMessage... messages);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertChatMessage(ChatMessage message);

    @Update
    void updateChatMessage(ChatMessage message);

    /**
     * Descending order with LIMIT 1 returns the newest message. findCallingChatMessage returns
     * the oldest message of the room.
     */
    @Query("SELECT * FROM ChatMessage WHERE owner = :owner AND room_idx = :roomIdx ORDER BY date DESC LIMIT 1")
    ChatMessage findLastMessageByRoomIdx(String owner, long roomIdx);

    /**
     * Orders by idx rather than date, so it returns the row with the highest idx; this can differ
     * from findLastMessageByRoomIdx when dates do not follow idx order.
     */
    @Query("SELECT * FROM ChatMessage WHERE owner = :owner AND room_idx = :roomIdx ORDER BY idx DESC LIMIT 1")
    ChatMessage findLastIdxMessageByRoomIdx(String owner, long roomIdx);

    @Query("SELECT * FROM ChatMessage WHERE owner = :owner AND room_idx = :roomIdx ORDER BY date ASC LIMIT 1")
    ChatMessage findCallingChatMessage(String owner, long roomIdx);

    @Query("SELECT * FROM ChatMessage WHERE owner = :owner AND room_idx = :roomIdx ORDER BY date")
    LiveData<List<ChatMessage>> findMessagesByRoomIdx(String owner, long roomIdx);

    /**
     * Same query as findMessagesByRoomIdx, read once without observation.
     */
    @Query("SELECT * FROM ChatMessage WHERE owner = :owner AND room_idx = :roomIdx ORDER BY date")
    List<ChatMessage> findMessageListByRoomIdx(String owner, long roomIdx);

    /**
     * Substring match on from_uri, so a short fromUri can match several senders; % and _ inside it
     * act as wildcards.
     */
    @Query("SELECT * FROM ChatMessage WHERE owner = :owner AND from_uri LIKE '%' || :fromUri || '%' ORDER BY date")
    LiveData<List<ChatMessage>> findAllPrivateMessagesByFromUri(String owner, String fromUri);

    /**
     * Returns rows of every owner, the same result as Export.
     */
    @Query("SELECT * FROM ChatMessage")
    List<ChatMessage> getAll();

    @Query("SELECT * FROM ChatMessage WHERE owner = :owner AND body LIKE '%' || :searchWord || '%' ORDER BY date")
    LiveData<List<ChatMessage>> findMessageBySearchWord(String owner, String searchWord);

    /**
     * Only one row is returned even if several messages share the same date.
     */
    @Query("SELECT * FROM ChatMessage WHERE owner = :owner AND date = :date")
    ChatMessage findMessageByDate(String owner, long date);

    @Query("SELECT * FROM ChatMessage WHERE owner = :owner AND idx = :idx")
    ChatMessage findMessageByIdx(String owner, long idx);

    @Query("SELECT * FROM ChatMessage WHERE owner = :owner AND id = :id")
    ChatMessage findMessageById(String owner, String id);

    /**
     * Messages dated exactly at date are kept, since the test is strict.
     */
    @Query("DELETE FROM ChatMessage WHERE owner = :owner AND date < :date")
    void clearLimitDate(String owner, long date);

    /**
     * Matches on id alone, so a message with that id is updated for any owner.
     */
    @Query("UPDATE ChatMessage SET file_length = :fileLength WHERE id = :id")
    void updateFileLength(String id, String fileLength);

    @Query("SELECT * FROM ChatMessage")
    List<ChatMessage> Export();

}
