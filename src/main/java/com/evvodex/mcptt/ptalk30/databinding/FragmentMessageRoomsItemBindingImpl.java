/*
 * Concrete binding for the message-room list item; it only locates views and binds no data. The
 * constructor maps 23 slots from the root view into the base-class fields, clears the root's tag
 * and schedules one pass. With no variables or observed fields, setVariable, onFieldChange and
 * executeBindings have nothing to route, and a pass only clears mDirtyFlags.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentMessageRoomsItemBindingImpl extends FragmentMessageRoomsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists slots 1 to 22; slot 0 is the root LinearLayout, which the constructor takes from
     * bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.info_line_background, 1);
        sViewsWithIds.put(R.id.info_line, 2);
        sViewsWithIds.put(R.id.message_room_layout, 3);
        sViewsWithIds.put(R.id.message_room_pic, 4);
        sViewsWithIds.put(R.id.chk_img, 5);
        sViewsWithIds.put(R.id.img_profile_mask, 6);
        sViewsWithIds.put(R.id.message_room_name, 7);
        sViewsWithIds.put(R.id.last_date_time, 8);
        sViewsWithIds.put(R.id.last_message, 9);
        sViewsWithIds.put(R.id.new_msg, 10);
        sViewsWithIds.put(R.id.dropdown_arrow, 11);
        sViewsWithIds.put(R.id.dropdown_checkbox, 12);
        sViewsWithIds.put(R.id.group_item_buttons, 13);
        sViewsWithIds.put(R.id.video_call_button, 14);
        sViewsWithIds.put(R.id.fullduplex_button, 15);
        sViewsWithIds.put(R.id.emergency_button, 16);
        sViewsWithIds.put(R.id.alert_button, 17);
        sViewsWithIds.put(R.id.stt_button, 18);
        sViewsWithIds.put(R.id.message_button, 19);
        sViewsWithIds.put(R.id.onetouch_button, 20);
        sViewsWithIds.put(R.id.info_button, 21);
        sViewsWithIds.put(R.id.bottom_margin, 22);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentMessageRoomsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: index 0 for the root plus the 22 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMessageRoomsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the base means this binding has no local fields and registers no
        // observables.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[14]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then ties this binding to root, so the
        // binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means a full pass is pending; hasPendingBindings reports true
                // until executeBindings clears it.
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
        // Returns true for any id without storing anything, because this binding holds no
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every call returns false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view here takes a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
