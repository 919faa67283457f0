/*
 * Binds the fragment_group views to a GroupViewModel. The three tab buttons get click listeners
 * that forward to the model and a highlight background chosen from tabNum, and the search EditText
 * is kept two-way in step with searchText. Each change sets a bit in mDirtyFlags and requests a
 * rebind: setViewModel sets the view model bit, LiveData callbacks through onFieldChange set the
 * tabNum or searchText bit, and invalidateAll sets only the full-refresh bit. executeBindings then
 * takes the flags under the lock and recomputes only the groups whose masks intersect them. Typed
 * text flows back through the inverse listener into searchText.setValue, which in turn marks
 * searchText dirty.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.group.GroupViewModel;
import com.evvodex.mcptt.ptalk30.R;

public class FragmentGroupBindingImpl extends FragmentGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that need no binding expressions to their slots in the bindings
        // array. The bound views occupy slots 0 to 4, which come from the layout's own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_tabs, 5);
        sViewsWithIds.put(R.id.group_search_button, 6);
        sViewsWithIds.put(R.id.group_search_line, 7);
        sViewsWithIds.put(R.id.group_search_exit_button, 8);
        sViewsWithIds.put(R.id.group_recycler_view, 9);
        sViewsWithIds.put(R.id.group_search_result_nothing, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickFavTabAndroidViewViewOnClickListener;
    /**
     * These listener holders are created once and reused on later rebinds, with only their target
     * model replaced.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnClickGroupTabAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnClickImpGroupTabAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textToSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies it into viewModel.searchText,
        // completing the two-way binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textToSearch);
            // localize variables for thread safety
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText1 = null;
            // viewModel
            com.evvodex.mcptt.ktp.ui.group.GroupViewModel viewModel = mViewModel;



            // mViewModel is read once into a local so the checks and the write use the same model.
            // If the model or its searchText is null, the typed text is dropped.
            viewModelSearchTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchTextJavaLangObjectNull) {



                viewModelSearchText1 = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText1) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // Writing here fires the LiveData observer registered in executeBindings, so
                    // slot 1 turns dirty and the same string is pushed back to the field on the
                    // next pass.
                    viewModelSearchText1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabNum
        flag 1 (0x2L): viewModel.searchText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.tabNum.getValue() == 0 ? @drawable/btn_menu_check_3 : null
        flag 5 (0x20L): viewModel.tabNum.getValue() == 0 ? @drawable/btn_menu_check_3 : null
        flag 6 (0x40L): viewModel.tabNum.getValue() == 1 ? @drawable/btn_menu_check_3 : null
        flag 7 (0x80L): viewModel.tabNum.getValue() == 1 ? @drawable/btn_menu_check_3 : null
        flag 8 (0x100L): viewModel.tabNum.getValue() == 2 ? @drawable/btn_menu_check_3 : null
        flag 9 (0x200L): viewModel.tabNum.getValue() == 2 ? @drawable/btn_menu_check_3 : null
    */
    // End State variables

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GroupViewModel value;
        /**
         * Returning null for a null model lets executeBindings install a null listener, so the
         * button has no click handler without a model.
         */
        public OnClickListenerImpl setValue(GroupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the model stored by the last setValue.
            value.onClickFavTab(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GroupViewModel value;
        public OnClickListenerImpl1 setValue(GroupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onClickGroupTab(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private GroupViewModel value;
        public OnClickListenerImpl2 setValue(GroupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onClickImpGroupTab(arg0);
        }
    }

    public FragmentGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root, the five bound views and the five id-only views registered
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 observes tabNum and slot 1 observes searchText.
        // The bindings indices match the layout's numbering, e.g. index 1 is favTab, 2 is
        // impGroupTab, 3 is groupTab and 4 is textToSearch.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[4]
            );
        // Clearing the binding tags leaves each view's tag free for other uses once mapping is
        // done.
        this.favTab.setTag(null);
        this.groupTab.setTag(null);
        this.impGroupTab.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textToSearch.setTag(null);
        // Tagging the root lets ViewDataBinding find this binding again from the view.
        setRootTag(root);
        // Schedules the first full pass so every view is filled before first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every block in executeBindings checks a mask that
                // includes it (0xc, 0xd, 0xe and 0x8), so all bindings recompute and the text
                // watcher is installed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is this layout's viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id is reported as not handled.
        if (3 == variableId) {
            setViewModel((com.evvodex.mcptt.ktp.ui.group.GroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evvodex.mcptt.ktp.ui.group.GroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone triggers the listener, tab and search blocks through the masks 0xc,
            // 0xd and 0xe, but it does not reinstall the text watcher.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 for tabNum and 1 for
        // searchText. A true return marks the binding dirty, so unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTabNum, int fieldId) {
        // LiveData reports changes with fieldId 0. Only then is bit 0x1 set so the tab block
        // reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // As with tabNum, fieldId 0 from the LiveData sets bit 0x2 so the search text block
        // reruns.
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
        // The flags are copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits and cause another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTabNumJavaLangIntegerGetValue = 0;
        java.lang.String viewModelSearchTextJavaLangStringGetValue = null;
        boolean viewModelTabNumJavaLangIntegerGetValueInt0 = false;
        boolean viewModelTabNumJavaLangIntegerGetValueInt1 = false;
        boolean viewModelTabNumJavaLangIntegerGetValueInt2 = false;
        android.graphics.drawable.Drawable viewModelTabNumJavaLangIntegerGetValueViewModelTabNumJavaLangIntegerGetValueInt0ViewFavTabAndroidDrawableBtnMenuCheck3ViewGroupTabAndroidDrawableBtnMenuCheck3ViewImpGroupTabAndroidDrawableBtnMenuCheck3Null = null;
        android.graphics.drawable.Drawable viewModelTabNumJavaLangIntegerGetValueViewModelTabNumJavaLangIntegerGetValueInt2ViewFavTabAndroidDrawableBtnMenuCheck3ViewGroupTabAndroidDrawableBtnMenuCheck3ViewImpGroupTabAndroidDrawableBtnMenuCheck3Null = null;
        com.evvodex.mcptt.ktp.ui.group.GroupViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelTabNumJavaLangIntegerGetValueViewModelTabNumJavaLangIntegerGetValueInt1ViewFavTabAndroidDrawableBtnMenuCheck3ViewGroupTabAndroidDrawableBtnMenuCheck3ViewImpGroupTabAndroidDrawableBtnMenuCheck3Null = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTabNum = null;
        java.lang.Integer viewModelTabNumJavaLangIntegerGetValueJavaLangInteger = null;
        java.lang.String viewModelSearchTextJavaLangStringGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        OnClickListenerImpl viewModelOnClickFavTabAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickGroupTabAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnClickImpGroupTabAndroidViewViewOnClickListener = null;

        // Mask 0xc is the view model bit plus the full-refresh bit. The listeners are rebuilt only
        // when the model itself changes, not when its LiveData values change.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel::onClickFavTab
                    viewModelOnClickFavTabAndroidViewViewOnClickListener = ((mViewModelOnClickFavTabAndroidViewViewOnClickListener == null) ? (mViewModelOnClickFavTabAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickFavTabAndroidViewViewOnClickListener).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onClickGroupTab
                    viewModelOnClickGroupTabAndroidViewViewOnClickListener = ((mViewModelOnClickGroupTabAndroidViewViewOnClickListener == null) ? (mViewModelOnClickGroupTabAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickGroupTabAndroidViewViewOnClickListener).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onClickImpGroupTab
                    viewModelOnClickImpGroupTabAndroidViewViewOnClickListener = ((mViewModelOnClickImpGroupTabAndroidViewViewOnClickListener == null) ? (mViewModelOnClickImpGroupTabAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnClickImpGroupTabAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        // Mask 0xd covers a tabNum change, a model change or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.tabNum
                    viewModelTabNum = viewModel.getTabNum();
                }
                // Moves the slot 0 observer to the current tabNum, or removes it when the model is
                // null, so later value changes reach onChangeViewModelTabNum.
                updateLiveDataRegistration(0, viewModelTabNum);


                // A null model or value unboxes to 0, so favTab is highlighted in that case. For
                // tabNum 2, only groupTab gets btn_menu_check_3 and favTab and impGroupTab get
                // null backgrounds.
                if (viewModelTabNum != null) {
                    // read viewModel.tabNum.getValue()
                    viewModelTabNumJavaLangIntegerGetValueJavaLangInteger = viewModelTabNum.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabNum.getValue())
                viewModelTabNumJavaLangIntegerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabNumJavaLangIntegerGetValueJavaLangInteger);


                // read viewModel.tabNum.getValue() == 0
                viewModelTabNumJavaLangIntegerGetValueInt0 = (viewModelTabNumJavaLangIntegerGetValue) == (0);
                // read viewModel.tabNum.getValue() == 1
                viewModelTabNumJavaLangIntegerGetValueInt1 = (viewModelTabNumJavaLangIntegerGetValue) == (1);
                // read viewModel.tabNum.getValue() == 2
                viewModelTabNumJavaLangIntegerGetValueInt2 = (viewModelTabNumJavaLangIntegerGetValue) == (2);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelTabNumJavaLangIntegerGetValueInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelTabNumJavaLangIntegerGetValueInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelTabNumJavaLangIntegerGetValueInt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.tabNum.getValue() == 0 ? @drawable/btn_menu_check_3 : null
                viewModelTabNumJavaLangIntegerGetValueViewModelTabNumJavaLangIntegerGetValueInt0ViewFavTabAndroidDrawableBtnMenuCheck3ViewGroupTabAndroidDrawableBtnMenuCheck3ViewImpGroupTabAndroidDrawableBtnMenuCheck3Null = ((viewModelTabNumJavaLangIntegerGetValueInt0) ? (getDrawableFromResource(favTab, R.drawable.btn_menu_check_3)) : (null));
                // read viewModel.tabNum.getValue() == 1 ? @drawable/btn_menu_check_3 : null
                viewModelTabNumJavaLangIntegerGetValueViewModelTabNumJavaLangIntegerGetValueInt1ViewFavTabAndroidDrawableBtnMenuCheck3ViewGroupTabAndroidDrawableBtnMenuCheck3ViewImpGroupTabAndroidDrawableBtnMenuCheck3Null = ((viewModelTabNumJavaLangIntegerGetValueInt1) ? (getDrawableFromResource(impGroupTab, R.drawable.btn_menu_check_3)) : (null));
                // read viewModel.tabNum.getValue() == 2 ? @drawable/btn_menu_check_3 : null
                viewModelTabNumJavaLangIntegerGetValueViewModelTabNumJavaLangIntegerGetValueInt2ViewFavTabAndroidDrawableBtnMenuCheck3ViewGroupTabAndroidDrawableBtnMenuCheck3ViewImpGroupTabAndroidDrawableBtnMenuCheck3Null = ((viewModelTabNumJavaLangIntegerGetValueInt2) ? (getDrawableFromResource(groupTab, R.drawable.btn_menu_check_3)) : (null));
        }
        // Mask 0xe covers a searchText change, a model change or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                // Slot 1 now observes the current searchText, so both view model edits and typed
                // text trigger onChangeViewModelSearchText.
                updateLiveDataRegistration(1, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextJavaLangStringGetValue1 = viewModelSearchText.getValue();
                }

                // Stays null when the model or its LiveData is null, which the adapter shows as an
                // empty field.
                viewModelSearchTextJavaLangStringGetValue = viewModelSearchTextJavaLangStringGetValue1;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null drawable clears the background, so exactly one of the three buttons shows the
            // check drawable when tabNum is 0, 1 or 2, and none does for other values.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.favTab, viewModelTabNumJavaLangIntegerGetValueViewModelTabNumJavaLangIntegerGetValueInt0ViewFavTabAndroidDrawableBtnMenuCheck3ViewGroupTabAndroidDrawableBtnMenuCheck3ViewImpGroupTabAndroidDrawableBtnMenuCheck3Null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.groupTab, viewModelTabNumJavaLangIntegerGetValueViewModelTabNumJavaLangIntegerGetValueInt2ViewFavTabAndroidDrawableBtnMenuCheck3ViewGroupTabAndroidDrawableBtnMenuCheck3ViewImpGroupTabAndroidDrawableBtnMenuCheck3Null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.impGroupTab, viewModelTabNumJavaLangIntegerGetValueViewModelTabNumJavaLangIntegerGetValueInt1ViewFavTabAndroidDrawableBtnMenuCheck3ViewGroupTabAndroidDrawableBtnMenuCheck3ViewImpGroupTabAndroidDrawableBtnMenuCheck3Null);
        }
        // With a null model all three locals stay null, which removes the buttons' click
        // listeners.
        if ((dirtyFlags & 0xcL) != 0) {

            this.favTab.setOnClickListener(viewModelOnClickFavTabAndroidViewViewOnClickListener);
            this.groupTab.setOnClickListener(viewModelOnClickGroupTabAndroidViewViewOnClickListener);
            this.impGroupTab.setOnClickListener(viewModelOnClickImpGroupTabAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText returns early when the content is unchanged, so
            // echoing typed text back does not reset the cursor or loop through the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textToSearch, viewModelSearchTextJavaLangStringGetValue);
        }
        // The watcher is added only on a full refresh. Because it reads mViewModel at each change,
        // it still follows models set later through setViewModel.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textToSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textToSearchandroidTextAttrChanged);
        }
    }
}
