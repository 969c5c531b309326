/*
 * Fills the edd_item_image binding and, on a full pass, applies fixed colour, background and tint
 * values to its frame and first image. The constructor maps four views, clears their binding
 * markers, registers itself on the root and calls invalidateAll(). The 0x2 bit that
 * invalidateAll() sets is the only trigger for the single block in executeBindings().
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.yabimoney.R;

/**
 * No variables are bound here. executeBindings() applies only fixed arguments, so the first pass is the only one
 * that does work.
 */
public class EddItemImageBindingImpl extends EddItemImageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id imageView is placed in slot 3 and becomes secondImageView, which has no
        // bound values.
        sViewsWithIds.put(R.id.imageView, 3);
    }

    public EddItemImageBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private EddItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.frameLayout.setTag(null);
        this.firstImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Without this call no bit would be set and executeBindings() would never apply the fixed
        // values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set after construction, and it falls inside the 0x3 mask in
                // executeBindings().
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
        // This runs whenever invalidateAll() has set 0x2 since the last pass: 0x2 & 0x3 is 0x2.
        // After the flags are cleared, a rebind does nothing until invalidateAll() is called
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapter.setCustomTextColor(this.frameLayout, (int) 0);
            BindingAdapter.setCustomBackGround(this.frameLayout, (int) 0, (int) 0, (float) 20);
            BindingAdapter.setCustomTint(this.firstImageView, (int) 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id returns false.
        switch (variableId) {
            default:
                return false;
        }
    }
}
