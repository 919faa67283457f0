/*
 * Gives a typed reference to the single TextView, userAndPttnum, in the fragment_dialer_item
 * layout. The protected constructor receives that view from a subclass. The static inflate and
 * bind methods fix the layout id and default the binding component, as the other bindings in this
 * package do.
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

public abstract class FragmentDialerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView userAndPttnum;

  /**
   * Sets the only view field. The base constructor runs first, and _localFieldCount tells it how
   * many observable slots to reserve.
   */
  protected FragmentDialerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userAndPttnum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAndPttnum = userAndPttnum;
  }

  @NonNull
  public static FragmentDialerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dialer_item. With attachToRoot false and a non-null root, root
    // supplies only layout parameters.
    return ViewDataBinding.<FragmentDialerItemBinding>inflateInternal(inflater, R.layout.fragment_dialer_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialerItemBinding>inflateInternal(inflater, R.layout.fragment_dialer_item, null, false, component);
  }

  /**
   * view must be the root of fragment_dialer_item, since the layout id used for the lookup is
   * fixed.
   */
  public static FragmentDialerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialerItemBinding)bind(component, view, R.layout.fragment_dialer_item);
  }
}
