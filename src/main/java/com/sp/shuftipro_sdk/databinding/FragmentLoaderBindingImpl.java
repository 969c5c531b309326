/*
 * Fills the loader screen's views from three variables (a MainViewModel, an isLoading Boolean and
 * AppColors) and from two LiveData taken from the view model, and drives three included child
 * bindings. Setters and onFieldChange only OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings() later takes those bits and recomputes only the view groups
 * whose mask they touch. Colors, phrase texts, right-button state, loading visibility and the
 * decline-reasons list each have their own mask.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;
import com.yabimoney.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding for the loader fragment layout. Pending work is kept as bits in mDirtyFlags: 0x20 view
 * model, 0x40 isLoading, 0x100 appColors, 0x1 and 0x4 the view model's decline-reasons and loading
 * LiveData, and 0x200 a refresh-everything bit that every mask in executeBindings() includes.
 */
public class FragmentLoaderBindingImpl extends FragmentLoaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes 15 binding slots. Slot 0, the root, includes decline_reasons_layout into slot
        // 11. Slot 3, the images LinearLayout, includes two copies of image_view_container into
        // slots 12 and 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"decline_reasons_layout"}, new int[]{11}, new int[]{R.layout.decline_reasons_layout});
        sIncludes.setIncludes(3, new String[]{"image_view_container", "image_view_container"}, new int[]{12, 13}, new int[]{R.layout.image_view_container, R.layout.image_view_container});
        sViewsWithIds = new SparseIntArray();
        // Views looked up by resource id get their own slot; iv_cross lands in slot 14.
        sViewsWithIds.put(R.id.iv_cross, 14);
    }

    public FragmentLoaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns a 15-entry array indexed as the two
        // static tables describe.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLoaderBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The indexes here must match the static tables. For example, bindings[11] must be the
        // decline-reasons child and bindings[12] and [13] the two image containers, or the casts
        // fail at runtime.
        super(bindingComponent, root
            , (Button) bindings[6]
            , (Button) bindings[10]
            , (DeclineReasonsLayoutBinding) bindings[11]
            , (ImageViewContainerBinding) bindings[12]
            , (ImageViewContainerBinding) bindings[13]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (ProgressBar) bindings[9]
            , (TextView) bindings[4]
            );
        // mapBindings uses the views' layout tags to place them in the array, and the tags are
        // reset to null once that is done.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        // link the included layouts to this binding
        setContainedBinding(this.declineReasonsLayout);
        setContainedBinding(this.frontImageContainer);
        setContainedBinding(this.backImageContainer);
        this.imagesLayout.setTag(null);
        this.loaderButtonLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.declineReasonsRecycler.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        // Storing this binding under R.id.dataBinding on the root is what lets a later bind or
        // lookup on that view return this same instance.
        root.setTag(R.id.dataBinding, this);
        // This must come after every view and child binding above is assigned, because the pass it
        // schedules dereferences all of them.
        invalidateAll();
    }


    @Override
    public final void setViewModel(MainViewModel viewModel) {
        // Each setter stores the value before setting its bit, so a executeBindings() pass that sees the bit
        // reads the new value. The bit is set under the same lock executeBindings() uses to take and clear the
        // flags.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 53 is the id setVariable() routes to this setter. requestRebind() asks the framework to
        // run executeBindings() later rather than running it here.
        notifyPropertyChanged(53);
        requestRebind();
    }
    @Override
    public final void setIsLoading(Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // 10 matches the isLoading case in setVariable(), and 0x40 is the bit the right-button
        // mask 0x240 tests.
        notifyPropertyChanged(10);
        requestRebind();
    }
    @Override
    public final void setAppColors(AppColors appColors) {
        this.mAppColors = appColors;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // 5 matches the appColors case in setVariable(), and 0x100 is the bit the color mask 0x300
        // tests.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0 :
                // viewModel.declineReasonsList
                flag = 0x1L;
                break;
            case 1 :
                // declineReasonsLayout
                flag = 0x2L;
                break;
            case 2 :
                // viewModel.isLoading
                flag = 0x4L;
                break;
            case 3 :
                flag = 0x8L;
                break;
            case 4 :
                flag = 0x10L;
                break;
            default :
                return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once into locals, so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
        MainViewModel viewModel = mViewModel;
        Boolean isLoading = mIsLoading;
        AppColors appColors = mAppColors;
        List declineReasons = null;
        ArrayList langPhrases = null;
        String messageKey = null;
        int declineReasonsVisibility = 0;
        int contentVisibility = 0;

        // Mask 0x221 is the refresh bit, the view-model bit and the slot-0 LiveData bit. Example:
        // if only the slot-2 LiveData changed, dirtyFlags is 0x4. Then 0x4 & 0x221 is 0 and the
        // list is left alone, while 0x4 & 0x224 is nonzero and the loading views are redone.
        if ((dirtyFlags & 0x221L) != 0L) {
            MutableLiveData declineReasonsData = null;
            if (viewModel != null) {
                declineReasonsData = viewModel.getServicesLiveData();
            }
            // Registers this LiveData as local slot 0, replacing any earlier one, so its later
            // changes arrive in onFieldChange as case 0.
            updateLiveDataRegistration(0, declineReasonsData);
            if (declineReasonsData != null) {
                declineReasons = (List) declineReasonsData.getValue();
            }
        }
        if ((dirtyFlags & 0x224L) != 0L) {
            MutableLiveData isLoadingData = null;
            if (viewModel != null) {
                isLoadingData = viewModel.getRetryContentLiveData();
                langPhrases = viewModel.getTranslationKeys();
            }
            updateLiveDataRegistration(2, isLoadingData);
            // safeUnbox turns a null value into false. With no view model, the pass therefore
            // takes the not-loading branch: content GONE, the decline-reasons container VISIBLE
            // and the second message key.
            boolean viewModelLoading = ViewDataBinding.safeUnbox(isLoadingData != null ? (Boolean) isLoadingData.getValue() : null);
            dirtyFlags |= viewModelLoading ? 0x80000L : 0x40000L;
            if (viewModelLoading) {
                dirtyFlags |= 0x1000L | 0x10000L;
            } else {
                dirtyFlags |= 0x2000L | 0x20000L;
            }
            contentVisibility = viewModelLoading ? View.VISIBLE : View.GONE;
            declineReasonsVisibility = viewModelLoading ? View.GONE : View.VISIBLE;
            messageKey = viewModelLoading ? "3309" : "1687";
        }

        boolean rightButtonEnabled = false;
        int rightButtonVisibility = 0;
        int loaderButtonVisibility = 0;
        if ((dirtyFlags & 0x240L) != 0L) {
            // A null isLoading unboxes to false, which gives a visible, enabled, clickable right
            // button and an INVISIBLE loader layout; true swaps them. INVISIBLE keeps the hidden
            // view's space in the layout.
            boolean loading = ViewDataBinding.safeUnbox(isLoading);
            dirtyFlags |= loading ? 0x8000L : 0x4000L;
            rightButtonVisibility = loading ? View.INVISIBLE : View.VISIBLE;
            boolean notLoading = !loading;
            dirtyFlags |= notLoading ? 0x800L : 0x400L;
            rightButtonEnabled = ViewDataBinding.safeUnbox(notLoading);
            loaderButtonVisibility = notLoading ? View.INVISIBLE : View.VISIBLE;
        }

        // 0x300 is the refresh bit plus the appColors bit.
        long colorsDirty = dirtyFlags & 0x300L;
        int secondaryBtnTextColor = 0;
        int secondaryBtnBorderColor = 0;
        int secondaryBtnBackGroundColor = 0;
        int primaryBtnTextColor = 0;
        int primaryBtnBorderColor = 0;
        int primaryBtnBackGroundColor = 0;
        int backGroundColor = 0;
        int bodyTitleTextColor = 0;
        int bodySubTitleTextColor = 0;
        // When appColors is null every color stays 0, and the block below still applies those
        // zeros to the views.
        if (colorsDirty != 0L && appColors != null) {
            secondaryBtnTextColor = appColors.getSecondaryBtnTextColor();
            backGroundColor = appColors.getBackGroundColor();
            secondaryBtnBorderColor = appColors.getSecondaryBtnBorderColor();
            secondaryBtnBackGroundColor = appColors.getSecondaryBtnBackGroundColor();
            primaryBtnBackGroundColor = appColors.getPrimaryBtnBackGroundColor();
            primaryBtnTextColor = appColors.getPrimaryBtnTextColor();
            bodyTitleTextColor = appColors.getBodyTitleTextColor();
            bodySubTitleTextColor = appColors.getBodySubTitleTextColor();
            primaryBtnBorderColor = appColors.getPrimaryBtnBorderColor();
        }
        if (colorsDirty != 0L) {
            BindingAdapter.setCustomTextColor(this.leftButton, secondaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.leftButton, secondaryBtnBorderColor, secondaryBtnBackGroundColor, null);
            BindingAdapter.setCustomTextColor(this.rightButton, primaryBtnTextColor);
            BindingAdapter.setCustomBackGround(this.rightButton, primaryBtnBorderColor, primaryBtnBackGroundColor, null);
            BindingAdapter.setCustomBackGround(this.loaderButtonLayout, primaryBtnBorderColor, primaryBtnBackGroundColor, null);
            BindingAdapter.setBackgroundColor(this.rootLayout, backGroundColor);
            BindingAdapter.setBackgroundColor(this.declineReasonsRecycler, backGroundColor);
            BindingAdapter.setBackgroundColor(this.contentLayout, backGroundColor);
            BindingAdapter.setCustomTextColor(this.titleText, primaryBtnTextColor);
            BindingAdapter.setCustomTextColor(this.messageText, bodyTitleTextColor);
            BindingAdapter.setProgressTint(this.progressBar, appColors);
            BindingAdapter.setCustomTextColor(this.subtitleText, bodySubTitleTextColor);
        }
        // 0x220 is a subset of 0x224, so whenever this block runs, langPhrases has already been
        // read from the view model in the 0x224 block; it is null only if there is no view model.
        if ((dirtyFlags & 0x220L) != 0L) {
            BindingAdapter.setPhraseText(this.leftButton, "289", langPhrases);
            BindingAdapter.setPhraseText(this.rightButton, "553", langPhrases);
            BindingAdapter.setPhraseText(this.titleText, "553", langPhrases);
            BindingAdapter.setPhraseText(this.subtitleText, "1339", langPhrases);
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            this.rightButton.setClickable(rightButtonEnabled);
            this.rightButton.setEnabled(rightButtonEnabled);
            this.rightButton.setVisibility(rightButtonVisibility);
            this.loaderButtonLayout.setVisibility(loaderButtonVisibility);
        }
        // Uses the visibilities and message key computed under the same 0x224 mask above.
        if ((dirtyFlags & 0x224L) != 0L) {
            this.declineReasonsLayout.container.setVisibility(declineReasonsVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            BindingAdapter.setPhraseText(this.messageText, messageKey, langPhrases);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            // declineReasons is null here when there is no view model or the LiveData holds no
            // list; the adapter also receives the view model itself.
            BindingAdapter.setDeclineReasonsML(this.declineReasonsRecycler, declineReasons, viewModel);
        }
        // The included bindings run their own pass every time executeBindings() runs, whatever the flags.
        executeBindingsOn(declineReasonsLayout);
        executeBindingsOn(frontImageContainer);
        executeBindingsOn(backImageContainer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (declineReasonsLayout.hasPendingBindings()) {
            return true;
        }
        if (frontImageContainer.hasPendingBindings()) {
            return true;
        }
        if (backImageContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x200 only. Every mask in executeBindings() contains that bit, so the next pass
     * rebuilds every view. The included bindings are reset too.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        declineReasonsLayout.invalidateAll();
        frontImageContainer.invalidateAll();
        backImageContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passing the owner to each included binding makes the LiveData they observe follow the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(owner);
        declineReasonsLayout.setLifecycleOwner(owner);
        frontImageContainer.setLifecycleOwner(owner);
        backImageContainer.setLifecycleOwner(owner);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 0x200.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 53:
                setViewModel((MainViewModel) variable);
                return true;
            case 10:
                setIsLoading((Boolean) variable);
                return true;
            case 5:
                setAppColors((AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
