/*
 * Room access to CallInfo rows per owner: a varargs replace-insert, a live newest-first history
 * and the single newest call.
 */
package com.evvodex.mcptt.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.evvodex.mcptt.database.entities.CallInfo;

import java.util.List;

@Dao
public interface CallInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCallInfo(CallInfo... callInfo);

    @Query("SELECT * FROM CallInfo WHERE owner = :owner  ORDER BY start_time DESC")
    LiveData<List<CallInfo>> findAllCallHistory(String owner);

    /**
     * Returns null when the owner has no rows; if several rows tie on start_time, any one of them
     * may be returned.
     */
    @Query("SELECT * FROM CallInfo WHERE owner = :owner  ORDER BY start_time DESC LIMIT 1")
    CallInfo findLastCall(String owner);
}
