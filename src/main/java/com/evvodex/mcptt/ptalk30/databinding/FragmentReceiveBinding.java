/*
 * Declares the view fields of the receive screen layout, holds a nullable ReceiveViewModel, and
 * provides static inflate and bind entry points for R.layout.fragment_receive. The view fields are
 * final and set once by the protected constructor from views that a subclass resolves. How the
 * model reaches the views is left to the subclass's setViewModel, and getViewModel returns the
 * stored value.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.receiveCall.ReceiveViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callAnimation;

  @NonNull
  public final TextView calltimeHhmmss;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final FrameLayout pttBigImage;

  @NonNull
  public final ImageView pttButtonStatus;

  @NonNull
  public final TextView recHhmmss;

  @NonNull
  public final ImageView recImg;

  @NonNull
  public final TextView talkerOrGroupText;

  @Bindable
  protected ReceiveViewModel mViewModel;

  /**
   * The views are stored in the same order as the parameters, so a subclass must pass them in
   * exactly this order.
   */
  protected FragmentReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callAnimation, TextView calltimeHhmmss, ImageView cancelButton, TextView infoText,
      FrameLayout pttBigImage, ImageView pttButtonStatus, TextView recHhmmss, ImageView recImg,
      TextView talkerOrGroupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callAnimation = callAnimation;
    this.calltimeHhmmss = calltimeHhmmss;
    this.cancelButton = cancelButton;
    this.infoText = infoText;
    this.pttBigImage = pttBigImage;
    this.pttButtonStatus = pttButtonStatus;
    this.recHhmmss = recHhmmss;
    this.recImg = recImg;
    this.talkerOrGroupText = talkerOrGroupText;
  }

  public abstract void setViewModel(@Nullable ReceiveViewModel viewModel);

  @Nullable
  public ReceiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_receive under root, attaching the tree only when attachToRoot is true.
    return ViewDataBinding.<FragmentReceiveBinding>inflateInternal(inflater, R.layout.fragment_receive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is not attached until the caller adds it.
    return ViewDataBinding.<FragmentReceiveBinding>inflateInternal(inflater, R.layout.fragment_receive, null, false, component);
  }

  @NonNull
  public static FragmentReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using the fragment_receive layout id and casts the result to
    // this type.
    return (FragmentReceiveBinding)bind(component, view, R.layout.fragment_receive);
  }
}
