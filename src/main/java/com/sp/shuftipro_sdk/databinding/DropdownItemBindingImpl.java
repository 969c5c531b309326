/*
 * Colors a dropdown item's checkbox from the palette through data binding. The constructor maps
 * the two views and calls invalidateAll(). setColors() or setVariable(5, ...) then marks the
 * palette dirty and asks for a rebind. executeBindings() takes and clears the flags under the
 * lock, reads two colors from the palette and hands both to one adapter call on the checkbox.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yabimoney.R;

/**
 * Colors the checkbox from mColors. Bit 0x1 marks colors pending and 0x2 is set by invalidateAll(); both fall
 * in the 0x3 mask that executeBindings() checks.
 */
public class DropdownItemBindingImpl extends DropdownItemBinding  {

    public DropdownItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns 2 slots: index 1 is cast to the checkbox and index 0 to the
        // LinearLayout.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private DropdownItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            ,(CheckBox) bindings[1]
            ,(LinearLayout) bindings[0]
            );
        this.checkBox.setTag(null);
        this.layout.setTag(null);
        // Storing the binding under R.id.dataBinding lets a later lookup on this root view find
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but executeBindings() checks 0x3, so the
                // checkbox is still repainted from the current mColors.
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
    public final void setColors(com.sp.shuftipro_sdk.models.AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 matches the id that setVariable() routes to setColors().
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setColors() call that comes
            // later sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sp.shuftipro_sdk.models.AppColors colors = mColors;
        int bodySubTitleTextColor = 0;
        int themeColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null palette leaves both colors at 0, and the checkbox is still repainted with
                // them.
                if (colors != null) {
                    // read colors.bodySubTitleTextColor
                    bodySubTitleTextColor = colors.getBodySubTitleTextColor();
                    // read colors.themeColor
                    themeColor = colors.getThemeColor();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Both palette colors go to the checkbox in a single call: themeColor first, then
                // bodySubTitleTextColor.
                com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColorLink(this.checkBox, themeColor, bodySubTitleTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5:
                // A value for id 5 that is not an AppColors throws ClassCastException. Any other
                // id returns false.
                setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
