/*
 * Holds typed references to the five id-bearing views of the fragment_history_detail_item layout
 * (three text views, a check box and an image button) and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the overloads that take
 * one, and those pass this layout's id to ViewDataBinding. A subclass supplies the actual view
 * objects through the protected constructor.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Binding for fragment_history_detail_item: its views with ids; no variables.
 */
public abstract class FragmentHistoryDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView callDate;

  @NonNull
  public final TextView callDuration;

  @NonNull
  public final TextView callTime;

  @NonNull
  public final CheckBox historyCheck;

  @NonNull
  public final ImageButton playRecord;

  /**
   * Each field is final and set once here, so the views a binding refers to can't change after
   * construction; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentHistoryDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callDate, TextView callDuration, TextView callTime, CheckBox historyCheck,
      ImageButton playRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callDate = callDate;
    this.callDuration = callDuration;
    this.callTime = callTime;
    this.historyCheck = historyCheck;
    this.playRecord = playRecord;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
   * and the row is not added to it; with true it is added at once.
   */
  @NonNull
  public static FragmentHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component, which may be null, goes straight to inflateInternal along
   * with this layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailItemBinding>inflateInternal(inflater, R.layout.fragment_history_detail_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailItemBinding>inflateInternal(inflater, R.layout.fragment_history_detail_item, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_history_detail_item; the cast in the overload
   * below assumes the view really came from that layout.
   */
  public static FragmentHistoryDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryDetailItemBinding)bind(component, view, R.layout.fragment_history_detail_item);
  }
}
