/*
 * Implements PDGMemberDao with Room over the pdg_member table. Inserts go through an adapter built
 * once. Deletes reuse one shared prepared statement that is acquired and released on each call.
 * The count runs a pooled one-shot query. Both writes run in their own transaction, and all three
 * methods block the calling thread.
 */
package com.evvodex.mcptt.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvodex.mcptt.database.entities.PDGMember;

public final class PDGMemberDao_Impl implements PDGMemberDao {
  private final RoomDatabase __db;
  
  private final EntityInsertionAdapter<PDGMember> __insertionAdapterOfPDGMember;
  
  /**
   * Compiled once and handed out by acquire. release hands it back so later deletes can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWithGroupNum;
  
  public PDGMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPDGMember = new EntityInsertionAdapter<PDGMember>(__db) {
      public String createQuery() {
        // INSERT OR ABORT makes a key conflict throw instead of replacing the row. nullif(?, 0)
        // lets an idx of 0 get a fresh id from SQLite.
        return "INSERT OR ABORT INTO `pdg_member` (`owner`,`idx`,`groupNum`,`uri`,`display_name`,`on_network_required`,`participant_type`,`ipg_ambient_observed`) VALUES (?,nullif(?, 0),?,?,?,?,?,?)";
      }
      
      public void bind(SupportSQLiteStatement stmt, PDGMember value) {
        if (value.getOwner() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwner());
        } 
        // Bind positions follow the column list order (owner, idx, groupNum, ...), so idx is
        // position 2 here.
        stmt.bindLong(2, value.getIdx());
        if (value.getGroupNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupNum());
        } 
        if (value.getUri() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUri());
        } 
        if (value.getDisplay_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisplay_name());
        } 
        if (value.getOn_network_required() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOn_network_required());
        } 
        if (value.getParticipant_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParticipant_type());
        } 
        if (value.getIpg_ambient_observed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIpg_ambient_observed());
        } 
      }
    };
    this.__preparedStmtOfDeleteWithGroupNum = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "DELETE FROM pdg_member where groupNum = ?";
      }
    };
  }
  
  /**
   * Returns the new row id. A constraint conflict throws out of the insert, and the unmarked
   * transaction is rolled back in finally.
   */
  public long insertMember(PDGMember pdgMember) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      long _result = this.__insertionAdapterOfPDGMember.insertAndReturnId(pdgMember);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  /**
   * The group number is bound before the transaction starts. The count of deleted rows from
   * executeUpdateDelete is discarded. A null groupNum binds NULL and matches no rows.
   */
  public void deleteWithGroupNum(String groupNum) {
    this.__db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteWithGroupNum.acquire();
    if (groupNum == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, groupNum);
    } 
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // In finally, so the shared statement is handed back even when the delete fails, after the
      // transaction has ended.
      this.__preparedStmtOfDeleteWithGroupNum.release(_stmt);
    } 
  }
  
  /**
   * COUNT(uri) counts only rows whose uri is not null. For example, three members in the group
   * with one null uri gives 2. The 0 fallback covers a cursor with no first row.
   */
  public int groupMemberCount(String groupNum) {
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(uri) FROM pdg_member where groupNum = ?", 1);
    if (groupNum == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, groupNum);
    } 
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      } 
      return _result;
    } finally {
      _cursor.close();
      // This pooled query is used once, so it is released as soon as the count is read.
      _statement.release();
    } 
  }
}
