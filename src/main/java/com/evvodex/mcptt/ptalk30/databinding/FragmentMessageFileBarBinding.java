/*
 * Declares the binding type for the fragment_message_file_bar layout: eight final view fields for
 * four button containers and their images, plus a bindable MessageDetailViewModel. The static
 * inflate and bind methods create instances through ViewDataBinding and DataBindingUtil; the
 * subclass supplies setViewModel and the binding logic.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.message.MessageDetailViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentMessageFileBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraButton;

  @NonNull
  public final ImageView cameraButtonImg;

  @NonNull
  public final ConstraintLayout fileButton;

  @NonNull
  public final ImageView fileButtonImg;

  @NonNull
  public final ConstraintLayout galaryButton;

  @NonNull
  public final ImageView galaryButtonImg;

  @NonNull
  public final ConstraintLayout videoButton;

  @NonNull
  public final ImageView videoButtonImg;

  /**
   * Read through getViewModel; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected MessageDetailViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields; the eight views
   * are stored as given.
   */
  protected FragmentMessageFileBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cameraButton, ImageView cameraButtonImg, ConstraintLayout fileButton,
      ImageView fileButtonImg, ConstraintLayout galaryButton, ImageView galaryButtonImg,
      ConstraintLayout videoButton, ImageView videoButtonImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.cameraButtonImg = cameraButtonImg;
    this.fileButton = fileButton;
    this.fileButtonImg = fileButtonImg;
    this.galaryButton = galaryButton;
    this.galaryButtonImg = galaryButtonImg;
    this.videoButton = videoButton;
    this.videoButtonImg = videoButtonImg;
  }

  public abstract void setViewModel(@Nullable MessageDetailViewModel viewModel);

  @Nullable
  public MessageDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageFileBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageFileBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_message_file_bar into root when attachToRoot is true; otherwise root is
    // used only for layout parameters.
    return ViewDataBinding.<FragmentMessageFileBarBinding>inflateInternal(inflater, R.layout.fragment_message_file_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageFileBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageFileBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageFileBarBinding>inflateInternal(inflater, R.layout.fragment_message_file_bar, null, false, component);
  }

  public static FragmentMessageFileBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageFileBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_message_file_bar; the cast assumes the view came
    // from that layout.
    return (FragmentMessageFileBarBinding)bind(component, view, R.layout.fragment_message_file_bar);
  }
}
