/*
 * Implements the abstract binding. The constructor maps eight view slots, passes five to the base
 * class, keeps slot 4 as instructionText and requests a full first bind. setColors, setFlag and
 * setViewModel each store a value, set one dirty bit and call requestRebind. executeBindings then
 * repaints colours under mask 0x9, the flag-chosen instruction text under 0xe and two fixed texts
 * under 0xc. Translations come from viewModel.getTranslationKeys(), while flag only chooses which
 * phrase key instructionText shows.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.yabimoney.R;

public class SpDialogOtpInstructionBindingImpl extends SpDialogOtpInstructionBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the two LinearLayout ids to slots 6 and 7, so mapBindings places those views by id.
        sViewsWithIds.put(R.id.ll_ins1, 6);
        sViewsWithIds.put(R.id.ll_ins2, 7);
    }

    public final android.widget.TextView instructionText;

    public SpDialogOtpInstructionBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Asks mapBindings for 8 slots: 0 to 5 come from the tree and 6 to 7 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8 , null, sViewsWithIds));
    }
    private SpDialogOtpInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        LinearLayout firstInstructionLayout = (LinearLayout) bindings[6];
        LinearLayout secondInstructionLayout = (LinearLayout) bindings[7];
        this.icon.setTag(null);
        // instructionText lives only in this subclass because the base constructor takes no
        // parameter for slot 4.
        this.instructionText = (android.widget.TextView) bindings[4];
        this.instructionText.setTag(null);
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x8, a bit contained in 0x9, 0xe and 0xc, so
        // the first pass runs every block.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Bit 0x4 lies in masks 0xe and 0xc, so a new viewModel reapplies all three phrase texts but
     * no colours.
     */
    @Override
    public final void setViewModel(com.sp.shuftipro_sdk.viewModels.MainViewModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    /**
     * Bit 0x2 lies only in mask 0xe, so a new flag rewrites instructionText alone.
     */
    @Override
    public final void setFlag(java.lang.Boolean flag) {
        mFlag = flag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock, so a setter called during binding is
        // kept for the next pass. Example: after only setFlag(true), dirtyFlags is 0x2; 0x2 & 0xe
        // is nonzero, so instructionText gets key "3879", while 0x2 & 0x9 and 0x2 & 0xc are zero,
        // so colours and the other texts stay as they are.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sp.shuftipro_sdk.models.AppColors appColors = mColors;
        java.lang.Boolean flag = mFlag;
        com.sp.shuftipro_sdk.viewModels.MainViewModel viewModel = mViewModel;
        int appColorsThemeColor = 0;
        int appColorsBodySubTitleTextColor = 0;
        int appColorsBackGroundColor = 0;
        int appColorsBodyTitleTextColor = 0;
        java.util.ArrayList<com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations> translationsTranslationKeys = null;
        java.lang.String instructionPhraseKey = null;

        if ((dirtyFlags & 0x9L) != 0) {

                if (appColors != null) {
                    // read colors.themeColor
                    appColorsThemeColor = appColors.getThemeColor();
                    // read colors.bodySubTitleTextColor
                    appColorsBodySubTitleTextColor = appColors.getBodySubTitleTextColor();
                    // read colors.backGroundColor
                    appColorsBackGroundColor = appColors.getBackGroundColor();
                    // read colors.bodyTitleTextColor
                    appColorsBodyTitleTextColor = appColors.getBodyTitleTextColor();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // safeUnbox turns a null flag into false, so with no flag set instructionText uses
                // "3883".
                boolean flagValue = safeUnbox(flag);
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= flagValue ? 0x20L : 0x10L;
                }

                // A null viewModel leaves the translations list null, and that null is handed to
                // setPhraseText.
                if (viewModel != null) {
                    // read viewModel.translationKeys
                    translationsTranslationKeys = viewModel.getTranslationKeys();
                }

                instructionPhraseKey = flagValue ? "3879" : "3883";
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTint(this.icon, appColorsThemeColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionText, appColorsBodySubTitleTextColor);
            // The background colour fills both colour arguments, with 20f as the last one.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomBackGround(this.rootLayout, appColorsBackGroundColor, appColorsBackGroundColor, 20f);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.primaryText, appColorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.secondaryText, appColorsBodyTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.tertiaryText, appColorsBodySubTitleTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionText, instructionPhraseKey, translationsTranslationKeys);
        }
        // Mask 0xc is a subset of 0xe, so whenever this block runs the translations were already
        // read above.
        if ((dirtyFlags & 0xcL) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.primaryText, "3878", translationsTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.secondaryText, "3877", translationsTranslationKeys);
        }
    }

    /**
     * Uses bit 0x1 and id 5; bit 0x1 lies only in mask 0x9, so only colours are redone.
     */
    @Override
    public final void setColors(com.sp.shuftipro_sdk.models.AppColors colors) {
        mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): flag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): flag is false
        flag 5 (0x20L): flag is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps ids 53, 34 and 5 to viewModel, flag and colors, the same ids the setters notify
        // with. Unknown ids return false and change nothing.
        switch (variableId) {
            case 53:
                setViewModel((com.sp.shuftipro_sdk.viewModels.MainViewModel) variable);
                return true;
            case 34:
                setFlag((java.lang.Boolean) variable);
                return true;
            case 5:
                setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
