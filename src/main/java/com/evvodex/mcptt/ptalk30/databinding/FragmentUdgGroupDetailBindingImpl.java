/*
 * Wires the group detail layout's five tab buttons to the view model's click handlers. The
 * constructor maps the inflated tree into an array and hands the typed views to the parent. It
 * then creates five click listeners tagged 1 to 5 and calls invalidateAll, so the first
 * executeBindings attaches them. Each listener calls back into _internalCallbackOnClick, which
 * reads mViewModel at the moment of the click, so replacing the view model needs no reattachment.
 * mDirtyFlags is the shared mutable state, and outside its initializer it is read or written only
 * while synchronized on this binding.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Implements OnClickListener.Listener so that each of the five listener objects can report its own
 * id back to _internalCallbackOnClick.
 */
public class FragmentUdgGroupDetailBindingImpl extends FragmentUdgGroupDetailBinding implements com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots in the bindings array. Slots 0 to 5 are absent because
     * the root and the five tab buttons are found by the layout's binding tags, which is why the
     * constructor clears exactly those six tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_line_bar, 6);
        sViewsWithIds.put(R.id.action_bar_like_back_button, 7);
        sViewsWithIds.put(R.id.action_bar_like_title, 8);
        sViewsWithIds.put(R.id.btn_edit, 9);
        sViewsWithIds.put(R.id.top_line_with_button, 10);
        sViewsWithIds.put(R.id.profile_img_and_name, 11);
        sViewsWithIds.put(R.id.profile, 12);
        sViewsWithIds.put(R.id.text_group_name_and_count, 13);
        sViewsWithIds.put(R.id.profile_icons, 14);
        sViewsWithIds.put(R.id.video_tab_button_ic, 15);
        sViewsWithIds.put(R.id.fullduplex_tab_button_ic, 16);
        sViewsWithIds.put(R.id.emergency_tab_button_ic, 17);
        sViewsWithIds.put(R.id.alert_tab_button_ic, 18);
        sViewsWithIds.put(R.id.message_tab_button, 19);
        sViewsWithIds.put(R.id.message_tab_button_ic, 20);
        sViewsWithIds.put(R.id.onetouch_tab_button_ic, 21);
        sViewsWithIds.put(R.id.group_detail_recycler_view, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * There is one listener per tab button. The digit in each field name is the source id passed
     * to _internalCallbackOnClick: 1 video, 2 full duplex, 3 emergency, 4 alert and 5 one-touch.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 23 is the size of the bindings array: slot 0 for the root plus slots 1 to 22 for the tagged
     * and id-mapped views.
     */
    public FragmentUdgGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the parent constructor, not the slot numbers. For example,
     * alertTabButton comes from slot 4 and its icon from slot 18. Passing 0 as the local field
     * count means no observable fields are watched.
     */
    private FragmentUdgGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            );
        // Clears the binding tags that were needed only to find these views during mapBindings.
        // This covers the five tab buttons and, below, the root.
        this.alertTabButton.setTag(null);
        this.emergencyTabButton.setTag(null);
        this.fullduplexTabButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onetouchTabButton.setTag(null);
        this.videoTabButton.setTag(null);
        // Tags the root view with this binding so that a later lookup on the same tree finds it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 1);
        // Has to run after the listeners exist, because the rebind it schedules uses flag 0x2 to
        // attach all five of them.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing it in. Any pending 0x1 is dropped, and executeBindings does
     * nothing for 0x1 on its own; the assignment also replaces the all-ones start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, including the all-ones start value before the
     * constructor's invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is recognised and routed to setViewModel. Any other id returns false and
     * changes nothing. For id 3, an object of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.evvodex.mcptt.ktp.ui.group.UdgGroupDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets flag 0x1, fires a property change for id 3 and schedules a rebind.
     * Example: after the first pass mDirtyFlags is 0, this call makes it 0x1, and the next
     * executeBindings finds 0x1 & 0x2 == 0, so the listeners stay as they are. Clicks still reach
     * the new model because they read mViewModel directly.
     */
    @Override
    public void setViewModel(@Nullable com.evvodex.mcptt.ktp.ui.group.UdgGroupDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so no field change can mark the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so any change that arrives during this pass sets
     * fresh bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvodex.mcptt.ktp.ui.group.UdgGroupDetailViewModel viewModel = mViewModel;
        // Listeners are attached only after a full invalidation (0x2). A view model change alone
        // (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.alertTabButton.setOnClickListener(mCallback4);
            this.emergencyTabButton.setOnClickListener(mCallback3);
            this.fullduplexTabButton.setOnClickListener(mCallback2);
            this.onetouchTabButton.setOnClickListener(mCallback5);
            this.videoTabButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.evvodex.mcptt.ktp.ui.group.UdgGroupDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Dispatches by listener id to the matching handler and passes it the clicked view. The
        // model is re-read on each click, a null model turns the click into a no-op, and an id
        // outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickVideo(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFullDuplex(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickEmergency(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickAlert(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickOneTouch(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
