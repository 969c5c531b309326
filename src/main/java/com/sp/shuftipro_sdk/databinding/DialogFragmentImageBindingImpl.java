/*
 * Applies an AppColors theme to the image dialog's views through a two-bit dirty-flag cycle.
 * setColors stores the theme and sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes
 * and clears those bits under the object's lock, then tints the image and paints the zoom view's
 * background when either bit was set.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.utilities.ZoomClass;
import com.yabimoney.R;

public class DialogFragmentImageBindingImpl extends DialogFragmentImageBinding {

    /**
     * Bit 0x1 marks new colors and bit 0x2 a full invalidation. The -1 start value is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public DialogFragmentImageBindingImpl(final View view, final DataBindingComponent dataBindingComponent) {
        // Maps the three views of the layout: index 0 is the root ConstraintLayout, 1 the
        // ImageView and 2 the ZoomClass view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private DialogFragmentImageBindingImpl(final DataBindingComponent dataBindingComponent, final View view,
                                           final Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1], (ZoomClass) bindings[2], (ConstraintLayout) bindings[0]);
        this.imageView.setTag(null);
        this.zoomView.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, then queues the first
        // bind.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Marks bit 0x1 under the same lock that executeBindings uses to read and clear the flags, so
     * the mark is not lost between those steps; 5 is the property id notified for colors.
     */
    @Override
    public final void setColors(@Nullable final AppColors colors) {
        this.colors = colors;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever causes a rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AppColors colors = this.colors;
        // Mask 0x3 covers both events. Example: after invalidateAll with colors still null, the
        // flags are 0x2, the test passes, and 0 is passed as both the tint and the background
        // color.
        final long colorsDirtyFlags = dirtyFlags & 0x3L;
        int backGroundColor;
        int themeColor;
        if (colorsDirtyFlags != 0x0L && colors != null) {
            backGroundColor = colors.getBackGroundColor();
            themeColor = colors.getThemeColor();
        } else {
            backGroundColor = 0;
            themeColor = 0;
        }
        if (colorsDirtyFlags != 0x0L) {
            BindingAdapter.setCustomIconTint(this.imageView, themeColor);
            BindingAdapter.setBackgroundColor(this.zoomView, backGroundColor);
        }
    }

    /**
     * No variable id is accepted, so colors reach this binding only through setColors.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }
}
