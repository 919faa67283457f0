/*
 * Keeps the pop-up's title, claim and ask text views in step with three string live data held by a
 * PopUpDialogViewModel. Setting the view model, a live data change or a full invalidate each puts
 * a bit into mDirtyFlags under the object's lock and then asks for a rebind. executeBindings later
 * takes and clears the flags. It re-reads only the live data whose masks are hit, moves each
 * observer slot to the current live data object and writes the matching texts. The constructor
 * ends with invalidateAll, so the first pass fills every text.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Binds the title, claim and ask texts of fragment_pop_up_dialog to the PopUpDialogViewModel's
 * live data, as the group pop-up does. Dirty bits: 0x1 askingText, 0x2 title, 0x4 claimText, 0x8
 * view model, 0x10 everything. Each text's mask is its own bit plus 0x8 and 0x10. For example,
 * askText uses 0x19, which is 0x10 | 0x8 | 0x1.
 */
public class FragmentPopUpDialogBindingImpl extends FragmentPopUpDialogBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to slot in the array that mapBindings returns; it is read only in the
     * public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three texts carry binding expressions (slots 1 to 3, the same slot whether the view
        // is tagged binding_N or found by id); the buttons follow in slots 4 and 5.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.claim_text, 2);
        sViewsWithIds.put(R.id.ask_text, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves every view once through mapBindings and hands the array on, so the private
     * constructor can cast slots without searching the tree again.
     */
    public FragmentPopUpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pass slots 3, 4, 2, 5 and 1 in the order of the base constructor's parameters. The
     * array index, not the argument position, decides which view a field gets, and all five views
     * share one type, so a wrong index still compiles.
     */
    private FragmentPopUpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed live data: 0 askingText, 1 title, 2 claimText. The
        // same ids are used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate views while mapping, so the views do not keep them.
        this.askText.setTag(null);
        this.claimText.setTag(null);
        // Slot 0 is always the root layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Must come after the view fields are set, since the pass it schedules writes to askText,
        // claimText and title.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, because 0x10 already covers every text; requestRebind
     * then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every text's mask, so a full invalidate re-reads and
                // re-registers all three live data.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for a pass; executeBindings clears them all at its start.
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
     * Only variable id 3, the view model, is accepted; any other id returns false and changes
     * nothing. For id 3 the cast throws ClassCastException if the object is not a
     * PopUpDialogViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.evvodex.mcptt.ktp.ui.commons.PopUpDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before its bit is set; executeBindings copies mViewModel into a local at
     * the start of each pass.
     */
    public void setViewModel(@Nullable com.evvodex.mcptt.ktp.ui.commons.PopUpDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model, or null, refreshes every text and
            // switches the observers to its live data.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of bindable property 3, the view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which live data fired. The bit set below picks which text the
        // next pass refreshes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAskingText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelClaimText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown local field id is ignored and asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelAskingText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAskingText, int fieldId) {
        // Field id 0 means the live data's value changed. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part only of the title mask 0x1a, so the next pass rereads and rewrites only the
     * title.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only the claim mask 0x1c: 0x4 & 0x19 and 0x4 & 0x1a are both 0.
     */
    private boolean onChangeViewModelClaimText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClaimText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Values are gathered into locals first and the views are written after. Each local starts as
     * null, so a text whose model or live data is null is set to null rather than kept.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during this pass
            // marks dirty again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAskingTextGetValue = null;
        // Read once, so a setViewModel during this pass affects only the next pass, which its own
        // 0x8 bit requests.
        com.evvodex.mcptt.ktp.ui.commons.PopUpDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAskingText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelClaimTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClaimText = null;

        // 0x1f is every bit. When no bit is set, all reads and view updates are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a new view model gives 0x8, and 0x8 & 0x19 is 0x8, so this branch runs. A
            // title change alone gives 0x2 & 0x19, which is 0, so this branch is skipped.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel.askingText
                    viewModelAskingText = (viewModel != null) ? viewModel.getAskingText() : null;

                    // Observes the current live data in slot 0 and stops observing whatever was
                    // there before. A null view model leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelAskingText);


                    if (viewModelAskingText != null) {
                        // read viewModel.askingText.getValue()
                        viewModelAskingTextGetValue = viewModelAskingText.getValue();
                    }
            }
            // Mask 0x1a is 0x10 | 0x8 | 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;

                    // Slot 1 must match case 1 of onFieldChange, or title changes would set the
                    // asking or claim bit.
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Mask 0x1c is 0x10 | 0x8 | 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {



                    // read viewModel.claimText
                    viewModelClaimText = (viewModel != null) ? viewModel.getClaimText() : null;

                    // Slot 2 pairs with case 2 of onFieldChange and bit 0x4.
                    updateLiveDataRegistration(2, viewModelClaimText);


                    if (viewModelClaimText != null) {
                        // read viewModel.claimText.getValue()
                        viewModelClaimTextGetValue = viewModelClaimText.getValue();
                    }
            }
        }
        // A text is written only when one of its own mask bits is dirty. A change to the title
        // alone, 0x2, leaves askText and claimText untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            // Each write is guarded by the same mask as its read, so a value is never written
            // unless it was read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askText, viewModelAskingTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimText, viewModelClaimTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
