/*
 * Binds a dialog's views to two variables, colors and verificationData, and repaints them when
 * either changes. The constructor collects twelve view slots through mapBindings, hands them to
 * the base class, registers itself on the root view and calls invalidateAll. Each setter stores
 * its value, ORs one bit into mDirtyFlags, notifies observers and calls requestRebind.
 * executeBindings later takes those bits and reruns only the colour block (mask 0x5) or the text
 * block (mask 0x6). mDirtyFlags is the state shared by the setters and executeBindings, and every
 * read or write of it happens inside synchronized(this).
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.yabimoney.R;

public class SpDialogHelpBindingImpl extends SpDialogHelpBinding  {

    /**
     * Maps the rg1 view id to slot 11 of the bindings array, so mapBindings places that RadioGroup
     * by its id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg1, 11);
    }

    public SpDialogHelpBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns an array of 12 slots: 0 to 10 are filled from the inflated tree and
        // 11 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private SpDialogHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its widget type, so slot numbers must stay in step with the layout; a
        // view of another type fails here with ClassCastException.
        super(bindingComponent, root
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag of each bound view once mapBindings has located it; the RadioGroup from
        // slot 11 gets no tag reset, and no colour or text, in this class.
        this.submitButton.setTag(null);
        this.title.setTag(null);
        this.textInput.setTag(null);
        this.ivClose.setTag(null);
        this.radiobutton1.setTag(null);
        this.radiobutton2.setTag(null);
        this.radiobutton3.setTag(null);
        this.radiobutton4.setTag(null);
        this.rootLayout.setTag(null);
        this.description.setTag(null);
        this.trademark.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces that
        // with 0x4, the invalidate-all bit, which both masks 0x5 and 0x6 contain, so the first
        // executeBindings applies colours and texts together.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: pending colour or data bits are dropped, because 0x4
     * alone already selects every block.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, that is, between a setter or
     * invalidateAll and the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are watched, so a field change never triggers a rebind here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter called while bindings run marks a
     * fresh bit for the next pass. Example: after only setColors, dirtyFlags is 0x1; 0x1 & 0x5 is
     * nonzero, so the colour block runs, while 0x1 & 0x6 is zero, so the texts are left alone.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations> translations = null;
        com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Data dataData = null;
        int appColorsBodyTitleTextColor = 0;
        com.sp.shuftipro_sdk.models.AppColors appColors = mColors;
        int appColorsButtonTextColor = 0;
        int appColorsThemeColor = 0;
        com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData verificationData = mVerificationData;
        int appColorsBackGroundColor = 0;
        int appColorsBodySubTitleTextColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // With colors null, every colour stays 0 and is still passed to the adapters when
                // the colour block runs.
                if (appColors != null) {
                    // read colors.backGroundColor
                    appColorsBackGroundColor = appColors.getBackGroundColor();
                    // read colors.bodyTitleTextColor
                    appColorsBodyTitleTextColor = appColors.getBodyTitleTextColor();
                    // read colors.themeColor
                    appColorsThemeColor = appColors.getThemeColor();
                    // read colors.bodySubTitleTextColor
                    appColorsBodySubTitleTextColor = appColors.getBodySubTitleTextColor();
                    // read colors.buttonTextColor
                    appColorsButtonTextColor = appColors.getButtonTextColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Walks from verificationData to data to translations; a null at either step
                // leaves translations null, and that null reaches setPhraseText.
                if (verificationData != null) {
                    // read verificationData.data
                    dataData = verificationData.getData();
                }


                if (dataData != null) {
                    // read verificationData.data.translations
                    translations = dataData.getTranslations();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.submitButton, appColorsButtonTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.title, appColorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.textInput, appColorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTint(this.ivClose, appColorsThemeColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColorLink(this.radiobutton1, appColorsThemeColor, appColorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColorLink(this.radiobutton2, appColorsThemeColor, appColorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColorLink(this.radiobutton3, appColorsThemeColor, appColorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColorLink(this.radiobutton4, appColorsThemeColor, appColorsBodySubTitleTextColor);
            // The background colour fills both colour arguments, with 20f as the last argument.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomBackGround(this.rootLayout, appColorsBackGroundColor, appColorsBackGroundColor, 20f);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.description, appColorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.trademark, appColorsBodyTitleTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view gets a fixed phrase key that is looked up in the current translations
            // list; title and ivClose get no phrase text.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.submitButton, "93", translations);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.textInput, "3353", translations);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.radiobutton1, "3063", translations);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.radiobutton2, "3064", translations);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.radiobutton3, "3065", translations);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.radiobutton4, "2187", translations);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.description, "3351", translations);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.trademark, "3350", translations);
        }
    }

    /**
     * Assigns mColors outside the lock, then sets bit 0x1 inside it. notifyPropertyChanged(5) uses
     * the same id that setVariable maps to setColors.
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

    /**
     * Follows the setColors pattern with bit 0x2 and id 13; bit 0x2 lies only in mask 0x6, so only
     * texts are redone.
     */
    @Override
    public final void setVerificationData(com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData verificationData) {
        mVerificationData = verificationData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): verificationData
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a variable id to its typed setter: 5 to colors and 13 to verificationData.
        // Any other id returns false and changes nothing, and a value of the wrong type fails at
        // the cast.
        switch (variableId) {
            case 5:
                setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
                return true;
            case 13:
                setVerificationData((com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData) variable);
                return true;
            default:
                return false;
        }
    }
}
