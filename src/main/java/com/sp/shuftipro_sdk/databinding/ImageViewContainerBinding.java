/*
 * Holds typed references to four views of the image_view_container layout and one AppColors
 * variable, and offers static factories that either inflate that layout or attach to a view that
 * is already inflated. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, and that twin does the work through
 * ViewDataBinding. ImageViewContainerBindingImpl implements setColors and applies mColors to the
 * views when bindings execute. setAppColors and getAppColors are aliases for the same value.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sp.shuftipro_sdk.models.AppColors;
import com.yabimoney.R;

public abstract class ImageViewContainerBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView imageId;

  @NonNull
  public final LinearLayout newCard;

  @NonNull
  public final TextView title;

  /**
   * The colors last passed to setColors, read by the implementation each time bindings run; it
   * stays null until a caller sets it.
   */
  public AppColors mColors;

  public ImageViewContainerBinding(Object _bindingComponent, View _root,
      RoundedImageView image, ImageView imageId, LinearLayout newCard, TextView title) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.imageId = imageId;
    this.newCard = newCard;
    this.title = title;
  }

  public abstract void setColors(@Nullable AppColors colors);

  @NonNull
  public static ImageViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ImageViewContainerBinding>inflateInternal(inflater, R.layout.image_view_container, root, attachToParent, component);
  }

  @NonNull
  public static ImageViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the layout is inflated with no parent and
    // is never attached.
    return ViewDataBinding.<ImageViewContainerBinding>inflateInternal(inflater, R.layout.image_view_container, null, false, component);
  }

  public static ImageViewContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is an ImageViewContainerBinding
    // subclass.
    return (ImageViewContainerBinding)bind(component, view, R.layout.image_view_container);
  }

  public AppColors getColors() {
    return mColors;
  }

  /**
   * Goes through setColors, so a call here marks the colors dirty and schedules a rebind exactly
   * as setColors does.
   */
  public void setAppColors(AppColors appColors) {
    setColors(appColors);
  }

  public AppColors getAppColors() {
    return getColors();
  }
}
