/*
 * Maps GroupInfo objects to rows of the group_info SQLite table and back, through the Room
 * library. The constructor builds three entity adapters and six reusable statements. One adapter
 * inserts, and the other two delete or update by idx. The public methods use these for the
 * object's whole life, along with the single RoomDatabase handle. Every write runs in its own
 * begin, setTransactionSuccessful and end block, so an exception rolls that write back. Reads
 * either query at once on the calling thread, or return LiveData that the database's invalidation
 * tracker re-queries whenever group_info changes. Seven list queries share one three-level sort:
 * isGroupAffi rows first, then a character-class bucket of groupNum, then groupNum under the
 * device-locale collation.
 */
package com.evvodex.mcptt.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvodex.mcptt.database.entities.GroupInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set once in the constructor, and no rows are cached between calls. Each
 * method therefore reads or writes the table afresh, and concurrent callers share only the
 * database handle and the statements the adapters hand out.
 */
public final class GroupInfoDao_Impl implements GroupInfoDao {
  /**
   * Supplies the transactions for every write, the invalidation tracker behind the LiveData
   * queries, and the connection each cursor is read from.
   */
  private final RoomDatabase __db;

  /**
   * Writes all ten columns in one INSERT. Its bind code must fill the placeholders in the exact
   * column order of the query text, so a new column needs a matching change in both places.
   */
  private final EntityInsertionAdapter<GroupInfo> __insertionAdapterOfGroupInfo;

  /**
   * Deletes the row whose idx equals the passed object's idx. Every other field of that object,
   * including owner, plays no part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<GroupInfo> __deletionAdapterOfGroupInfo;

  /**
   * Rewrites all ten columns of the row found by idx. It is used only by updateGroupInfo.
   */
  private final EntityDeletionOrUpdateAdapter<GroupInfo> __updateAdapterOfGroupInfo;

