/*
 * Base binding for the edd_item_checklist_field layout: it holds the question's views, the colors,
 * question and scope variables, and the static factories. A subclass implements the three abstract
 * setters and applies them to these views. Several views are exposed under two names, and each
 * pair of names points to one object. The static inflate() and bind() overloads all end in the
 * data binding library with R.layout.edd_item_checklist_field.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.material.chip.ChipGroup;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.eddModel.Question;
import com.yabimoney.R;

public abstract class EddItemChecklistFieldBinding extends ViewDataBinding {
  public final ChipGroup chipGroup;
  /**
   * chipLayout is assigned the same ChipGroup as chipGroup.
   */
  public final ChipGroup chipLayout;

  public final ConstraintLayout layout;

  public final ImageView descriptionImage;

  public final TextView descriptionText;

  public final AutoCompleteTextView dropdownInput;
  /**
   * eddQuestionFiled is assigned the same view as dropdownInput.
   */
  public final AutoCompleteTextView eddQuestionFiled;

  public final TextView questionName;

  public final TextView titleText;

  public final ImageView dropdownIcon;
  /**
   * ivDropdown is assigned the same ImageView as dropdownIcon.
   */
  public final ImageView ivDropdown;

  public AppColors mColors;

  public Question mQuestion;

  /**
   * The implementation's setLifecycleScope() stores the scope here, and its executeBindings()
   * reads it for image loading.
   */
  public LifecycleCoroutineScope mScope;

  public EddItemChecklistFieldBinding(Object _bindingComponent, View _root,
      ChipGroup chipGroup, ConstraintLayout layout,
      ImageView descriptionImage, TextView descriptionText, AutoCompleteTextView dropdownInput,
      TextView questionName, TextView titleText, ImageView dropdownIcon) {
    // The 0 means this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.chipGroup = chipGroup;
    this.chipLayout = chipGroup;
    this.layout = layout;
    this.descriptionImage = descriptionImage;
    this.descriptionText = descriptionText;
    this.dropdownInput = dropdownInput;
    this.eddQuestionFiled = dropdownInput;
    this.questionName = questionName;
    this.titleText = titleText;
    this.dropdownIcon = dropdownIcon;
    this.ivDropdown = dropdownIcon;
  }

  public abstract void setColors(AppColors colors);

  public abstract void setQuestion(Question question);

  /**
   * getLifecycleScope() and getScope() return this field.
   */
  public LifecycleCoroutineScope mLifecycleScope;

  public abstract void setLifecycleScope(LifecycleCoroutineScope scope);

  @NonNull
  public static EddItemChecklistFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EddItemChecklistFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EddItemChecklistFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which is cast to this base
    // type.
    return (EddItemChecklistFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edd_item_checklist_field, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EddItemChecklistFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EddItemChecklistFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edd_item_checklist_field, null, false, component);
  }

  public static EddItemChecklistFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EddItemChecklistFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that is already inflated instead of inflating a new one.
    return (EddItemChecklistFieldBinding) ViewDataBinding.bind(component, view, R.layout.edd_item_checklist_field);
  }

  public AppColors getColors() {
    return mColors;
  }

  public Question getQuestion() {
    return mQuestion;
  }

  public LifecycleCoroutineScope getLifecycleScope() {
    return mLifecycleScope;
  }

  /**
   * setScope() forwards to the abstract setLifecycleScope(), so either name reaches the
   * implementation's setter.
   */
  public void setScope(LifecycleCoroutineScope scope) {
    setLifecycleScope(scope);
  }

  /**
   * getScope() returns what getLifecycleScope() returns, which is the mLifecycleScope field.
   */
  public LifecycleCoroutineScope getScope() {
    return getLifecycleScope();
  }
}
