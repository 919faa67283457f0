/*
 * Shows the members of one group as expandable rows and turns row taps, long presses and option
 * buttons into call and message settings held in the shared CallShare, AppShare and call manager
 * state. The constructor and setMemberInfos build a parallel list of per-member selection flags
 * and publish it through AppShare, and binding and long presses read it back by position, so it
 * must match memberInfos in order and length. A tap opens one row at a time, tracked by
 * mPrevOpenedPos, and stores that member as the private call target. A long press marks members
 * for a UDG call and rebuilds the UDG number list. onTryPTTMessage and onTryPTTCall later read
 * those flags and the open row to choose the target list and type for an outgoing message or call.
 */
package com.evvodex.mcptt.ktp.ui.group;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.model.MemberInfo;
import com.lansatec.p929.sdk.state.RoomType;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppPermissionShare;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.GroupMemberVO;
import com.evvodex.mcptt.data.MemberInfoPos;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ktp.ui.main.PTTButtonFragment;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageToolImpl;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentContactItemBinding;
import com.evvodex.mcptt.utils.IpgP929_Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of MemberInfo whose rows use FragmentContactItemBinding; the open row and
 * the UDG flags live in this adapter and in AppShare rather than in the holders, so each bind has
 * to reset a recycled holder from that state.
 */
public class GroupDetailAdapter extends RecyclerView.Adapter<GroupDetailAdapter.GroupDetailViewHolder> {
    private static final String TAG = "GroupDetailAdapter";
    private MainActivity mMainActivity;
    private PTTDataBase mDataBase;
    private SettingValuesManager svm;
    private String mGroupNumber;
    private List<MemberInfo> memberInfos;
    /**
     * Presence data for the members, null until setMemberStatusList is called; read only during
     * binding to pick a status icon.
     */
    private ArrayList<GroupMemberVO> memberStatusList;
    /**
     * Owner value read once from the "mOwner" setting and used only for the Corp lookup, while
     * contact lookups call svm.getOwner() on each bind.
     */
    private String mOwner;
    /**
     * Per-member flags in the same order as memberInfos; a participant_type of "TRUE" marks a
     * member chosen for a UDG call and "FALSE" an unchosen one.
     */
    private List<MemberInfoPos> memberInfoPosList = new ArrayList<MemberInfoPos>();
    private RecyclerView recyclerView;
    /**
     * Adapter position of the single expanded row, or -1 when none is open; set by a row tap and
     * cleared by collapsing or by setMemberInfos.
     */
    private int mPrevOpenedPos = -1;
    /**
     * Set from outside through setVideoReady; when false, setButtonStates keeps the video button
     * disabled even if video calls are permitted.
     */
    private boolean mIsVideoReady = true;
    private MainActivityViewModel mViewModel;

    public class GroupDetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept public so the adapter can reach every view of the row through the binding.
         */
        public FragmentContactItemBinding mBinding;

        public GroupDetailViewHolder(FragmentContactItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

    }

    /**
     * Builds the flag list with every member unselected ("FALSE") and hands it to AppShare before
     * any row is bound, because onBindViewHolder reads the flags by position through AppShare. The
     * database and settings manager are fetched once here and reused on every bind.
     */
    public GroupDetailAdapter(MainActivity mainActivity, String groupNumber, List<MemberInfo> memberInfos) {
        this.mMainActivity = mainActivity;
        this.mDataBase = Application.getInstance().getDataBase();
        this.svm = SettingValuesManager.getInstance();
        this.mGroupNumber = groupNumber;
        this.memberInfos = memberInfos;
        mOwner = svm.getString("mOwner");

        // Store the customized added information for group list people
        memberInfoPosList.clear();
        mViewModel = new ViewModelProvider(mainActivity).get(MainActivityViewModel.class);
        for (MemberInfo info : memberInfos) {
            MemberInfoPos infoPos = new MemberInfoPos();
            infoPos.setUri(info.getUri());
            infoPos.setDisplay_name(info.getDisplay_name());
            infoPos.setParticipant_type("FALSE");
            memberInfoPosList.add(infoPos);
        }
        AppShare.setMemberInfoList(memberInfoPosList);
    }

    public List<MemberInfo> getMemberInfos() { return memberInfos; }

    /**
     * Replaces the rows and rebuilds the flag list from scratch, so any UDG selection made by long
     * press is dropped. The open row index is also reset, since it could point past the end of the
     * new list or at a different member.
     */
    public void setMemberInfos(List<MemberInfo> memberInfos) {
        this.memberInfos = memberInfos;
        mPrevOpenedPos = -1;

        // Store the customized added information for group list people
        memberInfoPosList.clear();
        for (MemberInfo info : memberInfos) {
            MemberInfoPos infoPos = new MemberInfoPos();
            infoPos.setUri(info.getUri());
            infoPos.setDisplay_name(info.getDisplay_name());
            infoPos.setParticipant_type("FALSE");
            memberInfoPosList.add(infoPos);
        }
        AppShare.setMemberInfoList(memberInfoPosList);
        // Rebinding every row collapses any expanded holder, because no position matches
        // mPrevOpenedPos once it is -1, and hides the check marks of the reset flags.
        notifyDataSetChanged();
    }

