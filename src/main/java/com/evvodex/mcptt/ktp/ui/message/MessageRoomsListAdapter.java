/*
 * Shows a list of MessageRoom rows in a RecyclerView. Each row has a display name, last change
 * time, last text message, unread marker and picture, plus a drop-down panel of call option
 * buttons. Opening a row's panel records its position in mPrevOpenedPos and writes the call target
 * into CallShare and AppShare, and closing the panel clears them. onTryPTTCall and onTryPTTMessage
 * later read that position (messages also fall back to mTouchItemPos) and hand an outgoing call or
 * message description to IpgP929_CallManager. The option buttons flip shared flags in CallShare
 * and the call manager, and turning some of them on turns others off.
 */
package com.evvodex.mcptt.ktp.ui.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.state.RoomType;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppPermissionShare;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ktp.ui.main.PTTButtonFragment;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageRoomsItemBinding;
import com.evvodex.mcptt.utils.IpgP929_Toast;
import com.evvodex.mcptt.utils.IpgP929_Utils;
import com.evvodex.mcptt.utils.NumberUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageRoomsListAdapter extends RecyclerView.Adapter<MessageRoomsListAdapter.MessageRoomViewHolder> {

    /**
     * One formatter is shared by every bind. SimpleDateFormat keeps mutable state, and this
     * instance is only used inside onBindViewHolder.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private MainActivity mMainActivity;
    private List<MessageRoom> mMessageRooms;
    private PTTDataBase mDatabase;
    private IpgP929_BaseFragment.OnFragmentInteractionListener mListener;
    private static final String TAG = "MessageRoomsListAdapter";
    /**
     * Position of the row whose panel is open, or -1 when none is open. Binding uses it to keep
     * that row's expanded styling, and onTryPTTCall and onTryPTTMessage use it to pick the target
     * room.
     */
    private int mPrevOpenedPos = -1;
    private RecyclerView mRecyclerView;
    /**
     * Position of the row last tapped to open messaging, or -1. onTryPTTMessage uses it only when
     * no panel is open.
     */
    private int mTouchItemPos = -1;
    /**
     * When false, setButtonStates disables the video button and leaves the one-touch state alone
     * instead of reloading it from settings.
     */
    private boolean mIsVideoReady = true;
    /**
     * Number of the conversation a notification pointed to, with any "tel:" prefix removed. It is
     * set only in the constructor and is empty when there was no notification message.
     */
    private String mMessagePttNumber = "";
    /**
     * Rooms with unread messages counted during the current bind pass. It is reset when position 0
     * binds and checked when the last position binds.
     */
    private int mNewMessageCount = 0;
    private SettingValuesManager svm;
    /**
     * Search highlight state, filled only by setMessageRoomsOfSearchResult. mListForSpan is read
     * by adapter position, so it must line up index for index with mMessageRooms.
     */
    private String mSearchWord = null;
    private List<ObjForSearchList> mListForSpan = null;

    /**
     * Handed to each holder on every bind. It may be null until setmSelectionTracker is called.
     */
    private SelectionTracker<Long> mSelectionTracker;

    /**
     * Takes effect only on later binds. No notify is issued here, so rows already on screen keep
     * their button states until they are rebound.
     */
    public void setVideoReady(boolean ready) {
        mIsVideoReady = ready;
    }

    /**
     * The list is kept by reference, so clear() and later binds act on the caller's own list
     * object. Stable ids are turned on, and getItemId supplies the position as the id.
     */
    public MessageRoomsListAdapter(MainActivity activity, List<MessageRoom> messageRooms) {
        mMainActivity = activity;
        mMessageRooms = messageRooms;
        mDatabase = Application.getInstance().getDataBase();
        setHasStableIds(true);
        svm = SettingValuesManager.getInstance();

        // The number is the group id when it is non-empty, otherwise the calling user id. For
        // example, a group id of "tel:5001" yields "5001", and a plain "5001" is kept as is.
        if (AppShare.getChatMessageFromNoti() != null) {
            ChatMessage messageFromNoti = AppShare.getChatMessageFromNoti();
            String number;
            if (messageFromNoti.getGroupId() == null || messageFromNoti.getGroupId().isEmpty()) {
                number = messageFromNoti.getCallingUserId();
            } else {
                number = messageFromNoti.getGroupId();
            }

            if (number.startsWith("tel:")) {
                mMessagePttNumber = number.substring(4);
            } else {
                mMessagePttNumber = number;
            }
        } else {
            mMessagePttNumber = "";
        }

        mNewMessageCount = 0;
    }

    /**
     * Stores the tracker only; it reaches rows on their next bind.
     */
    public void setmSelectionTracker(SelectionTracker<Long> selectionTracker) {
        mSelectionTracker = selectionTracker;
    }

    @NonNull
    @Override
    public MessageRoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is taken from the inflating context each time a holder is created. The info
        // line and message button clicks call mListener, so they rely on this cast having
        // succeeded.
        if (parent.getContext() instanceof IpgP929_BaseFragment.OnFragmentInteractionListener) {
            mListener = (IpgP929_BaseFragment.OnFragmentInteractionListener) parent.getContext();
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        FragmentMessageRoomsItemBinding messageRoomsItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.fragment_message_rooms_item,
                        parent, false);
        return new MessageRoomViewHolder(messageRoomsItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageRoomViewHolder holder, int position) {
        holder.setSelectionTracker(mSelectionTracker);

        // The unread count assumes binds run from the first row to the last. Binding position 0
        // starts a new count.
        if (position == 0) {
            mNewMessageCount = 0;
        }

        MessageRoom messageRoom = mMessageRooms.get(position);
        // Only the last row shows the extra bottom margin, and every other row hides it, since
        // recycled holders may carry either state.
        if (mMessageRooms.size() - 1 == position) {
            holder.mBinding.bottomMargin.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.bottomMargin.setVisibility(View.GONE);
        }
        // Recycled holders may still show another row's expanded panel, so every row except the
        // open one is reset to the collapsed look. The open row's styling is left as it is.
        if (position != mPrevOpenedPos) {
            holder.mBinding.dropdownArrow.setImageResource(R.drawable.btn_cont_arrow_1);
            holder.mBinding.groupItemButtons.setVisibility(View.GONE);
            holder.mBinding.imgProfileMask.setImageResource(R.drawable.img_profile_small_mask);
            holder.mBinding.infoLineBackground.setBackgroundColor(mMainActivity.getResources().getColor(R.color.white));
            holder.mBinding.infoLine.setBackgroundColor(mMainActivity.getResources().getColor(R.color.white));
        }

        NumberMakerImpl instance = NumberMakerImpl.getInstance();
        String myMcptt = svm.getOwner();
        // Room types are compared in lower case. Any value other than the four known ones leaves
        // type null and the display name empty.
        String roomType = messageRoom.getRoomType().toLowerCase();
        String displayName = "";
        String roomNumber = messageRoom.getRoomNumber();
        boolean isPrivate = roomType.equals("private");
        boolean isGroup = roomType.equals("group");
        boolean isUdg = roomType.equals("udg");
        boolean isLbg = roomType.equals("lbg");

        RoomType type = null;
        if (isPrivate) {
            type = RoomType.Private;
            displayName = DbShare.getName(roomNumber);
        } else if (isGroup) {
            type = RoomType.PDG;
            displayName = DbShare.getGroupName(roomNumber);
        } else if (isUdg) {
            type = RoomType.UDG;
            // For a UDG, a saved contact for the owner and the room's tgId supplies the name.
            // Otherwise the name comes from the members hash, or the room name when that lookup is
            // empty, followed by the parsed room number in parentheses, for example "Team(12)".
            Contact messageRoomContact = mDatabase.contactDao().getUdgContact(myMcptt, messageRoom.getTgId());
            if (messageRoomContact != null) {
                displayName = messageRoomContact.getName();
            } else {
                String roomName = messageRoom.getRoomName();
                String membersHash = messageRoom.getMembersHash();
                String udgToName = DbShare.getUdgToName(membersHash);
                int intRoomNumber = NumberUtil.parseInteger(messageRoom.getRoomNumber());
                // An empty result from the members-hash lookup falls back to the contact name
                // looked up for roomName.
                if (udgToName.equals("")) {
                    displayName = DbShare.getName(roomName) + "(" + intRoomNumber + ")";
                } else {
                    displayName = udgToName + "(" + intRoomNumber + ")";
                }
            }

        } else if (isLbg) {
            // LBG rooms use the same members-hash or room-name rule as the UDG fallback, with no
            // contact lookup.
            type = RoomType.LBG;
            String roomName = messageRoom.getRoomName();
            String membersHash = messageRoom.getMembersHash();
            String udgToName = DbShare.getUdgToName(membersHash);
            int intRoomNumber = NumberUtil.parseInteger(messageRoom.getRoomNumber());
            if (udgToName.equals("")) {
                displayName = DbShare.getName(roomName) + "(" + intRoomNumber + ")";
            } else {
                displayName = udgToName + "(" + intRoomNumber + ")";
            }
        }

        String labelDisplay = AppShare.generateDisplayLabel(type, displayName);
        holder.mBinding.messageRoomName.setText(labelDisplay);

        // A room with no lastChgDate shows a fixed placeholder text instead of a date.
        if (mMessageRooms.get(position).getLastChgDate() != null) {
            Date date = mMessageRooms.get(position).getLastChgDate();
            String displayDate = mDateFormat.format(date);
            holder.mBinding.lastDateTime.setText(displayDate);
        } else {
            holder.mBinding.lastDateTime.setText("미사용");
        }

        // The lambda captures the bind-time position. This is why every list replacement calls
        // notifyDataSetChanged, so all rows rebind. This path goes through mMainActivity rather
        // than mListener.
        View.OnClickListener messageClickListener = v -> {
            mTouchItemPos = position;
            AppShare.pushBackPressScreen(4);
            mMainActivity.onMessageButton();
        };
        holder.mBinding.newMsg.setOnClickListener(messageClickListener);
        holder.mBinding.messageRoomPic.setOnClickListener(messageClickListener);

        // unread messages in the room
        if (messageRoom.getLastMessageIdx() != messageRoom.getLastReadMessageIdx()) {
            // Differing indexes mean at least one message is unread. Each such row adds one to
            // mNewMessageCount for the check at the end of the bind.
            holder.mBinding.newMsg.setImageResource(R.drawable.btn_cont_list_1_on_n);
            mNewMessageCount++;
        } else {
            holder.mBinding.newMsg.setImageResource(R.drawable.btn_cont_list_1_on);
        }
        // When instant messages are not allowed, the off icon replaces either unread icon. The
        // unread count has already been updated either way.
        if (!svm.isAllowedInstantMessage()) {
            holder.mBinding.newMsg.setImageResource(R.drawable.btn_cont_list_1_off);
        }
        // file messages are not shown as the last message
        String lastMsg = messageRoom.getLastMsg();
        String lastMessage = "";
        // A null or empty lastMsg passes through unchanged. Any text containing the file marker is
        // shown as an empty string.
        if (TextUtils.isEmpty(lastMsg) || !lastMsg.contains("mcData/file")) {
            lastMessage = lastMsg;
        }
        holder.mBinding.lastMessage.setText(lastMessage);
        // The mask stays hidden unless a contact photo is loaded below.
        holder.mBinding.imgProfileMask.setVisibility(View.GONE);
        if ("private".equals(roomType)) {
            // The contact's image path is relative to the app files directory. For example,
            // "a.png" resolves to filesDir + "/a.png". BitmapFactory.decodeFile returns null when
            // it cannot decode the file.
            Contact dbContact = mDatabase.contactDao().findContactByPttNumber(svm.getOwner(), messageRoom.getRoomNumber());
            if (dbContact != null && dbContact.getImgPath() != null && !dbContact.getImgPath().isEmpty()) {
                File image = new File(mMainActivity.getFilesDir() + "/" + dbContact.getImgPath());
                Bitmap bitmap = BitmapFactory.decodeFile(image.toString());
                holder.mBinding.messageRoomPic.setImageBitmap(bitmap);
                holder.mBinding.imgProfileMask.setVisibility(View.VISIBLE);
            } else {
                holder.mBinding.messageRoomPic.setImageResource(R.drawable.bg_cont_list_user);
            }
            // Private rows always show the alert button. Group rows show it too, and UDG and LBG
            // rows hide it below.
            holder.mBinding.alertButton.setVisibility(View.VISIBLE);

        } else {// Group Image
            // The PDG picture is the default, so a room of unknown type also gets it.
            int resourceId = R.drawable.bg_group_pdg;
            if ("group".equals(roomType)) {
                resourceId = R.drawable.bg_group_pdg;
            } else if ("udg".equals(roomType)) {
                resourceId = R.drawable.bg_group_udg;
            } else if ("lbg".equals(roomType)) {
                resourceId = R.drawable.bg_group_asc;
            }
            if (resourceId != -1) {
                holder.mBinding.messageRoomPic.setImageResource(resourceId);
            }
            if (isUdg || isLbg) {
                holder.mBinding.alertButton.setVisibility(View.GONE);
            } else {
                holder.mBinding.alertButton.setVisibility(View.VISIBLE);
            }
        }
        // Copies captured by the listeners below.
        boolean finalIsPrivate = isPrivate;
        boolean finalIsGroup = isGroup;
        // Opening or closing is decided by whether groupItemButtons is currently visible, not by
        // the checked value b. A second toggle on the same row therefore closes the panel.
        holder.mBinding.dropdownCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            // The PTT button fragment is looked up on every toggle in the current fragment's child
            // manager. Both branches call it, so it must be present.
            PTTButtonFragment buttonFragment =
                    (PTTButtonFragment) mMainActivity.getCurrentFragment().getChildFragmentManager().findFragmentById(R.id.ptt_button_container);

            int buttonVisibility = holder.mBinding.groupItemButtons.getVisibility();
            boolean isHangon = IpgP929_CallManager.getInstance().isHangOn();
            if (buttonVisibility == View.GONE) {
                // When a different row, at a position above 0, was open, all call flags and
                // numbers are cleared and the PTT button is refreshed. This happens before the new
                // target is written below.
                if (mPrevOpenedPos > 0 && mPrevOpenedPos != position) {
                    CallShare.setPrivateCall(false);
                    CallShare.setGroupCall(false);
                    CallShare.setUdgCall(false);
                    AppShare.setCallState(5);
                    buttonFragment.onPttButtonSetBackgroundColor();
                    CallShare.setCallNumber("");
                    CallShare.setGroupCallNumber("");
                    AppShare.setDisplayPhoneState("");
                }

                holder.mBinding.dropdownArrow.setImageResource(R.drawable.btn_cont_arrow_2);
                holder.mBinding.groupItemButtons.setVisibility(View.VISIBLE);
                holder.mBinding.imgProfileMask.setImageResource(R.drawable.img_profile_small_mask_on);
                holder.mBinding.infoLineBackground.setBackgroundColor(mMainActivity.getResources().getColor(R.color.item_message_checked_color));
                holder.mBinding.infoLine.setBackgroundColor(mMainActivity.getResources().getColor(R.color.item_message_checked_color));
                // The target is stored according to room type. Any type other than private or
                // group, including LBG, takes the UDG branch and stores the room id and member
                // list.
                if (finalIsPrivate) {
                    Log.d(TAG, ": dropdownCheckBox: private call");
                    CallShare.setPrivateCall(true);
                    CallShare.setCallNumber(messageRoom.getRoomNumber());
                } else if (finalIsGroup) {
                    Log.d(TAG, ": dropdownCheckBox: group call");
                    CallShare.setGroupCall(true);
                    CallShare.setGroupCallNumber(messageRoom.getRoomNumber());
                } else {    // UDG
                    Log.d(TAG, ": dropdownCheckBox: udg call");
                    CallShare.setUdgCall(true);
                    CallShare.setUdgRoomId(messageRoom.getPttRoomId());
                    String members = messageRoom.getMembersHash();
                    Log.d(TAG, ": members: " + members);
                    // A null members hash leaves the previously stored UDG call number in place.
                    if (members != null) {

                        CallShare.setUdgCallNumber(IpgP929_Utils.generateArrayListStringToArrayList(members));
                    }
                }
                String tgId = messageRoom.getTgId();
                String pttNumber = messageRoom.getRoomNumber();
                // The display state shows the tgId when it is non-empty, otherwise the room
                // number.
                if (tgId != null && !tgId.isEmpty()) {
                    AppShare.setDisplayPhoneState(tgId);
                } else {
                    AppShare.setDisplayPhoneState(pttNumber);
                }
                // The old open row is rebound so that onBindViewHolder collapses it. For example,
                // with row 2 open and row 5 now opened, notifyItemChanged(2) runs, mPrevOpenedPos
                // becomes 5, and the later rebind of row 2 sees 2 != 5 and resets its styling.
                if (mPrevOpenedPos != -1) {
                    notifyItemChanged(mPrevOpenedPos);
                }

                mPrevOpenedPos = position;

                // Outside a call, this room's idx becomes the CallShare position. During a call, a
                // row whose idx differs from the stored one gets its emergency and one-touch
                // buttons disabled.
                if (!isHangon) CallShare.setPosition((int) messageRoom.getIdx());
                if (isHangon && CallShare.getPosition() != (int) messageRoom.getIdx()) {
                    holder.mBinding.emergencyButton.setEnabled(false);
                    holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_disabled);
                    holder.mBinding.onetouchButton.setEnabled(false);
                    holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_disabled);
                }
                AppShare.setCallState(1);
                buttonFragment.onPttButtonSetBackgroundColor();
            } else {
                // Closing restores the collapsed look and clears the call, both positions, the
                // CallShare position and the display state. After that, onTryPTTCall has no
                // target.
                holder.mBinding.dropdownArrow.setImageResource(R.drawable.btn_cont_arrow_1);
                holder.mBinding.groupItemButtons.setVisibility(View.GONE);
                holder.mBinding.imgProfileMask.setImageResource(R.drawable.img_profile_small_mask);
                holder.mBinding.infoLineBackground.setBackgroundColor(mMainActivity.getResources().getColor(R.color.white));
                holder.mBinding.infoLine.setBackgroundColor(mMainActivity.getResources().getColor(R.color.white));
                CallShare.clearCall();
                mPrevOpenedPos = -1;
                mTouchItemPos = -1;
                CallShare.setPosition(-1);
                AppShare.setDisplayPhoneState("");
            }
        });

        // Hides the soft keyboard, then records this row in mTouchItemPos so onTryPTTMessage can
        // find the room when no panel is open.
        holder.mBinding.infoLine.setOnClickListener(v -> {
            InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            mTouchItemPos = position;
            AppShare.pushBackPressScreen(4);
            mListener.onMessageButton();
        });

        // Returning true consumes the long press, so the click listener on the same view does not
        // also fire.
        holder.mBinding.infoLine.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                AppShare.pushBackPressScreen(4);
                MainFragmentChanger.getInstance().setPageChange(mMainActivity, 43);
                return true;
            }
        });
        // Unlike the info line tap, this does not set mTouchItemPos. The button sits in the open
        // panel, so onTryPTTMessage finds the room through mPrevOpenedPos.
        holder.mBinding.messageButton.setOnClickListener(v -> {
            String displayNumber = AppShare.getDisplayPhoneState();
            InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            AppShare.pushBackPressScreen(4);
            mListener.onMessageButton();
        });
        // Private rows pass the room number after setting the profile mode, and group rows pass
        // the room number. UDG and LBG rows set the from-message flag and room idx, then pass the
        // room idx.
        holder.mBinding.infoButton.setOnClickListener(v -> {
            InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            if (finalIsPrivate) {
                String pttNumber = messageRoom.getRoomNumber();
                AppShare.setProfile("number");
                AppShare.pushBackPressScreen(4);
                MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 22, pttNumber);
            } else if (finalIsGroup) {
                String pttNumber = messageRoom.getRoomNumber();
                AppShare.pushBackPressScreen(4);
                MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 11, pttNumber);
            } else if (isUdg || isLbg) {
                AppShare.pushBackPressScreen(4);
                AppShare.setFromMessage(true);
                AppShare.setmessageRoomIdx((int) messageRoom.getIdx());
                MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 14, messageRoom.getIdx());
            }
        });

        // After the last row binds, no unread rows counted in this pass clears the message
        // notification. For example, with rooms 0, 1 and 2 all read, the count is still 0 at
        // position 2.
        if (position == mMessageRooms.size() - 1 && mNewMessageCount == 0) {
            mMainActivity.mViewModel.setMessageNotify(false);
        }

        // Highlighting needs both search fields set and a non-empty span list. The span entry is
        // read at the same position as the room, so the span list must be at least as long as the
        // room list.
        if (mSearchWord != null && mListForSpan != null && !mListForSpan.isEmpty()) {
            ObjForSearchList objectForSearchList = mListForSpan.get(position);
            if (objectForSearchList.isName()) {
                InitialSearch.colorTextView(holder.mBinding.messageRoomName, objectForSearchList.getNameStartIndex(), objectForSearchList.getNameEndIndex());
            }
        }


        // Runs last so the button states override anything set earlier in this bind.
        setButtonStates(holder, roomType);
    }

    /**
     * Attaches click listeners to the panel's option buttons. Each listener checks the per-type
     * server permission, flips its shared flag, redraws its icon and shows a toast. Turning an
     * option on switches conflicting options off.
     */
    void setSubButtons(MessageRoomViewHolder holder, String roomType) {

        boolean isPrivate = roomType.equals("private");
        boolean isGroup = roomType.equals("group");
        boolean isUdgOrLbg = roomType.equals("udg") || roomType.equals("lbg");

        // Toggles video only when video is permitted for this room type. After any video toggle,
        // an active alert call is switched off when alert is permitted.
        holder.mBinding.videoCallButton.setOnClickListener(v -> {
            if ((isPrivate && ServerPermissionShare.isPrivateVideoCallEnable())
                    || (isGroup && ServerPermissionShare.isGroupVideoCallEnable())
                    || (isUdgOrLbg && ServerPermissionShare.isVideoCallEnable())) {

                CallShare.setVideoOn(!CallShare.isVideoOn());
                holder.mBinding.videoCallButton.setImageResource(CallShare.isVideoOn() ? R.drawable.btn_bmenu_1_focused : R.drawable.btn_bmenu_1_basic);

                AppPermissionShare.videoOnOffToast(CallShare.isVideoOn());

                if (((isPrivate && ServerPermissionShare.isPrivateAlertCallEnable())
                        || (isGroup && ServerPermissionShare.isGroupAlertCallEnable())
                        || (isUdgOrLbg && ServerPermissionShare.isAlertCallEnable())) && CallShare.isAlertCall()) {
                    CallShare.setAlertCall(false);
                    holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                }
            }
        });
        // Group rows hide the full-duplex button when it is tapped. Turning full duplex on
        // switches off emergency, STT, one-touch and alert when each is permitted and no call is
        // up. Turning it off restores one-touch when its default is on.
        holder.mBinding.fullduplexButton.setOnClickListener(v -> {
            boolean isHangon = IpgP929_CallManager.getInstance().isHangOn();
            if (!isGroup) {
                holder.mBinding.fullduplexButton.setVisibility(View.VISIBLE);
                if (ServerPermissionShare.isFullDuplexCallEnable()) {
                    CallShare.setFullDuplexCall(!CallShare.isFullDuplexCall());
                    holder.mBinding.fullduplexButton.setImageResource(CallShare.isFullDuplexCall() ? R.drawable.btn_bmenu_2_focused : R.drawable.btn_bmenu_2_basic);
                    toast(CallShare.isFullDuplexCall(), R.string.toast_fuulduplex_on, R.string.toast_fuulduplex_off);

                    if (CallShare.isFullDuplexCall()) {
                        if (ServerPermissionShare.isEmergencyCallEnable() && !isHangon) {
                            holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_basic);
                            IpgP929_CallManager.getInstance().setEmergencyState(false);
                        }
                        if (ServerPermissionShare.isSTTEnable() && !isHangon) {
                            holder.mBinding.sttButton.setImageResource(R.drawable.btn_bmenu_7_disabled);
                            CallShare.setSTT(false);
                        }
                        if (ServerPermissionShare.isOneTouchEnable() && !isHangon) {
                            holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_basic);
                            IpgP929_CallManager.getInstance().setOneTouchState(false);
                        }
                        if (ServerPermissionShare.isAlertCallEnable() && !isHangon && CallShare.isAlertCall()) {
                            holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                            CallShare.setAlertCall(false);
                        }
                    } else {
                        if (AppPermissionShare.checkOneTouchForDefaultOn()) {
                            holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                            IpgP929_CallManager.getInstance().setOneTouchState(true);
                        }
                    }
                } else {
                    // Without full-duplex permission only the disabled icon is shown, and the flag
                    // is left unchanged.
                    holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_disabled);
                }
            } else {
                holder.mBinding.fullduplexButton.setVisibility(View.GONE);
            }
        });
        // Turning alert on switches off video, emergency, one-touch, STT and full duplex where
        // each is permitted. Turning it off restores video and one-touch to their default-on
        // settings.
        holder.mBinding.alertButton.setOnClickListener(v -> {
            if ((isPrivate && ServerPermissionShare.isPrivateAlertCallEnable())
                    || (isGroup && ServerPermissionShare.isGroupAlertCallEnable())
                    || (isUdgOrLbg && ServerPermissionShare.isAlertCallEnable())) {
                CallShare.setAlertCall(!CallShare.isAlertCall());
                holder.mBinding.alertButton.setImageResource(CallShare.isAlertCall() ? R.drawable.btn_bmenu_5_focused : R.drawable.btn_bmenu_5_basic);
                toast(CallShare.isAlertCall(), R.string.toast_alert_on, R.string.toast_alert_off);
                if (CallShare.isAlertCall()) {  // On
                    if (((isPrivate && ServerPermissionShare.isPrivateVideoCallEnable())
                            || (isGroup && ServerPermissionShare.isGroupVideoCallEnable())
                            || (isUdgOrLbg && ServerPermissionShare.isVideoCallEnable()))) {
                        boolean isVideo = isPrivate ? ServerPermissionShare.isPrivateVideoCallEnable() :
                                (isGroup ? ServerPermissionShare.isGroupVideoCallEnable() : ServerPermissionShare.isVideoCallEnable());
                        if (isVideo) {
                            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_basic);
                            CallShare.setVideoOn(false);
                        }
                    }
                    if (ServerPermissionShare.isEmergencyCallEnable()) {
                        holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_basic);
                        IpgP929_CallManager.getInstance().setEmergencyState(false);
                    }
                    if (ServerPermissionShare.isOneTouchEnable()) {
                        holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_basic);
                        IpgP929_CallManager.getInstance().setOneTouchState(false);
                    }
                    if (ServerPermissionShare.isSTTEnable()) {
                        holder.mBinding.sttButton.setImageResource(R.drawable.btn_bmenu_7_disabled);
                        CallShare.setSTT(false);
                    }
                    if (ServerPermissionShare.isFullDuplexCallEnable() && (isPrivate || isUdgOrLbg || isGroup)) {
                        holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                        CallShare.setFullDuplexCall(false);
                    }
                } else {    // Off
                    // The off branch decides from the default-on checks, while the on branch above
                    // decides from the server permission.
                    if (((isPrivate && ServerPermissionShare.isPrivateVideoCallEnable())
                            || (isGroup && ServerPermissionShare.isGroupVideoCallEnable())
                            || (isUdgOrLbg && ServerPermissionShare.isVideoCallEnable()))) {
                        boolean isVideo = isPrivate ? AppPermissionShare.checkPrivateVideoCallForDefaultOn() :
                                (isGroup ? AppPermissionShare.checkGroupVideoCallForDefaultOn() : AppPermissionShare.checkVideoCallForDefaultOn());
                        if (isVideo) {
                            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                            CallShare.setVideoOn(true);
                        }
                    }
                    if (ServerPermissionShare.isOneTouchEnable()) {
                        if (AppPermissionShare.checkOneTouchForDefaultOn()) {
                            holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                            IpgP929_CallManager.getInstance().setOneTouchState(true);
                        }
                    }
                }
            }
        });
        // Turning emergency on sets video to its default when no call is up. It also turns off an
        // active alert call and, outside a call, full duplex. Turning emergency off changes
        // nothing else.
        holder.mBinding.emergencyButton.setOnClickListener(v -> {
            boolean isHangon = IpgP929_CallManager.getInstance().isHangOn();
            if (ServerPermissionShare.isEmergencyCallEnable()) {
                IpgP929_CallManager.getInstance().setEmergencyState(!IpgP929_CallManager.getInstance().isEmergencyState());
                holder.mBinding.emergencyButton.setImageResource(IpgP929_CallManager.getInstance().isEmergencyState() ? R.drawable.btn_bmenu_3_focused : R.drawable.btn_bmenu_3_basic);
                toast(IpgP929_CallManager.getInstance().isEmergencyState(), R.string.toast_emergency_on, R.string.toast_emergency_off);

                if (IpgP929_CallManager.getInstance().isEmergencyState()) {
                    if (((isPrivate && ServerPermissionShare.isPrivateVideoCallEnable())
                            || (isGroup && ServerPermissionShare.isGroupVideoCallEnable())
                            || (isUdgOrLbg && ServerPermissionShare.isVideoCallEnable()))) {
                        boolean isVideo = isPrivate ? AppPermissionShare.checkPrivateVideoCallForDefaultOn() :
                                (isGroup ? AppPermissionShare.checkGroupVideoCallForDefaultOn() : AppPermissionShare.checkVideoCallForDefaultOn());
                        if (isVideo && !isHangon) {
                            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                            CallShare.setVideoOn(true);
                        }
                    }
                    if (((isPrivate && ServerPermissionShare.isPrivateAlertCallEnable())
                            || (isGroup && ServerPermissionShare.isGroupAlertCallEnable())
                            || (isUdgOrLbg && ServerPermissionShare.isAlertCallEnable())) && CallShare.isAlertCall()) {
                        CallShare.setAlertCall(false);
                        holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                    }
                    if (ServerPermissionShare.isFullDuplexCallEnable() && !isHangon && (isPrivate || isUdgOrLbg || isGroup)) {
                        holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                        CallShare.setFullDuplexCall(false);
                    }
                }
            }
        });
        // Same pattern as emergency. Turning one-touch on restores video to its default outside a
        // call, turns off an active alert, and turns off full duplex outside a call.
        holder.mBinding.onetouchButton.setOnClickListener(v -> {
            boolean isHangon = IpgP929_CallManager.getInstance().isHangOn();
            if (ServerPermissionShare.isOneTouchEnable()) {
                IpgP929_CallManager.getInstance().setOneTouchState(!IpgP929_CallManager.getInstance().isOneTouchState());
                holder.mBinding.onetouchButton.setImageResource(IpgP929_CallManager.getInstance().isOneTouchState() ? R.drawable.btn_bmenu_8_focused : R.drawable.btn_bmenu_8_basic);
                toast(IpgP929_CallManager.getInstance().isOneTouchState(), R.string.toast_onetouch_on, R.string.toast_onetouch_off);
                if (IpgP929_CallManager.getInstance().isOneTouchState()) {
                    if (((isPrivate && ServerPermissionShare.isPrivateVideoCallEnable())
                            || (isGroup && ServerPermissionShare.isGroupVideoCallEnable())
                            || (isUdgOrLbg && ServerPermissionShare.isVideoCallEnable()))) {
                        boolean isVideo = isPrivate ? AppPermissionShare.checkPrivateVideoCallForDefaultOn() :
                                (isGroup ? AppPermissionShare.checkGroupVideoCallForDefaultOn() : AppPermissionShare.checkVideoCallForDefaultOn());
                        if (isVideo && !isHangon) {
                            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                            CallShare.setVideoOn(true);
                        }
                    }
                    if (((isPrivate && ServerPermissionShare.isPrivateAlertCallEnable())
                            || (isGroup && ServerPermissionShare.isGroupAlertCallEnable())
                            || (isUdgOrLbg && ServerPermissionShare.isAlertCallEnable())) && CallShare.isAlertCall()) {
                        CallShare.setAlertCall(false);
                        holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                    }
                    if (ServerPermissionShare.isFullDuplexCallEnable() && !isHangon && (isPrivate || isUdgOrLbg || isGroup)) {
                        holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                        CallShare.setFullDuplexCall(false);
                    }
                }
            }
        });
        // The STT listener is attached only when STT is permitted at bind time. Turning STT on
        // restores the video and one-touch defaults and switches off an active alert call.
        if (ServerPermissionShare.isSTTEnable()) {
            holder.mBinding.sttButton.setOnClickListener(v -> {
                CallShare.setSTT(!CallShare.isSTT());
                holder.mBinding.sttButton.setImageResource(CallShare.isSTT() ? R.drawable.btn_bmenu_7_focused : R.drawable.btn_bmenu_7_basic);
                toast(CallShare.isSTT(), R.string.toast_stt_on, R.string.toast_stt_off);
                if (CallShare.isSTT()) {
                    if (((isPrivate && ServerPermissionShare.isPrivateVideoCallEnable())
                            || (isGroup && ServerPermissionShare.isGroupVideoCallEnable())
                            || (isUdgOrLbg && ServerPermissionShare.isVideoCallEnable()))) {
                        boolean isVideo = isPrivate ? AppPermissionShare.checkPrivateVideoCallForDefaultOn() :
                                (isGroup ? AppPermissionShare.checkGroupVideoCallForDefaultOn() : AppPermissionShare.checkVideoCallForDefaultOn());
                        if (isVideo) {
                            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                            CallShare.setVideoOn(true);
                        }
                    }
                    if (ServerPermissionShare.isOneTouchEnable()) {
                        if (AppPermissionShare.checkOneTouchForDefaultOn()) {
                            holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                            IpgP929_CallManager.getInstance().setOneTouchState(true);
                        }
                    }
                    if (((isPrivate && ServerPermissionShare.isPrivateAlertCallEnable())
                            || (isGroup && ServerPermissionShare.isGroupAlertCallEnable())
                            || (isUdgOrLbg && ServerPermissionShare.isAlertCallEnable())) && CallShare.isAlertCall()) {
                        CallShare.setAlertCall(false);
                        holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                    }
                }
            });
        }
    }

    /**
     * Sets the enabled state and icon of each option button from the server permissions, the call
     * state and the shared flags, then attaches the listeners. It runs on every bind, so the
     * shared video, STT, emergency and one-touch flags are rewritten for each row that binds.
     */
    private void setButtonStates(MessageRoomViewHolder holder, String roomType) {

        boolean isHangon = IpgP929_CallManager.getInstance().isHangOn();
        boolean isPrivate = roomType.equals("private");
        boolean isGroup = roomType.equals("group");
        boolean isUdgOrLbg = roomType.equals("udg") || roomType.equals("lbg");
        // Video is enabled only outside a call and when this room type permits it. Otherwise it is
        // disabled and its flag cleared.
        if (!isHangon && ((isPrivate && ServerPermissionShare.isPrivateVideoCallEnable())
                || (isGroup && ServerPermissionShare.isGroupVideoCallEnable())
                || (isUdgOrLbg && ServerPermissionShare.isVideoCallEnable()))) {
            boolean isVideo = isPrivate ? AppPermissionShare.checkPrivateVideoCallForDefaultOn() :
                    (isGroup ? AppPermissionShare.checkGroupVideoCallForDefaultOn() : AppPermissionShare.checkVideoCallForDefaultOn());
            if (mIsVideoReady) {
                holder.mBinding.videoCallButton.setEnabled(true);
                // The icon is taken from the flag as it stands, and only then is the flag set to
                // this type's default.
                holder.mBinding.videoCallButton.setImageResource(CallShare.isVideoOn() ? R.drawable.btn_bmenu_1_focused : R.drawable.btn_bmenu_1_basic);
                CallShare.setVideoOn(isVideo);
            } else {
                holder.mBinding.videoCallButton.setEnabled(false);
                holder.mBinding.videoCallButton.setImageResource(CallShare.isVideoOn() ? R.drawable.btn_bmenu_1_focused : R.drawable.btn_bmenu_1_basic);
            }
        } else {
            holder.mBinding.videoCallButton.setEnabled(false);
            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_disabled);
            CallShare.setVideoOn(false);
        }
        // Private rows use the private full-duplex permission, and group, UDG and LBG rows share
        // the UDG permission. The flag itself is not changed here.
        if (!isHangon && ((isPrivate && ServerPermissionShare.isFullDuplexPrivateCallEnable())
                || ((isUdgOrLbg || isGroup) && ServerPermissionShare.isFullDuplexUDGCallEnable()))) {
            Log.d(TAG, ": SKYU FULLDU true");
            holder.mBinding.fullduplexButton.setEnabled(true);
            holder.mBinding.fullduplexButton.setImageResource(CallShare.isFullDuplexCall() ? R.drawable.btn_bmenu_2_focused : R.drawable.btn_bmenu_2_basic);
        } else {
            Log.d(TAG, ": SKYU FULLDU false");
            holder.mBinding.fullduplexButton.setEnabled(false);
            holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_disabled);
        }
        if (!isHangon && ((isPrivate && ServerPermissionShare.isPrivateAlertCallEnable())
                || (isGroup && ServerPermissionShare.isGroupAlertCallEnable())
                || (isUdgOrLbg && ServerPermissionShare.isAlertCallEnable()))) {
            holder.mBinding.alertButton.setEnabled(true);
            holder.mBinding.alertButton.setImageResource(CallShare.isAlertCall() ? R.drawable.btn_bmenu_5_focused : R.drawable.btn_bmenu_5_basic);
        } else {
            holder.mBinding.alertButton.setEnabled(false);
            holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_disabled);
        }
        // During a call, emergency stays usable only when CallShare.isFragmentPageEquals() holds.
        // A disabled button clears the state only outside a call, so an ongoing call keeps its
        // emergency setting.
        if (ServerPermissionShare.isEmergencyCallEnable() && (!isHangon || CallShare.isFragmentPageEquals())) {
            holder.mBinding.emergencyButton.setEnabled(true);
            holder.mBinding.emergencyButton.setImageResource(IpgP929_CallManager.getInstance().isEmergencyState() ? R.drawable.btn_bmenu_3_focused : R.drawable.btn_bmenu_3_basic);
        } else {
            holder.mBinding.emergencyButton.setEnabled(false);
            holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_disabled);
            if (!isHangon) {
                IpgP929_CallManager.getInstance().setEmergencyState(false);
            }
        }
        if (ServerPermissionShare.isOneTouchEnable() && (!isHangon || CallShare.isFragmentPageEquals())) {
            holder.mBinding.onetouchButton.setEnabled(true);
            // When video is ready, the one-touch state is reloaded from the TOGGLE_ONE_TOUCH_PTT
            // setting on every bind. When it is not ready, the icon mirrors the manager's current
            // state.
            boolean oneTouchOnFromSettings = svm.getBoolean("TOGGLE_ONE_TOUCH_PTT");
            if (mIsVideoReady) {
                holder.mBinding.onetouchButton.setImageResource(oneTouchOnFromSettings ? R.drawable.btn_bmenu_8_focused : R.drawable.btn_bmenu_8_basic);
                IpgP929_CallManager.getInstance().setOneTouchState(oneTouchOnFromSettings);
            } else {
                holder.mBinding.onetouchButton.setImageResource(IpgP929_CallManager.getInstance().isOneTouchState() ? R.drawable.btn_bmenu_8_focused : R.drawable.btn_bmenu_8_basic);
            }
        } else {
            holder.mBinding.onetouchButton.setEnabled(false);
            holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_disabled);
            if (!isHangon) {
                IpgP929_CallManager.getInstance().setOneTouchState(false);
            }
        }
        // STT starts disabled and off
        holder.mBinding.sttButton.setEnabled(false);
        holder.mBinding.sttButton.setImageResource(R.drawable.btn_bmenu_7_disabled);
        CallShare.setSTT(false);

        // Listeners are reattached on every bind so they capture this row's holder and room type.
        setSubButtons(holder, roomType);
    }

    private void toast(boolean b, int trueFront, int falseFront) {
        // b picks which string resource is shown, for example toast_alert_on when b is true.
        IpgP929_Toast.customToast(mMainActivity, mMainActivity.getString(b ? trueFront : falseFront), Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind is attempted.
        if (mMessageRooms == null) {
            return 0;
        } else {
            return mMessageRooms.size();
        }
    }

    /**
     * Replacing the list drops any search highlighting. mPrevOpenedPos and mTouchItemPos are reset,
     * since they indexed the previous list.
     */
    public void setMessageRooms(List<MessageRoom> messageRooms) {
        // Holds the given list by reference; it is not copied.
        mMessageRooms = messageRooms;
        mPrevOpenedPos = -1;
        mTouchItemPos = -1;
        mSearchWord = null;
        mListForSpan = null;
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the held list in place, which is the caller's list object. The search fields are
        // left as they are.
        mMessageRooms.clear();
        mPrevOpenedPos = -1;
        mTouchItemPos = -1;
        notifyDataSetChanged();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
    }

    public void setmRecyclerView(RecyclerView recyclerView) {
        // Stored only; nothing else in this adapter reads it.
        mRecyclerView = recyclerView;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids and selection keys follow row order rather than room
        // identity.
        return position;
    }

    public class MessageRoomViewHolder extends RecyclerView.ViewHolder {

        FragmentMessageRoomsItemBinding mBinding;

        public MessageRoomViewHolder(FragmentMessageRoomsItemBinding messageRoomsItemBinding) {
            super(messageRoomsItemBinding.getRoot());
            mBinding = messageRoomsItemBinding;
        }

        /**
         * Gives the selection library this row's adapter position, with the item id, which here
         * equals the position, as the key.
         */
        public ItemDetailsLookup.ItemDetails<Long> getItemDetails() {
            return new ItemDetailsLookup.ItemDetails<Long>() {
                @Override
                public int getPosition() {
                    return getAdapterPosition();
                }

                @Nullable
                @Override
                public Long getSelectionKey() {
                    return getItemId();
                }
            };
        }

        public void setSelectionTracker(SelectionTracker<Long> selectionTracker) {
            // Asks the tracker about this row's position key. A null tracker is skipped.
            if (selectionTracker != null) {
                selectionTracker.isSelected(Long.valueOf(getAdapterPosition()));
            }
        }
    }


    /**
     * Only the room with an open panel can be called, and false is returned when none is open.
     * Private and group rooms call the room number. Every other type, LBG included, calls the
     * members parsed from the hash.
     */
    public boolean onTryPTTCall() {
        Log.d(TAG, "onTryPTTCall()");
        boolean opendPos = false;
        ArrayList<String> callNumber = new ArrayList<>();
        NumberMakerImpl instance = NumberMakerImpl.getInstance();
        int callType;
        if (mPrevOpenedPos != -1) {
            MessageRoom messageRoom = mMessageRooms.get(mPrevOpenedPos);
            String roomType = messageRoom.getRoomType().toLowerCase();

            boolean isPrivate = roomType.equals("private");
            boolean isGroup = roomType.equals("group");

            if (isPrivate) {
                callType = 2;
                callNumber.add(messageRoom.getRoomNumber());
            } else if (isGroup) {
                callType = 4;
                callNumber.add(messageRoom.getRoomNumber());
            } else {    // UDG
                Log.d(TAG, ": dropdownCheckBox: udg call");
                callType = 19;
                String members = messageRoom.getMembersHash();
                Log.d(TAG, ": members: " + members);
                callNumber = IpgP929_Utils.generateArrayListStringToArrayList(members);
            }
            // The option flags are read at the moment of the call, so the latest toggles from the
            // panel buttons apply.
            boolean videoOn = CallShare.isVideoCall();
            boolean cameraOn = CallShare.isVideoShareCall();
            boolean oneTouchOn = IpgP929_CallManager.getInstance().isOneTouchState();
            boolean emergencyOn = IpgP929_CallManager.getInstance().isEmergencyState();
            boolean alertOn = CallShare.isAlertCall();
            IpgP929_CallManager.getInstance().setOutgoingCallInfo(videoOn, cameraOn, oneTouchOn, emergencyOn, alertOn, callType, callNumber);
            opendPos = true;
        }

        return opendPos;
    }

    /**
     * Picks the room with an open panel first, then the last tapped row. For example, with no
     * panel open and row 3 tapped, row 3 is used. Returns false when neither position is set, when
     * the room is null, or when no number was collected.
     */
    public boolean onTryPTTMessage() {
        Log.d(TAG, "onTryPTTMessage()");
        int messageType = 1;

        ArrayList<String> callNumber = new ArrayList<>();
        // When both positions are -1, there is no room to message.
        if (mPrevOpenedPos == -1 && mTouchItemPos == -1) {
            return false;
        }
        MessageRoom messageRoom = mMessageRooms.get(mPrevOpenedPos == -1 ? mTouchItemPos : mPrevOpenedPos);
        if (messageRoom == null) {
            Log.d(TAG, "onTryPTTMessage() messageRoom  == null");
            return false;
        }

        if (mPrevOpenedPos != -1 || mTouchItemPos != -1) {
            String roomType = messageRoom.getRoomType().toLowerCase();

            boolean isPrivate = roomType.equals("private");
            boolean isGroup = roomType.equals("group");
            boolean isUdg = roomType.equals("udg");
            boolean isLbg = roomType.equals("lbg");

            String roomName = "";
            String tgId = "";

            Log.d(TAG, "pttNumber : " + messageRoom.getRoomNumber());

            // Private and group rooms message the room number. UDG and LBG rooms message the
            // members parsed from the hash, and a null hash leaves the list empty.
            if (isPrivate) {
                messageType = 1;
                callNumber.add(messageRoom.getRoomNumber());
            } else if (isGroup) {
                messageType = 2;
                callNumber.add(messageRoom.getRoomNumber());
                roomName = tgId = messageRoom.getTgId();

            } else if (isUdg) {
                messageType = 15;
                roomName = messageRoom.getRoomName();
                Log.d(TAG, ": dropdownCheckBox: udg call");
                String members = messageRoom.getMembersHash();
                Log.d(TAG, ": members: " + members);
                if (members != null) {
                    callNumber = IpgP929_Utils.generateArrayListStringToArrayList(members);
                }
                tgId = messageRoom.getTgId();
            } else if (isLbg) {
                messageType = 16;
                roomName = messageRoom.getRoomName();
                Log.d(TAG, ": dropdownCheckBox: udg call");
                String members = messageRoom.getMembersHash();
                Log.d(TAG, ": members: " + members);
                if (members != null) {
                    callNumber = IpgP929_Utils.generateArrayListStringToArrayList(members);
                }
                tgId = messageRoom.getTgId();
            }
        }

        // Unknown room types and UDG or LBG rooms without members reach here with an empty list
        // and return false.
        if (callNumber.size() == 0) {
            return false;
        }
        if (messageType == -1) {
            return false;
        }

        // The tgId is read straight from the room; the local roomName and tgId values are not
        // passed on.
        IpgP929_CallManager.getInstance().setOutgoingMessageInfo(messageType, null, messageRoom.getTgId(), callNumber);

        return true;
    }

    /**
     * Replaces the list and turns on highlighting. listForSpan must match messageRooms entry for
     * entry, because binding reads it at the same position.
     */
    public void setMessageRoomsOfSearchResult(List<MessageRoom> messageRooms, String searchWord, List<ObjForSearchList> listForSpan) {
        mMessageRooms = messageRooms;
        mPrevOpenedPos = -1;
        mTouchItemPos = -1;
        mSearchWord = searchWord;
        mListForSpan = listForSpan;

        Log.d(TAG, ": setMessageRoomsOfSearchResult: ");
        notifyDataSetChanged();
    }
}
