/*
 * Keeps the most recent received and sent messages as replaceable MessageData snapshots. It also
 * turns SDK send errors into user-facing text, naming the other party from the contact table when
 * it can. The database and settings manager are fetched lazily on first use rather than at
 * construction. isAlertType and isFileType check message type codes against fixed sets.
 */
package com.evvodex.mcptt.manager;

import android.text.TextUtils;

import com.lansatec.p929.sdk.parts.ErrorInfo;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;

public class IpgP929_MessageManager {
    private static final String TAG = "IpgP929_MessageManager";

    private static final IpgP929_MessageManager instance = new IpgP929_MessageManager();

    // 수신 메시지 정보
    private MessageData mReceivedMesssge;
    // 송신 메시지 정보
    private MessageData mSentMesssge;

    private PTTDataBase mDatabase;
    private SettingValuesManager mSvm;

    public static IpgP929_MessageManager getInstance() {
        return instance;
    }

    /**
     * Plain holder. Each setter creates a new instance and the getters return that same object, so
     * field changes made by a caller are visible to later getters.
     */
    public class MessageData {
        public String number;
        public String roomId;
        public String msgId;
        public String text;

        public MessageData(String number, String roomId, String msgId, String text) {
            this.number = number;
            this.roomId = roomId;
            this.msgId = msgId;
            this.text = text;
        }
    }

    public MessageData getReceivedMessage() {
        return mReceivedMesssge;
    }

    public void setReceivedMessage(String number, String roomId, String msgId, String text) {
        mReceivedMesssge = new MessageData(number, roomId, msgId, text);
    }

    public MessageData getSentMessage() {
        return mSentMesssge;
    }

    public void setSentMesssge(String number, String roomId, String msgId, String text) {
        mSentMesssge = new MessageData(number, roomId, msgId, text);
    }

    /**
     * Only result 1 with non-empty details can produce a specific message. Everything else,
     * including unmatched details, yields the generic failure text.
     */
    public String generateErrorMessage(int result, ErrorInfo ei) {
        if(ei != null && result == 1) {
            String detail = ei.getDetails();
            if(!TextUtils.isEmpty(detail)) {
                String who = "";
                try {
                    // Takes the text after the last '=' up to, but excluding, the final character,
                    // then trims it. Example: "x=1234>" gives "1234". If the substring bounds are
                    // invalid, the exception is swallowed and who stays empty.
                    int index = detail.lastIndexOf("=");
                    who = detail.substring(index+1, detail.length()-1).trim();
                } catch(Exception e) {}

                if(!TextUtils.isEmpty(who)) {
                    // Replaced by the contact's name when the owner has a contact with that PTT
                    // number; otherwise it stays as the number.
                    who = getUserName(who);
                }

                // The two known failure phrases are checked in order and matched as substrings
                // anywhere in details.
                if(detail.contains("101 service authorization failed")) {
                    return who + "님이 메시지 권한이 없습니다.";
                }
                if(detail.contains("100 subscriber is not found")) {
                    return who + "은 미가입 사용자 입니다.";
                }
            }
        }

        return "발신 실패";
    }

    private String getUserName(String number) {
        Contact contact = getPTTDataBase().contactDao().findContactByPttNumber(getSVM().getOwner(), number);
        return (contact != null) ? contact.getName() : number;
    }

    /**
     * Reads the database from Application on first use, so creating the singleton does not touch
     * it.
     */
    private PTTDataBase getPTTDataBase() {
        if(mDatabase == null) {
            mDatabase = Application.getInstance().getDataBase();
        }
        return mDatabase;
    }

    private SettingValuesManager getSVM() {
        if(mSvm == null) {
            mSvm = SettingValuesManager.getInstance();
        }
        return mSvm;
    }

    /**
     * True only for the listed codes; any other value returns false.
     */
    public boolean isAlertType(int type) {
        return (type == 10) ||
                (type == 11) ||
                (type == 12) ||
                (type == 19) ||
                (type == 20);
    }

    public boolean isFileType(int type) {
        return (type == 13) ||
                (type == 14) ||
                (type == 17) ||
                (type == 18);
    }
}
