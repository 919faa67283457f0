/*
 * Runs one message room's chat screen: onAttach keeps the MainActivity, onCreateView inflates the
 * page and its file bar, and onActivityCreated looks up the room and wires the view model's
 * LiveData to the list, file bar, delete mode and search. Clicks and picker results only change
 * view-model values, and the observers turn those values into view changes. A picked file is
 * copied into the download folder and previewed. On send it is handed to ChatMessageManager, and
 * then upload progress arrives through onUploadFileStatus. The room lookup must succeed before
 * anything else works, so every handler first checks that the room or the adapter is there.
 */
package com.evvodex.mcptt.ktp.ui.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.model.GroupProfile;
import com.lansatec.p929.sdk.model.ServiceConfig;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.state.CallState;
import com.lansatec.p929.sdk.state.ChatState;
import com.lansatec.p929.sdk.state.CscAuthState;
import com.lansatec.p929.sdk.state.FloorControlError;
import com.lansatec.p929.sdk.state.FloorControlState;
import com.lansatec.p929.sdk.state.MsrpState;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.manager.ChatMessageManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageDetailBinding;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageFileBarBinding;
import com.evvodex.mcptt.utils.IpgP929_Command;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The chat of one message room (page 41), found by its ptt room id. The user reads the room's
 * messages, sends a text or a picked file (album, camera, video, file), searches the texts and
 * deletes messages. Sending goes to the service as CMD_SEND_MESSAGE; the picked file waits in
 * ChatMessageManager as a FileForMessage until the sent message is stored.
 */
public class MessageDetailFragment extends IpgP929_BaseFragment implements View.OnClickListener, MainActivity.CustomBackPressedListener {

    private static final String TAG = "MessageDetailFragment";

    private FragmentMessageDetailBinding mBinding;
    private FragmentMessageFileBarBinding mFileBarBinding;
    /**
     * Fragment-scoped view model, shared by both bindings and the list adapter, so they all see
     * the same LiveData.
     */
    private MessageDetailViewModel mViewModel;
    private MainActivity mMainActivity;
    private MessageListAdapter mMessageListAdapter;
    /**
     * Stays null when no room matches mPttRoomId; onClick and onActivityResult then do nothing.
     */
    private MessageRoom mMessageRoom;
    private String mPttRoomId;
    private Uri mCameraUri; // where the camera app writes the photo or video

    private int mSearchPos = 0; // index of the search result shown

    public static MessageDetailFragment newInstance(String pttRoomId) {
        return new MessageDetailFragment(pttRoomId);
    }

    /**
     * The room id is kept only in a field, so a fragment re-created by the system through the empty
     * constructor has none.
     */
    public MessageDetailFragment(String pttRoomId) {
        mPttRoomId = pttRoomId;
    }

