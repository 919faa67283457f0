/*
 * Reads and writes rows of the group_info_from_profile table through Room. Inserts of a whole list
 * run in one transaction through an insertion adapter that replaces conflicting rows. The two
 * owner lookups return LiveData that reruns its query whenever the table changes. Export reads
 * every row synchronously on the calling thread. All three reads map the cursor columns to
 * GroupInfoFromProfile the same way by column name, and isFav is stored as 1 or 0.
 */
package com.evvodex.mcptt.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvodex.mcptt.database.entities.GroupInfoFromProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GroupInfoFromProfilesDao_Impl implements GroupInfoFromProfilesDao {
  /**
   * Database used by every query here; transactions and change tracking for the LiveData reads go
   * through it.
   */
  private final RoomDatabase __db;
  
  /**
   * Built once in the constructor and reused for each insert, so its SQL and bind logic are
   * defined in one place.
   */
  private final EntityInsertionAdapter<GroupInfoFromProfile> __insertionAdapterOfGroupInfoFromProfile;
  
  public GroupInfoFromProfilesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupInfoFromProfile = new EntityInsertionAdapter<GroupInfoFromProfile>(__db) {
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that collides on a unique or primary key and writes
        // the new one instead of failing. nullif(?, 0) turns an idx of 0 into NULL so SQLite
        // assigns a fresh id, while a nonzero idx is written as given.
        return "INSERT OR REPLACE INTO `group_info_from_profile` (`idx`,`uri_entry`,`display_name`,`ipg_etag`,`owner`,`isFav`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
      
      public void bind(SupportSQLiteStatement stmt, GroupInfoFromProfile value) {
        // Bound as a plain long. The value 0 is how a caller asks for a new id, through the nullif
        // in the SQL.
        stmt.bindLong(1, value.getIdx());
        // Null strings must go through bindNull because Android's SQLite bindString does not
        // accept null; the same pattern repeats for each text column.
        if (value.getUri_entry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUri_entry());
        } 
        if (value.getDisplay_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplay_name());
        } 
        if (value.getIpg_etag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIpg_etag());
        } 
        if (value.getOwner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOwner());
        } 
        // The boolean is stored as 1 or 0; the reads treat any nonzero value as true.
        stmt.bindLong(6, value.isFav() ? 1L : 0L);
      }
    };
  }
  
  /**
   * Inserts the whole list inside one transaction, so either every row is written or none is.
   * Returns the row ids in the same order as the list; an empty list gives an empty result.
   */
  public List<Long> insertGroupInfoFromProfile(ArrayList<GroupInfoFromProfile> lists) {
    // Fails fast when called inside a suspending transaction, which this blocking call cannot
    // join.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      List<Long> _result = this.__insertionAdapterOfGroupInfoFromProfile.insertAndReturnIdsList(lists);
      // Without this mark, endTransaction would roll the inserts back.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception. If an insert threw, the transaction was never marked
      // successful and is rolled back.
      this.__db.endTransaction();
    } 
  }
  
  /**
   * Binds the owner once and hands Room a callable that it runs when the LiveData is observed and
   * again after each change to group_info_from_profile. The same bound statement is reused on
   * every rerun.
   */
  public LiveData<List<GroupInfoFromProfile>> findGroupsFromProfile(String mOwner) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM group_info_from_profile WHERE owner = ?", 1);
    // A null owner is bound as NULL. In SQL, owner = NULL is never true, so the list comes back
    // empty.
    if (mOwner == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, mOwner);
    } 
    // The false argument means the query is not run inside a transaction.
    return this.__db.getInvalidationTracker().createLiveData(new String[] { "group_info_from_profile" }, false, new Callable<List<GroupInfoFromProfile>>() {
          public List<GroupInfoFromProfile> call() throws Exception {
            // The cursor is read directly rather than copied into memory first, with no
            // cancellation signal.
            Cursor _cursor = DBUtil.query(GroupInfoFromProfilesDao_Impl.this.__db, _statement, false, null);
            try {
              // Columns are looked up by name once per run, so the order of columns from SELECT *
              // does not matter. A missing column throws instead of returning -1.
              int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
              int _cursorIndexOfUriEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_entry");
              int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
              int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
              int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
              int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
              // Pre-sized to the row count, so the list does not grow while filling.
              List<GroupInfoFromProfile> _result = new ArrayList<>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                GroupInfoFromProfile _item = new GroupInfoFromProfile();
                _item.setIdx(_cursor.getLong(_cursorIndexOfIdx));
                _item.setUri_entry(_cursor.getString(_cursorIndexOfUriEntry));
                _item.setDisplay_name(_cursor.getString(_cursorIndexOfDisplayName));
                _item.setIpg_etag(_cursor.getString(_cursorIndexOfIpgEtag));
                _item.setOwner(_cursor.getString(_cursorIndexOfOwner));
                _item.setFav((_cursor.getInt(_cursorIndexOfIsFav) != 0));
                _result.add(_item);
              } 
              return _result;
            } finally {
              // Closed even when mapping a row throws.
              _cursor.close();
            } 
          }
          
          // The pooled statement can only be returned once the callable is collected, because the
          // LiveData may rerun it any number of times before that.
          protected void finalize() {
            _statement.release();
          }
        });
  }
  
  /**
   * Same mapping as findGroupsFromProfile, but only rows with isFav = 1 are returned. Rows saved
   * with isFav false are stored as 0 and are excluded.
   */
  public LiveData<List<GroupInfoFromProfile>> findGroupFav(String mOwner) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM group_info_from_profile WHERE isFav = 1 and owner = ?", 1);
    if (mOwner == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, mOwner);
    } 
    return this.__db.getInvalidationTracker().createLiveData(new String[] { "group_info_from_profile" }, false, new Callable<List<GroupInfoFromProfile>>() {
          public List<GroupInfoFromProfile> call() throws Exception {
            Cursor _cursor = DBUtil.query(GroupInfoFromProfilesDao_Impl.this.__db, _statement, false, null);
            try {
              int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
              int _cursorIndexOfUriEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_entry");
              int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
              int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
              int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
              int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
              List<GroupInfoFromProfile> _result = new ArrayList<>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                GroupInfoFromProfile _item = new GroupInfoFromProfile();
                _item.setIdx(_cursor.getLong(_cursorIndexOfIdx));
                _item.setUri_entry(_cursor.getString(_cursorIndexOfUriEntry));
                _item.setDisplay_name(_cursor.getString(_cursorIndexOfDisplayName));
                _item.setIpg_etag(_cursor.getString(_cursorIndexOfIpgEtag));
                _item.setOwner(_cursor.getString(_cursorIndexOfOwner));
                _item.setFav((_cursor.getInt(_cursorIndexOfIsFav) != 0));
                _result.add(_item);
              } 
              return _result;
            } finally {
              _cursor.close();
            } 
          }
          
          protected void finalize() {
            _statement.release();
          }
        });
  }
  
  /**
   * Runs a one-shot synchronous read of every row for every owner on the caller's thread. An empty
   * table gives an empty list.
   */
  public List<GroupInfoFromProfile> Export() {
    List<GroupInfoFromProfile> _results;
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM group_info_from_profile", 0);
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      int _cursorIndexOfUriEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_entry");
      int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
      int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      _results = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        GroupInfoFromProfile _item = new GroupInfoFromProfile();
        _item.setIdx(_cursor.getLong(_cursorIndexOfIdx));
        _item.setUri_entry(_cursor.getString(_cursorIndexOfUriEntry));
        _item.setDisplay_name(_cursor.getString(_cursorIndexOfDisplayName));
        _item.setIpg_etag(_cursor.getString(_cursorIndexOfIpgEtag));
        _item.setOwner(_cursor.getString(_cursorIndexOfOwner));
        _item.setFav((_cursor.getInt(_cursorIndexOfIsFav) != 0));
        _results.add(_item);
      } 
    } finally {
      _cursor.close();
      // Released right after its single use, unlike the LiveData queries, which keep their
      // statement until finalize.
      _statement.release();
    } 
    return _results;
  }
}
