/*
 * Concrete binding for the members profile layout. A static table gives each of 20 view ids a slot
 * from 1 to 20. mapBindings fills a 21-slot array from the root, with slot 0 holding the root
 * ConstraintLayout. The private constructor then passes the slots to the base class in its
 * parameter order. No expression reads the view model here: setViewModel only stores it,
 * onFieldChange handles nothing, and executeBindings only clears the dirty flags. As a result, the
 * views never receive values from ProfileViewModel through this binding.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentGroupMembersProfileBindingImpl extends FragmentGroupMembersProfileBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor. For example,
        // add_member_button maps to 19, and bindings[19] becomes addMemberButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_img_and_name, 1);
        sViewsWithIds.put(R.id.profile, 2);
        sViewsWithIds.put(R.id.profile_icons, 3);
        sViewsWithIds.put(R.id.icon0, 4);
        sViewsWithIds.put(R.id.icon1, 5);
        sViewsWithIds.put(R.id.icon2, 6);
        sViewsWithIds.put(R.id.icon3, 7);
        sViewsWithIds.put(R.id.icon4, 8);
        sViewsWithIds.put(R.id.profile_info_div, 9);
        sViewsWithIds.put(R.id.profile_info_labels, 10);
        sViewsWithIds.put(R.id.profile_ptt_num_label, 11);
        sViewsWithIds.put(R.id.profile_fmc_number_label, 12);
        sViewsWithIds.put(R.id.profile_line_num_label, 13);
        sViewsWithIds.put(R.id.profile_cell_phone_label, 14);
        sViewsWithIds.put(R.id.profile_ptt_num_text, 15);
        sViewsWithIds.put(R.id.profile_inner_num_text, 16);
        sViewsWithIds.put(R.id.profile_line_num_text, 17);
        sViewsWithIds.put(R.id.profile_cell_phone_text, 18);
        sViewsWithIds.put(R.id.add_member_button, 19);
        sViewsWithIds.put(R.id.save_member_button, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 21 is the array size: slot 0 for the root plus the 20 slots from sViewsWithIds.
     */
    public FragmentGroupMembersProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable fields because no LiveData or observable is registered by this binding.
     */
    private FragmentGroupMembersProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.Button) bindings[20]
            );
        // The root ConstraintLayout sits in slot 0. Its tag is cleared, and setRootTag then
        // records this binding on root, so a later bind on the same view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is requested as soon as it is
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the viewModel variable; FragmentGroupPopupDialogBindingImpl uses the
        // same id. Any other id leaves the binding unchanged and returns false.
        if (3 == variableId) {
            setViewModel((com.evvodex.mcptt.ktp.ui.commons.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the popup dialog binding, this sets no dirty bit and requests no rebind, so a new
     * model changes no view.
     */
    public void setViewModel(@Nullable com.evvodex.mcptt.ktp.ui.commons.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered (the count is 0), so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock as invalidateAll, so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
