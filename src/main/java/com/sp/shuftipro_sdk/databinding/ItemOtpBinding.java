/*
 * Declares the binding for the item_otp layout and exposes only its ConstraintLayout container;
 * the input field is declared on the concrete ItemOtpBindingImpl. Static bind and inflate resolve
 * the binding through ViewDataBinding, and the overloads without a component forward with
 * DataBindingUtil's default component.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yabimoney.R;

/**
 * Binding class for the layout R.layout.item_otp
 */
public abstract class ItemOtpBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    /**
     * Passes 0 observable local fields; the layout observes nothing.
     */
    public ItemOtpBinding(Object _bindingComponent, View _root, ConstraintLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public static ItemOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOtpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the item_otp layout id yields an ItemOtpBinding.
        return (ItemOtpBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_otp);
    }

    @NonNull
    public static ItemOtpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOtpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean  z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOtpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemOtpBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_otp, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ItemOtpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean  z, @Nullable Object obj) {
        // With z true the root is attached to viewGroup, so viewGroup must be non-null.
        return (ItemOtpBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_otp, viewGroup, z, obj);
    }
}
