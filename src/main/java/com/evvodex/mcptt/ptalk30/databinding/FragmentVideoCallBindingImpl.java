/*
 * Binds the video-call fragment's views to the MainActivityViewModel held in mViewModel. Four
 * LiveData values drive the views: isIdleVideo, isFullDuplexCall and isMenuEnable set
 * visibilities, and talkerText fills talkerOrGroupText. Five click listeners flip Boolean flags in
 * the view model. setViewModel, onFieldChange and invalidateAll each set bits in mDirtyFlags under
 * the instance lock and then request a rebind. executeBindings later takes and clears those bits
 * and re-reads only the values whose bits are set. Text typed into talkerOrGroupText flows back
 * into viewModel.talkerText through an inverse listener.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the five click listeners built in the
 * constructor calls back into _internalCallbackOnClick with its own source id. The unchecked
 * suppression covers the casts of the observed objects to MutableLiveData in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class FragmentVideoCallBindingImpl extends FragmentVideoCallBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id that has no binding expression to a fixed slot in the bindings
     * array, from 14 through 31. Slots 0 to 13 hold the tagged views that the constructor later
     * untags, so a new id must take a free slot below the count passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_video_rendering, 14);
        sViewsWithIds.put(R.id.tv_video_capture, 15);
        sViewsWithIds.put(R.id.video_camera_change, 16);
        sViewsWithIds.put(R.id.calltime_hhmmss, 17);
        sViewsWithIds.put(R.id.video_close_button, 18);
        sViewsWithIds.put(R.id.video_menu_onoff, 19);
        sViewsWithIds.put(R.id.ptt_button_image2, 20);
        sViewsWithIds.put(R.id.ptt_button, 21);
        sViewsWithIds.put(R.id.ptt_button_image, 22);
        sViewsWithIds.put(R.id.ptt_button_status, 23);
        sViewsWithIds.put(R.id.circle_point, 24);
        sViewsWithIds.put(R.id.bluetooth, 25);
        sViewsWithIds.put(R.id.bluetooth_button, 26);
        sViewsWithIds.put(R.id.speaker, 27);
        sViewsWithIds.put(R.id.recording, 28);
        sViewsWithIds.put(R.id.onetouch, 29);
        sViewsWithIds.put(R.id.call_over, 30);
        sViewsWithIds.put(R.id.call_over_button, 31);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView6 and this field are layout views with no id, reachable only through slots 6 and
     * 9. executeBindings hides slot 6 and shows slot 9 when isFullDuplexCall is true, and does the
     * opposite otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The numeric suffixes do not match the source ids. mCallback31 to mCallback35 carry source
     * ids 1 to 5, which select the case in _internalCallbackOnClick: 1 flash, 2 emergency, 3
     * speaker, 4 recording, 5 one-touch.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    @NonNull
    private final android.view.View.OnClickListener mCallback31;
    @NonNull
    private final android.view.View.OnClickListener mCallback33;
    @NonNull
    private final android.view.View.OnClickListener mCallback34;
    // listeners
    private InverseBindingListener talkerOrGroupTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when talkerOrGroupText changes and copies the view's current text into
        // viewModel.talkerText. If either the view model or that LiveData is null, the typed text
        // is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.talkerText.getValue()
            //         is viewModel.talkerText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(talkerOrGroupText);
            // viewModel.talkerText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTalkerText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.talkerText != null
            boolean viewModelTalkerTextJavaLangObjectNull = false;
            // viewModel
            MainActivityViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTalkerText = viewModel.getTalkerText();

                viewModelTalkerTextJavaLangObjectNull = (viewModelTalkerText) != (null);
                if (viewModelTalkerTextJavaLangObjectNull) {




                    // setValue must run on the main thread, and a TextView text watcher fires
                    // there. An observed talkerText then reports the change through onFieldChange
                    // slot 1, which sets bit 0x2 so the next pass writes the value back into the
                    // view.
                    viewModelTalkerText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit map: 0x1 means isIdleVideo changed, 0x2 talkerText, 0x4 isFullDuplexCall and 0x8
     * isMenuEnable; 0x10 means a new view model and 0x20 a full rebind. The starting value of -1
     * sets every bit, which keeps a bind pending until the constructor's invalidateAll replaces it
     * with 0x20.
     */
    private long mDirtyFlags = -1;

    /**
     * Instantiates a new Fragment video call binding impl.
     * @param bindingComponent the binding component
     * @param container the container
     */
    public FragmentVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View container) {
        // mapBindings walks the container and fills a 32-slot array, indices 0 to 31. It places
        // views by the slots in sViewsWithIds and by their binding tags.
        this(bindingComponent, container, mapBindings(bindingComponent, container, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Instantiates a new Fragment video call binding impl.
     * @param bindingComponent the binding component
     * @param container the container
     * @param bindings the bindings
     */
    private FragmentVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View container, Object[] bindings) {
        // The 4 is the number of observed fields, one for each LiveData slot 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. Each cast follows the slot map; for
        // example, tv_video_capture is slot 15 and arrives here as a FrameLayout.
        super(bindingComponent, container, 4
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[1]
            );
        // Views that have binding expressions carry a tag only so mapBindings can find them. The
        // tag is cleared once each view sits in its field.
        this.emergency.setTag(null);
        this.emergencyButton.setTag(null);
        this.mainBackground.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mute.setTag(null);
        this.muteButton.setTag(null);
        this.onetouchButton.setTag(null);
        this.recordingButton.setTag(null);
        this.speakerButton.setTag(null);
        this.talkerOrGroupText.setTag(null);
        this.videoFlash.setTag(null);
        this.videoMenuLayout.setTag(null);
        this.videoWhiteBackground.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(container);
        // listeners
        mCallback35 = new OnClickListener(this, 5);
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        mCallback33 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 4);
        // Schedules the first full bind. Until it runs, no visibility, text or click listener has
        // been set on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies inside every mask that executeBindings tests
                // (0x31, 0x32, 0x34, 0x38 and 0x3f), so one full pass recomputes all values. Only
                // this bit also attaches the click and text listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use. Any set bit means a bind is
            // still due, including one queued after executeBindings took its copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding-variable id for the view model. For any other id the method returns
        // false, reporting the variable as not set.
        if (3 == variableId) {
            setViewModel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets view model.
     * @param ViewModel the viewModel
     */
    @Override
    public void setViewModel(@Nullable MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next executeBindings re-read and re-observe all four LiveData
            // values from the new model, but it does not re-attach listeners, which needs 0x20.
            // The click handlers read mViewModel at click time, so they still act on the new
            // model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // isIdleVideo, 1 talkerText, 2 isFullDuplexCall and 3 isMenuEnable. Any other slot returns
        // false and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsIdleVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTalkerText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFullDuplexCall((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMenuEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsIdleVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsIdleVideo, int fieldId) {
        // Only fieldId 0, the id a LiveData change is reported with, sets bit 0x1. Returning true
        // tells the base binding that a rebind is due.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTalkerText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTalkerText, int fieldId) {
        // Same pattern as for isIdleVideo, but it sets bit 0x2 so that only the talkerText block
        // and the setText call run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullDuplexCall(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFullDuplexCall, int fieldId) {
        // Sets bit 0x4, which selects the 0x34 block and the six full-duplex visibility writes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMenuEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMenuEnable, int fieldId) {
        // Sets bit 0x8, which selects the 0x38 block and the videoMenuLayout visibility write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated then sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsFullDuplexCallViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMenuEnable = null;
        java.lang.String ViewModelTalkerTextGetValue = null;
        int ViewModelIsMenuEnableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFullDuplexCall = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsIdleVideo = null;
        MainActivityViewModel viewModel = mViewModel;
        boolean ViewModelIsIdleVideoGetValue = false;
        boolean ViewModelIsFullDuplexCallViewModelIsFullDuplexCallGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTalkerText = null;
        int viewModelIsFullDuplexCallViewGONEViewVISIBLEViewModelIsIdleVideoViewGONEViewVISIBLE = 0;
        int ViewModelIsFullDuplexCallViewModelIsFullDuplexCallGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelJavaLangObjectNull = false;
        boolean ViewModelIsMenuEnableGetValue = false;


        // 0x3f covers bits 0x1 through 0x20, and when none of them is set no value is read. Each
        // inner block runs only for its own LiveData bit, a new model (0x10) or a full rebind
        // (0x20). For example, a change to isMenuEnable alone gives flags 0x8, so only the 0x38
        // block runs.
        if ((dirtyFlags & 0x3fL) != 0) {
        viewModelJavaLangObjectNull = (viewModel) != (null);
            // read viewModel.isIdleVideo.getValue()
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.isIdleVideo
                            ViewModelIsIdleVideo = viewModel.isIdleVideo();
                    }
                    // Points observer slot 0 at whatever isIdleVideo returns now, so later changes
                    // to it come back through onFieldChange with slot 0.
                    updateLiveDataRegistration(0, ViewModelIsIdleVideo);


                    // safeUnbox turns a null Boolean into false. A missing view model, a missing
                    // LiveData or a null value therefore all leave videoWhiteBackground GONE.
                    if (ViewModelIsIdleVideo != null) {
                        // read viewModel.isIdleVideo.getValue()
                        ViewModelIsIdleVideoGetValue = ViewDataBinding.safeUnbox(ViewModelIsIdleVideo.getValue());
                    }


                // read (viewModel.isIdleVideo.getValue()) ? (View.VISIBLE) : (View.GONE)
                viewModelIsFullDuplexCallViewGONEViewVISIBLEViewModelIsIdleVideoViewGONEViewVISIBLE = ((ViewModelIsIdleVideoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // These higher bits only record, in the local copy, which branch the value took.
                // They are never stored back into mDirtyFlags.
                if ((dirtyFlags & 0x31L) != 0) {
                    if(ViewModelIsIdleVideoGetValue) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // read viewModel.talkerText.getValue()
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.talkerText
                            ViewModelTalkerText = viewModel.getTalkerText();
                    }
                    updateLiveDataRegistration(1, ViewModelTalkerText);


                    // With no view model, no LiveData or no value, the text passed to setText
                    // stays null.
                    if (ViewModelTalkerText != null) {
                        // read viewModel.talkerText.getValue()
                        ViewModelTalkerTextGetValue = ViewModelTalkerText.getValue();
                    }
            }
            // read viewModel.isFullDuplexCall.getValue()
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.isFullDuplexCall
                            ViewModelIsFullDuplexCall = viewModel.isFullDuplexCall();
                    }
                    updateLiveDataRegistration(2, ViewModelIsFullDuplexCall);


                    // One unboxed flag feeds two opposite visibilities. True gives VISIBLE for
                    // mboundView9, mute and muteButton, and GONE for emergency, emergencyButton
                    // and mboundView6. False, including null, gives the reverse.
                    if (ViewModelIsFullDuplexCall != null) {
                        // read viewModel.isFullDuplexCall.getValue()
                        ViewModelIsFullDuplexCallViewModelIsFullDuplexCallGetValue = ViewDataBinding.safeUnbox(ViewModelIsFullDuplexCall.getValue());
                    }


                // read (viewModel.isFullDuplexCall.getValue()) ? (View.VISIBLE) : (View.GONE)
                ViewModelIsFullDuplexCallViewModelIsFullDuplexCallGetValueViewVISIBLEViewGONE = ((ViewModelIsFullDuplexCallViewModelIsFullDuplexCallGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if ((dirtyFlags & 0x34L) != 0) {
                    if(ViewModelIsFullDuplexCallViewModelIsFullDuplexCallGetValue) {
                        dirtyFlags |= 0x800L | 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x400L | 0x1000L;
                    }
                }


                // read (viewModel.isFullDuplexCall.getValue()) ? (View.GONE) : (View.VISIBLE)
                viewModelIsFullDuplexCallViewGONEViewVISIBLE = ((ViewModelIsFullDuplexCallViewModelIsFullDuplexCallGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // read viewModel.isMenuEnable.getValue()
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.isMenuEnable
                            ViewModelIsMenuEnable = viewModel.isMenuEnable();
                    }
                    updateLiveDataRegistration(3, ViewModelIsMenuEnable);


                    // A null view model, LiveData or value leaves the flag false, so
                    // videoMenuLayout becomes GONE.
                    if (ViewModelIsMenuEnable != null) {
                        // read viewModel.isMenuEnable.getValue()
                        ViewModelIsMenuEnableGetValue = ViewDataBinding.safeUnbox(ViewModelIsMenuEnable.getValue());
                    }


                if ((dirtyFlags & 0x38L) != 0) {
                    if(ViewModelIsMenuEnableGetValue) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read (viewModel.isMenuEnable.getValue()) ? (View.VISIBLE) : (View.GONE)
                ViewModelIsMenuEnableViewVISIBLEViewGONE = ((ViewModelIsMenuEnableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0x34 matches an isFullDuplexCall change, a new model or a full rebind. The six
        // views are written only then, using the two values computed above.
        if ((dirtyFlags & 0x34L) != 0) {

            this.emergency.setVisibility(viewModelIsFullDuplexCallViewGONEViewVISIBLE);
            this.emergencyButton.setVisibility(viewModelIsFullDuplexCallViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelIsFullDuplexCallViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(ViewModelIsFullDuplexCallViewModelIsFullDuplexCallGetValueViewVISIBLEViewGONE);
            this.mute.setVisibility(ViewModelIsFullDuplexCallViewModelIsFullDuplexCallGetValueViewVISIBLEViewGONE);
            this.muteButton.setVisibility(ViewModelIsFullDuplexCallViewModelIsFullDuplexCallGetValueViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind (0x20), which the constructor's
        // invalidateAll guarantees once. setViewModel alone does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.emergencyButton.setOnClickListener(mCallback32);
            this.onetouchButton.setOnClickListener(mCallback35);
            this.recordingButton.setOnClickListener(mCallback34);
            this.speakerButton.setOnClickListener(mCallback33);
            // Installs the inverse listener as the after-change hook, with no before or on-change
            // watchers. This hook is what feeds typed text back into viewModel.talkerText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.talkerOrGroupText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, talkerOrGroupTextandroidTextAttrChanged);
            this.videoFlash.setOnClickListener(mCallback31);
        }
        // Runs for a talkerText change, a new model or a full rebind. A null text from the reads
        // above is passed through as it is.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkerOrGroupText, ViewModelTalkerTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.videoMenuLayout.setVisibility(ViewModelIsMenuEnableViewVISIBLEViewGONE);
        }
        // videoWhiteBackground follows isIdleVideo only: true gives VISIBLE, and false or null
        // gives GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.videoWhiteBackground.setVisibility(viewModelIsFullDuplexCallViewGONEViewVISIBLEViewModelIsIdleVideoViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each click listener was built with in the constructor. Every case
        // reads mViewModel at click time and does nothing if it or the relevant LiveData is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isFlashEnable.getValue()
                boolean viewModelIsFlashEnableGetValue = false;
                // viewModel.isFlashEnable != null
                boolean viewModelIsFlashEnableJavaLangObjectNull = false;
                // viewModel.isFlashEnable
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFlashEnable = null;
                // !(viewModel.isFlashEnable.getValue())
                java.lang.Boolean viewModelIsFlashEnableGetValue1 = null;
                // viewModel
                MainActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModelIsFlashEnable = viewModel.isFlashEnable();

                    viewModelIsFlashEnableJavaLangObjectNull = (viewModelIsFlashEnable) != (null);
                    if (viewModelIsFlashEnableJavaLangObjectNull) {

                        // The Boolean is unboxed directly, so isFlashEnable must hold a non-null
                        // value before the button is pressed. The negated value goes to
                        // setFlashEnable; for example, true becomes false.
                        viewModelIsFlashEnableGetValue = viewModelIsFlashEnable.getValue();
                        viewModelIsFlashEnableGetValue1 = !(viewModelIsFlashEnableGetValue);
                        viewModel.setFlashEnable(viewModelIsFlashEnableGetValue1);
                    }
                }
                break;
            }
            // Emergency button: the same toggle as case 1, applied to isEmergencyOnVideo through
            // setEmergencyOnVideo, with the same non-null requirement on its value.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isEmergencyOnVideo.getValue()
                boolean viewModelIsEmergencyOnVideoGetValue = false;
                // viewModel.isEmergencyOnVideo != null
                boolean viewModelIsEmergencyOnVideoJavaLangObjectNull = false;
                // viewModel.isEmergencyOnVideo
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmergencyOnVideo = null;
                // !(viewModel.isEmergencyOnVideo.getValue())
                java.lang.Boolean viewModelIsEmergencyOnVideoGetValue1 = null;
                // viewModel
                MainActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModelIsEmergencyOnVideo = viewModel.isEmergencyOnVideo();

                    viewModelIsEmergencyOnVideoJavaLangObjectNull = (viewModelIsEmergencyOnVideo) != (null);
                    if (viewModelIsEmergencyOnVideoJavaLangObjectNull) {

                        viewModelIsEmergencyOnVideoGetValue = viewModelIsEmergencyOnVideo.getValue();
                        viewModelIsEmergencyOnVideoGetValue1 = !(viewModelIsEmergencyOnVideoGetValue);
                        viewModel.setEmergencyOnVideo(viewModelIsEmergencyOnVideoGetValue1);
                    }
                }
                break;
            }
            // Speaker button: toggles isSpeakerEnable through setSpeakerEnable, negating the
            // unboxed current value.
            case 3: {
                // viewModel.isSpeakerEnable.getValue()
                boolean viewModelIsSpeakerEnableGetValue = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isSpeakerEnable
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSpeakerEnable = null;
                // !(viewModel.isSpeakerEnable.getValue())
                java.lang.Boolean viewModelIsSpeakerEnableGetValue1 = null;
                // viewModel.isSpeakerEnable != null
                boolean viewModelIsSpeakerEnableJavaLangObjectNull = false;
                // viewModel
                MainActivityViewModel viewModel = mViewModel;




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModelIsSpeakerEnable = viewModel.isSpeakerEnable();

                    viewModelIsSpeakerEnableJavaLangObjectNull = (viewModelIsSpeakerEnable) != (null);
                    if (viewModelIsSpeakerEnableJavaLangObjectNull) {

                        viewModelIsSpeakerEnableGetValue = viewModelIsSpeakerEnable.getValue();
                        viewModelIsSpeakerEnableGetValue1 = !(viewModelIsSpeakerEnableGetValue);
                        viewModel.setSpeakerEnable(viewModelIsSpeakerEnableGetValue1);
                    }
                }
                break;
            }
            // Recording button: toggles isRecordEnable through setRecordEnable, negating the
            // unboxed current value.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isRecordEnable != null
                boolean viewModelIsRecordEnableJavaLangObjectNull = false;
                // viewModel.isRecordEnable.getValue()
                boolean viewModelIsRecordEnableGetValue = false;
                // viewModel.isRecordEnable
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRecordEnable = null;
                // !(viewModel.isRecordEnable.getValue())
                java.lang.Boolean viewModelIsRecordEnableGetValue1 = null;
                // viewModel
                MainActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsRecordEnable = viewModel.isRecordEnable();

                    viewModelIsRecordEnableJavaLangObjectNull = (viewModelIsRecordEnable) != (null);
                    if (viewModelIsRecordEnableJavaLangObjectNull) {

                        viewModelIsRecordEnableGetValue = viewModelIsRecordEnable.getValue();
                        viewModelIsRecordEnableGetValue1 = !(viewModelIsRecordEnableGetValue);
                        viewModel.setRecordEnable(viewModelIsRecordEnableGetValue1);
                    }
                }
                break;
            }
            // One-touch button: toggles isOneTouchOnVideo through setOneTouchOnVideo, negating the
            // unboxed current value.
            case 5: {
                // viewModel.isOneTouchOnVideo.getValue()
                boolean viewModelIsOneTouchOnVideoGetValue = false;
                // viewModel.isOneTouchOnVideo != null
                boolean viewModelIsOneTouchOnVideoJavaLangObjectNull = false;
                // viewModel.isOneTouchOnVideo
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOneTouchOnVideo = null;
                // !(viewModel.isOneTouchOnVideo.getValue())
                java.lang.Boolean viewModelIsOneTouchOnVideoGetValue1 = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModelIsOneTouchOnVideo = viewModel.isOneTouchOnVideo();

                    viewModelIsOneTouchOnVideoJavaLangObjectNull = (viewModelIsOneTouchOnVideo) != (null);
                    if (viewModelIsOneTouchOnVideoJavaLangObjectNull) {

                        viewModelIsOneTouchOnVideoGetValue = viewModelIsOneTouchOnVideo.getValue();
                        viewModelIsOneTouchOnVideoGetValue1 = !(viewModelIsOneTouchOnVideoGetValue);
                        viewModel.setOneTouchOnVideo(viewModelIsOneTouchOnVideoGetValue1);
                    }
                }
                break;
            }
        }
    }
}
