/*
 * Exposes the four id views of fragment_folder_item, an ImageButton, a CheckBox, an ImageView and
 * a TextView, as typed final fields. inflate and bind reach ViewDataBinding through
 * DataBindingUtil, which constructs the concrete subclass for the layout. That subclass locates
 * the views and passes them to the protected constructor, after which the fields never change.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Binding for fragment_folder_item: its views with ids; no variables.
 */
public abstract class FragmentFolderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton arrowToRight;

  @NonNull
  public final CheckBox folderCheck;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final TextView folderName;

  /**
   * Views arrive in alphabetical field order, not layout order. _localFieldCount goes to
   * ViewDataBinding as given.
   */
  protected FragmentFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton arrowToRight, CheckBox folderCheck, ImageView folderIcon, TextView folderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowToRight = arrowToRight;
    this.folderCheck = folderCheck;
    this.folderIcon = folderIcon;
    this.folderName = folderName;
  }

  /**
   * Uses the default component. Pass attachToRoot false when the parent, such as a RecyclerView,
   * adds the row itself.
   */
  @NonNull
  public static FragmentFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFolderItemBinding>inflateInternal(inflater, R.layout.fragment_folder_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFolderItemBinding>inflateInternal(inflater, R.layout.fragment_folder_item, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_folder_item. The cast relies on DataBindingUtil
   * mapping that layout to this type.
   */
  public static FragmentFolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFolderItemBinding)bind(component, view, R.layout.fragment_folder_item);
  }
}
