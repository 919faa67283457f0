/*
 * Connects a folder-list screen layout to typed view references and an optional
 * AudioFolderlistViewmodel. The public constructor asks mapBindings to collect six views: the root
 * goes in slot 0 and the five ids in sViewsWithIds go in slots 1 to 5. It then hands them to the
 * parent class in that class's parameter order. No expression in this binding reads the view
 * model, so executeBindings only takes and clears the dirty flags.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvodex.mcptt.ktp.ui.settings.AudioFolderlistViewmodel;
import com.evvodex.mcptt.ptalk30.R;

public class FragmentFolderListBindingImpl extends FragmentFolderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root ConstraintLayout, which is why the count passed below is 6 and not 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line_bar, 1);
        sViewsWithIds.put(R.id.action_bar_like_back_button, 2);
        sViewsWithIds.put(R.id.folder_title, 3);
        sViewsWithIds.put(R.id.folderlist_recyclerview, 4);
        sViewsWithIds.put(R.id.edit_fab, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFolderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The array comes straight from mapBindings, and each cast assumes the id names a widget of
     * the stated type. If the layout used a different widget for slot 2, for example, this line
     * would throw ClassCastException.
     */
    private FragmentFolderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (FloatingActionButton) bindings[5]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the start state: the dirty flags become 0x2, so hasPendingBindings reports true
        // until the first executeBindings run clears them.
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
            setViewModel((AudioFolderlistViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty flag and requests no rebind, because
     * executeBindings reads nothing from it.
     */
    public void setViewModel(@Nullable AudioFolderlistViewmodel ViewModel) {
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
     * Starts at all ones, but the constructor's invalidateAll replaces it with 0x2 before the
     * constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
