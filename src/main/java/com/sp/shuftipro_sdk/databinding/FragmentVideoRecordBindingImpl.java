/*
 * Binds the video-recording screen's views to eight variables: six Booleans, a MainViewModel and
 * an AppColors. Each setter stores its value, ORs one bit into mDirtyFlags, notifies the property
 * id and asks for a rebind. executeBindings later takes and clears those bits under the object
 * lock and updates only the views whose bits were set, so setters can run in any order and several
 * can share one pass. Colors tint buttons, layouts and text through BindingAdapter. The view model
 * supplies translation keys for phrase text, and the Booleans switch views between VISIBLE and
 * GONE.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.ArrayList;

public class FragmentVideoRecordBindingImpl extends FragmentVideoRecordBinding  {

    /**
     * mapBindings puts each view with one of these ids into the given slot; slots 22 to 33 are
     * filled this way, and the lower slots of the 34-entry array come from the layout's binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yabimoney.R.id.fl_face_capture, 22);
        sViewsWithIds.put(com.yabimoney.R.id.previewView, 23);
        sViewsWithIds.put(com.yabimoney.R.id.preview_temp_view, 24);
        sViewsWithIds.put(com.yabimoney.R.id.tv_countDown, 25);
        sViewsWithIds.put(com.yabimoney.R.id.spLottieFlipAnimation, 26);
        sViewsWithIds.put(com.yabimoney.R.id.iv_button_Flash, 27);
        sViewsWithIds.put(com.yabimoney.R.id.iv_get_help, 28);
        sViewsWithIds.put(com.yabimoney.R.id.iv_button_capture, 29);
        sViewsWithIds.put(com.yabimoney.R.id.powered_by_container, 30);
        sViewsWithIds.put(com.yabimoney.R.id.powered_by, 31);
        sViewsWithIds.put(com.yabimoney.R.id.powered_by_shuftipro, 32);
        sViewsWithIds.put(com.yabimoney.R.id.play_video, 33);
    }

    /**
     * mapBindings walks the root's view tree once and returns a 34-element array indexed by slot.
     * The private constructor then casts each slot to the type the base class expects, so those
     * casts must match the layout.
     */
    public FragmentVideoRecordBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private FragmentVideoRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (View) bindings[12]
            , (View) bindings[9]
            , (View) bindings[11]
            , (View) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (View) bindings[24]
            , (androidx.camera.view.PreviewView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.VideoView) bindings[19]
            , (View) bindings[5]
            , (View) bindings[2]
            , (View) bindings[4]
            , (View) bindings[3]
            );
        // Clearing the tags drops the binding markers mapBindings read. The root instead stores
        // this binding under the dataBinding id, where DataBindingUtil's lookups find it.
        this.closeButtonIcon.setTag(null);
        this.startButton.setTag(null);
        this.stopButton.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.overlayViewOne.setTag(null);
        this.overlayViewTwo.setTag(null);
        this.overlayViewThree.setTag(null);
        this.overlayViewFour.setTag(null);
        this.frameOne.setTag(null);
        this.frameTwo.setTag(null);
        this.frameThree.setTag(null);
        this.statusText.setTag(null);
        this.statusLayout.setTag(null);
        this.hintText.setTag(null);
        this.instructionText.setTag(null);
        this.counterText.setTag(null);
        this.videoPreview.setTag(null);
        this.dividerOne.setTag(null);
        this.dividerTwo.setTag(null);
        this.dividerThree.setTag(null);
        this.dividerFour.setTag(null);
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        // Marks everything dirty so the first pass sets every view, even for variables never set:
        // null Booleans unbox to false and colors stay 0.
        invalidateAll();
    }

    /**
     * 0x200 is the full-refresh bit, and every mask tested in executeBindings includes it, so this
     * one value reruns every block. It replaces rather than ORs, which loses nothing because 0x200
     * already covers any pending bit.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reads the long under the same lock executeBindings uses to take and clear it, so the check
     * and the clearing never interleave.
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
     * Every setter keeps the same order: store the field, set its bit under the lock, notify with
     * the id that setVariable also uses, then request a rebind. The bit is set before the rebind
     * request so the scheduled pass sees it. Here 0x2 feeds only the close button's visibility.
     */
    @Override
    public final void setRecording(Boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only decides which phrase key the stop button shows.
     */
    @Override
    public final void setPaused(Boolean Paused) {
        this.mPaused = Paused;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives the four overlay views and frameOne.
     */
    @Override
    public final void setShowPreview(Boolean ShowPreview) {
        this.mShowPreview = ShowPreview;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x1 drives which of topLayout and bottomLayout is shown.
     */
    @Override
    public final void setShowTimer(Boolean ShowTimer) {
        this.mShowTimer = ShowTimer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives frames two and three, the four dividers and the hint background.
     */
    @Override
    public final void setIsFlashOn(Boolean FlashOn) {
        this.mIsFlashOn = FlashOn;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives only the videoPreview visibility.
     */
    @Override
    public final void setIsLoading(Boolean Loading) {
        this.mIsLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 0x8 re-resolves all three phrase texts (start button, status text, stop button) from the
     * new view model's translation keys.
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
     * Bit 0x20 reapplies every color: button text and backgrounds, both layouts' backgrounds and
     * two text colors.
     */
    @Override
    public final void setColors(com.sp.shuftipro_sdk.models.AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Returns false because nothing here is observed field by field; changes arrive only through
     * the setters.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and clearing the flags in one locked step means a setter running during the pass sets
     * a fresh bit and causes another pass instead of being lost. Values are computed first, then
     * each view block runs only if its mask hits a dirty bit. For example, after only setViewModel
     * the flags are 0x8, so only the 0x208 and 0x20c blocks write views and the three phrases are
     * redone.
     */
    @Override
    public final void executeBindings() {
        // Bits: 0x1 mShowTimer, 0x2 mRecording, 0x4 mPaused, 0x8 mViewModel, 0x20 mColors, 0x40
        // mIsLoading, 0x80 mIsFlashOn, 0x100 mShowPreview, 0x200 all.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local takes the field on its right, whatever its own name says. mShowTimer drives
        // the top and bottom layouts, mPaused the stop-button phrase, mIsFlashOn frames two and
        // three, mShowPreview the overlays.
        java.lang.Boolean isPaused = mShowTimer;
        java.lang.Boolean isRecording = mRecording;
        java.lang.Boolean showPreview = mPaused;
        MainViewModel viewModel = mViewModel;
        AppColors colors = mColors;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean showTimer = mIsFlashOn;
        java.lang.Boolean isFlashOn = mShowPreview;
        int isPausedViewVISIBLEViewGONE = 0;
        int isPausedViewGONEViewVISIBLE = 0;
        int isRecordingViewVISIBLEViewGONE = 0;
        ArrayList viewModelTranslationKeys = null;
        java.lang.String stopButtonPhrase = null;
        int primaryBtnTextColor = 0;
        int secondaryBtnTextColor = 0;
        int colorsBackGroundColor = 0;
        int colorsSecondaryBtnBorderColor = 0;
        int colorsSecondaryBtnBackGroundColor = 0;
        int colorsPrimaryBtnBackGroundColor = 0;
        int colorsBodyTitleTextColor = 0;
        int colorsPrimaryBtnBorderColor = 0;
        int isLoadingViewVISIBLEViewGONE = 0;
        int showTimerViewVISIBLEViewGONE = 0;
        boolean hintBackgroundVisible = false;
        int isFlashOnViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x201L) != 0) {
            // safeUnbox turns null into false, so an unset mShowTimer shows the top layout and
            // hides the bottom one.
            boolean safeUnboxIsPaused = ViewDataBinding.safeUnbox(isPaused);
            if((dirtyFlags & 0x201L) != 0) {
                if(safeUnboxIsPaused) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            isPausedViewVISIBLEViewGONE = safeUnboxIsPaused ? View.VISIBLE : View.GONE;
            // The two layouts always get opposite values, so this pass leaves exactly one of them
            // visible.
            boolean notIsPaused = !safeUnboxIsPaused;
            if((dirtyFlags & 0x201L) != 0) {
                if(notIsPaused) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            isPausedViewGONEViewVISIBLE = notIsPaused ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The close button shows only while mRecording is true; null counts as false.
            boolean safeUnboxIsRecording = ViewDataBinding.safeUnbox(isRecording);
            if((dirtyFlags & 0x202L) != 0) {
                if(safeUnboxIsRecording) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            isRecordingViewVISIBLEViewGONE = safeUnboxIsRecording ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            boolean safeUnboxShowPreview = ViewDataBinding.safeUnbox(showPreview);
            if((dirtyFlags & 0x20cL) != 0) {
                if(safeUnboxShowPreview) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // With no view model the keys stay null, and setPhraseText receives null.
            if(viewModel != null) {
                viewModelTranslationKeys = viewModel.getTranslationKeys();
            }
            // True mPaused selects key "7613" for the stop button; false or null selects "36". The
            // view model change bit also reruns this block, so keys and phrase are always computed
            // together.
            stopButtonPhrase = safeUnboxShowPreview ? "7613" : "36";
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // With null colors every value stays 0, and the adapters below still run with those
            // zeros.
            if(colors != null) {
                secondaryBtnTextColor = colors.getSecondaryBtnTextColor();
                colorsBackGroundColor = colors.getBackGroundColor();
                colorsSecondaryBtnBorderColor = colors.getSecondaryBtnBorderColor();
                colorsSecondaryBtnBackGroundColor = colors.getSecondaryBtnBackGroundColor();
                colorsPrimaryBtnBackGroundColor = colors.getPrimaryBtnBackGroundColor();
                primaryBtnTextColor = colors.getPrimaryBtnTextColor();
                colorsBodyTitleTextColor = colors.getBodyTitleTextColor();
                colorsPrimaryBtnBorderColor = colors.getPrimaryBtnBorderColor();
            }
        }
        if ((dirtyFlags & 0x240L) != 0) {
            boolean safeUnboxIsLoading = ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x240L) != 0) {
                if(safeUnboxIsLoading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // videoPreview is visible only while mIsLoading is true.
            isLoadingViewVISIBLEViewGONE = safeUnboxIsLoading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x280L) != 0) {
            boolean safeUnboxShowTimer = ViewDataBinding.safeUnbox(showTimer);
            if((dirtyFlags & 0x280L) != 0) {
                if(safeUnboxShowTimer) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            boolean notShowTimer = !safeUnboxShowTimer;
            // mIsFlashOn true shows frames two and three and the four dividers. False or null hides
            // them and turns the hint background on instead.
            showTimerViewVISIBLEViewGONE = safeUnboxShowTimer ? View.VISIBLE : View.GONE;
            // The value is already a primitive, so safeUnbox returns it as is; the hint background
            // is always the inverse of the frames' visibility.
            hintBackgroundVisible = ViewDataBinding.safeUnbox(notShowTimer);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // True mShowPreview shows the four overlays and frameOne; false or null hides them.
            boolean safeUnboxIsFlashOn = ViewDataBinding.safeUnbox(isFlashOn);
            if((dirtyFlags & 0x300L) != 0) {
                if(safeUnboxIsFlashOn) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            isFlashOnViewVISIBLEViewGONE = safeUnboxIsFlashOn ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.closeButtonIcon.setVisibility(isRecordingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The start button takes the primary color set and the stop button the secondary one.
            // The last setCustomBackGround argument is null here, where the Edd binding passes
            // 20.0F.
            BindingAdapter.setCustomTextColor(this.startButton, primaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.startButton, colorsPrimaryBtnBorderColor, colorsPrimaryBtnBackGroundColor, null);
            BindingAdapter.setCustomTextColor(this.stopButton, secondaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.stopButton, colorsSecondaryBtnBorderColor, colorsSecondaryBtnBackGroundColor, null);
            // Both layouts share one background color, and the instruction and counter texts share
            // the body title color.
            BindingAdapter.setBackgroundColor(this.topLayout, colorsBackGroundColor);
            BindingAdapter.setBackgroundColor(this.bottomLayout, colorsBackGroundColor);
            BindingAdapter.setCustomTextColor(this.instructionText, colorsBodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.counterText, colorsBodyTitleTextColor);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // These two phrase keys are fixed, so they depend only on the translation keys (0x8)
            // and the full-refresh bit.
            BindingAdapter.setPhraseText(this.startButton, "1221", viewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.statusText, "3680", viewModelTranslationKeys);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            // Reruns when either mPaused or the view model changes, because the phrase key and the
            // keys come from different variables.
            BindingAdapter.setPhraseText(this.stopButton, stopButtonPhrase, viewModelTranslationKeys);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Top is visible when mShowTimer is false or null, bottom when it is true.
            this.topLayout.setVisibility(isPausedViewGONEViewVISIBLE);
            this.bottomLayout.setVisibility(isPausedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.overlayViewOne.setVisibility(isFlashOnViewVISIBLEViewGONE);
            this.overlayViewTwo.setVisibility(isFlashOnViewVISIBLEViewGONE);
            this.overlayViewThree.setVisibility(isFlashOnViewVISIBLEViewGONE);
            this.overlayViewFour.setVisibility(isFlashOnViewVISIBLEViewGONE);
            this.frameOne.setVisibility(isFlashOnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.frameTwo.setVisibility(showTimerViewVISIBLEViewGONE);
            this.frameThree.setVisibility(showTimerViewVISIBLEViewGONE);
            // The hint text is not hidden; the adapter only switches its background on or off.
            BindingAdapter.setCustomBackgroundVisibility(this.hintText, hintBackgroundVisible);
            this.dividerOne.setVisibility(showTimerViewVISIBLEViewGONE);
            this.dividerTwo.setVisibility(showTimerViewVISIBLEViewGONE);
            this.dividerThree.setVisibility(showTimerViewVISIBLEViewGONE);
            this.dividerFour.setVisibility(showTimerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.videoPreview.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Routes a variable id to its setter and returns true. Unknown ids return false so the caller
     * knows this layout has no such variable. The ids match those the setters notify, e.g. 53 for
     * the view model. A value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 7:
                setRecording((Boolean) variable);
                return true;
            case 14:
                setPaused((Boolean) variable);
                return true;
            case 36:
                setShowPreview((Boolean) variable);
                return true;
            case 48:
                setShowTimer((Boolean) variable);
                return true;
            case 49:
                setIsFlashOn((Boolean) variable);
                return true;
            case 61:
                setIsLoading((Boolean) variable);
                return true;
            case 53:
                setViewModel((com.sp.shuftipro_sdk.viewModels.MainViewModel) variable);
                return true;
            case 5:
                setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
