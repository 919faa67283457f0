/*
 * Holds typed references to the views of fragment_contact and a slot for a ContactViewModel, and
 * provides the static factories that create or attach the binding. inflate builds the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Both go
 * through DataBindingUtil, which picks the concrete subclass, and that subclass passes each view
 * to the protected constructor. A caller obtains the binding, sets a model with setViewModel when
 * one is ready, and reads views straight from the public fields, which never change afterwards.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import com.evvodex.mcptt.ktp.ui.contact.ContactViewModel;
import com.evvodex.mcptt.ptalk30.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/**
 * Binding for the contact list screen (fragment_contact): tabs, search line, list and the add / edit
 * buttons, with the ContactViewModel.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addContactFab;

  @NonNull
  public final TextView addContactFabText;

  @NonNull
  public final FloatingActionButton addFab;

  @NonNull
  public final FloatingActionButton addGroupFab;

  @NonNull
  public final TextView addGroupFabText;

  @NonNull
  public final Spinner contactKind;

  @NonNull
  public final IndexFastScrollRecyclerView contactRecyclerView;

  @NonNull
  public final LinearLayout contactSearchButton;

  @NonNull
  public final LinearLayout contactSearchExitButton;

  @NonNull
  public final ConstraintLayout contactSearchLine;

  @NonNull
  public final TextView contactSearchResultNothing;

  @NonNull
  public final RelativeLayout contactsTab;

  @NonNull
  public final Button corpContactTab;

  @NonNull
  public final FloatingActionButton correctContactFab;

  @NonNull
  public final TextView correctContactFabText;

  @NonNull
  public final Button favTab;

  @NonNull
  public final Button myContactTab;

  @NonNull
  public final EditText textToSearch;

  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes to
   * ViewDataBinding unchanged. The view arguments arrive in the alphabetical order of this
   * signature, not in layout order.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addContactFab, TextView addContactFabText, FloatingActionButton addFab,
      FloatingActionButton addGroupFab, TextView addGroupFabText, Spinner contactKind,
      IndexFastScrollRecyclerView contactRecyclerView, LinearLayout contactSearchButton,
      LinearLayout contactSearchExitButton, ConstraintLayout contactSearchLine,
      TextView contactSearchResultNothing, RelativeLayout contactsTab, Button corpContactTab,
      FloatingActionButton correctContactFab, TextView correctContactFabText, Button favTab,
      Button myContactTab, EditText textToSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContactFab = addContactFab;
    this.addContactFabText = addContactFabText;
    this.addFab = addFab;
    this.addGroupFab = addGroupFab;
    this.addGroupFabText = addGroupFabText;
    this.contactKind = contactKind;
    this.contactRecyclerView = contactRecyclerView;
    this.contactSearchButton = contactSearchButton;
    this.contactSearchExitButton = contactSearchExitButton;
    this.contactSearchLine = contactSearchLine;
    this.contactSearchResultNothing = contactSearchResultNothing;
    this.contactsTab = contactsTab;
    this.corpContactTab = corpContactTab;
    this.correctContactFab = correctContactFab;
    this.correctContactFabText = correctContactFabText;
    this.favTab = favTab;
    this.myContactTab = myContactTab;
    this.textToSearch = textToSearch;
  }

  /**
   * Abstract so that the subclass, which knows which expressions depend on the model, can mark
   * them dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  /**
   * Returns whatever was last set, which may be null, so callers must check.
   */
  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component, which is null unless one was registered with
   * DataBindingUtil.setDefaultComponent. With attachToRoot true the new view is added to root, and
   * root supplies its layout params either way.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_contact. The cast relies on DataBindingUtil
   * returning the binding type registered for that layout.
   */
  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
