/*
 * Stores and reads call-history records in the SQLite table `call_info_history` through Room,
 * mapping each CallInfoHistory object to nineteen columns and back. Writes go through one of three
 * entity adapters (insert-or-replace, delete by idx, full update by idx) or through five reusable
 * single-statement updates and deletes, and each write runs in its own transaction on the shared
 * RoomDatabase. Reads bind their filters into a pooled RoomSQLiteQuery, walk the resulting Cursor
 * and rebuild entities with the 18-argument constructor followed by setIdx. Four queries return
 * LiveData that Room re-runs when the table changes while it is observed; the others run
 * synchronously on the calling thread. The Date field startDateDateType is stored as a Long
 * through Converters, and that stored number drives the newest-first ordering and the age-based
 * purge in clearLimitDate.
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

import com.evvodex.mcptt.database.Converters;
import com.evvodex.mcptt.database.entities.CallInfoHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no mutable state: every field is final and set once in the constructor, so one instance
 * can serve concurrent callers as far as the underlying RoomDatabase allows.
 */
public final class CallInfoHistoryDao_Impl implements CallInfoHistoryDao {
  /**
   * The database that every adapter, shared statement and query in this class is bound to;
   * transactions are begun and ended on it directly.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE, so a row that collides on a unique key such as
   * idx is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<CallInfoHistory> __insertionAdapterOfCallInfoHistory;

  /**
   * Deletes by matching idx alone; the other fields of the passed entity play no part.
   */
  private final EntityDeletionOrUpdateAdapter<CallInfoHistory> __deletionAdapterOfCallInfoHistory;

  /**
   * Rewrites all nineteen columns of the row whose idx equals the entity's idx.
   */
  private final EntityDeletionOrUpdateAdapter<CallInfoHistory> __updateAdapterOfCallInfoHistory;

