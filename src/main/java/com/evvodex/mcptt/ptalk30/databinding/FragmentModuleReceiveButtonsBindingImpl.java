/*
 * Supplies the concrete binding for the call-screen button panel and routes five button clicks to
 * ReceiveButtonsViewModel. The constructor maps fourteen views, creates five click listeners
 * numbered 1 to 5 and marks the bindings dirty. The first executeBindings pass then attaches those
 * listeners to the record, speaker, emergency, one-touch and mic buttons. Each click reaches
 * _internalCallbackOnClick with its number and reads mViewModel at that moment. As a result, a
 * model set after the listeners are attached still receives clicks, and a null model makes the
 * click do nothing. Pending work is a two-bit mask guarded by this object's lock.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.receiveCall.ReceiveButtonsViewModel;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.generated.callback.OnClickListener;

/**
 * Implements the click-callback interface so the five listeners can call back into this binding
 * with their number.
 */
public class FragmentModuleReceiveButtonsBindingImpl extends FragmentModuleReceiveButtonsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids for the views found by resource id, at slots 6 to 13. Slots 1 to 5 are the buttons
    // cleared with setTag(null) below, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon1, 6);
    sViewsWithIds.put(R.id.receive_tab_call_end_button, 7);
    sViewsWithIds.put(R.id.receive_tab_bluetooth_button, 8);
    sViewsWithIds.put(R.id.icon3, 9);
    sViewsWithIds.put(R.id.icon4, 10);
    sViewsWithIds.put(R.id.icon5, 11);
    sViewsWithIds.put(R.id.icon6, 12);
    sViewsWithIds.put(R.id.icon7, 13);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback10;
  private final View.OnClickListener mCallback9;
  private final View.OnClickListener mCallback7;
  private final View.OnClickListener mCallback8;
  /**
   * Each listener's suffix is its callback number plus five: mCallback6 carries number 1 (record),
   * up to mCallback10, which carries number 5 (mic).
   */
  private final View.OnClickListener mCallback6;

  public FragmentModuleReceiveButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array of size 14 covers the root at 0, the five listener buttons at 1 to 5 and the eight
    // id-mapped views at 6 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentModuleReceiveButtonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are routed by index: for example, slot 6 becomes icon1, slot 8 the Bluetooth layout
    // and slot 7 the call-end layout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    // The root LinearLayout is kept in a private field because the parent declares no field for
    // it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that the mapping step read from the root and the five callback buttons.
    // setRootTag then attaches this binding to root.
    this.receiveTabEmergencyCallButton.setTag(null);
    this.receiveTabMic.setTag(null);
    this.receiveTabOnetouchCallButton.setTag(null);
    this.receiveTabRecordButton.setTag(null);
    this.receiveTabSpeakerButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new OnClickListener(this, 5);
    // The number given to each listener matches one case in _internalCallbackOnClick.
    mCallback9 = new OnClickListener(this, 4);
    mCallback7 = new OnClickListener(this, 2);
    mCallback8 = new OnClickListener(this, 3);
    mCallback6 = new OnClickListener(this, 1);
    // Runs after the listener fields are assigned, because invalidateAll can lead to
    // executeBindings, which reads them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets only bit 0x2, the bit executeBindings checks before attaching listeners.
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
    // Only variable id 3 is accepted; any other id returns false and leaves the model unchanged.
    if (3 == variableId) {
      setViewModel((com.evvodex.mcptt.ktp.ui.receiveCall.ReceiveButtonsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReceiveButtonsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 records the model change. executeBindings checks only 0x2, so this alone does not
      // reattach listeners.
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property-change callbacks that property 3 changed, then schedules a rebind.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the mask in one locked step, so a bit set concurrently lands in this pass
      // or the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReceiveButtonsViewModel viewModel = mViewModel;
    // True after invalidateAll, as with the constructor's mask of 0x2. A mask of only 0x1, set by
    // setViewModel, skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      // Wires record to mCallback6 (number 1), speaker to mCallback7 (2), emergency to mCallback8
      // (3), one-touch to mCallback9 (4) and mic to mCallback10 (5).
      this.receiveTabEmergencyCallButton.setOnClickListener(mCallback8);
      this.receiveTabMic.setOnClickListener(mCallback10);
      this.receiveTabOnetouchCallButton.setOnClickListener(mCallback9);
      this.receiveTabRecordButton.setOnClickListener(mCallback6);
      this.receiveTabSpeakerButton.setOnClickListener(mCallback7);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case re-reads mViewModel at click time and skips the action when it is null.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evvodex.mcptt.ktp.ui.receiveCall.ReceiveButtonsViewModel viewModel = mViewModel;
        // viewModel.isRecordEnable()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRecordEnable = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Flips the stored flag: if isRecordEnable() holds true, setRecordEnable(false) is
          // called. A null LiveData skips the call.
          viewModelIsRecordEnable = viewModel.isRecordEnable();
          if (viewModelIsRecordEnable != null) {
            viewModel.setRecordEnable(!viewModelIsRecordEnable.getValue());
          }
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evvodex.mcptt.ktp.ui.receiveCall.ReceiveButtonsViewModel viewModel = mViewModel;
        // viewModel.isSpeakerEnable()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSpeakerEnable = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Same toggle as case 1, applied to the speaker flag.
          viewModelIsSpeakerEnable = viewModel.isSpeakerEnable();
          if (viewModelIsSpeakerEnable != null) {
            viewModel.setSpeakerEnable(!viewModelIsSpeakerEnable.getValue());
          }
        }
        break;
      }
      case 3: {
        // viewModel
        com.evvodex.mcptt.ktp.ui.receiveCall.ReceiveButtonsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // The clicked view is passed through to the model's handler.
          viewModel.onClickEmergency(callbackArg_0);
        }
        break;
      }
      case 4: {
        // viewModel
        com.evvodex.mcptt.ktp.ui.receiveCall.ReceiveButtonsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onClickOneTouch(callbackArg_0);
        }
        break;
      }
      case 5: {
        // viewModel
        com.evvodex.mcptt.ktp.ui.receiveCall.ReceiveButtonsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onClickMic(callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so change notifications always return false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
