/*
 * Declares the binding type for the edd_item_image layout, holding a FrameLayout and two
 * ImageViews that the generated implementation fills from the inflated view tree. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. The shorter forms pass DataBindingUtil's default component, and
 * inflate(inflater) inflates with no parent and without attaching.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yabimoney.R;

public abstract class EddItemImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  public EddItemImageBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, ImageView firstImageView, ImageView secondImageView) {
    // The 0 tells ViewDataBinding that this layout tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }

  @NonNull
  public static EddItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EddItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params but the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EddItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EddItemImageBinding>inflateInternal(inflater, R.layout.edd_item_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EddItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EddItemImageBinding>inflateInternal(inflater, R.layout.edd_item_image, null, false, component);
  }

  public static EddItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EddItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from edd_item_image for
    // the cast to hold.
    return (EddItemImageBinding)ViewDataBinding.bind(component, view, R.layout.edd_item_image);
  }
}
