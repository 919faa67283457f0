/*
 * Declares typed, final fields for the profile layout's views with ids, a slot for a
 * ProfileViewModel, and the static ways to obtain a binding. A caller either inflates the layout
 * through an inflate overload or wraps an already inflated view with bind. Every path reaches
 * ViewDataBinding with R.layout.fragment_profile, and the view fields of the returned object are
 * set once by the constructor. The non-deprecated forms only add the default component and forward
 * to the deprecated forms, which do the work. setViewModel is left to a subclass, while
 * getViewModel returns whatever mViewModel holds.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.commons.ProfileViewModel;
import com.evvodex.mcptt.ptalk30.R;

/**
 * Binding for the profile page (fragment_profile): call buttons, profile texts and edit buttons,
 * with the ProfileViewModel.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor; all are marked non-null, so
   * each needs a view passed in for it.
   */
  @NonNull
  public final ImageButton actionBarLikeBackButton;

  @NonNull
  public final TextView actionBarLikeTitle;

  /**
   * Each tab is a pair: a LinearLayout and an ImageView with an Ic suffix. The pair here is for
   * alert, and the ones below are for emergency, fullduplex, message, onetouch, stt and video.
   */
  @NonNull
  public final LinearLayout alertTabButton;

  @NonNull
  public final ImageView alertTabButtonIc;

  /**
   * The delete and edit controls are ImageButtons, while profileAddButton and profileSaveButton
   * are ConstraintLayouts.
   */
  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final ImageButton buttonEdit;

  @NonNull
  public final LinearLayout buttonGroups;

  @NonNull
  public final LinearLayout emergencyTabButton;

  @NonNull
  public final ImageView emergencyTabButtonIc;

  @NonNull
  public final LinearLayout fullduplexTabButton;

  @NonNull
  public final ImageView fullduplexTabButtonIc;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout messageTabButton;

  @NonNull
  public final ImageView messageTabButtonIc;

  @NonNull
  public final LinearLayout onetouchTabButton;

  @NonNull
  public final ImageView onetouchTabButtonIc;

  @NonNull
  public final ImageView profile;

  /**
   * Typed as ConstraintLayout rather than a button, so only layout and View methods are reachable
   * through this field without a cast.
   */
  @NonNull
  public final ConstraintLayout profileAddButton;

  /**
   * Label fields hold caption views, and value views end in Text. Some labels, such as
   * profileCellNumLabel, profileLineNumLabel and profileFmcNumberLabel, have no Text field with
   * the same stem.
   */
  @NonNull
  public final TextView profileCellNumLabel;

  @NonNull
  public final TextView profileDivisionLabel;

  @NonNull
  public final TextView profileDivisionText;

  @NonNull
  public final TextView profileEmailLabel;

  @NonNull
  public final TextView profileEmailText;

  /**
   * The fmc id, mobile and phone values each come as three views: an ImageView button, a TextView
   * and a LinearLayout with the Linear suffix.
   */
  @NonNull
  public final ImageView profileFmcIdButton;

  @NonNull
  public final TextView profileFmcIdText;

  @NonNull
  public final LinearLayout profileFmcIdTextLinear;

  @NonNull
  public final TextView profileFmcNumberLabel;

  @NonNull
  public final ConstraintLayout profileImgAndName;

  @NonNull
  public final ConstraintLayout profileInfoDiv;

  @NonNull
  public final ConstraintLayout profileInfoLabels;

  @NonNull
  public final FrameLayout profileLayout;

  @NonNull
  public final TextView profileLineNumLabel;

  @NonNull
  public final ImageView profileMobileButton;

  @NonNull
  public final TextView profileMobileText;

  @NonNull
  public final LinearLayout profileMobileTextLinear;

  @NonNull
  public final ConstraintLayout profileNameIcons;

  @NonNull
  public final ImageView profilePhoneButton;

  @NonNull
  public final TextView profilePhoneText;

  @NonNull
  public final LinearLayout profilePhoneTextLinear;

  @NonNull
  public final TextView profilePositionLabel;

  @NonNull
  public final TextView profilePositionText;

  @NonNull
  public final TextView profilePttNumLabel;

  @NonNull
  public final TextView profilePttNumText;

  @NonNull
  public final ConstraintLayout profileSaveButton;

  @NonNull
  public final LinearLayout sttTabButton;

  @NonNull
  public final ImageView sttTabButtonIc;

  /**
   * Unlike the other text values, this one has no profile prefix, so a search by that prefix
   * misses it.
   */
  @NonNull
  public final TextView textName;

  @NonNull
  public final ConstraintLayout topLineBar;

  @NonNull
  public final LinearLayout videoTabButton;

  @NonNull
  public final ImageView videoTabButtonIc;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Only a subclass can call this, passing the views already found, in this exact order, plus the
   * count of fields it observes. Many parameters share a type, so a swap compiles and silently
   * puts the wrong view in a field.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionBarLikeBackButton, TextView actionBarLikeTitle, LinearLayout alertTabButton,
      ImageView alertTabButtonIc, ImageButton buttonDelete, ImageButton buttonEdit,
      LinearLayout buttonGroups, LinearLayout emergencyTabButton, ImageView emergencyTabButtonIc,
      LinearLayout fullduplexTabButton, ImageView fullduplexTabButtonIc,
      ConstraintLayout mainLayout, LinearLayout messageTabButton, ImageView messageTabButtonIc,
      LinearLayout onetouchTabButton, ImageView onetouchTabButtonIc, ImageView profile,
      ConstraintLayout profileAddButton, TextView profileCellNumLabel,
      TextView profileDivisionLabel, TextView profileDivisionText, TextView profileEmailLabel,
      TextView profileEmailText, ImageView profileFmcIdButton, TextView profileFmcIdText,
      LinearLayout profileFmcIdTextLinear, TextView profileFmcNumberLabel,
      ConstraintLayout profileImgAndName, ConstraintLayout profileInfoDiv,
      ConstraintLayout profileInfoLabels, FrameLayout profileLayout, TextView profileLineNumLabel,
      ImageView profileMobileButton, TextView profileMobileText,
      LinearLayout profileMobileTextLinear, ConstraintLayout profileNameIcons,
      ImageView profilePhoneButton, TextView profilePhoneText, LinearLayout profilePhoneTextLinear,
      TextView profilePositionLabel, TextView profilePositionText, TextView profilePttNumLabel,
      TextView profilePttNumText, ConstraintLayout profileSaveButton, LinearLayout sttTabButton,
      ImageView sttTabButtonIc, TextView textName, ConstraintLayout topLineBar,
      LinearLayout videoTabButton, ImageView videoTabButtonIc) {
    // The base must be built first; the final fields are then assigned one to one from the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLikeBackButton = actionBarLikeBackButton;
    this.actionBarLikeTitle = actionBarLikeTitle;
    this.alertTabButton = alertTabButton;
    this.alertTabButtonIc = alertTabButtonIc;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.buttonGroups = buttonGroups;
    this.emergencyTabButton = emergencyTabButton;
    this.emergencyTabButtonIc = emergencyTabButtonIc;
    this.fullduplexTabButton = fullduplexTabButton;
    this.fullduplexTabButtonIc = fullduplexTabButtonIc;
    this.mainLayout = mainLayout;
    this.messageTabButton = messageTabButton;
    this.messageTabButtonIc = messageTabButtonIc;
    this.onetouchTabButton = onetouchTabButton;
    this.onetouchTabButtonIc = onetouchTabButtonIc;
    this.profile = profile;
    this.profileAddButton = profileAddButton;
    this.profileCellNumLabel = profileCellNumLabel;
    this.profileDivisionLabel = profileDivisionLabel;
    this.profileDivisionText = profileDivisionText;
    this.profileEmailLabel = profileEmailLabel;
    this.profileEmailText = profileEmailText;
    this.profileFmcIdButton = profileFmcIdButton;
    this.profileFmcIdText = profileFmcIdText;
    this.profileFmcIdTextLinear = profileFmcIdTextLinear;
    this.profileFmcNumberLabel = profileFmcNumberLabel;
    this.profileImgAndName = profileImgAndName;
    this.profileInfoDiv = profileInfoDiv;
    this.profileInfoLabels = profileInfoLabels;
    this.profileLayout = profileLayout;
    this.profileLineNumLabel = profileLineNumLabel;
    this.profileMobileButton = profileMobileButton;
    this.profileMobileText = profileMobileText;
    this.profileMobileTextLinear = profileMobileTextLinear;
    this.profileNameIcons = profileNameIcons;
    this.profilePhoneButton = profilePhoneButton;
    this.profilePhoneText = profilePhoneText;
    this.profilePhoneTextLinear = profilePhoneTextLinear;
    this.profilePositionLabel = profilePositionLabel;
    this.profilePositionText = profilePositionText;
    this.profilePttNumLabel = profilePttNumLabel;
    this.profilePttNumText = profilePttNumText;
    this.profileSaveButton = profileSaveButton;
    this.sttTabButton = sttTabButton;
    this.sttTabButtonIc = sttTabButtonIc;
    this.textName = textName;
    this.topLineBar = topLineBar;
    this.videoTabButton = videoTabButton;
    this.videoTabButtonIc = videoTabButtonIc;
  }

  /**
   * Abstract, so the subclass decides how a new model is stored and which views it refreshes.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Returns the stored model as is; it is null until one is set.
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which is null unless one was set
   * there.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned view stays
   * unattached; with true, the view is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The view is expected to
   * come from fragment_profile, since that layout id is fixed below.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
