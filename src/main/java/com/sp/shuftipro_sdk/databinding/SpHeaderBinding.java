/*
 * Declares the header layout binding: public view fields, the view model and colors it holds,
 * static bind and inflate factories tied to the sp_header layout, and abstract setters that a
 * subclass implements to schedule rebinding. The factories without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads call
 * ViewDataBinding, which creates the binding registered for the layout, and the result is cast to
 * this type.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;
import com.yabimoney.R;

public abstract class SpHeaderBinding extends ViewDataBinding {

    /**
     * Last values passed to setColors and setViewModel, read back by the getters and by the
     * rebinding pass.
     */
    public AppColors mColors;
    public MainViewModel mViewModel;
    public final TextView tvTitle;
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout progressLayout;
    public final ConstraintLayout headerLayout;
    public final LinearProgressIndicator pbProgress;
    public final TextView tvPhrases;
    public final TextView tvValue;
    public final android.widget.ImageView merchantLogo;
    public final android.widget.ImageView defaultLogo;

    public SpHeaderBinding(Object _bindingComponent, View _root, TextView tvTitle, ConstraintLayout mboundView0,
            LinearProgressIndicator pbProgress, TextView tvPhrases, TextView tvValue) {
        // The 2 is the number of observable fields this binding can track.
        super(_bindingComponent, _root, 2);
        // The two logos are looked up by id on the root instead of being passed in, so either one
        // is null when the inflated layout has no view with that id.
        this.defaultLogo = _root.findViewById(com.yabimoney.R.id.default_logo);
        this.merchantLogo = _root.findViewById(com.yabimoney.R.id.merchant_logo);
        this.tvTitle = tvTitle;
        this.mboundView0 = mboundView0;
        // progressLayout and headerLayout are aliases of the root layout, not separate views.
        this.progressLayout = mboundView0;
        this.headerLayout = mboundView0;
        this.pbProgress = pbProgress;
        this.tvPhrases = tvPhrases;
        this.tvValue = tvValue;
    }

    /**
     * bind wraps a view that is already inflated; inflate creates a new view tree from the layout.
     */
    public static SpHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SpHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.sp_header);
    }

    @Deprecated
    @NonNull
    public static SpHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (SpHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sp_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned view is not attached to anything.
        return (SpHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sp_header, null, false, bindingComponent);
    }

    public abstract void setViewModel(MainViewModel ViewModel);

    public abstract void setColors(AppColors Colors);

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public AppColors getColors() {
    return mColors;
  }
}
