/*
 * Provides final, typed references to the nine id-bearing views of the fragment_history_edit_item
 * layout: a check box, six image views and two text views. Static factories either inflate the
 * layout or return the binding for an already inflated view, with the component-free overloads
 * filling in DataBindingUtil's default component and forwarding to the deprecated overloads that
 * pass this layout's id to ViewDataBinding. A subclass supplies the views through the protected
 * constructor.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Binding for fragment_history_edit_item: its views with ids; no variables.
 */
public abstract class FragmentHistoryEditItemBinding extends ViewDataBinding {
  /**
   * The check box state is not bound to any variable, so whoever uses this binding has to set and
   * read it.
   */
  @NonNull
  public final CheckBox historyCheck;

  @NonNull
  public final ImageView imgAlertState;

  @NonNull
  public final ImageView imgCallState;

  @NonNull
  public final ImageView imgCallType;

  @NonNull
  public final ImageView imgProfile;

  /**
   * This is a separate view from imgProfile, and each one is looked up by its own id.
   */
  @NonNull
  public final ImageView imgProfileMask;

  @NonNull
  public final ImageView imgRecordState;

  @NonNull
  public final TextView txtCallDate;

  @NonNull
  public final TextView txtCallNumber;

  /**
   * Parameters follow alphabetical field order and are stored as given; the subclass has to pass
   * the views in this exact order and with these types.
   */
  protected FragmentHistoryEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox historyCheck, ImageView imgAlertState, ImageView imgCallState, ImageView imgCallType,
      ImageView imgProfile, ImageView imgProfileMask, ImageView imgRecordState,
      TextView txtCallDate, TextView txtCallNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyCheck = historyCheck;
    this.imgAlertState = imgAlertState;
    this.imgCallState = imgCallState;
    this.imgCallType = imgCallType;
    this.imgProfile = imgProfile;
    this.imgProfileMask = imgProfileMask;
    this.imgRecordState = imgRecordState;
    this.txtCallDate = txtCallDate;
    this.txtCallNumber = txtCallNumber;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true the inflated item is
   * added to root at once.
   */
  @NonNull
  public static FragmentHistoryEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; passes the component, possibly null, with this layout's id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryEditItemBinding>inflateInternal(inflater, R.layout.fragment_history_edit_item, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root view has no parent layout parameters after inflation.
   */
  @NonNull
  public static FragmentHistoryEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryEditItemBinding>inflateInternal(inflater, R.layout.fragment_history_edit_item, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_history_edit_item; the cast below assumes that layout.
   */
  public static FragmentHistoryEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryEditItemBinding)bind(component, view, R.layout.fragment_history_edit_item);
  }
}
