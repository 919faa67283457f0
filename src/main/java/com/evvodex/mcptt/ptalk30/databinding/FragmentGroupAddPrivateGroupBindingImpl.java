/*
 * Links the add-private-group layout to its views and an AddPrivateGroupViewModel slot, with no
 * live expressions. mapBindings fills an array of eleven views: the root in slot 0 and the ten ids
 * in sViewsWithIds in slots 1 to 10. The private constructor passes them to the parent in that
 * class's parameter order. With no watched fields, onFieldChange returns false and executeBindings
 * only clears the dirty flags.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ktp.ui.group.AddPrivateGroupViewModel;
import com.evvodex.mcptt.ptalk30.R;

public class FragmentGroupAddPrivateGroupBindingImpl extends FragmentGroupAddPrivateGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indexes the constructor reads below. The count 11 passed
        // to mapBindings must stay one more than the highest slot.
        sViewsWithIds.put(R.id.group_add_private_input_texts_div, 1);
        sViewsWithIds.put(R.id.group_add_private_input_texts, 2);
        sViewsWithIds.put(R.id.group_add_private_name_div, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.add_group_name_text, 5);
        sViewsWithIds.put(R.id.memo, 6);
        sViewsWithIds.put(R.id.add_memo_text, 7);
        sViewsWithIds.put(R.id.select_member_div, 8);
        sViewsWithIds.put(R.id.ic_group_plus_div, 9);
        sViewsWithIds.put(R.id.group_add_private_recycler_view, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentGroupAddPrivateGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGroupAddPrivateGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is ever registered. The casts
        // assume each id names a widget of the stated type.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so hasPendingBindings is true until the first executeBindings
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((AddPrivateGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting bit 0x1 or requesting a rebind, because executeBindings
     * reads nothing from it.
     */
    public void setViewModel(@Nullable AddPrivateGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is overwritten with 0x2 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
