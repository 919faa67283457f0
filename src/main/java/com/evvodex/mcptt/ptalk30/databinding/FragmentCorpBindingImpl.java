/*
 * Concrete binding that keeps three tab buttons and a search field in step with a CorpViewModel.
 * setViewModel, the LiveData observers and invalidateAll each set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits, re-reads only the model parts the
 * bits cover, and writes the results to the views. Text typed into the search field flows back
 * into the model's searchText through an inverse listener. A click on any tab goes to the model's
 * onClickTab. LiveData slots 0 and 1 (searchText and contactKind) become flags 0x1 and 0x2 in
 * onFieldChange.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.contact.CorpViewModel;
import com.evvodex.mcptt.ptalk30.R;

public class FragmentCorpBindingImpl extends FragmentCorpBinding {

    /**
     * There are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 15 are found by id. Slots 1 to 4 (favTab, myContactTab, corpContactTab,
        // textToSearch) have no entry here because they carry binding expressions, so mapBindings
        // finds them through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.corps_tab, 5);
        sViewsWithIds.put(R.id.contact_search_button, 6);
        sViewsWithIds.put(R.id.contact_search_line, 7);
        sViewsWithIds.put(R.id.contact_kind, 8);
        sViewsWithIds.put(R.id.contact_search_exit_button, 9);
        sViewsWithIds.put(R.id.back_linear, 10);
        sViewsWithIds.put(R.id.back_button_linear, 11);
        sViewsWithIds.put(R.id.corp_back_button, 12);
        sViewsWithIds.put(R.id.prev_position, 13);
        sViewsWithIds.put(R.id.corp_recycler_view, 14);
        sViewsWithIds.put(R.id.corp_search_result_nothing, 15);
    }
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl viewModelOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textToSearchTextChanged = new androidx.databinding.InverseBindingListener() {
        // Called whenever the search field's text changes. It copies the current text into
        // viewModel.searchText, which is the write-back half of the two-way text binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textToSearch);
            // viewModel
            CorpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchtext = null;
            // viewModel.searchText.getValue()
            java.lang.String viewModelSearchtextGetValue = null;
            // viewModel.searchText != null
            boolean viewModelSearchtextJavaLangObjectNull = false;

            // If there is no model, or the model's searchText is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchtext = viewModel.getSearchText();

                viewModelSearchtextJavaLangObjectNull = (viewModelSearchtext) != (null);
                if (viewModelSearchtextJavaLangObjectNull) {

                    viewModelSearchtextGetValue = callbackArg_0;
                    // LiveData.setValue must run on the main thread. The observer registered in
                    // executeBindings then sets flag 0x1, and the next rebind offers the same text
                    // back to the field.
                    viewModelSearchtext.setValue(viewModelSearchtextGetValue);
                }
            }
        }
    };

    public FragmentCorpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 and fifteen views at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCorpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots, 0 for searchText and 1 for contactKind, matching the ids used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the tags on the four expression-bound views and on the root once they have been
        // located.
        this.corpContactTab.setTag(null);
        this.favTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myContactTab.setTag(null);
        this.textToSearch.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, which is the only route that installs the text watcher, and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 passes every mask tested in executeBindings (0xf,
                // 0xc, 0xd, 0xe and 0x8), so one pass refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3, the viewModel variable, is accepted. Any other id returns false, so callers
        // can detect a variable this layout lacks.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for id 3.
            setViewModel((CorpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CorpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 matches masks 0xc, 0xd and 0xe, so a new model refreshes the click
            // listener, the search text and the tab backgrounds together.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property 3, so observers of this binding's own viewModel property see the
        // change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for searchText and 1 for
        // contactKind. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContactKind((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // A LiveData change arrives with fieldId 0. The method then sets flag 0x1, and returning
        // true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactKind(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContactKind, int fieldId) {
        // Works the same way for contactKind, setting flag 0x2 so that only the tab backgrounds
        // are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. Changes that arrive during this pass set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults when the model or its LiveData is null,
        // and those defaults are what the views then receive.
        android.graphics.drawable.Drawable viewModelContactKindValueInt0Drawable = null;
        android.graphics.drawable.Drawable viewModelContactKindValueInt0ViewModelContactKindValueInt2CorpContactTabAndroidDrawableBtnMenuCheck3CorpContactTabAndroidDrawableBtnMenuCheck = null;
        boolean viewModelContactKindValueInt1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelSearchTextGetValue = null;
        android.graphics.drawable.Drawable viewModelContactKindValueInt1Drawable1 = null;
        // Reads the model once, so the whole pass uses a single reference.
        com.evvodex.mcptt.ktp.ui.contact.CorpViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickTabAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContactKind = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContactKindValueInt2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContactKindValueInt0 = false;
        java.lang.Integer viewModelContactKindGetValue = null;

        // 0xf covers flags 0 to 3. If none of them is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc means the model changed or a full refresh was requested, so the click
                // listener is rebuilt.
                if ((dirtyFlags & 0xcL) != 0) {

                        // A single OnClickListenerImpl is created on first use and then reused;
                        // setValue points it at the current model. With a null model the local
                        // stays null, which removes the tabs' listener.
                        if (viewModel != null) {
                            // read viewModel::onClickTab
                            viewModelOnClickTabAndroidViewViewOnClickListener = (((viewModelOnClickListener == null) ? (viewModelOnClickListener = new OnClickListenerImpl()) : viewModelOnClickListener).setValue(viewModel));
                        }
                }
                // 0xd means searchText changed, the model changed, or a full refresh was
                // requested.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.searchText
                            viewModelSearchText = viewModel.getSearchText();
                        }

                        // Moves the slot 0 observer onto the current searchText LiveData, dropping
                        // it from any previous one, or clears the slot when the value is null.
                        // Later setValue calls then reach onChangeViewModelSearchText.
                        updateLiveDataRegistration(0, viewModelSearchText);


                        if (viewModelSearchText != null) {
                            // read viewModel.searchText.getValue()
                            viewModelSearchTextGetValue = viewModelSearchText.getValue();
                        }
                }
                // 0xe means contactKind changed, the model changed, or a full refresh was
                // requested.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.contactKind
                            viewModelContactKind = viewModel.getContactKind();
                        }

                        // Does the same for slot 1 and contactKind.
                        updateLiveDataRegistration(1, viewModelContactKind);


                        // safeUnbox below turns a null Integer into 0. So when the model, its
                        // contactKind or the value is null, the comparisons treat favTab as the
                        // selected tab.
                        if (viewModelContactKind != null) {
                            // read viewModel.contactKind.getValue()
                            viewModelContactKindGetValue = viewModelContactKind.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contactKind.getValue()) == 2
                        androidxDatabindingViewDataBindingSafeUnboxViewModelContactKindValueInt2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactKindGetValue) == 2;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contactKind.getValue()) == 0
                        androidxDatabindingViewDataBindingSafeUnboxViewModelContactKindValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactKindGetValue) == 0;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contactKind.getValue()) == 1
                        viewModelContactKindValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactKindGetValue) == 1;
                    // Records in the local flags which side of each comparison held, using the
                    // bits listed in the flag mapping.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelContactKindValueInt2) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelContactKindValueInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelContactKindValueInt1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read viewModel.contactKind.getValue() == 1 ? @drawable/btn_menu_check_3 : null
                    viewModelContactKindValueInt1Drawable1 = ((viewModelContactKindValueInt1) ? (getDrawableFromResource(myContactTab, R.drawable.btn_menu_check_3)) : (null));
                    // read viewModel.contactKind.getValue() == 0 ? @drawable/btn_menu_check_3 : null
                    viewModelContactKindValueInt0Drawable = ((androidxDatabindingViewDataBindingSafeUnboxViewModelContactKindValueInt0) ? (getDrawableFromResource(favTab, R.drawable.btn_menu_check_3)) : (null));
                    // read viewModel.contactKind.getValue() == 2 ? @drawable/btn_menu_check_3 : null
                    viewModelContactKindValueInt0ViewModelContactKindValueInt2CorpContactTabAndroidDrawableBtnMenuCheck3CorpContactTabAndroidDrawableBtnMenuCheck = ((androidxDatabindingViewDataBindingSafeUnboxViewModelContactKindValueInt2) ? (getDrawableFromResource(corpContactTab, R.drawable.btn_menu_check_3)) : (null));
                }
        }

        // Gives all three tabs the same listener, or null. onClickTab receives the clicked view
        // and has to tell the tabs apart.
        if ((dirtyFlags & 0xcL) != 0) {

            this.corpContactTab.setOnClickListener(viewModelOnClickTabAndroidViewViewOnClickListener);
            this.favTab.setOnClickListener(viewModelOnClickTabAndroidViewViewOnClickListener);
            this.myContactTab.setOnClickListener(viewModelOnClickTabAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {


            // Pushes searchText into the field; with a null model or value, null is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textToSearch, viewModelSearchTextGetValue);
        }
        // Only a full refresh (flag 0x8) installs the watcher. A new model does not need a new
        // watcher, because textToSearchTextChanged reads mViewModel on each change.
        if ((dirtyFlags & 0x8L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textToSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textToSearchTextChanged);
        }
        // Exactly one tab can get btn_menu_check_3, and the others get a null background.
        // contactKind 2 selects corpContactTab, 1 selects myContactTab, 0 or null selects favTab,
        // and a value such as 5 leaves all three without a background.
        if ((dirtyFlags & 0xeL) != 0) {


            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.corpContactTab, viewModelContactKindValueInt0ViewModelContactKindValueInt2CorpContactTabAndroidDrawableBtnMenuCheck3CorpContactTabAndroidDrawableBtnMenuCheck);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.favTab, viewModelContactKindValueInt0Drawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.myContactTab, viewModelContactKindValueInt1Drawable1);
        }
    }
    /**
     * Click adapter that holds the model. Being static, it keeps no reference to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvodex.mcptt.ktp.ui.contact.CorpViewModel value;
        public OnClickListenerImpl setValue(com.evvodex.mcptt.ktp.ui.contact.CorpViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked tab view to the model's onClickTab.
            this.value.onClickTab(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.contactKind
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.contactKind.getValue() != 1
        flag 5 (0x20L): viewModel.contactKind.getValue() == 1
        flag 6 (0x40L): viewModel.contactKind.getValue() != 2
        flag 7 (0x80L): viewModel.contactKind.getValue() == 2
        flag 8 (0x100L): viewModel.contactKind.getValue() != 0
        flag 9 (0x200L): viewModel.contactKind.getValue() == 0
    flag mapping end*/
}
