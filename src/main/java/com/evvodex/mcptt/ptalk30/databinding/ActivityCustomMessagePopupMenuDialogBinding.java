/*
 * Abstract binding for the activity_custom_message_popup_menu_dialog layout that exposes its
 * delete button view to callers. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the overloads without a component pass
 * DataBindingUtil's default component. bind wraps a view that is already inflated in the same way.
 * ActivityCustomMessagePopupMenuDialogBindingImpl supplies the concrete view lookup.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public abstract class ActivityCustomMessagePopupMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogDeleteButton;

  /**
   * Hands the root, component and local field count to ViewDataBinding and keeps the button that
   * the subclass found.
   */
  protected ActivityCustomMessagePopupMenuDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogDeleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDeleteButton = dialogDeleteButton;
  }

  @NonNull
  public static ActivityCustomMessagePopupMenuDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomMessagePopupMenuDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomMessagePopupMenuDialogBinding>inflateInternal(inflater, R.layout.activity_custom_message_popup_menu_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityCustomMessagePopupMenuDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomMessagePopupMenuDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomMessagePopupMenuDialogBinding>inflateInternal(inflater, R.layout.activity_custom_message_popup_menu_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityCustomMessagePopupMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomMessagePopupMenuDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomMessagePopupMenuDialogBinding)bind(component, view, R.layout.activity_custom_message_popup_menu_dialog);
  }
}