  /**
   * Sets ipg_etag on the rows matching an owner and groupNum pair. It is acquired and released
   * inside updateGroupInfoByGroupNum only.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupInfoByGroupNum;

  /**
   * Sets on_network_group_priority for an owner and groupNum pair, used by
   * updatePriorityOfGroupInfo.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePriorityOfGroupInfo;

  /**
   * Sets the isGroupAffi and isAlert flags together for an owner and groupNum pair, used by
   * updateGroupInfoAsAffi.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupInfoAsAffi;

  /**
   * Parameterless delete of non-favorite rows across all owners, run by
   * deleteGroupInfosWithoutFav.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupInfosWithoutFav;

  /**
   * Parameterless delete that needs both isFav = 0 and an empty groupName, run by
   * deleteGroupInfosWithoutFavAndName.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupInfosWithoutFavAndName;

  /**
   * Deletes by groupNum alone, run by deleteGroupInfo(String).
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupInfo;

  /**
   * No SQL runs here; the constructor only wires each adapter and statement to __db. Each
   * createQuery supplies the text that is compiled when a statement is first needed. That text
   * must keep its ? placeholders in the order the matching bind code fills them, or values land in
   * the wrong columns.
   */
  public GroupInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupInfo = new EntityInsertionAdapter<GroupInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement, and the caller's
        // transaction then ends without being marked successful. nullif(?, 0) passes an idx of 0
        // to the table as NULL, leaving the value to the table's own rules; an idx of 17, for
        // example, is stored as 17.
        return "INSERT OR ABORT INTO `group_info` (`owner`,`idx`,`groupNum`,`groupName`,`on_network_group_priority`,`ipg_etag`,`isAlert`,`isFav`,`isAffi`,`isGroupAffi`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfo value) {
        // A null String cannot be given to bindString, so each nullable text column is bound as
        // SQL NULL instead. The same choice repeats for positions 3 to 6.
        if (value.getOwner() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwner());
        }
        // idx is a primitive long, so it is always bound as a number, never NULL. The value 0 is
        // the one that nullif in the query treats specially.
        stmt.bindLong(2, value.getIdx());
        if (value.getGroupNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupNum());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupName());
        }
        if (value.getOn_network_group_priority() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOn_network_group_priority());
        }
        if (value.getIpg_etag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIpg_etag());
        }
        final int _tmp;
        // SQLite has no boolean type, so every flag is stored as 1 or 0. The read paths below turn
        // any nonzero value back into true.
        _tmp = value.isAlert() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFav() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAffi() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isGroupAffi() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
      }
    };
    this.__deletionAdapterOfGroupInfo = new EntityDeletionOrUpdateAdapter<GroupInfo>(__db) {
      @Override
      public String createQuery() {
        // Matches on idx alone. Two owners can never be told apart here, because owner is not part
        // of the condition.
        return "DELETE FROM `group_info` WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfo value) {
        // Only position 1 exists in this query, so only the key is bound.
        stmt.bindLong(1, value.getIdx());
      }
    };
    this.__updateAdapterOfGroupInfo = new EntityDeletionOrUpdateAdapter<GroupInfo>(__db) {
      @Override
      public String createQuery() {
        // SET idx and WHERE idx both take getIdx, so the key is rewritten to its own value: a row
        // can be found but never moved to another idx. An object whose idx matches no row changes
        // nothing and raises no error.
        return "UPDATE OR ABORT `group_info` SET `owner` = ?,`idx` = ?,`groupNum` = ?,`groupName` = ?,`on_network_group_priority` = ?,`ipg_etag` = ?,`isAlert` = ?,`isFav` = ?,`isAffi` = ?,`isGroupAffi` = ? WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfo value) {
        // Positions 1 to 10 are bound exactly as in the insertion adapter; only position 11 below
        // is new.
        if (value.getOwner() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwner());
        }
        stmt.bindLong(2, value.getIdx());
        if (value.getGroupNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupNum());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupName());
        }
        if (value.getOn_network_group_priority() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOn_network_group_priority());
        }
        if (value.getIpg_etag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIpg_etag());
        }
        final int _tmp;
        _tmp = value.isAlert() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFav() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAffi() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isGroupAffi() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        // Position 11 fills the WHERE clause. Left unbound, it would be NULL in SQLite, and idx =
        // NULL matches no row, so the update would silently do nothing.
        stmt.bindLong(11, value.getIdx());
      }
    };
    this.__preparedStmtOfUpdateGroupInfoByGroupNum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is the SET value first, then owner, then groupNum. This is why
        // updateGroupInfoByGroupNum binds ipgEtag first, although its signature lists it last.
        final String _query = "UPDATE group_info set ipg_etag = ? where owner = ? and groupNum = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePriorityOfGroupInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the etag update. The priority is bound as text, so callers pass it as a
        // String.
        final String _query = "UPDATE group_info set on_network_group_priority = ? where owner = ? and groupNum = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupInfoAsAffi = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders, in this order: isGroupAffi, isAlert, owner, groupNum. The method
        // binds them in the same order.
        final String _query = "UPDATE group_info set isGroupAffi = ?, isAlert =? where owner = ? and groupNum = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupInfosWithoutFav = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in group_info with isFav = 0, for every owner. Rows with isFav = 1
        // are kept.
        final String _query = "DELETE FROM group_info where isFav = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupInfosWithoutFavAndName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LENGTH(groupName) = 0 is true only for the empty string; a NULL groupName gives a NULL
        // length, which is not true. Example: of the non-favorite rows with names '', NULL and
        // 'A', only the '' row is deleted.
        final String _query = "DELETE FROM group_info where isFav = 0 AND LENGTH(groupName) = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no owner condition, so one call removes that groupNum from every owner's rows.
        final String _query = "DELETE FROM group_info where groupNum = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insertGroupInfo(final GroupInfo groupInfo) {
    // Rejects a call made while a suspending transaction holds this thread. This method blocks, so
    // it must not run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the new row. On a conflict it throws instead, and
      // the finally still ends the transaction, so nothing is kept.
      final Long _result = __insertionAdapterOfGroupInfo.insertAndReturnId(groupInfo);
      // Marked successful only after the work, so an exception skips this line and endTransaction
      // rolls back. If the caller already holds a transaction, this one nests inside it and the
      // outer transaction decides the final outcome.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal and the exception path, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertGroupInfo(final ArrayList<GroupInfo> infos) {
    // Same checks as the single insert above; the difference is that one transaction spans the
    // whole list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order, one per element. A conflict on any element throws and also
      // undoes the earlier inserts of this call. An empty list gives an empty id list and writes
      // nothing.
      final List<Long> _result = __insertionAdapterOfGroupInfo.insertAndReturnIdsList(infos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGroupInfo(final GroupInfo groupInfo) {
    // Deleting by entity takes the same transaction pattern as the inserts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but the count is dropped here. Passing an
      // object whose idx is absent from the table is therefore silent.
      __deletionAdapterOfGroupInfo.handle(groupInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGroupInfo(final GroupInfo groupInfo) {
    // Update by entity follows the same transaction pattern.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored, so a missing idx is a silent no-op rather than an
      // error.
      __updateAdapterOfGroupInfo.handle(groupInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGroupInfoByGroupNum(final String owner, final String groupNum, final String ipgEtag) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and returned in the finally after
    // endTransaction, so it comes back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupInfoByGroupNum.acquire();
    int _argIndex = 1;
    // A null ipgEtag clears the column to NULL. A null owner or groupNum binds NULL in the WHERE,
    // and since NULL = NULL is not true in SQL, such a call updates no rows.
    if (ipgEtag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ipgEtag);
    }
    _argIndex = 2;
    if (owner == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, owner);
    }
    _argIndex = 3;
    if (groupNum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupNum);
    }
    // The transaction begins only after binding, so a bind failure leaves no transaction open.
    __db.beginTransaction();
    try {
      // Updates every row matching the pair, which may be none or several. The affected-row count
      // is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupInfoByGroupNum.release(_stmt);
    }
  }

  @Override
  public void updatePriorityOfGroupInfo(final String owner, final String groupNum,
      final String onNetworkGroupPriority) {
    // Works the same way as updateGroupInfoByGroupNum, but writes the priority column.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePriorityOfGroupInfo.acquire();
    int _argIndex = 1;
    // A null priority is stored as NULL. It is not skipped: an existing value is overwritten.
    if (onNetworkGroupPriority == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, onNetworkGroupPriority);
    }
    _argIndex = 2;
    if (owner == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, owner);
    }
    _argIndex = 3;
    if (groupNum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupNum);
    }
    __db.beginTransaction();
    try {
      // As with the etag update, a pair that matches nothing changes no rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction hands the statement back only once the write has finished.
      __preparedStmtOfUpdatePriorityOfGroupInfo.release(_stmt);
    }
  }

  @Override
  public void updateGroupInfoAsAffi(final String owner, final String groupNum,
      final boolean isGroupAffi, final boolean isAlert) {
    // Writes two flags in one statement, so readers never see one flag changed without the other.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupInfoAsAffi.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false becomes 0, matching how the adapters store flags. Queries such as
    // isGroupAffi = 1 or isAlert = 0 then see the new values.
    _tmp = isGroupAffi ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = isAlert ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    // owner and groupNum sit at positions 3 and 4, after the two flags, because the SET clause
    // comes before the WHERE.
    if (owner == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, owner);
    }
    _argIndex = 4;
    if (groupNum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupNum);
    }
    __db.beginTransaction();
    try {
      // Example: updateGroupInfoAsAffi("u1", "100", true, false) sets isGroupAffi to 1 and isAlert
      // to 0 on every u1 row with groupNum '100'.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupInfoAsAffi.release(_stmt);
    }
  }

  /**
   * Clears every row with isFav = 0, for every owner. Favorite rows remain.
   */
  @Override
  public void deleteGroupInfosWithoutFav() {
    __db.assertNotSuspendingTransaction();
    // No parameters are bound, so the statement runs as acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupInfosWithoutFav.acquire();
    __db.beginTransaction();
    try {
      // Nothing reports how many rows went. An empty table, or one where every row is a favorite,
      // simply stays as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupInfosWithoutFav.release(_stmt);
    }
  }

  /**
   * Narrower than deleteGroupInfosWithoutFav: both isFav = 0 and a zero-length groupName are
   * needed, and it applies across all owners.
   */
  @Override
  public void deleteGroupInfosWithoutFavAndName() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupInfosWithoutFavAndName.acquire();
    __db.beginTransaction();
    try {
      // Rows with a NULL groupName survive this delete even when they are not favorites.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupInfosWithoutFavAndName.release(_stmt);
    }
  }

  /**
   * Removes rows by groupNum for all owners at once. A null groupName...
   */
  @Override
  public void deleteGroupInfo(final String groupNum) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupInfo.acquire();
    int _argIndex = 1;
    if (groupNum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupNum);
    }
    __db.beginTransaction();
    try {
      // Every row sharing the groupNum goes, whatever its isFav or affiliation flags.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupInfo.release(_stmt);
    }
  }

  /**
   * Binds owner now but runs no query yet. The returned LiveData queries favorites for that owner
   * while it has an active observer, and again each time group_info is invalidated.
   */
  @Override
  public LiveData<List<GroupInfo>> findGroupFavLiveData(final String owner) {
    // Rows sort by isGroupAffi descending, so 1 comes before 0. Within that, the CASE gives each
    // whole groupNum a bucket by text comparison. Values between the bounds of the first WHEN get
    // 1. 'Alpha' gets 2, 'alpha' gets 3, and '123' gets 4 because it lies between '0' and '9'. '#'
    // gets 5. '#12' matches no single character in the IN list and gets 6, as does a NULL
    // groupNum. Ties within a bucket sort by groupNum under the device-locale collation.
    final String _sql = "SELECT * FROM group_info WHERE owner = ? AND isFav = 1 ORDER BY isGroupAffi DESC, (CASE WHEN groupNum BETWEEN 'ㄱ' AND '힣' THEN 1                            WHEN groupNum BETWEEN 'A' AND 'Z' THEN 2                            WHEN groupNum BETWEEN 'a' AND 'z' THEN 3                            WHEN groupNum BETWEEN '0' AND '9' THEN 4                            WHEN groupNum IN ( '!', '@', '#', '$', '%', '^', '&', '*', '_', '=', '-', '+', '/', '?', '.', '~' ) THEN 5                            ELSE 6                  END),                  groupNum COLLATE LOCALIZED ASC";
    // Takes a pooled query sized for one argument. For LiveData it stays bound for as long as the
    // callable lives, because every re-run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null owner, owner = NULL is never true, so every emission is an empty list.
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // Only group_info is watched, so any write through this class triggers a re-run. false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_info"}, false, new Callable<List<GroupInfo>>() {
      @Override
      public List<GroupInfo> call() throws Exception {
        // There is no assertNotSuspendingTransaction here. The callable runs later on the
        // database's query executor, not on the thread that called this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the table's column order does not matter. A
          // missing column throws before any row is mapped.
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
          final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
          final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
          final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
          final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
          // Sized to the row count. An owner with no favorites yields an empty list, never null.
          final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupInfo _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final String _tmpGroupNum;
            _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final boolean _tmpAlert;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAlert);
            // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
            // false.
            _tmpAlert = _tmp != 0;
            final boolean _tmpFav;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
            _tmpFav = _tmp_1 != 0;
            // The constructor takes only owner, groupNum, groupName, alert and fav. idx, the
            // priority, the etag and the two affiliation flags are copied in by setters below. A
            // new column must be read in one of these two places, or it will not reach the object.
            _item = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
            final long _tmpIdx;
            // idx is read as a long, the same type it is bound with on insert and update.
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            _item.setIdx(_tmpIdx);
            final String _tmpOn_network_group_priority;
            _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
            _item.setOn_network_group_priority(_tmpOn_network_group_priority);
            final String _tmpIpg_etag;
            _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
            _item.setIpg_etag(_tmpIpg_etag);
            final boolean _tmpIsAffi;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
            _tmpIsAffi = _tmp_2 != 0;
            _item.setAffi(_tmpIsAffi);
            final boolean _tmpIsGroupAffi;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
            _tmpIsGroupAffi = _tmp_3 != 0;
            _item.setGroupAffi(_tmpIsGroupAffi);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping throws. The statement is not
          // released here, because the next re-run needs it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when the callable is garbage collected, since it has to
        // outlive every re-run of the LiveData.
        _statement.release();
      }
    });
  }

  /**
   * Runs at once on the calling thread and returns a plain list. It covers every row for owner,
   * with both isAffi values, under the shared three-level sort.
   */
  @Override
  public List<GroupInfo> findAllLiveData(final String owner) {
    // Same ordering as the favorites query, but with no isFav or isAffi filter, so an owner's
    // favorites and non-favorites interleave by bucket.
    final String _sql = "SELECT * FROM group_info WHERE owner = ? ORDER BY isGroupAffi DESC, (CASE WHEN groupNum BETWEEN 'ㄱ' AND '힣' THEN 1                            WHEN groupNum BETWEEN 'A' AND 'Z' THEN 2                            WHEN groupNum BETWEEN 'a' AND 'z' THEN 3                            WHEN groupNum BETWEEN '0' AND '9' THEN 4                            WHEN groupNum IN ( '!', '@', '#', '$', '%', '^', '&', '*', '_', '=', '-', '+', '/', '?', '.', '~' ) THEN 5                            ELSE 6                  END),                  groupNum COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // Checked after binding but before the query, so no database work starts inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copy, and there is no cancellation
    // signal, so the call blocks until the query completes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
      final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
      final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
      // One GroupInfo per row, in the order the ORDER BY produced.
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupInfo _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final String _tmpGroupNum;
        _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final boolean _tmpAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlert);
        _tmpAlert = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        _item = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final String _tmpOn_network_group_priority;
        _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
        _item.setOn_network_group_priority(_tmpOn_network_group_priority);
        final String _tmpIpg_etag;
        _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
        _item.setIpg_etag(_tmpIpg_etag);
        final boolean _tmpIsAffi;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
        _tmpIsAffi = _tmp_2 != 0;
        _item.setAffi(_tmpIsAffi);
        final boolean _tmpIsGroupAffi;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
        _tmpIsGroupAffi = _tmp_3 != 0;
        _item.setGroupAffi(_tmpIsGroupAffi);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released. Unlike the LiveData
      // variants, nothing here is reused after return.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable list of an owner's rows with isAffi = 0. A row with isAffi = 1 is left out even if
   * its isGroupAffi would place it first in the sort.
   */
  @Override
  public LiveData<List<GroupInfo>> findGroupAllLiveData(final String owner) {
    // The only difference from the favorites query is the filter: isAffi = 0 replaces isFav = 1,
    // so favorites and non-favorites both appear.
    final String _sql = "SELECT * FROM group_info WHERE owner = ? AND isAffi = 0 ORDER BY isGroupAffi DESC, (CASE WHEN groupNum BETWEEN 'ㄱ' AND '힣' THEN 1                            WHEN groupNum BETWEEN 'A' AND 'Z' THEN 2                            WHEN groupNum BETWEEN 'a' AND 'z' THEN 3                            WHEN groupNum BETWEEN '0' AND '9' THEN 4                            WHEN groupNum IN ( '!', '@', '#', '$', '%', '^', '&', '*', '_', '=', '-', '+', '/', '?', '.', '~' ) THEN 5                            ELSE 6                  END),                  groupNum COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // As with the other LiveData methods, the binding above is kept and re-used on every
    // invalidation of group_info.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_info"}, false, new Callable<List<GroupInfo>>() {
      @Override
      public List<GroupInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
          final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
          final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
          final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
          final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
          final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupInfo _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final String _tmpGroupNum;
            _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final boolean _tmpAlert;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAlert);
            _tmpAlert = _tmp != 0;
            final boolean _tmpFav;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
            _tmpFav = _tmp_1 != 0;
            // Rows are mapped the same way as in every other read here, so a change to the column
            // set must be repeated in each copy.
            _item = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            _item.setIdx(_tmpIdx);
            final String _tmpOn_network_group_priority;
            _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
            _item.setOn_network_group_priority(_tmpOn_network_group_priority);
            final String _tmpIpg_etag;
            _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
            _item.setIpg_etag(_tmpIpg_etag);
            final boolean _tmpIsAffi;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
            _tmpIsAffi = _tmp_2 != 0;
            _item.setAffi(_tmpIsAffi);
            final boolean _tmpIsGroupAffi;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
            _tmpIsGroupAffi = _tmp_3 != 0;
            _item.setGroupAffi(_tmpIsGroupAffi);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. The pooled query stays bound until the callable's finalize
          // below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once this LiveData's callable is collected, as in
        // findGroupFavLiveData.
        _statement.release();
      }
    });
  }

  /**
   * Observable list of an owner's rows with isAffi = 1. For rows written through this class, whose
   * flags are only 0 or 1, it and findGroupAllLiveData split an owner's rows into two lists that
   * do not overlap.
   */
  @Override
  public LiveData<List<GroupInfo>> findAllImplicitGroupLiveData(final String owner) {
    // Same shared sort. Inside this list, rows that also have isGroupAffi = 1 come first.
    final String _sql = "SELECT * FROM group_info WHERE owner = ? AND isAffi = 1 ORDER BY isGroupAffi DESC, (CASE WHEN groupNum BETWEEN 'ㄱ' AND '힣' THEN 1                            WHEN groupNum BETWEEN 'A' AND 'Z' THEN 2                            WHEN groupNum BETWEEN 'a' AND 'z' THEN 3                            WHEN groupNum BETWEEN '0' AND '9' THEN 4                            WHEN groupNum IN ( '!', '@', '#', '$', '%', '^', '&', '*', '_', '=', '-', '+', '/', '?', '.', '~' ) THEN 5                            ELSE 6                  END),                  groupNum COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // Re-runs on any write to group_info, even one that touches other owners' rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_info"}, false, new Callable<List<GroupInfo>>() {
      @Override
      public List<GroupInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
          final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
          final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
          final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
          final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
          final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupInfo _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final String _tmpGroupNum;
            _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final boolean _tmpAlert;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAlert);
            _tmpAlert = _tmp != 0;
            final boolean _tmpFav;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
            _tmpFav = _tmp_1 != 0;
            // Both flags passed to the constructor are decoded above with the same nonzero rule.
            _item = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            _item.setIdx(_tmpIdx);
            final String _tmpOn_network_group_priority;
            _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
            _item.setOn_network_group_priority(_tmpOn_network_group_priority);
            final String _tmpIpg_etag;
            _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
            _item.setIpg_etag(_tmpIpg_etag);
            final boolean _tmpIsAffi;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
            _tmpIsAffi = _tmp_2 != 0;
            _item.setAffi(_tmpIsAffi);
            final boolean _tmpIsGroupAffi;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
            _tmpIsGroupAffi = _tmp_3 != 0;
            _item.setGroupAffi(_tmpIsGroupAffi);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the bound query back to the pool when the callable is no longer referenced.
        _statement.release();
      }
    });
  }

  /**
   * Returns the single row for owner and idx, or null when none matches. A null owner always gives
   * null.
   */
  @Override
  public GroupInfo findGroupInfoByIdx(final String owner, final long idx) {
    final String _sql = "SELECT * FROM group_info WHERE owner = ? AND idx = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // idx is bound as a number, matching how it is stored, so no text conversion is involved in
    // the comparison.
    _statement.bindLong(_argIndex, idx);
    // Blocking read: it fails if the calling thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
      final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
      final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
      final GroupInfo _result;
      // moveToFirst reads at most one row. An empty cursor leads to the null branch, and any
      // further rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final String _tmpGroupNum;
        _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final boolean _tmpAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlert);
        _tmpAlert = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        // Built from the same five constructor arguments as in the list queries, then completed by
        // setters.
        _result = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _result.setIdx(_tmpIdx);
        final String _tmpOn_network_group_priority;
        _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
        _result.setOn_network_group_priority(_tmpOn_network_group_priority);
        final String _tmpIpg_etag;
        _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
        _result.setIpg_etag(_tmpIpg_etag);
        final boolean _tmpIsAffi;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
        _tmpIsAffi = _tmp_2 != 0;
        _result.setAffi(_tmpIsAffi);
        final boolean _tmpIsGroupAffi;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
        _tmpIsGroupAffi = _tmp_3 != 0;
        _result.setGroupAffi(_tmpIsGroupAffi);
      } else {
        // null, not an exception, signals that nothing matched, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row for owner and groupNum, or null. There is no ORDER BY, so if an owner
   * has several rows with one groupNum, SQL does not define which of them comes first.
   */
  @Override
  public GroupInfo findGroupInfoByGroupNum(final String owner, final String groupNum) {
    final String _sql = "SELECT * FROM group_info WHERE owner = ? AND groupNum = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // A null groupNum binds NULL and matches nothing, so the method returns null.
    if (groupNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupNum);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
      final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
      final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
      final GroupInfo _result;
      // Only the first row is mapped. Any duplicates for the pair are left unread.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final String _tmpGroupNum;
        _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final boolean _tmpAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlert);
        _tmpAlert = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        _result = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _result.setIdx(_tmpIdx);
        final String _tmpOn_network_group_priority;
        _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
        _result.setOn_network_group_priority(_tmpOn_network_group_priority);
        final String _tmpIpg_etag;
        _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
        _result.setIpg_etag(_tmpIpg_etag);
        final boolean _tmpIsAffi;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
        _tmpIsAffi = _tmp_2 != 0;
        _result.setAffi(_tmpIsAffi);
        final boolean _tmpIsGroupAffi;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
        _tmpIsGroupAffi = _tmp_3 != 0;
        _result.setGroupAffi(_tmpIsGroupAffi);
      } else {
        // The null result is the only sign of a missing row; no exception is raised.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a row for owner and groupNum that has isGroupAffi = 1 or isAffi = 1, or returns null.
   * The WHERE is equivalent to groupNum = ? AND (isGroupAffi = 1 OR isAffi = 1).
   */
  @Override
  public GroupInfo findGroupInfoAffiByGroupNum(final String owner, final String groupNum) {
    // groupNum appears twice in the text, so it needs two placeholders and three arguments in all.
    final String _sql = "SELECT * FROM group_info WHERE owner = ? AND ((groupNum = ? AND isGroupAffi = 1) OR( groupNum = ? AND isAffi = 1 ))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    if (groupNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupNum);
    }
    // Position 3 repeats groupNum. Both positions must receive the same value, or each OR branch
    // would test a different group.
    _argIndex = 3;
    if (groupNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupNum);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
      final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
      final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
      final GroupInfo _result;
      // With no ORDER BY, if both a group-affiliated and an isAffi row exist for the pair, which
      // one is returned is not defined by SQL.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final String _tmpGroupNum;
        _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final boolean _tmpAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlert);
        _tmpAlert = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        _result = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _result.setIdx(_tmpIdx);
        final String _tmpOn_network_group_priority;
        _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
        _result.setOn_network_group_priority(_tmpOn_network_group_priority);
        final String _tmpIpg_etag;
        _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
        _result.setIpg_etag(_tmpIpg_etag);
        final boolean _tmpIsAffi;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
        _tmpIsAffi = _tmp_2 != 0;
        _result.setAffi(_tmpIsAffi);
        final boolean _tmpIsGroupAffi;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
        _tmpIsGroupAffi = _tmp_3 != 0;
        _result.setGroupAffi(_tmpIsGroupAffi);
      } else {
        // null when the group has neither flag set for this owner or does not exist at all.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the owner's row with isGroupAffi = 1 and isAffi = 0 that has the lowest groupNum, or
   * null. groupNum compares as text, so between '200' and '1000' the row with '1000' is returned.
   */
  @Override
  public GroupInfo findGroupInfoAffiByLower(final String owner) {
    // LIMIT 1 with ORDER BY groupNum makes the choice deterministic, unlike the unordered
    // single-row lookups above.
    final String _sql = "SELECT * FROM group_info WHERE owner = ? AND isAffi = 0 AND isGroupAffi = 1 ORDER BY groupNum LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // Blocking read, like the other non-LiveData methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
      final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
      final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
      final GroupInfo _result;
      // At most one row can come back, because of the LIMIT.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final String _tmpGroupNum;
        _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final boolean _tmpAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlert);
        _tmpAlert = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        _result = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _result.setIdx(_tmpIdx);
        final String _tmpOn_network_group_priority;
        _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
        _result.setOn_network_group_priority(_tmpOn_network_group_priority);
        final String _tmpIpg_etag;
        _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
        _result.setIpg_etag(_tmpIpg_etag);
        final boolean _tmpIsAffi;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
        _tmpIsAffi = _tmp_2 != 0;
        _result.setAffi(_tmpIsAffi);
        final boolean _tmpIsGroupAffi;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
        _tmpIsGroupAffi = _tmp_3 != 0;
        _result.setGroupAffi(_tmpIsGroupAffi);
      } else {
        // null when no row for this owner has isGroupAffi = 1 together with isAffi = 0.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as findGroupInfoAffiByLower, with the added condition isAlert = 0. Example: if '1000' has
   * isAlert = 1 and '200' has isAlert = 0, this returns '200' while the other method returns
   * '1000'.
   */
  @Override
  public GroupInfo findGroupInfoAffiAndAlertByLower(final String owner) {
    // Four conditions must all hold. A row with any flag stored as something other than exactly
    // the tested value is skipped.
    final String _sql = "SELECT * FROM group_info WHERE owner = ? AND isAffi = 0 AND isGroupAffi = 1 AND isAlert = 0 ORDER BY groupNum LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
      final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
      final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
      final GroupInfo _result;
      // The lowest groupNum by text that passes all filters is the only row read.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final String _tmpGroupNum;
        _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final boolean _tmpAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlert);
        _tmpAlert = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        _result = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _result.setIdx(_tmpIdx);
        final String _tmpOn_network_group_priority;
        _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
        _result.setOn_network_group_priority(_tmpOn_network_group_priority);
        final String _tmpIpg_etag;
        _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
        _result.setIpg_etag(_tmpIpg_etag);
        final boolean _tmpIsAffi;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
        _tmpIsAffi = _tmp_2 != 0;
        _result.setAffi(_tmpIsAffi);
        final boolean _tmpIsGroupAffi;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
        _tmpIsGroupAffi = _tmp_3 != 0;
        _result.setGroupAffi(_tmpIsGroupAffi);
      } else {
        // null covers both an owner with no rows and an owner whose qualifying rows all have
        // isAlert set.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selects the same rows as findGroupInfoAffiByGroupNum, with one placeholder per value. LIMIT 1
   * only lets SQLite stop early, since a single row is read in either case.
   */
  @Override
  public GroupInfo findGroupInfoBothByGroupNum(final String owner, final String groupNum) {
    // Two placeholders only, owner then groupNum, in that bind order.
    final String _sql = "SELECT * FROM group_info WHERE owner = ? AND groupNum = ? AND ( isAffi = 1 OR isGroupAffi = 1 ) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    if (groupNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupNum);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
      final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
      final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
      final GroupInfo _result;
      // Without ORDER BY, the row picked among several matches is the first one SQLite yields.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final String _tmpGroupNum;
        _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final boolean _tmpAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlert);
        _tmpAlert = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        _result = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _result.setIdx(_tmpIdx);
        final String _tmpOn_network_group_priority;
        _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
        _result.setOn_network_group_priority(_tmpOn_network_group_priority);
        final String _tmpIpg_etag;
        _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
        _result.setIpg_etag(_tmpIpg_etag);
        final boolean _tmpIsAffi;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
        _tmpIsAffi = _tmp_2 != 0;
        _result.setAffi(_tmpIsAffi);
        final boolean _tmpIsGroupAffi;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
        _tmpIsGroupAffi = _tmp_3 != 0;
        _result.setGroupAffi(_tmpIsGroupAffi);
      } else {
        // null when the pair exists but neither flag is set, as well as when it does not exist.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every owner row with isGroupAffi = 1, whatever its isAffi, ordered by plain groupNum
   * text rather than the shared bucket sort.
   */
  @Override
  public List<GroupInfo> findGroupInfoAffiAll(final String owner) {
    // Example order for groupNum values '9', '10' and 'A': '10', '9', 'A', because text compares
    // character by character.
    final String _sql = "SELECT * FROM group_info WHERE owner = ? AND isGroupAffi = 1 ORDER BY groupNum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
      final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
      final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
      // Empty list, not null, when the owner has no group-affiliated rows.
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupInfo _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final String _tmpGroupNum;
        _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final boolean _tmpAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlert);
        _tmpAlert = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        _item = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
        final long _tmpIdx;
        // idx is copied with a setter, not the constructor, as in every other read.
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final String _tmpOn_network_group_priority;
        _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
        _item.setOn_network_group_priority(_tmpOn_network_group_priority);
        final String _tmpIpg_etag;
        _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
        _item.setIpg_etag(_tmpIpg_etag);
        final boolean _tmpIsAffi;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
        _tmpIsAffi = _tmp_2 != 0;
        _item.setAffi(_tmpIsAffi);
        final boolean _tmpIsGroupAffi;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
        _tmpIsGroupAffi = _tmp_3 != 0;
        _item.setGroupAffi(_tmpIsGroupAffi);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, on both the return and the exception
      // path.
      _statement.release();
    }
  }

  /**
   * Lists owner rows with either affiliation flag set, ordered by groupNum text. It is a superset
   * of findGroupInfoAffiAll's result.
   */
  @Override
  public List<GroupInfo> findAffiAll(final String owner) {
    // Parentheses are needed around the OR. Without them, AND binds tighter and the isAffi = 1
    // rows of every owner would match.
    final String _sql = "SELECT * FROM group_info WHERE owner = ? AND (isGroupAffi = 1 OR isAffi = 1) ORDER BY groupNum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
      final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
      final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
      // Each matching row produces one GroupInfo, whichever of the two flags put it in the list.
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupInfo _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final String _tmpGroupNum;
        _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final boolean _tmpAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlert);
        _tmpAlert = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        // Flags are decoded with the nonzero rule, so a row selected by isAffi = 1 reads back with
        // isAffi true.
        _item = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final String _tmpOn_network_group_priority;
        _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
        _item.setOn_network_group_priority(_tmpOn_network_group_priority);
        final String _tmpIpg_etag;
        _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
        _item.setIpg_etag(_tmpIpg_etag);
        final boolean _tmpIsAffi;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
        _tmpIsAffi = _tmp_2 != 0;
        _item.setAffi(_tmpIsAffi);
        final boolean _tmpIsGroupAffi;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
        _tmpIsGroupAffi = _tmp_3 != 0;
        _item.setGroupAffi(_tmpIsGroupAffi);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this is a one-shot query, not an observed one.
      _statement.release();
    }
  }

  /**
   * Blocking twin of findGroupFavLiveData: same filter and same sort, returned once as a list.
   */
  @Override
  public List<GroupInfo> findGroupFav(final String owner) {
    // Keep this text identical to the LiveData favorites query if both must show the same order.
    final String _sql = "SELECT * FROM group_info WHERE owner = ? AND isFav = 1 ORDER BY isGroupAffi DESC, (CASE WHEN groupNum BETWEEN 'ㄱ' AND '힣' THEN 1                            WHEN groupNum BETWEEN 'A' AND 'Z' THEN 2                            WHEN groupNum BETWEEN 'a' AND 'z' THEN 3                            WHEN groupNum BETWEEN '0' AND '9' THEN 4                            WHEN groupNum IN ( '!', '@', '#', '$', '%', '^', '&', '*', '_', '=', '-', '+', '/', '?', '.', '~' ) THEN 5                            ELSE 6                  END),                  groupNum COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // Unlike the LiveData version, this runs now on the calling thread, so the
    // suspending-transaction check applies.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
      final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
      final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
      // An owner with no favorites gives an empty list.
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupInfo _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final String _tmpGroupNum;
        _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final boolean _tmpAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlert);
        _tmpAlert = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        // Mapped the same way as the observable version, so both give equal objects for the same
        // row.
        _item = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final String _tmpOn_network_group_priority;
        _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
        _item.setOn_network_group_priority(_tmpOn_network_group_priority);
        final String _tmpIpg_etag;
        _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
        _item.setIpg_etag(_tmpIpg_etag);
        final boolean _tmpIsAffi;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
        _tmpIsAffi = _tmp_2 != 0;
        _item.setAffi(_tmpIsAffi);
        final boolean _tmpIsGroupAffi;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
        _tmpIsGroupAffi = _tmp_3 != 0;
        _item.setGroupAffi(_tmpIsGroupAffi);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Frees the pooled query once the single run is done.
      _statement.release();
    }
  }

  /**
   * Blocking twin of findGroupAllLiveData: owner rows with isAffi = 0, in the shared three-level
   * sort.
   */
  @Override
  public List<GroupInfo> findAll(final String owner) {
    // Same filter and ordering as the observable findGroupAllLiveData query.
    final String _sql = "SELECT * FROM group_info WHERE owner = ? AND isAffi = 0 ORDER BY isGroupAffi DESC, (CASE WHEN groupNum BETWEEN 'ㄱ' AND '힣' THEN 1                            WHEN groupNum BETWEEN 'A' AND 'Z' THEN 2                            WHEN groupNum BETWEEN 'a' AND 'z' THEN 3                            WHEN groupNum BETWEEN '0' AND '9' THEN 4                            WHEN groupNum IN ( '!', '@', '#', '$', '%', '^', '&', '*', '_', '=', '-', '+', '/', '?', '.', '~' ) THEN 5                            ELSE 6                  END),                  groupNum COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
      final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
      final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
      // Capacity comes from getCount, so the list never needs to grow during the loop.
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupInfo _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final String _tmpGroupNum;
        _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final boolean _tmpAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlert);
        _tmpAlert = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        // Fields not taken by the constructor are filled by setters below.
        _item = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final String _tmpOn_network_group_priority;
        _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
        _item.setOn_network_group_priority(_tmpOn_network_group_priority);
        final String _tmpIpg_etag;
        _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
        _item.setIpg_etag(_tmpIpg_etag);
        final boolean _tmpIsAffi;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
        _tmpIsAffi = _tmp_2 != 0;
        _item.setAffi(_tmpIsAffi);
        final boolean _tmpIsGroupAffi;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
        _tmpIsGroupAffi = _tmp_3 != 0;
        _item.setGroupAffi(_tmpIsGroupAffi);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, so an exception during mapping still returns the query to the pool.
      _statement.release();
    }
  }

  /**
   * Blocking twin of findAllImplicitGroupLiveData: owner rows with isAffi = 1, in the shared sort.
   */
  @Override
  public List<GroupInfo> findAllImplicitGroup(final String owner) {
    // The missing space after the comma has no effect; SQLite reads the same ORDER BY as in the
    // observable version.
    final String _sql = "SELECT * FROM group_info WHERE owner = ? AND isAffi = 1 ORDER BY isGroupAffi DESC,(CASE WHEN groupNum BETWEEN 'ㄱ' AND '힣' THEN 1                            WHEN groupNum BETWEEN 'A' AND 'Z' THEN 2                            WHEN groupNum BETWEEN 'a' AND 'z' THEN 3                            WHEN groupNum BETWEEN '0' AND '9' THEN 4                            WHEN groupNum IN ( '!', '@', '#', '$', '%', '^', '&', '*', '_', '=', '-', '+', '/', '?', '.', '~' ) THEN 5                            ELSE 6                  END),                  groupNum COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
      final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
      final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
      // Empty when the owner has no isAffi rows.
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupInfo _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final String _tmpGroupNum;
        _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final boolean _tmpAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlert);
        _tmpAlert = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        // The alert and fav values passed here come from the nonzero checks just above.
        _item = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final String _tmpOn_network_group_priority;
        _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
        _item.setOn_network_group_priority(_tmpOn_network_group_priority);
        final String _tmpIpg_etag;
        _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
        _item.setIpg_etag(_tmpIpg_etag);
        final boolean _tmpIsAffi;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
        _tmpIsAffi = _tmp_2 != 0;
        _item.setAffi(_tmpIsAffi);
        final boolean _tmpIsGroupAffi;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
        _tmpIsGroupAffi = _tmp_3 != 0;
        _item.setGroupAffi(_tmpIsGroupAffi);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Reads every row of the table for all owners. There is no ORDER BY, so the row order is
   * whatever SQLite yields and callers should not rely on it.
   */
  @Override
  public List<GroupInfo> findAllWithoutOwner() {
    final String _sql = "SELECT * FROM group_info";
    // Zero arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
      final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
      final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
      // One entry per stored row. An empty table gives an empty list.
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupInfo _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final String _tmpGroupNum;
        _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final boolean _tmpAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlert);
        _tmpAlert = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        // owner is read back from each row, which is the only way callers can tell the owners
        // apart in this list.
        _item = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final String _tmpOn_network_group_priority;
        _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
        _item.setOn_network_group_priority(_tmpOn_network_group_priority);
        final String _tmpIpg_etag;
        _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
        _item.setIpg_etag(_tmpIpg_etag);
        final boolean _tmpIsAffi;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
        _tmpIsAffi = _tmp_2 != 0;
        _item.setAffi(_tmpIsAffi);
        final boolean _tmpIsGroupAffi;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
        _tmpIsGroupAffi = _tmp_3 != 0;
        _item.setGroupAffi(_tmpIsGroupAffi);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in the finally like the other blocking reads.
      _statement.release();
    }
  }

  /**
   * Reads all rows for every owner, ordered by groupName and then groupNum. In ascending order
   * SQLite puts NULL before any text, so rows with a NULL groupName come first.
   */
  @Override
  public List<GroupInfo> Export() {
    // Example: rows ('B', '2'), (NULL, '5') and ('B', '1') come back as (NULL, '5'), ('B', '1'),
    // ('B', '2').
    final String _sql = "SELECT * FROM group_info ORDER BY groupName ASC, groupNum ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read; it fails inside a suspending transaction like the other direct queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOnNetworkGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "on_network_group_priority");
      final int _cursorIndexOfIpgEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "ipg_etag");
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAffi");
      final int _cursorIndexOfGroupAffi = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupAffi");
      // An empty table gives an empty list rather than null.
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupInfo _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final String _tmpGroupNum;
        _tmpGroupNum = _cursor.getString(_cursorIndexOfGroupNum);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final boolean _tmpAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlert);
        _tmpAlert = _tmp != 0;
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        // Every column is copied, constructor fields plus setters, so each object mirrors its
        // stored row in full.
        _item = new GroupInfo(_tmpOwner,_tmpGroupNum,_tmpGroupName,_tmpAlert,_tmpFav);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final String _tmpOn_network_group_priority;
        _tmpOn_network_group_priority = _cursor.getString(_cursorIndexOfOnNetworkGroupPriority);
        _item.setOn_network_group_priority(_tmpOn_network_group_priority);
        final String _tmpIpg_etag;
        _tmpIpg_etag = _cursor.getString(_cursorIndexOfIpgEtag);
        _item.setIpg_etag(_tmpIpg_etag);
        final boolean _tmpIsAffi;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAffi);
        _tmpIsAffi = _tmp_2 != 0;
        _item.setAffi(_tmpIsAffi);
        final boolean _tmpIsGroupAffi;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGroupAffi);
        _tmpIsGroupAffi = _tmp_3 != 0;
        // isGroupAffi is the last column mapped. Each row's object is then added in query order.
        _item.setGroupAffi(_tmpIsGroupAffi);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query once the cursor is closed, whether mapping succeeded or threw.
      _statement.release();
    }
  }
}
