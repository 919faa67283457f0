/*
 * Room access to Corp rows, a per-owner tree linked by parent_idx, with a depth level and a
 * check_corp flag. Most queries sort by depth, then case-insensitive name, so rows of lower depth
 * come first. The check flag is set per row or for a whole owner, and the LiveData queries return
 * only checked rows, so they emit again when the flag changes.
 */
package com.evvodex.mcptt.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.evvodex.mcptt.database.entities.Corp;

import java.util.List;

@Dao
public interface CorpDao {

    /**
     * Returns the row id; a key conflict replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)

    long insertCorp(Corp corp);

    @Update
    void updateCorp(Corp corp);

    @Query("SELECT * FROM Corp WHERE owner = :owner order by depth, name COLLATE NOCASE ASC")
    List<Corp> findAllCorp(String owner);

    /**
     * Room stores the boolean as 1 or 0, which is the value the check_corp = 1 filters below test.
     */
    @Query("UPDATE Corp SET check_corp = :check WHERE owner = :owner and idx = :idx")
    void setCheckCorp(String owner, long idx, boolean check);

    @Query("UPDATE Corp SET check_corp = :check WHERE owner = :owner")
    void setCheckCorpAll(String owner, boolean check);

    /**
     * Overloaded with the long version: a string corpId can match several rows and returns a list,
     * while idx returns a single Corp.
     */
    @Query("SELECT * FROM Corp WHERE owner = :owner and corp_id = :corpId order by depth, name COLLATE NOCASE ASC")
    List<Corp> findCorpById(String owner, String corpId);

    @Query("SELECT * FROM Corp WHERE owner = :owner and idx = :idx order by depth, name COLLATE NOCASE ASC")
    Corp findCorpById(String owner, long idx);

    /**
     * When several rows match, the first by depth and then name is returned.
     */
    @Query("SELECT * FROM Corp WHERE owner = :owner and ptt_num = :pttNum order by depth, name COLLATE NOCASE ASC LIMIT 1")
    Corp findCorpByPttNumber(String owner, String pttNum);

    @Query("SELECT * FROM Corp WHERE owner = :owner and depth = 0 and check_corp = 1 order by depth, name COLLATE NOCASE ASC")
    LiveData<List<Corp>> getCorpContactListLevel1(String owner);

    @Query("SELECT * FROM Corp WHERE owner = :owner and check_corp = 1 order by depth, name COLLATE NOCASE ASC")
    LiveData<List<Corp>> getCorpContactList(String owner);

    /**
     * Checked children of the given parent, observable; getCorpContactListLevel3 runs the same
     * query once.
     */
    @Query("SELECT * FROM Corp WHERE owner = :owner and check_corp = 1 and parent_idx = :idx order by depth, name COLLATE NOCASE ASC")
    LiveData<List<Corp>> getCorpContactListLevel2(String owner, long idx);

    @Query("SELECT * FROM Corp WHERE owner = :owner and check_corp = 1 and parent_idx = :idx order by depth, name COLLATE NOCASE ASC")
    List<Corp> getCorpContactListLevel3(String owner, long idx);

    /**
     * Children of the row whose idx is 1, unchecked rows included.
     */
    @Query("SELECT * FROM Corp WHERE owner = :owner and parent_idx = 1")
    List<Corp> getMyCorpList(String owner);

    @Query("SELECT * FROM Corp WHERE owner = :owner and depth = 0 order by depth, name COLLATE NOCASE ASC")
    List<Corp> getCorpListLevel1(String owner);

    @Query("SELECT * FROM Corp WHERE owner = :owner and depth = 0 and parent_idx = :idx order by depth, name COLLATE NOCASE ASC")
    List<Corp> getCorpListLevel2(String owner, long idx);

    /**
     * Deletes rows of every owner.
     */
    @Query("DELETE FROM Corp")
    void clear();

    @Query("SELECT * FROM Corp order by depth, name COLLATE NOCASE ASC")
    List<Corp> Export();
}
