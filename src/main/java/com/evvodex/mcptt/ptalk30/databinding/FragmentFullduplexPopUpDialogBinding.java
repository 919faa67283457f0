/*
 * Declares the typed view surface of the full-duplex pop-up dialog layout: five TextViews and a
 * PopUpDialogViewModel slot. The static inflate and bind factories turn the layout resource, or a
 * view already inflated from it, into an instance of this abstract type. Which concrete class
 * comes back, and how setViewModel reacts, is left to the subclass. Callers keep the returned
 * object and read its final view fields directly.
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

public abstract class FragmentFullduplexPopUpDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView askText;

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
   * Receives views already located by a subclass. The local field count tells the base class how
   * many observable fields it may watch.
   */
  protected FragmentFullduplexPopUpDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView askText, TextView cancelButton, TextView claimText,
      TextView confirmButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askText = askText;
    this.cancelButton = cancelButton;
    this.claimText = claimText;
    this.confirmButton = confirmButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PopUpDialogViewModel viewModel);

  @Nullable
  public PopUpDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters. Both paths use the default binding component.
   */
  @NonNull
  public static FragmentFullduplexPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentFullduplexPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFullduplexPopUpDialogBinding>inflateInternal(inflater, R.layout.fragment_fullduplex_pop_up_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullduplexPopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentFullduplexPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and the
    // caller must add it.
    return ViewDataBinding.<FragmentFullduplexPopUpDialogBinding>inflateInternal(inflater, R.layout.fragment_fullduplex_pop_up_dialog, null, false, component);
  }

  @NonNull
  public static FragmentFullduplexPopUpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentFullduplexPopUpDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from this same layout. The base bind call returns the
    // binding for it, and the cast turns that into this type.
    return (FragmentFullduplexPopUpDialogBinding)bind(component, view, R.layout.fragment_fullduplex_pop_up_dialog);
  }
}
