/*
 * Resolves display names for people, groups and multi-user (UDG) member lists from the local
 * database, and links message rooms to talk-group and room IDs. All methods share static state
 * that setContext fills by calling init, so setContext must run before any lookup, or database and
 * numberMaker are still null. Names come from contacts, optionally organisation (corp) entries,
 * and otherwise fall back to the short number from numberMaker. The two save methods also
 * overwrite the shared owner with svm.getOwner(), which later lookups then use.
 */
package com.evvodex.mcptt.application.share;

import android.content.Context;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.database.entities.GroupInfo;
import com.evvodex.mcptt.database.entities.UdgPttNum;
import com.evvodex.mcptt.model.AppRoomId;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AddrShare {

    private static final String TAG = "AddrShare";

    private static Context context;

    private static PTTDataBase database;
    private static SettingValuesManager svm;
    private static NumberMaker numberMaker;
    private static String owner;

    public static void setContext(Context context) {
        AddrShare.context = context;
        init();
    }

    /**
     * Reads the context stored by setContext, so calling it first leaves the database built from a
     * null context.
     */
    public static void init() {
        database = PTTDataBase.getInstance(context);
        svm = SettingValuesManager.getInstance();
        numberMaker = NumberMakerImpl.getInstance();
        owner = svm.getString("mOwner");
    }


    /**
     * Looks up the owner's contact first; only when no contact exists, and only if
     * TOGGLE_CORP_SHARE_CONTACT is on, is the corp table tried. A null or empty name at either
     * level falls back to the short number.
     */
    public static String getName(String pttNumber) {
        Contact contact = database.contactDao().findContactByPttNumber(owner, pttNumber);
        String name;

        if (contact != null) {
            name = contact.getName();
            if (name == null || name.equals(""))
                name = numberMaker.makeShortNumber(pttNumber);
        } else {
            // ORG
            if(svm.getBoolean("TOGGLE_CORP_SHARE_CONTACT", false)) {
                Corp corp = database.corpDao().findCorpByPttNumber(owner, pttNumber);
                if(corp != null){
                    name = corp.getName();

                    if (name == null || name.equals("")) {
                        name = numberMaker.makeShortNumber(pttNumber);
                    }
                }//if(corp != null)
                else{
                    name = numberMaker.makeShortNumber(pttNumber);
                }
            }
            else {
                name = numberMaker.makeShortNumber(pttNumber);
            }
        }

        return name;
    }

    /**
     * Returns the stored group name, or the short group number when the group is unknown or its
     * name is empty.
     */
    public static String getGroupName(String groupNum) {
        GroupInfo groupInfo = database.groupInfoDao().findGroupInfoByGroupNum(owner, groupNum);

        if(groupInfo != null) {
            if (groupInfo.getGroupName().isEmpty() == true)
                return numberMaker.makeShortGroupNumber(groupNum);
            else
                return groupInfo.getGroupName();
        }
        else {
            String shortGroupNum = numberMaker.makeShortGroupNumber(groupNum);
            return shortGroupNum;
        }
    }

    /**
     * Same lookup and fallback as getGroupName.
     */
    public static String getGroupNameNum(String groupNum) {
        GroupInfo groupInfo = database.groupInfoDao().findGroupInfoByGroupNum(owner, groupNum);

        if(groupInfo != null) {
            if (groupInfo.getGroupName().isEmpty() == true)
                return numberMaker.makeShortGroupNumber(groupNum);
            else
                return groupInfo.getGroupName();
        }
        else {
            String shortGroupNum = numberMaker.makeShortGroupNumber(groupNum);
            return shortGroupNum;
        }
    }

    /**
     * Joins short numbers with "##", and a leading "##" is added once a second number appears.
     * Example: ["A","B","C"] becomes "##a##b##c", where a, b and c are the short forms, while
     * ["A"] stays "a" and an empty list gives "".
     */
    public static String getUdgToString(ArrayList<String> arrayList) {
        String udgname = "";
        int index = 0;

        for (String number : arrayList) {

            if(++index == 1){
                udgname = numberMaker.makeShortNumber(number);
            }
            else if(index == 2)
            {
                String tmpNum = numberMaker.makeShortNumber(number);
                udgname =  "##" + udgname + "##" + tmpNum;
            }
            else{
                String tmpNum = numberMaker.makeShortNumber(number);
                udgname =  udgname +  "##" + tmpNum;
            }

        }

        return udgname;
    }


    /**
     * Finds the UDG whose members exactly match the given member string and returns its contact
     * name, else joins the short numbers with "##" without the leading "##" that getUdgToString
     * adds.
     */
    public static String getUdgToName(String menber) {

        String udgname = "";

        long idxOfUdg = -1;
        ArrayList<String> list = IpgP929_Utils.generateArrayListStringToArrayList(menber);

        // Sorting puts the members in the string order that the row walk below compares against.
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return ((String)o1).compareTo((String)o2);
            }
        });

        String[] stringArray = new String[list.size()];
        list.toArray(stringArray);

        List<UdgPttNum> udgGroupInfos = database.udgGroupInfoDao().findAllUdgMembers(owner, stringArray);

        // 정렬된 멤버 목록과 연속으로 모두 일치하는 UDG를 찾는다
        int candCount = 0;
        int matchCount = 0;
        // Row i is compared with sorted member i; matchCount counts consecutive hits and resets to
        // 0 on a miss. Example: members [100,200] and rows 100,200 give matchCount 1 then 2, which
        // equals the member count, so the second row's idxOfUdg is used.
        for(UdgPttNum udgGroupInfo : udgGroupInfos)
        {
            String strFirstNum = list.get(candCount);
            if(strFirstNum.equals(udgGroupInfo.getPttNumber()))
            {
                matchCount++;
            }
            else
            {
                matchCount=0;
            }

            if(matchCount == stringArray.length)
            {
                idxOfUdg = udgGroupInfo.getIdxOfUdg();
                break;
            }

            candCount++;
        }

        // idxOfUdg stays -1 unless a full run of matches was found.
        if(idxOfUdg >= 0)
        {
            Contact contact = database.contactDao().findContactById(svm.getOwner(), idxOfUdg);
            udgname = contact.getName();

        }
        else
        {
            for (String number : list) {
                String tmpNum = numberMaker.makeShortNumber(number);
                udgname = udgname.isEmpty() ? tmpNum : udgname + "##" + tmpNum;

            }
        }

        return udgname;
    }


    /**
     * roomId와 TgId를 매칭 시켜 놓는다
     */
    public static boolean saveRoomAndTgIdToMessageRoom(AppRoomId appRoomId) {
        // Refreshing the shared owner here also changes the owner used by later name lookups.
        owner = svm.getOwner();

        // userId에서 본인 유저 ID를 삭제한 userlist를 Udg number로 사용해야 함
        appRoomId.userList.remove(owner);

        String udgNumber = "";

        // The room number key is the list's text form after the owner is removed, and both updates
        // below must use this exact same text.
        udgNumber = udgNumber + appRoomId.userList;
        Log.d(TAG, ": saveRoomAndTgIdToMessageRoom: udgList: " + udgNumber);
        Log.d(TAG, ": saveRoomAndTgIdToMessageRoom: appRoomId.tgId: " + appRoomId.tgId);

        database.messageRoomDao().updateTgIdForRoomNumber(owner, udgNumber, appRoomId.tgId);

        long roomIdx = database.messageRoomDao().findRoomIdxByRoomNumber(owner, udgNumber);
        // A room index of 1 or more is treated as an existing room; only then is its roomId stored
        // and true returned.
        if(roomIdx >= 1) {
            database.messageRoomDao().updateRoomIdForIdx(roomIdx, appRoomId.roomId);
            Log.d(TAG, ": saveRoomAndTgIdToMessageRoom: true ");
            return true;
        } else {
            Log.d(TAG, ": saveRoomAndTgIdToMessageRoom: false ");
            return false;
        }

    }


    /** roomNumber와 TgId를 매칭 시켜 놓는다
     */
    public static boolean saveRoomNumberForTgid(AppRoomId appRoomId) {
        owner = svm.getOwner();

        // userId에서 본인 유저 ID를 삭제한 userlist를 Udg number로 사용해야 함
        appRoomId.userList.remove(owner);

        String udgNumber = "";
        udgNumber = udgNumber + appRoomId.userList;
        Log.d(TAG, ": saveRoomNumberForTgid: udgList: " + udgNumber);
        Log.d(TAG, ": saveRoomNumberForTgid: appRoomId.tgId: " + appRoomId.tgId);
        Log.d(TAG, ": saveRoomNumberForTgid: appRoomId.roomId: " + appRoomId.roomId);

        // The member count after the owner is removed is stored as text with the room number.
        String size = "" + appRoomId.userList.size();

        // TgId에 해당하는 Room의 roomNumber를 업데이트 한다.
        database.messageRoomDao().updateRoomNumberForTgId(owner, size, udgNumber, appRoomId.tgId);

        database.messageRoomDao().findRoomIdxByRoomNumber(owner, udgNumber);
        // Keeps the talk-group and room IDs in CallShare for the current UDG call; the method
        // returns false in every case.
        CallShare.setUdgTgId(appRoomId.tgId);
        CallShare.setUdgRoomId(appRoomId.roomId);
        Log.d(TAG, ": saveRoomNumberForTgid: No Record Found! ");
        return false;
    }
}
