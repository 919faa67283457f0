/*
 * Binds the edit fragment's layout to an EditContactViewModel through one LiveData, the search
 * text. Its value is written into textToSearch, and edits to textToSearch are pushed back into it.
 * setViewModel and the slot-0 LiveData observer each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of the bits, clears them, re-reads the search text and
 * applies it. The constructor's invalidateAll sets the initial-bind bit, and that first pass is
 * the only one that installs the text watcher.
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

import com.evvodex.mcptt.ktp.ui.contact.EditContactViewModel;
import com.evvodex.mcptt.ptalk30.R;

public class FragmentContactEditBindingImpl extends FragmentContactEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2–15 of the 16-entry bindings array hold views found by id alone. Slots 0 and 1
        // are the root and textToSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line_bar, 2);
        sViewsWithIds.put(R.id.action_bar_like_back_button, 3);
        sViewsWithIds.put(R.id.action_bar_like_title, 4);
        sViewsWithIds.put(R.id.button_edit, 5);
        sViewsWithIds.put(R.id.btn_delete, 6);
        sViewsWithIds.put(R.id.search_text_line, 7);
        sViewsWithIds.put(R.id.erase_search_word, 8);
        sViewsWithIds.put(R.id.select_line, 9);
        sViewsWithIds.put(R.id.select_all_image_view, 10);
        sViewsWithIds.put(R.id.text_means_all, 11);
        sViewsWithIds.put(R.id.select_all_circle, 12);
        sViewsWithIds.put(R.id.number_of_selected_item, 13);
        sViewsWithIds.put(R.id.members_list, 14);
        sViewsWithIds.put(R.id.contact_search_result_nothing, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener textToSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the watcher installed in executeBindings sees textToSearch change. A null
        // model or null LiveData drops the edit. Otherwise setValue makes the slot-0 observer mark
        // bit 0x1, and the next pass writes the same text back into the box.
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.getSearchText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textToSearch);
            // viewModel
            EditContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearchText()
            MutableLiveData<String> viewModelSearchText = null;
            // viewModel.getSearchText() != null
            boolean viewModelSearchTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    viewModelSearchText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentContactEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array. Slot 0 is the root layout, slot 1 is textToSearch,
        // and slots 2–15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentContactEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives a single observer slot, slot 0, which is used for the
        // search-text LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and textToSearch carry bindings here, so only their tags are cleared.
        this.textToSearch.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x4, so the first pass both
        // sets the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone satisfies both masks in executeBindings (0x7 and 0x4), so any other set
            // bits are redundant.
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
        // Only variable id 3 is handled. Other ids return false, and a value of another type fails
        // the cast.
        if (3 == variableId) {
            setViewModel((EditContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new model causes its search LiveData to be
            // observed and its value copied into the box.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot this binding registers, so any other localFieldId reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(MutableLiveData<String> ViewModelSearchText, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports, and only it sets bit
        // 0x1 for the next pass.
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
        // Snapshot and clear happen under the lock, so a change arriving mid-pass sets new bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        com.evvodex.mcptt.ktp.ui.contact.EditContactViewModel viewModel = mViewModel;

        // Any of searchText (0x1), model (0x2) or initial bind (0x4) re-reads the value. Example:
        // only 0x1 set gives 0x1 & 0x7 = 1, so the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                MutableLiveData<String> viewModelSearchText = null;

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                // Registering the current LiveData, or null, moves the slot-0 observer to it and
                // drops any earlier one.
                updateLiveDataRegistration(0, viewModelSearchText);

                if (viewModelSearchText != null) {
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, a null LiveData or a null value all clear the search box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textToSearch, viewModelSearchTextGetValue);
        }
        // This is true only after invalidateAll. The watcher that feeds
        // textToSearchandroidTextAttrChanged is installed once per full invalidation, not on every
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textToSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textToSearchandroidTextAttrChanged);
        }
    }
    // dirty flags: 0x1 searchText, 0x2 viewModel, 0x4 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
