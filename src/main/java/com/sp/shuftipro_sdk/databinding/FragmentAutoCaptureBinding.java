/*
 * Binds the views of an automatic camera-capture screen to Java fields and holds the layout
 * variables that drive them. The constructor takes most views from the data-binding base, looks up
 * the rest by id under the root, and stores several received views under two or three field names,
 * so those names share one object. Static inflate and bind factories all resolve to the same
 * layout resource through ViewDataBinding, using DataBindingUtil's default component unless one is
 * given. Many setter and getter pairs only forward to the abstract variable setters, so one call
 * can update one or two layout variables.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sp.shuftipro_sdk.autoML.GraphicOverlay;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.utilities.ZoomClass;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

/**
 * Abstract because every layout-variable setter is left to a concrete subclass; callers get an
 * instance from the static inflate or bind factories instead of calling the constructor.
 */
public abstract class FragmentAutoCaptureBinding extends ViewDataBinding {
  /**
   * Layout-variable values. No code in this class assigns them; the getters further down only read
   * them.
   */
  public AppColors mColors;

  public MainViewModel mViewModel;

  public Boolean mTorchEnabled;

  public Boolean mAutoCaptureEnabled;

  public Boolean mFaceLayoutVisible;

  public Boolean mDocLayoutVisible;

  public Boolean mCaptureButtonEnabled;

  public Boolean mLoadingVisible;

  public Boolean mOverlayVisible;

  public Boolean mSkipButtonVisible;

  public Boolean mRetakeVisible;

  @NonNull
  public final ImageView iconImage;
  /**
   * Same ImageView object as iconImage, so a change made through either name shows on one view.
   */
  public final ImageView previewImage;

  @NonNull
  public final Button captureButton;
  /**
   * Alias of captureButton. Setting a click listener through either name replaces the listener set
   * through the other.
   */
  public final Button btnContinue;

  @NonNull
  public final Button secondaryButton;
  /**
   * retryButton and btnRetake both hold the secondaryButton object, so all three names drive one
   * button.
   */
  public final Button retryButton;
  public final Button btnRetake;

  @NonNull
  public final LinearLayout instructionLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GraphicOverlay graphicOverlay;
  /**
   * Same GraphicOverlay instance as graphicOverlay.
   */
  public final GraphicOverlay arrowView;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ImageView close;
  /**
   * Same ImageView as close.
   */
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final ZoomClass zoomControl;

  @NonNull
  public final ImageView helpImage;
  /**
   * Same ImageView as helpImage.
   */
  public final ImageView ivGetHelp;

  @NonNull
  public final AutoCaptureDocLayoutBinding docLayout;
  /**
   * The same nested binding object as docLayout, not a second inflation of the document
   * sub-layout.
   */
  public final AutoCaptureDocLayoutBinding mainAutoCaptureDocLayout;

  @NonNull
  public final AutoCaptureFaceLayoutBinding faceLayout;
  /**
   * The same nested binding object as faceLayout.
   */
  public final AutoCaptureFaceLayoutBinding mainAutoCaptureFaceLayout;

  @NonNull
  public final LinearLayout bottomLayout;
  /**
   * Alias of bottomLayout.
   */
  public final LinearLayout instructionsContainer;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout previewContainer;
  /**
   * Alias of previewContainer.
   */
  public final ConstraintLayout messageContainer;

  @NonNull
  public final LottieAnimationView lottieAnimation;
  /**
   * Same animation view as lottieAnimation, so starting or stopping it through either name affects
   * one animation.
   */
  public final LottieAnimationView spLottieFlipAnimation;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView TimerTv;
  /**
   * Same TextView as TimerTv.
   */
  public final TextView hintText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView timer;
  /**
   * Same TextView as timer.
   */
  public final TextView timerText;

  @NonNull
  public final TextView errorText;
  public final ImageView ivButtonCapture;
  public final ImageView ivButtonFlash;
  public final ImageView ivCapturedImage;
  public final ImageView ivThumbnail;
  public final ImageView ivZoomImage;
  public final ImageView ivZoomBack;
  public final ImageView ivHelp;
  public final android.widget.FrameLayout capturedImageLayout;
  public final LinearLayout capturedLayout;
  public final TextView tvInstructionSubtitle;
  public final TextView tvInstructionTitle;
  public final TextView tvModel;
  public final TextView tvSubtitle;
  public final TextView tvTitle;
  public final TextView tvZoomableImage;

