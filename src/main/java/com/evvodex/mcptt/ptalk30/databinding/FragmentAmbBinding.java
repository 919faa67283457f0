/*
 * Typed holder for the fragment_amb layout that exposes its RecyclerView as ambRecyclerview. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads either inflate R.layout.fragment_amb through inflateInternal or bind
 * an existing view, and return the result as this type.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentAmbBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ambRecyclerview;

  protected FragmentAmbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ambRecyclerview) {
    // _localFieldCount is the number of observed slots the subclass needs; FragmentAmbBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ambRecyclerview = ambRecyclerview;
  }

  @NonNull
  public static FragmentAmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<FragmentAmbBinding>inflateInternal(inflater, R.layout.fragment_amb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view without parent layout params.
    return ViewDataBinding.<FragmentAmbBinding>inflateInternal(inflater, R.layout.fragment_amb, null, false, component);
  }

  public static FragmentAmbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_amb layout.
    return (FragmentAmbBinding)bind(component, view, R.layout.fragment_amb);
  }
}
