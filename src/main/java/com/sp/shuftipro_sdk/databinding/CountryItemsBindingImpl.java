/*
 * Concrete row binding that paints the body text with the body text colour from the bound
 * AppColors. Construction maps three views, tags itself on the root and requests a full rebind.
 * setColors sets its own bit and requests another rebind, and executeBindings applies the colour
 * whenever either bit is set.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.yabimoney.R;

public class CountryItemsBindingImpl extends CountryItemsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the flag view is located by id, in slot 2; slots 0 and 1 are found by their binding
        // tags.
        sViewsWithIds.put(R.id.tv_countryflag, 2);
    }

    public CountryItemsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CountryItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.bodyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 is the colours bit, so the 0x3 mask in
                // executeBindings covers both cases.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setColors(AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is the variable id for colors; setVariable routes the same id back to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppColors colors = mColors;
        int colorsBodyTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read colors.bodyTextColor
                colorsBodyTextColor = (colors != null) ? (colors).getBodyTextColor() : (int) 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapter.setCustomTextColor(this.bodyText, colorsBodyTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // A value under id 5 that is not an AppColors fails the cast with ClassCastException;
            // every other id returns false.
            case 5:
                setColors((AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
