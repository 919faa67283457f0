/*
 * Shows a RecyclerView list of Ambient entries, each with its name, PTT number and the matching
 * contact's photo, and starts ambient calls from them. Tapping a row opens a two-choice dialog,
 * and both choices record outgoing call info with the call manager, set the PTT status and raise
 * isTryAmbientCall. The positive choice starts the call at once. The negative choice saves the
 * target number and asks the core for watchee info. The reply callbacks below then either show a
 * video-quality picker, which stores the chosen index and starts the call, or show a toast.
 * Between the request and the callbacks, mRequestAmbientTargetNumber carries the target.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Ambient;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.ktp.ui.commons.CustomSelect2ButtonDialog;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_CscDataManager;
import com.evvodex.mcptt.model.AppCallModel;
import com.evvodex.mcptt.model.AppWatcheeInfoModel;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentAmbientItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AmbientListAdapter extends RecyclerView.Adapter<AmbientListAdapter.AmbientViewHolder> {
    private static final String TAG = "AmbientListAdapter";
    /**
     * May be null, and getItemCount then reports an empty list.
     */
    List<Ambient> ambientList;
    MainActivity mainActivity;
    PTTDataBase mDataBase;

    /**
     * These are set together by setAmbientsOfSearchRst and reset to null by setAmbients.
     */
    private String searchWord = null;
    private List<ObjForSearchList> listForSpan = null;
    /**
     * Set by either dialog choice and cleared only through setIsTryAmbientCall, so the owner must
     * reset it.
     */
    private boolean isTryAmbientCall = false;
    protected IpgP929_CallManager mCallManager = IpgP929_CallManager.getInstance();

    /**
     * Labels loaded once in the constructor, from which showObserverVideo builds its choice list.
     */
    private String mStrNormalQuality;
    private String mStrHighQuality;
    private String mStrHDQuality;
    /**
     * Saved by the negative dialog choice before the watchee-info request, and read back by
     * onGetPresence to look up that number's quality.
     */
    private String mRequestAmbientTargetNumber;

    public AmbientListAdapter(MainActivity mainActivity, List<Ambient> dataSet) {
        this.mainActivity = mainActivity;
        this.ambientList = dataSet;
        mDataBase = Application.getInstance().getDataBase();
        mStrNormalQuality = mainActivity.getString(R.string.video_quality_normal);
        mStrHighQuality = mainActivity.getString(R.string.video_quality_high);
        mStrHDQuality = mainActivity.getString(R.string.video_quality_hd);
    }


    public List<Ambient> getAmbients() {
        return ambientList;
    }

    /**
     * Replacing the list also drops any search state, and every row is redrawn because no per-item
     * diff is computed.
     */
    public void setAmbients(List<Ambient> dataSet) {
        this.ambientList = dataSet;
        this.searchWord = null;
        this.listForSpan = null;
        notifyDataSetChanged();
    }

    public void setAmbientsOfSearchRst(List<Ambient> dataSet, String searchWord, List<ObjForSearchList> listForSpan) {
        this.ambientList = dataSet;
        this.searchWord = searchWord;
        this.listForSpan = listForSpan;
        notifyDataSetChanged();
    }

    public class AmbientViewHolder extends RecyclerView.ViewHolder {
        FragmentAmbientItemBinding mBinding;

        public AmbientViewHolder(FragmentAmbientItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

    @NonNull
    @Override
    public AmbientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentAmbientItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_ambient_item, parent, false);
        return new AmbientViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AmbientViewHolder holder, int position) {
        Ambient item = ambientList.get(position);
        holder.mBinding.ambientNameText.setText(item.getName());
        holder.mBinding.pttNumberText.setText(item.getPttNum());

        // Listeners are set again on each bind because holders are recycled, and each closure
        // captures this row's item.
        holder.mBinding.contactItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAmbientDialog(holder.mBinding.getRoot(), item);
            }
        });

        holder.mBinding.contactItemContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //Nothing to do
            }
        });

        // Runs a database lookup on every bind, matching the contact by the entry's owner and PTT
        // number.
        Contact contact = mDataBase.contactDao().findContactByPttNumber(item.getOwner(), item.getPttNum());
        // Load image
        holder.mBinding.ambientImage.setImageResource(R.drawable.bg_cont_list_user);
        if(contact != null && contact.getImgPath() != null && !contact.getImgPath().isEmpty()) {
            // The stored path is relative to the app's files directory, so an imgPath of
            // photos/a.jpg resolves to getFilesDir() + "/photos/a.jpg". decodeFile returns null
            // when the file cannot be decoded.
            String imgPath = mainActivity.getFilesDir() + "/" + contact.getImgPath();
            File imgFile = new File(imgPath);
            Bitmap photoImg;
            photoImg = BitmapFactory.decodeFile(imgFile.toString());
            holder.mBinding.ambientImage.setImageBitmap(photoImg);
        }
    }

    private void openAmbientDialog(final View rootView, final Ambient ambient) {
        Context context = rootView.getContext();
        String title = context.getResources().getString(R.string.remote_ambient_mode_title);
        String option = context.getResources().getString(R.string.remote_ambient_mode_select);
        CustomSelect2ButtonDialog dialog = new CustomSelect2ButtonDialog(context, title, option);
        dialog.setDialogListener( new CustomSelect2ButtonDialog.CustomDialogListener(){
            @Override
            public void onPositiveClicked() {
                // Both choices pass the same arguments except the first flag, which is false here
                // and true on the negative choice. The value 12 and the target number are common
                // to both.
                IpgP929_CallManager.getInstance().setOutgoingCallInfo(
                        false, false, false , false,
                        false, 12, ambient.getPttNum() );
                mainActivity.setPttStatus( 4, true);

                isTryAmbientCall = true;
                // The positive path calls onTryPECall straight away, without the quality picker.
                mainActivity.onTryPECall();
            }

            @Override
            public void onNegativeClicked() {
                IpgP929_CallManager.getInstance().setOutgoingCallInfo(
                        true, false, false , false,
                        false, 12, ambient.getPttNum() );
                mainActivity.setPttStatus( 4, true);

                isTryAmbientCall = true;
                // The request is sent only when the data manager singleton exists. The call itself
                // starts later from showObserverVideo, once a reply yields a quality.
                if(IpgP929_CscDataManager.getInstance() != null) {
                    mRequestAmbientTargetNumber = ambient.getPttNum();
                    getCore().getWatcheeInfo(mRequestAmbientTargetNumber);
                }
            }
        });
        // Tapping outside or pressing back closes the dialog without running either listener.
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return (ambientList == null) ? 0 : ambientList.size();
    }

    /**
     * Returns null when no call manager is held.
     */
    protected IpgP929 getCore() {
        if (null != mCallManager) {
            return mCallManager.getCore();
        }

        return null;
    }

    protected IpgP929Call findCall(String callid) {
        if (null != mCallManager) {
            return mCallManager.findCallByCallId(callid);
        }

        return null;
    }

    /**
     * Fetches the singleton again if the field is null.
     */
    private IpgP929_CallManager getCallManager() {
        if ( null == mCallManager) {
            mCallManager = IpgP929_CallManager.getInstance();
        }
        return mCallManager;
    }

    /**
     * Returns the handle of the current PE session, or null when there is none.
     */
    private IpgP929Call getCurrentCall() {
        IpgP929Call curCall = null;
        AppCallModel mCallPESession = getCallManager().getCallPESession();
        if ( null != mCallPESession) {
            curCall = mCallPESession.callHandle;
        }
        return curCall;
    }

    public boolean getIsTryAmbientCall() {
        return isTryAmbientCall;
    }

    public void setIsTryAmbientCall(boolean isTryAmbientCall) {
        this.isTryAmbientCall = isTryAmbientCall;
    }

    /**
     * A null aData sends null JSON to the lookup. The quality is looked up for the saved target
     * number, and all UI work is posted with runOnUiThread, so this method may run on any thread.
     */
    public void onGetPresence(ServiceData aData){
        String aJsonData = (aData != null) ? aData.data : null;

        final String observerMaxVideoQuality = IpgP929_CscDataManager.getInstance().getObserverMaxVideoQuality(aJsonData, mRequestAmbientTargetNumber);
        if(!TextUtils.isEmpty(observerMaxVideoQuality)) {
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showObserverVideo(observerMaxVideoQuality);
                }
            });
        } else {
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.check_watchee_info), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Reads the group the reply says the user belongs to. An empty result shows a toast and stops.
     * Otherwise the core is asked for that group's presence, so a belongGroup of G1 sends
     * getPresence([G1]).
     */
    public void onGetGroupList(ServiceData aData){
        String aJsonData = (aData != null) ? aData.data : null;

        IpgP929_CscDataManager cscDataMgr = IpgP929_CscDataManager.getInstance();
        if(cscDataMgr == null)
            return;

        String belongGroup = cscDataMgr.getBelongToGroup(aJsonData);
        if(TextUtils.isEmpty(belongGroup)) {
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.group_does_not_exist), Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }

        if(!TextUtils.isEmpty(belongGroup)) {
            ArrayList<String> params = new ArrayList<String>();
            params.add(belongGroup);

            getCore().getPresence(params);
        } else {
            Toast.makeText(mainActivity, mRequestAmbientTargetNumber + mainActivity.getString(R.string.belongs_group_does_not_exist), Toast.LENGTH_SHORT).show();
            mRequestAmbientTargetNumber = null;
        }
    }

    /**
     * Parse errors are caught and treated like a missing reply. The picker appears only when
     * ambientObserved is exactly the string "true" and ambientQuality is non-empty, and every
     * other case ends in the toast.
     */
    public void onGetWatcheeInfo(ServiceData aData){
        AppWatcheeInfoModel appWatcheeInfoModel = null;
        if(aData != null) {
            try {
                appWatcheeInfoModel = new Gson().fromJson(aData.data, AppWatcheeInfoModel.class);
            } catch (Exception e) { }

            if(appWatcheeInfoModel != null) {
                boolean isObserved = "true".equals(appWatcheeInfoModel.ambientObserved);
                if(isObserved && !TextUtils.isEmpty(appWatcheeInfoModel.ambientQuality)) {
                    // This call is not posted through runOnUiThread, so it runs on whatever thread
                    // delivered the reply.
                    showObserverVideo(appWatcheeInfoModel.ambientQuality);
                    return;
                }
            }
        }
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mainActivity, mainActivity.getString(R.string.check_watchee_info), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The options grow with the quality code: "H" gives Normal, High and HD, "M" gives Normal and
     * High, and any other value, null included, gives Normal only. The tapped index is stored as
     * the ambient video payload, so picking High stores 1.
     */
    private void showObserverVideo(String maxVideoQuality) {
        String[] strings = {mStrNormalQuality};
        if("H".equals(maxVideoQuality)) {
            strings = new String[]{mStrNormalQuality, mStrHighQuality, mStrHDQuality};
        } else if("M".equals(maxVideoQuality)) {
            strings = new String[]{mStrNormalQuality, mStrHighQuality};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setTitle(mainActivity.getString(R.string.select_video_quality));
        // Item 0 is pre-checked, but nothing is stored or started until the user taps an item.
        // Closing the dialog without a tap leaves the call unstarted.
        builder.setSingleChoiceItems(strings, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                AppShare.setPayloadNumVideoForAmbient(index);
                mainActivity.onTryPECall();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
