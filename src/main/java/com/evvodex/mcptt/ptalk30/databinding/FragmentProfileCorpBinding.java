/*
 * Holds typed references to every view of the corporate profile layout and the
 * ProfileCorpViewModel bindable variable. A subclass supplies the views through the protected
 * constructor and implements setViewModel. Static inflate and bind methods build or attach a
 * binding for R.layout.fragment_profile_corp. The overloads without a component pass
 * DataBindingUtil's default component and end up in the deprecated overloads that take one
 * explicitly.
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

import com.evvodex.mcptt.ktp.ui.contact.ProfileCorpViewModel;
import com.evvodex.mcptt.ptalk30.R;

/**
 * Abstract, so instances come only from the static factories, which return the concrete subclass
 * chosen for this layout.
 */
public abstract class FragmentProfileCorpBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton actionBarLikeBackButton;
    @NonNull
    public final TextView actionBarLikeTitle;
    /**
     * A second title view alongside actionBarLikeTitle. Both are separate views in the layout and
     * are set independently.
     */
    @NonNull
    public final TextView actionBarLikeTitleProfile;
    @NonNull
    public final LinearLayout alertTabButton;
    @NonNull
    public final ImageView alertTabButtonIc;
    @NonNull
    public final LinearLayout buttonGroups;
    @NonNull
    public final ImageButton buttonSave;
    @NonNull
    public final LinearLayout emergencyTabButton;
    @NonNull
    public final ImageView emergencyTabButtonIc;
    @NonNull
    public final LinearLayout fullduplexTabButton;
    @NonNull
    public final ImageView fullduplexTabButtonIc;
    @NonNull
    public final ConstraintLayout mainLayout;
    /**
     * An inner constraint container held separately from mainLayout, so code can reach it without
     * searching the hierarchy.
     */
    @NonNull
    public final ConstraintLayout mainLayoutInner;
    @NonNull
    public final LinearLayout messageTabButton;
    @NonNull
    public final ImageView messageTabButtonIc;
    @NonNull
    public final ImageView profile;
    @NonNull
    public final TextView profileDivisionLabel;
    @NonNull
    public final TextView profileDivisionText;
    @NonNull
    public final TextView profileEmailLabel;
    @NonNull
    public final TextView profileEmailText;
    @NonNull
    public final ImageView profileFmcIdButton;
    @NonNull
    public final TextView profileFmcIdText;
    @NonNull
    public final LinearLayout profileFmcIdTextLinear;
    @NonNull
    public final ConstraintLayout profileImgAndName;
    @NonNull
    public final ConstraintLayout profileInfoDiv;
    @NonNull
    public final ConstraintLayout profileInfoLabels;
    @NonNull
    public final FrameLayout profileLayout;
    @NonNull
    public final ImageView profileMobileButton;
    @NonNull
    public final TextView profileMobileLabel;
    @NonNull
    public final TextView profileMobileText;
    @NonNull
    public final LinearLayout profileMobileTextLinear;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final ImageView profilePhoneButton;
    @NonNull
    public final TextView profilePhoneLabel;
    @NonNull
    public final TextView profilePhoneText;
    @NonNull
    public final LinearLayout profilePhoneTextLinear;
    @NonNull
    public final TextView profilePositionLabel;
    @NonNull
    public final TextView profilePositionText;
    @NonNull
    public final TextView profilePttIdLabel;
    @NonNull
    public final TextView profilePttIdText;
    @NonNull
    public final TextView profilePttNumLabel;
    @NonNull
    public final TextView profilePttNumText;
    @NonNull
    public final LinearLayout sttTabButton;
    @NonNull
    public final ImageView sttTabButtonIc;
    @NonNull
    public final ConstraintLayout topLineBar;
    @NonNull
    public final LinearLayout videoTabButton;
    @NonNull
    public final ImageView videoTabButtonIc;
    /**
     * Set only through the subclass's setViewModel and read back through getViewModel. It is null
     * until a view model is assigned.
     */
    @Bindable
    protected ProfileCorpViewModel mViewModel;

    /**
     * The view parameters come in a fixed order that a subclass must follow exactly when passing
     * its mapped views. _localFieldCount tells the base class how many observable fields the
     * subclass tracks.
     */
    protected FragmentProfileCorpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton actionBarLikeBackButton, TextView actionBarLikeTitle,
        TextView actionBarLikeTitleProfile, LinearLayout alertTabButton, ImageView alertTabButtonIc,
        LinearLayout buttonGroups, ImageButton buttonSave, LinearLayout emergencyTabButton,
        ImageView emergencyTabButtonIc, LinearLayout fullduplexTabButton,
        ImageView fullduplexTabButtonIc, ConstraintLayout mainLayout,
        ConstraintLayout mainLayoutInner, LinearLayout messageTabButton,
        ImageView messageTabButtonIc, ImageView profile, TextView profileDivisionLabel,
        TextView profileDivisionText, TextView profileEmailLabel, TextView profileEmailText,
        ImageView profileFmcIdButton, TextView profileFmcIdText,
        LinearLayout profileFmcIdTextLinear, ConstraintLayout profileImgAndName,
        ConstraintLayout profileInfoDiv, ConstraintLayout profileInfoLabels,
        FrameLayout profileLayout, ImageView profileMobileButton, TextView profileMobileLabel,
        TextView profileMobileText, LinearLayout profileMobileTextLinear, TextView profileName,
        ImageView profilePhoneButton, TextView profilePhoneLabel, TextView profilePhoneText,
        LinearLayout profilePhoneTextLinear, TextView profilePositionLabel,
        TextView profilePositionText, TextView profilePttIdLabel, TextView profilePttIdText,
        TextView profilePttNumLabel, TextView profilePttNumText, LinearLayout sttTabButton,
        ImageView sttTabButtonIc, ConstraintLayout topLineBar, LinearLayout videoTabButton,
        ImageView videoTabButtonIc) {
        // The base class must be set up with the root and component before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarLikeBackButton = actionBarLikeBackButton;
        this.actionBarLikeTitle = actionBarLikeTitle;
        this.actionBarLikeTitleProfile = actionBarLikeTitleProfile;
        this.alertTabButton = alertTabButton;
        this.alertTabButtonIc = alertTabButtonIc;
        this.buttonGroups = buttonGroups;
        this.buttonSave = buttonSave;
        this.emergencyTabButton = emergencyTabButton;
        this.emergencyTabButtonIc = emergencyTabButtonIc;
        this.fullduplexTabButton = fullduplexTabButton;
        this.fullduplexTabButtonIc = fullduplexTabButtonIc;
        this.mainLayout = mainLayout;
        this.mainLayoutInner = mainLayoutInner;
        this.messageTabButton = messageTabButton;
        this.messageTabButtonIc = messageTabButtonIc;
        this.profile = profile;
        this.profileDivisionLabel = profileDivisionLabel;
        this.profileDivisionText = profileDivisionText;
        this.profileEmailLabel = profileEmailLabel;
        this.profileEmailText = profileEmailText;
        this.profileFmcIdButton = profileFmcIdButton;
        this.profileFmcIdText = profileFmcIdText;
        this.profileFmcIdTextLinear = profileFmcIdTextLinear;
        this.profileImgAndName = profileImgAndName;
        this.profileInfoDiv = profileInfoDiv;
        this.profileInfoLabels = profileInfoLabels;
        this.profileLayout = profileLayout;
        this.profileMobileButton = profileMobileButton;
        this.profileMobileLabel = profileMobileLabel;
        this.profileMobileText = profileMobileText;
        this.profileMobileTextLinear = profileMobileTextLinear;
        this.profileName = profileName;
        this.profilePhoneButton = profilePhoneButton;
        this.profilePhoneLabel = profilePhoneLabel;
        this.profilePhoneText = profilePhoneText;
        this.profilePhoneTextLinear = profilePhoneTextLinear;
        this.profilePositionLabel = profilePositionLabel;
        this.profilePositionText = profilePositionText;
        this.profilePttIdLabel = profilePttIdLabel;
        this.profilePttIdText = profilePttIdText;
        this.profilePttNumLabel = profilePttNumLabel;
        this.profilePttNumText = profilePttNumText;
        this.sttTabButton = sttTabButton;
        this.sttTabButtonIc = sttTabButtonIc;
        this.topLineBar = topLineBar;
        this.videoTabButton = videoTabButton;
        this.videoTabButtonIc = videoTabButtonIc;
    }

    /**
     * A subclass stores the model and schedules a rebind, so views and listeners pick up the
     * change.
     */
    public abstract void setViewModel(@Nullable ProfileCorpViewModel viewModel);

    @Nullable
    public ProfileCorpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentProfileCorpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileCorpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileCorpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (FragmentProfileCorpBinding)ViewDataBinding.<FragmentProfileCorpBinding>inflateInternal(inflater, R.layout.fragment_profile_corp, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentProfileCorpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentProfileCorpBinding)ViewDataBinding.<FragmentProfileCorpBinding>inflateInternal(inflater, R.layout.fragment_profile_corp, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static FragmentProfileCorpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileCorpBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentProfileCorpBinding)bind(component, view, R.layout.fragment_profile_corp);
    }
}
