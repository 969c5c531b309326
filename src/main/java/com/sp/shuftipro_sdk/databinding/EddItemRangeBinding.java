/*
 * Declares the binding type for the edd_item_range layout. It keeps a Material Slider, an image
 * and five text views as fields, together with the colors, question and scope variables. The
 * constructor only stores the views it is given. The setters are abstract, so storing the
 * variables and updating the views happen in a subclass. Every inflate and bind overload goes to
 * ViewDataBinding with the edd_item_range layout id, and the shorter forms use DataBindingUtil's
 * default component.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.material.slider.Slider;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.eddModel.Question;

public abstract class EddItemRangeBinding extends ViewDataBinding {
  @NonNull
  public final Slider slider;

  @NonNull
  public final ImageView descriptionImage;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView valueLabel;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  /**
   * The bound variables start as null; this class never assigns them, so a subclass setter must
   * store them.
   */
  public AppColors mColors;

  public Question mQuestion;

  public LifecycleCoroutineScope mScope;

  public EddItemRangeBinding(Object _bindingComponent, View _root,
      Slider slider, ImageView descriptionImage, TextView minLabel, TextView maxLabel,
      TextView valueLabel, TextView hintText, TextView errorText) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.slider = slider;
    this.descriptionImage = descriptionImage;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
    this.valueLabel = valueLabel;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  public abstract void setColors(@Nullable AppColors colors);

  public abstract void setQuestion(@Nullable Question question);

  public abstract void setScope(@Nullable LifecycleCoroutineScope scope);

  @NonNull
  public static EddItemRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EddItemRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params but the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EddItemRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EddItemRangeBinding>inflateInternal(inflater, com.yabimoney.R.layout.edd_item_range, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EddItemRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means the root view gets no layout params from a container.
    return ViewDataBinding.<EddItemRangeBinding>inflateInternal(inflater, com.yabimoney.R.layout.edd_item_range, null, false, component);
  }

  public static EddItemRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EddItemRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from edd_item_range.
    return (EddItemRangeBinding)ViewDataBinding.bind(component, view, com.yabimoney.R.layout.edd_item_range);
  }

  /**
   * Return the stored variables, which are null until a subclass setter assigns them.
   */
  public AppColors getColors() {
    return mColors;
  }

  public Question getQuestion() {
    return mQuestion;
  }

  public LifecycleCoroutineScope getScope() {
    return mScope;
  }
}
