/*
 * Holds final, typed references to the twenty id-bearing views of the fragment_history_item
 * layout: the content area with profile, call-state and alert-state images, call number and date
 * texts, a dropdown button, and a row of image buttons held in historyItemButtons together with
 * bottomMargin. Static factories inflate the layout or return the binding for a view already
 * inflated from it, with the component-free overloads using DataBindingUtil's default component
 * and forwarding to the deprecated overloads that pass this layout's id to ViewDataBinding. A
 * subclass provides all twenty views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Binding for fragment_history_item: its views with ids; no variables.
 */
public abstract class FragmentHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton alertButton;

  @NonNull
  public final LinearLayout bottomMargin;

  @NonNull
  public final ImageButton emergencyButton;

  @NonNull
  public final ImageButton fullduplexButton;

  /**
   * Only the container view is held here; the image and text views inside it are exposed as their
   * own fields.
   */
  @NonNull
  public final ConstraintLayout historyContent;

  /**
   * Holds the layout whose id is history_item_buttons; whether it is shown or hidden is not set
   * anywhere in this binding.
   */
  @NonNull
  public final LinearLayout historyItemButtons;

  @NonNull
  public final ImageView imgAlertState;

  @NonNull
  public final ImageView imgCallState;

  @NonNull
  public final ImageView imgCallType;

  /**
   * A button, unlike the status images beside it, so a click listener can be attached to it; the
   * binding itself attaches none.
   */
  @NonNull
  public final ImageButton imgDropdown;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgProfileMask;

  @NonNull
  public final ImageView imgRecordState;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final ImageButton messageButton;

  @NonNull
  public final ImageButton onetouchButton;

  @NonNull
  public final ImageButton sttButton;

  @NonNull
  public final TextView txtCallDate;

  @NonNull
  public final TextView txtCallNumber;

  @NonNull
  public final ImageButton videoCallButton;

  /**
   * Twenty views arrive in alphabetical field order and are stored one for one; the subclass must
   * supply them in this order and with these exact types, or construction fails on a cast.
   */
  protected FragmentHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton alertButton, LinearLayout bottomMargin, ImageButton emergencyButton,
      ImageButton fullduplexButton, ConstraintLayout historyContent,
      LinearLayout historyItemButtons, ImageView imgAlertState, ImageView imgCallState,
      ImageView imgCallType, ImageButton imgDropdown, ImageView imgProfile,
      ImageView imgProfileMask, ImageView imgRecordState, ImageButton infoButton,
      ImageButton messageButton, ImageButton onetouchButton, ImageButton sttButton,
      TextView txtCallDate, TextView txtCallNumber, ImageButton videoCallButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertButton = alertButton;
    this.bottomMargin = bottomMargin;
    this.emergencyButton = emergencyButton;
    this.fullduplexButton = fullduplexButton;
    this.historyContent = historyContent;
    this.historyItemButtons = historyItemButtons;
    this.imgAlertState = imgAlertState;
    this.imgCallState = imgCallState;
    this.imgCallType = imgCallType;
    this.imgDropdown = imgDropdown;
    this.imgProfile = imgProfile;
    this.imgProfileMask = imgProfileMask;
    this.imgRecordState = imgRecordState;
    this.infoButton = infoButton;
    this.messageButton = messageButton;
    this.onetouchButton = onetouchButton;
    this.sttButton = sttButton;
    this.txtCallDate = txtCallDate;
    this.txtCallNumber = txtCallNumber;
    this.videoCallButton = videoCallButton;
  }

  /**
   * Follows LayoutInflater rules: attachToRoot false uses root only for layout parameters, and
   * true adds the item to root immediately.
   */
  @NonNull
  public static FragmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; passes the possibly null component and this layout's id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryItemBinding>inflateInternal(inflater, R.layout.fragment_history_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters until it is added to one.
   */
  @NonNull
  public static FragmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryItemBinding>inflateInternal(inflater, R.layout.fragment_history_item, null, false, component);
  }

  /**
   * Only for a view inflated from fragment_history_item; the cast in the overload below depends on
   * that.
   */
  public static FragmentHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryItemBinding)bind(component, view, R.layout.fragment_history_item);
  }
}
