/*
 * Gives typed access to the single id-bearing text view of the fragment_history_detail_item_date
 * layout and provides static inflate and bind factories for it. The factories without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout's id to ViewDataBinding. A subclass provides the view through the protected constructor.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Binding for fragment_history_detail_item_date: its views with ids; no variables.
 */
public abstract class FragmentHistoryDetailItemDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageDetailDate;

  /**
   * messageDetailDate is final, so it is fixed to the view found when the binding is built.
   */
  protected FragmentHistoryDetailItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageDetailDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageDetailDate = messageDetailDate;
  }

  /**
   * With attachToRoot false the layout is only measured against root's layout parameters and not
   * added; with true it becomes a child of root.
   */
  @NonNull
  public static FragmentHistoryDetailItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the possibly null component and this layout's id go directly to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryDetailItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailItemDateBinding>inflateInternal(inflater, R.layout.fragment_history_detail_item_date, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout parameters at inflation.
   */
  @NonNull
  public static FragmentHistoryDetailItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailItemDateBinding>inflateInternal(inflater, R.layout.fragment_history_detail_item_date, null, false, component);
  }

  /**
   * Only valid for a view inflated from fragment_history_detail_item_date; the cast below relies
   * on that.
   */
  public static FragmentHistoryDetailItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryDetailItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryDetailItemDateBinding)bind(component, view, R.layout.fragment_history_detail_item_date);
  }
}
