/*
 * Binds stored call-history records to expandable RecyclerView rows and makes the expanded row the
 * target of the next outgoing PTT call or message. Each bind works out a display name and icons
 * from the record's session type and group id. It then wires a row of toggle buttons whose flags
 * live in the CallShare and IpgP929_CallManager singletons, where turning one on can switch others
 * off. Expanding a row publishes its number or member list to CallShare and remembers it in
 * mPrevOpenedPos and mIndex. onTryPTTCall and onTryPTTMessage later read that row and pass call or
 * message parameters to IpgP929_CallManager.
 */
package com.evvodex.mcptt.ktp.ui.history;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.state.RoomType;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppPermissionShare;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.GroupInfo;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ktp.ui.main.PTTButtonFragment;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_RoomIdManager;
import com.evvodex.mcptt.manager.IpgP929_UdgManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryItemBinding;
import com.evvodex.mcptt.utils.IpgP929_Toast;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private static final String TAG = "HistoryAdapter";

    public final static int BUTTON_VIDEO = 0;
    public final static int BUTTON_ALERT = 1;
    public final static int BUTTON_MESSAGE = 2;

    /**
     * Set in onCreateViewHolder from the parent view's context when the hosting activity
     * implements the interface. The message button calls it, so it stays null until the first
     * holder has been created.
     */
    private IpgP929_BaseFragment.OnFragmentInteractionListener mBaseListener;

    private RecyclerView recyclerView;
    private HistoryViewHolder mFocusedHolder;

    private MainActivity mMainActivity;
    private SettingValuesManager mSettingValuesManager;

    /**
     * Holds the caller's list object itself rather than a copy. clear() therefore empties the
     * caller's list, and changes made outside show up after the next notify.
     */
    private List<CallInfoHistory> mCallInfoHistories;
    /**
     * mOwner is the local user's number, read once in the constructor from the "mOwner" setting.
     * searchWord is the current search term and is null while the full history is shown.
     */
    private String mOwner, searchWord = null;
    /**
     * Adapter position of the expanded row, or -1 when none is open. The info button, onTryPTTCall
     * and onTryPTTMessage all read the record at this position, so it has to match the current
     * list.
     */
    private int mPrevOpenedPos = -1;

    /**
     * idx of the record that was last expanded, -1 before any choice. Unlike mPrevOpenedPos it
     * survives list replacement, so onBindViewHolder can reopen the same record at whatever
     * position it now sits.
     */
    private long mIndex = -1;

    /**
     * When false, setButtonStates disables the video button and keeps the shared video and
     * one-touch flags instead of resetting them to their defaults.
     */
    private boolean mIsVideoReady = true;

    /**
     * Default listener that only logs. setListener puts it back when given null, so the field is
     * never null.
     */
    private OnClickButtonListener mListener = (view, item, position)-> {
        Log.d(TAG, "onClickButton() called with: view = [" + view + "], item = [" + item + "], position = [" + position + "]");
    };

    private MainActivityViewModel mViewModel;
    private PTTDataBase mDatabase;
    private List<Contact> mUdgInfo = null;
    /**
     * Formats the start date as year-month-day, two spaces, then 24-hour hours and minutes.
     * SimpleDateFormat is not thread-safe, so this instance belongs on the thread that binds rows.
     */
    private SimpleDateFormat dateFormatForDateLine = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    private SettingValuesManager svm;

    public HistoryAdapter(MainActivity mainActivity) {
        this(mainActivity, new ArrayList<>());
    }

    /**
     * Stores the given list by reference and reads the owner number only here. Some database
     * lookups below use svm.getOwner() instead, which is fetched again on each call.
     */
    public HistoryAdapter(MainActivity mainActivity, List<CallInfoHistory> callInfoHistories) {
        this.mMainActivity = mainActivity;
        mSettingValuesManager = SettingValuesManager.getInstance();
        mCallInfoHistories = callInfoHistories;
        mOwner = mSettingValuesManager.getString("mOwner");
        mDatabase = Application.getInstance().getDataBase();
        svm = SettingValuesManager.getInstance();
        // Scoped to the activity, so this is the same MainActivityViewModel instance that the
        // activity's other users get from ViewModelProvider.
        mViewModel = new ViewModelProvider(mainActivity).get(MainActivityViewModel.class);
    }

    /**
     * Takes effect on the next bind. setButtonStates reads the flag only while binding, so rows
     * already drawn keep their button state until they are notified.
     */
    public void setVideoReady(boolean isReady) {
        this.mIsVideoReady = isReady;
    }

    /**
     * Leaves search mode, drops the expanded-row position and redraws every row. mIndex is kept,
     * so the previously chosen record opens again if it is in the new list.
     */
    public void setCallInfoHistories(List<CallInfoHistory> callInfoHistories) {
        Log.d(TAG, ": setCallInfoHistories ");
        searchWord = null;
        listForSpan = null;
        mCallInfoHistories = callInfoHistories;
        mFocusedHolder = null;
        mPrevOpenedPos = -1;

        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public List<CallInfoHistory> getCallInfoHistories() {
        return mCallInfoHistories;
    }

    /**
     * A null argument restores the logging-only listener instead of storing null.
     */
    public void setListener(OnClickButtonListener listener) {
        if (listener == null)
            mListener = (view, callInfoHistory, position) -> {
                Log.d(TAG, "onClickButton() called with: view = [" + view + "], item = [" + callInfoHistory + "], position = [" + position + "]");
            };
        else
            mListener = listener;
    }

    /**
     * Empties the caller's list object in place, because the adapter keeps a reference rather than
     * a copy, then redraws.
     */
    public void clear() {
        mCallInfoHistories.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        if (mCallInfoHistories == null)
            return 0;

        return mCallInfoHistories.size();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder() called with: parent = [" + parent + "], viewType = [" + viewType + "]");
        // The listener is looked up again for every holder created. When the context does not
        // implement the interface, the earlier value is kept.
        if (parent.getContext() instanceof IpgP929_BaseFragment.OnFragmentInteractionListener) {
            mBaseListener = (IpgP929_BaseFragment.OnFragmentInteractionListener) parent.getContext();
        }

        FragmentHistoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_history_item, parent, false);
        HistoryViewHolder historyViewHolder = new HistoryViewHolder(binding);
        // Runs once per created holder, before any of that holder's binds call
        // IpgP929_UdgManager.getUdgGroupName for the same owner.
        IpgP929_UdgManager.getInstance().generateUdgInfo(mOwner);

        return historyViewHolder;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder viewHolder, int position) {
        CallInfoHistory callInfoHistory = mCallInfoHistories.get(position);
        // Read once per bind. The click handler reads the hang-on state again when it runs,
        // because a call may start or end between bind and click.
        boolean isCallHangOn = IpgP929_CallManager.getInstance().isHangOn();
        // Example: with 5 records, only position 4 shows the margin. Views are recycled, so every
        // other row has the margin set back to GONE explicitly.
        if (mCallInfoHistories.size() - 1 == position) {
            // 가장 마지막 아이템에만 tail-space를 적용한다.
            viewHolder.mBinding.bottomMargin.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mBinding.bottomMargin.setVisibility(View.GONE);
        }

        // A fixed placeholder label stands in when the record has no destination number, which
        // keeps pttNumber non-null for the owner comparison below.
        String pttNumber = callInfoHistory.getToNumber() != null ? callInfoHistory.getToNumber() : "번호 없음";
        final String groupId = callInfoHistory.getGroupId();
        final int sessionType = callInfoHistory.getSessionType();

        // Each flag is a separate test on the session type. The branches below check them in a
        // fixed order, so the first one that matches decides the row's layout.
        final boolean isPDG = IpgP929_Utils.isPDGSessionType(sessionType);
        final boolean isUDG = IpgP929_Utils.isUDGSessionType(sessionType);
        final boolean isLBG = IpgP929_Utils.isLBGSessionType(sessionType);
        final boolean isPrivateFullDuplexCall = IpgP929_Utils.isPrivateFullDuplexPTT(sessionType);
        final boolean isGroupFullDuplexCall = IpgP929_Utils.isGroupFullDuplexPTT(sessionType);
        // A record is private when it is not a private full-duplex call and has no group id. For
        // session type 0, group PTT is decided by the group id; for other types, by the PDG test.
        // Example: session type 0 with an empty group id gives isPrivate true and isGroupPTT
        // false.
        final boolean isPrivate = !isPrivateFullDuplexCall && TextUtils.isEmpty(groupId);
        final boolean isGroupPTT = (sessionType == 0) ? !TextUtils.isEmpty(groupId) : isPDG;
        // The target number is the group id when there is one. Otherwise it is the destination,
        // unless the destination is the owner, in which case the other side is the user who sent
        // the invite. Example: owner 100 receiving from 200 has toNumber 100, so pttNumber becomes
        // 200.
        if (callInfoHistory.getGroupId() != null && !callInfoHistory.getGroupId().isEmpty()) {
            pttNumber = callInfoHistory.getGroupId();
        } else {
            if (pttNumber.equals(mOwner))
                pttNumber = callInfoHistory.getInvitingUserId();
            else if (callInfoHistory.getToNumber() != null)
                pttNumber = callInfoHistory.getToNumber();
        }

        // Affiliation is looked up only for group PTT rows. It disables the alert button both in
        // the group branch below and in setButtonStates.
        boolean isAffiliated = false;
        if (isGroupPTT) {
            GroupInfo info = PTTDataBase.getmttDatabase().groupInfoDao().findGroupInfoByGroupNum(svm.getOwner(), groupId);
            if (info != null) {
                isAffiliated = info.isAffi();
            }
        }

        {
            // Rows are recycled, so a holder that was expanded for another record is collapsed
            // first. The selected record is expanded again near the end of this method.
            if (viewHolder.mBinding.historyItemButtons.getVisibility() == View.VISIBLE) {
                viewHolder.mBinding.imgDropdown.setImageResource(R.drawable.btn_cont_arrow_1);
                viewHolder.mBinding.historyItemButtons.setVisibility(View.GONE);
                viewHolder.mBinding.historyContent.setBackgroundColor(mMainActivity.getResources().getColor(R.color.white));
            }
        }

        /*=========== CALL NUMBER =========*/
        {
            // Full-duplex rows: session type 13 shows a contact name, 21 shows a fixed label, and
            // every other full-duplex type gets the UDG-style label built from the member list.
            if (isPrivateFullDuplexCall || isGroupFullDuplexCall) {
                if (sessionType == 13) {
                    String tmpString = pttNumber;
                    // When the looked-up name equals the number itself, the number is shown in the
                    // form produced by generatePrivateNumber instead.
                    String udgnumber = DbShare.getName(tmpString);
                    if (pttNumber.equals(udgnumber))
                        udgnumber = AppShare.generatePrivateNumber(udgnumber);
                    viewHolder.mBinding.txtCallNumber.setText(udgnumber);
                } else if (sessionType == 21) {
                    viewHolder.mBinding.txtCallNumber.setText("FUL DUPULEX GROUP ADHOC");
                } else {
                    // The UDG label combines the members parsed from the record's warning text, a
                    // name from a stored UDG group or DbShare, and the member count in
                    // parentheses. Example: 3 members named Team give Team(3). With no name it
                    // becomes the inviter's name followed by (3), and with no member list it is
                    // the inviter's name alone.
                    String udgnumber = DbShare.getName(callInfoHistory.getInvitingUserId());
                    ArrayList<String> udgNumnbers = IpgP929_Utils.getUDGMembersByInfoText(callInfoHistory.getWarningText());
                    String udgName = udgNumnbers != null ? DbShare.getUdgToName(udgNumnbers.toString()) : "";

                    if (isUDG) {
                        // A stored UDG group name, when one is found, takes priority over the
                        // DbShare name.
                        String mUdgGroupName = IpgP929_UdgManager.getInstance().getUdgGroupName(mOwner, udgNumnbers);
                        if (mUdgGroupName != null) {
                            udgName = mUdgGroupName;
                        }
                    }
                    if (udgNumnbers != null) {
                        if (udgName.equals(""))
                            udgnumber += "(" + udgNumnbers.size() + ")";
                        else
                            udgnumber = udgName + "(" + udgNumnbers.size() + ")";
                    }

                    viewHolder.mBinding.txtCallNumber.setText(udgnumber);
                    if (isGroupFullDuplexCall) {
                        viewHolder.mBinding.alertButton.setVisibility(View.GONE);
                    }
                }
            } else if (isGroupPTT || isUDG || isLBG) {
                // Plain group PTT rows take this branch; UDG and LBG rows take the else branch.
                if (!isUDG && !isLBG) {
                    String pttName = "";
                    NumberMaker numberMaker = NumberMakerImpl.getInstance();
                    GroupInfo groupInfo = mDatabase.groupInfoDao().findGroupInfoByGroupNum(mOwner, pttNumber);
                    if (groupInfo != null) {
                        // Falls back to the short form of the group number when the group is not
                        // stored or its stored name is blank.
                        if (groupInfo.getGroupName().isEmpty()) {
                            pttName = numberMaker.makeShortGroupNumber(pttNumber);
                        } else {
                            pttName = groupInfo.getGroupName();
                        }
                    } else {
                        pttName = numberMaker.makeShortGroupNumber(pttNumber);
                    }
                    viewHolder.mBinding.txtCallNumber.setText(pttName);

                    viewHolder.mBinding.alertButton.setVisibility(View.VISIBLE);
                    // An affiliated group gets a disabled alert button, and full duplex is never
                    // offered for group rows.
                    viewHolder.mBinding.alertButton.setImageResource(isAffiliated ? R.drawable.btn_bmenu_5_disabled : R.drawable.btn_bmenu_5_basic);
                    viewHolder.mBinding.alertButton.setEnabled(!isAffiliated);
                    viewHolder.mBinding.fullduplexButton.setEnabled(false);
                    viewHolder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_disabled);
                } else {    // isUdgSession
                    // Same label rules as the full-duplex branch, applied here to UDG and LBG
                    // rows. The alert button is hidden, although it is left enabled.
                    String udgnumber = "";
                    udgnumber = DbShare.getName(callInfoHistory.getInvitingUserId());
                    ArrayList<String> udgNumnbers = IpgP929_Utils.getUDGMembersByInfoText(callInfoHistory.getWarningText());
                    // As in the full-duplex branch above, a missing member list leaves the name
                    // empty.
                    String udgName = udgNumnbers != null ? DbShare.getUdgToName(udgNumnbers.toString()) : "";

                    if (isUDG) {
                        String mUdgGroupName = IpgP929_UdgManager.getInstance().getUdgGroupName(mOwner, udgNumnbers);
                        if (mUdgGroupName != null) {
                            udgName = mUdgGroupName;
                        }
                    }
                    Log.d(TAG, "udgName:" + udgName);
                    if (udgNumnbers != null) {
                        if (udgName.equals(""))
                            udgnumber += "(" + udgNumnbers.size() + ")";
                        else
                            udgnumber = udgName + "(" + udgNumnbers.size() + ")";
                    }

                    viewHolder.mBinding.txtCallNumber.setText(udgnumber);

                    viewHolder.mBinding.alertButton.setVisibility(View.GONE);
                    viewHolder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                    viewHolder.mBinding.alertButton.setEnabled(true);
                    viewHolder.mBinding.fullduplexButton.setEnabled(false);
                    viewHolder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_disabled);
                }
            }
        }

        // Contact lookup by the resolved number. It is used for the profile picture of private
        // rows.
        Contact partnerInfo = mDatabase.contactDao().findContactByPttNumber(svm.getOwner(), pttNumber);

        // Private rows get the contact's profile picture, a display name, a visible alert button,
        // and full duplex only when the server allows it and no call is up.
        if (isPrivate) {
            if ((partnerInfo != null) && (partnerInfo.getImgPath() != null) && (!partnerInfo.getImgPath().isEmpty())) {
                // The stored path is relative to getFilesDir(). BitmapFactory.decodeFile returns
                // null for a missing or undecodable file, which leaves the image view empty.
                File imgFile = new File(mMainActivity.getFilesDir() + "/" + partnerInfo.getImgPath());
                String imgPath = imgFile.toString();
                Bitmap imgBitmap = BitmapFactory.decodeFile(imgPath);
                viewHolder.mBinding.imgProfile.setImageBitmap(imgBitmap);
            } else {
                viewHolder.mBinding.imgProfile.setImageResource(R.drawable.bg_cont_list_user);
            }

            String tmpString = pttNumber;
            String pttName = DbShare.getName(tmpString);
            if (pttNumber.equals(pttName))
                pttName = AppShare.generatePrivateNumber(pttName);
            viewHolder.mBinding.txtCallNumber.setText(pttName);

            viewHolder.mBinding.alertButton.setVisibility(View.VISIBLE);
            viewHolder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
            viewHolder.mBinding.alertButton.setEnabled(true);

            if (!ServerPermissionShare.isFullDuplexCallEnable() || isCallHangOn) {
                viewHolder.mBinding.fullduplexButton.setEnabled(false);
                viewHolder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_disabled);
            } else {
                viewHolder.mBinding.fullduplexButton.setEnabled(true);
                viewHolder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
            }
        }

        // An effectively final copy of the resolved number is needed because the lambda below
        // cannot capture pttNumber, which is reassigned above.
        String finalPttNumber = pttNumber;

        // Opens or closes the item's button row and prepares the call target for the PTT button.
        View.OnClickListener onItemClickListener = v -> {
            PTTButtonFragment pttButtonFragment;
            // The PTT button fragment is looked up in the current fragment's child container on
            // every click, so the current fragment must host ptt_button_container.
            pttButtonFragment = (PTTButtonFragment) mMainActivity.getCurrentFragment().getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
            // The button row's visibility holds the open or closed state: GONE means this click
            // expands the row.
            int visibility = viewHolder.mBinding.historyItemButtons.getVisibility();
            boolean isHangOn = IpgP929_CallManager.getInstance().isHangOn();

            if (visibility == View.GONE) {
                // When a different row at a position above 0 was open, all call targets are
                // cleared first and the call state and PTT button are reset.
                if (mPrevOpenedPos > 0 && mPrevOpenedPos != position) {
                    CallShare.setPrivateCall(false);
                    CallShare.setGroupCall(false);
                    CallShare.setUdgCall(false);
                    AppShare.setCallState(5);
                    pttButtonFragment.onPttButtonSetBackgroundColor();
                    CallShare.setCallNumber("");
                    CallShare.setGroupCallNumber("");
                    AppShare.setDisplayPhoneState("");
                }
                CallInfoHistory callInfoHistory1 = mCallInfoHistories.get(position);
                // Records with PTT type 21 are not expanded. The reset above has still run for
                // them.
                if (callInfoHistory1.getPttType() == 21)
                    return;

                viewHolder.mBinding.imgDropdown.setImageResource(R.drawable.btn_cont_arrow_2);
                viewHolder.mBinding.historyItemButtons.setVisibility(View.VISIBLE);
                viewHolder.mBinding.imgProfileMask.setImageResource(R.drawable.img_profile_mask_on);
                viewHolder.mBinding.historyContent.setBackgroundColor(mMainActivity.getResources().getColor(R.color.groupSelectBackground));

                // mIndex is set before the notifies below, so rebinding the previous row does not
                // expand it again.
                mIndex = callInfoHistory1.getIdx();

                // Rebinds the previously open row, which onBindViewHolder collapses, and also
                // refreshes the row after it when one exists.
                if (mPrevOpenedPos != -1) {
                    notifyItemChanged(mPrevOpenedPos);
                    if (mCallInfoHistories.size() > mPrevOpenedPos + 1)
                        notifyItemChanged(mPrevOpenedPos + 1);
                }

                mPrevOpenedPos = position;

                // While a call is up, the shared position and call target are left alone, so the
                // running call keeps its own target.
                if (!isHangOn)
                    CallShare.setPosition((int) mIndex);

                if (!isHangOn) {
                    // The target kind comes from the group id. No group id means private, a group
                    // id not starting with A or R means a group, and one starting with A or R
                    // means a UDG whose members come from the warning text.
                    if (callInfoHistory.getGroupId() == null || callInfoHistory.getGroupId().isEmpty()) {
                        CallShare.setCallNumber(finalPttNumber);
                        CallShare.setPrivateCall(true);
                        AppShare.setDisplayPhoneState(finalPttNumber);
                    } else {
                        if ((!callInfoHistory.getGroupId().startsWith("A")) && (!callInfoHistory.getGroupId().startsWith("R"))) {
                            CallShare.setGroupCallNumber(finalPttNumber);
                            CallShare.setGroupCall(true);
                            AppShare.setDisplayPhoneState(finalPttNumber);
                        } else {
                            CallShare.setUdgCall(true);
                            ArrayList<String> udgNumnbers = IpgP929_Utils.getUDGMembersByInfoText(callInfoHistory.getWarningText());
                            String udgnumber = "";

                            // Joins the members with ## separators. Example: a, b, c builds a,
                            // then ##a##b, then ##a##b##c. The display state shows only the count,
                            // (3) here.
                            int indexCount = 0;
                            for (String constTemp : udgNumnbers) {
                                indexCount++;

                                if (indexCount == 1) {
                                    udgnumber = constTemp;
                                } else if (indexCount == 2) {
                                    udgnumber = "##" + udgnumber + "##" + constTemp;
                                } else {
                                    udgnumber += "##" + constTemp;
                                }
                            }
                            CallShare.setUdgCall(true);
                            CallShare.setUdgCallNumber(udgNumnbers);
                            AppShare.setDisplayPhoneState("(" + udgNumnbers.size() + ")");
                        }
                    }
                }
                // During a call, every row other than the call's own disables emergency and
                // one-touch.
                if (isHangOn) {
                    if (CallShare.getPosition() != (int) mIndex) {
                        viewHolder.mBinding.emergencyButton.setEnabled(false);
                        viewHolder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_disabled);
                        viewHolder.mBinding.onetouchButton.setEnabled(false);
                        viewHolder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_disabled);
                    }
                }

                // Sets call state 1 and redraws the PTT button. The collapse branch below and the
                // row-switch reset use state 5 instead.
                AppShare.setCallState(1);
                pttButtonFragment.onPttButtonSetBackgroundColor();
            } else {
                viewHolder.mBinding.imgDropdown.setImageResource(R.drawable.btn_cont_arrow_1);
                viewHolder.mBinding.historyItemButtons.setVisibility(View.GONE);
                viewHolder.mBinding.imgProfileMask.setImageResource(R.drawable.img_profile_mask);
                viewHolder.mBinding.historyContent.setBackgroundColor(mMainActivity.getResources().getColor(R.color.white));

                // Collapsing clears every call target that the expand branch can publish,
                // including the UDG member list.
                mPrevOpenedPos = -1;
                CallShare.setPosition(-1);

                CallShare.setPrivateCall(false);
                CallShare.setGroupCall(false);
                CallShare.setUdgCall(false);

                CallShare.setCallNumber("");
                CallShare.setGroupCallNumber("");
                CallShare.setUdgCallNumber(null);

                AppShare.setCallState(5);
                pttButtonFragment.onPttButtonSetBackgroundColor();
            }
        };

        viewHolder.mBinding.historyContent.setOnClickListener(onItemClickListener);

        // Handlers are attached on every bind because the type flags they capture belong to this
        // record, not to the recycled holder.
        setSubButtons(viewHolder, callInfoHistory, isPrivate, isGroupPTT, isAffiliated, isUDG, isPrivateFullDuplexCall, isGroupFullDuplexCall);

        /*=========== PROFILE IMAGE =========*/
        viewHolder.mBinding.imgProfileMask.setVisibility(View.GONE);
        // The profile picture is drawn again here. Private rows use the contact picture and show
        // the mask only when a picture exists. Other rows get a fixed picture by type, checked in
        // the order group, UDG, LBG, private full duplex, group full duplex.
        if (isPrivate) {
            if ((partnerInfo != null) && (partnerInfo.getImgPath() != null) && (!partnerInfo.getImgPath().isEmpty())) {
                File imgFile = new File(mMainActivity.getFilesDir() + "/" + partnerInfo.getImgPath());
                String imgPath = imgFile.toString();
                Bitmap imgBitmap = BitmapFactory.decodeFile(imgPath);
                viewHolder.mBinding.imgProfile.setImageBitmap(imgBitmap);
                viewHolder.mBinding.imgProfileMask.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mBinding.imgProfile.setImageResource(R.drawable.bg_cont_list_user);
            }
        } else {
            int resId = -1;
            if (isGroupPTT) {
                resId = R.drawable.bg_group_pdg;
            } else if (isUDG) {
                resId = R.drawable.bg_group_udg;
            } else if (isLBG) {
                resId = R.drawable.bg_group_asc;
            } else if (isPrivateFullDuplexCall) {
                resId = R.drawable.bg_cont_list_user_full;
            } else if (isGroupFullDuplexCall) {
                resId = R.drawable.bg_group_full;
            } else {
                resId = R.drawable.bg_cont_list_user;
            }

            if (resId != -1)
                viewHolder.mBinding.imgProfile.setImageResource(resId);
        }

        /*=========== ON|OFF =========*/
        {
            // The alert-state icon is shown only for records with session type 0.
            if (callInfoHistory.getSessionType() != 0) {
                viewHolder.mBinding.imgAlertState.setVisibility(View.GONE);
            } else {
                viewHolder.mBinding.imgAlertState.setVisibility(View.VISIBLE);
            }
        }

        /*=========== CALL STATE =========*/
        if (IpgP929_Utils.isFullDuplexPTT(callInfoHistory.getSessionType())) {
            // Full-duplex records pick the direction icon from isIncoming. Other records use the
            // reason code: 0 picks by whether the owner sent the invite, and any other reason
            // shows the missed icon.
            if (!callInfoHistory.isIncoming())
                viewHolder.mBinding.imgCallState.setImageResource(R.drawable.bg_cont_list_reception);
            else
                viewHolder.mBinding.imgCallState.setImageResource(R.drawable.bg_cont_list_sent);
        } else {
            if (callInfoHistory.getReason() == 0) {
                // Reason-0 records need a non-null inviting user id, since equals is called on it.
                if (callInfoHistory.getInvitingUserId().equals(mOwner))
                    viewHolder.mBinding.imgCallState.setImageResource(R.drawable.bg_cont_list_reception);
                else
                    viewHolder.mBinding.imgCallState.setImageResource(R.drawable.bg_cont_list_sent);
            } else {
                viewHolder.mBinding.imgCallState.setImageResource(R.drawable.bg_cont_list_missed);
            }
        }

        /*=========== CALL TYPE =========*/
        {
            // Session type 0 records show neither the call-type icon nor the recording icon. Other
            // records show a video or voice icon, plus a recording marker when a recording file
            // name is stored.
            String filePath = callInfoHistory.getRecordingFilename();
            if (callInfoHistory.getSessionType() != 0) {
                viewHolder.mBinding.imgCallType.setVisibility(View.VISIBLE);
                viewHolder.mBinding.imgCallType.setImageResource(callInfoHistory.isVideoCall() ? R.drawable.btn_option_1_basic : R.drawable.btn_option_9_basic);
                if ((filePath != null) && (!filePath.isEmpty())) {
                    viewHolder.mBinding.imgRecordState.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mBinding.imgRecordState.setVisibility(View.GONE);
                }
            } else {
                viewHolder.mBinding.imgCallType.setVisibility(View.GONE);
                viewHolder.mBinding.imgRecordState.setVisibility(View.GONE);
            }
        }

        // getStartDateDateType must not return null, because SimpleDateFormat.format throws on
        // null.
        String tmpStringDate = dateFormatForDateLine.format(callInfoHistory.getStartDateDateType());
        viewHolder.mBinding.txtCallDate.setText(tmpStringDate);

        // The arrow shares the row's handler, so tapping either one toggles the same row.
        viewHolder.mBinding.imgDropdown.setOnClickListener(onItemClickListener);

        // Expands the selected record again after scrolling or list replacement and moves
        // mPrevOpenedPos to its current position. Unlike the click handler, it republishes the
        // call target to CallShare even while a call is up.
        if (mIndex == callInfoHistory.getIdx()) {
            mPrevOpenedPos = position;
            viewHolder.mBinding.imgDropdown.setImageResource(R.drawable.btn_cont_arrow_2);
            viewHolder.mBinding.historyItemButtons.setVisibility(View.VISIBLE);
            viewHolder.mBinding.historyContent.setBackgroundColor(mMainActivity.getResources().getColor(R.color.groupSelectBackground));

            if (callInfoHistory.getGroupId() == null || callInfoHistory.getGroupId().isEmpty()) {
                CallShare.setCallNumber(pttNumber);
                CallShare.setPrivateCall(true);
                AppShare.setDisplayPhoneState(pttNumber);
            } else {
                if ((!callInfoHistory.getGroupId().startsWith("A")) && (!callInfoHistory.getGroupId().startsWith("R"))) {
                    Log.d(TAG, ": setOnClickListener: group");
                    CallShare.setGroupCallNumber(pttNumber);
                    CallShare.setGroupCall(true);
                    AppShare.setDisplayPhoneState(pttNumber);
                } else {
                    CallShare.setUdgCall(true);
                    ArrayList<String> udgNumnbers = IpgP929_Utils.getUDGMembersByInfoText(callInfoHistory.getWarningText());
                    String udgnumber = "";
                    int indexCount = 0;
                    // Same ## join as in the click handler. The member list must be non-null here,
                    // and only its count reaches the display state.
                    for (String constTemp : udgNumnbers) {
                        indexCount++;
                        if (indexCount == 1) {
                            udgnumber = constTemp;
                        } else if (indexCount == 2) {
                            udgnumber = "##" + udgnumber + "##" + constTemp;
                        } else {
                            udgnumber += "##" + constTemp;
                        }
                    }
                    CallShare.setUdgCall(true);
                    CallShare.setUdgCallNumber(udgNumnbers);
                    AppShare.setDisplayPhoneState("(" + udgNumnbers.size() + ")");
                }
            }
        }

        // A long press opens page 28 and returns false, so the event is reported as not consumed.
        viewHolder.mBinding.historyContent.setOnLongClickListener(v -> {
            Log.d(TAG, "        holder.mBinding.historyContent.setOnLongClickListener(v -> {\n");
            MainFragmentChanger.getInstance().setPageChange(mMainActivity, 28);
            return false;
        });
    }

    /**
     * Shows search results. Unlike setCallInfoHistories, it keeps the search word and highlight
     * list and leaves mFocusedHolder untouched. mIndex still expands a selected record that
     * appears in the results.
     */
    public void setCallInfoHistoriesOfSearchRst(List<CallInfoHistory> callInfoHistories, String searchWord, List<ObjForSearchList> listForSpan) {
        mCallInfoHistories = callInfoHistories;

        mPrevOpenedPos = -1;

        this.searchWord = searchWord;
        this.listForSpan = listForSpan;
        notifyDataSetChanged();
    }

    /**
     * Attaches the toggle handlers for the row's buttons, then sets their starting state through
     * setButtonStates. The toggles share flags in CallShare and IpgP929_CallManager and switch
     * each other off. Alert on clears video, full duplex, emergency, one-touch and STT. Emergency
     * on and one-touch on each switch on video where it defaults on and clear full duplex and
     * alert; each also clears the other.
     */
    void setSubButtons(HistoryViewHolder viewHolder, CallInfoHistory callInfoHistory, boolean isPrivate, boolean isGroup, boolean isAffiliated, boolean isUdg, boolean isPrivateFullDuplexCall, boolean isGroupFullDuplexCall) {
        viewHolder.mBinding.videoCallButton.setOnClickListener(v -> {
            // The permission depends on the row type: private kinds use the private video
            // permission, group PTT the group one, and UDG and group full duplex the general one.
            // Without it, the tap does nothing.
            if (((isPrivate || isPrivateFullDuplexCall) && ServerPermissionShare.isPrivateVideoCallEnable()) ||
                    (isGroup && ServerPermissionShare.isGroupVideoCallEnable()) ||
                    ((isUdg || isGroupFullDuplexCall) && ServerPermissionShare.isVideoCallEnable())) {
                CallShare.setVideoOn(!CallShare.isVideoOn());
                viewHolder.mBinding.videoCallButton.setImageResource(CallShare.isVideoOn() ? R.drawable.btn_bmenu_1_focused : R.drawable.btn_bmenu_1_basic);
                AppPermissionShare.videoOnOffToast(CallShare.isVideoOn());

                // Toggling video in either direction clears a pending alert call for private or
                // group rows that allow alert.
                if (((isPrivate && ServerPermissionShare.isPrivateAlertCallEnable()) || (isGroup && ServerPermissionShare.isGroupAlertCallEnable())) && CallShare.isAlertCall()) {
                    CallShare.setAlertCall(false);
                    viewHolder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                }
            }
        });
        viewHolder.mBinding.fullduplexButton.setOnClickListener(v -> {
            boolean isCallHangOn = IpgP929_CallManager.getInstance().isHangOn();
            // Group PTT rows hide the full-duplex button on tap instead of toggling it.
            if (!isGroup) {
                viewHolder.mBinding.fullduplexButton.setVisibility(View.VISIBLE);
                // Without server permission, the tap only redraws the button as disabled.
                if (ServerPermissionShare.isFullDuplexCallEnable()) {
                    CallShare.setFullDuplexCall(!CallShare.isFullDuplexCall());
                    viewHolder.mBinding.fullduplexButton.setImageResource(CallShare.isFullDuplexCall() ? R.drawable.btn_bmenu_2_focused : R.drawable.btn_bmenu_2_basic);
                    toast(CallShare.isFullDuplexCall(), R.string.toast_fuulduplex_on, R.string.toast_fuulduplex_off);
                    // Turning full duplex on resets emergency, STT, one-touch and alert, each only
                    // while no call is up. Turning it off restores one-touch when one-touch
                    // defaults on.
                    if (CallShare.isFullDuplexCall()) {
                        if (ServerPermissionShare.isEmergencyCallEnable()) {
                            if (!isCallHangOn) {
                                viewHolder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_basic);
                                IpgP929_CallManager.getInstance().setEmergencyState(false);
                            }
                        }
                        if (ServerPermissionShare.isSTTEnable()) {
                            if (!isCallHangOn) {
                                viewHolder.mBinding.sttButton.setImageResource(R.drawable.btn_bmenu_7_disabled);
                                CallShare.setSTT(false);
                            }
                        }
                        if (ServerPermissionShare.isOneTouchEnable()) {
                            if (!isCallHangOn) {
                                viewHolder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_basic);
                                IpgP929_CallManager.getInstance().setOneTouchState(false);
                            }
                        }
                        if (ServerPermissionShare.isAlertCallEnable()) {
                            if (!isCallHangOn) {
                                if (CallShare.isAlertCall()) {
                                    viewHolder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                                    CallShare.setAlertCall(false);
                                }
                            }
                        }
                    } else {
                        if (AppPermissionShare.checkOneTouchForDefaultOn()) {
                            viewHolder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                            IpgP929_CallManager.getInstance().setOneTouchState(true);
                        }
                    }
                } else {
                    viewHolder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_disabled);
                }
            } else {
                viewHolder.mBinding.fullduplexButton.setVisibility(View.GONE);
            }
        });

        viewHolder.mBinding.emergencyButton.setOnClickListener(v -> {
            boolean isCallHangOn = IpgP929_CallManager.getInstance().isHangOn();
            // Toggles emergency when allowed. Turning it on switches video on where the row type's
            // default says so, and switches off full duplex, one-touch and alert. The video and
            // full-duplex changes are skipped during a call.
            if (ServerPermissionShare.isEmergencyCallEnable()) {
                IpgP929_CallManager.getInstance().setEmergencyState(!IpgP929_CallManager.getInstance().isEmergencyState());
                viewHolder.mBinding.emergencyButton.setImageResource(IpgP929_CallManager.getInstance().isEmergencyState() ? R.drawable.btn_bmenu_3_focused : R.drawable.btn_bmenu_3_basic);
                toast(IpgP929_CallManager.getInstance().isEmergencyState(), R.string.toast_emergency_on, R.string.toast_emergency_off);
                if (IpgP929_CallManager.getInstance().isEmergencyState()) {
                    if ((((isPrivate || isPrivateFullDuplexCall) && ServerPermissionShare.isPrivateVideoCallEnable()) ||
                            (isGroup && ServerPermissionShare.isGroupVideoCallEnable()) ||
                            ((isUdg || isGroupFullDuplexCall) && ServerPermissionShare.isVideoCallEnable())) &&
                            ((!isPrivate && !isPrivateFullDuplexCall) ? (isGroup ? AppPermissionShare.checkGroupVideoCallForDefaultOn() : AppPermissionShare.checkVideoCallForDefaultOn()) : AppPermissionShare.checkPrivateVideoCallForDefaultOn())) {
                        if (!isCallHangOn) {
                            viewHolder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                            CallShare.setVideoOn(true);
                        }
                    }
                    if (ServerPermissionShare.isFullDuplexCallEnable() && ((isPrivate || isUdg || isPrivateFullDuplexCall || isGroupFullDuplexCall))) {
                        if (!isCallHangOn) {
                            viewHolder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                            CallShare.setFullDuplexCall(false);
                        }
                    }
                    if (ServerPermissionShare.isOneTouchEnable()) {
                        viewHolder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_basic);
                        IpgP929_CallManager.getInstance().setOneTouchState(false);
                    }
                    if ((((isPrivate || isPrivateFullDuplexCall) && ServerPermissionShare.isPrivateAlertCallEnable()) ||
                            (isGroup && ServerPermissionShare.isGroupAlertCallEnable()) ||
                            ((isUdg || isGroupFullDuplexCall) && ServerPermissionShare.isAlertCallEnable())) &&
                            CallShare.isAlertCall()) {
                        CallShare.setAlertCall(false);
                        viewHolder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                    }
                } else {
                    // Turning emergency off restores one-touch when one-touch defaults on.
                    if (AppPermissionShare.checkOneTouchForDefaultOn()) {
                        viewHolder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                        IpgP929_CallManager.getInstance().setOneTouchState(true);
                    }
                }
            }
        });

        viewHolder.mBinding.alertButton.setOnClickListener(v -> {
            // Turning alert on switches off video, full duplex, emergency, one-touch and STT,
            // whatever the call state. Turning it off restores video and one-touch to their
            // defaults.
            if (((isPrivate || isPrivateFullDuplexCall) && ServerPermissionShare.isPrivateAlertCallEnable()) ||
                    (isGroup && ServerPermissionShare.isGroupAlertCallEnable()) ||
                    ((isUdg || isGroupFullDuplexCall) && ServerPermissionShare.isAlertCallEnable())) {
                CallShare.setAlertCall(!CallShare.isAlertCall());
                viewHolder.mBinding.alertButton.setImageResource(CallShare.isAlertCall() ? R.drawable.btn_bmenu_5_focused : R.drawable.btn_bmenu_5_basic);
                toast(CallShare.isAlertCall(), R.string.toast_alert_on, R.string.toast_alert_off);
                if (CallShare.isAlertCall()) {
                    if ((((isPrivate || isPrivateFullDuplexCall) && ServerPermissionShare.isPrivateVideoCallEnable()) ||
                            (isGroup && ServerPermissionShare.isGroupVideoCallEnable()) ||
                            ((isUdg || isGroupFullDuplexCall) && ServerPermissionShare.isVideoCallEnable())) &&
                            ((!isPrivate && !isPrivateFullDuplexCall) ? (isGroup ? ServerPermissionShare.isGroupVideoCallEnable() : ServerPermissionShare.isVideoCallEnable()) : ServerPermissionShare.isPrivateVideoCallEnable())) {
                        viewHolder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_basic);
                        CallShare.setVideoOn(false);
                    }
                    if (ServerPermissionShare.isFullDuplexCallEnable() && ((isPrivate || isUdg || isPrivateFullDuplexCall || isGroupFullDuplexCall))) {
                        viewHolder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                        CallShare.setFullDuplexCall(false);
                    }
                    if (ServerPermissionShare.isEmergencyCallEnable()) {
                        viewHolder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_basic);
                        IpgP929_CallManager.getInstance().setEmergencyState(false);
                    }
                    if (ServerPermissionShare.isOneTouchEnable()) {
                        viewHolder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_basic);
                        IpgP929_CallManager.getInstance().setOneTouchState(false);
                    }
                    if (ServerPermissionShare.isSTTEnable()) {
                        viewHolder.mBinding.sttButton.setImageResource(R.drawable.btn_bmenu_7_disabled);
                        CallShare.setSTT(false);
                    }
                } else {
                    if ((((isPrivate || isPrivateFullDuplexCall) && ServerPermissionShare.isPrivateVideoCallEnable()) ||
                            (isGroup && ServerPermissionShare.isGroupVideoCallEnable()) ||
                            ((isUdg || isGroupFullDuplexCall) && ServerPermissionShare.isVideoCallEnable())) &&
                            ((!isPrivate && !isPrivateFullDuplexCall) ? (isGroup ? AppPermissionShare.checkGroupVideoCallForDefaultOn() : AppPermissionShare.checkVideoCallForDefaultOn()) : AppPermissionShare.checkPrivateVideoCallForDefaultOn())) {
                        viewHolder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                        CallShare.setVideoOn(true);
                    }
                    if (ServerPermissionShare.isOneTouchEnable() && AppPermissionShare.checkOneTouchForDefaultOn()) {
                        viewHolder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                        IpgP929_CallManager.getInstance().setOneTouchState(true);
                    }
                }
            }
        });

        viewHolder.mBinding.onetouchButton.setOnClickListener(v -> {
            boolean isCallHangOn = IpgP929_CallManager.getInstance().isHangOn();
            // Toggles one-touch when allowed. Turning it on switches video on where it defaults on
            // and clears full duplex, both only while no call is up. It also clears emergency and
            // any pending alert.
            if (ServerPermissionShare.isOneTouchEnable()) {
                IpgP929_CallManager.getInstance().setOneTouchState(!IpgP929_CallManager.getInstance().isOneTouchState());
                viewHolder.mBinding.onetouchButton.setImageResource(IpgP929_CallManager.getInstance().isOneTouchState() ? R.drawable.btn_bmenu_8_focused : R.drawable.btn_bmenu_8_basic);
                toast(IpgP929_CallManager.getInstance().isOneTouchState(), R.string.toast_onetouch_on, R.string.toast_onetouch_off);
                if (IpgP929_CallManager.getInstance().isOneTouchState()) {
                    if ((((isPrivate || isPrivateFullDuplexCall) && ServerPermissionShare.isPrivateVideoCallEnable()) ||
                            (isGroup && ServerPermissionShare.isGroupVideoCallEnable()) ||
                            ((isUdg || isGroupFullDuplexCall) && ServerPermissionShare.isVideoCallEnable())) &&
                            ((!isPrivate && !isPrivateFullDuplexCall) ? (isGroup ? AppPermissionShare.checkGroupVideoCallForDefaultOn() : AppPermissionShare.checkVideoCallForDefaultOn()) : AppPermissionShare.checkPrivateVideoCallForDefaultOn())) {
                        if (!isCallHangOn) {
                            viewHolder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                            CallShare.setVideoOn(true);
                        }
                    }
                    if (ServerPermissionShare.isFullDuplexCallEnable() && ((isPrivate || isUdg || isPrivateFullDuplexCall || isGroupFullDuplexCall))) {
                        if (!isCallHangOn) {
                            viewHolder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                            CallShare.setFullDuplexCall(false);
                        }
                    }
                    if (ServerPermissionShare.isEmergencyCallEnable()) {
                        viewHolder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_basic);
                        IpgP929_CallManager.getInstance().setEmergencyState(false);
                    }
                    if ((((isPrivate || isPrivateFullDuplexCall) && ServerPermissionShare.isPrivateAlertCallEnable()) ||
                            (isGroup && ServerPermissionShare.isGroupAlertCallEnable()) ||
                            ((isUdg || isGroupFullDuplexCall) && ServerPermissionShare.isAlertCallEnable())) &&
                            CallShare.isAlertCall()) {
                        CallShare.setAlertCall(false);
                        viewHolder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                    }
                }
            }
        });

        // The STT handler is attached only when the server allows STT. setButtonStates disables
        // the button again on every bind.
        if (ServerPermissionShare.isSTTEnable()) {
            viewHolder.mBinding.sttButton.setOnClickListener(v -> {
                CallShare.setSTT(!CallShare.isSTT());
                viewHolder.mBinding.sttButton.setImageResource(CallShare.isSTT() ? R.drawable.btn_bmenu_7_focused : R.drawable.btn_bmenu_7_basic);
                toast(CallShare.isSTT(), R.string.toast_stt_on, R.string.toast_stt_off);
                if (CallShare.isSTT()) {
                    // These STT rules test only isPrivate, isGroup and isUdg, so full-duplex rows
                    // without those flags get no video or alert change here.
                    if ((((isPrivate && ServerPermissionShare.isPrivateVideoCallEnable()) ||
                            (isGroup && ServerPermissionShare.isGroupVideoCallEnable())) ||
                            (isUdg && ServerPermissionShare.isVideoCallEnable())) &&
                            (isPrivate ? AppPermissionShare.checkPrivateVideoCallForDefaultOn() : (isGroup ? AppPermissionShare.checkGroupVideoCallForDefaultOn() : AppPermissionShare.checkVideoCallForDefaultOn()))) {
                        viewHolder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                        CallShare.setVideoOn(true);
                    }
                    if (ServerPermissionShare.isOneTouchEnable() && AppPermissionShare.checkOneTouchForDefaultOn()) {
                        viewHolder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                        IpgP929_CallManager.getInstance().setOneTouchState(true);
                    }
                    if ((((isPrivate && ServerPermissionShare.isPrivateAlertCallEnable()) ||
                            (isGroup && ServerPermissionShare.isGroupAlertCallEnable())) ||
                            (isUdg && ServerPermissionShare.isAlertCallEnable())) &&
                            CallShare.isAlertCall()) {
                        CallShare.setAlertCall(false);
                        viewHolder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                    }

                }
            });
        }
        if (ServerPermissionShare.isInstantMessageEnable()) {
            // Records the back-press screen before asking the host to open messaging.
            // mBaseListener must already have been set in onCreateViewHolder.
            viewHolder.mBinding.messageButton.setOnClickListener(v -> {
                Log.d(TAG, ": mListener.onMessageButton() mPrevOpenedPos : " + mPrevOpenedPos);
                AppShare.pushBackPressScreen(3);
                mBaseListener.onMessageButton();
            });
        }
        viewHolder.mBinding.infoButton.setOnClickListener(v -> {
            AppShare.pushBackPressScreen(3);
            // Reads the record at mPrevOpenedPos, the expanded row, rather than the record this
            // holder was bound with, so a row must be open when this runs.
            CallInfoHistory callInfoHistory1 = mCallInfoHistories.get(mPrevOpenedPos);
            boolean isUdgSession = IpgP929_Utils.isUDGSessionType(callInfoHistory1.getSessionType());
            boolean isLbg = IpgP929_Utils.isLBGSessionType(callInfoHistory1.getSessionType());
            boolean isGFullduplex = IpgP929_Utils.isGroupFullDuplexPTT(callInfoHistory1.getSessionType());

            // For UDG, LBG and group full-duplex records, finds the message room with the same
            // member list (room type 15) and passes its tg id on for the detail page. If no room
            // is found, nothing is stored.
            if (isUdgSession || isLbg || isGFullduplex) {
                String members = IpgP929_Utils.generateArrayListToString(IpgP929_Utils.getUDGMembersByInfoText(
                        callInfoHistory1.getWarningText()
                ));

                MessageRoom messageRoom = IpgP929_RoomIdManager.getInstance().getMessageRoomByMembers(15, members);

                if (messageRoom != null) {
                    String tgid = messageRoom.getTgId();
                    AppShare.setUdgChatGroupNumberForDetailHistory(isLbg, tgid);
                }
            }
            // Opens page 27 with the selected record.
            MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 27, callInfoHistory1);
        });
        setButtonStates(viewHolder, callInfoHistory, isPrivate, isGroup, isAffiliated, isUdg, isPrivateFullDuplexCall, isGroupFullDuplexCall);
    }

    /**
     * Sets each button's enabled state and icon from the server permissions, whether a call is up,
     * and the row type. It also resets some shared flags on every bind: STT is always cleared, and
     * video is set to its type default when allowed, no call is up and video is ready.
     */
    private void setButtonStates(HistoryViewHolder viewHolder, CallInfoHistory callInfoHistory, boolean isPrivate, boolean isGroup, boolean isAffiliated, boolean isUdg, boolean isPrivateFullDuplexCall, boolean isGroupFullDuplexCall) {
        boolean isCallHangOn = IpgP929_CallManager.getInstance().isHangOn();
        if (!isCallHangOn && (((isPrivate || isPrivateFullDuplexCall) && ServerPermissionShare.isPrivateVideoCallEnable()) ||
                (isGroup && ServerPermissionShare.isGroupVideoCallEnable()) ||
                ((isUdg || isGroupFullDuplexCall) && ServerPermissionShare.isVideoCallEnable()))) {
            // The default-on setting depends on the type: group or general for non-private rows,
            // private for private kinds. The icon shows the flag as it stood before this bind, and
            // the flag is then set to that default.
            boolean isDefaultOn = (!isPrivate && !isPrivateFullDuplexCall) ? (isGroup ? AppPermissionShare.checkGroupVideoCallForDefaultOn() : AppPermissionShare.checkVideoCallForDefaultOn()) : AppPermissionShare.checkPrivateVideoCallForDefaultOn();
            if (mIsVideoReady) {
                viewHolder.mBinding.videoCallButton.setEnabled(true);
                viewHolder.mBinding.videoCallButton.setImageResource(CallShare.isVideoOn() ? R.drawable.btn_bmenu_1_focused : R.drawable.btn_bmenu_1_basic);
                CallShare.setVideoOn(isDefaultOn);
            } else {
                viewHolder.mBinding.videoCallButton.setEnabled(false);
                viewHolder.mBinding.videoCallButton.setImageResource(CallShare.isVideoOn() ? R.drawable.btn_bmenu_1_focused : R.drawable.btn_bmenu_1_basic);
            }
        } else {
            viewHolder.mBinding.videoCallButton.setEnabled(false);
            viewHolder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_disabled);
            CallShare.setVideoOn(false);
        }
        // Alert is disabled for affiliated groups and for group full duplex. Otherwise it follows
        // the row type's permission and is off while a call is up.
        if ((isAffiliated || isGroupFullDuplexCall)) {      // if PDG has affiliated info or group full duplex
            viewHolder.mBinding.alertButton.setEnabled(false);
            viewHolder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_disabled);
        } else {
            if (!isCallHangOn && (((isPrivate || isPrivateFullDuplexCall) && ServerPermissionShare.isPrivateAlertCallEnable()) ||
                    (isGroup && ServerPermissionShare.isGroupAlertCallEnable()) ||
                    ((isUdg || isGroupFullDuplexCall) && ServerPermissionShare.isAlertCallEnable()))) {
                viewHolder.mBinding.alertButton.setEnabled(true);
                viewHolder.mBinding.alertButton.setImageResource(CallShare.isAlertCall() ? R.drawable.btn_bmenu_5_focused : R.drawable.btn_bmenu_5_basic);
            } else {
                viewHolder.mBinding.alertButton.setEnabled(false);
                viewHolder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_disabled);
            }
        }
        // During a call, emergency and one-touch stay usable only on the row whose idx matches the
        // call's stored position while CallShare reports the same page. Otherwise they are
        // disabled, and their flags are cleared only when no call is up.
        if (ServerPermissionShare.isEmergencyCallEnable() && (!isCallHangOn || (CallShare.isFragmentPageEquals() &&
                (callInfoHistory.getIdx() == CallShare.getPosition())))) {
            viewHolder.mBinding.emergencyButton.setEnabled(true);
            viewHolder.mBinding.emergencyButton.setImageResource(IpgP929_CallManager.getInstance().isEmergencyState() ? R.drawable.btn_bmenu_3_focused : R.drawable.btn_bmenu_3_basic);
        } else {
            viewHolder.mBinding.emergencyButton.setEnabled(false);
            viewHolder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_disabled);
            if (!isCallHangOn) {
                IpgP929_CallManager.getInstance().setEmergencyState(false);
            }
        }
        if (ServerPermissionShare.isOneTouchEnable() && (!isCallHangOn || (CallShare.isFragmentPageEquals() &&
                (callInfoHistory.getIdx() == CallShare.getPosition())))) {
            viewHolder.mBinding.onetouchButton.setEnabled(true);
            // With video ready, one-touch takes the TOGGLE_ONE_TOUCH_PTT setting; otherwise the
            // current flag is kept.
            boolean isToggle = svm.getBoolean("TOGGLE_ONE_TOUCH_PTT");
            if (mIsVideoReady) {
                viewHolder.mBinding.onetouchButton.setImageResource(isToggle ? R.drawable.btn_bmenu_8_focused : R.drawable.btn_bmenu_8_basic);
                IpgP929_CallManager.getInstance().setOneTouchState(isToggle);
            } else {
                viewHolder.mBinding.onetouchButton.setImageResource(IpgP929_CallManager.getInstance().isOneTouchState() ? R.drawable.btn_bmenu_8_focused : R.drawable.btn_bmenu_8_basic);
            }
        } else {
            viewHolder.mBinding.onetouchButton.setEnabled(false);
            viewHolder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_disabled);
            if (!isCallHangOn) {
                IpgP929_CallManager.getInstance().setOneTouchState(false);
            }
        }
        // STT starts disabled and off on every bind.
        viewHolder.mBinding.sttButton.setEnabled(false);
        viewHolder.mBinding.sttButton.setImageResource(R.drawable.btn_bmenu_7_disabled);
        CallShare.setSTT(false);
        if (ServerPermissionShare.isInstantMessageEnable()) {
            Log.d(TAG, ": IM true");
            viewHolder.mBinding.messageButton.setEnabled(true);
            viewHolder.mBinding.messageButton.setImageResource(R.drawable.btn_bmenu_4_basic);
        } else {
            Log.d(TAG, ": IM false");
            viewHolder.mBinding.messageButton.setEnabled(false);
            viewHolder.mBinding.messageButton.setImageResource(R.drawable.btn_bmenu_4_disabled);
        }
        // Full duplex uses its own permissions: private full duplex for private kinds, and UDG
        // full duplex for UDG and group full-duplex rows. Group PTT rows never get it, and it is
        // off while a call is up.
        if (!isCallHangOn && (((isPrivate || isPrivateFullDuplexCall) && ServerPermissionShare.isFullDuplexPrivateCallEnable()) ||
                (((isUdg || isGroupFullDuplexCall) && ServerPermissionShare.isFullDuplexUDGCallEnable())))) {
            Log.d(TAG, ": TRACE FULLDU true");
            viewHolder.mBinding.fullduplexButton.setEnabled(true);
            viewHolder.mBinding.fullduplexButton.setImageResource(CallShare.isFullDuplexCall() ? R.drawable.btn_bmenu_2_focused : R.drawable.btn_bmenu_2_basic);
        } else {
            Log.d(TAG, ": TRACE FULLDU false");
            viewHolder.mBinding.fullduplexButton.setEnabled(false);
            viewHolder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_disabled);
        }
    }

    /**
     * Removes the owner from the UDG member list in CallShare, clears the stored UDG tg id and
     * room id, and asks the core for a UDG room id when at least one other member remains.
     * Example: owner, b, c gives b, c. The shared member list must be non-null, and the method
     * returns true in every case.
     */
    private boolean checkUdgMessageRoomForTgid() {
        ArrayList<String> tmpUdgList = CallShare.getUdgCallNumber();
        ArrayList<String> currentMemberList = new ArrayList<>();
        for (String str : tmpUdgList) {
            if (!str.equals(svm.getOwner())) {
                currentMemberList.add(str);
            }
        }
        Log.d(TAG, ": checkUdgMessageRoomForTgid: " + currentMemberList);
        CallShare.setUdgTgId("");
        CallShare.setUdgRoomId("");
        if (currentMemberList.size() >= 1) {    // if  UDG CALL
            mMainActivity.getCore().getRoomId(RoomType.UDG, null, currentMemberList);
        } else {
            Log.d(TAG, ": checkUdgMessageRoomForTgid: size info: " + currentMemberList.size());
        }
        return true;
    }

    /**
     * Shows the on or off message as a short custom toast. Each toggle handler calls it after
     * flipping its flag, so it reports the new state.
     */
    private void toast(boolean value, int strOnId, int strOffId) {
        IpgP929_Toast.customToast(mMainActivity,
                mMainActivity.getString((value) ? strOnId : strOffId),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Callback for button taps, given the tapped view, its record and the adapter position.
     */
    public interface OnClickButtonListener {
        void onClickButton(View view, CallInfoHistory item, int position);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter. All view access
     * goes through the generated binding.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {
        public FragmentHistoryItemBinding mBinding;

        public HistoryViewHolder(FragmentHistoryItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Highlight data for the current search, stored with searchWord. It is null while the full
     * list is shown.
     */
    private List<ObjForSearchList> listForSpan = null;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Builds outgoing call parameters from the expanded row and the shared toggle flags and passes
     * them to IpgP929_CallManager.setOutgoingCallInfo. Returns false when there is no list or no
     * row is open.
     */
    public boolean onTryPTTCall() {
        Log.d(TAG, "onTryPTTCall()");

        CallInfoHistory callInfoHistory;
        ArrayList<String> list = new ArrayList<>();

        if (mCallInfoHistories == null || mPrevOpenedPos == -1) {
            Log.d(TAG, "error : mPrevOpenedPos = " + mPrevOpenedPos);
            Log.d(TAG, "error : mCallInfoHistories = " + mCallInfoHistories);
            return false;
        }

        callInfoHistory = mCallInfoHistories.get(mPrevOpenedPos);
        // Refreshes mIndex so the record stays selected on the next rebind.
        mIndex = callInfoHistory.getIdx();

        if (callInfoHistory == null) {
            return false;
        }

        String groupId = callInfoHistory.getGroupId();
        String pttNumber = callInfoHistory.getToNumber() != null ? callInfoHistory.getToNumber() : "번호 없음";

        int sessionType = callInfoHistory.getSessionType();
        final boolean isPDG = IpgP929_Utils.isPDGSessionType(sessionType);
        boolean isUDG = IpgP929_Utils.isUDGSessionType(sessionType);
        final boolean isLBG = IpgP929_Utils.isLBGSessionType(sessionType);
        final boolean isPrivateFullDuplex = IpgP929_Utils.isPrivateFullDuplexPTT(sessionType);
        final boolean isGroupFullDuplex = IpgP929_Utils.isGroupFullDuplexPTT(sessionType);
        final boolean isPrivate = !isPrivateFullDuplex && TextUtils.isEmpty(groupId);
        boolean isGroupPTT = (sessionType == 0) ? !TextUtils.isEmpty(groupId) : isPDG;

        // Session type 35 is treated as UDG here even when isUDGSessionType does not report it.
        if ((callInfoHistory.getSessionType() == 35))
            isUDG = true;

        if (callInfoHistory.getGroupId() != null && !callInfoHistory.getGroupId().isEmpty()) {
            pttNumber = callInfoHistory.getGroupId();
        } else {
            if (pttNumber.equals(mOwner))
                pttNumber = callInfoHistory.getInvitingUserId();
            else if (callInfoHistory.getToNumber() != null)
                pttNumber = callInfoHistory.getToNumber();
        }

        // The toggle flags are read from shared state at call time, so the row's buttons take
        // effect only through CallShare and IpgP929_CallManager.
        boolean videoEnable = CallShare.isVideoCall();
        boolean videoShareEnable = CallShare.isVideoShareCall();

        boolean onetouchEnable = IpgP929_CallManager.getInstance().isOneTouchState();
        boolean emergencyEnable = IpgP929_CallManager.getInstance().isEmergencyState();

        boolean alertEnable = CallShare.isAlertCall();
        int callType;

        NumberMaker numberMaker = NumberMakerImpl.getInstance();
        // Call type: group targets give 4 and private ones 2, with the number converted by
        // inputNumToGroup. A number of one character or less gives 2 with an empty list. UDG and
        // group full duplex give 19 with the parsed members, and anything else gives 2 with an
        // empty list. Example: a private record with target 200 gives type 2 and a one-entry list.
        if (isGroupPTT || isPrivate || isPrivateFullDuplex) {
            if (pttNumber.length() > 1) {
                String groupNumber = numberMaker.inputNumToGroup(pttNumber);
                callType = (!isPrivate && !isPrivateFullDuplex) ? 4 : 2;
                list.add(groupNumber);
                Log.d(TAG, "# GROUP NUMBER : " + groupNumber);
            } else {
                callType = 2;
            }
        } else {
            if (isUDG || isGroupFullDuplex) {
                list = IpgP929_Utils.getUDGMembersByInfoText(callInfoHistory.getWarningText());
                callType = 19;
            } else {
                callType = 2;
            }
        }
        // Hands the flags, call type and target list to IpgP929_CallManager; this adapter does not
        // place the call itself.
        IpgP929_CallManager.getInstance().setOutgoingCallInfo(videoEnable, videoShareEnable, onetouchEnable, emergencyEnable, alertEnable, callType, list);
        return true;
    }

    /**
     * Builds outgoing message parameters from the expanded row: a recipient list, a tg id and a
     * message type, passed to setOutgoingMessageInfo. Returns false when no row is open or the
     * recipient list comes out empty.
     */
    public boolean onTryPTTMessage() {
        Log.d(TAG, "onTryPTTMessage()");
        CallInfoHistory callInfoHistory;
        ArrayList<String> list = new ArrayList<>();
        int messageType = -1;
        String tgId = null;
        if (mCallInfoHistories == null || mPrevOpenedPos == -1) {
            Log.d(TAG, "error : mPrevOpenedPos = " + mPrevOpenedPos);
            Log.d(TAG, "error : mCallInfoHistories = " + mCallInfoHistories);
            return false;
        }

        callInfoHistory = mCallInfoHistories.get(mPrevOpenedPos);
        if (callInfoHistory == null) {
            return false;
        }

        String groupId = callInfoHistory.getGroupId();
        String pttNumber = callInfoHistory.getToNumber() != null ? callInfoHistory.getToNumber() : "번호 없음";

        int sessionType = callInfoHistory.getSessionType();
        final boolean isPDG = IpgP929_Utils.isPDGSessionType(sessionType);
        final boolean isUDG = IpgP929_Utils.isUDGSessionType(sessionType);
        final boolean isLBG = IpgP929_Utils.isLBGSessionType(sessionType);
        final boolean isPrivateFullDuplex = IpgP929_Utils.isPrivateFullDuplexPTT(sessionType);
        final boolean isGroupFullDuplex = IpgP929_Utils.isGroupFullDuplexPTT(sessionType);
        final boolean isPrivate = !isPrivateFullDuplex && TextUtils.isEmpty(groupId);
        boolean isGroupPTT = (sessionType == 0) ? !TextUtils.isEmpty(groupId) : isPDG;

        if (callInfoHistory.getGroupId() != null && !callInfoHistory.getGroupId().isEmpty()) {
            pttNumber = callInfoHistory.getGroupId();
        } else {
            if (pttNumber.equals(mOwner))
                pttNumber = callInfoHistory.getInvitingUserId();
            else
                pttNumber = callInfoHistory.getToNumber();
        }
        Log.d(TAG, "pttNumber : " + pttNumber);
        boolean alertEnable = CallShare.isAlertCall();

        NumberMaker numberMaker = NumberMakerImpl.getInstance();
        // Recipients are the number for private kinds, the converted group number for group PTT
        // numbers longer than one character, and the parsed members for UDG, LBG and group full
        // duplex. For those member-list kinds the group id is dropped.
        if (isPrivate || isPrivateFullDuplex) {
            list.add(pttNumber);
        } else {
            if (isGroupPTT) {
                if (pttNumber.length() > 1) {
                    String groupNumber = numberMaker.inputNumToGroup(pttNumber);
                    list.add(groupNumber);
                    Log.d(TAG, "# GROUP NUMBER : " + groupNumber);
                }
            } else {
                if (isUDG || isLBG || isGroupFullDuplex) {
                    list = IpgP929_Utils.getUDGMembersByInfoText(callInfoHistory.getWarningText());
                    groupId = null;
                }
            }
        }

        // An empty list, such as from a one-character group number, stops here before anything is
        // sent.
        if (list.size() == 0) {
            return false;
        }

        // Non-private lists are sorted with the owner passed in. The sorted list feeds both the tg
        // id lookup and the outgoing info.
        if (!isPrivate && !isPrivateFullDuplex) {
            IpgP929_Utils.sortArrayList(list, mOwner);
        }
        if (isUDG || isGroupFullDuplex) {
            tgId = IpgP929_UdgManager.getInstance().getUdgTgId(mOwner, list);
        }
        // When no UDG tg id is found, the group id is used instead. For the member-list kinds it
        // was set to null above.
        if (TextUtils.isEmpty(tgId)) {
            tgId = groupId;
        }
        // Message type: 1 for private kinds, 2 for group PTT, 15 for UDG, LBG and group full
        // duplex, and 1 for anything else.
        if (isPrivate || isPrivateFullDuplex) {
            messageType = 1;
        } else {
            if (isGroupPTT) {
                messageType = 2;
            } else {
                if (isUDG || isLBG || isGroupFullDuplex) {
                    messageType = 15;
                } else {
                    messageType = 1;
                }
            }
        }
        if (messageType == -1) {
            return false;
        }
        IpgP929_CallManager.getInstance().setOutgoingMessageInfo(messageType, null, tgId, list);
        return true;
    }

    /**
     * Parses a dialled number into the target list and returns a call type, or -1 when the number
     * cannot be used. UDG numbers give 19 with video or video share, else 15. Group numbers give 4
     * with video, 2 with video share, else 11. Private numbers must convert to 10 characters and
     * give 2, 10 or 1 in the same way.
     */
    private int createDialNumberInfo(String number, ArrayList<String> list, boolean videoEnable, boolean videoShareEnable) {
        int ret = 0;
        NumberMaker numberMaker = NumberMakerImpl.getInstance();
        // UDG is tested before group, so a number that passes both tests is treated as UDG.
        if (numberMaker.isUdg(number)) {   // UDG: # via
            // A UDG number of two characters or fewer adds nothing to the list and returns 0.
            if (number.length() > 2) {
                ArrayList<String> tmp = numberMaker.makeNumsArrayListForUdg(number);
                if (tmp != null && tmp.size() >= 1) {
                    ret = videoEnable || videoShareEnable ? 19 : 15;
                    list.addAll(tmp);
                } else {
                    return -1;
                }
            }
        } else if (numberMaker.isGroup(number)) {
            if (number.length() > 1) {
                // substring(1) drops the first character before conversion, so a lone marker
                // character is rejected above with -1.
                String groupNumber = numberMaker.inputNumToGroup(number.substring(1));
                ret = videoEnable ? 4 :
                        (videoShareEnable ? 2 : 11);
                list.add(groupNumber);
                Log.d(TAG, "# GROUP NUMBER : " + number);
            } else {
                Log.d(TAG, "DialerFragment : number : GRP : only #");
                return -1;
            }
        } else {
            String tmp = numberMaker.inputNumToPrivate(number);
            // Example: a number that converts to 10 characters, with video off and video share on,
            // gives 10. Any other converted length gives -1.
            if (tmp != null && tmp.length() == 10) {
                ret = videoEnable ? 2 :
                        (videoShareEnable ? 10 :
                                1);
                list.add(tmp);
            }
            else {
                return -1;
            }
        }
        return ret;
    }

}
