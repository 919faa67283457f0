/*
 * Room access to CallInfoHistory records: single and bulk replace-inserts, entity update and
 * delete, lookups by owner, group number, sort key, idx, members or private number, targeted
 * column updates, a date-based purge and a full export. LiveData variants refresh after writes to
 * the table they read, while the List and single-row variants run once on the calling thread.
 */
package com.evvodex.mcptt.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.evvodex.mcptt.database.entities.CallInfoHistory;

import java.util.List;

@Dao
public interface CallInfoHistoryDao {

    /**
     * Returns the row id; REPLACE lets a record whose key already exists overwrite the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertCallInfoHistory(CallInfoHistory callInfoHistory);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCallInfoHistories(CallInfoHistory... callInfoHistory);

    @Update
    void updateCallInfoHistory(CallInfoHistory callInfoHistory);

    @Delete
    void deleteCallInfoHistory(CallInfoHistory callInfoHistory);

    @Query("SELECT * FROM CallInfoHistory WHERE owner = :owner  ORDER BY start_time DESC")
    LiveData<List<CallInfoHistory>> findAllCallInfoHistory(String owner);

    /**
     * Same rows and order as findAllCallInfoHistory, read once as a plain list.
     */
    @Query("SELECT * FROM CallInfoHistory WHERE owner = :owner  ORDER BY start_time DESC")
    List<CallInfoHistory> findCallInfoHistoryByOwner(String owner);

    @Query("SELECT * FROM CallInfoHistory WHERE owner = :owner and group_num = :groupId  ORDER BY start_time DESC")
    LiveData<List<CallInfoHistory>> findCallInfoHistoryByGroupId(String owner, String groupId);

    /**
     * No owner condition, so the row may belong to any owner; null when none matches.
     */
    @Query("SELECT * FROM CallInfoHistory WHERE group_num = :groupId limit 1")
    CallInfoHistory findCallInfoHistoryByGroup(String groupId);

    @Query("SELECT * FROM CallInfoHistory WHERE sort = :sort limit 1")
    CallInfoHistory findCallInfoHistoryBySort(String sort);

    /**
     * Matches this owner's rows with no groupId where the number is either the inviting user or
     * the recipient, newest first.
     */
    @Query("SELECT * FROM call_info_history WHERE owner = :owner AND groupId IS NULL AND (invitingUserId = :pttNum OR toNumber = :pttNum) ORDER BY startDateDateType DESC")
    LiveData<List<CallInfoHistory>> findCallInfoHistoryByPrivateNumber(String owner, String pttNum);

    /**
     * Substring match: members "12" matches group_num values such as "12" and "5123", an empty
     * string matches every non-null group_num, and % or _ inside members act as wildcards.
     */
    @Query("SELECT * FROM CallInfoHistory WHERE owner = :owner and group_num like '%' || :members || '%'")
    LiveData<List<CallInfoHistory>> findCallInfoHistoryByMembers(String owner, String members);

    /**
     * Returns the row with the highest idx among this owner's rows with no groupId, or null when
     * there is none.
     */
    @Query("SELECT * FROM call_info_history WHERE owner = :owner AND groupId IS NULL ORDER BY idx DESC LIMIT 1")
    CallInfoHistory findCallInfoHistoryByPrivate(String owner);

    @Query("SELECT * FROM CallInfoHistory WHERE idx = :idx and owner = :owner")
    CallInfoHistory findCallInfoHistoryByIdx(String owner, long idx);

    /**
     * DISTINCT lists each number once even when it occurs in many rows of the group.
     */
    @Query("SELECT DISTINCT to_number FROM CallInfoHistory WHERE group_num = :groupId and owner = :owner")
    List<String> findToNumberHistoryByOwner(String owner, String groupId);

    @Query("SELECT DISTINCT inviting_userid FROM CallInfoHistory WHERE group_num = :groupId and owner = :owner")
    List<String> findInvitingUserIdByOwner(String owner, String groupId);

    /**
     * Strict less-than, so a row whose start_time equals date is kept; date must use the same unit
     * as the stored start_time.
     */
    @Query("DELETE FROM CallInfoHistory WHERE owner = :owner and start_time < :date")
    void clearLimitDate(String owner, long date);

    /**
     * Matches on idx alone, with no owner condition.
     */
    @Query("UPDATE CallInfoHistory SET start_time = :callTime WHERE idx = :idx")
    void updateCallTimeByIdx(int idx, long callTime);

    @Query("UPDATE call_info_history SET callTime = :callTime, warningText = :warningText WHERE idx = :idx")
    void updateCallTimeAndWarningTextByIdx(int callTime, String warningText, long idx);

    @Query("UPDATE call_info_history SET callTime = :callTime, warningText = :warningText WHERE groupid = :groupId")
    void updateCallTimeAndWarningTextByTgId(int callTime, String warningText, String groupId);

    /**
     * Also matches on idx alone, for any owner.
     */
    @Query("UPDATE CallInfoHistory SET recording = :recording WHERE idx = :idx")
    void updateRecordingByIdx(String recording, long idx);

    @Query("SELECT * FROM CallInfoHistory")
    List<CallInfoHistory> Export();

}
