/*
 * Exposes the root layout and reason text view of the result_reason_items layout, along with the
 * colors variable and factories that inflate the layout or bind an existing view. The concrete
 * subclass implements setColors, which stores the colors and schedules the rebind that recolors
 * the reason text.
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

public abstract class ResultReasonItemsBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView reasonText;
  /**
   * The same TextView object as reasonText, so changes through either name affect one view.
   */
  public final TextView tvReason;

  /**
   * Change this through setColors. A direct write leaves the view unrefreshed until something else
   * marks the binding dirty.
   */
  public AppColors mColors;

  public ResultReasonItemsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView reasonText) {
    // Zero observable local fields, so no field listeners are registered.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.reasonText = reasonText;
    this.tvReason = reasonText;
  }

  public abstract void setColors(AppColors colors);

  @NonNull
  public static ResultReasonItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultReasonItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultReasonItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResultReasonItemsBinding>inflateInternal(inflater, R.layout.result_reason_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ResultReasonItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResultReasonItemsBinding>inflateInternal(inflater, R.layout.result_reason_items, null, false, component);
  }

  public static ResultReasonItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultReasonItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for a view already inflated from result_reason_items and casts it to this
    // type.
    return (ResultReasonItemsBinding) ViewDataBinding.bind(component, view, R.layout.result_reason_items);
  }

  public AppColors getColors() {
    return mColors;
  }
}
