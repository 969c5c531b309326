/*
 * Implements FragmentPhoneBinding by pulling 32 views out of the inflated layout and reapplying
 * six inputs to them through the BindingAdapter helpers. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings() takes and clears the bits under the
 * lock. It first computes visibilities, text keys and colours for the groups whose bits are set,
 * then applies only those groups. The invalidate-all bit 0x80 is part of every group's mask, and
 * setVariable() reaches the same setters by numeric id.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.ArrayList;

public class FragmentPhoneBindingImpl extends FragmentPhoneBinding  {

    /**
     * Maps the ids of four views that carry no binding expression to slots 28 to 31, so
     * mapBindings also places them in the array. These four get no setTag(null) below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yabimoney.R.id.code_selection, 28);
        sViewsWithIds.put(com.yabimoney.R.id.flag, 29);
        sViewsWithIds.put(com.yabimoney.R.id.flexLayout, 30);
        sViewsWithIds.put(com.yabimoney.R.id.resendContainer, 31);
    }
    /**
     * The plain View at slot 8 has no field in the base class; it is held here so its background
     * can be set to the stroke colour.
     */
    public final View mboundView8;

    public FragmentPhoneBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 32 is the slot count: slots 0 to 27 hold bound views and slots 28 to 31 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    /**
     * The argument order must match the base constructor's parameters. For example, slot 26 is
     * btnSendOtp and slot 0 is mainLay, the root.
     */
    private FragmentPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[26]
            , (Button) bindings[27]
            , (ConstraintLayout) bindings[16]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[6]
            , (EditText) bindings[13]
            , (EditText) bindings[9]
            , (TextView) bindings[29]
            , (FlexboxLayout) bindings[30]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[17]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[23]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (Button) bindings[15]
            , (ProgressBar) bindings[25]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[24]
            , (TextView) bindings[19]
            );
        // resendContainer is mapped but not kept as a field
        LinearLayout resendContainer = (LinearLayout) bindings[31];
        // Resets the tags that marked these views as bound so mapBindings could find them.
        this.btnSendOtp.setTag(null);
        this.btnSkip.setTag(null);
        this.emailContainer.setTag(null);
        this.emailTitle.setTag(null);
        this.etEmail.setTag(null);
        this.etPhone.setTag(null);
        this.imgDocBack.setTag(null);
        this.imgStep1.setTag(null);
        this.imgStep2.setTag(null);
        this.imgStep3.setTag(null);
        this.imgStep4.setTag(null);
        this.imgStep5.setTag(null);
        this.llDualEmailContainer.setTag(null);
        this.llSinglePhoneContainer.setTag(null);
        this.llSmartSelfieNote.setTag(null);
        this.mainLay.setTag(null);
        this.parentLayout.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.passiveContinueBtn.setTag(null);
        this.progressBar.setTag(null);
        this.progressTextView.setTag(null);
        this.text.setTag(null);
        this.tvFooterResendTitle.setTag(null);
        this.tvFooterTitle.setTag(null);
        this.tvMainTitle.setTag(null);
        this.tvNoteTitle.setTag(null);
        this.tvResendOption.setTag(null);
        this.tvResendTitle.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        // The field initializer sets all ones; this replaces it with 0x80 only. Every mask in executeBindings()
        // contains 0x80, so the first pass applies every view.
        invalidateAll();
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects only the text blocks (masks 0x82 and 0xc2), not the visibility or
            // colour blocks.
            mDirtyFlags |= 0x2L;
        }
        // 53 is the id that setVariable() routes to setViewModel().
        notifyPropertyChanged(53);
        requestRebind();
    }
    @Override
    public final void setShowProgress(Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // Bit 0x4 affects only the progress bar's visibility (mask 0x84).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    @Override
    public final void setIsEmail(Boolean IsEmail) {
        this.mIsEmail = IsEmail;
        synchronized(this) {
            // Bit 0x40 drives the email and phone containers, the logo, and the footer and note
            // text keys (masks 0xc0 and 0xc2).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
    @Override
    public final void setShowPhoneContainer(Boolean ShowPhoneContainer) {
        this.mShowPhoneContainer = ShowPhoneContainer;
        synchronized(this) {
            // Bit 0x1 drives the visibilities of parentLayout and emailContainer (mask 0x81).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }
    @Override
    public final void setShowFooter(Boolean ShowFooter) {
        this.mShowFooter = ShowFooter;
        synchronized(this) {
            // Bit 0x20 drives only tvResendTitle's visibility (mask 0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them in one locked step; a setter that runs during the
        // pass sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so every block below sees the same value within
        // this pass.
        Boolean showPhoneContainer = mShowPhoneContainer;
        MainViewModel viewModel = mViewModel;
        Boolean showProgress = mShowProgress;
        AppColors appColors = mAppColors;
        Boolean showFooter = mShowFooter;
        Boolean isEmail = mIsEmail;
        int parentLayoutVisibility = 0;
        int emailContainerVisibility = 0;
        ArrayList viewModelTranslationKeys = null;
        boolean safeUnboxIsEmail = false;
        String footerResendTitleKey = null;
        String noteTitleKey = null;
        int llDualEmailContainerVisibility = 0;
        int llSinglePhoneContainerVisibility = 0;
        int progressBarVisibility = 0;
        int appColorsSecondaryBtnTextColor = 0;
        int appColorsBackGroundColor = 0;
        int appColorsStrokeColor = 0;
        int appColorsSecondaryBtnBorderColor = 0;
        int appColorsSecondaryBtnBackGroundColor = 0;
        int appColorsPrimaryBtnBackGroundColor = 0;
        int appColorsPrimaryBtnTextColor = 0;
        Integer appColorsIconColor = null;
        int appColorsBodyTitleTextColor = 0;
        int appColorsThemeColor = 0;
        int appColorsBodySubTitleTextColor = 0;
        int appColorsPrimaryBtnBorderColor = 0;
        int tvResendTitleVisibility = 0;

        // 0x81 means showPhoneContainer or invalidate-all. safeUnbox turns null into false, so
        // with no value set, parentLayout is GONE and emailContainer is VISIBLE; true swaps the
        // two.
        if ((dirtyFlags & 0x81L) != 0) {
                // read safeUnbox(showPhoneContainer)
                boolean safeUnboxShowPhoneContainer = ViewDataBinding.safeUnbox(showPhoneContainer);

                if ((dirtyFlags & 0x81L) != 0) {
                    if (safeUnboxShowPhoneContainer) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                parentLayoutVisibility = safeUnboxShowPhoneContainer ? View.VISIBLE : View.GONE;
                emailContainerVisibility = safeUnboxShowPhoneContainer ? View.GONE : View.VISIBLE;
        }
        // 0xc2 means viewModel, isEmail or invalidate-all. isEmail is unboxed even when only the
        // view model changed, because the footer and note keys below depend on it and are re-sent
        // along with the new translation keys.
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.translationKeys
                    viewModelTranslationKeys = viewModel.getTranslationKeys();
                }
                // read safeUnbox(isEmail)
                safeUnboxIsEmail = ViewDataBinding.safeUnbox(isEmail);

                if ((dirtyFlags & 0xc2L) != 0) {
                    if (safeUnboxIsEmail) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // The two container visibilities are computed only for isEmail or invalidate-all
                // (0xc0). After a change to the view model alone they keep their default, and they
                // are not applied, because the apply step also checks 0xc0.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (safeUnboxIsEmail) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // Example: isEmail true picks keys 3590 and 3893, while false or null picks 7623
                // and 3873.
                footerResendTitleKey = safeUnboxIsEmail ? "3590" : "7623";
                noteTitleKey = safeUnboxIsEmail ? "3893" : "3873";
                if ((dirtyFlags & 0xc0L) != 0) {
                    // Email mode shows the single container and hides the dual one; phone mode
                    // does the reverse.
                    llDualEmailContainerVisibility = safeUnboxIsEmail ? View.GONE : View.VISIBLE;
                    llSinglePhoneContainerVisibility = safeUnboxIsEmail ? View.VISIBLE : View.GONE;
                }
        }
        // 0x84 means showProgress or invalidate-all; a null value counts as false and hides the
        // progress bar.
        if ((dirtyFlags & 0x84L) != 0) {
                // read safeUnbox(showProgress)
                boolean safeUnboxShowProgress = ViewDataBinding.safeUnbox(showProgress);

                if ((dirtyFlags & 0x84L) != 0) {
                    if (safeUnboxShowProgress) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                progressBarVisibility = safeUnboxShowProgress ? View.VISIBLE : View.GONE;
        }
        // 0x90 means appColors or invalidate-all. With a null appColors, the ints stay 0 and the
        // icon colour stays null, and those defaults are still passed to the adapters below.
        if ((dirtyFlags & 0x90L) != 0) {
                if (appColors != null) {
                    // read appColors.secondaryBtnTextColor
                    appColorsSecondaryBtnTextColor = appColors.getSecondaryBtnTextColor();
                    // read appColors.backGroundColor
                    appColorsBackGroundColor = appColors.getBackGroundColor();
                    // read appColors.strokeColor
                    appColorsStrokeColor = appColors.getStrokeColor();
                    // read appColors.secondaryBtnBorderColor
                    appColorsSecondaryBtnBorderColor = appColors.getSecondaryBtnBorderColor();
                    // read appColors.secondaryBtnBackGroundColor
                    appColorsSecondaryBtnBackGroundColor = appColors.getSecondaryBtnBackGroundColor();
                    // read appColors.primaryBtnBackGroundColor
                    appColorsPrimaryBtnBackGroundColor = appColors.getPrimaryBtnBackGroundColor();
                    // read appColors.primaryBtnTextColor
                    appColorsPrimaryBtnTextColor = appColors.getPrimaryBtnTextColor();
                    // read appColors.iconColor
                    appColorsIconColor = appColors.getIconColor();
                    // read appColors.bodyTitleTextColor
                    appColorsBodyTitleTextColor = appColors.getBodyTitleTextColor();
                    // read appColors.themeColor
                    appColorsThemeColor = appColors.getThemeColor();
                    // read appColors.bodySubTitleTextColor
                    appColorsBodySubTitleTextColor = appColors.getBodySubTitleTextColor();
                    // read appColors.primaryBtnBorderColor
                    appColorsPrimaryBtnBorderColor = appColors.getPrimaryBtnBorderColor();
                }
        }
        // 0xa0 means showFooter or invalidate-all; a null or false value hides tvResendTitle.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read safeUnbox(showFooter)
                boolean safeUnboxShowFooter = ViewDataBinding.safeUnbox(showFooter);

                if ((dirtyFlags & 0xa0L) != 0) {
                    if (safeUnboxShowFooter) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                tvResendTitleVisibility = safeUnboxShowFooter ? View.VISIBLE : View.GONE;
        }
        // All colours are applied in this one block, and several views share a colour. imgDocBack
        // and the five step icons take the icon colour, and btnSendOtp, llSmartSelfieNote and
        // passiveContinueBtn take the primary button colours.
        if ((dirtyFlags & 0x90L) != 0) {
            BindingAdapter.setCustomTextColor(this.btnSendOtp, appColorsPrimaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.btnSendOtp, appColorsPrimaryBtnBorderColor, appColorsPrimaryBtnBackGroundColor, null);
            BindingAdapter.setCustomTextColor(this.btnSkip, appColorsSecondaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.btnSkip, appColorsSecondaryBtnBorderColor, appColorsSecondaryBtnBackGroundColor, null);
            BindingAdapter.setBackgroundColor(this.emailContainer, appColorsBackGroundColor);
            BindingAdapter.setCustomTextColor(this.emailTitle, appColorsBodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.etEmail, appColorsBodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.etPhone, appColorsBodySubTitleTextColor);
            BindingAdapter.setCustomIconTint(this.imgDocBack, appColorsIconColor);
            BindingAdapter.setCustomIconTint(this.imgStep1, appColorsIconColor);
            BindingAdapter.setCustomIconTint(this.imgStep2, appColorsIconColor);
            BindingAdapter.setCustomIconTint(this.imgStep3, appColorsIconColor);
            BindingAdapter.setCustomIconTint(this.imgStep4, appColorsIconColor);
            BindingAdapter.setCustomIconTint(this.imgStep5, appColorsIconColor);
            BindingAdapter.setCustomBackGround(this.llDualEmailContainer, appColorsStrokeColor, appColorsBackGroundColor, null);
            BindingAdapter.setCustomBackGround(this.llSinglePhoneContainer, appColorsStrokeColor, appColorsBackGroundColor, null);
            BindingAdapter.setCustomTextColor(this.llSmartSelfieNote, appColorsPrimaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.llSmartSelfieNote, appColorsPrimaryBtnBorderColor, appColorsPrimaryBtnBackGroundColor, null);
            BindingAdapter.setBackgroundColor(this.mainLay, appColorsBackGroundColor);
            BindingAdapter.setBackgroundColor(this.parentLayout, appColorsBackGroundColor);
            BindingAdapter.setBackgroundColor(this.mboundView8, appColorsStrokeColor);
            BindingAdapter.setCustomTextColor(this.passiveContinueBtn, appColorsPrimaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.passiveContinueBtn, appColorsPrimaryBtnBorderColor, appColorsPrimaryBtnBackGroundColor, null);
            // The progress tint receives the whole AppColors object, which may be null, rather
            // than a single colour.
            BindingAdapter.setProgressTint(this.progressBar, appColors);
            BindingAdapter.setCustomTextColor(this.progressTextView, appColorsBodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.text, appColorsThemeColor);
            BindingAdapter.setCustomTextColor(this.tvFooterResendTitle, appColorsBodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvFooterTitle, appColorsBodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvMainTitle, appColorsThemeColor);
            BindingAdapter.setCustomTextColor(this.tvNoteTitle, appColorsBodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvResendOption, appColorsPrimaryBtnTextColor);
        }
        // Phrases with fixed keys follow only viewModel or invalidate-all. btnSendOtp and
        // tvResendOption share key 181.
        if ((dirtyFlags & 0x82L) != 0) {
            BindingAdapter.setPhraseText(this.btnSendOtp, "181", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.btnSkip, "2519", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.passiveContinueBtn, "3868", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.progressTextView, "2338", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvResendOption, "181", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvResendTitle, "3044", viewModelTranslationKeys);
        }
        // Each apply step uses the same mask as the step above that computed its values.
        if ((dirtyFlags & 0x81L) != 0) {
            this.emailContainer.setVisibility(emailContainerVisibility);
            this.parentLayout.setVisibility(parentLayoutVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The logo on imgDocBack follows isEmail, while its tint comes from the colour block.
            BindingAdapter.setEmailOrPhoneLogo(this.imgDocBack, safeUnboxIsEmail);
            this.llDualEmailContainer.setVisibility(llDualEmailContainerVisibility);
            this.llSinglePhoneContainer.setVisibility(llSinglePhoneContainerVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // The footer and note texts use keys chosen from isEmail, so they refresh when either
        // viewModel or isEmail changes.
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapter.setPhraseText(this.tvFooterResendTitle, footerResendTitleKey, viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvNoteTitle, noteTitleKey, viewModelTranslationKeys);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.tvResendTitle.setVisibility(tvResendTitleVisibility);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // invalidateAll() overwrites the pending bits instead of OR-ing into them. Nothing is lost,
                // because 0x80 selects every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base constructor passes 0), so this never marks
        // anything dirty.
        return false;
    }

    @Override
    public final void setAppColors(AppColors AppColors) {
        this.mAppColors = AppColors;
        synchronized(this) {
            // Bit 0x10 re-runs only the colour block (mask 0x90).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showPhoneContainer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): showProgress
        flag 4 (0x10L): appColors
        flag 5 (0x20L): showFooter
        flag 6 (0x40L): isEmail
        flag 7 (0x80L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the six ids this layout declares and false for any other. A value of
        // the wrong type throws ClassCastException at the cast, before any field changes.
        switch (variableId) {
            case 53:
                setViewModel((MainViewModel) variable);
                return true;
            case 10:
                setShowProgress((Boolean) variable);
                return true;
            case 34:
                setIsEmail((Boolean) variable);
                return true;
            case 47:
                setShowPhoneContainer((Boolean) variable);
                return true;
            case 51:
                setShowFooter((Boolean) variable);
                return true;
            case 5:
                setAppColors((AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
