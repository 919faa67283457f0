/*
 * Declares typed, final fields for the server change layout's views with ids: a title, two labels,
 * host and port inputs for csc and sip, four buttons and three checkboxes. It also gives the
 * static inflate and bind ways to get a binding. It declares no variables, so whatever these views
 * show is set through the fields themselves.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Binding for fragment_server_change: its views with ids; no variables.
 */
public abstract class FragmentServerChangeBinding extends ViewDataBinding {
  @NonNull
  public final Button chgButton;

  @NonNull
  public final TextView cscLabel;

  /**
   * The host and port inputs are EditTexts, so their contents arrive as text, and a port must be
   * parsed by whoever reads it.
   */
  @NonNull
  public final EditText cscPortText;

  @NonNull
  public final EditText cscServerText;

  @NonNull
  public final CheckBox httpsCheckbox;

  @NonNull
  public final Button ipgButton;

  @NonNull
  public final Button ktpButton;

  @NonNull
  public final CheckBox ktpcertCheckbox;

  @NonNull
  public final CheckBox logCheckbox;

  @NonNull
  public final TextView serverTitle;

  @NonNull
  public final TextView sipLabel;

  @NonNull
  public final EditText sipPortText;

  @NonNull
  public final EditText sipServerText;

  @NonNull
  public final Button tenButton;

  /**
   * Parameters are the fourteen views in name order. Several share a type, so a swapped argument
   * still compiles and binds the wrong view.
   */
  protected FragmentServerChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chgButton, TextView cscLabel, EditText cscPortText, EditText cscServerText,
      CheckBox httpsCheckbox, Button ipgButton, Button ktpButton, CheckBox ktpcertCheckbox,
      CheckBox logCheckbox, TextView serverTitle, TextView sipLabel, EditText sipPortText,
      EditText sipServerText, Button tenButton) {
    // The base is built first; each final field is then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.chgButton = chgButton;
    this.cscLabel = cscLabel;
    this.cscPortText = cscPortText;
    this.cscServerText = cscServerText;
    this.httpsCheckbox = httpsCheckbox;
    this.ipgButton = ipgButton;
    this.ktpButton = ktpButton;
    this.ktpcertCheckbox = ktpcertCheckbox;
    this.logCheckbox = logCheckbox;
    this.serverTitle = serverTitle;
    this.sipLabel = sipLabel;
    this.sipPortText = sipPortText;
    this.sipServerText = sipServerText;
    this.tenButton = tenButton;
  }

  @NonNull
  public static FragmentServerChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<FragmentServerChangeBinding>inflateInternal(inflater, R.layout.fragment_server_change, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is returned unattached, with no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServerChangeBinding>inflateInternal(inflater, R.layout.fragment_server_change, null, false, component);
  }

  public static FragmentServerChangeBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_server_change view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServerChangeBinding)bind(component, view, R.layout.fragment_server_change);
  }
}
