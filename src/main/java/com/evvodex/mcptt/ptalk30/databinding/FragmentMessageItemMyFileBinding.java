/*
 * Exposes the views of the file-message item layout as typed fields and creates them from
 * R.layout.fragment_message_item_my_file. The static inflate methods build a new view tree from
 * that layout, and the bind methods wrap a tree that is already inflated. Each overload without a
 * component argument forwards to its twin with DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the ten views and hands them to the protected constructor, which stores each one
 * in a final field. After inflate or bind returns, callers read the views straight from the
 * fields.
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

public abstract class FragmentMessageItemMyFileBinding extends ViewDataBinding {
  /**
   * The ten view fields below are final and assigned only in the constructor, so each keeps
   * pointing at the same view for the life of the binding.
   */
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

  protected FragmentMessageItemMyFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fileExpiredDate, TextView fileFullPath, TextView fileName,
      TextView fileSize, LinearLayout messageBox, ImageView messageDeleteButton,
      ImageButton messageTypeButton, ProgressBar pbProgressbar, TextView singleMessageTime,
      TextView tmUserId) {
    // The base class must receive the component, root and local field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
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
  public static FragmentMessageItemMyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemMyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding built for it;
    // the explicit type argument fixes the return type.
    return ViewDataBinding.<FragmentMessageItemMyFileBinding>inflateInternal(inflater, R.layout.fragment_message_item_my_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageItemMyFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemMyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageItemMyFileBinding>inflateInternal(inflater, R.layout.fragment_message_item_my_file, null, false, component);
  }

  public static FragmentMessageItemMyFileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageItemMyFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_message_item_my_file, because the
    // layout id selects which binding class is built.
    return (FragmentMessageItemMyFileBinding)bind(component, view, R.layout.fragment_message_item_my_file);
  }
}
