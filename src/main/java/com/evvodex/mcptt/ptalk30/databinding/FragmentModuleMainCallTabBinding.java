/*
 * Declares the typed binding for the fragment_module_main_call_tab layout. It holds seven tabs as
 * final fields, each a LinearLayout container paired with an ImageView icon, plus a bindable
 * MainCallTabViewModel. The static inflate and bind factories return the concrete binding for this
 * layout. The view-model setter is left to the subclass, which routes tab clicks to the view
 * model.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.main.MainCallTabViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentModuleMainCallTabBinding extends ViewDataBinding {
  /**
   * Each tab is kept as two fields: the LinearLayout container and the ImageView icon named after
   * it.
   */
  @NonNull
  public final LinearLayout alertTabButton;

  @NonNull
  public final ImageView alertTabButtonIc;

  @NonNull
  public final LinearLayout changeDisplayTabButton;

  @NonNull
  public final ImageView changeDisplayTabButtonIc;

  @NonNull
  public final LinearLayout emergencyTabButton;

  @NonNull
  public final ImageView emergencyTabButtonIc;

  @NonNull
  public final LinearLayout fullduplexTabButton;

  @NonNull
  public final ImageView fullduplexTabButtonIc;

  @NonNull
  public final LinearLayout messageTabButton;

  @NonNull
  public final ImageView messageTabButtonIc;

  @NonNull
  public final LinearLayout onetouchTabButton;

  @NonNull
  public final ImageView onetouchTabButtonIc;

  @NonNull
  public final LinearLayout videoTabButton;

  @NonNull
  public final ImageView videoTabButtonIc;

  /**
   * Backs getMViewModel and is written only by the subclass setter. It may be null, and then the
   * subclass ignores tab clicks.
   */
  @Bindable
  protected MainCallTabViewModel mMViewModel;

  /**
   * Receives views the subclass has already cast out of its bindings array, in this fixed
   * parameter order, and stores each once. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentModuleMainCallTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout alertTabButton, ImageView alertTabButtonIc,
      LinearLayout changeDisplayTabButton, ImageView changeDisplayTabButtonIc,
      LinearLayout emergencyTabButton, ImageView emergencyTabButtonIc,
      LinearLayout fullduplexTabButton, ImageView fullduplexTabButtonIc,
      LinearLayout messageTabButton, ImageView messageTabButtonIc,
      LinearLayout onetouchTabButton, ImageView onetouchTabButtonIc,
      LinearLayout videoTabButton, ImageView videoTabButtonIc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTabButton = alertTabButton;
    this.alertTabButtonIc = alertTabButtonIc;
    this.changeDisplayTabButton = changeDisplayTabButton;
    this.changeDisplayTabButtonIc = changeDisplayTabButtonIc;
    this.emergencyTabButton = emergencyTabButton;
    this.emergencyTabButtonIc = emergencyTabButtonIc;
    this.fullduplexTabButton = fullduplexTabButton;
    this.fullduplexTabButtonIc = fullduplexTabButtonIc;
    this.messageTabButton = messageTabButton;
    this.messageTabButtonIc = messageTabButtonIc;
    this.onetouchTabButton = onetouchTabButton;
    this.onetouchTabButtonIc = onetouchTabButtonIc;
    this.videoTabButton = videoTabButton;
    this.videoTabButtonIc = videoTabButtonIc;
  }

  /**
   * The implementation stores the view model and requests a rebind; click listeners read it when a
   * tab is clicked.
   */
  public abstract void setMViewModel(@Nullable MainCallTabViewModel mViewModel);

  @Nullable
  public MainCallTabViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentModuleMainCallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the overload that inflates
    // R.layout.fragment_module_main_call_tab.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModuleMainCallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModuleMainCallTabBinding>inflateInternal(inflater, R.layout.fragment_module_main_call_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModuleMainCallTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModuleMainCallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<FragmentModuleMainCallTabBinding>inflateInternal(inflater, R.layout.fragment_module_main_call_tab, null, false, component);
  }

  public static FragmentModuleMainCallTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModuleMainCallTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentModuleMainCallTabBinding)bind(component, view, R.layout.fragment_module_main_call_tab);
  }
}
