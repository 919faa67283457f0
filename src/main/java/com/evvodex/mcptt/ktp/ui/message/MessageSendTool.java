/*
 * Opens or creates a message room for the number held in CallShare. The number is checked, sorted
 * into the private or group case by isNumToGroup, and turned into a room id made of a prefix from
 * settings plus a four-digit number. That id is then looked up, or inserted, in the message-room
 * table on a fresh single-thread executor. The activity, settings, database and owner are read
 * once, when the object is built.
 */
package com.evvodex.mcptt.ktp.ui.message;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;

import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageSendTool {
    private static final String TAG = "MessageSendTool";
    MainActivity mainActivity = MainActivity.getMActivity();
    SettingValuesManager settingValuesManager = SettingValuesManager.getInstance();
    PTTDataBase dataBase = Application.getInstance().getDataBase();
    /**
     * Owner id fixed at construction; rooms are looked up and created under it.
     */
    String owner = SettingValuesManager.getInstance().getString("mOwner");

    public void onClickMenuTabMessageButton() {
        //해당 To가 ##, # 나뉘면 그룹이다.
        String dialedNumber = CallShare.getCallNumber();
        // Digits only; the anchors make any other character fail the find.
        Pattern p = Pattern.compile("(^[0-9]*$)");

        // The part after the first two characters must be all digits, e.g. "#123" gives "23"; a
        // number of two characters or fewer returns with no toast.
        String toText = dialedNumber.length() > 2 ? dialedNumber.substring(2) : null;
        Matcher m;

        //To 가 숫자가 아닌경우 return
        if (toText == null) {
            return;
        } else {
            m = p.matcher(toText);
            if (!m.find()) return;
        }

        String msgNumber = dialedNumber;
        if (msgNumber == null || msgNumber.isEmpty()) {
            String message = mainActivity.getString(R.string.message_enter_number_please);
            mainActivity.mViewModel.setToast(message);
        } else if (!msgNumber.startsWith("#")) {
            String message = mainActivity.getString(R.string.login_enter_userid);
            mainActivity.mViewModel.setToast(message);
        } else {
            if (!isNumToGroup()) {
                // A new single-thread executor on each tap runs the database work off the caller's
                // thread.
                Executors.newSingleThreadExecutor()
                        .execute(() -> {
                            // Example: "#12" gives 12, padded to "0012" after private_prefix; five
                            // or more digits stay unpadded, and a value past int range makes
                            // parseInt throw inside the task.
                            String msgRoomId = new StringBuilder(settingValuesManager.getString("private_prefix"))
                                    .append(String.format("%04d", Integer.parseInt(msgNumber.substring(1))))
                                    .toString();
                            // 기존방을 찾고 없으면 방을 만들어준다.
                            MessageRoom room = dataBase.messageRoomDao().findMessageRoomByTypeAndRoomNumber(owner, "private", msgRoomId);
                            // Find-or-create: only an absent room is inserted, so repeated taps
                            // reuse one row.
                            if (room == null) {
                                room = new MessageRoom();
                                room.setCol(owner, "private", msgRoomId);
                                dataBase.messageRoomDao().insertMessageRoom(room);
                            } else {
                                dataBase.messageRoomDao().findRoomIdxByRoomNumber(owner, msgRoomId);
                            }
                        });
            } else {
                Executors.newSingleThreadExecutor()
                        .execute(() -> {
                            // Group numbers drop both leading characters: "##7" becomes "0007"
                            // after group_prefix.
                            String msgRoomId = new StringBuilder(settingValuesManager.getString("group_prefix"))
                                    .append(String.format("%04d", Integer.parseInt(msgNumber.substring(2))))
                                    .toString();

                            MessageRoom room = dataBase.messageRoomDao().findMessageRoomByTypeAndRoomNumber(owner, "group", msgRoomId);
                            if (room == null) {
                                room = new MessageRoom();
                                room.setCol(owner, "group", msgRoomId);
                                dataBase.messageRoomDao().insertMessageRoom(room);
                            }
                            dataBase.messageRoomDao().findRoomIdxByRoomNumber(owner, msgRoomId);
                        });
            }
        }
    }

    /**
     * Reads CallShare again, and the number must not be null. "##..." is a group, "#a" with one
     * segment is private, "#a#b" with more segments is a group, and anything without a leading '#'
     * is private.
     */
    public boolean isNumToGroup() {
        String To = CallShare.getCallNumber();
        if (To.startsWith("##")) { //group
            return true;
        } else if (To.startsWith("#")) {
            String[] gNum = To.substring(1).split("#");
            Log.d(TAG, gNum[0] + " length : " + gNum.length);

            // 한 부분이면 private, 그 외는 group
            return gNum.length != 1;
        } // private
        return false;
    }

}
