/*
 * Paints a dialog's two buttons, its root layout and its two text views from an AppColors palette,
 * using Android data binding. The constructor maps the views, hands them to the base class and
 * ends with invalidateAll(), so the first pass runs even before any palette is set. setColors()
 * stores the palette, marks it dirty and asks for a rebind. setVariable(5, ...) leads to the same
 * call. executeBindings() then takes and clears the flags under the lock, reads the nine palette
 * colors and passes each one through the BindingAdapter helpers.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yabimoney.R;

/**
 * Applies an AppColors palette to the dialog's two buttons, root layout and two text views.
 * Pending work is kept as bits in mDirtyFlags: 0x1 for colors and 0x2 set by invalidateAll(). executeBindings() checks both
 * through the 0x3 mask.
 */
public class DialogboxSpCoreBindingImpl extends DialogboxSpCoreBinding  {

    public DialogboxSpCoreBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 5-slot array from the root's views, and each slot index decides the
        // constructor argument it becomes: index 0 is cast to the ConstraintLayout, 1 and 2 to the
        // text views, and 3 and 4 to the buttons.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private DialogboxSpCoreBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            ,(Button) bindings[4]
            ,(Button) bindings[3]
            ,(ConstraintLayout) bindings[0]
            ,(TextView) bindings[2]
            ,(TextView) bindings[1]
            );
        // The tags the inflated layout carried are cleared once the views are mapped.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        // Storing the binding under R.id.dataBinding lets a later lookup on this root view find
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with 0x2 and schedules the first pass, so the views
        // are painted even if setColors() is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending colors bit is dropped. 0x2 still
                // falls inside the 0x3 mask, so executeBindings() reapplies every color anyway.
                mDirtyFlags = 0x2L;
        }
        // requestRebind() schedules executeBindings() instead of running the bindings on this
        // call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // invalidateAll() runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setColors(com.sp.shuftipro_sdk.models.AppColors Colors) {
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is the same id that setVariable() routes to setColors(), so observers see one property
        // for both paths.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered for this layout, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setColors() that runs
            // during this pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sp.shuftipro_sdk.models.AppColors colors = this.colors;
        // Every color starts at 0, so a null palette still repaints all five views, with 0 for
        // each color.
        int primaryBtnBackGroundColor = 0;
        int secondaryBtnTextColor = 0;
        int primaryBtnTextColor = 0;
        int primaryBtnBorderColor = 0;
        int backGroundColor = 0;
        int bodyTitleTextColor = 0;
        int bodyTextColor = 0;
        int secondaryBtnBorderColor = 0;
        int secondaryBtnBackGroundColor = 0;

        // Either bit passes this mask: 0x1 from setColors() gives 0x1 & 0x3 = 0x1, and 0x2 from
        // invalidateAll() gives 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (colors != null) {
                    // read colors.primaryBtnBackGroundColor
                    primaryBtnBackGroundColor = colors.getPrimaryBtnBackGroundColor();
                    // read colors.secondaryBtnTextColor
                    secondaryBtnTextColor = colors.getSecondaryBtnTextColor();
                    // read colors.primaryBtnTextColor
                    primaryBtnTextColor = colors.getPrimaryBtnTextColor();
                    // read colors.backGroundColor
                    backGroundColor = colors.getBackGroundColor();
                    // read colors.bodyTitleTextColor
                    bodyTitleTextColor = colors.getBodyTitleTextColor();
                    // read colors.bodyTextColor
                    bodyTextColor = colors.getBodyTextColor();
                    // read colors.secondaryBtnBorderColor
                    secondaryBtnBorderColor = colors.getSecondaryBtnBorderColor();
                    // read colors.secondaryBtnBackGroundColor
                    secondaryBtnBackGroundColor = colors.getSecondaryBtnBackGroundColor();
                    // read colors.primaryBtnBorderColor
                    primaryBtnBorderColor = colors.getPrimaryBtnBorderColor();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.firstButton, primaryBtnTextColor);
                com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomBackGround(this.firstButton, primaryBtnBorderColor, primaryBtnBackGroundColor, null);
                com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.secondButton, secondaryBtnTextColor);
                com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomBackGround(this.secondButton, secondaryBtnBorderColor, secondaryBtnBackGroundColor, null);
                // The root uses backGroundColor for both the border and the fill, and passes 20.0f
                // where the button calls pass null.
                com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomBackGround(this.rootLayout, backGroundColor, backGroundColor, 20.0f);
                // titleView is painted with bodyTextColor and messageView with bodyTitleTextColor.
                com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.titleView, bodyTextColor);
                com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.messageView, bodyTitleTextColor);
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
                // A value for id 5 that is not an AppColors throws ClassCastException here. Any
                // other id returns false, which tells the caller this layout has no such variable.
                setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
