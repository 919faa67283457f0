/*
 * Concrete binding for the contact-item layout. It locates the layout's 24 views in an inflated
 * tree and hands them to the base class. Its only state is one dirty-flag word. The layout binds
 * no variables and observes no fields, so the rebind methods only keep that flag consistent.
 * executeBindings clears the flag and writes to no view.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentContactItemBindingImpl extends FragmentContactItemBinding {

    /**
     * There are no included layouts, so mapBindings has no nested binding to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and slots 1 to 23 hold the other views, which is why 24 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_item_container, 1);
        sViewsWithIds.put(R.id.profile_layout, 2);
        sViewsWithIds.put(R.id.contact_image, 3);
        sViewsWithIds.put(R.id.chk_img, 4);
        sViewsWithIds.put(R.id.img_profile_mask, 5);
        sViewsWithIds.put(R.id.cont_div_bar, 6);
        sViewsWithIds.put(R.id.contact_name_text_linear, 7);
        sViewsWithIds.put(R.id.contact_name_text, 8);
        sViewsWithIds.put(R.id.ptt_number_text, 9);
        sViewsWithIds.put(R.id.favorite_linear, 10);
        sViewsWithIds.put(R.id.favorite_icon, 11);
        sViewsWithIds.put(R.id.new_msg, 12);
        sViewsWithIds.put(R.id.img_dropdown, 13);
        sViewsWithIds.put(R.id.arrow_to_right, 14);
        sViewsWithIds.put(R.id.contact_item_buttons, 15);
        sViewsWithIds.put(R.id.video_call_button, 16);
        sViewsWithIds.put(R.id.fullduplex_button, 17);
        sViewsWithIds.put(R.id.alert_button, 18);
        sViewsWithIds.put(R.id.emergency_button, 19);
        sViewsWithIds.put(R.id.stt_button, 20);
        sViewsWithIds.put(R.id.onetouch_button, 21);
        sViewsWithIds.put(R.id.info_button, 22);
        sViewsWithIds.put(R.id.bottom_margin, 23);
    }
    /**
     * The root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and places each view found through sViewsWithIds into a 24-slot
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast reads the slot that sViewsWithIds assigned to that id;
        // for example, alertButton comes from slot 18 because alert_button maps to 18.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been found.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so code holding only the view can retrieve it, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the one flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only defined flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending while any bit is set; executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, since the layout declares no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so that a change arriving meanwhile sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
