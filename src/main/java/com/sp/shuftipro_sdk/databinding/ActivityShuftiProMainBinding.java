/*
 * Data-binding base type for the main verification screen's layout, holding typed references to
 * its views and included header and footer, plus the view model and colour variables the layout
 * reads. The generated subclass builds the view references from the inflated tree and passes them
 * to the constructor here. The static inflate and bind methods resolve that subclass through
 * ViewDataBinding for this one layout. Three extra fields are second names for views that already
 * have a field: headerLayout, body and percentageText.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public abstract class ActivityShuftiProMainBinding extends ViewDataBinding {
  @NonNull
  public final SpFooterBinding footer;

  @NonNull
  public final SpHeaderBinding header;
  /**
   * Assigned from the same constructor argument as header, so both names always reach one included
   * binding object.
   */
  public final SpHeaderBinding headerLayout;

  @NonNull
  public final ConstraintLayout loaderLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;
  /**
   * Same object as fragmentContainer; a change made through either name affects the one container
   * view.
   */
  public final FragmentContainerView body;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View loadingView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;
  /**
   * Same TextView as secondaryText, so text or colour set through either field lands on a single
   * view.
   */
  public final TextView percentageText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass setter, which also marks the binding dirty; assigning this public
   * field directly schedules no rebind, so the views keep their old values.
   */
  public MainViewModel mViewModel;

  /**
   * Read by the subclass on each binding pass to colour the loader text and the fragment
   * background; set it through setColors so the change is picked up.
   */
  public AppColors mColors;

  public ActivityShuftiProMainBinding(Object _bindingComponent, View _root,
      SpFooterBinding footer, SpHeaderBinding header, ConstraintLayout loaderLayout,
      FragmentContainerView fragmentContainer, ConstraintLayout contentLayout, View loadingView,
      TextView primaryText, TextView secondaryText, TextView tertiaryText, WebView webView) {
    // The 9 reserves local observer slots 0 to 8 in ViewDataBinding, matching the local field ids
    // handled by the subclass's onFieldChange.
    super(_bindingComponent, _root, 9);
    this.footer = footer;
    this.header = header;
    this.headerLayout = header;
    this.loaderLayout = loaderLayout;
    this.fragmentContainer = fragmentContainer;
    this.body = fragmentContainer;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.percentageText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setColors(@Nullable AppColors colors);

  @NonNull
  public static ActivityShuftiProMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShuftiProMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding generated for it; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityShuftiProMainBinding>inflateInternal(inflater, com.yabimoney.R.layout.activity_shufti_pro_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShuftiProMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShuftiProMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityShuftiProMainBinding>inflateInternal(inflater, com.yabimoney.R.layout.activity_shufti_pro_main, null, false, component);
  }

  public static ActivityShuftiProMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShuftiProMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that was already inflated from this layout; the cast assumes that layout.
    return (ActivityShuftiProMainBinding)bind(component, view, com.yabimoney.R.layout.activity_shufti_pro_main);
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public AppColors getColors() {
    return mColors;
  }

  /**
   * Applies the current colours again to every bound view, the included header and footer too.
   */
  public void applyThemeColors() {
    // The views do not change during this call; the implementation only marks every value dirty
    // and asks for a rebind, and the work happens in the next binding pass.
    invalidateAll();
  }
}
