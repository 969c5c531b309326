/*
 * Recolors the reason text of result_reason_items with the subtitle text color from AppColors.
 * setColors sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears both under the
 * lock and acts when either is set under mask 0x3. The constructor calls invalidateAll, so the
 * first pass colors the text.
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

public class ResultReasonItemsBindingImpl extends ResultReasonItemsBinding {

    /**
     * Maps the bullet_view_left id to slot 2, so mapBindings can locate that view by its id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bullet_view_left, 2);
    }

    public long mDirtyFlags = -1L;

    public ResultReasonItemsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has three slots. Slot 0 becomes rootLayout and slot 1 becomes reasonText,
        // while slot 2 is the one filled from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ResultReasonItemsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.reasonText.setTag(null);
        // Stores this binding on the root under the dataBinding id for later lookup from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so plain assignment is enough to trigger the
                // color block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Reports whether any binding is still dirty.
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
            // The OR happens under the lock so it is not lost to executeBindings()'s read-and-clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    // Observed field changes are not handled by this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the dirty bindings to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen in one locked step, so a bit set during the pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppColors colors = mColors;
        int androidxDatabindingViewDataBindingSafeUnboxColorsBodySubTitleTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Null colors leave the color at 0, which is still passed to the adapter.
                if (colors != null) {
                    // read colors.bodySubTitleTextColor
                    androidxDatabindingViewDataBindingSafeUnboxColorsBodySubTitleTextColor = colors.getBodySubTitleTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapter.setCustomTextColor(this.reasonText, androidxDatabindingViewDataBindingSafeUnboxColorsBodySubTitleTextColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 5, matching notifyPropertyChanged(5) in setColors; other ids return
        // false.
        switch (variableId) {
            case 5:
                setColors((AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
