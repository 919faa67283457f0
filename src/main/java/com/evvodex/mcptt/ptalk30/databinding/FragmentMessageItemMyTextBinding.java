/*
 * Gives typed access to the six views of the text-message item layout,
 * R.layout.fragment_message_item_my_text. The inflate methods build a fresh tree from that layout,
 * and bind adopts a tree that already exists. The concrete subclass collects the views and passes
 * them to the protected constructor, which stores them in final fields. Any overload lacking a
 * component argument fills in DataBindingUtil.getDefaultComponent() and calls the overload that
 * takes one.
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

public abstract class FragmentMessageItemMyTextBinding extends ViewDataBinding {
  /**
   * These six view fields, including two LinearLayouts, are final and assigned once in the
   * constructor.
   */
  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final ImageView messageDeleteButton;

  @NonNull
  public final TextView singleMessageTime;

  @NonNull
  public final TextView textLine;

  @NonNull
  public final LinearLayout textLineView;

  @NonNull
  public final TextView tmUserId;

  protected FragmentMessageItemMyTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout messageBox, ImageView messageDeleteButton,
      TextView singleMessageTime, TextView textLine, LinearLayout textLineView, TextView tmUserId) {
    // The base class receives root and local field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBox = messageBox;
    this.messageDeleteButton = messageDeleteButton;
    this.singleMessageTime = singleMessageTime;
    this.textLine = textLine;
    this.textLineView = textLineView;
    this.tmUserId = tmUserId;
  }

  @NonNull
  public static FragmentMessageItemMyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemMyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding typed as this class.
    return ViewDataBinding.<FragmentMessageItemMyTextBinding>inflateInternal(inflater, R.layout.fragment_message_item_my_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageItemMyTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemMyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageItemMyTextBinding>inflateInternal(inflater, R.layout.fragment_message_item_my_text, null, false, component);
  }

  public static FragmentMessageItemMyTextBinding bind(@NonNull View view) {
    // Adopts an already inflated tree rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageItemMyTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root of fragment_message_item_my_text, since that id selects the
    // binding class.
    return (FragmentMessageItemMyTextBinding)bind(component, view, R.layout.fragment_message_item_my_text);
  }
}
