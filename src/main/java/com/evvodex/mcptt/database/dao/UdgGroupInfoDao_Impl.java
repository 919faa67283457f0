/*
 * Implements the abstract UDG DAO on Room, writing the udg_group_info and udg_ptt_num tables and
 * reading those plus the contact table. The constructor compiles the insert, update and shared SQL
 * statements once against one RoomDatabase, and every method reuses them. Write methods run inside
 * begin, setTransactionSuccessful and end calls, so an exception thrown midway rolls the change
 * back. One-shot readers bind arguments into a pooled RoomSQLiteQuery, map cursor rows to entities
 * by column name and release the query. LiveData readers hand the bound query to the invalidation
 * tracker, which reruns it whenever a listed table changes.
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
import com.evvodex.mcptt.database.entities.UdgGroupInfo;
import com.evvodex.mcptt.database.entities.UdgPttNum;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each public method overrides a member of UdgGroupInfoDao; the three composite operations reach
 * the superclass bodies through super calls, and every other method talks to SQLite directly
 * through the statements built below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UdgGroupInfoDao_Impl extends UdgGroupInfoDao {
    // The one database handle shared by every adapter, statement and query here; all transactions,
    // invalidation tracking and cursor queries go through it.
    private final RoomDatabase __db;

    // Insert adapter for udg_ptt_num rows, built once in the constructor; makeUdgPttNum uses it
    // for every varargs element.
    private final EntityInsertionAdapter<UdgPttNum> __insertionAdapterOfUdgPttNum;

    // Insert adapter for udg_group_info rows, used by makeUdgByUdgNumber for a single row.
    private final EntityInsertionAdapter<UdgGroupInfo> __insertionAdapterOfUdgGroupInfo;

    // Update adapter for udg_group_info that matches the target row by idx, so the passed object's
    // idx must already exist in the table.
    private final EntityDeletionOrUpdateAdapter<UdgGroupInfo> __updateAdapterOfUdgGroupInfo;

    // Update adapter for udg_ptt_num, also matched by idx; updateUdtPttNumber is its only caller.
    private final EntityDeletionOrUpdateAdapter<UdgPttNum> __updateAdapterOfUdgPttNum;

    // Shared two-argument statement taking owner then idx, executed by deleteUdgGroupInfo.
    private final SharedSQLiteStatement __preparedStmtOfDeleteUdgGroupInfo;

    // Shared delete statement for every udg_ptt_num row of one owner that belongs to one group
    // index.
    private final SharedSQLiteStatement __preparedStmtOfDeleteUdgPttNumByUdgIdx;

    // Shared delete statement for the udg_ptt_num rows of one owner carrying one PTT number,
    // whatever group they sit in.
    private final SharedSQLiteStatement __preparedStmtOfDeleteUdgPttNumByNum;

    // Shared update statement that renames a PTT number across all of one owner's udg_ptt_num
    // rows.
    private final SharedSQLiteStatement __preparedStmtOfUpdatePttNumber;

    // Builds each adapter and statement once; they compile their SQL lazily and are reused for the
    // life of this DAO, so the SQL strings must keep the same placeholder order the bind methods
    // assume.
    public UdgGroupInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUdgPttNum = new EntityInsertionAdapter<UdgPttNum>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an idx of 0 into NULL, so a new row built with idx 0 lets SQLite
                // pick the key when idx is the integer primary key; OR REPLACE makes a row that
                // clashes on a unique key overwrite the old one instead of failing.
                return "INSERT OR REPLACE INTO `udg_ptt_num` (`idx`,`idx_of_udg`,`owner`,`udgNumber`,`pttNumber`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UdgPttNum value) {
                // Binding order must match the column list above: idx, idx_of_udg, owner,
                // udgNumber, pttNumber map to placeholders 1 to 5.
                stmt.bindLong(1, value.getIdx());
                stmt.bindLong(2, value.getIdxOfUdg());
                // SupportSQLiteStatement has no null-tolerant bindString, so each nullable text
                // field is checked and bound as SQL NULL when absent.
                if (value.getOwner() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOwner());
                }
                if (value.getUdgNumber() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUdgNumber());
                }
                if (value.getPttNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPttNumber());
                }
            }
        };
        this.__insertionAdapterOfUdgGroupInfo = new EntityInsertionAdapter<UdgGroupInfo>(__db) {
            @Override
            public String createQuery() {
                // Same nullif and OR REPLACE rules as the udg_ptt_num insert: idx 0 becomes NULL
                // and a key clash replaces the stored group row.
                return "INSERT OR REPLACE INTO `udg_group_info` (`idx`,`owner`,`udgNumber`,`udgName`,`memo`,`udgHash`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UdgGroupInfo value) {
                // Six placeholders in column order idx, owner, udgNumber, udgName, memo, udgHash;
                // each text value may be null and is then stored as NULL.
                stmt.bindLong(1, value.getIdx());
                if (value.getOwner() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOwner());
                }
                if (value.getUdgNumber() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUdgNumber());
                }
                if (value.getUdgName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUdgName());
                }
                if (value.getMemo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMemo());
                }
                if (value.getUdgHash() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUdgHash());
                }
            }
        };
        this.__updateAdapterOfUdgGroupInfo = new EntityDeletionOrUpdateAdapter<UdgGroupInfo>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash fail only this statement and throw; an idx
                // that matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `udg_group_info` SET `idx` = ?,`owner` = ?,`udgNumber` = ?,`udgName` = ?,`memo` = ?,`udgHash` = ? WHERE `idx` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UdgGroupInfo value) {
                // Placeholders 1 to 6 set every column, including idx itself, to the object's
                // values, so the whole stored row is overwritten.
                stmt.bindLong(1, value.getIdx());
                if (value.getOwner() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOwner());
                }
                if (value.getUdgNumber() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUdgNumber());
                }
                if (value.getUdgName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUdgName());
                }
                if (value.getMemo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMemo());
                }
                if (value.getUdgHash() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUdgHash());
                }
                // The seventh placeholder is the WHERE key; it reuses the same idx as placeholder
                // 1, so this adapter never moves a row to a new idx.
                stmt.bindLong(7, value.getIdx());
            }
        };
        this.__updateAdapterOfUdgPttNum = new EntityDeletionOrUpdateAdapter<UdgPttNum>(__db) {
            @Override
            public String createQuery() {
                // Sets all five columns of the row whose idx matches; like the group update, a
                // missing idx is a silent no-op.
                return "UPDATE OR ABORT `udg_ptt_num` SET `idx` = ?,`idx_of_udg` = ?,`owner` = ?,`udgNumber` = ?,`pttNumber` = ? WHERE `idx` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UdgPttNum value) {
                stmt.bindLong(1, value.getIdx());
                stmt.bindLong(2, value.getIdxOfUdg());
                if (value.getOwner() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOwner());
                }
                if (value.getUdgNumber() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUdgNumber());
                }
                if (value.getPttNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPttNumber());
                }
                // Placeholder 6 is the WHERE idx, taken from the same field as placeholder 1.
                stmt.bindLong(6, value.getIdx());
            }
        };
        this.__preparedStmtOfDeleteUdgGroupInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM contact WHERE owner = ? AND idx = ?";
            }
        };
        this.__preparedStmtOfDeleteUdgPttNumByUdgIdx = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes a group's whole membership for one owner, leaving other owners' rows
                // with the same idx_of_udg untouched.
                return "DELETE FROM udg_ptt_num WHERE owner = ? AND idx_of_udg = ?";
            }
        };
        this.__preparedStmtOfDeleteUdgPttNumByNum = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on owner and pttNumber only, so one number is removed from every group
                // of that owner at once.
                return "DELETE FROM udg_ptt_num WHERE owner = ? AND pttNumber = ?";
            }
        };
        this.__preparedStmtOfUpdatePttNumber = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is new number, owner, old number; updatePttNumber binds in
                // exactly that order.
                return "UPDATE udg_ptt_num SET pttNumber = ? WHERE owner = ? AND pttNumber = ?";
            }
        };
    }

    // Inserts all given member rows in one transaction and returns one row id per argument in
    // argument order; an empty varargs call inserts nothing and returns an empty array.
    @Override
    public long[] makeUdgPttNum(final UdgPttNum... udgPttNums) {
        // Room throws here if the caller is inside a suspending (coroutine) transaction, where a
        // blocking transaction on this thread would not join it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If any insert throws, setTransactionSuccessful is skipped and the finally block
            // rolls back every row inserted so far in this call.
            long[] _result = __insertionAdapterOfUdgPttNum.insertAndReturnIdsArray(udgPttNums);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction runs on both paths: it commits when marked successful and rolls back
            // otherwise, and the exception still propagates to the caller.
            __db.endTransaction();
        }
    }

    // Inserts or replaces one group row and returns the row id SQLite reports; with idx 0 that is
    // the newly assigned key, otherwise the given idx.
    @Override
    public long makeUdgByUdgNumber(final UdgGroupInfo udg) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfUdgGroupInfo.insertAndReturnId(udg);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Overwrites the stored group row whose idx equals udg.getIdx(); the update adapter's handle
    // call runs inside a transaction so a failing constraint leaves the table unchanged.
    @Override
    public void updateUdgNumber(final UdgGroupInfo udg) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfUdgGroupInfo.handle(udg);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Overwrites one member row matched by its idx, under the same transaction and OR ABORT rules
    // as updateUdgNumber.
    @Override
    public void updateUdtPttNumber(final UdgPttNum udgPttNum) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfUdgPttNum.handle(udgPttNum);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the superclass deleteUdgData inside one transaction so all the DAO calls it makes
    // commit or roll back together; calls that open their own transactions nest inside this one.
    @Override
    public void deleteUdgData(final String owner, final long index) {
        __db.beginTransaction();
        try {
            // The qualified super call reaches the abstract class's own body rather than recursing
            // into this override.
            UdgGroupInfoDao_Impl.super.deleteUdgData(owner, index);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Wraps the superclass makeUdgData in a single transaction and passes its id array through; an
    // exception from any step inside rolls back all of them.
    @Override
    public long[] makeUdgData(final String owner, final long index, final ArrayList<String> pttNumbers) {
        __db.beginTransaction();
        try {
            long[] _result = UdgGroupInfoDao_Impl.super.makeUdgData(owner, index, pttNumbers);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Same wrapping for updateUdgData: the superclass logic and every write it issues share one
    // transaction, and its returned ids are handed back unchanged.
    @Override
    public long[] updateUdgData(final Contact contact, final ArrayList<String> pttNumbers) {
        __db.beginTransaction();
        try {
            long[] _result = UdgGroupInfoDao_Impl.super.updateUdgData(contact, pttNumbers);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Binds owner (null allowed) and index into the shared statement, executes it in its own
    // transaction and returns nothing, so callers cannot tell how many rows matched.
    @Override
    public void deleteUdgGroupInfo(final String owner, final long index) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a fresh one if another caller holds
        // it, which is why it must be released afterwards.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUdgGroupInfo.acquire();
        int _argIndex = 1;
        if (owner == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        // index is bound as a long, so no null check is needed for the second placeholder.
        _stmt.bindLong(_argIndex, index);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally returns the statement for reuse even when the delete throws.
            __preparedStmtOfDeleteUdgGroupInfo.release(_stmt);
        }
    }

    // Deletes all member rows for one owner and group index; the statement is bound before the
    // transaction starts and released after it ends.
    @Override
    public void deleteUdgPttNumByUdgIdx(final String owner, final long idxOfUdg) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUdgPttNumByUdgIdx.acquire();
        int _argIndex = 1;
        if (owner == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, idxOfUdg);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteUdgPttNumByUdgIdx.release(_stmt);
        }
    }

    // Deletes every row of this owner whose pttNumber matches; a null pttNumber binds NULL, and
    // since NULL never equals anything in SQL, nothing is then deleted.
    @Override
    public void deleteUdgPttNumByNum(final String owner, final String pttNumber) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUdgPttNumByNum.acquire();
        int _argIndex = 1;
        if (owner == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        if (pttNumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pttNumber);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteUdgPttNumByNum.release(_stmt);
        }
    }

    // Renames a PTT number across all of the owner's member rows in one statement; for owner u,
    // old 100 and new 200, every u row holding 100 ends with 200, rows of other owners stay.
    @Override
    public void updatePttNumber(final String owner, final String newPttNumber, final String oldPttNumber) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePttNumber.acquire();
        int _argIndex = 1;
        // newPttNumber goes to placeholder 1 because SET comes before the WHERE clause in the SQL
        // text.
        if (newPttNumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newPttNumber);
        }
        _argIndex = 2;
        if (owner == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, owner);
        }
        _argIndex = 3;
        if (oldPttNumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, oldPttNumber);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdatePttNumber.release(_stmt);
        }
    }

    // Returns a LiveData that lists the owner's members of one group and re-queries on its own
    // whenever udg_ptt_num changes; the rows come back in no specified order because the SQL has
    // no ORDER BY.
    @Override
    public LiveData<List<UdgPttNum>> findAllUdgMemberNumbers(final String owner, final long idxOfUdg) {
        // RoomSQLiteQuery.acquire takes a pooled query sized for two arguments; the bound values
        // stay inside it and are reused for every later re-run.
        final String _sql = "SELECT * FROM udg_ptt_num WHERE owner = ? AND idx_of_udg = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, idxOfUdg);
        // The table list tells the invalidation tracker which writes trigger a re-run; false means
        // the callable runs outside a transaction on Room's query executor, not the caller's
        // thread.
        return __db.getInvalidationTracker().createLiveData(new String[]{"udg_ptt_num"}, false, new Callable<List<UdgPttNum>>() {
            @Override
            public List<UdgPttNum> call() throws Exception {
                // The query is rerun on each invalidation, so the cursor is opened and closed per
                // run while the bound statement is kept.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
                    final int _cursorIndexOfIdxOfUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "idx_of_udg");
                    final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
                    final int _cursorIndexOfUdgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "udgNumber");
                    final int _cursorIndexOfPttNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pttNumber");
                    // getCount sizes the list up front; an empty result yields an empty list, not
                    // null.
                    final List<UdgPttNum> _result = new ArrayList<UdgPttNum>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final UdgPttNum _item;
                        final long _tmpIdx;
                        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                        final long _tmpIdxOfUdg;
                        _tmpIdxOfUdg = _cursor.getLong(_cursorIndexOfIdxOfUdg);
                        final String _tmpOwner;
                        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                        final String _tmpUdgNumber;
                        _tmpUdgNumber = _cursor.getString(_cursorIndexOfUdgNumber);
                        final String _tmpPttNumber;
                        _tmpPttNumber = _cursor.getString(_cursorIndexOfPttNumber);
                        _item = new UdgPttNum(_tmpIdx,_tmpIdxOfUdg,_tmpOwner,_tmpUdgNumber,_tmpPttNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement must outlive every re-run, so it is released only when the callable
            // itself is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Blocking variant of findAllUdgMemberNumbers: same SQL and mapping, but runs once on the
    // calling thread and returns a plain list.
    @Override
    public List<UdgPttNum> findAllUdgMemberNumbers2(final String owner, final long idxOfUdg) {
        final String _sql = "SELECT * FROM udg_ptt_num WHERE owner = ? AND idx_of_udg = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, idxOfUdg);
        // Called after binding but before the query, so a call from inside a suspending
        // transaction fails before touching the database.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfIdxOfUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "idx_of_udg");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfUdgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "udgNumber");
            final int _cursorIndexOfPttNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pttNumber");
            final List<UdgPttNum> _result = new ArrayList<UdgPttNum>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UdgPttNum _item;
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                final long _tmpIdxOfUdg;
                _tmpIdxOfUdg = _cursor.getLong(_cursorIndexOfIdxOfUdg);
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                final String _tmpUdgNumber;
                _tmpUdgNumber = _cursor.getString(_cursorIndexOfUdgNumber);
                final String _tmpPttNumber;
                _tmpPttNumber = _cursor.getString(_cursorIndexOfPttNumber);
                _item = new UdgPttNum(_tmpIdx,_tmpIdxOfUdg,_tmpOwner,_tmpUdgNumber,_tmpPttNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData readers, this one-shot query is returned to the pool right after
            // the cursor closes.
            _statement.release();
        }
    }

    // Observes the members of one group joined to contacts, so it reruns when either table
    // changes; an inner join drops member rows whose number has no contact and repeats a member
    // once per contact sharing that number.
    @Override
    public LiveData<List<UdgPttNum>> findAllUdgMembersByUdgIdx(final String owner,
            final long idxOfUdg) {
        // Sorts by a rank of the contact name's first character, then by name in the device
        // locale: listed symbols 1, digits 2, the escaped range 3, A to Z 4, a to z and anything
        // else 5. substr with start 0 and length 2 returns one character in SQLite, so name 9lab
        // ranks 2 and ranks before name Kim at 4.
        final String _sql = "SELECT b.* FROM contact a JOIN udg_ptt_num b ON a.num_ptt = b.pttNumber        WHERE b.owner = ? AND b.idx_of_udg = ?        ORDER BY (CASE WHEN substr(a.name ,0, 2) BETWEEN '\u3131' AND '\ud7a3' THEN 3        WHEN substr(a.name, 0, 2) BETWEEN 'A' AND 'Z' THEN 4        WHEN substr(a.name, 0, 2) BETWEEN 'a' AND 'z' THEN 5        WHEN substr(a.name, 0, 2) BETWEEN '0' AND '9' THEN 2        WHEN substr(a.name, 0, 2) IN ( '!', '@', '#', '$', '%', '^', '&', '*', '_', '=', '-', '+', '/', '?', '.', '~' ) THEN 1        ELSE 5        END),        a.name COLLATE LOCALIZED ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, idxOfUdg);
        // Both joined tables are listed because a change in either can alter which rows the join
        // returns or their order.
        return __db.getInvalidationTracker().createLiveData(new String[]{"contact","udg_ptt_num"}, false, new Callable<List<UdgPttNum>>() {
            @Override
            public List<UdgPttNum> call() throws Exception {
                // Column lookups below work because the query selects only b.*, so names like idx
                // resolve to the udg_ptt_num columns and not the contact ones.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
                    final int _cursorIndexOfIdxOfUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "idx_of_udg");
                    final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
                    final int _cursorIndexOfUdgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "udgNumber");
                    final int _cursorIndexOfPttNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pttNumber");
                    final List<UdgPttNum> _result = new ArrayList<UdgPttNum>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final UdgPttNum _item;
                        final long _tmpIdx;
                        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                        final long _tmpIdxOfUdg;
                        _tmpIdxOfUdg = _cursor.getLong(_cursorIndexOfIdxOfUdg);
                        final String _tmpOwner;
                        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                        final String _tmpUdgNumber;
                        _tmpUdgNumber = _cursor.getString(_cursorIndexOfUdgNumber);
                        final String _tmpPttNumber;
                        _tmpPttNumber = _cursor.getString(_cursorIndexOfPttNumber);
                        _item = new UdgPttNum(_tmpIdx,_tmpIdxOfUdg,_tmpOwner,_tmpUdgNumber,_tmpPttNumber);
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

    // One-shot list of a group's members sorted by pttNumber; as text, so 100 comes before 20 and
    // 9 comes last.
    @Override
    public List<UdgPttNum> findPttNumberUdgMembersByUdgIdx(final String owner,
            final long idxOfUdg) {
        final String _sql = "SELECT * FROM udg_ptt_num        WHERE owner = ? AND idx_of_udg = ?        ORDER BY pttNumber ASC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, idxOfUdg);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfIdxOfUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "idx_of_udg");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfUdgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "udgNumber");
            final int _cursorIndexOfPttNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pttNumber");
            final List<UdgPttNum> _result = new ArrayList<UdgPttNum>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UdgPttNum _item;
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                final long _tmpIdxOfUdg;
                _tmpIdxOfUdg = _cursor.getLong(_cursorIndexOfIdxOfUdg);
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                final String _tmpUdgNumber;
                _tmpUdgNumber = _cursor.getString(_cursorIndexOfUdgNumber);
                final String _tmpPttNumber;
                _tmpPttNumber = _cursor.getString(_cursorIndexOfPttNumber);
                _item = new UdgPttNum(_tmpIdx,_tmpIdxOfUdg,_tmpOwner,_tmpUdgNumber,_tmpPttNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the smallest group index used by this owner; min over zero rows still yields one row
    // holding NULL, and what getInt returns for that NULL is up to the cursor.
    @Override
    public int findAllUdgGroupMinIndex(final String owner) {
        final String _sql = "SELECT min(idx_of_udg) FROM udg_ptt_num WHERE owner = ?";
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
            final int _result;
            // The aggregate always produces a row, so the 0 fallback is reached only if the cursor
            // comes back empty.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Mirror of findAllUdgGroupMinIndex with max; the same single-row and NULL rules apply when
    // the owner has no member rows.
    @Override
    public int findAllUdgGroupMaxIndex(final String owner) {
        final String _sql = "SELECT max(idx_of_udg) FROM udg_ptt_num WHERE owner = ?";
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
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Observes every group row of one owner; the callable maps all six columns into UdgGroupInfo
    // and reruns whenever udg_group_info is written.
    @Override
    public LiveData<List<UdgGroupInfo>> findAllUdgGroupInfos(final String owner) {
        final String _sql = "SELECT * FROM udg_group_info WHERE owner = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        // Only udg_group_info is tracked, so writes to udg_ptt_num do not refresh this list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"udg_group_info"}, false, new Callable<List<UdgGroupInfo>>() {
            @Override
            public List<UdgGroupInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
                    final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
                    final int _cursorIndexOfUdgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "udgNumber");
                    final int _cursorIndexOfUdgName = CursorUtil.getColumnIndexOrThrow(_cursor, "udgName");
                    final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
                    final int _cursorIndexOfUdgHash = CursorUtil.getColumnIndexOrThrow(_cursor, "udgHash");
                    final List<UdgGroupInfo> _result = new ArrayList<UdgGroupInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UdgGroupInfo _item;
                        final long _tmpIdx;
                        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                        final String _tmpOwner;
                        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                        final String _tmpUdgNumber;
                        _tmpUdgNumber = _cursor.getString(_cursorIndexOfUdgNumber);
                        final String _tmpUdgName;
                        _tmpUdgName = _cursor.getString(_cursorIndexOfUdgName);
                        final String _tmpMemo;
                        _tmpMemo = _cursor.getString(_cursorIndexOfUdgMemo);
                        final String _tmpHash;
                        _tmpHash = _cursor.getString(_cursorIndexOfUdgHash);
                        _item = new UdgGroupInfo(_tmpIdx,_tmpOwner,_tmpUdgNumber,_tmpUdgName,_tmpMemo,_tmpHash);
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

    // Reads contact rows, not udg_group_info rows: it returns the owner's contacts whose is_udg
    // flag equals 1, unordered, as full Contact objects.
    @Override
    public List<Contact> findAllUdgGroupInfosList(final String owner) {
        final String _sql = "SELECT * FROM contact WHERE owner = ? AND is_udg = 1";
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
            // The three flag columns are stored as integers and mapped to booleans with the rule
            // nonzero means true, so 2 would read as true.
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
                final String _tmpAmbientType;
                _tmpAmbientType = _cursor.getString(_cursorIndexOfAmbientType);
                final String _tmpUdgMemo;
                _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
                // The Contact constructor takes sixteen values and no email, so email is read
                // afterwards and applied through its setter.
                _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbientType,_tmpUdgMemo);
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

    // Looks up one group by owner and idx and returns null when none matches; if more than one row
    // matched, only the first the cursor yields is mapped.
    @Override
    public UdgGroupInfo findUdgGroupInfoByIdx(final String owner, final long index) {
        final String _sql = "SELECT * FROM udg_group_info WHERE owner = ? AND idx = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, index);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfUdgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "udgNumber");
            final int _cursorIndexOfUdgName = CursorUtil.getColumnIndexOrThrow(_cursor, "udgName");
            final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfUdgHash = CursorUtil.getColumnIndexOrThrow(_cursor, "udgHash");
            final UdgGroupInfo _result;
            if (_cursor.moveToFirst()) {
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                final String _tmpUdgNumber;
                _tmpUdgNumber = _cursor.getString(_cursorIndexOfUdgNumber);
                final String _tmpUdgName;
                _tmpUdgName = _cursor.getString(_cursorIndexOfUdgName);
                final String _tmpMemo;
                _tmpMemo = _cursor.getString(_cursorIndexOfUdgMemo);
                final String _tmpHash;
                _tmpHash = _cursor.getString(_cursorIndexOfUdgHash);
                _result = new UdgGroupInfo(_tmpIdx,_tmpOwner,_tmpUdgNumber,_tmpUdgName,_tmpMemo,_tmpHash);
            } else {
                // A null return is the only sign of "not found"; callers must check before use.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Observes the owner's contacts whose num_ptt is any of the given numbers, with UDG contacts
    // first, then by the same first-character rank and localized name order used in
    // findAllUdgMembersByUdgIdx.
    @Override
    public LiveData<List<Contact>> findPrivateContactsOfUdgByPttNumbers(final String owner,
            final String[] pttNumbers) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM contact WHERE owner = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND num_ptt IN (");
        // The SQL depends on the array length, so it is built per call; a null array throws
        // NullPointerException here before any query runs.
        final int _inputSize = pttNumbers.length;
        // Adds one comma-separated placeholder per number: for three numbers the clause reads IN
        // (?,?,?); an empty array gives IN (), which SQLite accepts and which matches nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // is_udg DESC puts rows with the flag set (1) ahead of those without (0) before the name
        // ranking applies.
        _stringBuilder.append(") ORDER BY is_udg DESC, ");
        _stringBuilder.append("(CASE WHEN substr(name ,0, 2) BETWEEN '\u3131' AND '\ud7a3' THEN 3");
        _stringBuilder.append("                            WHEN substr(name, 0, 2) BETWEEN 'A' AND 'Z' THEN 4");
        _stringBuilder.append("                            WHEN substr(name, 0, 2) BETWEEN 'a' AND 'z' THEN 5");
        _stringBuilder.append("                            WHEN substr(name, 0, 2) BETWEEN '0' AND '9' THEN 2");
        _stringBuilder.append("                            WHEN substr(name, 0, 2) IN ( '!', '@', '#', '$', '%', '^', '&', '*', '_', '=', '-', '+', '/', '?', '.', '~' ) THEN 1");
        _stringBuilder.append("                            ELSE 5");
        _stringBuilder.append("                  END),");
        _stringBuilder.append("                  name COLLATE LOCALIZED ASC");
        final String _sql = _stringBuilder.toString();
        // One slot for owner plus one per number; three numbers make four arguments, owner at 1
        // and numbers at 2, 3 and 4.
        final int _argCount = 1 + _inputSize ;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        // Numbers are bound in array order starting at index 2; a null element binds NULL, which
        // never matches under IN, so it only takes up a slot.
        for (String _item : pttNumbers) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Only contact is tracked, since the query reads no other table.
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
                        final String _tmpAmbientType;
                        _tmpAmbientType = _cursor.getString(_cursorIndexOfAmbientType);
                        final String _tmpUdgMemo;
                        _tmpUdgMemo = _cursor.getString(_cursorIndexOfUdgMemo);
                        _item = new Contact(_tmpOwner,_tmpIdx,_tmpName,_tmpNumPtt,_tmpNumExtention,_tmpNumLine,_tmpNumCell,_tmpWorkPlace,_tmpDepartment,_tmpPosition,_tmpIsFav,_tmpIsCorp,_tmpImgPath,_tmpIsUdg,_tmpAmbientType,_tmpUdgMemo);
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

            // Released at collection time, as in the other LiveData readers, because every re-run
            // reuses the bound statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // One-shot member list for one owner and group, ordered by pttNumber as text; it matches
    // findPttNumberUdgMembersByUdgIdx apart from the missing explicit ASC, which is SQLite's
    // default anyway.
    @Override
    public List<UdgPttNum> findAllUdgMembersByUdgIdx2(final String owner, final long idxOfUdg) {
        final String _sql = "SELECT * FROM udg_ptt_num WHERE owner = ? AND idx_of_udg = ? ORDER BY pttNumber";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, idxOfUdg);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfIdxOfUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "idx_of_udg");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfUdgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "udgNumber");
            final int _cursorIndexOfPttNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pttNumber");
            final List<UdgPttNum> _result = new ArrayList<UdgPttNum>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UdgPttNum _item;
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                final long _tmpIdxOfUdg;
                _tmpIdxOfUdg = _cursor.getLong(_cursorIndexOfIdxOfUdg);
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                final String _tmpUdgNumber;
                _tmpUdgNumber = _cursor.getString(_cursorIndexOfUdgNumber);
                final String _tmpPttNumber;
                _tmpPttNumber = _cursor.getString(_cursorIndexOfPttNumber);
                _item = new UdgPttNum(_tmpIdx,_tmpIdxOfUdg,_tmpOwner,_tmpUdgNumber,_tmpPttNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the owner's member rows whose pttNumber is in the given array, grouped by idx_of_udg
    // and then by pttNumber, so one number in two groups appears twice, once under each group.
    @Override
    public List<UdgPttNum> findAllUdgMembers(final String owner, final String[] pttNumbers) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM udg_ptt_num WHERE owner = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND pttNumber IN (");
        final int _inputSize = pttNumbers.length;
        // Placeholder count follows the array length; an empty array yields IN () and an empty
        // result, a null array throws before the query.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Example order: rows (group 2, 300), (group 1, 500), (group 1, 100) come back as (1,
        // 100), (1, 500), (2, 300).
        _stringBuilder.append(") ORDER BY idx_of_udg, pttNumber");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSize ;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        // Binding starts at 2 because slot 1 holds owner; the index advances once per element,
        // null or not.
        for (String _item : pttNumbers) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfIdxOfUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "idx_of_udg");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfUdgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "udgNumber");
            final int _cursorIndexOfPttNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pttNumber");
            final List<UdgPttNum> _result = new ArrayList<UdgPttNum>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UdgPttNum _item_1;
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                final long _tmpIdxOfUdg;
                _tmpIdxOfUdg = _cursor.getLong(_cursorIndexOfIdxOfUdg);
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                final String _tmpUdgNumber;
                _tmpUdgNumber = _cursor.getString(_cursorIndexOfUdgNumber);
                final String _tmpPttNumber;
                _tmpPttNumber = _cursor.getString(_cursorIndexOfPttNumber);
                _item_1 = new UdgPttNum(_tmpIdx,_tmpIdxOfUdg,_tmpOwner,_tmpUdgNumber,_tmpPttNumber);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one member row of the owner with this number, or null when none exists; if several
    // groups hold the number, which row LIMIT 1 picks is unspecified because the SQL has no ORDER
    // BY.
    @Override
    public UdgPttNum findUdgPttNumByNum(final String owner, final String pttNumber) {
        final String _sql = "SELECT * FROM udg_ptt_num WHERE owner = ? AND pttNumber = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        if (pttNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pttNumber);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfIdxOfUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "idx_of_udg");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfUdgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "udgNumber");
            final int _cursorIndexOfPttNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pttNumber");
            final UdgPttNum _result;
            // moveToFirst is false on an empty result, which is what turns "no match" into the
            // null return.
            if (_cursor.moveToFirst()) {
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                final long _tmpIdxOfUdg;
                _tmpIdxOfUdg = _cursor.getLong(_cursorIndexOfIdxOfUdg);
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                final String _tmpUdgNumber;
                _tmpUdgNumber = _cursor.getString(_cursorIndexOfUdgNumber);
                final String _tmpPttNumber;
                _tmpPttNumber = _cursor.getString(_cursorIndexOfPttNumber);
                _result = new UdgPttNum(_tmpIdx,_tmpIdxOfUdg,_tmpOwner,_tmpUdgNumber,_tmpPttNumber);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reads every udg_group_info row for all owners with no filter or ordering, mapped the same
    // way as findAllUdgGroupInfos.
    @Override
    public List<UdgGroupInfo> Export() {
        // With no arguments the pooled query is acquired with a count of 0 and nothing is bound.
        final String _sql = "SELECT * FROM udg_group_info";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfUdgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "udgNumber");
            final int _cursorIndexOfUdgName = CursorUtil.getColumnIndexOrThrow(_cursor, "udgName");
            final int _cursorIndexOfUdgMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfUdgHash = CursorUtil.getColumnIndexOrThrow(_cursor, "udgHash");
            final List<UdgGroupInfo> _result = new ArrayList<UdgGroupInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UdgGroupInfo _item;
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                final String _tmpUdgNumber;
                _tmpUdgNumber = _cursor.getString(_cursorIndexOfUdgNumber);
                final String _tmpUdgName;
                _tmpUdgName = _cursor.getString(_cursorIndexOfUdgName);
                final String _tmpMemo;
                _tmpMemo = _cursor.getString(_cursorIndexOfUdgMemo);
                final String _tmpHash;
                _tmpHash = _cursor.getString(_cursorIndexOfUdgHash);
                _item = new UdgGroupInfo(_tmpIdx,_tmpOwner,_tmpUdgNumber,_tmpUdgName,_tmpMemo,_tmpHash);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reads every udg_ptt_num row for all owners, unordered, as UdgPttNum objects.
    @Override
    public List<UdgPttNum> ExportPtt() {
        final String _sql = "SELECT * FROM udg_ptt_num";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfIdxOfUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "idx_of_udg");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfUdgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "udgNumber");
            final int _cursorIndexOfPttNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pttNumber");
            final List<UdgPttNum> _result = new ArrayList<UdgPttNum>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UdgPttNum _item;
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                final long _tmpIdxOfUdg;
                _tmpIdxOfUdg = _cursor.getLong(_cursorIndexOfIdxOfUdg);
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                final String _tmpUdgNumber;
                _tmpUdgNumber = _cursor.getString(_cursorIndexOfUdgNumber);
                final String _tmpPttNumber;
                _tmpPttNumber = _cursor.getString(_cursorIndexOfPttNumber);
                _item = new UdgPttNum(_tmpIdx,_tmpIdxOfUdg,_tmpOwner,_tmpUdgNumber,_tmpPttNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Finds member rows with this number across every owner and group; there is no owner filter,
    // so rows of other owners are included.
    @Override
    public List<UdgPttNum> findAllUdgPTTNumByPTTNum(final String pttNumber) {
        final String _sql = "SELECT * FROM udg_ptt_num where pttNumber = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null number binds NULL, and pttNumber = NULL is never true in SQL, so the result is
        // then an empty list.
        if (pttNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pttNumber);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfIdxOfUdg = CursorUtil.getColumnIndexOrThrow(_cursor, "idx_of_udg");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfUdgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "udgNumber");
            final int _cursorIndexOfPttNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pttNumber");
            final List<UdgPttNum> _result = new ArrayList<UdgPttNum>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UdgPttNum _item;
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                final long _tmpIdxOfUdg;
                _tmpIdxOfUdg = _cursor.getLong(_cursorIndexOfIdxOfUdg);
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                final String _tmpUdgNumber;
                _tmpUdgNumber = _cursor.getString(_cursorIndexOfUdgNumber);
                final String _tmpPttNumber;
                _tmpPttNumber = _cursor.getString(_cursorIndexOfPttNumber);
                _item = new UdgPttNum(_tmpIdx,_tmpIdxOfUdg,_tmpOwner,_tmpUdgNumber,_tmpPttNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
