/*
 * Routes clicks on six tab containers to the MainCallTabViewModel. The constructor creates one
 * callback OnClickListener per tab, each tagged with a source id from 1 to 6, and the first
 * binding pass attaches them. On a click, _internalCallbackOnClick switches on that id and calls
 * the matching view-model handler. The view model is read at click time rather than at bind time,
 * so swapping it needs no new listeners. No LiveData is observed, so the only dirty state is the
 * view-model flag and the one-time initial flag.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ptalk30.R;

public class FragmentModuleMainCallTabBindingImpl extends FragmentModuleMainCallTabBinding implements com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id only: the seven icons and the message tab container. Slots 1
        // to 6 are the tab containers that receive listeners, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_tab_button_ic, 7);
        sViewsWithIds.put(R.id.fullduplex_tab_button_ic, 8);
        sViewsWithIds.put(R.id.emergency_tab_button_ic, 9);
        sViewsWithIds.put(R.id.alert_tab_button_ic, 10);
        sViewsWithIds.put(R.id.message_tab_button, 11);
        sViewsWithIds.put(R.id.message_tab_button_ic, 12);
        sViewsWithIds.put(R.id.onetouch_tab_button_ic, 13);
        sViewsWithIds.put(R.id.change_display_tab_button_ic, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Listener fields by source id: mCallback36 is 1 (video), 37 is 2 (full duplex), 38 is 3
     * (emergency), 39 is 4 (alert), 40 is 5 (one-touch) and 41 is 6 (change display).
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback40;


    public FragmentModuleMainCallTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, 0 through 14; the highest is the change-display icon at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentModuleMainCallTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags on the six tab containers and the root, the views this binding writes
        // to.
        this.alertTabButton.setTag(null);
        this.changeDisplayTabButton.setTag(null);
        this.emergencyTabButton.setTag(null);
        this.fullduplexTabButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onetouchTabButton.setTag(null);
        this.videoTabButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 3);
        // Each listener receives this binding and its source id, so clicks arrive in
        // _internalCallbackOnClick carrying that id.
        mCallback39 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 6);
        mCallback40 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 5);
        // Requests the first pass with 0x2, the only flag that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one-time flag tested in executeBindings, and within this class only
                // invalidateAll sets it.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setMViewModel((com.evvodex.mcptt.ktp.ui.main.MainCallTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.evvodex.mcptt.ktp.ui.main.MainCallTabViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings never tests 0x1, so a new view model leads to a
            // pass that changes no views. The listeners already in place read the new mMViewModel
            // when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to map, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter running concurrently is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvodex.mcptt.ktp.ui.main.MainCallTabViewModel mViewModel = mMViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.alertTabButton.setOnClickListener(mCallback39);
            // Listeners are attached only in the pass after invalidateAll, and later passes leave
            // them in place.
            this.changeDisplayTabButton.setOnClickListener(mCallback41);
            this.emergencyTabButton.setOnClickListener(mCallback38);
            this.fullduplexTabButton.setOnClickListener(mCallback37);
            this.onetouchTabButton.setOnClickListener(mCallback40);
            this.videoTabButton.setOnClickListener(mCallback36);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel
        com.evvodex.mcptt.ktp.ui.main.MainCallTabViewModel mViewModel = mMViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;



        // Dispatches by source id. For example, a click on the emergency tab arrives with id 3
        // from mCallback38 and calls onClickEmergency with the clicked view.
        switch(sourceId) {
            case 3: {
                // mViewModel
                com.evvodex.mcptt.ktp.ui.main.MainCallTabViewModel androidViewViewOnClickCallbackMViewModel = mMViewModel;
                // mViewModel.onClickEmergency(callbackArg_0)
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                // With no view model the click is ignored, and each case has the same null check.
                if (mViewModelJavaLangObjectNull) {



                    androidViewViewOnClickCallbackMViewModel.onClickEmergency(callbackArg_0);
                }
                break;
            }
            case 4: {
                // mViewModel
                com.evvodex.mcptt.ktp.ui.main.MainCallTabViewModel androidViewViewOnClickCallbackMViewModel = mMViewModel;
                // mViewModel.onClickAlert(callbackArg_0)
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    androidViewViewOnClickCallbackMViewModel.onClickAlert(callbackArg_0);
                }
                break;
            }
            case 1: {
                // mViewModel
                com.evvodex.mcptt.ktp.ui.main.MainCallTabViewModel androidViewViewOnClickCallbackMViewModel = mMViewModel;
                // mViewModel.onClickVideo(callbackArg_0)
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    androidViewViewOnClickCallbackMViewModel.onClickVideo(callbackArg_0);
                }
                break;
            }
            case 2: {
                // mViewModel
                com.evvodex.mcptt.ktp.ui.main.MainCallTabViewModel androidViewViewOnClickCallbackMViewModel = mMViewModel;
                // mViewModel.onClickFullDuplex(callbackArg_0)
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    androidViewViewOnClickCallbackMViewModel.onClickFullDuplex(callbackArg_0);
                }
                break;
            }
            case 6: {
                // mViewModel
                com.evvodex.mcptt.ktp.ui.main.MainCallTabViewModel androidViewViewOnClickCallbackMViewModel = mMViewModel;
                // mViewModel.onClickChgViewToReceiveView(callbackArg_0)
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    // Id 6 comes from the change-display tab and calls
                    // onClickChgViewToReceiveView.
                    androidViewViewOnClickCallbackMViewModel.onClickChgViewToReceiveView(callbackArg_0);
                }
                break;
            }
            case 5: {
                // mViewModel
                com.evvodex.mcptt.ktp.ui.main.MainCallTabViewModel androidViewViewOnClickCallbackMViewModel = mMViewModel;
                // mViewModel.onClickOneTouch(callbackArg_0)
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    // Id 5 comes from the one-touch tab through mCallback40.
                    androidViewViewOnClickCallbackMViewModel.onClickOneTouch(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
