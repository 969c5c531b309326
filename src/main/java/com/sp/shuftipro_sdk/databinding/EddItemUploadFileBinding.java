/*
 * Declares the views and variables of the file-upload question row, plus the static methods that
 * inflate its layout or bind an existing view, leaving the three setters to the concrete subclass.
 * The container and the selected-images list are each exposed under two field names that refer to
 * the same view. Colors and scope have two spellings: setColors/getColors and setScope/getScope
 * forward to the app-colors and lifecycle-scope methods, so both reach the subclass's setter and
 * its rebind path.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.eddModel.Question;

public abstract class EddItemUploadFileBinding extends ViewDataBinding {
  public com.sp.shuftipro_sdk.models.AppColors mAppColors;

  public com.sp.shuftipro_sdk.models.eddModel.Question mQuestion;

  public androidx.lifecycle.LifecycleCoroutineScope mLifecycleScope;

  public EddItemUploadFileBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ImageView descriptionImage, TextView descriptionText,
      TextView titleText, TextView errorText, RecyclerView selectedImagesList,
      TextView uploadLabel, TextView uploadHint, TextView actionButton, ImageView iconView) {
    // Passes 0 observed fields to the base class; the subclass must hand the views in exactly this
    // parameter order.
    super(_bindingComponent, _root, 0);
    this.container = container;
    // dottedRectangleContainer refers to the same ConstraintLayout as container.
    this.dottedRectangleContainer = container;
    this.descriptionImage = descriptionImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.errorText = errorText;
    this.selectedImagesList = selectedImagesList;
    // recyclerView is the same RecyclerView as selectedImagesList.
    this.recyclerView = selectedImagesList;
    this.uploadLabel = uploadLabel;
    this.uploadHint = uploadHint;
    this.actionButton = actionButton;
    this.iconView = iconView;
  }

  public final ConstraintLayout container;
  public final ConstraintLayout dottedRectangleContainer;

  public final ImageView descriptionImage;

  public final TextView descriptionText;

  public final TextView titleText;

  public final TextView errorText;

  public final RecyclerView selectedImagesList;
  public final RecyclerView recyclerView;

  public final TextView uploadLabel;

  public final TextView uploadHint;

  public final TextView actionButton;

  public final ImageView iconView;

  public abstract void setAppColors(@Nullable AppColors appColors);

  public abstract void setQuestion(@Nullable Question question);

  public abstract void setLifecycleScope(@Nullable LifecycleCoroutineScope lifecycleScope);

  @NonNull
  public static EddItemUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EddItemUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the edd_item_upload_file layout detached and casts the result to this type.
    return (EddItemUploadFileBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.edd_item_upload_file, null, false, component);
  }

  @NonNull
  public static EddItemUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EddItemUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the binding is returned
    // either way.
    return (EddItemUploadFileBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.edd_item_upload_file, root, attachToRoot, component);
  }

  public static EddItemUploadFileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EddItemUploadFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (EddItemUploadFileBinding) ViewDataBinding.bind(component, view, com.yabimoney.R.layout.edd_item_upload_file);
  }

  public AppColors getAppColors() {
    return mAppColors;
  }

  public Question getQuestion() {
    return mQuestion;
  }

  public LifecycleCoroutineScope getLifecycleScope() {
    return mLifecycleScope;
  }

  public void setScope(LifecycleCoroutineScope scope) {
    // Forwards to setLifecycleScope(), so the value passes through the dirty-flag logic instead of
    // being written straight to mLifecycleScope.
    setLifecycleScope(scope);
  }

  public LifecycleCoroutineScope getScope() {
    return getLifecycleScope();
  }

  public void setColors(AppColors colors) {
    // Forwards to setAppColors() in the same way.
    setAppColors(colors);
  }

  public AppColors getColors() {
    return getAppColors();
  }
}
