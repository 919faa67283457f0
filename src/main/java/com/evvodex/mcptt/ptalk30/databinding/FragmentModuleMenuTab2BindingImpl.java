/*
 * Supplies the concrete binding for the tab menu layout. It maps the inflated views into an array
 * and hands them to the parent constructor. It tracks pending work in a bit mask guarded by this
 * object's lock. Only the root LinearLayout is cleared of its tag; the six buttons are found by
 * resource id. Setting the view model stores it without marking anything dirty, and
 * executeBindings only clears the mask, so no view property is written from the model here.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ptalk30.R;

public class FragmentModuleMenuTab2BindingImpl extends FragmentModuleMenuTab2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each button's resource id to its slot in the bindings array; slot 0 is left for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialer_tab_button, 1);
    sViewsWithIds.put(R.id.group_tab_button, 2);
    sViewsWithIds.put(R.id.contacts_tab_button, 3);
    sViewsWithIds.put(R.id.history_tab_button, 4);
    sViewsWithIds.put(R.id.message_tab_button, 5);
    sViewsWithIds.put(R.id.setting_tab_button, 6);
  }

  public FragmentModuleMenuTab2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 sizes the array: the root at slot 0 plus the six id-mapped buttons at slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentModuleMenuTab2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing observable is tracked. Array slots are routed by
    // index: for example, slot 3 becomes contactsTabButton and slot 1 becomes dialerTabButton.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tag that the mapping step read from the root, then setRootTag attaches this
    // binding to root.
    this.tabs.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets the mask to exactly 0x2 rather than OR-ing bits in, then asks for a rebind.
            // hasPendingBindings reports true until executeBindings clears the mask.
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
    // Only variable id 1 is accepted; any other id returns false without touching state.
    if (1 == variableId) {
      setMViewModel((com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMViewModel(@Nullable MainActivityViewModel MViewModel) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mMViewModel = MViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the mask in one locked step, so a bit set concurrently lands either in
      // this pass or in the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change notification returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
