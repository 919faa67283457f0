/*
 * Exposes typed references to the views of the fragment_message_detail layout and to two bindable
 * models, a MainActivityViewModel and a MessageDetailViewModel. Each model is held in a protected
 * field and read through its getter. Static inflate and bind methods resolve
 * R.layout.fragment_message_detail through ViewDataBinding and return the binding the runtime
 * builds for that layout, whose constructor fills every view field. Both setters are abstract, so
 * the concrete subclass decides what a model change does to the views. The two models are set
 * independently, and either may be null.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ktp.ui.message.MessageDetailViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionBarLikeBackButton;

  @NonNull
  public final TextView actionBarLikeTitle;

  @NonNull
  public final ImageButton backButtonOnDeleteBar;

  @NonNull
  public final LinearLayout buttonsForMoveToSearchResult;

  @NonNull
  public final AppCompatImageButton cancelSendingImageButton;

  @NonNull
  public final TextView clearSelectedButtonOnDeleteBar;

  @NonNull
  public final TextView deleteButtonOnDeleteBar;

  @NonNull
  public final LinearLayout exitSearchButton;

  @NonNull
  public final TextView fileNameForSend;

  @NonNull
  public final TextView filePathForSend;

  @NonNull
  public final ConstraintLayout messageFileBarLine;

  @NonNull
  public final RecyclerView messageWindowRecyclerview;

  @NonNull
  public final ConstraintLayout msgInputBar;

  @NonNull
  public final ImageView msgMenuImg;

  @NonNull
  public final TextView nameOfFileForSend;

  @NonNull
  public final ProgressBar progressBarOfSendingFile;

  @NonNull
  public final ConstraintLayout progressBarOfSendingFileContainer;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final LinearLayout pttButtonContainerLinear;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final TextView searchDateInfo;

  @NonNull
  public final ImageView searchNextButton;

  @NonNull
  public final ImageView searchPreviousButton;

  @NonNull
  public final EditText searchWordLine;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final ConstraintLayout thumbnailImageViewWindow;

  @NonNull
  public final ConstraintLayout topBars;

  @NonNull
  public final ConstraintLayout topLineBar;

  @NonNull
  public final ConstraintLayout topLineBarDelete;

  @NonNull
  public final EditText writingMessageText;

  @Bindable
  protected MainActivityViewModel mMainActivityViewModel;

  /**
   * Set independently of mMainActivityViewModel. getViewModel returns null until a subclass writes
   * this field.
   */
  @Bindable
  protected MessageDetailViewModel mViewModel;

  /**
   * Assigns each view once into a final field, so the binding keeps pointing at the views of the
   * tree it was built from. The subclass must pass the views in this exact parameter order.
   * _localFieldCount is the number of observable values the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected FragmentMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton actionBarLikeBackButton, TextView actionBarLikeTitle,
      ImageButton backButtonOnDeleteBar, LinearLayout buttonsForMoveToSearchResult,
      AppCompatImageButton cancelSendingImageButton, TextView clearSelectedButtonOnDeleteBar,
      TextView deleteButtonOnDeleteBar, LinearLayout exitSearchButton, TextView fileNameForSend,
      TextView filePathForSend, ConstraintLayout messageFileBarLine,
      RecyclerView messageWindowRecyclerview, ConstraintLayout msgInputBar, ImageView msgMenuImg,
      TextView nameOfFileForSend, ProgressBar progressBarOfSendingFile,
      ConstraintLayout progressBarOfSendingFileContainer, TextView progressPercent,
      LinearLayout pttButtonContainerLinear, LinearLayout searchButton, TextView searchDateInfo,
      ImageView searchNextButton, ImageView searchPreviousButton, EditText searchWordLine,
      ImageView sendButton, ImageView thumbnailImageView,
      ConstraintLayout thumbnailImageViewWindow, ConstraintLayout topBars,
      ConstraintLayout topLineBar, ConstraintLayout topLineBarDelete, EditText writingMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLikeBackButton = actionBarLikeBackButton;
    this.actionBarLikeTitle = actionBarLikeTitle;
    this.backButtonOnDeleteBar = backButtonOnDeleteBar;
    this.buttonsForMoveToSearchResult = buttonsForMoveToSearchResult;
    this.cancelSendingImageButton = cancelSendingImageButton;
    this.clearSelectedButtonOnDeleteBar = clearSelectedButtonOnDeleteBar;
    this.deleteButtonOnDeleteBar = deleteButtonOnDeleteBar;
    this.exitSearchButton = exitSearchButton;
    this.fileNameForSend = fileNameForSend;
    this.filePathForSend = filePathForSend;
    this.messageFileBarLine = messageFileBarLine;
    this.messageWindowRecyclerview = messageWindowRecyclerview;
    this.msgInputBar = msgInputBar;
    this.msgMenuImg = msgMenuImg;
    this.nameOfFileForSend = nameOfFileForSend;
    this.progressBarOfSendingFile = progressBarOfSendingFile;
    this.progressBarOfSendingFileContainer = progressBarOfSendingFileContainer;
    this.progressPercent = progressPercent;
    this.pttButtonContainerLinear = pttButtonContainerLinear;
    this.searchButton = searchButton;
    this.searchDateInfo = searchDateInfo;
    this.searchNextButton = searchNextButton;
    this.searchPreviousButton = searchPreviousButton;
    this.searchWordLine = searchWordLine;
    this.sendButton = sendButton;
    this.thumbnailImageView = thumbnailImageView;
    this.thumbnailImageViewWindow = thumbnailImageViewWindow;
    this.topBars = topBars;
    this.topLineBar = topLineBar;
    this.topLineBarDelete = topLineBarDelete;
    this.writingMessageText = writingMessageText;
  }

  /**
   * Abstract, so the subclass decides how a new MainActivityViewModel affects the views.
   * getMainActivityViewModel reports the model only as far as the subclass stores it in
   * mMainActivityViewModel.
   */
  public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);

  @Nullable
  public MainActivityViewModel getMainActivityViewModel() {
    return mMainActivityViewModel;
  }

  /**
   * Abstract like the other setter. getViewModel returns whatever the subclass has stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable MessageDetailViewModel viewModel);

  @Nullable
  public MessageDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout params and receives the
   * inflated view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly. The non-deprecated overload with a
   * parent delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding built for it, typed by the
    // generic argument.
    return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view has no container layout params
   * until the caller adds it.
   */
  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same inflation as the overload with a parent, but with no parent and without attaching.
    return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated fragment_message_detail view, normally its root, using the default
   * component.
   */
  public static FragmentMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up or creates the binding for this view and layout id and returns
    // ViewDataBinding, so the result is cast to this type.
    return (FragmentMessageDetailBinding)bind(bindingComponent, view, R.layout.fragment_message_detail);
  }
}
