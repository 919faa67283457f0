/*
 * Gives typed final fields for the five id views of fragment_file_list: an ImageButton, a
 * FloatingActionButton, a TextView, a RecyclerView and a ConstraintLayout. The static inflate and
 * bind methods route through DataBindingUtil, which builds the concrete subclass. That subclass
 * finds the views and passes them to the protected constructor, so the fields are fixed from then
 * on.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ptalk30.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for fragment_file_list: its views with ids; no variables.
 */
public abstract class FragmentFileListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionBarLikeBackButton;

  @NonNull
  public final FloatingActionButton editFab;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final RecyclerView filelistRecyclerview;

  @NonNull
  public final ConstraintLayout topLineBar;

  /**
   * The view arguments arrive in the alphabetical order of the field names. _localFieldCount
   * passes straight to ViewDataBinding.
   */
  protected FragmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionBarLikeBackButton, FloatingActionButton editFab, TextView fileTitle,
      RecyclerView filelistRecyclerview, ConstraintLayout topLineBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLikeBackButton = actionBarLikeBackButton;
    this.editFab = editFab;
    this.fileTitle = fileTitle;
    this.filelistRecyclerview = filelistRecyclerview;
    this.topLineBar = topLineBar;
  }

  /**
   * Uses the default component. root supplies layout params, and it receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, R.layout.fragment_file_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent params are applied and the view is not attached. The
   * caller must add it, as a fragment does by returning it from onCreateView.
   */
  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, R.layout.fragment_file_list, null, false, component);
  }

  /**
   * Only for a view whose root came from fragment_file_list. The cast assumes DataBindingUtil maps
   * that layout to this type.
   */
  public static FragmentFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFileListBinding)bind(component, view, R.layout.fragment_file_list);
  }
}
