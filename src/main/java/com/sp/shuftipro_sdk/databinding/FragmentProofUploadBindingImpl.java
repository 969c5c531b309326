/*
 * Pushes colours, translated phrases, instruction images and visibility choices into a fixed set
 * of views taken from one inflated layout. Each setter, whether called directly or through
 * setVariable, stores its input, ORs that input's bit into mDirtyFlags under the instance lock,
 * notifies the property id and asks for a rebind. executeBindings then takes and clears the flags
 * in one locked step and reads every input once. It derives each view's visibility from one or two
 * toggles and touches only the views whose input bits, or the full-rebind bit, were set. The
 * constructor must map and untag all views before its closing invalidateAll queues the first full
 * pass.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.utilities.ZoomClass;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.ArrayList;

/**
 * Binding for the proof-upload layout. It holds 77 view slots and receives colours, a
 * MainViewModel and eleven Boolean toggles. executeBindings() applies them according to the bits in mDirtyFlags.
 * Each input owns one bit from 0x2 to 0x2000, and 0x4000 means rebind everything; every test in
 * executeBindings() includes 0x4000.
 */
public class FragmentProofUploadBindingImpl extends FragmentProofUploadBinding  {

    /**
     * Shared by every instance and filled once by the static block below. It pairs layout ids with
     * slots in the array that mapBindings fills, for views found by id rather than by a binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit set of pending binding updates
    public long mDirtyFlags = -1L;

    static {
        // Each entry gives an id a fixed slot from 65 to 76. The constructor reads slots 75 and 76
        // by these numbers, so renumbering an entry here means changing the matching bindings[...]
        // index there as well.
        sViewsWithIds.put(com.yabimoney.R.id.nested_scroll_main, 65);
        sViewsWithIds.put(com.yabimoney.R.id.cl_main, 66);
        sViewsWithIds.put(com.yabimoney.R.id.instruction_layout, 67);
        sViewsWithIds.put(com.yabimoney.R.id.sub_doc_instructions, 68);
        sViewsWithIds.put(com.yabimoney.R.id.sub_address_doc_instructions, 69);
        sViewsWithIds.put(com.yabimoney.R.id.cl_address, 70);
        sViewsWithIds.put(com.yabimoney.R.id.iv_ic_tick, 71);
        sViewsWithIds.put(com.yabimoney.R.id.flex_container, 72);
        sViewsWithIds.put(com.yabimoney.R.id.iv_ic_cancel_warning, 73);
        sViewsWithIds.put(com.yabimoney.R.id.uploadtext_container, 74);
        sViewsWithIds.put(com.yabimoney.R.id.iv_preview, 75);
        sViewsWithIds.put(com.yabimoney.R.id.iv_video_play_button, 76);
    }

    /**
     * Public entry point: maps the inflated view tree into a 77-slot array and hands that array to
     * the private constructor.
     */
    public FragmentProofUploadBindingImpl(View view, DataBindingComponent component) {
        // The count 77 must stay above the highest slot index in use, 76; a put with slot 77 or
        // more in the static block would not fit in the array.
        this(view, component, ViewDataBinding.mapBindings(component, view, 77, null, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the parent expects, clears the binding tags, marks the root with
     * this binding and schedules the first full pass.
     */
    private FragmentProofUploadBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Argument order must match the parent constructor's parameter list exactly. Each cast
        // throws ClassCastException if the layout puts a different view type at that slot, for
        // example if slot 63 were not a ZoomClass.
        super(component, view
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[23]
            , (Button) bindings[61]
            , (Button) bindings[62]
            , (Button) bindings[53]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[30]
            , (ImageView) bindings[24]
            , (ImageView) bindings[28]
            , (ImageView) bindings[26]
            , (ImageView) bindings[36]
            , (ImageView) bindings[38]
            , (ImageView) bindings[41]
            , (ImageView) bindings[45]
            , (ImageView) bindings[43]
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[16]
            , (ImageView) bindings[20]
            , (ImageView) bindings[18]
            , (ImageView) bindings[75]
            , (ImageView) bindings[76]
            , (ZoomClass) bindings[63]
            , (ImageView) bindings[64]
            , (ConstraintLayout) bindings[55]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (Button) bindings[54]
            , (ConstraintLayout) bindings[32]
            , (RelativeLayout) bindings[58]
            , (ScrollView) bindings[0]
            , (TextView) bindings[33]
            , (TextView) bindings[31]
            , (TextView) bindings[25]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (TextView) bindings[37]
            , (TextView) bindings[39]
            , (TextView) bindings[42]
            , (TextView) bindings[46]
            , (TextView) bindings[44]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[51]
            , (TextView) bindings[34]
            , (TextView) bindings[52]
            , (TextView) bindings[49]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (ConstraintLayout) bindings[47]
            , (TextView) bindings[3]
            , (TextView) bindings[50]
            , (TextView) bindings[35]
            , (TextView) bindings[59]
            , (VideoView) bindings[60]
            , (TextView) bindings[48]
            );
        // The tags were needed only while mapBindings located the slots; once the fields hold the
        // views, each tag is reset to null.
        this.layoutNotice.setTag(null);
        this.layoutDocumentInstructions.setTag(null);
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.btnProceed.setTag(null);
        this.layoutAddressInstructions.setTag(null);
        this.layoutInstructions.setTag(null);
        this.layoutRow.setTag(null);
        this.ivInstruction1.setTag(null);
        this.ivInstruction2.setTag(null);
        this.ivInstruction3.setTag(null);
        this.ivInstruction4.setTag(null);
        this.ivInstruction5.setTag(null);
        this.ivInstruction6.setTag(null);
        this.ivInstruction7.setTag(null);
        this.ivInstruction8.setTag(null);
        this.ivInstruction9.setTag(null);
        this.ivInstruction10.setTag(null);
        this.ivInstruction11.setTag(null);
        this.ivInstruction12.setTag(null);
        this.ivInstruction13.setTag(null);
        this.ivInstruction14.setTag(null);
        this.ivInstruction15.setTag(null);
        this.ivInstruction16.setTag(null);
        this.ivInstruction17.setTag(null);
        // the zoom view is tagged so its touch handling is known to be set up
        this.zoomPreview.setTag("touch_listener_applied");
        this.ivPreviewIcon.setTag(null);
        this.layoutPreviewHeader.setTag(null);
        this.layoutUpload.setTag(null);
        this.layoutContent.setTag(null);
        this.btnRetake.setTag(null);
        this.layoutTitle.setTag(null);
        this.layoutVideo.setTag(null);
        this.scrollRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.tvInstruction1.setTag(null);
        this.tvInstruction2.setTag(null);
        this.tvInstruction3.setTag(null);
        this.tvInstruction4.setTag(null);
        this.tvInstruction5.setTag(null);
        this.tvInstruction6.setTag(null);
        this.tvInstruction7.setTag(null);
        this.tvInstruction8.setTag(null);
        this.tvInstruction9.setTag(null);
        this.tvInstruction10.setTag(null);
        this.tvInstruction11.setTag(null);
        this.tvInstruction12.setTag(null);
        this.tvInstruction13.setTag(null);
        this.tvInstruction14.setTag(null);
        this.tvInstruction15.setTag(null);
        this.tvInstruction16.setTag(null);
        this.tvInstruction17.setTag(null);
        this.tvOptionOne.setTag(null);
        this.tvBody.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvOptionTwo.setTag(null);
        this.tvPreviewTitle.setTag(null);
        this.tvPreviewSubtitle.setTag(null);
        this.layoutOptions.setTag(null);
        this.tvHeader.setTag(null);
        this.tvOptionThree.setTag(null);
        this.tvDescription.setTag(null);
        this.tvVideoText.setTag(null);
        this.videoView.setTag(null);
        this.tvStatus.setTag(null);
        // Stores the binding on the root under the dataBinding id, so code that holds only the
        // root view can look the binding up again.
        view.setTag(com.yabimoney.R.id.dataBinding, this);
        // Replaces the initial -1 flag value with the single full-rebind bit and schedules
        // executeBindings; until that pass runs, every view keeps what the layout declared.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any per-input bits are dropped. Nothing is lost, because 0x4000
     * is part of every mask in executeBindings().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 16384 is 0x4000, the full-rebind bit.
                mDirtyFlags = 16384L;
        }
        // This only schedules a pass; executeBindings does the work later and reads whatever
        // inputs are set by then.
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll() until executeBindings() clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Returns true right after construction, since the constructor ends with invalidateAll,
        // and turns false only once executeBindings has zeroed the word.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 0x10 gates the phrase texts, the placeholder title and the instruction images in
     * executeBindings; property id 53 is the same id that setVariable routes here.
     */
    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }
    /**
     * Stored in mToggleEight with bit 0x1000; in executeBindings that field alone shows
     * layoutNotice when true and sets it GONE when false or null.
     */
    @Override
    public final void setToggleOne(Boolean ToggleOne) {
        this.mToggleEight = ToggleOne;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    /**
     * Stored in mToggleFive with bit 0x200. mToggleFive is read only when mToggleFour or
     * mToggleThree is false, and it can make tvOptionOne, tvOptionTwo and tvOptionThree visible.
     */
    @Override
    public final void setToggleTwo(Boolean ToggleTwo) {
        this.mToggleFive = ToggleTwo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    /**
     * Stored in mToggleEleven with bit 0x20; true shows layoutDocumentInstructions and hides
     * layoutTitle, while false or null does the reverse.
     */
    @Override
    public final void setToggleThree(Boolean ToggleThree) {
        this.mToggleEleven = ToggleThree;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    /**
     * Stored in mToggleTen with bit 0x800. True shows layoutAddressInstructions and also hides
     * layoutOptions, which is recomputed together with mToggleNine because both share mask 0x6800.
     */
    @Override
    public final void setToggleFour(Boolean ToggleFour) {
        this.mToggleTen = ToggleFour;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    /**
     * Stored in mToggleSeven with bit 0x4; it is the only input that decides whether
     * layoutInstructions is VISIBLE or GONE.
     */
    @Override
    public final void setToggleFive(Boolean ToggleFive) {
        this.mToggleSeven = ToggleFive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
    /**
     * Stored in mToggleNine with bit 0x2000. True shows layoutRow and hides layoutOptions; false
     * hides layoutRow and leaves layoutOptions to mToggleTen.
     */
    @Override
    public final void setToggleSix(Boolean ToggleSix) {
        this.mToggleNine = ToggleSix;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }
    /**
     * Stored in mToggleFour with bit 0x8; when true it alone makes tvOptionOne and tvOptionTwo
     * visible, without mToggleFive being read.
     */
    @Override
    public final void setToggleSeven(Boolean ToggleSeven) {
        this.mToggleFour = ToggleSeven;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }
    /**
     * Stored in mToggleThree with bit 0x400; when true it alone makes tvOptionThree visible.
     */
    @Override
    public final void setToggleEight(Boolean ToggleEight) {
        this.mToggleThree = ToggleEight;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }
    /**
     * Stored in mToggleSix with bit 0x100. It switches zoom on the preview through isZoomAbleView
     * and, when mToggleOne is false, chooses between the zoom preview with its icon and the
     * preview header.
     */
    @Override
    public final void setToggleNine(Boolean ToggleNine) {
        this.mToggleSix = ToggleNine;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }
    /**
     * Stored in mToggleTwo with bit 0x80; true shows layoutVideo and hides videoView, and false or
     * null does the reverse, so one of the two is visible after each pass covering this bit.
     */
    @Override
    public final void setToggleTen(Boolean ToggleTen) {
        this.mToggleTwo = ToggleTen;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }
    /**
     * Stored in mToggleOne with bit 0x40. True shows layoutUpload and hides both the preview
     * header and the zoom preview; false hides layoutUpload and hands the preview choice to
     * mToggleSix.
     */
    @Override
    public final void setToggleEleven(Boolean ToggleEleven) {
        this.mToggleOne = ToggleEleven;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    /**
     * Bit 0x2 drives every colour, tint and background applied in executeBindings().
     */
    @Override
    public final void setAppColors(AppColors appColors) {
        this.mAppColors = appColors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Always reports no change, so field notifications never trigger a rebind here; updates arrive
     * only through the setters or invalidateAll.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works on a local copy of the flags. It ORs extra branch bits above 0x4000 into that copy to
     * record which way a toggle went, then uses some of those bits to decide whether a second
     * toggle must be read. None of these bits are written back to mDirtyFlags.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets a fresh bit for the next pass instead of having it wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each input is read once into a local, so a setter racing with this pass cannot hand two
        // different values to views bound from the same input.
        AppColors appColors = this.mAppColors;
        Boolean toggleSeven = this.mToggleSeven;
        Boolean toggleFour = this.mToggleFour;
        MainViewModel viewModel = this.mViewModel;
        Boolean toggleEleven = this.mToggleEleven;
        Boolean toggleOne = this.mToggleOne;
        Boolean toggleTwo = this.mToggleTwo;
        Boolean toggleSix = this.mToggleSix;
        Boolean toggleFive = this.mToggleFive;
        Boolean toggleThree = this.mToggleThree;
        Boolean toggleTen = this.mToggleTen;
        Boolean toggleEight = this.mToggleEight;
        Boolean toggleNine = this.mToggleNine;
        int bodyTextColor;
        int primaryBtnTextColor;
        int resultStatusTextColor;
        int themeColor;
        int primaryBtnBorderColor;
        int primaryBtnBackGroundColor;
        int secondaryBtnTextColor;
        int secondaryBtnBorderColor;
        int secondaryBtnBackGroundColor;
        int backGroundColor;
        int bodyTitleTextColor;
        int bodySubTitleTextColor;
        Integer iconColor;
        int strokeColor;
        int cardBackgroundColor;

        // Colours are read only when bit 0x2 or 0x4000 is set and an AppColors exists. With the
        // bit set but appColors null, every int colour stays 0 and iconColor stays null, and the
        // colour block below still applies those values.
        if ((dirtyFlags & 0x4002L) != 0L && appColors != null) {
            strokeColor = appColors.getStrokeColor();
            bodyTextColor = appColors.getBodyTextColor();
            bodyTitleTextColor = appColors.getBodyTitleTextColor();
            primaryBtnBorderColor = appColors.getPrimaryBtnBorderColor();
            backGroundColor = appColors.getBackGroundColor();
            secondaryBtnBorderColor = appColors.getSecondaryBtnBorderColor();
            primaryBtnTextColor = appColors.getPrimaryBtnTextColor();
            cardBackgroundColor = appColors.getCardBackgroundColor();
            bodySubTitleTextColor = appColors.getBodySubTitleTextColor();
            secondaryBtnTextColor = appColors.getSecondaryBtnTextColor();
            resultStatusTextColor = appColors.getResultStatusTextColor();
            secondaryBtnBackGroundColor = appColors.getSecondaryBtnBackGroundColor();
            primaryBtnBackGroundColor = appColors.getPrimaryBtnBackGroundColor();
            // iconColor is the one colour kept as an Integer, so it reaches setCustomDrawableTint
            // boxed and may be null.
            iconColor = appColors.getIconColor();
            themeColor = appColors.getThemeColor();
        } else {
            primaryBtnBorderColor = 0;
            primaryBtnTextColor = 0;
            themeColor = 0;
            strokeColor = 0;
            bodyTextColor = 0;
            bodyTitleTextColor = 0;
            backGroundColor = 0;
            secondaryBtnBorderColor = 0;
            cardBackgroundColor = 0;
            bodySubTitleTextColor = 0;
            secondaryBtnTextColor = 0;
            resultStatusTextColor = 0;
            secondaryBtnBackGroundColor = 0;
            primaryBtnBackGroundColor = 0;
            iconColor = null;
        }

        // mToggleSeven (bit 0x4) maps straight to VISIBLE or GONE. A null unboxes to false through
        // ViewDataBinding.safeUnbox and gives GONE. The 0x10000 or 0x8000 bit ORed in records the
        // branch and is not read again.
        long toggleSevenDirty = dirtyFlags & 0x4004L;
        int toggleSevenViewVISIBLEViewGONE;
        if (toggleSevenDirty != 0L) {
            boolean toggleSevenValue = ViewDataBinding.safeUnbox(toggleSeven);
            if (toggleSevenDirty != 0L) {
                dirtyFlags |= toggleSevenValue ? 65536L : 32768L;
            }
            toggleSevenViewVISIBLEViewGONE = toggleSevenValue ? View.VISIBLE : View.GONE;
        } else {
            toggleSevenViewVISIBLEViewGONE = 0;
        }

        // mToggleFour's mask also holds 0x200 because the option cards depend on mToggleFive too.
        // A false value sets 0x80000000, which later makes the pass read mToggleFive.
        long toggleFourDirty = dirtyFlags & 0x4208L;
        boolean toggleFourValue;
        if (toggleFourDirty != 0L) {
            toggleFourValue = ViewDataBinding.safeUnbox(toggleFour);
            if (toggleFourDirty != 0L) {
                dirtyFlags |= toggleFourValue ? 4294967296L : 2147483648L;
            }
        } else {
            toggleFourValue = false;
        }

        ArrayList viewModelTranslationKeys;
        String viewModelPlaceholderText;
        // Both view model values are read only on bit 0x10 or a full pass with a non-null model;
        // otherwise they stay null and the text block passes those nulls on.
        if ((dirtyFlags & 0x4010L) != 0L && viewModel != null) {
            viewModelPlaceholderText = viewModel.getPlaceholderText();
            viewModelTranslationKeys = viewModel.getTranslationKeys();
        } else {
            viewModelTranslationKeys = null;
            viewModelPlaceholderText = null;
        }

        // mToggleEleven (bit 0x20) yields a pair of opposite visibilities. True gives VISIBLE for
        // layoutDocumentInstructions and GONE for layoutTitle; false gives the reverse.
        long toggleElevenDirty = dirtyFlags & 0x4020L;
        int toggleElevenViewGONEViewVISIBLE;
        int toggleElevenViewVISIBLEViewGONE;
        if (toggleElevenDirty != 0L) {
            boolean toggleElevenValue = ViewDataBinding.safeUnbox(toggleEleven);
            if (toggleElevenDirty != 0L) {
                dirtyFlags |= toggleElevenValue ? 1125899906842624L : 562949953421312L;
            }
            toggleElevenViewVISIBLEViewGONE = toggleElevenValue ? View.VISIBLE : View.GONE;
            boolean notToggleEleven = !toggleElevenValue;
            if ((dirtyFlags & 0x4020L) != 0L) {
                dirtyFlags |= notToggleEleven ? 68719476736L : 34359738368L;
            }
            toggleElevenViewGONEViewVISIBLE = notToggleEleven ? View.VISIBLE : View.GONE;
        } else {
            toggleElevenViewGONEViewVISIBLE = 0;
            toggleElevenViewVISIBLEViewGONE = 0;
        }

        boolean notToggleOne;
        int toggleOneViewVISIBLEViewGONE;
        // mToggleOne is evaluated on its own bit 0x40 or on mToggleSix's bit 0x100, because the
        // preview visibilities depend on both.
        if ((dirtyFlags & 0x4140L) != 0L) {
            boolean toggleOneValue = ViewDataBinding.safeUnbox(toggleOne);
            if ((dirtyFlags & 0x4040L) != 0L) {
                dirtyFlags |= toggleOneValue ? 281474976710656L : 140737488355328L;
            }
            notToggleOne = !toggleOneValue;
            if ((dirtyFlags & 0x4140L) != 0L) {
                // When mToggleOne is false, bits 0x10000000 and 0x100000000000 are set; the block
                // after mToggleNine uses them to read mToggleSix again and negate it.
                if (notToggleOne) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 17592186044416L;
                } else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 8796093022208L;
                }
            }
            // layoutUpload gets GONE only when mToggleOne's bits are set and its value is false.
            // With only 0x100 set the result is VISIBLE, but it is not applied, since layoutUpload
            // is written under mask 0x4040.
            toggleOneViewVISIBLEViewGONE = (dirtyFlags & 0x4040L) != 0L && !toggleOneValue ? View.GONE : View.VISIBLE;
        } else {
            toggleOneViewVISIBLEViewGONE = 0;
            notToggleOne = false;
        }

        // mToggleTwo (bit 0x80) gives layoutVideo and videoView opposite visibilities, so one of
        // the two is shown.
        long toggleTwoDirty = dirtyFlags & 0x4080L;
        int toggleTwoViewGONEViewVISIBLE;
        int toggleTwoViewVISIBLEViewGONE;
        if (toggleTwoDirty != 0L) {
            boolean toggleTwoValue = ViewDataBinding.safeUnbox(toggleTwo);
            if (toggleTwoDirty != 0L) {
                dirtyFlags |= toggleTwoValue ? 67108864L : 33554432L;
            }
            toggleTwoViewVISIBLEViewGONE = toggleTwoValue ? View.VISIBLE : View.GONE;
            boolean notToggleTwo = !toggleTwoValue;
            if ((dirtyFlags & 0x4080L) != 0L) {
                dirtyFlags |= notToggleTwo ? 16777216L : 8388608L;
            }
            toggleTwoViewGONEViewVISIBLE = notToggleTwo ? View.VISIBLE : View.GONE;
        } else {
            toggleTwoViewGONEViewVISIBLE = 0;
            toggleTwoViewVISIBLEViewGONE = 0;
        }

        // mToggleSix is read here for isZoomAbleView and the zoom preview; it stays false when
        // neither 0x100 nor 0x4000 is set.
        boolean toggleSixValue;
        if ((dirtyFlags & 0x4100L) != 0L) {
            toggleSixValue = ViewDataBinding.safeUnbox(toggleSix);
        } else {
            toggleSixValue = false;
        }

        // mToggleThree (bit 0x400) shares mask 0x4600 with mToggleFive's bit; a false value sets
        // 0x2000000000 so that mToggleFive gets read.
        long toggleThreeDirty = dirtyFlags & 0x4600L;
        boolean toggleThreeValue;
        if (toggleThreeDirty != 0L) {
            toggleThreeValue = ViewDataBinding.safeUnbox(toggleThree);
            if (toggleThreeDirty != 0L) {
                dirtyFlags |= toggleThreeValue ? 274877906944L : 137438953472L;
            }
        } else {
            toggleThreeValue = false;
        }

        // mToggleTen (bit 0x800) decides layoutAddressInstructions directly; it is read a second
        // time below only if mToggleNine is false.
        long toggleTenDirty = dirtyFlags & 0x4800L;
        int toggleTenViewVISIBLEViewGONE;
        if (toggleTenDirty != 0L) {
            boolean toggleTenValue = ViewDataBinding.safeUnbox(toggleTen);
            if (toggleTenDirty != 0L) {
                dirtyFlags |= toggleTenValue ? 4194304L : 2097152L;
            }
            toggleTenViewVISIBLEViewGONE = toggleTenValue ? View.VISIBLE : View.GONE;
        } else {
            toggleTenViewVISIBLEViewGONE = 0;
        }

        // mToggleEight (bit 0x1000) decides layoutNotice alone.
        long toggleEightDirty = dirtyFlags & 0x5000L;
        int toggleEightViewVISIBLEViewGONE;
        if (toggleEightDirty != 0L) {
            boolean toggleEightValue = ViewDataBinding.safeUnbox(toggleEight);
            if (toggleEightDirty != 0L) {
                dirtyFlags |= toggleEightValue ? 17179869184L : 8589934592L;
            }
            toggleEightViewVISIBLEViewGONE = toggleEightValue ? View.VISIBLE : View.GONE;
        } else {
            toggleEightViewVISIBLEViewGONE = 0;
        }

        boolean notToggleNine;
        int toggleNineViewVISIBLEViewGONE;
        // mToggleNine is evaluated on its own bit 0x2000 or on mToggleTen's 0x800, because
        // layoutOptions depends on both; a false value sets 0x400000000000 to trigger the second
        // mToggleTen read.
        if ((dirtyFlags & 0x6800L) != 0L) {
            boolean toggleNineValue = ViewDataBinding.safeUnbox(toggleNine);
            if ((dirtyFlags & 0x6000L) != 0L) {
                dirtyFlags |= toggleNineValue ? 4503599627370496L : 2251799813685248L;
            }
            notToggleNine = !toggleNineValue;
            if ((dirtyFlags & 0x6800L) != 0L) {
                dirtyFlags |= notToggleNine ? 70368744177664L : 35184372088832L;
            }
            // layoutRow becomes GONE only when mToggleNine's bits are set and its value is false;
            // this value is applied under mask 0x6000 alone.
            toggleNineViewVISIBLEViewGONE = (dirtyFlags & 0x6000L) != 0L && !toggleNineValue ? View.GONE : View.VISIBLE;
        } else {
            toggleNineViewVISIBLEViewGONE = 0;
            notToggleNine = false;
        }

        boolean notToggleSix;
        // Both mask bits come from the false branch of mToggleOne, so mToggleSix is read and
        // negated here only when the preview header could still be shown.
        if ((dirtyFlags & 0x100010000000L) != 0L) {
            toggleSixValue = ViewDataBinding.safeUnbox(toggleSix);
            if ((dirtyFlags & 0x10000000L) != 0L) {
                notToggleSix = !toggleSixValue;
            } else {
                notToggleSix = false;
            }
        } else {
            notToggleSix = false;
        }

        boolean toggleFiveValue;
        // mToggleFive is read only when an OR below needs it: 0x80000000 marks mToggleFour false
        // and 0x2000000000 marks mToggleThree false. With both true it stays false, and both OR
        // results are already true.
        if ((dirtyFlags & 0x2080000000L) != 0L) {
            toggleFiveValue = ViewDataBinding.safeUnbox(toggleFive);
        } else {
            toggleFiveValue = false;
        }

        boolean notToggleTen;
        // 0x400000000000 marks mToggleNine false, so mToggleTen is negated only when layoutOptions
        // can still be shown.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            boolean toggleTenValue = ViewDataBinding.safeUnbox(toggleTen);
            if ((dirtyFlags & 0x4800L) != 0L) {
                dirtyFlags |= !toggleTenValue ? 2097152L : 4194304L;
            }
            notToggleTen = !toggleTenValue;
        } else {
            notToggleTen = false;
        }

        // preview header shows when toggleOne and toggleSix are off, the zoom preview when only toggleSix is on
        long previewDirty = dirtyFlags & 0x4140L;
        int previewHeaderVisibility;
        int zoomPreviewVisibility;
        if (previewDirty != 0L) {
            // A true mToggleOne forces notToggleSix to false, so the header stays hidden whatever
            // mToggleSix holds.
            if (!notToggleOne) {
                notToggleSix = false;
            }
            boolean showZoomPreview;
            // Example: mToggleOne false and mToggleSix true give showZoomPreview true and
            // notToggleSix false, so zoomPreview and ivPreviewIcon become VISIBLE and
            // layoutPreviewHeader GONE. Both toggles false reverse that, and mToggleOne true hides
            // all three.
            if (notToggleOne) {
                showZoomPreview = toggleSixValue;
            } else {
                showZoomPreview = false;
            }
            if (previewDirty != 0L) {
                dirtyFlags |= notToggleSix ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x4140L) != 0L) {
                dirtyFlags |= showZoomPreview ? 1099511627776L : 549755813888L;
            }
            previewHeaderVisibility = notToggleSix ? View.VISIBLE : View.GONE;
            zoomPreviewVisibility = showZoomPreview ? View.VISIBLE : View.GONE;
        } else {
            previewHeaderVisibility = 0;
            zoomPreviewVisibility = 0;
        }

        long optionCardsDirty = dirtyFlags & 0x4208L;
        int optionCardsVisibility;
        if (optionCardsDirty != 0L) {
            // This OR must run before the option-three step overwrites toggleFiveValue; in the
            // other order a true mToggleThree would also show tvOptionOne and tvOptionTwo.
            // Example: mToggleFour false and mToggleFive true give VISIBLE.
            boolean showOptionCards = toggleFourValue || toggleFiveValue;
            if (optionCardsDirty != 0L) {
                dirtyFlags |= showOptionCards ? 1048576L : 524288L;
            }
            optionCardsVisibility = showOptionCards ? View.VISIBLE : View.GONE;
        } else {
            optionCardsVisibility = 0;
        }

        long optionThreeDirty = dirtyFlags & 0x4600L;
        int optionThreeVisibility;
        if (optionThreeDirty != 0L) {
            // toggleFiveValue is reused to hold mToggleThree || mToggleFive; for example,
            // mToggleThree true and mToggleFive null give VISIBLE.
            if (toggleThreeValue) {
                toggleFiveValue = true;
            }
            if (optionThreeDirty != 0L) {
                dirtyFlags |= toggleFiveValue ? 262144L : 131072L;
            }
            optionThreeVisibility = toggleFiveValue ? View.VISIBLE : View.GONE;
        } else {
            optionThreeVisibility = 0;
        }

        long optionsLayoutDirty = dirtyFlags & 0x6800L;
        int optionsLayoutVisibility;
        if (optionsLayoutDirty != 0L) {
            // layoutOptions needs both mToggleNine and mToggleTen false, since a true mToggleNine
            // forces notToggleTen to false. Example: nine false and ten true give GONE.
            if (!notToggleNine) {
                notToggleTen = false;
            }
            if (optionsLayoutDirty != 0L) {
                dirtyFlags |= notToggleTen ? 1073741824L : 536870912L;
            }
            optionsLayoutVisibility = notToggleTen ? View.VISIBLE : View.GONE;
        } else {
            optionsLayoutVisibility = 0;
        }

        // From here on, each view is written only when its input bits, or 0x4000, are in the
        // snapshot, so a pass started by one setter leaves the other views untouched.
        if ((dirtyFlags & 0x5000L) != 0L) {
            this.layoutNotice.setVisibility(toggleEightViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4020L) != 0L) {
            this.layoutDocumentInstructions.setVisibility(toggleElevenViewVISIBLEViewGONE);
            this.layoutTitle.setVisibility(toggleElevenViewGONEViewVISIBLE);
        }
        // The buttons share two palettes: btnPrimary and btnProceed take the primary text, border
        // and background colours, while btnSecondary and btnRetake take the secondary ones. The
        // three option cards use the stroke colour as border, the card background as fill and
        // iconColor as drawable tint.
        if ((dirtyFlags & 0x4002L) != 0L) {
            BindingAdapter.setCustomTextColor(this.btnPrimary, primaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.btnPrimary, primaryBtnBorderColor, primaryBtnBackGroundColor, null);
            BindingAdapter.setCustomTextColor(this.btnSecondary, secondaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.btnSecondary, secondaryBtnBorderColor, secondaryBtnBackGroundColor, null);
            BindingAdapter.setCustomTextColor(this.btnProceed, primaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.btnProceed, primaryBtnBorderColor, primaryBtnBackGroundColor, null);
            BindingAdapter.setBackgroundColor(this.zoomPreview, backGroundColor);
            BindingAdapter.setCustomTint(this.ivPreviewIcon, themeColor);
            BindingAdapter.setBackgroundColor(this.layoutPreviewHeader, backGroundColor);
            BindingAdapter.setBackgroundColor(this.layoutUpload, backGroundColor);
            BindingAdapter.setBackgroundColor(this.layoutContent, backGroundColor);
            BindingAdapter.setCustomTextColor(this.btnRetake, secondaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.btnRetake, secondaryBtnBorderColor, secondaryBtnBackGroundColor, null);
            BindingAdapter.setBackgroundColor(this.layoutVideo, backGroundColor);
            BindingAdapter.setBackgroundColor(this.scrollRoot, backGroundColor);
            BindingAdapter.setCustomTextColor(this.tvTitle, bodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction1, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction2, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction3, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction4, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction5, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction6, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction7, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction8, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction9, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction10, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction11, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction12, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction13, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction14, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction15, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction16, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvInstruction17, bodySubTitleTextColor);
            BindingAdapter.setCustomDrawableTint(this.tvOptionOne, iconColor);
            BindingAdapter.setCustomTextColor(this.tvOptionOne, bodySubTitleTextColor);
            BindingAdapter.setCustomBackGround(this.tvOptionOne, strokeColor, cardBackgroundColor, null);
            BindingAdapter.setCustomTextColor(this.tvBody, bodyTextColor);
            BindingAdapter.setCustomTextColor(this.tvSubtitle, bodySubTitleTextColor);
            BindingAdapter.setCustomDrawableTint(this.tvOptionTwo, iconColor);
            BindingAdapter.setCustomTextColor(this.tvOptionTwo, bodySubTitleTextColor);
            BindingAdapter.setCustomBackGround(this.tvOptionTwo, strokeColor, cardBackgroundColor, null);
            BindingAdapter.setCustomTextColor(this.tvPreviewTitle, bodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvPreviewSubtitle, bodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvHeader, bodyTitleTextColor);
            BindingAdapter.setCustomDrawableTint(this.tvOptionThree, iconColor);
            BindingAdapter.setCustomTextColor(this.tvOptionThree, bodySubTitleTextColor);
            BindingAdapter.setCustomBackGround(this.tvOptionThree, strokeColor, cardBackgroundColor, null);
            BindingAdapter.setCustomTextColor(this.tvDescription, bodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvStatus, resultStatusTextColor);
        }
        // Each phrase view receives a fixed key string together with the view model's translation
        // key list, and tvTitle gets the placeholder text directly. Each instruction image
        // receives a fixed number and the whole view model, which may be null here. Some key
        // strings appear on more than one view, for example on tvInstruction1 and tvInstruction10.
        if ((dirtyFlags & 0x4010L) != 0L) {
            BindingAdapter.setPhraseText(this.btnProceed, "101", viewModelTranslationKeys);
            BindingAdapter.setInstructionImages(this.ivInstruction1, 4, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction2, 1, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction3, 3, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction4, 2, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction5, 1, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction6, 2, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction7, 1, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction8, 3, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction9, 2, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction10, 5, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction11, 4, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction12, 1, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction13, 3, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction14, 2, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction15, 1, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction16, 3, viewModel);
            BindingAdapter.setInstructionImages(this.ivInstruction17, 2, viewModel);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelPlaceholderText);
            BindingAdapter.setPhraseText(this.tvInstruction1, "3592", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction2, "2797", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction3, "3468", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction4, "7620", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction5, "7617", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction6, "7622", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction7, "2499", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction8, "7619", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction9, "3469", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction10, "3592", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction11, "3468", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction12, "2797", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction13, "3469", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction14, "7620", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction15, "2963", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction16, "2965", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvInstruction17, "2964", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvOptionOne, "3565", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvBody, "42:", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvSubtitle, "3671", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvOptionTwo, "3391", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvOptionThree, "3564", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvDescription, "7616", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvVideoText, "3525", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.tvStatus, "7618", viewModelTranslationKeys);
        }
        if ((dirtyFlags & 0x4800L) != 0L) {
            this.layoutAddressInstructions.setVisibility(toggleTenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4004L) != 0L) {
            this.layoutInstructions.setVisibility(toggleSevenViewVISIBLEViewGONE);
        }
        // layoutRow follows mToggleNine alone, while layoutOptions further down also follows
        // mToggleTen.
        if ((dirtyFlags & 0x6000L) != 0L) {
            this.layoutRow.setVisibility(toggleNineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4100L) != 0L) {
            // Zoom is switched on the preview whenever mToggleSix's bit is set, even when
            // mToggleOne hides that view.
            BindingAdapter.isZoomAbleView(this.zoomPreview, toggleSixValue);
        }
        if ((dirtyFlags & 0x4140L) != 0L) {
            // The zoom preview and its icon always share one visibility value.
            this.zoomPreview.setVisibility(zoomPreviewVisibility);
            this.ivPreviewIcon.setVisibility(zoomPreviewVisibility);
            this.layoutPreviewHeader.setVisibility(previewHeaderVisibility);
        }
        if ((dirtyFlags & 0x4040L) != 0L) {
            this.layoutUpload.setVisibility(toggleOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4080L) != 0L) {
            this.layoutVideo.setVisibility(toggleTwoViewVISIBLEViewGONE);
            this.videoView.setVisibility(toggleTwoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4208L) != 0L) {
            this.tvOptionOne.setVisibility(optionCardsVisibility);
            this.tvOptionTwo.setVisibility(optionCardsVisibility);
        }
        // Mask 0x6800 joins mToggleNine's bit with mToggleTen's, so a call to either setter
        // refreshes layoutOptions.
        if ((dirtyFlags & 0x6800L) != 0L) {
            this.layoutOptions.setVisibility(optionsLayoutVisibility);
        }
        // tvOptionThree follows mToggleThree || mToggleFive under mask 0x4600.
        if ((dirtyFlags & 0x4600L) != 0L) {
            this.tvOptionThree.setVisibility(optionThreeVisibility);
        }
    }

    /**
     * Routes a value to its setter by property id; each id matches the one that setter passes to
     * notifyPropertyChanged. An unlisted id returns false, and a value of the wrong type throws
     * ClassCastException at the cast. A null value passes the cast and is stored as null.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 53:
                setViewModel((MainViewModel) variable);
                return true;
            case 15:
                setToggleOne((Boolean) variable);
                return true;
            case 17:
                setToggleTwo((Boolean) variable);
                return true;
            case 20:
                setToggleThree((Boolean) variable);
                return true;
            case 27:
                setToggleFour((Boolean) variable);
                return true;
            case 32:
                setToggleFive((Boolean) variable);
                return true;
            case 37:
                setToggleSix((Boolean) variable);
                return true;
            case 41:
                setToggleSeven((Boolean) variable);
                return true;
            case 50:
                setToggleEight((Boolean) variable);
                return true;
            case 52:
                setToggleNine((Boolean) variable);
                return true;
            case 60:
                setToggleTen((Boolean) variable);
                return true;
            case 63:
                setToggleEleven((Boolean) variable);
                return true;
            case 5:
                setAppColors((AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
