/*
 * Declares the typed handle for the history-detail layout. It has one final field per view with an
 * id, plus a bindable HistoryDetailViewModel reference. A layout-specific subclass resolves the
 * views and hands them up through the protected constructor, which stores each one before any
 * binding runs. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_history_detail. Overloads without a component argument fall back
 * to DataBindingUtil.getDefaultComponent(). setViewModel is left abstract, while getViewModel
 * returns the protected field.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvodex.mcptt.ktp.ui.history.HistoryDetailViewModel;
import com.evvodex.mcptt.ptalk30.R;

/**
 * Kept abstract so the subclass supplies both the mapping from view slots to fields and the
 * behaviour of setViewModel.
 */
public abstract class FragmentHistoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionBarLikeBackButton;
    @NonNull
    public final TextView actionBarLikeTitle;
    @NonNull
    public final LinearLayout alertTabButton;
    @NonNull
    public final ImageView alertTabButtonIc;
    @NonNull
    public final ImageButton buttonDelete;
    @NonNull
    public final ImageButton buttonEdit;
    @NonNull
    public final LinearLayout buttonGroups;
    @NonNull
    public final LinearLayout detailButton;
    @NonNull
    public final ImageView detailButtonIc;
    @NonNull
    public final FloatingActionButton editFab;
    @NonNull
    public final LinearLayout emergencyTabButton;
    @NonNull
    public final ImageView emergencyTabButtonIc;
    @NonNull
    public final LinearLayout fullduplexTabButton;
    @NonNull
    public final ImageView fullduplexTabButtonIc;
    @NonNull
    public final RecyclerView historyRecyclerview;
    @NonNull
    public final LinearLayout messageTabButton;
    @NonNull
    public final ImageView messageTabButtonIc;
    @NonNull
    public final LinearLayout onetouchTabButton;
    @NonNull
    public final ImageView onetouchTabButtonIc;
    @NonNull
    public final ImageView profile;
    @NonNull
    public final ConstraintLayout profileImgAndName;
    @NonNull
    public final FrameLayout profileLayout;
    @NonNull
    public final ConstraintLayout profileNameIcons;
    @NonNull
    public final LinearLayout sttTabButton;
    @NonNull
    public final ImageView sttTabButtonIc;
    @NonNull
    public final TextView textName;
    @NonNull
    public final ConstraintLayout topLineBar;
    @NonNull
    public final LinearLayout videoTabButton;
    @NonNull
    public final ImageView videoTabButtonIc;
    @Bindable
    protected HistoryDetailViewModel mViewModel;

    /**
     * Arguments must come in exactly this order, which is alphabetical by field name. Many share a
     * type (ten ImageViews, nine LinearLayouts), so swapping two of them would compile but wire
     * the wrong view to a field.
     */
    protected FragmentHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton actionBarLikeBackButton, TextView actionBarLikeTitle, LinearLayout alertTabButton
        , ImageView alertTabButtonIc, ImageButton buttonDelete, ImageButton buttonEdit
        , LinearLayout buttonGroups, LinearLayout detailButton, ImageView detailButtonIc
        , FloatingActionButton editFab, LinearLayout emergencyTabButton, ImageView emergencyTabButtonIc
        , LinearLayout fullduplexTabButton, ImageView fullduplexTabButtonIc, RecyclerView historyRecyclerview
        , LinearLayout messageTabButton, ImageView messageTabButtonIc, LinearLayout onetouchTabButton
        , ImageView onetouchTabButtonIc, ImageView profile, ConstraintLayout profileImgAndName
        , FrameLayout profileLayout, ConstraintLayout profileNameIcons, LinearLayout sttTabButton
        , ImageView sttTabButtonIc, TextView textName, ConstraintLayout topLineBar
        , LinearLayout videoTabButton, ImageView videoTabButtonIc) {
        // _localFieldCount is the number of observable slots the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarLikeBackButton = actionBarLikeBackButton;
        this.actionBarLikeTitle = actionBarLikeTitle;
        this.alertTabButton = alertTabButton;
        this.alertTabButtonIc = alertTabButtonIc;
        this.buttonDelete = buttonDelete;
        this.buttonEdit = buttonEdit;
        this.buttonGroups = buttonGroups;
        this.detailButton = detailButton;
        this.detailButtonIc = detailButtonIc;
        this.editFab = editFab;
        this.emergencyTabButton = emergencyTabButton;
        this.emergencyTabButtonIc = emergencyTabButtonIc;
        this.fullduplexTabButton = fullduplexTabButton;
        this.fullduplexTabButtonIc = fullduplexTabButtonIc;
        this.historyRecyclerview = historyRecyclerview;
        this.messageTabButton = messageTabButton;
        this.messageTabButtonIc = messageTabButtonIc;
        this.onetouchTabButton = onetouchTabButton;
        this.onetouchTabButtonIc = onetouchTabButtonIc;
        this.profile = profile;
        this.profileImgAndName = profileImgAndName;
        this.profileLayout = profileLayout;
        this.profileNameIcons = profileNameIcons;
        this.sttTabButton = sttTabButton;
        this.sttTabButtonIc = sttTabButtonIc;
        this.textName = textName;
        this.topLineBar = topLineBar;
        this.videoTabButton = videoTabButton;
        this.videoTabButtonIc = videoTabButtonIc;
    }
    /**
     * Left to the subclass, which decides how setting the model marks dirty flags and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable HistoryDetailViewModel viewModel);
    @Nullable
    public HistoryDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. The cast holds only because
        // this layout resolves to a subclass of this type.
        return (FragmentHistoryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false. The root therefore gets no container
        // layout params, and the caller must attach it.
        return (FragmentHistoryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_detail, null, false, component);
    }
    public static FragmentHistoryDetailBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_history_detail for the lookup and the cast to
        // succeed.
        return (FragmentHistoryDetailBinding)bind(component, view, R.layout.fragment_history_detail);
    }
}
