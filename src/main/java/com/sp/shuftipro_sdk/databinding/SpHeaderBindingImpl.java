/*
 * Binds the header to a view model and colors. The progress bar and step text follow the view
 * model's header value LiveData, the phrase text follows its current service name LiveData, and
 * the title, background, text and progress colors follow the color set. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind; executeBindings takes the bits, reads
 * only the inputs they cover and hands the values to BindingAdapter helpers. Translation keys and
 * service types are plain values read during a pass, so a change to them shows only when some
 * other bit triggers a rebind.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sp.shuftipro_sdk.adapters.BindingAdapter;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.ArrayList;

public class SpHeaderBindingImpl extends SpHeaderBinding {

    /**
     * Bit 0x1 means the header value LiveData changed, 0x2 the service name LiveData changed, 0x4
     * the view model was set, 0x8 colors were set, and 0x10 asks for a full refresh.
     */
    public long mDirtyFlags = -1L;

    public SpHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots, all filled from tagged views; no views are added by id.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SpHeaderBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root layout, 1 the phrase text, 2 the value text, 3 the progress bar and 4
        // the title.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (LinearProgressIndicator) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.tvTitle.setTag(null);
        this.mboundView0.setTag(null);
        this.pbProgress.setTag(null);
        this.tvPhrases.setTag(null);
        this.tvValue.setTag(null);
        root.setTag(com.yabimoney.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        MainViewModel viewModel = mViewModel;
        AppColors colors = mColors;
        ArrayList viewModelServiceTypes = null;
        int viewModelHeaderValueLiveDataGet;
        String viewModelCurrentServiceNameLiveDataGet;
        ArrayList viewModelTranslationKeys;
        if ((0x17L & dirtyFlags) != 0L) {
            ArrayList serviceTypes;
            // A change in the service name alone (0x2) skips this block and leaves the header
            // value at 0 and the service types null. Those values are not applied, because the
            // 0x15 gate below is false as well.
            if ((dirtyFlags & 0x15L) != 0L) {
                MutableLiveData viewModelHeaderValueLiveData;
                if (viewModel != null) {
                    viewModelHeaderValueLiveData = viewModel.getHeaderValueLiveData();
                    serviceTypes = viewModel.getServiceTypes();
                } else {
                    viewModelHeaderValueLiveData = null;
                    serviceTypes = null;
                }
                // Observes the header value LiveData as field 0; a null view model passes null
                // here.
                updateLiveDataRegistration(0, viewModelHeaderValueLiveData);
                Integer headerValue;
                if (viewModelHeaderValueLiveData != null) {
                    headerValue = (Integer) viewModelHeaderValueLiveData.getValue();
                } else {
                    headerValue = null;
                }
                // A missing LiveData or a null value becomes 0. For example, an unset header value
                // binds the progress bar and the step text with value 0.
                if (headerValue == null) {
                    viewModelHeaderValueLiveDataGet = 0;
                } else {
                    viewModelHeaderValueLiveDataGet = headerValue;
                }
            } else {
                viewModelHeaderValueLiveDataGet = 0;
                serviceTypes = null;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                MutableLiveData viewModelCurrentServiceNameLiveData;
                if (viewModel != null) {
                    viewModelCurrentServiceNameLiveData = viewModel.getCurrentServiceNameLiveData();
                } else {
                    viewModelCurrentServiceNameLiveData = null;
                }
                // Field 1 is the service name LiveData; its value may be null and is passed on as
                // it is.
                updateLiveDataRegistration(1, viewModelCurrentServiceNameLiveData);
                if (viewModelCurrentServiceNameLiveData != null) {
                    viewModelCurrentServiceNameLiveDataGet = (String) viewModelCurrentServiceNameLiveData.getValue();
                } else {
                    viewModelCurrentServiceNameLiveDataGet = null;
                }
            } else {
                viewModelCurrentServiceNameLiveDataGet = null;
            }
            // The translation keys are re-read on every pass driven by the view model, because
            // both the step text and the phrase use them.
            viewModelTranslationKeys = null;
            if (viewModel != null) {
                viewModelTranslationKeys = viewModel.getTranslationKeys();
            }
            viewModelServiceTypes = serviceTypes;
        } else {
            viewModelTranslationKeys = null;
            viewModelCurrentServiceNameLiveDataGet = null;
            viewModelHeaderValueLiveDataGet = 0;
        }
        long colorFlags = 0x18L & dirtyFlags;
        int colorsHeaderBackGroundColor;
        int colorsBodyTitleTextColor;
        int colorsBodyTextColor;
        int colorsThemeColor;
        // With null colors, the four ints fall back to 0, but setProgressOnGoingColor still
        // receives the null colors object.
        if (colorFlags != 0L && colors != null) {
            colorsHeaderBackGroundColor = colors.getHeaderBackGroundColor();
            colorsBodyTitleTextColor = colors.getBodyTitleTextColor();
            colorsBodyTextColor = colors.getBodyTextColor();
            colorsThemeColor = colors.getThemeColor();
        } else {
            colorsBodyTextColor = 0;
            colorsHeaderBackGroundColor = 0;
            colorsBodyTitleTextColor = 0;
            colorsThemeColor = 0;
        }
        if (colorFlags != 0L) {
            BindingAdapter.setCustomTextColor(this.tvTitle, colorsThemeColor);
            BindingAdapter.setBackgroundColor(this.mboundView0, colorsHeaderBackGroundColor);
            BindingAdapter.setProgressOnGoingColor(this.pbProgress, colors);
            BindingAdapter.setCustomTextColor(this.tvPhrases, colorsBodyTitleTextColor);
            BindingAdapter.setCustomTextColor(this.tvValue, colorsBodyTextColor);
        }
        // The progress bar and the step text take the same header value and service types.
        if ((dirtyFlags & 0x15L) != 0L) {
            BindingAdapter.setProgressBarValue(this.pbProgress, viewModelHeaderValueLiveDataGet, viewModelServiceTypes);
            BindingAdapter.setStepValue(this.tvValue, viewModelHeaderValueLiveDataGet, viewModelServiceTypes, viewModelTranslationKeys);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            BindingAdapter.setPhraseForHeader(this.tvPhrases, viewModelCurrentServiceNameLiveDataGet, viewModelTranslationKeys);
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
            mDirtyFlags = 16L;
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
            MutableLiveData viewModelCurrentServiceNameLiveData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData viewModelHeaderValueLiveData = (MutableLiveData) object;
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
            mDirtyFlags |= 8L;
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
