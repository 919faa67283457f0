/*
 * Room data access contract for Ambient rows, each tied to an owner string: callers insert, update
 * or wipe rows, watch one owner's list sorted by PTT number, look one up by number, or dump the
 * whole table.
 */
package com.evvodex.mcptt.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.evvodex.mcptt.database.entities.Ambient;

import java.util.List;

@Dao
public interface AmbientDao {
    /**
     * REPLACE removes any stored row with the same key before inserting, and the returned long is
     * the row id written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAmbient(Ambient ambient);

    @Update
    void updateAmbient(Ambient ambient);

    @Query("DELETE FROM Ambient")
    void clear();

    @Query("SELECT * FROM Ambient WHERE owner = :owner ORDER BY ptt_num ASC")
    LiveData<List<Ambient>> getAmbientList(String owner);

    @Query("SELECT * FROM Ambient WHERE owner = :owner and ptt_num = :pttNum")
    Ambient findAmbientByPttNum(String owner, String pttNum);

    @Query("SELECT * FROM Ambient")
    List<Ambient> Export();
}
