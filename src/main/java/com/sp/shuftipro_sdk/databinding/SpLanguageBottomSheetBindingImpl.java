/*
 * Styles the language bottom sheet from a single color set. setColors marks a bit and requests a
 * rebind. executeBindings then reads six colors and applies the text colors, the edit text's
 * stroke and fill, the image tint and a top-rounded root background. The language list is located
 * by id, but no binding pass touches it.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.yabimoney.R;

public class SpLanguageBottomSheetBindingImpl extends SpLanguageBottomSheetBinding {

    /**
     * Slot 4 holds the language list, a view with an id but no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means colors were set, and 0x2 asks for a full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rv_language_list, 4);
    }

    public SpLanguageBottomSheetBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: 0 to 3 come from tagged views, and 4 comes from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SpLanguageBottomSheetBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots are the edit text at 3, the image at 2, the title at 1 and the root at 0.
        super(root
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , bindingComponent
            );
        // the language list is mapped by id but has no binding of its own
        RecyclerView rvLanguageList = (RecyclerView) bindings[4];
        this.etImage.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppColors colors = mColors;
        long colorFlags = dirtyFlags & 3L;
        int colorsStrokeColor;
        int colorsBodyBackGroundColor;
        int colorsBackGroundColor;
        int colorsBodyTitleTextColor;
        int colorsBodySubTitleTextColor;
        int colorsThemeColor;
        // Null colors give 0 for all six values, which are still applied; topRoundedBackground
        // also receives the null object.
        if (colorFlags != 0L && colors != null) {
            colorsStrokeColor = colors.getStrokeColor();
            colorsBodyBackGroundColor = colors.getBodyBackGroundColor();
            colorsBackGroundColor = colors.getBackGroundColor();
            colorsBodyTitleTextColor = colors.getBodyTitleTextColor();
            colorsBodySubTitleTextColor = colors.getBodySubTitleTextColor();
            colorsThemeColor = colors.getThemeColor();
        } else {
            colorsStrokeColor = 0;
            colorsBodyBackGroundColor = 0;
            colorsBackGroundColor = 0;
            colorsBodyTitleTextColor = 0;
            colorsBodySubTitleTextColor = 0;
            colorsThemeColor = 0;
        }
        if (colorFlags != 0L) {
            BindingAdapter.setCustomTextColor(this.etImage, colorsBodySubTitleTextColor);
            // The edit text's background is built from the stroke color and the body background
            // color, and the last argument is null.
            BindingAdapter.setCustomBackGround(this.etImage, colorsStrokeColor, colorsBodyBackGroundColor, null);
            BindingAdapter.setCustomTint(this.ivImage, colorsThemeColor);
            BindingAdapter.topRoundedBackground(this.mboundView0, colors, colorsBackGroundColor);
            BindingAdapter.setCustomTextColor(this.title, colorsBodyTitleTextColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setColors(AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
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
