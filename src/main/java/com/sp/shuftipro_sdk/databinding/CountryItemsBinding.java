/*
 * Declares the typed binding for the country_items row layout. It exposes the row's root and two
 * text views, each under two field names, plus one bindable AppColors value that the subclass
 * applies. The static inflate and bind helpers pass the layout id to the data binding runtime,
 * which creates the concrete subclass.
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

public abstract class CountryItemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Alias of rootLayout; both fields hold the same ConstraintLayout.
   */
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView bodyText;
  /**
   * Same TextView as bodyText, which is the view the subclass colours.
   */
  public final TextView tvCountryName;

  @NonNull
  public final TextView countryCode;
  /**
   * Same TextView as countryCode; the binding applies no colour to it.
   */
  public final TextView tvCountryflag;

  @Nullable
  public AppColors mColors;

  public CountryItemsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView bodyText, TextView countryCode) {
    // Zero local fields are observed, so AppColors is read as a plain value and its later changes
    // are not tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.rlItem = rootLayout;
    this.bodyText = bodyText;
    this.tvCountryName = bodyText;
    this.countryCode = countryCode;
    this.tvCountryflag = countryCode;
  }

  public abstract void setColors(@Nullable AppColors colors);

  @NonNull
  public static CountryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryItemsBinding>inflateInternal(inflater, R.layout.country_items, root, attachToRoot, component);
  }

  @NonNull
  public static CountryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, layout params declared on the row's root cannot be resolved against a
    // parent. List rows usually use the three-argument form with the parent and false.
    return ViewDataBinding.<CountryItemsBinding>inflateInternal(inflater, R.layout.country_items, null, false, component);
  }

  public static CountryItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the runtime returns for this layout id to the row binding type.
    return (CountryItemsBinding)ViewDataBinding.bind(component, view, R.layout.country_items);
  }

  public AppColors getColors() {
    return mColors;
  }
}
