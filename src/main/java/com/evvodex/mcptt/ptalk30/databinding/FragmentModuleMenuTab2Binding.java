/*
 * Holds typed references to a tab menu layout's six image buttons and the LinearLayout that
 * contains them, together with a bindable MainActivityViewModel slot. Callers get an instance in
 * one of two ways: by inflating R.layout.fragment_module_menu_tab2 through the static inflate
 * overloads, or by wrapping a view that is already inflated through bind. Every route ends in
 * ViewDataBinding, which returns the binding for that layout. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly. Subclasses store the view model through setMViewModel, and getMViewModel reads the
 * shared protected field.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentModuleMenuTab2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton contactsTabButton;

  @NonNull
  public final ImageButton dialerTabButton;

  @NonNull
  public final ImageButton groupTabButton;

  @NonNull
  public final ImageButton historyTabButton;

  @NonNull
  public final ImageButton messageTabButton;

  @NonNull
  public final ImageButton settingTabButton;

  @NonNull
  public final LinearLayout tabs;

  @Bindable
  protected MainActivityViewModel mMViewModel;

  /**
   * Receives views already found in the inflated hierarchy and keeps them as final fields, so each
   * reference is fixed for the life of this binding.
   */
  protected FragmentModuleMenuTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton contactsTabButton, ImageButton dialerTabButton, ImageButton groupTabButton,
      ImageButton historyTabButton, ImageButton messageTabButton, ImageButton settingTabButton,
      LinearLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsTabButton = contactsTabButton;
    this.dialerTabButton = dialerTabButton;
    this.groupTabButton = groupTabButton;
    this.historyTabButton = historyTabButton;
    this.messageTabButton = messageTabButton;
    this.settingTabButton = settingTabButton;
    this.tabs = tabs;
  }

  /**
   * Subclasses decide whether setting the model also marks the views for refresh.
   */
  public abstract void setMViewModel(@Nullable MainActivityViewModel mViewModel);

  @Nullable
  public MainActivityViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentModuleMenuTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // only supplies layout parameters and the caller must add the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModuleMenuTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentModuleMenuTab2Binding>inflateInternal(inflater, R.layout.fragment_module_menu_tab2, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentModuleMenuTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModuleMenuTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<FragmentModuleMenuTab2Binding>inflateInternal(inflater, R.layout.fragment_module_menu_tab2, null, false, component);
  }

  public static FragmentModuleMenuTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModuleMenuTab2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_module_menu_tab2 on the given view and narrows it to this
    // type.
    return (FragmentModuleMenuTab2Binding)bind(component, view, R.layout.fragment_module_menu_tab2);
  }
}
