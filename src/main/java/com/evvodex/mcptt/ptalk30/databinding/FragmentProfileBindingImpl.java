/*
 * Connects the profile fragment's layout to a ProfileViewModel, mainly by routing clicks on six
 * tab buttons to it. The public constructor collects 51 views into an array and hands them to the
 * superclass in a fixed order. It then creates six click wrappers with ids 1–6 and calls
 * invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings later sees bit 0x2 and
 * attaches the wrappers to the buttons. On a click, _internalCallbackOnClick reads mViewModel at
 * that moment, so a view model set later is used without attaching the listeners again.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener;

/**
 * As an OnClickListener.Listener, this object receives every click from its six wrappers, each of
 * which reports its own id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to their slot in the bindings array. Slots 7–50 hold views found
        // only by id. Slot 0 (the root) and slots 1–6 (the tab buttons) are not in this map; they
        // are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line_bar, 7);
        sViewsWithIds.put(R.id.action_bar_like_back_button, 8);
        sViewsWithIds.put(R.id.action_bar_like_title, 9);
        sViewsWithIds.put(R.id.button_edit, 10);
        sViewsWithIds.put(R.id.button_delete, 11);
        sViewsWithIds.put(R.id.main_layout, 12);
        sViewsWithIds.put(R.id.profile_name_icons, 13);
        sViewsWithIds.put(R.id.profile_img_and_name, 14);
        sViewsWithIds.put(R.id.profile_layout, 15);
        sViewsWithIds.put(R.id.profile, 16);
        sViewsWithIds.put(R.id.text_name, 17);
        sViewsWithIds.put(R.id.button_groups, 18);
        sViewsWithIds.put(R.id.video_tab_button_ic, 19);
        sViewsWithIds.put(R.id.fullduplex_tab_button_ic, 20);
        sViewsWithIds.put(R.id.alert_tab_button_ic, 21);
        sViewsWithIds.put(R.id.emergency_tab_button_ic, 22);
        sViewsWithIds.put(R.id.stt_tab_button_ic, 23);
        sViewsWithIds.put(R.id.message_tab_button, 24);
        sViewsWithIds.put(R.id.message_tab_button_ic, 25);
        sViewsWithIds.put(R.id.onetouch_tab_button_ic, 26);
        sViewsWithIds.put(R.id.profile_info_div, 27);
        sViewsWithIds.put(R.id.profile_info_labels, 28);
        sViewsWithIds.put(R.id.profile_ptt_num_label, 29);
        sViewsWithIds.put(R.id.profile_fmc_number_label, 30);
        sViewsWithIds.put(R.id.profile_division_label, 31);
        sViewsWithIds.put(R.id.profile_position_label, 32);
        sViewsWithIds.put(R.id.profile_line_num_label, 33);
        sViewsWithIds.put(R.id.profile_cell_num_label, 34);
        sViewsWithIds.put(R.id.profile_email_label, 35);
        sViewsWithIds.put(R.id.profile_ptt_num_text, 36);
        sViewsWithIds.put(R.id.profile_fmc_id_text_linear, 37);
        sViewsWithIds.put(R.id.profile_fmc_id_text, 38);
        sViewsWithIds.put(R.id.profile_fmc_id_button, 39);
        sViewsWithIds.put(R.id.profile_division_text, 40);
        sViewsWithIds.put(R.id.profile_position_text, 41);
        sViewsWithIds.put(R.id.profile_phone_text_linear, 42);
        sViewsWithIds.put(R.id.profile_phone_text, 43);
        sViewsWithIds.put(R.id.profile_phone_button, 44);
        sViewsWithIds.put(R.id.profile_mobile_text_linear, 45);
        sViewsWithIds.put(R.id.profile_mobile_text, 46);
        sViewsWithIds.put(R.id.profile_mobile_button, 47);
        sViewsWithIds.put(R.id.profile_email_text, 48);
        sViewsWithIds.put(R.id.profile_add_button, 49);
        sViewsWithIds.put(R.id.profile_save_button, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Each of these listeners wraps this binding with a fixed id from 1 to 6. That id alone
     * decides which view model method a click reaches.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;

    /**
     * The array size 51 covers slots 0 through 50, the highest index used in sViewsWithIds and in
     * the private constructor.
     */
    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects at that argument position. If a slot
     * index and argument position get out of step, the cast throws ClassCastException as the
     * binding is built.
     */
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            );
        // The root and the six tab buttons were located through layout tags. Their tags are
        // cleared once they are mapped.
        this.alertTabButton.setTag(null);
        this.emergencyTabButton.setTag(null);
        this.fullduplexTabButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onetouchTabButton.setTag(null);
        this.sttTabButton.setTag(null);
        this.videoTabButton.setTag(null);
        // Links the root view to this binding, so a later lookup on that view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        // Overwrites the initial all-ones mask with 0x2. This makes the first executeBindings pass
        // attach all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers in setViewModel, invalidateAll and executeBindings. Only
        // executeBindings resets the mask to zero, so this returns true from any flag being set
        // until the next binding pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3, the view model, is handled, and the method returns true for it. Any
     * other id returns false so the caller knows the variable does not belong to this layout. A
     * value of the wrong class throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.evvodex.mcptt.ktp.ui.commons.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvodex.mcptt.ktp.ui.commons.ProfileViewModel ViewModel) {
        // The field is stored before the flag is set. A click handled right after this line
        // already reaches the new model, because callbacks read mViewModel directly.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 3, the same id setVariable accepts, that the view model
        // changed. It then schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Always returns false. The superclass was given a local field count of 0, so no observable
     * fields are watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. Flags set by another thread while binding
        // runs then survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvodex.mcptt.ktp.ui.commons.ProfileViewModel viewModel = mViewModel;
        // Only bit 0x2 has an effect here. After setViewModel alone the mask is 0x1 and nothing is
        // attached again. After invalidateAll it is 0x2 and all six listeners are set. Mapping:
        // video→1, fullduplex→2, alert→3, emergency→4, stt→5, onetouch→6.
        if ((dirtyFlags & 0x2L) != 0) {

            this.alertTabButton.setOnClickListener(mCallback3);
            this.emergencyTabButton.setOnClickListener(mCallback4);
            this.fullduplexTabButton.setOnClickListener(mCallback2);
            this.onetouchTabButton.setOnClickListener(mCallback6);
            this.sttTabButton.setOnClickListener(mCallback5);
            this.videoTabButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evvodex.mcptt.ktp.ui.commons.ProfileViewModel viewModel = mViewModel;



        // The view model is read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs in between. A null view model makes the click do
        // nothing, and an id outside 1–6 falls through every case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // The clicked view is passed through unchanged, so the handler can tell which
                    // view fired.
                    viewModel.onClickVideo(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickFullDuplex(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickAlert(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickEmergency(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickStt(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickOneTouch(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
