/*
 * Keeps the pop-up dialog's title, claim and asking text in step with three MutableLiveData fields
 * of a PopUpDialogViewModel. Setting the view model, or a change in any of the three live values,
 * raises a bit in mDirtyFlags and leads to a rebind. executeBindings then takes and clears the
 * flags under the lock and refreshes only the TextViews whose mask matches. Local field slots 0, 1
 * and 2 hold the observations of askingText, title and claimText, and each rebind re-registers the
 * current LiveData.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evvodex.mcptt.ktp.ui.commons.PopUpDialogViewModel;
import com.evvodex.mcptt.ptalk30.R;

public class FragmentFullduplexPopUpDialogBindingImpl extends FragmentFullduplexPopUpDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two buttons are looked up by id. mapBindings fills slots 1 to 3 (title,
        // claimText, askText) as bound views, and slot 0 is the root.
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFullduplexPopUpDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFullduplexPopUpDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the tags on the three bound text views and the root. The buttons carry no binding
        // and are left alone.
        this.askText.setTag(null);
        this.claimText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone refreshes everything, because each text mask (0x19, 0x1a, 0x1c)
                // includes it.
                mDirtyFlags = 0x10L;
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
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            setViewModel((PopUpDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which is part of all three text masks, so a new view model (or null) refreshes
     * every text view on the next rebind. notifyPropertyChanged(3) then tells property listeners
     * that the viewModel variable changed.
     */
    public void setViewModel(@Nullable PopUpDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration in executeBindings,
        // so these cases must keep that mapping: 0 is askingText, 1 is title, 2 is claimText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAskingText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelClaimText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the only id accepted here; any other id leaves the flags unchanged and returns
     * false. Returning true lets the base class schedule the rebind, which then picks up bit 0x1.
     */
    private boolean onChangeViewModelAskingText(MutableLiveData<String> ViewModelAskingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClaimText(MutableLiveData<String> ViewModelClaimText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        // Values default to null, so with a null view model or null LiveData the TextViews are
        // given null text.
        String viewModelAskingTextGetValue = null;
        MutableLiveData<String> viewModelAskingText = null;
        String viewModelClaimTextGetValue = null;
        PopUpDialogViewModel viewModel = mViewModel;
        String viewModelTitleGetValue = null;
        MutableLiveData<String> viewModelTitle = null;
        MutableLiveData<String> viewModelClaimText = null;

        // 0x1f is the union of all five bits. For example, after askingText alone changes the
        // flags are 0x1, so only the 0x19 block runs. The title and claimText blocks are skipped,
        // and those views keep their text and their LiveData registrations.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.askingText
                        viewModelAskingText = viewModel.getAskingText();
                    }
                    // Runs even when viewModelAskingText is null, which drops the observation left
                    // from an earlier view model. Otherwise it watches the current LiveData, so a
                    // later value change marks flag 0x1.
                    updateLiveDataRegistration(0, viewModelAskingText);


                    if (viewModelAskingText != null) {
                        // read viewModel.askingText.getValue()
                        viewModelAskingTextGetValue = viewModelAskingText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.claimText
                        viewModelClaimText = viewModel.getClaimText();
                    }
                    updateLiveDataRegistration(2, viewModelClaimText);


                    if (viewModelClaimText != null) {
                        // read viewModel.claimText.getValue()
                        viewModelClaimTextGetValue = viewModelClaimText.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so a text view is written only when its value was
        // read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.askText, viewModelAskingTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.claimText, viewModelClaimTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    /**
     * Starts at all ones, is replaced by 0x10 in the constructor, and is reset to 0 by each
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.askingText
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.claimText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
