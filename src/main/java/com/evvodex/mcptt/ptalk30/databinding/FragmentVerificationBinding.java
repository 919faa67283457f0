/*
 * Gives typed access to the fragment_verification layout. It holds a final reference to each of
 * its eight views, among them the code entry field, the confirm and resend buttons and a progress
 * bar, plus a VerificationViewModel slot. inflate builds a new view tree and bind wraps an
 * existing one; both resolve to the subclass, which fills the references. The view model is stored
 * for callers to read back, and the subclass's binding pass updates no views from it.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.login.VerificationViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton confirmButton;

  /**
   * The layout's root view, taken from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView ifDidNotReceiveVerifyNum;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView loginTopImage;

  @NonNull
  public final ImageButton resend;

  @NonNull
  public final LinearLayout verificationNumLine;

  /**
   * Nothing in these binding classes copies its text into the view model, so its content has to be
   * read from the view itself.
   */
  @NonNull
  public final EditText verificationNumText;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected VerificationViewModel mViewModel;

  /**
   * Stores each view exactly as it is passed, and the parameter order must match the subclass's
   * casts.
   */
  protected FragmentVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton confirmButton, ConstraintLayout container, TextView ifDidNotReceiveVerifyNum,
      ProgressBar loading, ImageView loginTopImage, ImageButton resend,
      LinearLayout verificationNumLine, EditText verificationNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.container = container;
    this.ifDidNotReceiveVerifyNum = ifDidNotReceiveVerifyNum;
    this.loading = loading;
    this.loginTopImage = loginTopImage;
    this.resend = resend;
    this.verificationNumLine = verificationNumLine;
    this.verificationNumText = verificationNumText;
  }

  /**
   * The subclass only keeps the reference; it marks nothing dirty.
   */
  public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

  @Nullable
  public VerificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new tree is also added
   * to root.
   */
  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_verification instead of inflating a new one.
   */
  public static FragmentVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerificationBinding)bind(component, view, R.layout.fragment_verification);
  }
}
