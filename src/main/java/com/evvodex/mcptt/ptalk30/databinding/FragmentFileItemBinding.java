/*
 * Exposes the four id views of fragment_file_item, a CheckBox, two TextViews and an ImageButton,
 * as typed final fields. The static inflate and bind methods reach ViewDataBinding through
 * DataBindingUtil, which constructs the concrete subclass. That subclass resolves the views and
 * calls the protected constructor, after which the fields never change.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Binding for fragment_file_item: its views with ids; no variables.
 */
public abstract class FragmentFileItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView callDuration;

  @NonNull
  public final CheckBox fileCheck;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageButton playRecord;

  /**
   * Parameters follow the alphabetical order of the fields. The subclass reorders its layout-order
   * array to match them.
   */
  protected FragmentFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callDuration, CheckBox fileCheck, TextView fileName, ImageButton playRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callDuration = callDuration;
    this.fileCheck = fileCheck;
    this.fileName = fileName;
    this.playRecord = playRecord;
  }

  /**
   * Uses the default component. Pass attachToRoot false when the parent, such as a RecyclerView,
   * adds the row itself.
   */
  @NonNull
  public static FragmentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileItemBinding>inflateInternal(inflater, R.layout.fragment_file_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and remains detached.
   */
  @NonNull
  public static FragmentFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileItemBinding>inflateInternal(inflater, R.layout.fragment_file_item, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_file_item. The cast depends on DataBindingUtil returning
   * this layout's binding type.
   */
  public static FragmentFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFileItemBinding)bind(component, view, R.layout.fragment_file_item);
  }
}
