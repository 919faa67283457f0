/*
 * Binds the main activity's layout to a MainActivityViewModel. The model's pttName LiveData sets
 * the text of talkerAndGroups, and its videoViewToggle LiveData decides which of
 * mainVideoContainer and mainFragmentContainer is visible. Changes are kept as bits in mDirtyFlags
 * under this object's lock. setViewModel, invalidateAll and the LiveData change callbacks set bits
 * and request a rebind. executeBindings then takes and clears the bits and updates only the views
 * those bits cover. Views that carry no binding expression are found through the static id-to-slot
 * table and handed to the superclass constructor.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed:
        // mapBindings finds those views by their tags, which is why the constructor later clears
        // exactly those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_title_bar, 4);
        sViewsWithIds.put(R.id.ptt_status_mark, 5);
        sViewsWithIds.put(R.id.front_talker_and_groups, 6);
        sViewsWithIds.put(R.id.temp_edit, 7);
        sViewsWithIds.put(R.id.is_voice_record, 8);
        sViewsWithIds.put(R.id.is_hd_voice, 9);
        sViewsWithIds.put(R.id.is_full_duplex, 10);
        sViewsWithIds.put(R.id.is_encrypted, 11);
        sViewsWithIds.put(R.id.is_ambient, 12);
        sViewsWithIds.put(R.id.is_alert, 13);
        sViewsWithIds.put(R.id.pager_menu_container, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots, one more than the highest index in the table (14), so slots 0 to 14
        // all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is pttName and slot 1 is
        // videoViewToggle. These are the same ids that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            );
        // These tags were needed only to find the views during mapBindings, so they are reset to
        // null afterwards.
        this.mainFragmentContainer.setTag(null);
        this.mainVideoContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.talkerAndGroups.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Forces a first pass even before any view model is set. With a null model the text
        // becomes null and the toggle unboxes to false, so the fragment container is shown and the
        // video container is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 3 (0x8) falls inside both masks 0xd and 0xe, so
                // every expression is recomputed on the next executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due, including bits set by the LiveData
            // callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            // The cast is unchecked. An object of any other type throws ClassCastException here.
            setViewModel((com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is inside both masks 0xd and 0xe. A new model therefore re-reads
            // pttName and videoViewToggle and re-registers both observed slots.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that property id 3, the view model, has
        // changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Any slot other than 0 or 1
        // returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPttName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoViewToggle((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPttName(androidx.lifecycle.MutableLiveData<String> ViewModelPttName, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 (0x1) is only inside mask 0xd, so only the text is recomputed and the
                    // visibilities are left alone.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoViewToggle(androidx.lifecycle.MutableLiveData<Boolean> ViewModelVideoViewToggle, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) is only inside mask 0xe, so only the two visibilities are
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPttNameGetValue = null;
        // Holds VISIBLE or GONE for mainVideoContainer. The starting 0 equals View.VISIBLE, but
        // the value is applied only when the same 0xe branch has computed it.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVideoViewToggleGetValueMainVideoContainerAndroidViewVISIBLEMainVideoContainerAndroidViewGONE = 0;
        com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVideoViewToggleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPttName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVideoViewToggle = null;
        java.lang.Boolean viewModelVideoViewToggleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVideoViewToggleGetValueMainFragmentContainerAndroidViewVISIBLEMainFragmentContainerAndroidViewGONE = 0;

        // 0xf covers flags 0 to 3, the only bits that any setter writes to mDirtyFlags.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is flags 0, 2 and 3: pttName changed, the model was replaced, or everything
            // was invalidated. Example: a pttName update sets 0x1. Since 0x1 & 0xd = 1 this branch
            // runs, while 0x1 & 0xe = 0 skips the toggle branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pttName
                        viewModelPttName = viewModel.getPttName();
                    }
                    // Registers slot 0 again on each pass, so after the model is replaced only the
                    // new model's pttName triggers onFieldChange.
                    updateLiveDataRegistration(0, viewModelPttName);


                    // If the LiveData is null, the text value stays null.
                    if (viewModelPttName != null) {
                        // read viewModel.pttName.getValue()
                        viewModelPttNameGetValue = viewModelPttName.getValue();
                    }
            }
            // Mask 0xe is flags 1, 2 and 3: the toggle changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoViewToggle
                        viewModelVideoViewToggle = viewModel.getVideoViewToggle();
                    }
                    updateLiveDataRegistration(1, viewModelVideoViewToggle);


                    if (viewModelVideoViewToggle != null) {
                        // read viewModel.videoViewToggle.getValue()
                        viewModelVideoViewToggleGetValue = viewModelVideoViewToggle.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.videoViewToggle.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVideoViewToggleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoViewToggleGetValue);
                // Sets flags 5 and 7 for the true branch and flags 4 and 6 for the false branch,
                // as the flag mapping at the end of the class lists. Only the local copy is
                // changed.
                if((dirtyFlags & 0xeL) != 0) {
                    // safeUnbox has already turned a null Boolean into false, so a missing toggle
                    // behaves like false.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVideoViewToggleGetValue) {
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.videoViewToggle.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVideoViewToggleGetValueMainVideoContainerAndroidViewVISIBLEMainVideoContainerAndroidViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVideoViewToggleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.videoViewToggle.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVideoViewToggleGetValueMainFragmentContainerAndroidViewVISIBLEMainFragmentContainerAndroidViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVideoViewToggleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Both values come from one boolean, so exactly one container is VISIBLE. When the toggle
        // is true the video is shown and the fragment container is gone; when false, the reverse.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mainFragmentContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVideoViewToggleGetValueMainFragmentContainerAndroidViewVISIBLEMainFragmentContainerAndroidViewGONE);
            this.mainVideoContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVideoViewToggleGetValueMainVideoContainerAndroidViewVISIBLEMainVideoContainerAndroidViewGONE);
        }
        // A null reaches setText when the model, its LiveData or the LiveData's value is null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkerAndGroups, viewModelPttNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pttName
        flag 1 (0x2L): viewModel.videoViewToggle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.videoViewToggle.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.videoViewToggle.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.videoViewToggle.getValue() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.videoViewToggle.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
