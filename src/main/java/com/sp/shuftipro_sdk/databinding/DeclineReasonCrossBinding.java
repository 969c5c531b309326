/*
 * Declares the typed binding for the decline_reason_cross layout: one reason line with its root
 * and text view, plus a bindable AppColors that the subclass uses to colour the text. The inflate
 * and bind helpers give the layout id to the data binding runtime, which builds the concrete
 * subclass.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.yabimoney.R;

public abstract class DeclineReasonCrossBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView reasonText;
  /**
   * Second name for reasonText; both fields refer to one TextView, so text set through either
   * appears in the same place.
   */
  public final TextView tvReason;

  @Nullable
  public AppColors mColors;

  public DeclineReasonCrossBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView reasonText) {
    // No local fields are observed, so colours take effect only through setColors.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.reasonText = reasonText;
    this.tvReason = reasonText;
  }

  public abstract void setColors(@Nullable AppColors colors);

  @NonNull
  public static DeclineReasonCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeclineReasonCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeclineReasonCrossBinding>inflateInternal(inflater, R.layout.decline_reason_cross, root, attachToRoot, component);
  }

  @NonNull
  public static DeclineReasonCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeclineReasonCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and unattached, so the caller must attach getRoot().
    return ViewDataBinding.<DeclineReasonCrossBinding>inflateInternal(inflater, R.layout.decline_reason_cross, null, false, component);
  }

  public static DeclineReasonCrossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeclineReasonCrossBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeclineReasonCrossBinding)ViewDataBinding.bind(component, view, R.layout.decline_reason_cross);
  }

  public AppColors getColors() {
    // Returns whatever setColors stored last, which may be null.
    return mColors;
  }
}
