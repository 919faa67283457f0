/*
 * Holds typed references to the views of the fragment_group_members_profile layout and a slot for
 * a ProfileViewModel. It also offers static factories that either inflate that layout or attach to
 * a view that is already inflated. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * pass R.layout.fragment_group_members_profile to ViewDataBinding, so every route ends at that
 * single layout id. A concrete subclass looks up the views, hands them to the constructor, and
 * implements setViewModel.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Abstract, so the factories return whichever subclass ViewDataBinding produces for this layout;
 * callers only ever see this type.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentGroupMembersProfileBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once in the constructor, which stores what it is
   * given without checking it. The NonNull promise therefore holds only when the layout really
   * contains each view.
   */
  @NonNull
  public final Button addMemberButton;

  @NonNull
  public final ImageButton icon0;

  @NonNull
  public final ImageButton icon1;

  @NonNull
  public final ImageButton icon2;

  @NonNull
  public final ImageButton icon3;

  @NonNull
  public final ImageButton icon4;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView profileCellPhoneLabel;

  @NonNull
  public final EditText profileCellPhoneText;

  @NonNull
  public final TextView profileFmcNumberLabel;

  @NonNull
  public final ConstraintLayout profileIcons;

  @NonNull
  public final ConstraintLayout profileImgAndName;

  @NonNull
  public final ConstraintLayout profileInfoDiv;

  @NonNull
  public final ConstraintLayout profileInfoLabels;

  @NonNull
  public final EditText profileInnerNumText;

  @NonNull
  public final TextView profileLineNumLabel;

  @NonNull
  public final EditText profileLineNumText;

  @NonNull
  public final TextView profilePttNumLabel;

  @NonNull
  public final EditText profilePttNumText;

  @NonNull
  public final Button saveMemberButton;

  /**
   * Bindable and protected, so the subclass's setViewModel can write it. It stays null until a
   * view model is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass tracks;
   * FragmentGroupMembersProfileBindingImpl passes 0. The view arguments must arrive in this order
   * because each one is copied into the field of the same name.
   */
  protected FragmentGroupMembersProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addMemberButton, ImageButton icon0, ImageButton icon1,
      ImageButton icon2, ImageButton icon3, ImageButton icon4, ImageView profile,
      TextView profileCellPhoneLabel, EditText profileCellPhoneText,
      TextView profileFmcNumberLabel, ConstraintLayout profileIcons,
      ConstraintLayout profileImgAndName, ConstraintLayout profileInfoDiv,
      ConstraintLayout profileInfoLabels, EditText profileInnerNumText,
      TextView profileLineNumLabel, EditText profileLineNumText, TextView profilePttNumLabel,
      EditText profilePttNumText, Button saveMemberButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemberButton = addMemberButton;
    this.icon0 = icon0;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.profile = profile;
    this.profileCellPhoneLabel = profileCellPhoneLabel;
    this.profileCellPhoneText = profileCellPhoneText;
    this.profileFmcNumberLabel = profileFmcNumberLabel;
    this.profileIcons = profileIcons;
    this.profileImgAndName = profileImgAndName;
    this.profileInfoDiv = profileInfoDiv;
    this.profileInfoLabels = profileInfoLabels;
    this.profileInnerNumText = profileInnerNumText;
    this.profileLineNumLabel = profileLineNumLabel;
    this.profileLineNumText = profileLineNumText;
    this.profilePttNumLabel = profilePttNumLabel;
    this.profilePttNumText = profilePttNumText;
    this.saveMemberButton = saveMemberButton;
  }

  /**
   * The base class keeps only the field; whether setting a model also schedules a view update is
   * up to the subclass.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
   * The binding component is DataBindingUtil's default.
   */
  @NonNull
  public static FragmentGroupMembersProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupMembersProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for its root; the type argument
    // fixes the result type.
    return ViewDataBinding.<FragmentGroupMembersProfileBinding>inflateInternal(inflater, R.layout.fragment_group_members_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupMembersProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupMembersProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<FragmentGroupMembersProfileBinding>inflateInternal(inflater, R.layout.fragment_group_members_profile, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example by the fragment framework, rather
   * than inflated here.
   */
  public static FragmentGroupMembersProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupMembersProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_group_members_profile; the layout id picks
    // which binding class ViewDataBinding builds.
    return (FragmentGroupMembersProfileBinding)bind(component, view, R.layout.fragment_group_members_profile);
  }
}
