/*
 * Typed holder for the views of one row in the fragment_group_members_item layout: a container, a
 * checkbox, a profile frame with its images, a check image, a divider, a name and number text, and
 * a delete image. Unlike the other two bindings here it declares no bindable variable, so it only
 * gives direct access to the inflated views. The static inflate and bind overloads all resolve to
 * that one layout id, with DataBindingUtil's default component when none is given.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

@SuppressWarnings("unchecked")
public abstract class FragmentGroupMembersItemBinding extends ViewDataBinding {
  /**
   * Each of these views is looked up by its layout id in the subclass and cast to the declared
   * type there.
   */
  @NonNull
  public final ImageView chkImg;

  @NonNull
  public final ImageView contDivBar;

  @NonNull
  public final ImageView deleteButtonOfItem;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final AppCompatCheckBox memberImageChkBox;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberNum;

  /**
   * profileImage and profileImg are separate views, mapped from the ids profile_image and
   * profile_img.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final FrameLayout profileLayout;

  /**
   * The subclass passes 0 as _localFieldCount because this row observes no LiveData or observable
   * fields.
   */
  protected FragmentGroupMembersItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chkImg, ImageView contDivBar,
      ImageView deleteButtonOfItem, ConstraintLayout itemContainer,
      AppCompatCheckBox memberImageChkBox, TextView memberName, TextView memberNum,
      ImageView profileImage, ImageView profileImg, FrameLayout profileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkImg = chkImg;
    this.contDivBar = contDivBar;
    this.deleteButtonOfItem = deleteButtonOfItem;
    this.itemContainer = itemContainer;
    this.memberImageChkBox = memberImageChkBox;
    this.memberName = memberName;
    this.memberNum = memberNum;
    this.profileImage = profileImage;
    this.profileImg = profileImg;
    this.profileLayout = profileLayout;
  }

  @NonNull
  public static FragmentGroupMembersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that inflates
    // fragment_group_members_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupMembersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a row is inflated into a list container, a non-null root with attachToRoot false gives
    // the row layout params from that parent without adding it.
    return ViewDataBinding.<FragmentGroupMembersItemBinding>inflateInternal(inflater, R.layout.fragment_group_members_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupMembersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupMembersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row view comes back detached and without generated layout params.
    return ViewDataBinding.<FragmentGroupMembersItemBinding>inflateInternal(inflater, R.layout.fragment_group_members_item, null, false, component);
  }

  public static FragmentGroupMembersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupMembersItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_group_members_item, because the binding
    // class is selected by that id.
    return (FragmentGroupMembersItemBinding)bind(component, view, R.layout.fragment_group_members_item);
  }
}
