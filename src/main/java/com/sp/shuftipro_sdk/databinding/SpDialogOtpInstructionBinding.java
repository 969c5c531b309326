/*
 * Declares the views and three bindable variables, colors, flag and viewModel, for the
 * sp_dialog_otp_instruction layout, leaving the setters to a subclass. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind with that layout id. The shorter
 * overloads fill in DataBindingUtil's default component. The getters return the fields that the
 * subclass setters assign.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yabimoney.R;

public abstract class SpDialogOtpInstructionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    public final android.widget.ImageView crossIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    @NonNull
    public final android.widget.TextView tertiaryText;
    /**
     * Public so that the subclass setters and executeBindings can write and read them; each stays
     * null until its setter runs.
     */
    public com.sp.shuftipro_sdk.models.AppColors mColors;
    public java.lang.Boolean mFlag;
    public com.sp.shuftipro_sdk.viewModels.MainViewModel mViewModel;

    public SpDialogOtpInstructionBinding(Object _bindingComponent, View _root
        , android.widget.ImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
        , android.widget.TextView tertiaryText
    ) {
        // The 0 tells the base class that this binding watches no observable local fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.crossIcon = icon;
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
    public abstract void setColors(@Nullable com.sp.shuftipro_sdk.models.AppColors colors);
    public abstract void setFlag(@Nullable java.lang.Boolean flag);
    public abstract void setViewModel(@Nullable com.sp.shuftipro_sdk.viewModels.MainViewModel viewModel);

    //region Inflation
    @NonNull
    public static SpDialogOtpInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpDialogOtpInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent ViewGroup and without attaching the new tree anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sp_dialog_otp_instruction, null, false, bindingComponent);
    }
    @NonNull
    public static SpDialogOtpInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpDialogOtpInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sp_dialog_otp_instruction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SpDialogOtpInstructionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpDialogOtpInstructionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to come from sp_dialog_otp_instruction, so that the binding
        // found for it is of this type.
        return (SpDialogOtpInstructionBinding)bind(bindingComponent, view, R.layout.sp_dialog_otp_instruction);
    }
    //endregion

  public com.sp.shuftipro_sdk.models.AppColors getColors() {
    // Returns the value last passed to setColors, or null if none was set.
    return mColors;
  }

  public java.lang.Boolean getFlag() {
    return mFlag;
  }

  public com.sp.shuftipro_sdk.viewModels.MainViewModel getViewModel() {
    return mViewModel;
  }
}
