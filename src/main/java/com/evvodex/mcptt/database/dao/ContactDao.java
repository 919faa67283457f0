/*
 * Room access to Contact rows per owner. The type, ambient, fav, num and idx columns pick out
 * overlapping subsets, such as the plain contact list, favourites, buddy favourites and ambient
 * entries, and each list comes back as LiveData to observe or as a List read once. Lookups go by
 * idx, PTT number, name or member list. Writes cover replace-inserts, entity updates, a position
 * reset, a name and member update, delete by idx and a full clear.
 */
package com.evvodex.mcptt.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.evvodex.mcptt.database.entities.Contact;

import java.util.List;

@Dao
public interface ContactDao {
    /**
     * Returns one row id per contact, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertContacts(Contact... contacts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertContact(Contact contact);

    @Update
    void updateContact(Contact contact);

    /**
     * Sorted by ambient first, then by ptt_num within each ambient value.
     */
    @Query("SELECT * FROM Contact WHERE owner = :owner order by ambient, ptt_num ASC")
    List<Contact> findContactByOwner(String owner);

    /**
     * Sets position to NULL on every contact of this owner.
     */
    @Query("UPDATE Contact SET position = null WHERE owner = :owner")
    void clearPosition(String owner);

    /**
     * 컨택 리스트
     */
    @Query("SELECT * FROM Contact WHERE owner = :owner and type = 0 and (ambient = 1 or (ambient = 0 and (fav = 1 or num is not null))) order by fav desc, name COLLATE NOCASE ASC")
    LiveData<List<Contact>> getMyContactList(String owner);

    /**
     * 컨택 + 앰비언트 리스트
     */
    @Query("SELECT * FROM Contact WHERE owner = :owner and (type = 0 or type = 3) order by fav desc, name COLLATE NOCASE ASC")
    LiveData<List<Contact>> getMyContactListAll(String owner);

    /**
     * Same filter and order as getMyContactList, read once: type 0 contacts that are ambient, or
     * non-ambient with fav set or a num present.
     */
    @Query("SELECT * FROM Contact WHERE owner = :owner and type = 0 and (ambient = 1 or (ambient = 0 and (fav = 1 or num is not null))) order by fav desc, name COLLATE NOCASE ASC")
    List<Contact> getMyContactAndUdgList(String owner);

    /**
     * Every type 0 contact of the owner, without the ambient, fav or num test. fav desc puts
     * favourites first, and NOCASE sorts ASCII names case-insensitively, so "alice", "Bob",
     * "carol" keep that order.
     */
    @Query("SELECT * FROM Contact WHERE owner = :owner and type = 0  order by fav desc, name COLLATE NOCASE ASC")
    List<Contact> getMyContactOnlyList(String owner);

    /**
     * 개인 즐겨찾기
     */
    @Query("SELECT * FROM Contact WHERE owner = :owner and fav = 1 order by fav desc, name COLLATE NOCASE ASC")
    LiveData<List<Contact>> getFavContactList(String owner);

    /**
     * 개인 버디 즐겨찾기
     */
    @Query("SELECT * FROM Contact WHERE owner = :owner and ambient = 1 and (fav = 1 or type = 4) and idx < 0 order by fav desc, name COLLATE NOCASE ASC")
    LiveData<List<Contact>> getUdgContactList(String owner);

    /**
     * Same as getUdgContactList but read once; idx < 0 keeps only rows whose idx is negative.
     */
    @Query("SELECT * FROM Contact WHERE owner = :owner and ambient = 1 and (fav = 1 or type = 4) and idx < 0  order by fav desc, name COLLATE NOCASE ASC")
    List<Contact> getUdgContactList2(String owner);

    /**
     * 개인 버디 즐겨찾기 + 컨택 즐겨찾기
     */
    @Query("SELECT * FROM Contact WHERE owner = :owner and ambient = 1 order by fav desc, name COLLATE NOCASE ASC")
    LiveData<List<Contact>> findAmbientContactList(String owner);


    /**
     * Ambient contacts of the owner that have a num.
     */
    @Query("SELECT * FROM Contact WHERE owner = :owner and ambient = 1 and num is not null order by fav desc, name COLLATE NOCASE ASC")
    LiveData<List<Contact>> findAllContactList(String owner);

    /**
     * The direct condition holds for every row, so the result is all ambient = 1 contacts of the
     * owner.
     */
    @Query("SELECT * FROM Contact WHERE owner = :owner and ambient = 1 and (direct is null or direct is not null) order by fav desc, name COLLATE NOCASE ASC")
    LiveData<List<Contact>> findAllContactListWithoutUdg(String owner);

    /**
     * Same filter and order as getMyContactOnlyList, but observable.
     */
    @Query("SELECT * FROM Contact WHERE owner =:owner and type = 0 order by fav desc, name COLLATE NOCASE ASC")
    LiveData<List<Contact>> getCorpContactList(String owner);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM Contact WHERE owner = :owner and idx = :idx")
    Contact findContactById(String owner, long idx);

    /**
     * Returns a list because several rows of the owner can share a PTT number.
     */
    @Query("SELECT * FROM Contact WHERE owner = :owner and ptt_num = :pttnum")
    List<Contact> findContactByNum(String owner, String pttnum);

    /**
     * Room expands idxs into one placeholder per element, and an empty array returns no rows.
     */
    @Query("SELECT * FROM Contact WHERE idx in (:idxs) and owner = :owner and ambient = 1 order by fav desc, name COLLATE NOCASE ASC")
    LiveData<List<Contact>> findContactByIdxs(String owner, long[] idxs);

    @Query("SELECT * FROM Contact WHERE ptt_num in (:pttnums) and owner = :owner and ambient = 1 order by fav desc, name COLLATE NOCASE ASC")
    List<Contact> findContactByPttNums(String owner, String[] pttnums);

    /**
     * When several type 4 rows share the number, the one with the lowest idx is returned.
     */
    @Query("SELECT * FROM Contact WHERE type = 4 and owner = :owner and ptt_num = :pttNum order by idx ASC limit 1")
    Contact findContactByPttNumber(String owner, String pttNum);

    @Query("SELECT * FROM Contact WHERE owner = :owner and name = :udgName and type = 3")
    Contact findContactByUdgName(String owner, String udgName);

    /**
     * Deletes contacts of every owner.
     */
    @Query("DELETE FROM Contact")
    void clear();

    @Query("SELECT * FROM Contact WHERE owner = :owner and type = 3 and idx = :idx")
    Contact findUdgContactByIdx(String owner, Long idx);

    /**
     * Compares member_list, not name, with the given name value.
     */
    @Query("SELECT * FROM Contact WHERE owner = :owner and type = 3 and member_list = :name")
    Contact getUdgContact(String owner, String name);

    /**
     * Only type-0 contacts are exported, across all owners, unlike the other Export methods.
     */
    @Query("SELECT * FROM Contact WHERE type = 0 order by fav desc, name COLLATE NOCASE ASC")
    List<Contact> Export();

    /**
     * Matches on idx alone, without an owner condition.
     */
    @Query("UPDATE Contact SET name = :name, member_list = :memberList WHERE idx = :idx")
    void updateUDGInfo(long idx, String name, String memberList);

    @Query("DELETE FROM Contact WHERE owner = :owner and idx= :idx")
    void deleteByIdx(String owner, long idx);
}
