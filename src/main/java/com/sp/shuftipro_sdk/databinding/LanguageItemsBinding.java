/*
 * Declares the binding for language_items: a container and a name text view, each reachable under
 * two field names, plus a colors variable. getColors returns mColors, and storing a new value is
 * left to the concrete binding's setColors. Static bind and inflate resolve the binding through
 * ViewDataBinding, forwarding with DataBindingUtil's default component when none is given.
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

import com.sp.shuftipro_sdk.models.AppColors;
import com.yabimoney.R;

/**
 * Binding class for the layout R.layout.language_items
 */
public abstract class LanguageItemsBinding extends ViewDataBinding {
    /**
     * Backing field for the colors variable; it is null until something assigns it.
     */
    public AppColors mColors;

    /**
     * Read side of the colors variable; callers set it through setColors.
     */
    public AppColors getColors() {
        return mColors;
    }

    /**
     * Abstract, so the concrete binding decides how a new value is stored and applied.
     */
    public abstract void setColors(AppColors colors);

    public final ConstraintLayout container;
    /**
     * Holds the same object as container; either name reaches the same view.
     */
    public final ConstraintLayout mainLayout;
    public final TextView languageName;
    /**
     * Holds the same TextView as languageName.
     */
    public final TextView tvLanguage;

    /**
     * Takes two views but fills four fields, so container and mainLayout are aliases, as are
     * languageName and tvLanguage.
     */
    public LanguageItemsBinding(Object _bindingComponent, View _root, ConstraintLayout container, TextView languageName) {
        // Passes 0 observable local fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.mainLayout = container;
        this.languageName = languageName;
        this.tvLanguage = languageName;
    }

    public static LanguageItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanguageItemsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the language_items layout id yields a LanguageItemsBinding.
        return (LanguageItemsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.language_items);
    }

    @NonNull
    public static LanguageItemsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguageItemsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean  z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LanguageItemsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (LanguageItemsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.language_items, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static LanguageItemsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean  z, @Nullable Object obj) {
        // With z true the root is attached to viewGroup, so viewGroup must be non-null.
        return (LanguageItemsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.language_items, viewGroup, z, obj);
    }
}
