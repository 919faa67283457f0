/*
 * Maps the seventeen views of fragment_history_detail_edit into the parent binding and keeps one
 * data link alive: the text of textToSearch. executeBindings reads the model's searchText
 * LiveData, registers it as observed slot 0 and copies its value into the EditText. The inverse
 * listener, installed as a text watcher on the first pass, writes each edit back with setValue.
 * Changes arrive through onFieldChange or setViewModel, each setting a dirty bit and requesting a
 * rebind, and the next pass uses those bits to decide what to refresh.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evvodex.mcptt.ktp.ui.history.HistoryDetailEditViewModel;
import com.evvodex.mcptt.ptalk30.R;

/**
 * Binds fragment_history_detail_edit to the HistoryDetailEditViewModel: textToSearch and viewModel.getmSearchText() are
 * bound both ways, so typing updates the search and clearing it in the model clears the box.
 */
public class FragmentHistoryDetailEditBindingImpl extends FragmentHistoryDetailEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_to_search, 1);
        sViewsWithIds.put(R.id.top_line_bar, 2);
        sViewsWithIds.put(R.id.action_bar_like_back_button, 3);
        sViewsWithIds.put(R.id.action_bar_like_title, 4);
        sViewsWithIds.put(R.id.btn_delete, 5);
        sViewsWithIds.put(R.id.search_text_line, 6);
        sViewsWithIds.put(R.id.erase_search_word, 7);
        sViewsWithIds.put(R.id.select_line, 8);
        sViewsWithIds.put(R.id.select_all_image_view, 9);
        sViewsWithIds.put(R.id.text_means_all, 10);
        sViewsWithIds.put(R.id.select_all_circle, 11);
        sViewsWithIds.put(R.id.number_of_selected_item, 12);
        sViewsWithIds.put(R.id.histories_list, 13);
        sViewsWithIds.put(R.id.history_selection_button, 14);
        sViewsWithIds.put(R.id.history_all_select, 15);
        sViewsWithIds.put(R.id.history_select_delete, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener textToSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.searchText
            String searchTextValue = TextViewBindingAdapter.getTextString(textToSearch);
            HistoryDetailEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchText = viewModel.getmSearchText();
                if (viewModelSearchText != null) {
                    // LiveData.setValue must be called on the main thread, and text watcher
                    // callbacks run there. The value then returns through
                    // onChangeViewModelSearchText, and TextViewBindingAdapter.setText returns
                    // early when the text is unchanged, so the round trip ends there.
                    viewModelSearchText.setValue(searchTextValue);
                }
            }
        }
    };

    public FragmentHistoryDetailEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: slot 0 is the root and the ids take slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryDetailEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observed slot, index 0, which executeBindings later
        // uses for the searchText LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears any mapping tag on the root and on the bound EditText, leaving their plain tags
        // free. setRootTag then links this binding to the root.
        this.textToSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet executeBindings tests 0x7 for the text, so one pass
                // both copies the text and installs the watcher: 0x4 & 0x7 and 0x4 & 0x4 are both
                // nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id that setViewModel also passes to notifyPropertyChanged. Any other
        // id returns false, so the caller knows the variable was not taken.
        if (3 == variableId) {
            setViewModel((com.evvodex.mcptt.ktp.ui.history.HistoryDetailEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvodex.mcptt.ktp.ui.history.HistoryDetailEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read searchText from the new model. It does not
            // reinstall the watcher, which already reads mViewModel when it fires.
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's property observers that variable 3 changed, before the rebind is
        // queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one that executeBindings registers through updateLiveDataRegistration.
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // LiveData updates report fieldId 0. Setting bit 0x1 makes the next pass re-read the
        // value, and returning true lets the base class request that pass.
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass marks a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        com.evvodex.mcptt.ktp.ui.history.HistoryDetailEditViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;

        // Any of the three bits forces the read. For example, a LiveData update gives 0x1, a new
        // model gives 0x2 and invalidateAll gives 0x4.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getmSearchText();
                }
                // Called even with null, so the previous model's LiveData stops being observed.
                // Observation only takes effect once the binding has a LifecycleOwner from
                // setLifecycleOwner.
                updateLiveDataRegistration(0, viewModelSearchText);

                // When either the LiveData or its value is null, the text passed on stays null and
                // the EditText shows empty.
                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textToSearch, viewModelSearchTextGetValue);
        }
        // The watcher is installed only when invalidateAll has set 0x4, which normally happens
        // once after construction, so later model changes leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textToSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textToSearchandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
