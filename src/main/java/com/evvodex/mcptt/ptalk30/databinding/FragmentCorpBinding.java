/*
 * Holds the views of the fragment_corp layout together with the CorpViewModel variable that layout
 * reads. It also provides static factories that inflate a new tree or bind to an existing one. The
 * subclass implements setViewModel and keeps the views in step with the model. This class only
 * stores mViewModel and returns it from getViewModel. The overloads without a component delegate
 * to the deprecated forms that accept one as Object, passing the default component from
 * DataBindingUtil.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ktp.ui.contact.CorpViewModel;
import com.evvodex.mcptt.ptalk30.R;

/**
 * Abstract so that callers work with the view fields and the model accessor while the subclass
 * owns the binding logic.
 */
public abstract class FragmentCorpBinding extends ViewDataBinding {
  /**
   * Each final field is set once by the constructor, from a view the subclass casts out of its
   * mapped array.
   */
  @NonNull
  public final LinearLayout backButtonLinear;

  @NonNull
  public final LinearLayout backLinear;

  @NonNull
  public final Spinner contactKind;

  @NonNull
  public final LinearLayout contactSearchButton;

  @NonNull
  public final LinearLayout contactSearchExitButton;

  @NonNull
  public final ConstraintLayout contactSearchLine;

  @NonNull
  public final ImageView corpBackButton;

  @NonNull
  public final Button corpContactTab;

  @NonNull
  public final RecyclerView corpRecyclerView;

  @NonNull
  public final TextView corpSearchResultNothing;

  @NonNull
  public final RelativeLayout corpsTab;

  @NonNull
  public final Button favTab;

  @NonNull
  public final Button myContactTab;

  @NonNull
  public final TextView prevPosition;

  @NonNull
  public final EditText textToSearch;

  /**
   * Written by the subclass's setViewModel, which also marks it dirty and schedules a rebind.
   * Assigning the field directly would not refresh the views.
   */
  @Bindable
  protected CorpViewModel mViewModel;

  /**
   * Position matters: four LinearLayouts, three Buttons and two TextViews share types, so swapped
   * arguments compile but bind the wrong views.
   */
  protected FragmentCorpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backButtonLinear, LinearLayout backLinear, Spinner contactKind,
      LinearLayout contactSearchButton, LinearLayout contactSearchExitButton,
      ConstraintLayout contactSearchLine, ImageView corpBackButton, Button corpContactTab,
      RecyclerView corpRecyclerView, TextView corpSearchResultNothing, RelativeLayout corpsTab,
      Button favTab, Button myContactTab, TextView prevPosition, EditText textToSearch) {
    // _localFieldCount sizes the table of observed LiveData slots, and the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonLinear = backButtonLinear;
    this.backLinear = backLinear;
    this.contactKind = contactKind;
    this.contactSearchButton = contactSearchButton;
    this.contactSearchExitButton = contactSearchExitButton;
    this.contactSearchLine = contactSearchLine;
    this.corpBackButton = corpBackButton;
    this.corpContactTab = corpContactTab;
    this.corpRecyclerView = corpRecyclerView;
    this.corpSearchResultNothing = corpSearchResultNothing;
    this.corpsTab = corpsTab;
    this.favTab = favTab;
    this.myContactTab = myContactTab;
    this.prevPosition = prevPosition;
    this.textToSearch = textToSearch;
  }

  /**
   * Null is accepted; the subclass then clears the tab click listeners and binds default values.
   */
  public abstract void setViewModel(@Nullable CorpViewModel viewModel);

  @Nullable
  public CorpViewModel getViewModel() {
    // Returns the last model set, possibly null, without changing any binding state.
    return mViewModel;
  }

  @NonNull
  public static FragmentCorpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCorpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_corp. When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<FragmentCorpBinding>inflateInternal(inflater, R.layout.fragment_corp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCorpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is created detached, ready for a caller to attach it later.
    return ViewDataBinding.<FragmentCorpBinding>inflateInternal(inflater, R.layout.fragment_corp, null, false, component);
  }

  public static FragmentCorpBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_corp, and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCorpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_corp tree.
    return (FragmentCorpBinding)bind(component, view, R.layout.fragment_corp);
  }
}
