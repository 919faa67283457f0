/*
 * Room access to GroupInfoFromProfile rows: a bulk replace-insert, two live views of one owner's
 * type 0 groups, and an unfiltered export.
 */
package com.evvodex.mcptt.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.evvodex.mcptt.database.entities.GroupInfoFromProfile;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface GroupInfoFromProfilesDao {

    /**
     * Returns one row id per element, in list order; a conflicting key overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertGroupInfoFromProfile(ArrayList<GroupInfoFromProfile> groupInfos);

    /**
     * Favorite 여부가 상관없는, 단말이 속해있는 모든 그룹들을 조회 : Profile에 있는 그룹 목록 조회
     */
    @Query("SELECT * FROM GroupInfoFromProfile WHERE owner = :owner and type = 0")
    LiveData<List<GroupInfoFromProfile>> findGroupsFromProfile(String owner);

    /**
     * Profile에 있는 그룹 중 Favorite이 true인 그룹을 조회
     */
    @Query("SELECT * FROM GroupInfoFromProfile WHERE owner = :owner and favorite = 1 and type = 0 ORDER BY CASE WHEN priority = \"1\" THEN 1 WHEN priority = \"2\" THEN 2 WHEN priority = \"3\" THEN 3 WHEN priority = \"4\" THEN 4 END, name COLLATE NOCASE ASC")
    LiveData<List<GroupInfoFromProfile>> findGroupFav(String owner);

    /**
     * Covers every owner and type, with no ordering.
     */
    @Query("SELECT * FROM GroupInfoFromProfile")
    List<GroupInfoFromProfile> Export();
}
