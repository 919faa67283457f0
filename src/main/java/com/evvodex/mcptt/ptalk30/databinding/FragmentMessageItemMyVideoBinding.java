/*
 * Declares typed handles for the views of the fragment_message_item_my_video layout and the static
 * ways to obtain them. Every inflate overload ends in inflateInternal with that layout id, and
 * both bind overloads wrap a view that was already inflated from it. A concrete subclass supplies
 * the views through the protected constructor, which stores them in final fields that stay fixed
 * for the life of the binding.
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
 * Binding for fragment_message_item_my_video: its views with ids; no variables.
 */
public abstract class FragmentMessageItemMyVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactPic;

  @NonNull
  public final TextView fileFullPath;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final ImageView messageDeleteButton;

  @NonNull
  public final ImageButton messageTypeButton;

  @NonNull
  public final TextView msgVideoName;

  @NonNull
  public final TextView msgVideoPlaytime;

  @NonNull
  public final ProgressBar pbProgressbar;

  @NonNull
  public final TextView singleMessageTime;

  @NonNull
  public final TextView textLine;

  @NonNull
  public final TextView tmUserId;

  /**
   * _localFieldCount is passed to ViewDataBinding and sizes its table of observed fields; the Impl
   * passes 0. The views must come in exactly this parameter order, because six of them are
   * TextViews and a swapped pair would still compile.
   */
  protected FragmentMessageItemMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contactPic, TextView fileFullPath, LinearLayout messageBox,
      ImageView messageDeleteButton, ImageButton messageTypeButton, TextView msgVideoName,
      TextView msgVideoPlaytime, ProgressBar pbProgressbar, TextView singleMessageTime,
      TextView textLine, TextView tmUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactPic = contactPic;
    this.fileFullPath = fileFullPath;
    this.messageBox = messageBox;
    this.messageDeleteButton = messageDeleteButton;
    this.messageTypeButton = messageTypeButton;
    this.msgVideoName = msgVideoName;
    this.msgVideoPlaytime = msgVideoPlaytime;
    this.pbProgressbar = pbProgressbar;
    this.singleMessageTime = singleMessageTime;
    this.textLine = textLine;
    this.tmUserId = tmUserId;
  }

  @NonNull
  public static FragmentMessageItemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters; when it is
    // true, the inflated row is added to root.
    return ViewDataBinding.<FragmentMessageItemMyVideoBinding>inflateInternal(inflater, R.layout.fragment_message_item_my_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageItemMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout_ attributes on the row's root element have nothing to
    // resolve against and are dropped.
    return ViewDataBinding.<FragmentMessageItemMyVideoBinding>inflateInternal(inflater, R.layout.fragment_message_item_my_video, null, false, component);
  }

  public static FragmentMessageItemMyVideoBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from fragment_message_item_my_video.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageItemMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id; the cast narrows it to this
    // type.
    return (FragmentMessageItemMyVideoBinding)bind(component, view, R.layout.fragment_message_item_my_video);
  }
}
