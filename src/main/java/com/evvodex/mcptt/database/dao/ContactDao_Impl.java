/*
 * Converts between Contact objects and rows of the contact table for Room, implementing
 * ContactDao. Writes go through one insertion adapter, one update adapter and four reusable
 * statements. Each write runs inside its own database transaction, which commits only when the
 * statement finishes without throwing. Reads take one of two forms. Methods that return LiveData
 * bind their arguments once and give Room's invalidation tracker a Callable that re-runs that same
 * bound query whenever the contact table changes. The other read methods query synchronously and
 * release their statement straight away. Every read except Export filters on owner, and every read
 * turns rows into Contact objects with the same column-by-column mapping.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvodex.mcptt.database.entities.Contact;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method here works through __db. Writes wrap their statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, and reads either query once or register with the
 * invalidation tracker. Building an instance compiles no SQL, because each statement holder
 * compiles its query the first time it is acquired.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  // Database that every method runs against. It also supplies the transactions used by the writes
  // and the invalidation tracker used by the LiveData reads.
  private final RoomDatabase __db;

  // Writes whole Contact rows with INSERT OR REPLACE. insertContact and insertContacts both reuse
  // it, and each Contact passes through its bind method before the statement runs.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  // Writes all columns of an existing row, chosen by idx. Only updateContact uses it.
  private final EntityDeletionOrUpdateAdapter<Contact> __updateAdapterOfContact;

  // Reusable statement that deletes every row in the table for all owners at once, with no WHERE
  // clause.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Reusable delete statement that needs both owner and idx to match before it removes a row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdx;

  // Reusable statement that overwrites the position column on every row of one owner.
  private final SharedSQLiteStatement __preparedStmtOfClearPosition;

  // Reusable statement that rewrites num_extention and num_line on the rows chosen by idx and
  // leaves the other columns as they are.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUDGInfo;

  // Stores the database and builds the six statement holders. No SQL runs or compiles here; each
  // holder calls its createQuery only when a statement is first acquired from it.
  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Prepared insert for whole Contact rows. insertAndReturnId and insertAndReturnIdsArray
    // acquire this statement, call bind below once per Contact, execute it and then give the
    // statement back.
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // The column list and the order of the ? marks must match the bind indexes one to one:
        // owner is 1, idx is 2, and so on up to udg_memo at 17. nullif(?, 0) stores NULL when the
        // bound idx is 0, so idx 0 becomes NULL while idx 5 stays 5. OR REPLACE means that a row
        // clashing on a unique constraint is deleted and this one is written in its place, so the
        // insert does not fail.
        return "INSERT OR REPLACE INTO `contact` (`owner`,`idx`,`name`,`num_ptt`,`num_extention`,`num_line`,`num_cell`,`work_place`,`department`,`position`,`email`,`is_fav`,`is_corp`,`img_path`,`is_udg`,`ambient_type`,`udg_memo`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all seventeen placeholders from one Contact. The number passed to each bind call is
      // that placeholder's position in createQuery, so adding or reordering a column means
      // changing both places together.
      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Every string column is null-checked before binding, because the Android framework
        // rejects a null passed to bindString. owner is read from a field directly, while every
        // other column goes through a getter.
        if (value.owner == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.owner);
        }
        // idx is bound as a number with no null check. Whether it is stored as NULL is decided by
        // the nullif in the SQL, not here.
        stmt.bindLong(2, value.getIdx());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // The phone-number columns are optional. A null from the getter is stored as SQL NULL, and
        // the reads later return it as a null String.
        if (value.getNumPtt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNumPtt());
        }
        if (value.getNumExtention() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNumExtention());
        }
        if (value.getNumLine() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumLine());
        }
        if (value.getNumCell() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumCell());
        }
        if (value.getWorkPlace() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkPlace());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDepartment());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPosition());
        }
        // email is bound here at index 11 like any other column, but the read side sets it through
        // setEmail instead of the constructor. Both sides must keep index 11 and the email column
        // lined up.
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        // SQLite has no boolean type, so each flag is stored as the integer 1 for true and 0 for
        // false. The reads turn any nonzero integer back into true.
        final int _tmp;
        _tmp = value.isFav() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCorp() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        // img_path stores only the string that the Contact holds. Nothing in this class reads or
        // checks a file at that path.
        if (value.getImgPath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImgPath());
        }
        // The UDG lists and lookups filter on is_udg = 1 or is_udg = 0, and they rely on this flag
        // being stored as exactly 1 or 0.
        final int _tmp_2;
        _tmp_2 = value.isUdg() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        // findAmbientContactList later selects rows whose ambient_type equals the exact text
        // AMBIENT_TARGET, so whatever string is stored here decides whether a row appears in that
        // list.
        if (value.getAmbient_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAmbient_type());
        }
        // udg_memo is the last placeholder, at index 17, which matches the seventeen ? marks in
        // the VALUES list.
        if (value.getUdgMemo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUdgMemo());
        }
      }
    };
    // Prepared update for a whole Contact. It binds the same seventeen values as the insert and
    // adds one more value that chooses the row.
    this.__updateAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all seventeen columns of every row whose idx equals the Contact's idx. owner is
        // not part of the WHERE clause, so rows are matched by idx alone and owner is overwritten
        // along with the rest. OR ABORT makes a constraint clash fail the statement and undo its
        // changes, and that failure reaches updateContact as an exception.
        return "UPDATE OR ABORT `contact` SET `owner` = ?,`idx` = ?,`name` = ?,`num_ptt` = ?,`num_extention` = ?,`num_line` = ?,`num_cell` = ?,`work_place` = ?,`department` = ?,`position` = ?,`email` = ?,`is_fav` = ?,`is_corp` = ?,`img_path` = ?,`is_udg` = ?,`ambient_type` = ?,`udg_memo` = ? WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Indexes 1 to 17 mirror the insertion adapter's bindings exactly. The only addition is
        // index 18, used by the WHERE clause.
        if (value.owner == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.owner);
        }
        // idx is written back to its own column at index 2 and is also used at index 18 to find
        // the row, so an update leaves each matched row at the same idx.
        stmt.bindLong(2, value.getIdx());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNumPtt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNumPtt());
        }
        if (value.getNumExtention() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNumExtention());
        }
        if (value.getNumLine() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumLine());
        }
        if (value.getNumCell() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumCell());
        }
        if (value.getWorkPlace() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkPlace());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDepartment());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPosition());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        // Uses the same 1/0 encoding as the insert, so rows written by either path are picked up
        // by the is_fav = 1 and is_corp = 1 filters in the reads.
        final int _tmp;
        _tmp = value.isFav() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCorp() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getImgPath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImgPath());
        }
        final int _tmp_2;
        _tmp_2 = value.isUdg() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        if (value.getAmbient_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAmbient_type());
        }
        if (value.getUdgMemo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUdgMemo());
        }
        // Chooses the target row. If the Contact's idx matches no row, nothing changes and no
        // error is raised.
        stmt.bindLong(18, value.getIdx());
      }
    };
    // Deletes every contact for every owner in one statement, unlike the owner-scoped delete
    // below.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both owner and idx must match, so a call with the right idx but a different owner
        // deletes nothing.
        final String _query = "DELETE FROM contact WHERE owner = ? AND idx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Stores the literal text FALSE in position on all of one owner's rows. position is read
        // back as a string, so callers get that text, not a boolean.
        final String _query = "UPDATE contact SET position = 'FALSE' WHERE owner = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUDGInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Selects rows by idx only, with no owner or is_udg check. name, the flags and the other
        // numbers are left untouched.
        final String _query = "UPDATE contact SET num_extention = ?, num_line = ? WHERE idx = ?";
        return _query;
      }
    };
  }

  // Writes one Contact through the INSERT OR REPLACE adapter inside a transaction and returns the
  // rowid that SQLite reports for the written row.
  @Override
  public long insertContact(final Contact contact) {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // active on the database.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps a single statement so that it is committed or rolled back as one unit
    // through the try/finally below.
    __db.beginTransaction();
    try {
      // Returns the rowid of the row just inserted. Under OR REPLACE this is the rowid of the new
      // row even when an older clashing row was removed first.
      long _result = __insertionAdapterOfContact.insertAndReturnId(contact);
      // Marks the work to be committed. It is the last step inside try, so any exception thrown
      // earlier leaves the transaction unmarked.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs after both success and failure. It commits if the transaction was marked successful
      // and otherwise rolls the insert back.
      __db.endTransaction();
    }
  }

  // Inserts every given Contact inside one transaction, so either all of them are written or, if
  // one throws, none of them are.
  @Override
  public long[] insertContacts(final Contact... contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per input Contact, in the same order as the arguments. Calling with no
      // arguments inserts nothing and returns an empty array.
      long[] _result = __insertionAdapterOfContact.insertAndReturnIdsArray(contacts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has this Contact's idx with all of the Contact's current
  // values, inside a transaction.
  @Override
  public void updateContact(final Contact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that number is dropped here, so callers
      // cannot tell a matched update from one that found no row.
      __updateAdapterOfContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the whole table, for every owner, as one transaction.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Takes the cached compiled statement if it is free. If another thread is already using it,
    // acquire builds a fresh statement for this call instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; this method does not use that
      // count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Given back inside finally, after the transaction has ended, so the compiled statement
      // returns to its holder even when the delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Deletes the one contact that has this owner and idx, inside a transaction.
  @Override
  public void deleteByIdx(final String owner, final long idx) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdx.acquire();
    int _argIndex = 1;
    // A null owner is bound as SQL NULL. In SQL, owner = NULL is never true, so a call with a null
    // owner deletes no rows.
    if (owner == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, owner);
    }
    // Bind positions follow the order of the ? marks in the SQL: 1 is owner and 2 is idx.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idx);
    __db.beginTransaction();
    try {
      // A call that matches no row is not an error. The statement completes and the transaction
      // commits with nothing removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdx.release(_stmt);
    }
  }

  // Sets position to the text FALSE on every row that belongs to the given owner.
  @Override
  public void clearPosition(final String owner) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPosition.acquire();
    int _argIndex = 1;
    if (owner == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, owner);
    }
    __db.beginTransaction();
    try {
      // A single statement updates every matching row. For example, an owner with 30 contacts has
      // all 30 rows changed inside this one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPosition.release(_stmt);
    }
  }

  // Replaces the extension and line numbers on the rows with this idx, inside a transaction.
  @Override
  public void updateUDGInfo(final long idx, final String numExt, final String numLine) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUDGInfo.acquire();
    int _argIndex = 1;
    // Either number may be null, and a null is stored as SQL NULL, which clears that column on the
    // matched row.
    if (numExt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, numExt);
    }
    _argIndex = 2;
    if (numLine == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, numLine);
    }
    // idx is bound last because the WHERE placeholder comes after the two SET placeholders in the
    // SQL.
    _argIndex = 3;
    _stmt.bindLong(_argIndex, idx);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUDGInfo.release(_stmt);
    }
  }

  // Returns an observable list of one owner's contacts that have is_fav set. The query runs on
  // Room's query executor whenever the LiveData is active and the contact table has changed.
  @Override
  public LiveData<List<Contact>> getFavContactList(final String owner) {
    // Within the favourites, rows with is_udg 1 come first, and each group is then sorted by name
    // in ascending order. For example, a favourite with is_udg 1 named Zed comes before one with
    // is_udg 0 named Amy.
    final String _sql = "SELECT * FROM contact WHERE owner = ? AND is_fav = 1 ORDER BY is_udg DESC, name ASC";
    // The query object is taken from Room's pool and bound once, here, before the LiveData exists.
    // Every later re-run reuses it with the same owner, so observing another owner needs a new
    // call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // The LiveData watches only the contact table, so any write to it, from any method here, marks
    // this LiveData stale and re-runs call(). The false argument means the query does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        // Each run opens a new cursor over the same bound query. The cursor is closed in finally,
        // but the query object stays bound for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than by position, so the column order returned by
          // SELECT * does not matter. If a named column is missing, getColumnIndexOrThrow throws
          // and this run fails.
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
          final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
          final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
          final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
          final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
          final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
          final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
          final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
          final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
          final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
          // The list is sized to the row count up front. A query with no matching rows produces an
          // empty list, not null.
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            final String _tmpOwner;
            // getString returns null for a NULL column, so any string field of the resulting
            // Contact can be null.
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNumPtt;
            _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
            final String _tmpNumExtention;
            _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
            final String _tmpNumLine;
            _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
            final String _tmpNumCell;
            _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
            final String _tmpWorkPlace;
            _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsFav;
            final int _tmp;
            // Any nonzero stored integer reads as true. For example, 1 gives true and 0 gives
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfIsFav);
            _tmpIsFav = _tmp != 0;
            final boolean _tmpIsCorp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
            _tmpIsCorp = _tmp_1 != 0;
            final String _tmpImgPath;
            _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
            final boolean _tmpIsUdg;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
            _tmpIsUdg = _tmp_2 != 0;
            final String _tmpAmbient_type;
            _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
            final String _tmpUdgMemo;
            _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
            // The constructor takes sixteen values, in the order of its own parameters rather than
            // the table's, and has no email parameter; email is set right after it.
            _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            // Without this setter the email column would never reach the object, because the
            // constructor does not take it.
            _item.setEmail(_tmpEmail);
            _result.add(_item);
          }
          // Each run builds a new List, so observers receive a new instance after every table
          // change rather than an altered old one.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room's pool only when this Callable is garbage-collected,
      // which can happen only after the LiveData holding it is gone. Until then, each re-run
      // reuses the query bound in the outer method.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an observable list of one owner's contacts that have is_corp set.
  @Override
  public LiveData<List<Contact>> getCorpContactList(final String owner) {
    // Rows are sorted by name, and rows with equal names by num_ptt, both in ascending order. For
    // example, two contacts named Kim with num_ptt 300 and 200 come out as 200 first, then 300.
    final String _sql = "SELECT * FROM contact WHERE owner = ? AND is_corp = 1 ORDER BY name, num_ptt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // Uses the same invalidation hookup as the favourites list. Any write to contact re-runs this
    // query, even a write that touched no corporate rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        // false tells DBUtil not to copy the cursor into memory, and null means there is no
        // cancellation signal, so rows are read straight from the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
          final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
          final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
          final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
          final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
          final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
          final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
          final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
          final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
          final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNumPtt;
            _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
            final String _tmpNumExtention;
            _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
            final String _tmpNumLine;
            _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
            final String _tmpNumCell;
            _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
            final String _tmpWorkPlace;
            _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsFav;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFav);
            _tmpIsFav = _tmp != 0;
            final boolean _tmpIsCorp;
            final int _tmp_1;
            // Every row that passed is_corp = 1 has the integer 1 stored here, so isCorp reads
            // back as true for every Contact in this list.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
            _tmpIsCorp = _tmp_1 != 0;
            final String _tmpImgPath;
            _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
            final boolean _tmpIsUdg;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
            _tmpIsUdg = _tmp_2 != 0;
            final String _tmpAmbient_type;
            _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
            final String _tmpUdgMemo;
            _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
            _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is not returned while any observer keeps this LiveData reachable, because
      // only collection of the Callable releases it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an observable list of one owner's contacts whose is_udg flag is 0.
  @Override
  public LiveData<List<Contact>> getMyContactList(final String owner) {
    // The filter keeps only rows with is_udg 0, so the leading is_udg sort key is the same for
    // every row and the result is in name order alone.
    final String _sql = "SELECT * FROM contact WHERE owner = ? AND is_udg = 0 ORDER BY is_udg DESC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
          final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
          final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
          final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
          final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
          final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
          final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
          final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
          final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
          final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNumPtt;
            _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
            final String _tmpNumExtention;
            _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
            final String _tmpNumLine;
            _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
            final String _tmpNumCell;
            _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
            final String _tmpWorkPlace;
            _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsFav;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFav);
            _tmpIsFav = _tmp != 0;
            final boolean _tmpIsCorp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
            _tmpIsCorp = _tmp_1 != 0;
            final String _tmpImgPath;
            _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
            final boolean _tmpIsUdg;
            final int _tmp_2;
            // Every row here stored is_udg 0, so isUdg is false for each Contact in this list.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
            _tmpIsUdg = _tmp_2 != 0;
            final String _tmpAmbient_type;
            _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
            final String _tmpUdgMemo;
            _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
            _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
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

  // Returns an observable list of all of one owner's contacts, both flag values included.
  @Override
  public LiveData<List<Contact>> getMyContactListAll(final String owner) {
    // Rows with is_udg 1 come before rows with is_udg 0, and each group is sorted by name. For
    // example, is_udg 0 Amy, is_udg 1 Zed and is_udg 0 Bob come out as Zed, Amy, Bob.
    final String _sql = "SELECT * FROM contact WHERE owner = ? ORDER BY is_udg DESC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
          final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
          final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
          final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
          final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
          final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
          final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
          final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
          final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
          final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNumPtt;
            _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
            final String _tmpNumExtention;
            _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
            final String _tmpNumLine;
            _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
            final String _tmpNumCell;
            _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
            final String _tmpWorkPlace;
            _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsFav;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFav);
            _tmpIsFav = _tmp != 0;
            final boolean _tmpIsCorp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
            _tmpIsCorp = _tmp_1 != 0;
            final String _tmpImgPath;
            _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
            final boolean _tmpIsUdg;
            final int _tmp_2;
            // This flag is what placed the row near the top or bottom of the ordering; rows stored
            // with is_udg 1 read back as true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
            _tmpIsUdg = _tmp_2 != 0;
            final String _tmpAmbient_type;
            _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
            final String _tmpUdgMemo;
            _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
            _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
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

  // Returns one owner's contacts as a list read synchronously on the calling thread, with is_udg 1
  // rows first and a ranked name order inside each group.
  @Override
  public List<Contact> getMyContactAndUdgList(final String owner) {
    // substr(name, 0, 2) returns only the first character, because SQLite counts position 0 as one
    // place before the string. That character picks a rank: 1 if it lies between the two escaped
    // characters, 2 for A to Z, 3 for a to z, 4 for digits, 5 for the listed symbols, and 6
    // otherwise, including a NULL name. Within a rank, names are sorted with Android's LOCALIZED
    // collation, which follows the device locale. For example, is_udg 0 names 7up, bob, Amy and #x
    // come out as Amy, bob, 7up, #x.
    final String _sql = "SELECT * FROM contact WHERE owner = ? ORDER BY is_udg DESC, (CASE WHEN substr(name ,0, 2) BETWEEN '\u3131' AND '\ud7a3' THEN 1                            WHEN substr(name, 0, 2) BETWEEN 'A' AND 'Z' THEN 2                            WHEN substr(name, 0, 2) BETWEEN 'a' AND 'z' THEN 3                            WHEN substr(name, 0, 2) BETWEEN '0' AND '9' THEN 4                            WHEN substr(name, 0, 2) IN ( '!', '@', '#', '$', '%', '^', '&', '*', '_', '=', '-', '+', '/', '?', '.', '~' ) THEN 5                            ELSE 6                  END),                  name COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // This check runs after binding and before the query, which executes synchronously on the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // Room rejects this synchronous call on the main thread unless main-thread queries were
    // allowed when the database was built.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
      final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
      final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
      final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
      final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
      final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
      final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
      final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNumPtt;
        _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
        final String _tmpNumExtention;
        _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
        final String _tmpNumLine;
        _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
        final String _tmpNumCell;
        _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
        final String _tmpWorkPlace;
        _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsCorp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
        _tmpIsCorp = _tmp_1 != 0;
        final String _tmpImgPath;
        _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        final boolean _tmpIsUdg;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
        _tmpIsUdg = _tmp_2 != 0;
        final String _tmpAmbient_type;
        _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
        final String _tmpUdgMemo;
        _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
        _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally right after the cursor closes, unlike the LiveData reads, because no
      // later re-run needs this query.
      _statement.release();
    }
  }

  // Returns one owner's contacts whose is_udg flag is 0, read synchronously, in the same ranked
  // name order as getMyContactAndUdgList.
  @Override
  public List<Contact> getMyContactOnlyList(final String owner) {
    // Uses the same rank expression as getMyContactAndUdgList. Because every row has is_udg 0, the
    // order comes only from the first-character rank and then the localized name.
    final String _sql = "SELECT * FROM contact WHERE owner = ? AND is_udg = 0 ORDER BY is_udg DESC, (CASE WHEN substr(name ,0, 2) BETWEEN '\u3131' AND '\ud7a3' THEN 1                            WHEN substr(name, 0, 2) BETWEEN 'A' AND 'Z' THEN 2                            WHEN substr(name, 0, 2) BETWEEN 'a' AND 'z' THEN 3                            WHEN substr(name, 0, 2) BETWEEN '0' AND '9' THEN 4                            WHEN substr(name, 0, 2) IN ( '!', '@', '#', '$', '%', '^', '&', '*', '_', '=', '-', '+', '/', '?', '.', '~' ) THEN 5                            ELSE 6                  END),                  name COLLATE LOCALIZED ASC";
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
      final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
      final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
      final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
      final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
      final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
      final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
      final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNumPtt;
        _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
        final String _tmpNumExtention;
        _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
        final String _tmpNumLine;
        _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
        final String _tmpNumCell;
        _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
        final String _tmpWorkPlace;
        _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsCorp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
        _tmpIsCorp = _tmp_1 != 0;
        final String _tmpImgPath;
        _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        final boolean _tmpIsUdg;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
        _tmpIsUdg = _tmp_2 != 0;
        final String _tmpAmbient_type;
        _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
        final String _tmpUdgMemo;
        _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
        _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the owner's contact with this idx, or null if there is none.
  @Override
  public Contact findContactById(final String owner, final long idx) {
    // Matches on both owner and idx, so the same idx under a different owner is not found.
    final String _sql = "SELECT * FROM contact WHERE owner = ? AND idx = ?";
    // Room pools query objects by how many arguments they take. Here acquire gets one with room
    // for two bindings, and release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // idx is a primitive long here, so the value is always bound as a number and is never NULL.
    _statement.bindLong(_argIndex, idx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
      final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
      final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
      final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
      final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
      final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
      final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
      final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
      final Contact _result;
      // moveToFirst is false only when the query returned no rows, which is the case that yields
      // null. Any rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNumPtt;
        _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
        final String _tmpNumExtention;
        _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
        final String _tmpNumLine;
        _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
        final String _tmpNumCell;
        _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
        final String _tmpWorkPlace;
        _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsCorp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
        _tmpIsCorp = _tmp_1 != 0;
        final String _tmpImgPath;
        _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        final boolean _tmpIsUdg;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
        _tmpIsUdg = _tmp_2 != 0;
        final String _tmpAmbient_type;
        _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
        final String _tmpUdgMemo;
        _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
        _result = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
      } else {
        // Null means no row had this owner and idx. Callers must check for null before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one contact of the owner whose num_ptt equals the given number exactly, or null if
  // none does.
  @Override
  public Contact findContactByPttNumber(final String owner, final String numPtt) {
    // The = comparison needs an exact match, so a partial number such as 10 does not find a row
    // stored as 100. For pattern matching, see findContactByNum.
    final String _sql = "SELECT * FROM contact WHERE owner = ? AND num_ptt = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // A null numPtt binds NULL, and num_ptt = NULL matches nothing. The result is then null, even
    // when some rows have no num_ptt.
    if (numPtt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, numPtt);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
      final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
      final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
      final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
      final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
      final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
      final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
      final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
      final Contact _result;
      // The query has no ORDER BY, so when several rows share this number, the one returned is
      // whichever SQLite yields first.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNumPtt;
        _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
        final String _tmpNumExtention;
        _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
        final String _tmpNumLine;
        _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
        final String _tmpNumCell;
        _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
        final String _tmpWorkPlace;
        _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsCorp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
        _tmpIsCorp = _tmp_1 != 0;
        final String _tmpImgPath;
        _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        final boolean _tmpIsUdg;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
        _tmpIsUdg = _tmp_2 != 0;
        final String _tmpAmbient_type;
        _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
        final String _tmpUdgMemo;
        _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
        _result = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the owner's contact that has this exact name and is_udg 1, or null if there is none.
  @Override
  public Contact findContactByUdgName(final String owner, final String name) {
    // Rows with is_udg 0 are excluded even when the name matches, so a contact and a UDG entry
    // sharing a name resolve to the UDG row.
    final String _sql = "SELECT * FROM contact WHERE owner = ? AND name = ? AND is_udg = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
      final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
      final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
      final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
      final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
      final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
      final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
      final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
      final Contact _result;
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNumPtt;
        _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
        final String _tmpNumExtention;
        _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
        final String _tmpNumLine;
        _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
        final String _tmpNumCell;
        _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
        final String _tmpWorkPlace;
        _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsCorp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
        _tmpIsCorp = _tmp_1 != 0;
        final String _tmpImgPath;
        _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        final boolean _tmpIsUdg;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
        _tmpIsUdg = _tmp_2 != 0;
        final String _tmpAmbient_type;
        _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
        final String _tmpUdgMemo;
        _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
        _result = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an observable list of every contact of the owner, whatever its flags.
  @Override
  public LiveData<List<Contact>> findAllContactList(final String owner) {
    // Rows are sorted by name and then by num_ptt, both ascending. Unlike the lists ordered by
    // is_udg first, UDG and non-UDG rows are mixed together in name order.
    final String _sql = "SELECT * FROM contact WHERE owner = ? ORDER BY name, num_ptt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // Observers get the whole of the owner's list again after every change to the table, since no
    // flag filter narrows which rows are returned.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
          final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
          final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
          final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
          final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
          final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
          final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
          final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
          final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
          final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNumPtt;
            _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
            final String _tmpNumExtention;
            _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
            final String _tmpNumLine;
            _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
            final String _tmpNumCell;
            _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
            final String _tmpWorkPlace;
            _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsFav;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFav);
            _tmpIsFav = _tmp != 0;
            final boolean _tmpIsCorp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
            _tmpIsCorp = _tmp_1 != 0;
            final String _tmpImgPath;
            _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
            final boolean _tmpIsUdg;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
            _tmpIsUdg = _tmp_2 != 0;
            final String _tmpAmbient_type;
            _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
            final String _tmpUdgMemo;
            _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
            _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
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

  // Returns an observable list of the owner's contacts with is_udg 0, in name and then num_ptt
  // order.
  @Override
  public LiveData<List<Contact>> findAllContactListWithoutUdg(final String owner) {
    // This is the same query as findContactByOwner, but observed through LiveData instead of read
    // once.
    final String _sql = "SELECT * FROM contact WHERE owner = ? AND is_udg = 0 ORDER BY name, num_ptt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
          final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
          final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
          final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
          final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
          final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
          final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
          final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
          final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
          final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNumPtt;
            _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
            final String _tmpNumExtention;
            _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
            final String _tmpNumLine;
            _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
            final String _tmpNumCell;
            _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
            final String _tmpWorkPlace;
            _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsFav;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFav);
            _tmpIsFav = _tmp != 0;
            final boolean _tmpIsCorp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
            _tmpIsCorp = _tmp_1 != 0;
            final String _tmpImgPath;
            _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
            final boolean _tmpIsUdg;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
            _tmpIsUdg = _tmp_2 != 0;
            final String _tmpAmbient_type;
            _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
            final String _tmpUdgMemo;
            _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
            _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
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

  // Returns an observable list of the owner's contacts whose idx is in the given array. The SQL
  // text is built to fit the array's length.
  @Override
  public LiveData<List<Contact>> findContactByIdxs(final String owner, final long[] idxs) {
    // The IN list cannot be one fixed placeholder, so the SQL is assembled with one ? for each
    // array element.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM contact WHERE owner = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND idx IN (");
    // For example, idxs {4, 9} give the text idx IN (?,?), then ORDER BY name, num_ptt ASC is
    // appended. Reading length means a null array throws here.
    final int _inputSize = idxs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name, num_ptt ASC");
    final String _sql = _stringBuilder.toString();
    // One slot for owner plus one for each idx. For idxs {4, 9}, that is 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // owner was bound at 1, so the idx values fill positions 2 onward in array order. For {4, 9},
    // 4 goes to 2 and 9 goes to 3.
    for (long _item : idxs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The idx list is fixed into the SQL text and bindings now, so later table changes re-run the
    // query for these same idx values only.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
          final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
          final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
          final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
          final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
          final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
          final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
          final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
          final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
          final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          // Rows come back in name order, not in the order of idxs. An idx with no row is simply
          // absent, and a repeated idx yields its row only once.
          while(_cursor.moveToNext()) {
            final Contact _item_1;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNumPtt;
            _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
            final String _tmpNumExtention;
            _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
            final String _tmpNumLine;
            _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
            final String _tmpNumCell;
            _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
            final String _tmpWorkPlace;
            _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsFav;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFav);
            _tmpIsFav = _tmp != 0;
            final boolean _tmpIsCorp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
            _tmpIsCorp = _tmp_1 != 0;
            final String _tmpImgPath;
            _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
            final boolean _tmpIsUdg;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
            _tmpIsUdg = _tmp_2 != 0;
            final String _tmpAmbient_type;
            _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
            final String _tmpUdgMemo;
            _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
            _item_1 = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item_1.setEmail(_tmpEmail);
            _result.add(_item_1);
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

  // Returns, synchronously, the owner's contacts whose num_ptt equals any of the given numbers,
  // sorted by name and then num_ptt.
  @Override
  public List<Contact> findContactByPttNums(final String owner, final String[] numPtts) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM contact WHERE owner = ");
    _stringBuilder.append("?");
    // As in findContactByIdxs, one ? is added per number. For example, {"100", "200"} gives
    // num_ptt IN (?,?), which needs three bindings in total.
    _stringBuilder.append(" AND num_ptt IN (");
    final int _inputSize = numPtts.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name, num_ptt ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // A null entry binds NULL, which no row's num_ptt can equal under IN, so it adds nothing to
    // the result.
    for (String _item : numPtts) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs on the calling thread once all bindings are in place; the query object is released in
    // finally after the rows are read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
      final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
      final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
      final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
      final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
      final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
      final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
      final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contact _item_1;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNumPtt;
        _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
        final String _tmpNumExtention;
        _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
        final String _tmpNumLine;
        _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
        final String _tmpNumCell;
        _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
        final String _tmpWorkPlace;
        _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsCorp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
        _tmpIsCorp = _tmp_1 != 0;
        final String _tmpImgPath;
        _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        final boolean _tmpIsUdg;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
        _tmpIsUdg = _tmp_2 != 0;
        final String _tmpAmbient_type;
        _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
        final String _tmpUdgMemo;
        _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
        _item_1 = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item_1.setEmail(_tmpEmail);
        _result.add(_item_1);
      }
      // The result is an empty list, not null, when none of the numbers exist for this owner.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an observable list of the owner's contacts whose ambient_type is the text
  // AMBIENT_TARGET.
  @Override
  public LiveData<List<Contact>> findAmbientContactList(final String owner) {
    // The comparison is against a fixed string in the SQL, so only rows that stored exactly
    // AMBIENT_TARGET appear. A NULL ambient_type never matches.
    final String _sql = "SELECT * FROM contact WHERE owner = ? AND ambient_type = 'AMBIENT_TARGET' ORDER BY name, num_ptt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
          final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
          final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
          final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
          final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
          final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
          final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
          final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
          final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
          final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNumPtt;
            _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
            final String _tmpNumExtention;
            _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
            final String _tmpNumLine;
            _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
            final String _tmpNumCell;
            _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
            final String _tmpWorkPlace;
            _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsFav;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFav);
            _tmpIsFav = _tmp != 0;
            final boolean _tmpIsCorp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
            _tmpIsCorp = _tmp_1 != 0;
            final String _tmpImgPath;
            _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
            final boolean _tmpIsUdg;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
            _tmpIsUdg = _tmp_2 != 0;
            final String _tmpAmbient_type;
            _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
            final String _tmpUdgMemo;
            _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
            _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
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

  // Returns an observable list of the owner's contacts with is_udg 1, sorted by name.
  @Override
  public LiveData<List<Contact>> getUdgContactList(final String owner) {
    // Unlike the listings that also sort on num_ptt, two entries with the same name here have no
    // fixed order relative to each other.
    final String _sql = "SELECT * FROM contact WHERE owner = ? AND is_udg = 1 ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
          final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
          final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
          final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
          final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
          final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
          final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
          final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
          final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
          final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNumPtt;
            _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
            final String _tmpNumExtention;
            _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
            final String _tmpNumLine;
            _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
            final String _tmpNumCell;
            _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
            final String _tmpWorkPlace;
            _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsFav;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFav);
            _tmpIsFav = _tmp != 0;
            final boolean _tmpIsCorp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
            _tmpIsCorp = _tmp_1 != 0;
            final String _tmpImgPath;
            _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
            final boolean _tmpIsUdg;
            final int _tmp_2;
            // The WHERE clause admits only rows with is_udg 1, so isUdg reads back as true for
            // every Contact in this list.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
            _tmpIsUdg = _tmp_2 != 0;
            final String _tmpAmbient_type;
            _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
            final String _tmpUdgMemo;
            _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
            _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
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

  // Returns a single snapshot of the owner's contacts with is_udg 1, read synchronously.
  @Override
  public List<Contact> getUdgContactList2(final String owner) {
    final String _sql = "SELECT * FROM contact WHERE owner = ? AND is_udg = 1 ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // Runs the same SQL as getUdgContactList, but once on the calling thread, so the caller gets
    // no later updates.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
      final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
      final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
      final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
      final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
      final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
      final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
      final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNumPtt;
        _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
        final String _tmpNumExtention;
        _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
        final String _tmpNumLine;
        _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
        final String _tmpNumCell;
        _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
        final String _tmpWorkPlace;
        _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsCorp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
        _tmpIsCorp = _tmp_1 != 0;
        final String _tmpImgPath;
        _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        final boolean _tmpIsUdg;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
        _tmpIsUdg = _tmp_2 != 0;
        final String _tmpAmbient_type;
        _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
        final String _tmpUdgMemo;
        _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
        _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the owner's is_udg 1 contact with this extension number, or null if there is none.
  @Override
  public Contact getUdgContact(final String owner, final String numExtention) {
    // Matches on owner, num_extention and is_udg together. The ORDER BY name decides which row is
    // first when several share the extension.
    final String _sql = "SELECT * FROM contact WHERE owner = ? AND num_extention = ? AND is_udg = 1 ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    if (numExtention == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, numExtention);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
      final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
      final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
      final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
      final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
      final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
      final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
      final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
      final Contact _result;
      // When several entries share the extension, this takes the one whose name sorts first,
      // because of the ORDER BY in the query.
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNumPtt;
        _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
        final String _tmpNumExtention;
        _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
        final String _tmpNumLine;
        _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
        final String _tmpNumCell;
        _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
        final String _tmpWorkPlace;
        _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsCorp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
        _tmpIsCorp = _tmp_1 != 0;
        final String _tmpImgPath;
        _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        final boolean _tmpIsUdg;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
        _tmpIsUdg = _tmp_2 != 0;
        final String _tmpAmbient_type;
        _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
        final String _tmpUdgMemo;
        _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
        _result = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the owner's contact with this idx, or null. idx is a boxed Long here, so it may itself
  // be null.
  @Override
  public Contact findUdgContactByIdx(final String owner, final Long idx) {
    // The SQL filters on owner and idx only, exactly like findContactById, so a row is returned
    // whatever its is_udg value.
    final String _sql = "SELECT * FROM contact WHERE owner = ? AND idx = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // A null idx binds NULL, and idx = NULL matches no row, so the method returns null.
    if (idx == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idx);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
      final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
      final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
      final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
      final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
      final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
      final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
      final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
      final Contact _result;
      if(_cursor.moveToFirst()) {
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNumPtt;
        _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
        final String _tmpNumExtention;
        _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
        final String _tmpNumLine;
        _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
        final String _tmpNumCell;
        _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
        final String _tmpWorkPlace;
        _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsCorp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
        _tmpIsCorp = _tmp_1 != 0;
        final String _tmpImgPath;
        _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        final boolean _tmpIsUdg;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
        _tmpIsUdg = _tmp_2 != 0;
        final String _tmpAmbient_type;
        _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
        final String _tmpUdgMemo;
        _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
        _result = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns, synchronously, the owner's contacts whose num_ptt matches num used as a LIKE pattern,
  // in no set order.
  @Override
  public List<Contact> findContactByNum(final String owner, final String num) {
    // num is used as a pattern, so the caller supplies any wildcards: % stands for any run of
    // characters and _ for one character. For example, 10% matches 100 and 1099 but not 2100,
    // while 100 with no wildcard matches only 100. SQLite's LIKE ignores case for ASCII letters.
    final String _sql = "SELECT * FROM contact WHERE owner = ? AND num_ptt LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // A null num makes LIKE give NULL for every row, so nothing matches and the list is empty.
    if (num == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, num);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
      final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
      final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
      final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
      final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
      final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
      final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
      final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNumPtt;
        _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
        final String _tmpNumExtention;
        _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
        final String _tmpNumLine;
        _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
        final String _tmpNumCell;
        _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
        final String _tmpWorkPlace;
        _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsCorp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
        _tmpIsCorp = _tmp_1 != 0;
        final String _tmpImgPath;
        _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        final boolean _tmpIsUdg;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
        _tmpIsUdg = _tmp_2 != 0;
        final String _tmpAmbient_type;
        _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
        final String _tmpUdgMemo;
        _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
        _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns, synchronously, the owner's contacts with is_udg 0, sorted by name and then num_ptt.
  @Override
  public List<Contact> findContactByOwner(final String owner) {
    // This is the same SQL as findAllContactListWithoutUdg; this version reads once on the calling
    // thread instead of through LiveData.
    final String _sql = "SELECT * FROM contact WHERE owner = ? AND is_udg = 0 ORDER BY name, num_ptt ASC";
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
      final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
      final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
      final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
      final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
      final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
      final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
      final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNumPtt;
        _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
        final String _tmpNumExtention;
        _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
        final String _tmpNumLine;
        _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
        final String _tmpNumCell;
        _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
        final String _tmpWorkPlace;
        _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsCorp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
        _tmpIsCorp = _tmp_1 != 0;
        final String _tmpImgPath;
        _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        final boolean _tmpIsUdg;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
        _tmpIsUdg = _tmp_2 != 0;
        final String _tmpAmbient_type;
        _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
        final String _tmpUdgMemo;
        _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
        _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every contact in the table for all owners, sorted by num_ptt, read synchronously.
  @Override
  public List<Contact> Export() {
    // No WHERE clause, so rows from all owners appear. The owner field of each Contact is what
    // tells them apart.
    final String _sql = "SELECT * FROM contact ORDER BY num_ptt ASC";
    // The query takes no arguments, so acquire asks the pool for a query object with no binding
    // slots and nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumPtt = CursorUtil.getColumnIndexOrThrow(_cursor, "num_ptt");
      final int _cursorIndexOfNumExtention = CursorUtil.getColumnIndexOrThrow(_cursor, "num_extention");
      final int _cursorIndexOfNumLine = CursorUtil.getColumnIndexOrThrow(_cursor, "num_line");
      final int _cursorIndexOfNumCell = CursorUtil.getColumnIndexOrThrow(_cursor, "num_cell");
      final int _cursorIndexOfWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "work_place");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
      final int _cursorIndexOfIsCorp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_corp");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
      final int _cursorIndexOfIsUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_udg");
      final int _cursorIndexOfAmbientType = CursorUtil.getColumnIndexOrThrow(_cursor, "ambient_type");
      final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "udg_memo");
      // The list is sized to the full row count of the table, which grows with every owner's
      // contacts, not just one owner's.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contact _item;
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNumPtt;
        _tmpNumPtt = _cursor.getString(_cursorIndexOfNumPtt);
        final String _tmpNumExtention;
        _tmpNumExtention = _cursor.getString(_cursorIndexOfNumExtention);
        final String _tmpNumLine;
        _tmpNumLine = _cursor.getString(_cursorIndexOfNumLine);
        final String _tmpNumCell;
        _tmpNumCell = _cursor.getString(_cursorIndexOfNumCell);
        final String _tmpWorkPlace;
        _tmpWorkPlace = _cursor.getString(_cursorIndexOfWorkPlace);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsCorp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCorp);
        _tmpIsCorp = _tmp_1 != 0;
        final String _tmpImgPath;
        _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        final boolean _tmpIsUdg;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUdg);
        _tmpIsUdg = _tmp_2 != 0;
        final String _tmpAmbient_type;
        _tmpAmbient_type = _cursor.getString(_cursorIndexOfAmbientType);
        final String _tmpUdgMemo;
        _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
        _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbient_type,_tmpUdgMemo);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is returned to Room's pool in finally, even if reading a row throws
      // partway through the loop.
      _statement.release();
    }
  }
}
