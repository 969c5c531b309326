/*
 * Concrete item_otp binding: it locates the container and the input field, stores itself on the
 * root and schedules a bind. Each pass after an invalidation applies a fixed text colour and
 * background to the field.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.yabimoney.R;

public class ItemOtpBindingImpl extends ItemOtpBinding  {

    /**
     * Declared here rather than in ItemOtpBinding, so it is reachable only through this type.
     */
    public final EditText otpInput;

    public ItemOtpBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The null id map means both slots are found by their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            );
        this.container.setTag(null);
        // Assigned after super because the base constructor takes only the container.
        this.otpInput = (EditText) bindings[1];
        this.otpInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, which executeBindings checks, so an invalidation
                // reapplies the styling.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapter.setCustomTextColor(this.otpInput, 0);
            // The fixed arguments 0, 0 and 10.0f are interpreted by
            // BindingAdapter.setCustomBackGround.
            BindingAdapter.setCustomBackGround(this.otpInput, 0, 0, 10.0f);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }
}
