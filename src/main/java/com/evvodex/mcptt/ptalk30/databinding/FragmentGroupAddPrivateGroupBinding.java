/*
 * Declares the typed view surface of the add-private-group layout: two EditTexts, two TextViews, a
 * RecyclerView, an ImageView and four ConstraintLayouts, plus an AddPrivateGroupViewModel slot.
 * Static inflate and bind factories create a binding for that layout resource, or attach one to a
 * view already inflated from it. They return the result as this abstract type. A subclass supplies
 * the view references through the constructor and decides what setViewModel does.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ktp.ui.group.AddPrivateGroupViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentGroupAddPrivateGroupBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each points at the views of one
   * inflated layout for the binding's whole life.
   */
  @NonNull
  public final EditText addGroupNameText;

  @NonNull
  public final EditText addMemoText;

  @NonNull
  public final ConstraintLayout groupAddPrivateInputTexts;

  @NonNull
  public final ConstraintLayout groupAddPrivateInputTextsDiv;

  @NonNull
  public final ConstraintLayout groupAddPrivateNameDiv;

  @NonNull
  public final RecyclerView groupAddPrivateRecyclerView;

  @NonNull
  public final ImageView icGroupPlusDiv;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout selectMemberDiv;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected AddPrivateGroupViewModel mViewModel;

  /**
   * The argument order must match the subclass call, which casts each slot of its mapped array.
   * Swapping two ConstraintLayout arguments would still compile but would point the fields at the
   * wrong containers.
   */
  protected FragmentGroupAddPrivateGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addGroupNameText, EditText addMemoText,
      ConstraintLayout groupAddPrivateInputTexts, ConstraintLayout groupAddPrivateInputTextsDiv,
      ConstraintLayout groupAddPrivateNameDiv, RecyclerView groupAddPrivateRecyclerView,
      ImageView icGroupPlusDiv, TextView memo, TextView name,
      ConstraintLayout selectMemberDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroupNameText = addGroupNameText;
    this.addMemoText = addMemoText;
    this.groupAddPrivateInputTexts = groupAddPrivateInputTexts;
    this.groupAddPrivateInputTextsDiv = groupAddPrivateInputTextsDiv;
    this.groupAddPrivateNameDiv = groupAddPrivateNameDiv;
    this.groupAddPrivateRecyclerView = groupAddPrivateRecyclerView;
    this.icGroupPlusDiv = icGroupPlusDiv;
    this.memo = memo;
    this.name = name;
    this.selectMemberDiv = selectMemberDiv;
  }

  public abstract void setViewModel(@Nullable AddPrivateGroupViewModel viewModel);

  @Nullable
  public AddPrivateGroupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentGroupAddPrivateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupAddPrivateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupAddPrivateGroupBinding>inflateInternal(inflater, R.layout.fragment_group_add_private_group, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is not attached to anything.
   */
  @NonNull
  public static FragmentGroupAddPrivateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupAddPrivateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupAddPrivateGroupBinding>inflateInternal(inflater, R.layout.fragment_group_add_private_group, null, false, component);
  }

  /**
   * The view must come from this layout. The base bind call finds the binding for it, and the cast
   * turns it into this type.
   */
  @NonNull
  public static FragmentGroupAddPrivateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentGroupAddPrivateGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGroupAddPrivateGroupBinding)bind(component, view, R.layout.fragment_group_add_private_group);
  }
}
