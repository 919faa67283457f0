/*
 * Gives typed access to each view of the fragment_contact_item layout and provides the static
 * entry points that create a binding for it. The inflate overloads build a new view tree,
 * optionally under a parent. The bind overloads attach to a tree that already exists. The
 * overloads without a component pass the library's default component on to the deprecated forms,
 * which take it as Object. The constructor only stores the views it receives. Because no bindable
 * variable is declared, callers get views only.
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

/**
 * Abstract so that callers depend only on these fields and factories, while the subclass finds the
 * views and passes them in.
 */
public abstract class FragmentContactItemBinding extends ViewDataBinding {
  /**
   * Each final field is set once by the constructor, from a view the subclass casts out of its
   * mapped view array.
   */
  @NonNull
  public final ImageButton alertButton;

  @NonNull
  public final ImageButton arrowToRight;

  @NonNull
  public final LinearLayout bottomMargin;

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
   * Position matters here: many parameters share a type, so swapping two ImageButtons or
   * ImageViews still compiles but binds the wrong view.
   */
  protected FragmentContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton alertButton, ImageButton arrowToRight, LinearLayout bottomMargin,
      ImageView chkImg, ImageView contDivBar, ImageView contactImage,
      ConstraintLayout contactItemButtons, ConstraintLayout contactItemContainer,
      TextView contactNameText, LinearLayout contactNameTextLinear, ImageButton emergencyButton,
      ImageView favoriteIcon, LinearLayout favoriteLinear, ImageButton fullduplexButton,
      ImageView imgDropdown, ImageView imgProfileMask, ImageButton infoButton, ImageView newMsg,
      ImageButton onetouchButton, FrameLayout profileLayout, TextView pttNumberText,
      ImageButton sttButton, ImageButton videoCallButton) {
    // _localFieldCount sizes the table of observed fields, and the subclass passes 0 because this
    // layout watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertButton = alertButton;
    this.arrowToRight = arrowToRight;
    this.bottomMargin = bottomMargin;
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

  @NonNull
  public static FragmentContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil, so any default set there applies to
    // every binding made this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_contact_item and builds the binding. When attachToRoot is
    // false, root only lends layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentContactItemBinding>inflateInternal(inflater, R.layout.fragment_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is created detached, with no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentContactItemBinding>inflateInternal(inflater, R.layout.fragment_contact_item, null, false, component);
  }

  public static FragmentContactItemBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_contact_item tree.
    return (FragmentContactItemBinding)bind(component, view, R.layout.fragment_contact_item);
  }
}
