/*
 * Gives typed access to the six views of the speech-to-text message item layout,
 * R.layout.fragment_message_item_my_stt. The inflate methods create a new tree from that layout,
 * and bind adopts a tree that already exists. Either path ends in the concrete subclass, which
 * finds the views and passes them to the protected constructor to be kept in final fields.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentMessageItemMySttBinding extends ViewDataBinding {
  /**
   * The six view fields are final and set once in the constructor, so callers can cache them
   * safely for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final ImageView messageDeleteButton;

  @NonNull
  public final ImageButton messageTypeButton;

  @NonNull
  public final TextView singleMessageTime;

  @NonNull
  public final TextView textLine;

  @NonNull
  public final TextView tmUserId;

  protected FragmentMessageItemMySttBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout messageBox, ImageView messageDeleteButton,
      ImageButton messageTypeButton, TextView singleMessageTime, TextView textLine,
      TextView tmUserId) {
    // Root and local field count go to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBox = messageBox;
    this.messageDeleteButton = messageDeleteButton;
    this.messageTypeButton = messageTypeButton;
    this.singleMessageTime = singleMessageTime;
    this.textLine = textLine;
    this.tmUserId = tmUserId;
  }

  @NonNull
  public static FragmentMessageItemMySttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemMySttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding typed as this class.
    return ViewDataBinding.<FragmentMessageItemMySttBinding>inflateInternal(inflater, R.layout.fragment_message_item_my_stt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageItemMySttBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the caller must place the returned root in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemMySttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageItemMySttBinding>inflateInternal(inflater, R.layout.fragment_message_item_my_stt, null, false, component);
  }

  public static FragmentMessageItemMySttBinding bind(@NonNull View view) {
    // Binds to an already inflated tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageItemMySttBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_message_item_my_stt, because that id
    // picks the binding class.
    return (FragmentMessageItemMySttBinding)bind(component, view, R.layout.fragment_message_item_my_stt);
  }
}
