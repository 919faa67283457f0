/*
 * Gives typed access to the views of one group list item: a name label, two check boxes, status
 * icons and a row of action buttons. The static inflate and bind methods create or attach to that
 * layout and return the concrete binding, whose constructor passes each view to the final fields
 * here. No view model or other variable is carried, so the binding only hands out view references.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Declares no bindable variables; the concrete subclass supplies only the bookkeeping the base
 * class requires.
 */
public abstract class FragmentGroupItemBinding extends ViewDataBinding {
  /**
   * Each field is set once by the constructor and fixed from then on.
   */
  @NonNull
  public final ImageButton alertButton;

  @NonNull
  public final ImageButton dropdownArrow;

  @NonNull
  public final CheckBox dropdownCheckbox;

  @NonNull
  public final ImageButton emergencyButton;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageButton fullduplexButton;

  @NonNull
  public final CheckBox groupAffillationCheck;

  @NonNull
  public final ConstraintLayout groupItemButtons;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView joinToggleImg;

  @NonNull
  public final ImageView newMsg;

  @NonNull
  public final ImageButton onetouchButton;

  @NonNull
  public final ImageButton sttButton;

  @NonNull
  public final ImageButton videoCallButton;

  /**
   * The views are copied one to one in parameter order, and _localFieldCount gives the number of
   * observed objects.
   */
  protected FragmentGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton alertButton, ImageButton dropdownArrow, CheckBox dropdownCheckbox,
      ImageButton emergencyButton, ImageView favoriteIcon, ImageButton fullduplexButton,
      CheckBox groupAffillationCheck, ConstraintLayout groupItemButtons, TextView groupName,
      ImageButton infoButton, LinearLayout itemContainer, ImageView joinToggleImg,
      ImageView newMsg, ImageButton onetouchButton, ImageButton sttButton,
      ImageButton videoCallButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertButton = alertButton;
    this.dropdownArrow = dropdownArrow;
    this.dropdownCheckbox = dropdownCheckbox;
    this.emergencyButton = emergencyButton;
    this.favoriteIcon = favoriteIcon;
    this.fullduplexButton = fullduplexButton;
    this.groupAffillationCheck = groupAffillationCheck;
    this.groupItemButtons = groupItemButtons;
    this.groupName = groupName;
    this.infoButton = infoButton;
    this.itemContainer = itemContainer;
    this.joinToggleImg = joinToggleImg;
    this.newMsg = newMsg;
    this.onetouchButton = onetouchButton;
    this.sttButton = sttButton;
    this.videoCallButton = videoCallButton;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout params and
   * the caller attaches the returned root.
   */
  @NonNull
  public static FragmentGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout with the given component and returns its binding.
    return ViewDataBinding.<FragmentGroupItemBinding>inflateInternal(inflater, R.layout.fragment_group_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params.
   */
  @NonNull
  public static FragmentGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupItemBinding>inflateInternal(inflater, R.layout.fragment_group_item, null, false, component);
  }

  /**
   * Attaches to an already-inflated item view with the default component.
   */
  public static FragmentGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the item layout, since the base bind is keyed by that
    // layout id.
    return (FragmentGroupItemBinding)bind(component, view, R.layout.fragment_group_item);
  }
}
