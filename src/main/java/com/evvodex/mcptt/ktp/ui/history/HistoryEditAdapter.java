/*
 * Binds call-history records to rows of a selectable RecyclerView. Each row shows a display name
 * resolved from UDG member text, the group table, contacts or the corp directory, plus a profile
 * or group icon, direction, missed, type and record icons, and a formatted start time. The list is
 * replaced wholesale in one of two ways: setcallInfos sets a plain list and clears search state,
 * while setcallInfosOfSearchRst sets search results together with a parallel list of match spans
 * used for highlighting. Item ids are row positions, and a SelectionTracker set from outside
 * drives each row's checkbox. All database lookups run inside onBindViewHolder on the binding
 * thread.
 */
package com.evvodex.mcptt.ktp.ui.history;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.database.entities.GroupInfo;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryEditItemBinding;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * History 탭에서 리스트의 항목들 화면에
 * 보이기 위한 adapter.
 *
 * </pre>
 */
public class HistoryEditAdapter extends RecyclerView.Adapter<HistoryEditAdapter.HistoryInfoViewHolder> {

    private static final String TAG = "HistoryEditAdapter";

    /**
     * Held by reference, not copied. Positions index both this list and listForSpan.
     */
    List<CallInfoHistory> callInfos;
    MainActivity mMainActivity;

