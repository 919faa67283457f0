/*
 * Abstract binding for the activity_main layout that exposes fourteen views: the title bar, two
 * talker text views, a status image, six image buttons, three frame containers and an edit field.
 * It also holds a MainActivityViewModel as a bindable variable, which is set only through the
 * abstract setViewModel. The static inflate and bind overloads work as in the other bindings: each
 * ends in inflateInternal or bind with R.layout.activity_main, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView frontTalkerAndGroups;

  /**
   * The six AppCompatImageButton fields, isAlert through isVoiceRecord, are plain view references;
   * their names do not make them booleans.
   */
  @NonNull
  public final AppCompatImageButton isAlert;

  @NonNull
  public final AppCompatImageButton isAmbient;

  @NonNull
  public final AppCompatImageButton isEncrypted;

  @NonNull
  public final AppCompatImageButton isFullDuplex;

  @NonNull
  public final AppCompatImageButton isHdVoice;

  @NonNull
  public final AppCompatImageButton isVoiceRecord;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final ConstraintLayout mainTitleBar;

  @NonNull
  public final FrameLayout mainVideoContainer;

  @NonNull
  public final FrameLayout pagerMenuContainer;

  @NonNull
  public final ImageView pttStatusMark;

  @NonNull
  public final TextView talkerAndGroups;

  @NonNull
  public final EditText tempEdit;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * A subclass calls this with the views already looked up. Each view is stored in the final field
   * of the same name, so none can be replaced after construction.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView frontTalkerAndGroups, AppCompatImageButton isAlert, AppCompatImageButton isAmbient,
      AppCompatImageButton isEncrypted, AppCompatImageButton isFullDuplex,
      AppCompatImageButton isHdVoice, AppCompatImageButton isVoiceRecord,
      FrameLayout mainFragmentContainer, ConstraintLayout mainTitleBar,
      FrameLayout mainVideoContainer, FrameLayout pagerMenuContainer, ImageView pttStatusMark,
      TextView talkerAndGroups, EditText tempEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frontTalkerAndGroups = frontTalkerAndGroups;
    this.isAlert = isAlert;
    this.isAmbient = isAmbient;
    this.isEncrypted = isEncrypted;
    this.isFullDuplex = isFullDuplex;
    this.isHdVoice = isHdVoice;
    this.isVoiceRecord = isVoiceRecord;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mainTitleBar = mainTitleBar;
    this.mainVideoContainer = mainVideoContainer;
    this.pagerMenuContainer = pagerMenuContainer;
    this.pttStatusMark = pttStatusMark;
    this.talkerAndGroups = talkerAndGroups;
    this.tempEdit = tempEdit;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the non-deprecated overload above delegates
   * here.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds a view inflated from activity_main, using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
