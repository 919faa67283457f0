/*
 * Declares typed references to the four views of one add-private-group list item: two ImageViews
 * and two TextViews. It carries no view model variable, so a caller fills the views directly. The
 * static factories inflate the item layout, or bind one already inflated, and return it as this
 * abstract type.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentGroupAddPrivateGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contDivBar;

  @NonNull
  public final ImageView contactPic;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberNum;

  /**
   * The subclass passes the views in this order from its mapped array. The final fields then stay
   * fixed to that one item view.
   */
  protected FragmentGroupAddPrivateGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView contDivBar, ImageView contactPic, TextView memberName,
      TextView memberNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contDivBar = contDivBar;
    this.contactPic = contactPic;
    this.memberName = memberName;
    this.memberNum = memberNum;
  }

  /**
   * Passing a parent with attachToRoot false applies the parent's layout parameters to the row
   * without adding the row to it.
   */
  @NonNull
  public static FragmentGroupAddPrivateGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupAddPrivateGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupAddPrivateGroupItemBinding>inflateInternal(inflater, R.layout.fragment_group_add_private_group_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static FragmentGroupAddPrivateGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupAddPrivateGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupAddPrivateGroupItemBinding>inflateInternal(inflater, R.layout.fragment_group_add_private_group_item, null, false, component);
  }

  /**
   * The view must be the root of this item layout, or the base bind call cannot return a binding
   * of this type.
   */
  @NonNull
  public static FragmentGroupAddPrivateGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentGroupAddPrivateGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGroupAddPrivateGroupItemBinding)bind(component, view, R.layout.fragment_group_add_private_group_item);
  }
}