  /**
   * Receives views already resolved by the data-binding machinery. Each argument is stored under
   * its own name and, for some, under extra alias names, so no view is created or looked up twice.
   */
  public FragmentAutoCaptureBinding(Object _bindingComponent, View _root,
      ImageView iconImage, Button captureButton, Button secondaryButton,
      LinearLayout instructionLayout, ProgressBar progressBar,
      TextView statusText, ConstraintLayout rootLayout, GraphicOverlay graphicOverlay,
      ImageView frameImage, ImageView guideImage, ImageView close, TextView titleText,
      ImageView flash, ZoomClass zoomControl, ImageView helpImage,
      AutoCaptureDocLayoutBinding docLayout, AutoCaptureFaceLayoutBinding faceLayout,
      LinearLayout bottomLayout, ConstraintLayout cameraContainer, View divider,
      PreviewView previewView, ConstraintLayout previewContainer,
      LottieAnimationView lottieAnimation, TextView labelText, TextView TimerTv,
      TextView counterText, TextView timer, TextView errorText) {
    // The base constructor must run first. The 3 is passed as the base binding's count of locally
    // observed fields.
    super(_bindingComponent, _root, 3);
        // findViewById searches _root and its descendants. These lookups do not depend on one
        // another or on the constructor arguments, so their order does not matter.
        this.tvZoomableImage = _root.findViewById(com.yabimoney.R.id.tv_zoomable_image);
        this.tvTitle = _root.findViewById(com.yabimoney.R.id.tv_title);
        this.tvSubtitle = _root.findViewById(com.yabimoney.R.id.tv_subtitle);
        this.tvModel = _root.findViewById(com.yabimoney.R.id.tv_model);
        this.tvInstructionTitle = _root.findViewById(com.yabimoney.R.id.tv_instruction_title);
        this.tvInstructionSubtitle = _root.findViewById(com.yabimoney.R.id.tv_instruction_subtitle);
        this.capturedLayout = _root.findViewById(com.yabimoney.R.id.captured_layout);
        this.capturedImageLayout = _root.findViewById(com.yabimoney.R.id.captured_image_layout);
        this.ivHelp = _root.findViewById(com.yabimoney.R.id.iv_help);
        this.ivZoomBack = _root.findViewById(com.yabimoney.R.id.iv_zoom_back);
        this.ivZoomImage = _root.findViewById(com.yabimoney.R.id.iv_zoom_image);
        this.ivThumbnail = _root.findViewById(com.yabimoney.R.id.iv_thumbnail);
        this.ivCapturedImage = _root.findViewById(com.yabimoney.R.id.iv_captured_image);
        this.ivButtonFlash = _root.findViewById(com.yabimoney.R.id.iv_button_Flash);
        this.ivButtonCapture = _root.findViewById(com.yabimoney.R.id.iv_button_capture);
    // From here each argument is assigned once more under every alias name. For example,
    // secondaryButton ends up in three fields: secondaryButton, retryButton and btnRetake.
    this.iconImage = iconImage;
    this.previewImage = iconImage;
    this.captureButton = captureButton;
    this.btnContinue = captureButton;
    this.secondaryButton = secondaryButton;
    this.retryButton = secondaryButton;
    this.btnRetake = secondaryButton;
    this.instructionLayout = instructionLayout;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
    this.graphicOverlay = graphicOverlay;
    this.arrowView = graphicOverlay;
    this.frameImage = frameImage;
    this.guideImage = guideImage;
    this.close = close;
    this.closeImage = close;
    this.titleText = titleText;
    this.flash = flash;
    this.zoomControl = zoomControl;
    this.helpImage = helpImage;
    this.ivGetHelp = helpImage;
    this.docLayout = docLayout;
    this.mainAutoCaptureDocLayout = docLayout;
    this.faceLayout = faceLayout;
    this.mainAutoCaptureFaceLayout = faceLayout;
    this.bottomLayout = bottomLayout;
    this.instructionsContainer = bottomLayout;
    this.cameraContainer = cameraContainer;
    this.divider = divider;
    this.previewView = previewView;
    this.previewContainer = previewContainer;
    this.messageContainer = previewContainer;
    this.lottieAnimation = lottieAnimation;
    this.spLottieFlipAnimation = lottieAnimation;
    this.labelText = labelText;
    this.TimerTv = TimerTv;
    this.hintText = TimerTv;
    this.counterText = counterText;
    this.timer = timer;
    this.timerText = timer;
    this.errorText = errorText;
  }

