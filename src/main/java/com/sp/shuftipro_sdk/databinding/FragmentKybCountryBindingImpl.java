/*
 * Implements the kyb-country binding. Setters record a value, set one dirty bit and ask for a
 * rebind, and executeBindings() later turns those bits into view updates. executeBindings() takes
 * and clears the flags under the lock and derives visibility values and colors only for the groups
 * whose bits, or the 0x400 full-rebind bit, are set. It then writes only to those views. Some
 * visibility rules combine two flags: the subtitle needs both the label and the hint shown, the
 * hint text needs both the primary block and the disclaimer shown, and the optional flag swaps
 * primaryButton with primaryLayout.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;
import com.yabimoney.R;

import java.util.ArrayList;

/**
 * Dirty bits: 0x1 isPrimaryBlockShown, 0x2 viewModel, 0x4 isOptionalFieldShown, 0x8
 * isSecondaryBlockShown, 0x20 isLabelShown, 0x40 isHintShown, 0x80 appColors, 0x100
 * isDisclaimerShown, 0x400 rebind everything. Bits from 0x800 upward are set only on the local
 * copy inside executeBindings().
 */
public class FragmentKybCountryBindingImpl extends FragmentKybCountryBinding  {

    /**
     * Views that have an id but no binding expression, keyed by id and mapped to their slot in the
     * bindings array; rv_country_list lands in slot 16, which becomes the RecyclerView passed to
     * the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_country_list, 16);
    }

    /**
     * All bits stay set until the constructor's invalidateAll() replaces them with 0x400.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout secondaryLayoutA;

    public final ConstraintLayout secondaryLayoutB;

    public FragmentKybCountryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 17-slot array, indices 0 to 16, which the private constructor reads
        // by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentKybCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the type of the view at that slot in the layout, or a
        // ClassCastException is thrown here; slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, (Button) bindings[15], (EditText) bindings[7], (EditText) bindings[10],
                (EditText) bindings[3], (LinearLayout) bindings[12], (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[14], (RecyclerView) bindings[16], (TextView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[13]);
        // Clears the lookup tag on every located view so the tag used to find it is not left
        // behind.
        primaryButton.setTag(null);
        firstEditText.setTag(null);
        secondEditText.setTag(null);
        thirdEditText.setTag(null);
        primaryLayout.setTag(null);
        rootLayout.setTag(null);
        // Slots 1 and 4 hold the two layouts that isSecondaryBlockShown switches between; only
        // this class exposes them.
        secondaryLayoutA = (ConstraintLayout) bindings[1];
        secondaryLayoutA.setTag(null);
        secondaryLayoutB = (ConstraintLayout) bindings[4];
        secondaryLayoutB.setTag(null);
        progressBar.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        labelText.setTag(null);
        hintText.setTag(null);
        headerText.setTag(null);
        messageText.setTag(null);
        footerText.setTag(null);
        // Tags the root with this instance so the data binding library can find this binding again
        // from the root view.
        root.setTag(R.id.dataBinding, this);

        // Sets the full-rebind bit so the first executeBindings() applies every variable,
        // including those still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 is part of every mask tested in executeBindings(), so any
                // earlier pending bits are still covered.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings() rather than running it now, so several setter calls made
        // before the next pass are applied together.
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
    public final void setAppColors(AppColors appColors) {
        // The field is written before the bit is set, so a pass triggered by the bit always sees
        // the new value.
        this.mAppColors = appColors;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id that setVariable maps to setAppColors; every other setter pairs its id
        // with setVariable in the same way.
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setIsOptionalFieldShown(Boolean isOptionalFieldShown) {
        this.mIsOptionalFieldShown = isOptionalFieldShown;
        synchronized(this) {
            // Bit 0x4 drives only the swap between primaryButton and primaryLayout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    @Override
    public final void setIsSecondaryBlockShown(Boolean isSecondaryBlockShown) {
        this.mIsSecondaryBlockShown = isSecondaryBlockShown;
        synchronized(this) {
            // Bit 0x8 drives only the two secondary layouts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
    @Override
    public final void setIsLabelShown(Boolean isLabelShown) {
        this.mIsLabelShown = isLabelShown;
        synchronized(this) {
            // Bit 0x20 shows or hides firstEditText and titleText, and it also feeds the subtitle
            // rule.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public final void setIsHintShown(Boolean isHintShown) {
        this.mIsHintShown = isHintShown;
        synchronized(this) {
            // Bit 0x40 affects only subtitleText, through the 0x460 mask, which also needs
            // isLabelShown to be true.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }
    @Override
    public final void setIsPrimaryBlockShown(Boolean isPrimaryBlockShown) {
        this.mIsPrimaryBlockShown = isPrimaryBlockShown;
        synchronized(this) {
            // Bit 0x1 drives secondEditText and labelText and, together with the disclaimer flag,
            // hintText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setIsDisclaimerShown(Boolean isDisclaimerShown) {
        this.mIsDisclaimerShown = isDisclaimerShown;
        synchronized(this) {
            // Bit 0x100 reaches only hintText, and only when isPrimaryBlockShown is true.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 reapplies every phrase text using the view model's translation keys.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    /**
     * Always false. This binding observes no fields, so only the setters and invalidateAll() mark it dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step; a setter called while views are
        // being updated sets a fresh bit and schedules another pass, so that update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Works from local copies so each value is read once, even if a setter replaces a field
        // during this pass.
        Boolean isPrimaryBlockShown = this.mIsPrimaryBlockShown;
        MainViewModel viewModel = this.mViewModel;
        Boolean isOptionalFieldShown = this.mIsOptionalFieldShown;
        Boolean isSecondaryBlockShown = this.mIsSecondaryBlockShown;
        Boolean isLabelShown = this.mIsLabelShown;
        Boolean isHintShown = this.mIsHintShown;
        AppColors appColors = this.mAppColors;
        Boolean isDisclaimerShown = this.mIsDisclaimerShown;

        // read isPrimaryBlockShown ? View.VISIBLE : View.GONE
        long primaryFlags = dirtyFlags & 0x501L;
        // These defaults apply only when no 0x501 bit is set, and in that case no view that
        // depends on them is written.
        boolean primaryShown;
        int primaryVisibility;
        if (primaryFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag counts as hidden.
            primaryShown = ViewDataBinding.safeUnbox(isPrimaryBlockShown);
            if (primaryFlags != 0L) {
                if (primaryShown) {
                    // These higher bits live only in the local copy and are never written back;
                    // 0x1000000 records that the primary block is shown and later allows
                    // isDisclaimerShown to be read.
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x401L) != 0L) {
                dirtyFlags |= primaryShown ? 268435456L : 134217728L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Example: with isPrimaryBlockShown false and
            // bit 0x1 pending the result is 8, so secondEditText and labelText disappear. If only
            // 0x100 is pending, the value is computed but not applied.
            if ((dirtyFlags & 0x401L) != 0L && !primaryShown) {
                primaryVisibility = 8;
            } else {
                primaryVisibility = 0;
            }
        } else {
            primaryShown = false;
            primaryVisibility = 0;
        }

        ArrayList translationKeys;
        // Without a view model, the phrase adapters receive a null list.
        if ((dirtyFlags & 0x402L) != 0L && viewModel != null) {
            translationKeys = viewModel.getTranslationKeys();
        } else {
            translationKeys = null;
        }

        // read isOptionalFieldShown: the button turns invisible and the button layout shows
        long optionalFlags = dirtyFlags & 0x404L;
        int buttonLayoutVisibility;
        int buttonVisibility;
        if (optionalFlags != 0L) {
            boolean optionalShown = ViewDataBinding.safeUnbox(isOptionalFieldShown);
            if (optionalFlags != 0L) {
                dirtyFlags |= optionalShown ? 1048576L : 524288L;
            }
            // 4 is View.INVISIBLE, which keeps the view's space. Trace: optional shown gives the
            // button 4 and the layout 0; optional hidden or null gives the button 0 and the layout
            // 4, so only one of the two is ever visible.
            buttonLayoutVisibility = 4;
            buttonVisibility = optionalShown ? 4 : 0;
            boolean optionalHidden = !optionalShown;
            if ((dirtyFlags & 0x404L) != 0L) {
                dirtyFlags |= optionalHidden ? 262144L : 131072L;
            }
            if (!optionalHidden) {
                buttonLayoutVisibility = 0;
            }
        } else {
            buttonVisibility = 0;
            buttonLayoutVisibility = 0;
        }

        // read isSecondaryBlockShown: switches between the two secondary layouts
        long secondaryFlags = dirtyFlags & 0x408L;
        int secondaryLayoutBVisibility;
        int secondaryLayoutAVisibility;
        if (secondaryFlags != 0L) {
            boolean secondaryShown = ViewDataBinding.safeUnbox(isSecondaryBlockShown);
            if (secondaryFlags != 0L) {
                long shownFlags;
                long visibilityFlag;
                if (secondaryShown) {
                    shownFlags = dirtyFlags | 0x4000L;
                    visibilityFlag = 1073741824L;
                } else {
                    shownFlags = dirtyFlags | 0x2000L;
                    visibilityFlag = 536870912L;
                }
                dirtyFlags = shownFlags | visibilityFlag;
            }
            // When shown, secondaryLayoutA is VISIBLE and secondaryLayoutB is GONE; when hidden or
            // null, the reverse.
            secondaryLayoutBVisibility = secondaryShown ? 8 : 0;
            if (secondaryShown) {
                secondaryLayoutAVisibility = 0;
            } else {
                secondaryLayoutAVisibility = 8;
            }
        } else {
            secondaryLayoutAVisibility = 0;
            secondaryLayoutBVisibility = 0;
        }

        // read isLabelShown ? View.VISIBLE : View.GONE
        long labelFlags = dirtyFlags & 0x460L;
        boolean labelShown;
        int labelVisibility;
        if (labelFlags != 0L) {
            labelShown = ViewDataBinding.safeUnbox(isLabelShown);
            if (labelFlags != 0L) {
                if (labelShown) {
                    // 0x10000 records that the label is shown and is what allows isHintShown to be
                    // read further down.
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x420L) != 0L) {
                dirtyFlags |= labelShown ? 67108864L : 33554432L;
            }
            // GONE only when the label flag is false and a 0x420 bit is pending; when only 0x40 is
            // pending, this value is not applied.
            labelVisibility = (dirtyFlags & 0x420L) != 0L && !labelShown ? 8 : 0;
        } else {
            labelShown = false;
            labelVisibility = 0;
        }

        int bodyBackGroundColor;
        int primaryBtnTextColor;
        int primaryBtnBackGroundColor;
        int bodyTitleTextColor;
        int primaryBtnBorderColor;
        int bodyTextColor;
        int backGroundColor;
        int strokeColor;
        // Colors are read only when appColors or everything is dirty and appColors is non-null; a
        // null appColors sends 0 for every color to the adapters.
        if ((dirtyFlags & 0x480L) != 0L && appColors != null) {
            bodyBackGroundColor = appColors.getBodyBackGroundColor();
            backGroundColor = appColors.getBackGroundColor();
            strokeColor = appColors.getStrokeColor();
            bodyTextColor = appColors.getBodyTextColor();
            primaryBtnBackGroundColor = appColors.getPrimaryBtnBackGroundColor();
            primaryBtnTextColor = appColors.getPrimaryBtnTextColor();
            bodyTitleTextColor = appColors.getBodyTitleTextColor();
            primaryBtnBorderColor = appColors.getPrimaryBtnBorderColor();
        } else {
            primaryBtnBorderColor = 0;
            primaryBtnBackGroundColor = 0;
            primaryBtnTextColor = 0;
            bodyTitleTextColor = 0;
            bodyBackGroundColor = 0;
            backGroundColor = 0;
            strokeColor = 0;
            bodyTextColor = 0;
        }

        boolean hintShown;
        // isHintShown is read only when the label was found shown; otherwise it stays false, so a
        // hidden label hides the subtitle whatever the hint flag says.
        if ((dirtyFlags & 0x10000L) != 0L) {
            hintShown = ViewDataBinding.safeUnbox(isHintShown);
        } else {
            hintShown = false;
        }
        boolean disclaimerShown;
        // Same gate for the disclaimer: it is read only when the primary block was found shown.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            disclaimerShown = ViewDataBinding.safeUnbox(isDisclaimerShown);
        } else {
            disclaimerShown = false;
        }

        // read isLabelShown && isHintShown ? View.VISIBLE : View.GONE
        long subtitleFlags = dirtyFlags & 0x460L;
        int subtitleVisibility;
        if (subtitleFlags != 0L) {
            // Trace: label true and hint false gives 8; label false with any hint value also gives
            // 8; only both true gives 0.
            if (!labelShown) {
                hintShown = false;
            }
            if (subtitleFlags != 0L) {
                dirtyFlags |= hintShown ? 4096L : 2048L;
            }
            if (!hintShown) {
                subtitleVisibility = 8;
            } else {
                subtitleVisibility = 0;
            }
        } else {
            subtitleVisibility = 0;
        }

        // read isPrimaryBlockShown && isDisclaimerShown ? View.VISIBLE : View.GONE
        long hintFlags = dirtyFlags & 0x501L;
        int hintVisibility;
        if (hintFlags != 0L) {
            // Trace: primary and disclaimer both true gives 0 for hintText; either one false or
            // null gives 8.
            if (!primaryShown) {
                disclaimerShown = false;
            }
            if (hintFlags != 0L) {
                dirtyFlags |= disclaimerShown ? 4194304L : 2097152L;
            }
            if (!disclaimerShown) {
                hintVisibility = 8;
            } else {
                hintVisibility = 0;
            }
        } else {
            hintVisibility = 0;
        }

        // thirdEditText takes bodyBackGroundColor while the other two edit texts take
        // backGroundColor; the progress bar receives the whole appColors object, which may be null
        // here.
        if ((dirtyFlags & 0x480L) != 0L) {
            BindingAdapter.setCustomTextColor(this.primaryButton, primaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.primaryButton, primaryBtnBorderColor, primaryBtnBackGroundColor, null);
            BindingAdapter.setCustomTextColor(this.firstEditText, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.firstEditText, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomTextColor(this.secondEditText, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.secondEditText, strokeColor, backGroundColor, null);
            BindingAdapter.setCustomTextColor(this.thirdEditText, bodyTextColor);
            BindingAdapter.setCustomBackGround(this.thirdEditText, strokeColor, bodyBackGroundColor, null);
            BindingAdapter.setCustomBackGround(this.primaryLayout, primaryBtnBorderColor, primaryBtnBackGroundColor, null);
            BindingAdapter.setBackgroundColor(this.rootLayout, backGroundColor);
            BindingAdapter.setProgressTint(this.progressBar, appColors);
            BindingAdapter.setCustomTextColor(this.titleText, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.labelText, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.headerText, bodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.messageText, bodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.footerText, primaryBtnTextColor);
        }
        if ((dirtyFlags & 0x404L) != 0L) {
            this.primaryButton.setVisibility(buttonVisibility);
            this.primaryLayout.setVisibility(buttonLayoutVisibility);
        }
        // primaryButton and footerText receive the same phrase key, so both show the same
        // translated text.
        if ((dirtyFlags & 0x402L) != 0L) {
            BindingAdapter.setPhraseText(this.primaryButton, "46", translationKeys);
            BindingAdapter.setPhraseText(this.titleText, "2286", translationKeys);
            BindingAdapter.setPhraseText(this.subtitleText, "7645", translationKeys);
            BindingAdapter.setPhraseText(this.labelText, "3284", translationKeys);
            BindingAdapter.setPhraseText(this.hintText, "7646", translationKeys);
            BindingAdapter.setPhraseText(this.messageText, "3321", translationKeys);
            BindingAdapter.setPhraseText(this.footerText, "46", translationKeys);
        }
        // Each write uses the same mask that produced its value, so views whose inputs did not
        // change keep their current state.
        if ((dirtyFlags & 0x420L) != 0L) {
            this.firstEditText.setVisibility(labelVisibility);
            this.titleText.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0L) {
            this.secondEditText.setVisibility(primaryVisibility);
            this.labelText.setVisibility(primaryVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            this.secondaryLayoutA.setVisibility(secondaryLayoutAVisibility);
            this.secondaryLayoutB.setVisibility(secondaryLayoutBVisibility);
        }
        if ((dirtyFlags & 0x460L) != 0L) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            this.hintText.setVisibility(hintVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false, so the caller can tell the layout has no such variable; a value of the
        // wrong type throws ClassCastException.
        switch (variableId) {
            case 5:
                setAppColors((AppColors) variable);
                return true;
            case 10:
                setIsOptionalFieldShown((Boolean) variable);
                return true;
            case 28:
                setIsSecondaryBlockShown((Boolean) variable);
                return true;
            case 25:
                setIsLabelShown((Boolean) variable);
                return true;
            case 26:
                setIsHintShown((Boolean) variable);
                return true;
            case 1:
                setIsPrimaryBlockShown((Boolean) variable);
                return true;
            case 2:
                setIsDisclaimerShown((Boolean) variable);
                return true;
            case 53:
                setViewModel((MainViewModel) variable);
                return true;
            default:
                return false;
        }
    }
}
