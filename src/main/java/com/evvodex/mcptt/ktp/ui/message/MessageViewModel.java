/*
 * Holds the message-room list for the current owner and the search text for the message screen. In
 * the constructor it reads the owner from the "mOwner" setting and asks the room DAO for that
 * owner's rooms as LiveData. The screen observes that LiveData and the search text, which it can
 * also update. Room deletion is passed straight to the same DAO.
 */
package com.evvodex.mcptt.ktp.ui.message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.dao.MessageRoomDao;
import com.evvodex.mcptt.database.entities.MessageRoom;

import java.util.List;

public class MessageViewModel extends ViewModel {

    private static final String TAG = "MessageViewModel";
    /**
     * The DAO comes from the application-wide database singleton, so this view model needs
     * Application.getInstance() to be ready before it is created.
     */
    private MessageRoomDao messageRoomDao = Application.getInstance().getDataBase().messageRoomDao();
    private LiveData<List<MessageRoom>> messageRooms;
    private SettingValuesManager settingValuesManager = SettingValuesManager.getInstance();
    MutableLiveData<String> searchText;

    public MessageViewModel() {
        Log.d(TAG, "MessageViewModel: " + settingValuesManager.getString("mOwner"));
        // The owner is read only here, so the list stays tied to the owner current at construction
        // unless setMessageRooms swaps in another source.
        messageRooms = messageRoomDao.findAllMessageRooms(settingValuesManager.getString("mOwner"));
        searchText = new MutableLiveData<>();
    }

    public LiveData<List<MessageRoom>> getMessageRooms() {
        return messageRooms;
    }

    /**
     * This replaces the reference only; observers already attached to the old LiveData stay on it
     * and must observe getMessageRooms() again.
     */
    public void setMessageRooms(LiveData<List<MessageRoom>> messageRooms) {
        this.messageRooms = messageRooms;
    }

    public void removeRoom(MessageRoom messageRoom){
        // No local copy of the list is kept, so nothing here is updated beyond the DAO call.
        messageRoomDao.deleteMessageRoom(messageRoom);
    }

    public MutableLiveData<String> getSearchText() {
        return searchText;
    }

    public void setSearchText(String name) {
        // LiveData.setValue must be called on the main thread; callers on other threads would need
        // postValue instead.
        this.searchText.setValue(name);
    }

}
