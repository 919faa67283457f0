/*
 * Declares typed handles for the views of the fragment_message_item_others_photo layout, including
 * an ImageView for the picture and a progress bar, along with static inflate and bind factories.
 * The inflate overloads resolve to inflateInternal with that layout id, and the bind overloads
 * wrap an already inflated root. The subclass passes the views into the protected constructor,
 * which stores them in final fields.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Binding for fragment_message_item_others_photo: its views with ids; no variables.
 */
public abstract class FragmentMessageItemOthersPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactPic;

  @NonNull
  public final TextView fileFullPath;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final ImageView messageDeleteButton;

  @NonNull
  public final ProgressBar pbProgressbar;

  @NonNull
  public final TextView singleMessageTime;

  @NonNull
  public final TextView tmUserId;

  /**
   * The parameters run in field-name order, from contactPic to tmUserId. Three of them are
   * ImageViews and three are TextViews, so only the order tells them apart. The count goes to
   * ViewDataBinding for its observed-field table.
   */
  protected FragmentMessageItemOthersPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contactPic, TextView fileFullPath, ImageView imageMessage, LinearLayout messageBox,
      ImageView messageDeleteButton, ProgressBar pbProgressbar, TextView singleMessageTime,
      TextView tmUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactPic = contactPic;
    this.fileFullPath = fileFullPath;
    this.imageMessage = imageMessage;
    this.messageBox = messageBox;
    this.messageDeleteButton = messageDeleteButton;
    this.pbProgressbar = pbProgressbar;
    this.singleMessageTime = singleMessageTime;
    this.tmUserId = tmUserId;
  }

  @NonNull
  public static FragmentMessageItemOthersPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless it was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemOthersPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root at once; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMessageItemOthersPhotoBinding>inflateInternal(inflater, R.layout.fragment_message_item_others_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageItemOthersPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemOthersPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the result.
    return ViewDataBinding.<FragmentMessageItemOthersPhotoBinding>inflateInternal(inflater, R.layout.fragment_message_item_others_photo, null, false, component);
  }

  public static FragmentMessageItemOthersPhotoBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_message_item_others_photo tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageItemOthersPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id, and the cast narrows it.
    return (FragmentMessageItemOthersPhotoBinding)bind(component, view, R.layout.fragment_message_item_others_photo);
  }
}
