/*
 * Implements the group detail binding: it maps the inflated view tree into the typed fields, wires
 * six tab buttons to view model click handlers and keeps the name editing controls in step with
 * the model's isNameOnEdit LiveData. State lives in mDirtyFlags, where bit 0x1 marks a LiveData
 * change, 0x2 a new view model and 0x4 a full invalidation. invalidateAll, setViewModel and
 * onFieldChange set bits and request a rebind, and executeBindings later takes and clears them
 * under the same lock and does only the work they call for. Clicks arrive in
 * _internalCallbackOnClick through OnClickListener objects numbered 1 to 6.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Implementing the Listener lets each of the six OnClickListener objects call back into this
 * binding with its own source id.
 */
public class FragmentGroupDetailBindingImpl extends FragmentGroupDetailBinding implements com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 11 to 26; slots 0 to
        // 10 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_line_bar, 11);
        sViewsWithIds.put(R.id.action_bar_like_back_button, 12);
        sViewsWithIds.put(R.id.action_bar_like_title, 13);
        sViewsWithIds.put(R.id.top_line_with_button, 14);
        sViewsWithIds.put(R.id.profile_img_and_name, 15);
        sViewsWithIds.put(R.id.profile, 16);
        sViewsWithIds.put(R.id.profile_icons, 17);
        sViewsWithIds.put(R.id.video_tab_button_ic, 18);
        sViewsWithIds.put(R.id.fullduplex_tab_button_ic, 19);
        sViewsWithIds.put(R.id.emergency_tab_button_ic, 20);
        sViewsWithIds.put(R.id.alert_tab_button_ic, 21);
        sViewsWithIds.put(R.id.message_tab_button, 22);
        sViewsWithIds.put(R.id.message_tab_button_ic, 23);
        sViewsWithIds.put(R.id.stt_tab_button_ic, 24);
        sViewsWithIds.put(R.id.onetouch_tab_button_ic, 25);
        sViewsWithIds.put(R.id.group_detail_recycler_view, 26);
    }
    /**
     * The root ConstraintLayout has no public field, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Six click listeners, one per tab button. The numeric suffix is not the source id:
     * mCallback42 carries id 1, and so on up to mCallback47 with id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * Allocates 27 slots, one for each index 0 to 26 used below, and lets mapBindings fill them
     * from the view tree before the private constructor casts them.
     */
    public FragmentGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the isNameOnEdit LiveData registered in
        // executeBindings. Each cast takes a view from the slot the base constructor's parameter
        // order needs; for example, slot 12 is the back button and slot 26 the RecyclerView.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            );
        // Clears the tags on the views in slots 0 to 10, which have no entry in sViewsWithIds,
        // once mapping is done.
        this.alertTabButton.setTag(null);
        this.buttonForEditName.setTag(null);
        this.buttonForSaveName.setTag(null);
        this.edittextGroupName.setTag(null);
        this.emergencyTabButton.setTag(null);
        this.fullduplexTabButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onetouchTabButton.setTag(null);
        this.sttTabButton.setTag(null);
        this.textGroupNameAndCount.setTag(null);
        this.videoTabButton.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback47 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 6);
        // The second argument is the source id later passed to _internalCallbackOnClick.
        mCallback45 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 4);
        mCallback43 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 3);
        // Sets only bit 0x4 and schedules the first bind, which is the pass that attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them, which drops pending 0x1 and 0x2 bits; nothing is
     * lost because 0x4 alone reruns every binding step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting, reading under the same lock the setters and
     * executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3 and routes it to setViewModel, which announces the same id. Any
     * other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setViewModel((com.evvodex.mcptt.ktp.ui.group.GroupDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2 so the next executeBindings re-reads isNameOnEdit from the new model and
     * re-registers slot 0 with the LiveData it returns, or with null.
     */
    public void setViewModel(@Nullable com.evvodex.mcptt.ktp.ui.group.GroupDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change to observers of this binding before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Receives the slot of the observed object that changed; slot 0 is the only one, and any other
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNameOnEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true, which lets the base class request a rebind;
     * other ids leave the flags alone.
     */
    private boolean onChangeViewModelIsNameOnEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNameOnEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags in one locked step, so a change arriving mid-bind sets fresh
     * bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsNameOnEditViewVISIBLEViewGONE = 0;
        int viewModelIsNameOnEditViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNameOnEdit = null;
        com.evvodex.mcptt.ktp.ui.group.GroupDetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsNameOnEditGetValue = null;
        boolean viewModelIsNameOnEditViewModelIsNameOnEdit = false;

        // Any of bits 0x1, 0x2 or 0x4 forces the visibility pair to be recomputed from the current
        // model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNameOnEdit
                    viewModelIsNameOnEdit = viewModel.isNameOnEdit();
                }
                // Runs every time this block does, passing null when there is no model, so slot 0
                // follows whatever model is currently held.
                updateLiveDataRegistration(0, viewModelIsNameOnEdit);


                // A null model, a null LiveData and a null value all end as false after safeUnbox,
                // which gives the non-editing arrangement.
                if (viewModelIsNameOnEdit != null) {
                    // read viewModel.isNameOnEdit.getValue()
                    viewModelIsNameOnEditGetValue = viewModelIsNameOnEdit.getValue();
                }


                // read ViewModel.isNameOnEdit.getValue()
                viewModelIsNameOnEditViewModelIsNameOnEdit = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNameOnEditGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsNameOnEditViewModelIsNameOnEdit) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewModel.isNameOnEdit.getValue() ? View.VISIBLE : View.GONE
                viewModelIsNameOnEditViewVISIBLEViewGONE = ((viewModelIsNameOnEditViewModelIsNameOnEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.isNameOnEdit.getValue() ? View.GONE : View.VISIBLE
                viewModelIsNameOnEditViewGONEViewVISIBLE = ((viewModelIsNameOnEditViewModelIsNameOnEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listeners are fixed objects that read mViewModel at click time, so they are attached
        // only on a full invalidation and not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.alertTabButton.setOnClickListener(mCallback45);
            this.emergencyTabButton.setOnClickListener(mCallback44);
            this.fullduplexTabButton.setOnClickListener(mCallback43);
            this.onetouchTabButton.setOnClickListener(mCallback47);
            this.sttTabButton.setOnClickListener(mCallback46);
            this.videoTabButton.setOnClickListener(mCallback42);
        }
        // Example: isNameOnEdit true gives VISIBLE to the save button and the edit text and GONE
        // to the edit button and the name label; false swaps them, so only one of the two pairs is
        // shown.
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonForEditName.setVisibility(viewModelIsNameOnEditViewGONEViewVISIBLE);
            this.buttonForSaveName.setVisibility(viewModelIsNameOnEditViewVISIBLEViewGONE);
            this.edittextGroupName.setVisibility(viewModelIsNameOnEditViewVISIBLEViewGONE);
            this.textGroupNameAndCount.setVisibility(viewModelIsNameOnEditViewGONEViewVISIBLE);
        }
    }
    /**
     * Reads mViewModel once into a local so a concurrent setViewModel cannot change it between the
     * null check and the call; with no model, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        com.evvodex.mcptt.ktp.ui.group.GroupDetailViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        // Source ids follow the listener numbering: 1 video, 2 full duplex, 3 emergency, 4 alert,
        // 5 stt, 6 onetouch; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModelNotNull) {
                    // viewModel.onClickVideo(view)
                    viewModel.onClickVideo(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (viewModelNotNull) {
                    // viewModel.onClickFullDuplex(view)
                    viewModel.onClickFullDuplex(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (viewModelNotNull) {
                    // viewModel.onClickEmergency(view)
                    viewModel.onClickEmergency(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (viewModelNotNull) {
                    // viewModel.onClickAlert(view)
                    viewModel.onClickAlert(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (viewModelNotNull) {
                    // viewModel.onClickStt(view)
                    viewModel.onClickStt(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (viewModelNotNull) {
                    // viewModel.onClickOneTouch(view)
                    viewModel.onClickOneTouch(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
