/*
 * Fills a supported-type row from an IconTextModel and colors. setModel and setColors each mark a
 * bit and request a rebind. When the model bit is set, executeBindings loads the icon and sets the
 * text; when the colors bit is set, it tints the icon and colors the text. Nothing is observed, so
 * a changed model shows only after setModel is called again.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.IconTextModel;
import com.yabimoney.R;

public class SpItemSupportedTypesBindingImpl extends SpItemSupportedTypesBinding {

    /**
     * Bit 0x1 means the model was set, 0x2 colors were set, and 0x4 asks for a full refresh.
     */
    public long mDirtyFlags = -1L;

    public SpItemSupportedTypesBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three tagged views: slot 0 is the root layout, 1 the icon and 2 the text.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SpItemSupportedTypesBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setModel(IconTextModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IconTextModel model = mModel;
        AppColors colors = mColors;
        long modelFlags = 5L & dirtyFlags;
        int colorsBodySubTitleTextColor = 0;
        Integer colorsIconColor = null;
        String modelValue;
        int modelIcon;
        // A null model still applies icon 0 and null text.
        if (modelFlags != 0L && model != null) {
            modelValue = model.getValue();
            modelIcon = model.getIcon();
        } else {
            modelIcon = 0;
            modelValue = null;
        }
        long colorFlags = dirtyFlags & 6L;
        // Null colors leave the text color at 0 and the icon color null, and both are still passed
        // to the adapters.
        if (colorFlags != 0L && colors != null) {
            colorsBodySubTitleTextColor = colors.getBodySubTitleTextColor();
            colorsIconColor = colors.getIconColor();
        }
        if (modelFlags != 0L) {
            BindingAdapter.loadImageFromUrl(this.icon, modelIcon);
            TextViewBindingAdapter.setText(this.valueText, modelValue);
        }
        if (colorFlags != 0L) {
            BindingAdapter.setCustomIconTint(this.icon, colorsIconColor);
            BindingAdapter.setCustomTextColor(this.valueText, colorsBodySubTitleTextColor);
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
            mDirtyFlags = 4L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 55:
                setModel((IconTextModel) variable);
                return true;
            case 5:
                setColors((AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
