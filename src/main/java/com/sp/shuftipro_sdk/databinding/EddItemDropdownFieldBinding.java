/*
 * Base binding for the edd_item_dropdown_field layout: it holds the dropdown icon, the title and
 * description text views and the input, plus the colors, question and lifecycle scope variables. A
 * subclass implements the three abstract setters, and setScope() and getScope() forward to the
 * lifecycleScope pair. Each static inflate() and bind() overload ends in the data binding library
 * with R.layout.edd_item_dropdown_field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.eddModel.Question;
import com.yabimoney.R;

public abstract class EddItemDropdownFieldBinding extends ViewDataBinding {
  public final ImageView dropdownIcon;

  public final TextView titleText;

  public final AutoCompleteTextView dropdownInput;
  /**
   * eddQuestionFiled is assigned the same AutoCompleteTextView as dropdownInput, so both names
   * reach one view.
   */
  public final AutoCompleteTextView eddQuestionFiled;

  public final TextView descriptionText;

  /**
   * getColors() returns this field. No setter in this class writes it; the setters are abstract.
   */
  public AppColors mColors;

  public Question mQuestion;

  /**
   * getLifecycleScope() and getScope() both return this field.
   */
  public LifecycleCoroutineScope mLifecycleScope;

  public EddItemDropdownFieldBinding(Object _bindingComponent, View _root,
      ImageView dropdownIcon, TextView titleText, AutoCompleteTextView dropdownInput,
      TextView descriptionText) {
    // The 0 means this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.dropdownIcon = dropdownIcon;
    this.titleText = titleText;
    this.dropdownInput = dropdownInput;
    this.eddQuestionFiled = dropdownInput;
    this.descriptionText = descriptionText;
  }

  public abstract void setColors(AppColors colors);

  public abstract void setQuestion(Question question);

  public abstract void setLifecycleScope(LifecycleCoroutineScope lifecycleScope);

  @NonNull
  public static EddItemDropdownFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EddItemDropdownFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EddItemDropdownFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which is cast to this base
    // type.
    return (EddItemDropdownFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edd_item_dropdown_field, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EddItemDropdownFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EddItemDropdownFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edd_item_dropdown_field, null, false, component);
  }

  public static EddItemDropdownFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EddItemDropdownFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // This returns the binding for a view that is already inflated.
    return (EddItemDropdownFieldBinding) ViewDataBinding.bind(component, view, R.layout.edd_item_dropdown_field);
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
   * setScope() is another name for the abstract setLifecycleScope(), so either call reaches the
   * implementation.
   */
  public void setScope(LifecycleCoroutineScope scope) {
    setLifecycleScope(scope);
  }

  public LifecycleCoroutineScope getScope() {
    // getScope() returns the mLifecycleScope field through getLifecycleScope().
    return getLifecycleScope();
  }
}
