/*
 * Concrete binding for fragment_corp_item. mapBindings walks the inflated tree once and fills a
 * 24-slot array using sViewsWithIds, and the private constructor casts each slot into the matching
 * superclass field. The layout declares no variables and no observed fields, so setVariable stores
 * nothing, onFieldChange ignores every call and executeBindings only takes and clears the dirty
 * flags. Construction ends with invalidateAll, which marks the binding dirty and schedules one
 * rebind.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentCorpItemBindingImpl extends FragmentCorpItemBinding  {

    /**
     * There are no include layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * run 1 to 23 and mapBindings is sized 24. For example, R.id.alert_button lands in slot 19,
     * which the private constructor casts to ImageButton and passes as alertButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_item_container, 1);
        sViewsWithIds.put(R.id.child_space, 2);
        sViewsWithIds.put(R.id.profile_layout, 3);
        sViewsWithIds.put(R.id.contact_image, 4);
        sViewsWithIds.put(R.id.chk_img, 5);
        sViewsWithIds.put(R.id.img_profile_mask, 6);
        sViewsWithIds.put(R.id.cont_div_bar, 7);
        sViewsWithIds.put(R.id.contact_name_text_linear, 8);
        sViewsWithIds.put(R.id.contact_name_text, 9);
        sViewsWithIds.put(R.id.ptt_number_text, 10);
        sViewsWithIds.put(R.id.favorite_linear, 11);
        sViewsWithIds.put(R.id.favorite_icon, 12);
        sViewsWithIds.put(R.id.new_msg, 13);
        sViewsWithIds.put(R.id.img_dropdown, 14);
        sViewsWithIds.put(R.id.arrow_to_right, 15);
        sViewsWithIds.put(R.id.contact_item_buttons, 16);
        sViewsWithIds.put(R.id.video_call_button, 17);
        sViewsWithIds.put(R.id.fullduplex_button, 18);
        sViewsWithIds.put(R.id.alert_button, 19);
        sViewsWithIds.put(R.id.emergency_button, 20);
        sViewsWithIds.put(R.id.stt_button, 21);
        sViewsWithIds.put(R.id.onetouch_button, 22);
        sViewsWithIds.put(R.id.info_button, 23);
    }
    /**
     * The root ConstraintLayout from slot 0; the superclass has no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCorpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the superclass constructor because its array supplies every
        // view argument, hence the delegation through this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCorpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the root. setRootTag then links
        // the root view to this binding so bind() can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and keeps nothing, since the layout binds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved (the count passed up is 0), so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the writers use, so a change that arrives
        // mid-rebind sets fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
