/*
 * Abstract binding for the frament_edd layout. It holds the next and secondary buttons, the title,
 * the questions list and its scroll view, the root and a temporary view, plus the colors and view
 * model variables the concrete binding applies. Several fields are second names for the same views
 * (pageTitle, pageContainer, saveProgress). closeButton and btnTryAgain are looked up by id on the
 * root instead of being passed in, so they are null when the layout has no view with that id.
 * setColors and getColors forward to setAppColors and getAppColors.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public abstract class FramentEddBinding extends ViewDataBinding {

    @NonNull
    public final Button nextButton;

    @NonNull
    public final TextView titleText;
    public final TextView pageTitle;

    @NonNull
    public final LinearLayout questionsLayout;
    public final LinearLayout pageContainer;

    /**
     * Written by the concrete setAppColors and read by getAppColors; only writes through that
     * setter mark the binding dirty and schedule a rebind.
     */
    public AppColors mAppColors;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ScrollView questionsScroll;

    @NonNull
    public final Button secondaryButton;
    public final Button saveProgress;

    /**
     * Only writes through setViewModel mark the binding dirty; a direct assignment to this field
     * is not applied until some other change triggers a pass.
     */
    public MainViewModel mViewModel;

    @NonNull
    public final View tempView;
    public final Button btnTryAgain;
    public final android.widget.ImageView closeButton;

    public FramentEddBinding(Object _bindingComponent, View _root,
        Button nextButton, TextView titleText, LinearLayout questionsLayout,
        ConstraintLayout contentLayout, ScrollView questionsScroll, Button secondaryButton,
        View tempView) {
        super(_bindingComponent, _root, 0);
        // findViewById returns null when the inflated layout lacks these ids, so callers must
        // check both fields.
        this.closeButton = _root.findViewById(com.yabimoney.R.id.close_button);
        this.btnTryAgain = _root.findViewById(com.yabimoney.R.id.btn_try_again);
        this.nextButton = nextButton;
        this.titleText = titleText;
        // pageTitle, pageContainer and saveProgress get the same instances as titleText,
        // questionsLayout and secondaryButton.
        this.pageTitle = titleText;
        this.questionsLayout = questionsLayout;
        this.pageContainer = questionsLayout;
        this.contentLayout = contentLayout;
        this.questionsScroll = questionsScroll;
        this.secondaryButton = secondaryButton;
        this.saveProgress = secondaryButton;
        this.tempView = tempView;
    }

    /**
     * The implementation stores the value, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setAppColors(@Nullable AppColors appColors);

    /**
     * The implementation stores the value, sets dirty bit 0x2 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    public abstract void setUnusedVariable();

    @NonNull
    public static FramentEddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FramentEddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FramentEddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FramentEddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.frament_edd and returns the binding the runtime maps to that layout.
        return ViewDataBinding.<FramentEddBinding>inflateInternal(inflater, com.yabimoney.R.layout.frament_edd, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FramentEddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FramentEddBinding>inflateInternal(inflater, com.yabimoney.R.layout.frament_edd, null, false, component);
    }
    @Deprecated
    public static FramentEddBinding bind(@NonNull View view, @Nullable Object component) {
        return (FramentEddBinding) ViewDataBinding.bind(component, view, com.yabimoney.R.layout.frament_edd);
    }

  public AppColors getAppColors() {
    return mAppColors;
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through setAppColors, so the colors are marked dirty and reapplied like any other colors
   * change.
   */
  public void setColors(AppColors colors) {
    setAppColors(colors);
  }

  public AppColors getColors() {
    return getAppColors();
  }
}
