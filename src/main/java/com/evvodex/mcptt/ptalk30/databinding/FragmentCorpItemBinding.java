/*
 * Gives typed, final references to the views of the fragment_corp_item layout, so callers reach
 * each button, image and text view without looking them up one at a time. The protected
 * constructor only receives views that are already located; FragmentCorpItemBindingImpl does that
 * lookup and passes them in. Each static factory either inflates the layout or wraps a root that
 * is already inflated. The shorter forms hand DataBindingUtil.getDefaultComponent() to the
 * component-taking forms, so every path reaches ViewDataBinding with the same fixed layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentCorpItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton alertButton;

  @NonNull
  public final ImageButton arrowToRight;

  @NonNull
  public final LinearLayout childSpace;

  @NonNull
  public final ImageView chkImg;

  @NonNull
  public final ImageView contDivBar;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final ConstraintLayout contactItemButtons;

  @NonNull
  public final ConstraintLayout contactItemContainer;

  @NonNull
  public final TextView contactNameText;

  @NonNull
  public final LinearLayout contactNameTextLinear;

  @NonNull
  public final ImageButton emergencyButton;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final LinearLayout favoriteLinear;

  @NonNull
  public final ImageButton fullduplexButton;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final ImageView imgProfileMask;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final ImageView newMsg;

  @NonNull
  public final ImageButton onetouchButton;

  @NonNull
  public final FrameLayout profileLayout;

  @NonNull
  public final TextView pttNumberText;

  @NonNull
  public final ImageButton sttButton;

  @NonNull
  public final ImageButton videoCallButton;

  /**
   * Stores the views handed over by a subclass. Every field is assigned exactly once here and
   * never changes, so a reference read from this binding stays valid for the life of the inflated
   * row. _localFieldCount is the number of observable slots the base class reserves;
   * FragmentCorpItemBindingImpl passes 0 because this layout observes nothing.
   */
  protected FragmentCorpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton alertButton, ImageButton arrowToRight, LinearLayout childSpace,
      ImageView chkImg, ImageView contDivBar, ImageView contactImage,
      ConstraintLayout contactItemButtons, ConstraintLayout contactItemContainer,
      TextView contactNameText, LinearLayout contactNameTextLinear, ImageButton emergencyButton,
      ImageView favoriteIcon, LinearLayout favoriteLinear, ImageButton fullduplexButton,
      ImageView imgDropdown, ImageView imgProfileMask, ImageButton infoButton, ImageView newMsg,
      ImageButton onetouchButton, FrameLayout profileLayout, TextView pttNumberText,
      ImageButton sttButton, ImageButton videoCallButton) {
    // The base constructor must run first; it keeps the root view and the binding component before
    // any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertButton = alertButton;
    this.arrowToRight = arrowToRight;
    this.childSpace = childSpace;
    this.chkImg = chkImg;
    this.contDivBar = contDivBar;
    this.contactImage = contactImage;
    this.contactItemButtons = contactItemButtons;
    this.contactItemContainer = contactItemContainer;
    this.contactNameText = contactNameText;
    this.contactNameTextLinear = contactNameTextLinear;
    this.emergencyButton = emergencyButton;
    this.favoriteIcon = favoriteIcon;
    this.favoriteLinear = favoriteLinear;
    this.fullduplexButton = fullduplexButton;
    this.imgDropdown = imgDropdown;
    this.imgProfileMask = imgProfileMask;
    this.infoButton = infoButton;
    this.newMsg = newMsg;
    this.onetouchButton = onetouchButton;
    this.profileLayout = profileLayout;
    this.pttNumberText = pttNumberText;
    this.sttButton = sttButton;
    this.videoCallButton = videoCallButton;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters for the row.
   * With attachToRoot true the row is also added to root, following the usual LayoutInflater
   * rules.
   */
  @NonNull
  public static FragmentCorpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_corp_item and returns the binding created for it,
    // typed here through the explicit generic argument.
    return ViewDataBinding.<FragmentCorpItemBinding>inflateInternal(inflater, R.layout.fragment_corp_item, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root with attachToRoot false, as the last inflate overload does. The
   * row is not attached, and its root layout parameters are not resolved against a parent.
   */
  @NonNull
  public static FragmentCorpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCorpItemBinding>inflateInternal(inflater, R.layout.fragment_corp_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The layout id passed on is fixed to
   * fragment_corp_item, so view must be the root of that layout.
   */
  public static FragmentCorpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorpItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this type.
    return (FragmentCorpItemBinding)bind(component, view, R.layout.fragment_corp_item);
  }
}
