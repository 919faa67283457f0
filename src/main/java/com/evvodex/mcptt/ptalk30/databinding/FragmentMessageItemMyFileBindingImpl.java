/*
 * Builds the concrete binding for the file-message item by walking the inflated tree once, placing
 * each id-bearing view in a fixed array slot and passing those views to the parent constructor. A
 * single long, mDirtyFlags, is the shared state. invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it; all three do so under the same lock.
 * No variable or observable field is bound, so a rebind only resets the flags.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentMessageItemMyFileBindingImpl extends FragmentMessageItemMyFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 holds the root ConstraintLayout,
    // read as bindings[0] below, so the ids take slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_delete_button, 1);
    sViewsWithIds.put(R.id.message_type_button, 2);
    sViewsWithIds.put(R.id.message_box, 3);
    sViewsWithIds.put(R.id.file_name, 4);
    sViewsWithIds.put(R.id.file_expired_date, 5);
    sViewsWithIds.put(R.id.file_size, 6);
    sViewsWithIds.put(R.id.pb_progressbar, 7);
    sViewsWithIds.put(R.id.single_message_time, 8);
    sViewsWithIds.put(R.id.tm_user_id, 9);
    sViewsWithIds.put(R.id.file_full_path, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMessageItemMyFileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array length: the root in slot 0 plus ten id-mapped views in slots 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentMessageItemMyFileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example,
    // fileExpiredDate comes first and takes bindings[5], the slot given to R.id.file_expired_date
    // above.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag after mapBindings has read the tree; setRootTag then records
    // this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at construction so that the first scheduled pass runs
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags instead of adding bits. For example, once this runs,
      // hasPendingBindings returns true until executeBindings sets the flags back to 0.
      mDirtyFlags = 0x1L;
    }
    // Called after the lock is released; it asks the base class to schedule executeBindings.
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
    // Returns true for any variableId and stores nothing, so no view changes.
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one synchronized block, so a concurrent invalidateAll lands
      // either before the read or after the clear. No view property is set afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no field change needs a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
