/*
 * Holds the owner's message rooms as LiveData and the search text for the edit screen, and passes
 * deletions and message-id resets to the message-room DAO.
 */
package com.evvodex.mcptt.ktp.ui.message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.MessageRoom;

import java.util.List;

public class MessageRoomEditViewModel extends ViewModel {
    private static final String TAG = "GroupMembersViewModel";
    private PTTDataBase dataBase = Application.getInstance().getDataBase();
    private SettingValuesManager svm = SettingValuesManager.getInstance();
    /**
     * Queried once, with the owner set at construction; a later change of owner does not change
     * this list.
     */
    private LiveData<List<MessageRoom>> messageRoomList = dataBase.messageRoomDao().findAllMessageRooms(svm.getOwner());
    /**
     * Starts without a value, so search observers do not fire until setSearchText is called.
     */
    MutableLiveData<String> searchText = new MutableLiveData<>();

    public LiveData<List<MessageRoom>> getMessageRoomList() {
        return messageRoomList;
    }

    public MutableLiveData<String> getSearchText() {
        return searchText;
    }

    public void setSearchText(String text) {
        searchText.setValue(text);
    }

    public void deleteMessageRoom(MessageRoom messageRoom) {
        dataBase.messageRoomDao().deleteAllMessageOfMessageRoom(messageRoom);
    }

    public void updateMessageIdEmpty(MessageRoom messageRoom) {
        // Passes only the PTT room id, not the whole room as deleteMessageRoom does.
        dataBase.messageRoomDao().updateMessageIdEmpty(messageRoom.getPttRoomId());
    }
}
