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

/**
 * Binding for the language_items layout: a container and one label whose text color comes from
 * mColors. Subclasses implement setColors.
 */
public abstract class LanguageItemsBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView languageName;

  public AppColors mColors;

  /**
   * Arguments are stored as given. The caller must pass the container first and the label second.
   */
  public LanguageItemsBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TextView languageName) {
    super(_root, _bindingComponent, 0);
    this.container = container;
    this.languageName = languageName;
  }

  public abstract void setColors(AppColors colors);

  /**
   * Uses the default binding component. root may be null, in which case nothing is attached.
   */
  @NonNull
  public static LanguageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageItemsBinding>inflateInternal(inflater, R.layout.language_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LanguageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageItemsBinding>inflateInternal(inflater, R.layout.language_items, null, false, component);
  }

  /**
   * The result is cast, so a view not bound to language_items throws ClassCastException here.
   */
  public static LanguageItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LanguageItemsBinding) ViewDataBinding.e(view, component, R.layout.language_items);
  }
}
