/*
 * Room access to GroupInfo rows per owner. Queries tell groups apart by affi (NULL, 0, any
 * non-null, or 1 together with type 0), and favourites are ranked by a priority string before
 * name. Writes cover single and bulk replace-inserts, entity update and delete, column updates by
 * group number, and purges of rows with no affi.
 */
package com.evvodex.mcptt.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.evvodex.mcptt.database.entities.GroupInfo;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface GroupInfoDao {

    /**
     * Returns the row id of the stored group; a key conflict replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertGroupInfo(GroupInfo groupInfo);

    /**
     * List overload: returns one row id per element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertGroupInfo(ArrayList<GroupInfo> groupInfos);

    /**
     * 그룹 구분이 되지 않은 그룹 전체 목록 조회
     */
    @Query("SELECT * FROM GroupInfo WHERE owner = :owner and affi is null")
    List<GroupInfo> findAffiAll(String owner);

    /**
     * If several rows share the group number, only one is returned; null when none matches.
     */
    @Query("SELECT * FROM GroupInfo WHERE owner = :owner and group_num = :groupNum")
    GroupInfo findGroupInfoByGroupNum(String owner, String groupNum);

    @Query("SELECT * FROM GroupInfo WHERE owner = :owner and idx = :idx")
    GroupInfo findGroupInfoByIdx(String owner, long idx);

    @Query("SELECT * FROM group_info WHERE owner = :owner AND isAffi = 0 AND isGroupAffi = 1 AND isAlert = 0 ORDER BY groupNum LIMIT 1")
    GroupInfo findGroupInfoAffiAndAlertByLower(String owner);

    /**
     * Requires affi = 0, whereas findGroupInfoBothByGroupNum accepts any non-null affi.
     */
    @Query("SELECT * FROM GroupInfo WHERE affi = 0 and group_num = :groupNum and owner = :owner limit 1")
    GroupInfo findGroupInfoAffiByGroupNum(String owner, String groupNum);

    @Query("SELECT * FROM GroupInfo WHERE affi is not null and group_num = :groupNum and owner = :owner limit 1")
    GroupInfo findGroupInfoBothByGroupNum(String owner, String groupNum);

    @Query("SELECT * FROM GroupInfo WHERE affi = 0 limit 1")
    GroupInfo findGroupInfoAffiByLower(String owner);

    @Query("SELECT * FROM GroupInfo WHERE owner = :owner")
    List<GroupInfo> findAll(String owner);

    /**
     * Returns the affi-0 rows of the given owner.
     */
    @Query("SELECT * FROM GroupInfo WHERE owner = :owner and affi = 0")
    List<GroupInfo> findGroupInfoAffiAll(String owner);

    @Query("SELECT * FROM GroupInfo WHERE owner = :owner")
    List<GroupInfo> findAllLiveData(String owner);

    /**
     * Observable form of findAffiAll.
     */
    @Query("SELECT * FROM GroupInfo WHERE owner = :owner and affi is null")
    LiveData<List<GroupInfo>> findGroupAllLiveData(String owner);

    @Query("SELECT * FROM GroupInfo WHERE owner = :owner and type = 0 and affi = 1")
    List<GroupInfo> findAllImplicitGroup(String owner);

    /**
     * Observable form of findAllImplicitGroup.
     */
    @Query("SELECT * FROM GroupInfo WHERE owner = :owner and type = 0 and affi = 1")
    LiveData<List<GroupInfo>> findAllImplicitGroupLiveData(String owner);

    /**
     * The CASE ranks priority strings "1" to "4" as 1 to 4. Any other value, NULL included, yields
     * NULL, which SQLite sorts first in ascending order, so priorities "3", "1" and "9" come out
     * as "9", "1", "3". Equal ranks are sorted by case-insensitive name.
     */
    @Query("SELECT * FROM GroupInfo WHERE owner = :owner and favorite = 1 and type = 0 ORDER BY CASE WHEN priority = \"1\" THEN 1 WHEN priority = \"2\" THEN 2 WHEN priority = \"3\" THEN 3 WHEN priority = \"4\" THEN 4 END, name COLLATE NOCASE ASC")
    LiveData<List<GroupInfo>> findGroupFavLiveData(String owner);

    @Query("SELECT * FROM GroupInfo WHERE owner = :owner and favorite = 1 and type = 0 ORDER BY CASE WHEN priority = \"1\" THEN 1 WHEN priority = \"2\" THEN 2 WHEN priority = \"3\" THEN 3 WHEN priority = \"4\" THEN 4 END, name COLLATE NOCASE ASC")
    List<GroupInfo> findGroupFav(String owner);

    /**
     * Changes only type 0 rows.
     */
    @Query("UPDATE GroupInfo SET priority = :priority WHERE owner = :owner and group_num = :groupNum and type = 0")
    void updatePriorityOfGroupInfo(String owner, String groupNum, String priority);

    /**
     * Rows of all owners, sorted by name with the default case-sensitive collation.
     */
    @Query("SELECT * FROM GroupInfo ORDER BY name ASC")
    List<GroupInfo> findAllWithoutOwner();

    @Update
    void updateGroupInfo(GroupInfo groupInfo);

    /**
     * Also sets favorite to 1 on the matched rows.
     */
    @Query("UPDATE GroupInfo SET favorite = 1, priority = :priority, alert = :alert WHERE owner = :owner and group_num = :groupNum")
    void updateGroupInfoAsAffi(String owner, String groupNum, boolean priority, boolean alert);

    /**
     * Deletes by the entity's primary key; the overload below deletes every group of an owner.
     */
    @Delete
    void deleteGroupInfo(GroupInfo groupInfo);

    @Query("DELETE FROM GroupInfo WHERE owner = :owner")
    void deleteGroupInfo(String owner);

    /**
     * Applies to every owner: removes rows where both affi and favorite are NULL.
     */
    @Query("DELETE FROM GroupInfo WHERE affi is null and favorite is null")
    void deleteGroupInfosWithoutFavAndName();

    /**
     * Like the purge above but tests priority instead of favorite, again across all owners.
     */
    @Query("DELETE FROM GroupInfo WHERE affi is null and priority is null")
    void deleteGroupInfosWithoutFav();

    @Query("UPDATE GroupInfo SET name = :name WHERE owner = :owner and group_num = :groupNum")
    void updateGroupInfoByGroupNum(String owner, String groupNum, String name);

    @Query("SELECT * FROM GroupInfo")
    List<GroupInfo> Export();
}
