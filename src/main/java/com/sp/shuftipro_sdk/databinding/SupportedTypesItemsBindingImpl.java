/*
 * Concrete binding that finds the supported_types_items views and paints them from an AppColors.
 * setAppColors or invalidateAll sets a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits, reads six colours and hands each view to a BindingAdapter method.
 * mDirtyFlags is the state shared between the setters and executeBindings, and every method here
 * that reads or writes it holds the instance lock.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bit 0x1 is set when the colours change and 0x2 is set by invalidateAll(). The flags start as all ones,
 * so the first executeBindings() pass applies every colour.
 */
public class SupportedTypesItemsBindingImpl extends SupportedTypesItemsBinding {

    /**
     * Maps the inner layout's view id to index 6, so mapBindings stores that view in slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yabimoney.R.id.sup_type_inner_ll, 6);
    }

    public SupportedTypesItemsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: indexes 0 to 5 become the views passed to the superclass, and index 6 holds
        // the view found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SupportedTypesItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 inner frame, 2 icon, 3 title, 4 subtitle, 5 tint image; a wrong
        // index casts the wrong view or throws ClassCastException.
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        LinearLayout innerLinearLayout = (LinearLayout) bindings[6];
        this.innerLayout.setTag(null);
        this.iconImage.setTag(null);
        this.tintImage.setTag(null);
        this.rootLayout.setTag(null);
        this.subTitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        // Queues the first pass, so all six views are painted even before any AppColors is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x2 alone still passes the 0x3 mask in executeBindings().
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
    public final void setAppColors(@Nullable com.sp.shuftipro_sdk.models.AppColors AppColors) {
        // The field is written before the locked flag update, so a pass that takes the lock and
        // sees bit 0x1 also sees this value.
        this.mAppColors = AppColors;
        synchronized(this) {
            // Same lock executeBindings() uses to read and clear the flags, so this bit cannot be lost.
            mDirtyFlags |= 0x1L;
        }
        // 5 is the same id that setVariable accepts for appColors, so observers of that property
        // are told.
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
            // Snapshot and clear under the lock, so bits set while this pass runs survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer appColorsIconColor = null;
        int appColorsBodyTitleTextColor = 0;
        com.sp.shuftipro_sdk.models.AppColors appColors = mAppColors;
        int appColorsThemeLightColor = 0;
        int appColorsThemeBackGroundColor = 0;
        int appColorsBodySubTitleTextColor = 0;
        int appColorsThemeColor = 0;

        // The 0x3 mask covers both bits. For example, if only setAppColors ran, the flags are 0x1,
        // 0x1 & 0x3 = 1, and the colours are reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null AppColors every colour stays 0 and the icon colour stays null, and
                // these defaults are still applied below.
                if (appColors != null) {
                    // read appColors.iconColor
                    appColorsIconColor = appColors.getIconColor();
                    // read appColors.bodyTitleTextColor
                    appColorsBodyTitleTextColor = appColors.getBodyTitleTextColor();
                    // read appColors.themeLightColor
                    appColorsThemeLightColor = appColors.getThemeLightColor();
                    // read appColors.themeBackGroundColor
                    appColorsThemeBackGroundColor = appColors.getThemeBackGroundColor();
                    // read appColors.bodySubTitleTextColor
                    appColorsBodySubTitleTextColor = appColors.getBodySubTitleTextColor();
                    // read appColors.themeColor
                    appColorsThemeColor = appColors.getThemeColor();
                }


        }
        // Same mask as above, so all six views are repainted together; there is no per-view dirty
        // bit.
        if ((dirtyFlags & 0x3L) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomBackGround(this.innerLayout, appColorsThemeBackGroundColor, appColorsThemeBackGroundColor, null);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomIconTint(this.iconImage, appColorsIconColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTint(this.tintImage, appColorsThemeColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomBackGround(this.rootLayout, appColorsThemeLightColor, appColorsThemeLightColor, null);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.subTitleText, appColorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.titleText, appColorsBodyTitleTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appColors
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Case 5 is the appColors id; a value that is not an AppColors throws
            // ClassCastException.
            case 5:
                setAppColors((com.sp.shuftipro_sdk.models.AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
