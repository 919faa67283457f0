/*
 * Builds the concrete binding for the photo-message item. It maps seven view ids to array slots,
 * collects the views in one pass over the tree and forwards them to the parent constructor. The
 * mDirtyFlags long is the only mutable state. invalidateAll sets it and schedules a rebind,
 * hasPendingBindings tests it, and executeBindings clears it. All three access it under a lock on
 * this object.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentMessageItemMyPhotoBindingImpl extends FragmentMessageItemMyPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout, so the seven ids fill slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_delete_button, 1);
    sViewsWithIds.put(R.id.message_box, 2);
    sViewsWithIds.put(R.id.image_message, 3);
    sViewsWithIds.put(R.id.pb_progressbar, 4);
    sViewsWithIds.put(R.id.single_message_time, 5);
    sViewsWithIds.put(R.id.tm_user_id, 6);
    sViewsWithIds.put(R.id.file_full_path, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMessageItemMyPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count: the root plus seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMessageItemMyPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are ordered as the parent constructor declares them. For example, imageMessage is
    // second and takes bindings[3], the slot assigned to R.id.image_message.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag once mapBindings has read it, before setRootTag stores this
    // binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 1. Example: hasPendingBindings then returns true until
      // executeBindings resets the flags to 0.
      mDirtyFlags = 0x1L;
    }
    // Runs outside the lock and asks the base class to schedule executeBindings.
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
    // Accepts any variableId as set while storing nothing, so no view is touched.
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset happen under one lock, so an invalidateAll from another thread is either
      // seen here or left pending. No view is updated afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // false reports that no field change requires a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