    /**
     * Empties the list object that was passed in, so a caller holding the same list sees it
     * emptied too; getItemCount then returns 0.
     */
    public void clear() {
        memberInfos.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row to its parent itself.
        FragmentContactItemBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_contact_item, parent, false);
        GroupDetailViewHolder viewHolder = new GroupDetailViewHolder(mBinding);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GroupDetailViewHolder holder, int position) {
        // Each branch below sets or resets its views explicitly, because a recycled holder still
        // carries the look and listeners of whatever row it showed before.
        final MemberInfo memberInfo = memberInfos.get(position);
        // Group rows reuse the contact item layout, so the favorite icon and right arrow are
        // hidden and the dropdown arrow is shown on every bind.
        holder.mBinding.favoriteIcon.setVisibility(View.GONE);
        holder.mBinding.imgDropdown.setVisibility(View.VISIBLE);
        holder.mBinding.arrowToRight.setVisibility(View.GONE);

        // A recycled holder may still be expanded from another row; it is collapsed here unless
        // this position is the open one, which is re-expanded further down.
        if (position != mPrevOpenedPos && holder.mBinding.contactItemButtons.getVisibility() == View.VISIBLE) {
            holder.mBinding.imgDropdown.setImageResource(R.drawable.btn_cont_arrow_1);
            holder.mBinding.contactItemButtons.setVisibility(View.GONE);
            holder.mBinding.contactItemContainer.setBackgroundColor(mMainActivity.getResources().getColor(R.color.white));
        }

        // The message icon reflects only the local setting; the click handler below separately
        // checks the server permission.
        holder.mBinding.newMsg.setImageResource(svm.isAllowedInstantMessage() ? R.drawable.btn_cont_list_1_on : R.drawable.btn_cont_list_1_off);

        // The first four characters of the URI are dropped to get the PTT number used for lookups,
        // display and calls; a URI shorter than four characters makes substring throw here.
        String id = memberInfo.getUri().substring(4);
        Contact contact = mDataBase.contactDao().findContactByPttNumber(svm.getOwner(), id);
        // A stored image path is resolved under the app's private files directory; if decoding
        // fails, BitmapFactory.decodeFile returns null and the view is given no bitmap.
        if (contact!=null && contact.getImgPath()!=null && !contact.getImgPath().isEmpty()) {
            File imgFile = new File( mMainActivity.getFilesDir() + "/" + contact.getImgPath());
            Bitmap bm = BitmapFactory.decodeFile(imgFile.toString());
            holder.mBinding.contactImage.setImageBitmap(bm);
        } else {
            holder.mBinding.contactImage.setImageResource(R.drawable.bg_cont_list_user);
        }

        NumberMaker nm = NumberMakerImpl.getInstance();
        String name;
        // The text color is reset to black first because a recycled row may still be gray from the
        // no-name case.
        holder.mBinding.contactNameText.setTextColor(mMainActivity.getResources().getColor(com.stfalcon.chatkit.R.color.black));
        // Name priority is the "my number" string for the owner's own id, then a saved contact
        // name, then a Corp entry, and only when all miss the gray "no name" string. For example
        // the owner's own id shows "my number" even if a contact with that number exists.
        if(id.equals(svm.getOwner())) {
            name = mMainActivity.getString(R.string.my_number);
        } else if(contact!=null) {
            name = contact.getName();
        } else {
            Corp corp = mDataBase.corpDao().findCorpByPttNumber(mOwner, id);
            if (corp != null) {
                name = corp.getName();
            } else {
                name = mMainActivity.getString(R.string.no_name);
                holder.mBinding.contactNameText.setTextColor(mMainActivity.getResources().getColor(R.color.item_contact_name_gray));
            }
        }

        // The row shows the short form produced by NumberMaker, while lookups and calls keep the
        // full id.
        String displayNumber = nm.makeShortNumber(id);

        holder.mBinding.contactNameText.setText(name);
        holder.mBinding.pttNumberText.setText(displayNumber);

        // UDG Checked Icon Visibility Enable by longClick Listener
        String participant_type = AppShare.getMemberInfoList().get(position).getParticipant_type();
        View chkImg = holder.mBinding.chkImg;
        // The check mark follows the shared flag at this position: only "TRUE" shows it, null or
        // "FALSE" hide it, and any other value leaves the recycled view's visibility as it was.
        if (participant_type == null) {
            chkImg.setVisibility(View.GONE);
        } else if (participant_type != null && participant_type.equals("FALSE")) {
            chkImg.setVisibility(View.GONE);
        } else if (participant_type != null && participant_type.equals("TRUE")) {
            chkImg.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind, so the captured holder, member and position
        // belong to the row currently shown.
        holder.mBinding.contactItemContainer.setOnClickListener(v -> { contactContainerOnClickListener(holder, memberInfo, position); });
        // The long-click listener is set only when UDG is supported.
        if(AppPermissionShare.isSupportedUDG()){
            // Toggles this member's UDG flag and check mark, then rebuilds the whole UDG selection
            // from the flag list and stores it in CallShare. Returning true consumes the press, so
            // the ordinary click listener does not also fire.
            holder.mBinding.contactItemContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    Log.d(TAG,"NAME : " + memberInfo.getDisplay_name());
                    Log.d(TAG,"NAME : " + memberInfo.getParticipant_type());
                    Log.d(TAG,"PTT  : " + memberInfo.getUri().substring(4));

                    // UDG Checked Icon Visibility Enable
                    List<MemberInfoPos> mData = AppShare.getMemberInfoList();
                    String participant_type = mData.get(position).getParticipant_type();
                    Log.d(TAG,"POS  : " + participant_type);
                    // Toggle rule: null or "FALSE" becomes "TRUE" and shows the mark, "TRUE"
                    // becomes "FALSE" and hides it, and any other value is written back unchanged.
                    if(participant_type == null){
                        holder.mBinding.chkImg.setVisibility(View.VISIBLE);
                        participant_type = "TRUE";
                    }else if(participant_type != null && participant_type.equals("FALSE")){
                        holder.mBinding.chkImg.setVisibility(View.VISIBLE);
                        participant_type = "TRUE";
                    }else if(participant_type != null && participant_type.equals("TRUE")){
                        holder.mBinding.chkImg.setVisibility(View.GONE);
                        participant_type = "FALSE";
                    }
                    for(MemberInfoPos infoPos : mData) {
                        if (memberInfo.getUri() == infoPos.getUri()) {
                            infoPos.setParticipant_type(participant_type);
                        }
                    }

                    // Mobile phone data storage for UDG
                    int count = 0;
                    String udgSingleNumber = "";
                    String udgTotalNumber = "";
                    // Joins the numbers of all flagged members in list order: one selected gives
                    // "A", two give "##A##B", and each further one appends "##C", so three give
                    // "##A##B##C". count ends as the number of flagged members.
                    for(MemberInfoPos infoPos : mData) {
                        if(infoPos.getParticipant_type() != null) {
                            if (infoPos.getParticipant_type().equals("TRUE")) {
                                count ++;
                                udgSingleNumber = infoPos.getUri().substring(4);
                                if(count == 1 ){
                                    udgTotalNumber = udgSingleNumber;
                                }else if(count == 2){
                                    udgTotalNumber = "##" + udgTotalNumber + "##" + udgSingleNumber;
                                }else{
                                    udgTotalNumber = udgTotalNumber + "##" + udgSingleNumber;
                                }
                            }
                        }
                    }

                    NumberMaker nm = NumberMakerImpl.getInstance();
                    if(count >= 1){
                        String number = udgTotalNumber;

                        // The joined string goes to NumberMaker to build the UDG number list; a
                        // null result is only logged and leaves the stored UDG call settings as
                        // they were.
                        ArrayList<String> nums = nm.makeNumsArrayListForUdg(number);
                        if(nums == null){
                            Log.d(TAG, "UDG CALL : number : nums is null");
                        } else {

                            String numstring = "";
                            numstring += nums;

                            Log.d(TAG, "CALL  : UDG SIZE : " + nums.size() );
                            Log.d(TAG, "CALL  : UDG LENG : " + numstring.length());
                            Log.d(TAG, "CALL  : UDG      : " + nums );

                            // A non-empty list switches the shared state to an outgoing UDG call
                            // to these numbers, requests the UDG message room, and shows the
                            // member count as the display text, e.g. "(3)" for three numbers; an
                            // empty list falls back to a group call.
                            if(nums.size()>=1){
                                AppShare.setCallState(1);                            // 전화 발신 = 1
                                CallShare.setUdgCall(true);                             // UDG Call Enable
                                CallShare.setUdgCallNumber(nums);
                                checkUdgMessageRoomForTgid();

                                String udgAddPhone = "(" + nums.size() +")";
                                AppShare.setDisplayPhoneState(udgAddPhone);
                            } else {
                                CallShare.setGroupCall(true);
                            }
                        }
                        // UDG 선택된 Full Duplex 통화를 4명까지 지원하는
                        if (CallShare.getUdgCallNumber() != null && CallShare.getUdgCallNumber().size() > 3) {
                            // Reached when four or more numbers are stored in CallShare: full
                            // duplex is switched off and a toast tells the user.
                            CallShare.setFullDuplexCall(false);
                            IpgP929_Toast.customToast(MainActivity.getMActivity(), MainActivity.getMActivity().getResources().getString(R.string.toast_fuulduplex_only_4), Toast.LENGTH_SHORT).show();
                        }
                    }
                    Log.d(TAG,"CNT : " + count);
                    return true;
                }
            });
        }

        // Re-applies the expanded look for the open row and rewrites that member as the private
        // call target, so a full rebind, such as after setMemberStatusList, keeps CallShare
        // pointing at the member of the open row.
        if (mPrevOpenedPos == position){
            holder.mBinding.imgDropdown.setImageResource(R.drawable.btn_cont_arrow_2);
            holder.mBinding.contactItemButtons.setVisibility(View.VISIBLE);
            holder.mBinding.imgProfileMask.setImageResource(R.drawable.img_profile_small_mask_on);
            holder.mBinding.contactItemContainer.setBackgroundColor(mMainActivity.getResources().getColor(R.color.groupSelectBackground));

            CallShare.setPrivateCall(true);
            CallShare.setPrivateGroupCall(true);

            String number = memberInfo.getUri().substring(4);
            CallShare.setCallNumber(number);

            AppShare.setDisplayPhoneState(number);
        }

        // To check if the Member is online
        if (memberStatusList != null) {
            // The first status entry whose PTT id equals this row's number replaces the contact
            // image: presence 1 picks a login icon and any other value a logout icon, and isAff or
            // priAff equal to 1 picks the join variant of each. Rows with no matching entry keep
            // the contact image.
            for (int i = 0; i < memberStatusList.size(); i++) {
                GroupMemberVO vo = memberStatusList.get(i);
                if (vo.getPttId().equals(memberInfo.getUri().substring(4))) {
                    if (vo.getPresence() == 1) {    // online
                        if (vo.getIsAff() == 1 || vo.getPriAff() == 1) {
                            holder.mBinding.contactImage.setImageResource(R.drawable.bg_cont_list_join_login);
                        } else {
                            holder.mBinding.contactImage.setImageResource(R.drawable.bg_cont_list_user_login);
                        }
                    } else {
                        if (vo.getIsAff() == 1 || vo.getPriAff() == 1) {
                            holder.mBinding.contactImage.setImageResource(R.drawable.bg_cont_list_join_logout);
                        } else {
                            holder.mBinding.contactImage.setImageResource(R.drawable.bg_cont_list_user_logout);
                        }
                    }
                    break;
                }
            }
        }

        holder.mBinding.newMsg.setOnClickListener(v -> {
            // Messages open only when the server allows instant messages, and the private-call
            // flag is set before the chat opens. A false result from clickMessageOnCallTab shows
            // the wrong-number toast instead of pushing the back-press screen.
            if(!ServerPermissionShare.isInstantMessageEnable()) return ;

            // Individual Message Call Setting
            CallShare.setPrivateCall(true);

            if (ChatMessageToolImpl.getInstance().clickMessageOnCallTab(mMainActivity, 1, null,
                    memberInfo.getUri().substring(4))) {
                AppShare.pushBackPressScreen(11);
            } else {
                IpgP929_Toast.customToast(mMainActivity, mMainActivity.getString(R.string.toast_error_wrong_dial_nubmer), Toast.LENGTH_SHORT).show();
            }
        });

        // Call buttons
        setButtonStates(holder);
        setListeners(holder, memberInfo);
    }

    /**
     * Copies the current UDG number list, blanks the stored TGID and room id, and asks the core
     * for a UDG room for those numbers; nothing from that call is used here. It is called only
     * after CallShare holds a non-null list, and it returns true in every path.
     */
    private boolean checkUdgMessageRoomForTgid() {
        ArrayList<String> numbers = CallShare.getUdgCallNumber();

        ArrayList<String> groups = new ArrayList<>();
        for (String number : numbers) {
            groups.add(number);
        }
        Log.d(TAG, ": checkUdgMessageRoomForTgid: " + groups);

        //check TGID here
        CallShare.setUdgTgId("");
        CallShare.setUdgRoomId("");


        // An empty list is only logged; otherwise the core gets room type UDG, a null second
        // argument and the copied numbers.
        if (groups.size() >= 1) {
            mMainActivity.getCore().getRoomId(RoomType.UDG, null, groups);
        } else {
            Log.d(TAG, ": checkUdgMessageRoomForTgid: size info: " + groups.size());
        }

        return true;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return memberInfos == null ? 0 : memberInfos.size();
    }

    public void setMemberStatusList(ArrayList<GroupMemberVO> list) {
        // The list must be non-null, since its size is logged before it is stored; storing it
        // rebinds every row so the status icons update.
        Log.d(TAG,"setMemberStatusList : size : " + list.size());
        this.memberStatusList = list;
        notifyDataSetChanged();
    }

    public ArrayList<GroupMemberVO> getMemberStatusList() { return memberStatusList; }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Handles a tap on a row body: a collapsed row is expanded and made the one open row, while an
     * expanded row is collapsed and the call target goes back to group or UDG. The PTT button
     * fragment is looked up in the current fragment's child manager and refreshed at the end of
     * both paths, so that fragment has to be present.
     */
    void contactContainerOnClickListener(GroupDetailViewHolder holder, MemberInfo memberInfo, int position) {

        PTTButtonFragment pttFragment = (PTTButtonFragment)
                mMainActivity.getCurrentFragment().getChildFragmentManager().findFragmentById(R.id.ptt_button_container);

        int vis = holder.mBinding.contactItemButtons.getVisibility();
        // isHangOn() is read once up front; in this method a true value skips setting the private
        // call target and the stored position.
        boolean isIdle = IpgP929_CallManager.getInstance().isHangOn();

        // The branch is decided from the row's current visibility, not from mPrevOpenedPos, so it
        // matches what the user sees.
        if (vis == View.GONE) {

            // Opening a different row than last time first wipes the previous target and display
            // number and sets call state 5, then redraws the PTT button before the new target is
            // set.
            if (mPrevOpenedPos != position) {
                CallShare.setCallNumber("");
                AppShare.setDisplayPhoneState("");
                AppShare.setCallState(5);                // 초기화면
                pttFragment.onPttButtonSetBackgroundColor();
            }

            holder.mBinding.imgDropdown.setImageResource(R.drawable.btn_cont_arrow_2);
            holder.mBinding.contactItemButtons.setVisibility(View.VISIBLE);
            holder.mBinding.imgProfileMask.setImageResource(R.drawable.img_profile_small_mask_on);
            holder.mBinding.contactItemContainer.setBackgroundColor(mMainActivity.getResources().getColor(R.color.groupSelectBackground));

            // User Private Call Information Setting
            Log.d(TAG,"GroupDetailAdapter");
            // Only when isHangOn() is false is this member written as the private call target and
            // display number.
            if(!isIdle) {
                CallShare.setPrivateCall(true);
                CallShare.setPrivateGroupCall(true);

                String number = memberInfo.getUri().substring(4);
                CallShare.setCallNumber(number);

                AppShare.setDisplayPhoneState(number);
                Log.d(TAG,"pttNumber : "+number);
            }

            // The previously open row is rebound later; by then mPrevOpenedPos holds the new
            // position, so the check in onBindViewHolder collapses the old row.
            if (mPrevOpenedPos != -1) {
                notifyItemChanged(mPrevOpenedPos);
            }

            mPrevOpenedPos = position;
            Log.d(TAG,"mPrevOpenedPos : "+mPrevOpenedPos);

            if(!isIdle) {
                CallShare.setPosition(position);
            }

            // When isHangOn() is true and the stored CallShare position is a different row, this
            // row's emergency button is disabled; e.g. stored position 2 and tapped row 5 disable
            // it on row 5.
            if(isIdle && (CallShare.getPosition() != position)){
                holder.mBinding.emergencyButton.setEnabled(false);
                holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_disabled);
            }
            AppShare.setCallState(1);	// 전화 발신 = 1

            pttFragment.onPttButtonSetBackgroundColor();
        } else {
            // Collapsing redraws the buttons, clears the open row and the stored position, and
            // drops the private call target.
            setButtonStates(holder);
            holder.mBinding.imgDropdown.setImageResource(R.drawable.btn_cont_arrow_1);
            holder.mBinding.contactItemButtons.setVisibility(View.GONE);
            holder.mBinding.imgProfileMask.setImageResource(R.drawable.img_profile_small_mask);
            holder.mBinding.contactItemContainer.setBackgroundColor(mMainActivity.getResources().getColor(R.color.white));

            mPrevOpenedPos = -1;

            CallShare.setPosition(-1);

            // UDG Call
            ArrayList<String> list = CallShare.getUdgCallNumber();
            // The fallback mode depends on whether a UDG number list is still stored: null or
            // empty means a group call, otherwise a UDG call.
            if(list == null || list.size() < 1) {
                CallShare.setGroupCall(true);
            } else {
                CallShare.setUdgCall(true);
            }

            // User Private Call Information Setting
            Log.d(TAG,"GroupDetailAdapter");
            CallShare.setCallNumber("");
            CallShare.setPrivateGroupCall(false);
            AppShare.setCallState(5);

            pttFragment.onPttButtonSetBackgroundColor();
        }
    }

    /**
     * Wires the option buttons of an expanded row. Each handler flips one shared flag, updates its
     * own icon and shows an on/off toast, and when a mode turns on it switches off the modes it
     * cannot run with and updates their icons. Icons changed here belong only to this holder;
     * other rows pick up the shared flags on their next bind through setButtonStates.
     */
    void setSubButtons(GroupDetailViewHolder holder){
        // VideoCall
        holder.mBinding.videoCallButton.setOnClickListener(v -> {
            // Turning video on clears full duplex when that feature is permitted and clears alert
            // if it was on; turning it off changes nothing else.
            if (!ServerPermissionShare.isPrivateVideoCallEnable()) return ;

            CallShare.setVideoOn(!CallShare.isVideoOn());

            holder.mBinding.videoCallButton.setImageResource(CallShare.isVideoOn() ? R.drawable.btn_bmenu_1_focused  : R.drawable.btn_bmenu_1_basic);
            AppPermissionShare.videoOnOffToast(CallShare.isVideoOn());

            // VideoCall and Full Duplex mutually exclusive
            if(CallShare.isVideoOn()) {
                if(ServerPermissionShare.isFullDuplexCallEnable()) {
                    holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                    CallShare.setFullDuplexCall(false);
                }
                if(CallShare.isAlertCall()) {
                    if(ServerPermissionShare.isAlertCallEnable()) {
                        holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                    }
                    CallShare.setAlertCall(false);
                }
            }
        });

        // FullDuplex
        holder.mBinding.fullduplexButton.setOnClickListener(v -> {
            boolean isIdle = IpgP929_CallManager.getInstance().isHangOn();
            // Ignored when full duplex is not permitted or isHangOn() is true. Turning it on
            // clears one touch, emergency, STT and an active alert, each only when its feature is
            // permitted.
            if (!ServerPermissionShare.isFullDuplexCallEnable() || isIdle) return ;

            CallShare.setFullDuplexCall(!CallShare.isFullDuplexCall());

            holder.mBinding.fullduplexButton.setImageResource(CallShare.isFullDuplexCall() ? R.drawable.btn_bmenu_2_focused : R.drawable.btn_bmenu_2_basic);
            toast(CallShare.isFullDuplexCall(), R.string.toast_private_fuulduplex_on, R.string.toast_private_fuulduplex_off);

            if(CallShare.isFullDuplexCall()) {
                if(ServerPermissionShare.isOneTouchEnable()) {
                    holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_basic);
                    IpgP929_CallManager.getInstance().setOneTouchState(false);
                }
                if(ServerPermissionShare.isEmergencyCallEnable()) {
                    holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_basic);
                    IpgP929_CallManager.getInstance().setEmergencyState(false);
                }
                if(ServerPermissionShare.isSTTEnable()) {
                    holder.mBinding.sttButton.setImageResource(R.drawable.btn_bmenu_7_disabled);
                    CallShare.setSTT(false);
                }
                if(ServerPermissionShare.isOneTouchEnable()) {
                    holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_basic);
                    IpgP929_CallManager.getInstance().setOneTouchState(false);
                }
                if(ServerPermissionShare.isAlertCallEnable()) {
                    if(CallShare.isAlertCall()) {
                        holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                        CallShare.setAlertCall(false);
                    }
                }
            }
        });

        // Alert
        if(ServerPermissionShare.isAlertCallEnable()) holder.mBinding.alertButton.setOnClickListener(v -> {
            CallShare.setAlertCall(!CallShare.isAlertCall());

            holder.mBinding.alertButton.setImageResource(CallShare.isAlertCall() ? R.drawable.btn_bmenu_5_focused : R.drawable.btn_bmenu_5_basic);
            toast(CallShare.isAlertCall(), R.string.toast_private_alert_on, R.string.toast_private_alert_off);

            // VideoCall and Full Duplex mutually exclusive
            if(CallShare.isAlertCall()) {
                if(ServerPermissionShare.isVideoCallEnable()) {
                    holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_basic);
                    CallShare.setVideoOn(false);
                }
                if(ServerPermissionShare.isFullDuplexCallEnable()) {
                    holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                    CallShare.setFullDuplexCall(false);
                }
                if(ServerPermissionShare.isEmergencyCallEnable()) {
                    holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_basic);
                    IpgP929_CallManager.getInstance().setEmergencyState(false);
                }
                if(ServerPermissionShare.isOneTouchEnable()) {
                    holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_basic);
                    IpgP929_CallManager.getInstance().setOneTouchState(false);
                }
                if(ServerPermissionShare.isSTTEnable()) {
                    holder.mBinding.sttButton.setImageResource(R.drawable.btn_bmenu_7_disabled);
                    CallShare.setSTT(false);
                }
            } else {
                if (ServerPermissionShare.isVideoCallEnable()) {
                    if(AppPermissionShare.checkVideoCallForDefaultOn()) {
                        holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                        CallShare.setVideoOn(true);
                    }
                }
                if(ServerPermissionShare.isOneTouchEnable()) {
                    if(AppPermissionShare.checkOneTouchForDefaultOn()) {
                        holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                        IpgP929_CallManager.getInstance().setOneTouchState(true);
                    }
                }
            }
        });

        // Emergency
        holder.mBinding.emergencyButton.setOnClickListener(v -> {
            if (!ServerPermissionShare.isEmergencyCallEnable()) return ;

            // isHangOn() is captured before the toggle. Turning emergency on clears full duplex
            // and may turn one touch on from its default only when isHangOn() was false, turns
            // video on only when alert is on and its default check passes, and then clears an
            // active alert.
            boolean isIdle = IpgP929_CallManager.getInstance().isHangOn();
            IpgP929_CallManager.getInstance().setEmergencyState(!IpgP929_CallManager.getInstance().isEmergencyState());

            holder.mBinding.emergencyButton.setImageResource(IpgP929_CallManager.getInstance().isEmergencyState() ? R.drawable.btn_bmenu_3_focused : R.drawable.btn_bmenu_3_basic);
            toast(IpgP929_CallManager.getInstance().isEmergencyState(), R.string.toast_private_emergency_on, R.string.toast_private_emergency_off);

            if(IpgP929_CallManager.getInstance().isEmergencyState()) {
                if(ServerPermissionShare.isVideoCallEnable()) {
                    if(!isIdle) {
                        if(CallShare.isAlertCall()) {
                            if(AppPermissionShare.checkVideoCallForDefaultOn()) {
                                holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                                CallShare.setVideoOn(true);
                            }
                        }
                    }
                }
                if(ServerPermissionShare.isFullDuplexCallEnable() && !isIdle) {
                    holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                    CallShare.setFullDuplexCall(false);
                }
                if(ServerPermissionShare.isOneTouchEnable() && !isIdle) {
                    if(AppPermissionShare.checkOneTouchForDefaultOn()) {
                        holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                        IpgP929_CallManager.getInstance().setOneTouchState(true);
                    }
                }
                if(ServerPermissionShare.isAlertCallEnable()) {
                    if(CallShare.isAlertCall()) {
                        holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                        CallShare.setAlertCall(false);
                    }
                }
            }
        });

        // OneTouch
        holder.mBinding.onetouchButton.setOnClickListener(v -> {
            // Follows the emergency pattern, but video uses the private video permission and
            // default, and alert is cleared only when isHangOn() was false; turning one touch off
            // changes nothing else.
            boolean isIdle = IpgP929_CallManager.getInstance().isHangOn();
            if (!ServerPermissionShare.isOneTouchEnable()) return ;

            IpgP929_CallManager.getInstance().setOneTouchState(!IpgP929_CallManager.getInstance().isOneTouchState());

            holder.mBinding.onetouchButton.setImageResource(IpgP929_CallManager.getInstance().isOneTouchState() ? R.drawable.btn_bmenu_8_focused : R.drawable.btn_bmenu_8_basic);
            toast(IpgP929_CallManager.getInstance().isOneTouchState(), R.string.toast_private_onetouch_on, R.string.toast_private_onetouch_off);

            if(IpgP929_CallManager.getInstance().isOneTouchState()) {
                if(ServerPermissionShare.isPrivateVideoCallEnable() && !isIdle) {
                    if(CallShare.isAlertCall()) {
                        if(AppPermissionShare.checkPrivateVideoCallForDefaultOn()) {
                            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                            CallShare.setVideoOn(true);
                        }
                    }
                }
                if(ServerPermissionShare.isFullDuplexCallEnable() && !isIdle) {
                    holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                    CallShare.setFullDuplexCall(false);
                }
                if(ServerPermissionShare.isAlertCallEnable() && !isIdle) {
                    if(CallShare.isAlertCall()) {
                        holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                        CallShare.setAlertCall(false);
                    }
                }
            }
        });

        // STT
        if(ServerPermissionShare.isSTTEnable()) holder.mBinding.sttButton.setOnClickListener(v -> {
            // This listener is attached only when STT is permitted, and it does not check
            // isHangOn(). Turning STT on clears full duplex and an active alert, may turn one
            // touch on from its default, and turns video on only if alert was on.
            CallShare.setSTT(!CallShare.isSTT());

            holder.mBinding.sttButton.setImageResource(CallShare.isSTT() ? R.drawable.btn_bmenu_7_focused : R.drawable.btn_bmenu_7_basic);
            toast(CallShare.isSTT(), R.string.toast_private_stt_on, R.string.toast_private_stt_off);

            if(CallShare.isSTT()) {
                if(ServerPermissionShare.isPrivateVideoCallEnable() && CallShare.isAlertCall()) {
                    if(AppPermissionShare.checkPrivateVideoCallForDefaultOn()) {
                        holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                        CallShare.setVideoOn(true);
                    }
                }
                if(ServerPermissionShare.isFullDuplexCallEnable()) {
                    holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                    CallShare.setFullDuplexCall(false);
                }
                if(ServerPermissionShare.isOneTouchEnable()) {
                    if(AppPermissionShare.checkOneTouchForDefaultOn()){
                        holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                        IpgP929_CallManager.getInstance().setOneTouchState(true);
                    }
                }
                if(ServerPermissionShare.isAlertCallEnable()) {
                    if(CallShare.isAlertCall()) {
                        holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                        CallShare.setAlertCall(false);
                    }
                }
            }
        });
    }

    private void setListeners(GroupDetailViewHolder holder, MemberInfo memberInfo) {
        // The info button pushes a back-press screen entry and opens a page with this member
        // through MainFragmentChanger.
        holder.mBinding.infoButton.setOnClickListener(v -> {
            AppShare.pushBackPressScreen(11);
            MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity,
                    22, memberInfo);

        });
        setSubButtons(holder);
    }

    /**
     * Sets each option button's enabled flag and icon from server permissions, isHangOn() and the
     * shared flags: a permitted button shows a focused or basic icon by its flag, and an
     * unpermitted one is disabled with the disabled icon. Emergency and one touch also stay
     * enabled while isHangOn() is true if the fragment page matches and a private group call is
     * set. STT is disabled on every call.
     */
    private void setButtonStates(GroupDetailViewHolder holder) {

        boolean isIdle = IpgP929_CallManager.getInstance().isHangOn();

        // VideoCall
        if(ServerPermissionShare.isPrivateVideoCallEnable() && !isIdle) {
            AppPermissionShare.checkPrivateVideoCallForDefaultOn();
            // mIsVideoReady only decides whether the video button is enabled; the icon follows
            // CallShare.isVideoOn() in both cases.
            if(mIsVideoReady) {
                holder.mBinding.videoCallButton.setEnabled(true);
                holder.mBinding.videoCallButton.setImageResource(!CallShare.isVideoOn() ? R.drawable.btn_bmenu_1_basic : R.drawable.btn_bmenu_1_focused);
            } else {
                holder.mBinding.videoCallButton.setEnabled(false);
                holder.mBinding.videoCallButton.setImageResource(!CallShare.isVideoOn() ? R.drawable.btn_bmenu_1_basic : R.drawable.btn_bmenu_1_focused);
            }
        } else {
            holder.mBinding.videoCallButton.setEnabled(false);
            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_disabled);
        }

        // Full Duplex
        if(ServerPermissionShare.isFullDuplexCallEnable() && !isIdle) {
            holder.mBinding.fullduplexButton.setEnabled(true);
            holder.mBinding.fullduplexButton.setImageResource(CallShare.isFullDuplexCall() ? R.drawable.btn_bmenu_2_focused : R.drawable.btn_bmenu_2_basic);
        } else {
            holder.mBinding.fullduplexButton.setEnabled(false);
            holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_disabled);
        }

        // Alert
        if(ServerPermissionShare.isPrivateAlertCallEnable() && !isIdle) {
            holder.mBinding.alertButton.setEnabled(true);
            holder.mBinding.alertButton.setImageResource(CallShare.isAlertCall() ? R.drawable.btn_bmenu_5_focused : R.drawable.btn_bmenu_5_basic);
        } else {
            holder.mBinding.alertButton.setEnabled(false);
            holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_disabled);
        }

        // Emergency
        if(ServerPermissionShare.isEmergencyCallEnable() && (!isIdle || (CallShare.isFragmentPageEquals() && CallShare.isPrivateGroupCall()))) {
            holder.mBinding.emergencyButton.setEnabled(true);
            holder.mBinding.emergencyButton.setImageResource(IpgP929_CallManager.getInstance().isEmergencyState() ? R.drawable.btn_bmenu_3_focused : R.drawable.btn_bmenu_3_basic);
        } else {
            holder.mBinding.emergencyButton.setEnabled(false);
            holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_disabled);
        }

        // STT
        holder.mBinding.sttButton.setEnabled(false);
        holder.mBinding.sttButton.setImageResource(R.drawable.btn_bmenu_7_disabled);

        // One Touch
        if(ServerPermissionShare.isOneTouchEnable() && (!isIdle || (CallShare.isFragmentPageEquals() && CallShare.isPrivateGroupCall()))) {
            holder.mBinding.onetouchButton.setEnabled(true);
            if(mIsVideoReady) {
                holder.mBinding.onetouchButton.setImageResource(!IpgP929_CallManager.getInstance().isOneTouchState() ? R.drawable.btn_bmenu_8_basic : R.drawable.btn_bmenu_8_focused);
            } else {
                holder.mBinding.onetouchButton.setImageResource(!IpgP929_CallManager.getInstance().isOneTouchState() ? R.drawable.btn_bmenu_8_basic : R.drawable.btn_bmenu_8_focused);
            }
        } else {
            holder.mBinding.onetouchButton.setEnabled(false);
            holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_disabled);
        }
    }

    private void toast(boolean state, int resIdOn, int resIdOff) {
        // Shows the on or the off string as a short custom toast, chosen by state.
        IpgP929_Toast.customToast(mMainActivity, mMainActivity.getString(state ? resIdOn : resIdOff), Toast.LENGTH_SHORT).show();
    }

    public void setVideoReady(boolean isReady) {
        // Takes effect on the next bind, since only setButtonStates reads this field.
        mIsVideoReady = isReady;
    }

    // PTT Message
    public boolean onTryPTTMessage(String id) {
        // Chooses message targets by priority: every member flagged "TRUE" (UDG, type 15);
        // otherwise the given id when no row is open (private, type 2); otherwise the open row's
        // number (type 1). For example flags on members 1001 and 1002 give [1001, 1002] with type
        // 15 whatever id is. The given id is passed on in every case, and the method returns true.
        Log.d(TAG, new Object[]{"onTryPTTMessage()"});
        ArrayList<String> idList = new ArrayList<>();
        boolean isUdg = false;                              // UDG true
        boolean isPrivate = false;
        int messageType;
        for (MemberInfoPos m : memberInfoPosList) {
            Log.d(TAG, "m.getParticipant_type() = " + m.getParticipant_type());
            // getParticipant_type() is dereferenced directly, so every entry needs a non-null
            // flag; the constructor and setMemberInfos set "FALSE" for each.
            if (m.getParticipant_type().equals("TRUE")) {
                idList.add(m.getUri().substring(4));
                isUdg = true;
            }
        }
        // Private
        if(!isUdg && mPrevOpenedPos == -1) {
            idList.add(id);
            isPrivate = true;
        }
        // dropdown
        if(!isUdg && !isPrivate){
            // mPrevOpenedPos indexes the flag list, which has the same order as memberInfos, so it
            // yields the open row's member.
            idList.add(memberInfoPosList.get(mPrevOpenedPos).getUri().substring(4));
        }
        messageType = (isUdg ? 15 : (isPrivate ? 2 : 1));

        IpgP929_CallManager.getInstance().setOutgoingMessageInfo(messageType, "", id, idList);
        return true;
    }

    // PTT Call
    public boolean onTryPTTCall(String id) {
        // Uses the same target choice as onTryPTTMessage, with call type 19 for UDG, 4 for private
        // and 2 for the open row, then passes the list and the current video, live video, one
        // touch, emergency and alert flags to the call manager. Returns true in every case.
        Log.d(TAG, new Object[]{"onTryPTTCall()"});
        ArrayList<String> idList = new ArrayList<>();
        boolean isUdg = false;                                                          // UDG true
        boolean isPrivate = false;
        int callType;
        for (MemberInfoPos m : memberInfoPosList) {
            Log.d(TAG, "m.getParticipant_type() = " + m.getParticipant_type());
            if (m.getParticipant_type().equals("TRUE")) {
                idList.add(m.getUri().substring(4));
                isUdg = true;
            }
        }

        if(!isUdg && mPrevOpenedPos == -1) {
            idList.add(id);
            isPrivate = true;
        }
        // dropdown
        if(!isUdg && !isPrivate){
            idList.add(memberInfoPosList.get(mPrevOpenedPos).getUri().substring(4));
        }
        callType = (isUdg ? 19 : (isPrivate ? 4 : 2));

        // The flags are read at the moment of the call, so toggles made through the option buttons
        // since the last bind are included.
        boolean enableCameraForPng = CallShare.isVideoCall();
        boolean enableCameraForMjpeg = CallShare.isVideoShareCall();        // LIVE VIDEO
        boolean enableOneTouchMode = IpgP929_CallManager.getInstance().isOneTouchState();
        boolean enableEmergencyCall = IpgP929_CallManager.getInstance().isEmergencyState();
        boolean enableAlertCall = CallShare.isAlertCall();
        NumberMakerImpl.getInstance();

        IpgP929_CallManager.getInstance().setOutgoingCallInfo(
                enableCameraForPng, enableCameraForMjpeg, enableOneTouchMode, enableEmergencyCall, enableAlertCall,
                callType, idList);

        return true;
    }
}
