/*
 * Concrete binding for the country bottom sheet that applies AppColors to its views. The
 * constructor maps the inflated layout into a five-slot array, passes the slots to the abstract
 * parent and marks a full rebind. setColors or setVariable sets a dirty bit and schedules
 * executeBindings, which reads and clears the bits and, when the colors or full-rebind bit is set,
 * reads five color values and hands them to BindingAdapter. mDirtyFlags is the state shared
 * between the setters and the binding pass, and it is read and written under the instance lock.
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

public class FragmentBottomSheetDialogCountryBindingImpl extends FragmentBottomSheetDialogCountryBinding {

    /**
     * Maps rv_country_list to slot 4, so the RecyclerView, which has no bound expression, is found
     * by its id; slots 0 to 3 come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yabimoney.R.id.rv_country_list, 4);
    }

    public FragmentBottomSheetDialogCountryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 5 is the size of the bindings array that the private constructor unpacks.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentBottomSheetDialogCountryBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order fixes which view each parent field gets: 0 root layout, 1 title, 2 clear
        // image, 3 search field, 4 list.
        super(root
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , bindingComponent
            );
        // Clears the tags mapBindings used to find bound views; countryList is not cleared because
        // it was found by id.
        this.rootLayout.setTag(null);
        this.searchEditText.setTag(null);
        this.clearImage.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find this
        // instance.
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-rebind bit 0x2, which the 0x3
                // mask in executeBindings accepts.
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
    public final void setColors(AppColors colors) {
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Reads and clears the flags in one locked step, so a setColors on another thread
            // after this point leaves its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsStrokeColor = 0;
        int colorsBodyTitleTextColor = 0;
        int colorsBackGroundColor = 0;
        AppColors colors = mColors;
        int colorsThemeColor = 0;
        int colorsBodySubTitleTextColor = 0;

        // 0x3 covers the colors bit and the full-rebind bit; for example, after setColors alone
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so the views are recolored.
        if ((dirtyFlags & 0x3L) != 0) {

                // If colors is null every color stays 0 and the adapters below still run with
                // those zeros; topRoundedBackground also receives the null object.
                if (colors != null) {
                    // read colors.strokeColor
                    colorsStrokeColor = colors.getStrokeColor();
                    // read colors.backGroundColor
                    colorsBackGroundColor = colors.getBackGroundColor();
                    // read colors.bodyTitleTextColor
                    colorsBodyTitleTextColor = colors.getBodyTitleTextColor();
                    // read colors.bodySubTitleTextColor
                    colorsBodySubTitleTextColor = colors.getBodySubTitleTextColor();
                    // read colors.themeColor
                    colorsThemeColor = colors.getThemeColor();
                }
                if((dirtyFlags & 0x3L) != 0) {
                        BindingAdapter.topRoundedBackground(this.rootLayout, colors, colorsBackGroundColor);
                        BindingAdapter.setCustomTextColor(this.searchEditText, colorsBodySubTitleTextColor);
                        BindingAdapter.setCustomBackGround(this.searchEditText, colorsStrokeColor, colorsBackGroundColor, null);
                        BindingAdapter.setCustomTint(this.clearImage, colorsThemeColor);
                        BindingAdapter.setCustomTextColor(this.titleText, colorsBodyTitleTextColor);
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: colors
        0x2L: full rebind
    */

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the same id setColors reports through notifyPropertyChanged; any other id returns
        // false, telling the caller this layout has no such variable.
        switch (variableId) {
            case 5:
                setColors((AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
