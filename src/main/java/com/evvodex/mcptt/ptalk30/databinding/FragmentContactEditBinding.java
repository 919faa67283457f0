/*
 * Declares the view fields and factory methods for the fragment_contact_edit layout binding, and
 * keeps the view model in mViewModel for a subclass to bind. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_contact_edit, and every bind overload in
 * bind with the same layout. When the caller gives no component, the default DataBindingComponent
 * is passed. FragmentContactEditBindingImpl implements setViewModel and the actual view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ktp.ui.contact.EditContactViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentContactEditBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton actionBarLikeBackButton;
    @NonNull
    public final TextView actionBarLikeTitle;
    @NonNull
    public final ImageButton btnDelete;
    @NonNull
    public final ImageButton buttonEdit;
    @NonNull
    public final TextView contactSearchResultNothing;
    @NonNull
    public final ImageButton eraseSearchWord;
    @NonNull
    public final RecyclerView membersList;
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

    @Bindable
    protected EditContactViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer slots kept by ViewDataBinding. The views arrive already
     * located and cast by the subclass constructor and are stored as given.
     */
    protected FragmentContactEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton actionBarLikeBackButton
        , TextView actionBarLikeTitle
        , ImageButton btnDelete
        , ImageButton buttonEdit
        , TextView contactSearchResultNothing
        , ImageButton eraseSearchWord
        , RecyclerView membersList
        , TextView numberOfSelectedItem
        , ConstraintLayout searchTextLine
        , CheckBox selectAllCircle
        , ImageView selectAllImageView
        , ConstraintLayout selectLine
        , TextView textMeansAll
        , EditText textToSearch
        , ConstraintLayout topLineBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarLikeBackButton = actionBarLikeBackButton;
        this.actionBarLikeTitle = actionBarLikeTitle;
        this.btnDelete = btnDelete;
        this.buttonEdit = buttonEdit;
        this.contactSearchResultNothing = contactSearchResultNothing;
        this.eraseSearchWord = eraseSearchWord;
        this.membersList = membersList;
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
     * Implementations must store the model in mViewModel and schedule a rebind; a null model is
     * allowed.
     */
    public abstract void setViewModel(@Nullable EditContactViewModel viewModel);

    @Nullable
    public EditContactViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned binding's
     * root view is not added to it.
     */
    @NonNull
    public static FragmentContactEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null. The non-deprecated overloads pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @NonNull
    @Deprecated
    public static FragmentContactEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactEditBinding>inflateInternal(inflater, R.layout.fragment_contact_edit, root, attachToRoot, component);
    }
    /**
     * This inflates with no parent and attachToRoot false, so the caller must add the root view to
     * a hierarchy.
     */
    @NonNull
    public static FragmentContactEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactEditBinding>inflateInternal(inflater, R.layout.fragment_contact_edit, null, false, component);
    }
    /**
     * view must be the root of an inflated fragment_contact_edit layout.
     */
    @NonNull
    public static FragmentContactEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type, so a view from another layout fails the cast.
        return (FragmentContactEditBinding)bind(component, view, R.layout.fragment_contact_edit);
    }
}
