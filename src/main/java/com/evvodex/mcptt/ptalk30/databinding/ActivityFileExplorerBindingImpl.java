/*
 * Concrete binding for the file explorer layout, whose root view is the ListView itself. The
 * constructor maps that single view, hands it to the parent class and marks the binding dirty.
 * setVariable routes only the fileExplorer id into setFileExplorer, which stores the activity.
 * executeBindings reads nothing from the activity and only clears the dirty flags.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.settings.FileExplorerActivity;
import com.evvodex.mcptt.ptalk30.BR;

public class ActivityFileExplorerBindingImpl extends ActivityFileExplorerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because the only bound view is the root, at slot 0.
        sViewsWithIds = null;
    }

    public ActivityFileExplorerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityFileExplorerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListView) bindings[0]
            );
        this.list.setTag(null);
        setRootTag(root);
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
        // Any other id returns false. Passing a value that is not a FileExplorerActivity makes the
        // cast throw ClassCastException.
        if (BR.fileExplorer == variableId) {
            setFileExplorer((FileExplorerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileExplorer(@Nullable FileExplorerActivity FileExplorer) {
        // Sets no dirty bit and requests no rebind.
        this.mFileExplorer = FileExplorer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Afterwards hasPendingBindings is false until invalidateAll sets 0x2L again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
