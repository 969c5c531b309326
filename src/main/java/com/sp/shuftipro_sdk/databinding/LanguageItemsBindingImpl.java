package com.sp.shuftipro_sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.yabimoney.R;

/**
 * Dirty bits: 0x1 means colors changed and 0x2 means rebind everything. executeBindings() acts on either, using
 * mask 0x3.
 */
public class LanguageItemsBindingImpl extends LanguageItemsBinding {

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 0x2 right
     * away.
     */
    public long mDirtyFlags = -1L;

    public LanguageItemsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: 0 is the container and 1 is the label.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private LanguageItemsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.languageName.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x2 alone already passes
                // every mask in executeBindings().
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
    public void setColors(AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            // The OR happens under the lock so the bit cannot be lost to executeBindings()'s read-and-clear.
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
            // Snapshot and clear happen together. A setter that runs after this leaves its bit set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppColors colors = mColors;
        int androidxDatabindingViewDataBindingSafeUnboxColorsBodySubTitleTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With colors null the color stays 0 and is still applied to the label.
                if (colors != null) {
                    // read colors.bodySubTitleTextColor
                    androidxDatabindingViewDataBindingSafeUnboxColorsBodySubTitleTextColor = colors.getBodySubTitleTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapter.setCustomTextColor(this.languageName, androidxDatabindingViewDataBindingSafeUnboxColorsBodySubTitleTextColor);
        }
    }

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
