/*
 * Holds typed references to the back button, title and delete button of the
 * fragment_group_detail_action_bar layout and offers static factories to inflate or bind it. It
 * has no variables, so a caller only obtains an instance and reads its view fields. The overloads
 * without a component use DataBindingUtil's default component and end in inflateInternal or bind
 * with that layout id.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

@SuppressWarnings("unchecked")
public abstract class FragmentGroupDetailActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionBarLikeBackButton;

  @NonNull
  public final TextView actionBarLikeTitle;

  @NonNull
  public final ImageButton btnDelete;

  /**
   * The three views come from the mapped layout and are stored as given.
   */
  protected FragmentGroupDetailActionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton actionBarLikeBackButton, TextView actionBarLikeTitle,
      ImageButton btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLikeBackButton = actionBarLikeBackButton;
    this.actionBarLikeTitle = actionBarLikeTitle;
    this.btnDelete = btnDelete;
  }

  @NonNull
  public static FragmentGroupDetailActionBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupDetailActionBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses the parent only for layout parameters.
    return ViewDataBinding.<FragmentGroupDetailActionBarBinding>inflateInternal(inflater, R.layout.fragment_group_detail_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupDetailActionBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupDetailActionBarBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view receives no container layout parameters.
    return ViewDataBinding.<FragmentGroupDetailActionBarBinding>inflateInternal(inflater, R.layout.fragment_group_detail_action_bar, null, false, component);
  }

  public static FragmentGroupDetailActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupDetailActionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_group_detail_action_bar.
    return (FragmentGroupDetailActionBarBinding)bind(component, view, R.layout.fragment_group_detail_action_bar);
  }
}
