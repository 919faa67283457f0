/*
 * Gives typed access to the views of the group detail screen and to the GroupDetailViewModel
 * attached to it. Callers get an instance through one of the static inflate or bind methods, which
 * either create the layout or attach to an existing one and return the concrete binding. The
 * constructor then stores each view in a final field. The view model is held in mViewModel,
 * written through the abstract setViewModel and read back by getViewModel, so the concrete binding
 * can react when it changes.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ktp.ui.group.GroupDetailViewModel;
import com.evvodex.mcptt.ptalk30.R;

/**
 * Abstract so that FragmentGroupDetailBindingImpl supplies setViewModel and the rebinding logic;
 * this class holds only the view references and the factory methods.
 */
public abstract class FragmentGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionBarLikeBackButton;

  @NonNull
  public final TextView actionBarLikeTitle;

  @NonNull
  public final LinearLayout alertTabButton;

  @NonNull
  public final ImageView alertTabButtonIc;

  @NonNull
  public final TextView buttonForEditName;

  @NonNull
  public final TextView buttonForSaveName;

  /**
   * Takes the place of textGroupNameAndCount while the name is being edited; the concrete binding
   * switches their visibility from the model's isNameOnEdit value.
   */
  @NonNull
  public final EditText edittextGroupName;

  @NonNull
  public final LinearLayout emergencyTabButton;

  @NonNull
  public final ImageView emergencyTabButtonIc;

  @NonNull
  public final LinearLayout fullduplexTabButton;

  @NonNull
  public final ImageView fullduplexTabButtonIc;

  @NonNull
  public final RecyclerView groupDetailRecyclerView;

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

  @NonNull
  public final LinearLayout profileIcons;

  @NonNull
  public final ConstraintLayout profileImgAndName;

  @NonNull
  public final LinearLayout sttTabButton;

  @NonNull
  public final ImageView sttTabButtonIc;

  @NonNull
  public final TextView textGroupNameAndCount;

  @NonNull
  public final ConstraintLayout topLineBar;

  @NonNull
  public final ConstraintLayout topLineWithButton;

  @NonNull
  public final LinearLayout videoTabButton;

  @NonNull
  public final ImageView videoTabButtonIc;

  @Bindable
  protected GroupDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed objects the binding tracks. The view
   * arguments are copied one to one in parameter order, so any change to this signature must be
   * matched in the subclass that calls it.
   */
  protected FragmentGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionBarLikeBackButton, TextView actionBarLikeTitle,
      LinearLayout alertTabButton, ImageView alertTabButtonIc, TextView buttonForEditName,
      TextView buttonForSaveName, EditText edittextGroupName, LinearLayout emergencyTabButton,
      ImageView emergencyTabButtonIc, LinearLayout fullduplexTabButton,
      ImageView fullduplexTabButtonIc, RecyclerView groupDetailRecyclerView,
      LinearLayout messageTabButton, ImageView messageTabButtonIc, LinearLayout onetouchTabButton,
      ImageView onetouchTabButtonIc, ImageView profile, LinearLayout profileIcons,
      ConstraintLayout profileImgAndName, LinearLayout sttTabButton, ImageView sttTabButtonIc,
      TextView textGroupNameAndCount, ConstraintLayout topLineBar,
      ConstraintLayout topLineWithButton, LinearLayout videoTabButton,
      ImageView videoTabButtonIc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLikeBackButton = actionBarLikeBackButton;
    this.actionBarLikeTitle = actionBarLikeTitle;
    this.alertTabButton = alertTabButton;
    this.alertTabButtonIc = alertTabButtonIc;
    this.buttonForEditName = buttonForEditName;
    this.buttonForSaveName = buttonForSaveName;
    this.edittextGroupName = edittextGroupName;
    this.emergencyTabButton = emergencyTabButton;
    this.emergencyTabButtonIc = emergencyTabButtonIc;
    this.fullduplexTabButton = fullduplexTabButton;
    this.fullduplexTabButtonIc = fullduplexTabButtonIc;
    this.groupDetailRecyclerView = groupDetailRecyclerView;
    this.messageTabButton = messageTabButton;
    this.messageTabButtonIc = messageTabButtonIc;
    this.onetouchTabButton = onetouchTabButton;
    this.onetouchTabButtonIc = onetouchTabButtonIc;
    this.profile = profile;
    this.profileIcons = profileIcons;
    this.profileImgAndName = profileImgAndName;
    this.sttTabButton = sttTabButton;
    this.sttTabButtonIc = sttTabButtonIc;
    this.textGroupNameAndCount = textGroupNameAndCount;
    this.topLineBar = topLineBar;
    this.topLineWithButton = topLineWithButton;
    this.videoTabButton = videoTabButton;
    this.videoTabButtonIc = videoTabButtonIc;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable GroupDetailViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a non-null model.
   */
  @Nullable
  public GroupDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the group detail layout with the given component and returns the
   * binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_group_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_group_detail, null, false, component);
  }

  /**
   * Attaches to an already-inflated view of this layout, using the default binding component.
   */
  public static FragmentGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and the cast assumes the view came from the group
    // detail layout.
    return (FragmentGroupDetailBinding)bind(component, view, R.layout.fragment_group_detail);
  }
}
