/*
 * Declares the views and three bindable variables, colors, flag and viewModel, for the
 * sp_dialog_phone_email_instruction layout, with abstract setters that a subclass implements. The
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind for that layout
 * id. The shorter overloads supply DataBindingUtil's default component. The getters return the
 * fields the setters assign.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yabimoney.R;

public abstract class SpDialogPhoneEmailInstructionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    public final android.widget.ImageView crossIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView primaryText;
    /**
     * Written by the subclass setters and read by its executeBindings; each is null until set.
     */
    public com.sp.shuftipro_sdk.models.AppColors mColors;
    public java.lang.Boolean mFlag;
    public com.sp.shuftipro_sdk.viewModels.MainViewModel mViewModel;

    public SpDialogPhoneEmailInstructionBinding(Object _bindingComponent, View _root
        , android.widget.ImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView primaryText
    ) {
        // The 0 means the base class tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.crossIcon = icon;
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
    }
    public abstract void setColors(@Nullable com.sp.shuftipro_sdk.models.AppColors colors);
    public abstract void setFlag(@Nullable java.lang.Boolean flag);
    public abstract void setViewModel(@Nullable com.sp.shuftipro_sdk.viewModels.MainViewModel viewModel);

    //region Inflation
    @NonNull
    public static SpDialogPhoneEmailInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpDialogPhoneEmailInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent ViewGroup.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sp_dialog_phone_email_instruction, null, false, bindingComponent);
    }
    @NonNull
    public static SpDialogPhoneEmailInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpDialogPhoneEmailInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sp_dialog_phone_email_instruction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SpDialogPhoneEmailInstructionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpDialogPhoneEmailInstructionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to come from sp_dialog_phone_email_instruction.
        return (SpDialogPhoneEmailInstructionBinding)bind(bindingComponent, view, R.layout.sp_dialog_phone_email_instruction);
    }
    //endregion

  public com.sp.shuftipro_sdk.models.AppColors getColors() {
    return mColors;
  }

  public java.lang.Boolean getFlag() {
    return mFlag;
  }

  public com.sp.shuftipro_sdk.viewModels.MainViewModel getViewModel() {
    // Returns the last view model given to setViewModel, or null if none was set.
    return mViewModel;
  }
}
