/*
 * Declares the fields and factories for the fragment_cert binding: the button and title views, the
 * bindable view model, and the inflate and bind entry points. setViewModel is left to the
 * subclass. Every inflate overload ends in inflateInternal with R.layout.fragment_cert, and
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.login.CertViewModel;
import com.evvodex.mcptt.ptalk30.R;

/**
 * Binding for fragment_cert: its views with ids and the CertViewModel.
 */
public abstract class FragmentCertBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final Button certButton;

  @NonNull
  public final TextView certTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  protected CertViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; FragmentCertBindingImpl
   * passes zero.
   */
  protected FragmentCertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button certButton, TextView certTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certButton = certButton;
    this.certTitle = certTitle;
  }

  public abstract void setViewModel(@Nullable CertViewModel viewModel);

  @Nullable
  public CertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_cert, attaching it to root only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<FragmentCertBinding>inflateInternal(inflater, R.layout.fragment_cert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCertBinding>inflateInternal(inflater, R.layout.fragment_cert, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_cert, using the default component.
   */
  public static FragmentCertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the fragment_cert layout.
    return (FragmentCertBinding)bind(component, view, R.layout.fragment_cert);
  }
}
