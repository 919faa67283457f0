/*
 * Shows the members of a user-defined group in a RecyclerView and hands the same member list to
 * the call manager to set up an outgoing group call or message. Each row shows a display name
 * looked up by PTT number, a shortened form of that number, and a contact image. The adapter keeps
 * the caller's list by reference, so clear() empties the caller's list as well, while
 * setMemberInfos swaps in a new reference and redraws every row. onTryPTTCall and onTryPTTMessage
 * read the list in its current order and pass each member's full, unshortened number.
 */
package com.evvodex.mcptt.ktp.ui.group;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.LayoutMemberItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UdgGroupDetailAdapter extends RecyclerView.Adapter<UdgGroupDetailAdapter.GroupDetailViewHolder> {

    final String TAG = "UdgGroupDetailAdapter";

    /**
     * Shared by reference with the list given to the constructor or to setMemberInfos; a null list
     * is shown as zero rows by getItemCount.
     */
    private List<Contact> memberInfos;

    private SettingValuesManager svm;

    private int prevOpened;
    private RecyclerView recyclerView;
    private MainActivity mainActivity;

    private PTTDataBase mDatabase;

    public UdgGroupDetailAdapter(MainActivity mainActivity, List<Contact> udgPttMemberList) {
        this.mainActivity = mainActivity;
        this.mDatabase = Application.getInstance().getDataBase();
        this.svm = SettingValuesManager.getInstance();
        this.memberInfos = udgPttMemberList;
    }

    public List<Contact> getMemberInfos() {
        return memberInfos;
    }

    public void setMemberInfos(List<Contact> memberInfos) {
        this.memberInfos = memberInfos;
        notifyDataSetChanged();
    }

    public void clear() {
        memberInfos.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupDetailViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.layout_member_item, parent, false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull GroupDetailViewHolder holder, int position) {
        Contact contact = memberInfos.get(position);

        NumberMaker mNumberMaker = NumberMakerImpl.getInstance();

        String pttNumber1 = contact.getNumPtt();

        // The name is looked up with the full number, before it is shortened, so the lookup key
        // and the displayed number can differ.
        String name = DbShare.getName(pttNumber1);

        Log.d(TAG, ": pttNumber1 : " + pttNumber1);
        // Only the displayed text uses the short form; onTryPTTCall and onTryPTTMessage still send
        // the full numbers read from the contacts.
        pttNumber1 = mNumberMaker.makeShortNumber(pttNumber1);
        Log.d(TAG, ": pttNumber2 : " + pttNumber1);

        holder.memberItemBinding.memberName.setText(name);
        holder.memberItemBinding.memberNum.setText(pttNumber1);

        holder.memberItemBinding.infoButton.setOnClickListener( view -> {

        });

        // A null or empty image path falls back to the default user drawable, which also replaces
        // any image a recycled row showed for another contact.
        if (contact.getImgPath() != null && !contact.getImgPath().isEmpty()) {
            // Image paths are stored relative to the activity's private files directory.
            File contactImagePath = new File(mainActivity.getFilesDir() + "/" +contact.getImgPath());
            // decodeFile reads the whole file while the row is bound; if the file cannot be
            // decoded it returns null, and the image view is left blank.
            Bitmap contactImage = BitmapFactory.decodeFile(contactImagePath.toString());
            holder.memberItemBinding.contactImage.setImageBitmap(contactImage);
        } else {
            holder.memberItemBinding.contactImage.setImageResource(R.drawable.bg_cont_list_user);
        }
    }

    @Override
    public int getItemCount() {
        return memberInfos == null ? 0 : memberInfos.size();
    }

    public void setRecyclerView(RecyclerView rv) {
        this.recyclerView = rv;
    }

    public class GroupDetailViewHolder extends RecyclerView.ViewHolder {

        public LayoutMemberItemBinding memberItemBinding;

        public GroupDetailViewHolder(@NonNull LayoutMemberItemBinding binding) {
            super(binding.getRoot());

            memberItemBinding = binding;
        }
    }

    /**
     * Collects every member's full PTT number in list order and registers them with the call
     * manager as outgoing message info, with 15 as the first argument, an empty string and an
     * empty group id. Returns true in every case.
     */
    public boolean onTryPTTMessage() {
        Log.d(TAG, "onTryPTTCall()");

        ArrayList<String> callNumList = new ArrayList<>();
        String groupId = "";

        for (Contact contact : memberInfos) {
            callNumList.add(contact.getNumPtt());
        }

        IpgP929_CallManager.getInstance().setOutgoingMessageInfo(
                15,
                "",
                groupId,
                callNumList
        );

        return true;
    }

    /**
     * Builds the outgoing call info from the member numbers and a fixed session type of 19. The
     * video, video-share and alert flags from CallShare and the one-touch and emergency states
     * from the call manager are read at this moment, so the call uses whatever state was last set.
     * Returns true in every case.
     */
    public boolean onTryPTTCall() {
        Log.d(TAG, "onTryPTTCall()");

        ArrayList<String> callNumList = new ArrayList<>();

        NumberMakerImpl.getInstance();

        for (Contact contact : memberInfos) {
            callNumList.add(contact.getNumPtt());
        }

        boolean isVideoCall = CallShare.isVideoCall();
        boolean isVideoShareCall = CallShare.isVideoShareCall();
        boolean isOneTouchState = IpgP929_CallManager.getInstance().isOneTouchState();
        boolean isEmergencyState = IpgP929_CallManager.getInstance().isEmergencyState();
        boolean isAlerCall = CallShare.isAlertCall();
        int sessionType = 19;

        IpgP929_CallManager.getInstance().setOutgoingCallInfo(
                isVideoCall,
                isVideoShareCall,
                isOneTouchState,
                isEmergencyState,
                isAlerCall,
                sessionType,
                callNumList
        );

        return true;
    }
}
