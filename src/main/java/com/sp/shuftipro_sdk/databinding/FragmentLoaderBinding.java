/*
 * Declares the typed handles for the fragment_loader layout: buttons, text views, a progress bar,
 * a list and three nested bindings, plus the bindable variables appColors, isLoading and
 * viewModel. Eight fields are second names for objects already held under another name, and each
 * is filled from the same constructor argument as its partner. Values go in through the abstract
 * setters, which a subclass implements, and the getters return the stored fields unchanged. The
 * static bind and inflate overloads add DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.fragment_loader, casting
 * the result to this type.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class FragmentLoaderBinding extends ViewDataBinding {
    public final Button leftButton;
    /**
     * Alias of leftButton. ivDecline1, ivDecline2, imagesLayout, loaderButtonLayout, rootLayout,
     * declineReasonsRecycler and subtitleText likewise alias their partners, so changing one
     * name's view changes the other's.
     */
    public final Button btnCancel;

    public final Button rightButton;

    /**
     * A nested binding object rather than a view; the views inside it are reached through its own
     * fields.
     */
    public final DeclineReasonsLayoutBinding declineReasonsLayout;

    public final ImageViewContainerBinding frontImageContainer;
    public final ImageViewContainerBinding ivDecline1;

    public final ImageViewContainerBinding backImageContainer;
    public final ImageViewContainerBinding ivDecline2;

    public final LinearLayout contentLayout;
    public final LinearLayout imagesLayout;

    public final LinearLayout actionLayout;
    public final LinearLayout loaderButtonLayout;

    public final ConstraintLayout headerLayout;
    /**
     * Holds the headerLayout object itself, not a separate root view.
     */
    public final ConstraintLayout rootLayout;

    public final RecyclerView itemList;
    public final RecyclerView declineReasonsRecycler;

    public final ConstraintLayout loaderLayout;

    public final TextView titleText;

    public final TextView messageText;

    public final ProgressBar progressBar;

    public final TextView footerText;
    /**
     * Same TextView as footerText, so text set through either name replaces the other's.
     */
    public final TextView subtitleText;

    public AppColors mAppColors;

    /**
     * Null until setIsLoading is called, and the getter returns that null as is.
     */
    public Boolean mIsLoading;

    public MainViewModel mViewModel;

    public FragmentLoaderBinding(Object _bindingComponent, View _root, Button leftButton,
            Button rightButton, DeclineReasonsLayoutBinding declineReasonsLayout,
            ImageViewContainerBinding frontImageContainer,
            ImageViewContainerBinding backImageContainer, LinearLayout contentLayout,
            LinearLayout actionLayout, ConstraintLayout headerLayout, RecyclerView itemList,
            ConstraintLayout loaderLayout, TextView titleText, TextView messageText,
            ProgressBar progressBar, TextView footerText) {
        // Reserves five observable-field slots in ViewDataBinding, whereas the other bindings here
        // reserve none.
        super(_bindingComponent, _root, 5);
        this.leftButton = leftButton;
        this.btnCancel = leftButton;
        this.rightButton = rightButton;
        this.declineReasonsLayout = declineReasonsLayout;
        this.frontImageContainer = frontImageContainer;
        this.ivDecline1 = frontImageContainer;
        this.backImageContainer = backImageContainer;
        this.ivDecline2 = backImageContainer;
        this.contentLayout = contentLayout;
        this.imagesLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.loaderButtonLayout = actionLayout;
        this.headerLayout = headerLayout;
        this.rootLayout = headerLayout;
        this.itemList = itemList;
        this.declineReasonsRecycler = itemList;
        this.loaderLayout = loaderLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.footerText = footerText;
        this.subtitleText = footerText;
    }

    /**
     * Uses the default component and delegates to the deprecated overload with
     * R.layout.fragment_loader.
     */
    public static FragmentLoaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLoaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loader, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentLoaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loader, null, false, component);
    }

    @Deprecated
    public static FragmentLoaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoaderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_loader);
    }

    /**
     * Abstract, so the concrete subclass decides how and when each value reaches the views.
     */
    public abstract void setAppColors(AppColors appColors);

    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setViewModel(MainViewModel viewModel);

  /**
   * Getters return the stored fields unchanged, null for any variable never set.
   */
  public AppColors getAppColors() {
    return mAppColors;
  }

  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
