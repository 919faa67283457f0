/*
 * Declares typed handles for the views of the fragment_message_item_others_file layout, such as
 * the name, size and expiry TextViews and a progress bar, together with static factories. The
 * inflate overloads all end in inflateInternal with that layout id, and the bind overloads attach
 * to an existing root view. The protected constructor receives the views from a subclass and keeps
 * them in final public fields.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * Binding for fragment_message_item_others_file: its views with ids; no variables.
 */
public abstract class FragmentMessageItemOthersFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactPic;

  @NonNull
  public final TextView fileExpiredDate;

  @NonNull
  public final TextView fileFullPath;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final LinearLayout messageBox;

  /**
   * This delete control is an ImageView, whereas messageTypeButton is an ImageButton.
   */
  @NonNull
  public final ImageView messageDeleteButton;

  @NonNull
  public final ImageButton messageTypeButton;

  @NonNull
  public final ProgressBar pbProgressbar;

  @NonNull
  public final TextView singleMessageTime;

  @NonNull
  public final TextView tmUserId;

  /**
   * The views arrive sorted by field name, from contactPic to tmUserId; seven of them are
   * TextViews, so a caller must match the positions exactly. _localFieldCount is handed to
   * ViewDataBinding, and the Impl passes 0.
   */
  protected FragmentMessageItemOthersFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contactPic, TextView fileExpiredDate, TextView fileFullPath, TextView fileName,
      TextView fileSize, LinearLayout messageBox, ImageView messageDeleteButton,
      ImageButton messageTypeButton, ProgressBar pbProgressbar, TextView singleMessageTime,
      TextView tmUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactPic = contactPic;
    this.fileExpiredDate = fileExpiredDate;
    this.fileFullPath = fileFullPath;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.messageBox = messageBox;
    this.messageDeleteButton = messageDeleteButton;
    this.messageTypeButton = messageTypeButton;
    this.pbProgressbar = pbProgressbar;
    this.singleMessageTime = singleMessageTime;
    this.tmUserId = tmUserId;
  }

  @NonNull
  public static FragmentMessageItemOthersFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemOthersFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false. If root is non-null and attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentMessageItemOthersFileBinding>inflateInternal(inflater, R.layout.fragment_message_item_others_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageItemOthersFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemOthersFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null root, so the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<FragmentMessageItemOthersFileBinding>inflateInternal(inflater, R.layout.fragment_message_item_others_file, null, false, component);
  }

  public static FragmentMessageItemOthersFileBinding bind(@NonNull View view) {
    // Works only on the root view of a fragment_message_item_others_file tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageItemOthersFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base bind builds; the cast narrows the result to this
    // class.
    return (FragmentMessageItemOthersFileBinding)bind(component, view, R.layout.fragment_message_item_others_file);
  }
}
