/*
 * Exposes the sixteen id-bearing views of the fragment_history_edit layout as final, typed fields:
 * a top bar with a back button, title and delete button, a search line with an edit text and an
 * erase button, a selection line with a select-all check box and count text, a recycler view for
 * the list and a bottom selection bar with two buttons. Static inflate and bind factories create
 * or look up the binding for this layout, with the overloads lacking a component using
 * DataBindingUtil's default one and forwarding to the deprecated overloads. A subclass supplies
 * every view through the protected constructor.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Binding for fragment_history_edit: its views with ids; no variables.
 */
public abstract class FragmentHistoryEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionBarLikeBackButton;

  @NonNull
  public final TextView actionBarLikeTitle;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton eraseSearchWord;

  /**
   * The recycler view is only referenced here; its adapter and layout manager must be set by
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView historiesList;

  @NonNull
  public final Button historyAllSelect;

  @NonNull
  public final Button historySelectDelete;

  @NonNull
  public final LinearLayout historySelectionButton;

  @NonNull
  public final TextView numberOfSelectedItem;

  @NonNull
  public final ConstraintLayout searchTextLine;

  @NonNull
  public final CheckBox selectAllCircle;

  @NonNull
  public final ImageView selectAllImageView;

  @NonNull
  public final ConstraintLayout selectLine;

  @NonNull
  public final TextView textMeansAll;

  /**
   * Only the view is held; its text is not bound to any variable, so reading or watching it is up
   * to the caller.
   */
  @NonNull
  public final EditText textToSearch;

  @NonNull
  public final ConstraintLayout topLineBar;

  /**
   * Parameters are in alphabetical field order and are stored one for one; the subclass must pass
   * the matching view types in exactly this order.
   */
  protected FragmentHistoryEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionBarLikeBackButton, TextView actionBarLikeTitle, ImageButton btnDelete,
      ImageButton eraseSearchWord, RecyclerView historiesList, Button historyAllSelect,
      Button historySelectDelete, LinearLayout historySelectionButton,
      TextView numberOfSelectedItem, ConstraintLayout searchTextLine, CheckBox selectAllCircle,
      ImageView selectAllImageView, ConstraintLayout selectLine, TextView textMeansAll,
      EditText textToSearch, ConstraintLayout topLineBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLikeBackButton = actionBarLikeBackButton;
    this.actionBarLikeTitle = actionBarLikeTitle;
    this.btnDelete = btnDelete;
    this.eraseSearchWord = eraseSearchWord;
    this.historiesList = historiesList;
    this.historyAllSelect = historyAllSelect;
    this.historySelectDelete = historySelectDelete;
    this.historySelectionButton = historySelectionButton;
    this.numberOfSelectedItem = numberOfSelectedItem;
    this.searchTextLine = searchTextLine;
    this.selectAllCircle = selectAllCircle;
    this.selectAllImageView = selectAllImageView;
    this.selectLine = selectLine;
    this.textMeansAll = textMeansAll;
    this.textToSearch = textToSearch;
    this.topLineBar = topLineBar;
  }

  /**
   * Follows LayoutInflater rules: attachToRoot false uses root only for layout parameters, true
   * adds the inflated tree to root.
   */
  @NonNull
  public static FragmentHistoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; forwards the component, which may be null, and this layout's id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryEditBinding>inflateInternal(inflater, R.layout.fragment_history_edit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters.
   */
  @NonNull
  public static FragmentHistoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryEditBinding>inflateInternal(inflater, R.layout.fragment_history_edit, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_history_edit; the cast below depends on that.
   */
  public static FragmentHistoryEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryEditBinding)bind(component, view, R.layout.fragment_history_edit);
  }
}
