/*
 * Holds typed final references to the five id views of fragment_folder_list and a slot for an
 * AudioFolderlistViewmodel. The static inflate and bind methods go through DataBindingUtil, which
 * creates the concrete subclass. That subclass finds the views, calls the protected constructor
 * and implements setViewModel. A caller inflates or binds, sets the model when one is ready, and
 * reads views from the fields, which never change afterwards.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ktp.ui.settings.AudioFolderlistViewmodel;
import com.evvodex.mcptt.ptalk30.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the recording folder list (fragment_folder_list), with the AudioFolderlistViewmodel.
 */
public abstract class FragmentFolderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionBarLikeBackButton;

  @NonNull
  public final FloatingActionButton editFab;

  @NonNull
  public final TextView folderTitle;

  @NonNull
  public final RecyclerView folderlistRecyclerview;

  @NonNull
  public final ConstraintLayout topLineBar;

  /**
   * Stays null until setViewModel runs. getViewModel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected AudioFolderlistViewmodel mViewModel;

  /**
   * View arguments follow alphabetical field order. _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected FragmentFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionBarLikeBackButton, FloatingActionButton editFab, TextView folderTitle,
      RecyclerView folderlistRecyclerview, ConstraintLayout topLineBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLikeBackButton = actionBarLikeBackButton;
    this.editFab = editFab;
    this.folderTitle = folderTitle;
    this.folderlistRecyclerview = folderlistRecyclerview;
    this.topLineBar = topLineBar;
  }

  /**
   * Implemented by the subclass, which also decides which bindings a new model marks for refresh.
   */
  public abstract void setViewModel(@Nullable AudioFolderlistViewmodel viewModel);

  @Nullable
  public AudioFolderlistViewmodel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. The view joins root only when attachToRoot is true, but root's
   * layout params apply either way.
   */
  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFolderListBinding>inflateInternal(inflater, R.layout.fragment_folder_list, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root gets no parent layout params and is not attached, as fits a
   * fragment returning it from onCreateView.
   */
  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFolderListBinding>inflateInternal(inflater, R.layout.fragment_folder_list, null, false, component);
  }

  /**
   * For a view already inflated from fragment_folder_list. The cast depends on DataBindingUtil
   * mapping that layout to this class.
   */
  public static FragmentFolderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFolderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFolderListBinding)bind(component, view, R.layout.fragment_folder_list);
  }
}
