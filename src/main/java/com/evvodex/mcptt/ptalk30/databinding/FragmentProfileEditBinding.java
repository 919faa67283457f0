/*
 * Declares the view fields of the profile edit layout and the static entry points that produce
 * this type by inflating or binding R.layout.fragment_profile_edit. Every view field is final and
 * set once by the protected constructor from views that a subclass resolves. The only changeable
 * state is mMViewModel, which the abstract setter stores and getMViewModel returns. The overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.commons.ProfileEditViewModel;
import com.evvodex.mcptt.ptalk30.R;

/**
 * Abstract so that the subclass decides how the model reaches the views. Because the constructor
 * is protected, callers obtain instances through inflate or bind.
 */
public abstract class FragmentProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionBarLikeBackButton;

  @NonNull
  public final TextView actionBarLikeTitle;

  @NonNull
  public final ImageButton buttonSave;

  @NonNull
  public final Guideline gdCenter;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView profileCellNumLabel;

  @NonNull
  public final EditText profileCellNumText;

  @NonNull
  public final TextView profileDivisionLabel;

  @NonNull
  public final EditText profileDivisionText;

  @NonNull
  public final TextView profileEmailLabel;

  @NonNull
  public final EditText profileEmailText;

  @NonNull
  public final TextView profileFmcNumberLabel;

  @NonNull
  public final ConstraintLayout profileImgAndName;

  @NonNull
  public final ConstraintLayout profileInfoDiv;

  @NonNull
  public final EditText profileInnerNumText;

  @NonNull
  public final FrameLayout profileLayout;

  @NonNull
  public final TextView profileLineNumLabel;

  @NonNull
  public final EditText profileLineNumText;

  @NonNull
  public final TextView profilePositionLabel;

  @NonNull
  public final EditText profilePositionText;

  @NonNull
  public final TextView profilePttNumLabel;

  @NonNull
  public final EditText profilePttNumText;

  @NonNull
  public final EditText textName;

  @NonNull
  public final ConstraintLayout topLineBar;

  @Bindable
  protected ProfileEditViewModel mMViewModel;

  /**
   * The views must arrive in exactly this order, since each one is stored into the field at the
   * same position. A subclass that passes the wrong slot at some position fails at its cast or
   * leaves a field holding the wrong view.
   */
  protected FragmentProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionBarLikeBackButton, TextView actionBarLikeTitle, ImageButton buttonSave,
      Guideline gdCenter, ImageView profile, TextView profileCellNumLabel,
      EditText profileCellNumText, TextView profileDivisionLabel, EditText profileDivisionText,
      TextView profileEmailLabel, EditText profileEmailText, TextView profileFmcNumberLabel,
      ConstraintLayout profileImgAndName, ConstraintLayout profileInfoDiv,
      EditText profileInnerNumText, FrameLayout profileLayout, TextView profileLineNumLabel,
      EditText profileLineNumText, TextView profilePositionLabel, EditText profilePositionText,
      TextView profilePttNumLabel, EditText profilePttNumText, EditText textName,
      ConstraintLayout topLineBar) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLikeBackButton = actionBarLikeBackButton;
    this.actionBarLikeTitle = actionBarLikeTitle;
    this.buttonSave = buttonSave;
    this.gdCenter = gdCenter;
    this.profile = profile;
    this.profileCellNumLabel = profileCellNumLabel;
    this.profileCellNumText = profileCellNumText;
    this.profileDivisionLabel = profileDivisionLabel;
    this.profileDivisionText = profileDivisionText;
    this.profileEmailLabel = profileEmailLabel;
    this.profileEmailText = profileEmailText;
    this.profileFmcNumberLabel = profileFmcNumberLabel;
    this.profileImgAndName = profileImgAndName;
    this.profileInfoDiv = profileInfoDiv;
    this.profileInnerNumText = profileInnerNumText;
    this.profileLayout = profileLayout;
    this.profileLineNumLabel = profileLineNumLabel;
    this.profileLineNumText = profileLineNumText;
    this.profilePositionLabel = profilePositionLabel;
    this.profilePositionText = profilePositionText;
    this.profilePttNumLabel = profilePttNumLabel;
    this.profilePttNumText = profilePttNumText;
    this.textName = textName;
    this.topLineBar = topLineBar;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setMViewModel(@Nullable ProfileEditViewModel mViewModel);

  @Nullable
  public ProfileEditViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is left unattached for the caller to place.
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, null, false, component);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the fragment_profile_edit layout id, and casts
    // the result to this type.
    return (FragmentProfileEditBinding)bind(component, view, R.layout.fragment_profile_edit);
  }
}
