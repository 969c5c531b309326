/*
 * Concrete binding for one decline reason that colours the reason text with the subtitle colour
 * from AppColors. The constructor maps four views, clears the tags on the two bound ones, tags
 * itself on the root and requests a full rebind. setColors raises bit 0x1 and requests another
 * rebind. executeBindings applies the colour when 0x1 or the full-rebind bit 0x2 is set.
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

public class DeclineReasonCrossBindingImpl extends DeclineReasonCrossBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two bullet views take slots 2 and 3; slot 0 is the root and slot 1 is the reason
        // text, both found by tag.
        sViewsWithIds.put(R.id.bullet_view_left, 2);
        sViewsWithIds.put(R.id.bullet_view_right, 3);
    }

    public DeclineReasonCrossBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DeclineReasonCrossBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // views that are mapped by id but have no field of their own
        View bulletViewLeft = (View) bindings[2];
        // Cast for a type check only and not stored, so the bullets cannot be reached through this
        // binding.
        View bulletViewRight = (View) bindings[3];
        this.rootLayout.setTag(null);
        this.reasonText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, so the next pass reapplies
                // the colour.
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
            // Snapshot and clear under the lock, so a setColors call made during the pass sets its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppColors colors = mColors;
        int colorsBodySubTitleTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read colors.bodySubTitleTextColor
                colorsBodySubTitleTextColor = (colors != null) ? (colors).getBodySubTitleTextColor() : (int) 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapter.setCustomTextColor(this.reasonText, colorsBodySubTitleTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5:
                setColors((AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
