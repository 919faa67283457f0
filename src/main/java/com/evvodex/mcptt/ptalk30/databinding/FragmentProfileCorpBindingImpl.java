/*
 * Connects the corporate profile screen's view tree to a ProfileCorpViewModel and routes taps on
 * five tab buttons to click handlers on that model. The constructor resolves 48 view slots and
 * hands them to the parent's fields. It then builds five click listeners, each tagged with a
 * source id from 1 to 5, and invalidates so that the first binding pass attaches those listeners.
 * setViewModel only marks a dirty bit and requests a rebind. On a tap, _internalCallbackOnClick
 * reads whatever model is set at that moment and does nothing when none is. Every method that
 * touches the shared dirty-flag word does so inside synchronized(this).
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the listeners it creates call back into this same
 * instance, which then picks the handler by source id.
 */
public class FragmentProfileCorpBindingImpl extends FragmentProfileCorpBinding implements OnClickListener.Listener {

    /**
     * With no included sub-layouts, mapBindings resolves every slot from this one layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array. Slots 0 to 5 (the root and the five
     * tab buttons) are not listed here, and those are the views whose tags the constructor resets
     * to null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number must match a cast in the private constructor. For example,
        // action_bar_like_back_button maps to 7, and bindings[7] is cast to ImageButton and passed
        // as the first view argument.
        sViewsWithIds.put(R.id.top_line_bar, 6);
        sViewsWithIds.put(R.id.action_bar_like_back_button, 7);
        sViewsWithIds.put(R.id.action_bar_like_title, 8);
        sViewsWithIds.put(R.id.action_bar_like_title_profile, 9);
        sViewsWithIds.put(R.id.button_save, 10);
        sViewsWithIds.put(R.id.main_layout, 11);
        sViewsWithIds.put(R.id.main_layout_inner, 12);
        sViewsWithIds.put(R.id.profile_img_and_name, 13);
        sViewsWithIds.put(R.id.profile_layout, 14);
        sViewsWithIds.put(R.id.profile, 15);
        sViewsWithIds.put(R.id.profile_name, 16);
        sViewsWithIds.put(R.id.profile_ptt_id_text, 17);
        sViewsWithIds.put(R.id.button_groups, 18);
        sViewsWithIds.put(R.id.video_tab_button_ic, 19);
        sViewsWithIds.put(R.id.fullduplex_tab_button_ic, 20);
        sViewsWithIds.put(R.id.alert_tab_button_ic, 21);
        sViewsWithIds.put(R.id.emergency_tab_button_ic, 22);
        sViewsWithIds.put(R.id.stt_tab_button_ic, 23);
        sViewsWithIds.put(R.id.message_tab_button, 24);
        sViewsWithIds.put(R.id.message_tab_button_ic, 25);
        sViewsWithIds.put(R.id.profile_info_div, 26);
        sViewsWithIds.put(R.id.profile_info_labels, 27);
        sViewsWithIds.put(R.id.profile_ptt_num_label, 28);
        sViewsWithIds.put(R.id.profile_ptt_id_label, 29);
        sViewsWithIds.put(R.id.profile_division_label, 30);
        sViewsWithIds.put(R.id.profile_position_label, 31);
        sViewsWithIds.put(R.id.profile_phone_label, 32);
        sViewsWithIds.put(R.id.profile_mobile_label, 33);
        sViewsWithIds.put(R.id.profile_email_label, 34);
        sViewsWithIds.put(R.id.profile_ptt_num_text, 35);
        sViewsWithIds.put(R.id.profile_fmc_id_text_linear, 36);
        sViewsWithIds.put(R.id.profile_fmc_id_text, 37);
        sViewsWithIds.put(R.id.profile_fmc_id_button, 38);
        sViewsWithIds.put(R.id.profile_division_text, 39);
        sViewsWithIds.put(R.id.profile_position_text, 40);
        sViewsWithIds.put(R.id.profile_phone_text_linear, 41);
        sViewsWithIds.put(R.id.profile_phone_text, 42);
        sViewsWithIds.put(R.id.profile_phone_button, 43);
        sViewsWithIds.put(R.id.profile_mobile_text_linear, 44);
        sViewsWithIds.put(R.id.profile_mobile_text, 45);
        sViewsWithIds.put(R.id.profile_mobile_button, 46);
        // The highest slot is 47, so the array from mapBindings needs 48 entries.
        sViewsWithIds.put(R.id.profile_email_text, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The listeners are final and created once, so every invalidate pass reattaches these same
     * instances rather than new ones.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentProfileCorpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 48 is one more than the top index 47, so slot 0 and every mapped id fit in
        // the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentProfileCorpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange never has a change to report. The
        // view arguments follow the parent's parameter order, and each cast must match the view
        // type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            );
        this.alertTabButton.setTag(null);
        this.emergencyTabButton.setTag(null);
        this.fullduplexTabButton.setTag(null);
        // The root occupies slot 0 and is kept in a private field rather than a public one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sttTabButton.setTag(null);
        this.videoTabButton.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        // Source ids are 1 video, 2 full duplex, 3 alert, 4 emergency and 5 STT. Each id selects a
        // case in _internalCallbackOnClick, so these numbers and the case labels must stay in
        // step.
        mCallback16 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 5);
        // Comes after the listeners are built, because the pass it requests is the one that
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits, including the all-ones start value and any 0x1 from
                // setViewModel, with 0x2. That is the only bit that makes executeBindings attach
                // listeners.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule a binding pass instead of updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setViewModel, even though that bit leads to
            // no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Passing another type for that id fails at the cast, and
        // any other id returns false to report that nothing was set.
        if (3 == variableId) {
            setViewModel((com.evvodex.mcptt.ktp.ui.contact.ProfileCorpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x1. The following pass clears that bit but changes no views,
     * because listeners are rewired only on 0x2. Example: setViewModel(vm) makes the flags 0x1;
     * the pass resets them to 0; a tap on the video button then reads vm and calls
     * vm.onClickVideo.
     */
    public void setViewModel(@Nullable com.evvodex.mcptt.ktp.ui.contact.ProfileCorpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 3, the same id that setVariable uses for this model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the constructor passes 0, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A setter that runs during the
        // pass then sets fresh bits and asks for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvodex.mcptt.ktp.ui.contact.ProfileCorpViewModel viewModel = mViewModel;
        // Listeners are attached only when bit 0x2 is set. That happens on the constructor's
        // invalidate and on any later invalidateAll, and not on setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            this.alertTabButton.setOnClickListener(mCallback16);
            this.emergencyTabButton.setOnClickListener(mCallback17);
            this.fullduplexTabButton.setOnClickListener(mCallback15);
            this.sttTabButton.setOnClickListener(mCallback18);
            this.videoTabButton.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Chooses the handler by the source id fixed when the listener was built. An id outside 1
        // to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.evvodex.mcptt.ktp.ui.contact.ProfileCorpViewModel viewModel1 = mViewModel;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // A tap while no model is set is ignored instead of raising a
                // NullPointerException.
                if (viewModelJavaLangObjectNull1) {




                    // Source 1 is the listener that executeBindings attaches to videoTabButton.
                    viewModel1.onClickVideo(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.evvodex.mcptt.ktp.ui.contact.ProfileCorpViewModel viewModel2 = mViewModel;



                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {




                    // Source 2 belongs to fullduplexTabButton.
                    viewModel2.onClickFullDuplex(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                com.evvodex.mcptt.ktp.ui.contact.ProfileCorpViewModel viewModel3 = mViewModel;



                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {




                    // Source 3 belongs to alertTabButton.
                    viewModel3.onClickAlert(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                // viewModel
                com.evvodex.mcptt.ktp.ui.contact.ProfileCorpViewModel viewModel4 = mViewModel;



                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {




                    // Source 4 belongs to emergencyTabButton.
                    viewModel4.onClickEmergency(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = false;
                // viewModel
                com.evvodex.mcptt.ktp.ui.contact.ProfileCorpViewModel viewModel5 = mViewModel;



                viewModelJavaLangObjectNull5 = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull5) {




                    // Source 5 belongs to sttTabButton and reaches onClickStt with the tapped
                    // view.
                    viewModel5.onClickStt(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