  /**
   * Each abstract setter below is implemented by the concrete binding; the forwarding methods
   * later in this class rely on them.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setTorchEnabled(@Nullable Boolean torchEnabled);

  public abstract void setAutoCaptureEnabled(@Nullable Boolean autoCaptureEnabled);

  public abstract void setFaceLayoutVisible(@Nullable Boolean faceLayoutVisible);

  public abstract void setDocLayoutVisible(@Nullable Boolean docLayoutVisible);

  public abstract void setCaptureButtonEnabled(@Nullable Boolean captureButtonEnabled);

  public abstract void setLoadingVisible(@Nullable Boolean loadingVisible);

  public abstract void setOverlayVisible(@Nullable Boolean overlayVisible);

  public abstract void setSkipButtonVisible(@Nullable Boolean skipButtonVisible);

  public abstract void setRetakeVisible(@Nullable Boolean retakeVisible);

  public abstract void setColors(@Nullable AppColors colors);

  /**
   * Inflates without a parent, so the returned binding's root is not attached to any view group.
   */
  @NonNull
  public static FragmentAutoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given parent and attach flag through with the default component. The parent
   * supplies layout parameters even when attachToRoot is false.
   */
  @NonNull
  public static FragmentAutoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and attachToRoot false, using the caller's component.
   */
  @Deprecated
  @NonNull
  public static FragmentAutoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoCaptureBinding>inflateInternal(inflater, com.yabimoney.R.layout.fragment_auto_capture, null, false, component);
  }

  /**
   * All inflate overloads end here or in the overload above. Both call inflateInternal with the
   * same layout resource.
   */
  @Deprecated
  @NonNull
  public static FragmentAutoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoCaptureBinding>inflateInternal(inflater, com.yabimoney.R.layout.fragment_auto_capture, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentAutoCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentAutoCaptureBinding)ViewDataBinding.bind(component, view, com.yabimoney.R.layout.fragment_auto_capture);
  }

  /**
   * Returns whatever the concrete setter last stored, or null before any set.
   */
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public Boolean getTorchEnabled() {
    return mOverlayVisible;
  }

  public Boolean getAutoCaptureEnabled() {
    return mRetakeVisible;
  }

  public Boolean getFaceLayoutVisible() {
    return mLoadingVisible;
  }

  public Boolean getDocLayoutVisible() {
    return mSkipButtonVisible;
  }

  public Boolean getCaptureButtonEnabled() {
    return mAutoCaptureEnabled;
  }

  public Boolean getLoadingVisible() {
    return mTorchEnabled;
  }

  public Boolean getOverlayVisible() {
    return mDocLayoutVisible;
  }

  public Boolean getSkipButtonVisible() {
    return mFaceLayoutVisible;
  }

  public Boolean getRetakeVisible() {
    return mCaptureButtonEnabled;
  }

  public AppColors getColors() {
    return mColors;
  }

  /**
   * Has no state of its own: it writes through setLoadingVisible, and getCameraVisible reads back
   * through getLoadingVisible.
   */
  public void setCameraVisible(Boolean cameraVisible) {
    setLoadingVisible(cameraVisible);
  }

  public Boolean getCameraVisible() {
    return getLoadingVisible();
  }

  /**
   * Same target as setCameraVisible, so the two names always read and write one value.
   */
  public void setIsCameraVisible(Boolean isCameraVisible) {
    setLoadingVisible(isCameraVisible);
  }

  public Boolean getIsCameraVisible() {
    return getLoadingVisible();
  }

  /**
   * Forwards to setAutoCaptureEnabled; setIsCaptureButtonVisible below forwards to the same
   * setter.
   */
  public void setCaptureButtonVisible(Boolean captureButtonVisible) {
    setAutoCaptureEnabled(captureButtonVisible);
  }

  public Boolean getCaptureButtonVisible() {
    return getAutoCaptureEnabled();
  }

  public void setIsCaptureButtonVisible(Boolean isCaptureButtonVisible) {
    setAutoCaptureEnabled(isCaptureButtonVisible);
  }

  public Boolean getIsCaptureButtonVisible() {
    return getAutoCaptureEnabled();
  }

  /**
   * Writes through setDocLayoutVisible. setDocumentService and setIsDocumentLayout also write that
   * variable, so the last of these calls wins.
   */
  public void setCustomisation(Boolean customisation) {
    setDocLayoutVisible(customisation);
  }

  public Boolean getCustomisation() {
    return getDocLayoutVisible();
  }

  /**
   * Forwards to setOverlayVisible, as does setIsZoomVisible below.
   */
  public void setZoomVisible(Boolean zoomVisible) {
    setOverlayVisible(zoomVisible);
  }

  public Boolean getZoomVisible() {
    return getOverlayVisible();
  }

  public void setIsZoomVisible(Boolean isZoomVisible) {
    setOverlayVisible(isZoomVisible);
  }

  public Boolean getIsZoomVisible() {
    return getOverlayVisible();
  }

  /**
   * setShowFrame and setIsDocumentFrame both forward to setSkipButtonVisible.
   */
  public void setShowFrame(Boolean showFrame) {
    setSkipButtonVisible(showFrame);
  }

  public Boolean getShowFrame() {
    return getSkipButtonVisible();
  }

  public void setIsDocumentFrame(Boolean isDocumentFrame) {
    setSkipButtonVisible(isDocumentFrame);
  }

  public Boolean getIsDocumentFrame() {
    return getSkipButtonVisible();
  }

  /**
   * Sets two layout variables to the same value: first the capture-button one, then the
   * document-layout one. The matching getter reads only the first. For example, passing true
   * stores true in both, and getDocumentService returns the value seen through
   * getCaptureButtonEnabled.
   */
  public void setDocumentService(Boolean documentService) {
    setCaptureButtonEnabled(documentService);
    setDocLayoutVisible(documentService);
  }

  public Boolean getDocumentService() {
    return getCaptureButtonEnabled();
  }

  /**
   * Same two-variable update as setDocumentService, under another name.
   */
  public void setIsDocumentLayout(Boolean isDocumentLayout) {
    setCaptureButtonEnabled(isDocumentLayout);
    setDocLayoutVisible(isDocumentLayout);
  }

  public Boolean getIsDocumentLayout() {
    return getCaptureButtonEnabled();
  }

  /**
   * setNfcLoading and setIsProcessing both write through setFaceLayoutVisible.
   */
  public void setNfcLoading(Boolean nfcLoading) {
    setFaceLayoutVisible(nfcLoading);
  }

  public Boolean getNfcLoading() {
    return getFaceLayoutVisible();
  }

  public void setIsProcessing(Boolean isProcessing) {
    setFaceLayoutVisible(isProcessing);
  }

  public Boolean getIsProcessing() {
    return getFaceLayoutVisible();
  }

  /**
   * setSheetShowing and setIsInstructionShowing both write through setTorchEnabled.
   */
  public void setSheetShowing(Boolean sheetShowing) {
    setTorchEnabled(sheetShowing);
  }

  public Boolean getSheetShowing() {
    return getTorchEnabled();
  }

  public void setIsInstructionShowing(Boolean isInstructionShowing) {
    setTorchEnabled(isInstructionShowing);
  }

  public Boolean getIsInstructionShowing() {
    return getTorchEnabled();
  }

  /**
   * Forwards to setRetakeVisible.
   */
  public void setCaptureAllowed(Boolean captureAllowed) {
    setRetakeVisible(captureAllowed);
  }

  public Boolean getCaptureAllowed() {
    return getRetakeVisible();
  }

  /**
   * Plain alias for setColors and getColors.
   */
  public void setAppColors(AppColors appColors) {
    setColors(appColors);
  }

  public AppColors getAppColors() {
    return getColors();
  }

  /**
   * The only variable this class stores directly. It is never passed to an abstract setter, so it
   * is changed only through setHelpVisible.
   */
  public Boolean mHelpVisible;

  /**
   * Assigns the field directly, unlike the other setters in this class, which all delegate to an
   * abstract setter.
   */
  public void setHelpVisible(Boolean helpVisible) {
    this.mHelpVisible = helpVisible;
  }

  public Boolean getHelpVisible() {
    return mHelpVisible;
  }
}
