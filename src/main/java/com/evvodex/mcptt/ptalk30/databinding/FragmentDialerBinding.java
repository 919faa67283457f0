/*
 * Exposes typed references to the views of fragment_dialer: twelve key buttons, the number entry
 * field, status texts, the contacts list and the call button. It also holds two bindable
 * view-model variables. Views are fixed once in the protected constructor. The variables are
 * written only through the abstract setters, which FragmentDialerBindingImpl implements, and are
 * read back through plain getters. The static inflate and bind methods fix the layout id and
 * default the binding component, with the shorter forms delegating to the component-taking ones.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ktp.ui.dialer.DialerViewModel;
import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentDialerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addDialToContacts;

  @NonNull
  public final ConstraintLayout button123Layout;

  @NonNull
  public final ConstraintLayout button456Layout;

  @NonNull
  public final ConstraintLayout button789Layout;

  @NonNull
  public final ConstraintLayout buttonstar0sharpLayout;

  @NonNull
  public final RecyclerView contactsRecyclerviewContainer;

  @NonNull
  public final ConstraintLayout dialNumberView;

  @NonNull
  public final ImageView dialerAddContactLineIc;

  @NonNull
  public final ImageView dialerDeleteButton;

  @NonNull
  public final AppCompatImageButton dialerDeleteButtonIc;

  /**
   * The key buttons are not all one class: num1 to num3 are Button and the others are
   * AppCompatButton. The casts in FragmentDialerBindingImpl must match these declared types.
   */
  @NonNull
  public final AppCompatButton num0;

  @NonNull
  public final Button num1;

  @NonNull
  public final Button num2;

  @NonNull
  public final Button num3;

  @NonNull
  public final AppCompatButton num4;

  @NonNull
  public final AppCompatButton num5;

  @NonNull
  public final AppCompatButton num6;

  @NonNull
  public final AppCompatButton num7;

  @NonNull
  public final AppCompatButton num8;

  @NonNull
  public final AppCompatButton num9;

  @NonNull
  public final AppCompatButton numsharp;

  @NonNull
  public final AppCompatButton numstar;

  @NonNull
  public final TextView peStatus1;

  @NonNull
  public final TextView peStatus2;

  @NonNull
  public final TextView peStatus3;

  @NonNull
  public final LinearLayout peStatusView;

  /**
   * This is the only view whose state the binding drives. FragmentDialerBindingImpl sets its
   * drawable and clickability from the main view model.
   */
  @NonNull
  public final ImageButton voipCallButton;

  @NonNull
  public final EditText wroteNumbers;

  /**
   * Written only through setMainViewModel and null until then. A null model makes the binding show
   * a disabled, non-clickable call button.
   */
  @Bindable
  protected MainActivityViewModel mMainViewModel;

  /**
   * Written by setViewModel. FragmentDialerBindingImpl stores it without requesting a rebind,
   * because no binding expression reads it.
   */
  @Bindable
  protected DialerViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base reserves. FragmentDialerBindingImpl
   * passes 1, the slot for the isNumOver3 LiveData.
   */
  protected FragmentDialerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addDialToContacts, ConstraintLayout button123Layout,
      ConstraintLayout button456Layout, ConstraintLayout button789Layout,
      ConstraintLayout buttonstar0sharpLayout, RecyclerView contactsRecyclerviewContainer,
      ConstraintLayout dialNumberView, ImageView dialerAddContactLineIc,
      ImageView dialerDeleteButton, AppCompatImageButton dialerDeleteButtonIc, AppCompatButton num0,
      Button num1, Button num2, Button num3, AppCompatButton num4, AppCompatButton num5,
      AppCompatButton num6, AppCompatButton num7, AppCompatButton num8, AppCompatButton num9,
      AppCompatButton numsharp, AppCompatButton numstar, TextView peStatus1, TextView peStatus2,
      TextView peStatus3, LinearLayout peStatusView, ImageButton voipCallButton,
      EditText wroteNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDialToContacts = addDialToContacts;
    this.button123Layout = button123Layout;
    this.button456Layout = button456Layout;
    this.button789Layout = button789Layout;
    this.buttonstar0sharpLayout = buttonstar0sharpLayout;
    this.contactsRecyclerviewContainer = contactsRecyclerviewContainer;
    this.dialNumberView = dialNumberView;
    this.dialerAddContactLineIc = dialerAddContactLineIc;
    this.dialerDeleteButton = dialerDeleteButton;
    this.dialerDeleteButtonIc = dialerDeleteButtonIc;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numsharp = numsharp;
    this.numstar = numstar;
    this.peStatus1 = peStatus1;
    this.peStatus2 = peStatus2;
    this.peStatus3 = peStatus3;
    this.peStatusView = peStatusView;
    this.voipCallButton = voipCallButton;
    this.wroteNumbers = wroteNumbers;
  }

  /**
   * Implemented in FragmentDialerBindingImpl, where it stores the value, marks it dirty and
   * schedules a rebind of the call button.
   */
  public abstract void setMainViewModel(@Nullable MainActivityViewModel mainViewModel);

  /**
   * Returns the last value set, or null before any setter call.
   */
  @Nullable
  public MainActivityViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Implemented in FragmentDialerBindingImpl, where it only stores the reference.
   */
  public abstract void setViewModel(@Nullable DialerViewModel viewModel);

  @Nullable
  public DialerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the dialer view to root. false with a non-null root only uses root for
   * layout parameters.
   */
  @NonNull
  public static FragmentDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dialer and returns the binding created for it.
    return ViewDataBinding.<FragmentDialerBinding>inflateInternal(inflater, R.layout.fragment_dialer, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root with attachToRoot false, so the inflated view is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentDialerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialerBinding>inflateInternal(inflater, R.layout.fragment_dialer, null, false, component);
  }

  /**
   * view must be the root of fragment_dialer, since that layout id is fixed for the lookup.
   */
  public static FragmentDialerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (FragmentDialerBinding)bind(component, view, R.layout.fragment_dialer);
  }
}
