/*
 * Connects the history-detail layout to HistoryDetailViewModel by wiring six tab buttons to click
 * handlers on the model. The constructor maps 30 view slots, passes them to the superclass,
 * creates six OnClickListener objects tagged with source ids 1–6, and schedules a first rebind
 * with flag 0x2. On that pass executeBindings attaches the listeners. A later click comes back
 * through _internalCallbackOnClick, which chooses the model method by source id. Because it reads
 * mViewModel at click time, a model set after the listeners are attached is still used.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.mcptt.ktp.ui.history.HistoryDetailViewModel;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each per-view listener object can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentHistoryDetailBindingImpl extends FragmentHistoryDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries fill slots 7–29. Slots 0–6 hold the root and the six tab buttons, which
        // the constructor treats as bound views by clearing their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_line_bar, 7);
        sViewsWithIds.put(R.id.action_bar_like_back_button, 8);
        sViewsWithIds.put(R.id.action_bar_like_title, 9);
        sViewsWithIds.put(R.id.button_edit, 10);
        sViewsWithIds.put(R.id.button_delete, 11);
        sViewsWithIds.put(R.id.profile_name_icons, 12);
        sViewsWithIds.put(R.id.profile_img_and_name, 13);
        sViewsWithIds.put(R.id.profile_layout, 14);
        sViewsWithIds.put(R.id.profile, 15);
        sViewsWithIds.put(R.id.text_name, 16);
        sViewsWithIds.put(R.id.button_groups, 17);
        sViewsWithIds.put(R.id.video_tab_button_ic, 18);
        sViewsWithIds.put(R.id.fullduplex_tab_button_ic, 19);
        sViewsWithIds.put(R.id.emergency_tab_button_ic, 20);
        sViewsWithIds.put(R.id.alert_tab_button_ic, 21);
        sViewsWithIds.put(R.id.stt_tab_button_ic, 22);
        sViewsWithIds.put(R.id.message_tab_button, 23);
        sViewsWithIds.put(R.id.message_tab_button_ic, 24);
        sViewsWithIds.put(R.id.onetouch_tab_button_ic, 25);
        sViewsWithIds.put(R.id.detail_button, 26);
        sViewsWithIds.put(R.id.detail_button_ic, 27);
        sViewsWithIds.put(R.id.history_recyclerview, 28);
        sViewsWithIds.put(R.id.edit_fab, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The constructor creates each listener field once, each carrying a source id. For example,
     * mCallback23 carries id 5, which _internalCallbackOnClick routes to onClickStt.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;

    public FragmentHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 slots are the root at 0, the six tab buttons at 1–6, and the id-mapped views at
        // 7–29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass argument order, not slot order. For example,
        // videoTabButton is slot 1 but is passed second to last, while alertTabButton is slot 4
        // and is passed third.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[18]
            );
        // Tags are cleared on the root and on the six tab buttons, which are the only views this
        // binding writes to.
        this.alertTabButton.setTag(null);
        this.emergencyTabButton.setTag(null);
        this.fullduplexTabButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onetouchTabButton.setTag(null);
        this.sttTabButton.setTag(null);
        this.videoTabButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 5);
        mCallback21 = new OnClickListener(this, 3);
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 6);
        mCallback22 = new OnClickListener(this, 4);
        // Must run after the listener fields are assigned, because the pass it schedules attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the only bit executeBindings checks. Any pending 0x1 bit from
                // setViewModel is replaced.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, whether 0x1 from setViewModel or 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view model; every other id returns false.
        if (3 == variableId) {
            setViewModel((HistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HistoryDetailViewModel ViewModel) {
        // Only bit 0x1 is set, and executeBindings acts on 0x2 alone, so changing the model does
        // not re-attach listeners. Re-attaching is not required, because each click reads
        // mViewModel when it happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 3 as changed to observers of this binding; the next line then
        // schedules a pass of executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, that is after invalidateAll. A pass
        // triggered by setViewModel alone (0x1) does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids per button: video 1, fullduplex 2, emergency 3, alert 4, stt 5, onetouch
            // 6. The case numbers in _internalCallbackOnClick rely on this assignment.
            this.alertTabButton.setOnClickListener(mCallback22);
            this.emergencyTabButton.setOnClickListener(mCallback21);
            this.fullduplexTabButton.setOnClickListener(mCallback20);
            this.onetouchTabButton.setOnClickListener(mCallback24);
            this.sttTabButton.setOnClickListener(mCallback23);
            this.videoTabButton.setOnClickListener(mCallback19);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener created in the constructor. An id outside 1–6 matches
        // no case, so the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                HistoryDetailViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;
                // The field is copied into a local once, so a concurrent setViewModel cannot swap
                // it between the check and the call. The boolean is true when the model is
                // non-null, so a click with no model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Passes the clicked view itself to the model.
                    viewModel.onClickVideo(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HistoryDetailViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickFullDuplex(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                HistoryDetailViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickEmergency(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                HistoryDetailViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from alertTabButton through mCallback22.
                    viewModel.onClickAlert(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                HistoryDetailViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickStt(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                HistoryDetailViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from onetouchTabButton through mCallback24, the last of the six
                    // source ids.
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
