/*
 * Declares the view handles of the message-room list item layout and the ways to create or attach
 * a binding for it. The constructor stores the views that the concrete subclass takes from its
 * mapped array. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_message_rooms_item, so the instance they return comes from the
 * binding framework for that layout. The type has no bindable variable, so there is no view model
 * to set.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentMessageRoomsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton alertButton;

  @NonNull
  public final LinearLayout bottomMargin;

  @NonNull
  public final ImageView chkImg;

  @NonNull
  public final ImageButton dropdownArrow;

  @NonNull
  public final CheckBox dropdownCheckbox;

  @NonNull
  public final ImageButton emergencyButton;

  @NonNull
  public final ImageButton fullduplexButton;

  @NonNull
  public final LinearLayout groupItemButtons;

  @NonNull
  public final ImageView imgProfileMask;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final ConstraintLayout infoLine;

  @NonNull
  public final ConstraintLayout infoLineBackground;

  @NonNull
  public final TextView lastDateTime;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final ImageButton messageButton;

  @NonNull
  public final FrameLayout messageRoomLayout;

  @NonNull
  public final TextView messageRoomName;

  @NonNull
  public final ImageView messageRoomPic;

  @NonNull
  public final ImageView newMsg;

  @NonNull
  public final ImageButton onetouchButton;

  @NonNull
  public final ImageButton sttButton;

  @NonNull
  public final ImageButton videoCallButton;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
   * binding can register. The view arguments must come in this order, because the subclass passes
   * them by position.
   */
  protected FragmentMessageRoomsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton alertButton, LinearLayout bottomMargin, ImageView chkImg,
      ImageButton dropdownArrow, CheckBox dropdownCheckbox, ImageButton emergencyButton,
      ImageButton fullduplexButton, LinearLayout groupItemButtons, ImageView imgProfileMask,
      ImageButton infoButton, ConstraintLayout infoLine, ConstraintLayout infoLineBackground,
      TextView lastDateTime, TextView lastMessage, ImageButton messageButton,
      FrameLayout messageRoomLayout, TextView messageRoomName, ImageView messageRoomPic,
      ImageView newMsg, ImageButton onetouchButton, ImageButton sttButton,
      ImageButton videoCallButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertButton = alertButton;
    this.bottomMargin = bottomMargin;
    this.chkImg = chkImg;
    this.dropdownArrow = dropdownArrow;
    this.dropdownCheckbox = dropdownCheckbox;
    this.emergencyButton = emergencyButton;
    this.fullduplexButton = fullduplexButton;
    this.groupItemButtons = groupItemButtons;
    this.imgProfileMask = imgProfileMask;
    this.infoButton = infoButton;
    this.infoLine = infoLine;
    this.infoLineBackground = infoLineBackground;
    this.lastDateTime = lastDateTime;
    this.lastMessage = lastMessage;
    this.messageButton = messageButton;
    this.messageRoomLayout = messageRoomLayout;
    this.messageRoomName = messageRoomName;
    this.messageRoomPic = messageRoomPic;
    this.newMsg = newMsg;
    this.onetouchButton = onetouchButton;
    this.sttButton = sttButton;
    this.videoCallButton = videoCallButton;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout parameters and the returned root view is not added to it.
   */
  public static FragmentMessageRoomsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageRoomsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component typed as Object. inflateInternal
    // inflates R.layout.fragment_message_rooms_item and returns the binding for it.
    return ViewDataBinding.<FragmentMessageRoomsItemBinding>inflateInternal(inflater, R.layout.fragment_message_rooms_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  public static FragmentMessageRoomsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageRoomsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageRoomsItemBinding>inflateInternal(inflater, R.layout.fragment_message_rooms_item, null, false, component);
  }

  /**
   * For a view already inflated from fragment_message_rooms_item, such as a recycled item view,
   * this returns a binding for it instead of inflating again.
   */
  public static FragmentMessageRoomsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageRoomsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_message_rooms_item.
    return (FragmentMessageRoomsItemBinding)bind(component, view, R.layout.fragment_message_rooms_item);
  }
}
