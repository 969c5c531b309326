/*
 * Declares the abstract binding for the fragment_persistent_i_ds layout: a root ConstraintLayout,
 * a RecyclerView and three TextViews, plus view-model and color variables whose setters a concrete
 * binding implements. Static inflate and bind helpers resolve to that layout with the default or a
 * given component. The getters read the public m* fields directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;
import com.yabimoney.R;

public abstract class FragmentPersistentIDsBinding extends ViewDataBinding {
  /**
   * rootLayout and mainLayout refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView idsRecyclerView;

  @NonNull
  public final TextView idLabel01;

  @NonNull
  public final TextView idLabel02;

  /**
   * idLabel03 is also reachable as verifyIdDoc; the other two labels have no alias.
   */
  @NonNull
  public final TextView idLabel03;
  public final TextView verifyIdDoc;

  public MainViewModel mViewModel;

  public AppColors mColors;

  public FragmentPersistentIDsBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RecyclerView idsRecyclerView, TextView idLabel01,
      TextView idLabel02, TextView idLabel03) {
    // Passes 0 as the local field count, so no slots for observed fields are reserved.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.mainLayout = rootLayout;
    this.idsRecyclerView = idsRecyclerView;
    this.idLabel01 = idLabel01;
    this.idLabel02 = idLabel02;
    this.idLabel03 = idLabel03;
    this.verifyIdDoc = idLabel03;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setColors(@Nullable AppColors colors);

  @NonNull
  public static FragmentPersistentIDsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersistentIDsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersistentIDsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal on fragment_persistent_i_ds. The cast assumes that
    // layout's binding is this class.
    return (FragmentPersistentIDsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_persistent_i_ds, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPersistentIDsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPersistentIDsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_persistent_i_ds, null, false, component);
  }

  public static FragmentPersistentIDsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersistentIDsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersistentIDsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_persistent_i_ds);
  }

  /**
   * Both getters return null until a value is stored in the field.
   */
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public AppColors getColors() {
    return mColors;
  }
}
