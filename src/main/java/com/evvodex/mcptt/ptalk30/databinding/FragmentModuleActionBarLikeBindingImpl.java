/*
 * Makes the title TextView show the value of the MainActivityViewModel's actionBarLikeTitle
 * LiveData. setMViewModel and value changes on that LiveData set dirty bits and request a rebind.
 * executeBindings snapshots the bits, re-registers the observer on the current LiveData and writes
 * its value into the title.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentModuleActionBarLikeBindingImpl extends FragmentModuleActionBarLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the back button is found by id, at slot 2. The title at slot 1 and the root at slot
        // 0 are the bound views.
        sViewsWithIds.put(R.id.action_bar_like_back_button, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public FragmentModuleActionBarLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentModuleActionBarLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One locally observed field, slot 0, used for the actionBarLikeTitle LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.actionBarLikeTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass with flag 0x4, which falls inside the 0x7 mask and so sets the
        // title once up front.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is mViewModel, and other ids return false.
        if (1 == variableId) {
            setMViewModel((com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Flag 0x2 records a new view model. The next pass calls getActionBarLikeTitle on it
            // and moves the observer to the LiveData it returns.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelActionBarLikeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelActionBarLikeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelActionBarLikeTitle, int fieldId) {
        // Field id 0 is a value change on the observed LiveData. Setting 0x1 makes the next pass
        // rewrite the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change that arrives during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel mViewModel = mMViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelActionBarLikeTitle = null;
        java.lang.String mViewModelActionBarLikeTitleGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.actionBarLikeTitle
                    mViewModelActionBarLikeTitle = mViewModel.getActionBarLikeTitle();
                }
                // Passing null when there is no view model or no LiveData drops the previous
                // observation, so a replaced view model's title no longer triggers rebinds.
                updateLiveDataRegistration(0, mViewModelActionBarLikeTitle);


                // With no view model or no LiveData, the value stays null, and null is what
                // setText receives.
                if (mViewModelActionBarLikeTitle != null) {
                    // read mViewModel.actionBarLikeTitle.getValue()
                    mViewModelActionBarLikeTitleGetValue = mViewModelActionBarLikeTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBarLikeTitle, mViewModelActionBarLikeTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.actionBarLikeTitle
        flag 1 (0x2L): mViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
