/*
 * Holds typed references to the views of the fragment_group layout and to the GroupViewModel they
 * are bound to, and offers static factories that inflate or bind that layout through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads, which call inflateInternal or bind with R.layout.fragment_group.
 * The concrete subclass supplies setViewModel and the rebinding logic, so a caller obtains an
 * instance first and then sets the view model on it.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.group.GroupViewModel;
import com.evvodex.mcptt.ptalk30.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

@SuppressWarnings("unchecked")
public abstract class FragmentGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button favTab;

  @NonNull
  public final IndexFastScrollRecyclerView groupRecyclerView;

  @NonNull
  public final LinearLayout groupSearchButton;

  @NonNull
  public final LinearLayout groupSearchExitButton;

  @NonNull
  public final ConstraintLayout groupSearchLine;

  @NonNull
  public final TextView groupSearchResultNothing;

  @NonNull
  public final Button groupTab;

  @NonNull
  public final RelativeLayout groupTabs;

  @NonNull
  public final Button impGroupTab;

  @NonNull
  public final EditText textToSearch;

  /**
   * The subclass reads this when it rebinds and when the search field's inverse listener pushes
   * typed text. The subclass's setViewModel writes it, so it is null until a model has been set.
   */
  @Bindable
  protected GroupViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the subclass.
   * The view arguments are the views mapped out of the inflated layout, stored unchanged in the
   * public final fields.
   */
  protected FragmentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button favTab, IndexFastScrollRecyclerView groupRecyclerView,
      LinearLayout groupSearchButton, LinearLayout groupSearchExitButton,
      ConstraintLayout groupSearchLine, TextView groupSearchResultNothing, Button groupTab,
      RelativeLayout groupTabs, Button impGroupTab, EditText textToSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favTab = favTab;
    this.groupRecyclerView = groupRecyclerView;
    this.groupSearchButton = groupSearchButton;
    this.groupSearchExitButton = groupSearchExitButton;
    this.groupSearchLine = groupSearchLine;
    this.groupSearchResultNothing = groupSearchResultNothing;
    this.groupTab = groupTab;
    this.groupTabs = groupTabs;
    this.impGroupTab = impGroupTab;
    this.textToSearch = textToSearch;
  }

  /**
   * Implementations store the model and schedule a rebind so that the tab backgrounds, click
   * listeners and search text follow it. Passing null detaches those on the next pass.
   */
  public abstract void setViewModel(@Nullable GroupViewModel viewModel);

  @Nullable
  public GroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // not added to it.
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, null, false, component);
  }

  public static FragmentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_group, because the layout id picks
    // which binding is built for it.
    return (FragmentGroupBinding)bind(component, view, R.layout.fragment_group);
  }
}
