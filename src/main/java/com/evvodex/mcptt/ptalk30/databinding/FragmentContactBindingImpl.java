/*
 * Binds a fragment layout's views to a ContactViewModel. Three LiveData values from the model
 * drive the screen: the search text fills textToSearch, the contact kind picks which of three tabs
 * gets a highlighted background, and the FAB state picks addFab's image. Edits typed into
 * textToSearch flow back into the search-text LiveData. Every change, whether from setViewModel or
 * from a LiveData observer arriving through onFieldChange, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes a snapshot of those bits, clears them, and recomputes and
 * applies only the sections whose mask overlaps the snapshot.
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

import com.evvodex.mcptt.ktp.ui.contact.ContactViewModel;
import com.evvodex.mcptt.ptalk30.R;

public class FragmentContactBindingImpl extends FragmentContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the 19-entry bindings array. These views have no
        // binding expressions, so mapBindings finds them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contacts_tab, 6);
        sViewsWithIds.put(R.id.contact_search_button, 7);
        sViewsWithIds.put(R.id.contact_search_line, 8);
        sViewsWithIds.put(R.id.contact_kind, 9);
        sViewsWithIds.put(R.id.contact_search_exit_button, 10);
        sViewsWithIds.put(R.id.contact_recycler_view, 11);
        sViewsWithIds.put(R.id.contact_search_result_nothing, 12);
        sViewsWithIds.put(R.id.add_group_fab, 13);
        sViewsWithIds.put(R.id.add_group_fab_text, 14);
        sViewsWithIds.put(R.id.add_contact_fab, 15);
        sViewsWithIds.put(R.id.add_contact_fab_text, 16);
        sViewsWithIds.put(R.id.correct_contact_fab, 17);
        sViewsWithIds.put(R.id.correct_contact_fab_text, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickTabAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener textToSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the watcher installed in executeBindings sees textToSearch change. If there is
        // no view model, or getSearchText returns null, the edit is dropped. Setting the value
        // makes the slot-0 observer set bit 0x1, so the next pass writes the text back into the
        // box.
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.getSearchText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textToSearch);
            // viewModel
            ContactViewModel viewModel = mViewModel;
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

    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array. Slot 0 is the root ConstraintLayout, slots 1–5 are
        // the views whose tags the private constructor clears, and slots 6–18 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives one observer slot per LiveData: slots 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.Spinner) bindings[9]
                , (in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.Button) bindings[3]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.EditText) bindings[4]
                );
        this.addFab.setTag(null);
        this.corpContactTab.setTag(null);
        this.favTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myContactTab.setTag(null);
        this.textToSearch.setTag(null);
        setRootTag(root);
        // The field initializer leaves mDirtyFlags all ones. invalidateAll narrows it to 0x10 and
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Every mask in executeBindings includes 0x10, so this
            // one bit reaches every branch and any other bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. Only the snapshot at the
            // start of executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false and leaves the binding
        // unchanged, and an object that is not a ContactViewModel fails the cast.
        if (3 == variableId) {
            setViewModel((ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every section mask (0x18, 0x19, 0x1a, 0x1c). Swapping the model
            // therefore re-reads all three LiveData values, moves the observers to the new model's
            // LiveData and rebuilds the tab click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is search text, 1 is
        // contact kind and 2 is FAB state. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelContactKind((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFABOn((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(MutableLiveData<String> ViewModelSearchText, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, marks bit 0x1. That
        // bit reaches just the 0x19 sections, which read and apply the search text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactKind(MutableLiveData<Integer> ViewModelContactKind, int fieldId) {
        // Bit 0x2 reaches only the 0x1a sections, so a kind change redoes the three tab
        // backgrounds and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFABOn(MutableLiveData<Boolean> ViewModelIsFABOn, int fieldId) {
        // Bit 0x4 reaches only the 0x1c sections, which update addFab's image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        android.graphics.drawable.Drawable corpContactTabAndroidDrawableBtnMenuCheck3 = null;
        android.graphics.drawable.Drawable myContactTabAndroidDrawableBtnMenuCheck3 = null;
        OnClickListenerImpl viewModelOnClickTabAndroidViewViewOnClickListener = null;
        com.evvodex.mcptt.ktp.ui.contact.ContactViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable addFabAndroidDrawableBtnTelExitOnAndroidDrawableBtnTelExitOff = null;
        android.graphics.drawable.Drawable favTabAndroidDrawableBtnMenuCheck3 = null;

        // Each computed value stays null when its section is skipped. Every apply step below uses
        // the same mask as the section that fills it, so a skipped section is never applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // With a null viewModel this block is skipped, the local listener stays null, and the
            // tabs later get a null click listener.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {

                    if (mViewModelOnClickTabAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickTabAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The one cached OnClickListenerImpl is reused across rebinds. setValue points
                    // it at the current model.
                    viewModelOnClickTabAndroidViewViewOnClickListener = mViewModelOnClickTabAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    MutableLiveData<String> viewModelSearchText = null;

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    // Passing the current LiveData, or null, moves the slot-0 observer to it and
                    // drops the previous one. Only the active model's search text then reaches
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelSearchText);

                    if (viewModelSearchText != null) {
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    MutableLiveData<Integer> viewModelContactKind = null;

                    if (viewModel != null) {
                        // read viewModel.contactKind
                        viewModelContactKind = viewModel.getContactKind();
                    }
                    updateLiveDataRegistration(1, viewModelContactKind);


                    // safeUnbox turns a missing LiveData or a null value into 0, so with no model
                    // or no kind set, isFavKind is true and favTab is highlighted. Example: a
                    // value of 2 makes only isCorpContactKind true, so corpContactTab gets
                    // btn_menu_check_3 and the other two tabs stay null.
                    int viewModelContactKindInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactKind != null ? viewModelContactKind.getValue() : null);
                    boolean isMyContactKind = (viewModelContactKindInt0) == (1);
                    boolean isFavKind = (viewModelContactKindInt0) == (0);
                    boolean isCorpContactKind = (viewModelContactKindInt0) == (2);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(isMyContactKind) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(isFavKind) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(isCorpContactKind) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModelContactKind == 1 ? @drawable/btn_menu_check_3 : null
                if(isMyContactKind) {
                        // A tab whose check is false keeps a null drawable. Applying it below
                        // clears that tab's background, so only one tab shows the highlight.
                        myContactTabAndroidDrawableBtnMenuCheck3 = getDrawableFromResource(myContactTab, R.drawable.btn_menu_check_3);
                }
                    // read viewModelContactKind == 0 ? @drawable/btn_menu_check_3 : null
                if(isFavKind) {
                        favTabAndroidDrawableBtnMenuCheck3 = getDrawableFromResource(favTab, R.drawable.btn_menu_check_3);
                }
                    // read viewModelContactKind == 2 ? @drawable/btn_menu_check_3 : null
                if(isCorpContactKind) {
                        corpContactTabAndroidDrawableBtnMenuCheck3 = getDrawableFromResource(corpContactTab, R.drawable.btn_menu_check_3);
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    MutableLiveData<Boolean> viewModelIsFABOn = null;

                    if (viewModel != null) {
                        // read viewModel.isFABOn
                        viewModelIsFABOn = viewModel.getIsFABOn();
                    }
                    updateLiveDataRegistration(2, viewModelIsFABOn);


                    // A missing LiveData or a null value unboxes to false, which selects
                    // btn_tel_exit_off.
                    boolean viewModelIsFABOnViewModelIsFABOnTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFABOn != null ? viewModelIsFABOn.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsFABOnViewModelIsFABOnTrue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModelIsFABOn ? @drawable/btn_tel_exit_on : @drawable/btn_tel_exit_off
                    addFabAndroidDrawableBtnTelExitOnAndroidDrawableBtnTelExitOff = viewModelIsFABOnViewModelIsFABOnTrue ? getDrawableFromResource(addFab, R.drawable.btn_tel_exit_on) : getDrawableFromResource(addFab, R.drawable.btn_tel_exit_off);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // This runs only for FAB-state, model or initial-bind changes, matching the section
            // that chose the drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addFab, addFabAndroidDrawableBtnTelExitOnAndroidDrawableBtnTelExitOff);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // All three backgrounds are written together, including the null ones, so a previously
            // highlighted tab is cleared when the kind moves away from it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.corpContactTab, corpContactTabAndroidDrawableBtnMenuCheck3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.favTab, favTabAndroidDrawableBtnMenuCheck3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.myContactTab, myContactTabAndroidDrawableBtnMenuCheck3);
        }
        // Click listeners are reapplied only on a model change or the initial bind. LiveData
        // changes never touch them.
        if ((dirtyFlags & 0x18L) != 0) {

            // The three tabs share one listener. onClickTab receives the clicked view, which is
            // the only thing that tells the tabs apart.
            this.corpContactTab.setOnClickListener(viewModelOnClickTabAndroidViewViewOnClickListener);
            this.favTab.setOnClickListener(viewModelOnClickTabAndroidViewViewOnClickListener);
            this.myContactTab.setOnClickListener(viewModelOnClickTabAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null search value, or a missing model, clears the text box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textToSearch, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is installed only on the initial-bind bit 0x10, which invalidateAll
            // sets. It is what routes user edits to textToSearchandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textToSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textToSearchandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContactViewModel value;
        public OnClickListenerImpl setValue(ContactViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings hand the views a null listener,
            // so clicks stop instead of reaching a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTab(arg0);
        }
    }
    // dirty flags: 0x1 searchText, 0x2 contactKind, 0x4 isFABOn, 0x8 viewModel, 0x10 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
