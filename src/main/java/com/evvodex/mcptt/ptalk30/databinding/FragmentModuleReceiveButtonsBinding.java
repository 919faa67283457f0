/*
 * Holds typed references to a call-screen button panel, plus a bindable ReceiveButtonsViewModel
 * slot. The panel has six icons and seven LinearLayouts, named for record, speaker, emergency
 * call, one-touch call, mic, Bluetooth and call end. The static inflate overloads inflate
 * R.layout.fragment_module_receive_buttons, and bind wraps a view already inflated from that
 * layout. Both routes reach ViewDataBinding, which returns the binding for that layout. Overloads
 * without a component forward DataBindingUtil's default one to the deprecated versions. Subclasses
 * implement setViewModel, and getViewModel reads the shared protected field.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.receiveCall.ReceiveButtonsViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentModuleReceiveButtonsBinding extends ViewDataBinding {
  /**
   * The icon fields are numbered 1 and 3 to 7; there is no icon2 field.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  /**
   * Of the seven layouts below, the subclass attaches click listeners only to record, speaker,
   * emergency, one-touch and mic. Bluetooth and call end get none.
   */
  @NonNull
  public final LinearLayout receiveTabBluetoothButton;

  @NonNull
  public final LinearLayout receiveTabCallEndButton;

  @NonNull
  public final LinearLayout receiveTabEmergencyCallButton;

  @NonNull
  public final LinearLayout receiveTabMic;

  @NonNull
  public final LinearLayout receiveTabOnetouchCallButton;

  @NonNull
  public final LinearLayout receiveTabRecordButton;

  @NonNull
  public final LinearLayout receiveTabSpeakerButton;

  /**
   * Set through a subclass's setViewModel. The subclass's click handling reads it at click time,
   * so it may still be null then.
   */
  @Bindable
  protected ReceiveButtonsViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields and are kept final for the binding's life.
   */
  protected FragmentModuleReceiveButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon1, ImageView icon3, ImageView icon4, ImageView icon5,
      ImageView icon6, ImageView icon7, LinearLayout receiveTabBluetoothButton,
      LinearLayout receiveTabCallEndButton, LinearLayout receiveTabEmergencyCallButton,
      LinearLayout receiveTabMic, LinearLayout receiveTabOnetouchCallButton,
      LinearLayout receiveTabRecordButton, LinearLayout receiveTabSpeakerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.receiveTabBluetoothButton = receiveTabBluetoothButton;
    this.receiveTabCallEndButton = receiveTabCallEndButton;
    this.receiveTabEmergencyCallButton = receiveTabEmergencyCallButton;
    this.receiveTabMic = receiveTabMic;
    this.receiveTabOnetouchCallButton = receiveTabOnetouchCallButton;
    this.receiveTabRecordButton = receiveTabRecordButton;
    this.receiveTabSpeakerButton = receiveTabSpeakerButton;
  }

  public abstract void setViewModel(@Nullable ReceiveButtonsViewModel viewModel);

  @Nullable
  public ReceiveButtonsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentModuleReceiveButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent. When it is false, parent is used
    // only for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModuleReceiveButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentModuleReceiveButtonsBinding>inflateInternal(inflater, R.layout.fragment_module_receive_buttons, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentModuleReceiveButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModuleReceiveButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentModuleReceiveButtonsBinding>inflateInternal(inflater, R.layout.fragment_module_receive_buttons, null, false, component);
  }

  public static FragmentModuleReceiveButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModuleReceiveButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for fragment_module_receive_buttons on view and narrows it to this
    // type.
    return (FragmentModuleReceiveButtonsBinding)bind(component, view, R.layout.fragment_module_receive_buttons);
  }
}
