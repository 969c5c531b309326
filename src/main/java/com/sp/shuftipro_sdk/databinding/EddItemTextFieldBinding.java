/*
 * Declares the views and variables of the text-field question row and the static methods that
 * inflate its layout or bind an existing view, while the concrete subclass supplies the three
 * abstract setters. The colors, question and scope fields are written by those setters and read by
 * the subclass's binding pass. Two views are exposed under two field names that point to the same
 * object. setScope and setColors forward to the lifecycle-scope and app-colors setters, so callers
 * using either naming reach the same state.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.eddModel.Question;

public abstract class EddItemTextFieldBinding extends ViewDataBinding {
  public com.sp.shuftipro_sdk.models.AppColors mAppColors;

  public com.sp.shuftipro_sdk.models.eddModel.Question mQuestion;

  public androidx.lifecycle.LifecycleCoroutineScope mLifecycleScope;

  public EddItemTextFieldBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView descriptionText, EditText answerInput, TextView titleText,
      TextView errorText, LinearLayout container) {
    // Passes 0 as the count of observed fields to the base class; this constructor only stores the
    // views it is given.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.descriptionText = descriptionText;
    this.answerInput = answerInput;
    // eddQuestionFiled is the same EditText as answerInput, so a change through either field
    // touches one view.
    this.eddQuestionFiled = answerInput;
    this.titleText = titleText;
    // questionTitle is the same TextView as titleText.
    this.questionTitle = titleText;
    this.errorText = errorText;
    this.container = container;
  }

  public final ImageView imageView;

  public final TextView descriptionText;

  public final EditText answerInput;
  public final EditText eddQuestionFiled;

  public final TextView titleText;
  public final TextView questionTitle;

  public final TextView errorText;

  public final LinearLayout container;

  public abstract void setAppColors(@Nullable AppColors appColors);

  public abstract void setQuestion(@Nullable Question question);

  public abstract void setLifecycleScope(@Nullable LifecycleCoroutineScope lifecycleScope);

  @NonNull
  public static EddItemTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EddItemTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the edd_item_text_field layout detached and casts the result; the cast holds only
    // if that layout produces this binding type.
    return (EddItemTextFieldBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.edd_item_text_field, null, false, component);
  }

  @NonNull
  public static EddItemTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EddItemTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the binding is returned either
    // way.
    return (EddItemTextFieldBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.edd_item_text_field, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static EddItemTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EddItemTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (EddItemTextFieldBinding) ViewDataBinding.bind(component, view, com.yabimoney.R.layout.edd_item_text_field);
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
    // Forwards to setLifecycleScope(), so the scope goes through the subclass's dirty-flag path
    // rather than being written straight into the field.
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
