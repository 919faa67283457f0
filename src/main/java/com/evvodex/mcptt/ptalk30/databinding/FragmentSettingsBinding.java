/*
 * Holds direct references to the settings screen's views and its SettingsViewModel. The static
 * inflate and bind methods create the concrete binding from R.layout.fragment_settings. The
 * subclass stores the view model and updates the views from it. Callers use the view fields in
 * place of findViewById, and set the model through setViewModel so that the subclass learns of the
 * change.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ktp.ui.settings.SettingsViewModel;
import com.evvodex.mcptt.ptalk30.R;

/**
 * Binding for fragment_settings: its views with ids and the SettingsViewModel.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView mcpttVersion;

  @NonNull
  public final Button settingAllDelete;

  @NonNull
  public final TextView settingLogout;

  @NonNull
  public final Button settingSelectDelete;

  @NonNull
  public final HorizontalScrollView settingTabScrollView;

  @NonNull
  public final LinearLayout settingsBottomButtonFileManager;

  @NonNull
  public final LinearLayout settingsBottomButtonMcptt;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final TextView tabContact;

  @NonNull
  public final TextView tabCsCenter;

  @NonNull
  public final TextView tabMessage;

  @NonNull
  public final TextView tabPttMode;

  @NonNull
  public final TextView tabRecording;

  @NonNull
  public final TextView tabSoundAndNoti;

  @NonNull
  public final TextView textAppBar;

  @NonNull
  public final WebView webview;

  /**
   * Read by the subclass whenever it binds. It is changed only through setViewModel, which also
   * marks the binding for an update.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The subclass passes the views in this order, taken from the slots of its id map.
   * _localFieldCount is the number of observed fields the base class tracks for change events.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mcpttVersion, Button settingAllDelete, TextView settingLogout,
      Button settingSelectDelete, HorizontalScrollView settingTabScrollView,
      LinearLayout settingsBottomButtonFileManager, LinearLayout settingsBottomButtonMcptt,
      RecyclerView settingsList, TextView settingsTitle, LinearLayout tab1, LinearLayout tab2,
      TextView tabContact, TextView tabCsCenter, TextView tabMessage, TextView tabPttMode,
      TextView tabRecording, TextView tabSoundAndNoti, TextView textAppBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcpttVersion = mcpttVersion;
    this.settingAllDelete = settingAllDelete;
    this.settingLogout = settingLogout;
    this.settingSelectDelete = settingSelectDelete;
    this.settingTabScrollView = settingTabScrollView;
    this.settingsBottomButtonFileManager = settingsBottomButtonFileManager;
    this.settingsBottomButtonMcptt = settingsBottomButtonMcptt;
    this.settingsList = settingsList;
    this.settingsTitle = settingsTitle;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabContact = tabContact;
    this.tabCsCenter = tabCsCenter;
    this.tabMessage = tabMessage;
    this.tabPttMode = tabPttMode;
    this.tabRecording = tabRecording;
    this.tabSoundAndNoti = tabSoundAndNoti;
    this.textAppBar = textAppBar;
    this.webview = webview;
  }

  /**
   * Implemented by the subclass so that setting the model also schedules a rebind of the views
   * that depend on it.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root itself, as a fragment does in onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads serve callers that pass their own binding component; the plain
    // overloads pass the default component.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_settings rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds for a view of this layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
