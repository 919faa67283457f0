/*
 * Exposes the PTT button layout's root ConstraintLayout and a bindable MainActivityViewModel slot.
 * Instances come from the static inflate overloads, which inflate
 * R.layout.fragment_module_ptt_button, or from bind on a view already inflated from that layout.
 * The overloads without a component pass DataBindingUtil's default one to their deprecated
 * counterparts. Subclasses decide how setViewModel stores the model, and getViewModel returns the
 * shared field.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentModulePttButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout pttButton;

  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * pttButton is the view the caller found for this layout, and it stays fixed for the binding's
   * life.
   */
  protected FragmentModulePttButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout pttButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pttButton = pttButton;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentModulePttButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters and the caller must add
    // the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModulePttButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentModulePttButtonBinding>inflateInternal(inflater, R.layout.fragment_module_ptt_button, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentModulePttButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModulePttButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<FragmentModulePttButtonBinding>inflateInternal(inflater, R.layout.fragment_module_ptt_button, null, false, component);
  }

  public static FragmentModulePttButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModulePttButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for fragment_module_ptt_button found on view, narrowed to this type.
    return (FragmentModulePttButtonBinding)bind(component, view, R.layout.fragment_module_ptt_button);
  }
}
