/*
 * Binds MainViewModel's LiveData flags and the AppColors variable to the main screen's loader,
 * header, footer, fragment container and loading texts. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes
 * and clears those bits, re-reads only the values whose bits are set, re-registers the LiveData it
 * reads, applies the results to the views, and then runs the header and footer bindings.
 * invalidateAll sets a bit that every mask in executeBindings contains, so the pass after it
 * recomputes everything.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public class ActivityShuftiProMainBindingImpl extends ActivityShuftiProMainBinding {

    /**
     * Eleven slots; the root in slot 0 includes the header layout at slot 8 and the footer at slot
     * 9, and mapBindings fills those slots with the included binding objects rather than with
     * plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"sp_header", "sp_footer"},
            new int[] {8, 9},
            new int[] {com.yabimoney.R.layout.sp_header,
                com.yabimoney.R.layout.sp_footer});
        sViewsWithIds = new SparseIntArray();
        // temp_iv is located by its id and placed in slot 10.
        sViewsWithIds.put(com.yabimoney.R.id.temp_iv, 10);
    }

    public ActivityShuftiProMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns an 11-entry array indexed by slot,
        // which the private constructor below takes apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShuftiProMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping: 0 content root, 1 fragment container, 2 loader, 3 web view, 4
        // tertiary, 5 primary, 6 secondary text, 7 loading view, 8 header, 9 footer.
        super(bindingComponent, root
            , (SpFooterBinding) bindings[9]
            , (SpHeaderBinding) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (FragmentContainerView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (WebView) bindings[3]
            );
        // Registers the included bindings as children of this one, so their rebind requests go
        // through this binding and run inside its passes.
        if (footer != null) {
            setContainedBinding(footer);
        }
        if (header != null) {
            setContainedBinding(header);
        }
        // The tags mapBindings used to find these views are cleared once the views are in fields.
        this.loaderLayout.setTag(null);
        this.fragmentContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.loadingView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view, so a later bind(view) returns this instance
        // instead of building another one.
        setRootTag(root);
        // Requests the first full pass; without it the views would show nothing bound until some
        // value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask tested in executeBindings (0x1b3f, 0x1301, 0x1201,
                // 0x1a02, 0x1204, 0x1208, 0x1210, 0x1220, 0x1800), so this one bit forces every
                // block to run.
                mDirtyFlags = 0x1000L;
        }
        // The included header and footer are invalidated too, so a full rebind also refreshes
        // them.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 53 sets the view model and 5 sets the colours; any other id returns false, telling
        // the caller this layout has no such variable.
        boolean variableSet = true;
        if (53 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else if (5 == variableId) {
            setColors((AppColors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        // Bit 0x200 is in every LiveData block's mask, so a new view model makes each LiveData be
        // fetched and registered again. With a null view model each LiveData stays null and reads
        // as false, so the loader, header, footer and fragment container all become GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setColors(AppColors Colors) {
        // Bit 0x800 runs the colour block and also the loader background block (mask 0x1a02),
        // because that adapter takes the colours together with nextEnabled.
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included bindings so their LiveData is observed under the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id n marks bit 1 << n: 0 showLoading 0x1, 1 isNext 0x2, 2 please-wait text
        // 0x4, 3 showLoader 0x8, 4 showRetry 0x10, 5 isRetry 0x20, 6 header 0x40, 7 footer 0x80, 8
        // isPleaseWait 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNextLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPleaseWaitTextLiveData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowLoaderLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowRetryLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRetryLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeHeader((SpHeaderBinding) object, fieldId);
            case 7 :
                return onChangeFooter((SpFooterBinding) object, fieldId);
            case 8 :
                return onChangeViewModelIsPleaseWaitLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the bit; returning true makes ViewDataBinding schedule a rebind, while
     * any other id returns false and nothing is scheduled. The handlers below follow the same
     * pattern.
     */
    private boolean onChangeViewModelShowLoadingLiveData(MutableLiveData<Boolean> ViewModelShowLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextLiveData(MutableLiveData<Boolean> ViewModelIsNextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPleaseWaitTextLiveData(MutableLiveData<String> ViewModelPleaseWaitTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoaderLiveData(MutableLiveData<Boolean> ViewModelShowLoaderLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRetryLiveData(MutableLiveData<Boolean> ViewModelShowRetryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRetryLiveData(MutableLiveData<Boolean> ViewModelIsRetryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(SpHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(SpFooterBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 appears only in mask 0x1301, so a please-wait change re-runs the showLoading read and
     * loadingState but does not recompute the loader's visibility, whose mask is 0x1201.
     */
    private boolean onChangeViewModelIsPleaseWaitLiveData(MutableLiveData<Boolean> ViewModelIsPleaseWaitLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during the pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelShowLoadingLiveData = null;
        // The two variables are copied once, so a setter running mid-pass cannot mix an old and a
        // new view model in one pass.
        MainViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelIsNextLiveData = null;
        boolean nextEnabled = false;
        String textUpdates = null;
        MutableLiveData<Boolean> viewModelIsPleaseWaitLiveData = null;
        MutableLiveData<String> viewModelPleaseWaitTextLiveData = null;
        boolean isLoading = false;
        AppColors colors = mColors;
        MutableLiveData<Boolean> viewModelShowLoaderLiveData = null;
        MutableLiveData<Boolean> viewModelShowRetryLiveData = null;
        MutableLiveData<Boolean> viewModelIsRetryLiveData = null;
        Boolean viewModelShowLoadingLiveDataGet = null;
        Boolean viewModelIsNextLiveDataGet = null;
        Boolean viewModelShowLoaderLiveDataGet = null;
        Boolean viewModelShowRetryLiveDataGet = null;
        Boolean viewModelIsRetryLiveDataGet = null;
        Boolean viewModelIsPleaseWaitLiveDataGet = null;
        boolean showLoader = false;
        boolean showRetry = false;
        boolean isRetry = false;
        boolean isPleaseWait = false;
        boolean loadingState = false;
        int colorsLoaderTextColor = 0;
        int colorsBackGroundColor = 0;
        int isLoadingVISIBLEVISIBLEGONE = 0;
        int showLoaderVISIBLEVISIBLEGONE = 0;
        int showRetryVISIBLEVISIBLEGONE = 0;
        int isRetryVISIBLEVISIBLEGONE = 0;

        // The outer gate covers every bit that any LiveData block or the colour read depends on.
        if ((dirtyFlags & 0x1b3fL) != 0) {

            if ((dirtyFlags & 0x1301L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showLoadingLiveData
                            viewModelShowLoadingLiveData = viewModel.getShowLoadingLiveData();
                        }
                        // Moves the observer in slot 0 to the current LiveData, or drops it when
                        // the LiveData is null, so later value changes come back through
                        // onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelShowLoadingLiveData);

                        if (viewModelShowLoadingLiveData != null) {
                            // read viewModel.showLoadingLiveData.getValue()
                            viewModelShowLoadingLiveDataGet = viewModelShowLoadingLiveData.getValue();
                        }
                        // safeUnbox turns null into false, so a missing view model or an unset
                        // value counts as not loading.
                        isLoading = ViewDataBinding.safeUnbox(viewModelShowLoadingLiveDataGet);
                if((dirtyFlags & 0x1301L) != 0) {
                    if(isLoading) {
                            // The high bits 0x400000 and 0x200000 record which branch of isLoading
                            // ? true : isPleaseWait applies; only 0x200000 is tested later, to
                            // decide whether the please-wait flag is read.
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // This narrower mask leaves out 0x100, so a change to the please-wait flag alone
                // leaves the loader visibility as it is.
                if((dirtyFlags & 0x1201L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }

                    // read isLoading ? View.VISIBLE : View.GONE
                    isLoadingVISIBLEVISIBLEGONE = ((isLoading) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Also runs when only the colours changed (0x800), because the loader background
            // adapter needs nextEnabled and the colours in the same call.
            if ((dirtyFlags & 0x1a02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isNextLiveData
                            viewModelIsNextLiveData = viewModel.isNextLiveData();
                        }
                        updateLiveDataRegistration(1, viewModelIsNextLiveData);

                        if (viewModelIsNextLiveData != null) {
                            // read viewModel.isNextLiveData.getValue()
                            viewModelIsNextLiveDataGet = viewModelIsNextLiveData.getValue();
                        }
                        nextEnabled = ViewDataBinding.safeUnbox(viewModelIsNextLiveDataGet);
            }
            // textUpdates stays null when there is no view model or no value, and null is what the
            // adapter then receives.
            if ((dirtyFlags & 0x1204L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pleaseWaitTextLiveData
                            viewModelPleaseWaitTextLiveData = viewModel.getPleaseWaitTextLiveData();
                        }
                        updateLiveDataRegistration(2, viewModelPleaseWaitTextLiveData);

                        if (viewModelPleaseWaitTextLiveData != null) {
                            // read viewModel.pleaseWaitTextLiveData.getValue()
                            textUpdates = viewModelPleaseWaitTextLiveData.getValue();
                        }
            }
            // The value drives the header layout's visibility; false or missing gives GONE.
            if ((dirtyFlags & 0x1208L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showLoaderLiveData
                            viewModelShowLoaderLiveData = viewModel.getShowLoaderLiveData();
                        }
                        updateLiveDataRegistration(3, viewModelShowLoaderLiveData);

                        if (viewModelShowLoaderLiveData != null) {
                            // read viewModel.showLoaderLiveData.getValue()
                            viewModelShowLoaderLiveDataGet = viewModelShowLoaderLiveData.getValue();
                        }
                        showLoader = ViewDataBinding.safeUnbox(viewModelShowLoaderLiveDataGet);
                if((dirtyFlags & 0x1208L) != 0) {
                    if(showLoader) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read showLoader ? View.VISIBLE : View.GONE
                    showLoaderVISIBLEVISIBLEGONE = ((showLoader) ? (View.VISIBLE) : (View.GONE));
            }
            // The value drives the footer layout's visibility.
            if ((dirtyFlags & 0x1210L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showRetryLiveData
                            viewModelShowRetryLiveData = viewModel.getShowRetryLiveData();
                        }
                        updateLiveDataRegistration(4, viewModelShowRetryLiveData);

                        if (viewModelShowRetryLiveData != null) {
                            // read viewModel.showRetryLiveData.getValue()
                            viewModelShowRetryLiveDataGet = viewModelShowRetryLiveData.getValue();
                        }
                        showRetry = ViewDataBinding.safeUnbox(viewModelShowRetryLiveDataGet);
                if((dirtyFlags & 0x1210L) != 0) {
                    if(showRetry) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read showRetry ? View.VISIBLE : View.GONE
                    showRetryVISIBLEVISIBLEGONE = ((showRetry) ? (View.VISIBLE) : (View.GONE));
            }
            // The value drives the fragment container's visibility, so an unset flag hides the
            // container.
            if ((dirtyFlags & 0x1220L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isRetryLiveData
                            viewModelIsRetryLiveData = viewModel.isRetryLiveData();
                        }
                        updateLiveDataRegistration(5, viewModelIsRetryLiveData);

                        if (viewModelIsRetryLiveData != null) {
                            // read viewModel.isRetryLiveData.getValue()
                            viewModelIsRetryLiveDataGet = viewModelIsRetryLiveData.getValue();
                        }
                        isRetry = ViewDataBinding.safeUnbox(viewModelIsRetryLiveDataGet);
                if((dirtyFlags & 0x1220L) != 0) {
                    if(isRetry) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read isRetry ? View.VISIBLE : View.GONE
                    isRetryVISIBLEVISIBLEGONE = ((isRetry) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Runs only with the colours or invalidate bit set and a non-null AppColors; with null
        // colours both ints stay 0 and the colour block below still applies 0.
        if ((dirtyFlags & 0x1a02L) != 0 && (dirtyFlags & 0x1800L) != 0 && colors != null) {
                // read colors.LoaderTextColor and colors.BackGroundColor
                colorsLoaderTextColor = colors.getLoaderTextColor();
                colorsBackGroundColor = colors.getBackGroundColor();
        }
        // the please-wait flag is only observed while not loading
        if ((dirtyFlags & 0x200000L) != 0) {
                        // For example, with isLoading false the bit 0x200000 is set, so slot 8 is
                        // registered and its value read; with isLoading true this block is skipped
                        // and isPleaseWait stays false.
                        if (viewModel != null) {
                            // read viewModel.isPleaseWaitLiveData
                            viewModelIsPleaseWaitLiveData = viewModel.isPleaseWaitLiveData();
                        }
                        updateLiveDataRegistration(8, viewModelIsPleaseWaitLiveData);

                        if (viewModelIsPleaseWaitLiveData != null) {
                            // read viewModel.isPleaseWaitLiveData.getValue()
                            viewModelIsPleaseWaitLiveDataGet = viewModelIsPleaseWaitLiveData.getValue();
                        }
                        isPleaseWait = ViewDataBinding.safeUnbox(viewModelIsPleaseWaitLiveDataGet);
        }
        // For example, isLoading false with isPleaseWait true gives true, and isLoading true gives
        // true without the please-wait value.
        if ((dirtyFlags & 0x1301L) != 0) {

                // read isLoading ? true : isPleaseWait
                loadingState = ((isLoading) ? (true) : (isPleaseWait));
        }
        // From here on each view is written only when one of its mask bits is set, so unchanged
        // values cause no view calls.
        if ((dirtyFlags & 0x1210L) != 0) {
            this.footer.footerLayout.setVisibility(showRetryVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            this.header.headerLayout.setVisibility(showLoaderVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.loaderLayout.setVisibility(isLoadingVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1a02L) != 0) {
            // The AppColors object is passed as it is and may be null.
            BindingAdapter.setLoaderBackGround(this.loaderLayout, colors, nextEnabled);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            this.fragmentContainer.setVisibility(isRetryVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            BindingAdapter.setBackgroundColor(this.fragmentContainer, colorsBackGroundColor);
            BindingAdapter.setCustomTextColor(this.primaryText, colorsLoaderTextColor);
            BindingAdapter.setCustomTextColor(this.secondaryText, colorsLoaderTextColor);
            BindingAdapter.setCustomTextColor(this.tertiaryText, colorsLoaderTextColor);
        }
        if ((dirtyFlags & 0x1301L) != 0) {
            // The loading view receives the combined flag: true if loading or, when not loading,
            // if the please-wait flag is set.
            BindingAdapter.isLoadingState(this.loadingView, loadingState);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            // The same text and view model go to the three text views and the web view in one
            // pass.
            BindingAdapter.loadingTextAndIcon(this.primaryText, textUpdates, viewModel);
            BindingAdapter.loadingTextAndIcon(this.secondaryText, textUpdates, viewModel);
            BindingAdapter.loadingTextAndIcon(this.tertiaryText, textUpdates, viewModel);
            BindingAdapter.loadingTextAndIcon(this.webView, textUpdates, viewModel);
        }
        // The included bindings run after this binding's own views are set, within the same pass.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
