/*
 * Stores, changes and reads ChatMessage rows of the chat_message table through Room. The
 * constructor builds an insert adapter, a delete adapter and an update adapter, each binding a
 * ChatMessage to SQL by column position, plus two reusable statements for a file-size update and a
 * date-cutoff delete. Every write runs inside its own database transaction. Reads bind their
 * arguments into a pooled RoomSQLiteQuery, find each column by name and copy each row into a new
 * ChatMessage, passing ins_date through Converters and turning checked from an integer into a
 * boolean. Three reads return LiveData that reruns its query whenever chat_message is invalidated;
 * the others run once and return a list, a single row or null.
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
import com.evvodex.mcptt.database.entities.ChatMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ChatMessageDao on the one RoomDatabase passed to the constructor. Every adapter,
 * shared statement and query below runs against that database and takes part in its transactions
 * and invalidation tracking. The write methods and the live reads therefore see each other's
 * effects through that single database object.
 */
@SuppressWarnings("unchecked")
public final class ChatMessageDao_Impl implements ChatMessageDao {
  /**
   * Database used by every method for transactions, query execution and change tracking. The
   * LiveData queries register with its invalidation tracker, and that registration is what makes
   * them rerun after a write in this class commits.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter built once in the constructor. It holds the INSERT OR REPLACE text and the
   * positional binding of all nineteen columns, and insertChatMessage is its only user in this
   * class.
   */
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  /**
   * Delete adapter keyed only by idx, shared by deleteMessage and deleteMessages. Every field of
   * the passed ChatMessage other than idx is ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

  /**
   * Update adapter that rewrites every column of the row whose idx equals the object's idx.
   * updateChatMessage is its only user.
   */
  private final EntityDeletionOrUpdateAdapter<ChatMessage> __updateAdapterOfChatMessage;