    /**
     * Set true the first time any bound row is found selected; nothing in this class sets it back
     * to false.
     */
    private boolean isCheckStart = false;
    /**
     * searchWord and listForSpan are non-null only while search results are shown.
     */
    private String searchWord = null;
    private List<ObjForSearchList> listForSpan = null;
    private PTTDataBase mDatabase;
    private SettingValuesManager svm;
    /**
     * The pattern puts two spaces between the date and the time.
     */
    private SimpleDateFormat dateFormatForDateLine = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    private Handler mCheckNotifyHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            notifyDataSetChanged();
        }
    };
    /**
     * Captured once in the constructor, whereas the contact lookup reads svm.getOwner() again on
     * each bind.
     */
    private String mOwner;
    SelectionTracker<Long> selectionTracker;



    public HistoryEditAdapter(MainActivity activity, List<CallInfoHistory> callInfos) {
        super();
        this.callInfos = callInfos;
        this.mMainActivity = activity;
        svm = SettingValuesManager.getInstance();
        mDatabase = PTTDataBase.getmttDatabase();
        mOwner = svm.getOwner();
        // Stable ids are required for a Long-keyed SelectionTracker. Here the id is simply the
        // position.
        setHasStableIds(true);
    }

    /**
     * 검색 결과에 해당하는 항목만 {@code callInfos}에 연결
     *
     * @param cihosOfRst       아이템을 검색한 결과의 {@link CallInfoHistory} 리스트
     * @param searchString     검색어
     * @param listForSpanParam 각 항목에서 검색어와 일치하는 위치 정보 리스트
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setcallInfosOfSearchRst(List<CallInfoHistory> cihosOfRst, String searchString,List<ObjForSearchList> listForSpanParam) {
        // listForSpanParam must have an entry for every position in cihosOfRst, because binding
        // reads listForSpan.get(position) whenever a search word is set.
        this.callInfos = cihosOfRst;
        this.searchWord = searchString;
        this.listForSpan = listForSpanParam;
        notifyDataSetChanged();
    }

    public void setSelectionTracker(SelectionTracker<Long> selectionTracker) {
        this.selectionTracker = selectionTracker;
    }

    @NonNull
    @Override
    public HistoryInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        FragmentHistoryEditItemBinding listItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_history_edit_item, parent, false);

        return new HistoryInfoViewHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryInfoViewHolder holder, int position) {
        // Becomes true when a stored group, contact or corp name is shown instead of a number;
        // that later skips the number-span highlight.
        boolean isShortNumber = false;
        // The checkbox state is restored on every bind because holders are recycled between rows.
        holder.setSelectionTracker(selectionTracker);
        CallInfoHistory callInfo = callInfos.get(position);
        // A fallback label is used when the record has no toNumber.
        String opponentNumber = callInfo.getToNumber() != null ? callInfo.getToNumber() : "번호 없음";
        boolean isPersonal = callInfo.getGroupId() == null || callInfo.getGroupId().isEmpty();
        boolean isGroup = callInfo.getGroupId() != null && !callInfo.getGroupId().isEmpty();
        boolean isUdg = callInfo.getGroupId() != null && callInfo.getSessionType() == 19;
        // For group calls this is the group id. Otherwise it is the other party: if toNumber
        // equals the owner, the inviter is used, else toNumber. If toNumber is null, the fallback
        // label is compared instead, which yields the null toNumber.
        String idForDB = callInfo.getGroupId() != null && !callInfo.getGroupId().isEmpty() ?  callInfo.getGroupId() : opponentNumber.equals(mOwner) ? callInfo.getInvitingUserId() : callInfo.getToNumber();

        if (isGroup) {
            // These groups are titled from their member list rather than from the group table.
            if (isUdg || callInfo.getGroupId().startsWith("A") || callInfo.getGroupId().startsWith("R")) {

                String name = DbShare.getName(callInfo.getInvitingUserId());
                ArrayList<String> membersByInfoText = IpgP929_Utils.getUDGMembersByInfoText(callInfo.getWarningText());
                if (membersByInfoText == null) membersByInfoText = new ArrayList<>();
                // The lookup key is the list's toString form, such as "[a, b]".
                String udgName = DbShare.getUdgToName(membersByInfoText.toString());
                Log.d(TAG, "udgName:" + udgName);
                // If no stored UDG name exists, the inviter's name is used. With three members and
                // inviter name X, the title becomes "X(3)".
                udgName = udgName.equals("") ? (name + "(" + membersByInfoText.size() +")") : (udgName + "(" +membersByInfoText.size() + ")");

                holder.mBinding.txtCallNumber.setText(udgName);
            } else {
                NumberMaker mNumberMaker = NumberMakerImpl.getInstance();

                // A missing group row or an empty group name falls back to the short group number.
                GroupInfo groupInfo = mDatabase.groupInfoDao().findGroupInfoByGroupNum(mOwner, idForDB);
                String groupNameOrShortNumber;
                if (groupInfo != null) {
                    if (!groupInfo.getGroupName().isEmpty()) {
                        groupNameOrShortNumber = groupInfo.getGroupName();
                        isShortNumber = true;
                    } else {
                        groupNameOrShortNumber = mNumberMaker.makeShortGroupNumber(idForDB);
                    }
                } else {
                    groupNameOrShortNumber = mNumberMaker.makeShortGroupNumber(idForDB);
                }
                holder.mBinding.txtCallNumber.setText(groupNameOrShortNumber);
            }
        }

        // The lookup runs for every row, but its result is only used for personal calls.
        Contact contact = mDatabase.contactDao().findContactByPttNumber(svm.getOwner(), idForDB);

        if (isPersonal) {//개인통화

            if (contact == null || contact.getImgPath() == null || contact.getImgPath().isEmpty()) {//연락처정보 없거나, 이미지 없으면
                holder.mBinding.imgProfile.setImageResource(R.drawable.bg_cont_list_user);

            } else {//이미지 있는 경우
                // Image paths are relative to the app's files directory. If decodeFile cannot
                // decode the file it returns null, which clears the image.
                File file = new File(mMainActivity.getFilesDir() + "/" + contact.getImgPath());
                Bitmap b = BitmapFactory.decodeFile(file.toString());
                holder.mBinding.imgProfile.setImageBitmap(b);
            }

            // The name is resolved in order: contact name, then corp entry (only when the
            // corp-share toggle is on), then the short number.
            String nameOrShortNumber;
            if (contact != null) {
                nameOrShortNumber = contact.getName();
                isShortNumber = true;
            } else {
                boolean showCorp = svm.getBoolean("TOGGLE_CORP_SHARE_CONTACT", false);
                if (showCorp) {
                    Corp corp = mDatabase.corpDao().findCorpByPttNumber(svm.getString("mOwner")
                            , idForDB);
                    if (corp == null) nameOrShortNumber = NumberMakerImpl.getInstance().makeShortNumber(idForDB);
                    else {
                        nameOrShortNumber = corp.getName();
                        isShortNumber = true;
                    }
                } else {
                    nameOrShortNumber = NumberMakerImpl.getInstance().makeShortNumber(idForDB);
                }
            }

            holder.mBinding.txtCallNumber.setText(nameOrShortNumber);
        }

        // The start date must be non-null, because SimpleDateFormat.format throws on null.
        String time = dateFormatForDateLine.format(callInfo.getStartDateDateType());

        // The mask is reset for every row and shown only over a decoded contact photo, so a
        // recycled row does not keep it.
        holder.mBinding.imgProfileMask.setVisibility(View.GONE);

        if (isPersonal) { //개인통화 인 경우
            if (contact == null || contact.getImgPath() == null || contact.getImgPath().isEmpty()) {
                holder.mBinding.imgProfile.setImageResource(R.drawable.bg_cont_list_user);
            } else {

                File file = new File(mMainActivity.getFilesDir() + "/" + contact.getImgPath());
                Bitmap b = BitmapFactory.decodeFile(file.toString());
                holder.mBinding.imgProfile.setImageBitmap(b);
                holder.mBinding.imgProfileMask.setVisibility(View.VISIBLE);
            }
        } else { // 개인 통화가 아닌 경우
            // The icon is chosen by group-id prefix alone: "R" or "A" gets the UDG drawable, any
            // other prefix the PDG drawable.
            int groupImgRes = callInfo.getGroupId().startsWith("R") || callInfo.getGroupId().startsWith("A") ? R.drawable.bg_group_udg : R.drawable.bg_group_pdg;
            holder.mBinding.imgProfile.setImageResource(groupImgRes);
        }

        // A reason of 0 shows a direction icon: the owner as inviter selects the reception
        // drawable, otherwise the sent drawable. Any other reason shows the missed icon.
        if (callInfo.getReason() == 0) {
            boolean isReceiveCall = callInfo.getInvitingUserId().equals(mOwner);
            int imgRes = isReceiveCall ? R.drawable.bg_cont_list_reception : R.drawable.bg_cont_list_sent;
            holder.mBinding.imgCallState.setImageResource(imgRes);

            // The alert icon is shown only for session type 0, and only on this reason-0 path.
            if (callInfo.getSessionType() == 0) {
                holder.mBinding.imgAlertState.setVisibility(View.VISIBLE);
            } else {
                holder.mBinding.imgAlertState.setVisibility(View.GONE);
            }

        } else {
            holder.mBinding.imgCallState.setImageResource(R.drawable.bg_cont_list_missed);
        }

        // Session type 0 hides both the call-type and record icons. Otherwise video calls show the
        // option-1 icon plus the record icon, and other calls show the option-9 icon.
        if (callInfo.getSessionType() == 0) {
            holder.mBinding.imgCallType.setVisibility(View.GONE);
            holder.mBinding.imgRecordState.setVisibility(View.GONE);
        } else {
            holder.mBinding.imgCallType.setVisibility(View.VISIBLE);
            int imgRes = callInfo.isVideoCall() ? R.drawable.btn_option_1_basic : R.drawable.btn_option_9_basic;
            holder.mBinding.imgCallType.setImageResource(imgRes);
            int imgRecord = callInfo.isVideoCall() ? View.VISIBLE : View.GONE;
            holder.mBinding.imgRecordState.setVisibility(imgRecord);
        }

        holder.mBinding.txtCallDate.setText(time);

        // Highlighting applies only in search mode. Number spans are skipped when a stored name is
        // displayed, while name spans are always applied.
        if (searchWord != null && listForSpan != null) {
            ObjForSearchList forSpan = listForSpan.get(position);
            if (forSpan.isNumber() == true && isShortNumber == false) {
                InitialSearch.colorTextView(holder.mBinding.txtCallNumber, forSpan.getNumberStartIndex(),
                        forSpan.getNumberEndIndex());
            }
            if (forSpan.isName() == true) {
                InitialSearch.colorTextView(holder.mBinding.txtCallNumber, forSpan.getNameStartIndex(),
                        forSpan.getNameEndIndex());
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return callInfos == null ? 0 : callInfos.size();
    }

    public List<CallInfoHistory> getcallInfos() {
        return callInfos;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setcallInfos(List<CallInfoHistory> callInfos) {
        Log.d(TAG, ": setcallInfos: callInfos " + callInfos);
        this.callInfos = callInfos;
        // Clearing the search state stops old spans from being indexed against the new list's
        // positions.
        this.searchWord = null;
        this.listForSpan = null;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Because the id is the position, selection keys refer to positions and point to different
        // records once the list is replaced.
        return position;
    }

    public class HistoryInfoViewHolder extends RecyclerView.ViewHolder {

        public FragmentHistoryEditItemBinding mBinding;

        public HistoryInfoViewHolder(FragmentHistoryEditItemBinding binding) {
            super(binding.getRoot());

            this.mBinding = binding;

        }

        /**
         * The selection key is the holder's item id, which equals its bound position.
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

                @Override
                public boolean inSelectionHotspot(@NonNull MotionEvent e) {
                    // A touch anywhere in the row counts as inside the selection hotspot.
                    return true;
                }
            };
        }

        public void setSelectionTracker(SelectionTracker<Long> tracker) {
            // The position is cast to long to match the keys produced by getItemId. A null tracker
            // leaves the row unchecked.
            if (tracker != null && tracker.isSelected((long) getAdapterPosition())) {
                mBinding.historyCheck.setChecked(true);
                if (!isCheckStart) {
                    isCheckStart = true;
                    Log.d(TAG, ": setSelectionTracker: true #1");
                }
                Log.d(TAG, ": setSelectionTracker: true #2");
            } else {
                mBinding.historyCheck.setChecked(false);
                Log.d(TAG, ": setSelectionTracker: false");
            }
        }
    }
}
