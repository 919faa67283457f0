/*
 * Abstract binding for the message room list screen, layout fragment_message_rooms. It holds the
 * edit FloatingActionButton, the RecyclerView of rooms, the search line with its EditText and
 * buttons, and the selection line with a select-all CheckBox and a selected-count text. Unlike the
 * row bindings, it carries a MessageViewModel variable: setViewModel is abstract for the concrete
 * binding to implement, and getViewModel reads the protected field. The static inflate and bind
 * methods resolve through ViewDataBinding with this layout's id and cast the result.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.evvodex.mcptt.ktp.ui.message.MessageViewModel;
import com.evvodex.mcptt.ptalk30.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the message room list (fragment_message_rooms): search line, selection line, list and
 * edit button, with the MessageViewModel.
 */
public abstract class FragmentMessageRoomsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton editFab;

  @NonNull
  public final RecyclerView messageRoomsRecyclerview;

  @NonNull
  public final LinearLayout messageSearchButton;

  @NonNull
  public final LinearLayout messageSearchExitButton;

  /**
   * Four ConstraintLayout fields (messageSearchLine, searchTextLine, selectLine, selectionLine)
   * are distinct views; each has its own id.
   */
  @NonNull
  public final ConstraintLayout messageSearchLine;

  @NonNull
  public final TextView messageSearchResultNothing;

  @NonNull
  public final RelativeLayout messageTab;

  @NonNull
  public final TextView numberOfSelectedItem;

  @NonNull
  public final ConstraintLayout searchTextLine;

  /**
   * selectAllCircle is a CheckBox, so its checked state can be read or set directly;
   * selectAllImageView is a separate ImageView.
   */
  @NonNull
  public final CheckBox selectAllCircle;

  @NonNull
  public final ImageView selectAllImageView;

  @NonNull
  public final ConstraintLayout selectLine;

  @NonNull
  public final ConstraintLayout selectionLine;

  @NonNull
  public final TextView textMeansAll;

  /**
   * The EditText is exposed as a field, so search text is read from it directly rather than
   * through a variable.
   */
  @NonNull
  public final EditText textToSearch;

  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * Takes fifteen views in field-name order. _localFieldCount tells ViewDataBinding how many
   * observable fields the concrete binding listens to.
   */
  protected FragmentMessageRoomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton editFab, RecyclerView messageRoomsRecyclerview,
      LinearLayout messageSearchButton, LinearLayout messageSearchExitButton,
      ConstraintLayout messageSearchLine, TextView messageSearchResultNothing,
      RelativeLayout messageTab, TextView numberOfSelectedItem, ConstraintLayout searchTextLine,
      CheckBox selectAllCircle, ImageView selectAllImageView, ConstraintLayout selectLine,
      ConstraintLayout selectionLine, TextView textMeansAll, EditText textToSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFab = editFab;
    this.messageRoomsRecyclerview = messageRoomsRecyclerview;
    this.messageSearchButton = messageSearchButton;
    this.messageSearchExitButton = messageSearchExitButton;
    this.messageSearchLine = messageSearchLine;
    this.messageSearchResultNothing = messageSearchResultNothing;
    this.messageTab = messageTab;
    this.numberOfSelectedItem = numberOfSelectedItem;
    this.searchTextLine = searchTextLine;
    this.selectAllCircle = selectAllCircle;
    this.selectAllImageView = selectAllImageView;
    this.selectLine = selectLine;
    this.selectionLine = selectionLine;
    this.textMeansAll = textMeansAll;
    this.textToSearch = textToSearch;
  }

  /**
   * Abstract so that the concrete binding can store the model and schedule a rebind of the
   * expressions that depend on it. Null is allowed.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    // Returns the last model stored by setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageRoomsBinding>inflateInternal(inflater, R.layout.fragment_message_rooms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the view model still has to be set afterwards for expressions to
    // have data.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageRoomsBinding>inflateInternal(inflater, R.layout.fragment_message_rooms, null, false, component);
  }

  public static FragmentMessageRoomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageRoomsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_message_rooms for the cast to hold.
    return (FragmentMessageRoomsBinding)bind(component, view, R.layout.fragment_message_rooms);
  }
}