  /**
   * The five SharedSQLiteStatement fields each hold one compiled statement that is reused between
   * calls; a method must acquire it, bind, execute and then release it, or the next caller gets a
   * fresh compile instead of the cached one.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCallTimeByIdx;

  /**
   * Reused statement that sets callTime and warningText together on one row chosen by idx.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCallTimeAndWarningTextByIdx;

  /**
   * Reused statement that sets callTime and warningText on every row sharing a group id,
   * regardless of owner.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCallTimeAndWarningTextByTgId;

  /**
   * Reused statement that stores a recording file name and marks the row as recording.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordingByIdx;

  /**
   * Reused statement that purges one owner's rows older than a given timestamp.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearLimitDate;

  /**
   * Only builds the adapters and statement holders; no SQL is compiled or run until one of the DAO
   * methods is called.
   */
  public CallInfoHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallInfoHistory = new EntityInsertionAdapter<CallInfoHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an idx of 0 into NULL, so an entity that has not yet been given a key
        // lets SQLite choose one, while a nonzero idx targets that exact key and, through OR
        // REPLACE, overwrites the existing row. For example an entity with idx 0 is added as a new
        // row, and one with idx 7 replaces row 7 if it exists.
        return "INSERT OR REPLACE INTO `call_info_history` (`idx`,`owner`,`sessionType`,`isVideoCall`,`isRecording`,`sessionId`,`groupId`,`invitingUserId`,`toNumber`,`warningText`,`callTime`,`isIncoming`,`callId`,`pttType`,`requestUri`,`reason`,`recordingFilename`,`startDate`,`startDateDateType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallInfoHistory value) {
        // The raw idx is bound here, and the SQL's nullif is what converts the 0 case, so no check
        // is needed in Java.
        stmt.bindLong(1, value.getIdx());
        // Nullable strings are bound with bindNull explicitly because Android's string binding
        // rejects a null argument; the same pattern repeats for every String column below.
        if (value.getOwner() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwner());
        }
        stmt.bindLong(3, value.getSessionType());
        final int _tmp;
        // Booleans are stored as the integers 1 and 0; the read paths turn them back with a
        // non-zero test, so any stored non-zero value reads as true.
        _tmp = value.isVideoCall() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRecording() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getSessionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSessionId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupId());
        }
        if (value.getInvitingUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInvitingUserId());
        }
        if (value.getToNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getToNumber());
        }
        if (value.getWarningText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWarningText());
        }
        // callTime is widened to a long for binding, while the read paths fetch it with getInt, so
        // values must stay within int range to round-trip.
        stmt.bindLong(11, value.getCallTime());
        final int _tmp_2;
        _tmp_2 = value.isIncoming() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getCallId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCallId());
        }
        // pttType and reason, like sessionType, are plain ints stored without conversion.
        stmt.bindLong(14, value.getPttType());
        if (value.getRequestUri() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRequestUri());
        }
        stmt.bindLong(16, value.getReason());
        if (value.getRecordingFilename() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRecordingFilename());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStartDate());
        }
        final Long _tmp_3;
        // The Date is turned into a Long by Converters before binding; a null result is stored as
        // SQL NULL, and such rows sort after dated rows in the descending date queries below.
        _tmp_3 = Converters.dateToTimestamp(value.getStartDateDateType());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
      }
    };
    // Delete adapter; handle() returns normally even when no row has the given idx, so a missing
    // row is not reported.
    this.__deletionAdapterOfCallInfoHistory = new EntityDeletionOrUpdateAdapter<CallInfoHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `call_info_history` WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallInfoHistory value) {
        // The only parameter is the WHERE idx value.
        stmt.bindLong(1, value.getIdx());
      }
    };
    // Update adapter; its bind order matches the insert adapter for positions 1 to 19 and adds the
    // WHERE key at position 20.
    this.__updateAdapterOfCallInfoHistory = new EntityDeletionOrUpdateAdapter<CallInfoHistory>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation undo this single statement and raise an
        // exception, which then escapes updateCallInfoHistory and rolls its transaction back.
        return "UPDATE OR ABORT `call_info_history` SET `idx` = ?,`owner` = ?,`sessionType` = ?,`isVideoCall` = ?,`isRecording` = ?,`sessionId` = ?,`groupId` = ?,`invitingUserId` = ?,`toNumber` = ?,`warningText` = ?,`callTime` = ?,`isIncoming` = ?,`callId` = ?,`pttType` = ?,`requestUri` = ?,`reason` = ?,`recordingFilename` = ?,`startDate` = ?,`startDateDateType` = ? WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallInfoHistory value) {
        // idx is set to its own value, since position 20 binds the same getIdx(), leaving the
        // row's key unchanged.
        stmt.bindLong(1, value.getIdx());
        if (value.getOwner() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwner());
        }
        stmt.bindLong(3, value.getSessionType());
        final int _tmp;
        _tmp = value.isVideoCall() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRecording() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getSessionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSessionId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupId());
        }
        if (value.getInvitingUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInvitingUserId());
        }
        if (value.getToNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getToNumber());
        }
        if (value.getWarningText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWarningText());
        }
        stmt.bindLong(11, value.getCallTime());
        final int _tmp_2;
        _tmp_2 = value.isIncoming() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getCallId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCallId());
        }
        stmt.bindLong(14, value.getPttType());
        if (value.getRequestUri() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRequestUri());
        }
        stmt.bindLong(16, value.getReason());
        if (value.getRecordingFilename() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRecordingFilename());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStartDate());
        }
        final Long _tmp_3;
        _tmp_3 = Converters.dateToTimestamp(value.getStartDateDateType());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        // The WHERE key; an entity whose idx matches no row leaves the table untouched.
        stmt.bindLong(20, value.getIdx());
      }
    };
    // Updates callTime alone on one row chosen by idx.
    this.__preparedStmtOfUpdateCallTimeByIdx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE call_info_history SET callTime = ? WHERE idx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCallTimeAndWarningTextByIdx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE call_info_history SET callTime = ?, warningText = ? WHERE idx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCallTimeAndWarningTextByTgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The column is written as groupid here; SQLite column names are case-insensitive, so this
        // matches the groupId column used elsewhere. With no owner filter, rows of every owner in
        // that group are changed.
        final String _query = "UPDATE call_info_history SET callTime = ?, warningText = ? WHERE groupid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordingByIdx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isRecording is set to the literal 1, so this statement can mark a row as recording but
        // cannot clear the flag.
        final String _query = "UPDATE call_info_history SET recordingFilename = ?, isRecording = 1 WHERE idx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearLimitDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes one owner's rows whose stored timestamp is strictly less than the bound value;
        // for example a cutoff of 1000 removes a row stored at 999 and keeps one stored at 1000.
        // Rows whose startDateDateType is NULL fail the comparison and are kept.
        final String _query = "DELETE FROM call_info_history WHERE owner = ? AND  startDateDateType < ?";
        return _query;
      }
    };
  }

  @Override
  public long insertCallInfoHistory(final CallInfoHistory callInfoHistory) {
    // Room's guard that fails fast if this blocking call is made while a suspending transaction
    // holds the connection on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The insert sits inside a transaction so that setTransactionSuccessful before endTransaction
    // commits it; if the insert throws, that call is skipped and endTransaction rolls back.
    try {
      long _result = __insertionAdapterOfCallInfoHistory.insertAndReturnId(callInfoHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCallInfoHistories(final CallInfoHistory... callInfoHistories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCallInfoHistory.insert(callInfoHistories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCallInfoHistory(final CallInfoHistory callInfoHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCallInfoHistory.handle(callInfoHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCallInfoHistory(final CallInfoHistory callInfoHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCallInfoHistory.handle(callInfoHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCallTimeByIdx(final int callTime, final long idx) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallTimeByIdx.acquire();
    int _argIndex = 1;
    // The int callTime is widened to a long for binding.
    _stmt.bindLong(_argIndex, callTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idx);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release so the statement is not handed to another caller while
      // this transaction is still open.
      __db.endTransaction();
      __preparedStmtOfUpdateCallTimeByIdx.release(_stmt);
    }
  }

  @Override
  public void updateCallTimeAndWarningTextByIdx(final int callTime, final String warningText,
      final long idx) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallTimeAndWarningTextByIdx.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, callTime);
    _argIndex = 2;
    // Null is bound explicitly because string binding does not accept null.
    if (warningText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, warningText);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, idx);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCallTimeAndWarningTextByIdx.release(_stmt);
    }
  }

  @Override
  public void updateCallTimeAndWarningTextByTgId(final int time, final String warningText,
      final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallTimeAndWarningTextByTgId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    if (warningText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, warningText);
    }
    _argIndex = 3;
    // Null group id bound as NULL, which matches nothing under the equality test.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCallTimeAndWarningTextByTgId.release(_stmt);
    }
  }

  @Override
  public void updateRecordingByIdx(final String recordingFilename, final long idx) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordingByIdx.acquire();
    int _argIndex = 1;
    if (recordingFilename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recordingFilename);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idx);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecordingByIdx.release(_stmt);
    }
  }

  @Override
  public void clearLimitDate(final String owner, final long startDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLimitDate.acquire();
    int _argIndex = 1;
    if (owner == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // The cutoff is compared against the Long that Converters stored for startDateDateType.
    _stmt.bindLong(_argIndex, startDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearLimitDate.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CallInfoHistory>> findAllCallInfoHistory(final String owner) {
    final String _sql = "SELECT * FROM call_info_history WHERE owner = ? ORDER BY startDateDateType DESC";
    // Takes a query object from Room's pool with room for one argument; it is handed back in
    // finalize below, not at the end of this method, because the Callable keeps using it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null owner binds NULL, which `owner = ?` never matches, so the list comes back empty.
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // The table name tells the invalidation tracker which writes trigger a re-run; false means the
    // query is not wrapped in a transaction. The Callable runs off the caller's thread when the
    // LiveData becomes active or the table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"call_info_history"}, false, new Callable<List<CallInfoHistory>>() {
      @Override
      public List<CallInfoHistory> call() throws Exception {
        // Opens a cursor without copying it and without a cancellation signal; it is closed in the
        // finally block on every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop;
          // getColumnIndexOrThrow raises an exception if the table lacks a column, so a schema
          // change that drops one fails here rather than reading the wrong column.
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfIsVideoCall = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoCall");
          final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfInvitingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitingUserId");
          final int _cursorIndexOfToNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toNumber");
          final int _cursorIndexOfWarningText = CursorUtil.getColumnIndexOrThrow(_cursor, "warningText");
          final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callTime");
          final int _cursorIndexOfIsIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncoming");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
          final int _cursorIndexOfPttType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttType");
          final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUri");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingFilename");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStartDateDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateDateType");
          // The list is sized to the cursor's row count up front; an empty result gives an empty
          // list, not null.
          final List<CallInfoHistory> _result = new ArrayList<CallInfoHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CallInfoHistory _item;
            final String _tmpOwner;
            // getString yields null for a NULL column, while the getInt reads below yield 0 for
            // NULL on Android's SQLite cursor.
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final int _tmpSessionType;
            _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
            final boolean _tmpIsVideoCall;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideoCall);
            // Any non-zero stored integer becomes true.
            _tmpIsVideoCall = _tmp != 0;
            final boolean _tmpIsRecording;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecording);
            _tmpIsRecording = _tmp_1 != 0;
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpInvitingUserId;
            _tmpInvitingUserId = _cursor.getString(_cursorIndexOfInvitingUserId);
            final String _tmpToNumber;
            _tmpToNumber = _cursor.getString(_cursorIndexOfToNumber);
            final String _tmpWarningText;
            _tmpWarningText = _cursor.getString(_cursorIndexOfWarningText);
            final int _tmpCallTime;
            // callTime is read as an int even though it was bound as a long.
            _tmpCallTime = _cursor.getInt(_cursorIndexOfCallTime);
            final boolean _tmpIsIncoming;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncoming);
            _tmpIsIncoming = _tmp_2 != 0;
            final String _tmpCallId;
            _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            final int _tmpPttType;
            _tmpPttType = _cursor.getInt(_cursorIndexOfPttType);
            final String _tmpRequestUri;
            _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
            final int _tmpReason;
            _tmpReason = _cursor.getInt(_cursorIndexOfReason);
            final String _tmpRecordingFilename;
            _tmpRecordingFilename = _cursor.getString(_cursorIndexOfRecordingFilename);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final Date _tmpStartDateDateType;
            final Long _tmp_3;
            // The date column is checked for NULL first because getLong would return 0 for NULL,
            // which would turn a missing date into a real Date.
            if (_cursor.isNull(_cursorIndexOfStartDateDateType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDateDateType);
            }
            // Converters turns the stored Long back into a Date.
            _tmpStartDateDateType = Converters.fromTimestamp(_tmp_3);
            // The constructor takes every column but idx, so the key is applied afterwards through
            // setIdx; skipping that step would leave the entity with whatever default idx the
            // constructor gives.
            _item = new CallInfoHistory(_tmpOwner,_tmpSessionType,_tmpIsVideoCall,_tmpIsRecording,_tmpSessionId,_tmpGroupId,_tmpInvitingUserId,_tmpToNumber,_tmpWarningText,_tmpCallTime,_tmpIsIncoming,_tmpCallId,_tmpPttType,_tmpRequestUri,_tmpReason,_tmpRecordingFilename,_tmpStartDate,_tmpStartDateDateType);
            final long _tmpIdx;
            // idx is read last and set on the new entity so later update or delete calls can
            // target this row.
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            _item.setIdx(_tmpIdx);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per run, but the statement stays open because the next re-run
          // binds nothing new and reuses it.
          _cursor.close();
        }
      }

      // Returns the pooled query once the Callable is garbage collected, which is the first point
      // at which no further re-run can need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public CallInfoHistory findCallInfoHistoryByIdx(final String owner, final long idx) {
    final String _sql = "SELECT * FROM call_info_history WHERE owner = ? AND idx = ? ";
    // Two argument slots, filled in order: owner, then idx.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idx);
    // The guard comes after binding but before the query, so a call from inside a suspending
    // transaction fails before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfIsVideoCall = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoCall");
      final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInvitingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitingUserId");
      final int _cursorIndexOfToNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toNumber");
      final int _cursorIndexOfWarningText = CursorUtil.getColumnIndexOrThrow(_cursor, "warningText");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callTime");
      final int _cursorIndexOfIsIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncoming");
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfPttType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttType");
      final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUri");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingFilename");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfStartDateDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateDateType");
      final CallInfoHistory _result;
      // moveToFirst returns false on an empty cursor, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final int _tmpSessionType;
        _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
        final boolean _tmpIsVideoCall;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVideoCall);
        _tmpIsVideoCall = _tmp != 0;
        final boolean _tmpIsRecording;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecording);
        _tmpIsRecording = _tmp_1 != 0;
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpInvitingUserId;
        _tmpInvitingUserId = _cursor.getString(_cursorIndexOfInvitingUserId);
        final String _tmpToNumber;
        _tmpToNumber = _cursor.getString(_cursorIndexOfToNumber);
        final String _tmpWarningText;
        _tmpWarningText = _cursor.getString(_cursorIndexOfWarningText);
        final int _tmpCallTime;
        _tmpCallTime = _cursor.getInt(_cursorIndexOfCallTime);
        final boolean _tmpIsIncoming;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncoming);
        _tmpIsIncoming = _tmp_2 != 0;
        final String _tmpCallId;
        _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
        final int _tmpPttType;
        _tmpPttType = _cursor.getInt(_cursorIndexOfPttType);
        final String _tmpRequestUri;
        _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
        final int _tmpReason;
        _tmpReason = _cursor.getInt(_cursorIndexOfReason);
        final String _tmpRecordingFilename;
        _tmpRecordingFilename = _cursor.getString(_cursorIndexOfRecordingFilename);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final Date _tmpStartDateDateType;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDateDateType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDateDateType);
        }
        _tmpStartDateDateType = Converters.fromTimestamp(_tmp_3);
        _result = new CallInfoHistory(_tmpOwner,_tmpSessionType,_tmpIsVideoCall,_tmpIsRecording,_tmpSessionId,_tmpGroupId,_tmpInvitingUserId,_tmpToNumber,_tmpWarningText,_tmpCallTime,_tmpIsIncoming,_tmpCallId,_tmpPttType,_tmpRequestUri,_tmpReason,_tmpRecordingFilename,_tmpStartDate,_tmpStartDateDateType);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        // The key is applied after construction, as in the list queries.
        _result.setIdx(_tmpIdx);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool, and both happen
      // even if building the entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CallInfoHistory findCallInfoHistoryBySort(final String owner) {
    final String _sql = "SELECT * FROM call_info_history WHERE owner = ? ORDER BY idx DESC LIMIT 1";
    // One argument slot for owner.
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
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfIsVideoCall = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoCall");
      final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInvitingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitingUserId");
      final int _cursorIndexOfToNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toNumber");
      final int _cursorIndexOfWarningText = CursorUtil.getColumnIndexOrThrow(_cursor, "warningText");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callTime");
      final int _cursorIndexOfIsIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncoming");
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfPttType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttType");
      final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUri");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingFilename");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfStartDateDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateDateType");
      final CallInfoHistory _result;
      // No row for this owner leads to a null return.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final int _tmpSessionType;
        _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
        final boolean _tmpIsVideoCall;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVideoCall);
        _tmpIsVideoCall = _tmp != 0;
        final boolean _tmpIsRecording;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecording);
        _tmpIsRecording = _tmp_1 != 0;
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpInvitingUserId;
        _tmpInvitingUserId = _cursor.getString(_cursorIndexOfInvitingUserId);
        final String _tmpToNumber;
        _tmpToNumber = _cursor.getString(_cursorIndexOfToNumber);
        final String _tmpWarningText;
        _tmpWarningText = _cursor.getString(_cursorIndexOfWarningText);
        final int _tmpCallTime;
        _tmpCallTime = _cursor.getInt(_cursorIndexOfCallTime);
        final boolean _tmpIsIncoming;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncoming);
        _tmpIsIncoming = _tmp_2 != 0;
        final String _tmpCallId;
        _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
        final int _tmpPttType;
        _tmpPttType = _cursor.getInt(_cursorIndexOfPttType);
        final String _tmpRequestUri;
        _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
        final int _tmpReason;
        _tmpReason = _cursor.getInt(_cursorIndexOfReason);
        final String _tmpRecordingFilename;
        _tmpRecordingFilename = _cursor.getString(_cursorIndexOfRecordingFilename);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final Date _tmpStartDateDateType;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDateDateType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDateDateType);
        }
        _tmpStartDateDateType = Converters.fromTimestamp(_tmp_3);
        _result = new CallInfoHistory(_tmpOwner,_tmpSessionType,_tmpIsVideoCall,_tmpIsRecording,_tmpSessionId,_tmpGroupId,_tmpInvitingUserId,_tmpToNumber,_tmpWarningText,_tmpCallTime,_tmpIsIncoming,_tmpCallId,_tmpPttType,_tmpRequestUri,_tmpReason,_tmpRecordingFilename,_tmpStartDate,_tmpStartDateDateType);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        // The entity carries its key so callers can update it by idx later.
        _result.setIdx(_tmpIdx);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing happen in finally so an exception while reading does not leak the
      // cursor or the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CallInfoHistory findCallInfoHistoryByGroup(final String owner) {
    final String _sql = "SELECT * FROM call_info_history WHERE owner = ? AND groupId IS NOT NULL ORDER BY idx DESC LIMIT 1 ";
    // One argument slot for owner.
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
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfIsVideoCall = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoCall");
      final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInvitingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitingUserId");
      final int _cursorIndexOfToNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toNumber");
      final int _cursorIndexOfWarningText = CursorUtil.getColumnIndexOrThrow(_cursor, "warningText");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callTime");
      final int _cursorIndexOfIsIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncoming");
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfPttType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttType");
      final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUri");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingFilename");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfStartDateDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateDateType");
      final CallInfoHistory _result;
      // Empty result, such as an owner with only rows lacking a group id, gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final int _tmpSessionType;
        _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
        final boolean _tmpIsVideoCall;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVideoCall);
        _tmpIsVideoCall = _tmp != 0;
        final boolean _tmpIsRecording;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecording);
        _tmpIsRecording = _tmp_1 != 0;
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpInvitingUserId;
        _tmpInvitingUserId = _cursor.getString(_cursorIndexOfInvitingUserId);
        final String _tmpToNumber;
        _tmpToNumber = _cursor.getString(_cursorIndexOfToNumber);
        final String _tmpWarningText;
        _tmpWarningText = _cursor.getString(_cursorIndexOfWarningText);
        final int _tmpCallTime;
        _tmpCallTime = _cursor.getInt(_cursorIndexOfCallTime);
        final boolean _tmpIsIncoming;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncoming);
        _tmpIsIncoming = _tmp_2 != 0;
        final String _tmpCallId;
        _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
        final int _tmpPttType;
        _tmpPttType = _cursor.getInt(_cursorIndexOfPttType);
        final String _tmpRequestUri;
        _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
        final int _tmpReason;
        _tmpReason = _cursor.getInt(_cursorIndexOfReason);
        final String _tmpRecordingFilename;
        _tmpRecordingFilename = _cursor.getString(_cursorIndexOfRecordingFilename);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final Date _tmpStartDateDateType;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDateDateType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDateDateType);
        }
        _tmpStartDateDateType = Converters.fromTimestamp(_tmp_3);
        _result = new CallInfoHistory(_tmpOwner,_tmpSessionType,_tmpIsVideoCall,_tmpIsRecording,_tmpSessionId,_tmpGroupId,_tmpInvitingUserId,_tmpToNumber,_tmpWarningText,_tmpCallTime,_tmpIsIncoming,_tmpCallId,_tmpPttType,_tmpRequestUri,_tmpReason,_tmpRecordingFilename,_tmpStartDate,_tmpStartDateDateType);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        // Key set after construction so the row can be targeted later.
        _result.setIdx(_tmpIdx);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed before the statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CallInfoHistory findCallInfoHistoryByPrivate(final String owner) {
    final String _sql = "SELECT * FROM call_info_history WHERE owner = ? AND groupId IS NULL ORDER BY idx DESC LIMIT 1 ";
    // One argument slot for owner.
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
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfIsVideoCall = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoCall");
      final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInvitingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitingUserId");
      final int _cursorIndexOfToNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toNumber");
      final int _cursorIndexOfWarningText = CursorUtil.getColumnIndexOrThrow(_cursor, "warningText");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callTime");
      final int _cursorIndexOfIsIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncoming");
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfPttType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttType");
      final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUri");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingFilename");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfStartDateDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateDateType");
      final CallInfoHistory _result;
      // An owner whose rows all have a group id gets null here.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final int _tmpSessionType;
        _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
        final boolean _tmpIsVideoCall;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVideoCall);
        _tmpIsVideoCall = _tmp != 0;
        final boolean _tmpIsRecording;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecording);
        _tmpIsRecording = _tmp_1 != 0;
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpInvitingUserId;
        _tmpInvitingUserId = _cursor.getString(_cursorIndexOfInvitingUserId);
        final String _tmpToNumber;
        _tmpToNumber = _cursor.getString(_cursorIndexOfToNumber);
        final String _tmpWarningText;
        _tmpWarningText = _cursor.getString(_cursorIndexOfWarningText);
        final int _tmpCallTime;
        _tmpCallTime = _cursor.getInt(_cursorIndexOfCallTime);
        final boolean _tmpIsIncoming;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncoming);
        _tmpIsIncoming = _tmp_2 != 0;
        final String _tmpCallId;
        _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
        final int _tmpPttType;
        _tmpPttType = _cursor.getInt(_cursorIndexOfPttType);
        final String _tmpRequestUri;
        _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
        final int _tmpReason;
        _tmpReason = _cursor.getInt(_cursorIndexOfReason);
        final String _tmpRecordingFilename;
        _tmpRecordingFilename = _cursor.getString(_cursorIndexOfRecordingFilename);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final Date _tmpStartDateDateType;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDateDateType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDateDateType);
        }
        _tmpStartDateDateType = Converters.fromTimestamp(_tmp_3);
        _result = new CallInfoHistory(_tmpOwner,_tmpSessionType,_tmpIsVideoCall,_tmpIsRecording,_tmpSessionId,_tmpGroupId,_tmpInvitingUserId,_tmpToNumber,_tmpWarningText,_tmpCallTime,_tmpIsIncoming,_tmpCallId,_tmpPttType,_tmpRequestUri,_tmpReason,_tmpRecordingFilename,_tmpStartDate,_tmpStartDateDateType);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        // Key set after construction.
        _result.setIdx(_tmpIdx);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement released together in finally.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallInfoHistory> findCallInfoHistoryByOwner(final String owner) {
    final String _sql = "SELECT * FROM call_info_history WHERE owner = ? ";
    // One argument slot for owner.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null owner matches no rows and yields an empty list.
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfIsVideoCall = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoCall");
      final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInvitingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitingUserId");
      final int _cursorIndexOfToNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toNumber");
      final int _cursorIndexOfWarningText = CursorUtil.getColumnIndexOrThrow(_cursor, "warningText");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callTime");
      final int _cursorIndexOfIsIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncoming");
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfPttType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttType");
      final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUri");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingFilename");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfStartDateDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateDateType");
      // List sized to the row count; no rows gives an empty list.
      final List<CallInfoHistory> _result = new ArrayList<CallInfoHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallInfoHistory _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final int _tmpSessionType;
        _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
        final boolean _tmpIsVideoCall;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVideoCall);
        _tmpIsVideoCall = _tmp != 0;
        final boolean _tmpIsRecording;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecording);
        _tmpIsRecording = _tmp_1 != 0;
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpInvitingUserId;
        _tmpInvitingUserId = _cursor.getString(_cursorIndexOfInvitingUserId);
        final String _tmpToNumber;
        _tmpToNumber = _cursor.getString(_cursorIndexOfToNumber);
        final String _tmpWarningText;
        _tmpWarningText = _cursor.getString(_cursorIndexOfWarningText);
        final int _tmpCallTime;
        _tmpCallTime = _cursor.getInt(_cursorIndexOfCallTime);
        final boolean _tmpIsIncoming;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncoming);
        _tmpIsIncoming = _tmp_2 != 0;
        final String _tmpCallId;
        _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
        final int _tmpPttType;
        _tmpPttType = _cursor.getInt(_cursorIndexOfPttType);
        final String _tmpRequestUri;
        _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
        final int _tmpReason;
        _tmpReason = _cursor.getInt(_cursorIndexOfReason);
        final String _tmpRecordingFilename;
        _tmpRecordingFilename = _cursor.getString(_cursorIndexOfRecordingFilename);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final Date _tmpStartDateDateType;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDateDateType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDateDateType);
        }
        _tmpStartDateDateType = Converters.fromTimestamp(_tmp_3);
        _item = new CallInfoHistory(_tmpOwner,_tmpSessionType,_tmpIsVideoCall,_tmpIsRecording,_tmpSessionId,_tmpGroupId,_tmpInvitingUserId,_tmpToNumber,_tmpWarningText,_tmpCallTime,_tmpIsIncoming,_tmpCallId,_tmpPttType,_tmpRequestUri,_tmpReason,_tmpRecordingFilename,_tmpStartDate,_tmpStartDateDateType);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        // Each entity gets its key before it is added.
        _item.setIdx(_tmpIdx);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool after the list is built.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> findToNumberHistoryByOwner(final String owner, final String toNumber) {
    // LIKE is case-insensitive for ASCII letters in SQLite by default, and a % or _ inside the
    // search text acts as a wildcard rather than a literal character.
    final String _sql = "SELECT DISTINCT toNumber FROM call_info_history WHERE owner = ? AND groupId IS NULL AND toNumber LIKE '%' || ? || '%' AND toNumber IS NOT ? ORDER BY startDateDateType DESC";
    // Three argument slots: owner, search text, and the value excluded by IS NOT.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    if (toNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toNumber);
    }
    _argIndex = 3;
    // The third placeholder is bound to owner again, so a toNumber equal to the owner's own value
    // is left out of the results.
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // List sized to the row count; no match gives an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the single selected column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and query returned to the pool in finally.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> findInvitingUserIdByOwner(final String owner, final String invitingUserId) {
    final String _sql = "SELECT DISTINCT invitingUserId FROM call_info_history WHERE owner = ? AND groupId IS NULL AND invitingUserId LIKE '%' || ? || '%' AND invitingUserId IS NOT ? ORDER BY startDateDateType DESC";
    // Three argument slots: owner, search text, and owner again for the exclusion.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // A null search text gives a NULL LIKE pattern and therefore an empty list.
    if (invitingUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invitingUserId);
    }
    _argIndex = 3;
    // Owner bound a second time for the IS NOT test.
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Reads the single selected column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and query returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallInfoHistory> Export() {
    final String _sql = "SELECT * FROM call_info_history ORDER BY startDateDateType DESC";
    // No placeholders, so zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
      final int _cursorIndexOfIsVideoCall = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoCall");
      final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInvitingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitingUserId");
      final int _cursorIndexOfToNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toNumber");
      final int _cursorIndexOfWarningText = CursorUtil.getColumnIndexOrThrow(_cursor, "warningText");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callTime");
      final int _cursorIndexOfIsIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncoming");
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfPttType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttType");
      final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUri");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingFilename");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfStartDateDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateDateType");
      // List sized to the full table's row count.
      final List<CallInfoHistory> _result = new ArrayList<CallInfoHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallInfoHistory _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final int _tmpSessionType;
        _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
        final boolean _tmpIsVideoCall;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVideoCall);
        _tmpIsVideoCall = _tmp != 0;
        final boolean _tmpIsRecording;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecording);
        _tmpIsRecording = _tmp_1 != 0;
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpInvitingUserId;
        _tmpInvitingUserId = _cursor.getString(_cursorIndexOfInvitingUserId);
        final String _tmpToNumber;
        _tmpToNumber = _cursor.getString(_cursorIndexOfToNumber);
        final String _tmpWarningText;
        _tmpWarningText = _cursor.getString(_cursorIndexOfWarningText);
        final int _tmpCallTime;
        _tmpCallTime = _cursor.getInt(_cursorIndexOfCallTime);
        final boolean _tmpIsIncoming;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncoming);
        _tmpIsIncoming = _tmp_2 != 0;
        final String _tmpCallId;
        _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
        final int _tmpPttType;
        _tmpPttType = _cursor.getInt(_cursorIndexOfPttType);
        final String _tmpRequestUri;
        _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
        final int _tmpReason;
        _tmpReason = _cursor.getInt(_cursorIndexOfReason);
        final String _tmpRecordingFilename;
        _tmpRecordingFilename = _cursor.getString(_cursorIndexOfRecordingFilename);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final Date _tmpStartDateDateType;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDateDateType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDateDateType);
        }
        _tmpStartDateDateType = Converters.fromTimestamp(_tmp_3);
        _item = new CallInfoHistory(_tmpOwner,_tmpSessionType,_tmpIsVideoCall,_tmpIsRecording,_tmpSessionId,_tmpGroupId,_tmpInvitingUserId,_tmpToNumber,_tmpWarningText,_tmpCallTime,_tmpIsIncoming,_tmpCallId,_tmpPttType,_tmpRequestUri,_tmpReason,_tmpRecordingFilename,_tmpStartDate,_tmpStartDateDateType);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        // Each exported entity keeps its stored idx.
        _item.setIdx(_tmpIdx);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and query returned to the pool even if reading fails partway.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CallInfoHistory>> findCallInfoHistoryByMembers(final String owner,
      final String warningText) {
    final String _sql = "SELECT * FROM call_info_history WHERE owner = ? AND warningText = ? ORDER BY startDateDateType DESC";
    // Two argument slots, owner then warningText; the pooled query is released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // Null bound explicitly; see the method comment for its effect.
    if (warningText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, warningText);
    }
    // Re-runs on writes to call_info_history while observed, using the arguments bound above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"call_info_history"}, false, new Callable<List<CallInfoHistory>>() {
      @Override
      public List<CallInfoHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfIsVideoCall = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoCall");
          final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfInvitingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitingUserId");
          final int _cursorIndexOfToNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toNumber");
          final int _cursorIndexOfWarningText = CursorUtil.getColumnIndexOrThrow(_cursor, "warningText");
          final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callTime");
          final int _cursorIndexOfIsIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncoming");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
          final int _cursorIndexOfPttType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttType");
          final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUri");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingFilename");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStartDateDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateDateType");
          // Each run builds a fresh list sized to its row count.
          final List<CallInfoHistory> _result = new ArrayList<CallInfoHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CallInfoHistory _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final int _tmpSessionType;
            _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
            final boolean _tmpIsVideoCall;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideoCall);
            _tmpIsVideoCall = _tmp != 0;
            final boolean _tmpIsRecording;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecording);
            _tmpIsRecording = _tmp_1 != 0;
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpInvitingUserId;
            _tmpInvitingUserId = _cursor.getString(_cursorIndexOfInvitingUserId);
            final String _tmpToNumber;
            _tmpToNumber = _cursor.getString(_cursorIndexOfToNumber);
            final String _tmpWarningText;
            _tmpWarningText = _cursor.getString(_cursorIndexOfWarningText);
            final int _tmpCallTime;
            _tmpCallTime = _cursor.getInt(_cursorIndexOfCallTime);
            final boolean _tmpIsIncoming;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncoming);
            _tmpIsIncoming = _tmp_2 != 0;
            final String _tmpCallId;
            _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            final int _tmpPttType;
            _tmpPttType = _cursor.getInt(_cursorIndexOfPttType);
            final String _tmpRequestUri;
            _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
            final int _tmpReason;
            _tmpReason = _cursor.getInt(_cursorIndexOfReason);
            final String _tmpRecordingFilename;
            _tmpRecordingFilename = _cursor.getString(_cursorIndexOfRecordingFilename);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final Date _tmpStartDateDateType;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDateDateType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDateDateType);
            }
            _tmpStartDateDateType = Converters.fromTimestamp(_tmp_3);
            _item = new CallInfoHistory(_tmpOwner,_tmpSessionType,_tmpIsVideoCall,_tmpIsRecording,_tmpSessionId,_tmpGroupId,_tmpInvitingUserId,_tmpToNumber,_tmpWarningText,_tmpCallTime,_tmpIsIncoming,_tmpCallId,_tmpPttType,_tmpRequestUri,_tmpReason,_tmpRecordingFilename,_tmpStartDate,_tmpStartDateDateType);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            // Each entity gets its key before being added.
            _item.setIdx(_tmpIdx);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed per run; the statement stays for the next run.
          _cursor.close();
        }
      }

      // The pooled query goes back once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CallInfoHistory>> findCallInfoHistoryByPrivateNumber(final String owner,
      final String number) {
    final String _sql = "SELECT * FROM call_info_history WHERE owner = ? AND groupId IS NULL AND (invitingUserId = ? OR toNumber = ?) ORDER BY startDateDateType DESC";
    // Three argument slots, because the number is needed twice in the OR condition.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // The same number is bound at positions 2 and 3, one for each side of the OR.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex = 3;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    // Re-runs on writes to call_info_history while observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"call_info_history"}, false, new Callable<List<CallInfoHistory>>() {
      @Override
      public List<CallInfoHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfIsVideoCall = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoCall");
          final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfInvitingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitingUserId");
          final int _cursorIndexOfToNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toNumber");
          final int _cursorIndexOfWarningText = CursorUtil.getColumnIndexOrThrow(_cursor, "warningText");
          final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callTime");
          final int _cursorIndexOfIsIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncoming");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
          final int _cursorIndexOfPttType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttType");
          final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUri");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingFilename");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStartDateDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateDateType");
          // List sized to the row count for this run.
          final List<CallInfoHistory> _result = new ArrayList<CallInfoHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CallInfoHistory _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final int _tmpSessionType;
            _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
            final boolean _tmpIsVideoCall;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideoCall);
            _tmpIsVideoCall = _tmp != 0;
            final boolean _tmpIsRecording;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecording);
            _tmpIsRecording = _tmp_1 != 0;
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpInvitingUserId;
            _tmpInvitingUserId = _cursor.getString(_cursorIndexOfInvitingUserId);
            final String _tmpToNumber;
            _tmpToNumber = _cursor.getString(_cursorIndexOfToNumber);
            final String _tmpWarningText;
            _tmpWarningText = _cursor.getString(_cursorIndexOfWarningText);
            final int _tmpCallTime;
            _tmpCallTime = _cursor.getInt(_cursorIndexOfCallTime);
            final boolean _tmpIsIncoming;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncoming);
            _tmpIsIncoming = _tmp_2 != 0;
            final String _tmpCallId;
            _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            final int _tmpPttType;
            _tmpPttType = _cursor.getInt(_cursorIndexOfPttType);
            final String _tmpRequestUri;
            _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
            final int _tmpReason;
            _tmpReason = _cursor.getInt(_cursorIndexOfReason);
            final String _tmpRecordingFilename;
            _tmpRecordingFilename = _cursor.getString(_cursorIndexOfRecordingFilename);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final Date _tmpStartDateDateType;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDateDateType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDateDateType);
            }
            _tmpStartDateDateType = Converters.fromTimestamp(_tmp_3);
            _item = new CallInfoHistory(_tmpOwner,_tmpSessionType,_tmpIsVideoCall,_tmpIsRecording,_tmpSessionId,_tmpGroupId,_tmpInvitingUserId,_tmpToNumber,_tmpWarningText,_tmpCallTime,_tmpIsIncoming,_tmpCallId,_tmpPttType,_tmpRequestUri,_tmpReason,_tmpRecordingFilename,_tmpStartDate,_tmpStartDateDateType);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            // Key applied after construction.
            _item.setIdx(_tmpIdx);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed per run; statement kept for the next re-run.
          _cursor.close();
        }
      }

      // Pooled query released when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CallInfoHistory>> findCallInfoHistoryByGroupId(final String owner,
      final String groupId) {
    final String _sql = "SELECT * FROM call_info_history WHERE owner = ? AND groupId = ? ORDER BY startDateDateType DESC";
    // Two argument slots, owner then groupId; released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Re-runs on writes to call_info_history while observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"call_info_history"}, false, new Callable<List<CallInfoHistory>>() {
      @Override
      public List<CallInfoHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfIsVideoCall = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoCall");
          final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfInvitingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitingUserId");
          final int _cursorIndexOfToNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toNumber");
          final int _cursorIndexOfWarningText = CursorUtil.getColumnIndexOrThrow(_cursor, "warningText");
          final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callTime");
          final int _cursorIndexOfIsIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncoming");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
          final int _cursorIndexOfPttType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttType");
          final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUri");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfRecordingFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingFilename");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStartDateDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateDateType");
          // Fresh list per run, sized to the row count.
          final List<CallInfoHistory> _result = new ArrayList<CallInfoHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CallInfoHistory _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final int _tmpSessionType;
            _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
            final boolean _tmpIsVideoCall;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideoCall);
            _tmpIsVideoCall = _tmp != 0;
            final boolean _tmpIsRecording;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecording);
            _tmpIsRecording = _tmp_1 != 0;
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpInvitingUserId;
            _tmpInvitingUserId = _cursor.getString(_cursorIndexOfInvitingUserId);
            final String _tmpToNumber;
            _tmpToNumber = _cursor.getString(_cursorIndexOfToNumber);
            final String _tmpWarningText;
            _tmpWarningText = _cursor.getString(_cursorIndexOfWarningText);
            final int _tmpCallTime;
            _tmpCallTime = _cursor.getInt(_cursorIndexOfCallTime);
            final boolean _tmpIsIncoming;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsIncoming);
            _tmpIsIncoming = _tmp_2 != 0;
            final String _tmpCallId;
            _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            final int _tmpPttType;
            _tmpPttType = _cursor.getInt(_cursorIndexOfPttType);
            final String _tmpRequestUri;
            _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
            final int _tmpReason;
            _tmpReason = _cursor.getInt(_cursorIndexOfReason);
            final String _tmpRecordingFilename;
            _tmpRecordingFilename = _cursor.getString(_cursorIndexOfRecordingFilename);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final Date _tmpStartDateDateType;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDateDateType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDateDateType);
            }
            _tmpStartDateDateType = Converters.fromTimestamp(_tmp_3);
            _item = new CallInfoHistory(_tmpOwner,_tmpSessionType,_tmpIsVideoCall,_tmpIsRecording,_tmpSessionId,_tmpGroupId,_tmpInvitingUserId,_tmpToNumber,_tmpWarningText,_tmpCallTime,_tmpIsIncoming,_tmpCallId,_tmpPttType,_tmpRequestUri,_tmpReason,_tmpRecordingFilename,_tmpStartDate,_tmpStartDateDateType);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            // Key applied after construction.
            _item.setIdx(_tmpIdx);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed per run; the statement is kept for reuse.
          _cursor.close();
        }
      }

      // Pooled query released when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
