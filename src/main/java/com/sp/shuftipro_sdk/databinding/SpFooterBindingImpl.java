/*
 * Binds the footer layout's views to a view model and a color set. The setters and the LiveData
 * callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The colors drive the root
 * background and the footer text color. The view model's error LiveData hides the primary icon and
 * its container, and the secondary icon and web body show only when error and success are both
 * true; the constructor calls invalidateAll, so the first pass applies everything.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public class SpFooterBindingImpl extends SpFooterBinding {

    /**
     * Views that have ids but no binding expressions, keyed to their slots in the bindings array:
     * the brand logo web view lands in slot 6 and the logo image in slot 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means the error LiveData changed, 0x2 the success LiveData changed, 0x4 colors were
     * set, 0x8 the view model was set, and 0x20 asks for a full refresh. The constructor replaces
     * the starting -1 with 0x20 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.yabimoney.R.id.webViewBrandLogo, 6);
        sViewsWithIds.put(com.yabimoney.R.id.iv_logo, 7);
    }

    public SpFooterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots: indexes 0 to 5 come from tagged views in the layout, and 6 and 7 come from
        // sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SpFooterBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (WebView) bindings[6]
            , (WebView) bindings[4]
            );
        // Clears the binding tags that the layout put on these views, now that they have been
        // mapped to fields.
        this.footerPrimaryIcon.setTag(null);
        this.footerSecondaryIcon.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        this.tvFooter.setTag(null);
        this.webViewFooterBody.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppColors colors = mColors;
        MainViewModel viewModel = mViewModel;
        int primaryVisibility = 0;
        int colorsFooterBackGroundColor;
        int colorsBodySubTitleTextColor;
        // With no colors set, both color values fall back to 0, and 0 is still passed to the
        // adapters.
        if ((dirtyFlags & 0x24L) != 0L && colors != null) {
            colorsFooterBackGroundColor = colors.getFooterBackGroundColor();
            colorsBodySubTitleTextColor = colors.getBodySubTitleTextColor();
        } else {
            colorsBodySubTitleTextColor = 0;
            colorsFooterBackGroundColor = 0;
        }
        int secondaryVisibility = 8;
        boolean isError;
        // Mask 0x2b covers a full refresh, the view model and either LiveData. A change in the
        // success value alone still re-reads the error value, because the secondary views depend
        // on both.
        if ((dirtyFlags & 0x2bL) != 0L) {
            MutableLiveData viewModelIsErrorLiveData;
            if (viewModel != null) {
                viewModelIsErrorLiveData = viewModel.isErrorLiveData();
            } else {
                viewModelIsErrorLiveData = null;
            }
            // Registers the current error LiveData as observed field 0, so a later value change
            // comes back through onFieldChange and sets bit 0x1. A null view model passes null
            // here.
            updateLiveDataRegistration(0, viewModelIsErrorLiveData);
            // A null LiveData or a null value unboxes to false.
            isError = ViewDataBinding.safeUnbox(viewModelIsErrorLiveData != null ? (Boolean) viewModelIsErrorLiveData.getValue() : null);
            if ((dirtyFlags & 0x29L) != 0L) {
                dirtyFlags |= isError ? 512L : 256L;
            }
            if ((dirtyFlags & 0x2bL) != 0L) {
                if (isError) {
                    // Bit 0x800 records that an error is shown and gates the success read below;
                    // 0x400 marks the no-error case.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // The primary views go GONE (8) on an error and otherwise stay VISIBLE (0). A
            // success-only change (bit 0x2) is not in mask 0x29, so it leaves them untouched.
            if ((dirtyFlags & 0x29L) != 0L && isError) {
                primaryVisibility = 8;
            }
        } else {
            isError = false;
        }
        boolean isSuccess;
        // the success state is only read while an error is shown
        if ((0x800L & dirtyFlags) != 0L) {
            MutableLiveData viewModelIsSuccessLiveData;
            if (viewModel != null) {
                viewModelIsSuccessLiveData = viewModel.isSuccessLiveData();
            } else {
                viewModelIsSuccessLiveData = null;
            }
            // The success LiveData is registered as field 1 only on passes where an error is
            // shown.
            updateLiveDataRegistration(1, viewModelIsSuccessLiveData);
            isSuccess = ViewDataBinding.safeUnbox(viewModelIsSuccessLiveData != null ? (Boolean) viewModelIsSuccessLiveData.getValue() : null);
        } else {
            isSuccess = false;
        }
        long stateFlags = dirtyFlags & 0x2bL;
        if (stateFlags != 0L) {
            // An error with success gives VISIBLE (0) for the secondary views. An error without
            // success, or no error, gives GONE (8). For example, isError true and isSuccess false
            // leaves both the primary and the secondary views GONE.
            if (!isError) {
                isSuccess = false;
            }
            if (stateFlags != 0L) {
                dirtyFlags |= isSuccess ? 128L : 64L;
            }
            if (isSuccess) {
                secondaryVisibility = 0;
            }
        } else {
            secondaryVisibility = 0;
        }
        // The primary icon and its container layout share one visibility value.
        if ((dirtyFlags & 0x29L) != 0L) {
            this.footerPrimaryIcon.setVisibility(primaryVisibility);
            this.mboundView2.setVisibility(primaryVisibility);
        }
        if ((dirtyFlags & 0x2bL) != 0L) {
            this.footerSecondaryIcon.setVisibility(secondaryVisibility);
            this.webViewFooterBody.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            BindingAdapter.setBackgroundColor(this.mboundView0, colorsFooterBackGroundColor);
            BindingAdapter.setCustomTextColor(this.tvFooter, colorsBodySubTitleTextColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData viewModelIsSuccessLiveData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData viewModelIsErrorLiveData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setColors(AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 53:
                setViewModel((MainViewModel) variable);
                return true;
            case 5:
                setColors((AppColors) variable);
                return true;
            default:
                return false;
        }
    }
}
