/*
 * Implements the colors binding for the image container. Setting colors, or invalidating, raises a
 * bit in mDirtyFlags and requests a rebind; executeBindings later clears the flags and pushes the
 * stroke, card background and title text colors into the views. The constructor maps the layout's
 * views into a five-slot array, hands four of the slots to the parent, clears the view tags and
 * forces a first full bind. Flag updates happen under the object's lock, so a setter running at
 * the same time cannot lose its bit between the read and the reset in executeBindings.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.yabimoney.R;

public class ImageViewContainerBindingImpl extends ImageViewContainerBinding  {

    /**
     * Views located by id, each mapped to its slot in the bindings array; slots 0 and 1 hold the
     * card root and the title.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_retry_image, 2);
        sViewsWithIds.put(R.id.imageIdTemp, 3);
        sViewsWithIds.put(R.id.imageId, 4);
    }

    public ImageViewContainerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots cover indices 0 to 4, which the casts in the private constructor read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ImageViewContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RoundedImageView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        FrameLayout retryImageLayout = (FrameLayout) bindings[2];
        // The tags on newCard and title are cleared, and setRootTag then stores this binding on
        // the root view.
        this.newCard.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Raises flag 0x4, so the first executeBindings applies colors even if setColors is never
        // called; in that case it writes zeros.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already falls inside the 0x6 mask
                // that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than 5 returns false, which tells the caller the value was not
        // taken.
        boolean variableSet = true;
        // 5 is the id of the colors variable
        if (5 == variableId) {
            setColors((AppColors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColors(AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            // The bit is set before requestRebind so that the next executeBindings treats colors
            // as changed.
            mDirtyFlags |= 0x2L;
        }
        // 5 is the id of the colors variable
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so a field change never triggers a rebind.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step; a setter that runs after this adds
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppColors colors = mColors;
        int colorsStrokeColor = 0;
        int colorsBodyTitleTextColor = 0;
        int colorsCardBackgroundColor = 0;

        // 0x6 matches either colors (0x2) or invalidateAll (0x4). For example, after construction
        // the flags are 0x4, and 0x4 & 0x6 = 0x4, so the block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null colors the three values stay 0, and those zeros are still applied
                // below.
                if (colors != null) {
                    // read colors.strokeColor
                    colorsStrokeColor = colors.getStrokeColor();
                    // read colors.bodyTitleTextColor
                    colorsBodyTitleTextColor = colors.getBodyTitleTextColor();
                    // read colors.cardBackgroundColor
                    colorsCardBackgroundColor = colors.getCardBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the stroke color, the fill color and the fixed value 15.0f to the adapter in
            // a single call.
            BindingAdapter.setCustomBackGround(this.newCard, colorsStrokeColor, colorsCardBackgroundColor, 15.0f);
            BindingAdapter.setCustomTextColor(this.title, colorsBodyTitleTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: colors
        0x4L: invalidateAll
    flag mapping end*/
}
