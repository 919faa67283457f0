/*
 * Abstract binding for a pop-up dialog layout with five TextViews: a title, two message texts, and
 * confirm and cancel controls that are plain TextViews, not Buttons. It also carries a
 * PopUpDialogViewModel variable through an abstract setter and a getter over the protected field.
 * The static inflate and bind methods resolve through ViewDataBinding with
 * R.layout.fragment_pop_up_dialog and cast the result, so the concrete binding is chosen by the
 * library.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.commons.PopUpDialogViewModel;
import com.evvodex.mcptt.ptalk30.R;

/**
 * Binding for fragment_pop_up_dialog: its views with ids and the PopUpDialogViewModel.
 */
public abstract class FragmentPopUpDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView askText;

  /**
   * cancelButton and confirmButton are TextViews, so click listeners are set on them like on any
   * view.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView claimText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected PopUpDialogViewModel mViewModel;

  /**
   * The five TextViews arrive in field-name order; _localFieldCount is how many observable fields
   * the concrete binding tracks.
   */
  protected FragmentPopUpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView askText, TextView cancelButton, TextView claimText, TextView confirmButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askText = askText;
    this.cancelButton = cancelButton;
    this.claimText = claimText;
    this.confirmButton = confirmButton;
    this.title = title;
  }

  /**
   * Abstract so the concrete binding can store the model and rebind the texts that depend on it;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable PopUpDialogViewModel viewModel);

  @Nullable
  public PopUpDialogViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null.
    return mViewModel;
  }

  @NonNull
  public static FragmentPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the dialog view detached, with root used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPopUpDialogBinding>inflateInternal(inflater, R.layout.fragment_pop_up_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as a dialog view usually is; the view model still has to be set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPopUpDialogBinding>inflateInternal(inflater, R.layout.fragment_pop_up_dialog, null, false, component);
  }

  public static FragmentPopUpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopUpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_pop_up_dialog.
    return (FragmentPopUpDialogBinding)bind(component, view, R.layout.fragment_pop_up_dialog);
  }
}
