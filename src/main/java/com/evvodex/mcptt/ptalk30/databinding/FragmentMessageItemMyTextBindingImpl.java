/*
 * Builds the concrete binding for the text-message item. It maps six view ids to array slots,
 * reads the views in one walk of the tree and forwards them to the parent constructor. The long
 * mDirtyFlags is the only mutable state. invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it, each while holding the lock on this
 * object.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentMessageItemMyTextBindingImpl extends FragmentMessageItemMyTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The root ConstraintLayout sits in slot 0, so the six ids take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_delete_button, 1);
    sViewsWithIds.put(R.id.message_box, 2);
    sViewsWithIds.put(R.id.text_line, 3);
    sViewsWithIds.put(R.id.text_line_view, 4);
    sViewsWithIds.put(R.id.single_message_time, 5);
    sViewsWithIds.put(R.id.tm_user_id, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMessageItemMyTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentMessageItemMyTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order. For example, textLineView is fifth and
    // takes bindings[4], the slot of R.id.text_line_view, cast to LinearLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the root's plain tag after mapBindings has read it; setRootTag then stores this
    // binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty so the first scheduled pass calls executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the flags to 1. Example: hasPendingBindings returns true from here until
      // executeBindings resets them to 0.
      mDirtyFlags = 0x1L;
    }
    // Called outside the lock to have the base class schedule executeBindings.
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
    // Treats any variableId as set and stores nothing, so no view changes.
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // A single locked read-and-reset means a concurrent invalidateAll is either consumed here or
      // stays pending. No view is written.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // false: field changes never cause a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
