/*
 * Typed holder for the views of the fragment_group_members_action_bar layout: a back button, a
 * title and two action buttons (OK and save), plus a bindable MainActivityViewModel slot. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * single layout id, and DataBindingUtil's default component is used when the caller gives none.
 * FragmentGroupMembersActionBarBindingImpl supplies setMViewModel and the logic that pushes view
 * model values into these views.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ptalk30.R;

@SuppressWarnings("unchecked")
public abstract class FragmentGroupMembersActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionBarLikeBackButton;

  @NonNull
  public final TextView actionBarLikeTitle;

  @NonNull
  public final ImageButton okButton;

  @NonNull
  public final ImageButton saveButton;

  /**
   * Written by the subclass's setMViewModel; getMViewModel returns null until a view model has
   * been set.
   */
  @Bindable
  protected MainActivityViewModel mMViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The views
   * arrive already resolved from the inflated layout, which is why the fields can be final.
   */
  protected FragmentGroupMembersActionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton actionBarLikeBackButton, TextView actionBarLikeTitle,
      ImageButton okButton, ImageButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLikeBackButton = actionBarLikeBackButton;
    this.actionBarLikeTitle = actionBarLikeTitle;
    this.okButton = okButton;
    this.saveButton = saveButton;
  }

  public abstract void setMViewModel(@Nullable MainActivityViewModel mViewModel);

  @Nullable
  public MainActivityViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentGroupMembersActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this overload inflates the same layout as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupMembersActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupMembersActionBarBinding>inflateInternal(inflater, R.layout.fragment_group_members_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupMembersActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupMembersActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is returned detached
    // and no parent layout params are generated.
    return ViewDataBinding.<FragmentGroupMembersActionBarBinding>inflateInternal(inflater, R.layout.fragment_group_members_action_bar, null, false, component);
  }

  public static FragmentGroupMembersActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupMembersActionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, because the binding class
    // is chosen by the layout id.
    return (FragmentGroupMembersActionBarBinding)bind(component, view, R.layout.fragment_group_members_action_bar);
  }
}
