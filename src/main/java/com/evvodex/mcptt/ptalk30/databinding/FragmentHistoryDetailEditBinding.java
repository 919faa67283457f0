/*
 * Declares the typed handle for the history-detail edit layout. It has sixteen final view fields
 * and a bindable HistoryDetailEditViewModel reference. A layout-specific subclass resolves the
 * views, passes them up through the protected constructor, and implements setViewModel. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_history_detail_edit. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ktp.ui.history.HistoryDetailEditViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentHistoryDetailEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionBarLikeBackButton;
    @NonNull
    public final TextView actionBarLikeTitle;
    @NonNull
    public final ImageButton btnDelete;
    @NonNull
    public final ImageButton eraseSearchWord;
    @NonNull
    public final RecyclerView historiesList;
    @NonNull
    public final Button historyAllSelect;
    @NonNull
    public final Button historySelectDelete;
    @NonNull
    public final LinearLayout historySelectionButton;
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
    @NonNull
    public final EditText textToSearch;
    @NonNull
    public final ConstraintLayout topLineBar;
    /**
     * Null until setViewModel stores a model; getViewModel returns this field as is.
     */
    @Bindable
    protected HistoryDetailEditViewModel mViewModel;

    /**
     * Parameters follow alphabetical field-name order. Several share a type (three
     * ConstraintLayouts, three TextViews, three ImageButtons), so a swapped argument compiles but
     * binds the wrong view.
     */
    protected FragmentHistoryDetailEditBinding(Object _bindingComponent, View _root
        , int _localFieldCount, ImageButton actionBarLikeBackButton, TextView actionBarLikeTitle
        , ImageButton btnDelete, ImageButton eraseSearchWord, RecyclerView historiesList
        , Button historyAllSelect, Button historySelectDelete, LinearLayout historySelectionButton
        , TextView numberOfSelectedItem, ConstraintLayout searchTextLine, CheckBox selectAllCircle
        , ImageView selectAllImageView, ConstraintLayout selectLine, TextView textMeansAll
        , EditText textToSearch, ConstraintLayout topLineBar) {
        // The local field count is handed to the base class, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarLikeBackButton = actionBarLikeBackButton;
        this.actionBarLikeTitle = actionBarLikeTitle;
        this.btnDelete = btnDelete;
        this.eraseSearchWord = eraseSearchWord;
        this.historiesList = historiesList;
        this.historyAllSelect = historyAllSelect;
        this.historySelectDelete = historySelectDelete;
        this.historySelectionButton = historySelectionButton;
        this.numberOfSelectedItem = numberOfSelectedItem;
        this.searchTextLine = searchTextLine;
        this.selectAllCircle = selectAllCircle;
        this.selectAllImageView = selectAllImageView;
        this.selectLine = selectLine;
        this.textMeansAll = textMeansAll;
        this.textToSearch = textToSearch;
        this.topLineBar = topLineBar;
    }
    /**
     * The subclass decides whether setting the model marks dirty flags and requests a rebind.
     */
    public abstract void setViewModel(@Nullable HistoryDetailEditViewModel viewModel);
    @Nullable
    public HistoryDetailEditViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHistoryDetailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component to DataBindingUtil.getDefaultComponent(), which is null if none
        // was registered, then inflates under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryDetailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true.
        return (FragmentHistoryDetailEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_detail_edit, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHistoryDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryDetailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the root gets no container layout params
        // and the caller must attach it.
        return (FragmentHistoryDetailEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_detail_edit, null, false, component);
    }
    public static FragmentHistoryDetailEditBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHistoryDetailEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_history_detail_edit for the lookup and the cast to
        // succeed.
        return (FragmentHistoryDetailEditBinding)bind(component, view, R.layout.fragment_history_detail_edit);
    }
}
