/*
 * Supplies the concrete Room database behind PTTDataBase. It builds the SQLite open helper whose
 * callback creates, drops and checks thirteen entity tables at schema version 5, sets up change
 * tracking for those same tables, empties them on request, and hands out one lazily built DAO per
 * DAO type. Room asks for the open helper first. When the file is first opened, onOpen stores the
 * database and starts the invalidation tracker, and each DAO created later receives this instance.
 * The table list appears in createAllTables, dropAllTables, createInvalidationTracker and
 * clearAllTables, and each copy must match the checks in onValidateSchema.
 */
package com.evvodex.mcptt.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evvodex.mcptt.database.dao.AmbientDao;
import com.evvodex.mcptt.database.dao.AmbientDao_Impl;
import com.evvodex.mcptt.database.dao.CallInfoHistoryDao;
import com.evvodex.mcptt.database.dao.CallInfoHistoryDao_Impl;
import com.evvodex.mcptt.database.dao.ChatMessageDao;
import com.evvodex.mcptt.database.dao.ChatMessageDao_Impl;
import com.evvodex.mcptt.database.dao.ContactDao;
import com.evvodex.mcptt.database.dao.ContactDao_Impl;
import com.evvodex.mcptt.database.dao.CorpDao;
import com.evvodex.mcptt.database.dao.CorpDao_Impl;
import com.evvodex.mcptt.database.dao.GroupInfoDao;
import com.evvodex.mcptt.database.dao.GroupInfoDao_Impl;
import com.evvodex.mcptt.database.dao.GroupInfoFromProfilesDao;
import com.evvodex.mcptt.database.dao.GroupInfoFromProfilesDao_Impl;
import com.evvodex.mcptt.database.dao.MessageRoomDao;
import com.evvodex.mcptt.database.dao.MessageRoomDao_Impl;
import com.evvodex.mcptt.database.dao.PDGMemberDao;
import com.evvodex.mcptt.database.dao.PDGMemberDao_Impl;
import com.evvodex.mcptt.database.dao.UdgGroupInfoDao;
import com.evvodex.mcptt.database.dao.UdgGroupInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Every DAO getter below caches its object in one of the volatile fields. All callers of a given
 * getter on one database instance therefore share one DAO object for the life of that instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PTTDataBase_Impl extends PTTDataBase {
  // The field stays null until groupInfoDao() is first called. It is volatile so that a DAO stored
  // inside the synchronized block is seen fully built by threads that read it on the unlocked fast
  // path.
  private volatile GroupInfoDao _groupInfoDao;

  // The same lazy, volatile holder is used for the DAO returned by messageRoomDao(). It is written
  // only under the lock on this database.
  private volatile MessageRoomDao _messageRoomDao;

  private volatile ChatMessageDao _chatMessageDao;

  private volatile ContactDao _contactDao;

  private volatile CorpDao _corpDao;

  private volatile AmbientDao _ambientDao;

  private volatile GroupInfoFromProfilesDao _groupInfoFromProfilesDao;

  private volatile CallInfoHistoryDao _callInfoHistoryDao;

  // Holder for pdgMemberDao(). The field name's capitalisation differs from the getter's, so
  // searches by name need both spellings.
  private volatile PDGMemberDao _pDGMemberDao;

  private volatile UdgGroupInfoDao _udgGroupInfoDao;

  // Room calls this while the database is being built. The returned helper opens the file only
  // when a readable or writable database is first requested, and only then do the delegate
  // callbacks below run. The two strings after the delegate are the identity hash and its older
  // form, which RoomOpenHelper compares with the row stored in room_master_table to detect a
  // schema that changed without a version bump.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 is the schema version that SQLite's stored user_version is compared against. Equal
    // means a plain open, lower means upgrade through migrations, and a fresh file means create.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs on a new database file, and again after a destructive migration, to build every
      // table. IF NOT EXISTS lets it run without error over tables that are already there. Each
      // idx column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never reuses an id: if 7 is the
      // highest idx ever given out in contact, the next insert gets 8 even after row 7 is deleted.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The NOT NULL flags in this statement must equal the true flags in the group_info block
        // of onValidateSchema. Otherwise a freshly created database fails its own check on the
        // next migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_info` (`owner` TEXT NOT NULL, `idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupNum` TEXT, `groupName` TEXT, `on_network_group_priority` TEXT, `ipg_etag` TEXT, `isAlert` INTEGER NOT NULL, `isFav` INTEGER NOT NULL, `isAffi` INTEGER NOT NULL, `isGroupAffi` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner` TEXT NOT NULL, `group_id` TEXT, `pttMessageType` INTEGER NOT NULL, `content_text` TEXT, `content_path` TEXT, `ins_date` INTEGER, `request_uri` TEXT, `from_uri` TEXT, `checked` INTEGER NOT NULL, `room_type` TEXT, `room_idx` INTEGER NOT NULL, `calling_user_id` TEXT, `file_name` TEXT, `file_size` TEXT, `file_expired_date` TEXT, `file_full_path` TEXT, `message_id` TEXT, `ptt_room_id` TEXT)");
        // In message_room, owner may be NULL while roomNumber may not. That is the reverse of most
        // tables here, where owner is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_room` (`owner` TEXT, `idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomName` TEXT, `roomType` TEXT, `lastChgDate` INTEGER, `roomNumber` TEXT NOT NULL, `tgId` TEXT, `lastMsg` TEXT, `membersHash` TEXT, `lastMessageIdx` INTEGER NOT NULL, `lastReadMessageIdx` INTEGER NOT NULL, `pttRoomId` TEXT, `messageId` TEXT, `dnMessageId` TEXT)");
        // record_audio uses snake-case column names such as call_idx and rec_date. record_video on
        // the next line uses camel case, callIdx and recDate, for columns of the same kinds, so
        // SQL written for one table does not carry over to the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `record_audio` (`owner` TEXT NOT NULL, `idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `call_idx` INTEGER NOT NULL, `sender_idx` TEXT, `senderName` TEXT, `audio_path` TEXT, `file_name` TEXT, `rec_date` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `record_video` (`owner` TEXT NOT NULL, `idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `callIdx` INTEGER NOT NULL, `senderIdx` TEXT, `senderName` TEXT, `videoPath` TEXT, `fileName` TEXT, `recDate` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`owner` TEXT NOT NULL, `idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `num_ptt` TEXT, `num_extention` TEXT, `num_line` TEXT, `num_cell` TEXT, `work_place` TEXT, `department` TEXT, `position` TEXT, `email` TEXT, `is_fav` INTEGER NOT NULL, `is_corp` INTEGER NOT NULL, `img_path` TEXT, `is_udg` INTEGER NOT NULL, `ambient_type` TEXT, `udg_memo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `corp` (`owner` TEXT NOT NULL, `idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `comp_code` TEXT, `name` TEXT, `level` INTEGER NOT NULL, `order` INTEGER NOT NULL, `parent` INTEGER NOT NULL, `text` TEXT, `children` INTEGER NOT NULL, `member_count` INTEGER NOT NULL, `child_count` INTEGER NOT NULL, `ptt_id` TEXT, `position` TEXT, `phone` TEXT, `cell_phone` TEXT, `email` TEXT, `fmc_no` TEXT, `checked` INTEGER NOT NULL)");
        // SQLite treats NULLs as distinct in a unique index. Two corp rows with id NULL and level
        // 2 are therefore both accepted, while a second row with id 'A' and level 2 makes a plain
        // insert fail with a constraint error.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_corp_id_level` ON `corp` (`id`, `level`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_info_from_profile` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri_entry` TEXT, `display_name` TEXT, `ipg_etag` TEXT, `owner` TEXT, `isFav` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `call_info_history` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner` TEXT, `sessionType` INTEGER NOT NULL, `isVideoCall` INTEGER NOT NULL, `isRecording` INTEGER NOT NULL, `sessionId` TEXT, `groupId` TEXT, `invitingUserId` TEXT, `toNumber` TEXT, `warningText` TEXT, `callTime` INTEGER NOT NULL, `isIncoming` INTEGER NOT NULL, `callId` TEXT, `pttType` INTEGER NOT NULL, `requestUri` TEXT, `reason` INTEGER NOT NULL, `recordingFilename` TEXT, `startDate` TEXT, `startDateDateType` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `udg_group_info` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner` TEXT, `udgNumber` TEXT, `udgName` TEXT, `memo` TEXT, `udgHash` TEXT)");
        // idx_of_udg is NOT NULL but has no foreign key, so SQLite does not check its value
        // against any other table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `udg_ptt_num` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idx_of_udg` INTEGER NOT NULL, `owner` TEXT, `udgNumber` TEXT, `pttNumber` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ambient` (`owner` TEXT NOT NULL, `idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `ptt_num` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pdg_member` (`owner` TEXT NOT NULL, `idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupNum` TEXT, `uri` TEXT, `display_name` TEXT, `on_network_required` TEXT, `participant_type` TEXT, `ipg_ambient_observed` TEXT)");
        // room_master_table is not in dropAllTables. The fixed id makes INSERT OR REPLACE
        // overwrite one single row rather than add rows, and RoomOpenHelper reads that row on
        // later opens to compare against the expected identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc845c4271dbabd83ad61283dc9f2111')");
      }

      // Called when Room falls back to a destructive migration. It removes every entity table and
      // then notifies each registered callback through onDestructiveMigration. RoomOpenHelper
      // follows this with createAllTables, so the data is lost but the schema returns.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `group_info`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_message`");
        _db.execSQL("DROP TABLE IF EXISTS `message_room`");
        _db.execSQL("DROP TABLE IF EXISTS `record_audio`");
        _db.execSQL("DROP TABLE IF EXISTS `record_video`");
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        _db.execSQL("DROP TABLE IF EXISTS `corp`");
        _db.execSQL("DROP TABLE IF EXISTS `group_info_from_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `call_info_history`");
        _db.execSQL("DROP TABLE IF EXISTS `udg_group_info`");
        _db.execSQL("DROP TABLE IF EXISTS `udg_ptt_num`");
        _db.execSQL("DROP TABLE IF EXISTS `ambient`");
        _db.execSQL("DROP TABLE IF EXISTS `pdg_member`");
        // mCallbacks may be null when the database was built with no callbacks, so the loop is
        // guarded. The loop walks the list by index in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database. Callbacks therefore see the full schema and
      // can seed rows before any DAO reads.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. The database reference and the invalidation tracker are put in place
      // before user callbacks run, so anything those callbacks do through this instance finds a
      // working connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration step runs, so that migrations that alter
        // tables do not fire them. No FTS table is declared here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: nothing needs to be rebuilt after migrations for these tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each of the thirteen tables, in the same order as
      // createAllTables. Each is compared with what TableInfo.read finds in the open database, and
      // the method stops at the first mismatch. A false result carries the entity class name plus
      // the expected and found descriptions, so the differing column can be read off the message.
      // RoomOpenHelper calls this after migrations run, and a false result makes the open fail
      // with that message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes the name, declared type, not-null flag, position in the
        // primary key (0 means not part of it), a default value and its source. idx at position 1
        // is the only key column, and the null default means no DEFAULT clause is expected. The
        // map's initial size, 10, equals the column count.
        final HashMap<String, TableInfo.Column> _columnsGroupInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsGroupInfo.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("groupNum", new TableInfo.Column("groupNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("on_network_group_priority", new TableInfo.Column("on_network_group_priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("ipg_etag", new TableInfo.Column("ipg_etag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("isAlert", new TableInfo.Column("isAlert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("isAffi", new TableInfo.Column("isAffi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfo.put("isGroupAffi", new TableInfo.Column("isGroupAffi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean group_info is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupInfo = new TableInfo("group_info", _columnsGroupInfo, _foreignKeysGroupInfo, _indicesGroupInfo);
        // TableInfo.read describes the table as it exists on disk. A missing table reads back with
        // no columns and so fails the comparison.
        final TableInfo _existingGroupInfo = TableInfo.read(_db, "group_info");
        // The whole descriptions are compared. One column with a different type, nullability or
        // key position is enough to reject the database.
        if (!_infoGroupInfo.equals(_existingGroupInfo)) {
          // The message names the table, then the entity class in parentheses, then both
          // descriptions. These describe the first table that failed; later tables are never
          // checked.
          return new RoomOpenHelper.ValidationResult(false, "group_info(com.evvodex.mcptt.database.entities.GroupInfo).\n"
                  + " Expected:\n" + _infoGroupInfo + "\n"
                  + " Found:\n" + _existingGroupInfo);
        }
        // chat_message has 19 columns, matching the map size. Entries are keyed by name, so
        // listing idx before owner here has no effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(19);
        _columnsChatMessage.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("pttMessageType", new TableInfo.Column("pttMessageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("content_text", new TableInfo.Column("content_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("content_path", new TableInfo.Column("content_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("ins_date", new TableInfo.Column("ins_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("request_uri", new TableInfo.Column("request_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("from_uri", new TableInfo.Column("from_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("room_type", new TableInfo.Column("room_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("room_idx", new TableInfo.Column("room_idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("calling_user_id", new TableInfo.Column("calling_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("file_size", new TableInfo.Column("file_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("file_expired_date", new TableInfo.Column("file_expired_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("file_full_path", new TableInfo.Column("file_full_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("ptt_room_id", new TableInfo.Column("ptt_room_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessage = new TableInfo("chat_message", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(_db, "chat_message");
        if (!_infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_message(com.evvodex.mcptt.database.entities.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        // owner is false and roomNumber true here, mirroring the NULL and NOT NULL choices in the
        // message_room CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMessageRoom = new HashMap<String, TableInfo.Column>(14);
        _columnsMessageRoom.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageRoom.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageRoom.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageRoom.put("roomType", new TableInfo.Column("roomType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageRoom.put("lastChgDate", new TableInfo.Column("lastChgDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageRoom.put("roomNumber", new TableInfo.Column("roomNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageRoom.put("tgId", new TableInfo.Column("tgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageRoom.put("lastMsg", new TableInfo.Column("lastMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageRoom.put("membersHash", new TableInfo.Column("membersHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageRoom.put("lastMessageIdx", new TableInfo.Column("lastMessageIdx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageRoom.put("lastReadMessageIdx", new TableInfo.Column("lastReadMessageIdx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageRoom.put("pttRoomId", new TableInfo.Column("pttRoomId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageRoom.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageRoom.put("dnMessageId", new TableInfo.Column("dnMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageRoom = new TableInfo("message_room", _columnsMessageRoom, _foreignKeysMessageRoom, _indicesMessageRoom);
        final TableInfo _existingMessageRoom = TableInfo.read(_db, "message_room");
        if (!_infoMessageRoom.equals(_existingMessageRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "message_room(com.evvodex.mcptt.database.entities.MessageRoom).\n"
                  + " Expected:\n" + _infoMessageRoom + "\n"
                  + " Found:\n" + _existingMessageRoom);
        }
        // record_audio expects the snake-case names from its CREATE statement. Renaming one column
        // to match record_video's camel case would fail here unless a migration renames it on disk
        // too.
        final HashMap<String, TableInfo.Column> _columnsRecordAudio = new HashMap<String, TableInfo.Column>(8);
        _columnsRecordAudio.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordAudio.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordAudio.put("call_idx", new TableInfo.Column("call_idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordAudio.put("sender_idx", new TableInfo.Column("sender_idx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordAudio.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordAudio.put("audio_path", new TableInfo.Column("audio_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordAudio.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordAudio.put("rec_date", new TableInfo.Column("rec_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordAudio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordAudio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordAudio = new TableInfo("record_audio", _columnsRecordAudio, _foreignKeysRecordAudio, _indicesRecordAudio);
        final TableInfo _existingRecordAudio = TableInfo.read(_db, "record_audio");
        if (!_infoRecordAudio.equals(_existingRecordAudio)) {
          return new RoomOpenHelper.ValidationResult(false, "record_audio(com.evvodex.mcptt.database.entities.RecordAudio).\n"
                  + " Expected:\n" + _infoRecordAudio + "\n"
                  + " Found:\n" + _existingRecordAudio);
        }
        final HashMap<String, TableInfo.Column> _columnsRecordVideo = new HashMap<String, TableInfo.Column>(8);
        _columnsRecordVideo.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordVideo.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordVideo.put("callIdx", new TableInfo.Column("callIdx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordVideo.put("senderIdx", new TableInfo.Column("senderIdx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordVideo.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordVideo.put("videoPath", new TableInfo.Column("videoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordVideo.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordVideo.put("recDate", new TableInfo.Column("recDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordVideo = new TableInfo("record_video", _columnsRecordVideo, _foreignKeysRecordVideo, _indicesRecordVideo);
        final TableInfo _existingRecordVideo = TableInfo.read(_db, "record_video");
        if (!_infoRecordVideo.equals(_existingRecordVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "record_video(com.evvodex.mcptt.database.entities.RecordVideo).\n"
                  + " Expected:\n" + _infoRecordVideo + "\n"
                  + " Found:\n" + _existingRecordVideo);
        }
        // contact has 17 columns, and three of them (is_fav, is_corp, is_udg) must be NOT NULL
        // integers. A stored table that allows NULL in any of the three is rejected.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(17);
        _columnsContact.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("num_ptt", new TableInfo.Column("num_ptt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("num_extention", new TableInfo.Column("num_extention", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("num_line", new TableInfo.Column("num_line", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("num_cell", new TableInfo.Column("num_cell", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("work_place", new TableInfo.Column("work_place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("is_fav", new TableInfo.Column("is_fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("is_corp", new TableInfo.Column("is_corp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("img_path", new TableInfo.Column("img_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("is_udg", new TableInfo.Column("is_udg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("ambient_type", new TableInfo.Column("ambient_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("udg_memo", new TableInfo.Column("udg_memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "contact(com.evvodex.mcptt.database.entities.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // corp is the only table with a non-empty index set. Its map holds 19 columns, with level,
        // order, parent, children, member_count, child_count and checked all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCorp = new HashMap<String, TableInfo.Column>(19);
        _columnsCorp.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("comp_code", new TableInfo.Column("comp_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("parent", new TableInfo.Column("parent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("children", new TableInfo.Column("children", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("member_count", new TableInfo.Column("member_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("child_count", new TableInfo.Column("child_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("ptt_id", new TableInfo.Column("ptt_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("cell_phone", new TableInfo.Column("cell_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("fmc_no", new TableInfo.Column("fmc_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorp.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCorp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCorp = new HashSet<TableInfo.Index>(1);
        // The expected index is unique, named index_corp_id_level, and covers id then level in
        // that order. Renaming the index or swapping its columns on disk fails validation even
        // when the rows are unaffected.
        _indicesCorp.add(new TableInfo.Index("index_corp_id_level", true, Arrays.asList("id","level")));
        final TableInfo _infoCorp = new TableInfo("corp", _columnsCorp, _foreignKeysCorp, _indicesCorp);
        final TableInfo _existingCorp = TableInfo.read(_db, "corp");
        if (!_infoCorp.equals(_existingCorp)) {
          return new RoomOpenHelper.ValidationResult(false, "corp(com.evvodex.mcptt.database.entities.Corp).\n"
                  + " Expected:\n" + _infoCorp + "\n"
                  + " Found:\n" + _existingCorp);
        }
        // group_info_from_profile allows a NULL owner, unlike group_info. Only idx and isFav are
        // required here.
        final HashMap<String, TableInfo.Column> _columnsGroupInfoFromProfile = new HashMap<String, TableInfo.Column>(6);
        _columnsGroupInfoFromProfile.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfoFromProfile.put("uri_entry", new TableInfo.Column("uri_entry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfoFromProfile.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfoFromProfile.put("ipg_etag", new TableInfo.Column("ipg_etag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfoFromProfile.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfoFromProfile.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupInfoFromProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupInfoFromProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupInfoFromProfile = new TableInfo("group_info_from_profile", _columnsGroupInfoFromProfile, _foreignKeysGroupInfoFromProfile, _indicesGroupInfoFromProfile);
        final TableInfo _existingGroupInfoFromProfile = TableInfo.read(_db, "group_info_from_profile");
        if (!_infoGroupInfoFromProfile.equals(_existingGroupInfoFromProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "group_info_from_profile(com.evvodex.mcptt.database.entities.GroupInfoFromProfile).\n"
                  + " Expected:\n" + _infoGroupInfoFromProfile + "\n"
                  + " Found:\n" + _existingGroupInfoFromProfile);
        }
        // call_info_history stores startDate as nullable TEXT and startDateDateType as a nullable
        // INTEGER. The numeric call fields (sessionType, callTime, pttType, reason and the flags)
        // are all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCallInfoHistory = new HashMap<String, TableInfo.Column>(19);
        _columnsCallInfoHistory.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("sessionType", new TableInfo.Column("sessionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("isVideoCall", new TableInfo.Column("isVideoCall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("isRecording", new TableInfo.Column("isRecording", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("invitingUserId", new TableInfo.Column("invitingUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("toNumber", new TableInfo.Column("toNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("warningText", new TableInfo.Column("warningText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("callTime", new TableInfo.Column("callTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("isIncoming", new TableInfo.Column("isIncoming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("callId", new TableInfo.Column("callId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("pttType", new TableInfo.Column("pttType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("requestUri", new TableInfo.Column("requestUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("reason", new TableInfo.Column("reason", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("recordingFilename", new TableInfo.Column("recordingFilename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallInfoHistory.put("startDateDateType", new TableInfo.Column("startDateDateType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallInfoHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallInfoHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallInfoHistory = new TableInfo("call_info_history", _columnsCallInfoHistory, _foreignKeysCallInfoHistory, _indicesCallInfoHistory);
        final TableInfo _existingCallInfoHistory = TableInfo.read(_db, "call_info_history");
        if (!_infoCallInfoHistory.equals(_existingCallInfoHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "call_info_history(com.evvodex.mcptt.database.entities.CallInfoHistory).\n"
                  + " Expected:\n" + _infoCallInfoHistory + "\n"
                  + " Found:\n" + _existingCallInfoHistory);
        }
        // udg_group_info requires only its idx. Every other column, including owner, may be NULL.
        final HashMap<String, TableInfo.Column> _columnsUdgGroupInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsUdgGroupInfo.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUdgGroupInfo.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUdgGroupInfo.put("udgNumber", new TableInfo.Column("udgNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUdgGroupInfo.put("udgName", new TableInfo.Column("udgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUdgGroupInfo.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUdgGroupInfo.put("udgHash", new TableInfo.Column("udgHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUdgGroupInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUdgGroupInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUdgGroupInfo = new TableInfo("udg_group_info", _columnsUdgGroupInfo, _foreignKeysUdgGroupInfo, _indicesUdgGroupInfo);
        final TableInfo _existingUdgGroupInfo = TableInfo.read(_db, "udg_group_info");
        if (!_infoUdgGroupInfo.equals(_existingUdgGroupInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "udg_group_info(com.evvodex.mcptt.database.entities.UdgGroupInfo).\n"
                  + " Expected:\n" + _infoUdgGroupInfo + "\n"
                  + " Found:\n" + _existingUdgGroupInfo);
        }
        // udg_ptt_num expects five columns and no foreign key, so the check passes whatever values
        // idx_of_udg holds.
        final HashMap<String, TableInfo.Column> _columnsUdgPttNum = new HashMap<String, TableInfo.Column>(5);
        _columnsUdgPttNum.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUdgPttNum.put("idx_of_udg", new TableInfo.Column("idx_of_udg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUdgPttNum.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUdgPttNum.put("udgNumber", new TableInfo.Column("udgNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUdgPttNum.put("pttNumber", new TableInfo.Column("pttNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUdgPttNum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUdgPttNum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUdgPttNum = new TableInfo("udg_ptt_num", _columnsUdgPttNum, _foreignKeysUdgPttNum, _indicesUdgPttNum);
        final TableInfo _existingUdgPttNum = TableInfo.read(_db, "udg_ptt_num");
        if (!_infoUdgPttNum.equals(_existingUdgPttNum)) {
          return new RoomOpenHelper.ValidationResult(false, "udg_ptt_num(com.evvodex.mcptt.database.entities.UdgPttNum).\n"
                  + " Expected:\n" + _infoUdgPttNum + "\n"
                  + " Found:\n" + _existingUdgPttNum);
        }
        // ambient is the smallest table, with four columns. owner is required.
        final HashMap<String, TableInfo.Column> _columnsAmbient = new HashMap<String, TableInfo.Column>(4);
        _columnsAmbient.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbient.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbient.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmbient.put("ptt_num", new TableInfo.Column("ptt_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmbient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmbient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmbient = new TableInfo("ambient", _columnsAmbient, _foreignKeysAmbient, _indicesAmbient);
        final TableInfo _existingAmbient = TableInfo.read(_db, "ambient");
        if (!_infoAmbient.equals(_existingAmbient)) {
          return new RoomOpenHelper.ValidationResult(false, "ambient(com.evvodex.mcptt.database.entities.Ambient).\n"
                  + " Expected:\n" + _infoAmbient + "\n"
                  + " Found:\n" + _existingAmbient);
        }
        // pdg_member is checked last. Passing it means all thirteen tables matched.
        final HashMap<String, TableInfo.Column> _columnsPdgMember = new HashMap<String, TableInfo.Column>(8);
        _columnsPdgMember.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdgMember.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdgMember.put("groupNum", new TableInfo.Column("groupNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdgMember.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdgMember.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdgMember.put("on_network_required", new TableInfo.Column("on_network_required", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdgMember.put("participant_type", new TableInfo.Column("participant_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdgMember.put("ipg_ambient_observed", new TableInfo.Column("ipg_ambient_observed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPdgMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPdgMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPdgMember = new TableInfo("pdg_member", _columnsPdgMember, _foreignKeysPdgMember, _indicesPdgMember);
        final TableInfo _existingPdgMember = TableInfo.read(_db, "pdg_member");
        if (!_infoPdgMember.equals(_existingPdgMember)) {
          return new RoomOpenHelper.ValidationResult(false, "pdg_member(com.evvodex.mcptt.database.entities.PDGMember).\n"
                  + " Expected:\n" + _infoPdgMember + "\n"
                  + " Found:\n" + _existingPdgMember);
        }
        // Reached only when every table matched its expected description. The null message is
        // never shown.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cc845c4271dbabd83ad61283dc9f2111", "aa4aac5f48031f12d60d949de14003f0");
    // The helper configuration carries the context, the database name and the open callback above.
    // A null name gives an in-memory database that disappears when it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration that Room was built with, so the builder's choice
    // of factory decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches exactly the thirteen entity tables named here, and only those names can be
  // observed through it. The shadow-table and view maps are empty because no FTS tables or
  // database views are declared.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "group_info","chat_message","message_room","record_audio","record_video","contact","corp","group_info_from_profile","call_info_history","udg_group_info","udg_ptt_num","ambient","pdg_member");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the builder allowed main-thread queries, since
    // thirteen deletes plus VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any statement throws, setTransactionSuccessful is
      // never reached and endTransaction rolls back, so either all tables are emptied or none is.
      super.beginTransaction();
      // DELETE without WHERE removes the rows of every owner. It does not reset AUTOINCREMENT
      // counters, so new idx values continue above the highest ones handed out before.
      _db.execSQL("DELETE FROM `group_info`");
      _db.execSQL("DELETE FROM `chat_message`");
      _db.execSQL("DELETE FROM `message_room`");
      _db.execSQL("DELETE FROM `record_audio`");
      _db.execSQL("DELETE FROM `record_video`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `corp`");
      _db.execSQL("DELETE FROM `group_info_from_profile`");
      _db.execSQL("DELETE FROM `call_info_history`");
      _db.execSQL("DELETE FROM `udg_group_info`");
      _db.execSQL("DELETE FROM `udg_ptt_num`");
      _db.execSQL("DELETE FROM `ambient`");
      _db.execSQL("DELETE FROM `pdg_member`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so that the transaction is closed even when a delete fails.
      // The cleanup after it then runs on a committed or rolled-back state.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file so that VACUUM can then
      // shrink it. The returned cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // endTransaction only closed the nested one, inTransaction stays true, and VACUUM is
      // skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // This is double-checked locking. The unlocked read returns the cached DAO in the common case.
  // Otherwise the lock on this database is taken and the field is checked again, so if two threads
  // both see null, the first creates the DAO and the second finds it set and returns that same
  // object.
  @Override
  public GroupInfoDao groupInfoDao() {
    if (_groupInfoDao != null) {
      return _groupInfoDao;
    } else {
      synchronized(this) {
        if(_groupInfoDao == null) {
          // The DAO is given this database, so it uses this instance's open helper and
          // invalidation tracker.
          _groupInfoDao = new GroupInfoDao_Impl(this);
        }
        return _groupInfoDao;
      }
    }
  }

  // Follows the same pattern as groupInfoDao, with its own field. The lock on this database is
  // shared by all ten getters, so creating one DAO briefly blocks first calls to the others.
  @Override
  public MessageRoomDao messageRoomDao() {
    if (_messageRoomDao != null) {
      return _messageRoomDao;
    } else {
      synchronized(this) {
        if(_messageRoomDao == null) {
          _messageRoomDao = new MessageRoomDao_Impl(this);
        }
        return _messageRoomDao;
      }
    }
  }

  // Returns the one ChatMessageDao for this instance, created on first call under the shared lock.
  @Override
  public ChatMessageDao chatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  // Returns the cached ContactDao. After the first call it never takes the lock again, because the
  // volatile field is read before any synchronization.
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Returns the cached CorpDao. Its inserts are subject to the unique (id, level) index created in
  // createAllTables.
  @Override
  public CorpDao corpDao() {
    if (_corpDao != null) {
      return _corpDao;
    } else {
      synchronized(this) {
        if(_corpDao == null) {
          _corpDao = new CorpDao_Impl(this);
        }
        return _corpDao;
      }
    }
  }

  // Returns the cached AmbientDao for the ambient table, which requires a non-null owner.
  @Override
  public AmbientDao ambientDao() {
    if (_ambientDao != null) {
      return _ambientDao;
    } else {
      synchronized(this) {
        if(_ambientDao == null) {
          _ambientDao = new AmbientDao_Impl(this);
        }
        return _ambientDao;
      }
    }
  }

  // Returns the cached GroupInfoFromProfilesDao. The getter name is plural while the table is
  // group_info_from_profile.
  @Override
  public GroupInfoFromProfilesDao groupInfoFromProfilesDao() {
    if (_groupInfoFromProfilesDao != null) {
      return _groupInfoFromProfilesDao;
    } else {
      synchronized(this) {
        if(_groupInfoFromProfilesDao == null) {
          _groupInfoFromProfilesDao = new GroupInfoFromProfilesDao_Impl(this);
        }
        return _groupInfoFromProfilesDao;
      }
    }
  }

  // Returns the cached CallInfoHistoryDao. Calling clearAllTables empties its table along with all
  // the others.
  @Override
  public CallInfoHistoryDao callInfoHistoryDao() {
    if (_callInfoHistoryDao != null) {
      return _callInfoHistoryDao;
    } else {
      synchronized(this) {
        if(_callInfoHistoryDao == null) {
          _callInfoHistoryDao = new CallInfoHistoryDao_Impl(this);
        }
        return _callInfoHistoryDao;
      }
    }
  }

  // Returns the cached PDGMemberDao held in _pDGMemberDao. The method name uses lower-case pdg,
  // unlike the type.
  @Override
  public PDGMemberDao pdgMemberDao() {
    if (_pDGMemberDao != null) {
      return _pDGMemberDao;
    } else {
      synchronized(this) {
        if(_pDGMemberDao == null) {
          _pDGMemberDao = new PDGMemberDao_Impl(this);
        }
        return _pDGMemberDao;
      }
    }
  }

  // Returns the cached UdgGroupInfoDao, the last of the ten lazily created DAOs. The re-check
  // inside the lock keeps a second thread from replacing an object that another thread already
  // returned.
  @Override
  public UdgGroupInfoDao udgGroupInfoDao() {
    if (_udgGroupInfoDao != null) {
      return _udgGroupInfoDao;
    } else {
      synchronized(this) {
        if(_udgGroupInfoDao == null) {
          _udgGroupInfoDao = new UdgGroupInfoDao_Impl(this);
        }
        return _udgGroupInfoDao;
      }
    }
  }
}
