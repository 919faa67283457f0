/*
 * Holds the views of one member list item. The constructor maps 21 slots, hands twenty of them to
 * the parent binding's fields by resource id, and keeps the root layout from slot 0 in its own
 * field. No variable or observed field exists, so setVariable stores nothing, onFieldChange never
 * reports a change, and executeBindings writes no view. The single dirty bit only tracks whether a
 * bind pass is pending.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Has no binding variables or observers. All its view fields come from the parent class except the
 * root at slot 0.
 */
@SuppressWarnings("unchecked")
public class LayoutMemberItemBindingImpl extends LayoutMemberItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 20 in the bindings array. Slot 0 is left for the root,
        // which has no id here and is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upper_line, 1);
        sViewsWithIds.put(R.id.contact_item_container, 2);
        sViewsWithIds.put(R.id.profile_layout, 3);
        sViewsWithIds.put(R.id.contact_image, 4);
        sViewsWithIds.put(R.id.chk_img, 5);
        sViewsWithIds.put(R.id.img_profile_mask, 6);
        sViewsWithIds.put(R.id.cont_div_bar, 7);
        sViewsWithIds.put(R.id.contact_name_text_linear, 8);
        sViewsWithIds.put(R.id.member_name, 9);
        sViewsWithIds.put(R.id.member_num, 10);
        sViewsWithIds.put(R.id.new_msg, 11);
        sViewsWithIds.put(R.id.dropdown_arrow, 12);
        sViewsWithIds.put(R.id.dropdown_checkbox, 13);
        sViewsWithIds.put(R.id.group_item_buttons, 14);
        sViewsWithIds.put(R.id.call_button, 15);
        sViewsWithIds.put(R.id.video_call_button, 16);
        sViewsWithIds.put(R.id.fullduplex_button, 17);
        sViewsWithIds.put(R.id.emergency_button, 18);
        sViewsWithIds.put(R.id.alert_button, 19);
        sViewsWithIds.put(R.id.info_button, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    // General - Dirty Flags

    private long mDirtyFlags = -1;

    /**
     * Instantiates a new Layout member item binding impl.
     *
     * @param bindingComponent the binding component
     * @param container         the container
     */
    public LayoutMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View container) {
        // 21 is the slot count, indices 0 to 20: the root plus the twenty slots in sViewsWithIds.
        this(bindingComponent, container, mapBindings(bindingComponent, container, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Instantiates a new Layout member item binding impl.
     *
     * @param bindingComponent   the binding component
     * @param container           the container
     * @param bindings            the bindings
     */
    private LayoutMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View container, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each cast follows the slot map; for
        // example, alert_button is slot 19 and becomes alertButton.
        super(bindingComponent, container, 0
            , (ImageButton) bindings[19]
            , (ImageButton) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (ImageButton) bindings[12]
            , (CheckBox) bindings[13]
            , (ImageButton) bindings[18]
            , (ImageButton) bindings[17]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[6]
            , (ImageButton) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ImageButton) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view untagged here.
        this.mboundView0.setTag(null);
        setRootTag(container);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is the whole bind; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
