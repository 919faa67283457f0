/*
 * Abstract binding for one row of the editable message room list, layout
 * fragment_message_room_edit_item. It holds final references to its six views with ids, four
 * images and two texts, and offers static inflate and bind methods. Each of these ends in a
 * ViewDataBinding call with this layout's id, with the result cast to this type. Methods without a
 * component use DataBindingUtil.getDefaultComponent(); the component-taking overloads are
 * deprecated.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Binding for fragment_message_room_edit_item: its views with ids; no variables.
 */
public abstract class FragmentMessageRoomEditItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chkImg;

  @NonNull
  public final ImageView imgProfileMask;

  @NonNull
  public final TextView lastDateTime;

  @NonNull
  public final TextView messageRoomName;

  @NonNull
  public final ImageView messageRoomPic;

  @NonNull
  public final ImageView newMsg;

  /**
   * Views arrive in field-name order (chkImg first), which differs from their slot order in the
   * layout. The concrete binding reorders its slots to match.
   */
  protected FragmentMessageRoomEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chkImg, ImageView imgProfileMask, TextView lastDateTime, TextView messageRoomName,
      ImageView messageRoomPic, ImageView newMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkImg = chkImg;
    this.imgProfileMask = imgProfileMask;
    this.lastDateTime = lastDateTime;
    this.messageRoomName = messageRoomName;
    this.messageRoomPic = messageRoomPic;
    this.newMsg = newMsg;
  }

  @NonNull
  public static FragmentMessageRoomEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, so a list can add the row itself
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageRoomEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageRoomEditItemBinding>inflateInternal(inflater, R.layout.fragment_message_room_edit_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageRoomEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the row comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageRoomEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageRoomEditItemBinding>inflateInternal(inflater, R.layout.fragment_message_room_edit_item, null, false, component);
  }

  public static FragmentMessageRoomEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageRoomEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_message_room_edit_item.
    return (FragmentMessageRoomEditItemBinding)bind(component, view, R.layout.fragment_message_room_edit_item);
  }
}
