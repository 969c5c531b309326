/*
 * Concrete consent-screen binding that turns three inputs, consentChecked, AppColors and
 * VerificationData, into text, colors and visibility on its views, and drives an included footer
 * binding. Each setter ORs its own bit into mDirtyFlags and calls requestRebind; executeBindings
 * then reads and clears the flags under the lock and runs only the blocks whose masks match, so a
 * colors change recolors views without touching text. The translations list from VerificationData
 * feeds every setPhraseText call, and consentChecked picks both the agreement phrase key and
 * whether the warning container shows. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also pass through to the footer binding.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Data;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData;

import java.util.ArrayList;

public class FragmentConsentBindingImpl extends FragmentConsentBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots in all; sp_footer is included inside slot 1, the bottom container, and its
        // binding is stored at slot 14.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[] {"sp_footer"}, new int[] {14}, new int[] {com.yabimoney.R.layout.sp_footer});
        // tv_encrypted_key and iv_ic_cancel_warning take slots 15 and 16 and are found by id; slot
        // 15 becomes warningText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yabimoney.R.id.tv_encrypted_key, 15);
        sViewsWithIds.put(com.yabimoney.R.id.iv_ic_cancel_warning, 16);
    }

    public FragmentConsentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentConsentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order decides which view each parent field receives, for example slot 0 is the
        // NestedScrollView root and slot 11 the primary button; a layout change that moves tags
        // must move these indices too.
        super(bindingComponent, root
            , (Button) bindings[11]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (CheckBox) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (NestedScrollView) bindings[0]
            , (SpFooterBinding) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find bound views; warningText is absent here because
        // it was found by id, not by tag.
        this.primaryButton.setTag(null);
        this.agreementText.setTag(null);
        this.secondaryButtonContainer.setTag(null);
        this.consentCheckBox.setTag(null);
        this.bottomContainer.setTag(null);
        this.scrollContainer.setTag(null);
        // the included footer binding is contained in this binding
        ViewDataBinding footer = this.footerBinding;
        // Marks the footer as contained in this binding, so rebind requests from the footer are
        // routed through this binding.
        setContainedBinding(footer);
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.warningCard.setTag(null);
        this.linkText.setTag(null);
        this.warningContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x20, which is part of every mask in
                // executeBindings (0x32, 0x28, 0x30, 0x22), so every block runs.
                mDirtyFlags = 0x20L;
        }
        // The footer is invalidated as well, since its views are refreshed only through
        // executeBindingsOn at the end of this binding's pass.
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here even when this binding's own flags are
        // clear.
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setConsentChecked(Boolean consentChecked) {
        this.mConsentChecked = consentChecked;
        synchronized(this) {
            // Bit 0x2 falls only in masks 0x32 and 0x22, so a new consentChecked value updates the
            // agreement phrase and warning visibility only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
    @Override
    public final void setColors(AppColors colors) {
        this.mColors = colors;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x28, so a colors change recolors views without
            // recomputing text or visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setVerificationData(VerificationData verificationData) {
        this.mVerificationData = verificationData;
        synchronized(this) {
            // Bit 0x10 falls in masks 0x32 and 0x30, because the translations it carries feed
            // every phrase text, including the agreement text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the footer binding counted by the 1 passed to the base constructor.
            case 0 :
                return onChangeFooterBinding((SpFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterBinding(SpFooterBinding binding, int fieldId) {
        // Only field id 0 marks this binding dirty; returning true tells the base class the change
        // needs a rebind, any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so the footer observes with the same lifecycle as this binding.
        this.footerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock: a setter running after this point sets its bit for
            // the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean consentChecked = mConsentChecked;
        int consentCheckedViewVISIBLEViewGONE = 0;
        String consentCheckedEquals3555String3556 = null;
        Integer colorsIconColor = null;
        int colorsSecondaryBtnTextColor = 0;
        int colorsPrimaryBtnBackGroundColor = 0;
        int colorsBodySubTitleTextColor = 0;
        int colorsBodyTitleTextColor = 0;
        VerificationData verificationData = mVerificationData;
        int colorsBackGroundColor = 0;
        int colorsPrimaryBtnTextColor = 0;
        int colorsSecondaryBtnBorderColor = 0;
        ArrayList<Translations> dataTranslations = null;
        int colorsCardBackgroundColor = 0;
        int colorsThemeColor = 0;
        int colorsPrimaryBtnBorderColor = 0;
        int colorsStrokeColor = 0;
        AppColors colors = mColors;
        int colorsSecondaryBtnBackGroundColor = 0;
        int colorsBodyTextColor = 0;
        Data data = null;
        boolean consentCheckedValue = false;

        // 0x32 means consentChecked, verificationData or full rebind. Because 0x30 and 0x22 are
        // both subsets of it, consentCheckedValue and dataTranslations are always computed here
        // before the later blocks that use them.
        if ((dirtyFlags & 0x32L) != 0) {

                // A null Boolean unboxes to false, so an unset consent is treated as unchecked.
                consentCheckedValue = ViewDataBinding.safeUnbox(consentChecked);
            if((dirtyFlags & 0x32L) != 0) {
                if(consentCheckedValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(consentCheckedValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: consentChecked true gives phrase key "3556" for the agreement text and
                // VISIBLE for the warning container; false or null gives "289" and GONE.
                consentCheckedEquals3555String3556 = ((consentCheckedValue) ? ("3556") : ("289"));
            if ((dirtyFlags & 0x22L) != 0) {
                consentCheckedViewVISIBLEViewGONE = ((consentCheckedValue) ? (View.VISIBLE) : (View.GONE));
            }

                // Null verificationData or null data leaves dataTranslations null, and that null
                // is still passed to every setPhraseText call.
                if (verificationData != null) {
                    // read verificationData.data
                    data = verificationData.getData();
                }

                if (data != null) {
                    // read data.translations
                    dataTranslations = data.getTranslations();
                }
        }
        // 0x28 means colors or full rebind; for example, flags 0x8 after setColors alone miss
        // 0x32, 0x30 and 0x22 (0x8 & each = 0), so only this block runs.
        if ((dirtyFlags & 0x28L) != 0) {

                // With null colors the int values stay 0 and colorsIconColor stays a null Integer,
                // and those defaults still reach the adapters.
                if (colors != null) {
                    // read colors.secondaryBtnTextColor
                    colorsSecondaryBtnTextColor = colors.getSecondaryBtnTextColor();
                    // read colors.backGroundColor
                    colorsBackGroundColor = colors.getBackGroundColor();
                    // read colors.strokeColor
                    colorsStrokeColor = colors.getStrokeColor();
                    // read colors.bodyTextColor
                    colorsBodyTextColor = colors.getBodyTextColor();
                    // read colors.secondaryBtnBorderColor
                    colorsSecondaryBtnBorderColor = colors.getSecondaryBtnBorderColor();
                    // read colors.secondaryBtnBackGroundColor
                    colorsSecondaryBtnBackGroundColor = colors.getSecondaryBtnBackGroundColor();
                    // read colors.primaryBtnBackGroundColor
                    colorsPrimaryBtnBackGroundColor = colors.getPrimaryBtnBackGroundColor();
                    // read colors.primaryBtnTextColor
                    colorsPrimaryBtnTextColor = colors.getPrimaryBtnTextColor();
                    // read colors.iconColor
                    colorsIconColor = colors.getIconColor();
                    // read colors.bodyTitleTextColor
                    colorsBodyTitleTextColor = colors.getBodyTitleTextColor();
                    // read colors.themeColor
                    colorsThemeColor = colors.getThemeColor();
                    // read colors.cardBackgroundColor
                    colorsCardBackgroundColor = colors.getCardBackgroundColor();
                    // read colors.bodySubTitleTextColor
                    colorsBodySubTitleTextColor = colors.getBodySubTitleTextColor();
                    // read colors.primaryBtnBorderColor
                    colorsPrimaryBtnBorderColor = colors.getPrimaryBtnBorderColor();
                }
                if((dirtyFlags & 0x28L) != 0) {
                        BindingAdapter.setCustomTextColor(this.primaryButton, colorsPrimaryBtnTextColor);
                        BindingAdapter.setCustomBackGround(this.primaryButton, colorsPrimaryBtnBorderColor, colorsPrimaryBtnBackGroundColor, null);
                        BindingAdapter.setCustomTextColor(this.agreementText, colorsSecondaryBtnTextColor);
                        BindingAdapter.setCustomBackGround(this.secondaryButtonContainer, colorsSecondaryBtnBorderColor, colorsSecondaryBtnBackGroundColor, null);
                        BindingAdapter.setCustomTextColorLink(this.consentCheckBox, colorsThemeColor, colorsBodyTextColor);
                        BindingAdapter.topRoundedBackground(this.bottomContainer, colors, colorsBackGroundColor);
                        BindingAdapter.setCustomIconTint(this.leadingIcon, colorsIconColor);
                        BindingAdapter.setCustomIconTint(this.trailingIcon, colorsIconColor);
                        // Only the warning card passes an explicit 10f; the other
                        // setCustomBackGround calls pass null for that argument.
                        BindingAdapter.setCustomBackGround(this.warningCard, colorsStrokeColor, colorsCardBackgroundColor, 10f);
                        BindingAdapter.setCustomTextColorLink(this.linkText, colorsThemeColor, colorsBodySubTitleTextColor);
                        BindingAdapter.setCustomTextColor(this.titleText, colorsBodyTitleTextColor);
                        BindingAdapter.setCustomTextColor(this.subtitleText, colorsBodySubTitleTextColor);
                        BindingAdapter.setCustomTextColor(this.footerText, colorsBodySubTitleTextColor);
                }
        }
        // 0x30 means verificationData or full rebind; these three fixed-key phrases do not depend
        // on consentChecked, so a consent change alone (0x2) skips them.
        if ((dirtyFlags & 0x30L) != 0) {

                BindingAdapter.setPhraseText(this.primaryButton, "3555", dataTranslations);
                BindingAdapter.setPhraseText(this.titleText, "1199", dataTranslations);
                BindingAdapter.setPhraseText(this.footerText, "3352", dataTranslations);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The agreement text depends on both the key chosen from consentChecked and the
                // translations, so it uses the wider 0x32 mask.
                BindingAdapter.setPhraseText(this.agreementText, consentCheckedEquals3555String3556, dataTranslations);
        }
        // 0x22 leaves out verificationData, since the warning visibility depends only on
        // consentChecked.
        if ((dirtyFlags & 0x22L) != 0) {

                this.warningContainer.setVisibility(consentCheckedViewVISIBLEViewGONE);
        }
        // Runs on every pass, whichever bits were set, so pending footer changes are applied
        // together with this binding's own.
        executeBindingsOn(this.footerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: footerBinding
        0x2L: consentChecked
        0x8L: colors
        0x10L: verificationData
        0x20L: full rebind
        0x40L / 0x80L: consentChecked false / true (phrase key)
        0x100L / 0x200L: consentChecked false / true (visibility)
    */

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids match those the setters pass to notifyPropertyChanged; an unknown id returns false
        // and changes nothing.
        switch (variableId) {
            case 24:
                setConsentChecked((Boolean) variable);
                return true;
            case 5:
                setColors((AppColors) variable);
                return true;
            case 13:
                setVerificationData((VerificationData) variable);
                return true;
            default:
                return false;
        }
    }
}
