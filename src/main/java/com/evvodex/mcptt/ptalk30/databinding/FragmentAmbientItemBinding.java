/*
 * Typed holder for the fragment_ambient_item layout. Eight public final fields reference its
 * views: icons and an image, the name and PTT number text, a divider bar, and the containers. All
 * are set once in the constructor. Static inflate overloads build the layout through
 * inflateInternal with R.layout.fragment_ambient_item, and bind overloads wrap a view that is
 * already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). No
 * bindable variable is declared.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentAmbientItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ambientIcon;

  @NonNull
  public final ImageView ambientImage;

  @NonNull
  public final FrameLayout ambientLayout;

  @NonNull
  public final TextView ambientNameText;

  @NonNull
  public final ImageView contDivBar;

  @NonNull
  public final ConstraintLayout contactItemContainer;

  @NonNull
  public final LinearLayout favoriteLinear;

  @NonNull
  public final TextView pttNumberText;

  /**
   * The parameter order must match the order in which FragmentAmbientItemBindingImpl passes slots.
   * For example, ambientIcon receives slot 8 and pttNumberText receives slot 6.
   */
  protected FragmentAmbientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ambientIcon, ImageView ambientImage, FrameLayout ambientLayout,
      TextView ambientNameText, ImageView contDivBar, ConstraintLayout contactItemContainer,
      LinearLayout favoriteLinear, TextView pttNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ambientIcon = ambientIcon;
    this.ambientImage = ambientImage;
    this.ambientLayout = ambientLayout;
    this.ambientNameText = ambientNameText;
    this.contDivBar = contDivBar;
    this.contactItemContainer = contactItemContainer;
    this.favoriteLinear = favoriteLinear;
    this.pttNumberText = pttNumberText;
  }

  @NonNull
  public static FragmentAmbientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against a parent, which gives the view its layout params; attachToRoot decides
    // whether it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmbientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmbientItemBinding>inflateInternal(inflater, R.layout.fragment_ambient_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmbientItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, passed through the deprecated overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmbientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAmbientItemBinding>inflateInternal(inflater, R.layout.fragment_ambient_item, null, false, component);
  }

  public static FragmentAmbientItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_ambient_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmbientItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_ambient_item on the given view and casts the result to
    // this type.
    return (FragmentAmbientItemBinding)bind(component, view, R.layout.fragment_ambient_item);
  }
}
