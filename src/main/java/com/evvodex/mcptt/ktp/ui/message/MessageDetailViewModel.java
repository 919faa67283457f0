/*
 * Holds the state of one chat room screen as LiveData that the view binds to. Setting roomIdx
 * makes chatMessages switch to the database query for that room and the owner stored under
 * "mOwner". Text input, file attachment, search and delete-mode flags are plain holders with
 * getters and setters. searchWordFromText reads the loaded messages and searchWord, then publishes
 * match spans into searchedList.
 */
package com.evvodex.mcptt.ktp.ui.message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.ChatMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MessageDetailViewModel extends ViewModel {
    private static final String TAG = "MessageDetailViewModel";

    public MutableLiveData<Boolean> fileMenuToggle = new MutableLiveData<>(false);

    public MutableLiveData<Long> roomIdx = new MutableLiveData<>();
    public final LiveData<List<ChatMessage>> chatMessages;
    public MutableLiveData<String> messageText = new MutableLiveData<>("");
    /**
     * A single worker thread, so tasks queued on it run one at a time in submission order.
     */
    public Executor executor = Executors.newSingleThreadExecutor();

    public PTTDataBase dataBase = Application.getInstance().getDataBase();
    public boolean sentChk = true;
    public MutableLiveData<Boolean> isMessageTypeFile = new MutableLiveData<>(false);
    public MutableLiveData<FileForMessage> fileForMessage = new MutableLiveData<>(); // 파일의 정보를 담은 임시 DTO
    public MutableLiveData<String> filePathForSend = new MutableLiveData<>(); // 전송할 파일 경로



    /* 검색 기능 */
    public MutableLiveData<String> searchWord = new MutableLiveData<>("");
    public MutableLiveData<Boolean> isOnSearch = new MutableLiveData<>(false); //검색창이 활성화된 상태인지를 가르는 변수
    public MutableLiveData<Boolean> isOnDeleteMode = new MutableLiveData<>(false); // 채팅방 삭제모드 여부
    public MutableLiveData<ArrayList<ObjForSearchList>> searchedList;
    public MutableLiveData<Boolean> getMessageTypeFile() { return this.isMessageTypeFile; }
    public void setMessageTypeFile(Boolean b){ this.isMessageTypeFile.setValue(b); }
    public MessageDetailViewModel() {
        // switchMap drops the previous room's query whenever roomIdx changes, and it reads the
        // owner string again on each switch. The list gets a value only while something observes
        // chatMessages and after roomIdx has been set.
        chatMessages = Transformations.switchMap(roomIdx, (roomIdx) ->
                dataBase.chatMessageDao().findMessagesByRoomIdx(SettingValuesManager.getInstance().getString("mOwner"), roomIdx));

        searchedList = new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> getIsOnDeleteMode() {
        return isOnDeleteMode;
    }

    public void setIsOnDeleteMode(boolean b){
        this.isOnDeleteMode.setValue(b);
    }

    public MutableLiveData<String> getMessageText() {
        return messageText;
    }


    public void setMessageText(String s) {
        this.messageText.setValue(s);
    }

    public MutableLiveData<Boolean> getFileMenuToggle() {
        return fileMenuToggle;
    }

    public void setFileMenuToggle(boolean b) {
        this.fileMenuToggle.setValue(b);
    }

    /**
     * Replaces the LiveData object itself rather than its value, so observers registered on the
     * old instance no longer see later toggles.
     */
    public void setFileMenuToggle(MutableLiveData<Boolean> fileMenuToggle) {
        this.fileMenuToggle = fileMenuToggle;
    }

    public LiveData<List<ChatMessage>> getChatMessages() {
        return chatMessages;
    }

    public LiveData<Long> getRoomIdx() {
        return roomIdx;
    }

    /**
     * Like every setValue in this class, this must be called on the main thread.
     */
    public void setRoomIdx(Long roomIdx) {
        this.roomIdx.setValue(roomIdx);

    }

    public MutableLiveData<FileForMessage> getFileForMessage() {
        return fileForMessage;
    }

    public void setFileForMessage(FileForMessage fileForMessage) {
        this.fileForMessage.setValue(fileForMessage);
    }

    public MutableLiveData<String> getFilePathForSend() {
        return filePathForSend;
    }

    public void setFilePathForSend(String filePathForSend) {
        this.filePathForSend.setValue(filePathForSend);
    }

    // searach 관련
    public MutableLiveData<String> getSearchWord() { return this.searchWord;}
    public void setSearchWord(String word) { this.searchWord.setValue(word); }

    public MutableLiveData<Boolean> isOnSearch() { return this.isOnSearch; }
    public void setOnSearch(boolean isOnSearch) { this.isOnSearch.setValue(isOnSearch); }

    public MutableLiveData<ArrayList<ObjForSearchList>> getSearchedList() { return this.searchedList; }
    public void setSearchedList(ArrayList<ObjForSearchList> list) { this.searchedList.setValue(list); }
    /**
     * Needs chatMessages and searchWord to already hold values, because both are read without null
     * checks.
     */
    public void searchWordFromText() {
        ArrayList<ObjForSearchList> resultList = new ArrayList<>();

        // The search word's length is added to the match start to give the exclusive end of the
        // span. For example, "abc" found at 4 gives the span 4 to 7.
        int setIndex = searchWord.getValue().length();
        int skipCnt = 0;

        Calendar calendar = Calendar.getInstance();
        int curYear = 0;
        int curMonth = 0;
        int curDay = 0;
        for (int i = 0; i < chatMessages.getValue().size(); i++) {
            int result = InitialSearch.findMatchStringIndex(chatMessages.getValue().get(i).getContentText(), searchWord.getValue());

            // 리스트에 넣기
            if (result > -1) {
                // Stores the message position plus the number of day changes counted before it.
                // For example, with messages 0 and 1 on one day and message 2 on the next, skipCnt
                // is 1 after i=1, so a match in message 2 is stored with index 3.
                int idx = (chatMessages.getValue().indexOf(chatMessages.getValue().get(i)) + skipCnt);

                resultList.add(new ObjForSearchList(true, result, result + setIndex, idx));
            }

            // 날짜가 바뀔 때마다 스킵할 index 세기
            calendar.setTime(chatMessages.getValue().get(i).getInsDate());

            curYear = calendar.get(Calendar.YEAR);
            curMonth = calendar.get(Calendar.MONTH);
            curDay = calendar.get(Calendar.DATE);

            // Each message is compared only with the one after it, and the last message has none.
            // skipCnt rises after the current match is recorded, so a day change shifts only later
            // messages.
            if (i < (chatMessages.getValue().size() - 1)) {
                calendar.setTime(chatMessages.getValue().get(i + 1).getInsDate());
                if ((curYear != calendar.get(Calendar.YEAR))
                        || (curMonth != calendar.get(Calendar.MONTH))
                        || (curDay != calendar.get(Calendar.DATE))) {
                    skipCnt++;
                }
            }
        }
        // The list is published even when it is empty, so a search with no matches replaces the
        // previous results.
        setSearchedList(resultList);

    }
}
