/*
 * Implements AmbientDao against one RoomDatabase, mapping each Ambient to the four columns owner,
 * idx, name and ptt_num. Writes run inside a transaction that is committed only when the statement
 * completes, and the transaction is ended in finally so an exception rolls it back. Reads acquire
 * a RoomSQLiteQuery, bind arguments by 1-based position, and build one Ambient per cursor row with
 * the four-argument constructor. One-shot reads release their query as soon as the cursor closes.
 * The LiveData read keeps its query until its callable is finalized, because it reruns the query
 * each time the Ambient table changes.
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

import com.evvodex.mcptt.database.entities.Ambient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AmbientDao_Impl implements AmbientDao {
  /**
   * Every adapter, statement, transaction and cursor in this class comes from this one database.
   */
  private final RoomDatabase __db;

  /**
   * Binds an Ambient into the INSERT OR REPLACE statement; the REPLACE clause comes from the
   * interface's conflict strategy.
   */
  private final EntityInsertionAdapter<Ambient> __insertionAdapterOfAmbient;

  /**
   * Binds an Ambient into an UPDATE that finds its row by idx.
   */
  private final EntityDeletionOrUpdateAdapter<Ambient> __updateAdapterOfAmbient;

  /**
   * Reusable compiled DELETE for clear(); it is acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AmbientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAmbient = new EntityInsertionAdapter<Ambient>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an idx of 0 into NULL so the key column gets a generated value: an Ambient
        // with idx 0 is stored under a new row id, while one with idx 7 replaces any existing row
        // 7.
        return "INSERT OR REPLACE INTO `ambient` (`owner`,`idx`,`name`,`ptt_num`) VALUES (?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ambient value) {
        // Null strings go to bindNull instead of bindString; idx is a primitive long and needs no
        // null check.
        if (value.getOwner() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwner());
        }
        stmt.bindLong(2, value.getIdx());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPttNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPttNum());
        }
      }
    };
    this.__updateAdapterOfAmbient = new EntityDeletionOrUpdateAdapter<Ambient>(__db) {
      @Override
      public String createQuery() {
        // The idx bound at position 5 selects the row, and position 2 writes the same value back,
        // so the key does not change. OR ABORT makes a constraint failure throw and undo this
        // statement.
        return "UPDATE OR ABORT `ambient` SET `owner` = ?,`idx` = ?,`name` = ?,`ptt_num` = ? WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ambient value) {
        if (value.getOwner() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwner());
        }
        stmt.bindLong(2, value.getIdx());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPttNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPttNum());
        }
        stmt.bindLong(5, value.getIdx());
      }
    };
    // Same SQL as the interface's clear(): it removes rows of every owner, not just one.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Ambient";
        return _query;
      }
    };
  }

  @Override
  public long insertAmbient(final Ambient ambient) {
    // Room's check that this blocking call is not being made inside a suspending transaction
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the row just written.
      final long _result = __insertionAdapterOfAmbient.insertAndReturnId(ambient);
      // Without this mark, endTransaction in finally rolls back, so an exception from the insert
      // leaves the table unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAmbient(final Ambient ambient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update for this single entity; if no row has its idx, nothing changes and no
      // error is raised.
      __updateAdapterOfAmbient.handle(ambient);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, so the shared statement goes
    // back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Ambient>> getAmbientList(String owner) {
    final String _sql = "SELECT * FROM Ambient WHERE owner = ? ORDER BY ptt_num ASC";
    // The second argument is the number of ? placeholders to bind, here one for owner.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null owner binds NULL, and owner = NULL matches no row in SQL, so the list comes back
    // empty.
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // Observes the Ambient table: the callable reruns each time a write invalidates that table,
    // and the LiveData emits the fresh list. false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Ambient"}, false, new Callable<List<Ambient>>() {
      @Override
      public List<Ambient> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPttNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_num");
          // getCount sizes the list up front; an owner with no rows yields an empty list, not
          // null.
          final List<Ambient> _result = new ArrayList<Ambient>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ambient _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPttNum;
            _tmpPttNum = _cursor.getString(_cursorIndexOfPttNum);
            _item = new Ambient(_tmpOwner,_tmpIdx,_tmpName,_tmpPttNum);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every rerun reuses the bound statement, so it is released only when this callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Ambient findAmbientByPttNum(String owner, String pttNum) {
    final String _sql = "SELECT * FROM Ambient WHERE owner = ? and ptt_num = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    if (pttNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pttNum);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPttNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_num");
      final Ambient _result;
      // Only the first matching row is read. Further rows with the same owner and ptt_num are
      // ignored, and when nothing matches the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPttNum;
        _tmpPttNum = _cursor.getString(_cursorIndexOfPttNum);
        _result = new Ambient(_tmpOwner,_tmpIdx,_tmpName,_tmpPttNum);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs once, unlike the LiveData path, so it is released right after the cursor
      // closes.
      _statement.release();
    }
  }

  @Override
  public List<Ambient> Export() {
    final String _sql = "SELECT * FROM Ambient";
    // No arguments and no ORDER BY, so rows of every owner come back in whatever order SQLite
    // returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPttNum = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_num");
      final List<Ambient> _result = new ArrayList<Ambient>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ambient _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPttNum;
        _tmpPttNum = _cursor.getString(_cursorIndexOfPttNum);
        _item = new Ambient(_tmpOwner,_tmpIdx,_tmpName,_tmpPttNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
