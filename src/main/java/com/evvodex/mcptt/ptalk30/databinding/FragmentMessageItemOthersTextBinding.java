/*
 * Abstract binding for the received text message row layout fragment_message_item_others_text. It
 * holds one final reference per view with an id and offers static inflate and bind entry points.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind
 * casts the result of ViewDataBinding.bind. The library therefore picks the concrete subclass that
 * maps the views. Overloads without a component use DataBindingUtil.getDefaultComponent(); those
 * that take one are deprecated.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Binding for fragment_message_item_others_text: its views with ids; no variables.
 */
public abstract class FragmentMessageItemOthersTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactPic;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final ImageView messageDeleteButton;

  @NonNull
  public final TextView singleMessageTime;

  @NonNull
  public final TextView textLine;

  /**
   * textLineView is a LinearLayout and textLine a TextView; they are separate views with separate
   * ids.
   */
  @NonNull
  public final LinearLayout textLineView;

  @NonNull
  public final TextView tmUserId;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * passes 0.
   */
  protected FragmentMessageItemOthersTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contactPic, LinearLayout messageBox, ImageView messageDeleteButton,
      TextView singleMessageTime, TextView textLine, LinearLayout textLineView, TextView tmUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactPic = contactPic;
    this.messageBox = messageBox;
    this.messageDeleteButton = messageDeleteButton;
    this.singleMessageTime = singleMessageTime;
    this.textLine = textLine;
    this.textLineView = textLineView;
    this.tmUserId = tmUserId;
  }

  @NonNull
  public static FragmentMessageItemOthersTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemOthersTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageItemOthersTextBinding>inflateInternal(inflater, R.layout.fragment_message_item_others_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageItemOthersTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used on this path, so the root view is returned detached and without container
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemOthersTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageItemOthersTextBinding>inflateInternal(inflater, R.layout.fragment_message_item_others_text, null, false, component);
  }

  public static FragmentMessageItemOthersTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageItemOthersTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_message_item_others_text.
    return (FragmentMessageItemOthersTextBinding)bind(component, view, R.layout.fragment_message_item_others_text);
  }
}
