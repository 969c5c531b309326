/*
 * Abstract data-binding base for the fragment_supportedtypes layout: it holds final references to
 * the layout's views, two bound variables (a MainViewModel and AppColors) and static factories
 * that either inflate the layout or bind an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and each result
 * is cast to this type. Callers then supply data through setViewModel and setColors, which a
 * subclass implements. Two fields are aliases: countrySelection is the same ConstraintLayout as
 * cardLayout, and mainContainer is the same ScrollView as scrollView.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public abstract class FragmentSupportedtypesBinding extends ViewDataBinding {
  /**
   * Holds the last colors given to setColors and is null until then; the subclass reads it when it
   * rebinds.
   */
  public AppColors mColors;

  /**
   * Holds the last view model given to setViewModel and is null until then.
   */
  public MainViewModel mViewModel;

  @NonNull
  public final ConstraintLayout cardLayout;
  public final ConstraintLayout countrySelection;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView supportedTypesList;

  @NonNull
  public final ScrollView scrollView;
  public final ScrollView mainContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyTitleText;

  @NonNull
  public final TextView bodySubTitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView countryFlagText;

  /**
   * The views arrive as positional arguments, so two arguments of the same type can be swapped and
   * still compile, but the wrong views would be bound.
   */
  public FragmentSupportedtypesBinding(Object _bindingComponent, View _root,
      ConstraintLayout cardLayout, ImageView iconImage, ConstraintLayout headerLayout,
      RecyclerView supportedTypesList, ScrollView scrollView, TextView titleText,
      TextView bodyTitleText, TextView bodySubTitleText, TextView bodyText,
      TextView countryFlagText) {
    // The final 0 tells ViewDataBinding that this binding watches no observable local fields.
    super(_bindingComponent, _root, 0);
    this.cardLayout = cardLayout;
    // Both names refer to one view object, so a change made through either name shows through the
    // other.
    this.countrySelection = cardLayout;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.supportedTypesList = supportedTypesList;
    this.scrollView = scrollView;
    this.mainContainer = scrollView;
    this.titleText = titleText;
    this.bodyTitleText = bodyTitleText;
    this.bodySubTitleText = bodySubTitleText;
    this.bodyText = bodyText;
    this.countryFlagText = countryFlagText;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setColors(@Nullable AppColors colors);

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component has been
   * set.
   */
  @NonNull
  public static FragmentSupportedtypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportedtypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a container.
    return (FragmentSupportedtypesBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_supportedtypes, null, false, bindingComponent);
  }

  /**
   * Passes the parent through so the root gets that parent's layout params, and the root is
   * attached only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSupportedtypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportedtypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentSupportedtypesBinding) ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_supportedtypes, root, attachToRoot, bindingComponent);
  }

  /**
   * The view is expected to be the root inflated from fragment_supportedtypes, because the layout
   * id passed below is fixed.
   */
  public static FragmentSupportedtypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportedtypesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentSupportedtypesBinding) ViewDataBinding.bind(bindingComponent, view, com.yabimoney.R.layout.fragment_supportedtypes);
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Returns the stored field as is, so it is null if setColors has never run or was given null.
   */
  public AppColors getColors() {
    return mColors;
  }
}
