/*
 * Implements the result-screen binding. It maps the inflated view tree into 27 slots, passes the
 * bound views to the base constructor and keeps a dirty bitmask that records what changed. The
 * three setters and the LiveData callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the mask, re-reads only the sources whose bits are
 * set, re-registers LiveData observers and pushes values into views through BindingAdapter. Bit
 * 0x800 means invalidate-all and appears in every mask tested, so the constructor's invalidateAll
 * forces a complete first pass.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;
import com.sp.shuftipro_sdk.viewModels.ResultViewModel;

import java.util.ArrayList;

public class FragmentResultBindingImpl extends FragmentResultBinding {

    /**
     * Static layout metadata shared by all instances. sIncludes marks the included layout, and
     * sViewsWithIds lists the views found only by id together with their slot indexes.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 27 is the total slot count, matching the size passed to mapBindings in the constructor.
        sIncludes = new IncludedLayouts(27);
        String[] includedLayoutNames = {"decline_reasons_layout"};
        // The include sits inside the view in slot 2, which is subContainer. Its binding is stored
        // in slot 22, the index later cast to DeclineReasonsLayoutBinding.
        sIncludes.setIncludes(2, includedLayoutNames, new int[] {22}, new int[] {com.yabimoney.R.layout.decline_reasons_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by a binding tag fill slots 23 to 26. The constructor
        // reads them into locals but binds nothing to them.
        sViewsWithIds.put(com.yabimoney.R.id.fl_wv_loader, 23);
        sViewsWithIds.put(com.yabimoney.R.id.fl_wv_loader_verified, 24);
        sViewsWithIds.put(com.yabimoney.R.id.sub_container_pending, 25);
        sViewsWithIds.put(com.yabimoney.R.id.fl_wv_loader_pending, 26);
    }

    /**
     * Dirty bitmask: 0x1 status, 0x2 failed image, 0x4 pending image, 0x8 success image, 0x10
     * message, 0x20 decline-reasons binding, 0x40 error flag, 0x80 mainViewModel, 0x200 appColors,
     * 0x400 resultViewModel, 0x800 invalidate-all. Starting at -1 marks everything until the
     * constructor's invalidateAll replaces the value with 0x800.
     */
    public long mDirtyFlags = -1L;

    public FragmentResultBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree and fills a 27-element array, one slot per index
        // declared above. The private constructor then casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here must line up with the base constructor's parameter order. Several
        // parameters share a type, so a wrong index would compile yet bind the wrong view.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[16]
                , (Button) bindings[21]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[8]
                , (DeclineReasonsLayoutBinding) bindings[22]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[20]
                , (TextView) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (WebView) bindings[3]
                , (WebView) bindings[17]
                , (WebView) bindings[13]
                , (WebView) bindings[9]
                , (WebView) bindings[6]
        );
        // views mapped by id that are not bound by this class
        FrameLayout webViewLoader = (FrameLayout) bindings[23];
        FrameLayout pendingWebViewLoader = (FrameLayout) bindings[26];
        FrameLayout verifiedWebViewLoader = (FrameLayout) bindings[24];
        ConstraintLayout pendingSubContainer = (ConstraintLayout) bindings[25];
        // Each bound view's tag, which mapBindings used to locate it, is overwritten now that the
        // view is found. Some views get an empty string and the rest get null.
        this.rootLayout.setTag("");
        this.closeButton.setTag(null);
        this.layoutHeader.setTag("");
        this.layoutBody.setTag(null);
        this.layoutStatus.setTag(null);
        this.layoutFooter.setTag("");
        // Makes this binding the container of the included one, so a rebind requested by the
        // included binding is routed through this one.
        setContainedBinding(this.declineReasonsLayout);
        this.subContainer.setTag("");
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelEight.setTag(null);
        this.labelNine.setTag(null);
        this.layoutPending.setTag("");
        this.webViewOne.setTag(null);
        this.webViewTwo.setTag(null);
        this.webViewThree.setTag(null);
        this.webViewFour.setTag(null);
        this.webViewFive.setTag(null);
        // Tags the root with this instance under R.id.dataBinding, so a later lookup on that view
        // finds this binding instead of creating another.
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x800 alone. Every mask in
            // executeBindings includes 0x800, so the next pass recomputes every view anyway.
            mDirtyFlags = 2048L;
        }
        // The invalidation cascades so the included layout also rebinds fully.
        declineReasonsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (declineReasonsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setMainViewModel(MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void setAppColors(AppColors AppColors) {
        this.mAppColors = AppColors;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setResultViewModel(ResultViewModel ResultViewModel) {
        this.mResultViewModel = ResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        declineReasonsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelStatusLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFailedImage((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPendingImage((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSuccessImage((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeMainViewModelMessageLiveData((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeDeclineReasonsLayout((DeclineReasonsLayoutBinding) object, fieldId);
            case 6 :
                return onChangeMainViewModelIsErrorLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets its one dirty bit only when fieldId is 0, then returns true so a rebind is
     * requested. Any other fieldId is ignored. Here bit 0x1 selects the status section through
     * mask 0x881.
     */
    private boolean onChangeMainViewModelStatusLiveData(MutableLiveData<String> MainViewModelStatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailedImage(MutableLiveData<String> ViewModelFailedImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingImage(MutableLiveData<String> ViewModelPendingImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessImage(MutableLiveData<String> ViewModelSuccessImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelMessageLiveData(MutableLiveData<String> MainViewModelMessageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeclineReasonsLayout(DeclineReasonsLayoutBinding DeclineReasonsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelIsErrorLiveData(MutableLiveData<Boolean> MainViewModelIsErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MainViewModel mainViewModel = mMainViewModel;
        AppColors appColors = mAppColors;
        ResultViewModel resultViewModel = mResultViewModel;
        String mainViewModelStatusLiveDataValue = null;
        String mainViewModelMessageLiveDataValue = null;
        ArrayList<com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations> mainViewModelTranslationKeys = null;
        int mainViewModelIsErrorLiveDataBooleanViewGONEViewVISIBLE = 0;

        // 0x8d1 combines the invalidate-all, mainViewModel, error, message and status bits, so
        // this block is skipped when only colors or images changed.
        if ((dirtyFlags & 0x8d1L) != 0) {
            if ((dirtyFlags & 0x881L) != 0) {
                MutableLiveData<String> mainViewModelStatusLiveData = null;
                if (mainViewModel != null) {
                    mainViewModelStatusLiveData = mainViewModel.getStatusLiveData();
                }
                // Registration runs even with a null LiveData, which drops any observer left in
                // slot 0 from a previous model. A non-null LiveData gets an observer, so later
                // changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, mainViewModelStatusLiveData);
                if (mainViewModelStatusLiveData != null) {
                    mainViewModelStatusLiveDataValue = mainViewModelStatusLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x890L) != 0) {
                MutableLiveData<String> mainViewModelMessageLiveData = null;
                if (mainViewModel != null) {
                    mainViewModelMessageLiveData = mainViewModel.getMessageLiveData();
                }
                updateLiveDataRegistration(4, mainViewModelMessageLiveData);
                if (mainViewModelMessageLiveData != null) {
                    mainViewModelMessageLiveDataValue = mainViewModelMessageLiveData.getValue();
                }
            }
            // Translation keys are a plain list, not LiveData. They are re-read only when
            // mainViewModel is set or on invalidate-all, so edits to the list alone never reach
            // the views.
            if ((dirtyFlags & 0x880L) != 0 && mainViewModel != null) {
                mainViewModelTranslationKeys = mainViewModel.getTranslationKeys();
            }
            if ((dirtyFlags & 0x8c0L) != 0) {
                MutableLiveData<Boolean> mainViewModelIsErrorLiveData = null;
                if (mainViewModel != null) {
                    mainViewModelIsErrorLiveData = mainViewModel.isErrorLiveData();
                }
                updateLiveDataRegistration(6, mainViewModelIsErrorLiveData);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or one with no
                // value leaves labelOne visible.
                boolean mainViewModelIsErrorLiveDataBoolean = safeUnbox(
                        mainViewModelIsErrorLiveData != null ? mainViewModelIsErrorLiveData.getValue() : null);
                if ((dirtyFlags & 0x8c0L) != 0) {
                    if (mainViewModelIsErrorLiveDataBoolean) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // an error hides the first label
                mainViewModelIsErrorLiveDataBooleanViewGONEViewVISIBLE = mainViewModelIsErrorLiveDataBoolean ? View.GONE : View.VISIBLE;
            }
        }

        // Colors default to 0. After setAppColors(null), bit 0x200 is set but the getters are
        // skipped, so the adapters below still run and receive 0 for every color.
        int appColorsPrimaryBtnBorderColor = 0;
        int appColorsBackGroundColor = 0;
        int appColorsBodyTextColor = 0;
        int appColorsPrimaryBtnBackGroundColor = 0;
        int appColorsPrimaryBtnTextColor = 0;
        int appColorsThemeColor = 0;
        int appColorsBodySubTitleTextColor = 0;
        int appColorsBodyTitleTextColor = 0;
        int appColorsResultStatusTextColor = 0;
        int appColorsColorWhite = 0;
        if ((dirtyFlags & 0xa00L) != 0 && appColors != null) {
            appColorsBackGroundColor = appColors.getBackGroundColor();
            appColorsColorWhite = appColors.getColorWhite();
            appColorsBodyTextColor = appColors.getBodyTextColor();
            appColorsResultStatusTextColor = appColors.getResultStatusTextColor();
            appColorsPrimaryBtnBackGroundColor = appColors.getPrimaryBtnBackGroundColor();
            appColorsPrimaryBtnTextColor = appColors.getPrimaryBtnTextColor();
            appColorsBodyTitleTextColor = appColors.getBodyTitleTextColor();
            appColorsThemeColor = appColors.getThemeColor();
            appColorsBodySubTitleTextColor = appColors.getBodySubTitleTextColor();
            appColorsPrimaryBtnBorderColor = appColors.getPrimaryBtnBorderColor();
        }

        String viewModelFailedImageValue = null;
        String viewModelPendingImageValue = null;
        String viewModelSuccessImageValue = null;
        // 0xc0e combines invalidate-all, resultViewModel and the three image bits. Each inner mask
        // narrows to one image, so a change in one LiveData re-reads only that image.
        if ((dirtyFlags & 0xc0eL) != 0) {
            if ((dirtyFlags & 0xc02L) != 0) {
                MutableLiveData<String> viewModelFailedImage = null;
                if (resultViewModel != null) {
                    viewModelFailedImage = resultViewModel.getFailedImage();
                }
                // The slot 1 observer follows whichever failed-image LiveData is current.
                // Replacing resultViewModel moves the observer to the new object's LiveData.
                updateLiveDataRegistration(1, viewModelFailedImage);
                if (viewModelFailedImage != null) {
                    viewModelFailedImageValue = viewModelFailedImage.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                MutableLiveData<String> viewModelPendingImage = null;
                if (resultViewModel != null) {
                    viewModelPendingImage = resultViewModel.getPendingImage();
                }
                updateLiveDataRegistration(2, viewModelPendingImage);
                if (viewModelPendingImage != null) {
                    viewModelPendingImageValue = viewModelPendingImage.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                MutableLiveData<String> viewModelSuccessImage = null;
                if (resultViewModel != null) {
                    viewModelSuccessImage = resultViewModel.getSuccessImage();
                }
                updateLiveDataRegistration(3, viewModelSuccessImage);
                if (viewModelSuccessImage != null) {
                    viewModelSuccessImageValue = viewModelSuccessImage.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x881L) != 0) {
            // All five containers receive the same status string. It is null when mainViewModel or
            // its status LiveData is null.
            BindingAdapter.setResult(this.rootLayout, mainViewModelStatusLiveDataValue);
            BindingAdapter.setResult(this.layoutHeader, mainViewModelStatusLiveDataValue);
            BindingAdapter.setResult(this.layoutFooter, mainViewModelStatusLiveDataValue);
            BindingAdapter.setResult(this.subContainer, mainViewModelStatusLiveDataValue);
            BindingAdapter.setResult(this.layoutPending, mainViewModelStatusLiveDataValue);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // Runs for 0x200 or invalidate-all. labelTwo, labelThree, labelSix and labelSeven
            // share the subtitle color, while labelFour and labelFive share the title color.
            BindingAdapter.setCustomTextColor(this.closeButton, appColorsPrimaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.closeButton, appColorsPrimaryBtnBorderColor, appColorsPrimaryBtnBackGroundColor, null);
            BindingAdapter.setBackgroundColor(this.layoutStatus, appColorsBackGroundColor);
            // labelOne receives two colors, the theme color and the body text color, through a
            // separate link-color adapter.
            BindingAdapter.setCustomTextColorLink(this.labelOne, appColorsThemeColor, appColorsBodyTextColor);
            BindingAdapter.setCustomTextColor(this.labelTwo, appColorsBodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.labelThree, appColorsBodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.labelFour, appColorsBodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.labelFive, appColorsBodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.labelSix, appColorsBodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.labelSeven, appColorsBodySubTitleTextColor);
            BindingAdapter.setCustomTextColor(this.labelEight, appColorsResultStatusTextColor);
            BindingAdapter.setCustomBackGround(this.labelEight, appColorsColorWhite, appColorsColorWhite, null);
            BindingAdapter.setCustomTextColor(this.labelNine, appColorsResultStatusTextColor);
            BindingAdapter.setCustomBackGround(this.labelNine, appColorsColorWhite, appColorsColorWhite, null);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // Each view gets a fixed key plus the shared translation list. When there is no
            // mainViewModel, the list is null and the adapter still runs.
            BindingAdapter.setPhraseText(this.closeButton, "420", mainViewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.labelThree, "211", mainViewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.labelFour, "7626", mainViewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.labelFive, "75", mainViewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.labelSeven, "465", mainViewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.labelEight, "7621", mainViewModelTranslationKeys);
            BindingAdapter.setPhraseText(this.labelNine, "352", mainViewModelTranslationKeys);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {
            // Uses the value computed in the 0x8c0 branch above, which runs under the same mask,
            // so the value is never the initial default.
            this.labelOne.setVisibility(mainViewModelIsErrorLiveDataBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x890L) != 0) {
            // labelSix shows the message LiveData value, which is null when no model or LiveData
            // is present.
            BindingAdapter.setCustomText(this.labelSix, mainViewModelMessageLiveDataValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The same failed-image URL goes to three WebViews, so a change to that LiveData
            // reloads all three.
            BindingAdapter.loadUrlString(this.webViewOne, viewModelFailedImageValue);
            BindingAdapter.loadUrlString(this.webViewTwo, viewModelFailedImageValue);
            BindingAdapter.loadUrlString(this.webViewThree, viewModelFailedImageValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            BindingAdapter.loadUrlString(this.webViewFour, viewModelPendingImageValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            BindingAdapter.loadUrlString(this.webViewFive, viewModelSuccessImageValue);
        }
        // The included binding's pending work runs at the end of every pass, after this binding's
        // own views are updated.
        executeBindingsOn(declineReasonsLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 53:
                setMainViewModel((MainViewModel) variable);
                return true;
            case 5:
                setAppColors((AppColors) variable);
                return true;
            case 66:
                setResultViewModel((ResultViewModel) variable);
                return true;
            default:
                return false;
        }
    }
}
