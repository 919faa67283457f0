/*
 * Declares the view handles and the view-model variable of the message-room edit layout, plus the
 * ways to inflate or attach it. The constructor stores the 16 views in final fields. mViewModel
 * starts null; setViewModel is left to subclasses, and getViewModel reads the field back. Every
 * inflate and bind path resolves to R.layout.fragment_messageroom_edit, and the overloads without
 * a component argument use DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ktp.ui.message.MessageRoomEditViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentMessageroomEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionBarLikeBackButton;

  @NonNull
  public final TextView actionBarLikeTitle;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton eraseSearchWord;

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

  @NonNull
  public final EditText textToSearch;

  @NonNull
  public final ConstraintLayout topLineBar;

  @Bindable
  protected MessageRoomEditViewModel mViewModel;

  /**
   * The views must be passed in this order. _localFieldCount goes to ViewDataBinding and sizes its
   * table of observed fields.
   */
  protected FragmentMessageroomEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton actionBarLikeBackButton, TextView actionBarLikeTitle,
      ImageButton btnDelete, ImageButton eraseSearchWord, RecyclerView historiesList,
      Button historyAllSelect, Button historySelectDelete, LinearLayout historySelectionButton,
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
   * Declared abstract, so each concrete binding decides how a new model is stored and rebound. The
   * parameter may be null.
   */
  public abstract void setViewModel(@Nullable MessageRoomEditViewModel viewModel);

  /**
   * Returns the model last stored, or null if none has been set yet.
   */
  @Nullable
  public MessageRoomEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters; when it is true, the
   * inflated view is added to root.
   */
  public static FragmentMessageroomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageroomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageroomEditBinding>inflateInternal(inflater, R.layout.fragment_messageroom_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the binding's root view
   * itself.
   */
  public static FragmentMessageroomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageroomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageroomEditBinding>inflateInternal(inflater, R.layout.fragment_messageroom_edit, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_messageroom_edit instead of inflating again; the
   * cast in the component overload relies on that layout.
   */
  public static FragmentMessageroomEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageroomEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMessageroomEditBinding)bind(component, view, R.layout.fragment_messageroom_edit);
  }
}
