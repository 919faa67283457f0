/*
 * Concrete binding for fragment_history_edit: its constructor walks the inflated tree once into a
 * seventeen-slot array, slot 0 holding the root ConstraintLayout and slots 1 to 16 holding the ids
 * listed in the static block, then passes the sixteen views to the parent in its parameter order.
 * The layout has no variables and no observed fields, so the dirty flag only goes from all bits
 * set, to bit 0 after invalidateAll, to zero after executeBindings, and rebinding changes no view.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentHistoryEditBindingImpl extends FragmentHistoryEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root always takes slot 0; the sixteen ids here take slots 1 to 16, which is why
        // mapBindings gets a size of 17.
        sViewsWithIds.put(R.id.top_line_bar, 1);
        sViewsWithIds.put(R.id.action_bar_like_back_button, 2);
        sViewsWithIds.put(R.id.action_bar_like_title, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.search_text_line, 5);
        sViewsWithIds.put(R.id.text_to_search, 6);
        sViewsWithIds.put(R.id.erase_search_word, 7);
        sViewsWithIds.put(R.id.select_line, 8);
        sViewsWithIds.put(R.id.select_all_image_view, 9);
        sViewsWithIds.put(R.id.text_means_all, 10);
        sViewsWithIds.put(R.id.select_all_circle, 11);
        sViewsWithIds.put(R.id.number_of_selected_item, 12);
        sViewsWithIds.put(R.id.histories_list, 13);
        sViewsWithIds.put(R.id.history_selection_button, 14);
        sViewsWithIds.put(R.id.history_all_select, 15);
        sViewsWithIds.put(R.id.history_select_delete, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHistoryEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must be the highest slot plus one; a smaller value would leave no room for
        // history_select_delete at slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's alphabetical parameter order, not slot order:
        // actionBarLikeBackButton comes from slot 2 because action_bar_like_back_button was put at
        // 2, and the last parameter, topLineBar, comes from slot 1. Reordering either side without
        // the other gives a ClassCastException or the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it, then setRootTag stores this
        // binding on the root so that bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, so a rebind can't interleave with
        // this write; requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between construction and the first executeBindings, since the flag starts with all
        // bits set and invalidateAll leaves bit 0 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables; nothing is kept and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is registered for observation, so there are no cases and the
        // answer is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock so that a later invalidateAll starts a fresh
        // batch; the taken value is unused because nothing is bound to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
