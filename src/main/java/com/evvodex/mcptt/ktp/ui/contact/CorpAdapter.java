/*
 * Shows corporate directory entries (Corp) in a RecyclerView and turns taps into navigation,
 * inline expansion or selection for group calls. A tap on a level-3 row with members rebuilds the
 * shown list to expand or collapse that row's children, read from the database. Other rows with
 * children open another page and push the row onto Application.mCorpList; its size is the depth
 * checked while binding. Once selection mode is on, through a long press or by reaching depth 3,
 * taps toggle a row's checked flag in memory and in the database. selectUdgMember then gathers the
 * PTT ids under every checked entry into CallShare state, and onTryPTTCall/onTryPTTMessage gather
 * them again to hand to IpgP929_CallManager.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.ktp.ui.dialer.MainCallOptionsFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ktp.ui.main.PTTButtonFragment;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentCorpItemBinding;
import com.evvodex.mcptt.utils.IpgP929_Toast;

import java.util.ArrayList;
import java.util.List;

public class CorpAdapter extends RecyclerView.Adapter<CorpAdapter.ContactViewHolder> {
    /**
     * Position handed to CallShare.setPosition; reset to -1 whenever a new list is set.
     */
    private int mPrevOpenedPos = -1;
    /**
     * Id of the last bound level-3 row that has members; rows bound after it whose parent equals
     * it get the child spacer, so the result depends on binding order.
     */
    private long mPrevParent = -1;
    /**
     * Idx of the level-3 row currently expanded in place, or -1 when none is; a second tap on the
     * same row collapses it.
     */
    private long mClickIdx = -1;
    /**
     * Selection mode: while true, most taps toggle the checked flag instead of navigating; cleared
     * by setCorps and by selectUdgMember when nothing is left checked.
     */
    private boolean mIsLongClickStart = false;

    private static final String TAG = "CorpAdapter";

    private PTTDataBase mDatabase;
    /**
     * The same list object the caller passed in, so clear() and the in-place expansion work on or
     * replace the caller's data.
     */
    private List<Corp> mCorps;
    /**
     * Entry whose name is copied into each tapped row through setText.
     */
    private Corp mCorp;
    private MainActivity mMainActivity;

    /**
     * Both search fields are set only by setCorpsOfSearchResult and reset to null by setCorp and
     * setCorps.
     */
    private String mSearchWord = null;
    private List<ObjForSearchList> mListForSpan = null;

    private SettingValuesManager svm;

    /**
     * The database and the settings manager come from app-wide singletons, so every adapter
     * instance shares them.
     */
    public CorpAdapter(MainActivity activity, List<Corp> corps) {
        this.mCorps = corps;
        this.mMainActivity = activity;
        this.mDatabase = Application.getInstance().getDataBase();
        this.svm = SettingValuesManager.getInstance();
    }

    /**
     * Changing the parent entry drops any search word and span list kept from an earlier search.
     */
    public void setCorp(Corp corp) {
        this.mCorp = corp;
        mSearchWord = null;
        mListForSpan = null;
    }

    public List<Corp> getCorpContacts() {
        return mCorps;
    }

    /**
     * A full replacement: collapses any expanded row, leaves selection mode and clears search data
     * before redrawing.
     */
    public void setCorps(List<Corp> corps) {
        mCorps = corps;
        mPrevOpenedPos = -1;
        CallShare.setPosition(mPrevOpenedPos);
        mSearchWord = null;
        mListForSpan = null;
        mIsLongClickStart = false;
        mClickIdx = -1;

        notifyDataSetChanged();
    }

    /**
     * Empties the list in place, so the list object given to the constructor or setCorps is
     * emptied too.
     */
    public void clear() {
        mCorps.clear();
        notifyDataSetChanged();
    }

    /**
     * Unlike setCorps, this keeps mIsLongClickStart and mClickIdx, so selection mode and an
     * expanded row carry over into search results.
     */
    public void setCorpsOfSearchResult(List<Corp> corps, String searchWord, List<ObjForSearchList> listForSpan) {
        mCorps = corps;
        mPrevOpenedPos = -1;
        CallShare.setPosition(mPrevOpenedPos);
        mSearchWord = searchWord;
        mListForSpan = listForSpan;
        notifyDataSetChanged();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        FragmentCorpItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_corp_item, parent, false);

        return new ContactViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        // Depth of the navigation stack kept on Application; the tap listener below captures it as
        // bound, not as it is at tap time.
        int depth = Application.getInstance().mCorpList.size();

        // Reaching depth 3 turns selection mode on for the whole adapter, and binding never turns
        // it off.
        if ( depth == 3 ) {  // start depth 3
            mIsLongClickStart = true;
        }

        Corp corp = mCorps.get(position);

        // Without the spacer view the row is left unbound, with no text and no listeners.
        if ( holder.mBinding.childSpace == null ) return;

        // A row is indented only if an expandable level-3 row bound before it is its parent; for
        // example after binding a row with id 10, a row whose parent is 10 shows the spacer.
        if( mPrevParent > 0 ) {
            if ( mPrevParent == corp.getParent() ) holder.mBinding.childSpace.setVisibility(View.VISIBLE);
            else holder.mBinding.childSpace.setVisibility(View.GONE);
        } else {
            holder.mBinding.childSpace.setVisibility(View.GONE);
        }

        holder.mBinding.contactNameText.setText(corp.getName());
        holder.mBinding.favoriteIcon.setVisibility(View.GONE);
        boolean  isCheck = corp.isChecked();
        holder.mBinding.chkImg.setVisibility(isCheck ? View.VISIBLE : View.GONE);

        NumberMaker maker = NumberMakerImpl.getInstance();
        String pttId = corp.getPttId();
        // The short form is shown, but the visibility test below checks the full pttId.
        String shortId = maker.makeShortNumber(pttId);

        if (pttId != null && !pttId.isEmpty()) {
            holder.mBinding.pttNumberText.setVisibility(View.VISIBLE);
            holder.mBinding.pttNumberText.setText(shortId);
        } else {
            holder.mBinding.pttNumberText.setVisibility(View.GONE);
        }

        // An id starting with "T" gets the single-user icon and any other id the group icon;
        // selectUdgMember uses the same prefix test to decide isGroup.
        if ( corp.getId().startsWith("T") ) {
            holder.mBinding.contactImage.setImageResource(com.evvodex.mcptt.ptalk30.R.drawable.bg_cont_list_user);
        } else {
            holder.mBinding.contactImage.setImageResource(com.evvodex.mcptt.ptalk30.R.drawable.bg_detail_group);
        }

        // Only level-3 rows get an arrow: drop-up when expanded, the plain arrow when they have
        // members, the next icon when empty, which also stops indentation for rows bound after it.
        if( corp.getLevel() == 3) {
            if(corp.getMemberCount() > 0) {
                if (mClickIdx == corp.getIdx()) {
                    holder.mBinding.imgDropdown.setImageResource(R.drawable.btn_list_drop_up);
                } else {
                    holder.mBinding.imgDropdown.setImageResource(R.drawable.btn_cont_arrow_1);
                }
                mPrevParent = corp.getIdToLong();
            } else {
                holder.mBinding.imgDropdown.setImageResource(R.drawable.btn_list_next);
                mPrevParent = -1;
            }
        }

        holder.mBinding.contactItemContainer.setOnClickListener(v -> {
            if ( mCorp != null ) corp.setText(mCorp.getName());

            Log.d( TAG, ": mIsLongClickStart: " + mIsLongClickStart);
            Log.d( TAG, ": depth            : " + depth);
            Log.d( TAG, ": corp.isChildren(): " + corp.isChildren());
            Log.d( TAG, ": corp.getMemberCount(): " + corp.getMemberCount());
            // In selection mode only a depth-3 row with children or members still expands
            // normally; every other tap toggles selection and stops here.
            if ( mIsLongClickStart ) {
                if ( (depth == 3) && (corp.isChildren() || corp.getMemberCount() > 0) ) {  // corp fragment
                } else {
                    selectUdgMember(holder, corp);
                    return;
                }
            }

            try {  // corp text에 결속된 corps을 전부 보여준다!
                // A row with no children and no members: a non-level-1 row with zero child count
                // opens page 24 after pushing 23 on the back-press stack, and any other such row
                // only shows the no-more-organization toast.
                if( !corp.isChildren() && corp.getMemberCount() <= 0 ) {  // 자식이 없는 것이 개인번호
                    // corp->profile
                    if ( corp.getLevel() != 1 && corp.getMemberCount() == 0 && corp.getChildCount() == 0 )  {  // profile fragment
                        Log.d( TAG, "CorpAdapter : contactItemContainer : onClick ProfileCorpFragment : " + Application.getInstance().mCorpList.size());
                        AppShare.pushBackPressScreen(23);
                        MainFragmentChanger.getInstance().setPageWithInfo(this.mMainActivity, 24, corp);
                    } else {
                        IpgP929_Toast.customToast(holder.mBinding.getRoot().getContext(), holder.mBinding.getRoot().getContext().getString(R.string.corporate_no_more_organization), 1).show();
                    }
                } else {
                    // Rebuilds the list to collapse or expand this row; the local prevParent holds
                    // the id of a collapsed level-3 row, and rows whose parent matches it are
                    // dropped while it stays set.
                    if ( corp.getLevel() == 3 ) {
                        List<Corp> corpList = new ArrayList<Corp>();
                        String uid = svm.getOwner();
                        long prevParent = -1;
                        // Example: rows [A(id 10), a1(parent 10), B(id 20)] with A expanded, tap
                        // A: A is kept with prevParent 10, a1 is dropped, B is kept, giving [A,
                        // B].
                        for( Corp corp2 : mCorps ) {
                            Log.d( TAG, ": corp2.getLevel(): " + corp2.getName());
                            if( prevParent != corp2.getParent() ) {
                                corpList.add(corp2);
                                if (corp2.getLevel() == 3) {
                                    // mClickIdx still holds the value from before this tap here;
                                    // if the tapped row is the expanded one, every level-3 row
                                    // including it collapses.
                                    if ( mClickIdx == corp.getIdx() ) {
                                        prevParent = corp2.getIdToLong();
                                    } else {
                                        // When expanding, every other level-3 row is collapsed, so
                                        // at most one row stays open.
                                        if ( corp.getIdx() != corp2.getIdx() ) {
                                            prevParent = corp2.getIdToLong();
                                        } else {
                                            // The tapped row gets its children from the database,
                                            // inserted right after it, and the -1 lets the rows
                                            // after them through.
                                            long parent = corp2.getIdToLong();
                                            List<Corp> childList = mDatabase.corpDao().getCorpContactListLevel3(uid, parent );
                                            for( Corp corpOne : childList ) {
                                                corpList.add(corpOne);
                                            }
                                            prevParent = -1;
                                        }
                                    }
                                } else {
                                    prevParent = -1;
                                }
                            }
                        }
                        // Toggles after the rebuild, which read the old value above.
                        if ( mClickIdx == corp.getIdx() ) {
                            mClickIdx = -1;
                        } else {
                            mClickIdx = corp.getIdx();
                        }
                        // Replacing the list reference leaves the caller's list untouched, unlike
                        // clear().
                        mCorps = corpList;
                        notifyDataSetChanged();
                    } else {
                        // profile->corp
                        MainFragmentChanger.getInstance().setPageWithInfo(MainActivity.getMActivity(), 23, corp);

                        // Rows with children below level 3 open page 23, then the row is pushed
                        // onto mCorpList; for a level-1 row a new Corp with its id set to the
                        // parent id goes first, so the stack grows by two.
                        if ( corp.getLevel() == 1l ) {
                            Corp fakeParent = new Corp();
                            fakeParent.setId(corp.getParent() + "");
                            Application.getInstance().mCorpList.add(fakeParent);
                        }
                        Application.getInstance().mCorpList.add(corp);
                        Log.d( TAG, "CorpAdapter : contactItemContainer : ### onClick CorpFragment ### : " + Application.getInstance().mCorpList.size());
                    }
                }
            } catch (NumberFormatException e) {
                Log.d( TAG, "getId() to Ingeger ERROR");
            }
        });

        // Long press toggles selection only when the server permission allows it, and it starts
        // selection mode for later taps.
        holder.mBinding.contactItemContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (ServerPermissionShare.isUdgEnable()) {
                    selectUdgMember(holder, corp);
                    mIsLongClickStart = true;
                } else {
                    IpgP929_Toast.customToast(mMainActivity, mMainActivity.getString(R.string.call_permission_number5), 0).show();
                }
                // Returning true consumes the long press, so the tap listener does not also fire
                // for it.
                return true;
            }
        });
    }

    /**
     * Toggles one entry's checked flag, then rebuilds the call target from every checked entry in
     * the database and sets CallShare for a private call, a UDG call or neither.
     */
    private void selectUdgMember(ContactViewHolder holder, Corp corp) {
        boolean isCheck = corp.isChecked();

        // The returned id is not used.
        corp.getId();
        String uid = svm.getOwner();

        // The database write comes before the query below, which reads checked flags from the
        // database, so the toggled entry's new state is counted.
        corp.setChecked(!isCheck);
        mDatabase.corpDao().setCheckCorp(uid, corp.getIdx(), !isCheck);
        holder.mBinding.chkImg.setVisibility(isCheck ? View.GONE : View.VISIBLE);

        int cnt = 0;
        String target = "";
        boolean isGroup = false;

        // Each checked entry either is a leaf (no members, no children, a non-empty pttId) or is
        // walked through findCorpById for up to three more levels; non-leaves on the last level
        // are skipped.
        List<Corp> checkedParentList = mDatabase.corpDao().getMyCorpList(svm.getOwner());
        for ( Corp parent2 : checkedParentList ) {
            if ( parent2.isChecked() ) {
                if ( !parent2.getId().startsWith("T") ) isGroup = true;

                String ptt = parent2.getPttId();
                if ( parent2.getMemberCount() == 0 && parent2.getChildCount() == 0 && ptt != null && !ptt.isEmpty() ) {
                    cnt++;
                    // Ids are joined with "##", and the second one also adds a leading "##": 100,
                    // then "##100##200", then "##100##200##300".
                    if ( cnt == 1 ) target = parent2.getPttId();
                    else if ( cnt == 2 ) target = "##" + target + "##" + parent2.getPttId();
                    else target = target + "##" + parent2.getPttId();
                } else {
                    String id = parent2.getId();
                    List<Corp> children = mDatabase.corpDao().findCorpById(svm.getOwner(), id);
                    for ( Corp child : children ) {
                        String ptt2 = child.getPttId();
                        if ( child.getMemberCount() == 0 && child.getChildCount() == 0 && ptt2 != null && !ptt2.isEmpty() ) {
                            cnt++;
                            if ( cnt == 1 ) target = child.getPttId();
                            else if ( cnt == 2 ) target = "##" + target + "##" + child.getPttId();
                            else target = target + "##" + child.getPttId();
                        } else {
                            String id2 = child.getId();
                            List<Corp> children2 = mDatabase.corpDao().findCorpById(svm.getOwner(), id2);
                            for ( Corp child2 : children2 ) {
                                String ptt3 = child2.getPttId();
                                Log.d( TAG, "3 id : ptt: [" + ptt3 + "]");
                                if ( child2.getMemberCount() == 0 && child2.getChildCount() == 0 && ptt3 != null && !ptt3.isEmpty() ) {
                                    cnt++;
                                    if ( cnt == 1 ) target = child2.getPttId();
                                    else if ( cnt == 2 ) target = "##" + target + "##" + child2.getPttId();
                                    else target = target + "##" + child2.getPttId();
                                } else {
                                    // Fourth and last level; entries here that are not leaves add
                                    // nothing.
                                    String id3 = child2.getId();
                                    List<Corp> children3 = mDatabase.corpDao().findCorpById(svm.getOwner(), id3);
                                    for ( Corp child3 : children3 ) {
                                        String ptt4 = child3.getPttId();
                                        if ( child3.getMemberCount() == 0 && child3.getChildCount() == 0 && ptt4 != null && !ptt4.isEmpty() ) {
                                            cnt++;
                                            if ( cnt == 1 ) target = child3.getPttId();
                                            else if ( cnt == 2 ) target = "##" + target + "##" + child3.getPttId();
                                            else target = target + "##" + child3.getPttId();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Stored before the count is checked, so even the over-500 and empty cases leave this
        // string as the call number.
        CallShare.setCallNumber(target);

        NumberMaker numberMaker = NumberMakerImpl.getInstance();
        Log.d( TAG, "5 cnt : " + cnt);
        // More than 500 gathered ids cancels the UDG call and shows a toast.
        if ( cnt > 500) {
            IpgP929_Toast.customToast(holder.mBinding.getRoot().getContext(), holder.mBinding.getRoot().getContext().getString(R.string.corporate_over_500_person), 1).show();
            CallShare.setUdgCall(false);
            CallShare.setUdgCallNumber(null);
        } else if ( cnt <= 1 && !( isGroup && cnt >= 1 ) ) {
            if ( cnt == 1 ) {
                CallShare.setPrivateCall(true);
                CallShare.setCallNumber(target);
                AppShare.setDisplayPhoneState(target);
                // for Alert Enable
                if (mMainActivity.getCurrentFragment() instanceof CorpFragment) {
                    // The alert button lives in the call-options child of CorpFragment, so it is
                    // reached only when that fragment is current.
                    MainCallOptionsFragment mainCallOptionsFragment =
                            (MainCallOptionsFragment) ((CorpFragment) mMainActivity.getCurrentFragment())
                                    .getChildFragmentManager()
                                    .findFragmentById(R.id.call_options_container);
                    mainCallOptionsFragment.enableAlertButton(true);
                }

            } else {
                // With no ids gathered, selection mode stays on only while some entry in the
                // database is still checked; the alert button is turned back on only once nothing
                // is.
                mIsLongClickStart = false;
                for ( Corp parent2 : checkedParentList ) {
                    if ( parent2.isChecked() ) {
                        mIsLongClickStart = true;
                    }
                }
                // for Alert Enable
                if (!mIsLongClickStart) {
                    if (mMainActivity.getCurrentFragment() instanceof CorpFragment) {
                        MainCallOptionsFragment mainCallOptionsFragment =
                                (MainCallOptionsFragment) ((CorpFragment) mMainActivity.getCurrentFragment())
                                        .getChildFragmentManager()
                                        .findFragmentById(R.id.call_options_container);
                        mainCallOptionsFragment.enableAlertButton(true);
                    }
                }
            }

        } else {
            // The "##"-joined target is turned back into a list of numbers for the UDG call.
            ArrayList<String> nums = numberMaker.makeNumsArrayListForUdg(target);

            if ( nums == null ) {
                Log.d( TAG, "UDG CALL : number : nums is null" );
            } else {
                String dumpString = "" + nums;
                Log.d( TAG, "CALL  : UDG SIZE : " + nums.size());
                Log.d( TAG, "CALL  : UDG LENG : " + dumpString.length());
                Log.d( TAG, "CALL  : UDG      : " + dumpString);

                // An empty parsed list leaves CallShare unchanged but still disables the alert
                // button below.
                if (nums.size() >= 1) {
                    AppShare.setCallState(1);
                    CallShare.setPrivateCall(false);
                    CallShare.setUdgCall(true);
                    CallShare.setUdgCallNumber(nums);
                    String displayPhoneState = "(" + nums.size() + ")";
                    AppShare.setDisplayPhoneState(displayPhoneState);
                    // The PTT button is refreshed through the current fragment's child in
                    // ptt_button_container, whatever type that current fragment is.
                    androidx.fragment.app.Fragment fragment = mMainActivity.getCurrentFragment()
                            .getChildFragmentManager()
                            .findFragmentById(R.id.ptt_button_container);
                    ((PTTButtonFragment) fragment).onPttButtonSetBackgroundColor();
                }
            }
            // for Alert Disable
            if (mMainActivity.getCurrentFragment() instanceof CorpFragment) {
                // Alert is disabled for UDG and over-500 selections alike.
                MainCallOptionsFragment mainCallOptionsFragment =
                        (MainCallOptionsFragment) ((CorpFragment) mMainActivity.getCurrentFragment())
                                .getChildFragmentManager()
                                .findFragmentById(R.id.call_options_container);
                mainCallOptionsFragment.enableAlertButton(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
        return null == mCorps ? 0 : mCorps.size();
    }

    /**
     * Holds the generated binding so binding code reaches views without lookups; as an inner class
     * each holder also refers to its adapter.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        private FragmentCorpItemBinding mBinding;

        public ContactViewHolder(FragmentCorpItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

    /**
     * Gathers the same ids as selectUdgMember, but into a list, and returns 0 after handing them
     * to the call manager, 1 when there are over 500, or 2 when there are none.
     */
    public int onTryPTTMessage() {
        int outgoingType = 1;
        Log.d(TAG, "onTryPTTCall()");

        String target = "";
        ArrayList<String> numbers = new ArrayList<>();
        boolean isGroup = false;

        // Reads checked flags again from the database, so it reflects every selection saved so
        // far, not just this screen.
        List<Corp> checkedParentList = mDatabase.corpDao().getMyCorpList(svm.getOwner());
        for ( Corp parent : checkedParentList ) {
            if ( parent.isChecked() ) {
                if ( !parent.getId().startsWith("T") ) isGroup = true;

                String ptt = parent.getPttId();
                if ( parent.getMemberCount() == 0 && parent.getChildCount() == 0 && ptt != null && !ptt.isEmpty() ) {
                    numbers.add(parent.getPttId());
                } else {
                    String id = parent.getId();
                    List<Corp> children = mDatabase.corpDao().findCorpById(svm.getOwner(), id);
                    for ( Corp child : children ) {
                        String ptt2 = child.getPttId();
                        if ( child.getMemberCount() == 0 && child.getChildCount() == 0 && ptt2 != null && !ptt2.isEmpty() ) {
                            numbers.add(child.getPttId());
                        } else {
                            String id2 = child.getId();
                            List<Corp> children2 = mDatabase.corpDao().findCorpById(svm.getOwner(), id2);
                            for ( Corp child2 : children2 ) {
                                String ptt3 = child2.getPttId();
                                Log.d( TAG, "3 id : ptt: [" + ptt3 + "]");
                                if ( child2.getMemberCount() == 0 && child2.getChildCount() == 0 && ptt3 != null && !ptt3.isEmpty() ) {
                                    numbers.add(child2.getPttId());
                                } else {
                                    String id3 = child2.getId();
                                    List<Corp> children3 = mDatabase.corpDao().findCorpById(svm.getOwner(), id3);
                                    for ( Corp child3 : children3 ) {
                                        String ptt4 = child3.getPttId();
                                        if ( child3.getMemberCount() == 0 && child3.getChildCount() == 0 && ptt4 != null && !ptt4.isEmpty() ) {
                                            numbers.add(child3.getPttId());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if ( numbers.size() > 500 ) {
            // The over-500 check comes first, so no display state is set in that case.
            return 1; // can't start pttmessage.
        } else if ( numbers.size() <= 1 && !( isGroup && numbers.size() >= 1 ) ) {
            // A single private target clears the stored call number, because the number goes
            // through the list passed to the call manager.
            if ( numbers.size() == 1 ) {
                CallShare.setCallNumber("");
            }
        } else {
            // Several ids, or one id with a group checked, use message type 15 instead of 1, and
            // show the count, such as "(3)".
            outgoingType = 15;
            target = "(" + numbers.size() + ")" ;
            AppShare.setDisplayPhoneState(target);
        }

        // An empty list always reaches this return, because the branch above never sends zero ids
        // to the group case.
        if (numbers.size() == 0) {
            return 2; // can't start pttmessage.
        }

        IpgP929_CallManager.getInstance().setOutgoingMessageInfo(
                outgoingType,
                "",
                null,
                numbers
        );

        return 0;
    }

    /**
     * Same gathering and limits as onTryPTTMessage, but it starts a call, with type 2 for one
     * target and 19 for a group.
     */
    public int onTryPTTCall() {
        Log.d(TAG, "onTryPTTCall()");

        String target = "";
        ArrayList<String> numbers = new ArrayList<>();
        boolean isGroup = false;

        List<Corp> checkedParentList = mDatabase.corpDao().getMyCorpList(svm.getOwner());
        for ( Corp parent : checkedParentList ) {
            if ( parent.isChecked() ) {
                if ( !parent.getId().startsWith("T") ) isGroup = true;

                String ptt = parent.getPttId();
                if ( parent.getMemberCount() == 0 && parent.getChildCount() == 0 && ptt != null && !ptt.isEmpty() ) {
                    numbers.add(parent.getPttId());
                } else {
                    String id = parent.getId();
                    List<Corp> children = mDatabase.corpDao().findCorpById(svm.getOwner(), id);
                    for ( Corp child : children ) {
                        String ptt2 = child.getPttId();
                        if ( child.getMemberCount() == 0 && child.getChildCount() == 0 && ptt2 != null && !ptt2.isEmpty() ) {
                            numbers.add(child.getPttId());
                        } else {
                            String id2 = child.getId();
                            List<Corp> children2 = mDatabase.corpDao().findCorpById(svm.getOwner(), id2);
                            for ( Corp child2 : children2 ) {
                                String ptt3 = child2.getPttId();
                                Log.d( TAG, "3 id : ptt: [" + ptt3 + "]");
                                if ( child2.getMemberCount() == 0 && child2.getChildCount() == 0 && ptt3 != null && !ptt3.isEmpty() ) {
                                    numbers.add(child2.getPttId());
                                } else {
                                    String id3 = child2.getId();
                                    List<Corp> children3 = mDatabase.corpDao().findCorpById(svm.getOwner(), id3);
                                    for ( Corp child3 : children3 ) {
                                        String ptt4 = child3.getPttId();
                                        if ( child3.getMemberCount() == 0 && child3.getChildCount() == 0 && ptt4 != null && !ptt4.isEmpty() ) {
                                            numbers.add(child3.getPttId());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: one checked group whose subtree holds three leaves sets type 19 and shows
        // "(3)".
        int outgoingType = 2;
        if ( numbers.size() > 500 ) {
            return 1; // can't start pttcall.
        } else if ( numbers.size() <= 1 && !( isGroup && numbers.size() >= 1 ) ) {
            if ( numbers.size() == 1 ) {
                CallShare.setCallNumber("");
            }
        } else {
            target = "(" + numbers.size() + ")" ;
            AppShare.setDisplayPhoneState(target);
            outgoingType = 19;
        }

        // Zero ids means nothing was checked or no checked subtree held a leaf with a PTT id; over
        // 500 returns 1 first.
        if (numbers.size() == 0) {
            return 2; // can't start pttcall.
        }

        // Call flags are read from CallShare and the call manager at call time and passed along
        // with the numbers.
        boolean isVideoCall = CallShare.isVideoCall();
        boolean isVideoShareCall = CallShare.isVideoShareCall();
        boolean isOneTouch = IpgP929_CallManager.getInstance().isOneTouchState();
        boolean isEmergencyCall = IpgP929_CallManager.getInstance().isEmergencyState();
        boolean isAlertCall = CallShare.isAlertCall();


        IpgP929_CallManager.getInstance().setOutgoingCallInfo(
                isVideoCall,
                isVideoShareCall,
                isOneTouch,
                isEmergencyCall,
                isAlertCall,
                outgoingType,
                numbers
        );

        return 0;
    }
}
