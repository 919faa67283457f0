/*
 * Binds a list of group records to RecyclerView rows and turns taps on those rows into the shared
 * call, message and affiliation state that the push-to-talk button later reads. onBindViewHolder
 * fills each row from the database and from the AppShare and CallShare flags, and its listeners
 * expand one row at a time, tracked in mPrevOpenedPos. onTryPTTCall and onTryPTTMessage later read
 * that position, or mTouchItemPos set by a row's message button, to hand outgoing call or message
 * details to IpgP929_CallManager. Long presses either switch a single affiliation at once or start
 * a check mode in which row checkboxes collect group numbers in AppShare's affiliation list,
 * capped at ten plus an alert group. The SectionIndexer part builds first-letter sections for fast
 * scrolling and folds Hangul letters to their initial sound.
 */
package com.evvodex.mcptt.ktp.ui.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.SectionIndexer;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.model.GroupProfile;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppPermissionShare;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.database.entities.GroupInfo;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ktp.ui.main.PTTButtonFragment;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageTool;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageToolImpl;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_GroupAffiliationManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupItemBinding;
import com.evvodex.mcptt.utils.IpgP929_Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * RecyclerView adapter over GroupInfo records that also implements SectionIndexer for a
 * fast-scroll index. Much of its state is static shared state in AppShare and CallShare, so
 * binding or tapping a row changes what other screens and the PTT button see, not just this list.
 */
