/*
 * Binds contact rows into a RecyclerView and turns taps on them into the call and message targets
 * that other screens read from CallShare and AppShare. Only one row at a time can be expanded, and
 * mPrevOpenedPos tracks it. Expanding publishes that row's private number or group members and
 * shows call-option buttons, and rebinding redraws that state. A long press starts multi-select,
 * where a "TRUE" flag on a Contact marks it as a member of a group call capped at 500.
 * onTryPTTCall and onTryPTTMessage later turn the selection, the expanded row or the last message
 * tap into outgoing info for the call manager, and getSections must run before
 * getPositionForSection.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.SectionIndexer;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.state.RoomType;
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
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.database.entities.UdgPttNum;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ktp.ui.main.PTTButtonFragment;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_CscDataManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentContactItemBinding;
import com.evvodex.mcptt.utils.IpgP929_Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the adapter and the fast-scroll SectionIndexer. mIsContact switches rows between
 * two modes: the expandable contact mode with selection, and a mode where a tap opens a detail
 * page built from the row.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> implements SectionIndexer {

    private static final String TAG = "ContactAdapter";

    /**
     * Holds the list being shown. It is the caller's own list object, so clear() empties it for
     * the caller as well. Each list setter also passes it to AppShare.setContacts, and the
     * selection code reads and writes flags through AppShare.getContacts().
     */
    private List<Contact> mContacts;
    private RecyclerView mRecyclerView;
    private PTTDataBase mDatabase;
    private IpgP929_BaseFragment.OnFragmentInteractionListener mListener;
    /**
     * Filled by getSections in step with the section array it returns: entry i holds the adapter
     * position of the first row in section i.
     */
    private ArrayList<Integer> mSectionPositions;
    private final int TYPE_AMBIENT = 0;
    /**
     * Row kinds passed to contactContainerOnClickListener and setButtonStates to choose between
     * the private-number branch and the group-member branch.
     */
    private final int TYPE_PRIVATE = 1;
    private final int TYPE_UDG = 3;
    /**
     * Position whose message button was tapped last; onTryPTTMessage reads it. -1 means there is
     * no target, and replacing the list or collapsing a row resets it to -1.
     */
    private int mTouchItemPos = -1 ;
    /**
     * Adapter position of the single expanded row, or -1 when none is expanded. onBindViewHolder
     * draws only this position open and collapses any other recycled view. onTryPTTCall falls back
     * to it when nothing is selected, and refreshButtonStates rebinds it.
     */
    private int mPrevOpenedPos = -1;
    private boolean mIsVideoReady = true;
    private Toast quickToast = null;
    /**
     * True while multi-select mode is active, so taps toggle membership instead of expanding. A
     * long press sets it. selectUdgMember clears it when no member other than the owner remains
     * flagged, and setContacts clears it too.
     */
    private boolean mIsLongClickStart = false;
    /**
     * Search term and per-position highlight ranges, set by setContactsOfSearchResult. Both must
     * be non-null, and the range list non-empty, for onBindViewHolder to color the matches.
     */
    private String mSearchWord = null;
    private List<ObjForSearchList> mListForSpan = null;
    private MainActivityViewModel mViewModel;
    private MainActivity mMainActivity;
    /**
     * PTT number of the notification message, with any tel: prefix removed. A contact row whose
     * number equals it gets the highlighted message icon. The empty default matches no row that
     * has a non-empty number.
     */
    private String mMessagePttNumber = "";
    private String mPttNumber;
    /**
     * True for the contact list, where rows expand, can be selected and toggle favorites. False
     * for lists whose rows open a detail page instead.
     */
    private boolean mIsContact = true;

    /**
     * Number of rows toggled on through selectUdgMember. It is compared with the 500-row cap, and
     * setContacts resets it to 0.
     */
    private int mSelectedItemCount = 0;
    /**
     * When set, the selection cap drops from 500 rows to 499.
     */
    private boolean mIncludeMyNumber = false;

    private SettingValuesManager svm;

    private IpgP929_CscDataManager mCscManager = IpgP929_CscDataManager.getInstance();


    /**
     * Gets the database and settings singletons and publishes the initial list to AppShare. It
     * also prepares a reusable empty toast and reads any pending notification message, so the
     * first bind can highlight it. The ViewModel is scoped to the activity and is therefore shared
     * with that activity's fragments.
     */
    public ContactAdapter(MainActivity activity, List<Contact> contacts) {
        this.mContacts = contacts;
        mDatabase = Application.getInstance().getDataBase();
        mMainActivity = activity;
        svm = SettingValuesManager.getInstance();
        mViewModel = new ViewModelProvider(activity).get(MainActivityViewModel.class);
        AppShare.setContacts(mContacts);
        quickToast = Toast.makeText(mMainActivity, "", Toast.LENGTH_SHORT);
        mIsLongClickStart = false;
        checkNewMessage();
    }

    /**
     * Derives mMessagePttNumber from the message AppShare kept from a notification. A non-empty
     * group id wins over the calling user id, so for a group message the group id, not the sender,
     * is compared with row numbers. For example, a message with no group id and calling user id
     * "tel:1234" yields "1234". With no stored message the field becomes "".
     */
    public void checkNewMessage() {
        if ( AppShare.getChatMessageFromNoti() != null ) {
            ChatMessage message = AppShare.getChatMessageFromNoti();

            Log.d(TAG, ": mMessagePttNumber: getCallingUserId: " + message.getCallingUserId());
            Log.d(TAG, ": mMessagePttNumber: getGroupId      : " + message.getGroupId());

            String callingId = null;
            if ( message.getGroupId() != null && !message.getGroupId().isEmpty() ) {
                callingId = message.getGroupId();
            } else {
                callingId = message.getCallingUserId();
            }

            if ( callingId.startsWith("tel:") ) {
                mMessagePttNumber = callingId.substring(4);
            } else {
                mMessagePttNumber = callingId;
            }
        } else {
            mMessagePttNumber = "";
            Log.d(TAG, ": mMessagePttNumber: mMessagePttNumber: " + AppShare.getChatMessageFromNoti());
        }
    }

    public List<Contact> getmContacts() {
        return mContacts;
    }

    /**
     * Replaces the list and drops all per-list UI state: the expanded row, the message target, the
     * search highlight, select mode and the selection count. A null list is ignored and the
     * previous list stays shown. Flags are cleared only for contact lists, so a non-contact list
     * keeps whatever flags its Contact objects already carry.
     */
    public void setContacts(List<Contact> contacts, boolean isContact) {
        Log.d( TAG, ": setContacts : contacts = " + contacts + ", isContact" + isContact );

        if (contacts == null ) return;

        mContacts = contacts;

        // 선택 플래그 초기화
        if(isContact) {
            for (Contact c : mContacts) {
                c.setFlag("FALSE");
            }
        }

        // Positions from the old list would point at unrelated rows, so the expanded position, the
        // touched position and the shared call position all go back to -1.
        CallShare.setPosition(-1);
        mPrevOpenedPos = -1;
        mTouchItemPos = -1;
        AppShare.setContacts(contacts);
        mSearchWord = null;
        mListForSpan = null;
        mIsContact = isContact;

        mIsLongClickStart = false;
        mSelectedItemCount = 0;
        mIncludeMyNumber = false;

        notifyDataSetChanged();
    }

    /**
     * Shows search results together with highlight data. Unlike setContacts, it keeps Contact
     * flags, the selection count and select mode. listForSpan must line up with contacts by index,
     * because onBindViewHolder reads it with the row position.
     */
    public void setContactsOfSearchResult(List<Contact> contacts, String searchData, List<ObjForSearchList> listForSpan, boolean isContact) {
        mContacts = contacts;
        mPrevOpenedPos = -1;
        mTouchItemPos = -1;
        CallShare.setPosition(-1);
        AppShare.setContacts(contacts);
        mSearchWord = searchData;
        mListForSpan = listForSpan;
        mIsContact = isContact;

        Log.d( TAG, ": setContactsOfSearchResult: " + isContact );
        notifyDataSetChanged();
    }

    /**
     * Empties the current list object in place rather than replacing it, then redraws with zero
     * rows.
     */
    public void clear() {
        mContacts.clear();
        notifyDataSetChanged();
    }

    public void setVideoReady(boolean isReady) {
        mIsVideoReady = isReady;
    }

    /**
     * Remembers the hosting context as the interaction listener when it implements that interface.
     * The private-row message button calls mListener, which stays null if the context does not
     * implement the interface.
     */
    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if ( parent.getContext() instanceof IpgP929_BaseFragment.OnFragmentInteractionListener ) {
            mListener = (IpgP929_BaseFragment.OnFragmentInteractionListener)parent.getContext();
        }

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        FragmentContactItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_contact_item, parent, false );

        return new ContactViewHolder(binding);
    }


    /**
     * Rebinds a row from scratch, because holders are recycled. It resets the expanded look and
     * clears listeners, then takes one of three branches: a UDG group, the ambient shortcut row or
     * a regular contact. After that it applies the search highlight and the info and option
     * listeners, and computes button states for the expanded row. Binding the expanded row also
     * republishes its call target to CallShare.
     */
    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {

        Contact contact = mContacts.get(position);
        Log.d(TAG, ": onBindViewHolder: pos: " + position + ", prev: " + mPrevOpenedPos + " ==> " + contact.getName());

        // Only the last row shows the bottom spacer view.
        if ( mContacts.size() - 1 == position ) {
            holder.mBinding.bottomMargin.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.bottomMargin.setVisibility(View.GONE);
        }

        // A recycled view may still be expanded from another position. It is collapsed only when
        // its button panel is visible, while the row at mPrevOpenedPos is always drawn open with
        // the selected background.
        if ( position != mPrevOpenedPos ) {
            if ( holder.mBinding.contactItemButtons.getVisibility() == View.VISIBLE ) {
                holder.mBinding.imgDropdown.setImageResource(R.drawable.btn_cont_arrow_1);
                holder.mBinding.contactItemButtons.setVisibility(View.GONE);
                holder.mBinding.contactItemContainer.setBackgroundColor(mMainActivity.getResources().getColor(R.color.white));
                holder.mBinding.imgProfileMask.setVisibility(View.GONE);
            }
        } else {
            holder.mBinding.imgDropdown.setImageResource(R.drawable.btn_cont_arrow_2);
            holder.mBinding.contactItemButtons.setVisibility(View.VISIBLE);
            holder.mBinding.imgProfileMask.setVisibility(View.VISIBLE);
            holder.mBinding.imgProfileMask.setImageResource(R.drawable.img_profile_small_mask_on);
            holder.mBinding.contactItemContainer.setBackgroundColor(mMainActivity.getResources().getColor(R.color.groupSelectBackground));
        }

        // These are cleared first because only some branches set them. Without this step, a
        // recycled holder could keep a group row's delete long-press or a favorite handler
        // belonging to a different contact.
        holder.mBinding.favoriteLinear.setOnClickListener(null);
        holder.mBinding.contactItemContainer.setOnLongClickListener(null);

        if ( contact.getAmbient_type() != null && contact.getAmbient_type().equals("itemForAmbientList") ) {

        }

        // Visible by default; only the ambient branch hides it.
        holder.mBinding.newMsg.setVisibility(View.VISIBLE);
        // Group (UDG) rows show the group image, the full PTT number and no checkmark, and a tap
        // expands them the same way as contact rows.
        if ( contact.isUdg() ) {

            Log.d(TAG,": UDG");

            holder.mBinding.contactNameText.setText(contact.getName());
            holder.mBinding.pttNumberText.setText(contact.getNumPtt());
            holder.mBinding.contactImage.setImageResource(R.drawable.bg_cont_list_group);
            holder.mBinding.chkImg.setVisibility(View.GONE);
            holder.mBinding.imgDropdown.setVisibility(View.VISIBLE);
            holder.mBinding.arrowToRight.setVisibility(View.GONE);
            holder.mBinding.favoriteIcon.setImageResource(contact.isFav() ? R.drawable.btn_cont_list_2_on : R.drawable.btn_cont_list_2_off);

            if ( svm.isAllowedInstantMessage() )
            {
                holder.mBinding.newMsg.setImageResource(R.drawable.btn_cont_list_1_on);
            } else {
                holder.mBinding.newMsg.setImageResource(R.drawable.btn_cont_list_1_off);
            }

            // Hides the soft keyboard, then toggles the panel as TYPE_UDG, which publishes the
            // group's members without the owner.
            holder.mBinding.contactItemContainer.setOnClickListener(v -> {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                contactContainerOnClickListener(holder, contact, position, TYPE_UDG);
            });
            // The arrow forwards to the container's click, so both share one handler.
            holder.mBinding.imgDropdown.setOnClickListener(v -> holder.mBinding.contactItemContainer.performClick());

            // Does nothing unless the server allows instant messages. Otherwise it records this
            // row as the message target and notifies the activity. It then loads the group's
            // members into CallShare, including the owner's own number.
            holder.mBinding.newMsg.setOnClickListener(v -> {
                if ( ServerPermissionShare.isInstantMessageEnable() == false ) {
                    return;
                }

                mTouchItemPos = position;
                mMainActivity.onMessageButton();

                setUdgCall(contact.getIdx());
            });

            // A long press asks for confirmation, then deletes the group's contact row and its
            // member data for the current owner. mContacts itself is not changed here.
            holder.mBinding.contactItemContainer.setOnLongClickListener( new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    AlertDialog dialog = new AlertDialog.Builder(mMainActivity).create();
                    dialog.setTitle(mMainActivity.getResources().getString(R.string.dialog_udg_delete_title));
                    dialog.setMessage(mMainActivity.getResources().getString(R.string.dialog_udg_delete_ask));
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mMainActivity.getResources().getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, mMainActivity.getResources().getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            String owner = svm.getOwner();
                            long idx = contact.getIdx();

                            mDatabase.contactDao().deleteByIdx(owner, idx);
                            mDatabase.udgGroupInfoDao().deleteUdgData(owner, idx);

                            AppShare.toast(R.string.contact_action_delete_addr);

                            dialog.dismiss();
                        }
                    });

                    dialog.show();

                    return true;
                }
            });


            // Flips the favorite flag on this Contact object, raises AppShare's favorite-update
            // flag, stores the contact and swaps the star icon. The reread from the database is
            // used only for logging.
            holder.mBinding.favoriteLinear.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if ( contact.isFav() == false ) {
                        contact.setFav(true);
                        AppShare.setContactFavoriteUpdate(true);
                        mDatabase.contactDao().updateContact(contact);
                        Contact temp1 = mDatabase.contactDao().findContactById(SettingValuesManager.getInstance().getString("mOwner"), contact.getIdx());
                        Log.d(TAG, "mDatabase.contactDao().updateContact(contact); true = " + (temp1.isFav() == false ? "isNotFav" : "isFav"));
                        holder.mBinding.favoriteIcon.setImageResource(R.drawable.btn_cont_list_2_on);
                    } else {
                        contact.setFav(false);
                        AppShare.setContactFavoriteUpdate(true);
                        mDatabase.contactDao().updateContact(contact);
                        Contact temp2 = mDatabase.contactDao().findContactById(SettingValuesManager.getInstance().getString("mOwner"), contact.getIdx());
                        Log.d(TAG, "mDatabase.contactDao().updateContact(contact); false = " + (temp2.isFav() == false ? "isNotFav" : "isFav"));
                        holder.mBinding.favoriteIcon.setImageResource(R.drawable.btn_cont_list_2_off);
                    }
                }
            });

            Log.d(TAG, ": UDG: position: " + position );
            Log.d(TAG, ": UDG: mPrevOpenedPos: " + mPrevOpenedPos );

            // Rebinding the expanded group row republishes its members as the call target. The
            // owner's number is left out of the list but counted in the display text, so a
            // four-member group that includes the owner gives three numbers and "(4)".
            if ( position == mPrevOpenedPos ) {

                CallShare.setUdgCall(true);
                String myNumber = svm.getOwner();

                List<UdgPttNum> groupNum = mDatabase.udgGroupInfoDao().findAllUdgMembersByUdgIdx2( myNumber, contact.getIdx() );
                ArrayList<String> numbers = new ArrayList<String>();

                for ( int i = 0; i < groupNum.size(); i++ ) {

                    String s = groupNum.get(i).getPttNumber();
                    Log.d(TAG, ": UDG: s: " + s );

                    if ( s.equals(myNumber) == false ) {
                        numbers.add(s);
                    }
                }

                Log.d(TAG, ": UDG: " + numbers );

                CallShare.setUdgCallNumber(numbers);
                AppShare.setDisplayPhoneState("(" + groupNum.size() + ")");
            }

        } else {

            // The ambient shortcut row reuses the layout with fixed texts and hides the star, the
            // dropdown arrow and the message icon. A tap pushes screen 2 onto the back-press stack
            // and opens page 25 through MainFragmentChanger.
            if ( contact.getAmbient_type() != null && contact.getAmbient_type().equals("itemForAmbientList") ) {

                if ( contact.getAmbient_type() != null && contact.getAmbient_type().equals("itemForAmbientList") ) {

                    holder.mBinding.favoriteIcon.setVisibility(View.GONE);

                    holder.mBinding.contactImage.setImageResource(R.drawable.bg_cont_list_group);
                    holder.mBinding.chkImg.setVisibility(View.GONE);
                    holder.mBinding.imgDropdown.setVisibility(View.GONE);
                    holder.mBinding.arrowToRight.setVisibility(View.VISIBLE);

                    holder.mBinding.contactNameText.setText(mMainActivity.getString(R.string.settings_menu_ambient));
                    holder.mBinding.pttNumberText.setText(mMainActivity.getString(R.string.settings_menu_ambient_desc));

                    holder.mBinding.contactItemContainer.setOnClickListener(v -> {
                        AppShare.pushBackPressScreen(2);
                        MainFragmentChanger.getInstance().setPageWithInfo(MainActivity.getMActivity(), 25, 0);
                    });

                    holder.mBinding.newMsg.setVisibility(View.GONE);
                }

            } else {
                // Regular contact row. The number shown is NumberMakerImpl's short form, while
                // numPtt keeps the full value used for message matching and call targets.
                String numPtt = contact.getNumPtt();
                String shortNumber = NumberMakerImpl.getInstance().makeShortNumber(numPtt);

                holder.mBinding.contactNameText.setText(contact.getName());
                holder.mBinding.pttNumberText.setText(shortNumber);
                holder.mBinding.favoriteIcon.setVisibility(View.VISIBLE);
                holder.mBinding.imgDropdown.setVisibility(View.VISIBLE);
                holder.mBinding.arrowToRight.setVisibility(View.GONE);

                // The image path is relative to the app's files directory. An empty path or a
                // missing file falls back to the default user picture.
                if (contact.getImgPath() != null && !contact.getImgPath().isEmpty()) {
                    File file = new File(mMainActivity.getFilesDir() + "/" + contact.getImgPath());
                    if (file.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.toString());
                        holder.mBinding.contactImage.setImageBitmap(bitmap);
                    } else {
                        holder.mBinding.contactImage.setImageResource(R.drawable.bg_cont_list_user);
                    }
                } else {
                    holder.mBinding.contactImage.setImageResource(R.drawable.bg_cont_list_user);
                }

                if ( svm.isAllowedInstantMessage() )
                {
                    // 최근 수신된 인스턴트 메시지가 있다면, 보기버튼 색상 변경.
                    if ( mMessagePttNumber.equals(numPtt) ) {
                        holder.mBinding.newMsg.setImageResource(R.drawable.btn_cont_list_1_on_n);
                    } else {
                        holder.mBinding.newMsg.setImageResource(R.drawable.btn_cont_list_1_on);
                    }
                } else {
                    holder.mBinding.newMsg.setImageResource(R.drawable.btn_cont_list_1_off);
                }

                // The checkmark comes from the flag on the entry with the same idx in
                // AppShare.getContacts(), not from this Contact. A null or "FALSE" flag hides it
                // and "TRUE" shows it; any other value leaves the recycled view as it was. The
                // whole shared list is scanned for each bound row.
                for ( Contact c : AppShare.getContacts()) {
                    if (contact.getIdx() == c.getIdx()) {
                        String flag = c.getFlag();
                        Log.d(TAG, ": contact.getName(): " + contact.getName());
                        Log.d(TAG, ": flag              : " + flag);

                        if ( flag == null ) {
                            holder.mBinding.chkImg.setVisibility(View.GONE);
                        } else if ( flag != null && flag.equals("FALSE"))  {
                            holder.mBinding.chkImg.setVisibility(View.GONE);
                        } else if ( flag != null && flag.equals("TRUE"))  {
                            holder.mBinding.chkImg.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Records this row as both the message target and mPrevOpenedPos without expanding
                // it. It then pushes screen 2 for back navigation and lets the listener open
                // messaging. Because mPrevOpenedPos changes, a later onTryPTTCall with nothing
                // selected targets this contact.
                holder.mBinding.newMsg.setOnClickListener(v -> {

                    if ( ServerPermissionShare.isInstantMessageEnable() == false ) {
                        return;
                    }

                    mTouchItemPos = position;

                    Log.d(TAG, ": mListener.onMessageButton() contact.getNumPtt() : " + contact.getNumPtt());
                    AppShare.pushBackPressScreen(2);

                    mPrevOpenedPos = position;
                    mPttNumber = contact.getNumPtt();

                    mListener.onMessageButton();
                });

                if (mIsContact) {

                    // Arrow and container taps follow one rule, and each first hides the soft
                    // keyboard.
                    holder.mBinding.imgDropdown.setOnClickListener(v -> {

                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                        CallShare.getUdgCallNumber();
                        // Once multi-select has started, taps toggle membership instead of
                        // expanding. Any expanded row is collapsed.
                        if (!mIsLongClickStart) {
                            contactContainerOnClickListener(holder, contact, position, TYPE_PRIVATE);
                        } else {

                            selectUdgMember(holder, contact);
                            collapseOpenedRowForSelect(holder, contact, position);
                        }
                    });

                    holder.mBinding.contactItemContainer.setOnClickListener(v -> {

                        Log.d(TAG, ": contactItemContainer PRI CLICK: " + position + ", name: " + contact.getName());

                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                        CallShare.getUdgCallNumber();
                        if (!mIsLongClickStart) {
                            contactContainerOnClickListener(holder, contact, position, TYPE_PRIVATE);
                        } else {

                            selectUdgMember(holder, contact);
                            collapseOpenedRowForSelect(holder, contact, position);
                        }

                    });

                    // The long press exists only when the app supports UDG. With server permission
                    // it enters select mode on this row. It returns true so the click listener
                    // does not also fire, which would toggle the same row a second time.
                    if (AppPermissionShare.isSupportedUDG()) {

                        holder.mBinding.contactItemContainer.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                Log.d(TAG, ": onLongClick: " + contact.getNumPtt());

                                if (ServerPermissionShare.isUdgEnable())
                                {
                                    selectUdgMember(holder, contact);
                                    mIsLongClickStart = true;
                                    collapseOpenedRowForSelect(holder, contact, position);
                                }
                                else {
                                    IpgP929_Toast.customToast(mMainActivity, mMainActivity.getString(R.string.call_permission_number5), Toast.LENGTH_SHORT).show();
                                }
                                return true;
                            }
                        });
                    }
                    // Stars and the favorite toggle exist only in contact mode. Each tap stores
                    // the change through the DAO.
                    holder.mBinding.favoriteIcon.setImageResource(contact.isFav() ? R.drawable.btn_cont_list_2_on : R.drawable.btn_cont_list_2_off);

                    holder.mBinding.favoriteLinear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (contact.isFav() == false) {
                                contact.setFav(true);
                                AppShare.setContactFavoriteUpdate(true);
                                mDatabase.contactDao().updateContact(contact);
                                holder.mBinding.favoriteIcon.setImageResource(R.drawable.btn_cont_list_2_on);
                            } else {
                                contact.setFav(false);
                                AppShare.setContactFavoriteUpdate(true);
                                mDatabase.contactDao().updateContact(contact);
                                holder.mBinding.favoriteIcon.setImageResource(R.drawable.btn_cont_list_2_off);
                            }
                        }
                    });

                    // Rebinding the expanded private row republishes its number as the private
                    // call target and as the display text.
                    if ( position == mPrevOpenedPos ) {
                        CallShare.setPrivateCall(true);
                        CallShare.setCallNumber(contact.getNumPtt());
                        AppShare.setDisplayPhoneState(contact.getNumPtt());
                    }

                } else {
                    // In non-contact mode the arrow shows a next icon. Both the arrow and the row
                    // build a Corp at level 2 from the contact's fields, push screen 23 onto the
                    // back-press stack and open page 24 with it.
                    holder.mBinding.imgDropdown.setImageResource(R.drawable.btn_list_next);
                    holder.mBinding.imgDropdown.setOnClickListener(v -> {

                        Corp c = new Corp();
                        c.setId("TTT");
                        c.setLevel(2L);
                        c.setName(contact.getName());
                        c.setPttId(contact.getNumPtt());
                        c.setFmcNo(contact.getNumExtention());
                        c.setText(contact.getDepartment());
                        c.setPosition(contact.getPosition());
                        c.setPhone(contact.getNumLine());
                        c.setCellPhone(contact.getNumCell());
                        c.setEmail(contact.getEmail());

                        AppShare.pushBackPressScreen(23);
                        MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 24, c);
                    });

                    holder.mBinding.contactItemContainer.setOnClickListener(v -> {

                        Corp c = new Corp();
                        c.setId("TTT");
                        c.setLevel(2L);
                        c.setName(contact.getName());
                        c.setPttId(contact.getNumPtt());
                        c.setFmcNo(contact.getNumExtention());
                        c.setText(contact.getDepartment());
                        c.setPosition(contact.getPosition());
                        c.setPhone(contact.getNumLine());
                        c.setCellPhone(contact.getNumCell());
                        c.setEmail(contact.getEmail());

                        AppShare.pushBackPressScreen(23);
                        MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 24, c);
                    });
                }
            }
        }

        // Highlights the matched part of the number and of the name, using the start and end
        // indices stored for this position. An entry may mark the number, the name or both.
        if ( mSearchWord != null && mListForSpan != null && !mListForSpan.isEmpty()) {
            ObjForSearchList obj = mListForSpan.get(position);

            if ( obj.isNumber() ) {
                int numberStartIdx = obj.getNumberStartIndex();
                int numberEndIdx = obj.getNumberEndIndex();

                InitialSearch.colorTextView(holder.mBinding.pttNumberText, numberStartIdx, numberEndIdx );
            }

            if ( obj.isName() ) {
                int nameStartIdx = obj.getNameStartIndex();
                int nameEndIdx = obj.getNameEndIndex();

                InitialSearch.colorTextView(holder.mBinding.contactNameText, nameStartIdx, nameEndIdx );
            }
        }

        // Info and option button listeners are reinstalled on every bind, because they capture
        // this holder and contact.
        setListeners(holder, contact);

        // Only the expanded row gets its enabled and disabled states computed, matching the panel
        // visibility set above.
        if ( mPrevOpenedPos == position ) {
            if ( contact.isUdg() ) {
                setButtonStates(holder, TYPE_UDG);
            } else {
                setButtonStates(holder, TYPE_PRIVATE);
            }
        }
    }

    /**
     * Loads all members of the group into CallShare for the message button. Unlike the expand
     * path, it keeps the owner's own number, so a four-member group that includes the owner yields
     * four numbers and "(4)".
     */
    private void setUdgCall(long idx) {

        if ( svm == null ) {
            svm = SettingValuesManager.getInstance();
        }

        CallShare.setUdgCall(true);
        String myNumber = svm.getOwner();
        List<UdgPttNum> groupNum = mDatabase.udgGroupInfoDao().findAllUdgMembersByUdgIdx2( myNumber, idx );
        ArrayList<String> numbers = new ArrayList<String>();
        for ( int i = 0; i < groupNum.size(); i++ ) {

            String s = groupNum.get(i).getPttNumber();
            numbers.add(s);
        }

        CallShare.setUdgCallNumber(numbers);

        AppShare.setDisplayPhoneState("(" + groupNum.size() + ")");
    }

    /**
     * Toggles one contact's membership in the multi-select group and rebuilds the group call
     * target from all flagged rows. A null or "FALSE" flag becomes "TRUE" and raises the count;
     * "TRUE" becomes "FALSE" and lowers it. After the cap check, the new flag is copied into the
     * shared list and the flagged numbers other than the owner's are joined. CallShare, the
     * display text and the PTT button are then updated.
     */
    private void selectUdgMember(ContactViewHolder holder, Contact contact) {

        String flag = contact.getFlag();

        Log.d(TAG, ": select: " + contact.getName() + ": flag  : " + flag);

        boolean selected = false;

        if ( flag == null ) {
            mSelectedItemCount++;

            contact.setFlag("TRUE");
            holder.mBinding.chkImg.setVisibility(View.VISIBLE);

            selected = true;
        } else if ( flag != null && flag.equals("FALSE"))  {
            mSelectedItemCount++;

            contact.setFlag("TRUE");
            holder.mBinding.chkImg.setVisibility(View.VISIBLE);

            selected = true;
        } else if ( flag != null && flag.equals("TRUE"))  {
            mSelectedItemCount--;

            contact.setFlag("FALSE");
            holder.mBinding.chkImg.setVisibility(View.GONE);
        }

        if ( contact != null && contact.getNumPtt() != null && contact.getNumPtt().equals(AppShare.getMyPttNumber())) {
            mIncludeMyNumber = "TRUE".equals(flag);
        }

        // The cap is 500 selected rows, or 499 when mIncludeMyNumber is set. Without it, selecting
        // one more row at 500 takes the count to 501, which is over 500, so the selection is
        // rolled back.
        boolean isMaxOver = false;

        if ( mIncludeMyNumber ) {
            if ( 499 < mSelectedItemCount ) {
                isMaxOver = true;
            }
        } else {
            if ( 500 < mSelectedItemCount ) {
                isMaxOver = true;
            }
        }

        // For a new selection, the count and the flag are rolled back so the row stays unchecked.
        // The toast is posted through runOnUiThread and is skipped when there is no activity.
        if ( isMaxOver ) {

            mSelectedItemCount--;
            if ( selected ) {
                contact.setFlag("FALSE");
                holder.mBinding.chkImg.setVisibility(View.GONE);
            } else {
                contact.setFlag("TRUE");
                holder.mBinding.chkImg.setVisibility(View.VISIBLE);
            }

            if ( mMainActivity != null ) {
                mMainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mMainActivity, R.string.udg_member_count_over_message, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            return;
        }

        int cnt = 0;
        String numbers = "";

        // Writes the new flag into the shared-list entry with the same idx, so the join below and
        // later binds see it.
        for ( Contact c : AppShare.getContacts() ) {
            if (contact.getIdx() == c.getIdx()) {
                c.setFlag(contact.getFlag());
            }
        }

        // Joins the flagged numbers, skipping the owner's: one number gives "A", two give "##A##B"
        // and three give "##A##B##C". The joined string is then passed to makeNumsArrayListForUdg.
        for ( Contact c : AppShare.getContacts() ) {
            if ( c.getFlag() != null && c.getFlag().equals("TRUE") && !c.getNumPtt().equals(svm.getOwner()) ) {

                if (++cnt == 1) {
                    numbers = c.getNumPtt();
                } else if (cnt == 2) {
                    numbers = "##" + numbers + "##" + c.getNumPtt();
                } else {
                    numbers = numbers + "##" + c.getNumPtt();
                }
            }
        }

        NumberMaker numberMaker = NumberMakerImpl.getInstance();

        // No flagged member other than the owner remains, so the group target is cleared, select
        // mode ends and the PTT button is redrawn. The current fragment must host a
        // PTTButtonFragment in ptt_button_container, otherwise the cast or the call on it fails.
        if ( cnt == 0 ) {

            CallShare.setCallNumber("");
            CallShare.setPrivateCall(false);
            CallShare.setUdgCall(false);
            CallShare.setUdgCallNumber(null);

            mIsLongClickStart = false;

            AppShare.setDisplayPhoneState("");
            AppShare.setCallState(5);

            Fragment fragment = mMainActivity.getCurrentFragment();
            FragmentManager fm = fragment.getChildFragmentManager();

            PTTButtonFragment pttButtonFragment = (PTTButtonFragment) fm.findFragmentById(R.id.ptt_button_container);
            pttButtonFragment.onPttButtonSetBackgroundColor();

        } else if ( cnt >= 1 ) {

            // A null list only logs and leaves CallShare as it was. A non-empty list becomes the
            // UDG call target with its size shown, and an empty list clears the group target.
            ArrayList<String> nums = numberMaker.makeNumsArrayListForUdg(numbers);
            if ( nums == null ) {
                Log.d(TAG, "UDG CALL : number : nums is null");
            } else {
                String result = "" + nums;
                int size = nums.size();

                Log.d(TAG, "CALL  : UDG SIZE : " + size);
                Log.d(TAG, "CALL  : UDG LENG : " + result.length());
                Log.d(TAG, "CALL  : UDG      : " + nums);

                if (nums.size() >= 1) {

                    AppShare.setCallState(1);

                    Fragment fragment = mMainActivity.getCurrentFragment();
                    FragmentManager fm = fragment.getChildFragmentManager();

                    PTTButtonFragment pttButtonFragment = (PTTButtonFragment) fm.findFragmentById(R.id.ptt_button_container);
                    pttButtonFragment.onPttButtonSetBackgroundColor();

                    CallShare.setPrivateCall(false);
                    CallShare.setUdgCall(true);
                    CallShare.setUdgCallNumber(nums);
                    AppShare.setDisplayPhoneState("(" + size + ")");
                } else {
                    AppShare.setCallState(0);

                    Fragment fragment = mMainActivity.getCurrentFragment();
                    FragmentManager fm = fragment.getChildFragmentManager();

                    PTTButtonFragment pttButtonFragment = (PTTButtonFragment) fm.findFragmentById(R.id.ptt_button_container);
                    pttButtonFragment.onPttButtonSetBackgroundColor();

                    CallShare.setUdgCall(false);
                    CallShare.setUdgCallNumber(null);
                    AppShare.setDisplayPhoneState("");
                }
            }
            Log.d( TAG, "CALL  : UDG      : " + CallShare.isUdgCall() );
        }

        Log.d(TAG, "CNT : " + cnt);
    }

    /**
     * A null list counts as zero rows, since setContactsOfSearchResult can store null.
     */
    @Override
    public int getItemCount() {
        return mContacts == null ? 0 : mContacts.size();
    }

    /**
     * Rebuilds the section letters and mSectionPositions from the current list each time it is
     * called, and replaces a null list with an empty one. Only the first row for each letter is
     * recorded, so the list is expected to be sorted by name: "Alice", "Amy", "Bob" give sections
     * A and B at positions 0 and 2. Every non-ambient row needs a non-null, non-empty name, or
     * charAt(0) throws.
     */
    @Override
    public Object[] getSections() {
        ArrayList<String> sections = new ArrayList<>();
        mSectionPositions = new ArrayList<>();

        if (mContacts == null) {
            mContacts = new ArrayList<>();
        }

        int size = mContacts.size();
        for (int i = 0; i < size; i++) {
            // 주변 청취 항목은 section 에서 제외
            if (!(mContacts.get(i).getAmbient_type() != null && mContacts.get(i).getAmbient_type().equals("itemForAmbientList")) ) {
                String section = String.valueOf(mContacts.get(i).getName().charAt(0)).toUpperCase();

                // 한글일 경우에는 초성 정보만 가저와서 section을 구성
                if( InitialSearch.isHangul(section.charAt(0)) ) {
                    section = String.valueOf(InitialSearch.getInitialSound(section.charAt(0)));
                }

                // 새로운 section 생성
                if (!sections.contains(section)) {
                    sections.add(section);
                    mSectionPositions.add(i);
                }
            }
        }

        return sections.toArray(new String[0]);
    }

    /**
     * Reads the table built by getSections, so that method must have run first. sectionIndex must
     * be below the number of sections it returned.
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
     * Holds the data-binding object; all row views are reached through mBinding.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        FragmentContactItemBinding mBinding;

        public ContactViewHolder(@NonNull FragmentContactItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Describes this row to the RecyclerView selection library. Its position is the current
         * adapter position and its key is getItemId().
         */
        public ItemDetailsLookup.ItemDetails<Long> getItemDetails() {

            return new ItemDetailsLookup.ItemDetails<Long>() {
                @Override
                public int getPosition() {
                    Log.d(TAG, ": getAdapterPosition : " + getAdapterPosition() );
                    return getAdapterPosition();
                }

                @Nullable
                @Override
                public Long getSelectionKey() {
                    Log.d(TAG, ": getItemId : " + getItemId() );
                    return getItemId();
                }
            };
        }

        public void setSelectionTracker(SelectionTracker<Long> tracker) {
            if ( tracker != null ) {
                tracker.isSelected((long)getAdapterPosition());
            }
        }
    }

    public void setSelectionTracker(SelectionTracker<Long> tracker) {
    }

    /**
     * Wires the option buttons of the expanded panel. Each button toggles a mode held in CallShare
     * or in the call manager singleton, updates its icon and shows an on or off toast. Turning
     * some modes on switches certain others off.
     */
    void setSubButtons(ContactViewHolder holder, Contact contact) {

        // VIDEO CALL
        holder.mBinding.videoCallButton.setOnClickListener(v -> {

            IpgP929_CallManager.getInstance().isHangOn();

            // Video toggles for a group row with group-video permission, or whenever private-video
            // permission is granted, because the || applies to the whole first clause. Turning
            // video on clears an active alert call and, when alert calls are permitted, resets its
            // icon.
            if ( (contact.isUdg() && ServerPermissionShare.isVideoCallEnable()) || ServerPermissionShare.isVideoPrivateCallEnable() )
            {
                CallShare.setVideoOnWithoutSync(!CallShare.isVideoOn());
                holder.mBinding.videoCallButton.setImageResource(CallShare.isVideoOn() ? R.drawable.btn_bmenu_1_focused : R.drawable.btn_bmenu_1_basic);
                AppPermissionShare.videoOnOffToast(CallShare.isVideoOn());

                if ( CallShare.isVideoOn() && CallShare.isAlertCall() ) {
                    if ( ServerPermissionShare.isAlertCallEnable() ) {
                        holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                    }
                    CallShare.setAlertCall(false);
                }
            }
        });

        // FULL DUPLEX CALL
        holder.mBinding.fullduplexButton.setOnClickListener(v -> {

            // Full duplex toggles only while isHangOn() is false. Turning it on clears emergency,
            // STT, one-touch and alert, each only where its permission is granted. Turning it off
            // switches one-touch back on if the one-touch default setting is on.
            boolean mIsHangOn = IpgP929_CallManager.getInstance().isHangOn();

            if (ServerPermissionShare.isFullDuplexPrivateCallEnable() && !mIsHangOn)
            {
                CallShare.setFullDuplexCall(!CallShare.isFullDuplexCall());
                holder.mBinding.fullduplexButton.setImageResource(CallShare.isFullDuplexCall() ? R.drawable.btn_bmenu_2_focused : R.drawable.btn_bmenu_2_basic);
                toast(CallShare.isFullDuplexCall(), R.string.toast_fuulduplex_on, R.string.toast_fuulduplex_off);

                if ( CallShare.isFullDuplexCall() ) {

                    if (ServerPermissionShare.isEmergencyCallEnable() && !mIsHangOn) {
                        holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_basic);
                        IpgP929_CallManager.getInstance().setEmergencyState(false);
                    }
                    if (ServerPermissionShare.isSTTEnable() && !mIsHangOn)
                    {
                        holder.mBinding.sttButton.setImageResource(R.drawable.btn_bmenu_7_disabled);
                        CallShare.setSTT(false);
                    }
                    if (ServerPermissionShare.isOneTouchEnable() && !mIsHangOn) {
                        holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_basic);
                        IpgP929_CallManager.getInstance().setOneTouchState(false);
                    }
                    if (ServerPermissionShare.isAlertCallEnable() && !mIsHangOn ) {
                        if(CallShare.isAlertCall()) {
                            holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                            CallShare.setAlertCall(false);
                        }
                    }

                } else
                {
                    if (AppPermissionShare.checkOneTouchForDefaultOn() )
                    {
                        holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                        IpgP929_CallManager.getInstance().setOneTouchState(true);
                    }
                }
            }
        });

        // ALERT CALL
        holder.mBinding.alertButton.setOnClickListener(v -> {

            // Alert toggles with either the group or the private alert permission. Turning it on
            // clears video, full duplex, emergency, one-touch and STT, each only where it is
            // permitted. Turning it off restores video and one-touch according to their default-on
            // settings.
            if (ServerPermissionShare.isAlertCallEnable() || ServerPermissionShare.isAlertPrivateCallEnable())
            {
                CallShare.setAlertCall(!CallShare.isAlertCall());
                holder.mBinding.alertButton.setImageResource(CallShare.isAlertCall() ? R.drawable.btn_bmenu_5_focused : R.drawable.btn_bmenu_5_basic);
                toast(CallShare.isAlertCall(), R.string.toast_alert_on, R.string.toast_alert_off);


                if ( CallShare.isAlertCall() ) {

                    if ( ServerPermissionShare.isVideoCallEnable() ) {

                        CallShare.setVideoOn(false);
                    }
                    if ( ServerPermissionShare.isFullDuplexCallEnable() ) {

                        holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                        CallShare.setFullDuplexCall(false);
                    }
                    if ( ServerPermissionShare.isEmergencyCallEnable() ) {

                        holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_basic);
                        IpgP929_CallManager.getInstance().setEmergencyState(false);
                    }
                    if ( ServerPermissionShare.isOneTouchEnable() ) {

                        holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_basic);
                        IpgP929_CallManager.getInstance().setOneTouchState(false);
                    }
                    if ( ServerPermissionShare.isSTTEnable()) {

                        holder.mBinding.sttButton.setImageResource(R.drawable.btn_bmenu_7_disabled);
                        CallShare.setSTT(false);
                    }

                } else {

                    if ( ServerPermissionShare.isVideoCallEnable() && AppPermissionShare.checkVideoCallForDefaultOn() ) {

                        holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                        CallShare.setVideoOn(true);
                    }

                    if (contact.isUdg())
                    {
                        if ( ServerPermissionShare.isVideoCallEnable() && AppPermissionShare.checkVideoCallForDefaultOn()  ) {

                            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                            CallShare.setVideoOn(true);
                        }
                    }
                    else
                    {
                        if (ServerPermissionShare.isVideoPrivateCallEnable() && AppPermissionShare.checkVideoCallForDefaultOn())
                        {
                            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                            CallShare.setVideoOn(true);
                        }
                    }

                    if ( ServerPermissionShare.isOneTouchEnable() && AppPermissionShare.checkOneTouchForDefaultOn() ) {

                        holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                        IpgP929_CallManager.getInstance().setOneTouchState(true);
                    }
                }
            }
        });

        // EMERGENCY CALL
        holder.mBinding.emergencyButton.setOnClickListener(v -> {

            // Emergency toggles regardless of isHangOn(), but the side effects of turning it on
            // apply only while that is false. Turning it on switches video on when an alert call
            // is active and the private-video default is on, and clears full duplex, one-touch and
            // alert. Turning it off restores one-touch from its default setting.
            boolean mIsHangOn = IpgP929_CallManager.getInstance().isHangOn();

            if ( ServerPermissionShare.isEmergencyCallEnable())
            {
                IpgP929_CallManager.getInstance().setEmergencyState(!IpgP929_CallManager.getInstance().isEmergencyState());
                holder.mBinding.emergencyButton.setImageResource(IpgP929_CallManager.getInstance().isEmergencyState() ? R.drawable.btn_bmenu_3_focused : R.drawable.btn_bmenu_3_basic);
                toast(IpgP929_CallManager.getInstance().isEmergencyState(), R.string.toast_emergency_on, R.string.toast_emergency_off);

                if (IpgP929_CallManager.getInstance().isEmergencyState()) {

                    if ( ServerPermissionShare.isPrivateVideoCallEnable() && !mIsHangOn) {

                        if( CallShare.isAlertCall() &&  AppPermissionShare.checkPrivateVideoCallForDefaultOn()) {

                            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                            CallShare.setVideoOn(true);
                        }
                    }

                    if ( ServerPermissionShare.isFullDuplexCallEnable() && !mIsHangOn) {

                        holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                        CallShare.setFullDuplexCall(false);
                    }
                    if (ServerPermissionShare.isOneTouchEnable() && !mIsHangOn) {

                        holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_basic);
                        IpgP929_CallManager.getInstance().setOneTouchState(false);
                    }
                    if ( ServerPermissionShare.isAlertCallEnable() && !mIsHangOn) {

                        if(CallShare.isAlertCall()) {

                            holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                            CallShare.setAlertCall(false);
                        }
                    }

                } else {

                    if( AppPermissionShare.checkOneTouchForDefaultOn() ) {
                        holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                        IpgP929_CallManager.getInstance().setOneTouchState(true);
                    }
                }
            }
        });

        // ONETOUCH CALL
        holder.mBinding.onetouchButton.setOnClickListener(v -> {

            // One-touch toggles when permitted. Turning it on clears full duplex, emergency and
            // alert, each only while isHangOn() is false and its permission is granted.
            boolean mIsHangOn = IpgP929_CallManager.getInstance().isHangOn();

            if ( ServerPermissionShare.isOneTouchEnable()) {

                IpgP929_CallManager.getInstance().setOneTouchState(!IpgP929_CallManager.getInstance().isOneTouchState());

                holder.mBinding.onetouchButton.setImageResource(IpgP929_CallManager.getInstance().isOneTouchState() ? R.drawable.btn_bmenu_8_focused : R.drawable.btn_bmenu_8_basic);
                toast(IpgP929_CallManager.getInstance().isOneTouchState(), R.string.toast_onetouch_on, R.string.toast_onetouch_off);

                if ( IpgP929_CallManager.getInstance().isOneTouchState() ) {

                    if( ServerPermissionShare.isFullDuplexCallEnable() && !mIsHangOn ) {

                        holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                        CallShare.setFullDuplexCall(false);
                    }
                    if( ServerPermissionShare.isEmergencyCallEnable() && !mIsHangOn ) {

                        holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_basic);
                        IpgP929_CallManager.getInstance().setEmergencyState(false);
                    }
                    if (ServerPermissionShare.isAlertCallEnable() && !mIsHangOn ) {

                        if(CallShare.isAlertCall()) {
                            holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                            CallShare.setAlertCall(false);
                        }
                    }
                }
            }
        });

        // STT
        if ( ServerPermissionShare.isSTTEnable())
        {

            // The STT listener is attached only when STT is permitted. Turning STT on may switch
            // video on when an alert call is active, clears full duplex, switches one-touch on if
            // its default setting is on, and clears alert.
            holder.mBinding.sttButton.setOnClickListener(v -> {

                CallShare.setSTT(!CallShare.isSTT());
                holder.mBinding.sttButton.setImageResource(CallShare.isSTT() ? R.drawable.btn_bmenu_7_focused : R.drawable.btn_bmenu_7_basic);
                toast(CallShare.isSTT(), R.string.toast_stt_on, R.string.toast_stt_off);

                if ( CallShare.isSTT() ) {

                    if( ServerPermissionShare.isPrivateVideoCallEnable() && CallShare.isAlertCall() ) {

                        if( AppPermissionShare.checkPrivateVideoCallForDefaultOn() ) {

                            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_focused);
                            CallShare.setVideoOn(true);
                        }
                    }

                    if( ServerPermissionShare.isFullDuplexCallEnable() ) {

                        holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_basic);
                        CallShare.setFullDuplexCall(false);
                    }

                    if( ServerPermissionShare.isOneTouchEnable() ) {

                        if( AppPermissionShare.checkOneTouchForDefaultOn() ) {

                            holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_focused);
                            IpgP929_CallManager.getInstance().setOneTouchState(true);
                        }
                    }

                    if( ServerPermissionShare.isAlertCallEnable() )
                    {
                        if(CallShare.isAlertCall()) {

                            holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_basic);
                            CallShare.setAlertCall(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * The info button opens page 14 for a group and page 22 for a contact, both keyed by the row
     * idx and both after pushing screen 2. The group path also clears the call-history flag. The
     * contact path clears the stored member info and sets AppShare's profile to "contact". Group
     * rows hide the alert button, and setSubButtons then wires the option buttons.
     */
    private void setListeners(ContactViewHolder holder, Contact contact) {

        if( contact.isUdg() )
        {
            holder.mBinding.infoButton.setOnClickListener(v -> {

                AppShare.pushBackPressScreen(2);
                AppShare.setFromCallHistory(false);
                MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 14, contact.getIdx());
            });

            holder.mBinding.alertButton.setVisibility(View.GONE);
        }
        else
        {
            holder.mBinding.infoButton.setOnClickListener(v -> {

                AppShare.setMemberInfo(null);
                AppShare.setProfile("contact");

                AppShare.pushBackPressScreen(2);
                MainFragmentChanger.getInstance().setPageWithInfo(MainActivity.getMActivity(), 22, contact.getIdx());

            });

            holder.mBinding.alertButton.setVisibility(View.VISIBLE);
        }

        setSubButtons(holder, contact);
    }

    /**
     * Sets the expanded panel's buttons to enabled or disabled from server permissions and
     * isHangOn(). Video is allowed only while isHangOn() is false and the row type has video
     * permission; the matching default-on setting may then switch video on, while a row without
     * permission forces video off. Full duplex and alert also need isHangOn() to be false.
     * Emergency and one-touch depend only on permission, and STT is shown disabled here.
     */
    private void setButtonStates(ContactViewHolder holder, int type )
    {
        boolean mIsHangOn = IpgP929_CallManager.getInstance().isHangOn();

        if (!mIsHangOn &&
                ((type == TYPE_PRIVATE && ServerPermissionShare.isPrivateVideoCallEnable())
                ||  (type == TYPE_UDG && ServerPermissionShare.isVideoCallEnable())))
        {

            boolean privateVideoCallEnable;
            if( type == TYPE_PRIVATE ) {
                Log.d(TAG, ": SKYU setButtonStates TYPE_PRIVATE");
                privateVideoCallEnable = AppPermissionShare.checkPrivateVideoCallForDefaultOn();
            } else {
                Log.d(TAG, ": SKYU setButtonStates TYPE_UDG");
                privateVideoCallEnable = AppPermissionShare.checkVideoCallForDefaultOn();
            }

            // When the default-on setting is true, video is switched on again every time the
            // buttons are refreshed.
            if( privateVideoCallEnable  ) {
                if( CallShare.isVideoOn() == false ) {
                    CallShare.setVideoOnWithoutSync(true);
                }
            }


            holder.mBinding.videoCallButton.setEnabled(true);
            holder.mBinding.videoCallButton.setClickable(true);
            holder.mBinding.videoCallButton.setImageResource(CallShare.isVideoOn() ? R.drawable.btn_bmenu_1_focused : R.drawable.btn_bmenu_1_basic);

        } else {
            Log.d(TAG, ": SKYU setButtonStates false");

            holder.mBinding.videoCallButton.setEnabled(false);
            holder.mBinding.videoCallButton.setClickable(false);
            holder.mBinding.videoCallButton.setImageResource(R.drawable.btn_bmenu_1_disabled);

            if( CallShare.isVideoOn() ) {
                CallShare.setVideoOnWithoutSync(false);
            }
        }

        if ( ServerPermissionShare.isFullDuplexCallEnable() && !mIsHangOn) {
            holder.mBinding.fullduplexButton.setEnabled(true);
            holder.mBinding.fullduplexButton.setImageResource(CallShare.isFullDuplexCall() ? R.drawable.btn_bmenu_2_focused : R.drawable.btn_bmenu_2_basic);
        } else {
            holder.mBinding.fullduplexButton.setEnabled(false);
            holder.mBinding.fullduplexButton.setImageResource(R.drawable.btn_bmenu_2_disabled);
        }

        if ( ServerPermissionShare.isPrivateAlertCallEnable() && !mIsHangOn ) {

            holder.mBinding.alertButton.setEnabled(true);
            holder.mBinding.alertButton.setImageResource(CallShare.isAlertCall() ? R.drawable.btn_bmenu_5_focused : R.drawable.btn_bmenu_5_basic);
        } else {
            holder.mBinding.alertButton.setEnabled(false);
            holder.mBinding.alertButton.setImageResource(R.drawable.btn_bmenu_5_disabled);
        }

        if ( ServerPermissionShare.isEmergencyCallEnable() ) {

            holder.mBinding.emergencyButton.setEnabled(true);
            holder.mBinding.emergencyButton.setImageResource(IpgP929_CallManager.getInstance().isEmergencyState() ? R.drawable.btn_bmenu_3_focused : R.drawable.btn_bmenu_3_basic);
        } else {

            holder.mBinding.emergencyButton.setEnabled(false);
            holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_disabled);
        }

        if ( ServerPermissionShare.isOneTouchEnable()) {

            holder.mBinding.onetouchButton.setEnabled(true);
            holder.mBinding.onetouchButton.setImageResource(IpgP929_CallManager.getInstance().isOneTouchState() ? R.drawable.btn_bmenu_8_focused : R.drawable.btn_bmenu_8_basic);
        } else {

            holder.mBinding.onetouchButton.setEnabled(false);
            holder.mBinding.onetouchButton.setImageResource(R.drawable.btn_bmenu_8_disabled);
        }

        holder.mBinding.sttButton.setEnabled(false);
        holder.mBinding.sttButton.setImageResource( R.drawable.btn_bmenu_7_disabled);
    }

    /**
     * Rebinds the expanded row so setButtonStates runs again with the current permissions and call
     * state. Nothing happens when no row is expanded.
     */
    public void refreshButtonStates() {
        if ( mPrevOpenedPos >= 0 ) {
            notifyItemChanged(mPrevOpenedPos);
        }
    }

    /**
     * Used in select mode so that no row stays expanded. If the tapped row is the open one,
     * contactContainerOnClickListener collapses it and clears the private call target. If another
     * row is open, its position is forgotten and the row is rebound, and the bind path collapses
     * it because its position no longer matches.
     */
    private void collapseOpenedRowForSelect(ContactViewHolder holder, Contact contact, int position) {
        if ( mPrevOpenedPos == position ) {
            contactContainerOnClickListener(holder, contact, mPrevOpenedPos, TYPE_PRIVATE);
        } else if ( mPrevOpenedPos >= 0 ) {
            int openedPos = mPrevOpenedPos;
            mPrevOpenedPos = -1;
            mTouchItemPos = -1;
            CallShare.setPosition(-1);
            notifyItemChanged(openedPos);
        }
    }

    /**
     * Shows the on or off message for a toggled mode.
     */
    private void toast( boolean state, int on, int off ) {
        IpgP929_Toast.customToast(mMainActivity, mMainActivity.getString(state ? on : off),Toast.LENGTH_SHORT).show();
    }

    public void setmRecyclerView(RecyclerView mRecyclerView) {
        Log.d(TAG, ": setmRecyclerView " + mRecyclerView );
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * Toggles a row's option panel, choosing open or close by whether the panel is currently
     * visible. Opening publishes the row as the call target, computes the button states, collapses
     * the previously open row and records the new position. Closing clears the target of the given
     * type and resets the positions to -1. Both paths redraw the PTT button, so the current
     * fragment must host a PTTButtonFragment.
     */
    void contactContainerOnClickListener( ContactViewHolder holder, Contact contact , int pos, int type) {

        Log.d(TAG, ": ########### contactContainerOnClickListener #########");

        Fragment fragment = mMainActivity.getCurrentFragment();
        FragmentManager fm = fragment.getChildFragmentManager();

        PTTButtonFragment pttButtonFragment = (PTTButtonFragment) fm.findFragmentById(R.id.ptt_button_container);

        boolean mIsHangOn = IpgP929_CallManager.getInstance().isHangOn();

        if (holder.mBinding.contactItemButtons.getVisibility() == View.GONE) {

            // Moving to a different row first clears the old target of the same type, so the old
            // number does not linger when isHangOn() is true and the publish step below is
            // skipped.
            if ( mPrevOpenedPos != pos ) {
                if( type == TYPE_PRIVATE) {
                    CallShare.setCallNumber("");
                } else if( type == TYPE_UDG) {

                    CallShare.setUdgCallNumber(null);
                }

                AppShare.setDisplayPhoneState("");
                AppShare.setCallState(5);
                pttButtonFragment.onPttButtonSetBackgroundColor();
            }

            holder.mBinding.imgDropdown.setImageResource(R.drawable.btn_cont_arrow_2);
            holder.mBinding.contactItemButtons.setVisibility(View.VISIBLE);

            holder.mBinding.imgProfileMask.setImageResource(R.drawable.img_profile_small_mask_on);

            holder.mBinding.contactItemContainer.setBackgroundColor(mMainActivity.getResources().getColor(R.color.groupSelectBackground));

            // While isHangOn() is true, the call target is left as it is. Otherwise a private row
            // publishes its number, and a group row publishes its members without the owner, with
            // a display count that includes the owner.
            if( !mIsHangOn )
            {
                if (type == TYPE_PRIVATE) {
                    CallShare.setPrivateCall(true);
                    CallShare.setCallNumber(contact.getNumPtt());
                    AppShare.setDisplayPhoneState(contact.getNumPtt());
                } else if (type == TYPE_UDG) {

                    CallShare.setUdgCall(true);
                    String myNumber = svm.getOwner();
                    List<UdgPttNum> groupNum = mDatabase.udgGroupInfoDao().findAllUdgMembersByUdgIdx2(myNumber, contact.getIdx());
                    ArrayList<String> numbers = new ArrayList<String>();
                    for (int i = 0; i < groupNum.size(); i++) {
                        String s = groupNum.get(i).getPttNumber();
                        if (!s.equals(myNumber)) {
                            numbers.add(s);
                        }
                    }
                    CallShare.setUdgCallNumber(numbers);
                    AppShare.setDisplayPhoneState("(" + groupNum.size() + ")");
                }
            }

            setButtonStates(holder, type);
            // The old row is notified before mPrevOpenedPos changes. The rebind runs later, when
            // its position no longer matches, so the old row is drawn collapsed.
            if ((mPrevOpenedPos != -1)) {
                notifyItemChanged(mPrevOpenedPos);
            }

            // 열린 항목 위치를 기억해 리스트 갱신 시 사용한다.
            mPrevOpenedPos = pos;
            // While isHangOn() is true, CallShare's position is left unchanged, and the emergency
            // check below compares the opened row with it.
            if ( !mIsHangOn ) {
                CallShare.setPosition(pos);
            }

            if ( mIsHangOn )
            {
                // 개별 통화 중일 때, UDG 항목이나 통화 중인 항목이 아니면 긴급 버튼 비활성화
                if ( CallShare.isPrivateCall() ) {

                    // For example, with a private call set and CallShare's position at 3, opening
                    // row 5 or any group row disables the emergency button.
                    if ( type == TYPE_UDG || CallShare.getPosition() != pos) {

                        holder.mBinding.emergencyButton.setEnabled(false);
                        holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_disabled);
                    }
                }
                // UDG 통화 중일 때, 개별 항목이나 통화 중인 항목이 아니면 긴급 버튼 비활성화
                else if ( CallShare.isUdgCall()) {
                    if ( type == TYPE_PRIVATE || CallShare.getPosition() != pos) {
                        {
                            holder.mBinding.emergencyButton.setEnabled(false);
                            holder.mBinding.emergencyButton.setImageResource(R.drawable.btn_bmenu_3_disabled);
                        }
                    }
                }
            }

            // The opened row leaves call state 1 for the PTT button, while the close path sets 5.
            AppShare.setCallState(1);

            pttButtonFragment.onPttButtonSetBackgroundColor();
        } else {

            holder.mBinding.imgDropdown.setImageResource(R.drawable.btn_cont_arrow_1);
            holder.mBinding.contactItemButtons.setVisibility(View.GONE);

            holder.mBinding.imgProfileMask.setImageResource(R.drawable.img_profile_small_mask);

            holder.mBinding.contactItemContainer.setBackgroundColor(mMainActivity.getResources().getColor(R.color.white));

            // Only the given type's target is cleared, so closing a group row leaves any private
            // number in place.
            if( type == TYPE_PRIVATE) {
                CallShare.setPrivateCall(false);
                CallShare.setCallNumber("");
            }
            else if( type == TYPE_UDG){
                CallShare.setUdgCall(false);
                CallShare.setUdgCallNumber(null);
            }

            AppShare.setDisplayPhoneState("");
            AppShare.setCallState(5);
            pttButtonFragment.onPttButtonSetBackgroundColor();

            mPrevOpenedPos = -1;
            mTouchItemPos = -1;
            CallShare.setPosition(-1);
        }
    }

    /**
     * Filters the owner's number out of the current group target, resets the stored group tgid and
     * room id to empty, and asks the core for a UDG room id with the remaining members. It returns
     * true in every case.
     */
    private boolean checkUdgMessageRoomForTgid() {

        ArrayList<String> tempList = CallShare.getUdgCallNumber();

        ArrayList<String> modList = new ArrayList<String>();

        for (String s : tempList) {
            if ( !s.equals(svm.getOwner())) {
                modList.add(s);
            }
        }

        Log.d(TAG, ": checkUdgMessageRoomForTgid: " + modList );

        CallShare.setUdgTgId("");
        CallShare.setUdgRoomId("");

        // 본인을 뺀 상태에서 사이즈가 1 이상일때만.
        if ( modList.size() >= 1 ) {
            mMainActivity.getCore().getRoomId(RoomType.UDG, null, modList);
        } else {
            Log.d(TAG, ": checkUdgMessageRoomForTgid: size info: " + modList.size() );
        }

        return true;
    }

    /**
     * Fills the call manager's outgoing call info and reports whether there was any target.
     * Flagged rows in mContacts come first, and even one flagged row makes it a group call.
     * Otherwise the expanded row is used: a group gives its members without the owner, and a
     * contact gives its own number. Group calls use code 19 and a single contact uses code 2.
     * Video, screen share, one-touch, emergency and alert come from the current shared state.
     */
    public boolean onTryPTTCall()
    {

        Log.d(TAG,"onTryPTTCall()");
        boolean isUdg = false;
        ArrayList<String> list = new ArrayList<String>();

        if(mContacts != null) {

            for (Contact item : mContacts) {

                Log.d(TAG,"item.getFlag() = " + item.getFlag());

                if (item != null && item.getFlag() != null && item.getFlag().equals("TRUE")) {

                    String numPtt = item.getNumPtt();

                    Log.d(TAG,"item.getNumPtt() = " + item.getNumPtt());

                    // Empty numbers are skipped, so a flagged row with an empty number adds
                    // nothing and does not make the call a group call.
                    if (numPtt.length() > 0) {
                        list.add(numPtt);
                        isUdg = true;
                    }
                }
            }
        }

        if ( isUdg == false ) {

            if(mPrevOpenedPos != -1)
            {
                Contact c = mContacts.get(mPrevOpenedPos);
                if ( c.isUdg() ) {

                    String myNumber = svm.getOwner();
                    List<UdgPttNum> groupNum = mDatabase.udgGroupInfoDao().findAllUdgMembersByUdgIdx2( myNumber, c.getIdx() );

                    // 코어로 콜을 되게 할때는 반복문을 통해서 자신의 번호 빼고 list 에 모두 넣는다.
                    for ( int i = 0; i < groupNum.size(); i++ ) {
                        String s = groupNum.get(i).getPttNumber();

                        if ( s.equals(myNumber) == false ) {
                            list.add(s);
                        }
                    }

                    isUdg = true;

                } else {

                    String numPtt = c.getNumPtt();
                    if(numPtt.length() > 0) {
                        list.add(numPtt);
                    }
                }
            }
        }

        // With no target at all it returns false and leaves the call manager untouched.
        if(list.size() == 0) {

            return false;

        } else {

            int callCode = isUdg == true ? 19 : 2;

            boolean video        = CallShare.isVideoCall();
            boolean mScreenShare = CallShare.isVideoShareCall();
            boolean mOneTouch    = IpgP929_CallManager.getInstance().isOneTouchState();
            boolean mEmergency   = IpgP929_CallManager.getInstance().isEmergencyState();
            boolean mAlert       = CallShare.isAlertCall();

            NumberMakerImpl.getInstance();

            IpgP929_CallManager.getInstance().setOutgoingCallInfo(video, mScreenShare, mOneTouch, mEmergency, mAlert, callCode, list);

            return true;
        }
    }

    /**
     * Fills the call manager's outgoing message info for the row whose message button was tapped
     * last. It returns false when there is no such row or no usable number. A group row sends type
     * 15 to its members without the owner, passing getNumExtention() as the message field. A
     * contact sends type 1 in contact mode and type 2 otherwise.
     */
    public boolean onTryPTTMessage()
    {

        Log.d(TAG,"onTryPTTMessage()");
        int messageType;
        ArrayList<String> list = new ArrayList<String>();
        String message = null;

        // -1 is the value set whenever a new list is set or a row is collapsed, so a position from
        // an older list is not used.
        if(mTouchItemPos == -1)
        {
            return false;
        }

        Contact c = mContacts.get(mTouchItemPos);

        if (c == null) {
            Log.d(TAG, "onTryPTTMessage() contact == null");
            return false;

        } else if (c.isUdg()) {
            messageType = 15;

            String myNumber = svm.getOwner();
            List<UdgPttNum> groupNum = mDatabase.udgGroupInfoDao().findAllUdgMembersByUdgIdx2( myNumber, c.getIdx() );

            for ( int i = 0; i < groupNum.size(); i++ ) {
                String s = groupNum.get(i).getPttNumber();

                if ( s.equals(myNumber) == false ) {
                    list.add(s);
                }
            }

            message = c.getNumExtention();
        } else {
            String numPtt = c.getNumPtt();
            messageType = mIsContact ? 1 : 2;

            if (numPtt.length() > 0) {
                list.add(numPtt);
            }
        }

        // A group whose only member is the owner, or a contact with an empty number, gives an
        // empty list and returns false.
        if(list.size() == 0)
        {
            return false;
        }
        else
        {
            IpgP929_CallManager.getInstance().setOutgoingMessageInfo(messageType, null, message, list);
            return true;
        }
    }

    /**
     * - Method : createDialNumberInfo
     * - Note   : Dial 정보 생성
     *
     * @param dialNumber
     * @param numbers
     * @param ptt
     * @param video
     * @return Dial type / -1 이면 잘못된 번호
     */
    private int createDialNumberInfo(String dialNumber, ArrayList<String> numbers, boolean ptt, boolean video) {

        // Parses a dialed string into the numbers list and returns a type code. Group (UDG)
        // strings longer than two characters are expanded; shorter ones leave the list unchanged
        // and return 0, and an expansion that is null or empty returns -1. The UDG code is 19 for
        // PTT or video and 15 otherwise.
        NumberMaker numberMaker = NumberMakerImpl.getInstance();
        int messageType = 0;
        String number;

        if (numberMaker.isUdg(dialNumber)) {
            if (dialNumber.length() > 2) {
                ArrayList<String> list = numberMaker.makeNumsArrayListForUdg(dialNumber);
                if (list == null || list.size() < 1) {
                    return -1;
                }

                if ( (ptt == true) || (video == true) ) {
                    messageType = 19;
                } else {
                    messageType = 15;
                }
                numbers.addAll(list);
            }
        } else if (numberMaker.isGroup(dialNumber)) {
            // The first character is dropped before conversion by inputNumToGroup, and a
            // one-character string returns -1. PTT takes precedence over video, giving codes 4,
            // then 2, then 11.
            if (dialNumber.length() <= 1) {
                Log.d(TAG, "DialerFragment : number : GRP : only #");
                return -1;
            }

            number = numberMaker.inputNumToGroup(dialNumber.substring(1));
            if (ptt == true) {
                messageType = 4;
            } else if (video == true) {
                messageType = 2;
            } else {
                messageType = 11;
            }
            numbers.add(number);
            Log.d(TAG, "# GROUP NUMBER : " + dialNumber);
        } else {
            // Anything else is treated as a private number, which must convert to exactly ten
            // characters or -1 is returned. The codes are 2 for PTT, 10 for video and 1 otherwise,
            // with PTT checked first.
            number = numberMaker.inputNumToPrivate(dialNumber);
            if (number == null || number.length() != 10) {
                return -1;
            }

            if (ptt == true) {
                messageType = 2;
            } else if (video == true) {
                messageType = 10;
            } else {
                messageType = 1;
            }
            numbers.add(number);
        }

        return messageType;
    }

}
