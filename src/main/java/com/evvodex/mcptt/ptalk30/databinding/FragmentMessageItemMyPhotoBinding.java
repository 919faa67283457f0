/*
 * Gives typed access to the seven views of the photo-message item layout,
 * R.layout.fragment_message_item_my_photo. A caller either inflates a new tree with one of the
 * inflate overloads or wraps an existing one with bind. The concrete subclass locates the views
 * and passes them to the protected constructor, which fills the final fields once. Overloads that
 * take no component fall back to DataBindingUtil.getDefaultComponent() and then call the overload
 * that does.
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

public abstract class FragmentMessageItemMyPhotoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only by the constructor, so the references never change after
   * construction.
   */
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

  protected FragmentMessageItemMyPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fileFullPath, ImageView imageMessage,
      LinearLayout messageBox, ImageView messageDeleteButton, ProgressBar pbProgressbar,
      TextView singleMessageTime, TextView tmUserId) {
    // The base class gets the root and local field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fileFullPath = fileFullPath;
    this.imageMessage = imageMessage;
    this.messageBox = messageBox;
    this.messageDeleteButton = messageDeleteButton;
    this.pbProgressbar = pbProgressbar;
    this.singleMessageTime = singleMessageTime;
    this.tmUserId = tmUserId;
  }

  @NonNull
  public static FragmentMessageItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree joins root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the matching binding typed as this class.
    return ViewDataBinding.<FragmentMessageItemMyPhotoBinding>inflateInternal(inflater, R.layout.fragment_message_item_my_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the returned root must be added to a container by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageItemMyPhotoBinding>inflateInternal(inflater, R.layout.fragment_message_item_my_photo, null, false, component);
  }

  public static FragmentMessageItemMyPhotoBinding bind(@NonNull View view) {
    // Wraps an already inflated tree rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageItemMyPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root view of fragment_message_item_my_photo, since that layout
    // id decides which binding class is created.
    return (FragmentMessageItemMyPhotoBinding)bind(component, view, R.layout.fragment_message_item_my_photo);
  }
}
