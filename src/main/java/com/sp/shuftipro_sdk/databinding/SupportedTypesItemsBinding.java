/*
 * Abstract view binding for the supported_types_items layout: it holds the six views the layout
 * exposes, plus the AppColors variable, and offers inflate and bind factories. Each factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the
 * result to this type. The concrete subclass implements setAppColors and applies the colours. The
 * short overloads pass DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.yabimoney.R;

public abstract class SupportedTypesItemsBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout innerLayout;

  @NonNull
  public final ImageView iconImage;
  /**
   * Alias of iconImage: the constructor stores the same ImageView in both fields, as it does for
   * mainLayout with rootLayout, tvBackSide with subTitleText and tvType with titleText.
   */
  public final ImageView ivLangIcon;

  @NonNull
  public final ImageView tintImage;

  @NonNull
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView subTitleText;
  public final TextView tvBackSide;

  @NonNull
  public final TextView titleText;
  public final TextView tvType;

  /**
   * Last value given to setAppColors; the subclass reads it when painting, and it is null until
   * first set.
   */
  public AppColors mAppColors;

  public SupportedTypesItemsBinding(Object _bindingComponent, View _root,
      FrameLayout innerLayout, ImageView iconImage, ImageView tintImage,
      ConstraintLayout rootLayout, TextView subTitleText, TextView titleText) {
    // The 0 tells ViewDataBinding there are no observable local fields to watch for changes.
    super(_bindingComponent, _root, 0);
    this.innerLayout = innerLayout;
    this.iconImage = iconImage;
    this.ivLangIcon = iconImage;
    this.tintImage = tintImage;
    this.rootLayout = rootLayout;
    this.mainLayout = rootLayout;
    this.subTitleText = subTitleText;
    this.tvBackSide = subTitleText;
    this.titleText = titleText;
    this.tvType = titleText;
  }

  public abstract void setAppColors(@Nullable AppColors appColors);

  @NonNull
  public static SupportedTypesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportedTypesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SupportedTypesItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportedTypesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for this layout is this type or a subclass;
    // otherwise it throws ClassCastException.
    return (SupportedTypesItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.supported_types_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SupportedTypesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SupportedTypesItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.supported_types_items, null, false, component);
  }

  @Deprecated
  public static SupportedTypesItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SupportedTypesItemsBinding) ViewDataBinding.bind(component, view, R.layout.supported_types_items);
  }

  public AppColors getAppColors() {
    return mAppColors;
  }
}
