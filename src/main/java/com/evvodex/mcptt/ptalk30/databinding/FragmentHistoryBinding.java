/*
 * Gives typed access to the fragment_history views, together with a HistoryViewModel slot. These
 * views are three day buttons, tab layouts, an edit floating action button, a search line with
 * enter and exit controls, a no-result text, the history RecyclerView and a search EditText. Every
 * inflate overload and both bind overloads end in ViewDataBinding with R.layout.fragment_history.
 * The methods without a component supply DataBindingUtil's default component. A subclass passes in
 * the views and implements setViewModel; getViewModel only returns the stored field.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvodex.mcptt.ktp.ui.history.HistoryViewModel;
import com.evvodex.mcptt.ptalk30.R;

/**
 * The factories return the subclass that ViewDataBinding creates for fragment_history, typed as
 * this class.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  /**
   * All view fields are final and set only by the constructor, which performs no null checks.
   */
  @NonNull
  public final Button btnBeforeYesterday;

  @NonNull
  public final Button btnToday;

  @NonNull
  public final Button btnYesterday;

  @NonNull
  public final LinearLayout contactsTab;

  @NonNull
  public final RelativeLayout contactsTabLine;

  @NonNull
  public final FloatingActionButton editFab;

  @NonNull
  public final LinearLayout historySearchButton;

  @NonNull
  public final LinearLayout historySearchExitButton;

  @NonNull
  public final ConstraintLayout historySearchLine;

  @NonNull
  public final TextView historySearchResultNothing;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final EditText textToSearch;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * The arguments are copied into the same-named fields, so a subclass must pass the views in
   * exactly this order.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBeforeYesterday, Button btnToday, Button btnYesterday, LinearLayout contactsTab,
      RelativeLayout contactsTabLine, FloatingActionButton editFab,
      LinearLayout historySearchButton, LinearLayout historySearchExitButton,
      ConstraintLayout historySearchLine, TextView historySearchResultNothing,
      RecyclerView listHistory, EditText textToSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeforeYesterday = btnBeforeYesterday;
    this.btnToday = btnToday;
    this.btnYesterday = btnYesterday;
    this.contactsTab = contactsTab;
    this.contactsTabLine = contactsTabLine;
    this.editFab = editFab;
    this.historySearchButton = historySearchButton;
    this.historySearchExitButton = historySearchExitButton;
    this.historySearchLine = historySearchLine;
    this.historySearchResultNothing = historySearchResultNothing;
    this.listHistory = listHistory;
    this.textToSearch = textToSearch;
  }

  /**
   * The subclass decides whether a new model also triggers a view update.
   */
  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root provides layout parameters; attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_history and returns its binding typed as
    // FragmentHistoryBinding.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent until the caller
    // adds it.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from fragment_history instead of inflating a new
   * one.
   */
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_history.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
