/*
 * Concrete binding for fragment_supportedtypes that applies AppColors to the views' colors and
 * MainViewModel translation keys to three text views. Each setter stores its variable, raises a
 * bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes
 * and clears those bits and runs only the adapter calls for the variables that changed.
 * invalidateAll sets a bit that both groups test, and because the constructor calls it, a new
 * binding performs one full bind before any setter runs. setVariable routes generic variable ids
 * to the two typed setters.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.ArrayList;

public class FragmentSupportedtypesBindingImpl extends FragmentSupportedtypesBinding {

    /**
     * Maps the ids of three views to fixed slots 8 to 10 in the array that mapBindings fills;
     * slots 0 to 7 are found through markers on views in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.yabimoney.R.id.tv_selected_country_flag, 8);
        sViewsWithIds.put(com.yabimoney.R.id.supported_items, 9);
        sViewsWithIds.put(com.yabimoney.R.id.rv_supportedTypes, 10);
    }

    public FragmentSupportedtypesBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 11 is the size of the bindings array, one slot for each indexed view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentSupportedtypesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[10]
            , (ScrollView) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // Clearing these tags removes the markers mapBindings used to find the views, so their
        // tags are free for other use.
        this.cardLayout.setTag(null);
        this.iconImage.setTag(null);
        this.headerLayout.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.bodyTitleText.setTag(null);
        this.bodySubTitleText.setTag(null);
        this.bodyText.setTag(null);
        // Tagging the root with this binding lets data binding find the existing binding for that
        // view later.
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        // Schedules the first full bind, and hasPendingBindings reports true until it has run.
        invalidateAll();
    }

    /**
     * Marks every group dirty and asks for a rebind; the views themselves are updated only when
     * executeBindings runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the 0x4 bit already falls inside both
                // masks tested in executeBindings().
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means that a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        // The field is written before the bit is raised, so the next executeBindings() reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to this setter, so listeners for that id are
        // notified.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public final void setColors(AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to setColors.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, because the base was given 0, so there is never a field
     * change to react to.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this
        // method raises a fresh bit for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the flags are taken, so a value set afterwards still leaves
        // its bit set for another pass.
        AppColors colors = this.mColors;
        // When colors is null these defaults stay 0 or null, and they are still pushed to the
        // views below.
        int backGroundColor = 0;
        Integer iconColor = null;
        int bodyTitleTextColor = 0;
        int strokeColor = 0;
        int bodyTextColor = 0;
        int bodySubTitleTextColor = 0;
        MainViewModel viewModel = this.mViewModel;
        ArrayList viewModelTranslationKeys = null;

        // 0x5 covers colors (0x1) and invalidate-all (0x4). For example, after only setColors the
        // flags are 0x1: 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so the colors are applied and
        // the phrase texts are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                if (colors != null) {
                    backGroundColor = colors.getBackGroundColor();
                    iconColor = colors.getIconColor();
                    bodyTitleTextColor = colors.getBodyTitleTextColor();
                    strokeColor = colors.getStrokeColor();
                    bodyTextColor = colors.getBodyTextColor();
                    bodySubTitleTextColor = colors.getBodySubTitleTextColor();
                }
        }
        // 0x6 covers viewModel (0x2) and invalidate-all (0x4); a null view model leaves the key
        // list null, and that null is passed on.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelTranslationKeys = viewModel.getTranslationKeys();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The card takes both the stroke color and the background color, while the header and
            // the scroll view below take only the background color.
            BindingAdapter.setCustomBackGround(this.cardLayout, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomIconTint(this.iconImage, iconColor);
            BindingAdapter.setBackgroundColor(this.headerLayout, backGroundColor);
            BindingAdapter.setBackgroundColor(this.scrollView, backGroundColor);
            // titleText gets its color here and its text in the next block, so both variables
            // affect it.
            BindingAdapter.setCustomTextColor(this.titleText, bodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.bodyTitleText, bodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.bodySubTitleText, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.bodyText, bodyTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each call passes a fixed key string together with the same translation key list, and
            // BindingAdapter.setPhraseText works out the text.
            BindingAdapter.setPhraseText(this.titleText, "3270", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.bodyTitleText, "3266", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.bodySubTitleText, "3263", viewModelTranslationKeys);
        }
    }
    /**
     * All bits start set. The constructor's call to invalidateAll() then replaces this with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        switch (variableId) {
            case 53:
                setViewModel((MainViewModel) variable);
                return true;
            case 5:
                setColors((AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
