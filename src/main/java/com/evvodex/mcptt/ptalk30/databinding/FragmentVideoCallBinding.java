/*
 * Gives typed access to the fragment_video_call layout. It holds final references to thirty views,
 * among them the call controls, PTT status, call timer and video containers, plus a
 * MainActivityViewModel slot. inflate creates the view tree from the layout and bind wraps an
 * existing one; the overloads without a component pass the default binding component. Which views
 * get data or click bindings, and how a view model change is applied, is left to the subclass that
 * implements setViewModel.
 */
package com.evvodex.mcptt.ptalk30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ptalk30.R;

public abstract class FragmentVideoCallBinding extends ViewDataBinding {
  /**
   * Many controls come as an ImageView and TextView pair, such as bluetooth/bluetoothButton and
   * mute/muteButton. Each half is a separate view with its own reference.
   */
  @NonNull
  public final ImageView bluetooth;

  @NonNull
  public final TextView bluetoothButton;

  @NonNull
  public final ImageView callOver;

  @NonNull
  public final TextView callOverButton;

  @NonNull
  public final TextView calltimeHhmmss;

  /**
   * The only Button among these references; every other control here is an ImageView or a
   * TextView.
   */
  @NonNull
  public final Button circlePoint;

  @NonNull
  public final ImageView emergency;

  @NonNull
  public final TextView emergencyButton;

  @NonNull
  public final ConstraintLayout mainBackground;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final TextView muteButton;

  @NonNull
  public final ImageView onetouch;

  @NonNull
  public final TextView onetouchButton;

  /**
   * Together with pttButtonImage, pttButtonImage2 and pttButtonStatus, it makes up four separate
   * views for the PTT control, each updated on its own.
   */
  @NonNull
  public final TextView pttButton;

  @NonNull
  public final ImageView pttButtonImage;

  @NonNull
  public final ImageView pttButtonImage2;

  @NonNull
  public final TextView pttButtonStatus;

  @NonNull
  public final ImageView recording;

  @NonNull
  public final TextView recordingButton;

  @NonNull
  public final ImageView speaker;

  @NonNull
  public final TextView speakerButton;

  @NonNull
  public final TextView talkerOrGroupText;

  /**
   * tvVideoCapture and tvVideoRendering are FrameLayout containers, and nothing in this class adds
   * children to them.
   */
  @NonNull
  public final FrameLayout tvVideoCapture;

  @NonNull
  public final FrameLayout tvVideoRendering;

  @NonNull
  public final ImageView videoCameraChange;

  @NonNull
  public final ImageView videoCloseButton;

  @NonNull
  public final ImageView videoFlash;

  @NonNull
  public final ConstraintLayout videoMenuLayout;

  @NonNull
  public final ImageView videoMenuOnoff;

  @NonNull
  public final TextView videoWhiteBackground;

  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * The parameters are in alphabetical order of field name, not layout order. A subclass must pass
   * each cast view in exactly this sequence, because swapping two views of the same type would
   * still compile and would wire them wrongly.
   */
  protected FragmentVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bluetooth, TextView bluetoothButton, ImageView callOver, TextView callOverButton,
      TextView calltimeHhmmss, Button circlePoint, ImageView emergency, TextView emergencyButton,
      ConstraintLayout mainBackground, ImageView mute, TextView muteButton, ImageView onetouch,
      TextView onetouchButton, TextView pttButton, ImageView pttButtonImage,
      ImageView pttButtonImage2, TextView pttButtonStatus, ImageView recording,
      TextView recordingButton, ImageView speaker, TextView speakerButton,
      TextView talkerOrGroupText, FrameLayout tvVideoCapture, FrameLayout tvVideoRendering,
      ImageView videoCameraChange, ImageView videoCloseButton, ImageView videoFlash,
      ConstraintLayout videoMenuLayout, ImageView videoMenuOnoff, TextView videoWhiteBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetooth = bluetooth;
    this.bluetoothButton = bluetoothButton;
    this.callOver = callOver;
    this.callOverButton = callOverButton;
    this.calltimeHhmmss = calltimeHhmmss;
    this.circlePoint = circlePoint;
    this.emergency = emergency;
    this.emergencyButton = emergencyButton;
    this.mainBackground = mainBackground;
    this.mute = mute;
    this.muteButton = muteButton;
    this.onetouch = onetouch;
    this.onetouchButton = onetouchButton;
    this.pttButton = pttButton;
    this.pttButtonImage = pttButtonImage;
    this.pttButtonImage2 = pttButtonImage2;
    this.pttButtonStatus = pttButtonStatus;
    this.recording = recording;
    this.recordingButton = recordingButton;
    this.speaker = speaker;
    this.speakerButton = speakerButton;
    this.talkerOrGroupText = talkerOrGroupText;
    this.tvVideoCapture = tvVideoCapture;
    this.tvVideoRendering = tvVideoRendering;
    this.videoCameraChange = videoCameraChange;
    this.videoCloseButton = videoCloseButton;
    this.videoFlash = videoFlash;
    this.videoMenuLayout = videoMenuLayout;
    this.videoMenuOnoff = videoMenuOnoff;
    this.videoWhiteBackground = videoWhiteBackground;
  }

  /**
   * The subclass decides whether storing a new model also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  /**
   * Returns the last stored model, or null before any has been set.
   */
  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters to the new tree, and attachToRoot true also adds the tree to
   * root.
   */
  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component supplies binding adapters in place of the default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters and is left
   * unattached.
   */
  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_video_call instead of inflating a new one.
   */
  public static FragmentVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(view), but with an explicit binding component.
   */
  @Deprecated
  public static FragmentVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoCallBinding)bind(component, view, R.layout.fragment_video_call);
  }
}
