/*
 * Binds the list-item layout to its four views; nothing in it is observed or computed. mapBindings
 * fills five slots: the root in slot 0 and the ids from sViewsWithIds in slots 1 to 4. The private
 * constructor hands them to the parent in that class's parameter order. executeBindings only takes
 * and clears the dirty flags, so a rebind never changes the views.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentGroupAddPrivateGroupItemBindingImpl extends FragmentGroupAddPrivateGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the array indexes the constructor reads. The 5 passed to mapBindings
        // covers slots 0 to 4.
        sViewsWithIds.put(R.id.contact_pic, 1);
        sViewsWithIds.put(R.id.cont_div_bar, 2);
        sViewsWithIds.put(R.id.member_name, 3);
        sViewsWithIds.put(R.id.member_num, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentGroupAddPrivateGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGroupAddPrivateGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cont_div_bar and slot 1 is contact_pic, which is why the parent's first two
        // arguments appear in reverse slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, the only flag this binding has, until the first executeBindings run
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Replaced by 0x1 in the constructor, then reset to 0 by each executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