public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> implements SectionIndexer {


    private static final String TAG = "GroupAdapter";
    private PTTDataBase mDatabase;
    /**
     * Single-thread executor made per adapter instance; setFavChkBox queues its database lookup
     * here so that the lookup runs off the calling thread.
     */
    private Executor executor;
    private SettingValuesManager svm;
    /**
     * Owner id read once in the constructor and used as the owner key for the message-room lookup
     * on every bind; a later owner change is not seen by this adapter.
     */
    private String mOwner;
    private MainActivity mMainActivity;
    /**
     * Backing list shared by reference with the caller; it may be null after clear(), in which
     * case getItemCount reports 0 and getSections swaps in an empty list.
     */
    private List<GroupInfo> groupInfosFromDB;
    /**
     * Adapter position of the expanded row, or -1 when none is open; onTryPTTCall reads it to
     * choose the group to call, and onBindViewHolder uses it to decide which row shows its button
     * strip.
     */
    private int mPrevOpenedPos = -1;
    /**
     * Position whose message button was tapped last, or -1; onTryPTTMessage reads it once and then
     * resets it to -1.
     */
    private int mTouchItemPos = -1;
    /**
     * Filled by getSections in the same order as the returned section array, holding the first row
     * position of each section; getPositionForSection indexes it, so getSections has to run first.
     */
    private ArrayList<Integer> mSectionPositions;
    private boolean mIsVideoReady = true;
    private String mAlertCallNumber = "";
    /**
     * Number from the chat message that opened the app through a notification, with a leading
     * "tel:" removed, or an empty string when there is no such message.
     */
    private String mMessagePttNumber = "";
    private ChatMessageTool chatMessageTool;

    /**
     * Non-null only after setGroupInfosOfSearchRst; together with listForSpan it switches on match
     * highlighting in onBindViewHolder, and setGroupInfos resets both to null.
     */
    private String searchWord = null;

    /**
     * Highlight ranges per row, read with the same position as groupInfosFromDB, so it has to hold
     * one entry for each group in the same order.
     */
    private List<ObjForSearchList> listForSpan = null;

    //MGRS
    private IpgP929_GroupAffiliationManager mGroupAffiliationManager = null;

    /**
     * Takes the group list by reference, picks up the shared singletons and the owner id, and
     * works out the notification-related numbers once. It ends by clearing the shared affiliation
     * list, so each new adapter starts with no pending check-mode selection.
     */
    public GroupAdapter(MainActivity mainActivity, List<GroupInfo> groupInfos) {
        mMainActivity = mainActivity;
        groupInfosFromDB = groupInfos;
        chatMessageTool = ChatMessageToolImpl.getInstance();
        svm = SettingValuesManager.getInstance();
        executor = Executors.newSingleThreadExecutor();
        mDatabase = Application.getInstance().getDataBase();
        mOwner = svm.getOwner();

        //MGRS
        mGroupAffiliationManager = IpgP929_GroupAffiliationManager.getInstance();

        // Runs a database lookup synchronously here whenever an alert quick-call number is set, so
        // building the adapter can wait on the database.
        messageNotificationReload();
        //initialize affillationList
        AppShare.getAffillationList().clear();
    }

    /**
     * Swaps in search results. The open and touched positions and the shared CallShare position
     * are reset to -1, because old positions would point at different rows in the new list.
     * searchWord and testSubstring are stored so that onBindViewHolder can highlight each match;
     * testSubstring has to be aligned with groupInfos position by position.
     */
    public void setGroupInfosOfSearchRst(List<GroupInfo> groupInfos, String searchWord, List<ObjForSearchList> testSubstring) {

        groupInfosFromDB = groupInfos;

        mPrevOpenedPos = -1;
        mTouchItemPos = -1;
        CallShare.setPosition(-1);
        this.searchWord = searchWord;
        this.listForSpan = testSubstring;
        notifyDataSetChanged();
    }

    /**
     * Derives mMessagePttNumber and mAlertCallNumber from shared state. For a chat message the
     * group id wins when it is non-empty; otherwise the caller's user id is used.
     */
    public void messageNotificationReload() {

        if (AppShare.getChatMessageFromNoti() != null) {
            ChatMessage chatMessage = AppShare.getChatMessageFromNoti();

            String pttId;
            if (chatMessage.getGroupId() != null && !chatMessage.getGroupId().isEmpty()) {
                pttId = chatMessage.getGroupId();
            } else {
                pttId = chatMessage.getCallingUserId();
            }

            // Strips the "tel:" scheme, so "tel:1234" becomes "1234", while a value without the
            // prefix is kept as it is.
            if (pttId.startsWith("tel:")) {
                mMessagePttNumber = pttId.substring("tel:".length());
            } else {
                mMessagePttNumber = pttId;
            }
        } else {
            mMessagePttNumber = "";
        }

        // The alert quick-call number is kept only when a stored group with that number exists for
        // the current owner; if no group matches, mAlertCallNumber keeps whatever value it held
        // before, and it is cleared only when the shared number is empty.
        if (!AppShare.getAlertQuickCallNumber().isEmpty()) {
            String alertNumber = AppShare.getAlertQuickCallNumber();

            PTTDataBase roomDatabase = Application.getInstance().getDataBase();
            String owner = SettingValuesManager.getInstance().getOwner();

            GroupInfo room = roomDatabase.groupInfoDao().findGroupInfoByGroupNum(owner, alertNumber);
            if (room != null) {
                mAlertCallNumber = alertNumber;
            }

        } else {
            mAlertCallNumber = "";
        }
    }

    public List<GroupInfo> getGroupInfos() {
        return groupInfosFromDB;
    }

    /**
     * Replaces the list with an unfiltered one. It resets the open and touched rows and the shared
     * call position, and drops the search word and spans, so later binds no longer colour any
     * text, then rebinds everything.
     */
    public void setGroupInfos(List<GroupInfo> groupInfos) {
        groupInfosFromDB = groupInfos;
        mPrevOpenedPos = -1;
        mTouchItemPos = -1;
        CallShare.setPosition(-1);
        searchWord = null;
        listForSpan = null;
        Log.e(TAG, ": setGroupInfos: " + groupInfos);
        notifyDataSetChanged();
    }

    public void setVideoReady(boolean videoReady) {
        mIsVideoReady = videoReady;
    }

    /**
     * Drops the list reference instead of emptying it, so getItemCount returns 0 and later calls
     * must cope with a null list.
     */
    public void clear() {
        groupInfosFromDB = null;
        notifyDataSetChanged();
    }

    /**
     * Inflates the item layout through data binding without attaching it to the parent, because
     * RecyclerView attaches the row itself.
     */
    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        FragmentGroupItemBinding groupItemBinding;

        groupItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fragment_group_item, parent, false);
        GroupViewHolder viewHolder = new GroupViewHolder(groupItemBinding);

        return viewHolder;
    }

    /**
     * Linear scan of the shared affiliation list using string equality, so a group counts as
     * checked only when its exact number string is in the list.
     */
    private boolean checkAffillation(String num) {
        for (String i : AppShare.getAffillationList()) {
            if (i.equals(num))
                return true;
        }
        return false;
    }

    /**
     * Binds one row. It resets recycled visuals, sets the message icon, the label and the
     * affiliation checkbox, and attaches the listeners that expand the row and write the selected
     * group into CallShare and AppShare. A rebind of the open row sets it as the call target
     * again.
     */
    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        Log.d(TAG, ": onBindViewHolder : position : " + position);

        // The old listener is removed before setChecked, because a recycled holder still carries
        // the listener of the row it showed before, and firing it would change the shared call
        // state for the wrong group.
        holder.mBinding.dropdownCheckbox.setOnCheckedChangeListener(null);
        holder.mBinding.dropdownCheckbox.setChecked(position == mPrevOpenedPos);

        // A recycled holder can still show the expanded strip of another row, so it is collapsed
        // here unless this position is the open one.
        if (position != mPrevOpenedPos && holder.mBinding.groupItemButtons.getVisibility() == View.VISIBLE) {
            holder.mBinding.groupItemButtons.setVisibility(View.GONE);
            holder.mBinding.dropdownArrow.setImageResource(R.drawable.btn_cont_arrow_1);
            holder.mBinding.itemContainer.setBackgroundColor(mMainActivity.getResources().getColor(R.color.white));
        }

        // The list is non-null here, because RecyclerView binds only positions below getItemCount.
        GroupInfo groupInfo = groupInfosFromDB.get(position);

        /**
         *  if the group's message room has unread messages, the message button shows the new message state,
         *  otherwise it shows the read message state
         */
        MessageRoom messageRoom = mDatabase.messageRoomDao()
                .findMessageRoomByRoomNumber(mOwner, groupInfo.getGroupNum(), "group");

        // With instant messages allowed, a row counts as unread whenever the room's last message
        // index differs from its last read index; a group with no room shows the read icon. With
        // messages not allowed, the off icon is shown whatever the room holds.
        if (svm.isAllowedInstantMessage()) {
            if (messageRoom != null) {
                if (messageRoom.getLastMessageIdx() != messageRoom.getLastReadMessageIdx()) {
                    // there is unread messages react a new message button
                    holder.mBinding.newMsg.setImageResource(R.drawable.btn_cont_list_1_on_n);
                } else {
                    // there is no unread messages react a read message button
                    holder.mBinding.newMsg.setImageResource(R.drawable.btn_cont_list_1_on);
                }
            } else {
                holder.mBinding.newMsg.setImageResource(R.drawable.btn_cont_list_1_on);
            }
        } else {
            holder.mBinding.newMsg.setImageResource(R.drawable.btn_cont_list_1_off);
        }

        NumberMaker numberMaker = NumberMakerImpl.getInstance();
        String groupNumber = groupInfo.getGroupNum();
        // The short form of the group number is the default label; a non-empty group name replaces
        // it below.
        String str = numberMaker.makeShortGroupNumber(groupNumber);

        //MGRS
        if (AppShare.isGroupCheckStart()) {
            // In check mode every row shows an affiliation checkbox ticked from the shared list;
            // outside it the checkbox is hidden.
            holder.mBinding.groupAffillationCheck.setVisibility(View.VISIBLE);
            boolean ll = checkAffillation(groupNumber);
            holder.mBinding.groupAffillationCheck.setChecked(ll);
            Log.d(TAG, "setChecked : " + ll);
        } else {
            holder.mBinding.groupAffillationCheck.setVisibility(View.GONE);
        }


        // The member count comes from a database query on each bind. For example, name "Alpha"
        // with 3 members shows "Alpha(3)", while an empty name with 0 members shows only the short
        // group number.
        int gcnt = getMemberCount(groupNumber);
        if (!groupInfo.getGroupName().isEmpty()) {
            str = groupInfo.getGroupName();
        }
        if (gcnt > 0) {
            str += "(" + gcnt + ")";
        }
        holder.mBinding.groupName.setText(str);

        // Mirrors the item-click path: ticking the dropdown expands the row and makes it the call
        // target, and unticking collapses it and clears the target.
        holder.mBinding.dropdownCheckbox.setOnCheckedChangeListener((compoundButton, checked) -> {
            // The PTT button fragment is looked up on every change, which requires the current
            // fragment to host ptt_button_container at the time of the tap.
            PTTButtonFragment buttonFragment = (PTTButtonFragment) mMainActivity.getCurrentFragment()
                    .getChildFragmentManager()
                    .findFragmentById(R.id.ptt_button_container);

            boolean isHangOn = IpgP929_CallManager.getInstance().isHangOn();

            if (checked) {
                //MGRS
                if (AppShare.isGroupCheckStart()) {
                    // Opening a row ends check mode, and the full rebind hides every checkbox.
                    AppShare.setGroupCheckStart(false);
                    notifyDataSetChanged();
                }

                // When a different row is opened, the old call number and display state are
                // cleared and the call state is set to 5 before this row's number is written, so
                // the PTT button never shows the previous group.
                if (mPrevOpenedPos != position) {
                    CallShare.setGroupCallNumber("");
                    AppShare.setDisplayPhoneState("");
                    AppShare.setCallState(5);
                    buttonFragment.onPttButtonSetBackgroundColor();
                }
                holder.mBinding.dropdownArrow.setImageResource(R.drawable.btn_cont_arrow_2);
                holder.mBinding.groupItemButtons.setVisibility(View.VISIBLE);
                holder.mBinding.itemContainer.setBackgroundColor(mMainActivity.getResources().getColor(R.color.groupSelectBackground));

                // While a call is up, isHangOn is true and the call target is left unchanged, so
                // the running call keeps its group number.
                if (!isHangOn) {
                    CallShare.setGroupCall(true);
                    CallShare.setGroupCallNumber(groupInfo.getGroupNum());
                    AppShare.setDisplayPhoneState(groupInfo.getGroupNum());
                }

                // The rebind is only scheduled here, so by the time it runs mPrevOpenedPos already
                // holds the new position and the old row is collapsed by the check near the top of
                // onBindViewHolder.
                if (mPrevOpenedPos != -1) {
                    notifyItemChanged(mPrevOpenedPos);
                }
                mPrevOpenedPos = position;
                // The shared position follows the open row only when no call is active, so during
                // a call it still names the calling row, which the next check compares against.
                if (!isHangOn)
                    CallShare.setPosition(position);

                // Opening a row other than the calling one during a call disables its emergency
                // and one-touch buttons.
                if (isHangOn && CallShare.getPosition() != position) {
                    holder.mBinding.emergencyButton.setEnabled(false);
                    holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_disabled);
                    holder.mBinding.onetouchButton.setEnabled(false);
                    holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_disabled);
                    groupInfo.isFav();
                }

                // When normal group calls are not allowed, a toast is shown and the handler
                // returns before call state 1 is set. The row is already expanded and marked as
                // the target at this point.
                if (svm.getString("allow_ipg_normal_group_call").equals("false")) {
                    IpgP929_Toast.customToast(mMainActivity,
                            mMainActivity.getString(R.string.call_permission_number25),
                            0).show();
                    return;
                }

                AppShare.setCallState(1);
                buttonFragment.onPttButtonSetBackgroundColor();

            } else {
                // The button states are refreshed first, then the row collapses and every shared
                // call field is reset to the empty, call-state-5 form.
                setButtonStates(groupInfo, holder);
                holder.mBinding.dropdownArrow.setImageResource(R.drawable.btn_cont_arrow_1);
                holder.mBinding.groupItemButtons.setVisibility(View.GONE);
                holder.mBinding.itemContainer.setBackgroundColor(mMainActivity.getResources().getColor(R.color.white));

                mPrevOpenedPos = -1;
                CallShare.setPosition(-1);
                CallShare.setGroupCall(false);
                CallShare.setGroupCallNumber("");
                AppShare.setDisplayPhoneState("");
                AppShare.setCallState(5);
                buttonFragment.onPttButtonSetBackgroundColor();
            }
        });

        //MGRS
        holder.mBinding.groupAffillationCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox has already toggled itself when onClick runs, so its state is the
                // requested one; updateAffillationState unticks it again if the limit is hit.
                boolean checked = holder.mBinding.groupAffillationCheck.isChecked();
                updateAffillationState(holder, groupNumber, checked);
            }
        });

        // In check mode a tap anywhere on the row toggles the affiliation. Otherwise it opens or
        // closes the row, using the visibility of the button strip rather than mPrevOpenedPos to
        // tell the two apart.
        holder.mBinding.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * execution between when group affiliation start or not start
                 */
                if (AppShare.isGroupCheckStart()) {
                    boolean checked = holder.mBinding.groupAffillationCheck.isChecked();
                    // The shared list is updated first and the checkbox is flipped only when that
                    // update is accepted, so a rejected eleventh group stays unticked.
                    if (!updateAffillationState(holder, groupNumber, !checked)) return;
                    holder.mBinding.groupAffillationCheck.setChecked(!checked);
                } else {
                    // Hides the soft keyboard, for example one left open by a search field, before
                    // the row expands.
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    PTTButtonFragment buttonFragment = (PTTButtonFragment) mMainActivity.getCurrentFragment()
                            .getChildFragmentManager()
                            .findFragmentById(R.id.ptt_button_container);

                    int isVisible = holder.mBinding.groupItemButtons.getVisibility();
                    boolean isHangOn = IpgP929_CallManager.getInstance().isHangOn();

                    if (isVisible == View.GONE) {
                        if (mPrevOpenedPos != position) {
                            CallShare.setGroupCallNumber("");
                            AppShare.setDisplayPhoneState("");
                            AppShare.setCallState(5);
                            buttonFragment.onPttButtonSetBackgroundColor();
                        }
                        holder.mBinding.dropdownArrow.setImageResource(R.drawable.btn_cont_arrow_2);
                        holder.mBinding.groupItemButtons.setVisibility(View.VISIBLE);

                        holder.mBinding.itemContainer.setBackgroundColor(mMainActivity.getResources().getColor(R.color.groupSelectBackground));

                        if (!isHangOn) {
                            CallShare.setGroupCall(true);
                            String groupNumber = groupInfo.getGroupNum();
                            CallShare.setGroupCallNumber(groupNumber);
                            AppShare.setDisplayPhoneState(groupNumber);
                        }

                        if (mPrevOpenedPos != -1) {
                            notifyItemChanged(mPrevOpenedPos);
                        }

                        // mPrevOpenedPos changes only after the old row's rebind has been queued,
                        // which lets that rebind collapse the old row.
                        mPrevOpenedPos = position;
                        if (!isHangOn)
                            CallShare.setPosition(position);

                        if (isHangOn && CallShare.getPosition() != position) {
                            holder.mBinding.emergencyButton.setEnabled(false);
                            holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_disabled);
                            holder.mBinding.onetouchButton.setEnabled(false);
                            holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_disabled);
                        }

                        // Same permission gate as in the dropdown listener: the row stays open,
                        // but the PTT button does not move to call state 1.
                        if (svm.getString("allow_ipg_normal_group_call").equals("false")) {
                            IpgP929_Toast.customToast(mMainActivity,
                                    mMainActivity.getString(R.string.call_permission_number25),
                                    0).show();
                            return;
                        }

                        AppShare.setCallState(1);
                        buttonFragment.onPttButtonSetBackgroundColor();
                    } else {
                        // The collapse path matches the dropdown untick: the sub-buttons are
                        // refreshed and then all shared call state is cleared.
                        setButtonStates(groupInfo, holder);

                        holder.mBinding.dropdownArrow.setImageResource(R.drawable.btn_cont_arrow_1);
                        holder.mBinding.groupItemButtons.setVisibility(View.GONE);
                        holder.mBinding.itemContainer.setBackgroundColor(mMainActivity.getResources().getColor(R.color.white));

                        mPrevOpenedPos = -1;
                        CallShare.setPosition(-1);
                        CallShare.setGroupCall(false);
                        CallShare.setGroupCallNumber("");
                        AppShare.setDisplayPhoneState("");
                        AppShare.setCallState(5);
                        buttonFragment.onPttButtonSetBackgroundColor();
                    }
                }
            }
        });

        // The favourite icon is set from the stored flag on every bind, so a recycled holder never
        // keeps the icon of its earlier row.
        holder.mBinding.favoriteIcon.setImageResource(groupInfo.isFav() ? R.drawable.btn_cont_list_2_on
                : R.drawable.btn_cont_list_2_off);

        // Rebinding the open row also re-asserts it as the shared group-call target, but not
        // while a call is active.
        if (mPrevOpenedPos == position) {
            holder.mBinding.dropdownArrow.setImageResource(R.drawable.btn_cont_arrow_2);
            holder.mBinding.groupItemButtons.setVisibility(View.VISIBLE);
            holder.mBinding.itemContainer.setBackgroundColor(
                    mMainActivity.getResources().getColor(R.color.groupSelectBackground));

            if (!IpgP929_CallManager.getInstance().isHangOn()) {
                CallShare.setGroupCall(true);
                CallShare.setGroupCallNumber(groupInfo.getGroupNum());
                AppShare.setDisplayPhoneState(groupInfo.getGroupNum());
            }
        }

        // Highlighting needs both search fields. The number range is applied only when the group
        // has no name, because only then is the short number the visible label; the name range is
        // applied whenever the entry marks a name match.
        if (searchWord != null && listForSpan != null) {

            ObjForSearchList forSpan = listForSpan.get(position);
            if (forSpan.isNumber() && (groupInfo.getGroupName() == null || groupInfo.getGroupName().isEmpty())) {
                InitialSearch.colorTextView(holder.mBinding.groupName,
                        forSpan.getNumberStartIndex(), forSpan.getNumberEndIndex());
            }
            if (forSpan.isName()) {
                InitialSearch.colorTextView(holder.mBinding.groupName,
                        forSpan.getNameStartIndex(), forSpan.getNameEndIndex());
            }
        }

        // Listeners and the join icon are set last, after the label and the expand state are in
        // place.
        setListeners(holder, groupInfo, position);
    }

    /**
     * Counts selections without the alert group, so ten normal groups plus one alert group are
     * allowed. Example: 10 entries that include an alert group give 9, and adding makes 10, which
     * is allowed; 10 entries without one give 10, and adding makes 11, so a toast is shown, the
     * box is unticked and false is returned. Removing is never refused.
     */
    private boolean updateAffillationState(GroupViewHolder holder, String groupNumber, boolean isChecked) {
        /**
         * affiliation not only 10 groups but plus an alert group (if it exists)
         */
        boolean isAlertGroupExist = mGroupAffiliationManager.existAlertGrp(AppShare.getAffillationList());
        int limitAffillation = AppShare.getAffillationList().size() - (isAlertGroupExist ? 1 : 0);
        if (isChecked && limitAffillation + 1 > 10) {
            IpgP929_Toast.customToast(mMainActivity, mMainActivity.getString(R.string.pdg_group_selection_over),
                    0).show();
            holder.mBinding.groupAffillationCheck.setChecked(false);
            return false;
        }

        // On success the shared list is changed in place and a toast is shown for each accepted
        // toggle.
        if (isChecked) AppShare.getAffillationList().add(groupNumber);
        else AppShare.getAffillationList().remove(groupNumber);

        Log.d(TAG, ": Affillation: " + AppShare.getAffillationList().size());

        IpgP929_Toast.customToast(mMainActivity, mMainActivity
                .getString(R.string.message_toast_ptt_to_affliation), 0).show();
        for (String l : AppShare.getAffillationList()) {
            Log.d(TAG, ": Affillation: num: " + l);

        }
        return true;
    }

    private void setFavChkBox(GroupViewHolder holder, Object groupObj) {
        executor.execute(() -> {

            String groupNum;

            if (groupObj instanceof GroupProfile) {
                GroupProfile group = (GroupProfile) groupObj;
                groupNum = group.getGroup_uri().substring("tel:".length());
            } else {
                GroupInfo group = (GroupInfo) groupObj;
                groupNum = group.getGroupNum();
            }

            GroupInfo findGroupInfo = mDatabase.groupInfoDao().findGroupInfoByGroupNum(svm.getString("mOwner"), groupNum);
            if (findGroupInfo != null) {
                mMainActivity.runOnUiThread(() -> {

                });
            }
        });
    }

    /**
     * Sets the join icon from the record, then attaches the favourite, message, info and
     * long-press listeners, and finally the sub-button listeners. The existing Korean comment
     * means handling of the group's auto-join or assigned state: isAffi shows the join image;
     * otherwise isGroupAffi shows the alert-join or join image depending on isAlert, and any other
     * record shows the plain group image.
     */
    private void setListeners(GroupViewHolder holder, GroupInfo groupInfo, int position) {
        Log.i(TAG, "groupInfo : num = " + groupInfo.getGroupNum() + ", isGroupAffi = " + groupInfo.isGroupAffi() + ", isAlert = " + groupInfo.isAlert());
        // 그룹 자동접속/할당된 상태 처리
        if (groupInfo.isAffi())
            holder.mBinding.joinToggleImg.setImageResource(R.drawable.bg_cont_list_join);
        else {
            if (groupInfo.isGroupAffi())
                holder.mBinding.joinToggleImg.setImageResource(groupInfo.isAlert() ? R.drawable.bg_cont_list_alertjoin : R.drawable.bg_cont_list_join);
            else
                holder.mBinding.joinToggleImg.setImageResource(R.drawable.bg_cont_list_group);
        }

        // Flips the favourite flag on the bound record object and writes it through the DAO on the
        // thread that handles the click. The icon is chosen from the old value, so a record that
        // was not a favourite now shows the on image.
        holder.mBinding.favoriteIcon.setOnClickListener(view -> {
            // 즐겨찾기 여부 변경
            boolean isFavorite = groupInfo.isFav();
            groupInfo.setFav(!isFavorite);
            mDatabase.groupInfoDao().updateGroupInfo(groupInfo);
            if (!isFavorite) {
                holder.mBinding.favoriteIcon.setImageResource(R.drawable.btn_cont_list_2_on);
            } else {
                holder.mBinding.favoriteIcon.setImageResource(R.drawable.btn_cont_list_2_off);
            }
        });

        // Records which row asked for a message so that onTryPTTMessage can read it when the
        // activity goes on with the PTT message flow.
        holder.mBinding.newMsg.setOnClickListener(view -> {
            mTouchItemPos = position;
            mMainActivity.onMessageButton();
        });

        // Pushes back-press marker 1 and opens page 11 with this group's number through the
        // fragment changer.
        holder.mBinding.infoButton.setOnClickListener(view -> {
            AppShare.pushBackPressScreen(1);
            MainFragmentChanger.getInstance().setPageWithInfo(MainActivity.getMActivity(),
                    11,
                    groupInfo.getGroupNum()
            );

        });


        // Rows whose record is isAffi get no long-press action, and the listener is cleared
        // explicitly because a recycled holder may still carry one from an earlier row.
        if (!groupInfo.isAffi()) {
            holder.mBinding.itemContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ArrayList<String> affilationList = new ArrayList<>();
                    ArrayList<String> disaffilationList = new ArrayList<>();

                    // The server flag picks between two long-press modes: a direct one-group
                    // affiliation switch when it is off, and entering check mode when it is on.
                    boolean setMgrsEnable = ServerPermissionShare.isMgrsEnable();
                    if (setMgrsEnable == false) {
                        //disaffilate all before adding a affillation
                        String owner = svm.getOwner();
                        // Every group stored as affiliated for this owner becomes a disaffiliation
                        // candidate, and the pressed group is the single addition.
                        List<GroupInfo> affilitions = mDatabase.groupInfoDao().findGroupInfoAffiAll(owner);
                        boolean isGroupAffi = groupInfo.isGroupAffi();
                        affilationList.add(groupInfo.getGroupNum());
                        for (GroupInfo i : affilitions) {
                            disaffilationList.add(i.getGroupNum());
                            Log.d(TAG, ": disaffilationList  : groupInfo.getGroupNum() " + i.getGroupNum());

                        }
                        Log.d(TAG, ": affilationList    : " + affilationList.size());
                        Log.d(TAG, ": disaffilationList : " + disaffilationList.size());

                        // With nothing affiliated, only the addition is sent. Otherwise a press on
                        // an already-affiliated group only removes, while a press on any other
                        // group adds it and removes the others in one call.
                        if (disaffilationList.size() == 0) {
                            mMainActivity.getCore().updateAffilation(affilationList, null);
                            Log.d(TAG, ": affilationList  :  #1 ");
                        } else {
                            // If the pressed group is already among the affiliated ones, it is
                            // only disaffiliated, and the method returns before the local
                            // selection and the application flag are updated.
                            if (disaffilationList.contains(affilationList.get(0))) {
                                mMainActivity.getCore().updateAffilation(null, disaffilationList);
                                Log.d(TAG, ": affilationList  :  #2 ");
                                return true;
                            } else {
                                if (mMainActivity.getCore() != null) {
                                    mMainActivity.getCore().updateAffilation(affilationList, disaffilationList);
                                    Log.d(TAG, ": affilationList  :  #3 ");
                                }
                            }
                        }

                        // The local list then holds only the pressed group when it was not already
                        // group-affiliated, with the application flag set to true; for a
                        // group-affiliated record the list stays empty and the flag is false.
                        AppShare.getAffillationList().clear();
                        if (!isGroupAffi) {
                            //set a affilated groupInfo
                            AppShare.getAffillationList().add(groupInfo.getGroupNum());
                            Application application = (Application) mMainActivity.getApplication();
                            application.setAffilationAdd(true);
                        } else {
                            Application application = (Application) mMainActivity.getApplication();
                            application.setAffilationAdd(false);
                        }
                    } else {
                        // The shared list is seeded from the stored affiliations so that check
                        // mode starts with the current ones ticked. The application flag ends up
                        // true only when none were stored; for example, 3 stored groups leave it
                        // false.
                        String owner = svm.getOwner();
                        List<GroupInfo> affilitions = mDatabase.groupInfoDao().findGroupInfoAffiAll(owner);
                        boolean add = false;
                        AppShare.getAffillationList().clear();
                        for (GroupInfo i : affilitions) {
                            AppShare.getAffillationList().add(i.getGroupNum());
                            add = true;
                        }
                        Application application = (Application) mMainActivity.getApplication();
                        application.setAffilationAdd(add == false ? true : false);
                        AppShare.setGroupCheckStart(true);
                    }

                    // Rebinds every row so that checkboxes and open states reflect the new mode or
                    // the new affiliation.
                    notifyDataSetChanged();
                    return true;
                }
            });
        } else {
            holder.mBinding.itemContainer.setOnLongClickListener(null);
            Log.d(TAG, "GroupAdapter : setListeners : setOnLongClickListener : NULL");
        }
        setSubButtons(groupInfo, holder);
    }

    /**
     * Wires the sub-buttons of one row. Each toggle flips shared state in CallShare or
     * IpgP929_CallManager and resets the icons and state of the options it excludes, all within
     * this holder. The final setButtonStates call brings the enabled flags and images in line with
     * the shared state.
     */
    void setSubButtons(GroupInfo group, GroupViewHolder holder) {
        Log.d(TAG, "setSubButtons");
        // Video toggles only when no call is active and the server allows group video; switching
        // video on also cancels a pending alert call, since the two are not combined here.
        holder.mBinding.videoCallButton.setOnClickListener(view -> {
            boolean isHangOn = IpgP929_CallManager.getInstance().isHangOn();
            if (!isHangOn && ServerPermissionShare.isGroupVideoCallEnable()) {
                CallShare.setVideoOn(!CallShare.isVideoOn());
                holder.mBinding.videoCallButton.setImageResource(CallShare.isVideoOn() ? R.drawable.btn_bmenu_1_focused
                        : R.drawable.btn_bmenu_1_basic);
                AppPermissionShare.videoOnOffToast(CallShare.isVideoOn());

                if (CallShare.isVideoOn() && CallShare.isAlertCall()) {
                    if (ServerPermissionShare.isGroupAlertCallEnable()) {
                        holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                    }
                    CallShare.setAlertCall(false);
                }
            }
        });

        // Switching the alert on turns off video, full duplex, emergency, one-touch and STT, each
        // only when the server enables that feature. Switching it off turns video and one-touch
        // back on when their default-on checks pass.
        holder.mBinding.alertButton.setOnClickListener(view -> {
            if (ServerPermissionShare.isGroupAlertCallEnable()) {
                CallShare.setAlertCall(!CallShare.isAlertCall());
                holder.mBinding.alertButton.setImageResource(CallShare.isAlertCall() ? R.drawable.btn_bmenu_5_focused
                        : R.drawable.btn_bmenu_5_basic);
                toast(CallShare.isAlertCall(), R.string.toast_alert_on, R.string.toast_alert_off);

                if (CallShare.isAlertCall()) {
                    // Video On 되어있으면 Off
                    if (ServerPermissionShare.isGroupVideoCallEnable()) {
                        holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_basic);
                        CallShare.setVideoOn(false);
                    }

                    // 전이중, 긴급, 원터치 푸쉬, STT 버튼은 해제
                    if (ServerPermissionShare.isFullDuplexCallEnable()) {
                        holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                        CallShare.setFullDuplexCall(false);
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
                } else {

                    if (AppPermissionShare.checkGroupVideoCallForDefaultOn()) {
                        holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                        CallShare.setVideoOn(true);
                    }

                    if (AppPermissionShare.checkOneTouchForDefaultOn()) {
                        holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                        IpgP929_CallManager.getInstance().setOneTouchState(true);
                    }
                }
            }
        });

        // isHangOn is read before the toggle, so the side effects below use the call state from
        // the moment of the tap.
        holder.mBinding.emergencyButton.setOnClickListener(view -> {
            boolean isHangOn = IpgP929_CallManager.getInstance().isHangOn();
            if (ServerPermissionShare.isEmergencyCallEnable()) {
                IpgP929_CallManager.getInstance().setEmergencyState(
                        !IpgP929_CallManager.getInstance().isEmergencyState()
                );
                holder.mBinding.emergencyButton.setImageResource(IpgP929_CallManager.getInstance().isEmergencyState()
                        ? R.drawable.btn_bmenu_3_focused : R.drawable.btn_bmenu_3_basic);
                toast(IpgP929_CallManager.getInstance().isEmergencyState(),
                        R.string.toast_emergency_on, R.string.toast_emergency_off);

                // The video check reads isAlertCall before the alert is cleared a few lines
                // further down, so video is switched on only when an alert call was active and
                // video defaults on. Full duplex, one-touch and the alert are cleared only when no
                // call is active.
                if (IpgP929_CallManager.getInstance().isEmergencyState()) {
                    if (ServerPermissionShare.isGroupVideoCallEnable() && !isHangOn && CallShare.isAlertCall()) {
                        if (AppPermissionShare.checkGroupVideoCallForDefaultOn()) {
                            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                            CallShare.setVideoOn(true);
                        }
                    }

                    if (ServerPermissionShare.isFullDuplexCallEnable() && !isHangOn) {
                        // 긴급이 적용되면 전이중은 해제
                        holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                        CallShare.setFullDuplexCall(false);
                    }


                    if (ServerPermissionShare.isOneTouchEnable() && !isHangOn) {
                        holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_basic);
                        IpgP929_CallManager.getInstance().setOneTouchState(false);
                    }
                    if (ServerPermissionShare.isGroupAlertCallEnable() && !isHangOn && CallShare.isAlertCall()) {
                        holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                        CallShare.setAlertCall(false);
                    }
                } else {
                    // Turning emergency off brings one-touch back when it defaults on, whatever
                    // the call state.
                    if (AppPermissionShare.checkOneTouchForDefaultOn()) {
                        holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                        IpgP929_CallManager.getInstance().setOneTouchState(true);
                    }
                }

            }
        });

        // One-touch toggles like emergency. Switching it on clears full duplex, emergency and an
        // active alert when no call is up, and turns video on only if an alert was active and
        // video defaults on. The alert check here uses isAlertCallEnable.
        holder.mBinding.onetouchButton.setOnClickListener(view -> {
            boolean isHangOn = IpgP929_CallManager.getInstance().isHangOn();
            if (ServerPermissionShare.isOneTouchEnable()) {
                IpgP929_CallManager.getInstance().setOneTouchState(!IpgP929_CallManager.getInstance().isOneTouchState());
                holder.mBinding.onetouchButton.setImageResource(IpgP929_CallManager.getInstance().isOneTouchState()
                        ? R.drawable.btn_bmenu_8_focused : R.drawable.btn_bmenu_8_basic);
                toast(IpgP929_CallManager.getInstance().isOneTouchState(),
                        R.string.toast_onetouch_on, R.string.toast_onetouch_off);

                if (IpgP929_CallManager.getInstance().isOneTouchState()) {
                    if (ServerPermissionShare.isGroupVideoCallEnable() && !isHangOn && CallShare.isAlertCall()) {
                        if (AppPermissionShare.checkGroupVideoCallForDefaultOn()) {
                            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                            CallShare.setVideoOn(true);
                        }
                    }

                    if (ServerPermissionShare.isFullDuplexCallEnable() && !isHangOn) {
                        // 원터치푸쉬가 적용되면 전이중은 해제
                        holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                        CallShare.setFullDuplexCall(false);
                    }
                    if (ServerPermissionShare.isEmergencyCallEnable() && !isHangOn) {
                        holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_basic);
                        IpgP929_CallManager.getInstance().setEmergencyState(false);
                    }

                    if (ServerPermissionShare.isAlertCallEnable() && !isHangOn && CallShare.isAlertCall()) {
                        holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                        CallShare.setAlertCall(false);
                    }
                }
            }
        });

        // The STT listener is attached only when the server enables STT.
        if (ServerPermissionShare.isSTTEnable()) {
            holder.mBinding.sttButton.setOnClickListener(view -> {
                CallShare.setSTT(!CallShare.isSTT());
                holder.mBinding.sttButton.setImageResource(CallShare.isSTT() ? R.drawable.btn_bmenu_7_focused
                        : R.drawable.btn_bmenu_7_basic);
                toast(CallShare.isSTT(), R.string.toast_stt_on, R.string.toast_stt_off);

                // Switching STT on has no isHangOn check: video may turn on when an alert was
                // active, one-touch turns on when it defaults on, and any alert is cleared.
                if (CallShare.isSTT()) {
                    if (ServerPermissionShare.isGroupVideoCallEnable() && CallShare.isAlertCall()) {
                        if (AppPermissionShare.checkGroupVideoCallForDefaultOn()) {
                            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                            CallShare.setVideoOn(true);
                        }
                    }
                    if (ServerPermissionShare.isOneTouchEnable() && AppPermissionShare.checkOneTouchForDefaultOn()) {
                        holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                        IpgP929_CallManager.getInstance().setOneTouchState(true);
                    }

                    if (ServerPermissionShare.isAlertCallEnable() && CallShare.isAlertCall()) {
                        holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                        CallShare.setAlertCall(false);
                    }
                }
            });
        }

        setButtonStates(group, holder);
    }

    /* 주어진 개별 통화 그룹이 서브버튼 활성화/비활성화를 결정하기 위해 사용됩니다.
     */
    private void setButtonStates(GroupInfo group, GroupViewHolder holder) {

        boolean isHangOn = IpgP929_CallManager.getInstance().isHangOn();

        // 화상 통화 버튼 상태 설정
        if (ServerPermissionShare.isGroupVideoCallEnable() && !isHangOn) {
            holder.mBinding.videoCallButton.setEnabled(true);
            holder.mBinding.videoCallButton.setImageResource(CallShare.isVideoOn() ? R.drawable.btn_bmenu_1_focused
                    : R.drawable.btn_bmenu_1_basic);
        } else {
            holder.mBinding.videoCallButton.setEnabled(false);
            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_disabled);
        }

        // 경보 버튼 상태 설정
        boolean isGroupAlertCall = ServerPermissionShare.isGroupAlertCallEnable()
                && !isHangOn
                && (group == null || !group.isAffi())
                ? true : false;

        // The alert button also requires the record not to be isAffi; a null group passes this
        // part of the check.
        if (isGroupAlertCall) {
            holder.mBinding.alertButton.setEnabled(true);
            holder.mBinding.alertButton.setImageResource(CallShare.isAlertCall() ? R.drawable.btn_bmenu_5_focused
                    : R.drawable.btn_bmenu_5_basic);
        } else {
            holder.mBinding.alertButton.setEnabled(false);
            holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_disabled);
        }

        // 긴급 국면 버튼 상태 설정

        if (ServerPermissionShare.isEmergencyCallEnable() && (!isHangOn || CallShare.isFragmentPageEquals())) {
            holder.mBinding.emergencyButton.setEnabled(true);
            holder.mBinding.emergencyButton.setImageResource(IpgP929_CallManager.getInstance().isEmergencyState()
                    ? R.drawable.btn_bmenu_3_focused : R.drawable.btn_bmenu_3_basic);
        } else {
            holder.mBinding.emergencyButton.setEnabled(false);
            holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_disabled);
        }

        // 원터치 프러시 one touch 상태
        if (ServerPermissionShare.isOneTouchEnable() && (!isHangOn || CallShare.isFragmentPageEquals())) {
            holder.mBinding.onetouchButton.setEnabled(true);
            holder.mBinding.onetouchButton.setImageResource(IpgP929_CallManager.getInstance().isOneTouchState()
                    ? R.drawable.btn_bmenu_8_focused : R.drawable.btn_bmenu_8_basic);
        } else {
            holder.mBinding.onetouchButton.setEnabled(false);
            holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_disabled);
        }

        // STT is gated by the setting value from SettingValuesManager rather than by
        // ServerPermissionShare, and it is disabled whenever a call is active.
        if (svm.isAllowedIpgStt() && !isHangOn) {
            holder.mBinding.sttButton.setEnabled(true);
            holder.mBinding.sttButton.setImageResource(CallShare.isSTT() ? R.drawable.btn_bmenu_7_focused :
                    R.drawable.btn_bmenu_7_basic);
        } else {
            holder.mBinding.sttButton.setEnabled(false);
            holder.mBinding.sttButton.setImageResource(R.drawable.btn_bmenu_7_disabled);
        }
    }

    /**
     * Shows one of two string resources depending on condition, so every toggle gives feedback for
     * its new state.
     */
    private void toast(boolean condition, int trueString, int falseString) {
        IpgP929_Toast.customToast(mMainActivity,
                condition ? mMainActivity.getString(trueString) : mMainActivity.getString(falseString),
                0).show();
    }

    @Override
    public int getItemCount() {
        // A cleared adapter reports no rows instead of failing on the null list.
        return groupInfosFromDB == null ? 0 : groupInfosFromDB.size();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
    }

    /**
     * For each row the section is the second character of the short group number, replaced by the
     * uppercased first character of a non-empty name, and a Hangul character is folded to its
     * initial sound. Only the first row of each distinct section is recorded. Example: rows named
     * "alps", "Bravo", "Alpha" give sections A at 0 and B at 1, and the later "Alpha" maps back to
     * position 0.
     */
    @Override
    public Object[] getSections() {

        List<String> sectionList = new ArrayList<>();
        mSectionPositions = new ArrayList<>();
        // A null list is replaced by an empty one so the loop can run; getItemCount then returns 0
        // either way.
        if (groupInfosFromDB == null) {
            groupInfosFromDB = new ArrayList<>();
        }
        final int size = groupInfosFromDB.size();

        for (int i = 0; i < size; i++) {
            // get section
            String section = String.valueOf(
                    NumberMakerImpl.getInstance()
                            .makeShortGroupNumber(groupInfosFromDB.get(i).getGroupNum()).charAt(1));

            // if group name is not empty, overwrite section with its first letter
            if (!groupInfosFromDB.get(i).getGroupName().isEmpty()) {
                section = String.valueOf(
                    groupInfosFromDB.get(i).getGroupName().charAt(0)).toUpperCase();
            }

            // check if Korean exist and get initial sound
            if (InitialSearch.isHangul(section.charAt(0))) {
                section = String.valueOf(InitialSearch.getInitialSound(section.charAt(0))) ;
            }
            if (!sectionList.contains(section)) {
                sectionList.add(section);
                mSectionPositions.add(i);
            }
        }
        return sectionList.toArray(new String[0]);
    }

    /**
     * Returns the first row recorded for the section by the last getSections call; an index beyond
     * that list throws.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    /**
     * MGRS
     */
    public void onUpdateAffillation() {
        // Leaves check mode and rebinds all rows so the checkboxes are hidden again.
        AppShare.setGroupCheckStart(false);
        notifyDataSetChanged();
    }

    /**
     * Uses the row whose message button was tapped and clears it at once, so a second call without
     * a new tap returns false. Group numbers longer than one character lose a leading "#" and are
     * converted by inputNumToGroup into the single recipient; a one-character number leaves the
     * list empty. The message info is sent with category 2 and an empty source.
     */
    public boolean onTryPTTMessage() {
        Log.d(TAG, "onTryPTTMessage()");

        if (groupInfosFromDB == null || mTouchItemPos == -1) {
            Log.d(TAG, "error : mPrevOpenedPos = " + mTouchItemPos);
            Log.d(TAG, "error : groupInfosFromDB = " + groupInfosFromDB);
            return false;
        }

        GroupInfo groupInfo = groupInfosFromDB.get(mTouchItemPos);
        mTouchItemPos = -1;

        if (groupInfo.getGroupNum() == null) {
            return false;
        }

        String shortGroupNumber = null;
        ArrayList<String> receivingList = new ArrayList<>();
        NumberMaker numberMaker = NumberMakerImpl.getInstance();
        // Example: "#123" is cut to "123" before inputNumToGroup, while "123" is passed through
        // unchanged.
        if (groupInfo.getGroupNum().length() > 1) {

            shortGroupNumber = groupInfo.getGroupNum();
            shortGroupNumber = numberMaker.inputNumToGroup(
                    (!android.text.TextUtils.isEmpty(shortGroupNumber)
                            && shortGroupNumber.startsWith("#"))
                            ? shortGroupNumber.substring(1)
                            : shortGroupNumber);

            receivingList.add(shortGroupNumber);

            Log.d(TAG, "# GROUP NUMBER : " + shortGroupNumber);
        }

        String calledNr = groupInfo.getGroupNum();
        IpgP929_CallManager.getInstance().setOutgoingMessageInfo(
                2,
                "", //sourceNr
                calledNr,
                receivingList);

        return true;
    }

    /**
     * Submits the check-mode selection only when check mode is active and the server flag is on;
     * otherwise it does nothing.
     */
    private void groupAffilationByPttKey() {

        boolean setMgrsEnable = ServerPermissionShare.isMgrsEnable();
        if (!AppShare.isGroupCheckStart() || !setMgrsEnable)
            return;

        mGroupAffiliationManager.groupListAffillation(MainActivity.getMActivity());
    }

    /**
     * In check mode the PTT key submits the selection instead of calling and returns false.
     * Otherwise the open row is called with the current video, one-touch, emergency and alert
     * flags. The category starts at 2 and becomes 4 when the group number is longer than one
     * character, in which case the converted number is the only recipient.
     */
    public boolean onTryPTTCall() {
        Log.d(TAG, "onTryPTTCall()");

        if (AppShare.isGroupCheckStart()) {
            groupAffilationByPttKey();
            return false;
        }

        ArrayList<String> receivingList = new ArrayList<>();
        // Unlike mTouchItemPos, the open row is not reset here, so later PTT presses keep calling
        // the same group until the row is closed or the list is replaced.
        if (groupInfosFromDB == null || mPrevOpenedPos == -1) {
            Log.d(TAG, "error : mPrevOpenedPos = " + mPrevOpenedPos);
            Log.d(TAG, "error : groupInfosFromDB = " + groupInfosFromDB);
            return false;
        }

        GroupInfo groupInfo = groupInfosFromDB.get(mPrevOpenedPos);

        if (groupInfo.getGroupNum() == null) {
            return false;
        }

        boolean isVideoCall = CallShare.isVideoCall();
        boolean isVideoShareCall = CallShare.isVideoShareCall();
        boolean isOneTouchCall = IpgP929_CallManager.getInstance().isOneTouchState();
        boolean isEmergencyCall = IpgP929_CallManager.getInstance().isEmergencyState();
        boolean isAlertCall = CallShare.isAlertCall();
        int callCategory = 2;

        String shortGroupNumber = null;
        NumberMaker numberMaker = NumberMakerImpl.getInstance();
        if (groupInfo.getGroupNum().length() > 1) {
            callCategory = 4;

            shortGroupNumber = groupInfo.getGroupNum();
            shortGroupNumber = numberMaker.inputNumToGroup(
                    (!android.text.TextUtils.isEmpty(shortGroupNumber)
                            && shortGroupNumber.startsWith("#"))
                            ? shortGroupNumber.substring(1)
                            : shortGroupNumber);

            receivingList.add(shortGroupNumber);

            Log.d(TAG, "# GROUP NUMBER : " + shortGroupNumber);
        }

        // All call flags are read before this hand-off, so toggles made after it do not reach this
        // call.
        IpgP929_CallManager.getInstance().setOutgoingCallInfo(isVideoCall, isVideoShareCall, isOneTouchCall,
                isEmergencyCall, isAlertCall, callCategory, receivingList);
        return true;
    }

    /**
     * Holds the generated binding so that every listener reaches its views through mBinding rather
     * than through findViewById.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public FragmentGroupItemBinding mBinding;

        public GroupViewHolder(FragmentGroupItemBinding groupItemBinding) {
            super(groupItemBinding.getRoot());
            mBinding = groupItemBinding;
        }
    }

    /**
     * Database count of member rows for the group number, run synchronously on each bind.
     */
    private int getMemberCount(String groupNum) {
        return mDatabase.pdgMemberDao().groupMemberCount(groupNum);
    }
}
