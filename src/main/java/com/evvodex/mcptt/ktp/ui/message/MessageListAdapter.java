/*
 * Binds a chat room's messages to a RecyclerView. Each row uses a sent or received layout for
 * text, photo, audio/video or file messages, and a date row is inserted wherever the day changes.
 * The list given to the constructor or to setChatMessages first goes through addDateToMessages.
 * getItemViewType then maps each row's stored type and sender URI to a view type constant, which
 * onCreateViewHolder turns into a holder. onBindViewHolder fills each holder, clears a pending
 * notification for this room, tracks per-row delete selection in a boolean array sized to the
 * rows, and highlights search matches from listForSpan. Tapping a media row opens the local file
 * or starts a download, and long-pressing a message row opens a menu that can switch the view
 * model into delete mode.
 */
package com.evvodex.mcptt.ktp.ui.message;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.ktp.ui.commons.CustomMessagePopUpMenuDialog;
import com.evvodex.mcptt.ktp.ui.commons.CustomMessageViewDialog;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.manager.ChatMessageManager;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.utils.FileUtils;
import com.evvodex.mcptt.utils.NotifyUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "MessageListAdapter";

    // Message 종류
    public static final int TYPE_DATE = -10;                          //날짜 표시 Type
    /**
     * Sent types run from 1 to 5, and each received type is the matching sent type plus 10.
     * getItemViewType relies on this when it adds 10 to a received message's type.
     */
    public static final int TYPE_MY_TEXT = 1;                          //내가 보낸 text
    public static final int TYPE_MY_PHOTO = 2;                         //내가 보낸 Photo
    public static final int TYPE_MY_AUDIO = 3;                         //내가 보낸 Audio
    public static final int TYPE_MY_VIDEO = 4;                         //내가 보낸 Video
    public static final int TYPE_MY_FILE = 5;                          //내가 보낸 File
    public static final int TYPE_OTHERS_TEXT = 11;                     //내가 받은 text
    public static final int TYPE_OTHERS_PHOTO = 12;                    //내가 받은 Photo
    public static final int TYPE_OTHERS_AUDIO = 13;                    //내가 받은 Audio
    public static final int TYPE_OTHERS_VIDEO = 14;                    //내가 받은 Video
    public static final int TYPE_OTHERS_FILE = 15;                     //내가 받은 File
    public static final int TYPE_MY_FD_PRIVATE = 13;                   //내가 보낸 F&D Private
    public static final int TYPE_MY_FD_GROUP = 14;                     //내가 보낸 F&D Group
    public static final int TYPE_OTHERS_FD_PRIVATE = 33;               //내가 받은 F&D Private
    public static final int TYPE_OTHERS_FD_GROUP = 34;                 //내가 받은 F&D Group
    public static final int MY_IPG_MCPTT_MESSAGE_TYPE_SHORT_PRIVATE = 1;   //내가 보낸 Private
    public static final int MY_IPG_MCPTT_MESSAGE_TYPE_SHORT_GROUP = 2;     //내가 보낸 Group
    public static final int OTHERS_IPG_MCPTT_MESSAGE_TYPE_SHORT_PRIVATE = 21;  //내가 받은 Private
    public static final int OTHERS_IPG_MCPTT_MESSAGE_TYPE_SHORT_GROUP = 22;    //내가 받은 Group

    // 포멧
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH시 mm분");              //시간 포멧
    /**
     * Used for date rows, while setTime uses the hour-minute format above for each message's time
     * label.
     */
    private SimpleDateFormat dateFormatForDateLine = new SimpleDateFormat("yyyy년 MM월 dd일");    //날짜 포멧

    // 메세지 삭제 관련
    private ArrayList<ObjForSearchList> listForSpan = null;                            //검색 결과 강조 표시 목록
    /**
     * Holds the message whose row was last long-pressed; it is set just before the popup menu
     * opens.
     */
    private ChatMessage targetOfLongClick = null;                                      //삭제하고자 하는 메세지
    /**
     * Holds one flag per adapter row, date rows included, indexed by adapter position. It is
     * reallocated as all false when the rows are rebuilt or the selection is cleared, and the
     * constructor leaves it null when there are no rows.
     */
    private boolean[] deleteList = null;                                               //삭제하고자 하는 메세지 index

    // 변수
    private MessageDetailViewModel mViewModel;
    private List<ChatMessage> mChatMessages;                                        //채팅창 롤 List
    private MessageRoom mMessageRoom;                                               //채팅방 Data
    /**
     * Captured once when the adapter is built, and used as the context for dialogs, Glide,
     * resources and starting file viewers.
     */
    private MainActivity mMainActivity = MainActivity.getMActivity();               //MainActivity;
    private PTTDataBase mDatabase = Application.getInstance().getDataBase();        //DataBase
    private SettingValuesManager svm = SettingValuesManager.getInstance();
    /**
     * Read once at construction. getItemViewType treats a message as sent by this user when its
     * fromUri contains this string.
     */
    private String mOwner = svm.getOwner();
    private ChatMessageManager cmm;

    /**
     * Builds the row list with date rows before sizing deleteList, so the selection array has one
     * slot per displayed row. A null or empty message list leaves both mChatMessages and
     * deleteList null, and getItemCount reports that as zero rows.
     */
    public MessageListAdapter(List<ChatMessage> cm, MessageRoom messageRoom, MessageDetailViewModel messageDetailViewModel) {
        mMessageRoom = messageRoom;
        mChatMessages = addDateToMessages(cm);
        if (mChatMessages != null) {
            deleteList = new boolean[mChatMessages.size()];
        }
        cmm = ChatMessageManager.getInstance();
        mViewModel = messageDetailViewModel;
    }

    public boolean[] getDeleteList() {
        return deleteList;
    }

    /**
     * Replaces the selection array wholesale and rebinds every row. The array must be at least as
     * long as the row count, because setDeleteButton indexes it by position.
     */
    public void setDeleteList(boolean[] deleteList) {
        this.deleteList = deleteList;
        notifyDataSetChanged();
    }

    /**
     * Drops any selection by allocating a fresh all-false array for the current rows, then rebinds
     * so every delete button redraws.
     */
    public void setEditMode(boolean isEdit){
        if(mChatMessages != null){
            deleteList = new boolean[mChatMessages.size()];
        }
        notifyDataSetChanged();
    }

    /**
     * Swaps the search-highlight list. Rows in the old list are refreshed so their highlight goes
     * away, then rows in the new list are refreshed so they get one; nothing happens when both
     * lists are null. notifyItemChanged only schedules a rebind, so each row is bound against
     * whichever list is current at that time.
     */
    @SuppressWarnings("unchecked")
    public void setListForSpan(ArrayList<ObjForSearchList> newList) {

        if (listForSpan == null && newList == null) {
            return;
        }

        if (listForSpan != null) {
            // Iterates over a shallow copy so the field can be reset before the refresh calls.
            List<ObjForSearchList> temp = (ArrayList<ObjForSearchList>) listForSpan.clone();
            listForSpan = null;
            for (ObjForSearchList search : temp) {
                notifyItemChanged(search.getPosition());
            }
        }
        listForSpan = newList;
        if (listForSpan != null) {
            for (ObjForSearchList search : listForSpan) {
                notifyItemChanged(search.getPosition());
            }
        }
    }

    // Progression Bar Notify
    public void notifyDownloadItem(String contentPath) {
        // Refreshes only the first row whose content path equals the given path, so its progress
        // bar and image rebind once the file exists. Empty paths and an adapter with no rows are
        // ignored.
        if (TextUtils.isEmpty(contentPath) || mChatMessages == null) {
            return;
        }
        for (int i = 0; i < mChatMessages.size(); i++) {
            ChatMessage msg = mChatMessages.get(i);
            if (!TextUtils.isEmpty(msg.getContentPath())) {
                if (contentPath.equals(msg.getContentPath())) {
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * TODO [1] 채팅창 채팅 메시지에 날짜가 변경될때마다 달력 표시용 입니다.
     * 만약 날짜가 바뀐다면 date type을 가진 미시지를 row로 삽입하면 됨니다.
     */
    private List<ChatMessage> addDateToMessages(List<ChatMessage> msgList) {
        // Example: messages on days 1, 1 and 2 become [m1, m2, date(day 1), m3, date(day 2)]. A
        // date row follows each message whose calendar day differs from the next message's day,
        // and it carries the earlier message's date. The last message is always followed by a date
        // row, and null or empty input returns null rather than an empty list.
        if (msgList == null || msgList.size() == 0) {
            return null;
        }
        List<ChatMessage> messages = new ArrayList<>();
        Calendar nextMessageData = Calendar.getInstance();

        // The loop stops one short of the end because each step compares message i with message
        // i+1; the last message is appended after the loop.
        for (int i = 0; i < msgList.size() - 1; i++) {
            messages.add(msgList.get(i));
            // A single Calendar is reused, so the current message's fields must be read before it
            // is reset to the next message's time.
            nextMessageData.setTime(msgList.get(i).getInsDate());
            // Get Days
            int year = nextMessageData.get(Calendar.YEAR);
            int month = nextMessageData.get(Calendar.MONTH);
            int day = nextMessageData.get(Calendar.DATE);

            nextMessageData.setTime(msgList.get(i + 1).getInsDate());
            int newYear = nextMessageData.get(Calendar.YEAR);
            int newMonth = nextMessageData.get(Calendar.MONTH);
            int newDay = nextMessageData.get(Calendar.DATE);

            // Check Day changed
            if (year != newYear || month != newMonth || day != newDay) {
                // Year, month and day are all compared because the day of month alone repeats
                // across months and years.
                messages.add(new ChatMessage(TYPE_DATE, msgList.get(i).getInsDate()));
            }
        }
        // 메세지 목록 마지막
        messages.add(msgList.get(msgList.size() - 1));
        // Adds the date row for the final message's day, placed after it like the others.
        messages.add(new ChatMessage(TYPE_DATE, msgList.get(msgList.size() - 1).getInsDate()));
        return messages;
    }

    /**
     * TODO [2] ViewType마다 ViewHolder(Layout)를 생성합니다.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, " ### type ###: " + viewType);
        // Audio and video share one layout on each side. Any view type not listed here falls back
        // to the sent-text layout.
        switch (viewType) {
            case TYPE_MY_TEXT:
                return new MessageListAdapter.MyTextMessageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_message_item_my_text, parent, false));
            case TYPE_MY_AUDIO:
            case TYPE_MY_VIDEO:
                return new MessageListAdapter.MyVideoMessageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_message_item_my_video, parent, false));
            case TYPE_MY_FILE:     //파일 Holder
                return new MessageListAdapter.MyFileMessageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_message_item_my_file, parent, false));
            case TYPE_MY_PHOTO:
                return new MessageListAdapter.MyImageMessageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_message_item_my_photo, parent, false));
            case TYPE_DATE:         //달력 Holder
                return new MessageListAdapter.MessageDateLineViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_message_item_date, parent, false));
            case TYPE_OTHERS_VIDEO:     // Video & Audio Holder
            case TYPE_OTHERS_AUDIO:
                return new MessageListAdapter.OthersVideoMessageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_message_item_others_video, parent, false));
            case TYPE_OTHERS_TEXT:          // TEXT holder
                return new MessageListAdapter.OthersTextMessageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_message_item_others_text, parent, false));
            case TYPE_OTHERS_PHOTO:         // Photo holder
                return new MessageListAdapter.OthersImageMessageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_message_item_others_photo, parent, false));
            case TYPE_OTHERS_FILE:          // File holder
                return new MessageListAdapter.OthersFileMessageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_message_item_others_file, parent, false));
            default:
                return new MessageListAdapter.MyTextMessageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_message_item_my_text, parent, false));
        }
    }

    /**
     * TODO [3] ViewHolder 종류에 따라 메시지 내용을 표시합니다.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The position indexes the date-augmented list, so it lines up with the positions in
        // deleteList and listForSpan.
        ChatMessage msg = mChatMessages.get(position);
        // 알림으로 받은 메시지가 현재 채팅방의 메시지이면 알림 표시를 해제한다.
        if (AppShare.getChatMessageFromNoti() != null) {
            // A message opened from a notification is cleared only when it belongs to this room.
            // For room types udg and lbg, the room's tgId is matched against the message's group
            // id; for other types, the room number is matched against the request URI. On a match,
            // the status icon returns to the logged-in state and both the shared notification
            // message and the activity's message flag are reset.
            ChatMessage chatMessageFromNoti = AppShare.getChatMessageFromNoti();
            String curRoomType = mMessageRoom.getRoomType();
            String curReUri = mMessageRoom.getRoomNumber();
            String currentTgId = mMessageRoom.getTgId();
            if (curRoomType.equals(chatMessageFromNoti.getRoomType())) {
                if ((curRoomType.equals("udg") || curRoomType.equals("lbg"))) {
                    if (currentTgId.equals(chatMessageFromNoti.getGroupId())) {
                        NotifyUtils.notifyIconOnly(mMainActivity, NotifyUtils.NOTIFICATION_STATUS_LOGINED);
                        AppShare.setChatMessageFromNoti(null);
                        mMainActivity.mViewModel.setMessageNotify(false);
                    }
                } else {
                    if (curReUri.equals(chatMessageFromNoti.getRequestUri())) {
                        NotifyUtils.notifyIconOnly(mMainActivity, NotifyUtils.NOTIFICATION_STATUS_LOGINED);
                        AppShare.setChatMessageFromNoti(null);
                        mMainActivity.mViewModel.setMessageNotify(false);
                    }
                }
            }
        }

        // 첫 번째 항목을 표시할 때 채팅방의 마지막 읽은 메시지를 갱신합니다.
        if (position == 0) {
            // Binding row 0 records this room's last-read message index in the database. This runs
            // on the binding thread, every time row 0 is rebound.
            mDatabase.messageRoomDao().updateRoomLastReadMessageIdxForIdx(msg.getRoomIdx());
        }

        // Date rows are not selectable, so only message rows get the long-press menu.
        if (!(holder instanceof MessageListAdapter.MessageDateLineViewHolder)) {
            holder.itemView.setOnLongClickListener(v -> {
                MessageListAdapter.this.setOnLongClickListener(msg);
                return true;
            });
        }
        //      holder type my text
        if (holder instanceof MessageListAdapter.MyTextMessageViewHolder) {                      //내가 보낸 TEXT 메세지
            MessageListAdapter.MyTextMessageViewHolder myText = (MessageListAdapter.MyTextMessageViewHolder) holder;
            myText.text.setText(msg.getContentText());
            // Delete mode ( X )표시
            setDeleteButton(mViewModel.getIsOnDeleteMode().getValue(), position, myText.deleteButton);

            // Texts over 150 characters get a full-view button that opens the text in a dialog,
            // and their search highlight is applied to the dialog's text view rather than the row.
            // Shorter texts hide the button and are highlighted inline.
            if (msg.getContentText() != null && msg.getContentText().length() > 150) {
                myText.allView.setVisibility(View.VISIBLE);
                myText.allView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String title = mMainActivity.getResources().getString(R.string.message_all_view);
                        String text = msg.getContentText();
                        CustomMessageViewDialog mdd = new CustomMessageViewDialog(mMainActivity, title, text);
                        mdd.setDialogListener(new CustomMessageViewDialog.CustomMessageViewDialogListener() {
                            @Override
                            public void onPositiveClicked() {
                            }
                        });
                        mdd.setCancelable(false);
                        mdd.show();
                        // The dialog's text view is looked up after show(), once the dialog has
                        // created its content view.
                        TextView dialogTextView = (TextView) mdd.findViewById(R.id.dialog_message);
                        colorTextView(dialogTextView, position);
                    }
                });
            } else {
                myText.allView.setVisibility(View.GONE);
                colorTextView(myText.text, position);
            }

            setTime(myText.time, msg.getInsDate());
        } else if (holder instanceof MessageListAdapter.MyImageMessageViewHolder) {               //내가 보낸 Image 메세지
            MessageListAdapter.MyImageMessageViewHolder myImage = (MessageListAdapter.MyImageMessageViewHolder) holder;
            // For image rows the content text is shown as the path label. The content path is the
            // local file used for the image, the progress bar and the tap action.
            String fullFilePath = msg.getContentText();
            myImage.filePath.setText(fullFilePath);
            setDeleteButton(mViewModel.getIsOnDeleteMode().getValue(), position, myImage.deleteButton);
            setImageData(msg.getContentPath(), myImage.imageView, null);
            setTime(myImage.time, msg.getInsDate());
            checkProgressBar(msg.getContentPath(), myImage.progressBar);
            // The message box handles taps itself, so the long-press menu is attached to it as
            // well. Otherwise pressing on the box would not reach the item view's long-click
            // listener.
            myImage.messageBox.setOnClickListener(v
                    -> setOnFileClickListener(msg.getPttMessageId(), msg.getContentText(), msg.getContentPath(), myImage.progressBar));
            myImage.messageBox.setOnLongClickListener(v -> {
                MessageListAdapter.this.setOnLongClickListener(msg);
                return true;
            });
        } else if (holder instanceof MessageListAdapter.MyVideoMessageViewHolder) {             //내가 보낸 Video 메세지
            MessageListAdapter.MyVideoMessageViewHolder myVideo = (MessageListAdapter.MyVideoMessageViewHolder) holder;
            // The type button is always hidden on sent video and audio rows.
            myVideo.messageTypeButton.setVisibility(View.INVISIBLE);
            setDeleteButton(mViewModel.getIsOnDeleteMode().getValue(), position, myVideo.deleteButton);
            setTime(myVideo.time, msg.getInsDate());
            checkProgressBar(msg.getContentPath(), myVideo.progressBar);
            // Each bind starts a new background task that reads the media duration and file name
            // and writes them into this holder's views when it finishes.
            new GetPlayTimeTask(myVideo.msgVideoPlaytime, myVideo.msgVideoName, msg.getContentPath()).execute();

            myVideo.messageBox.setOnClickListener(v
                    -> setOnFileClickListener(msg.getPttMessageId(), msg.getContentText(), msg.getContentPath(), myVideo.progressBar));
            myVideo.messageBox.setOnLongClickListener(v -> {
                MessageListAdapter.this.setOnLongClickListener(msg);
                return true;
            });
        } else if (holder instanceof MessageListAdapter.MyFileMessageViewHolder) {                // 내가 보낸 File 메세지
            MessageListAdapter.MyFileMessageViewHolder myFile = (MessageListAdapter.MyFileMessageViewHolder) holder;
            myFile.fileName.setText(msg.getFileName());
            myFile.fileExpiredDate.setText(msg.getFileExpiredDate());
            // Here the tag holds the full file path while the visible text is the file name.
            myFile.fileName.setTag(msg.getFileFullPath());
            myFile.messageTypeButton.setVisibility(View.INVISIBLE);
            setDeleteButton(mViewModel.getIsOnDeleteMode().getValue(), position, myFile.deleteButton);
            setFileSize(msg.getFileSize(), myFile.fileSize);
            setTime(myFile.time, msg.getInsDate());
            checkProgressBar(msg.getContentPath(), myFile.progressBar);

            myFile.messageBox.setOnClickListener(v
                    -> setOnFileClickListener(msg.getPttMessageId(), msg.getContentText(), msg.getContentPath(), myFile.progressBar));
            myFile.messageBox.setOnLongClickListener(v -> {
                MessageListAdapter.this.setOnLongClickListener(msg);
                return true;
            });
        } else if (holder instanceof MessageListAdapter.MessageDateLineViewHolder) {             //달력 Holder
            MessageListAdapter.MessageDateLineViewHolder dateText = (MessageListAdapter.MessageDateLineViewHolder) holder;
            // Shows the date in the year-month-day format of dateFormatForDateLine.
            Date insDate = msg.getInsDate();
            String date = dateFormatForDateLine.format(insDate);
            dateText.date.setText(date);
        } else if (holder instanceof MessageListAdapter.OthersTextMessageViewHolder) {                     //받는 TEXT Holder
            MessageListAdapter.OthersTextMessageViewHolder othersTextViewHolder = (MessageListAdapter.OthersTextMessageViewHolder) holder;
            othersTextViewHolder.text.setText(msg.getContentText());
            // Fills in the sender's picture, or the sender's number when no picture is found.
            setOtherInfo(msg, othersTextViewHolder.contactPic, othersTextViewHolder.userId);
            setDeleteButton(mViewModel.getIsOnDeleteMode().getValue(), position, othersTextViewHolder.deleteButton);

            // The time label is set only inside this null check, so a null text leaves the label
            // as it was.
            if (msg.getContentText() != null) {
                if (msg.getContentText().length() > 150) {
                    othersTextViewHolder.allView.setVisibility(View.VISIBLE);
                    othersTextViewHolder.allView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String title = mMainActivity.getResources().getString(R.string.message_all_view);
                            String text = msg.getContentText();
                            CustomMessageViewDialog mdd = new CustomMessageViewDialog(mMainActivity, title, text);
                            mdd.setDialogListener(new CustomMessageViewDialog.CustomMessageViewDialogListener() {
                                @Override
                                public void onPositiveClicked() {
                                }
                            });
                            mdd.setCancelable(false);
                            mdd.show();
                            TextView dialogTextView = (TextView) mdd.findViewById(R.id.dialog_message);
                            colorTextView(dialogTextView, position);
                        }
                    });
                } else {
                    othersTextViewHolder.allView.setVisibility(View.GONE);
                    colorTextView(othersTextViewHolder.text, position);
                }
                setTime(othersTextViewHolder.time, msg.getInsDate());
            }
        } else if (holder instanceof MessageListAdapter.OthersImageMessageViewHolder) {                    //받는 Image Holder
            MessageListAdapter.OthersImageMessageViewHolder othersImageViewHolder = (MessageListAdapter.OthersImageMessageViewHolder) holder;
            String fullFilePath = msg.getContentText();
            othersImageViewHolder.filePath.setText(fullFilePath);
            setOtherInfo(msg, othersImageViewHolder.contactPic, othersImageViewHolder.userId);
            setDeleteButton(mViewModel.getIsOnDeleteMode().getValue(), position, othersImageViewHolder.deleteButton);
            // setImageData hides the type button in both of its branches, and setMessageTypeButton
            // right after shows it again when the file is not yet on disk. This call order decides
            // the button's final state.
            setImageData(msg.getContentPath(), othersImageViewHolder.imageView, othersImageViewHolder.messageTypeButton);
            setMessageTypeButton(othersImageViewHolder.messageTypeButton, msg.getContentPath());
            setTime(othersImageViewHolder.time, msg.getInsDate());
            checkProgressBar(msg.getContentPath(), othersImageViewHolder.progressBar);

            othersImageViewHolder.messageBox.setOnClickListener(v
                    -> setOnFileClickListener(msg.getPttMessageId(), msg.getContentText(), msg.getContentPath(), othersImageViewHolder.progressBar));
            // The type button and the message box both start the same open-or-download action.
            othersImageViewHolder.messageTypeButton.setOnClickListener(v
                    -> setOnFileClickListener(msg.getPttMessageId(), msg.getContentText(), msg.getContentPath(), othersImageViewHolder.progressBar));
            othersImageViewHolder.messageBox.setOnLongClickListener(v -> {
                MessageListAdapter.this.setOnLongClickListener(msg);
                return true;
            });
        } else if (holder instanceof MessageListAdapter.OthersVideoMessageViewHolder) {            //받는 Video Holder
            MessageListAdapter.OthersVideoMessageViewHolder othersVideoViewHolder = (MessageListAdapter.OthersVideoMessageViewHolder) holder;
            setOtherInfo(msg, othersVideoViewHolder.contactPic, othersVideoViewHolder.userId);
            setDeleteButton(mViewModel.getIsOnDeleteMode().getValue(), position, othersVideoViewHolder.deleteButton);
            setTime(othersVideoViewHolder.time, msg.getInsDate());
            setMessageTypeButton(othersVideoViewHolder.messageTypeButton, msg.getContentPath());
            checkProgressBar(msg.getContentPath(), othersVideoViewHolder.progressBar);
            // Works the same way as on sent video rows: each bind starts a fresh duration and name
            // task for this holder.
            new GetPlayTimeTask(othersVideoViewHolder.msgVideoPlaytime, othersVideoViewHolder.msgVideoName, msg.getContentPath()).execute();

            othersVideoViewHolder.messageTypeButton.setOnClickListener(v
                    -> setOnFileClickListener(msg.getPttMessageId(), msg.getContentText(), msg.getContentPath(), othersVideoViewHolder.progressBar));
            othersVideoViewHolder.messageBox.setOnClickListener(v
                    -> setOnFileClickListener(msg.getPttMessageId(), msg.getContentText(), msg.getContentPath(), othersVideoViewHolder.progressBar));
            othersVideoViewHolder.messageBox.setOnLongClickListener(v -> {
                MessageListAdapter.this.setOnLongClickListener(msg);
                return true;
            });
        } else if (holder instanceof MessageListAdapter.OthersFileMessageViewHolder) {              //받는 File Holder
            MessageListAdapter.OthersFileMessageViewHolder othersFileViewHolder = (MessageListAdapter.OthersFileMessageViewHolder) holder;
            othersFileViewHolder.fileName.setText(msg.getFileName());
            // For received files the tag holds the file name, not the full path.
            othersFileViewHolder.fileName.setTag(msg.getFileName());
            othersFileViewHolder.fileExpiredDate.setText(msg.getFileExpiredDate());
            setOtherInfo(msg, othersFileViewHolder.contactPic, othersFileViewHolder.userId);
            setDeleteButton(mViewModel.getIsOnDeleteMode().getValue(), position, othersFileViewHolder.deleteButton);
            setFileSize(msg.getFileSize(), othersFileViewHolder.fileSize);
            setTime(othersFileViewHolder.time, msg.getInsDate());
            setMessageTypeButton(othersFileViewHolder.messageTypeButton, msg.getContentPath());
            checkProgressBar(msg.getContentPath(), othersFileViewHolder.progressBar);

            othersFileViewHolder.messageTypeButton.setOnClickListener(v
                    -> setOnFileClickListener(msg.getPttMessageId(), msg.getContentText(), msg.getContentPath(), othersFileViewHolder.progressBar));
            othersFileViewHolder.messageBox.setOnClickListener(v
                    -> setOnFileClickListener(msg.getPttMessageId(), msg.getContentText(), msg.getContentPath(), othersFileViewHolder.progressBar));
            othersFileViewHolder.messageBox.setOnLongClickListener(v -> {
                MessageListAdapter.this.setOnLongClickListener(msg);
                return true;
            });
        }
    }

    /**
     * TODO [4] 채팅방 전체 메시지 카운터를 가져옵니다.
     */
    @Override
    public int getItemCount() {
        // A null list, which comes from empty input to addDateToMessages, counts as zero rows.
        return mChatMessages == null ? 0 : mChatMessages.size();
    }

    /**
     * TODO [5] MSG Type에 따라 VIEW Type을 결정합니다.
     */
    @Override
    public int getItemViewType(int position) {
        // Example: a received message with type 2 becomes 12, the received photo layout. Type 7
        // becomes 17, which is above 15, so it shows as received text, and type 43 goes straight
        // to the received photo layout. A sent message keeps types up to 5 and shows anything
        // higher as sent text; a null fromUri is also treated as sent text.
        ChatMessage msg = mChatMessages.get(position);
        int ret = msg.getPttMessageType();
        // Date rows are checked before the sender test, since the rows addDateToMessages creates
        // are matched by this type alone.
        if (msg.getPttMessageType() == TYPE_DATE) {
            return TYPE_DATE;
        }
        if (msg.getFromUri() == null) {
            return TYPE_MY_TEXT;
        }
        // My(내가 보낸)
        else if (msg.getFromUri().contains(mOwner)) {           // Type My Msg.
            if (ret > 5) {
                Log.d(TAG, ": OWNER type : " + msg.getFileName());
                ret = TYPE_MY_TEXT;
            }
            return ret;
        }
        //OTHERS(내가 받은)
        else {                                              // Type Others Msg.
            if (ret == 43) return TYPE_OTHERS_PHOTO;
            ret = ret + 10;
            if (ret > 15) {
                return TYPE_OTHERS_TEXT;
            }
        }
        return ret;
    }

    /**
     * TODO [6] 삭제 선택 항목을 모두 해제합니다.
     */
    public void clearSelectedForDelete() {
        // Resets every selection flag and rebinds. Unlike setEditMode, it does nothing when there
        // are no rows.
        if (mChatMessages != null) {
            deleteList = new boolean[mChatMessages.size()];
            notifyDataSetChanged();
        }
    }

    /**
     * TODO [7] 모든 메세지를 표시합니다.
     */
    public void setChatMessages(List<ChatMessage> chatMessages) {
        //날짜 추가 함수
        mChatMessages = addDateToMessages(chatMessages);

        // When the new list is null or empty, mChatMessages becomes null but the previous
        // deleteList is kept.
        if (mChatMessages != null) {
            deleteList = new boolean[mChatMessages.size()];
        }
        //검색 Message 불러오기
        if (listForSpan != null) {
            // While a search is active, the search is run again on the new messages and the
            // highlight list is replaced by the view model's current result. The rebuilt rows can
            // shift positions, so the old matches would no longer line up.
            mViewModel.searchWordFromText();
            listForSpan = (ArrayList<ObjForSearchList>) mViewModel.getSearchedList().getValue();
        }

        notifyDataSetChanged();
    }

    /**
     * TODO [8] 모든 메세지를 목록에서 지웁니다.
     */
    public void clear() {
        // The list is null when the last data set was empty, and there is nothing to clear then.
        if (mChatMessages != null) {
            // deleteList keeps its previous length after this.
            mChatMessages.clear();
        }
        notifyDataSetChanged();
    }

    private Bitmap getThumbnail(String path) {
        Log.d(TAG, "getThumbnail : path : " + path);
        File file = null;
        if (path != null) file = new File(path);
        if (file != null && file.exists()) {
            if (FileUtils.isVideo(path)) {
                return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
            } else {
                return BitmapFactory.decodeFile(path);
            }
        } else {
            return BitmapFactory.decodeResource(mMainActivity.getResources(), R.drawable._ic_chat_img);
        }
    }

    private IpgP929 getCore() {
        return getCallManager().getCore();
    }

    private IpgP929_CallManager getCallManager() {
        return IpgP929_CallManager.getInstance();
    }

    /**
     * Applies every highlight range recorded for this position. With no active search, or no entry
     * for the position, it leaves the text view unchanged.
     */
    private void colorTextView(TextView tv, int position) {
        if (listForSpan != null) {
            for (ObjForSearchList search : listForSpan) {
                if (search.getPosition() == position) {
                    InitialSearch.colorTextView(tv, search.getNameStartIndex(), search.getNameEndIndex());
                }
            }
        }
    }

    /**
     * A null view or a null date leaves the label unchanged; otherwise the date is shown as hour
     * and minute.
     */
    private void setTime(TextView timeTv, Date insDate) {
        if (timeTv != null && insDate != null) {
            String convTime = dateFormat.format(insDate);
            timeTv.setText(convTime);
        }
    }

    /**
     * Downloads are keyed by the content text in the chat message manager. The first request
     * registers the key and asks DbShare to fetch the file into contentPath; later requests for
     * the same key do nothing, so repeated taps start only one download.
     */
    private void checkRequestDownloadFile(String messageId, String contentText, String contentPath) {
        if (cmm != null && !cmm.hasDownloadUrl(contentText)) {
            cmm.addDownloadUrl(contentText);
            DbShare.downloadFile(messageId, contentText, contentPath);
        }
    }

    /**
     * contentPath must be non-null, because File's constructor throws NullPointerException on
     * null. The button is shown only while no file exists at the path.
     */
    private void setMessageTypeButton(ImageButton messageTypeButton, String contentPath) {
        File file = new File(contentPath);
        if (file.exists()) {
            messageTypeButton.setVisibility(View.INVISIBLE);
        } else {
            messageTypeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This method only hides the bar, once the file exists, and never makes it visible; showing it
     * is done by the tap handler in setOnFileClickListener.
     */
    private void checkProgressBar(String contentPath, ProgressBar pb) {
        if (TextUtils.isEmpty(contentPath)) {
            return;
        }
        File file = new File(contentPath);
        if (file.exists()) {
            if (pb != null) {
                pb.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Example: "2048" parses to 2048 and is shown through FileUtils.formatSize. Null, non-numeric,
     * zero or negative sizes hide the label with INVISIBLE, which keeps its space in the layout.
     */
    private void setFileSize(String fileSizeString, TextView fileSize) {
        int fs = 0;
        try {
            fs = Integer.parseInt(fileSizeString);
        } catch (NumberFormatException e) {
        }
        if (fs > 0) {
            fileSize.setVisibility(View.VISIBLE);
            fileSize.setText(FileUtils.formatSize(fs));
        } else {
            fileSize.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The photo lookup key is the calling user id from index 4 on, and the shown number is the id
     * from index 10 on. Ids shorter than 10 characters throw StringIndexOutOfBoundsException. The
     * number is written only when DbShare.getImage returns false.
     */
    private void setOtherInfo(ChatMessage msg, ImageView otherPic, TextView userId) {
        String photoId = msg.getCallingUserId().substring(4);
        String onlyNumber = msg.getCallingUserId().substring(10);
        if (!DbShare.getImage(photoId, otherPic)) {
            userId.setText(onlyNumber);
        }
    }

    /**
     * deleteList must already cover this position. The click handler flips the flag for the
     * position captured at bind time and rebinds just that row, which redraws the icon.
     */
    private void setDeleteButton(boolean isDeleteMode, int position, ImageView deleteButton) {
        if (isDeleteMode) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
        deleteButton.setImageResource(deleteList[position] ? R.drawable.btn_exit_focused : R.drawable.btn_exit_disabled);
        deleteButton.setOnClickListener(v -> {
            deleteList[position] = !deleteList[position];
            notifyItemChanged(position);
        });
    }

    /**
     * Glide loads the local file when it exists and the placeholder drawable otherwise. The
     * optional type button is hidden in both cases.
     */
    private void setImageData(String contentPath, ImageView image, ImageButton messageTypeButton) {
        boolean isThumbnail = false;
        if (!TextUtils.isEmpty(contentPath)) {
            File file = new File(contentPath);
            if (file.exists()) {
                isThumbnail = true;
            }
        }
        if (isThumbnail) {
            Glide.with(mMainActivity).load(contentPath).into(image);
            if (messageTypeButton != null) messageTypeButton.setVisibility(View.INVISIBLE);
        } else {
            Glide.with(mMainActivity).load(R.drawable._ic_chat_img).into(image);
            if (messageTypeButton != null) messageTypeButton.setVisibility(View.INVISIBLE);
        }
    }

    private void setOnFileClickListener(String pttMessageId, String contentText, String contentPath, ProgressBar pb) {
        // The MIME type is derived from the path and used as the type of the view intent.
        String type = FileUtils.getFileApplicationType(contentPath);
        File file = new File(contentPath);
        // An existing file is opened through a content URI from the FileProvider whose authority
        // is the package name plus ".provider". Read permission is granted to the viewer picked in
        // the chooser, and a missing viewer is silently ignored. A missing file shows the progress
        // bar and requests the download, so pb must be non-null on that branch.
        if (file.exists()) {
            // 다운로드 중인 파일은 열지 않습니다.
            if (!cmm.hasDownloadUrl(contentPath)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = FileProvider.getUriForFile(mMainActivity, mMainActivity.getApplicationContext().getPackageName() + ".provider", file);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, type);
                Intent chooser = Intent.createChooser(intent, mMainActivity.getResources().getString(R.string.title_open_file));
                try {
                    mMainActivity.startActivity(chooser);
                } catch (ActivityNotFoundException anfe) {
                }
            }
        } else {
            pb.setVisibility(View.VISIBLE);
            checkRequestDownloadFile(pttMessageId, contentText, contentPath);
        }
    }

    /**
     * The popup's delete button turns on delete mode in the view model and closes the popup; other
     * buttons do nothing here.
     */
    private void setOnLongClickListener(ChatMessage msg) {
        targetOfLongClick = msg;

        CustomMessagePopUpMenuDialog dPopup = new CustomMessagePopUpMenuDialog(mMainActivity);
        dPopup.setDialogListener(buttonId -> {
            switch (buttonId) {
                case R.id.dialog_delete_button:
                    mViewModel.setIsOnDeleteMode(true);
                    dPopup.dismiss();
                default:
                    break;
            }
        });
        dPopup.setCancelable(true);
        dPopup.show();
    }

    /**
     * Reads the media duration on AsyncTask's background thread. Then, on the main thread, it
     * writes the duration and the file name into the text views captured at construction.
     */
    private class GetPlayTimeTask extends AsyncTask<Object, Void, Long> {
        private String filePath;
        private TextView tvPlayTime = null;
        private TextView tvFileName = null;

        public GetPlayTimeTask(TextView tvPlayTime, TextView tvFileName, String filePath) {
            this.tvPlayTime = tvPlayTime;
            this.tvFileName = tvFileName;
            this.filePath = filePath;
        }

        @Override
        protected Long doInBackground(Object... params) {
            // The duration stays 0 when reading fails, and 0 is shown as an empty label.
            long duration = 0;
            try {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                File videoFile = new File(filePath);
                mmr.setDataSource(mMainActivity, Uri.fromFile(videoFile));
                String time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A missing duration key gives null here, which makes parseLong throw
                // NumberFormatException. The handler below catches it as an IllegalArgumentException.
                duration = Long.parseLong(time);
                mmr.release();
            } catch (IllegalArgumentException | java.io.IOException e) {
                Log.d(TAG, "MessageListAdapter : onBindViewHolder : OthersVideoMessageViewHolder : IllegalArgumentException : " + e.getMessage());
            }
            return duration;
        }

        @Override
        protected void onPostExecute(Long result) {
            if (tvPlayTime != null) {
                if (result == 0) {
                    tvPlayTime.setText("");
                } else {
                    tvPlayTime.setText(FileUtils.formatTime(result));
                }
            }
            if (tvFileName != null) {
                String name = "";
                try {
                    // The name is the text after the last slash, or the whole path when there is
                    // no slash, since lastIndexOf then returns -1.
                    name = filePath.substring(filePath.lastIndexOf("/") + 1);
                } catch (Exception e) {
                }
                tvFileName.setText(name);
            }
        }
    }

    /**
     * Each field is looked up once by id from the inflated row. An id missing from the layout
     * leaves its field null.
     */
    public class OthersFileMessageViewHolder extends RecyclerView.ViewHolder {           //받은 File Holder
        TextView userId;
        TextView fileName;
        TextView fileExpiredDate;
        TextView fileSize;
        TextView time;
        ImageView deleteButton;
        ImageView contactPic;
        ImageButton messageTypeButton;
        TextView filePath;
        LinearLayout messageBox;
        ProgressBar progressBar;

        public OthersFileMessageViewHolder(View v) {
            super(v);
            userId = (TextView) v.findViewById(R.id.tm_user_id);
            fileName = (TextView) v.findViewById(R.id.file_name);
            fileExpiredDate = (TextView) v.findViewById(R.id.file_expired_date);
            fileSize = (TextView) v.findViewById(R.id.file_size);
            time = (TextView) v.findViewById(R.id.single_message_time);
            filePath = (TextView) v.findViewById(R.id.file_full_path);
            messageBox = (LinearLayout) v.findViewById(R.id.message_box);
            deleteButton = (ImageView) v.findViewById(R.id.message_delete_button);
            contactPic = (ImageView) v.findViewById(R.id.contact_pic);
            messageTypeButton = (ImageButton) v.findViewById(R.id.message_type_button);
            progressBar = (ProgressBar) v.findViewById(R.id.pb_progressbar);
        }
    }

    public class OthersVideoMessageViewHolder extends RecyclerView.ViewHolder {          //받은 Video Holder
        TextView text;
        TextView userId;
        TextView time;
        TextView filePath;
        ImageView deleteButton;
        ImageView contactPic;
        TextView msgVideoName;
        TextView msgVideoPlaytime;
        ImageButton messageTypeButton;
        LinearLayout messageBox;
        ProgressBar progressBar;

        public OthersVideoMessageViewHolder(View v) {
            super(v);
            text = (TextView) v.findViewById(R.id.text_line);
            userId = (TextView) v.findViewById(R.id.tm_user_id);
            time = (TextView) v.findViewById(R.id.single_message_time);
            filePath = (TextView) v.findViewById(R.id.file_full_path);
            messageBox = (LinearLayout) v.findViewById(R.id.message_box);
            deleteButton = (ImageView) v.findViewById(R.id.message_delete_button);
            contactPic = (ImageView) v.findViewById(R.id.contact_pic);
            msgVideoName = (TextView) v.findViewById(R.id.msg_video_name);
            msgVideoPlaytime = (TextView) v.findViewById(R.id.msg_video_playtime);
            messageTypeButton = (ImageButton) v.findViewById(R.id.message_type_button);
            progressBar = (ProgressBar) v.findViewById(R.id.pb_progressbar);
        }
    }

    public class OthersImageMessageViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        TextView userId;
        TextView time;
        ImageView imageView;
        ImageView deleteButton;
        ImageView contactPic;
        ImageButton messageTypeButton;
        TextView filePath;
        LinearLayout messageBox;
        ProgressBar progressBar;

        public OthersImageMessageViewHolder(View v) {
            super(v);
            text = (TextView) v.findViewById(R.id.text_line);
            userId = (TextView) v.findViewById(R.id.tm_user_id);
            time = (TextView) v.findViewById(R.id.single_message_time);
            filePath = (TextView) v.findViewById(R.id.file_full_path);
            imageView = (ImageView) v.findViewById(R.id.image_message);
            messageBox = (LinearLayout) v.findViewById(R.id.message_box);
            deleteButton = (ImageView) v.findViewById(R.id.message_delete_button);
            contactPic = (ImageView) v.findViewById(R.id.contact_pic);
            messageTypeButton = (ImageButton) v.findViewById(R.id.message_type_button);
            progressBar = (ProgressBar) v.findViewById(R.id.pb_progressbar);
        }
    }

    public class OthersTextMessageViewHolder extends RecyclerView.ViewHolder {            //받은 TEXT Holder
        TextView text;
        LinearLayout allView;
        TextView userId;
        TextView time;
        ImageView deleteButton;
        ImageView contactPic;

        public OthersTextMessageViewHolder(View v) {
            super(v);
            text = (TextView) v.findViewById(R.id.text_line);
            allView = (LinearLayout) v.findViewById(R.id.text_line_view);
            userId = (TextView) v.findViewById(R.id.tm_user_id);
            time = (TextView) v.findViewById(R.id.single_message_time);
            deleteButton = (ImageView) v.findViewById(R.id.message_delete_button);
            contactPic = (ImageView) v.findViewById(R.id.contact_pic);
        }
    }

    /**
     * Holds only the label that onBindViewHolder fills with the formatted day.
     */
    public class MessageDateLineViewHolder extends RecyclerView.ViewHolder {             //날짜 Holder
        TextView date;

        public MessageDateLineViewHolder(View v) {
            super(v);
            date = (TextView) v.findViewById(R.id.message_detail_date);
        }
    }

    public class MyFileMessageViewHolder extends RecyclerView.ViewHolder {               //내가 보낸 File Holder
        TextView fileName;
        TextView fileExpiredDate;
        TextView fileSize;
        TextView time;
        TextView filePath;
        LinearLayout messageBox;
        ImageView deleteButton;
        ImageView contactPic;
        ImageButton messageTypeButton;
        ProgressBar progressBar;

        public MyFileMessageViewHolder(View v) {
            super(v);
            fileName = (TextView) v.findViewById(R.id.file_name);
            fileExpiredDate = (TextView) v.findViewById(R.id.file_expired_date);
            fileSize = (TextView) v.findViewById(R.id.file_size);
            time = (TextView) v.findViewById(R.id.single_message_time);
            filePath = (TextView) v.findViewById(R.id.file_full_path);
            messageBox = (LinearLayout) v.findViewById(R.id.message_box);
            deleteButton = (ImageView) v.findViewById(R.id.message_delete_button);
            contactPic = (ImageView) v.findViewById(R.id.contact_pic);
            messageTypeButton = (ImageButton) v.findViewById(R.id.message_type_button);
            progressBar = (ProgressBar) v.findViewById(R.id.pb_progressbar);
        }
    }

    public class MyImageMessageViewHolder extends RecyclerView.ViewHolder {              //내가 보낸 Image Holder
        TextView text;
        TextView userId;
        TextView time;
        ImageView imageView;
        ImageView deleteButton;
        ImageView contactPic;
        TextView filePath;
        LinearLayout messageBox;
        ImageButton messageTypeButton;
        ProgressBar progressBar;

        public MyImageMessageViewHolder(View v) {
            super(v);
            text = (TextView) v.findViewById(R.id.text_line);
            userId = (TextView) v.findViewById(R.id.tm_user_id);
            time = (TextView) v.findViewById(R.id.single_message_time);
            filePath = (TextView) v.findViewById(R.id.file_full_path);
            imageView = (ImageView) v.findViewById(R.id.image_message);
            messageBox = (LinearLayout) v.findViewById(R.id.message_box);
            deleteButton = (ImageView) v.findViewById(R.id.message_delete_button);
            contactPic = (ImageView) v.findViewById(R.id.contact_pic);
            messageTypeButton = (ImageButton) v.findViewById(R.id.message_type_button);
            progressBar = (ProgressBar) v.findViewById(R.id.pb_progressbar);
        }
    }

    public class MyVideoMessageViewHolder extends RecyclerView.ViewHolder {             //내가 보낸 Video Holder
        TextView text;
        TextView userId;
        TextView time;
        ImageButton imageButton;
        ImageView deleteButton;
        ImageView contactPic;
        TextView filePath;
        TextView msgVideoName;
        TextView msgVideoPlaytime;
        LinearLayout messageBox;
        ImageButton messageTypeButton;
        ProgressBar progressBar;

        public MyVideoMessageViewHolder(View v) {
            super(v);
            text = (TextView) v.findViewById(R.id.text_line);
            userId = (TextView) v.findViewById(R.id.tm_user_id);
            time = (TextView) v.findViewById(R.id.single_message_time);
            filePath = (TextView) v.findViewById(R.id.file_full_path);
            msgVideoName = (TextView) v.findViewById(R.id.msg_video_name);
            msgVideoPlaytime = (TextView) v.findViewById(R.id.msg_video_playtime);
            messageBox = (LinearLayout) v.findViewById(R.id.message_box);
            deleteButton = (ImageView) v.findViewById(R.id.message_delete_button);
            contactPic = (ImageView) v.findViewById(R.id.contact_pic);
            messageTypeButton = (ImageButton) v.findViewById(R.id.message_type_button);
            progressBar = (ProgressBar) v.findViewById(R.id.pb_progressbar);
        }
    }

    /**
     * Used for sent text and also as the fallback holder for any unlisted view type.
     */
    public class MyTextMessageViewHolder extends RecyclerView.ViewHolder {               //내가 보낸 TEXT Holder
        TextView text;
        LinearLayout allView;
        TextView userId;
        TextView time;
        ImageView deleteButton;
        ImageView contactPic;

        public MyTextMessageViewHolder(View v) {
            super(v);
            text = (TextView) v.findViewById(R.id.text_line);
            allView = (LinearLayout) v.findViewById(R.id.text_line_view);
            userId = (TextView) v.findViewById(R.id.tm_user_id);
            time = (TextView) v.findViewById(R.id.single_message_time);
            deleteButton = (ImageView) v.findViewById(R.id.message_delete_button);
            contactPic = (ImageView) v.findViewById(R.id.contact_pic);
        }
    }

}
