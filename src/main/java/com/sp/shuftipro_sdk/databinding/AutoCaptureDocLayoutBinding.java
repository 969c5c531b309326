/*
 * Data-binding base type for the automatic document capture layout. It holds typed references to
 * the status, error, timer and model texts, the main frame, the root and a Lottie flip animation,
 * and two variables: a view model and a show-label flag. The static inflate and bind methods
 * resolve the generated subclass through ViewDataBinding. Three fields are second names for views
 * that already have one, the error-visible accessors wrap the show-label flag, and a
 * socket-connected value is kept as a plain field.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public abstract class AutoCaptureDocLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout mainFrame;
  /**
   * Same FrameLayout as mainFrame, set from one constructor argument.
   */
  public final FrameLayout flMain;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView flipAnimation;
  /**
   * Same animation view as flipAnimation, so starting or stopping it through either name acts on
   * one view.
   */
  public final LottieAnimationView spLottieFlipAnimation;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView modelText;
  /**
   * Same TextView as modelText.
   */
  public final TextView tvModel;

  public MainViewModel mViewModel;

  /**
   * A null value reads as false when the subclass binds it, so the status text is hidden until
   * true is set.
   */
  public Boolean mShowLabel;

  public AutoCaptureDocLayoutBinding(Object _bindingComponent, View _root,
      TextView statusText, ConstraintLayout errorLayout, TextView errorText, FrameLayout mainFrame,
      ConstraintLayout rootLayout, LottieAnimationView flipAnimation, TextView timerText,
      TextView modelText) {
    // Zero local observer slots: the layout watches no LiveData or observable fields.
    super(_bindingComponent, _root, 0);
    this.statusText = statusText;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.mainFrame = mainFrame;
    this.flMain = mainFrame;
    this.rootLayout = rootLayout;
    this.flipAnimation = flipAnimation;
    this.spLottieFlipAnimation = flipAnimation;
    this.timerText = timerText;
    this.modelText = modelText;
    this.tvModel = modelText;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setShowLabel(@Nullable Boolean showLabel);

  @NonNull
  public static AutoCaptureDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, leaving the work to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoCaptureDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its generated binding; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<AutoCaptureDocLayoutBinding>inflateInternal(inflater, com.yabimoney.R.layout.auto_capture_doc_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AutoCaptureDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoCaptureDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root to a hierarchy.
    return ViewDataBinding.<AutoCaptureDocLayoutBinding>inflateInternal(inflater, com.yabimoney.R.layout.auto_capture_doc_layout, null, false, component);
  }

  public static AutoCaptureDocLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoCaptureDocLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the cast assumes that.
    return (AutoCaptureDocLayoutBinding)bind(component, view, com.yabimoney.R.layout.auto_capture_doc_layout);
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public Boolean getShowLabel() {
    return mShowLabel;
  }

  public void setErrorVisible(Boolean errorVisible) {
    // Writes the show-label flag, which the implementation applies to statusText's visibility;
    // errorLayout and errorText are not touched by this call.
    setShowLabel(errorVisible);
  }

  public Boolean getErrorVisible() {
    // Returns the show-label flag, so it reads back whatever was set through either setter.
    return getShowLabel();
  }

  /**
   * Kept only in this field; setting it marks nothing dirty and requests no rebind, so no view
   * reflects it through this binding.
   */
  public Boolean mSocketConnected;

  public void setSocketConnected(Boolean socketConnected) {
    this.mSocketConnected = socketConnected;
  }

  public Boolean getSocketConnected() {
    return mSocketConnected;
  }
}
