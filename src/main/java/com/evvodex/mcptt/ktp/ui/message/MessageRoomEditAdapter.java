/*
 * Binds message rooms to rows that show a check mark when selected. Each bind resolves the row's
 * display name from the room type, and shows the last change time, an unread marker when instant
 * messaging is allowed, and a contact photo for private rooms. When a search result is set, the
 * matching part of the name is highlighted. Item ids are row positions, and the selection tracker
 * passed in through setSelectionTracker uses them as keys, so each holder marks itself checked
 * when its position is selected.
 */
package com.evvodex.mcptt.ktp.ui.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentMessageRoomEditItemBinding;
import com.evvodex.mcptt.utils.NumberUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageRoomEditAdapter extends RecyclerView.Adapter<MessageRoomEditAdapter.MessageRoomEditViewHolder> {
    private static final String TAG = "GroupMembersAdapter";

    /**
     * Both fields are set together by a search result and cleared together by setMessageRooms;
     * listForSpan is read at the same index as messageRooms.
     */
    private String searchWord = null;
    private List<ObjForSearchList> listForSpan = null;

    List<MessageRoom> messageRooms;
    MainActivity mMainActivity;
    SelectionTracker<Long> selectionTracker;

    private SettingValuesManager settingValuesManager;
    private PTTDataBase mDatabase;
    private String mOwner;


    /**
     * Formats the last change time as year-month-day hours:minutes in the default locale.
     */
    private SimpleDateFormat dateFormatForDateLine = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public MessageRoomEditAdapter(MainActivity mainActivity, List<MessageRoom> rooms) {
        messageRooms = rooms;
        mMainActivity = mainActivity;
        settingValuesManager = SettingValuesManager.getInstance();
        mDatabase = PTTDataBase.getmttDatabase();
        mOwner = settingValuesManager.getOwner();
        // Makes RecyclerView use getItemId, whose position values also serve as the selection
        // keys.
        setHasStableIds(true);
    }

    /**
     * The span list must have one entry per room in the same order, because onBindViewHolder reads
     * it by row position.
     */
    public void setMessageRoomsOfSearchRst(List<MessageRoom> messageRooms, String searchWord, List<ObjForSearchList> listForSpan) {
        this.messageRooms = messageRooms;
        this.searchWord = searchWord;
        this.listForSpan = listForSpan;
        this.notifyDataSetChanged();
    }

    public void setSelectionTracker(SelectionTracker<Long> selectionTracker) {
        this.selectionTracker = selectionTracker;
    }

    @NonNull
    @Override
    public MessageRoomEditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FragmentMessageRoomEditItemBinding fragmentMessageRoomEditItemBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_room_edit_item, parent, false);
        return new MessageRoomEditViewHolder(fragmentMessageRoomEditItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageRoomEditViewHolder holder, int position) {

        // Updates the check image first; the holder tests its own adapter position against the
        // selected keys.
        holder.setSelectionTracker(selectionTracker);

        MessageRoom messageRoom = messageRooms.get(position);

        MessageRoom tempMessageRoom = messageRooms.get(position);
        NumberMakerImpl.getInstance();
        settingValuesManager.getOwner();
        String roomType = tempMessageRoom.getRoomType().toLowerCase();

        String roomNumber = tempMessageRoom.getRoomNumber();

        // Private rooms show the contact name for the number and group rooms the group name; udg
        // and lbg rooms show the name found for the room name, followed by the parsed room number
        // in parentheses. Any other type shows an empty name.
        String calleeName = roomType.equals("private")
                ? DbShare.getName(roomNumber)
                : roomType.equals("group")
                ? DbShare.getGroupName(roomNumber)
                : roomType.equals("udg") || roomType.equals("lbg")
                ? DbShare.getName(tempMessageRoom.getRoomName()) + "(" + NumberUtil.parseInteger(tempMessageRoom.getRoomNumber()) + ")"
                : "";

        holder.mBinding.messageRoomName.setText(calleeName);
        // A room with no last change date shows a fixed placeholder text instead of a time.
        if (messageRooms.get(position).getLastChgDate() != null) {
            Date date = messageRooms.get(position).getLastChgDate();
            String convertedDate = dateFormatForDateLine.format(date);
            holder.mBinding.lastDateTime.setText(convertedDate);
        } else {
            holder.mBinding.lastDateTime.setText("미사용");
        }
        if (settingValuesManager.isAllowedInstantMessage()) {
            // Differing last and last-read message indexes, for example 12 against 10, select the
            // unread icon; equal indexes select the read icon.
            if(tempMessageRoom.getLastMessageIdx()!=tempMessageRoom.getLastReadMessageIdx())
                holder.mBinding.newMsg.setImageResource(R.drawable.btn_cont_list_1_on_n);
            else
                holder.mBinding.newMsg.setImageResource(R.drawable.btn_cont_list_1_on);
        } else {
            holder.mBinding.newMsg.setImageResource(R.drawable.btn_cont_list_1_off);
        }

        // Reset on every bind because holders are reused; the mask is shown again only when a
        // contact photo is loaded.
        holder.mBinding.imgProfileMask.setVisibility(View.GONE);
        if (roomType.equals("private")) {
            Contact contact = mDatabase.contactDao().findContactByPttNumber(settingValuesManager.getOwner(), tempMessageRoom.getRoomNumber());
            if (contact != null && contact.getImgPath() != null && !contact.getImgPath().isEmpty()) {
                // The stored image path is relative to the app's private files directory.
                Bitmap bitmap = BitmapFactory.decodeFile(new File(mMainActivity.getFilesDir() + "/" + contact.getImgPath()).toString());
                holder.mBinding.messageRoomPic.setImageBitmap(bitmap);
                holder.mBinding.imgProfileMask.setVisibility(View.VISIBLE);
            } else {
                holder.mBinding.messageRoomPic.setImageResource(R.drawable.bg_cont_list_user);
            }
        } else {
            holder.mBinding.messageRoomPic.setImageResource(R.drawable.bg_cont_list_group);
        }

        // Only the name span is highlighted; any number span in the record is not used here.
        if (searchWord != null && listForSpan != null) {
            ObjForSearchList objForSearchList = listForSpan.get(position);
            if (objForSearchList.isName()) {
                InitialSearch.colorTextView(holder.mBinding.messageRoomName, objForSearchList.getNameStartIndex(), objForSearchList.getNameEndIndex());
            }
        }

    }

    @Override
    public int getItemCount() {
        return messageRooms == null ? 0 : messageRooms.size();
    }


    public List<MessageRoom> getMessageRooms() {
        return messageRooms;
    }

    public void setMessageRooms(List<MessageRoom> messageRooms) {
        this.messageRooms = messageRooms;
        this.searchWord = null;
        this.listForSpan = null;

        this.notifyDataSetChanged();

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a selected key names a row index rather than a particular room,
        // and it points at a different room once the list changes.
        return position;
    }

    public class MessageRoomEditViewHolder extends RecyclerView.ViewHolder {

        public FragmentMessageRoomEditItemBinding mBinding;

        public MessageRoomEditViewHolder(@NonNull FragmentMessageRoomEditItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * Reports the holder's adapter position, and a key equal to its item id, which matches the
         * keys the tracker stores.
         */
        public ItemDetailsLookup.ItemDetails<Long> getItemDetails() {
            return new ItemDetailsLookup.ItemDetails<Long>() {
                @Override
                public int getPosition() {
                    return getAdapterPosition();
                }

                @Override
                public Long getSelectionKey() {
                    return getItemId();
                }
            };
        }

        /**
         * Position and key coincide because getItemId returns the position.
         */
        public void setSelectionTracker(SelectionTracker<Long> selectionTracker) {
            //which item is selected?
            if(selectionTracker != null && selectionTracker.isSelected((long)getAdapterPosition())) {
                mBinding.chkImg.setVisibility(View.VISIBLE);
            } else {
                mBinding.chkImg.setVisibility(View.GONE);
            }
        }


    }


}
