/*
 * Holds the view handles and the colors variable for the phone_country_items layout and supplies
 * factories that inflate it or bind an existing view. Each of the three views is reachable under
 * two field names. setColors, implemented by the subclass, is how the colors used on the next
 * rebind are changed.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.yabimoney.R;

public abstract class PhoneCountryItemsBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout rlItem;

  public final TextView countryCodeText;
  public final TextView tvCountryflag;

  public final TextView countryNameText;
  public final TextView tvCountryName;

  /**
   * Set through setColors. Writing the field directly skips the dirty bit and the rebind request.
   */
  public AppColors mColors;

  public PhoneCountryItemsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView countryCodeText, TextView countryNameText) {
    // No observable local fields are tracked, so only setter calls cause rebinding.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    // Each alias is assigned the same object as the field above it. rlItem and rootLayout,
    // tvCountryflag and countryCodeText, and tvCountryName and countryNameText each refer to one
    // view.
    this.rlItem = rootLayout;
    this.countryCodeText = countryCodeText;
    this.tvCountryflag = countryCodeText;
    this.countryNameText = countryNameText;
    this.tvCountryName = countryNameText;
  }

  public abstract void setColors(AppColors colors);

  @NonNull
  public static PhoneCountryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneCountryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneCountryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneCountryItemsBinding>inflateInternal(inflater, R.layout.phone_country_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhoneCountryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return ViewDataBinding.<PhoneCountryItemsBinding>inflateInternal(inflater, R.layout.phone_country_items, null, false, component);
  }

  public static PhoneCountryItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneCountryItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneCountryItemsBinding) ViewDataBinding.bind(component, view, R.layout.phone_country_items);
  }

  public AppColors getColors() {
    return mColors;
  }
}
