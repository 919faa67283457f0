/*
 * Shows contacts as selectable rows and turns the current selection into a multi-member (UDG) call
 * setup. onBindViewHolder fills each row and attaches click, long-click and delete handlers. A tap
 * or long press toggles the contact's "TRUE"/"FALSE" flag and copies it onto the entry with the
 * same index in AppShare's contact list. It then rebuilds a "##"-joined number string from every
 * flagged AppShare contact except the owner. When numbers remain, the call state is written to
 * AppShare and CallShare, and checkUdgMessageRoomForTgid asks the core for the room of those
 * members.
 */
package com.evvodex.mcptt.ktp.ui.group;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.state.RoomType;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupMembersItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddPrivateGroupAdapter extends RecyclerView.Adapter<AddPrivateGroupAdapter.MemberViewHolder> {
    private static final String TAG = "AddPrivateGroupAdapter";

    /**
     * Used for its files directory when loading profile images and for its core when requesting a
     * UDG room.
     */
    private MainActivity mMainActivity;
    private SettingValuesManager svm;
    /**
     * May be null; getItemCount then reports zero rows. The delete button shrinks it in place.
     */
    private List<Contact> mContactList;

    public AddPrivateGroupAdapter(MainActivity mainActivity, List<Contact> contactList) {
        if (contactList != null) {
            Log.d(TAG, ": AddPrivateGroupAdapter : " + contactList.size() + ", " + contactList);
        } else {
            Log.d(TAG, ": AddPrivateGroupAdapter : mMemberLists is null ");
        }

        mContactList = contactList;
        mMainActivity = mainActivity;
        svm = SettingValuesManager.getInstance();
        setHasStableIds(true);
    }

    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentGroupMembersItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_group_members_item, parent, false);

        return new MemberViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MemberViewHolder holder, final int position) {
        // The position indexes this adapter's list directly, so the list must not change without a
        // notify call.
        final Contact contact = mContactList.get(position);
        // Only the displayed number is shortened; the call string below is built from the full
        // getNumPtt values.
        String changedNum = NumberMakerImpl.getInstance().makeShortNumber(contact.getNumPtt());
        holder.mBinding.memberName.setText(contact.getName());
        holder.mBinding.memberNum.setText(changedNum);
        // Only the exact string "TRUE" shows the check mark; null, "FALSE" or any other value
        // hides it.
        holder.mBinding.chkImg.setVisibility("TRUE".equals(contact.getFlag()) ? View.VISIBLE : View.GONE);

        if (contact.getImgPath() != null && !contact.getImgPath().isEmpty()) {
            // Image paths are stored relative to the app's internal files directory.
            File targetFilePath = new File(mMainActivity.getFilesDir() + "/" + contact.getImgPath());
            Bitmap decodedByte = BitmapFactory.decodeFile(targetFilePath.toString());
            // decodeFile returns null for a missing or unreadable file, and then the image view
            // keeps whatever visibility the holder had from its previous binding.
            if (decodedByte != null) {
                holder.mBinding.profileImage.setImageBitmap(decodedByte);
                holder.mBinding.profileImage.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mBinding.profileImage.setVisibility(View.GONE);
        }

        // The handler captures this binding's contact and holder, so it acts on the row as it was
        // when bound.
        holder.mBinding.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle rule: null or "FALSE" becomes "TRUE" and shows the check, "TRUE" becomes
                // "FALSE" and hides it, and any other value is left unchanged.
                String flag = contact.getFlag();
                if (flag == null) {
                    contact.setFlag("TRUE");
                    holder.mBinding.chkImg.setVisibility(View.VISIBLE);
                } else if (flag != null && flag.equals("FALSE")) {
                    contact.setFlag("TRUE");
                    holder.mBinding.chkImg.setVisibility(View.VISIBLE);
                } else if (flag != null && flag.equals("TRUE")) {
                    contact.setFlag("FALSE");
                    holder.mBinding.chkImg.setVisibility(View.GONE);
                }

                // The selection is mirrored onto the AppShare entry with the same index, because
                // the number string below is built from AppShare's list and not from this
                // adapter's list.
                for (Contact c : AppShare.getContacts()) {
                    if (contact.getIdx() == c.getIdx()) {
                        c.setFlag(contact.getFlag());
                    }
                }

                // Example with selected numbers 1001, 1002 and 1003: the first gives "1001", the
                // second gives "##1001##1002", and the third gives "##1001##1002##1003". A single
                // selection has no "##" prefix.
                String strNum = "";
                int cnt = 0;
                for (Contact c : AppShare.getContacts()) {
                    if (c.getFlag() != null && c.getFlag().equals("TRUE")) {
                        // The owner's own number never counts, so selecting only yourself leaves
                        // cnt at 0 and no UDG state is set.
                        if (c.getNumPtt().equals(svm.getOwner())) {
                            continue;
                        } else {
                            cnt++;
                            if (cnt == 1) {
                                strNum = c.getNumPtt();
                            } else if (cnt == 2) {
                                strNum = "##" + strNum + "##" + c.getNumPtt();
                            } else {
                                strNum = strNum + "##" + c.getNumPtt();
                            }
                        }
                    }
                }

                // This is written even when strNum is empty, which replaces any earlier call
                // number once nothing is selected.
                CallShare.setCallNumber(strNum);

                NumberMaker numberMaker = NumberMakerImpl.getInstance();

                if (cnt >= 1) {
                    ArrayList<String> nums = numberMaker.makeNumsArrayListForUdg(strNum);
                    if (nums == null) {
                        Log.d(TAG, "UDG CALL : number : nums is null");
                    } else {
                        String numText = "" + nums;
                        Log.d(TAG, "CALL  : UDG SIZE : " + nums.size());
                        Log.d(TAG, "CALL  : UDG LENG : " + numText.length());
                        Log.d(TAG, "CALL  : UDG      : " + nums);

                        if (nums.size() >= 1) {
                            // The UDG numbers must be stored before checkUdgMessageRoomForTgid
                            // runs, because that method reads them back from CallShare.
                            AppShare.setCallState(1);
                            CallShare.setPrivateCall(false);
                            CallShare.setUdgCall(true);
                            CallShare.setUdgCallNumber(nums);
                            AppShare.setDisplayPhoneState("(" + nums.size() + ")");

                            checkUdgMessageRoomForTgid();
                        }
                    }
                    Log.d(TAG, "CALL  : UDG      : " + CallShare.isUdgCall());
                }

                Log.d(TAG, "CNT : " + cnt);
            }
        });

        // Runs the same selection and call-setup steps as a tap. Returning true consumes the long
        // press, so no click follows it.
        holder.mBinding.itemContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String flag = contact.getFlag();
                if (flag == null) {
                    contact.setFlag("TRUE");
                    holder.mBinding.chkImg.setVisibility(View.VISIBLE);
                } else if (flag != null && flag.equals("FALSE")) {
                    contact.setFlag("TRUE");
                    holder.mBinding.chkImg.setVisibility(View.VISIBLE);
                } else if (flag != null && flag.equals("TRUE")) {
                    contact.setFlag("FALSE");
                    holder.mBinding.chkImg.setVisibility(View.GONE);
                }

                for (Contact c : AppShare.getContacts()) {
                    if (contact.getIdx() == c.getIdx()) {
                        c.setFlag(contact.getFlag());
                    }
                }

                String strNum = "";
                int cnt = 0;
                for (Contact c : AppShare.getContacts()) {
                    if (c.getFlag() != null && c.getFlag().equals("TRUE")) {
                        if (c.getNumPtt().equals(svm.getOwner())) {
                            continue;
                        } else {
                            cnt++;
                            if (cnt == 1) {
                                strNum = c.getNumPtt();
                            } else if (cnt == 2) {
                                strNum = "##" + strNum + "##" + c.getNumPtt();
                            } else {
                                strNum = strNum + "##" + c.getNumPtt();
                            }
                        }
                    }
                }

                CallShare.setCallNumber(strNum);

                NumberMaker numberMaker = NumberMakerImpl.getInstance();

                if (cnt >= 1) {
                    ArrayList<String> nums = numberMaker.makeNumsArrayListForUdg(strNum);
                    if (nums == null) {
                        Log.d(TAG, "UDG CALL : number : nums is null");
                    } else {
                        String numText = "" + nums;
                        Log.d(TAG, "CALL  : UDG SIZE : " + nums.size());
                        Log.d(TAG, "CALL  : UDG LENG : " + numText.length());
                        Log.d(TAG, "CALL  : UDG      : " + nums);

                        if (nums.size() >= 1) {
                            AppShare.setCallState(1);
                            CallShare.setPrivateCall(false);
                            CallShare.setUdgCall(true);
                            CallShare.setUdgCallNumber(nums);
                            AppShare.setDisplayPhoneState("(" + nums.size() + ")");

                            checkUdgMessageRoomForTgid();
                        }
                    }
                    Log.d(TAG, "CALL  : UDG      : " + CallShare.isUdgCall());
                }

                Log.d(TAG, "CNT : " + cnt);

                return true;
            }
        });

        // Delete button visible.
        holder.mBinding.deleteButtonOfItem.setVisibility(View.VISIBLE);
        holder.mBinding.deleteButtonOfItem.setOnClickListener((v) -> {
            // Removal is by object equality from this adapter's list only. The selection flag is
            // cleared here and on the AppShare copy.
            contact.setFlag("FALSE");
            for (Contact c : AppShare.getContacts()) {
                if (contact.getIdx() == c.getIdx()) {
                    c.setFlag("FALSE");
                }
            }
            // remove matches by equals. Removing a row does not rebuild the call number or the UDG
            // state; that happens only on the next tap or long press.
            mContactList.remove(contact);
            // A full refresh is used because every later row's position shifts after a removal.
            notifyDataSetChanged();
        });
    }

    /**
     * Reads the UDG numbers just stored in CallShare, drops the owner's number, clears the stored
     * group and room ids, and requests the UDG room for the remaining members from the core.
     * Example: numbers [owner, 1001, 1002] give a request for [1001, 1002], while [owner] alone
     * sends no request. It returns true in every case, and the click handlers ignore the result.
     */
    private boolean checkUdgMessageRoomForTgid() {
        ArrayList<String> nums = CallShare.getUdgCallNumber();
        ArrayList<String> tmpList = new ArrayList<>();

        // Leave the owner's own number out of the room member list
        for (String number : nums) {
            if (!number.equals(svm.getOwner())) {
                tmpList.add(number);
            }
        }

        Log.d(TAG, ": checkUdgMessageRoomForTgid: " + tmpList);

        // Both ids are cleared before the lookup, so ids from a previous selection are not kept
        // while the new request is pending.
        CallShare.setUdgTgId("");
        CallShare.setUdgRoomId("");
        if (tmpList.size() >= 1) {
            mMainActivity.getCore().getRoomId(RoomType.UDG, null, tmpList);
        } else {
            Log.d(TAG, ": checkUdgMessageRoomForTgid: size info: " + tmpList.size());
        }

        return true;
    }

    @Override
    public int getItemCount() {

        return mContactList == null ? 0 : mContactList.size();
    }

    /**
     * Replaces the whole list and redraws every row. A null list fails in the loop before the
     * assignment.
     */
    public void setContactList(List<Contact> contactList) {

        for (Contact contact : contactList) {
        }
        mContactList = contactList;
        notifyDataSetChanged();
    }

    public List<Contact> getContactList() {
        // Callers rely on the list having been set to a non-null value.
        Log.d(TAG, ": getContactList : size : " + mContactList.size());
        return mContactList;
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that bind code can reach the row's views through the generated binding.
         */
        FragmentGroupMembersItemBinding mBinding;

        public MemberViewHolder(@NonNull FragmentGroupMembersItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
