/*
 * Declares the binding for the item_chip layout with two views, a Chip and its ConstraintLayout
 * container. The static bind and inflate methods obtain the concrete binding through
 * ViewDataBinding, and the overloads without a component forward to the deprecated ones with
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

import com.google.android.material.chip.Chip;
import com.yabimoney.R;

/**
 * Binding class for the layout R.layout.item_chip
 */
public abstract class ItemChipBinding extends ViewDataBinding {

    public final Chip chip;
    public final ConstraintLayout chipContainer;

    /**
     * Passes 0 as the count of observable local fields, since nothing in this layout is observed.
     */
    public ItemChipBinding(Object _bindingComponent, View _root, Chip chip, ConstraintLayout chipContainer) {
        super(_bindingComponent, _root, 0);
        this.chip = chip;
        this.chipContainer = chipContainer;
    }

    public static ItemChipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with the item_chip layout id; the cast assumes that id
        // yields an ItemChipBinding.
        return (ItemChipBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_chip);
    }

    @NonNull
    public static ItemChipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so no parent layout params apply to the root.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean  z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemChipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_chip, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ItemChipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean  z, @Nullable Object obj) {
        // When z is true the inflated root is attached to viewGroup, which must then be non-null.
        return (ItemChipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_chip, viewGroup, z, obj);
    }
}
