/*
 * Declares the typed binding for the auto_capture_face_layout resource. The static inflate and
 * bind helpers pass the layout id to the data binding runtime, which builds a concrete subclass
 * and hands the views it located to the constructor, where they become final fields. Two bindable
 * values, a MainViewModel and an error-visible flag, are stored here, and the subclass supplies
 * their setters. A third Boolean, the socket flag, has plain accessors only.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.viewModels.MainViewModel;
import com.yabimoney.R;

public abstract class AutoCaptureFaceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout mainFrame;
  /**
   * Same FrameLayout as mainFrame: the constructor assigns both from one argument, so the two
   * fields are reference-equal.
   */
  public final FrameLayout flMain;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView timerText;

  @Nullable
  public MainViewModel mViewModel;

  @Nullable
  public Boolean mErrorVisible;

  public AutoCaptureFaceLayoutBinding(Object _bindingComponent, View _root,
      TextView statusText, ConstraintLayout errorLayout, TextView errorText,
      FrameLayout mainFrame, ConstraintLayout rootLayout, AppCompatTextView timerText) {
    // The trailing 0 is the local-field count, so no observer slots are allocated and no
    // observable object is watched for changes.
    super(_bindingComponent, _root, 0);
    this.statusText = statusText;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.mainFrame = mainFrame;
    this.flMain = mainFrame;
    this.rootLayout = rootLayout;
    this.timerText = timerText;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setErrorVisible(@Nullable Boolean errorVisible);

  @NonNull
  public static AutoCaptureFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads fill in DataBindingUtil's default component and forward to the
    // deprecated forms that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoCaptureFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutoCaptureFaceLayoutBinding>inflateInternal(inflater, R.layout.auto_capture_face_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AutoCaptureFaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoCaptureFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<AutoCaptureFaceLayoutBinding>inflateInternal(inflater, R.layout.auto_capture_face_layout, null, false, component);
  }

  public static AutoCaptureFaceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoCaptureFaceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AutoCaptureFaceLayoutBinding)ViewDataBinding.bind(component, view, R.layout.auto_capture_face_layout);
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public Boolean getErrorVisible() {
    return mErrorVisible;
  }

  /**
   * Only stored and returned by the accessors below. Unlike the error flag, setting it raises no
   * dirty bit and requests no rebind, so changing it alters nothing on screen by itself.
   */
  public Boolean mSocketConnected;

  public void setSocketConnected(Boolean socketConnected) {
    this.mSocketConnected = socketConnected;
  }

  public Boolean getSocketConnected() {
    return mSocketConnected;
  }
}
