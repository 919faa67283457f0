/*
 * Typed holder for the fragment_ambient_list layout. Public final fields reference its search
 * button, exit control and text field, the back button and its wrapper, the position text, the
 * tab, the search line and the RecyclerView. A bindable field mViewModel holds an
 * AmbientListViewModel. setViewModel is abstract and implemented by a subclass, while getViewModel
 * returns whatever is stored, which is null until it is set. Static inflate and bind overloads
 * create or wrap the layout, and those without a component use DataBindingUtil's default.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ktp.ui.contact.AmbientListViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentAmbientListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ambientFragSearchButton;

  @NonNull
  public final LinearLayout ambientFragSearchExitButton;

  @NonNull
  public final RecyclerView ambientRecyclerview;

  @NonNull
  public final ConstraintLayout ambientSearchLine;

  @NonNull
  public final RelativeLayout ambientTab;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout backButtonLinear;

  @NonNull
  public final TextView prevPosition;

  @NonNull
  public final EditText textToSearch;

  @Bindable
  protected AmbientListViewModel mViewModel;

  protected FragmentAmbientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ambientFragSearchButton, LinearLayout ambientFragSearchExitButton,
      RecyclerView ambientRecyclerview, ConstraintLayout ambientSearchLine,
      RelativeLayout ambientTab, ImageView backButton, LinearLayout backButtonLinear,
      TextView prevPosition, EditText textToSearch) {
    // _localFieldCount comes from the subclass and sets how many observed slots the base class
    // reserves.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is assigned once here and cannot be replaced later.
    this.ambientFragSearchButton = ambientFragSearchButton;
    this.ambientFragSearchExitButton = ambientFragSearchExitButton;
    this.ambientRecyclerview = ambientRecyclerview;
    this.ambientSearchLine = ambientSearchLine;
    this.ambientTab = ambientTab;
    this.backButton = backButton;
    this.backButtonLinear = backButtonLinear;
    this.prevPosition = prevPosition;
    this.textToSearch = textToSearch;
  }

  /**
   * Left to the subclass, which decides how storing a model schedules the views to update.
   */
  public abstract void setViewModel(@Nullable AmbientListViewModel viewModel);

  @Nullable
  public AmbientListViewModel getViewModel() {
    // Returns null until setViewModel has stored a model, so callers must handle null.
    return mViewModel;
  }

  @NonNull
  public static FragmentAmbientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmbientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ambient_list through inflateInternal and returns it typed as this
    // class.
    return ViewDataBinding.<FragmentAmbientListBinding>inflateInternal(inflater, R.layout.fragment_ambient_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmbientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmbientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view without parent layout params.
    return ViewDataBinding.<FragmentAmbientListBinding>inflateInternal(inflater, R.layout.fragment_ambient_list, null, false, component);
  }

  public static FragmentAmbientListBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmbientListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_ambient_list layout; the result is cast to
    // this type.
    return (FragmentAmbientListBinding)bind(component, view, R.layout.fragment_ambient_list);
  }
}
