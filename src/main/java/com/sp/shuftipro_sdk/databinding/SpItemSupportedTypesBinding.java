/*
 * Declares the binding for one supported-type row: an icon beside a text inside a root layout. The
 * row is filled from an IconTextModel and colors, which are set through abstract setters. Static
 * bind and inflate factories target sp_item_supported_types. The overloads without a component
 * pass DataBindingUtil's default component to the ones that hand off to ViewDataBinding.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.IconTextModel;
import com.yabimoney.R;

public abstract class SpItemSupportedTypesBinding extends ViewDataBinding {

    /**
     * Last model and colors set, read by the getters and by the rebinding pass.
     */
    public AppColors mColors;
    public IconTextModel mModel;
    public final ImageView icon;
    public final ConstraintLayout rootLayout;
    public final TextView valueText;

    public SpItemSupportedTypesBinding(Object _bindingComponent, View _root, ImageView icon, ConstraintLayout rootLayout,
            TextView valueText) {
        // Zero observable fields: the model and colors are plain objects, so changes inside them
        // are not tracked.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
    }

    public static SpItemSupportedTypesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the parent only supplies layout params, as with LayoutInflater.
     */
    @NonNull
    public static SpItemSupportedTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpItemSupportedTypesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SpItemSupportedTypesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.sp_item_supported_types);
    }

    @Deprecated
    @NonNull
    public static SpItemSupportedTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SpItemSupportedTypesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sp_item_supported_types, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpItemSupportedTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpItemSupportedTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SpItemSupportedTypesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sp_item_supported_types, null,
                false, bindingComponent);
    }

    public abstract void setModel(IconTextModel Model);

    public abstract void setColors(AppColors Colors);

  public IconTextModel getModel() {
    return mModel;
  }

  public AppColors getColors() {
    return mColors;
  }
}
