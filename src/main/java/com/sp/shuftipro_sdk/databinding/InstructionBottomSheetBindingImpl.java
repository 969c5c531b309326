/*
 * Binds the instruction bottom sheet layout to seven variables: an AppColors palette, a
 * MainViewModel and five Boolean step flags. It pushes their values onto the layout's views. Each
 * setter stores its value, sets one dirty bit under the object lock, notifies its property id and
 * requests a rebind, and setVariable routes by those same ids. executeBindings later takes and
 * clears the dirty bits in one locked step. It then derives visibilities, colors, images and
 * phrase texts only for the groups whose bits are set, and writes them to the views. The
 * constructor ends with invalidateAll, so the first pass applies every group.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.yabimoney.R;

public class InstructionBottomSheetBindingImpl extends InstructionBottomSheetBinding {

    /**
     * Views that have an id but no binding expression, mapped to their slots 48 to 56 in the
     * bindings array, so mapBindings can still find and return them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inst_bs_main_cl, 48);
        sViewsWithIds.put(R.id.cl_main, 49);
        sViewsWithIds.put(R.id.instruction_layout, 50);
        sViewsWithIds.put(R.id.sub_doc_instructions, 51);
        sViewsWithIds.put(R.id.sub_address_doc_instructions, 52);
        sViewsWithIds.put(R.id.cl_address, 53);
        sViewsWithIds.put(R.id.iv_ic_tick, 54);
        sViewsWithIds.put(R.id.flex_container, 55);
        sViewsWithIds.put(R.id.iv_ic_cancel_warning, 56);
    }
    /**
     * Bit layout: 0x2 colors, 0x4 second step, 0x8 view model, 0x10 fifth step, 0x20 fourth step,
     * 0x40 first step, 0x80 third step, 0x100 everything. Starts as -1, which invalidateAll in the
     * constructor replaces with 0x100.
     */
    public long mDirtyFlags = -1L;
    public InstructionBottomSheetBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree into a 57-slot array: slots 0 to 47 come from tagged
        // views and 48 to 56 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, null, sViewsWithIds));
    }
    private InstructionBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the order the superclass constructor
        // declares its fields, so a slot number moved in the layout must be moved here too.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving their tags
        // free for other use.
        this.stepOneLayout.setTag(null);
        this.stepTwoLayout.setTag(null);
        this.stepThreeLayout.setTag(null);
        this.stepFourLayout.setTag(null);
        this.stepFiveLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        this.iconSix.setTag(null);
        this.iconSeven.setTag(null);
        this.iconEight.setTag(null);
        this.iconNine.setTag(null);
        this.iconTen.setTag(null);
        this.iconEleven.setTag(null);
        this.iconTwelve.setTag(null);
        this.iconThirteen.setTag(null);
        this.iconFourteen.setTag(null);
        this.iconFifteen.setTag(null);
        this.iconSixteen.setTag(null);
        this.iconSeventeen.setTag(null);
        this.iconEighteen.setTag(null);
        this.footerLayout.setTag(null);
        this.instructionTextOne.setTag(null);
        this.instructionTextTwo.setTag(null);
        this.instructionTextThree.setTag(null);
        this.instructionTextFour.setTag(null);
        this.instructionTextFive.setTag(null);
        this.instructionTextSix.setTag(null);
        this.instructionTextSeven.setTag(null);
        this.instructionTextEight.setTag(null);
        this.instructionTextNine.setTag(null);
        this.instructionTextTen.setTag(null);
        this.instructionTextEleven.setTag(null);
        this.instructionTextTwelve.setTag(null);
        this.instructionTextThirteen.setTag(null);
        this.instructionTextFourteen.setTag(null);
        this.instructionTextFifteen.setTag(null);
        this.instructionTextSixteen.setTag(null);
        this.instructionTextSeventeen.setTag(null);
        this.headerTitle.setTag(null);
        this.headerSubtitle.setTag(null);
        this.footerNote.setTag(null);
        this.contentLayout.setTag(null);
        this.positiveButtonText.setTag(null);
        this.negativeButtonText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so later lookups from the root
        // view return this instance rather than creating a new one.
        root.setTag(R.id.dataBinding, this);
        // Called last, after every field is assigned, so the first rebind finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every group mask tested in executeBindings (0x102, 0x104,
                // 0x108, 0x110, 0x120, 0x140, 0x180, 0x190), so the next pass recomputes and
                // writes every view.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit means a setter or invalidateAll has run since the last executeBindings
        // cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pattern shared by every setter: the field is assigned before the bit is set, so a pass that
     * sees the bit also sees the value. A null palette is allowed; executeBindings then uses 0 for
     * every color.
     */
    @Override
    public final void setColors(com.sp.shuftipro_sdk.models.AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Drives stepOneLayout only (bit 0x40).
     */
    @Override
    public final void setFirstStepVisible(java.lang.Boolean FirstStepVisible) {
        this.mFirstStepVisible = FirstStepVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Drives all icon images, every phrase text and the placeholder text (bit 0x8).
     */
    @Override
    public final void setViewModel(com.sp.shuftipro_sdk.viewModels.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Drives stepTwoLayout and, inversely, footerLayout (bit 0x20).
     */
    @Override
    public final void setFourthStepVisible(java.lang.Boolean FourthStepVisible) {
        this.mFourthStepVisible = FourthStepVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Drives stepThreeLayout and takes part in the contentLayout rule (bit 0x10).
     */
    @Override
    public final void setFifthStepVisible(java.lang.Boolean FifthStepVisible) {
        this.mFifthStepVisible = FifthStepVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Drives stepFourLayout only (bit 0x4).
     */
    @Override
    public final void setSecondStepVisible(java.lang.Boolean SecondStepVisible) {
        this.mSecondStepVisible = SecondStepVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Drives stepFiveLayout and takes part in the contentLayout rule (bit 0x80).
     */
    @Override
    public final void setThirdStepVisible(java.lang.Boolean ThirdStepVisible) {
        this.mThirdStepVisible = ThirdStepVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a setter that runs during this
        // pass sets its bit afresh and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.sp.shuftipro_sdk.models.AppColors colors = this.mColors;
        java.lang.Boolean secondStepVisible = this.mSecondStepVisible;
        com.sp.shuftipro_sdk.viewModels.MainViewModel viewModel = this.mViewModel;
        java.lang.Boolean fifthStepVisible = this.mFifthStepVisible;
        java.lang.Boolean fourthStepVisible = this.mFourthStepVisible;
        java.lang.Boolean firstStepVisible = this.mFirstStepVisible;
        java.lang.Boolean thirdStepVisible = this.mThirdStepVisible;
        int colorsBodyTextColor;
        int colorsBodyTitleTextColor;
        int colorsBackGroundColor;
        int colorsResultStatusTextColor;
        int colorsThemeColor;
        int colorsBodySubTitleTextColor;
        // Palette values are read only when colors or everything changed and a palette is present;
        // otherwise all six colors stay 0 and are still written below if 0x102 matched.
        if ((dirtyFlags & 0x102L) != 0L && colors != null) {
            colorsBodyTextColor = colors.getBodyTextColor();
            colorsBodyTitleTextColor = colors.getBodyTitleTextColor();
            colorsBodySubTitleTextColor = colors.getBodySubTitleTextColor();
            colorsBackGroundColor = colors.getBackGroundColor();
            colorsResultStatusTextColor = colors.getResultStatusTextColor();
            colorsThemeColor = colors.getThemeColor();
        } else {
            colorsBodyTextColor = 0;
            colorsBodyTitleTextColor = 0;
            colorsBodySubTitleTextColor = 0;
            colorsBackGroundColor = 0;
            colorsResultStatusTextColor = 0;
            colorsThemeColor = 0;
        }
        long secondStepFlags = dirtyFlags & 0x104L;
        int stepFourLayoutVisibility;
        if (secondStepFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset step flag hides its layout.
            boolean secondStepVisibleValue = ViewDataBinding.safeUnbox(secondStepVisible);
            if (secondStepFlags != 0L) {
                // Records the chosen branch in a bit above 0x100. These branch bits only widen the
                // local copy and are never written back to mDirtyFlags.
                dirtyFlags |= secondStepVisibleValue ? 16384L : 8192L;
            }
            if (!secondStepVisibleValue) {
                // 8 is View.GONE and 0 is View.VISIBLE; a GONE layout also gives up its space.
                stepFourLayoutVisibility = 8;
            } else {
                stepFourLayoutVisibility = 0;
            }
        } else {
            stepFourLayoutVisibility = 0;
        }
        java.lang.String viewModelPlaceholderText;
        java.util.ArrayList viewModelTranslationKeys;
        // With no view model, both values stay null and the adapters below receive null keys and a
        // null view model.
        if ((dirtyFlags & 0x108L) != 0L && viewModel != null) {
            viewModelPlaceholderText = viewModel.getPlaceholderText();
            viewModelTranslationKeys = viewModel.getTranslationKeys();
        } else {
            viewModelPlaceholderText = null;
            viewModelTranslationKeys = null;
        }
        // Despite the variable name, the fifth-step flag controls stepThreeLayout.
        long fifthStepFlags = dirtyFlags & 0x110L;
        int stepThreeLayoutVisibility;
        if (fifthStepFlags != 0L) {
            boolean fifthStepVisibleValue = ViewDataBinding.safeUnbox(fifthStepVisible);
            if (fifthStepFlags != 0L) {
                if (fifthStepVisibleValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if (!fifthStepVisibleValue) {
                stepThreeLayoutVisibility = 8;
            } else {
                stepThreeLayoutVisibility = 0;
            }
        } else {
            stepThreeLayoutVisibility = 0;
        }
        // The fourth-step flag yields two opposite visibilities. For example, true gives
        // stepTwoLayout 0 and footerLayout 8, and false gives stepTwoLayout 8 and footerLayout 0.
        long fourthStepFlags = dirtyFlags & 0x120L;
        int stepTwoLayoutVisibility;
        int footerLayoutVisibility;
        if (fourthStepFlags != 0L) {
            boolean fourthStepVisibleValue = ViewDataBinding.safeUnbox(fourthStepVisible);
            if (fourthStepFlags != 0L) {
                dirtyFlags |= fourthStepVisibleValue ? 4194304L : 2097152L;
            }
            stepTwoLayoutVisibility = fourthStepVisibleValue ? 0 : 8;
            boolean fourthStepHidden = !fourthStepVisibleValue;
            if ((dirtyFlags & 0x120L) != 0L) {
                dirtyFlags |= fourthStepHidden ? 4096L : 2048L;
            }
            footerLayoutVisibility = fourthStepHidden ? 0 : 8;
        } else {
            footerLayoutVisibility = 0;
            stepTwoLayoutVisibility = 0;
        }
        long firstStepFlags = dirtyFlags & 0x140L;
        int stepOneLayoutVisibility;
        if (firstStepFlags != 0L) {
            boolean firstStepVisibleValue = ViewDataBinding.safeUnbox(firstStepVisible);
            if (firstStepFlags != 0L) {
                dirtyFlags |= firstStepVisibleValue ? 1024L : 512L;
            }
            if (!firstStepVisibleValue) {
                stepOneLayoutVisibility = 8;
            } else {
                stepOneLayoutVisibility = 0;
            }
        } else {
            stepOneLayoutVisibility = 0;
        }
        boolean thirdStepHidden;
        int stepFiveLayoutVisibility;
        // Mask 0x190 means this runs when the third flag, the fifth flag or everything changed,
        // because contentLayout depends on both flags.
        if ((dirtyFlags & 0x190L) != 0L) {
            boolean thirdStepVisibleValue = ViewDataBinding.safeUnbox(thirdStepVisible);
            // Only a change to the third flag itself (0x180) records the third flag's own branch
            // bit.
            if ((dirtyFlags & 0x180L) != 0L) {
                dirtyFlags |= thirdStepVisibleValue ? 16777216L : 8388608L;
            }
            thirdStepHidden = !thirdStepVisibleValue;
            if ((dirtyFlags & 0x190L) != 0L) {
                if (thirdStepHidden) {
                    // 0x10000 is the bit the next section tests, so the fifth flag is unboxed
                    // again only when the third step is hidden.
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // Example: if only the fifth flag changed (0x10), the result is 0 even with the third
            // flag false. That value is never applied, because stepFiveLayout is written only
            // under mask 0x180.
            stepFiveLayoutVisibility = (dirtyFlags & 0x180L) != 0L && !thirdStepVisibleValue ? 8 : 0;
        } else {
            stepFiveLayoutVisibility = 0;
            thirdStepHidden = false;
        }
        boolean fifthStepHidden;
        // When the third step is shown, this section is skipped and fifthStepHidden stays false,
        // which is enough to hide contentLayout.
        if ((dirtyFlags & 0x10000L) != 0L) {
            boolean fifthStepVisibleValue = ViewDataBinding.safeUnbox(fifthStepVisible);
            if ((dirtyFlags & 0x110L) != 0L) {
                if (fifthStepVisibleValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            fifthStepHidden = !fifthStepVisibleValue;
        } else {
            fifthStepHidden = false;
        }
        long contentFlags = dirtyFlags & 0x190L;
        int contentLayoutVisibility;
        if (contentFlags != 0L) {
            // the content layout is shown only while both the third and fifth steps are hidden
            if (!thirdStepHidden) {
                // Example: third false and fifth false give thirdStepHidden true, 0x10000 set and
                // fifthStepHidden true, so contentLayout is 0. With third true, fifthStepHidden is
                // forced false, so contentLayout is 8 whatever the fifth flag is.
                fifthStepHidden = false;
            }
            if (contentFlags != 0L) {
                dirtyFlags |= fifthStepHidden ? 1048576L : 524288L;
            }
            if (!fifthStepHidden) {
                contentLayoutVisibility = 8;
            } else {
                contentLayoutVisibility = 0;
            }
        } else {
            contentLayoutVisibility = 0;
        }
        // Each write is guarded by the same mask that computed its value, so a default 0 from an
        // else branch is never applied to a group that did not change.
        if ((dirtyFlags & 0x140L) != 0L) {
            this.stepOneLayout.setVisibility(stepOneLayoutVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            this.stepTwoLayout.setVisibility(stepTwoLayoutVisibility);
            this.footerLayout.setVisibility(footerLayoutVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            this.stepThreeLayout.setVisibility(stepThreeLayoutVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            this.stepFourLayout.setVisibility(stepFourLayoutVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            this.stepFiveLayout.setVisibility(stepFiveLayoutVisibility);
        }
        // Text colors are applied through the project's BindingAdapter helpers. instructionTextOne
        // and headerSubtitle take the title color, footerNote the body color, negativeButtonText
        // the result-status color, and the other texts and positiveButtonText the subtitle color.
        if ((dirtyFlags & 0x102L) != 0L) {
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextOne, colorsBodyTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextTwo, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextThree, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextFour, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextFive, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextSix, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextSeven, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextEight, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextNine, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextTen, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextEleven, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextTwelve, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextThirteen, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextFourteen, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextFifteen, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextSixteen, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.instructionTextSeventeen, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.positiveButtonText, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.headerTitle, colorsBodySubTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.headerSubtitle, colorsBodyTitleTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.footerNote, colorsBodyTextColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTextColor(this.negativeButtonText, colorsResultStatusTextColor);
            // Only iconTen is tinted with the theme color. rootLayout receives both the palette
            // object and its background color, and the palette may be null here.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setCustomTint(this.iconTen, colorsThemeColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.topRoundedBackground(this.rootLayout, colors, colorsBackGroundColor);
        }
        if ((dirtyFlags & 0x108L) != 0L) {
            // Each icon is paired with a fixed integer and the current view model, which may be
            // null. What the integer selects is decided inside setInstructionImages.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconOne, 4, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconEight, 3, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconFifteen, 2, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconEighteen, 2, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconEleven, 5, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconFour, 2, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconNine, 2, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconSeventeen, 3, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconTwelve, 4, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconTwo, 1, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconThirteen, 1, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconSix, 2, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconSeven, 1, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconFive, 1, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconThree, 3, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconFourteen, 3, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionImages(this.iconSixteen, 1, viewModel);
            // Phrase texts are looked up by key in the view model's translation keys. Several keys
            // are shared, for example "7620" on instructionTextFifteen and instructionTextFive,
            // and "3469" on instructionTextFourteen and instructionTextTen.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.headerTitle, "2964", viewModelTranslationKeys);
            // headerSubtitle gets its text from the whole view model rather than from a phrase
            // key.
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setInstructionText(this.headerSubtitle, viewModel);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.footerNote, "42:", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.negativeButtonText, "7618", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.positiveButtonText, "7616", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextEight, "2499", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextEleven, "3592", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextFifteen, "7620", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextFive, "7620", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextFour, "3468", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextFourteen, "3469", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextNine, "7619", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextSixteen, "2963", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextSeventeen, "2965", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextSix, "7617", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextTen, "3469", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextThirteen, "2797", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextThree, "2797", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextTwelve, "3468", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextTwo, "3592", viewModelTranslationKeys);
            com.sp.shuftipro_sdk.adapters.BindingAdapter.setPhraseText(this.instructionTextSeven, "7622", viewModelTranslationKeys);
            // instructionTextOne shows the view model's placeholder text instead of a translated
            // phrase.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionTextOne, viewModelPlaceholderText);
        }
        // contentLayout is written last, under the same 0x190 mask that computed its value from
        // both the third and fifth flags.
        if ((dirtyFlags & 0x190L) != 0L) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids here must match the ones each setter passes to notifyPropertyChanged. A value of
        // the wrong type fails the cast with a ClassCastException, while null passes through to
        // the setter.
        switch (variableId) {
            case 5:
                setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
                return true;
            case 15:
                setFirstStepVisible((java.lang.Boolean) variable);
                return true;
            case 53:
                setViewModel((com.sp.shuftipro_sdk.viewModels.MainViewModel) variable);
                return true;
            case 20:
                setFourthStepVisible((java.lang.Boolean) variable);
                return true;
            case 27:
                setFifthStepVisible((java.lang.Boolean) variable);
                return true;
            case 32:
                setSecondStepVisible((java.lang.Boolean) variable);
                return true;
            case 37:
                setThirdStepVisible((java.lang.Boolean) variable);
                return true;
            default:
                // Returning false tells the caller that this layout has no variable with that id.
                return false;
        }
    }
}
