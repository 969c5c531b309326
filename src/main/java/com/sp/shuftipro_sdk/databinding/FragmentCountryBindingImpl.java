/*
 * Concrete country-list binding that applies AppColors to the search field, the container
 * background and the title. The constructor maps the layout into four slots, wires them to the
 * parent and marks a full rebind. setColors and setVariable set a dirty bit and schedule
 * executeBindings, which reads and clears the flags under the lock and recolors when the colors or
 * full-rebind bit is present. The search field background here uses bodyBackGroundColor, and the
 * container gets a plain background color rather than a rounded one.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.yabimoney.R;

public class FragmentCountryBindingImpl extends FragmentCountryBinding {

    /**
     * rv_country_list takes slot 3 by id; slots 0 to 2 are the container, title and search field,
     * found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_country_list, 3);
    }

    public FragmentCountryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 4 is the size of the bindings array the private constructor unpacks.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCountryBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings read; countryList is not cleared because it was located by
        // id.
        this.searchEditText.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so later bind calls on the same view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites with only bit 0x8, full rebind, which the 0xa mask in executeBindings
                // accepts.
                mDirtyFlags = 0x8L;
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
            // Bit 0x2 marks colors; notifyPropertyChanged(5) uses the same id that setVariable
            // routes to setColors.
            mDirtyFlags |= 0x2L;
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
            // Locked read-and-clear, so a setColors on another thread after this point keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsStrokeColor = 0;
        int colorsBodyBackGroundColor = 0;
        int colorsBackGroundColor = 0;
        AppColors colors = mColors;
        int colorsBodyTitleTextColor = 0;
        int colorsBodySubTitleTextColor = 0;

        // 0xa = 0x8 | 0x2; for example, after setColors alone the flags are 0x2, and 0x2 & 0xa =
        // 0x2, so the views are recolored.
        if ((dirtyFlags & 0xaL) != 0) {

                // Null colors leaves all five values at 0, and the adapters below still run with
                // those zeros.
                if (colors != null) {
                    // read colors.strokeColor
                    colorsStrokeColor = colors.getStrokeColor();
                    // read colors.bodyBackGroundColor
                    colorsBodyBackGroundColor = colors.getBodyBackGroundColor();
                    // read colors.backGroundColor
                    colorsBackGroundColor = colors.getBackGroundColor();
                    // read colors.bodyTitleTextColor
                    colorsBodyTitleTextColor = colors.getBodyTitleTextColor();
                    // read colors.bodySubTitleTextColor
                    colorsBodySubTitleTextColor = colors.getBodySubTitleTextColor();
                }
                if((dirtyFlags & 0xaL) != 0) {
                        BindingAdapter.setCustomTextColor(this.searchEditText, colorsBodySubTitleTextColor);
                        BindingAdapter.setCustomBackGround(this.searchEditText, colorsStrokeColor, colorsBodyBackGroundColor, null);
                        BindingAdapter.setBackgroundColor(this.containerLayout, colorsBackGroundColor);
                        BindingAdapter.setCustomTextColor(this.titleText, colorsBodyTitleTextColor);
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: colors
        0x8L: full rebind
    */

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 5 is known here; any other id returns false and changes nothing.
        switch (variableId) {
            case 5:
                setColors((AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
