/*
 * Declares the typed view handles and bindable variables for the persistent_id_item layout, along
 * with static factories that inflate that layout or attach to an already inflated view. The
 * factories return an instance of this abstract type, and its concrete subclass implements the
 * setters. Each setter records a value in mProfile, mColors or mViewModel and schedules a rebind
 * that pushes profile text, colors and translation keys into the views. Callers get a binding
 * through inflate or bind and then call the setters; the getters only read back the stored
 * variables.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.persistantModel.PersistentProfile;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;
import com.yabimoney.R;

public abstract class PersistentIdItemBinding extends ViewDataBinding {
  public final ImageView iconView1;

  public final ImageView iconView2;

  public final ImageView iconView3;

  public final ImageView iconView4;

  public final ConstraintLayout rootLayout;

  public final TextView label1;

  public final TextView dobText;

  public final TextView label2;

  public final TextView documentNumberText;

  public final TextView label3;

  public final TextView fullNameText;

  /**
   * Written by setProfile in the subclass. Assigning this public field directly stores the value
   * without marking it dirty, so the views are not refreshed.
   */
  public PersistentProfile mProfile;

  public AppColors mColors;

  public MainViewModel mViewModel;

  public PersistentIdItemBinding(Object _bindingComponent, View _root,
      ImageView iconView1, ImageView iconView2, ImageView iconView3, ImageView iconView4,
      ConstraintLayout rootLayout, TextView label1, TextView dobText, TextView label2,
      TextView documentNumberText, TextView label3, TextView fullNameText) {
    // The final 0 is the count of observable local fields. None are tracked, which matches the
    // subclass's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.iconView3 = iconView3;
    this.iconView4 = iconView4;
    this.rootLayout = rootLayout;
    this.label1 = label1;
    this.dobText = dobText;
    this.label2 = label2;
    this.documentNumberText = documentNumberText;
    this.label3 = label3;
    this.fullNameText = fullNameText;
  }

  public abstract void setProfile(PersistentProfile profile);

  public abstract void setColors(AppColors colors);

  public abstract void setViewModel(MainViewModel viewModel);

  @NonNull
  public static PersistentIdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersistentIdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersistentIdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersistentIdItemBinding>inflateInternal(inflater, R.layout.persistent_id_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersistentIdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree, so the caller must add
    // the binding's root view to a parent itself.
    return ViewDataBinding.<PersistentIdItemBinding>inflateInternal(inflater, R.layout.persistent_id_item, null, false, component);
  }

  public static PersistentIdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersistentIdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from persistent_id_item and casts the result to this type.
    return (PersistentIdItemBinding) ViewDataBinding.bind(component, view, R.layout.persistent_id_item);
  }

  public PersistentProfile getProfile() {
    return mProfile;
  }

  public AppColors getColors() {
    return mColors;
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
