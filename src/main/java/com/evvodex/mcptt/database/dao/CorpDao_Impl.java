/*
 * Stores and reads Corp rows in one SQLite table through Room. On the way in, each Corp becomes
 * bound statement parameters; on the way out, each cursor row becomes a Corp again. Every write
 * (insert, update, clear and the two checked-flag updates) runs in its own transaction on the
 * shared RoomDatabase, using adapters and reusable statements built once in the constructor. Reads
 * filter by owner and sometimes by level, parent, idx or ptt_id; most block and return a list or
 * one Corp, while three return LiveData that re-runs its query whenever the Corp table changes.
 * Every read maps the same nineteen columns the same way.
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

import com.evvodex.mcptt.database.entities.Corp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CorpDao by pairing each DAO method with a fixed SQL string. The one unchecked-warning
 * suppression covers the whole class. An instance keeps compiled statements for the writes and
 * acquires a fresh RoomSQLiteQuery for each read. The column names written here must match the
 * table's schema exactly: a renamed or missing column makes getColumnIndexOrThrow fail on the
 * first read, and makes the insert and update statements fail to compile.
 */
@SuppressWarnings("unchecked")
public final class CorpDao_Impl implements CorpDao {
  /**
   * Shared by every method for transactions, queries and invalidation tracking. Android SQLite
   * transactions nest, so a write called inside a caller's open transaction only commits when that
   * outer transaction ends successfully.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the binder that fills its nineteen parameters from a
   * Corp. insertCorp reuses it across calls instead of recompiling the SQL each time.
   */
  private final EntityInsertionAdapter<Corp> __insertionAdapterOfCorp;

  /**
   * Holds the UPDATE statement keyed by idx and its twenty-parameter binder; updateCorp is its
   * only user here.
   */
  private final EntityDeletionOrUpdateAdapter<Corp> __updateAdapterOfCorp;

