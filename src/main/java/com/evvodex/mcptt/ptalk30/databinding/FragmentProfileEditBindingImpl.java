/*
 * Fills the profile edit layout's 25 view slots into the parent's fields and runs binding passes
 * that update no views. The constructor maps slots by resource id, resets the root's tag, marks
 * the binding as the root's owner and invalidates. executeBindings only clears the dirty bits, so
 * hasPendingBindings turns false after one pass. setMViewModel stores the model without touching
 * the dirty bits or asking for a rebind.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentProfileEditBindingImpl extends FragmentProfileEditBinding {

    /**
     * No included sub-layouts are declared, so every slot comes from this one layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 24, and slot 0 is the root. Each number must match the cast at that
     * index in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_line_bar, 1);
        sViewsWithIds.put(R.id.action_bar_like_back_button, 2);
        sViewsWithIds.put(R.id.action_bar_like_title, 3);
        sViewsWithIds.put(R.id.button_save, 4);
        sViewsWithIds.put(R.id.profile_img_and_name, 5);
        sViewsWithIds.put(R.id.profile_layout, 6);
        sViewsWithIds.put(R.id.profile, 7);
        sViewsWithIds.put(R.id.text_name, 8);
        sViewsWithIds.put(R.id.profile_info_div, 9);
        sViewsWithIds.put(R.id.gd_center, 10);
        sViewsWithIds.put(R.id.profile_ptt_num_label, 11);
        sViewsWithIds.put(R.id.profile_ptt_num_text, 12);
        sViewsWithIds.put(R.id.profile_fmc_number_label, 13);
        sViewsWithIds.put(R.id.profile_inner_num_text, 14);
        sViewsWithIds.put(R.id.profile_division_label, 15);
        sViewsWithIds.put(R.id.profile_division_text, 16);
        sViewsWithIds.put(R.id.profile_position_label, 17);
        sViewsWithIds.put(R.id.profile_position_text, 18);
        sViewsWithIds.put(R.id.profile_line_num_label, 19);
        sViewsWithIds.put(R.id.profile_line_num_text, 20);
        sViewsWithIds.put(R.id.profile_cell_num_label, 21);
        sViewsWithIds.put(R.id.profile_cell_num_text, 22);
        sViewsWithIds.put(R.id.profile_email_label, 23);
        sViewsWithIds.put(R.id.profile_email_text, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 25 slots: index 0 for the root plus the 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The views follow the parent constructor's order, for example
        // bindings[2] is the back button and bindings[10] is the guideline.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs and clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit in the flag mapping. Setting it here also replaces the
                // all-ones value the field starts with.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings has cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and routed to setMViewModel. Any other id reports false.
        if (1 == variableId) {
            setMViewModel((com.evvodex.mcptt.ktp.ui.commons.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only. It sets no dirty bit and requests no rebind, so this call leads to no
     * binding pass.
     */
    public void setMViewModel(@Nullable com.evvodex.mcptt.ktp.ui.commons.ProfileEditViewModel mViewModel) {
        this.mMViewModel = mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since none are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. Nothing else follows, so a pass only
        // resets hasPendingBindings to false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
