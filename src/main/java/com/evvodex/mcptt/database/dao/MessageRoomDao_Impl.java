/*
 * Stores and queries chat-room records in the message_room table, plus one delete on chat_message,
 * through Room's SQLite statement helpers. Whole-row insert, delete and update go through three
 * entity adapters, and ten shared prepared statements handle single-purpose updates; each write
 * binds its arguments, runs inside a database transaction and commits only if nothing throws.
 * Full-row reads take a pooled RoomSQLiteQuery, bind owner and other keys, walk the cursor and
 * copy all fourteen columns into new MessageRoom objects, converting lastChgDate through
 * Converters in both directions. One read returns LiveData that reruns whenever message_room
 * changes; the others run once on the calling thread and release their query in a finally block.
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
import com.evvodex.mcptt.database.entities.MessageRoom;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The class holds no mutable state of its own: every statement helper is created once in the
 * constructor and kept in a final field. One instance can therefore serve every call against the
 * database it was built with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageRoomDao_Impl extends MessageRoomDao {
    // Database that every adapter, shared statement and query below is bound to; transactions are
    // opened on it and its invalidation tracker drives the LiveData query.
    private final RoomDatabase __db;

    // Used only by insertMessageRoom; writes every column of a MessageRoom with INSERT OR REPLACE.
    private final EntityInsertionAdapter<MessageRoom> __insertionAdapterOfMessageRoom;

    // Used only by deleteMessageRoom; its statement reads nothing from the entity but idx.
    private final EntityDeletionOrUpdateAdapter<MessageRoom> __deletionAdapterOfMessageRoom;

    // Used only by updateMessageRoom; rewrites every column of the row whose idx equals the
    // entity's idx.
    private final EntityDeletionOrUpdateAdapter<MessageRoom> __updateAdapterOfMessageRoom;

    // Shared statement for updateRoomIdForIdx. Each use must pair acquire with release so that the
    // compiled statement can be handed out again on the next call.
    private final SharedSQLiteStatement __preparedStmtOfUpdateRoomIdForIdx;

    // Shared statement for updateTgIdForRoomNumber, keyed by owner and roomNumber.
    private final SharedSQLiteStatement __preparedStmtOfUpdateTgIdForRoomNumber;

    // Shared statement for updateRoomNumberForTgId, keyed by owner and tgId.
    private final SharedSQLiteStatement __preparedStmtOfUpdateRoomNumberForTgId;

    // Shared statement for updateRoomNumberForRoomId, keyed by owner and pttRoomId.
    private final SharedSQLiteStatement __preparedStmtOfUpdateRoomNumberForRoomId;

    // Shared statement for updateRoomLastReadMessageIdxForIdx; it binds a single key and copies a
    // value within the row.
    private final SharedSQLiteStatement __preparedStmtOfUpdateRoomLastReadMessageIdxForIdx;

    // Shared statement for the four-argument updateMessageData, which also writes messageId.
    private final SharedSQLiteStatement __preparedStmtOfUpdateMessageData;

    // Shared statement for the three-argument updateMessageData overload, which leaves messageId
    // alone.
    private final SharedSQLiteStatement __preparedStmtOfUpdateMessageData_1;

    // Shared statement for updateMessageData2, which writes dnMessageId instead of messageId.
    private final SharedSQLiteStatement __preparedStmtOfUpdateMessageData2;

    // Shared statement for updateMessageIdEmpty, which writes a fixed literal and binds only the
    // room id.
    private final SharedSQLiteStatement __preparedStmtOfUpdateMessageIdEmpty;

    // Shared statement for deleteAllMessagesOfMessageRoom; unlike the rest it acts on chat_message
    // rather than message_room.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessagesOfMessageRoom;

    // Builds every adapter and shared statement up front. Each createQuery below supplies SQL that
    // Room compiles lazily the first time the helper is used, so no database work happens in the
    // constructor itself.
    public MessageRoomDao_Impl(RoomDatabase __db) {
        // Assigned first because the LiveData callable in findAllMessageRooms and every method
        // body read this field later.
        this.__db = __db;
        // Anonymous adapter: createQuery supplies the INSERT text and bind fills its fourteen
        // placeholders from one MessageRoom.
        this.__insertionAdapterOfMessageRoom = new EntityInsertionAdapter<MessageRoom>(__db) {
            @Override
            public String createQuery() {
                // Placeholders follow the column list, so bind below must use indices 1 to 14 in
                // this same order. nullif(?, 0) turns an idx of 0 into NULL; when idx is the
                // table's integer key, as the idx-keyed delete and update suggest, SQLite then
                // assigns a fresh key, while a nonzero idx writes that exact key. OR REPLACE
                // removes a row that already holds a clashing key before inserting. Example: idx 0
                // gets a new key, idx 5 overwrites row 5 if it exists.
                return "INSERT OR REPLACE INTO `message_room` (`owner`,`idx`,`roomName`,`roomType`,`lastChgDate`,`roomNumber`,`tgId`,`lastMsg`,`membersHash`,`lastMessageIdx`,`lastReadMessageIdx`,`pttRoomId`,`messageId`,`dnMessageId`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Nullable text columns share one pattern: a Java null is bound as SQL NULL because
            // bindString does not accept null, and any other value is bound as text. Index numbers
            // here must track the column list in createQuery exactly.
            @Override
            public void bind(SupportSQLiteStatement stmt, MessageRoom value) {
                if (value.getOwner() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getOwner());
                }
                // idx is bound with no null branch; a value of 0 reaches the nullif wrapper in the
                // SQL and becomes NULL there.
                stmt.bindLong(2, value.getIdx());
                if (value.getRoomName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRoomName());
                }
                if (value.getRoomType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRoomType());
                }
                // lastChgDate is stored as a long produced by Converters.dateToTimestamp. When
                // that conversion yields null the column gets SQL NULL, and SQLite sorts NULL
                // below every number, so such rooms fall to the end of the lastChgDate DESC lists
                // further down.
                final Long _tmp = Converters.dateToTimestamp(value.getLastChgDate());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.getRoomNumber() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRoomNumber());
                }
                if (value.getTgId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTgId());
                }
                if (value.getLastMsg() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLastMsg());
                }
                if (value.getMembersHash() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMembersHash());
                }
                // Both counters are bound with no null branch, so each stores a number.
                // updateRoomLastReadMessageIdxForIdx later links them by copying column 10's value
                // into column 11 inside SQL.
                stmt.bindLong(10, value.getLastMessageIdx());
                stmt.bindLong(11, value.getLastReadMessageIdx());
                if (value.getPttRoomId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPttRoomId());
                }
                // messageId and dnMessageId decide whether findAllMessageRooms shows the room, so
                // inserting a room with both of them null or empty keeps it out of that list.
                if (value.getMessageId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMessageId());
                }
                if (value.getDnMessageId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDnMessageId());
                }
            }
        };
        // Delete adapter: only the key is read from the entity, so every other field of the passed
        // MessageRoom is ignored.
        this.__deletionAdapterOfMessageRoom = new EntityDeletionOrUpdateAdapter<MessageRoom>(__db) {
            @Override
            public String createQuery() {
                // A MessageRoom whose idx matches no row deletes nothing and raises no error.
                return "DELETE FROM `message_room` WHERE `idx` = ?";
            }

            // Binds the single placeholder from getIdx.
            @Override
            public void bind(SupportSQLiteStatement stmt, MessageRoom value) {
                stmt.bindLong(1, value.getIdx());
            }
        };
        // Update adapter: the SET list mirrors the insert's fourteen columns and one extra
        // placeholder carries the key for the WHERE clause.
        this.__updateAdapterOfMessageRoom = new EntityDeletionOrUpdateAdapter<MessageRoom>(__db) {
            @Override
            public String createQuery() {
                // idx is both set and matched from the same getter, so this path never changes a
                // row's key. OR ABORT makes a constraint failure undo this statement and throw,
                // which leaves the surrounding transaction uncommitted.
                return "UPDATE OR ABORT `message_room` SET `owner` = ?,`idx` = ?,`roomName` = ?,`roomType` = ?,`lastChgDate` = ?,`roomNumber` = ?,`tgId` = ?,`lastMsg` = ?,`membersHash` = ?,`lastMessageIdx` = ?,`lastReadMessageIdx` = ?,`pttRoomId` = ?,`messageId` = ?,`dnMessageId` = ? WHERE `idx` = ?";
            }

            // Indices 1 to 14 repeat the insertion adapter's binding one for one; adding or
            // reordering a column means changing both binders and both SQL strings together.
            @Override
            public void bind(SupportSQLiteStatement stmt, MessageRoom value) {
                if (value.getOwner() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getOwner());
                }
                // Bound into SET; since the WHERE clause uses the same value, setting idx here
                // writes back the value the row already has.
                stmt.bindLong(2, value.getIdx());
                if (value.getRoomName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRoomName());
                }
                if (value.getRoomType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRoomType());
                }
                // Same conversion as on insert: a null result clears lastChgDate in the row rather
                // than keeping its earlier value.
                final Long _tmp = Converters.dateToTimestamp(value.getLastChgDate());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.getRoomNumber() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRoomNumber());
                }
                if (value.getTgId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTgId());
                }
                if (value.getLastMsg() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLastMsg());
                }
                if (value.getMembersHash() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMembersHash());
                }
                stmt.bindLong(10, value.getLastMessageIdx());
                stmt.bindLong(11, value.getLastReadMessageIdx());
                if (value.getPttRoomId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPttRoomId());
                }
                if (value.getMessageId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getMessageId());
                }
                if (value.getDnMessageId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDnMessageId());
                }
                // Fifteenth value feeds WHERE idx = ?; with no matching row the update changes
                // nothing and reports no error.
                stmt.bindLong(15, value.getIdx());
            }
        };
        // Each anonymous SharedSQLiteStatement below overrides only createQuery; binding is done
        // by the calling method after acquire.
        this.__preparedStmtOfUpdateRoomIdForIdx = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new pttRoomId and placeholder 2 the idx of the row to
                // change.
                final String _query = "UPDATE message_room SET pttRoomId = ? WHERE idx = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTgIdForRoomNumber = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is tgId, owner, roomNumber, which differs from the parameter
                // order of updateTgIdForRoomNumber. Every row of that owner with the given
                // roomNumber is changed, not just the first.
                final String _query = "UPDATE message_room SET tgId = ? WHERE owner = ? AND roomNumber = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateRoomNumberForTgId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Writes roomNumber and membersHash together for rows found by owner and tgId; the
                // next statement does the same but finds rows by pttRoomId.
                final String _query = "UPDATE message_room SET roomNumber = ?, membersHash = ? WHERE owner = ? AND tgId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateRoomNumberForRoomId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders: new roomNumber, new membersHash, owner, then the pttRoomId that
                // selects the rows.
                final String _query = "UPDATE message_room SET roomNumber = ?, membersHash = ? WHERE owner = ? AND pttRoomId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateRoomLastReadMessageIdxForIdx = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The new value is read from the same row, so only the key is bound. Example: a
                // row with lastMessageIdx 42 and lastReadMessageIdx 37 holds 42 in both columns
                // afterwards; a row where they already match is left as it was.
                final String _query = "UPDATE message_room SET lastReadMessageIdx = lastMessageIdx WHERE idx = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMessageData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on pttRoomId alone with no owner condition, so rows of every owner that
                // share the pttRoomId are changed together.
                final String _query = "UPDATE message_room SET lastMsg = ?, messageId = ?, lastChgDate = ? WHERE pttRoomId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMessageData_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same as the previous statement without messageId, so whatever messageId the row
                // holds survives this update.
                final String _query = "UPDATE message_room SET lastMsg = ?, lastChgDate = ? WHERE pttRoomId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMessageData2 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Writes dnMessageId, lastMsg and lastChgDate; messageId is not touched, which
                // matters for the 'deleted' test in findAllMessageRooms.
                final String _query = "UPDATE message_room SET dnMessageId = ?, lastMsg = ?, lastChgDate = ? WHERE pttRoomId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMessageIdEmpty = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Writes the literal text 'deleted' into both id columns rather than NULL.
                // findAllMessageRooms tests messageId against that exact literal, so a room passed
                // through this statement drops out of that observed list.
                final String _query = "UPDATE message_room SET messageId = 'deleted', dnMessageId = 'deleted' WHERE pttRoomId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllMessagesOfMessageRoom = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Acts on chat_message, not message_room, and removes every message whose room_idx
                // equals the bound value. The LiveData from findAllMessageRooms watches only
                // message_room, so this delete alone does not rerun that query.
                final String _query = "DELETE FROM chat_message WHERE room_idx = ?";
                return _query;
            }
        };
    }

    // Returns the SQLite row id that insertAndReturnId reports for the written row; with the
    // nullif mapping an idx of 0 produces a newly assigned id, so callers should read the key from
    // this return value rather than from the entity. The assertion rejects calls made inside a
    // suspending transaction, which this blocking write does not join.
    @Override
    public long insertMessageRoom(MessageRoom messageRoom) {
        __db.assertNotSuspendingTransaction();
        // Opened before the write so that setTransactionSuccessful, reached only when the insert
        // returns normally, decides whether endTransaction commits or rolls back.
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfMessageRoom.insertAndReturnId(messageRoom);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every path; if the insert threw, the transaction was never marked successful
            // and the write is rolled back before the exception leaves this method.
            __db.endTransaction();
        }
    }

    // handle binds the entity's idx and runs the delete; it returns how many rows were removed,
    // but that count is dropped, so callers cannot tell whether the room existed. Messages in
    // chat_message are not removed by this call.
    @Override
    public void deleteMessageRoom(MessageRoom messageRoom) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inside the transaction, so a failure here leaves the table unchanged once
            // endTransaction runs.
            __deletionAdapterOfMessageRoom.handle(messageRoom);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Rewrites every column of the row keyed by the entity's idx; fields the caller left null are
    // stored as NULL, not kept from the old row. The changed-row count from handle is dropped, so
    // an entity with no matching idx passes silently.
    @Override
    public void updateMessageRoom(MessageRoom messageRoom) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An OR ABORT failure throws from here and skips setTransactionSuccessful, so the
            // finally rolls the update back.
            __updateAdapterOfMessageRoom.handle(messageRoom);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the base class's implementation inside one transaction, so every statement it issues
    // commits together or none does. Write methods of this class opened inside it start nested
    // transactions that join this outer one, and the commit happens only when this outer
    // endTransaction runs after setTransactionSuccessful.
    @Override
    public void deleteAllMessageOfMessageRoom(MessageRoom room) {
        __db.beginTransaction();
        try {
            // Any exception from the base logic propagates after the finally has rolled back the
            // whole group.
            super.deleteAllMessageOfMessageRoom(room);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Sets pttRoomId for the row whose idx matches. Arguments are bound before the transaction
    // starts; the shared statement is released in the finally after endTransaction, so it becomes
    // reusable even when the update throws. A null pttRoomId clears the column, and an idx with no
    // row changes nothing.
    @Override
    public void updateRoomIdForIdx(long idx, String pttRoomId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoomIdForIdx.acquire();
        // _argIndex is set to fixed positions instead of being incremented, matching the
        // placeholder numbers in the SQL text.
        int _argIndex = 1;
        if (pttRoomId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pttRoomId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, idx);
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of changed rows, which is ignored here and in
            // the sibling update methods.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction so the statement is not handed to another caller while
            // this transaction may still be using it.
            __preparedStmtOfUpdateRoomIdForIdx.release(_stmt);
        }
    }

    // Binds tgId first, then owner, then roomNumber to follow the SQL placeholders rather than the
    // parameter list. A null owner or roomNumber binds SQL NULL, and since NULL = NULL is never
    // true in a WHERE clause, nothing is updated in that case.
    @Override
    public void updateTgIdForRoomNumber(final String owner, final String roomNumber,
            final String tgId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTgIdForRoomNumber.acquire();
        int _argIndex = 1;
        if (tgId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tgId);
        }
        _argIndex = 2;
        if (owner == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, owner);
        }
        _argIndex = 3;
        if (roomNumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, roomNumber);
        }
        // Observers of message_room are refreshed after the transaction ends, so listeners see the
        // new tgId only once it is committed.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateTgIdForRoomNumber.release(_stmt);
        }
    }

    // Positions are roomNumber 1, membersHash 2, owner 3, tgId 4. Both new values are written in
    // one statement, so every matched row receives the pair together; a null membersHash clears
    // that column instead of leaving it unchanged.
    @Override
    public void updateRoomNumberForTgId(final String owner, final String roomNumber,
            final String membersHash, final String tgId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoomNumberForTgId.acquire();
        int _argIndex = 1;
        if (roomNumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, roomNumber);
        }
        _argIndex = 2;
        if (membersHash == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, membersHash);
        }
        _argIndex = 3;
        if (owner == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, owner);
        }
        _argIndex = 4;
        // A null tgId matches no row for the reason given in updateTgIdForRoomNumber, so the call
        // then changes nothing.
        if (tgId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tgId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateRoomNumberForTgId.release(_stmt);
        }
    }

    // Same binding layout as updateRoomNumberForTgId, but the fourth value is compared with
    // pttRoomId. Example: owner "a" and roomId "r1" update every row of owner "a" whose pttRoomId
    // is "r1", and no row of any other owner.
    @Override
    public void updateRoomNumberForRoomId(final String owner, final String roomNumber,
            final String membersHash, final String roomId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoomNumberForRoomId.acquire();
        int _argIndex = 1;
        if (roomNumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, roomNumber);
        }
        _argIndex = 2;
        if (membersHash == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, membersHash);
        }
        _argIndex = 3;
        if (owner == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, owner);
        }
        _argIndex = 4;
        if (roomId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, roomId);
        }
        // Like the other single-statement writes, the transaction makes the change and its
        // observer notification happen as one committed unit.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateRoomNumberForRoomId.release(_stmt);
        }
    }

    // Only the key is bound; SQLite copies lastMessageIdx into lastReadMessageIdx within the same
    // row during the update, so no prior read is needed. An idx with no row leaves the table
    // unchanged.
    @Override
    public void updateRoomLastReadMessageIdxForIdx(long idx) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoomLastReadMessageIdxForIdx.acquire();
        int _argIndex = 1;
        // A plain long, so there is no null branch here; any value is accepted and an unknown key
        // simply matches nothing.
        _stmt.bindLong(_argIndex, idx);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateRoomLastReadMessageIdxForIdx.release(_stmt);
        }
    }

    // Parameter order (roomId, lastMsg, messageId, lastChgDate) differs from placeholder order
    // (lastMsg, messageId, lastChgDate, roomId); roomId is bound last for the WHERE clause.
    // Because messageId is written, this call can make a room that updateMessageIdEmpty marked
    // 'deleted' visible again in findAllMessageRooms, provided the new messageId is neither
    // 'deleted' nor empty.
    @Override
    public void updateMessageData(String roomId, String lastMsg, String messageId,
            Date lastChgDate) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageData.acquire();
        int _argIndex = 1;
        if (lastMsg == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, lastMsg);
        }
        _argIndex = 2;
        if (messageId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, messageId);
        }
        _argIndex = 3;
        // The Date goes through the same converter as the entity adapters; a null result clears
        // lastChgDate, which moves the room to the end of every lastChgDate DESC list.
        final Long _tmp = Converters.dateToTimestamp(lastChgDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 4;
        // Matching is by pttRoomId only, so a null roomId binds NULL and updates no row.
        if (roomId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, roomId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMessageData.release(_stmt);
        }
    }

    // Placeholders are lastMsg 1, lastChgDate 2, roomId 3. This overload never writes messageId,
    // so a room marked 'deleted' by updateMessageIdEmpty stays out of findAllMessageRooms after
    // this call even though its preview text and date change.
    @Override
    public void updateMessageData(String roomId, String lastMsg, Date lastChgDate) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageData_1.acquire();
        int _argIndex = 1;
        if (lastMsg == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, lastMsg);
        }
        _argIndex = 2;
        // Same null handling as the four-argument overload: a null conversion result stores NULL.
        final Long _tmp = Converters.dateToTimestamp(lastChgDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        if (roomId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, roomId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMessageData_1.release(_stmt);
        }
    }

    // Placeholders are dnMessageId 1, lastMsg 2, lastChgDate 3, roomId 4. findAllMessageRooms
    // hides any row whose messageId is 'deleted' whatever dnMessageId holds, so setting
    // dnMessageId here does not bring back a room hidden by updateMessageIdEmpty; it does make a
    // room with an empty or null messageId pass the id test.
    @Override
    public void updateMessageData2(String roomId, String dnMessageId, String lastMsg,
            Date lastChgDate) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageData2.acquire();
        int _argIndex = 1;
        if (dnMessageId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dnMessageId);
        }
        _argIndex = 2;
        if (lastMsg == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, lastMsg);
        }
        _argIndex = 3;
        // The Date becomes a long through Converters before binding, matching how the entity
        // adapters store lastChgDate.
        final Long _tmp = Converters.dateToTimestamp(lastChgDate);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 4;
        if (roomId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, roomId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMessageData2.release(_stmt);
        }
    }

    // Binds only the room id and stores 'deleted' in messageId and dnMessageId for every row, of
    // any owner, with that pttRoomId. The room rows stay in the table; they are filtered out of
    // findAllMessageRooms but still returned by findAllMessageRooms2, the getAll methods and the
    // lookups.
    @Override
    public void updateMessageIdEmpty(String roomId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageIdEmpty.acquire();
        int _argIndex = 1;
        if (roomId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            // A null roomId binds NULL and therefore marks no row.
            _stmt.bindString(_argIndex, roomId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMessageIdEmpty.release(_stmt);
        }
    }

    // Removes every chat_message row whose room_idx equals roomIdx, in its own transaction. If an
    // outer transaction is already open on this database, this one nests inside it and its delete
    // commits only when the outer one does.
    @Override
    protected void deleteAllMessagesOfMessageRoom(long roomIdx) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessagesOfMessageRoom.acquire();
        int _argIndex = 1;
        // A room key with no messages deletes nothing and does not throw.
        _stmt.bindLong(_argIndex, roomIdx);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllMessagesOfMessageRoom.release(_stmt);
        }
    }

    // Returns observable rooms of one owner, newest lastChgDate first. The query is acquired and
    // bound once here and then rerun by Room each time message_room changes, so the returned
    // LiveData keeps emitting fresh lists for as long as it is observed.
    @Override
    public LiveData<List<MessageRoom>> findAllMessageRooms(String owner) {
        // A room passes when at least one of messageId and dnMessageId holds a non-empty value
        // (NULLIF maps '' to NULL) and messageId is not the literal 'deleted'; IS NOT also lets a
        // NULL messageId through. Example: messageId NULL with dnMessageId "m7" is listed, both
        // NULL or empty is hidden, and messageId 'deleted' hides the row whatever dnMessageId
        // holds.
        final String _sql = "SELECT * FROM message_room WHERE owner = ? AND (NULLIF(messageId, '') IS NOT NULL OR NULLIF(dnMessageId, '') IS NOT NULL) AND messageId IS NOT 'deleted' ORDER BY lastChgDate DESC";
        // Kept alive beyond this method because every rerun of the callable below queries with the
        // same bound statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        // createLiveData watches message_room: each committed change to that table reruns call()
        // on Room's background executor and posts the new list, and false means the read is not
        // wrapped in a transaction. Changes to chat_message do not trigger a rerun.
        return __db.getInvalidationTracker().createLiveData(new String[]{"message_room"}, false, new Callable<List<MessageRoom>>() {
            @Override
            public List<MessageRoom> call() throws Exception {
                // maybeCopy false keeps the SQLite cursor as returned rather than copying it into
                // memory; null means no cancellation signal is used.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once per run, before the row loop.
                    // getColumnIndexOrThrow throws when a name is missing, so a column renamed in
                    // the table without matching these strings fails here on the first run.
                    final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
                    final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
                    final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
                    final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
                    final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
                    final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
                    final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
                    final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
                    final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
                    final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
                    final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
                    final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
                    // Presized from the row count so the list does not regrow while rows are
                    // added.
                    final List<MessageRoom> _result = new ArrayList<MessageRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MessageRoom _item;
                        _item = new MessageRoom();
                        final String _tmpOwner;
                        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                        _item.setOwner(_tmpOwner);
                        final long _tmpIdx;
                        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                        _item.setIdx(_tmpIdx);
                        final String _tmpRoomName;
                        _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                        _item.setRoomName(_tmpRoomName);
                        final String _tmpRoomType;
                        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                        _item.setRoomType(_tmpRoomType);
                        final Date _tmpLastChgDate;
                        final Long _tmp;
                        // isNull is checked first so a NULL lastChgDate reaches the converter as a
                        // null Long rather than as a number, keeping a missing date apart from any
                        // real timestamp.
                        if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                        }
                        _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                        _item.setLastChgDate(_tmpLastChgDate);
                        final String _tmpRoomNumber;
                        _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                        _item.setRoomNumber(_tmpRoomNumber);
                        final String _tmpTgId;
                        _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                        _item.setTgId(_tmpTgId);
                        final String _tmpLastMsg;
                        _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                        _item.setLastMsg(_tmpLastMsg);
                        final String _tmpMembersHash;
                        _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                        _item.setMembersHash(_tmpMembersHash);
                        final long _tmpLastMessageIdx;
                        _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                        _item.setLastMessageIdx(_tmpLastMessageIdx);
                        final long _tmpLastReadMessageIdx;
                        _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                        _item.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                        final String _tmpPttRoomId;
                        _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                        _item.setPttRoomId(_tmpPttRoomId);
                        final String _tmpMessageId;
                        // messageId is copied as stored, so rows listed here carry whatever id
                        // made them pass the filter, never the 'deleted' literal.
                        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        _item.setMessageId(_tmpMessageId);
                        final String _tmpDnMessageId;
                        _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                        _item.setDnMessageId(_tmpDnMessageId);
                        _result.add(_item);
                    }
                    // A new list is built on every run, so an observer never sees the previous
                    // emission change under it.
                    return _result;
                } finally {
                    // The cursor is closed after each run; the statement is not released here
                    // because later runs reuse it.
                    _cursor.close();
                }
            }

            // Returns the query to Room's pool only when this callable is garbage-collected, which
            // cannot happen while the LiveData built around it is still reachable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Same SQL as getAll(owner): every room of the owner, newest lastChgDate first, with undated
    // rooms last. Unlike findAllMessageRooms it applies no messageId or dnMessageId filter, so
    // rooms marked 'deleted' or with no ids are included, and it runs once on the calling thread
    // instead of returning LiveData.
    @Override
    public List<MessageRoom> findAllMessageRooms2(String owner) {
        final String _sql = "SELECT * FROM message_room WHERE owner = ? ORDER BY lastChgDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null owner binds NULL, and owner = NULL is never true, so the result is then an empty
        // list rather than every room.
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        __db.assertNotSuspendingTransaction();
        // The whole result is read before returning, so the caller receives a detached list and
        // the cursor can be closed in the finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            // Presized to the row count; an empty cursor yields an empty list, never null.
            final List<MessageRoom> _result = new ArrayList<MessageRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageRoom _item;
                _item = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _item.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _item.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _item.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _item.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                // NULL dates are passed on as a null Long, as in findAllMessageRooms.
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _item.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _item.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _item.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _item.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _item.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _item.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _item.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _item.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _item.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _item.setDnMessageId(_tmpDnMessageId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and pooled query are both released whether mapping finishes or throws, for
            // example from a missing column.
            _cursor.close();
            _statement.release();
        }
    }

    // Reads every row of every owner. With no ORDER BY the list comes back in whatever order
    // SQLite returns, which callers should not rely on; Export is the variant with a fixed order.
    @Override
    public List<MessageRoom> getAll() {
        final String _sql = "SELECT * FROM message_room";
        // Zero arguments because the SQL has no placeholders, so nothing is bound before the query
        // runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            // Allocates for every row in the table at once, so memory use grows with the full
            // table size.
            final List<MessageRoom> _result = new ArrayList<MessageRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageRoom _item;
                _item = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _item.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _item.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _item.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _item.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _item.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _item.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _item.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _item.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _item.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _item.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _item.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _item.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _item.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _item.setDnMessageId(_tmpDnMessageId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup mirrors the other synchronous reads: close the cursor, then return the
            // statement to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    // Same SQL and mapping as findAllMessageRooms2, so both return the same rooms in the same
    // order for one owner, including rooms marked 'deleted'.
    @Override
    public List<MessageRoom> getAll(String owner) {
        final String _sql = "SELECT * FROM message_room WHERE owner = ? ORDER BY lastChgDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Null owner binds NULL and yields an empty list.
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
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            // Presized like the other list reads; an owner with no rooms gets an empty list.
            final List<MessageRoom> _result = new ArrayList<MessageRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageRoom _item;
                _item = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _item.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _item.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _item.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _item.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _item.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _item.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _item.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _item.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _item.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _item.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _item.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _item.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _item.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _item.setDnMessageId(_tmpDnMessageId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Both owner and tgId must match, bound in that order to follow the SQL. Every matching row is
    // returned, newest lastChgDate first, and a null for either argument yields an empty list.
    @Override
    public List<MessageRoom> getAll(String owner, String tgId) {
        final String _sql = "SELECT * FROM message_room WHERE owner = ? AND tgId = ? ORDER BY lastChgDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        if (tgId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tgId);
        }
        // Called after binding, so the statement is fully prepared when DBUtil.query runs it.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            // Presized from the row count, which is zero when no room has this owner and tgId.
            final List<MessageRoom> _result = new ArrayList<MessageRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageRoom _item;
                _item = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _item.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _item.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _item.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _item.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _item.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _item.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _item.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _item.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _item.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _item.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _item.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _item.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _item.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _item.setDnMessageId(_tmpDnMessageId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same filter as findMessageRoomByMembersHash, owner plus exact membersHash, but sorted by
    // lastChgDate descending; the other method returns rows in SQLite's own order.
    @Override
    public List<MessageRoom> getRoomInfoWithMembers(String owner, String membersHash) {
        final String _sql = "SELECT * FROM message_room WHERE owner = ? AND membersHash = ? ORDER BY lastChgDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        // A null membersHash matches no row, including rows whose membersHash is NULL, because
        // NULL = NULL is not true in SQL.
        if (membersHash == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, membersHash);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            // Holds every room of this owner with the given hash, newest first.
            final List<MessageRoom> _result = new ArrayList<MessageRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageRoom _item;
                _item = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _item.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _item.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _item.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _item.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _item.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _item.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _item.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _item.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _item.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _item.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _item.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _item.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _item.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _item.setDnMessageId(_tmpDnMessageId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up a single room by owner and pttRoomId. LIMIT 1 with no ORDER BY means that if
    // several rows share the pair, which one is returned is not defined; when none matches the
    // method returns null instead of throwing.
    @Override
    public MessageRoom getRoomInfoWithRoomId(String owner, String roomId) {
        final String _sql = "SELECT * FROM message_room WHERE owner = ? AND pttRoomId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        // roomId here is compared with the pttRoomId column; a null value matches nothing and
        // gives a null result.
        if (roomId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, roomId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            // Assigned on both branches below so the final local is set exactly once.
            final MessageRoom _result;
            // moveToFirst is false for an empty cursor, which selects the null branch.
            if (_cursor.moveToFirst()) {
                _result = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _result.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _result.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _result.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _result.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                // Converter input is null for a NULL column, as in the list reads.
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _result.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _result.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _result.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _result.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _result.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _result.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _result.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _result.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _result.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _result.setDnMessageId(_tmpDnMessageId);
            } else {
                _result = null;
            }
            // The returned MessageRoom is a fresh object; changing it does not touch the database
            // until updateMessageRoom is called with it.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same match as getRoomInfoWithMembers, owner plus exact membersHash, but with no ORDER BY, so
    // the rows come in SQLite's own order.
    @Override
    public List<MessageRoom> findMessageRoomByMembersHash(String owner, String membersHash) {
        final String _sql = "SELECT * FROM message_room WHERE owner = ? AND membersHash = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        if (membersHash == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, membersHash);
        }
        // Placed after all binds and before the query, as in every synchronous read here.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            // Empty when the owner has no room with this hash, never null.
            final List<MessageRoom> _result = new ArrayList<MessageRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageRoom _item;
                _item = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _item.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _item.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _item.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _item.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _item.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _item.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _item.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _item.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _item.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _item.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _item.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _item.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _item.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _item.setDnMessageId(_tmpDnMessageId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // List form of findMessageRoomByTypeAndRoomNumber: the same three-way match on owner, roomType
    // and roomNumber, returning every match in SQLite's order.
    @Override
    public List<MessageRoom> findMessageRoomsByRoomTypeAndRoomNumber(String owner, String roomType,
            String roomNumber) {
        // All three conditions must hold; a null in any of them binds NULL and makes the result
        // empty.
        final String _sql = "SELECT * FROM message_room WHERE owner = ? AND roomType = ? and roomNumber = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        if (roomType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, roomType);
        }
        _argIndex = 3;
        if (roomNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, roomNumber);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            // Presized from the count of rooms matching all three keys.
            final List<MessageRoom> _result = new ArrayList<MessageRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageRoom _item;
                _item = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _item.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _item.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _item.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _item.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _item.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _item.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _item.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _item.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _item.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _item.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _item.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _item.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _item.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _item.setDnMessageId(_tmpDnMessageId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Single-row form of findMessageRoomsByRoomTypeAndRoomNumber. LIMIT 1 lets SQLite stop at the
    // first match, and null is returned when none exists. Arguments come as owner, roomType,
    // roomNumber, the reverse order of the last two in findMessageRoomByRoomNumber.
    @Override
    public MessageRoom findMessageRoomByTypeAndRoomNumber(String owner, String roomType,
            String roomNumber) {
        final String _sql = "SELECT * FROM message_room WHERE owner = ? AND roomType = ? and roomNumber = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        if (roomType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, roomType);
        }
        _argIndex = 3;
        if (roomNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, roomNumber);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            final MessageRoom _result;
            // Only this first row is mapped; the LIMIT already ensures no further row exists.
            if (_cursor.moveToFirst()) {
                _result = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _result.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _result.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _result.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _result.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _result.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _result.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _result.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _result.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _result.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _result.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _result.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _result.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _result.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _result.setDnMessageId(_tmpDnMessageId);
            } else {
                _result = null;
            }
            // Null here means no room of this owner has that type and number.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Finds one room by owner, roomType and tgId with LIMIT 1 and no ordering, so among several
    // matches the one returned is not defined. Returns null when nothing matches.
    @Override
    public MessageRoom findMessageRoomByTypeAndTgId(String owner, String roomType, String tgId) {
        final String _sql = "SELECT * FROM message_room WHERE owner = ? AND roomType = ? and tgId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        if (roomType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, roomType);
        }
        _argIndex = 3;
        // A null tgId binds NULL and yields a null result.
        if (tgId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tgId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            final MessageRoom _result;
            // First row only; every column is copied even though just three were used to find it.
            if (_cursor.moveToFirst()) {
                _result = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _result.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _result.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _result.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _result.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _result.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _result.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _result.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _result.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _result.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _result.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _result.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _result.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _result.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _result.setDnMessageId(_tmpDnMessageId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Like findMessageRoomByTypeAndTgId without the roomType condition, so a room of any type with
    // this owner and tgId can be returned; LIMIT 1 without ORDER BY leaves the choice among
    // several undefined.
    @Override
    public MessageRoom findMessageRoomByTgId(String owner, String tgId) {
        final String _sql = "SELECT * FROM message_room WHERE owner = ? and tgId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        if (tgId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tgId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            final MessageRoom _result;
            // An empty cursor gives null, the same as for the other single-room lookups.
            if (_cursor.moveToFirst()) {
                _result = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _result.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _result.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _result.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _result.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _result.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _result.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _result.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _result.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _result.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _result.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _result.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _result.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _result.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _result.setDnMessageId(_tmpDnMessageId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Matches the room key idx and also requires the owner, so a room with this idx that belongs
    // to another owner yields null. The SQL has no LIMIT, but only the first row is read.
    @Override
    public MessageRoom findMessageRoomByRoomIdx(String owner, long roomIdx) {
        final String _sql = "SELECT * FROM message_room WHERE owner = ? AND idx = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        // Bound as a long with no null branch; an idx of 0 is sent as 0 here, with no nullif
        // mapping as on insert, so it only matches a row actually stored with key 0.
        _statement.bindLong(_argIndex, roomIdx);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            final MessageRoom _result;
            // First row only; any further rows the cursor holds are ignored.
            if (_cursor.moveToFirst()) {
                _result = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _result.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _result.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _result.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _result.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _result.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _result.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _result.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _result.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _result.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _result.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _result.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _result.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _result.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _result.setDnMessageId(_tmpDnMessageId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the idx of the first row with this owner and roomNumber, or 0 when no row matches.
    // Example: no room numbered "100" for the owner gives 0. A 0 put into a MessageRoom's idx and
    // passed to insertMessageRoom becomes NULL through the insert's nullif, so a new key is
    // assigned.
    @Override
    public long findRoomIdxByRoomNumber(String owner, String roomNumber) {
        final String _sql = "SELECT idx FROM message_room WHERE owner = ? AND roomNumber = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        if (roomNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, roomNumber);
        }
        __db.assertNotSuspendingTransaction();
        // No column-name lookups here: the SELECT lists only idx, so it is always column 0.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                // With several matches the value comes from whichever row SQLite returns first,
                // since the query has no ORDER BY.
                _result = _cursor.getLong(0);
            } else {
                // Zero is the not-found value.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the membersHash of the first row with this owner and tgId, or null when no row
    // matches. With several matching rows, which one supplies the value is not defined because
    // there is no ORDER BY.
    @Override
    public String findMemberHashByTgId(String owner, String tgId) {
        final String _sql = "SELECT membersHash FROM message_room WHERE owner = ? AND tgId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        if (tgId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tgId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // Read by position 0 because membersHash is the only selected column.
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No LIMIT in the SQL, but only the first row is mapped and further matches are ignored.
    // Argument order is owner, roomNumber, roomType, unlike findMessageRoomByTypeAndRoomNumber
    // which takes roomType before roomNumber; swapping the two at a call site matches nothing and
    // returns null.
    @Override
    public MessageRoom findMessageRoomByRoomNumber(String owner, String roomNumber,
            String roomType) {
        // Same three conditions as findMessageRoomByTypeAndRoomNumber, written in a different
        // order; SQL gives the same rows either way.
        final String _sql = "SELECT * FROM message_room WHERE owner = ? AND roomNumber = ? AND roomType = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        if (roomNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, roomNumber);
        }
        _argIndex = 3;
        if (roomType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, roomType);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            final MessageRoom _result;
            // Null when the cursor is empty, otherwise a full copy of the first row.
            if (_cursor.moveToFirst()) {
                _result = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _result.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _result.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _result.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _result.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _result.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _result.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _result.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _result.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _result.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _result.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _result.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _result.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _result.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _result.setDnMessageId(_tmpDnMessageId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // All three of owner, roomNumber and pttRoomId must match; the first matching row is returned,
    // or null. A null in any argument matches nothing.
    @Override
    public MessageRoom findMessageRoomByRoomNumberAndPttRoomId(String owner, String roomNumber,
            String pttRoomId) {
        final String _sql = "SELECT * FROM message_room WHERE owner = ? AND roomNumber = ? and pttRoomId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        if (roomNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, roomNumber);
        }
        _argIndex = 3;
        // pttRoomId is bound third to follow the SQL text.
        if (pttRoomId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pttRoomId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            final MessageRoom _result;
            // Only the first row is read; there is no LIMIT or ORDER BY in the SQL.
            if (_cursor.moveToFirst()) {
                _result = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _result.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _result.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _result.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _result.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _result.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _result.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _result.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _result.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _result.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _result.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _result.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _result.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _result.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _result.setDnMessageId(_tmpDnMessageId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Requires owner, tgId and pttRoomId to match together, returning the first matching row or
    // null. Differs from findMessageRoomByRoomNumberAndPttRoomId only in comparing tgId instead of
    // roomNumber.
    @Override
    public MessageRoom findMessageRoomByTgidAndPttRoomId(String owner, String tgId,
            String pttRoomId) {
        final String _sql = "SELECT * FROM message_room WHERE owner = ? AND tgId = ? and pttRoomId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        // A null tgId binds NULL and therefore gives a null result.
        if (tgId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tgId);
        }
        _argIndex = 3;
        if (pttRoomId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pttRoomId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            final MessageRoom _result;
            // First row only; extra matches are dropped without error.
            if (_cursor.moveToFirst()) {
                _result = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _result.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _result.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _result.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _result.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _result.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _result.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _result.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _result.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _result.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _result.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _result.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _result.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _result.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _result.setDnMessageId(_tmpDnMessageId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // This two-argument overload has no roomNumber parameter or condition: it matches owner and
    // pttRoomId only, the same filter as getRoomInfoWithRoomId but without LIMIT 1. The first row
    // the cursor returns is mapped, or null when there is none.
    @Override
    public MessageRoom findMessageRoomByRoomNumberAndPttRoomId(String owner, String pttRoomId) {
        final String _sql = "SELECT * FROM message_room WHERE owner = ? AND pttRoomId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        // Null pttRoomId binds NULL and yields null.
        if (pttRoomId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pttRoomId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            final MessageRoom _result;
            // Reads only the first row, so the result is the same as getRoomInfoWithRoomId
            // whenever at most one row matches.
            if (_cursor.moveToFirst()) {
                _result = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _result.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _result.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _result.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _result.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _result.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _result.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _result.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _result.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _result.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _result.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _result.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _result.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _result.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _result.setDnMessageId(_tmpDnMessageId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reads every row of every owner, highest idx first, with no filter on owner, messageId or
    // dnMessageId. Example: rows with idx 1, 9 and 4 come back as 9, 4, 1. The fixed ordering
    // makes repeated calls on an unchanged table return the same sequence, unlike getAll().
    @Override
    public List<MessageRoom> Export() {
        final String _sql = "SELECT * FROM message_room ORDER BY idx DESC";
        // No placeholders, so zero arguments are declared and nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfLastChgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChgDate");
            final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
            final int _cursorIndexOfTgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tgId");
            final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsg");
            final int _cursorIndexOfMembersHash = CursorUtil.getColumnIndexOrThrow(_cursor, "membersHash");
            final int _cursorIndexOfLastMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIdx");
            final int _cursorIndexOfLastReadMessageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMessageIdx");
            final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "pttRoomId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfDnMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnMessageId");
            // One list entry per row in the table, so the size equals the current row count of
            // message_room.
            final List<MessageRoom> _result = new ArrayList<MessageRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageRoom _item;
                _item = new MessageRoom();
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _item.setOwner(_tmpOwner);
                final long _tmpIdx;
                _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
                _item.setIdx(_tmpIdx);
                final String _tmpRoomName;
                _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                _item.setRoomName(_tmpRoomName);
                final String _tmpRoomType;
                _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                _item.setRoomType(_tmpRoomType);
                final Date _tmpLastChgDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLastChgDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastChgDate);
                }
                // Undated rows get whatever Converters.fromTimestamp returns for a null input, as
                // in every other read.
                _tmpLastChgDate = Converters.fromTimestamp(_tmp);
                _item.setLastChgDate(_tmpLastChgDate);
                final String _tmpRoomNumber;
                _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                _item.setRoomNumber(_tmpRoomNumber);
                final String _tmpTgId;
                _tmpTgId = _cursor.getString(_cursorIndexOfTgId);
                _item.setTgId(_tmpTgId);
                final String _tmpLastMsg;
                _tmpLastMsg = _cursor.getString(_cursorIndexOfLastMsg);
                _item.setLastMsg(_tmpLastMsg);
                final String _tmpMembersHash;
                _tmpMembersHash = _cursor.getString(_cursorIndexOfMembersHash);
                _item.setMembersHash(_tmpMembersHash);
                final long _tmpLastMessageIdx;
                _tmpLastMessageIdx = _cursor.getLong(_cursorIndexOfLastMessageIdx);
                _item.setLastMessageIdx(_tmpLastMessageIdx);
                final long _tmpLastReadMessageIdx;
                _tmpLastReadMessageIdx = _cursor.getLong(_cursorIndexOfLastReadMessageIdx);
                _item.setLastReadMessageIdx(_tmpLastReadMessageIdx);
                final String _tmpPttRoomId;
                _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
                _item.setPttRoomId(_tmpPttRoomId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                _item.setMessageId(_tmpMessageId);
                final String _tmpDnMessageId;
                _tmpDnMessageId = _cursor.getString(_cursorIndexOfDnMessageId);
                _item.setDnMessageId(_tmpDnMessageId);
                _result.add(_item);
            }
            // Returned only after every row is mapped; the finally then closes the cursor and
            // returns the query to the pool.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
