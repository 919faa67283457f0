/*
 * Tracks pending work in mDirtyFlags. A new view model or a change in the observed LiveData sets a
 * bit and requests a rebind. executeBindings then takes the flags, re-registers the LiveData
 * observer and writes its value into textToSearch. Only on a full invalidation does it also
 * install the text watcher that feeds edits back.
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

import com.evvodex.mcptt.ktp.ui.contact.AmbientListViewModel;
import com.evvodex.mcptt.ptalk30.R;

/**
 * Binds fragment_ambient_list to the AmbientListViewModel: textToSearch and viewModel.getSearchText() are
 * bound both ways, so typing updates the search and clearing it in the model clears the box.
 */
public class FragmentAmbientListBindingImpl extends FragmentAmbientListBinding  {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_to_search, 1);
        sViewsWithIds.put(R.id.ambient_tab, 2);
        sViewsWithIds.put(R.id.back_button_linear, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.prev_position, 5);
        sViewsWithIds.put(R.id.ambient_frag_search_button, 6);
        sViewsWithIds.put(R.id.ambient_search_line, 7);
        sViewsWithIds.put(R.id.ambient_frag_search_exit_button, 8);
        sViewsWithIds.put(R.id.ambient_recyclerview, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener textToSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit once the watcher has been installed.
        @Override
        public void onChange() {
            // push the edited text back into viewModel.searchText
            String searchTextValue = TextViewBindingAdapter.getTextString(textToSearch);
            // With no view model, or a null searchText LiveData, the edit is not stored anywhere.
            AmbientListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchText = viewModel.getSearchText();
                if (viewModelSearchText != null) {
                    // LiveData.setValue must run on the main thread, where text watchers fire.
                    viewModelSearchText.setValue(searchTextValue);
                }
            }
        }
    };

    public FragmentAmbientListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAmbientListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the searchText LiveData, in slot 0. Views go in the order the
        // superclass constructor declares, taken by slot number; for example, slot 1 is the
        // EditText textToSearch.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the bound EditText once they have been mapped.
        this.mboundView0.setTag(null);
        this.textToSearch.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the text and installs the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of the field with only the full-invalidate
                // bit. executeBindings's masks treat that bit as dirty for both the text and the
                // watcher.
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
        // 3 is the id of the viewModel variable; any other id is reported as not set.
        if (3 == variableId) {
            setViewModel((com.evvodex.mcptt.ktp.ui.contact.AmbientListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvodex.mcptt.ktp.ui.contact.AmbientListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit, so the rebind rewrites the text but does not
            // reinstall the watcher.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of the variable's change before scheduling the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered in executeBindings; any other field is
            // ignored.
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // fieldId 0 stands for a change of the whole value; any other fieldId leaves the binding
        // clean.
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
        // Flags are taken and cleared under the lock, so a change arriving during the bind sets
        // new flags and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        com.evvodex.mcptt.ktp.ui.contact.AmbientListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;

        // Any of the three bits reloads the value, so a view-model change, a LiveData change and a
        // full invalidation each rewrite the text. TextViewBindingAdapter.setText skips text equal
        // to what is already shown, so an edit fed back through the inverse listener does not
        // rewrite the box.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                // Observes the current searchText and drops any observer on an earlier LiveData;
                // passing null only unregisters.
                updateLiveDataRegistration(0, viewModelSearchText);

                // A null LiveData or value leaves the value null when it is passed to setText.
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
        // The watcher is attached only on a full invalidation, at construction or after
        // invalidateAll, so it is not stacked on each rebind.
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
