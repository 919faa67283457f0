/*
 * Concrete binding for the group-members action bar. It pushes the view model's title text into
 * the title view and its confirm-or-save Boolean into the visibility of the OK and save buttons.
 * mDirtyFlags is the shared state: setMViewModel, the LiveData change callbacks and invalidateAll
 * each set a bit and request a rebind. executeBindings then takes and clears the bits under the
 * lock and refreshes only the views whose mask matches. Each pass also re-registers observers on
 * the current LiveData objects, so the view model can be swapped or cleared at any time.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentGroupMembersActionBarBindingImpl extends FragmentGroupMembersActionBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the back button is located by id, in slot 4. Slots 1 to 3 (title, OK, save) are
        // found through the binding tags on those views, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_like_back_button, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGroupMembersActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total slot count, one more than the highest index used (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGroupMembersActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: slot 0 is the confirm-or-save LiveData and slot 1 is the
        // title LiveData. The bindings indices are cast in the order the parent constructor
        // expects.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            );
        // Clearing the tags removes the binding markers left on the tagged views. The back button
        // is not tagged, so it is skipped.
        this.actionBarLikeTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        this.saveButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even when no view model is ever set,
        // leaving the title empty and showing the save button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both masks 0xd and 0xe, so a full invalidation refreshes the
                // title and both buttons.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not been applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted. Any other id returns false so the
        // caller can tell the variable was not taken.
        if (1 == variableId) {
            setMViewModel((com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // 0x4 belongs to both masks, so setting a new view model (or null) re-reads both
            // LiveData fields and moves the observers to them.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 1 on this binding, then schedules executeBindings instead
        // of running it inline.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelActionBarLikeTitleRtopConfirmOrSave((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMViewModelActionBarLikeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelActionBarLikeTitleRtopConfirmOrSave(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelActionBarLikeTitleRtopConfirmOrSave, int fieldId) {
        // A LiveData value change arrives with fieldId 0. This sets bit 0x1, which is only in mask
        // 0xd, so the title is not touched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelActionBarLikeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelActionBarLikeTitle, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so a title change does not recompute the button visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel mViewModel = mMViewModel;
        java.lang.String viewModelActionBarLikeTitleGet = null;
        int viewModelActionBarLikeGoConfirmVisibilityJavaLangObjectNull = 0;
        boolean viewModelActionBarLikeGoConfirmGetValueViewModelActionBarLikeTitleGoConfirmGetValue = false;
        int viewModelActionBarLikeGoConfirmVisibilityViewModelActionBarLikeTitleGoConfirmGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActionBarLikeTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelActionBarLikeGoConfirm = null;
        java.lang.Boolean viewModelActionBarLikeGoConfirmGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: the confirm LiveData changed, the view model changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.actionBarLikeTitleRtopConfirmOrSave
                    viewModelActionBarLikeGoConfirm = mViewModel.getActionBarLikeTitleRtopConfirmOrSave();
                }
                // Registering null in slot 0 drops the observer from the previous LiveData. After
                // the view model is cleared or swapped, the old object no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelActionBarLikeGoConfirm);


                if (viewModelActionBarLikeGoConfirm != null) {
                    // read mViewModel.actionBarLikeTitleRtopConfirmOrSave.getValue()
                    viewModelActionBarLikeGoConfirmGetValue = viewModelActionBarLikeGoConfirm.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.actionBarLikeTitleRtopConfirmOrSave.getValue())
                viewModelActionBarLikeGoConfirmGetValueViewModelActionBarLikeTitleGoConfirmGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionBarLikeGoConfirmGetValue);
            // safeUnbox turns a null value into false; the value is null when there is no view
            // model, no LiveData or no value set. Example: true makes OK VISIBLE and save GONE.
            // False or null makes OK GONE and save VISIBLE, so exactly one of the two is shown.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelActionBarLikeGoConfirmGetValueViewModelActionBarLikeTitleGoConfirmGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.actionBarLikeTitleRtopConfirmOrSave.getValue()) ? View.VISIBLE : View.GONE
                viewModelActionBarLikeGoConfirmVisibilityViewModelActionBarLikeTitleGoConfirmGetValue = ((viewModelActionBarLikeGoConfirmGetValueViewModelActionBarLikeTitleGoConfirmGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.actionBarLikeTitleRtopConfirmOrSave.getValue()) ? View.GONE : View.VISIBLE
                viewModelActionBarLikeGoConfirmVisibilityJavaLangObjectNull = ((viewModelActionBarLikeGoConfirmGetValueViewModelActionBarLikeTitleGoConfirmGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xe is 0x2 | 0x4 | 0x8; the title LiveData is read and registered in slot 1.
        if ((dirtyFlags & 0xeL) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.actionBarLikeTitle
                    viewModelActionBarLikeTitle = mViewModel.getActionBarLikeTitle();
                }
                updateLiveDataRegistration(1, viewModelActionBarLikeTitle);


                if (viewModelActionBarLikeTitle != null) {
                    // read mViewModel.actionBarLikeTitle.getValue()
                    viewModelActionBarLikeTitleGet = viewModelActionBarLikeTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null title clears the text. The adapter skips the call when the new text matches
            // what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBarLikeTitle, viewModelActionBarLikeTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two visibilities are always opposite because both come from the same unboxed
            // Boolean.
            this.okButton.setVisibility(viewModelActionBarLikeGoConfirmVisibilityViewModelActionBarLikeTitleGoConfirmGetValue);
            this.saveButton.setVisibility(viewModelActionBarLikeGoConfirmVisibilityJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.actionBarLikeTitleRtopConfirmOrSave
        flag 1 (0x2L): mViewModel.actionBarLikeTitle
        flag 2 (0x4L): mViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
