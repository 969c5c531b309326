/*
 * Declares the binding type for the edd_item_radio_button_field layout. It holds the row's views
 * and the three variables a row can carry: colors, question and scope. The setters are abstract,
 * so storing a value and rebinding are left to the subclass, while the getters return whatever
 * that subclass last stored. The static inflate and bind overloads route to ViewDataBinding with
 * this layout id, using DataBindingUtil's default component in the shorter forms.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.eddModel.Question;

public abstract class EddItemRadioButtonFieldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView descriptionImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioGroup optionsGroup;
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout container;

  /**
   * The bound variables start as null and stay null until a subclass setter stores a value.
   */
  public AppColors mColors;

  public Question mQuestion;

  public LifecycleCoroutineScope mScope;

  public EddItemRadioButtonFieldBinding(Object _bindingComponent, View _root,
      ImageView descriptionImage, TextView descriptionText,
      TextView titleText, RadioGroup optionsGroup, TextView errorText, LinearLayout container) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked, which matches the
    // subclass's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.descriptionImage = descriptionImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.optionsGroup = optionsGroup;
    this.radioGroup = optionsGroup;
    this.errorText = errorText;
    this.container = container;
  }

  public abstract void setColors(@Nullable AppColors colors);

  public abstract void setQuestion(@Nullable Question question);

  public abstract void setScope(@Nullable LifecycleCoroutineScope scope);

  @NonNull
  public static EddItemRadioButtonFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EddItemRadioButtonFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EddItemRadioButtonFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EddItemRadioButtonFieldBinding>inflateInternal(inflater, com.yabimoney.R.layout.edd_item_radio_button_field, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EddItemRadioButtonFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EddItemRadioButtonFieldBinding>inflateInternal(inflater, com.yabimoney.R.layout.edd_item_radio_button_field, null, false, component);
  }

  public static EddItemRadioButtonFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EddItemRadioButtonFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from
    // edd_item_radio_button_field.
    return (EddItemRadioButtonFieldBinding)ViewDataBinding.bind(component, view, com.yabimoney.R.layout.edd_item_radio_button_field);
  }

  /**
   * Returns the stored variables without triggering any binding work.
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
