/*
 * Drives the dialer's call button from MainActivityViewModel. The isNumOver3 LiveData decides
 * whether voipCallButton shows btn_call_basic and is clickable, or shows btn_call_disabled and is
 * not. setMainViewModel sets bit 0x2 and requests a rebind; executeBindings then reads
 * getIsNumOver3(), registers that LiveData in observe slot 0 and applies the button state. Later
 * LiveData updates come back through onFieldChange, which sets bit 0x1 so the next executeBindings
 * recomputes. mDirtyFlags is shared between setters, change callbacks and executeBindings, always
 * under synchronized(this).
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentDialerBindingImpl extends FragmentDialerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 28 map by id. Slot 0 is the root and slot 1 is voipCallButton, which
        // mapBindings finds through its binding tag rather than this table, so the array holds 29
        // entries. For example, R.id.num0 maps to 27 and becomes the num0 argument.
        sViewsWithIds.put(R.id.dial_number_view, 2);
        sViewsWithIds.put(R.id.wrote_numbers, 3);
        sViewsWithIds.put(R.id.dialer_delete_button_ic, 4);
        sViewsWithIds.put(R.id.dialer_delete_button, 5);
        sViewsWithIds.put(R.id.pe_status_view, 6);
        sViewsWithIds.put(R.id.pe_status1, 7);
        sViewsWithIds.put(R.id.pe_status2, 8);
        sViewsWithIds.put(R.id.pe_status3, 9);
        sViewsWithIds.put(R.id.add_dial_to_contacts, 10);
        sViewsWithIds.put(R.id.dialer_add_contact_line_ic, 11);
        sViewsWithIds.put(R.id.contacts_recyclerview_container, 12);
        sViewsWithIds.put(R.id.button123_layout, 13);
        sViewsWithIds.put(R.id.num1, 14);
        sViewsWithIds.put(R.id.num2, 15);
        sViewsWithIds.put(R.id.num3, 16);
        sViewsWithIds.put(R.id.button456_layout, 17);
        sViewsWithIds.put(R.id.num4, 18);
        sViewsWithIds.put(R.id.num5, 19);
        sViewsWithIds.put(R.id.num6, 20);
        sViewsWithIds.put(R.id.button789_layout, 21);
        sViewsWithIds.put(R.id.num7, 22);
        sViewsWithIds.put(R.id.num8, 23);
        sViewsWithIds.put(R.id.num9, 24);
        sViewsWithIds.put(R.id.buttonstar0sharp_layout, 25);
        sViewsWithIds.put(R.id.numstar, 26);
        sViewsWithIds.put(R.id.num0, 27);
        sViewsWithIds.put(R.id.numsharp, 28);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDialerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDialerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observe slot 0 for the isNumOver3 LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to locate the call button, which is reached through its bound
        // expressions rather than by id.
        this.voipCallButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Together with 0x1 (isNumOver3 changed) and 0x2
                // (mainViewModel set), it makes up the 0xb mask that executeBindings checks.
                mDirtyFlags = 0x8L;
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
        // 5: mainViewModel, 3: viewModel
        if (5 == variableId) {
            setMainViewModel((com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.evvodex.mcptt.ktp.ui.dialer.DialerViewModel) variable);
        }
        else {
            // Returning false tells the caller this id is not a variable of this layout. A value
            // of the wrong type for id 5 or 3 throws ClassCastException at the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read getIsNumOver3() from the new model and swap
            // the observed LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners for id 5 are notified before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.evvodex.mcptt.ktp.ui.dialer.DialerViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, because nothing in executeBindings reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and it holds isNumOver3.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelIsNumOver3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelIsNumOver3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelIsNumOver3, int fieldId) {
        // fieldId 0 means the whole value changed, which is how LiveData updates are reported. Any
        // other id is ignored and returns false.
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
        // Takes a snapshot and clears the flags under the lock, so bits set during this rebind
        // trigger another one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelIsNumOver3Get = null;
        com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel mainViewModel = mMainViewModel;
        java.lang.Boolean mainViewModelIsNumOver3GetValueJavaLangObjectNull = null;
        java.lang.Boolean mainViewModelIsNumOver3GetValueJavaLangObjectNotNull = false;
        boolean mainViewModelIsNumOver3GetBoolean = false;
        android.graphics.drawable.Drawable voipCallButtonAndroidDrawableBtnCallBasicViewCgetDrawableVoipCallButtonR_drawable_btn_call_basicAndroidDrawableBtnCallDisabled = null;

        // Runs when invalidated, when mainViewModel was set, or when isNumOver3 emitted.
        if ((dirtyFlags & 0xbL) != 0) {



                // A null model leaves the LiveData null, which the following steps turn into
                // false.
                if (mainViewModel != null) {
                    // read MainViewModel.isNumOver3
                    mainViewModelIsNumOver3Get = mainViewModel.getIsNumOver3();
                }
                // Registering null drops any earlier observation, so replacing or clearing the
                // model stops updates from the old LiveData. Observation only becomes active once
                // a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, mainViewModelIsNumOver3Get);


                if (mainViewModelIsNumOver3Get != null) {
                    // read MainViewModel.isNumOver3.getValue()
                    mainViewModelIsNumOver3GetValueJavaLangObjectNull = mainViewModelIsNumOver3Get.getValue();
                }


                // read MainViewModel.isNumOver3.getValue() != null ? MainViewModel.isNumOver3.getValue() : false
                mainViewModelIsNumOver3GetValueJavaLangObjectNotNull = (mainViewModelIsNumOver3GetValueJavaLangObjectNull) != (null);
                // Trace: a null value gives false, Boolean.TRUE gives true and Boolean.FALSE gives
                // false. false selects btn_call_disabled and a non-clickable button.
                if (mainViewModelIsNumOver3GetValueJavaLangObjectNotNull) {
                    // read MainViewModel.isNumOver3.getValue() != null ? MainViewModel.isNumOver3.getValue() : false
                    mainViewModelIsNumOver3GetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsNumOver3GetValueJavaLangObjectNull);
                }

            if((dirtyFlags & 0xbL) != 0) {
                if(mainViewModelIsNumOver3GetBoolean) {
                        // The 0x20 and 0x10 bits record which branch was taken. They live only in
                        // this local copy and never reach mDirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read mainViewModelIsNumOver3GetBoolean ? @drawable/btn_call_basic : @drawable/btn_call_disabled
                voipCallButtonAndroidDrawableBtnCallBasicViewCgetDrawableVoipCallButtonR_drawable_btn_call_basicAndroidDrawableBtnCallDisabled = getDrawableFromResource(voipCallButton, mainViewModelIsNumOver3GetBoolean ? R.drawable.btn_call_basic : R.drawable.btn_call_disabled);
        }
        // The image and the clickable state come from the same boolean, so they always agree after
        // a rebind.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.voipCallButton, voipCallButtonAndroidDrawableBtnCallBasicViewCgetDrawableVoipCallButtonR_drawable_btn_call_basicAndroidDrawableBtnCallDisabled);
            this.voipCallButton.setClickable(mainViewModelIsNumOver3GetBoolean);
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll replaces that with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
