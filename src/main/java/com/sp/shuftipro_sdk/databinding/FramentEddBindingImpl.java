/*
 * Concrete binding for the frament_edd layout. It maps seven view slots and applies two variables,
 * AppColors and MainViewModel, to the next and secondary buttons and the title. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings takes and clears the bits,
 * then reapplies only the matching group, with 0x10 standing for a full refresh.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.ArrayList;

public class FramentEddBindingImpl extends FramentEddBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 (scroll view, questions layout, temp view) are found by id; slots 0 to 3
        // come from the layout's binding tags.
        sViewsWithIds.put(com.yabimoney.R.id.ns_questions, 4);
        sViewsWithIds.put(com.yabimoney.R.id.ll_questions, 5);
        sViewsWithIds.put(com.yabimoney.R.id.tempView, 6);
    }

    public FramentEddBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots: 0 content root, 1 title, 2 secondary button, 3 next button, then the three
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FramentEddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[6]
            );
        // The next button keeps a real tag, "Next", where the other tagged views are cleared to
        // null, so other code can find it with getTag.
        this.nextButton.setTag("Next");
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.secondaryButton.setTag(null);
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; both masks in executeBindings include it, so every
                // block runs.
                mDirtyFlags = 0x10L;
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
    public final void setAppColors(com.sp.shuftipro_sdk.models.AppColors AppColors) {
        this.mAppColors = AppColors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(com.sp.shuftipro_sdk.viewModels.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Returns false because neither variable is observed field by field; changes come only through
     * the setters.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the flags in one locked step. For example, after only setAppColors the
        // flags are 0x1, so just the two 0x11 blocks run and the phrase texts stay as they were.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppColors appColors = mAppColors;
        MainViewModel viewModel = mViewModel;
        int appColorsPrimaryBtnBackGroundColor = 0;
        int appColorsSecondaryBtnTextColor = 0;
        int appColorsPrimaryBtnTextColor = 0;
        int appColorsTitleTextColor = 0;
        int appColorsSecondaryBtnBorderColor = 0;
        int appColorsSecondaryBtnBackGroundColor = 0;
        int appColorsPrimaryBtnBorderColor = 0;
        ArrayList viewModelTranslationKeys = null;

        if ((dirtyFlags & 0x11L) != 0) {
            // With null colors every value stays 0, and the adapters below still apply those
            // zeros.
            if(appColors != null) {
                appColorsPrimaryBtnBackGroundColor = appColors.getPrimaryBtnBackGroundColor();
                appColorsSecondaryBtnTextColor = appColors.getSecondaryBtnTextColor();
                appColorsPrimaryBtnTextColor = appColors.getPrimaryBtnTextColor();
                // The title uses the body title color, the same getter the video screen uses for
                // its instruction text.
                appColorsTitleTextColor = appColors.getBodyTitleTextColor();
                appColorsSecondaryBtnBorderColor = appColors.getSecondaryBtnBorderColor();
                appColorsSecondaryBtnBackGroundColor = appColors.getSecondaryBtnBackGroundColor();
                appColorsPrimaryBtnBorderColor = appColors.getPrimaryBtnBorderColor();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // With no view model the keys stay null, and setPhraseText receives null.
            if(viewModel != null) {
                viewModelTranslationKeys = viewModel.getTranslationKeys();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapter.setCustomTextColor(this.nextButton, appColorsPrimaryBtnTextColor);
            // Both buttons pass 20.0F as the last setCustomBackGround argument; the video screen
            // passes null there.
            BindingAdapter.setCustomBackGround(this.nextButton, appColorsPrimaryBtnBorderColor, appColorsPrimaryBtnBackGroundColor, 20.0F);
            BindingAdapter.setCustomTextColor(this.titleText, appColorsTitleTextColor);
            BindingAdapter.setCustomTextColor(this.secondaryButton, appColorsSecondaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.secondaryButton, appColorsSecondaryBtnBorderColor, appColorsSecondaryBtnBackGroundColor, 20.0F);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Both phrase keys are fixed, so these texts change only when the view model or the
            // full-refresh bit is dirty.
            BindingAdapter.setPhraseText(this.nextButton, "46", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.secondaryButton, "2408", viewModelTranslationKeys);
        }
    }

    @Override
    public final void setUnusedVariable() {}

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Ids 5 and 53 match the ids the setters notify; any other id returns false. A value of the
     * wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5:
                setAppColors((com.sp.shuftipro_sdk.models.AppColors) variable);
                return true;
            case 53:
                setViewModel((com.sp.shuftipro_sdk.viewModels.MainViewModel) variable);
                return true;
            default:
                return false;
        }
    }
}
