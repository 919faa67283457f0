/*
 * Holds the main screen's UI state for the whole activity as LiveData that views observe, for
 * example through data binding. That state covers the page index, title, dial number, registration
 * and floor-control state, PTT name, contact, and many boolean toggles for call and video
 * controls. Most setters use setValue, so they must run on the main thread. postRegistrationState,
 * postPttName and setContactPost use postValue instead, so they can be called from other threads.
 * The class also exposes shared singletons (database, settings manager, chat tool) and a
 * single-thread executor.
 */
package com.evvodex.mcptt.ktp.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lansatec.p929.sdk.state.FloorControlState;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageTool;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageToolImpl;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MainActivityViewModel extends ViewModel {
    /**
     * Taken from the Application instance when the view model is constructed.
     */
    public PTTDataBase dataBase;
    private static final String TAG = "MainActivityViewModel";

    /**
     * Starts at page 0.
     */
    private MutableLiveData<Integer> presentPage;
    private MutableLiveData<String>  actionBarLikeTitle;
    private MutableLiveData<String>  dialFragNum;
    private MutableLiveData<ServiceData> serviceData;
    private MutableLiveData<FloorControlState> floorControlState;
    private MutableLiveData<RegistrationState> registrationState;
    public SettingValuesManager settingValuesManager;
    public ChatMessageTool chatMessageTool;
    /**
     * Runs submitted tasks one at a time, in the order they were submitted, on one background
     * thread.
     */
    public Executor executor;
    /**
     * A plain field, not LiveData, so changing it notifies no observer; it starts as false.
     */
    public boolean messageSentChk;
    private MutableLiveData<Boolean> isNumOver3;
    /**
     * These public LiveData fields can also be written directly, which skips the setters and any
     * logging they do.
     */
    public MutableLiveData<Boolean> isOneTouchOnVideo;
    public MutableLiveData<Boolean> isEmergencyOnVideo;
    public MutableLiveData<Boolean> isMuteOnVideo;
    public MutableLiveData<Boolean> videoViewToggle;
    public MutableLiveData<Boolean> isPttButtonPressed;
    public MutableLiveData<Boolean> isRecordEnable;
    public MutableLiveData<Boolean> isBlueToothEnable;
    public MutableLiveData<Boolean> isSpeakerEnable;
    public MutableLiveData<Boolean> isFlashEnable;
    public MutableLiveData<Boolean> isMenuEnable;
    private MutableLiveData<Boolean> actionBarLikeTitleRtopConfirmOrSave;

    public MutableLiveData<String> talkerText;

    public MutableLiveData<Boolean> isMessageNotify;
    public MutableLiveData<Boolean> isFullDuplexCall;

    private MutableLiveData<String> pttName;

    private MutableLiveData<String> toast;
    private MutableLiveData<Boolean> isIdleVideo;

    public String filePath;
    /**
     * Created when declared and starts with no value, so getContact().getValue() is null until
     * setUser or setContactPost runs.
     */
    private MutableLiveData<Contact> contact = new MutableLiveData<>();



    private MutableLiveData<Boolean> isOwnerSendingVideo;

    public MainActivityViewModel() {
        dataBase = Application.getInstance().getDataBase();
        presentPage = new MutableLiveData<>(0);
        actionBarLikeTitle = new MutableLiveData<>("");
        dialFragNum = new MutableLiveData<>("");
        serviceData = new MutableLiveData<>();
        floorControlState = new MutableLiveData<>();
        // Unlike serviceData, floorControlState and toast, which stay null until set,
        // registrationState starts with a non-null value.
        registrationState = new MutableLiveData<>(RegistrationState.fromInt(0));
        settingValuesManager = SettingValuesManager.getInstance();
        chatMessageTool = ChatMessageToolImpl.getInstance();
        executor = Executors.newSingleThreadExecutor();
        messageSentChk = false;
        isNumOver3 = new MutableLiveData<>(false);
        videoViewToggle = new MutableLiveData<>(false);

        isPttButtonPressed = new MutableLiveData<>(false);
        isRecordEnable = new MutableLiveData<>(false);
        isBlueToothEnable = new MutableLiveData<>(false);
        // Speaker starts enabled; every other toggle starts false.
        isSpeakerEnable = new MutableLiveData<>(true);
        isFlashEnable = new MutableLiveData<>(false);
        isMenuEnable = new MutableLiveData<>(false);
        actionBarLikeTitleRtopConfirmOrSave = new MutableLiveData<>(false);
        talkerText = new MutableLiveData<>("");

        isOneTouchOnVideo = new MutableLiveData<>(false);
        isEmergencyOnVideo = new MutableLiveData<>(false);
        isMuteOnVideo = new MutableLiveData<>(false);
        isMessageNotify = new MutableLiveData<>(false);
        isFullDuplexCall = new MutableLiveData<>(false);
        pttName = new MutableLiveData<>("");
        toast = new MutableLiveData<>();
        isIdleVideo = new MutableLiveData<>(false);

        isOwnerSendingVideo = new MutableLiveData<>(false);
    }

    public MutableLiveData<Boolean> isOneTouchOnVideo() {
        return isOneTouchOnVideo;
    }

    /**
     * Like every setValue-based setter here, this must be called on the main thread: LiveData
     * throws IllegalStateException otherwise, and it notifies active observers before returning.
     */
    public void setOneTouchOnVideo(boolean setData) {
        this.isOneTouchOnVideo.setValue(setData);
    }
    public MutableLiveData<Boolean> isEmergencyOnVideo() {
        return isEmergencyOnVideo;
    }
    public void setEmergencyOnVideo(boolean setData) {
        this.isEmergencyOnVideo.setValue(setData);
    }
    public MutableLiveData<Boolean> isMuteOnVideo() {
        return isMuteOnVideo;
    }
    public void setMuteOnVideo(boolean setData) {
        this.isMuteOnVideo.setValue(setData);
    }
    /**
     * Replaces the whole LiveData object; observers already attached to the old one from
     * getDialFragNum keep watching the old one and see no later updates.
     */
    public void setDialNumber(MutableLiveData<String> dialFragNum) {
        this.dialFragNum = dialFragNum;
    }

    public MutableLiveData<Boolean> getVideoViewToggle() {
        return videoViewToggle;
    }
    public void setVideoViewToggle(boolean setData) {
        Log.d(TAG, "setVideoViewToggle videoViewToggle: false");
        this.videoViewToggle.setValue(setData);
    }

    public MutableLiveData<Boolean> getOwnerSendingVideo() {
        return this.isOwnerSendingVideo;
    }

    public void setOwnerSendingVideo(boolean setData) {
        // Logs the new value, then publishes it at once on the calling main thread.
        Log.d(TAG, "setOwnerSendingVideo isOwnerSendingVideo:" + setData);
        this.isOwnerSendingVideo.setValue(setData);
    }

    public MutableLiveData<Boolean> isIdleVideo() {
        return isIdleVideo;
    }
    public void setIdleVideo(boolean setData) {
        this.isIdleVideo.setValue(setData);
    }

    public MutableLiveData<Boolean> isPttButtonPressed() {
        return isPttButtonPressed;
    }
    public void setPttButtonPressedEnable(boolean setData) {
        this.isPttButtonPressed.setValue(setData);
    }

    public MutableLiveData<Boolean> isRecordEnable() {
        return isRecordEnable;
    }
    public void setRecordEnable(boolean setData) {
        this.isRecordEnable.setValue(setData);
    }

    public MutableLiveData<Boolean> isBlueToothEnable() {
        return isBlueToothEnable;
    }
    public void setBlueToothEnable(boolean setData) {
        this.isBlueToothEnable.setValue(setData);
    }

    public MutableLiveData<Boolean> isSpeakerEnable() {
        return isSpeakerEnable;
    }
    public void setSpeakerEnable(boolean setData) {
        this.isSpeakerEnable.setValue(setData);
    }

    public MutableLiveData<Boolean> isFlashEnable() {
        return isFlashEnable;
    }
    public void setFlashEnable(boolean setData) {
        this.isFlashEnable.setValue(setData);
    }

    public MutableLiveData<Boolean> isMenuEnable() {
        return isMenuEnable;
    }
    public void setMenuEnable(boolean setData) {
        this.isMenuEnable.setValue(setData);
    }

    public MutableLiveData<Boolean> isFullDuplexCall() {return isFullDuplexCall;}
    public void setFullDuplexCall(boolean setData) {
        this.isFullDuplexCall.setValue(setData);
    }

    public MutableLiveData<String> getTalkerText() {
        return talkerText;
    }
    public void setTalkerText(String text) {
        Log.d(TAG,": setTalkerText: "+ text);
        this.talkerText.setValue(text);
    }

    public LiveData<Contact> getContact() {
        return contact;
    }

    /**
     * The user must not be null, because the PTT name is built from the value just stored; for
     * example, name Alpha and PTT number 1001 give pttName "Alpha(1001)".
     */
    public void setUser(Contact user) {
        this.contact.setValue(user);
        pttName.setValue(contact.getValue().getName() + "(" + contact.getValue().getNumPtt() + ")");
    }
    /**
     * Posts from any thread, and unlike setUser it leaves pttName unchanged.
     */
    public void setContactPost(Contact contact) {
        this.contact.postValue(contact);
    }

    public MutableLiveData<Integer> getPresentPage() {
        return presentPage;
    }
    public void setPresentPage(int page) {
        this.presentPage.setValue(page);
    }

    public MutableLiveData<String> getPttName() {
        return pttName;
    }
    public void setPttName(String pttName) {
        this.pttName.setValue(pttName);
    }

    public MutableLiveData<String> getActionBarLikeTitle() {
        return actionBarLikeTitle;
    }

    /**
     * Despite the parameter name, the value becomes the action-bar title.
     */
    public void setActionBarLikeTitle(String number) {
        this.actionBarLikeTitle.setValue(number);
    }


    public MutableLiveData<String> getDialFragNum() {
        return dialFragNum;
    }

    /**
     * Writes into whichever LiveData object setDialNumber(MutableLiveData) last installed.
     */
    public void setDialNumber(String number) {
        this.dialFragNum.setValue(number);
    }



    public MutableLiveData<FloorControlState> getFloorControlState() {
        return floorControlState;
    }

    public void setFloorControlState(FloorControlState state) {
        this.floorControlState.setValue(state);
    }

    public MutableLiveData<RegistrationState> getRegistrationState() {
        return registrationState;
    }

    public void setRegistrationState(RegistrationState state) {
        this.registrationState.setValue(state);
    }

    /**
     * Safe to call from any thread; the value is delivered later on the main thread. If it is
     * posted twice before delivery, only the last value reaches observers, and getValue right
     * after posting may still return the old state.
     */
    public void postRegistrationState(RegistrationState state) {
        this.registrationState.postValue(state);
    }

    /**
     * Same posting behavior as postRegistrationState, applied to the PTT name.
     */
    public void postPttName(String pttName) {
        this.pttName.postValue(pttName);
    }

    public MutableLiveData<Boolean> getIsNumOver3() { return isNumOver3; }

    public void setIsNumOver3(boolean boo) { this.isNumOver3.setValue(boo); }

    public MutableLiveData<String> getToast() { return toast; }

    /**
     * Each call notifies observers, even when it repeats the previous string, because LiveData
     * dispatches every setValue.
     */
    public void setToast(String s) { toast.setValue(s); }

    public MutableLiveData<Boolean> getActionBarLikeTitleRtopConfirmOrSave() { return actionBarLikeTitleRtopConfirmOrSave; }

    public void setActionBarLikeTitleRtopConfirmOrSave(boolean boo) { this.actionBarLikeTitleRtopConfirmOrSave.setValue(boo); }

    public MutableLiveData<Boolean> getMessageNotify(){ return isMessageNotify; }

    public void setMessageNotify(boolean state) { this.isMessageNotify.setValue(state); }
}
