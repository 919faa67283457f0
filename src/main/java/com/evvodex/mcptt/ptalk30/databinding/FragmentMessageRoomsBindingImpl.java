/*
 * Keeps the message-rooms screen's search box and the view model's searchText LiveData in step in
 * both directions. Setting the view model, or a change to searchText, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock,
 * re-registers the LiveData in slot 0, and copies its value into textToSearch. Text typed into
 * textToSearch flows back through textToSearchAttrChanged, whose text watcher is installed only on
 * a full invalidation.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentMessageRoomsBindingImpl extends FragmentMessageRoomsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. The root (slot
     * 0) and textToSearch (slot 1) are absent here, and the constructor clears their tags once
     * mapping is done.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_tab, 2);
        sViewsWithIds.put(R.id.message_search_button, 3);
        sViewsWithIds.put(R.id.message_search_line, 4);
        sViewsWithIds.put(R.id.message_search_exit_button, 5);
        sViewsWithIds.put(R.id.message_search_result_nothing, 6);
        sViewsWithIds.put(R.id.selection_line, 7);
        sViewsWithIds.put(R.id.search_text_line, 8);
        sViewsWithIds.put(R.id.select_line, 9);
        sViewsWithIds.put(R.id.select_all_image_view, 10);
        sViewsWithIds.put(R.id.text_means_all, 11);
        sViewsWithIds.put(R.id.select_all_circle, 12);
        sViewsWithIds.put(R.id.number_of_selected_item, 13);
        sViewsWithIds.put(R.id.message_rooms_recyclerview, 14);
        sViewsWithIds.put(R.id.edit_fab, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener textToSearchAttrChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes: it reads the text as a String and writes it into
        // viewModel.searchText. It does nothing if the view model or its searchText is null, so
        // text typed before a view model is set is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textToSearch);
            // localize variables for thread safety
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel
            com.evvodex.mcptt.ktp.ui.message.MessageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getSearchText();
                // viewModel.searchText != null
                boolean viewModelSearchTextJavaLangObjectNull = false;
                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // The LiveData change this causes comes back through
                    // onChangeViewModelSearchText as flag 0x1 and a rebind.
                    // TextViewBindingAdapter.setText then finds the same text and leaves the view
                    // alone, which ends the round trip.
                    viewModelSearchText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Holds bit 0x1 (searchText), bit 0x2 (viewModel) and bit 0x4 (full invalidation), guarded by
     * this. It starts at -1 (all bits set), and the constructor's invalidateAll narrows it to 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageRoomsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: index 0 is the root, index 1 is textToSearch, and indexes 2 to 15
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMessageRoomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base is the number of observed local fields, matching the single
        // LiveData slot (index 0) used for searchText.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate the root and textToSearch during mapping. setRootTag then
        // ties this binding to root, and invalidateAll schedules the first bind with flag 0x4.
        this.rootLayout.setTag(null);
        this.textToSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 or 0x2 bits are dropped;
                // 0x4 alone already makes executeBindings redo every step, including installing
                // the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, that is, between a change being recorded
            // and executeBindings clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it is routed to setViewModel. Any other id leaves
        // state untouched and returns false, so the caller knows the variable was not set.
        if (3 == variableId) {
            setViewModel((com.evvodex.mcptt.ktp.ui.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks 0x2 and notifies id 3 before requesting a rebind. Null is
     * allowed; the next bind then registers no LiveData and sets the text to null.
     */
    public void setViewModel(@Nullable com.evvodex.mcptt.ktp.ui.message.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot executeBindings registers searchText under. No other slot
        // exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // Only a fieldId of 0 marks 0x1 and returns true, which lets the caller request a rebind.
        // Other field ids are ignored.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes recorded while binding runs
            // then set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        com.evvodex.mcptt.ktp.ui.message.MessageViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;

        // 0x7 covers all three bits, so any change re-reads searchText. For example, after
        // setViewModel dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so the text is refreshed from the
        // new view model.
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getSearchText();
            }
            // Called even when viewModelSearchText is null, so that any previous LiveData is
            // unregistered from slot 0 when the view model is cleared or replaced.
            updateLiveDataRegistration(0, viewModelSearchText);

            viewModelSearchTextGetValueJavaLangObjectNull = (viewModelSearchText) != (null);
            if (viewModelSearchTextGetValueJavaLangObjectNull) {
                // read viewModel.searchText.getValue()
                viewModelSearchTextGetValue = viewModelSearchText.getValue();
            }
        }


        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textToSearch, viewModelSearchTextGetValue);
        }
        // Only the 0x4 bit (full invalidation, which includes the first bind) installs the text
        // watcher, so ordinary searchText or viewModel changes do not reinstall it.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textToSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textToSearchAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
