/*
 * Implements the abstract binding. The constructor maps nine view slots, passes three to the base
 * class, keeps the three instruction TextViews (slots 3 to 5) itself and requests a full first
 * bind. Setters store a value, set one dirty bit and request a rebind. executeBindings then
 * repaints colours under mask 0x9, the three flag-dependent instruction texts under 0xe and
 * primaryText under 0xc. flag picks one of two sets of phrase keys for the instruction texts,
 * while the translations list comes from the view model.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.yabimoney.R;

public class SpDialogPhoneEmailInstructionBindingImpl extends SpDialogPhoneEmailInstructionBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_ins1, 6);
        sViewsWithIds.put(R.id.ll_ins2, 7);
        // Adds a third LinearLayout id at slot 8, so three containers are mapped by id.
        sViewsWithIds.put(R.id.ll_ins3, 8);
    }

    public final android.widget.TextView firstInstructionText;
    public final android.widget.TextView secondInstructionText;
    public final android.widget.TextView thirdInstructionText;

    public SpDialogPhoneEmailInstructionBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Asks for nine slots: 0 to 5 come from the tree and 6 to 8 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9 , null, sViewsWithIds));
    }
    private SpDialogPhoneEmailInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        LinearLayout firstInstructionLayout = (LinearLayout) bindings[6];
        LinearLayout secondInstructionLayout = (LinearLayout) bindings[7];
        LinearLayout thirdInstructionLayout = (LinearLayout) bindings[8];
        this.icon.setTag(null);
        // The instruction TextViews are kept here because the base constructor has no parameters
        // for slots 3 to 5.
        this.firstInstructionText = (android.widget.TextView) bindings[3];
        this.firstInstructionText.setTag(null);
        this.secondInstructionText = (android.widget.TextView) bindings[4];
        this.secondInstructionText.setTag(null);
        this.thirdInstructionText = (android.widget.TextView) bindings[5];
        this.thirdInstructionText.setTag(null);
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        // Registers this binding on the root view so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        // Sets mDirtyFlags to 0x8, which all three masks contain, so the first pass applies
        // everything.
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
     * Bit 0x4 falls in masks 0xe and 0xc, so a new view model refreshes all four phrase texts but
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
     * Bit 0x2 falls only in mask 0xe, so a new flag refreshes just the three instruction texts.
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
        // Reads and clears the dirty bits under one lock, so a setter called during binding leaves
        // its bit for the next pass. Example: after only setViewModel, dirtyFlags is 0x4; masks
        // 0xe and 0xc match and 0x9 does not, so the texts are reapplied with the new translations
        // and the colours are not.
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
        java.lang.String firstInstructionKey = null;
        java.lang.String secondInstructionKey = null;
        java.lang.String thirdInstructionKey = null;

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
                // safeUnbox maps null to false, so an unset flag selects the second key of each
                // pair.
                boolean flagValue = safeUnbox(flag);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (flagValue) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                    } else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.translationKeys
                    translationsTranslationKeys = viewModel.getTranslationKeys();
                }

                // With flag true, the first, second and third texts get "3874", "3875" and "3876";
                // with false or null they get "3869", "3870" and "3871".
                firstInstructionKey = flagValue ? "3874" : "3869";
                thirdInstructionKey = flagValue ? "3876" : "3871";
                secondInstructionKey = flagValue ? "3875" : "3870";
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTint(this.icon, appColorsThemeColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.firstInstructionText, appColorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.secondInstructionText, appColorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.thirdInstructionText, appColorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomBackGround(this.rootLayout, appColorsBackGroundColor, appColorsBackGroundColor, 20f);
            // primaryText takes the body title colour, while the instruction texts take the body
            // subtitle colour.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.primaryText, appColorsBodyTitleTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.firstInstructionText, firstInstructionKey, translationsTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.secondInstructionText, secondInstructionKey, translationsTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.thirdInstructionText, thirdInstructionKey, translationsTranslationKeys);
        }
        // Runs only when 0x4 or 0x8 is set; since 0xc lies within 0xe, the translations were
        // already loaded above.
        if ((dirtyFlags & 0xcL) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.primaryText, "478", translationsTranslationKeys);
        }
    }

    /**
     * Bit 0x1 lies only in mask 0x9, so new colours repaint the views without touching their text.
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
        flags 4, 6, 8 (0x10L, 0x40L, 0x100L): flag is false
        flags 5, 7, 9 (0x20L, 0x80L, 0x200L): flag is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches ids 53, 34 and 5 to setViewModel, setFlag and setColors. Other ids return
        // false, and a value of the wrong type fails at the cast.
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
