/*
 * Abstract data-binding base for the fragment_video_record layout: it keeps final references to
 * the recording screen's views and eight variables, six nullable Boolean flags plus a
 * MainViewModel and AppColors. Static factories inflate the layout or bind an existing root, and
 * all of them pass the same layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the result to this type. Most view fields come from constructor arguments, and several
 * views are stored under two names. Three fields are instead looked up by id on the root during
 * construction. The getters return whatever the variable fields currently hold.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public abstract class FragmentVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButtonIcon;

  @NonNull
  public final Button startButton;
  /**
   * Alias of startButton; the constructor assigns it the same object.
   */
  public final Button btnContinue;

  @NonNull
  public final Button stopButton;
  /**
   * Alias of stopButton; the constructor assigns it the same object.
   */
  public final Button btnRetake;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View overlayViewOne;

  @NonNull
  public final View overlayViewTwo;

  @NonNull
  public final View overlayViewThree;

  @NonNull
  public final View overlayViewFour;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final ImageView iconOne;
  /**
   * Alias of iconOne; the constructor assigns it the same object.
   */
  public final ImageView ivButtonCapture;

  @NonNull
  public final ImageView iconTwo;
  /**
   * Alias of iconTwo; the constructor assigns it the same object.
   */
  public final ImageView ivButtonFlash;

  @NonNull
  public final ImageView iconThree;
  /**
   * Alias of iconThree; the constructor assigns it the same object.
   */
  public final ImageView ivGetHelp;
  /**
   * Unlike most fields, this one is found by id on the root and is not passed in, so it is null if
   * the root has no view with that id.
   */
  public final ImageView ivHelp;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final View controlsDivider;

  @NonNull
  public final PreviewView cameraPreview;
  /**
   * Alias of cameraPreview; the constructor assigns it the same object.
   */
  public final PreviewView previewView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final VideoView videoPreview;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;
  public final TextView tvModel;
  public final FrameLayout flMain;

  /**
   * These Boolean flags are nullable, so null is a state separate from false, and code that reads
   * them through the getters must check for null before unboxing.
   */
  public Boolean mRecording;

  public Boolean mPaused;

  public Boolean mShowPreview;

  public Boolean mShowTimer;

  public Boolean mIsFlashOn;

  public Boolean mIsLoading;

  public MainViewModel mViewModel;

  public AppColors mColors;

  /**
   * The views arrive as positional arguments, so swapping two arguments of the same type would
   * compile but bind the wrong views.
   */
  public FragmentVideoRecordBinding(Object _bindingComponent, View _root,
      ImageView closeButtonIcon, Button startButton, Button stopButton,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, View overlayViewOne,
      View overlayViewTwo, View overlayViewThree, View overlayViewFour, FrameLayout frameOne,
      FrameLayout frameTwo, FrameLayout frameThree, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, TextView statusText, ConstraintLayout statusLayout, ImageView statusIcon,
      ConstraintLayout controlsLayout, View controlsDivider, PreviewView cameraPreview,
      LottieAnimationView loadingAnimation, TextView timerText, TextView hintText,
      TextView instructionText, TextView counterText, VideoView videoPreview, View dividerOne,
      View dividerTwo, View dividerThree, View dividerFour) {
    // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
        // These lookups search only the views under _root; findViewById returns null when the id
        // is absent.
        this.flMain = _root.findViewById(com.yabimoney.R.id.fl_main);
        this.tvModel = _root.findViewById(com.yabimoney.R.id.tv_model);
        this.ivHelp = _root.findViewById(com.yabimoney.R.id.iv_help);
    this.closeButtonIcon = closeButtonIcon;
    this.startButton = startButton;
    // Both names refer to one Button, so a listener or state set through either name applies to
    // the same view.
    this.btnContinue = startButton;
    this.stopButton = stopButton;
    this.btnRetake = stopButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.overlayViewOne = overlayViewOne;
    this.overlayViewTwo = overlayViewTwo;
    this.overlayViewThree = overlayViewThree;
    this.overlayViewFour = overlayViewFour;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.iconOne = iconOne;
    this.ivButtonCapture = iconOne;
    this.iconTwo = iconTwo;
    this.ivButtonFlash = iconTwo;
    this.iconThree = iconThree;
    this.ivGetHelp = iconThree;
    this.statusText = statusText;
    this.statusLayout = statusLayout;
    this.statusIcon = statusIcon;
    this.controlsLayout = controlsLayout;
    this.controlsDivider = controlsDivider;
    this.cameraPreview = cameraPreview;
    this.previewView = cameraPreview;
    this.loadingAnimation = loadingAnimation;
    this.timerText = timerText;
    this.hintText = hintText;
    this.instructionText = instructionText;
    this.counterText = counterText;
    this.videoPreview = videoPreview;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
  }

  public abstract void setRecording(@Nullable Boolean recording);

  public abstract void setPaused(@Nullable Boolean paused);

  public abstract void setShowPreview(@Nullable Boolean showPreview);

  public abstract void setShowTimer(@Nullable Boolean showTimer);

  public abstract void setIsFlashOn(@Nullable Boolean isFlashOn);

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setColors(@Nullable AppColors colors);

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component has been
   * set.
   */
  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a container.
    return (FragmentVideoRecordBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_video_record, null, false, bindingComponent);
  }

  /**
   * Passes the parent through so the root gets that parent's layout params, and the root is
   * attached only when attachToRoot is true.
   */
  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component, while the non-deprecated forms
   * supply the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentVideoRecordBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_video_record, root, attachToRoot, bindingComponent);
  }

  /**
   * The view is expected to be the root inflated from fragment_video_record, because the layout id
   * passed below is fixed.
   */
  public static FragmentVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentVideoRecordBinding) ViewDataBinding.bind(bindingComponent, view, com.yabimoney.R.layout.fragment_video_record);
  }

  /**
   * Returns the stored flag unchanged, so it is null if it was never set or was set to null.
   */
  public Boolean getRecording() {
    return mRecording;
  }

  public Boolean getPaused() {
    return mPaused;
  }

  public Boolean getShowPreview() {
    return mShowPreview;
  }

  public Boolean getShowTimer() {
    return mShowTimer;
  }

  public Boolean getIsFlashOn() {
    return mIsFlashOn;
  }

  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Returns the stored view model, which may be null.
   */
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Returns the stored colors, which may be null.
   */
  public AppColors getColors() {
    return mColors;
  }
}
