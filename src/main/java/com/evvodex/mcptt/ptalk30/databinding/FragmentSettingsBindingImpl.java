/*
 * Keeps the six settings tabs' backgrounds in step with viewModel.tabKind. Both setViewModel and
 * changes to the observed tabKind LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-registers the LiveData, and gives at most
 * one tab the btn_menu_check_3 background while clearing the other five. Every read and write of
 * the flags happens under the object's lock, because changes may arrive while a bind is running.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Binds fragment_settings to the SettingsViewModel: the tab whose index (TAB_PTTMODE 0 to
 * TAB_CS_CENTER 5) equals viewModel.tabKind gets the selected background, as in the contact tabs.
 * Dirty bits: 0x1 viewModel.tabKind, 0x2 viewModel, 0x4 everything.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // the root and slots 1 to 19 are the views below it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_ptt_mode, 1);
        sViewsWithIds.put(R.id.tab_recording, 2);
        sViewsWithIds.put(R.id.tab_message, 3);
        sViewsWithIds.put(R.id.tab_sound_and_noti, 4);
        sViewsWithIds.put(R.id.tab_contact, 5);
        sViewsWithIds.put(R.id.tab_cs_center, 6);
        sViewsWithIds.put(R.id.tab1, 7);
        sViewsWithIds.put(R.id.settings_title, 8);
        sViewsWithIds.put(R.id.setting_logout, 9);
        sViewsWithIds.put(R.id.setting_tab_scroll_view, 10);
        sViewsWithIds.put(R.id.settings_list, 11);
        sViewsWithIds.put(R.id.settings_bottom_button_file_manager, 12);
        sViewsWithIds.put(R.id.setting_all_delete, 13);
        sViewsWithIds.put(R.id.setting_select_delete, 14);
        sViewsWithIds.put(R.id.settings_bottom_button_mcptt, 15);
        sViewsWithIds.put(R.id.mcptt_version, 16);
        sViewsWithIds.put(R.id.tab2, 17);
        sViewsWithIds.put(R.id.text_app_bar, 18);
        sViewsWithIds.put(R.id.webview, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: the root plus the 19 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single local field, the tabKind LiveData, which is watched under
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.webkit.WebView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read, on the root and on the six tabs this binding
        // updates.
        this.mboundView0.setTag(null);
        this.tabContact.setTag(null);
        this.tabCsCenter.setTag(null);
        this.tabMessage.setTag(null);
        this.tabPttMode.setTag(null);
        this.tabRecording.setTag(null);
        this.tabSoundAndNoti.setTag(null);
        // Stores this binding on the root view, so that a later bind of the same view finds it.
        setRootTag(root);
        // Forces a full first bind. Until then mDirtyFlags starts with all bits set, so the
        // binding reports pending work from construction onward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside the 0x7 mask that executeBindings
                // tests, so the whole tab selection is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the view model's variable id; the same id goes to notifyPropertyChanged. Any other
        // id is rejected by returning false.
        if (3 == variableId) {
            setViewModel((com.evvodex.mcptt.ktp.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvodex.mcptt.ktp.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that the view model changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the tabKind LiveData registered in executeBindings. Any other id
            // returns false, and no rebind follows.
            case 0 :
                return onChangeViewModelTabKind((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabKind(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTabKind, int fieldId) {
        // fieldId 0 is a change of the whole value. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock. A change that arrives during
        // binding sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvodex.mcptt.ktp.ui.settings.SettingsViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable tabPttModeBackground = null;
        android.graphics.drawable.Drawable tabRecordingBackground = null;
        android.graphics.drawable.Drawable tabMessageBackground = null;
        android.graphics.drawable.Drawable tabSoundAndNotiBackground = null;
        android.graphics.drawable.Drawable tabContactBackground = null;
        android.graphics.drawable.Drawable tabCsCenterBackground = null;

        // Any of the three bits means the tab selection has to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTabKind = null;

                if (viewModel != null) {
                    // read viewModel.tabKind
                    viewModelTabKind = viewModel.getTabKind();
                }
                // Switches observation to the new model's tabKind LiveData, or stops observing
                // when there is none. A later value change then sets bit 0x1.
                updateLiveDataRegistration(0, viewModelTabKind);

                // safeUnbox turns a missing kind into 0, the PTT mode tab.
                int viewModelTabKindInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabKind != null ? viewModelTabKind.getValue() : null);
                    // read viewModelTabKind == 0 ? @drawable/btn_menu_check_3 : null
                    if (viewModelTabKindInt == 0) {
                        // Example: tabKind 3 gives only tabSoundAndNoti a drawable and leaves the
                        // other five null. A value outside 0 to 5 leaves all six null.
                        tabPttModeBackground = getDrawableFromResource(tabPttMode, R.drawable.btn_menu_check_3);
                    }
                    // read viewModelTabKind == 1 ? @drawable/btn_menu_check_3 : null
                    if (viewModelTabKindInt == 1) {
                        tabRecordingBackground = getDrawableFromResource(tabRecording, R.drawable.btn_menu_check_3);
                    }
                    // read viewModelTabKind == 2 ? @drawable/btn_menu_check_3 : null
                    if (viewModelTabKindInt == 2) {
                        tabMessageBackground = getDrawableFromResource(tabMessage, R.drawable.btn_menu_check_3);
                    }
                    // read viewModelTabKind == 3 ? @drawable/btn_menu_check_3 : null
                    if (viewModelTabKindInt == 3) {
                        tabSoundAndNotiBackground = getDrawableFromResource(tabSoundAndNoti, R.drawable.btn_menu_check_3);
                    }
                    // read viewModelTabKind == 4 ? @drawable/btn_menu_check_3 : null
                    if (viewModelTabKindInt == 4) {
                        tabContactBackground = getDrawableFromResource(tabContact, R.drawable.btn_menu_check_3);
                    }
                    // read viewModelTabKind == 5 ? @drawable/btn_menu_check_3 : null
                    if (viewModelTabKindInt == 5) {
                        tabCsCenterBackground = getDrawableFromResource(tabCsCenter, R.drawable.btn_menu_check_3);
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // All six tabs are set on every pass, so a null background removes the selection from
            // the tab chosen before.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabPttMode, tabPttModeBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabRecording, tabRecordingBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabMessage, tabMessageBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabSoundAndNoti, tabSoundAndNotiBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabContact, tabContactBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabCsCenter, tabCsCenterBackground);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabKind
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
