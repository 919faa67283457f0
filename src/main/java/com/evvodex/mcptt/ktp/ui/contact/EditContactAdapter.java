/*
 * Binds a list of contacts to rows showing the name, the short form of the PTT number, a group or
 * person icon, an optional profile picture from app storage, and a check mark for selected rows.
 * Item ids and selection keys are row positions, so the SelectionTracker passed in through
 * setSelectionTracker marks rows by index. setMemberInfosOfSearchRst swaps in a search result with
 * match ranges that onBindViewHolder uses to colour the name and number. setMemberInfos swaps in a
 * plain list and drops that search state, and both redraw every row.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;

import java.io.File;
import java.util.List;

public class EditContactAdapter extends RecyclerView.Adapter<EditContactAdapter.GroupInfoViewHolder> {

    private final static String TAG = "EditContactAdapter";

    MainActivity mMainActivity;

    List<Contact> memberInfos;

    public EditContactAdapter(MainActivity mainActivity, List<Contact> list) {
        this.memberInfos = list;
        this.mMainActivity = mainActivity;
        setHasStableIds(true);
    }

    private String searchWord = null;
    private List<ObjForSearchList> listForSpan = null;

    /**
     * listForSpan is read by index in onBindViewHolder, so it must be parallel to contacts: the
     * entry at each position gives the match ranges for the contact at the same position.
     */
    public void setMemberInfosOfSearchRst(List<Contact> contacts, String searchWord, List<ObjForSearchList> listForSpan) {
        this.memberInfos = contacts;
        this.searchWord = searchWord;
        this.listForSpan = listForSpan;
        notifyDataSetChanged();
    }

    SelectionTracker<Long> selectionTracker;

    public void setSelectionTracker(SelectionTracker<Long> selectionTracker) {
        this.selectionTracker = selectionTracker;
    }

    @NonNull
    @Override
    public GroupInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_group_members_item, parent, false);

        return new GroupInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupInfoViewHolder holder, int position) {
        Contact contact = memberInfos.get(position);

        // Runs on every bind so that a recycled holder's check mark is set again for its new row.
        holder.setSelectionTracker(selectionTracker);
        String memberId = NumberMakerImpl.getInstance().makeShortNumber(contact.getNumPtt());

        // Setting plain text again also drops any highlight a recycled holder kept from an earlier
        // search row.
        holder.name.setText(contact.getName());
        holder.number.setText(memberId);
        if (contact.isUdg()) {
            holder.profileIcon.setImageResource(R.drawable.bg_cont_list_group);
        } else {
            holder.profileIcon.setImageResource(R.drawable.img_profile_small_mask);
        }

        // The path is taken relative to the app's files directory. When it is missing or the file
        // cannot be decoded, profileImage is cleared and hidden.
        holder.profileImage.setImageDrawable(null);
        // Holders are recycled, so without this reset a row whose contact has no usable image
        // would keep the previous row's picture.
        holder.profileImage.setVisibility(View.GONE);
        if ((contact.getImgPath() != null) && (contact.getImgPath().isEmpty() == false)) {
            Bitmap bitmap = BitmapFactory.decodeFile(new File(mMainActivity.getFilesDir() + "/" + contact.getImgPath()).toString());
            if (bitmap != null) {
                holder.profileImage.setImageBitmap(bitmap);
                holder.profileImage.setVisibility(View.VISIBLE);
            }
        }

        // Highlighting applies only while a search result is shown, because setMemberInfos clears
        // both fields; listForSpan is expected to hold one entry per row.
        if ((searchWord != null) && (listForSpan != null) && (listForSpan.isEmpty() == false)) {
            ObjForSearchList searchList = listForSpan.get(position);
            if (searchList.isNumber()) {
                InitialSearch.colorTextView(holder.number, searchList.getNumberStartIndex(), searchList.getNumberEndIndex());
            }
            if (searchList.isName())
                InitialSearch.colorTextView(holder.name, searchList.getNameStartIndex(), searchList.getNameEndIndex());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so passing null to the constructor or to setMemberInfos
        // gives no rows.
        return this.memberInfos == null ? 0 : this.memberInfos.size();
    }

    public List<Contact> getMemberInfos() {
        return memberInfos;
    }

    public void setMemberInfos(List<Contact> memberInfos) {
        this.memberInfos = memberInfos;
        searchWord = null;
        listForSpan = null;
        notifyDataSetChanged();
    }

    public class GroupInfoViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        TextView name;
        TextView number;
        ImageView profileImage;
        ImageView checkedImage;
        ImageView profileIcon;

        public GroupInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.member_image_chk_box);
            name = itemView.findViewById(R.id.member_name);
            number = itemView.findViewById(R.id.member_num);
            profileImage = itemView.findViewById(R.id.profile_image);
            checkedImage = itemView.findViewById(R.id.chk_img);
            profileIcon = itemView.findViewById(R.id.profile_img);
        }

        /**
         * Lets the selection library map a touched row to its key; the key is getItemId, which is
         * the position, so the fourth row has key 3L.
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

            // Uses the holder's adapter position as the key, matching getItemId. Each selected row
            // that is bound stores its position in AppShare, so the stored index is that of the
            // last selected row bound, and binding an unselected row leaves it as it was.
            if (selectionTracker != null && selectionTracker.isSelected((long) getAdapterPosition())) {
                checkedImage.setVisibility(View.VISIBLE);
                Log.d(TAG, ": setOnCheckedChangeListener: VISIBLE: " + getAdapterPosition());
                AppShare.setSelectionIndex(getAdapterPosition());
            } else {
                checkedImage.setVisibility(View.GONE);
                Log.d(TAG, ": setOnCheckedChangeListener: GONE:" + getAdapterPosition());
            }
        }
    }

    /**
     * With stable ids turned on, the id is just the index, so after the list changes, id and
     * selection key 2 refer to whichever contact is now third.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