    public MessageDetailFragment() {} // 빈 생성자

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_detail, container, false);
        // The file bar is attached inside messageFileBarLine, so hiding that line (see the
        // file-menu observer) hides the whole bar.
        mFileBarBinding = FragmentMessageFileBarBinding.inflate(inflater, mBinding.messageFileBarLine, true);
        // Depends on onAttach having set mMainActivity; from here on the back key reaches
        // customBackPressed.
        mMainActivity.setCustomBackPressedListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(MessageDetailViewModel.class);
        mBinding.setViewModel(mViewModel);
        // The activity-scoped view model is the same instance MainActivity uses, unlike
        // mViewModel, which belongs to this fragment.
        mBinding.setMainActivityViewModel(new ViewModelProvider(mMainActivity).get(MainActivityViewModel.class));
        mBinding.setLifecycleOwner(this);
        mFileBarBinding.setViewModel(mViewModel);
        mFileBarBinding.setLifecycleOwner(this);

        String owner = SettingValuesManager.getInstance().getOwner();
        // A direct DAO call that returns the room at once; rooms are looked up per owner, so the
        // same ptt room id under another owner is not found.
        mMessageRoom = Application.getInstance().getDataBase().messageRoomDao().getRoomInfoWithRoomId(owner, mPttRoomId);
        if (mMessageRoom == null) {
            Log.e(TAG, "no message room for " + mPttRoomId);
            // Leaving early means no adapter, observers or click listeners are set up, so the page
            // stays empty and inert.
            return;
        }
        mMainActivity.mViewModel.setActionBarLikeTitle(getRoomDisplayName(mMessageRoom));

        mMessageListAdapter = new MessageListAdapter(null, mMessageRoom, mViewModel);
        // The messages come newest first, so the list is laid out from the bottom up.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        mBinding.messageWindowRecyclerview.setLayoutManager(layoutManager);
        mBinding.messageWindowRecyclerview.setAdapter(mMessageListAdapter);

        // The room index is set before the message LiveData is first observed below.
        mViewModel.setRoomIdx(mMessageRoom.getIdx());
        mViewModel.getChatMessages().observe(getViewLifecycleOwner(), chatMessages -> {
            mMessageListAdapter.setChatMessages(chatMessages);
            if (mMessageListAdapter.getItemCount() > 0) {
                // With the reversed layout, position 0 is the newest message, drawn at the bottom.
                mBinding.messageWindowRecyclerview.scrollToPosition(0);
            }
            // Every message shown counts as read.
            mViewModel.executor.execute(() -> Application.getInstance().getDataBase().messageRoomDao()
                    .updateRoomLastReadMessageIdxForIdx(mMessageRoom.getIdx()));
        });

        mViewModel.getFileMenuToggle().observe(getViewLifecycleOwner(), on ->
                mBinding.messageFileBarLine.setVisibility(on ? View.VISIBLE : View.GONE));
        mViewModel.getIsOnDeleteMode().observe(getViewLifecycleOwner(), on -> mMessageListAdapter.setEditMode(on));
        mViewModel.isOnSearch().observe(getViewLifecycleOwner(), on -> {
            // Clearing the word fires the searchWord observer with "", which removes the
            // highlights and hides the arrow buttons.
            if (!on) mViewModel.setSearchWord("");
        });
        mViewModel.getSearchWord().observe(getViewLifecycleOwner(), this::search);

        mBinding.sendButton.setOnClickListener(this);
        mBinding.msgMenuImg.setOnClickListener(this);
        mBinding.cancelSendingImageButton.setOnClickListener(this);
        mBinding.actionBarLikeBackButton.setOnClickListener(this);
        mBinding.deleteButtonOnDeleteBar.setOnClickListener(this);
        mBinding.clearSelectedButtonOnDeleteBar.setOnClickListener(this);
        mBinding.searchNextButton.setOnClickListener(this);
        mBinding.searchPreviousButton.setOnClickListener(this);
        mFileBarBinding.galaryButton.setOnClickListener(this);
        mFileBarBinding.cameraButton.setOnClickListener(this);
        mFileBarBinding.videoButton.setOnClickListener(this);
        mFileBarBinding.fileButton.setOnClickListener(this);
    }

    private String getRoomDisplayName(MessageRoom room) {
        // An explicit room name wins. Otherwise the room number is resolved through DbShare, as a
        // group name when the type is exactly "group" and as a person's name for any other type.
        if (!TextUtils.isEmpty(room.getRoomName())) return room.getRoomName();
        return "group".equals(room.getRoomType()) ? DbShare.getGroupName(room.getRoomNumber()) : DbShare.getName(room.getRoomNumber());
    }

    @Override
    public void onClick(View v) {
        // Without a room nothing is wired to act on, so every click is ignored.
        if (mMessageRoom == null) return;
        if (v == mBinding.sendButton) {
            sendMessage();
        } else if (v == mBinding.msgMenuImg) {
            mViewModel.setFileMenuToggle(!mViewModel.getFileMenuToggle().getValue());
        } else if (v == mBinding.cancelSendingImageButton) {
            clearFileForSend();
        } else if (v == mBinding.actionBarLikeBackButton) {
            customBackPressed();
        } else if (v == mBinding.deleteButtonOnDeleteBar) {
            deleteSelectedMessages();
        } else if (v == mBinding.clearSelectedButtonOnDeleteBar) {
            mMessageListAdapter.clearSelectedForDelete();
        } else if (v == mBinding.searchNextButton || v == mBinding.searchPreviousButton) {
            ArrayList<ObjForSearchList> found = mViewModel.getSearchedList().getValue();
            if (found == null || found.isEmpty()) return;
            // Adding size - 1 steps back without going negative. Example with 3 results: previous
            // from 0 gives (0 + 2) % 3 = 2, the last one, and next from 2 gives 3 % 3 = 0.
            mSearchPos = (mSearchPos + (v == mBinding.searchNextButton ? 1 : found.size() - 1)) % found.size();
            // The stored position is a row index of the adapter, the same index scrollToPosition
            // expects.
            mBinding.messageWindowRecyclerview.scrollToPosition(found.get(mSearchPos).getPosition());
        } else if (v == mFileBarBinding.galaryButton) {
            Application.getInstance().callAlbum(this, false);
        } else if (v == mFileBarBinding.cameraButton) {
            // The camera writes to the returned Uri, and onActivityResult reads the capture from
            // this field rather than from the result intent.
            mCameraUri = Application.getInstance().callCamera(this, false, 0);
        } else if (v == mFileBarBinding.videoButton) {
            // Same as the photo case, with true and 10 passed for the video capture.
            mCameraUri = Application.getInstance().callCamera(this, true, 10);
        } else if (v == mFileBarBinding.fileButton) {
            Application.getInstance().callFile(this);
        }
    }

    /**
     * Sends the picked file if there is one, else the typed text. The message itself is stored when
     * the service reports it sent.
     */
    private void sendMessage() {
        FileForMessage file = mViewModel.getFileForMessage().getValue();
        String text = mViewModel.getMessageText().getValue();
        // Nothing to send when no file is picked and the text is null or empty.
        if (file == null && TextUtils.isEmpty(text)) return;

        // The command's message type comes from the room type.
        int messageType = IpgP929_Utils.getMessageType(mMessageRoom.getRoomType());
        String data;
        if (file != null) {
            // The file is queued in ChatMessageManager before the command goes out, so the entry
            // is there when the sent message is stored. The start status set next is cleared in
            // onUploadFileStatus once progress ends.
            ChatMessageManager.getInstance().addToFileForMessage(file);
            ChatMessageManager.getInstance().setFilePathForSend(file.getFileFullPath());
            ChatMessageManager.getInstance().setFileSendingStartStatus();
            // For a file, the file name fills both text slots, and the full path and ptt room id
            // follow.
            data = mCallbackManager.generateCommandData(IpgP929_Command.CMD_SEND_MESSAGE, messageType,
                    mMessageRoom.getRoomNumber(), file.getFileName(), file.getFileName(), file.getFileFullPath(), mPttRoomId);
        } else {
            // For a text, the text takes the first slot and the two file slots are empty strings.
            data = mCallbackManager.generateCommandData(IpgP929_Command.CMD_SEND_MESSAGE, messageType,
                    mMessageRoom.getRoomNumber(), text, "", "", mPttRoomId);
        }
        Log.d(TAG, "sendMessage: " + data);
        mMainActivity.sendCommand(IpgP929_Command.CMD_SEND_MESSAGE, data);
        // The typed text is cleared after every send. The preview is cleared only when a file went
        // out.
        mViewModel.setMessageText("");
        if (file != null) {
            mViewModel.setFileForMessage(null);
            mBinding.thumbnailImageViewWindow.setVisibility(View.GONE);
        }
    }

    private void clearFileForSend() {
        // Undoes the three view-model values and the preview that onActivityResult set.
        // ChatMessageManager is not touched because nothing is queued until sendMessage.
        mViewModel.setFileForMessage(null);
        mViewModel.setFilePathForSend(null);
        mViewModel.setMessageTypeFile(false);
        mBinding.thumbnailImageViewWindow.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and a page without a room are ignored.
        if (resultCode != Activity.RESULT_OK || mMessageRoom == null) return;
        // 10000 album, 10001 photo, 10002 video, 10003 file (Application's pickers)
        Uri uri = (requestCode == 10001 || requestCode == 10002) ? mCameraUri : (data == null ? null : data.getData());
        // Every pick is copied, so the path always names a local file in the download folder; a
        // failed copy drops the pick.
        String path = uri == null ? null : copyToDownloadFolder(uri);
        if (path == null) return;

        // The name is taken from the copy's path, which is the source's display name with any
        // folders stripped.
        FileForMessage file = new FileForMessage(mMessageRoom.getIdx(), new File(path).getName(), path);
        mViewModel.setFileForMessage(file);
        mViewModel.setFilePathForSend(path);
        mViewModel.setMessageTypeFile(true);
        // Closing the file menu hides the file bar through its observer.
        mViewModel.setFileMenuToggle(false);

        mBinding.nameOfFileForSend.setText(file.getFileName());
        mBinding.fileNameForSend.setText(file.getFileName());
        mBinding.filePathForSend.setText(path);
        // A bitmap is decoded only for album and photo picks; video and file picks clear the
        // thumbnail but still show the name and path.
        mBinding.thumbnailImageView.setImageBitmap(requestCode == 10000 || requestCode == 10001 ? BitmapFactory.decodeFile(path) : null);
        mBinding.thumbnailImageViewWindow.setVisibility(View.VISIBLE);
    }

    /**
     * The picked content is copied under its display name into the download folder, from where the
     * service uploads it. Returns the copy's path, or null when it cannot be read.
     */
    private String copyToDownloadFolder(Uri uri) {
        String name = null;
        // The display name is only a preference: a failed or empty query is logged and falls
        // through to the Uri's last path segment.
        try (Cursor cursor = mMainActivity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        } catch (Exception e) {
            Log.d(TAG, "copyToDownloadFolder: " + e.getMessage());
        }
        if (TextUtils.isEmpty(name)) name = uri.getLastPathSegment();
        // With neither name there is nothing to name the copy, so the pick is dropped.
        if (TextUtils.isEmpty(name)) return null;
        // Taking getName() of the name keeps only its last component, so the copy always lands
        // directly in the download folder. An existing file of that name is overwritten, because
        // FileOutputStream truncates it.
        File target = new File(Application.getInstance().getDownloadFolder(), new File(name).getName());
        try (InputStream in = mMainActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // openInputStream can return null; the pick then counts as unreadable.
            if (in == null) return null;
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read signals the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (Exception e) {
            Log.e(TAG, "copyToDownloadFolder: " + e.getMessage());
            return null;
        }
        return target.getAbsolutePath();
    }

    /**
     * Highlights the texts that match the word and shows the newest match; an empty word clears
     * the highlights.
     */
    private void search(String word) {
        // Before the room has loaded there is no adapter, so a search word set early is ignored.
        if (mMessageListAdapter == null) return;
        List<ChatMessage> messages = mViewModel.getChatMessages().getValue();
        if (TextUtils.isEmpty(word) || messages == null) {
            mMessageListAdapter.setListForSpan(null);
            mBinding.buttonsForMoveToSearchResult.setVisibility(View.GONE);
            return;
        }
        // The view model computes the matches itself, and the result is read back right after from
        // getSearchedList.
        mViewModel.searchWordFromText();
        ArrayList<ObjForSearchList> found = mViewModel.getSearchedList().getValue();
        mMessageListAdapter.setListForSpan(found);
        boolean any = found != null && !found.isEmpty();
        mBinding.buttonsForMoveToSearchResult.setVisibility(any ? View.VISIBLE : View.GONE);
        if (any) {
            // Each new word restarts at the first result, so next and previous step from there.
            mSearchPos = 0;
            mBinding.messageWindowRecyclerview.scrollToPosition(found.get(mSearchPos).getPosition());
        }
    }

    /**
     * The adapter's delete flags index its rows, which carry a date row after the last message of
     * each day; the rows are mapped back to the messages the same way.
     */
    private void deleteSelectedMessages() {
        // One flag per adapter row, date rows included, so the flags cannot be matched to messages
        // one for one.
        boolean[] flags = mMessageListAdapter.getDeleteList();
        List<ChatMessage> messages = mViewModel.getChatMessages().getValue();
        if (flags == null || messages == null) return;
        List<ChatMessage> toDelete = new ArrayList<>();
        Calendar cur = Calendar.getInstance(), next = Calendar.getInstance();
        int row = 0;
        // Example: messages A and B on one day and C on the next take rows 0, 1 and 3, with date
        // rows at 2 and 4. After B the day changes, so row skips 2, and after C, the last message,
        // row skips 4.
        for (int i = 0; i < messages.size(); i++, row++) {
            // The bounds check ignores rows beyond the flag array.
            if (row < flags.length && flags[row]) toDelete.add(messages.get(i));
            boolean last = i == messages.size() - 1;
            // For the last message cur and next are not updated, but the last flag decides first,
            // so the stale values are never compared.
            if (!last) {
                cur.setTime(messages.get(i).getInsDate());
                next.setTime(messages.get(i + 1).getInsDate());
            }
            // The day is compared by year and day of year, so the same calendar day in different
            // years still gets its own date row.
            if (last || cur.get(Calendar.YEAR) != next.get(Calendar.YEAR) || cur.get(Calendar.DAY_OF_YEAR) != next.get(Calendar.DAY_OF_YEAR)) {
                row++; // the date row
            }
        }
        if (toDelete.isEmpty()) {
            // Nothing selected: the user is told to choose messages and delete mode stays on.
            AppShare.toast(R.string.toast_delete_message_choice);
            return;
        }
        // The delete runs on the executor, and delete mode ends at once without waiting for it.
        mViewModel.executor.execute(() -> Application.getInstance().getDataBase().chatMessageDao()
                .deleteMessages(toDelete.toArray(new ChatMessage[0])));
        mViewModel.setIsOnDeleteMode(false);
    }

    @Override
    public void customBackPressed() {
        // Back closes one layer per press: search first, then delete mode, then the file menu.
        // Only when none is open does it leave for the screen popped from AppShare.
        // Boolean.TRUE.equals treats a null value as off.
        if (Boolean.TRUE.equals(mViewModel.isOnSearch().getValue())) {
            mViewModel.setOnSearch(false);
        } else if (Boolean.TRUE.equals(mViewModel.getIsOnDeleteMode().getValue())) {
            mViewModel.setIsOnDeleteMode(false);
        } else if (Boolean.TRUE.equals(mViewModel.getFileMenuToggle().getValue())) {
            mViewModel.setFileMenuToggle(false);
        } else {
            MainFragmentChanger.getInstance().setPageChange(mMainActivity, AppShare.popBackPressScreen());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MainActivity; any other activity fails here with a ClassCastException.
        mMainActivity = (MainActivity) context;
    }

    /**
     * Progress of the file being sent: shown while below 100, then the file is done with.
     */
    @Override
    public void onUploadFileStatus(int percent) {
        // Progress can arrive before the view exists or after it is gone; it is dropped then.
        if (mBinding == null) return;
        // Examples: 40 shows the bar at 40%; 100 hides it and stops the sending status; -1 also
        // hides it, shows 0% and stops sending.
        boolean sending = percent >= 0 && percent < 100;
        mBinding.progressBarOfSendingFileContainer.setVisibility(sending ? View.VISIBLE : View.GONE);
        mBinding.progressBarOfSendingFile.setProgress(Math.max(percent, 0));
        mBinding.progressPercent.setText(Math.max(percent, 0) + "%");
        if (!sending) ChatMessageManager.getInstance().setFileSendingStopStatus();
    }

    @Override
    public void onDownloadFile(ServiceData data) {
        // The adapter gets the finished download's path; without an adapter, because no room was
        // found, nothing happens.
        if (mMessageListAdapter != null) mMessageListAdapter.notifyDownloadItem(data.downloadPath);
    }

    // The messages come from the database, which the service fills; the other events are not for this page.
    @Override
    public void init(String... args) {
    }

    @Override
    public void release(String... args) {
    }

    @Override
    public void onRegistrationState(RegistrationState state, String token) {
    }

    @Override
    public void onServiceConfig(ServiceConfig serviceConfig) {
    }

    @Override
    public void onUserProfile(UserProfile userProfile) {
    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {
    }

    @Override
    public boolean onTryPTTCall() {
        return false;
    }

    @Override
    public boolean onTryPTTMessage() {
        return false;
    }

    @Override
    public void onCallState(IpgP929Call call, CallState state, String role, ServiceData data) {
    }

    @Override
    public void onCscLogin(CscAuthState state, String token) {
    }

    @Override
    public void onGetOrganization(String reression) {
    }

    @Override
    public void onGetChatHistory(ServiceData data) {
    }

    @Override
    public void onMessageReceived(ChatData chatData) {
    }

    @Override
    public void onChatMessageStateChanged(ChatData chatData, ChatState state) {
    }

    @Override
    public void onGetWatcheeList(ServiceData data) {
    }

    @Override
    public void onGetWatcheeInfo(ServiceData data) {
    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int state) {
    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int callType, boolean autoAccept, String callId, String role, String from, String to) {
    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int callType, boolean talking, String callId, String role, String from, String to) {
    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int callType, String callId, boolean talking) {
    }

    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState state, int timeout) {
    }

    @Override
    public void onMsrpState(IpgP929Call call, MsrpState msrpState, String message) {
    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String userName) {
    }

    @Override
    public void onFloorControlTalker(IpgP929Call call, String userName) {
    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int position, int size) {
    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError error) {
    }

    @Override
    public void onGetOrganizationMembers(ServiceData data) {
    }

    @Override
    public void onGetGroupList(ServiceData data) {
    }

    @Override
    public void onGetOrganizationRoot(ServiceData data) {
    }

    @Override
    public void onGetOrganizationNode(ServiceData data) {
    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData data) {
    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData data) {
    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData data) {
    }

    @Override
    public void onGetPresence(ServiceData data) {
    }

    @Override
    public void onUpdateDeviceInfo(ServiceData data) {
    }

    @Override
    public void onGetSTTGroups(ServiceData data) {
    }

    @Override
    public void onUpdateSTTGroups(ServiceData data) {
    }

    @Override
    public void onGetUserAppSetting(ServiceData data) {
    }

    @Override
    public void onUpdateUserAppSetting(ServiceData data) {
    }

    @Override
    public void onGetUdgNumber(ServiceData data) {
    }

    @Override
    public void onGetUdgMember(ServiceData data) {
    }

    @Override
    public void onGetRoomId(ServiceData data) {
    }

    @Override
    public void onGetAffillation(ServiceData data) {
    }

    @Override
    public void onUpdateAffillation(ServiceData data) {
    }
}
