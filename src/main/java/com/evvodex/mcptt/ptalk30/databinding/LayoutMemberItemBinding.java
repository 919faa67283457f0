package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * The type Layout member item binding.
 */
public abstract class LayoutMemberItemBinding extends ViewDataBinding {
  /**
   * The Alert button.
   */
  public final ImageButton alertButton;
  /**
   * The Call button.
   */
  @NonNull
  public final ImageButton callButton;
  /**
   * The Chk img.
   */
  @NonNull
  public final ImageView chkImg;
  /**
   * The Cont div bar.
   */
  @NonNull
  public final ImageView contDivBar;
  /**
   * The Contact image.
   */
  @NonNull
  public final ImageView contactImage;
  /**
   * The Contact item container.
   */
  @NonNull
  public final ConstraintLayout contactItemContainer;
  /**
   * The Contact name text linear.
   */
  @NonNull
  public final LinearLayout contactNameTextLinear;
  /**
   * The Dropdown arrow.
   */
  @NonNull
  public final ImageButton dropdownArrow;
  /**
   * The Dropdown checkbox.
   */
  @NonNull
  public final CheckBox dropdownCheckbox;
  /**
   * The Emergency button.
   */
  @NonNull
  public final ImageButton emergencyButton;
  /**
   * The Fullduplex button.
   */
  @NonNull
  public final ImageButton fullduplexButton;
  /**
   * The Group item buttons.
   */
  @NonNull
  public final ConstraintLayout groupItemButtons;
  /**
   * The Img profile mask.
   */
  @NonNull
  public final ImageView imgProfileMask;
  /**
   * The Info button.
   */
  @NonNull
  public final ImageButton infoButton;
  /**
   * The Member name.
   */
  @NonNull
  public final TextView memberName;
  /**
   * The Member num.
   */
  @NonNull
  public final TextView memberNum;
  /**
   * The New msg.
   */
  @NonNull
  public final ImageView newMsg;
  /**
   * The Profile layout.
   */
  @NonNull
  public final FrameLayout profileLayout;
  /**
   * The Upper line.
   */
  @NonNull
  public final ConstraintLayout upperLine;
  /**
   * The Video call button.
   */
  @NonNull
  public final ImageButton videoCallButton;

  /**
   * Instantiates a new Layout member item binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param alertButton       the alert button
   * @param callButton        the call button
   * @param chkImg            the chk img
   * @param contDivBar        the cont div bar
   * @param contactImage      the contact image
   * @param contactItemContainer the contact item container
   * @param contactNameTextLinear the contact name text linear
   * @param dropdownArrow     the dropdown arrow
   * @param dropdownCheckbox  the dropdown checkbox
   * @param emergencyButton   the emergency button
   * @param fullduplexButton  the fullduplex button
   * @param groupItemButtons  the group item buttons
   * @param imgProfileMask    the img profile mask
   * @param infoButton        the info button
   * @param memberName        the member name
   * @param memberNum         the member num
   * @param newMsg            the new msg
   * @param profileLayout     the profile layout
   * @param upperLine         the upper line
   * @param videoCallButton   the video call button
   */
  protected LayoutMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageButton alertButton
      , ImageButton callButton
      , ImageView chkImg
      , ImageView contDivBar
      , ImageView contactImage
      , ConstraintLayout contactItemContainer
      , LinearLayout contactNameTextLinear
      , ImageButton dropdownArrow
      , CheckBox dropdownCheckbox
      , ImageButton emergencyButton
      , ImageButton fullduplexButton
      , ConstraintLayout groupItemButtons
      , ImageView imgProfileMask
      , ImageButton infoButton
      , TextView memberName
      , TextView memberNum
      , ImageView newMsg
      , FrameLayout profileLayout
      , ConstraintLayout upperLine
      , ImageButton videoCallButton
      ) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    // LayoutMemberItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so each binding keeps the same views for its whole
    // life.
    this.alertButton = alertButton;
    this.callButton = callButton;
    this.chkImg = chkImg;
    this.contDivBar = contDivBar;
    this.contactImage = contactImage;
    this.contactItemContainer = contactItemContainer;
    this.contactNameTextLinear = contactNameTextLinear;
    this.dropdownArrow = dropdownArrow;
    this.dropdownCheckbox = dropdownCheckbox;
    this.emergencyButton = emergencyButton;
    this.fullduplexButton = fullduplexButton;
    this.groupItemButtons = groupItemButtons;
    this.imgProfileMask = imgProfileMask;
    this.infoButton = infoButton;
    this.memberName = memberName;
    this.memberNum = memberNum;
    this.newMsg = newMsg;
    this.profileLayout = profileLayout;
    this.upperLine = upperLine;
    this.videoCallButton = videoCallButton;
  }

  /**
   * Inflate layout member item binding.
   *
   * @param inflater the inflater
   * @return the layout member item binding
   */
  @NonNull
  public static LayoutMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. To pick a different component, call the two-argument
    // overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate layout member item binding.
   *
   * @param inflater          the inflater
   * @param bindingComponent the binding component
   * @return the layout member item binding
   */
  @NonNull
  @Deprecated
  public static LayoutMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against any parent and the view comes back detached. The caller must add it.
    return ((LayoutMemberItemBinding)androidx.databinding.ViewDataBinding.<LayoutMemberItemBinding>inflateInternal(inflater, R.layout.layout_member_item, null, false, bindingComponent));
  }

  /**
   * Inflate layout member item binding.
   *
   * @param inflater the inflater
   * @param root     the root
   * @param attachToRoot the attach to root
   * @return the layout member item binding
   */
  @NonNull
  public static LayoutMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the future parent with attachToRoot false to get its layout params applied without
    // adding the view. Adding the view is then left to the caller.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate layout member item binding.
   *
   * @param inflater          the inflater
   * @param root             the root
   * @param attachToRoot     the attach to root
   * @param bindingComponent the binding component
   * @return the layout member item binding
   */
  @NonNull
  @Deprecated
  public static LayoutMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the layout id is always layout_member_item.
    return ((LayoutMemberItemBinding)androidx.databinding.ViewDataBinding.<LayoutMemberItemBinding>inflateInternal(inflater, R.layout.layout_member_item, root, attachToRoot, bindingComponent));
  }

  /**
   * Bind layout member item binding.
   *
   * @param view the view
   * @return the layout member item binding
   */
  @NonNull
  public static LayoutMemberItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind layout member item binding.
   *
   * @param view              the view
   * @param bindingComponent the binding component
   * @return the layout member item binding
   */
  @NonNull
  @Deprecated
  public static LayoutMemberItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from layout_member_item, since that layout id selects the binding
    // returned.
    return (LayoutMemberItemBinding)bind(bindingComponent, view, R.layout.layout_member_item);
  }
}
