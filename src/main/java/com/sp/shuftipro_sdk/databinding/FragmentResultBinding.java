/*
 * Declares the abstract binding for the fragment_result layout. It exposes the layout's
 * containers, the close button, nine labels, five WebViews and the binding of an included
 * decline-reasons layout as final fields set once in the constructor. Three model variables sit in
 * public fields behind abstract setters. The static helpers inflate or bind the layout through
 * ViewDataBinding with the default component.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;
import com.sp.shuftipro_sdk.viewModels.ResultViewModel;

/**
 * FragmentResultBindingImpl implements the three setters and reads the fields below during
 * executeBindings.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {

    /**
     * executeBindings in the implementation reads this field. Assign it through setAppColors so
     * the dirty flag is set, because writing the field directly schedules no rebind.
     */
    public AppColors mAppColors;

    public MainViewModel mMainViewModel;

    public ResultViewModel mResultViewModel;

    public final ConstraintLayout rootLayout;

    public final Button closeButton;

    public final ConstraintLayout layoutHeader;

    public final ConstraintLayout layoutBody;

    public final ConstraintLayout layoutStatus;

    public final ConstraintLayout layoutFooter;

    /**
     * This is the binding of the included decline_reasons_layout, not a view. The implementation
     * invalidates it, forwards the lifecycle owner to it and runs its bindings after its own.
     */
    public final DeclineReasonsLayoutBinding declineReasonsLayout;

    public final ConstraintLayout subContainer;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    public final TextView labelEight;

    public final TextView labelNine;

    public final ConstraintLayout layoutPending;

    /**
     * The implementation loads the failed-image URL into the first three WebViews, the
     * pending-image URL into the fourth and the success-image URL into the fifth.
     */
    public final WebView webViewOne;

    public final WebView webViewTwo;

    public final WebView webViewThree;

    public final WebView webViewFour;

    public final WebView webViewFive;

    public FragmentResultBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
                                 Button closeButton, ConstraintLayout layoutHeader, ConstraintLayout layoutBody, ConstraintLayout layoutStatus,
                                 ConstraintLayout layoutFooter, DeclineReasonsLayoutBinding declineReasonsLayout, ConstraintLayout subContainer,
                                 TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
                                 TextView labelSeven, TextView labelEight, TextView labelNine, ConstraintLayout layoutPending, WebView webViewOne,
                                 WebView webViewTwo, WebView webViewThree, WebView webViewFour, WebView webViewFive) {
        // Reserves seven local observer slots, matching onFieldChange ids 0 to 6 in
        // FragmentResultBindingImpl. A registration under id 7 or higher would fall outside the
        // slots reserved here.
        super(_bindingComponent, _root, 7);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.layoutStatus = layoutStatus;
        this.layoutFooter = layoutFooter;
        this.declineReasonsLayout = declineReasonsLayout;
        this.subContainer = subContainer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.layoutPending = layoutPending;
        this.webViewOne = webViewOne;
        this.webViewTwo = webViewTwo;
        this.webViewThree = webViewThree;
        this.webViewFour = webViewFour;
        this.webViewFive = webViewFive;
    }

    public abstract void setAppColors(AppColors appColors);

    public abstract void setMainViewModel(MainViewModel mainViewModel);

    public abstract void setResultViewModel(ResultViewModel resultViewModel);

    /**
     * These overloads fill in the default binding component and delegate to the deprecated
     * variants, which name the fragment_result layout id.
     */
    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of this layout. The cast in the delegate expects the view to come
     * from fragment_result.
     */
    public static FragmentResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // The layout id is taken from com.yabimoney.R, the application's resource class.
        return ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.yabimoney.R.layout.fragment_result, null, false, component);
    }

    @Deprecated
    public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentResultBinding) ViewDataBinding.bind(component, view, com.yabimoney.R.layout.fragment_result);
    }

  /**
   * Plain accessors that return the last stored values, or null before the matching setter runs.
   */
  public AppColors getAppColors() {
    return mAppColors;
  }

  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public ResultViewModel getResultViewModel() {
    return mResultViewModel;
  }
}