  /**
   * Shared statement for updateFileLength. acquire hands out the compiled statement and release
   * must follow; while it is held, another acquire compiles a separate statement instead of
   * reusing this one.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFileLength;

  /**
   * Shared statement for clearLimitDate. It follows the same acquire, bind, execute and release
   * order as the file-size statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearLimitDate;

  /**
   * Wires each adapter and shared statement to the given database. No SQL is compiled here:
   * createQuery is asked for its text only when a statement is first acquired.
   */
  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list, so position 1 is idx, 7 is ins_date, 10 is checked,
        // 18 is message_id and 19 is ptt_room_id, and bind below must use the same numbers.
        // nullif(?, 0) turns an idx of 0 into NULL, so an object whose idx was never set is
        // written with NULL in that column. An idx of 42 is written as 42 and, under OR REPLACE,
        // replaces any stored row it conflicts with.
        return "INSERT OR REPLACE INTO `chat_message` (`idx`,`owner`,`group_id`,`pttMessageType`,`content_text`,`content_path`,`ins_date`,`request_uri`,`from_uri`,`checked`,`room_type`,`room_idx`,`calling_user_id`,`file_name`,`file_size`,`file_expired_date`,`file_full_path`,`message_id`,`ptt_room_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Each field goes to the placeholder of its column. Nullable String fields bind SQL NULL
        // when null instead of calling bindString. Primitive fields such as idx, pttMessageType
        // and roomIdx cannot be null and are bound directly.
        stmt.bindLong(1, value.getIdx());
        if (value.getOwner() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwner());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupId());
        }
        // pttMessageType is an int widened to long for binding. Readers below get the same number
        // back with getInt.
        stmt.bindLong(4, value.getPttMessageType());
        if (value.getContentText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentText());
        }
        if (value.getContentPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentPath());
        }
        // The Date is turned into a Long by Converters before binding. Only a null result leads to
        // NULL in ins_date; any other value is stored as that long, and clearLimitDate and
        // findMessageByDate compare their cutoffs against it.
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getInsDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getRequestUri() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRequestUri());
        }
        if (value.getFromUri() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFromUri());
        }
        // SQLite has no boolean type, so checked is stored as 1 for true and 0 for false. The
        // readers below treat any nonzero value as true.
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getRoomType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoomType());
        }
        // roomIdx is a primitive long, so an object whose roomIdx was never assigned carries the
        // Java default 0 and is stored with room_idx 0, not NULL. The room queries below match
        // such rows when given roomIdx 0.
        stmt.bindLong(12, value.getRoomIdx());
        if (value.getCallingUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCallingUserId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFileName());
        }
        // fileSize is bound as text, and updateFileLength also writes this column from a String.
        // Ordering or comparing file_size in SQL therefore compares strings: "9" sorts after "10".
        if (value.getFileSize() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileSize());
        }
        if (value.getFileExpiredDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFileExpiredDate());
        }
        if (value.getFileFullPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFileFullPath());
        }
        if (value.getPttMessageId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPttMessageId());
        }
        if (value.getPttRoomId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPttRoomId());
        }
      }
    };
    // Delete adapter whose statement removes the rows whose idx equals the object's idx. An object
    // whose row is already gone affects nothing and raises no error.
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chat_message` WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Only idx is bound here. Two ChatMessage objects with the same idx delete the same row,
        // and the second delete finds nothing.
        stmt.bindLong(1, value.getIdx());
      }
    };
    // Update adapter with nineteen SET placeholders plus the WHERE placeholder, twenty in total.
    // OR ABORT makes a constraint violation undo this statement's changes and throw. The exception
    // reaches updateChatMessage, whose transaction then ends without being marked successful.
    this.__updateAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `chat_message` SET `idx` = ?,`owner` = ?,`group_id` = ?,`pttMessageType` = ?,`content_text` = ?,`content_path` = ?,`ins_date` = ?,`request_uri` = ?,`from_uri` = ?,`checked` = ?,`room_type` = ?,`room_idx` = ?,`calling_user_id` = ?,`file_name` = ?,`file_size` = ?,`file_expired_date` = ?,`file_full_path` = ?,`message_id` = ?,`ptt_room_id` = ? WHERE `idx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Positions 1 to 19 mirror the insert binding, except that idx is bound as-is without
        // nullif. An object with idx 0 therefore looks for a stored row whose key is 0.
        stmt.bindLong(1, value.getIdx());
        if (value.getOwner() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwner());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupId());
        }
        stmt.bindLong(4, value.getPttMessageType());
        if (value.getContentText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentText());
        }
        if (value.getContentPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentPath());
        }
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getInsDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getRequestUri() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRequestUri());
        }
        if (value.getFromUri() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFromUri());
        }
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getRoomType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoomType());
        }
        stmt.bindLong(12, value.getRoomIdx());
        if (value.getCallingUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCallingUserId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFileName());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileSize());
        }
        if (value.getFileExpiredDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFileExpiredDate());
        }
        if (value.getFileFullPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFileFullPath());
        }
        if (value.getPttMessageId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPttMessageId());
        }
        if (value.getPttRoomId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPttRoomId());
        }
        // Position 20 feeds WHERE idx = ? and receives the same idx as position 1, so the key
        // never changes and the row is found by the object's current idx. Without this bind the
        // WHERE placeholder would stay NULL and match nothing.
        stmt.bindLong(20, value.getIdx());
      }
    };
    this.__preparedStmtOfUpdateFileLength = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new file_size and placeholder 2 is the message_id filter. Every row
        // with that message_id receives the same value, whatever its owner.
        final String _query = "UPDATE chat_message SET file_size = ? WHERE message_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearLimitDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one owner's rows older than a cutoff. ins_date holds the Converters long, so the
        // cutoff must be in the same form. Rows whose ins_date is NULL never pass the < test and
        // are kept.
        final String _query = "DELETE FROM chat_message WHERE owner = ? AND ins_date < ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one message inside a transaction and returns the row id SQLite reports for the written
   * row, or -1 if no row was inserted. The passed object is not updated with that id, so a message
   * inserted with idx 0 learns its stored key only from this return value.
   */
  @Override
  public long insertChatMessage(final ChatMessage message) {
    // Room's guard against running this blocking call inside a suspending transaction. It throws
    // before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful runs only if this call returns normally. If binding or the insert
      // throws, endTransaction in the finally block rolls the insert back and the exception
      // reaches the caller.
      long _result = __insertionAdapterOfChatMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every passed message by idx in one transaction, so either all matching rows go or, if
   * any delete throws, none do. An empty array still opens and commits a transaction that changes
   * nothing.
   */
  @Override
  public void deleteMessages(final ChatMessage... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the idx delete once per array element, in order, reusing the
      // one compiled statement.
      __deletionAdapterOfChatMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-message form of deleteMessages. The count of removed rows is discarded, so deleting a
   * message that is no longer stored returns silently.
   */
  @Override
  public void deleteMessage(final ChatMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the idx and runs the delete once. The row becomes invisible to other readers
      // only after endTransaction commits.
      __deletionAdapterOfChatMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row for message.getIdx() with all of the object's fields inside a
   * transaction. If no row has that idx nothing changes and no error is raised, because the count
   * from handle is ignored.
   */
  @Override
  public void updateChatMessage(final ChatMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every column is overwritten, including those the caller did not mean to change. The object
      // must therefore hold the full current row, such as one obtained from findMessageByIdx, or
      // stale fields replace stored ones.
      __updateAdapterOfChatMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets file_size on every row with the given message_id. The binds below run in the reverse of
   * the parameter order: file_size fills placeholder 1 and message_id fills placeholder 2, as the
   * SQL text requires. A null message_id binds NULL, and message_id = NULL is never true in SQL,
   * so nothing is updated.
   */
  @Override
  public void updateFileLength(final String message_id, final String file_size) {
    __db.assertNotSuspendingTransaction();
    // acquire gives this call the shared compiled statement until release in the finally block
    // below. Binding happens before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileLength.acquire();
    int _argIndex = 1;
    if (file_size == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_size);
    }
    _argIndex = 2;
    if (message_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message_id);
    }
    // The update runs in its own transaction. Other connections and the LiveData queries see it
    // only after endTransaction commits.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in the same finally block, so the statement goes back to
      // the shared slot whether the update succeeded or threw. The next call can then reuse it
      // rather than compile a new one.
      __preparedStmtOfUpdateFileLength.release(_stmt);
    }
  }

  /**
   * Deletes every message of owner whose stored ins_date is below insdate. With stored values 100,
   * 200 and 300 and insdate 200, only the row at 100 is removed, because the test is strict. A
   * null owner matches no rows, since owner = NULL is never true.
   */
  @Override
  public void clearLimitDate(final String owner, final long insdate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLimitDate.acquire();
    int _argIndex = 1;
    if (owner == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // insdate is bound as a raw long without a Converters call. Callers must pass a value already
    // in the form dateToTimestamp produces, or the comparison is made across different units.
    _stmt.bindLong(_argIndex, insdate);
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so calling this when nothing is old enough returns
      // normally with no change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back after the transaction has ended, whether the delete
      // succeeded or threw.
      __preparedStmtOfClearLimitDate.release(_stmt);
    }
  }

  /**
   * Returns LiveData with owner's private-room messages from from_uri, newest ins_date first. The
   * arguments are bound once here. The query itself runs later on Room's query executor, each time
   * the LiveData is active and chat_message has been invalidated, so the list it delivers reflects
   * later inserts, updates and deletes.
   */
  @Override
  public LiveData<List<ChatMessage>> findAllPrivateMessagesByFromUri(final String owner,
      final String from_uri) {
    // room_type is compared with the literal text 'private'. SQLite compares text with =
    // case-sensitively by default, so rows stored as 'Private' or with any other spelling are left
    // out.
    final String _sql = "SELECT * FROM chat_message WHERE owner = ? AND room_type = 'private' AND from_uri = ? ORDER BY ins_date DESC";
    // The second argument of acquire is the number of placeholders, 2 here, and it must match the
    // question marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    if (from_uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from_uri);
    }
    // The table array names only chat_message, so writes to other tables never cause a rerun. The
    // false argument means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_message"}, false, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        // A fresh cursor is opened on every rerun and closed in the finally block below.
        // _statement stays bound and is reused across reruns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not depend on the column order SELECT *
          // returns. A missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfPttMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttMessageType");
          final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
          final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
          final int _cursorIndexOfInsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ins_date");
          final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uri");
          final int _cursorIndexOfFromUri = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uri");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "room_type");
          final int _cursorIndexOfRoomIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "room_idx");
          final int _cursorIndexOfCallingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "calling_user_id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "file_expired_date");
          final int _cursorIndexOfFileFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_full_path");
          final int _cursorIndexOfPttMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_room_id");
          // The list is sized to the row count. When nothing matches, the loop never runs and an
          // empty list, not null, is delivered.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            _item = new ChatMessage();
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            _item.setIdx(_tmpIdx);
            final String _tmpOwner;
            // getString returns null for a NULL column, so nullable text fields come back as null
            // rather than as empty strings.
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            _item.setOwner(_tmpOwner);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpPttMessageType;
            _tmpPttMessageType = _cursor.getInt(_cursorIndexOfPttMessageType);
            _item.setPttMessageType(_tmpPttMessageType);
            final String _tmpContentText;
            _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
            _item.setContentText(_tmpContentText);
            final String _tmpContentPath;
            _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
            _item.setContentPath(_tmpContentPath);
            final Date _tmpInsDate;
            final Long _tmp;
            // ins_date is checked for NULL first because getLong cannot signal a NULL. A NULL
            // column becomes a null Long before conversion.
            if (_cursor.isNull(_cursorIndexOfInsDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsDate);
            }
            // The Long, null included, goes to Converters.fromTimestamp, and its result becomes
            // insDate. This is the reverse of the dateToTimestamp call used when binding.
            _tmpInsDate = Converters.fromTimestamp(_tmp);
            _item.setInsDate(_tmpInsDate);
            final String _tmpRequestUri;
            _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
            _item.setRequestUri(_tmpRequestUri);
            final String _tmpFromUri;
            _tmpFromUri = _cursor.getString(_cursorIndexOfFromUri);
            _item.setFromUri(_tmpFromUri);
            final boolean _tmpChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
            // Any nonzero integer counts as true. A stored 1 reads back as true and 0 as false,
            // matching what insert and update write.
            _tmpChecked = _tmp_1 != 0;
            _item.setChecked(_tmpChecked);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            _item.setRoomType(_tmpRoomType);
            final long _tmpRoomIdx;
            _tmpRoomIdx = _cursor.getLong(_cursorIndexOfRoomIdx);
            _item.setRoomIdx(_tmpRoomIdx);
            final String _tmpCallingUserId;
            _tmpCallingUserId = _cursor.getString(_cursorIndexOfCallingUserId);
            _item.setCallingUserId(_tmpCallingUserId);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _item.setFileName(_tmpFileName);
            final String _tmpFileSize;
            _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final String _tmpFileExpiredDate;
            _tmpFileExpiredDate = _cursor.getString(_cursorIndexOfFileExpiredDate);
            _item.setFileExpiredDate(_tmpFileExpiredDate);
            final String _tmpFileFullPath;
            _tmpFileFullPath = _cursor.getString(_cursorIndexOfFileFullPath);
            _item.setFileFullPath(_tmpFileFullPath);
            final String _tmpPttMessageId;
            _tmpPttMessageId = _cursor.getString(_cursorIndexOfPttMessageId);
            _item.setPttMessageId(_tmpPttMessageId);
            final String _tmpPttRoomId;
            _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
            _item.setPttRoomId(_tmpPttRoomId);
            _result.add(_item);
          }
          // The finished list is handed to the LiveData, which passes it to observers. Each rerun
          // builds new ChatMessage objects rather than updating those from the previous delivery.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement must last through every rerun, so it returns to Room's pool only when
      // this callable is garbage collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up owner's message with the given message_id. The SQL sorts by ins_date DESC without a
   * LIMIT, but only the first row is read, so when several rows share the message_id the one with
   * the latest ins_date wins. Returns null when nothing matches.
   */
  @Override
  public ChatMessage findMessageById(final String owner, final String message_id) {
    // The doubled space before message_id has no effect on the query.
    final String _sql = "SELECT * FROM chat_message WHERE owner = ? AND  message_id = ? ORDER BY ins_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    if (message_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, message_id);
    }
    // The guard runs after binding and before the query. The query then runs on the calling
    // thread, so the caller chooses that thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfPttMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttMessageType");
      final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
      final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
      final int _cursorIndexOfInsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ins_date");
      final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uri");
      final int _cursorIndexOfFromUri = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uri");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "room_type");
      final int _cursorIndexOfRoomIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "room_idx");
      final int _cursorIndexOfCallingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "calling_user_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFileExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "file_expired_date");
      final int _cursorIndexOfFileFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_full_path");
      final int _cursorIndexOfPttMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_room_id");
      final ChatMessage _result;
      // moveToFirst returns false on an empty result, and that is the only path on which this
      // method returns null.
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _result.setIdx(_tmpIdx);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _result.setOwner(_tmpOwner);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpPttMessageType;
        _tmpPttMessageType = _cursor.getInt(_cursorIndexOfPttMessageType);
        _result.setPttMessageType(_tmpPttMessageType);
        final String _tmpContentText;
        _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
        _result.setContentText(_tmpContentText);
        final String _tmpContentPath;
        _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
        _result.setContentPath(_tmpContentPath);
        final Date _tmpInsDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsDate);
        }
        _tmpInsDate = Converters.fromTimestamp(_tmp);
        _result.setInsDate(_tmpInsDate);
        final String _tmpRequestUri;
        _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
        _result.setRequestUri(_tmpRequestUri);
        final String _tmpFromUri;
        _tmpFromUri = _cursor.getString(_cursorIndexOfFromUri);
        _result.setFromUri(_tmpFromUri);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _result.setChecked(_tmpChecked);
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        _result.setRoomType(_tmpRoomType);
        final long _tmpRoomIdx;
        _tmpRoomIdx = _cursor.getLong(_cursorIndexOfRoomIdx);
        _result.setRoomIdx(_tmpRoomIdx);
        final String _tmpCallingUserId;
        _tmpCallingUserId = _cursor.getString(_cursorIndexOfCallingUserId);
        _result.setCallingUserId(_tmpCallingUserId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _result.setFileName(_tmpFileName);
        final String _tmpFileSize;
        _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final String _tmpFileExpiredDate;
        _tmpFileExpiredDate = _cursor.getString(_cursorIndexOfFileExpiredDate);
        _result.setFileExpiredDate(_tmpFileExpiredDate);
        final String _tmpFileFullPath;
        _tmpFileFullPath = _cursor.getString(_cursorIndexOfFileFullPath);
        _result.setFileFullPath(_tmpFileFullPath);
        final String _tmpPttMessageId;
        _tmpPttMessageId = _cursor.getString(_cursorIndexOfPttMessageId);
        _result.setPttMessageId(_tmpPttMessageId);
        final String _tmpPttRoomId;
        _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
        _result.setPttRoomId(_tmpPttRoomId);
      } else {
        // Also reached when owner or message_id is null, since comparing with NULL matches no row.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in the finally block returns the pooled
      // query even when a column lookup or conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every stored message of every owner. The SQL has no ORDER BY, so the order is not
   * guaranteed, and the whole table is read into memory at once.
   */
  @Override
  public List<ChatMessage> getAll() {
    final String _sql = "SELECT * FROM chat_message";
    // There are no placeholders, so acquire gets 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfPttMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttMessageType");
      final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
      final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
      final int _cursorIndexOfInsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ins_date");
      final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uri");
      final int _cursorIndexOfFromUri = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uri");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "room_type");
      final int _cursorIndexOfRoomIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "room_idx");
      final int _cursorIndexOfCallingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "calling_user_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFileExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "file_expired_date");
      final int _cursorIndexOfFileFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_full_path");
      final int _cursorIndexOfPttMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_room_id");
      // The list is sized to the cursor's row count. On an empty table the list comes back empty,
      // not null.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _item.setOwner(_tmpOwner);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final int _tmpPttMessageType;
        _tmpPttMessageType = _cursor.getInt(_cursorIndexOfPttMessageType);
        _item.setPttMessageType(_tmpPttMessageType);
        final String _tmpContentText;
        _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
        _item.setContentText(_tmpContentText);
        final String _tmpContentPath;
        _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
        _item.setContentPath(_tmpContentPath);
        final Date _tmpInsDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsDate);
        }
        _tmpInsDate = Converters.fromTimestamp(_tmp);
        _item.setInsDate(_tmpInsDate);
        final String _tmpRequestUri;
        _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
        _item.setRequestUri(_tmpRequestUri);
        final String _tmpFromUri;
        _tmpFromUri = _cursor.getString(_cursorIndexOfFromUri);
        _item.setFromUri(_tmpFromUri);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        _item.setRoomType(_tmpRoomType);
        final long _tmpRoomIdx;
        _tmpRoomIdx = _cursor.getLong(_cursorIndexOfRoomIdx);
        _item.setRoomIdx(_tmpRoomIdx);
        final String _tmpCallingUserId;
        _tmpCallingUserId = _cursor.getString(_cursorIndexOfCallingUserId);
        _item.setCallingUserId(_tmpCallingUserId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpFileSize;
        _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final String _tmpFileExpiredDate;
        _tmpFileExpiredDate = _cursor.getString(_cursorIndexOfFileExpiredDate);
        _item.setFileExpiredDate(_tmpFileExpiredDate);
        final String _tmpFileFullPath;
        _tmpFileFullPath = _cursor.getString(_cursorIndexOfFileFullPath);
        _item.setFileFullPath(_tmpFileFullPath);
        final String _tmpPttMessageId;
        _tmpPttMessageId = _cursor.getString(_cursorIndexOfPttMessageId);
        _item.setPttMessageId(_tmpPttMessageId);
        final String _tmpPttRoomId;
        _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
        _item.setPttRoomId(_tmpPttRoomId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns owner's newest message in one room by ins_date, and LIMIT 1 keeps only that row. In
   * SQLite NULL sorts below every number, so an undated row is returned only when the room has no
   * dated row.
   */
  @Override
  public ChatMessage findLastMessageByRoomIdx(final String owner, final long roomIdx) {
    final String _sql = "SELECT * FROM chat_message WHERE owner = ? AND room_idx = ? ORDER BY ins_date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // roomIdx is bound as a long. Rows stored with room_idx 0, the default for an unassigned
    // roomIdx, match a roomIdx of 0.
    _statement.bindLong(_argIndex, roomIdx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfPttMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttMessageType");
      final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
      final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
      final int _cursorIndexOfInsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ins_date");
      final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uri");
      final int _cursorIndexOfFromUri = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uri");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "room_type");
      final int _cursorIndexOfRoomIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "room_idx");
      final int _cursorIndexOfCallingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "calling_user_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFileExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "file_expired_date");
      final int _cursorIndexOfFileFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_full_path");
      final int _cursorIndexOfPttMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_room_id");
      final ChatMessage _result;
      // With LIMIT 1 the cursor holds at most one row, so moveToFirst either selects the single
      // match or reports an empty room with null.
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _result.setIdx(_tmpIdx);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _result.setOwner(_tmpOwner);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpPttMessageType;
        _tmpPttMessageType = _cursor.getInt(_cursorIndexOfPttMessageType);
        _result.setPttMessageType(_tmpPttMessageType);
        final String _tmpContentText;
        _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
        _result.setContentText(_tmpContentText);
        final String _tmpContentPath;
        _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
        _result.setContentPath(_tmpContentPath);
        final Date _tmpInsDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsDate);
        }
        _tmpInsDate = Converters.fromTimestamp(_tmp);
        _result.setInsDate(_tmpInsDate);
        final String _tmpRequestUri;
        _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
        _result.setRequestUri(_tmpRequestUri);
        final String _tmpFromUri;
        _tmpFromUri = _cursor.getString(_cursorIndexOfFromUri);
        _result.setFromUri(_tmpFromUri);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _result.setChecked(_tmpChecked);
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        _result.setRoomType(_tmpRoomType);
        final long _tmpRoomIdx;
        _tmpRoomIdx = _cursor.getLong(_cursorIndexOfRoomIdx);
        _result.setRoomIdx(_tmpRoomIdx);
        final String _tmpCallingUserId;
        _tmpCallingUserId = _cursor.getString(_cursorIndexOfCallingUserId);
        _result.setCallingUserId(_tmpCallingUserId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _result.setFileName(_tmpFileName);
        final String _tmpFileSize;
        _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final String _tmpFileExpiredDate;
        _tmpFileExpiredDate = _cursor.getString(_cursorIndexOfFileExpiredDate);
        _result.setFileExpiredDate(_tmpFileExpiredDate);
        final String _tmpFileFullPath;
        _tmpFileFullPath = _cursor.getString(_cursorIndexOfFileFullPath);
        _result.setFileFullPath(_tmpFileFullPath);
        final String _tmpPttMessageId;
        _tmpPttMessageId = _cursor.getString(_cursorIndexOfPttMessageId);
        _result.setPttMessageId(_tmpPttMessageId);
        final String _tmpPttRoomId;
        _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
        _result.setPttRoomId(_tmpPttRoomId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as findLastMessageByRoomIdx, but picks the highest idx instead of the latest
   * ins_date. The two differ when a message is stored with an older ins_date after newer ones:
   * rows (idx 5, ins_date 300) and (idx 6, ins_date 200) give idx 5 there and idx 6 here.
   */
  @Override
  public ChatMessage findLastIdxMessageByRoomIdx(final String owner, final long roomIdx) {
    // Ordering by idx reflects insertion order only as far as idx values grow with each insert.
    // Rows whose idx was supplied by the caller sort by that supplied value.
    final String _sql = "SELECT * FROM chat_message WHERE owner = ? AND room_idx = ? ORDER BY idx DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, roomIdx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfPttMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttMessageType");
      final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
      final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
      final int _cursorIndexOfInsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ins_date");
      final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uri");
      final int _cursorIndexOfFromUri = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uri");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "room_type");
      final int _cursorIndexOfRoomIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "room_idx");
      final int _cursorIndexOfCallingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "calling_user_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFileExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "file_expired_date");
      final int _cursorIndexOfFileFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_full_path");
      final int _cursorIndexOfPttMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_room_id");
      final ChatMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _result.setIdx(_tmpIdx);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _result.setOwner(_tmpOwner);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpPttMessageType;
        _tmpPttMessageType = _cursor.getInt(_cursorIndexOfPttMessageType);
        _result.setPttMessageType(_tmpPttMessageType);
        final String _tmpContentText;
        _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
        _result.setContentText(_tmpContentText);
        final String _tmpContentPath;
        _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
        _result.setContentPath(_tmpContentPath);
        final Date _tmpInsDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsDate);
        }
        _tmpInsDate = Converters.fromTimestamp(_tmp);
        _result.setInsDate(_tmpInsDate);
        final String _tmpRequestUri;
        _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
        _result.setRequestUri(_tmpRequestUri);
        final String _tmpFromUri;
        _tmpFromUri = _cursor.getString(_cursorIndexOfFromUri);
        _result.setFromUri(_tmpFromUri);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _result.setChecked(_tmpChecked);
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        _result.setRoomType(_tmpRoomType);
        final long _tmpRoomIdx;
        _tmpRoomIdx = _cursor.getLong(_cursorIndexOfRoomIdx);
        _result.setRoomIdx(_tmpRoomIdx);
        final String _tmpCallingUserId;
        _tmpCallingUserId = _cursor.getString(_cursorIndexOfCallingUserId);
        _result.setCallingUserId(_tmpCallingUserId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _result.setFileName(_tmpFileName);
        final String _tmpFileSize;
        _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final String _tmpFileExpiredDate;
        _tmpFileExpiredDate = _cursor.getString(_cursorIndexOfFileExpiredDate);
        _result.setFileExpiredDate(_tmpFileExpiredDate);
        final String _tmpFileFullPath;
        _tmpFileFullPath = _cursor.getString(_cursorIndexOfFileFullPath);
        _result.setFileFullPath(_tmpFileFullPath);
        final String _tmpPttMessageId;
        _tmpPttMessageId = _cursor.getString(_cursorIndexOfPttMessageId);
        _result.setPttMessageId(_tmpPttMessageId);
        final String _tmpPttRoomId;
        _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
        _result.setPttRoomId(_tmpPttRoomId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row for owner and room_idx. With no ORDER BY, the row chosen among several matches
   * is whichever SQLite reads first, so it is not defined as the newest or the oldest.
   */
  @Override
  public ChatMessage findCallingChatMessage(final String owner, final long room_idx) {
    final String _sql = "SELECT * FROM chat_message WHERE owner = ? AND room_idx = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // The room key is bound as a long, like roomIdx in the other room queries. It is still
    // compared with room_idx only, not with ptt_room_id.
    _statement.bindLong(_argIndex, room_idx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfPttMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttMessageType");
      final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
      final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
      final int _cursorIndexOfInsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ins_date");
      final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uri");
      final int _cursorIndexOfFromUri = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uri");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "room_type");
      final int _cursorIndexOfRoomIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "room_idx");
      final int _cursorIndexOfCallingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "calling_user_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFileExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "file_expired_date");
      final int _cursorIndexOfFileFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_full_path");
      final int _cursorIndexOfPttMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_room_id");
      final ChatMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _result.setIdx(_tmpIdx);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _result.setOwner(_tmpOwner);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpPttMessageType;
        _tmpPttMessageType = _cursor.getInt(_cursorIndexOfPttMessageType);
        _result.setPttMessageType(_tmpPttMessageType);
        final String _tmpContentText;
        _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
        _result.setContentText(_tmpContentText);
        final String _tmpContentPath;
        _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
        _result.setContentPath(_tmpContentPath);
        final Date _tmpInsDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsDate);
        }
        _tmpInsDate = Converters.fromTimestamp(_tmp);
        _result.setInsDate(_tmpInsDate);
        final String _tmpRequestUri;
        _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
        _result.setRequestUri(_tmpRequestUri);
        final String _tmpFromUri;
        _tmpFromUri = _cursor.getString(_cursorIndexOfFromUri);
        _result.setFromUri(_tmpFromUri);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _result.setChecked(_tmpChecked);
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        _result.setRoomType(_tmpRoomType);
        final long _tmpRoomIdx;
        _tmpRoomIdx = _cursor.getLong(_cursorIndexOfRoomIdx);
        _result.setRoomIdx(_tmpRoomIdx);
        final String _tmpCallingUserId;
        _tmpCallingUserId = _cursor.getString(_cursorIndexOfCallingUserId);
        _result.setCallingUserId(_tmpCallingUserId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _result.setFileName(_tmpFileName);
        final String _tmpFileSize;
        _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final String _tmpFileExpiredDate;
        _tmpFileExpiredDate = _cursor.getString(_cursorIndexOfFileExpiredDate);
        _result.setFileExpiredDate(_tmpFileExpiredDate);
        final String _tmpFileFullPath;
        _tmpFileFullPath = _cursor.getString(_cursorIndexOfFileFullPath);
        _result.setFileFullPath(_tmpFileFullPath);
        final String _tmpPttMessageId;
        _tmpPttMessageId = _cursor.getString(_cursorIndexOfPttMessageId);
        _result.setPttMessageId(_tmpPttMessageId);
        final String _tmpPttRoomId;
        _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
        _result.setPttRoomId(_tmpPttRoomId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form of the room query: owner's messages in one room, newest ins_date first. It is
   * redelivered after any change to chat_message, including changes to other rooms or owners,
   * because invalidation is tracked per table.
   */
  @Override
  public LiveData<List<ChatMessage>> findMessagesByRoomIdx(final String owner,
      final long roomIdx) {
    // This SQL is the same as findMessageListByRoomIdx. Only the delivery differs: LiveData here
    // and a one-time list there.
    final String _sql = "SELECT * FROM chat_message WHERE owner = ? AND room_idx = ? ORDER BY ins_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, roomIdx);
    // The bound statement is captured once and rerun on each invalidation. A different owner or
    // roomIdx needs a new call to this method and a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_message"}, false, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfPttMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttMessageType");
          final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
          final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
          final int _cursorIndexOfInsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ins_date");
          final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uri");
          final int _cursorIndexOfFromUri = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uri");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "room_type");
          final int _cursorIndexOfRoomIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "room_idx");
          final int _cursorIndexOfCallingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "calling_user_id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "file_expired_date");
          final int _cursorIndexOfFileFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_full_path");
          final int _cursorIndexOfPttMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_room_id");
          // A room with no messages delivers an empty list, and observers receive it like any
          // other result.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            _item = new ChatMessage();
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            _item.setIdx(_tmpIdx);
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            _item.setOwner(_tmpOwner);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpPttMessageType;
            _tmpPttMessageType = _cursor.getInt(_cursorIndexOfPttMessageType);
            _item.setPttMessageType(_tmpPttMessageType);
            final String _tmpContentText;
            _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
            _item.setContentText(_tmpContentText);
            final String _tmpContentPath;
            _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
            _item.setContentPath(_tmpContentPath);
            final Date _tmpInsDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsDate);
            }
            _tmpInsDate = Converters.fromTimestamp(_tmp);
            _item.setInsDate(_tmpInsDate);
            final String _tmpRequestUri;
            _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
            _item.setRequestUri(_tmpRequestUri);
            final String _tmpFromUri;
            _tmpFromUri = _cursor.getString(_cursorIndexOfFromUri);
            _item.setFromUri(_tmpFromUri);
            final boolean _tmpChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_1 != 0;
            _item.setChecked(_tmpChecked);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            _item.setRoomType(_tmpRoomType);
            final long _tmpRoomIdx;
            _tmpRoomIdx = _cursor.getLong(_cursorIndexOfRoomIdx);
            _item.setRoomIdx(_tmpRoomIdx);
            final String _tmpCallingUserId;
            _tmpCallingUserId = _cursor.getString(_cursorIndexOfCallingUserId);
            _item.setCallingUserId(_tmpCallingUserId);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _item.setFileName(_tmpFileName);
            final String _tmpFileSize;
            _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final String _tmpFileExpiredDate;
            _tmpFileExpiredDate = _cursor.getString(_cursorIndexOfFileExpiredDate);
            _item.setFileExpiredDate(_tmpFileExpiredDate);
            final String _tmpFileFullPath;
            _tmpFileFullPath = _cursor.getString(_cursorIndexOfFileFullPath);
            _item.setFileFullPath(_tmpFileFullPath);
            final String _tmpPttMessageId;
            _tmpPttMessageId = _cursor.getString(_cursorIndexOfPttMessageId);
            _item.setPttMessageId(_tmpPttMessageId);
            final String _tmpPttRoomId;
            _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
            _item.setPttRoomId(_tmpPttRoomId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here rather than in call keeps the statement's bindings for later reruns. It
      // returns to Room's pool only once the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-time version of findMessagesByRoomIdx with the same SQL. It reads on the calling thread
   * and returns a list that is not updated afterwards.
   */
  @Override
  public List<ChatMessage> findMessageListByRoomIdx(final String owner, final long roomIdx) {
    final String _sql = "SELECT * FROM chat_message WHERE owner = ? AND room_idx = ? ORDER BY ins_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, roomIdx);
    __db.assertNotSuspendingTransaction();
    // Unlike the live version, the cursor is opened right away, and both it and the statement are
    // released before returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfPttMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttMessageType");
      final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
      final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
      final int _cursorIndexOfInsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ins_date");
      final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uri");
      final int _cursorIndexOfFromUri = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uri");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "room_type");
      final int _cursorIndexOfRoomIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "room_idx");
      final int _cursorIndexOfCallingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "calling_user_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFileExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "file_expired_date");
      final int _cursorIndexOfFileFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_full_path");
      final int _cursorIndexOfPttMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_room_id");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _item.setOwner(_tmpOwner);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final int _tmpPttMessageType;
        _tmpPttMessageType = _cursor.getInt(_cursorIndexOfPttMessageType);
        _item.setPttMessageType(_tmpPttMessageType);
        final String _tmpContentText;
        _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
        _item.setContentText(_tmpContentText);
        final String _tmpContentPath;
        _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
        _item.setContentPath(_tmpContentPath);
        final Date _tmpInsDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsDate);
        }
        _tmpInsDate = Converters.fromTimestamp(_tmp);
        _item.setInsDate(_tmpInsDate);
        final String _tmpRequestUri;
        _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
        _item.setRequestUri(_tmpRequestUri);
        final String _tmpFromUri;
        _tmpFromUri = _cursor.getString(_cursorIndexOfFromUri);
        _item.setFromUri(_tmpFromUri);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        _item.setRoomType(_tmpRoomType);
        final long _tmpRoomIdx;
        _tmpRoomIdx = _cursor.getLong(_cursorIndexOfRoomIdx);
        _item.setRoomIdx(_tmpRoomIdx);
        final String _tmpCallingUserId;
        _tmpCallingUserId = _cursor.getString(_cursorIndexOfCallingUserId);
        _item.setCallingUserId(_tmpCallingUserId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpFileSize;
        _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final String _tmpFileExpiredDate;
        _tmpFileExpiredDate = _cursor.getString(_cursorIndexOfFileExpiredDate);
        _item.setFileExpiredDate(_tmpFileExpiredDate);
        final String _tmpFileFullPath;
        _tmpFileFullPath = _cursor.getString(_cursorIndexOfFileFullPath);
        _item.setFileFullPath(_tmpFileFullPath);
        final String _tmpPttMessageId;
        _tmpPttMessageId = _cursor.getString(_cursorIndexOfPttMessageId);
        _item.setPttMessageId(_tmpPttMessageId);
        final String _tmpPttRoomId;
        _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
        _item.setPttRoomId(_tmpPttRoomId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches a message by its key, limited to owner. An idx that exists but belongs to another
   * owner gives null, as does an idx that is not stored.
   */
  @Override
  public ChatMessage findMessageByIdx(final String owner, final long idx) {
    // LIMIT 1 stops the scan after the first match.
    final String _sql = "SELECT * FROM chat_message WHERE owner = ? AND idx = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfPttMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttMessageType");
      final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
      final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
      final int _cursorIndexOfInsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ins_date");
      final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uri");
      final int _cursorIndexOfFromUri = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uri");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "room_type");
      final int _cursorIndexOfRoomIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "room_idx");
      final int _cursorIndexOfCallingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "calling_user_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFileExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "file_expired_date");
      final int _cursorIndexOfFileFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_full_path");
      final int _cursorIndexOfPttMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_room_id");
      final ChatMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _result.setIdx(_tmpIdx);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _result.setOwner(_tmpOwner);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpPttMessageType;
        _tmpPttMessageType = _cursor.getInt(_cursorIndexOfPttMessageType);
        _result.setPttMessageType(_tmpPttMessageType);
        final String _tmpContentText;
        _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
        _result.setContentText(_tmpContentText);
        final String _tmpContentPath;
        _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
        _result.setContentPath(_tmpContentPath);
        final Date _tmpInsDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsDate);
        }
        _tmpInsDate = Converters.fromTimestamp(_tmp);
        _result.setInsDate(_tmpInsDate);
        final String _tmpRequestUri;
        _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
        _result.setRequestUri(_tmpRequestUri);
        final String _tmpFromUri;
        _tmpFromUri = _cursor.getString(_cursorIndexOfFromUri);
        _result.setFromUri(_tmpFromUri);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _result.setChecked(_tmpChecked);
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        _result.setRoomType(_tmpRoomType);
        final long _tmpRoomIdx;
        _tmpRoomIdx = _cursor.getLong(_cursorIndexOfRoomIdx);
        _result.setRoomIdx(_tmpRoomIdx);
        final String _tmpCallingUserId;
        _tmpCallingUserId = _cursor.getString(_cursorIndexOfCallingUserId);
        _result.setCallingUserId(_tmpCallingUserId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _result.setFileName(_tmpFileName);
        final String _tmpFileSize;
        _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final String _tmpFileExpiredDate;
        _tmpFileExpiredDate = _cursor.getString(_cursorIndexOfFileExpiredDate);
        _result.setFileExpiredDate(_tmpFileExpiredDate);
        final String _tmpFileFullPath;
        _tmpFileFullPath = _cursor.getString(_cursorIndexOfFileFullPath);
        _result.setFileFullPath(_tmpFileFullPath);
        final String _tmpPttMessageId;
        _tmpPttMessageId = _cursor.getString(_cursorIndexOfPttMessageId);
        _result.setPttMessageId(_tmpPttMessageId);
        final String _tmpPttRoomId;
        _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
        _result.setPttRoomId(_tmpPttRoomId);
      } else {
        // A null owner also ends here, since owner = NULL never matches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns any one of owner's messages dated before limitDate, or null. Its WHERE clause is the
   * same as clearLimitDate's, so a non-null result means that delete with the same arguments would
   * remove at least this row. With no ORDER BY, which old row comes back is not defined.
   */
  @Override
  public ChatMessage findMessageByDate(final String owner, final long limitDate) {
    final String _sql = "SELECT * FROM chat_message WHERE owner = ? AND ins_date < ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    // limitDate is compared as a raw long with ins_date, in the same form clearLimitDate expects.
    // Rows with NULL ins_date are never returned.
    _statement.bindLong(_argIndex, limitDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfPttMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttMessageType");
      final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
      final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
      final int _cursorIndexOfInsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ins_date");
      final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uri");
      final int _cursorIndexOfFromUri = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uri");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "room_type");
      final int _cursorIndexOfRoomIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "room_idx");
      final int _cursorIndexOfCallingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "calling_user_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFileExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "file_expired_date");
      final int _cursorIndexOfFileFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_full_path");
      final int _cursorIndexOfPttMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_room_id");
      final ChatMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _result.setIdx(_tmpIdx);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _result.setOwner(_tmpOwner);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpPttMessageType;
        _tmpPttMessageType = _cursor.getInt(_cursorIndexOfPttMessageType);
        _result.setPttMessageType(_tmpPttMessageType);
        final String _tmpContentText;
        _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
        _result.setContentText(_tmpContentText);
        final String _tmpContentPath;
        _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
        _result.setContentPath(_tmpContentPath);
        final Date _tmpInsDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsDate);
        }
        _tmpInsDate = Converters.fromTimestamp(_tmp);
        _result.setInsDate(_tmpInsDate);
        final String _tmpRequestUri;
        _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
        _result.setRequestUri(_tmpRequestUri);
        final String _tmpFromUri;
        _tmpFromUri = _cursor.getString(_cursorIndexOfFromUri);
        _result.setFromUri(_tmpFromUri);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _result.setChecked(_tmpChecked);
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        _result.setRoomType(_tmpRoomType);
        final long _tmpRoomIdx;
        _tmpRoomIdx = _cursor.getLong(_cursorIndexOfRoomIdx);
        _result.setRoomIdx(_tmpRoomIdx);
        final String _tmpCallingUserId;
        _tmpCallingUserId = _cursor.getString(_cursorIndexOfCallingUserId);
        _result.setCallingUserId(_tmpCallingUserId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _result.setFileName(_tmpFileName);
        final String _tmpFileSize;
        _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final String _tmpFileExpiredDate;
        _tmpFileExpiredDate = _cursor.getString(_cursorIndexOfFileExpiredDate);
        _result.setFileExpiredDate(_tmpFileExpiredDate);
        final String _tmpFileFullPath;
        _tmpFileFullPath = _cursor.getString(_cursorIndexOfFileFullPath);
        _result.setFileFullPath(_tmpFileFullPath);
        final String _tmpPttMessageId;
        _tmpPttMessageId = _cursor.getString(_cursorIndexOfPttMessageId);
        _result.setPttMessageId(_tmpPttMessageId);
        final String _tmpPttRoomId;
        _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
        _result.setPttRoomId(_tmpPttRoomId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns live search results for one owner. The pattern is bound once, so each new search text
   * needs a new call and a new LiveData.
   */
  @Override
  public LiveData<List<ChatMessage>> findMessageBySearchWord(final String owner,
      final String searchText) {
    // searchText is bound as a LIKE pattern exactly as given, and no % is added here. "hello"
    // matches only content equal to it, ignoring ASCII case under SQLite's default LIKE, while
    // "%hello%" matches any text that contains it. Rows with NULL content_text never match.
    final String _sql = "SELECT * FROM chat_message WHERE owner = ? AND content_text LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Results rerun on each change to chat_message. The SQL has no ORDER BY, so the order of
    // matches is not defined and may differ between deliveries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_message"}, false, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfPttMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttMessageType");
          final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
          final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
          final int _cursorIndexOfInsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ins_date");
          final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uri");
          final int _cursorIndexOfFromUri = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uri");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "room_type");
          final int _cursorIndexOfRoomIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "room_idx");
          final int _cursorIndexOfCallingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "calling_user_id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFileExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "file_expired_date");
          final int _cursorIndexOfFileFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_full_path");
          final int _cursorIndexOfPttMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_room_id");
          // A search with no matches delivers an empty list rather than null.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            _item = new ChatMessage();
            final long _tmpIdx;
            _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
            _item.setIdx(_tmpIdx);
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            _item.setOwner(_tmpOwner);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpPttMessageType;
            _tmpPttMessageType = _cursor.getInt(_cursorIndexOfPttMessageType);
            _item.setPttMessageType(_tmpPttMessageType);
            final String _tmpContentText;
            _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
            _item.setContentText(_tmpContentText);
            final String _tmpContentPath;
            _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
            _item.setContentPath(_tmpContentPath);
            final Date _tmpInsDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfInsDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfInsDate);
            }
            _tmpInsDate = Converters.fromTimestamp(_tmp);
            _item.setInsDate(_tmpInsDate);
            final String _tmpRequestUri;
            _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
            _item.setRequestUri(_tmpRequestUri);
            final String _tmpFromUri;
            _tmpFromUri = _cursor.getString(_cursorIndexOfFromUri);
            _item.setFromUri(_tmpFromUri);
            final boolean _tmpChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp_1 != 0;
            _item.setChecked(_tmpChecked);
            final String _tmpRoomType;
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            _item.setRoomType(_tmpRoomType);
            final long _tmpRoomIdx;
            _tmpRoomIdx = _cursor.getLong(_cursorIndexOfRoomIdx);
            _item.setRoomIdx(_tmpRoomIdx);
            final String _tmpCallingUserId;
            _tmpCallingUserId = _cursor.getString(_cursorIndexOfCallingUserId);
            _item.setCallingUserId(_tmpCallingUserId);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _item.setFileName(_tmpFileName);
            final String _tmpFileSize;
            _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final String _tmpFileExpiredDate;
            _tmpFileExpiredDate = _cursor.getString(_cursorIndexOfFileExpiredDate);
            _item.setFileExpiredDate(_tmpFileExpiredDate);
            final String _tmpFileFullPath;
            _tmpFileFullPath = _cursor.getString(_cursorIndexOfFileFullPath);
            _item.setFileFullPath(_tmpFileFullPath);
            final String _tmpPttMessageId;
            _tmpPttMessageId = _cursor.getString(_cursorIndexOfPttMessageId);
            _item.setPttMessageId(_tmpPttMessageId);
            final String _tmpPttRoomId;
            _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
            _item.setPttRoomId(_tmpPttRoomId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement with its owner and pattern bindings stays alive for every rerun and is
        // released only when this callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Reads every message of every owner into one list, newest ins_date first. Unlike getAll, the
   * order is fixed by the SQL, with undated rows last.
   */
  @Override
  public List<ChatMessage> Export() {
    // No owner filter and no placeholders, so the whole table is returned.
    final String _sql = "SELECT * FROM chat_message ORDER BY ins_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfPttMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pttMessageType");
      final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
      final int _cursorIndexOfContentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "content_path");
      final int _cursorIndexOfInsDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ins_date");
      final int _cursorIndexOfRequestUri = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uri");
      final int _cursorIndexOfFromUri = CursorUtil.getColumnIndexOrThrow(_cursor, "from_uri");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "room_type");
      final int _cursorIndexOfRoomIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "room_idx");
      final int _cursorIndexOfCallingUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "calling_user_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFileExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "file_expired_date");
      final int _cursorIndexOfFileFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_full_path");
      final int _cursorIndexOfPttMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfPttRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "ptt_room_id");
      // All rows are held in memory before returning, so memory use grows with the size of the
      // table.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _item.setOwner(_tmpOwner);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final int _tmpPttMessageType;
        _tmpPttMessageType = _cursor.getInt(_cursorIndexOfPttMessageType);
        _item.setPttMessageType(_tmpPttMessageType);
        final String _tmpContentText;
        _tmpContentText = _cursor.getString(_cursorIndexOfContentText);
        _item.setContentText(_tmpContentText);
        final String _tmpContentPath;
        _tmpContentPath = _cursor.getString(_cursorIndexOfContentPath);
        _item.setContentPath(_tmpContentPath);
        final Date _tmpInsDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfInsDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsDate);
        }
        _tmpInsDate = Converters.fromTimestamp(_tmp);
        _item.setInsDate(_tmpInsDate);
        final String _tmpRequestUri;
        _tmpRequestUri = _cursor.getString(_cursorIndexOfRequestUri);
        _item.setRequestUri(_tmpRequestUri);
        final String _tmpFromUri;
        _tmpFromUri = _cursor.getString(_cursorIndexOfFromUri);
        _item.setFromUri(_tmpFromUri);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        final String _tmpRoomType;
        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        _item.setRoomType(_tmpRoomType);
        final long _tmpRoomIdx;
        _tmpRoomIdx = _cursor.getLong(_cursorIndexOfRoomIdx);
        _item.setRoomIdx(_tmpRoomIdx);
        final String _tmpCallingUserId;
        _tmpCallingUserId = _cursor.getString(_cursorIndexOfCallingUserId);
        _item.setCallingUserId(_tmpCallingUserId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpFileSize;
        _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final String _tmpFileExpiredDate;
        _tmpFileExpiredDate = _cursor.getString(_cursorIndexOfFileExpiredDate);
        _item.setFileExpiredDate(_tmpFileExpiredDate);
        final String _tmpFileFullPath;
        _tmpFileFullPath = _cursor.getString(_cursorIndexOfFileFullPath);
        _item.setFileFullPath(_tmpFileFullPath);
        final String _tmpPttMessageId;
        _tmpPttMessageId = _cursor.getString(_cursorIndexOfPttMessageId);
        _item.setPttMessageId(_tmpPttMessageId);
        final String _tmpPttRoomId;
        _tmpPttRoomId = _cursor.getString(_cursorIndexOfPttRoomId);
        _item.setPttRoomId(_tmpPttRoomId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, on success and on a thrown exception
      // alike.
      _statement.release();
    }
  }
}
