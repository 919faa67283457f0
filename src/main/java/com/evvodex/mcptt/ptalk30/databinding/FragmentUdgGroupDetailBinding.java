/*
 * Gives typed access to the fragment_udg_group_detail layout. It holds one final reference per
 * view that the layout exposes by id or by binding tag, plus the slot for the view model that the
 * tab buttons' click bindings read. Callers get an instance from inflate, which builds a new view
 * tree, or from bind, which wraps a tree that is already inflated. The overloads without a
 * component argument pass the default binding component. The subclass fills the view references in
 * its constructor and implements setViewModel, and clicks reach the view model only once one has
 * been set.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.evvodex.mcptt.ktp.ui.group.UdgGroupDetailViewModel;
import com.evvodex.mcptt.ptalk30.R;

/**
 * Holds the view references and the static factories. How a view model change leads to a rebind is
 * left to the subclass through setViewModel.
 */
public abstract class FragmentUdgGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionBarLikeBackButton;

  @NonNull
  public final TextView actionBarLikeTitle;

  @NonNull
  public final LinearLayout alertTabButton;

  @NonNull
  public final ImageView alertTabButtonIc;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final LinearLayout emergencyTabButton;

  @NonNull
  public final ImageView emergencyTabButtonIc;

  @NonNull
  public final LinearLayout fullduplexTabButton;

  @NonNull
  public final ImageView fullduplexTabButtonIc;

  /**
   * No adapter or layout manager is assigned anywhere in these binding classes; whoever uses the
   * binding has to supply them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView groupDetailRecyclerView;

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
  protected UdgGroupDetailViewModel mViewModel;

  /**
   * Takes each view already cast by the subclass and stores it. _localFieldCount is the number of
   * observable fields the binding watches, and the subclass passes zero.
   */
  protected FragmentUdgGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionBarLikeBackButton, TextView actionBarLikeTitle, LinearLayout alertTabButton,
      ImageView alertTabButtonIc, ImageButton btnEdit, LinearLayout emergencyTabButton,
      ImageView emergencyTabButtonIc, LinearLayout fullduplexTabButton,
      ImageView fullduplexTabButtonIc, androidx.recyclerview.widget.RecyclerView groupDetailRecyclerView,
      LinearLayout messageTabButton, ImageView messageTabButtonIc, LinearLayout onetouchTabButton,
      ImageView onetouchTabButtonIc, ImageView profile, LinearLayout profileIcons,
      ConstraintLayout profileImgAndName, TextView textGroupNameAndCount, ConstraintLayout topLineBar,
      ConstraintLayout topLineWithButton, LinearLayout videoTabButton, ImageView videoTabButtonIc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLikeBackButton = actionBarLikeBackButton;
    this.actionBarLikeTitle = actionBarLikeTitle;
    this.alertTabButton = alertTabButton;
    this.alertTabButtonIc = alertTabButtonIc;
    this.btnEdit = btnEdit;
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
    this.textGroupNameAndCount = textGroupNameAndCount;
    this.topLineBar = topLineBar;
    this.topLineWithButton = topLineWithButton;
    this.videoTabButton = videoTabButton;
    this.videoTabButtonIc = videoTabButtonIc;
  }

  /**
   * Implementations store the reference and mark it dirty so that the next binding pass sees it.
   */
  public abstract void setViewModel(@Nullable UdgGroupDetailViewModel viewModel);

  /**
   * Returns the last stored view model, or null if none has been set.
   */
  @Nullable
  public UdgGroupDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters to the new tree, and with attachToRoot
   * true the tree is also added to root.
   */
  @NonNull
  public static FragmentUdgGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component lets a custom DataBindingComponent supply binding adapters; the shorter overloads
   * pass the default one instead.
   */
  @NonNull
  @Deprecated
  public static FragmentUdgGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUdgGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_udg_group_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view takes no layout parameters from a container and is
   * not attached to anything.
   */
  @NonNull
  public static FragmentUdgGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUdgGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUdgGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_udg_group_detail, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from fragment_udg_group_detail instead of creating a new
   * one.
   */
  public static FragmentUdgGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUdgGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUdgGroupDetailBinding)bind(component, view, R.layout.fragment_udg_group_detail);
  }
}
