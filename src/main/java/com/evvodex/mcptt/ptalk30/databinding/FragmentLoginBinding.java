/*
 * Gives typed access to the views of the fragment_login layout and to one bindable LoginViewModel.
 * The static inflate and bind methods resolve R.layout.fragment_login through ViewDataBinding and
 * return the concrete binding that the runtime builds for that layout, such as
 * FragmentLoginBindingImpl. That subclass fills every view field through the protected
 * constructor. Callers then hand over a model with setViewModel, which the subclass turns into a
 * rebind of the user id and password EditTexts. getViewModel only reads back the stored reference.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.login.LoginViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout autoLogin;

  @NonNull
  public final CheckBox autoLoginCheckBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageButton loginButton;

  @NonNull
  public final ImageView loginTopImage;

  @NonNull
  public final TextView notiAdmin;

  @NonNull
  public final TextView notiPasswordLost;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button tempEnterButton;

  @NonNull
  public final ConstraintLayout termsOptional;

  @NonNull
  public final CheckBox termsOptionalCheckBox;

  @NonNull
  public final LinearLayout termsOptionalLayout;

  @NonNull
  public final ConstraintLayout termsPrivateInfoCollect;

  @NonNull
  public final CheckBox termsPrivateInfoCollectCheckBox;

  @NonNull
  public final LinearLayout termsPrivateInfoCollectLayout;

  @NonNull
  public final ConstraintLayout termsSelectAll;

  @NonNull
  public final CheckBox termsSelectAllCheckBox;

  @NonNull
  public final TextView termsSelectAllLabel;

  @NonNull
  public final ConstraintLayout termsUseService;

  @NonNull
  public final CheckBox termsUseServiceCheckBox;

  @NonNull
  public final LinearLayout termsUseServiceLayout;

  @NonNull
  public final EditText userId;

  @NonNull
  public final LinearLayout userIdLine;

  @NonNull
  public final LinearLayout userPasswordLine;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Stores each view exactly as the subclass passes it, so the argument order must match the order
   * in which the subclass casts its bindings array. A swapped position either throws
   * ClassCastException or wires the wrong view to a field. _localFieldCount is the number of
   * observable values the subclass tracks: 2 in FragmentLoginBindingImpl, for the id and password
   * LiveData.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout autoLogin, CheckBox autoLoginCheckBox, ConstraintLayout container,
      Guideline guideline, Guideline guideline2, ProgressBar loading, ImageButton loginButton,
      ImageView loginTopImage, TextView notiAdmin, TextView notiPasswordLost, EditText password,
      Button tempEnterButton, ConstraintLayout termsOptional, CheckBox termsOptionalCheckBox,
      LinearLayout termsOptionalLayout, ConstraintLayout termsPrivateInfoCollect,
      CheckBox termsPrivateInfoCollectCheckBox, LinearLayout termsPrivateInfoCollectLayout,
      ConstraintLayout termsSelectAll, CheckBox termsSelectAllCheckBox, TextView termsSelectAllLabel,
      ConstraintLayout termsUseService, CheckBox termsUseServiceCheckBox,
      LinearLayout termsUseServiceLayout, EditText userId, LinearLayout userIdLine,
      LinearLayout userPasswordLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLogin = autoLogin;
    this.autoLoginCheckBox = autoLoginCheckBox;
    this.container = container;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.loading = loading;
    this.loginButton = loginButton;
    this.loginTopImage = loginTopImage;
    this.notiAdmin = notiAdmin;
    this.notiPasswordLost = notiPasswordLost;
    this.password = password;
    this.tempEnterButton = tempEnterButton;
    this.termsOptional = termsOptional;
    this.termsOptionalCheckBox = termsOptionalCheckBox;
    this.termsOptionalLayout = termsOptionalLayout;
    this.termsPrivateInfoCollect = termsPrivateInfoCollect;
    this.termsPrivateInfoCollectCheckBox = termsPrivateInfoCollectCheckBox;
    this.termsPrivateInfoCollectLayout = termsPrivateInfoCollectLayout;
    this.termsSelectAll = termsSelectAll;
    this.termsSelectAllCheckBox = termsSelectAllCheckBox;
    this.termsSelectAllLabel = termsSelectAllLabel;
    this.termsUseService = termsUseService;
    this.termsUseServiceCheckBox = termsUseServiceCheckBox;
    this.termsUseServiceLayout = termsUseServiceLayout;
    this.userId = userId;
    this.userIdLine = userIdLine;
    this.userPasswordLine = userPasswordLine;
  }

  /**
   * FragmentLoginBindingImpl implements this by storing the model, raising its dirty bit and
   * scheduling a rebind. Passing null makes the next rebind set both EditTexts to null text.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. root supplies layout params and,
   * only when attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_login with an explicitly given component. inflateInternal returns
   * the binding built for that layout, typed by the generic argument.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no container layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from fragment_login, normally its root, and supplies the default
   * component as the inflate overloads do.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind looks up or creates the binding for this view and layout id and returns
    // ViewDataBinding, hence the cast.
    return (FragmentLoginBinding)bind(bindingComponent, view, R.layout.fragment_login);
  }
}
