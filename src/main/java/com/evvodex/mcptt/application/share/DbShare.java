/*
 * Static helpers that turn PTT numbers, group numbers and user-defined group (UDG) member lists
 * into display names, keep message rooms in step with server room and tg ids, and store incoming
 * chat messages. setContext must run first, because it calls init, which fills the shared static
 * database, settings, number maker and owner fields. Most methods read those fields, but
 * findMessageRoom takes its database from Application instead. Name lookups fall back to the
 * number maker's short forms when no stored name exists. An incoming message goes through
 * saveNotReceiveChatMessage, which finds or creates its room, inserts the message and then records
 * it as the room's last message.
 */
package com.evvodex.mcptt.application.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatListItemVO;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.dao.MessageRoomDao;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.database.entities.GroupInfo;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.database.entities.UdgPttNum;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.model.AppRoomId;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class DbShare {
    private static final String TAG = "DbShare";
    private static PTTDataBase database;
    /**
     * Owner number, read from the "mOwner" setting in init. The room and message save methods
     * overwrite it with svm.getOwner(), and later calls in any method see that value.
     */
    private static String owner;
    private static SettingValuesManager svm;
    private static NumberMaker numberMaker;
    private static Context context;

    /**
     * Stores the context and rebuilds every shared field at once, so calling it again also
     * re-reads the owner.
     */
    public static void setContext(Context context) {
        DbShare.context = context;
        init();
    }

    public static void init() {
        database = PTTDataBase.getInstance(context);
        svm = SettingValuesManager.getInstance();
        numberMaker = NumberMakerImpl.getInstance();
        owner = svm.getString("mOwner");
    }

    /**
     * Prefers a contact's name. Only when the TOGGLE_CORP_SHARE_CONTACT setting is on does it try
     * a corp entry's name. Otherwise it uses the short form of the number, and a found record with
     * a null or empty name also falls back to that short form.
     */
    public static String getName(String pttNumber) {
        String number = null;
        Contact c = database.contactDao().findContactByPttNumber(owner, pttNumber);
        if (c != null) {
            number = c.getName();
            if (number == null || number.isEmpty()) {
                number = numberMaker.makeShortNumber(pttNumber);
            }
        } else if (svm.getBoolean("TOGGLE_CORP_SHARE_CONTACT", false)) {
            Corp corp = database.corpDao().findCorpByPttNumber(owner, pttNumber);
            if (corp != null) {
                number = corp.getName();
                if (number == null || number.isEmpty()) {
                    number = numberMaker.makeShortNumber(pttNumber);
                }
            } else {
                number = numberMaker.makeShortNumber(pttNumber);
            }
        } else {
            number = numberMaker.makeShortNumber(pttNumber);
        }
        return number;
    }

    /**
     * When the database exists but has no group DAO, the short group number is returned without a
     * lookup. A missing group or an empty group name also falls back to the short group number.
     */
    public static String getGroupName(String groupNum) {
        String result = "";
        if (database != null && database.groupInfoDao() == null) {
            result = numberMaker.makeShortGroupNumber(groupNum);
        } else {
            GroupInfo groupInfo = database.groupInfoDao().findGroupInfoByGroupNum(owner, groupNum);
            if (groupInfo != null) {
                if (groupInfo.getGroupName() != null && !groupInfo.getGroupName().isEmpty()) {
                    result = groupInfo.getGroupName();
                } else {
                    result = numberMaker.makeShortGroupNumber(groupNum);
                }
            } else {
                result = numberMaker.makeShortGroupNumber(groupNum);
            }
        }
        return result;
    }

    /**
     * Same lookup as getGroupName without the DAO check or the null-name check, so it needs a
     * group DAO, and any group record found must have a non-null name.
     */
    public static String getGroupNameNum(String groupNum) {
        String result = "";
        GroupInfo groupInfo = database.groupInfoDao().findGroupInfoByGroupNum(owner, groupNum);
        if (groupInfo != null) {
            if (!groupInfo.getGroupName().isEmpty()) {
                result = groupInfo.getGroupName();
            } else {
                result = numberMaker.makeShortGroupNumber(groupNum);
            }
        } else {
            result = numberMaker.makeShortGroupNumber(groupNum);
        }
        return result;
    }

    /**
     * Names the UDG described by the info text, leaving out the number of the current "mOwner"
     * setting.
     */
    public static String getNameUDG(String text) {
        return getNameUDG(text, SettingValuesManager.getInstance().getString("mOwner"));
    }

    public static String getNameUDG(String text, String existingPttNum) {

        if (text == null) return "";
        ArrayList<String> udgMembersList = IpgP929_Utils.getUDGMembersByInfoText(text);

        return getNameUDG(udgMembersList, existingPttNum);
    }

    public static String getNameUDG(ArrayList<String> udgMembersList) {
        return getNameUDG(udgMembersList, SettingValuesManager.getInstance().getString("mOwner"));
    }

    /**
     * remove changes the caller's list in place. The list's toString form, for example "[100,
     * 200]", is what getUdgToName receives.
     */
    public static String getNameUDG(ArrayList<String> udgMembersList, String existingPttNum) {

        String results = "";
        if (udgMembersList == null || udgMembersList.isEmpty()) return "";
        if (existingPttNum != null) udgMembersList.remove(existingPttNum);

        results = getUdgToName(udgMembersList.toString());

        return results;
    }

    /**
     * Joins the short forms with "##" and, once there are two or more numbers, also puts "##" in
     * front. Example: numbers shortening to A, B, C give "##A##B##C", while a single number gives
     * just "A" and an empty list gives "".
     */
    public static String getUdgToString(ArrayList<String> list) {

        int idx = 0;
        String numList = "";

        for (String num : list) {
            idx++;
            if (idx == 1) {
                numList = numberMaker.makeShortNumber(num);
            } else if (idx == 2) {
                numList = "##" + numList + "##" + numberMaker.makeShortNumber(num);
            } else {
                numList += "##" + numberMaker.makeShortNumber(num);
            }
        }

        return numList;
    }

    /**
     * Finds the contact that stands for a whole UDG. The member numbers are sorted, the stored
     * member rows for them are fetched, and each row is compared with the sorted list at the same
     * position, using a position that restarts whenever a new UDG index begins.
     */
    public static String getUdgToName(String jsonText) { // UDG 1 MSG IDX 구하기
        Log.d(TAG, ": getUdgToName: " + jsonText);
        String foundName = "";

        if (TextUtils.isEmpty(jsonText)) return "";

        try {
            ArrayList<String> udgNumberList = IpgP929_Utils.generateArrayListStringToArrayList(jsonText);
            // Sorting lets stored rows line up with the list by position, so a UDG matches only
            // when its rows arrive in the same ascending order.
            Collections.sort(udgNumberList, new Comparator<Object>() {
                @Override
                public int compare(Object o, Object t1) {
                    return ((String) o).compareTo((String) t1);
                }
            });

            String[] strArray = new String[udgNumberList.size()];
            udgNumberList.toArray(strArray);

            List<UdgPttNum> udgPttNumList = database.udgGroupInfoDao().findAllUdgMembers(owner, strArray);
            // A UDG counts as found only after this many equal comparisons in a row inside one
            // UDG.
            int findCount = udgNumberList.size();

            Log.d(TAG, ": udgNumberList: " + udgNumberList);
            Log.d(TAG, ": udgPttNumList: " + udgPttNumList);
            Log.d(TAG, ": udgNumberList count: " + udgNumberList.size());
            Log.d(TAG, ": udgPttNumList count: " + udgPttNumList.size());

            for (String orgUdgNum : udgNumberList) {
                Log.d(TAG, ": udgNumberList: " + orgUdgNum);
            }
            for (UdgPttNum udgPttNum : udgPttNumList) {
                Log.d(TAG, ": udgPttNum: " + udgPttNum.getPttNumber());
            }

            // prevIdx holds the previous row's UDG index, udgListIndex is the position in the
            // sorted list, and udgListMembersCount is the current run of matches.
            long prevIdx = -1;

            int udgListMembersCount = 0;
            int udgListIndex = 0;
            long udgIndexUdgIndx = -1;
            for (UdgPttNum udgPttNum : udgPttNumList) {

                // a new UDG starts: restart the comparison
                if (prevIdx == -1 || prevIdx != udgPttNum.getIdxOfUdg()) {
                    udgListMembersCount = 0;
                    udgListIndex = 0;
                }

                Log.d(TAG, ": index: " + udgListIndex);

                // If one UDG yields more rows than the list has entries, get throws
                // IndexOutOfBoundsException, and the catch below returns an empty name.
                String s1 = udgNumberList.get(udgListIndex);
                String s2 = udgPttNum.getPttNumber();
                if (s1.equals(s2)) {
                    udgListMembersCount++;
                } else {
                    // A mismatch resets the run but not the position, so the remaining rows of
                    // that UDG can no longer reach findCount.
                    udgListMembersCount = 0;
                }

                Log.d(TAG, ": s1: " + s1 + ", s2: " + s2 + ": found: " + udgListMembersCount);

                // Example: list [100, 200] and UDG 5 rows 100 then 200 give counts 1 and then 2,
                // which equals findCount, so the UDG index becomes 5.
                if (udgListMembersCount == findCount) {
                    udgIndexUdgIndx = udgPttNum.getIdxOfUdg();
                    break;
                }


                udgListIndex++;
                prevIdx = udgPttNum.getIdxOfUdg();
            }
            Log.d(TAG, ": out: ");


            // The matched UDG index is used as a contact id, and that contact's name becomes the
            // result.
            if (udgIndexUdgIndx >= 0) {
                Contact contact = database.contactDao().findContactById(svm.getOwner(), udgIndexUdgIndx);
                if (contact != null) {
                    foundName = contact.getName();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return foundName;
    }

    /**
     * Returns a comma-separated list of contact ids for the members, leaving out the owner, in
     * ascending number order. An unknown number is first inserted as a contact named by getName,
     * so every member gets an id. Example: members owner, 300 and 100, with 100 stored as id 7 and
     * 300 new, give "7," followed by the new id.
     */
    public static String getUdgMemberIndex(String jsonText) {
        StringBuilder udgIndexSBuilder = new StringBuilder();
        Contact c;
        ArrayList<String> udgMembersList = IpgP929_Utils.generateArrayListStringToArrayList(jsonText);

        // 멤버 제거
        udgMembersList.remove(DbShare.owner); // 나 제거

        Collections.sort(udgMembersList, new Comparator<Object>() {
            @Override
            public int compare(Object o, Object t1) {
                return ((String) o).compareTo((String) t1);
            }
        });


        // 멤버가 등록이 되어 있는지 확인
        // 있으면 저장 index 값
        // 없으면 등록후 index 값 저장
        for (int i = 0; i < udgMembersList.size(); i++) {

            String udgMember = udgMembersList.get(i);
            c = database.contactDao().findContactByPttNumber(svm.getOwner(), udgMember);
            long idx;
            if (c != null) {// 등록된 번호이면.
                // A comma goes only between entries, so one member gives a bare id and no members
                // give "".
                if (udgIndexSBuilder.length() != 0) udgIndexSBuilder.append(",");
                idx = c.getIdx();
                udgIndexSBuilder.append(idx);

            } else { // 비 등록 번호이면.
                String hash = DbShare.getName(udgMember);
                c = new Contact(owner, hash, udgMember, null, null
                        , null, null, null, null, false
                        , false, null, false, null, null, null);
                idx = database.contactDao().insertContact(c);

                if (udgIndexSBuilder.length() != 0) udgIndexSBuilder.append(",");
                udgIndexSBuilder.append(idx);

            }


        }
        android.util.Log.d(TAG, ": setUdgMemberIndexes:" + udgIndexSBuilder.toString());
        return udgIndexSBuilder.toString();
    }

    /**
     * Refreshes owner and removes it from userList in place. The list's toString form, for example
     * "[100, 200]", is the room-number key: the room's tg id is updated first, then the room index
     * is looked up. When an index of 1 or more is found, the server room id is set and true is
     * returned, otherwise false.
     */
    public static boolean saveRoomAndTgIdToMessageRoom(AppRoomId appRoomId) {

        owner = svm.getOwner();

        // 그룹멤버 string 만들기
        appRoomId.userList.remove(owner);


        // 멤버 저장 string 만들기
        String udgMembers = "" + appRoomId.userList;
        Log.d(TAG, ": saveRoomAndTgIdToMessageRoom: udgList: " + udgMembers);
        Log.d(TAG, ": saveRoomAndTgIdToMessageRoom: appRoomId.tgId: " + appRoomId.tgId);

        database.messageRoomDao().updateTgIdForRoomNumber(owner, udgMembers, appRoomId.tgId);
        long roomIdx = database.messageRoomDao().findRoomIdxByRoomNumber(owner, udgMembers);


        if (roomIdx >= 1) {
            // 있으면 messageRoomIdx - roomId 설정
            database.messageRoomDao().updateRoomIdForIdx(roomIdx, appRoomId.roomId);
            Log.d(TAG, ": saveRoomAndTgIdToMessageRoom: true ");
            return true;
        } else {
            Log.d(TAG, ": saveRoomAndTgIdToMessageRoom: false ");
        }

        return false;
    }

    /**
     * Refreshes owner, removes it from userList, sorts the remaining numbers through the utility
     * and converts the list text into the stored room-number form. It then rewrites the room
     * number and member count of the room with this tg id. Whatever the lookup returns, the tg id
     * and room id go to CallShare and false is returned.
     */
    public static boolean saveRoomNumberForTgid(AppRoomId appRoomId) {

        owner = svm.getOwner();

        // 그룹멤버 string 만들기
        appRoomId.userList.remove(owner);

        // Sorting is skipped when only the owner was in the list.
        if (appRoomId.userList.size() > 0) {
            IpgP929_Utils.sortArrayList(appRoomId.userList, owner);
        }

        // 멤버 저장 string 만들기
        String udgMembers = IpgP929_Utils.generateArrayListStringToString(appRoomId.userList.toString());
        Log.d(TAG, ": saveRoomNumberForTgid: udgList: " + udgMembers);
        Log.d(TAG, ": saveRoomNumberForTgid: appRoomId.tgId: " + appRoomId.tgId);
        Log.d(TAG, ": saveRoomNumberForTgid: appRoomId.roomId: " + appRoomId.roomId);

        String memberCount = "" + appRoomId.userList.size();
        database.messageRoomDao().updateRoomNumberForTgId(owner, memberCount, udgMembers, appRoomId.tgId);
        database.messageRoomDao().findRoomIdxByRoomNumber(owner, udgMembers);
        {
            CallShare.setUdgTgId(appRoomId.tgId);
            CallShare.setUdgRoomId(appRoomId.roomId);
            Log.d(TAG, ": saveRoomNumberForTgid: No Record Found! ");
            return false;
        }
    }

    /**
     * Decodes the contact's image from a path relative to the app's files directory and sets it on
     * the view. It returns false and leaves the view unchanged when there is no contact or no
     * image path. BitmapFactory.decodeFile gives null for a missing or undecodable file, and that
     * null is still set, with true returned.
     */
    public static boolean getImage(String pttNumber, ImageView imageView) {
        Contact c = database.contactDao().findContactByPttNumber(owner, pttNumber);
        if (c != null && c.getImgPath() != null && !c.getImgPath().isEmpty()) {
            String imgPath = c.getImgPath();
            String dir = context.getFilesDir().toString();
            String filePath = dir + "/" + imgPath;

            File file = new File(filePath);
            Bitmap bitmapImg = BitmapFactory.decodeFile(file.toString());

            imageView.setImageBitmap(bitmapImg);
            return true;
        } else {
            return false;
        }
    }

    // 일반 메시지 수신 처리
    public static boolean saveNotReceiveChatMessage(ChatListItemVO info) {
        // Stores one incoming message. It resolves the room type, creates or updates the room,
        // works out the file name and type for attachments, inserts the message and then links it
        // as the room's last message.
        Log.d(TAG, "saveChatMessage(" + info.getMsgId() + ")");
        String sender, receiver, content, imgPath, pttRoomId, stampFullPathName, mediaExt, msgId, thumbPath, tgId;
        String roomNum = "";
        String roomType = "";
        Date crteDate;
        String roomName = "";
        int msgType = 1;
        MessageRoom mr = null;
        long msgIdx = -1;
        long roomIdx = -1;

        owner = svm.getOwner();
        pttRoomId = info.getRoomId();
        msgId = info.getMsgId();
        sender = info.getSender();
        receiver = info.getReceiver();
        content = info.getContent();
        imgPath = info.getDownloadFileUrl();
        crteDate = info.getCrteDate();
        tgId = info.getTgId();
        info.getRoomType();
        // The stored room number is the sender with a "tel:" prefix.
        roomNum = "tel:" + info.getSender();

        // An existing room keeps its type and, unless the type is private, its own tg id replaces
        // the message's tg id. When no room exists the type is private.
        MessageRoom old_mr = database.messageRoomDao().findMessageRoomByRoomNumberAndPttRoomId(svm.getOwner(), pttRoomId);
        if (old_mr != null) {
            roomType = old_mr.getRoomType(); // 기존 룸 타입 값
            if (!"private".equals(roomType)) {
                tgId = old_mr.getTgId();     // 기존 tgid 값
            }
        } else { // 기존 룸이 없다.
            roomType = "private";
        }


        // The room name is the sender for udg and lbg rooms, the tg id for group rooms, and empty
        // for private rooms.
        if (roomType.equals("udg") || roomType.equals("lbg")) {
            roomName = sender;
        } else if (roomType.equals("group")) {
            roomName = tgId;
        }

        // 종류별 Room 설정
        mr = database.messageRoomDao().findMessageRoomByRoomNumberAndPttRoomId(owner, pttRoomId);
        // A missing room is inserted with the sender as room number. An existing room only has its
        // last message data updated, keyed by pttRoomId.
        if (mr == null) { // 기존 룸이 없다면
            // Room 저장
            MessageRoom messageRoom = new MessageRoom();
            messageRoom.setOwner(owner);
            messageRoom.setLastChgDate(crteDate);
            messageRoom.setRoomName(roomName);
            messageRoom.setRoomType(roomType);
            messageRoom.setPttRoomId(pttRoomId);
            messageRoom.setLastMsg(content);
            messageRoom.setTgId(tgId);

            messageRoom.setRoomNumber(sender);

            roomIdx = database.messageRoomDao().insertMessageRoom(messageRoom);

        } else {
            roomIdx = mr.getIdx();
            // Room 업데이트
            database.messageRoomDao().updateMessageData(pttRoomId, content, msgId, crteDate);
        }

        // 메시지 저장
        // 파일 메시지 처리
        ChatMessage chatMessage = new ChatMessage();
        if (!TextUtils.isEmpty(imgPath)) {
            mediaExt = info.getOrgFileName();
            // 저장 파일명에 시간값 추가
            StringBuffer sb = new StringBuffer(new File(mediaExt).getName());
            // Inserts "_" and the current milliseconds before the last dot of the bare file name,
            // or at the end when there is no dot. Example: "dir/photo.jpg" becomes
            // "photo_<millis>.jpg".
            sb.insert(sb.lastIndexOf(".") < 0 ? sb.length() : sb.lastIndexOf("."), "_" + System.currentTimeMillis());
            String stampedName = sb.toString();

            stampFullPathName = AppShare.getFileDownloadDir() + "/" + stampedName;


            // Extensions are checked in the order image (2), audio (3), video (4), and anything
            // else is 5. The first suffix match wins, and matching is case-sensitive.
            int mediaType = -1;
            for (String ext : AppShare.FILE_EXT[AppShare.INDEX_FILE_EXT_IMAGE]) {
                if (mediaExt.endsWith("." + ext)) {
                    mediaType = 2;
                    break;
                }
            }

            if (mediaType == -1) {
                for (String ext : AppShare.FILE_EXT[AppShare.INDEX_FILE_EXT_AUDIO]) {
                    if (mediaExt.endsWith("." + ext)) {
                        mediaType = 3;
                        break;
                    }
                }
            }

            if (mediaType == -1) {
                for (String ext : AppShare.FILE_EXT[AppShare.INDEX_FILE_EXT_VIDEO]) {
                    if (mediaExt.endsWith("." + ext)) {
                        mediaType = 4;
                        break;
                    }
                }
            }
            if (mediaType == -1) {
                mediaType = 5;
            }

            msgType = mediaType;

            thumbPath = stampFullPathName;

            // For file messages the stored content is the download URL instead of the message
            // text.
            content = info.getDownloadFileUrl();
        } else {
            msgType = 1;
            mediaExt = "";
            stampFullPathName = "";
            thumbPath = "";
        }

        String unreadCount = "" + 0;
        chatMessage.setColumns(
                svm.getOwner(),
                tgId,
                msgType,
                content,
                stampFullPathName,  //파일 경로
                crteDate,
                receiver,
                sender,//
                false,  // 로컬에 삭제 되었는지 여부
                roomType,

                roomIdx,   // message room PK

                roomNum,
                mediaExt,
                unreadCount,
                thumbPath,
                msgId,
                pttRoomId
        );

        // 메시지 저장
        msgIdx = database.chatMessageDao().insertChatMessage(chatMessage);
        // The room is read again after the insert, so new and existing rooms alike get this
        // message's index as their last message.
        mr = database.messageRoomDao().findMessageRoomByRoomNumberAndPttRoomId(owner, pttRoomId);
        mr.setLastMessageIdx(msgIdx);
        database.messageRoomDao().updateMessageRoom(mr);

        return true;
    }


    /**
     * Inserts 9999 contacts for the owner, for i from 0 to 9998. Each name is the value padded
     * with zeros to four digits, and each number is the value right-aligned with spaces in ten
     * characters. Example: i = 42 gives name "0042" and number "        42".
     */
    public static void TestContactDataCreate() {
        Log.d(TAG, ": TestContactDataCreate");
        Contact c;
        String name;
        String num;
        for (int i = 0; i < 9999; i++) {
            name = String.format("%04d", i);
            num = String.format("%10d", i);

            c = new Contact(owner, name, num, null, null
                    , null, null, null, null, false
                    , false, null, false, null, null, null);
            database.contactDao().insertContact(c);
        }
    }


    public static void downloadFile(String msgId, String downloadUrl, String filePath) {
        Log.d(TAG, "##2233 downloadFile()");
        Log.d(TAG, "##2233 downloadFileUr " + downloadUrl);
        Log.d(TAG, "##2233 filePath " + filePath);
        // Runs only when both the URL and the path are non-empty.
        if (!(TextUtils.isEmpty(downloadUrl)) & !(TextUtils.isEmpty(filePath))) {
            // The file name is the part after the last "/", or the whole path when there is no
            // "/".
            String uniqueFileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            Log.d(TAG, "##2233 uniqueFileName " + uniqueFileName);

            // Builds the request JSON by string concatenation, with FileSize fixed at "100".
            String json = "{\n" +
                    "    \"MsgId\": \"" + msgId + "\",\n" +
                    "    \"FileName\": \"" + uniqueFileName + "\",\n" +
                    "    \"DownloadUrl\": \"" + downloadUrl + "\",\n" +
                    "    \"FileSize\": \"100\"\n" +
                    "}";
            IpgP929 core = IpgP929_CallManager.getInstance().getCore();
            // Nothing is downloaded when the call manager has no core.
            if (core != null) core.downloadFile(json, uniqueFileName, downloadUrl);
        }

    }

    /**
     * @param owner
     * @param roomType
     * @param roomNumber // tgId 또는 phoneNumber
     */
    public static MessageRoom findMessageRoom(String owner, String roomType, String roomNumber) {
        MessageRoom messageRoom;

        // Reads the database through Application, not the fields set by init. Private rooms are
        // found by type and room number, and every other type is found by tg id.
        MessageRoomDao dao = Application.getInstance().getDataBase().messageRoomDao();
        if (roomType.equals("private")) {
            messageRoom = dao.findMessageRoomByTypeAndRoomNumber(owner, roomType, roomNumber);
        } else {
            messageRoom = dao.findMessageRoomByTgId(owner, roomNumber);
        }

        return messageRoom;
    }
}
