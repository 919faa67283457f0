/*
 * Typed holder for the views of the fragment_group_members layout: a search row with an input
 * field and an erase button, a select-all row with its image, label, checkbox and selected-count
 * text, and an alphabet-indexed fast-scroll member list. It carries one bindable
 * GroupMembersViewModel slot, which FragmentGroupMembersBindingImpl fills through setViewModel.
 * Every inflate and bind overload resolves to the same layout id, and DataBindingUtil's default
 * component is used when none is passed.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.group.GroupMembersViewModel;
import com.evvodex.mcptt.ptalk30.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

@SuppressWarnings("unchecked")
public abstract class FragmentGroupMembersBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton eraseSearchWord;

  /**
   * An IndexFastScrollRecyclerView from the alphabetsindexfastscrollrecycler library rather than a
   * plain RecyclerView, so the list shows a letter index for fast scrolling.
   */
  @NonNull
  public final IndexFastScrollRecyclerView membersList;

  @NonNull
  public final TextView numberOfSelectedItem;

  @NonNull
  public final ConstraintLayout searchTextLine;

  @NonNull
  public final CheckBox selectAllCircle;

  @NonNull
  public final ImageView selectAllImageView;

  @NonNull
  public final ConstraintLayout selectLine;

  @NonNull
  public final TextView textMeansAll;

  /**
   * Two-way bound in the subclass: its text is pushed from and written back to the view model's
   * searchText.
   */
  @NonNull
  public final EditText textToSearch;

  /**
   * Set only through setViewModel in the subclass; getViewModel returns null before that.
   */
  @Bindable
  protected GroupMembersViewModel mViewModel;

  /**
   * The views arrive already cast and resolved from the layout, in the order the subclass passes
   * them.
   */
  protected FragmentGroupMembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton eraseSearchWord,
      IndexFastScrollRecyclerView membersList, TextView numberOfSelectedItem,
      ConstraintLayout searchTextLine, CheckBox selectAllCircle, ImageView selectAllImageView,
      ConstraintLayout selectLine, TextView textMeansAll, EditText textToSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eraseSearchWord = eraseSearchWord;
    this.membersList = membersList;
    this.numberOfSelectedItem = numberOfSelectedItem;
    this.searchTextLine = searchTextLine;
    this.selectAllCircle = selectAllCircle;
    this.selectAllImageView = selectAllImageView;
    this.selectLine = selectLine;
    this.textMeansAll = textMeansAll;
    this.textToSearch = textToSearch;
  }

  public abstract void setViewModel(@Nullable GroupMembersViewModel viewModel);

  @Nullable
  public GroupMembersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that inflates
    // fragment_group_members.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupMembersBinding>inflateInternal(inflater, R.layout.fragment_group_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated root detached, with no generated
    // layout params.
    return ViewDataBinding.<FragmentGroupMembersBinding>inflateInternal(inflater, R.layout.fragment_group_members, null, false, component);
  }

  public static FragmentGroupMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_group_members, since the binding class is
    // chosen by that layout id.
    return (FragmentGroupMembersBinding)bind(component, view, R.layout.fragment_group_members);
  }
}
