/*
 * Keeps an in-memory index from a conversation's number to its room id, built from the current
 * owner's message-room rows in the app database, and looks up stored rooms by their member list.
 * The index starts empty and is filled only by loadDB and setRoomId, so loadDB must run before
 * getRoomId can return ids from storage. getMessageType maps room-type strings to integer codes;
 * those codes are stored with each entry and compared with the type argument of the member
 * lookups. The database and settings singletons are fetched on first use and then cached.
 */
package com.evvodex.mcptt.manager;

import android.text.TextUtils;

import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.util.ArrayList;
import java.util.List;

public class IpgP929_RoomIdManager {

    private static final String TAG = "IpgP929_RoomIdManager";

    /**
     * Created eagerly; every caller shares this one instance and its single mRoomIdData list.
     */
    private static final IpgP929_RoomIdManager instance = new IpgP929_RoomIdManager();

    private PTTDataBase mDatabase;
    private SettingValuesManager mSvm;

    /**
     * Entries are kept in insertion order. Each roomId appears at most once because setRoomId
     * skips duplicates, but one number may appear with several room ids.
     */
    private ArrayList<RoomIdData> mRoomIdData = new ArrayList<>();

    public static IpgP929_RoomIdManager getInstance(){
        return instance;
    }

    public void loadDB(){
        // Clearing first makes a reload replace the index rather than add to it; entries added
        // through setRoomId since the last load are dropped as well.
        mRoomIdData.clear();

        List<MessageRoom> allList = IpgP929Tools.nullToEmpty(getPTTDataBase().messageRoomDao().getAll(getSVM().getOwner()));
        for (MessageRoom v : allList) {
            // Rows whose room type maps to -1 are only logged and never reach the index.
            final int pttType = getMessageType(v.getRoomType());
            if(pttType != -1) {
                setRoomId(pttType, getNumber(v), v.getPttRoomId());
            }
            else{
                Log.i(TAG, "loadDB() type -1");
            }

        }
    }

    /**
     * Maps room-type strings to codes: "lbg" to 16, "udg" to 15, "private" to 1, "group" to 2; any
     * other string, including null, gives -1. Calling equals on the literals keeps a null type
     * from throwing.
     */
    private int getMessageType(String type){
        int returnValue = -1;

        if ("lbg".equals(type)){
            returnValue = 16;
        }
        else if ("udg".equals(type)){
            returnValue = 15;
        }
        else if ("private".equals(type)){
            returnValue = 1;
        }
        else if ("group".equals(type)){
            returnValue = 2;
        }

        return returnValue;
    }

    /**
     * Chooses the lookup key for a row: the tgId for "udg" and "lbg" rooms, the room number for
     * "private" and "group" rooms, and null for any other type.
     */
    private String getNumber(MessageRoom info){
        String number = null;
        String roomType = info.getRoomType();
        if ("udg".equals(roomType) || "lbg".equals(roomType)){
            number = info.getTgId();
        }
        else if ("private".equals(roomType)){
            number = info.getRoomNumber();
        }
        else if ("group".equals(roomType)){
            number = info.getRoomNumber();
        }

        return number;
    }

    /**
     * Adds an entry unless one with the same roomId already exists, in which case the first entry
     * is kept even if type or number differ. For example, adding (1, "100", "r1") and then (2,
     * "200", "r1") leaves only the first. A null roomId is rejected before the scan; a null number
     * is stored, but getRoomId never matches it.
     */
    public void setRoomId(int type, String number, String roomId){
        Log.i(TAG, "setRoomId : number = " + number + ", roomId = " + roomId);

        if (roomId == null){
            Log.e(TAG, "setRoomId : roomId is null");
            return;
        }

        final List<RoomIdData> data = IpgP929Tools.nullToEmpty(mRoomIdData);
        for (RoomIdData v : data){
            if (v == null){
                continue;
            }

            String roomName = v.roomId;
            if (roomId.equals(roomName)){
                Log.i(TAG, "==============================");
                Log.i(TAG, "check room id");
                Log.i(TAG, type + " // " + number + " // " + roomId);
                Log.i(TAG, "==============================");

                return;
            }
        }

        mRoomIdData.add(new RoomIdData(type, number, roomId));
    }

    /**
     * Linear scan that returns the room id of the first entry whose number equals the argument, so
     * when a number has several entries the earliest added wins. It returns null when nothing
     * matches or the index is empty.
     */
    public String getRoomId(String number){
        if (number == null){
            Log.e(TAG, "getRoomId : number is null");
            return null;
        }

        final List<RoomIdData> data = IpgP929Tools.nullToEmpty(mRoomIdData);
        for (RoomIdData v : data){
            if (v == null || v.number == null){
                continue;
            }

            if (number.equals(v.number)){
                return v.roomId;
            }
        }

        return null;
    }


