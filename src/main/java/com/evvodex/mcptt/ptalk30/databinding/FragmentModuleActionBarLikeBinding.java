/*
 * Declares the typed binding for the fragment_module_action_bar_like layout. It holds the back
 * button and the title view as final fields, plus a bindable MainActivityViewModel, and offers
 * static inflate and bind factories that return the layout's concrete binding. The setter is left
 * to the subclass, which handles dirty tracking and rebinding.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentModuleActionBarLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionBarLikeBackButton;

  @NonNull
  public final TextView actionBarLikeTitle;

  /**
   * Backs getMViewModel and may be null. Only the subclass setter writes it.
   */
  @Bindable
  protected MainActivityViewModel mMViewModel;

  protected FragmentModuleActionBarLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton actionBarLikeBackButton, TextView actionBarLikeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLikeBackButton = actionBarLikeBackButton;
    this.actionBarLikeTitle = actionBarLikeTitle;
  }

  public abstract void setMViewModel(@Nullable MainActivityViewModel mViewModel);

  @Nullable
  public MainActivityViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentModuleActionBarLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, and the four-argument overload does the inflation
    // against R.layout.fragment_module_action_bar_like.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModuleActionBarLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModuleActionBarLikeBinding>inflateInternal(inflater, R.layout.fragment_module_action_bar_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModuleActionBarLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModuleActionBarLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentModuleActionBarLikeBinding>inflateInternal(inflater, R.layout.fragment_module_action_bar_like, null, false, component);
  }

  public static FragmentModuleActionBarLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModuleActionBarLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentModuleActionBarLikeBinding)bind(component, view, R.layout.fragment_module_action_bar_like);
  }
}
