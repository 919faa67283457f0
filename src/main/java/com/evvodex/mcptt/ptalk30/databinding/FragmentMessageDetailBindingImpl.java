/*
 * Binds the message-detail screen's views to two view models. It mirrors five LiveData values into
 * text and visibility: a title from MainActivityViewModel, and message text, search word, search
 * mode and delete mode from MessageDetailViewModel. It pushes edits of two EditTexts back into
 * their LiveData and routes three button clicks to view-model setters. Setters and LiveData
 * observers set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose inputs are marked; bit 0x80
 * marks everything, so the first pass also attaches the click and text listeners.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Implements the callback Listener so the three OnClickListener instances built in the constructor
 * report clicks to _internalCallbackOnClick with their source id.
 */
public class FragmentMessageDetailBindingImpl extends FragmentMessageDetailBinding implements com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 33-entry bindings array that mapBindings fills: slots 10
        // to 32 are found by id, and slots 0 to 9 are the views whose tags the constructor clears
        // after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bars, 10);
        sViewsWithIds.put(R.id.action_bar_like_back_button, 11);
        sViewsWithIds.put(R.id.delete_button_on_delete_bar, 12);
        sViewsWithIds.put(R.id.clear_selected_button_on_delete_bar, 13);
        sViewsWithIds.put(R.id.message_window_recyclerview, 14);
        sViewsWithIds.put(R.id.search_date_info, 15);
        sViewsWithIds.put(R.id.thumbnail_image_view_window, 16);
        sViewsWithIds.put(R.id.thumbnail_image_view, 17);
        sViewsWithIds.put(R.id.name_of_file_for_send, 18);
        sViewsWithIds.put(R.id.file_path_for_send, 19);
        sViewsWithIds.put(R.id.file_name_for_send, 20);
        sViewsWithIds.put(R.id.cancel_sending_image_button, 21);
        sViewsWithIds.put(R.id.msg_input_bar, 22);
        sViewsWithIds.put(R.id.msg_menu_img, 23);
        sViewsWithIds.put(R.id.send_button, 24);
        sViewsWithIds.put(R.id.message_file_bar_line, 25);
        sViewsWithIds.put(R.id.ptt_button_container_linear, 26);
        sViewsWithIds.put(R.id.progress_bar_of_sending_file_container, 27);
        sViewsWithIds.put(R.id.progress_bar_of_sending_file, 28);
        sViewsWithIds.put(R.id.progress_percent, 29);
        sViewsWithIds.put(R.id.buttons_for_move_to_search_result, 30);
        sViewsWithIds.put(R.id.search_next_button, 31);
        sViewsWithIds.put(R.id.search_previous_button, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root child at slot 3 whose visibility follows search mode: VISIBLE while isOnSearch is true,
     * GONE otherwise or when the value is null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * Source ids 1, 2 and 3 given to mCallback11, mCallback12 and mCallback13 select the matching
     * case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchWordLineandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of searchWordLine, once executeBindings has installed it with
        // setTextWatcher, and copies the text into viewModel.getSearchWord(). With no view model
        // or a null LiveData the edit is dropped. The setValue call reaches LiveData slot 4, which
        // sets 0x10 and later binds the same text back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchWord().getValue()
            //         is viewModel.getSearchWord().setValue(text of searchWordLine)
            java.lang.String viewModelSearchWordGetValue = TextViewBindingAdapter.getTextString(searchWordLine);
            // localize variables for thread safety
            com.evvodex.mcptt.ktp.ui.message.MessageDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelGetViewModeViewModelGetSearchWordJavaLangObjectNull = false;
            viewModelGetViewModeViewModelGetSearchWordJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<java.lang.String> viewModelSearchWord = null;
            if (viewModelGetViewModeViewModelGetSearchWordJavaLangObjectNull) {
                viewModelSearchWord = viewModel.getSearchWord();

                if (viewModelSearchWord != null) {
                    // MutableLiveData.setValue must run on the main thread, which is where the
                    // text watcher calls this.
                    viewModelSearchWord.setValue((java.lang.String) viewModelSearchWordGetValue);
                }
            }
        }
    };
    /**
     * Same pattern as the search listener but for writingMessageText: the typed text goes into
     * viewModel.getMessageText(), which is LiveData slot 1 and dirty bit 0x2.
     */
    private InverseBindingListener writingMessageTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMessageText().getValue()
            //         is viewModel.getMessageText().setValue(text of writingMessageText)
            java.lang.String viewModelMessageTextGetValue = TextViewBindingAdapter.getTextString(writingMessageText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.evvodex.mcptt.ktp.ui.message.MessageDetailViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            MutableLiveData<java.lang.String> viewModelMessageText = null;
            if (viewModelJavaLangObjectNull) {
                viewModelMessageText = viewModel.getMessageText();

                if (viewModelMessageText != null) {
                    viewModelMessageText.setValue((java.lang.String) viewModelMessageTextGetValue);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 title, 0x2 message text, 0x4 search mode, 0x8 delete mode and 0x10
     * search word (LiveData slots 0 to 4); 0x20 and 0x40 mark the two view models being replaced
     * through their setters; 0x80 means rebind everything. The initial -1 is replaced by 0x80 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;



    /**
     * Maps all 33 views of the inflated layout into an array before the private constructor picks
     * them out by slot.
     */
    public FragmentMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, matching cases 0 to 4 of
        // onFieldChange. The casts hand each slot to the base class field of that type.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[9]
            );
        // Clears the tags that marked these views for mapBindings, now that they are held in
        // fields.
        this.actionBarLikeTitle.setTag(null);
        this.backButtonOnDeleteBar.setTag(null);
        this.exitSearchButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.searchButton.setTag(null);
        this.searchWordLine.setTag(null);
        this.topLineBar.setTag(null);
        this.topLineBarDelete.setTag(null);
        this.writingMessageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x80 so the first pass writes every text and visibility value and attaches the
        // click and text listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: 0x80 is part of every mask tested in executeBindings,
     * so any bits it replaces are still covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including during the span between a setter or
     * LiveData change and the next executeBindings.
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
     * Variable id 2 routes to setMainActivityViewModel and id 3 to setViewModel; any other id
     * returns false and leaves the binding unchanged. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setMainActivityViewModel((com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.evvodex.mcptt.ktp.ui.message.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 makes the next pass re-read only the title LiveData (mask 0xa1), re-registering
     * slot 0 on the new view model's LiveData. notifyPropertyChanged(2) uses the same id that
     * setVariable maps to this setter.
     */
    @Override
    public void setMainActivityViewModel(@Nullable com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel MainActivityViewModel) {
        this.mMainActivityViewModel = MainActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of masks 0xc2, 0xc4, 0xc8 and 0xd0. For example, after setViewModel alone
     * the flags are 0x40, and the next pass re-reads message text, search mode, delete mode and
     * search word, but not the title, since 0x40 & 0xa1 is 0.
     */
    @Override
    public void setViewModel(@Nullable com.evvodex.mcptt.ktp.ui.message.MessageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so the
     * cast in each case matches the LiveData type registered there. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainActivityViewModelActionBarLikeTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageText((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsOnSearch((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOnDeleteMode((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchWord((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainActivityViewModelActionBarLikeTitle(MutableLiveData<java.lang.String> MainActivityViewModelActionBarLikeTitle, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the bit; returning true reports the change
        // as relevant to this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(MutableLiveData<java.lang.String> ViewModelMessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnSearch(MutableLiveData<java.lang.Boolean> ViewModelIsOnSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnDeleteMode(MutableLiveData<java.lang.Boolean> ViewModelIsOnDeleteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchWord(MutableLiveData<java.lang.String> ViewModelSearchWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits and clears them inside one lock. A change that arrives while views
     * are being updated sets fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainActivityViewModelActionBarLikeTitleGetValue = null;
        int viewModelIsOnSearchViewGONEViewVISIBLE = 0;
        com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel mainActivityViewModel = mMainActivityViewModel;
        int viewModelIsOnDeleteModeViewGONEViewVISIBLE = 0;
        int viewModelIsOnDeleteModeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMessageTextGetValue = null;
        com.evvodex.mcptt.ktp.ui.message.MessageDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchWordGetValue = null;
        int viewModelIsOnSearchViewVISIBLEViewGONE = 0;
        MutableLiveData<java.lang.String> mainActivityViewModelActionBarLikeTitle = null;
        MutableLiveData<java.lang.String> viewModelMessageText = null;
        MutableLiveData<java.lang.Boolean> viewModelIsOnSearch = null;
        java.lang.Boolean viewModelIsOnSearchGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelIsOnDeleteMode = null;
        java.lang.Boolean viewModelIsOnDeleteModeGetValue = null;
        MutableLiveData<java.lang.String> viewModelSearchWord = null;

        // Mask 0xa1 covers title change, MainActivityViewModel replacement and full rebind. With
        // no MainActivityViewModel, null is registered for slot 0 and null text is written to the
        // title.
        if ((dirtyFlags & 0xa1L) != 0) {



                if (mainActivityViewModel != null) {
                    // read mainActivityViewModel.getActionBarLikeTitle()
                    mainActivityViewModelActionBarLikeTitle = mainActivityViewModel.getActionBarLikeTitle();
                }
                // Points slot 0 at the current LiveData, so later value changes reach
                // onChangeMainActivityViewModelActionBarLikeTitle; it must happen before getValue
                // so the observed object and the value read belong together.
                updateLiveDataRegistration(0, mainActivityViewModelActionBarLikeTitle);


                if (mainActivityViewModelActionBarLikeTitle != null) {
                    // read mainActivityViewModel.getActionBarLikeTitle().getValue()
                    mainActivityViewModelActionBarLikeTitleGetValue = mainActivityViewModelActionBarLikeTitle.getValue();
                }
        }
        // Mask 0xde joins the four MessageDetailViewModel masks below, so a change that touches
        // only the title skips this whole block.
        if ((dirtyFlags & 0xdeL) != 0) {


            // Message text is re-read on its own LiveData change, on a view model swap, or on a
            // full rebind (0x2 | 0x40 | 0x80).
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMessageText()
                        viewModelMessageText = viewModel.getMessageText();
                    }
                    updateLiveDataRegistration(1, viewModelMessageText);


                    if (viewModelMessageText != null) {
                        // read viewModel.getMessageText().getValue()
                        viewModelMessageTextGetValue = viewModelMessageText.getValue();
                    }
            }
            // safeUnbox turns a null search-mode value into false. For example, with isOnSearch
            // holding true, the title and search button get GONE and mboundView3 gets VISIBLE;
            // with null or false it is the reverse.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnSearch()
                        viewModelIsOnSearch = viewModel.isOnSearch();
                    }
                    updateLiveDataRegistration(2, viewModelIsOnSearch);


                    if (viewModelIsOnSearch != null) {
                        // read viewModel.isOnSearch().getValue()
                        viewModelIsOnSearchGetValue = viewModelIsOnSearch.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnSearch().getValue())
                    boolean viewModelIsOnSearchAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsOnSearchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOnSearchGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsOnSearchAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsOnSearchGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnSearch().getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsOnSearchViewGONEViewVISIBLE = ((viewModelIsOnSearchAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsOnSearchGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnSearch().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsOnSearchViewVISIBLEViewGONE = ((viewModelIsOnSearchAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsOnSearchGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for delete mode: true gives topLineBar GONE and topLineBarDelete
            // VISIBLE; null or false gives the opposite.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsOnDeleteMode()
                        viewModelIsOnDeleteMode = viewModel.getIsOnDeleteMode();
                    }
                    updateLiveDataRegistration(3, viewModelIsOnDeleteMode);


                    if (viewModelIsOnDeleteMode != null) {
                        // read viewModel.getIsOnDeleteMode().getValue()
                        viewModelIsOnDeleteModeGetValue = viewModelIsOnDeleteMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getIsOnDeleteMode().getValue())
                    boolean viewModelIsOnDeleteModeAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetIsOnDeleteModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOnDeleteModeGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsOnDeleteModeAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetIsOnDeleteModeGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getIsOnDeleteMode().getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsOnDeleteModeViewGONEViewVISIBLE = ((viewModelIsOnDeleteModeAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetIsOnDeleteModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getIsOnDeleteMode().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsOnDeleteModeViewVISIBLEViewGONE = ((viewModelIsOnDeleteModeAndroidxDatabindingViewDataBindingSafeUnboxViewModelGetIsOnDeleteModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Re-reads the search word for bit 0x10, 0x40 or 0x80 and registers slot 4 so that
            // edits made through the inverse listener trigger this path.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchWord()
                        viewModelSearchWord = viewModel.getSearchWord();
                    }
                    updateLiveDataRegistration(4, viewModelSearchWord);


                    if (viewModelSearchWord != null) {
                        // read viewModel.getSearchWord().getValue()
                        viewModelSearchWordGetValue = viewModelSearchWord.getValue();
                    }
            }
        }
        // Writes the three search-mode visibilities together so the title, the search button and
        // the search area never disagree after one pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.actionBarLikeTitle.setVisibility(viewModelIsOnSearchViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsOnSearchViewVISIBLEViewGONE);
            this.searchButton.setVisibility(viewModelIsOnSearchViewGONEViewVISIBLE);
        }
        // Listeners and text watchers are attached only on a full rebind; the same listener
        // objects stay in place across later passes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.backButtonOnDeleteBar.setOnClickListener(mCallback13);
            this.exitSearchButton.setOnClickListener(mCallback11);
            this.searchButton.setOnClickListener(mCallback12);
            TextViewBindingAdapter.setTextWatcher(searchWordLine, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchWordLineandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(writingMessageText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, writingMessageTextandroidTextAttrChanged);
        }
        // A null title value is passed straight to setText.
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.actionBarLikeTitle, mainActivityViewModelActionBarLikeTitleGetValue);
        }
        // Writing the text here fires the text watcher, which sends the same value back to the
        // message-text LiveData.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.writingMessageText, viewModelMessageTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.topLineBar.setVisibility(viewModelIsOnDeleteModeViewGONEViewVISIBLE);
            this.topLineBarDelete.setVisibility(viewModelIsOnDeleteModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.searchWordLine, viewModelSearchWordGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The click cases read mViewModel once and do nothing when it is null. Case 1 (exit search
        // button) turns search off, case 2 (search button) turns it on, and case 3 (back button on
        // the delete bar) leaves delete mode. The resulting LiveData changes come back through
        // slots 2 and 3 and reset visibility.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evvodex.mcptt.ktp.ui.message.MessageDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setOnSearch(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evvodex.mcptt.ktp.ui.message.MessageDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setOnSearch(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.evvodex.mcptt.ktp.ui.message.MessageDetailViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setIsOnDeleteMode(false);
                }
                break;
            }
        }
    }
}
