/*
 * Drives the views of an auto-capture camera screen from eleven bound variables and two included
 * layouts, one for document capture and one for face capture. Each setter stores its value, ORs a
 * bit into mDirtyFlags under the object lock and asks for a rebind. executeBindings() later swaps
 * the flags to zero and derives visibility, enabled state, colors and translated phrase text from
 * the stored values. It writes only the views whose bits were dirty, then runs the two included
 * bindings. LiveData changes arrive through onFieldChange(), which sets the matching bit so the
 * next pass recomputes the bottom layout; the constructor calls invalidateAll() so the first pass
 * fills everything.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.ArrayList;

/**
 * Binds the auto-capture fragment layout: setters store values and mark dirty bits, and executeBindings() turns
 * the bits into view updates. Setter names do not always match the field they write, so the field
 * and bit listed on each setter are what matter.
 */
public class FragmentAutoCaptureBindingImpl extends FragmentAutoCaptureBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two included layouts sit in the view group at slot 0 and fill slots 22 and 23 of the
        // 33-slot array that mapBindings() builds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[] {"auto_capture_doc_layout", "auto_capture_face_layout"}, new int[] {22, 23}, new int[] {com.yabimoney.R.layout.auto_capture_doc_layout,
                com.yabimoney.R.layout.auto_capture_face_layout});
        // Maps view ids to slots 24 to 32 so mapBindings() also collects views that have ids but
        // no binding expressions; slots 27, 29, 30 and 32 are handed to the superclass, and the
        // others are only located.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yabimoney.R.id.arrow, 24);
        sViewsWithIds.put(com.yabimoney.R.id.powered_by, 25);
        sViewsWithIds.put(com.yabimoney.R.id.powered_by_shuftipro, 26);
        sViewsWithIds.put(com.yabimoney.R.id.spLottieFlipAnimation, 27);
        sViewsWithIds.put(com.yabimoney.R.id.delayView, 28);
        sViewsWithIds.put(com.yabimoney.R.id.previewView, 29);
        sViewsWithIds.put(com.yabimoney.R.id.preview_temp_view, 30);
        sViewsWithIds.put(com.yabimoney.R.id.doc_preview_txt_rl, 31);
        sViewsWithIds.put(com.yabimoney.R.id.iv_resultImage, 32);
    }

    /**
     * Bit map: 0x1 face include, 0x2 doc include, 0x4 isErrorLiveData, 0x8 overlayVisible, 0x10
     * retakeVisible, 0x40 skipButtonVisible, 0x80 loadingVisible, 0x200 captureButtonEnabled,
     * 0x400 colors, 0x800 autoCaptureEnabled, 0x1000 viewModel, 0x4000 faceLayoutVisible, 0x8000
     * docLayoutVisible, 0x10000 torchEnabled, 0x20000 rebind all. Bits from 2^18 up are set only
     * inside executeBindings() to record branch results. -1 keeps every bit set until invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentAutoCaptureBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Pulls every tagged, id-bearing and included view into one 33-entry array before the
        // private constructor casts the entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds));
    }
    private FragmentAutoCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the layout's binding tags; a wrong index gives a
        // ClassCastException or puts the wrong view in a superclass field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.sp.shuftipro_sdk.autoML.GraphicOverlay) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (com.sp.shuftipro_sdk.utilities.ZoomClass) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.sp.shuftipro_sdk.databinding.AutoCaptureDocLayoutBinding) bindings[22]
            , (com.sp.shuftipro_sdk.databinding.AutoCaptureFaceLayoutBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[30]
            , (androidx.camera.view.PreviewView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings() relied on, so the views carry no layout tag
        // once bound.
        this.previewImage.setTag(null);
        this.captureButton.setTag(null);
        this.retryButton.setTag(null);
        this.instructionLayout.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout.setTag(null);
        this.arrowView.setTag(null);
        this.frameImage.setTag(null);
        this.guideImage.setTag(null);
        this.closeImage.setTag(null);
        this.titleText.setTag(null);
        // zoomControl gets a fixed string tag rather than null; nothing in this class reads it
        // back.
        this.zoomControl.setTag("touch_listener_applied");
        this.helpImage.setTag(null);
        // Registers the included bindings as children of this one so they share its lifecycle and
        // pending-binding handling.
        setContainedBinding(docLayout);
        setContainedBinding(faceLayout);
        this.instructionsContainer.setTag(null);
        this.bottomLayout.setTag(null);
        this.messageContainer.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.counterText.setTag(null);
        this.timerText.setTag(null);
        this.errorText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, which is how the binding
        // is found again from the root.
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        // Sets the rebind-all bit so the first executeBindings() pass fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; the included bindings are checked
        // afterwards, outside the lock, and any one of them pending is enough.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (docLayout.hasPendingBindings()) {
            return true;
        }
        if (faceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20000 appears in every top-level mask that executeBindings() tests, so this one
            // bit recomputes and rewrites all views; the branch bits from 2^18 up are cleared here
            // and rebuilt during the pass.
            mDirtyFlags = 131072L;
        }
        // Both includes are invalidated as well, so they rebind all their own views on the next
        // pass.
        docLayout.invalidateAll();
        faceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The includes get the same owner, so LiveData they observe follows this binding's owner.
        super.setLifecycleOwner(owner);
        docLayout.setLifecycleOwner(owner);
        faceLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0 :
                // included face layout
                flag = 1L;
                break;
            case 1 :
                // included document layout
                flag = 2L;
                break;
            case 2 :
                // viewModel.isErrorLiveData
                flag = 4L;
                break;
            default:
                return false;
        }
        // Only fieldId 0 marks the bit; any other property id from these observables is ignored
        // and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final void setViewModel(com.sp.shuftipro_sdk.viewModels.MainViewModel ViewModel) {
        // The view model supplies translation keys and the error LiveData; bit 0x1000 is part of
        // the phrase-text masks 0x21000, 0x21040 and 0x21080.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies property-change callbacks with the same id that setVariable() dispatches on.
        notifyPropertyChanged(53);
        // requestRebind() schedules executeBindings(); setters called in a row only OR bits, so
        // they can share one pass.
        requestRebind();
    }

    @Override
    public final void setTorchEnabled(Boolean TorchEnabled) {
        // Writes mOverlayVisible under 0x8; executeBindings() reads it only while the face layout
        // flag is true, to choose previewImage visibility.
        this.mOverlayVisible = TorchEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setAutoCaptureEnabled(Boolean AutoCaptureEnabled) {
        // Writes mRetakeVisible under 0x10; it picks VISIBLE or INVISIBLE for frameImage while the
        // face layout flag is true.
        this.mRetakeVisible = AutoCaptureEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setFaceLayoutVisible(Boolean FaceLayoutVisible) {
        // Writes mLoadingVisible under 0x80; it drives captureButton's enabled state, visibility
        // and text, and instructionLayout's visibility.
        this.mLoadingVisible = FaceLayoutVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setDocLayoutVisible(Boolean DocLayoutVisible) {
        // Writes mSkipButtonVisible under 0x40; it only chooses which phrase key retryButton
        // shows.
        this.mSkipButtonVisible = DocLayoutVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setSkipButtonVisible(Boolean SkipButtonVisible) {
        // Writes mFaceLayoutVisible under 0x4000, the flag read by the guide, frame, preview,
        // zoom, container and bottom-layout rules.
        this.mFaceLayoutVisible = SkipButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void setRetakeVisible(Boolean RetakeVisible) {
        // Writes mCaptureButtonEnabled under 0x200; it counts only together with the torch and
        // face flags, for instructionsContainer.
        this.mCaptureButtonEnabled = RetakeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final void setColors(com.sp.shuftipro_sdk.models.AppColors Colors) {
        // A null AppColors still runs the color adapters on a dirty pass, with every color 0 and
        // null passed to setProgressTint().
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setCaptureButtonEnabled(Boolean CaptureButtonEnabled) {
        // Writes mAutoCaptureEnabled under 0x800; it chooses between the two included layouts, but
        // only while the torch flag is true.
        this.mAutoCaptureEnabled = CaptureButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setLoadingVisible(Boolean LoadingVisible) {
        // Writes mTorchEnabled under 0x10000; false hides both included layouts, and the inverted
        // value goes to hintText.
        this.mTorchEnabled = LoadingVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setOverlayVisible(Boolean OverlayVisible) {
        // Writes mDocLayoutVisible under 0x8000; it sets zoomControl's zoom behavior and, when the
        // face flag is false, decides whether zoomControl or rootLayout is shown.
        this.mDocLayoutVisible = OverlayVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setter running during the pass
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once into locals; values set after this point wait for the next pass.
        Boolean overlayVisible = this.mOverlayVisible;
        Boolean retakeVisible = this.mRetakeVisible;
        Boolean skipButtonVisible = this.mSkipButtonVisible;
        Boolean loadingVisible = this.mLoadingVisible;
        Boolean captureButtonEnabled = this.mCaptureButtonEnabled;
        AppColors colors = this.mColors;
        Boolean autoCaptureEnabled = this.mAutoCaptureEnabled;
        MainViewModel viewModel = this.mViewModel;
        Boolean faceLayoutVisible = this.mFaceLayoutVisible;
        Boolean docLayoutVisible = this.mDocLayoutVisible;
        Boolean torchEnabled = this.mTorchEnabled;

        // 0x21040 is rebind-all, view model or mSkipButtonVisible; a null Boolean unboxes to false
        // and selects the second key.
        long retryPhraseFlags = dirtyFlags & 0x21040L;
        String retryButtonPhrase;
        if (retryPhraseFlags != 0L) {
            boolean skipButtonVisibleValue = ViewDataBinding.safeUnbox(skipButtonVisible);
            if (retryPhraseFlags != 0L) {
                dirtyFlags |= skipButtonVisibleValue ? 562949953421312L : 281474976710656L;
            }
            if (skipButtonVisibleValue) {
                retryButtonPhrase = "7613";
            } else {
                retryButtonPhrase = "36";
            }
        } else {
            retryButtonPhrase = null;
        }
        // Starts as INVISIBLE (4) and stays so only when the face flag is true and mRetakeVisible
        // is false.
        int shownFrameVisibility = 4;
        boolean captureButtonClickable;
        String captureButtonPhrase;
        int instructionLayoutVisibility;
        int captureButtonVisibility;
        // 0x21080 is rebind-all, view model or mLoadingVisible; the view model bit is included
        // only because the button text needs fresh translation keys.
        if ((dirtyFlags & 0x21080L) != 0L) {
            boolean loadingVisibleValue = ViewDataBinding.safeUnbox(loadingVisible);
            if ((dirtyFlags & 0x20080L) != 0L) {
                dirtyFlags |= loadingVisibleValue ? 2097152L : 1048576L;
            }
            long loadingFlags = dirtyFlags & 0x20080L;
            // Example: with mLoadingVisible false and its bit dirty, instructionLayout becomes
            // GONE (8) while captureButton is VISIBLE and enabled; with true, instructionLayout is
            // VISIBLE and the button INVISIBLE and disabled.
            instructionLayoutVisibility = loadingFlags != 0L && !loadingVisibleValue ? 8 : 0;
            boolean notLoading = !loadingVisibleValue;
            if (loadingFlags != 0L) {
                dirtyFlags |= notLoading ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x21080L) != 0L) {
                dirtyFlags |= notLoading ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0x20080L) != 0L) {
                captureButtonClickable = ViewDataBinding.safeUnbox(notLoading);
                captureButtonVisibility = notLoading ? 0 : 4;
            } else {
                captureButtonClickable = false;
                captureButtonVisibility = 0;
            }
            // While loading, the button text key is empty; otherwise the fixed key is passed to
            // setPhraseText() with the view model's translation keys.
            captureButtonPhrase = notLoading ? "1221" : "";
        } else {
            captureButtonClickable = false;
            instructionLayoutVisibility = 0;
            captureButtonVisibility = 0;
            captureButtonPhrase = null;
        }
        // 0x34200 joins rebind-all, torch, face flag and mCaptureButtonEnabled, the inputs of the
        // instructionsContainer rule.
        long captureEnabledFlags = dirtyFlags & 0x34200L;
        boolean captureButtonEnabledValue;
        if (captureEnabledFlags != 0L) {
            captureButtonEnabledValue = ViewDataBinding.safeUnbox(captureButtonEnabled);
            if (captureEnabledFlags != 0L) {
                if (captureButtonEnabledValue) {
                    // Bit 0x80000 later makes the pass read the torch flag even when only the
                    // capture flag changed.
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            captureButtonEnabledValue = false;
        }
        int secondaryBtnTextColor;
        int secondaryBtnBorderColor;
        int secondaryBtnBackGroundColor;
        int themeColor;
        int primaryBtnTextColor;
        int primaryBtnBorderColor;
        int primaryBtnBackGroundColor;
        int backGroundColor;
        int bodyTitleTextColor;
        // Colors are read only when dirty and non-null; otherwise every color stays 0.
        if ((dirtyFlags & 0x20400L) != 0L && colors != null) {
            primaryBtnTextColor = colors.getPrimaryBtnTextColor();
            bodyTitleTextColor = colors.getBodyTitleTextColor();
            primaryBtnBorderColor = colors.getPrimaryBtnBorderColor();
            secondaryBtnTextColor = colors.getSecondaryBtnTextColor();
            backGroundColor = colors.getBackGroundColor();
            secondaryBtnBorderColor = colors.getSecondaryBtnBorderColor();
            secondaryBtnBackGroundColor = colors.getSecondaryBtnBackGroundColor();
            primaryBtnBackGroundColor = colors.getPrimaryBtnBackGroundColor();
            themeColor = colors.getThemeColor();
        } else {
            primaryBtnTextColor = 0;
            bodyTitleTextColor = 0;
            primaryBtnBorderColor = 0;
            secondaryBtnTextColor = 0;
            backGroundColor = 0;
            secondaryBtnBorderColor = 0;
            secondaryBtnBackGroundColor = 0;
            primaryBtnBackGroundColor = 0;
            themeColor = 0;
        }
        ArrayList translationKeys;
        // Translation keys come from the view model when any phrase-text mask (0x210c0) is dirty;
        // with no view model, null goes to every setPhraseText() call.
        if ((dirtyFlags & 0x210c0L) != 0L && viewModel != null) {
            translationKeys = viewModel.getTranslationKeys();
        } else {
            translationKeys = null;
        }
        int faceLayoutShown;
        boolean faceLayoutHidden;
        int guideVisibility;
        boolean faceLayoutVisibleValue;
        // 0x2d01c gathers every input whose rule depends on mFaceLayoutVisible: error data,
        // overlay, retake, view model, face and doc flags, plus rebind-all.
        if ((dirtyFlags & 0x2d01cL) != 0L) {
            faceLayoutVisibleValue = ViewDataBinding.safeUnbox(faceLayoutVisible);
            if ((dirtyFlags & 0x25004L) != 0L) {
                if (faceLayoutVisibleValue) {
                    // Bit 0x2000000 means the face flag is true; further down it gates reading the
                    // error LiveData.
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x24018L) != 0L) {
                if (faceLayoutVisibleValue) {
                    faceLayoutShown = 1;
                } else {
                    faceLayoutShown = 0;
                }
                if ((dirtyFlags & 0x24008L) != 0L) {
                    if (faceLayoutShown != 0) {
                        // Bit 0x2000000000 is set only with the face flag true, and gates reading
                        // mOverlayVisible below.
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x24000L) != 0L) {
                    dirtyFlags |= faceLayoutShown != 0 ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirtyFlags & 0x24010L) != 0L) {
                    // Bit 2^57 likewise gates reading mRetakeVisible, so retake counts only while
                    // the face layout is shown.
                    dirtyFlags |= faceLayoutShown != 0 ? 144115188075855872L : 72057594037927936L;
                }
                // arrowView, guideImage, closeImage and titleText are GONE when the face flag is
                // false and VISIBLE when it is true.
                guideVisibility = (dirtyFlags & 0x24000L) != 0L && faceLayoutShown == 0 ? 8 : 0;
            } else {
                faceLayoutShown = 0;
                guideVisibility = 0;
            }
            long zoomFlags = dirtyFlags & 0x2c000L;
            if (zoomFlags != 0L) {
                faceLayoutHidden = !faceLayoutVisibleValue;
                if (zoomFlags != 0L) {
                    long updatedFlags;
                    long branchFlag;
                    // With the face flag false, bits 0x200000000 and 0x8000000000 are both set,
                    // which below triggers reading mDocLayoutVisible for docLayoutHidden.
                    if (faceLayoutHidden) {
                        updatedFlags = dirtyFlags | 0x200000000L;
                        branchFlag = 549755813888L;
                    } else {
                        updatedFlags = dirtyFlags | 0x100000000L;
                        branchFlag = 274877906944L;
                    }
                    dirtyFlags = updatedFlags | branchFlag;
                }
            } else {
                faceLayoutHidden = false;
            }
        } else {
            faceLayoutShown = 0;
            guideVisibility = 0;
            faceLayoutVisibleValue = false;
            faceLayoutHidden = false;
        }
        boolean docLayoutVisibleValue;
        if ((dirtyFlags & 0x28000L) != 0L) {
            // mDocLayoutVisible is read for the zoom adapter whenever it, the face flag or
            // rebind-all is dirty.
            docLayoutVisibleValue = ViewDataBinding.safeUnbox(docLayoutVisible);
        } else {
            docLayoutVisibleValue = false;
        }
        // 0x30800 covers rebind-all, torch and mAutoCaptureEnabled; the torch value decides which
        // included layout can show.
        long torchFlags = dirtyFlags & 0x30800L;
        boolean torchEnabledValue;
        boolean torchDisabled;
        if (torchFlags != 0L) {
            torchEnabledValue = ViewDataBinding.safeUnbox(torchEnabled);
            if (torchFlags != 0L) {
                if (torchEnabledValue) {
                    // A true torch flag sets 0x800000000 and 0x200000000000, the pair that gates
                    // reading mAutoCaptureEnabled further down.
                    dirtyFlags = dirtyFlags | 0x800000000L | 0x200000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000000L | 0x100000000000L;
                }
            }
            // hintText gets the inverted torch flag, recomputed only when torch or rebind-all is
            // dirty.
            torchDisabled = (dirtyFlags & 0x30000L) != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(!torchEnabledValue)) : false;
        } else {
            torchEnabledValue = false;
            torchDisabled = false;
        }
        boolean overlayVisibleValue;
        // mOverlayVisible is unboxed only if the face-shown gate bit was set above; otherwise it
        // counts as false.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            overlayVisibleValue = ViewDataBinding.safeUnbox(overlayVisible);
        } else {
            overlayVisibleValue = false;
        }
        // Example: face flag true and mRetakeVisible true gives frameImage VISIBLE, retake false
        // gives INVISIBLE; with the gate bit clear this is VISIBLE, later overridden to GONE when
        // the face flag is false.
        long retakeFlags = dirtyFlags & 0x200000000000000L;
        if (retakeFlags != 0L) {
            boolean retakeVisibleValue = ViewDataBinding.safeUnbox(retakeVisible);
            if (retakeFlags != 0L) {
                dirtyFlags |= retakeVisibleValue ? 2199023255552L : 1099511627776L;
            }
            if (retakeVisibleValue) {
                shownFrameVisibility = 0;
            }
        } else {
            shownFrameVisibility = 0;
        }
        boolean docLayoutHidden;
        // Runs only when the face flag is false; docLayoutHidden is then the inverse of
        // mDocLayoutVisible.
        if ((dirtyFlags & 0x8200000000L) != 0L) {
            docLayoutVisibleValue = ViewDataBinding.safeUnbox(docLayoutVisible);
            if ((dirtyFlags & 0x200000000L) != 0L) {
                docLayoutHidden = !docLayoutVisibleValue;
            } else {
                docLayoutHidden = false;
            }
        } else {
            docLayoutHidden = false;
        }
        // With the capture flag true, the torch flag is read again so the AND below has its value
        // even when the torch bit itself was not dirty.
        if ((dirtyFlags & 0x80000L) != 0L) {
            torchEnabledValue = ViewDataBinding.safeUnbox(torchEnabled);
            if ((dirtyFlags & 0x30800L) != 0L) {
                if (torchEnabledValue) {
                    dirtyFlags = dirtyFlags | 0x800000000L | 0x200000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000000L | 0x100000000000L;
                }
            }
        }
        // captureAndTorchEnabled is mCaptureButtonEnabled AND mTorchEnabled; a true result sets
        // 0x80000000, which triggers re-reading the face flag.
        long captureTorchFlags = dirtyFlags & 0x34200L;
        boolean captureAndTorchEnabled;
        if (captureTorchFlags != 0L) {
            if (captureButtonEnabledValue) {
                captureAndTorchEnabled = torchEnabledValue;
            } else {
                captureAndTorchEnabled = false;
            }
            if (captureTorchFlags != 0L) {
                dirtyFlags |= captureAndTorchEnabled ? 2147483648L : 1073741824L;
            }
        } else {
            captureAndTorchEnabled = false;
        }
        // Example: face false and doc false make rootLayout VISIBLE and zoomControl and helpImage
        // GONE; face false and doc true make rootLayout GONE and both zoom views VISIBLE; face
        // true makes all three GONE.
        long layoutFlags = dirtyFlags & 0x2c000L;
        int rootLayoutVisibility;
        int zoomVisibility;
        if (layoutFlags != 0L) {
            if (!faceLayoutHidden) {
                docLayoutHidden = false;
            }
            boolean zoomShown;
            if (faceLayoutHidden) {
                zoomShown = docLayoutVisibleValue;
            } else {
                zoomShown = false;
            }
            if (layoutFlags != 0L) {
                dirtyFlags |= docLayoutHidden ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x2c000L) != 0L) {
                dirtyFlags |= zoomShown ? 536870912L : 268435456L;
            }
            rootLayoutVisibility = docLayoutHidden ? 0 : 8;
            if (zoomShown) {
                zoomVisibility = 0;
            } else {
                zoomVisibility = 8;
            }
        } else {
            rootLayoutVisibility = 0;
            zoomVisibility = 0;
        }
        // previewImage is VISIBLE only when both the face flag and mOverlayVisible are true, and
        // GONE otherwise.
        long previewFlags = dirtyFlags & 0x24008L;
        int previewImageVisibility;
        if (previewFlags != 0L) {
            if (faceLayoutShown == 0) {
                overlayVisibleValue = false;
            }
            if (previewFlags != 0L) {
                dirtyFlags |= overlayVisibleValue ? 9007199254740992L : 4503599627370496L;
            }
            if (!overlayVisibleValue) {
                previewImageVisibility = 8;
            } else {
                previewImageVisibility = 0;
            }
        } else {
            previewImageVisibility = 0;
        }
        // frameImage is GONE when the face flag is false, else takes the retake-based value worked
        // out above; when 0x24010 is clean the result is unused.
        int frameImageVisibility = (dirtyFlags & 0x24010L) != 0L ? faceLayoutShown != 0 ? shownFrameVisibility : 8 : 0;
        boolean autoCaptureEnabledValue;
        boolean autoCaptureDisabled;
        // mAutoCaptureEnabled is read only after a true torch flag has set the gate bits.
        if ((dirtyFlags & 0x200800000000L) != 0L) {
            autoCaptureEnabledValue = ViewDataBinding.safeUnbox(autoCaptureEnabled);
            if ((dirtyFlags & 0x200000000000L) != 0L) {
                autoCaptureDisabled = !autoCaptureEnabledValue;
            } else {
                autoCaptureDisabled = false;
            }
        } else {
            autoCaptureEnabledValue = false;
            autoCaptureDisabled = false;
        }
        // The face flag is read again when capture and torch are both true, so the container rule
        // has its value even if only those bits changed.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            faceLayoutVisibleValue = ViewDataBinding.safeUnbox(faceLayoutVisible);
            if ((dirtyFlags & 0x25004L) != 0L) {
                if (faceLayoutVisibleValue) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        long containerFlags = dirtyFlags & 0x34200L;
        int instructionsContainerVisibility;
        // Example: capture, torch and face flags all true make instructionsContainer VISIBLE; any
        // one false makes it GONE.
        if (containerFlags != 0L) {
            boolean containerShown;
            if (captureAndTorchEnabled) {
                containerShown = faceLayoutVisibleValue;
            } else {
                containerShown = false;
            }
            if (containerFlags != 0L) {
                dirtyFlags |= containerShown ? 8388608L : 4194304L;
            }
            if (!containerShown) {
                instructionsContainerVisibility = 8;
            } else {
                instructionsContainerVisibility = 0;
            }
        } else {
            instructionsContainerVisibility = 0;
        }
        long includeFlags = dirtyFlags & 0x30800L;
        int faceLayoutRootVisibility;
        int docLayoutRootVisibility;
        // Example: torch true with auto-capture true shows the document include and hides the face
        // include; torch true with auto-capture false does the opposite; torch false hides both.
        if (includeFlags != 0L) {
            if (!torchEnabledValue) {
                autoCaptureEnabledValue = false;
            }
            if (!torchEnabledValue) {
                autoCaptureDisabled = false;
            }
            if (includeFlags != 0L) {
                dirtyFlags |= autoCaptureEnabledValue ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                dirtyFlags |= autoCaptureDisabled ? 140737488355328L : 70368744177664L;
            }
            if (autoCaptureEnabledValue) {
                docLayoutRootVisibility = 0;
            } else {
                docLayoutRootVisibility = 8;
            }
            if (autoCaptureDisabled) {
                faceLayoutRootVisibility = 0;
            } else {
                faceLayoutRootVisibility = 8;
            }
        } else {
            faceLayoutRootVisibility = 0;
            docLayoutRootVisibility = 0;
        }
        boolean noError;
        // The error LiveData is consulted only with the face flag true; registering it here means
        // later value changes come back through onFieldChange() as bit 0x4.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            MutableLiveData isErrorLiveData;
            if (viewModel != null) {
                isErrorLiveData = viewModel.isErrorLiveData();
            } else {
                isErrorLiveData = null;
            }
            // Observes the LiveData under local id 2, which onFieldChange() maps to bit 0x4.
            updateLiveDataRegistration(2, isErrorLiveData);
            // A null LiveData or a null value counts as no error.
            noError = !ViewDataBinding.safeUnbox(isErrorLiveData != null ? (Boolean) isErrorLiveData.getValue() : null);
        } else {
            noError = false;
        }
        long bottomFlags = dirtyFlags & 0x25004L;
        int bottomLayoutVisibility;
        // bottomLayout is VISIBLE only with the face flag true and no error; for example, face
        // true and error true give GONE.
        if (bottomFlags != 0L) {
            if (!faceLayoutVisibleValue) {
                noError = false;
            }
            if (bottomFlags != 0L) {
                dirtyFlags |= noError ? 2305843009213693952L : 1152921504606846976L;
            }
            if (!noError) {
                bottomLayoutVisibility = 8;
            } else {
                bottomLayoutVisibility = 0;
            }
        } else {
            bottomLayoutVisibility = 0;
        }

        // Views are written only from here on, each guarded by the mask used to compute its value,
        // so clean views keep their current state.
        if ((dirtyFlags & 0x24008L) != 0L) {
            this.previewImage.setVisibility(previewImageVisibility);
        }
        if ((dirtyFlags & 0x20080L) != 0L) {
            this.captureButton.setEnabled(captureButtonClickable);
            this.captureButton.setVisibility(captureButtonVisibility);
            this.instructionLayout.setVisibility(instructionLayoutVisibility);
        }
        // captureButton and instructionLayout use the primary button colors and retryButton the
        // secondary ones; background, tint and body text colors go to the remaining views.
        if ((dirtyFlags & 0x20400L) != 0L) {
            BindingAdapter.setCustomTextColor(this.captureButton, primaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.captureButton, primaryBtnBorderColor, primaryBtnBackGroundColor, null);
            BindingAdapter.setCustomTextColor(this.retryButton, secondaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.retryButton, secondaryBtnBorderColor, secondaryBtnBackGroundColor, null);
            BindingAdapter.setCustomTextColor(this.instructionLayout, primaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.instructionLayout, primaryBtnBorderColor, primaryBtnBackGroundColor, null);
            BindingAdapter.setProgressTint(this.progressBar, colors);
            BindingAdapter.setCustomTextColor(this.statusText, primaryBtnTextColor);
            BindingAdapter.setBackgroundColor(this.rootLayout, backGroundColor);
            BindingAdapter.setBackgroundColor(this.zoomControl, backGroundColor);
            BindingAdapter.setCustomTint(this.helpImage, themeColor);
            BindingAdapter.setBackgroundColor(this.messageContainer, backGroundColor);
            BindingAdapter.setCustomTextColor(this.counterText, bodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.timerText, bodyTitleTextColor);
        }
        if ((dirtyFlags & 0x21080L) != 0L) {
            BindingAdapter.setPhraseText(this.captureButton, captureButtonPhrase, translationKeys);
        }
        if ((dirtyFlags & 0x21040L) != 0L) {
            BindingAdapter.setPhraseText(this.retryButton, retryButtonPhrase, translationKeys);
        }
        // These four texts use fixed keys and change only when the translation keys may have
        // changed, through the view model or rebind-all.
        if ((0x21000L & dirtyFlags) != 0L) {
            BindingAdapter.setPhraseText(this.statusText, "1221", translationKeys);
            BindingAdapter.setPhraseText(this.titleText, "3680", translationKeys);
            BindingAdapter.setPhraseText(this.labelText, "3385", translationKeys);
            BindingAdapter.setPhraseText(this.errorText, "3525", translationKeys);
        }
        if ((dirtyFlags & 0x2c000L) != 0L) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            this.zoomControl.setVisibility(zoomVisibility);
            this.helpImage.setVisibility(zoomVisibility);
        }
        if ((dirtyFlags & 0x24000L) != 0L) {
            this.arrowView.setVisibility(guideVisibility);
            this.guideImage.setVisibility(guideVisibility);
            this.closeImage.setVisibility(guideVisibility);
            this.titleText.setVisibility(guideVisibility);
        }
        if ((dirtyFlags & 0x24010L) != 0L) {
            this.frameImage.setVisibility(frameImageVisibility);
        }
        if ((dirtyFlags & 0x28000L) != 0L) {
            // zoomControl's zoom behavior follows mDocLayoutVisible directly, apart from its
            // visibility rule.
            BindingAdapter.isZoomAbleView(this.zoomControl, docLayoutVisibleValue);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            // Visibility is set on the included layouts' root views; the included bindings then
            // run their own bindings below.
            this.docLayout.getRoot().setVisibility(docLayoutRootVisibility);
            this.faceLayout.getRoot().setVisibility(faceLayoutRootVisibility);
        }
        if ((dirtyFlags & 0x34200L) != 0L) {
            this.instructionsContainer.setVisibility(instructionsContainerVisibility);
        }
        if ((dirtyFlags & 0x25004L) != 0L) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0x30000L) != 0L) {
            BindingAdapter.setCustomBackgroundVisibility(this.hintText, torchDisabled);
        }
        // Included bindings run last, after this binding's own views are set.
        executeBindingsOn(docLayout);
        executeBindingsOn(faceLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids match those passed to notifyPropertyChanged() in each setter; a value of the wrong
        // type throws ClassCastException, and an unknown id returns false.
        switch (variableId) {
            case 53:
                setViewModel((com.sp.shuftipro_sdk.viewModels.MainViewModel) variable);
                return true;
            case 8:
                setTorchEnabled((Boolean) variable);
                return true;
            case 9:
                setAutoCaptureEnabled((Boolean) variable);
                return true;
            case 10:
                setFaceLayoutVisible((Boolean) variable);
                return true;
            case 14:
                setDocLayoutVisible((Boolean) variable);
                return true;
            case 62:
                setSkipButtonVisible((Boolean) variable);
                return true;
            case 64:
                setRetakeVisible((Boolean) variable);
                return true;
            case 5:
                setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
                return true;
            case 18:
                setCaptureButtonEnabled((Boolean) variable);
                return true;
            case 19:
                setLoadingVisible((Boolean) variable);
                return true;
            case 52:
                setOverlayVisible((Boolean) variable);
                return true;
            default:
                return false;
        }
    }
}
