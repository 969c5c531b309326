/*
 * Base binding for the dropdown_item layout: it holds the checkbox and its containing layout, plus
 * the colors variable that a subclass applies. Each static inflate() or bind() overload ends in
 * the data binding library, which builds the concrete binding for R.layout.dropdown_item.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.yabimoney.R;

public abstract class DropdownItemBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final LinearLayout layout;
  /**
   * mainLayout is set to the same view as layout, so both names reach one object.
   */
  public final LinearLayout mainLayout;

  /**
   * The implementation's setColors() writes this field, and getColors() returns it.
   */
  public AppColors mColors;

  public DropdownItemBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, LinearLayout layout) {
    // The 0 tells the base class that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.layout = layout;
    this.mainLayout = layout;
  }

  public abstract void setColors(AppColors colors);

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains to the component overload below, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The cast holds
    // because that binding subclasses this type.
    return (DropdownItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dropdown_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DropdownItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dropdown_item, null, false, component);
  }

  public static DropdownItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropdownItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This returns the binding for a view that is already inflated, instead of inflating a new
    // one.
    return (DropdownItemBinding) ViewDataBinding.bind(component, view, R.layout.dropdown_item);
  }

  public AppColors getColors() {
    return mColors;
  }
}