  /**
   * Reusable compiled DELETE that empties the table for every owner at once. clear() acquires and
   * releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Reusable compiled UPDATE that sets checked on every row of one owner; setCheckCorpAll binds it
   * afresh on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetCheckCorpAll;

  /**
   * Reusable compiled UPDATE that sets checked on a single row found by owner and idx;
   * setCheckCorp binds it afresh on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetCheckCorp;

  /**
   * Builds all write statements up front, bound to the given database. No SQL runs here: each
   * statement is compiled lazily the first time it is acquired, so a schema mismatch shows up on
   * first use rather than at construction.
   */
  public CorpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The parameter order in createQuery and the index order in bind must stay in step. Parameter
    // n in the column list is filled by bindXxx(n, ...), so inserting a column in the middle means
    // renumbering every later index in bind.
    this.__insertionAdapterOfCorp = new EntityInsertionAdapter<Corp>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an idx of 0 into NULL before it reaches the table. A Corp built with
        // idx 0 is therefore stored without an idx of its own and SQLite supplies the value, while
        // idx 17 is stored as 17. OR REPLACE means a new row that clashes with an existing row on
        // a unique or primary key deletes that old row first, so inserting twice with idx 17
        // leaves one row holding the second values.
        return "INSERT OR REPLACE INTO `corp` (`owner`,`idx`,`id`,`comp_code`,`name`,`level`,`order`,`parent`,`text`,`children`,`member_count`,`child_count`,`ptt_id`,`position`,`phone`,`cell_phone`,`email`,`fmc_no`,`checked`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per insert with the statement already cleared. Each nullable String getter is
      // checked so a null field becomes SQL NULL, because bindString does not accept null;
      // primitive getters are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, Corp value) {
        if (value.getOwner() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwner());
        }
        // Bound as a plain long; the nullif in the SQL, not this code, decides whether 0 becomes
        // NULL.
        stmt.bindLong(2, value.getIdx());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getCompCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getLevel());
        stmt.bindLong(7, value.getOrder());
        stmt.bindLong(8, value.getParent());
        if (value.getText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getText());
        }
        // SQLite has no boolean type, so children is stored as 1 for true and 0 for false; every
        // read below turns any nonzero value back into true.
        final int _tmp;
        _tmp = value.isChildren() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getMemberCount());
        stmt.bindLong(12, value.getChildCount());
        if (value.getPttId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPttId());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPosition());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhone());
        }
        if (value.getCellPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCellPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmail());
        }
        if (value.getFmcNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFmcNo());
        }
        // checked uses the same 1/0 encoding as children, at the last of the nineteen positions.
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
      }
    };
    // Writes every column of the row whose idx matches the Corp's own idx. Rows are found only by
    // idx, so owner is overwritten rather than used to find the row.
    this.__updateAdapterOfCorp = new EntityDeletionOrUpdateAdapter<Corp>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo just this statement and throw. A Corp whose
        // idx matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `corp` SET `owner` = ?,`idx` = ?,`id` = ?,`comp_code` = ?,`name` = ?,`level` = ?,`order` = ?,`parent` = ?,`text` = ?,`children` = ?,`member_count` = ?,`child_count` = ?,`ptt_id` = ?,`position` = ?,`phone` = ?,`cell_phone` = ?,`email` = ?,`fmc_no` = ?,`checked` = ? WHERE `idx` = ?";
      }

      // Binds positions 1 to 19 exactly as the insertion binder does, plus a twentieth for the
      // WHERE clause. The two binders must be edited together when columns change.
      @Override
      public void bind(SupportSQLiteStatement stmt, Corp value) {
        if (value.getOwner() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwner());
        }
        stmt.bindLong(2, value.getIdx());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getCompCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getLevel());
        stmt.bindLong(7, value.getOrder());
        stmt.bindLong(8, value.getParent());
        if (value.getText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getText());
        }
        final int _tmp;
        _tmp = value.isChildren() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getMemberCount());
        stmt.bindLong(12, value.getChildCount());
        if (value.getPttId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPttId());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPosition());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhone());
        }
        if (value.getCellPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCellPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmail());
        }
        if (value.getFmcNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFmcNo());
        }
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        // idx is bound twice: at position 2 it rewrites the column with its current value, and at
        // position 20 it selects the row. Example: a Corp with idx 42 updates the row where idx =
        // 42 and leaves idx at 42.
        stmt.bindLong(20, value.getIdx());
      }
    };
    // Removes every row for every owner, not just one owner's rows, and takes no parameters.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Corp";
        return _query;
      }
    };
    // Parameter 1 is the checked flag as 1 or 0, parameter 2 the owner; it touches every row of
    // that owner in one statement.
    this.__preparedStmtOfSetCheckCorpAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Corp SET checked = ? WHERE owner = ?";
        return _query;
      }
    };
    // Parameter order is checked, owner, idx; both owner and idx must match, so an idx that
    // belongs to another owner changes nothing.
    this.__preparedStmtOfSetCheckCorp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Corp SET checked = ? WHERE owner = ? AND idx = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one Corp inside its own transaction and returns the SQLite row id of the inserted row.
   * The adapter binds and runs the statement; any exception skips setTransactionSuccessful, so
   * endTransaction rolls the insert back and the exception reaches the caller.
   */
  @Override
  public long insertCorp(Corp corp) {
    // Room rejects this blocking call with an exception when the current thread is inside one of
    // its suspending transactions. The check comes before beginTransaction so nothing is opened in
    // that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCorp.insertAndReturnId(corp);
      // Only reached when the insert did not throw. Without this mark, endTransaction would roll
      // the insert back even on success.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure; it commits or rolls back depending on whether the
      // transaction was marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row whose idx equals corp.getIdx() inside its own transaction. The count of
   * changed rows that handle returns is discarded, so the caller cannot tell a missing row from an
   * updated one.
   */
  @Override
  public void updateCorp(Corp corp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Corp with the update binder and runs the statement; a constraint failure
      // throws out of the try and the transaction rolls back.
      __updateAdapterOfCorp.handle(corp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all Corp rows in one transaction. The statement is acquired before the transaction
   * begins and released in the finally block after the transaction ends, so a failing delete still
   * returns it for reuse.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement, or a new one if another thread is already
    // using it. Each acquire must be paired with exactly one release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction so the statement is not handed to another caller while
      // this transaction still runs.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Sets checked on every row belonging to owner in one transaction. Example: owner "u1" with five
   * rows and checked true sets all five to 1; another owner's rows are left alone.
   */
  @Override
  public void setCheckCorpAll(final String owner, final boolean checked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCheckCorpAll.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Encodes the flag the same way the adapters encode checked, so reads decode it with the same
    // nonzero test.
    _tmp = checked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null owner is bound as SQL NULL. "owner = NULL" is never true in SQL, so a null owner
    // updates no rows at all rather than rows with a NULL owner.
    if (owner == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, owner);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement for reuse even if the update throws.
      __preparedStmtOfSetCheckCorpAll.release(_stmt);
    }
  }

  /**
   * Sets checked on the one row matching both owner and idx, in its own transaction. If no row
   * matches, nothing changes and no error is raised.
   */
  @Override
  public void setCheckCorp(final String owner, final long idx, final boolean checked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCheckCorp.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = checked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (owner == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, owner);
    }
    _argIndex = 3;
    // idx is bound as a long at position 3, after owner; a null owner still matches nothing,
    // whatever idx is.
    _stmt.bindLong(_argIndex, idx);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCheckCorp.release(_stmt);
    }
  }

  /**
   * Returns LiveData over all rows of owner, in no stated order. The SQL and its bound owner are
   * fixed now, so the query re-runs with the same arguments each time the Corp table is
   * invalidated. A different owner needs a new call.
   */
  @Override
  public LiveData<List<Corp>> getCorpContactList(String owner) {
    final String _sql = "SELECT * FROM Corp WHERE owner = ?";
    // The second argument is the number of parameters the SQL holds; the query object comes from a
    // shared pool and must be released once no longer needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null owner binds SQL NULL, which no row equals, so the LiveData then only ever emits empty
    // lists.
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // Watches the Corp table, with the second argument set to false, so the query is not wrapped
    // in a transaction. The callable runs on Room's query executor rather than the caller's
    // thread. It runs once an observer becomes active and again after each write to Corp while
    // observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Corp"}, false, new Callable<List<Corp>>() {
      @Override
      public List<Corp> call() throws Exception {
        // Runs the bound statement against the database without copying the cursor and without a
        // cancellation signal, so the query runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by name once before the loop, not per row. A name missing from
          // the result throws IllegalArgumentException, which fails the whole read instead of
          // returning partial rows.
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompCode = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
          final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
          final int _cursorIndexOfPttId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFmcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmc_no");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          // Presized to the row count so the list does not grow while filling; with no matching
          // rows it stays empty and the loop body never runs.
          final List<Corp> _result = new ArrayList<Corp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Corp _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final long _tmpIdx;
            // getLong reads a NULL integer column as 0, so a row with NULL in idx, level, order or
            // parent comes back with 0 rather than failing.
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCompCode;
            _tmpCompCode = _cursor.getString(_cursorIndexOfCompCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpLevel;
            _tmpLevel = _cursor.getLong(_cursorIndexOfLevel);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final long _tmpParent;
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final boolean _tmpChildren;
            final int _tmp;
            // Decoded as true for any nonzero stored value: 1 or 2 give true, 0 or NULL give
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfChildren);
            _tmpChildren = _tmp != 0;
            final long _tmpMemberCount;
            _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
            final long _tmpChildCount;
            _tmpChildCount = _cursor.getLong(_cursorIndexOfChildCount);
            // Only twelve fields go through the constructor; the Corp constructor takes name
            // before compCode, the reverse of the column order, so arguments must follow its
            // parameter list rather than the SELECT.
            _item = new Corp(_tmpOwner,_tmpIdx,_tmpId,_tmpName,_tmpCompCode,_tmpLevel,_tmpOrder,_tmpParent,_tmpText,_tmpChildren,_tmpMemberCount,_tmpChildCount);
            final String _tmpPttId;
            _tmpPttId = _cursor.getString(_cursorIndexOfPttId);
            // The seven remaining fields are filled through setters after construction, each
            // taking null straight from a NULL column.
            _item.setPttId(_tmpPttId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpCellPhone;
            _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
            _item.setCellPhone(_tmpCellPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpFmcNo;
            _tmpFmcNo = _cursor.getString(_cursorIndexOfFmcNo);
            _item.setFmcNo(_tmpFmcNo);
            final boolean _tmpChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_1 != 0;
            _item.setChecked(_tmpChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including one that throws, but the statement is
          // kept because the LiveData may run this query again.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, because every
      // refresh of the LiveData reuses the same bound statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData over the owner's rows whose level is exactly 1, sorted by name. Like
   * getCorpContactList it binds owner once and re-queries on every change to Corp.
   */
  @Override
  public LiveData<List<Corp>> getCorpContactListLevel1(String owner) {
    // level = 1 is a literal in the SQL, so only owner is bound. The name sort uses SQLite's
    // default binary collation: "Zeta" sorts before "alpha".
    final String _sql = "SELECT * FROM Corp WHERE owner = ? AND level = 1 ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // Same watched table and executor as getCorpContactList; a write to any owner's rows triggers
    // a re-run here too, because invalidation is per table, not per row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Corp"}, false, new Callable<List<Corp>>() {
      @Override
      public List<Corp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompCode = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
          final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
          final int _cursorIndexOfPttId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFmcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmc_no");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          // Rows arrive already sorted by the SQL, and the list keeps that order because rows are
          // appended in cursor order.
          final List<Corp> _result = new ArrayList<Corp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Corp _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCompCode;
            _tmpCompCode = _cursor.getString(_cursorIndexOfCompCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpLevel;
            _tmpLevel = _cursor.getLong(_cursorIndexOfLevel);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final long _tmpParent;
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final boolean _tmpChildren;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChildren);
            _tmpChildren = _tmp != 0;
            final long _tmpMemberCount;
            _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
            final long _tmpChildCount;
            _tmpChildCount = _cursor.getLong(_cursorIndexOfChildCount);
            _item = new Corp(_tmpOwner,_tmpIdx,_tmpId,_tmpName,_tmpCompCode,_tmpLevel,_tmpOrder,_tmpParent,_tmpText,_tmpChildren,_tmpMemberCount,_tmpChildCount);
            final String _tmpPttId;
            _tmpPttId = _cursor.getString(_cursorIndexOfPttId);
            _item.setPttId(_tmpPttId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpCellPhone;
            _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
            _item.setCellPhone(_tmpCellPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpFmcNo;
            _tmpFmcNo = _cursor.getString(_cursorIndexOfFmcNo);
            _item.setFmcNo(_tmpFmcNo);
            final boolean _tmpChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_1 != 0;
            _item.setChecked(_tmpChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking version of getCorpContactListLevel1 with the same SQL: it runs once on the calling
   * thread and returns the owner's level-1 rows sorted by name, empty when none match or when
   * owner is null.
   */
  @Override
  public List<Corp> getCorpListLevel1(String owner) {
    final String _sql = "SELECT * FROM Corp WHERE owner = ? AND level = 1 ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // Checked after binding but before the query, so a call from inside a suspending Room
    // transaction fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompCode = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
      final int _cursorIndexOfPttId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFmcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmc_no");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final List<Corp> _result = new ArrayList<Corp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Corp _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCompCode;
        _tmpCompCode = _cursor.getString(_cursorIndexOfCompCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpLevel;
        _tmpLevel = _cursor.getLong(_cursorIndexOfLevel);
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final long _tmpParent;
        _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final boolean _tmpChildren;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChildren);
        _tmpChildren = _tmp != 0;
        final long _tmpMemberCount;
        _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
        final long _tmpChildCount;
        _tmpChildCount = _cursor.getLong(_cursorIndexOfChildCount);
        _item = new Corp(_tmpOwner,_tmpIdx,_tmpId,_tmpName,_tmpCompCode,_tmpLevel,_tmpOrder,_tmpParent,_tmpText,_tmpChildren,_tmpMemberCount,_tmpChildCount);
        final String _tmpPttId;
        _tmpPttId = _cursor.getString(_cursorIndexOfPttId);
        _item.setPttId(_tmpPttId);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        _item.setCellPhone(_tmpCellPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpFmcNo;
        _tmpFmcNo = _cursor.getString(_cursorIndexOfFmcNo);
        _item.setFmcNo(_tmpFmcNo);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed here on every path, because this method
      // runs the query only once.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData over the children of one parent for owner, ordered by order then name. parent is a
   * long, so a parent of 0 also matches rows whose parent column was NULL only if stored as 0,
   * since SQL NULL equals nothing.
   */
  @Override
  public LiveData<List<Corp>> getCorpContactListLevel2(String owner, long parent) {
    // The alias a lets the sort name `order`, a reserved word quoted with backticks. Example: rows
    // with order 2 "Kim", order 1 "Park", order 1 "Lee" come back as "Lee", "Park", "Kim".
    final String _sql = "SELECT * FROM Corp a WHERE owner = ? AND parent = ? ORDER BY a.`order` ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // parent is bound as a long at position 2, after owner at position 1.
    _statement.bindLong(_argIndex, parent);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Corp"}, false, new Callable<List<Corp>>() {
      @Override
      public List<Corp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompCode = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
          final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
          final int _cursorIndexOfPttId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFmcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmc_no");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final List<Corp> _result = new ArrayList<Corp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Corp _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCompCode;
            _tmpCompCode = _cursor.getString(_cursorIndexOfCompCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpLevel;
            _tmpLevel = _cursor.getLong(_cursorIndexOfLevel);
            final long _tmpOrder;
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            final long _tmpParent;
            _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final boolean _tmpChildren;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChildren);
            _tmpChildren = _tmp != 0;
            final long _tmpMemberCount;
            _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
            final long _tmpChildCount;
            _tmpChildCount = _cursor.getLong(_cursorIndexOfChildCount);
            _item = new Corp(_tmpOwner,_tmpIdx,_tmpId,_tmpName,_tmpCompCode,_tmpLevel,_tmpOrder,_tmpParent,_tmpText,_tmpChildren,_tmpMemberCount,_tmpChildCount);
            final String _tmpPttId;
            _tmpPttId = _cursor.getString(_cursorIndexOfPttId);
            _item.setPttId(_tmpPttId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpCellPhone;
            _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
            _item.setCellPhone(_tmpCellPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpFmcNo;
            _tmpFmcNo = _cursor.getString(_cursorIndexOfFmcNo);
            _item.setFmcNo(_tmpFmcNo);
            final boolean _tmpChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_1 != 0;
            _item.setChecked(_tmpChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking version of getCorpContactListLevel2: same SQL and ordering, read once on the calling
   * thread with the cursor and query freed before returning.
   */
  @Override
  public List<Corp> getCorpListLevel2(String owner, long parent) {
    final String _sql = "SELECT * FROM Corp a WHERE owner = ? AND parent = ? ORDER BY a.`order` ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, parent);
    // The assertion follows binding, as in every blocking read here; only the writes check before
    // touching any statement.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompCode = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
      final int _cursorIndexOfPttId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFmcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmc_no");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final List<Corp> _result = new ArrayList<Corp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Corp _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCompCode;
        _tmpCompCode = _cursor.getString(_cursorIndexOfCompCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpLevel;
        _tmpLevel = _cursor.getLong(_cursorIndexOfLevel);
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final long _tmpParent;
        _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final boolean _tmpChildren;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChildren);
        _tmpChildren = _tmp != 0;
        final long _tmpMemberCount;
        _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
        final long _tmpChildCount;
        _tmpChildCount = _cursor.getLong(_cursorIndexOfChildCount);
        _item = new Corp(_tmpOwner,_tmpIdx,_tmpId,_tmpName,_tmpCompCode,_tmpLevel,_tmpOrder,_tmpParent,_tmpText,_tmpChildren,_tmpMemberCount,_tmpChildCount);
        final String _tmpPttId;
        _tmpPttId = _cursor.getString(_cursorIndexOfPttId);
        _item.setPttId(_tmpPttId);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        _item.setCellPhone(_tmpCellPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpFmcNo;
        _tmpFmcNo = _cursor.getString(_cursorIndexOfFmcNo);
        _item.setFmcNo(_tmpFmcNo);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocks and returns the rows of owner under one parent, sorted by name only; unlike the level-2
   * reads, the order column plays no part in the sort. Its return is a plain List, so it gives no
   * change notifications.
   */
  @Override
  public List<Corp> getCorpContactListLevel3(String owner, long parent) {
    // Example: children "Choi" (order 5) and "Ahn" (order 9) come back as "Ahn", "Choi", whatever
    // their order values.
    final String _sql = "SELECT * FROM Corp a WHERE owner = ? AND parent = ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, parent);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompCode = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
      final int _cursorIndexOfPttId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFmcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmc_no");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final List<Corp> _result = new ArrayList<Corp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Corp _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCompCode;
        _tmpCompCode = _cursor.getString(_cursorIndexOfCompCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpLevel;
        _tmpLevel = _cursor.getLong(_cursorIndexOfLevel);
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final long _tmpParent;
        _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final boolean _tmpChildren;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChildren);
        _tmpChildren = _tmp != 0;
        final long _tmpMemberCount;
        _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
        final long _tmpChildCount;
        _tmpChildCount = _cursor.getLong(_cursorIndexOfChildCount);
        _item = new Corp(_tmpOwner,_tmpIdx,_tmpId,_tmpName,_tmpCompCode,_tmpLevel,_tmpOrder,_tmpParent,_tmpText,_tmpChildren,_tmpMemberCount,_tmpChildCount);
        final String _tmpPttId;
        _tmpPttId = _cursor.getString(_cursorIndexOfPttId);
        _item.setPttId(_tmpPttId);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        _item.setCellPhone(_tmpCellPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpFmcNo;
        _tmpFmcNo = _cursor.getString(_cursorIndexOfFmcNo);
        _item.setFmcNo(_tmpFmcNo);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row of owner whose ptt_id equals the given value, or null when none does. If
   * several rows match, only the first the cursor yields is mapped; with no ORDER BY, which one
   * that is is not fixed.
   */
  @Override
  public Corp findCorpByPttNumber(String owner, String ptt_id) {
    final String _sql = "SELECT * FROM Corp WHERE owner = ? AND ptt_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // A null ptt_id binds SQL NULL, which no ptt_id equals, so the method then returns null even
    // when rows have a NULL ptt_id.
    if (ptt_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ptt_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompCode = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
      final int _cursorIndexOfPttId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFmcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmc_no");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final Corp _result;
      // moveToFirst is false on an empty result, which routes to the null branch; any further
      // matching rows are never read.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCompCode;
        _tmpCompCode = _cursor.getString(_cursorIndexOfCompCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpLevel;
        _tmpLevel = _cursor.getLong(_cursorIndexOfLevel);
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final long _tmpParent;
        _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final boolean _tmpChildren;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChildren);
        _tmpChildren = _tmp != 0;
        final long _tmpMemberCount;
        _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
        final long _tmpChildCount;
        _tmpChildCount = _cursor.getLong(_cursorIndexOfChildCount);
        _result = new Corp(_tmpOwner,_tmpIdx,_tmpId,_tmpName,_tmpCompCode,_tmpLevel,_tmpOrder,_tmpParent,_tmpText,_tmpChildren,_tmpMemberCount,_tmpChildCount);
        final String _tmpPttId;
        _tmpPttId = _cursor.getString(_cursorIndexOfPttId);
        _result.setPttId(_tmpPttId);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        _result.setCellPhone(_tmpCellPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpFmcNo;
        _tmpFmcNo = _cursor.getString(_cursorIndexOfFmcNo);
        _result.setFmcNo(_tmpFmcNo);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _result.setChecked(_tmpChecked);
      } else {
        // null is the only signal for "not found"; callers must test for it before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocks and returns every row of owner, ordered by order then name, with no level or parent
   * filter; empty for a null owner.
   */
  @Override
  public List<Corp> findAllCorp(String owner) {
    // Sorting by order first groups entries the same way the level-2 reads do; ties on order fall
    // back to name in binary collation.
    final String _sql = "SELECT * FROM Corp a WHERE owner = ? ORDER BY a.`order` ASC, name ASC";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompCode = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
      final int _cursorIndexOfPttId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFmcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmc_no");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final List<Corp> _result = new ArrayList<Corp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Corp _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCompCode;
        _tmpCompCode = _cursor.getString(_cursorIndexOfCompCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpLevel;
        _tmpLevel = _cursor.getLong(_cursorIndexOfLevel);
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final long _tmpParent;
        _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final boolean _tmpChildren;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChildren);
        _tmpChildren = _tmp != 0;
        final long _tmpMemberCount;
        _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
        final long _tmpChildCount;
        _tmpChildCount = _cursor.getLong(_cursorIndexOfChildCount);
        _item = new Corp(_tmpOwner,_tmpIdx,_tmpId,_tmpName,_tmpCompCode,_tmpLevel,_tmpOrder,_tmpParent,_tmpText,_tmpChildren,_tmpMemberCount,_tmpChildCount);
        final String _tmpPttId;
        _tmpPttId = _cursor.getString(_cursorIndexOfPttId);
        _item.setPttId(_tmpPttId);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        _item.setCellPhone(_tmpCellPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpFmcNo;
        _tmpFmcNo = _cursor.getString(_cursorIndexOfFmcNo);
        _item.setFmcNo(_tmpFmcNo);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocks and returns every row of owner, grouped by the kind of the name's first character and
   * then sorted by name under the device locale. An empty list comes back for a null owner or an
   * owner with no rows.
   */
  @Override
  public List<Corp> getMyCorpList(String owner) {
    // substr(name, 0, 2) yields only the first character in SQLite, since position 0 lies before
    // the string. Ranks: listed symbols 1, digits 2, characters between 'ㄱ' and '힣' 3, 'A' to 'Z'
    // 4, 'a' to 'z' and everything else 5, NULL names included. Example: "#ops", "7 team",
    // "Alpha", "beta" sort in that order. Within a rank, LOCALIZED uses Android's collation for
    // the current locale, so "beta" and "(misc)" share rank 5 and are ordered by that collation.
    final String _sql = "SELECT * FROM corp WHERE owner = ? ORDER BY (CASE WHEN substr(name ,0, 2) BETWEEN 'ㄱ' AND '힣' THEN 3                            WHEN substr(name, 0, 2) BETWEEN 'A' AND 'Z' THEN 4                            WHEN substr(name, 0, 2) BETWEEN 'a' AND 'z' THEN 5                            WHEN substr(name, 0, 2) BETWEEN '0' AND '9' THEN 2                            WHEN substr(name, 0, 2) IN ( '!', '@', '#', '$', '%', '^', '&', '*', '_', '=', '-', '+', '/', '?', '.', '~' ) THEN 1                            ELSE 5                  END),                  name COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // As elsewhere, the suspending-transaction check runs once the statement is bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompCode = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
      final int _cursorIndexOfPttId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFmcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmc_no");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final List<Corp> _result = new ArrayList<Corp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Corp _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCompCode;
        _tmpCompCode = _cursor.getString(_cursorIndexOfCompCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpLevel;
        _tmpLevel = _cursor.getLong(_cursorIndexOfLevel);
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final long _tmpParent;
        _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final boolean _tmpChildren;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChildren);
        _tmpChildren = _tmp != 0;
        final long _tmpMemberCount;
        _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
        final long _tmpChildCount;
        _tmpChildCount = _cursor.getLong(_cursorIndexOfChildCount);
        _item = new Corp(_tmpOwner,_tmpIdx,_tmpId,_tmpName,_tmpCompCode,_tmpLevel,_tmpOrder,_tmpParent,_tmpText,_tmpChildren,_tmpMemberCount,_tmpChildCount);
        final String _tmpPttId;
        _tmpPttId = _cursor.getString(_cursorIndexOfPttId);
        _item.setPttId(_tmpPttId);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        _item.setCellPhone(_tmpCellPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpFmcNo;
        _tmpFmcNo = _cursor.getString(_cursorIndexOfFmcNo);
        _item.setFmcNo(_tmpFmcNo);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows of owner whose parent equals the given string, in no stated order. This
   * overload binds parent as text, while the level-2 and level-3 reads bind it as a long. A null
   * parent binds SQL NULL and returns an empty list.
   */
  @Override
  public List<Corp> findCorpById(String owner, String parent) {
    final String _sql = "SELECT * FROM Corp WHERE owner = ? AND parent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // Text is bound as is; how SQLite compares that text with the stored parent follows the
    // column's declared type in the schema.
    if (parent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parent);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompCode = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
      final int _cursorIndexOfPttId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFmcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmc_no");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final List<Corp> _result = new ArrayList<Corp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Corp _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCompCode;
        _tmpCompCode = _cursor.getString(_cursorIndexOfCompCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpLevel;
        _tmpLevel = _cursor.getLong(_cursorIndexOfLevel);
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final long _tmpParent;
        _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final boolean _tmpChildren;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChildren);
        _tmpChildren = _tmp != 0;
        final long _tmpMemberCount;
        _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
        final long _tmpChildCount;
        _tmpChildCount = _cursor.getLong(_cursorIndexOfChildCount);
        _item = new Corp(_tmpOwner,_tmpIdx,_tmpId,_tmpName,_tmpCompCode,_tmpLevel,_tmpOrder,_tmpParent,_tmpText,_tmpChildren,_tmpMemberCount,_tmpChildCount);
        final String _tmpPttId;
        _tmpPttId = _cursor.getString(_cursorIndexOfPttId);
        _item.setPttId(_tmpPttId);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        _item.setCellPhone(_tmpCellPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpFmcNo;
        _tmpFmcNo = _cursor.getString(_cursorIndexOfFmcNo);
        _item.setFmcNo(_tmpFmcNo);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single row matching owner and idx, or null. The owner is part of the filter, so an
   * idx that exists under another owner still yields null.
   */
  @Override
  public Corp findCorpById(String owner, long idx) {
    final String _sql = "SELECT * FROM Corp WHERE owner = ? AND idx = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // idx is bound directly as a long, so 0 is looked up literally, unlike the insert where 0
    // becomes NULL.
    _statement.bindLong(_argIndex, idx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompCode = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
      final int _cursorIndexOfPttId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFmcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmc_no");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final Corp _result;
      // Only the first row is read; with both owner and idx in the filter, more than one match
      // requires duplicate idx values in the table.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCompCode;
        _tmpCompCode = _cursor.getString(_cursorIndexOfCompCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpLevel;
        _tmpLevel = _cursor.getLong(_cursorIndexOfLevel);
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final long _tmpParent;
        _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final boolean _tmpChildren;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChildren);
        _tmpChildren = _tmp != 0;
        final long _tmpMemberCount;
        _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
        final long _tmpChildCount;
        _tmpChildCount = _cursor.getLong(_cursorIndexOfChildCount);
        _result = new Corp(_tmpOwner,_tmpIdx,_tmpId,_tmpName,_tmpCompCode,_tmpLevel,_tmpOrder,_tmpParent,_tmpText,_tmpChildren,_tmpMemberCount,_tmpChildCount);
        final String _tmpPttId;
        _tmpPttId = _cursor.getString(_cursorIndexOfPttId);
        _result.setPttId(_tmpPttId);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        _result.setCellPhone(_tmpCellPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpFmcNo;
        _tmpFmcNo = _cursor.getString(_cursorIndexOfFmcNo);
        _result.setFmcNo(_tmpFmcNo);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _result.setChecked(_tmpChecked);
      } else {
        // Returned when the cursor is empty, including when owner is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of every owner in no stated order, blocking the calling thread. No parameter
   * narrows the read, so its cost grows with the whole table.
   */
  @Override
  public List<Corp> Export() {
    final String _sql = "SELECT * FROM Corp";
    // Zero parameters to bind, so the statement runs exactly as written.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompCode = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "child_count");
      final int _cursorIndexOfPttId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFmcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmc_no");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      // With an empty table the list is returned empty rather than null, as in every
      // list-returning read here.
      final List<Corp> _result = new ArrayList<Corp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Corp _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCompCode;
        _tmpCompCode = _cursor.getString(_cursorIndexOfCompCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpLevel;
        _tmpLevel = _cursor.getLong(_cursorIndexOfLevel);
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final long _tmpParent;
        _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final boolean _tmpChildren;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChildren);
        _tmpChildren = _tmp != 0;
        final long _tmpMemberCount;
        _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
        final long _tmpChildCount;
        _tmpChildCount = _cursor.getLong(_cursorIndexOfChildCount);
        _item = new Corp(_tmpOwner,_tmpIdx,_tmpId,_tmpName,_tmpCompCode,_tmpLevel,_tmpOrder,_tmpParent,_tmpText,_tmpChildren,_tmpMemberCount,_tmpChildCount);
        final String _tmpPttId;
        _tmpPttId = _cursor.getString(_cursorIndexOfPttId);
        _item.setPttId(_tmpPttId);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        _item.setCellPhone(_tmpCellPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpFmcNo;
        _tmpFmcNo = _cursor.getString(_cursorIndexOfFmcNo);
        _item.setFmcNo(_tmpFmcNo);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
