/*
 * Finds the server change screen's fourteen views by id, hands them to the base fields, then runs
 * an empty binding cycle. There are no variables and no observed fields, so onFieldChange declines
 * every change and each pass only clears the one dirty flag.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentServerChangeBindingImpl extends FragmentServerChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 hold views found by id; slot 0 is the root, so mapBindings is asked for
        // 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.server_title, 1);
        sViewsWithIds.put(R.id.csc_label, 2);
        sViewsWithIds.put(R.id.csc_server_text, 3);
        sViewsWithIds.put(R.id.csc_port_text, 4);
        sViewsWithIds.put(R.id.sip_label, 5);
        sViewsWithIds.put(R.id.sip_server_text, 6);
        sViewsWithIds.put(R.id.sip_port_text, 7);
        sViewsWithIds.put(R.id.ipg_button, 8);
        sViewsWithIds.put(R.id.ten_button, 9);
        sViewsWithIds.put(R.id.ktp_button, 10);
        sViewsWithIds.put(R.id.log_checkbox, 11);
        sViewsWithIds.put(R.id.https_checkbox, 12);
        sViewsWithIds.put(R.id.ktpcert_checkbox, 13);
        sViewsWithIds.put(R.id.chg_button, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentServerChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentServerChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The casts follow the base constructor's name-ordered parameters, so
        // slot 14, chg_button, goes first and slot 9, ten_button, goes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[9]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared so the view does not keep the tag
        // used to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag, 0x1, which nothing reads; it keeps hasPendingBindings true until the
                // first pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields, every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flag is the whole pass; no view is written.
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