    /**
     * Scans every room of the owner and returns the first whose type code equals type and whose
     * membersHash, converted by IpgP929_Utils.generateArrayListStringToString, equals members with
     * all spaces removed; "a, b" is therefore compared as "a,b". Any exception from the database
     * or the loop is printed and ends in null, the same result as no match.
     */
    public MessageRoom getMessageRoomByMembers(int type, String members){
        if(TextUtils.isEmpty(members)){
            Log.e(TAG, "getRoomIdByMembers : members is null");
            return null;
        }

        try {
            final List<MessageRoom> allList = IpgP929Tools.nullToEmpty(getPTTDataBase().messageRoomDao().getAll(getSVM().getOwner()));

            for (MessageRoom v : allList) {
                int messageType = getMessageType(v.getRoomType());
                if(messageType == type) {
                    String membersHash = v.getMembersHash();
                    if(membersHash != null) {
                        String memberList = IpgP929_Utils.generateArrayListStringToString(membersHash);
                        String compactMembers = members.replace(" ", "");
                        Log.i(TAG, "membersHash is " + memberList);
                        Log.i(TAG, "members is " + compactMembers);
                        if(compactMembers.equals(memberList)) {
                            return v;
                        }
                    }
                }
                else{
                    Log.i(TAG, "loadDB() type is not UDG");
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Two-stage lookup. It first loads the owner's rooms for the given number, and falls back to
     * the rooms found by members when that query is null or empty. If no row there matches, it
     * scans the members query a second time. Matching uses the same type check and space-stripped
     * comparison as the two-argument overload, and exceptions again end in null.
     */
    public MessageRoom getMessageRoomByMembers(int type, String number, String members){
        if(TextUtils.isEmpty(members)){
            Log.e(TAG, "getRoomIdByMembers : members is null");
            return null;
        }

        try {
            List<MessageRoom> allList = getPTTDataBase().messageRoomDao().getAll(getSVM().getOwner(), number);

            if (allList == null || allList.size() == 0){
                allList = getPTTDataBase().messageRoomDao().getRoomInfoWithMembers(getSVM().getOwner(), members);
            }

            allList = IpgP929Tools.nullToEmpty(allList);

            for (MessageRoom v : allList) {
                int messageType = getMessageType(v.getRoomType());
                if(messageType == type) {
                    String membersHash = v.getMembersHash();
                    if(membersHash != null) {
                        String memberList = IpgP929_Utils.generateArrayListStringToString(membersHash);
                        String compactMembers = members.replace(" ", "");
                        Log.i(TAG, "membersHash is " + memberList);
                        Log.i(TAG, "members is " + compactMembers);

                        if(compactMembers.equals(memberList)){
                            return v;
                        }
                    }
                }
                else{
                    Log.i(TAG, "loadDB() type is not UDG");
                }
            }

            // Runs only after the first loop found no match, whichever of the two queries that
            // loop scanned.
            List<MessageRoom> dataList = getPTTDataBase().messageRoomDao().getRoomInfoWithMembers(getSVM().getOwner(), members);
            dataList = IpgP929Tools.nullToEmpty(dataList);
            for (MessageRoom v : dataList) {
                int messageType = getMessageType(v.getRoomType());
                if(messageType == type) {
                    String membersHash = v.getMembersHash();
                    if(membersHash != null) {
                        String memberList = IpgP929_Utils.generateArrayListStringToString(membersHash);
                        String compactMembers = members.replace(" ", "");
                        Log.i(TAG, "membersHash is " + memberList);
                        Log.i(TAG, "members is " + compactMembers);

                        if(compactMembers.equals(memberList)){
                            return v;
                        }
                    }
                }
                else{
                    Log.i(TAG, "loadDB() type is not UDG");
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    public void printRoomIds(){
        Log.d(TAG, "##2233 printRoomIds()");
        final List<RoomIdData> data = IpgP929Tools.nullToEmpty(mRoomIdData);
        for (RoomIdData v : data){
            if (v != null){
                Log.d(TAG, "##2233 " + v.number + " // " + v.roomId + " // " + v.type);
            }
        }
    }

    /**
     * Taken from Application on the first call and reused on later calls.
     */
    private PTTDataBase getPTTDataBase(){
        if (mDatabase == null)
            mDatabase = Application.getInstance().getDataBase();
        return mDatabase;
    }

    private SettingValuesManager getSVM(){
        if (mSvm == null)
            mSvm = SettingValuesManager.getInstance();
        return mSvm;
    }

    /**
     * Holder for one index entry; setRoomId sets its fields only through this constructor.
     */
    class RoomIdData{
        public int type;
        public String number;
        public String roomId;

        public RoomIdData(int type, String number, String roomId){
            this.type = type;
            this.number = number;
            this.roomId = roomId;
        }
    }
}
