/*
 * Declares the typed views and factory methods for the dialogbox_sp_core layout: two buttons, a
 * title view and a message view inside a root ConstraintLayout, plus an AppColors field for a
 * subclass's setColors. Every inflate and bind overload ends in the data binding library with that
 * layout id.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.yabimoney.R;

public abstract class DialogboxSpCoreBinding extends ViewDataBinding {

    /**
     * btnAccept and btnReject are second names for firstButton and secondButton. The constructor
     * assigns each pair the same Button, so listeners or styling set through either name act on
     * the same view.
     */
    public final Button firstButton;
    public final Button btnAccept;
    public final Button secondButton;
    public final Button btnReject;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView messageView;
    /**
     * Holds the theme given to the subclass's setColors; it starts null.
     */
    public AppColors colors;

    public DialogboxSpCoreBinding(final Object o, final View view,
                                  final Button firstButton, final Button secondButton, final ConstraintLayout rootLayout, final TextView titleView, final TextView messageView) {
        // The 0 means the layout observes no live data or observable fields.
        super(o, view, 0);
        this.firstButton = firstButton;
        this.btnAccept = firstButton;
        this.secondButton = secondButton;
        this.btnReject = secondButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    /**
     * The overloads without a component use the library's default binding component.
     */
    @NonNull
    public static DialogboxSpCoreBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogboxSpCoreBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogboxSpCoreBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // Inflates with the dialogbox_sp_core layout id and casts the result; the cast relies on
        // that layout producing this binding type.
        return (DialogboxSpCoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialogbox_sp_core, viewGroup, b, o);
    }

    @NonNull
    @Deprecated
    public static DialogboxSpCoreBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        return (DialogboxSpCoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialogbox_sp_core, null, false, o);
    }

    public static DialogboxSpCoreBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogboxSpCoreBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Binds a view already inflated from dialogbox_sp_core rather than inflating a new one.
        return (DialogboxSpCoreBinding) ViewDataBinding.bind(o, view, R.layout.dialogbox_sp_core);
    }

    /**
     * Each concrete subclass decides how a new theme reaches the views.
     */
    public abstract void setColors(@Nullable final AppColors colors);
}
