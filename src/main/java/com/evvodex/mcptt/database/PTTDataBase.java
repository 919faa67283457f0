/*
 * Room database stored as ptt_db at schema version 5, with thirteen entity tables and DAO
 * accessors for ten of them, which Room implements. A single shared instance lives in a static
 * field: getInstance builds it lazily with double-checked locking, getmttDatabase reads it without
 * building, setPttDatabase drops it so the next getInstance builds anew, and clear empties its
 * tables. The builder adds the 2-to-3 migration and an open callback that only logs.
 */
package com.evvodex.mcptt.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.database.dao.AmbientDao;
import com.evvodex.mcptt.database.dao.CallInfoHistoryDao;
import com.evvodex.mcptt.database.dao.ChatMessageDao;
import com.evvodex.mcptt.database.dao.ContactDao;
import com.evvodex.mcptt.database.dao.CorpDao;
import com.evvodex.mcptt.database.dao.GroupInfoDao;
import com.evvodex.mcptt.database.dao.GroupInfoFromProfilesDao;
import com.evvodex.mcptt.database.dao.MessageRoomDao;
import com.evvodex.mcptt.database.dao.PDGMemberDao;
import com.evvodex.mcptt.database.dao.UdgGroupInfoDao;
import com.evvodex.mcptt.database.entities.Ambient;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.database.entities.GroupInfo;
import com.evvodex.mcptt.database.entities.GroupInfoFromProfile;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.database.entities.PDGMember;
import com.evvodex.mcptt.database.entities.RecordAudio;
import com.evvodex.mcptt.database.entities.RecordVideo;
import com.evvodex.mcptt.database.entities.UdgGroupInfo;
import com.evvodex.mcptt.database.entities.UdgPttNum;

@Database(entities = {GroupInfo.class, ChatMessage.class, MessageRoom.class, RecordAudio.class, RecordVideo.class, Contact.class, Corp.class, GroupInfoFromProfile.class, CallInfoHistory.class, UdgGroupInfo.class, UdgPttNum.class, Ambient.class, PDGMember.class}, version = 5)

public abstract class PTTDataBase extends RoomDatabase {
    private static final String TAG = "PTTDataBase";
    // Null until the first getInstance call, and again after setPttDatabase.
    private static PTTDataBase mPttDatabase;
    private static final String DB_NAME="ptt_db";
    public abstract CallInfoHistoryDao callInfoHistoryDao();
    public abstract MessageRoomDao messageRoomDao();
    public abstract ChatMessageDao chatMessageDao();
    public abstract GroupInfoDao groupInfoDao();
    public abstract GroupInfoFromProfilesDao groupInfoFromProfilesDao();
    public abstract ContactDao contactDao();
    public abstract PDGMemberDao pdgMemberDao();
    public abstract CorpDao corpDao();
    public abstract UdgGroupInfoDao udgGroupInfoDao();
    public abstract AmbientDao ambientDao();

    // onOpen only logs; onCreate is empty, so a fresh database starts with Room's tables and no
    // seeded rows.
    static RoomDatabase.Callback roomCallback = new RoomDatabase.Callback() {
        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            Log.e(TAG, "db onOpen isOpen? : "+db.isOpen());
            Log.e(TAG, "PttDatabsee onOpen isOpen? : "+mPttDatabase.isOpen());
        }
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
        }
    };
    // Adds lastReadMessageIdx to message_room when an installed version-2 database upgrades; it is
    // the only Migration passed to the builder.
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE message_room ADD COLUMN lastReadMessageIdx long");
            Log.e(TAG, ": migrate"+" : ALTER TABLE message_room ADD COLUMN lastReadMessageIdx long!!!");
        }
    };

    // Returns the current instance or null, never building one.
    public static PTTDataBase getmttDatabase(){
        return mPttDatabase;
    }
    // Only clears the shared reference; the old instance is not closed here, and the next
    // getInstance call builds a new one.
    public static void setPttDatabase(){
        mPttDatabase=null;
    }

    // The outer null check skips the lock once the instance exists; the inner check stops a second
    // build when two threads pass the outer check together. The application context is used so the
    // database holds no reference to the caller's Activity or Service.
    public static PTTDataBase getInstance(Context context) {
        if(mPttDatabase==null) {
            synchronized (PTTDataBase.class) {
                if (mPttDatabase == null) {
                    // allowMainThreadQueries lets DAO calls run on the UI thread instead of Room
                    // throwing for main-thread access.
                    mPttDatabase = Room.databaseBuilder(context.getApplicationContext(),PTTDataBase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .addMigrations(MIGRATION_2_3)
                            .addCallback(roomCallback)
                            .build();
                    Log.e(TAG, "PttDatabsee onOpen ## ALLOW ## MainThread Query # ");
                }else{
                    Log.e(TAG, "PttDatabsee onOpen isOpen? :#1 mPttDatabase != null)");

                }
            }
        }else{
            Log.e(TAG, "PttDatabsee onOpen isOpen? :#2 mPttDatabase != null)");
        }
        Log.e(TAG, "PttDatabsee onOpen isOpen? :## 3 ## return");
        return mPttDatabase;
    }

    /**
     * 테이블의 모든 데이터를 삭제하는 메서드
     */
    public static void clear(){
        Log.d(TAG, "DB ALL TABLE CLEAR");
        // Does nothing when no instance exists; otherwise Room deletes every row of each entity
        // table and keeps the schema.
        if(mPttDatabase != null) {
            mPttDatabase.clearAllTables();
        }
    }
}
