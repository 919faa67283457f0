/*
 * Gives typed access to the fragment_group_popup_dialog views, which are a title, two message text
 * views, and cancel and confirm image buttons, along with a PopUpDialogViewModel slot. The factory
 * overloads follow the same route as the other bindings: methods without a component use
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or bind with this
 * layout id. A subclass supplies the views and decides what setViewModel triggers.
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

import com.evvodex.mcptt.ktp.ui.commons.PopUpDialogViewModel;
import com.evvodex.mcptt.ptalk30.R;

/**
 * The factories return the subclass that ViewDataBinding creates for this layout.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentGroupPopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView askText;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final TextView claimText;

  @NonNull
  public final ImageButton confirmButton;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel is called; the subclass reads this field when it fills the text views.
   */
  @Bindable
  protected PopUpDialogViewModel mViewModel;

  /**
   * FragmentGroupPopupDialogBindingImpl passes 3 as _localFieldCount, one for each LiveData it
   * observes.
   */
  protected FragmentGroupPopupDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView askText, ImageButton cancelButton, TextView claimText,
      ImageButton confirmButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askText = askText;
    this.cancelButton = cancelButton;
    this.claimText = claimText;
    this.confirmButton = confirmButton;
    this.title = title;
  }

  /**
   * In FragmentGroupPopupDialogBindingImpl, setting a model also marks all three texts for
   * re-reading.
   */
  public abstract void setViewModel(@Nullable PopUpDialogViewModel viewModel);

  @Nullable
  public PopUpDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupPopupDialogBinding>inflateInternal(inflater, R.layout.fragment_group_popup_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places getRoot() itself.
    return ViewDataBinding.<FragmentGroupPopupDialogBinding>inflateInternal(inflater, R.layout.fragment_group_popup_dialog, null, false, component);
  }

  public static FragmentGroupPopupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupPopupDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_group_popup_dialog.
    return (FragmentGroupPopupDialogBinding)bind(component, view, R.layout.fragment_group_popup_dialog);
  }
}
