/*
 * Declares the typed view fields and factory methods for the dialog_fragment_image layout. Every
 * inflate and bind overload ends in the data binding library with that layout id, and a concrete
 * subclass supplies setColors.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.utilities.ZoomClass;
import com.yabimoney.R;

public abstract class DialogFragmentImageBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ZoomClass zoomView;
    public final ConstraintLayout rootLayout;
    /**
     * Holds the theme last given to the subclass's setColors, which reads it on each binding pass;
     * it starts null.
     */
    public AppColors colors;

    public DialogFragmentImageBinding(final Object o, final View view,
                                      final ImageView imageView, final ZoomClass zoomView, final ConstraintLayout rootLayout) {
        // The 0 tells the base class that this layout observes no local fields, which matches an
        // onFieldChange that has nothing to react to.
        super(o, view, 0);
        this.imageView = imageView;
        this.zoomView = zoomView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static DialogFragmentImageBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // The overloads without a component add the library's default binding component and defer
        // to the deprecated forms that take it as an Object.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentImageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentImageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // Inflates with the layout id and casts the result; the cast relies on that layout
        // producing this binding type.
        return (DialogFragmentImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_fragment_image, viewGroup, b, o);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentImageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        return (DialogFragmentImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_fragment_image, null, false, o);
    }

    public static DialogFragmentImageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentImageBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Binds a view already inflated from dialog_fragment_image instead of inflating a new one.
        return (DialogFragmentImageBinding) ViewDataBinding.bind(o, view, R.layout.dialog_fragment_image);
    }

    public abstract void setColors(@Nullable final AppColors colors);
}
