/*
 * Keeps the fragment_login views in step with a LoginViewModel in both directions. The id and
 * password LiveData values are written into the userId and password EditTexts, and typing in
 * either EditText writes the text back into the matching LiveData. setViewModel, invalidateAll and
 * the LiveData callbacks routed through onFieldChange record changes as bits in mDirtyFlags.
 * requestRebind then leads to executeBindings, which reads and clears those bits and updates only
 * the parts they cover. Bit 0x1 is the id LiveData, 0x2 the password LiveData, 0x4 the view model
 * and 0x8 a full refresh.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.login.LoginViewModel;
import com.evvodex.mcptt.ptalk30.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 2
        // (root container, userId, password) are left out because those views are found through
        // their binding tags instead. This is why the constructor clears exactly those three tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_top_image, 3);
        sViewsWithIds.put(R.id.user_id_line, 4);
        sViewsWithIds.put(R.id.user_password_line, 5);
        sViewsWithIds.put(R.id.auto_login, 6);
        sViewsWithIds.put(R.id.auto_login_check_box, 7);
        sViewsWithIds.put(R.id.terms_select_all, 8);
        sViewsWithIds.put(R.id.terms_select_all_check_box, 9);
        sViewsWithIds.put(R.id.terms_select_all_label, 10);
        sViewsWithIds.put(R.id.terms_use_service, 11);
        sViewsWithIds.put(R.id.terms_use_service_check_box, 12);
        sViewsWithIds.put(R.id.terms_use_service_layout, 13);
        sViewsWithIds.put(R.id.terms_private_info_collect, 14);
        sViewsWithIds.put(R.id.terms_private_info_collect_check_box, 15);
        sViewsWithIds.put(R.id.terms_private_info_collect_layout, 16);
        sViewsWithIds.put(R.id.terms_optional, 17);
        sViewsWithIds.put(R.id.terms_optional_check_box, 18);
        sViewsWithIds.put(R.id.terms_optional_layout, 19);
        sViewsWithIds.put(R.id.login_button, 20);
        sViewsWithIds.put(R.id.noti_password_lost, 21);
        sViewsWithIds.put(R.id.noti_admin, 22);
        sViewsWithIds.put(R.id.loading, 23);
        sViewsWithIds.put(R.id.temp_enter_button, 24);
        sViewsWithIds.put(R.id.guideline, 25);
        sViewsWithIds.put(R.id.guideline2, 26);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 27-slot array. Slot 0 holds the root
        // and slot 26 the last entry of sViewsWithIds; the private constructor casts these into
        // the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: slot 0 watches viewModel.id and slot 1 watches
        // viewModel.password. These are the ids used by updateLiveDataRegistration and
        // onFieldChange. Each bindings index below must match that view's sViewsWithIds entry or
        // tag.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the binding tags that mapBindings relied on so they do not remain on the views.
        // setRootTag then ties the root to this binding so that a later bind on the same root
        // finds it.
        this.container.setTag(null);
        this.password.setTag(null);
        this.userId.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the text watchers get installed even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of ORing them. 0x8 falls inside both masks 0xd and 0xe and
        // alone selects the watcher block, so every branch of executeBindings runs and no earlier
        // bit is needed.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one raised by a LiveData change after the last
            // rebind. sIncludes is null, so there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller setting variables by id can tell this layout
        // has no such variable. For id 3, a value that is not a LoginViewModel fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising bit 0x4, so the rebind already reads the new model. 0x4
     * lies in both 0xd and 0xe, so id and password are both re-read and their LiveData observers
     * move to the new model's instances.
     */
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners on this binding that viewModel changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for id, 1 for password.
        // A true result tells the base class to request a rebind, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelId, int fieldId) {
        // Only field id 0 raises bit 0x1. Example: the id value changes to "abc", giving dirty
        // 0x1. 0x1 passes the 0xd test but not 0xe or 0x8, so only userId gets new text and the
        // watchers are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Works like the id handler but raises 0x2. Among the masks used, 0x2 matches only 0xe, so
        // only the password EditText is refreshed.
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
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // updating then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdGet = null;
        com.evvodex.mcptt.ktp.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

        // 0xf covers every bit this binding uses. The inner masks 0xd (1|4|8) and 0xe (2|4|8)
        // select the id work and the password work.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                }
                // Points slot 0 at the current id LiveData, dropping the observer on any previous
                // instance, or removes it when the model or its id is null. This keeps a replaced
                // model's LiveData from still driving this binding.
                updateLiveDataRegistration(0, viewModelId);


                // With no model or no LiveData the value stays null, and userId is given null
                // text.
                if (viewModelId != null) {
                    // read viewModel.id.getValue()
                    viewModelIdGet = viewModelId.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Same re-registration for slot 1 and the password LiveData.
                updateLiveDataRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGet = viewModelPassword.getValue();
                }
            }
        }
        // Uses the same mask 0xe as the password branch above, so viewModelPasswordGet has been
        // read whenever this runs.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        // Only a full refresh (0x8) reinstalls the watchers. The listeners read mViewModel when
        // they fire, so a model change needs no reinstall. The before, on and after callbacks are
        // null; only the inverse listener is attached.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , userIdandroidTextAttrChanged);
        }
        // Uses the same mask 0xd as the id branch above, so viewModelIdGet has been computed
        // whenever this runs.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, viewModelIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /**
         * Runs from the password EditText's text watcher. It reads the current text and writes it
         * to viewModel.password, or drops the edit when the model or its LiveData is null. Because
         * it reads mViewModel at call time, it follows later setViewModel calls without being
         * reinstalled.
         */
        private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.password.getValue()
                //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
                // viewModel
                com.evvodex.mcptt.ktp.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.password
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // getPassword is called again on every edit instead of reusing the instance
                    // registered in executeBindings, so an edit goes to whatever LiveData the
                    // model returns now.
                    viewModelPassword = viewModel.getPassword();

                    viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                    if (viewModelPasswordJavaLangObjectNull) {




                        viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Mirrors the password listener for userId and viewModel.id, with the same null handling
         * and the same call-time read of mViewModel.
         */
        private androidx.databinding.InverseBindingListener userIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.id.getValue()
                //         is viewModel.id.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userId);
                // viewModel
                com.evvodex.mcptt.ktp.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.id
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelId = null;
                // viewModel.id != null
                boolean viewModelIdJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelId = viewModel.getId();

                    viewModelIdJavaLangObjectNull = (viewModelId) != (null);
                    if (viewModelIdJavaLangObjectNull) {




                        viewModelId.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
}
