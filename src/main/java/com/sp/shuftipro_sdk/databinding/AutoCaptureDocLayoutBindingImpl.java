/*
 * Turns the show-label flag into the status text's visibility for the document capture layout and
 * maps the rest of its views into fields. setShowLabel sets a dirty bit and asks for a rebind.
 * executeBindings then takes the bits, computes VISIBLE or GONE and applies it. The view model
 * setter only stores its value, and onFieldChange handles no ids, so nothing else is bound.
 */
package com.sp.shuftipro_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public class AutoCaptureDocLayoutBindingImpl extends AutoCaptureDocLayoutBinding {

    /**
     * Twelve ids map to slots 2 to 13; slot 0 is the root and slot 1 the status text, which is
     * found by its binding tag instead of an id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yabimoney.R.id.tv_model, 2);
        sViewsWithIds.put(com.yabimoney.R.id.fl_main, 3);
        sViewsWithIds.put(com.yabimoney.R.id.timer_text, 4);
        sViewsWithIds.put(com.yabimoney.R.id.fl_main_temp, 5);
        sViewsWithIds.put(com.yabimoney.R.id.spLottieFlipAnimation, 6);
        sViewsWithIds.put(com.yabimoney.R.id.view_one, 7);
        sViewsWithIds.put(com.yabimoney.R.id.view_twos, 8);
        sViewsWithIds.put(com.yabimoney.R.id.view_threes, 9);
        sViewsWithIds.put(com.yabimoney.R.id.view_fours, 10);
        sViewsWithIds.put(com.yabimoney.R.id.error_layout, 11);
        sViewsWithIds.put(com.yabimoney.R.id.error_text, 12);
        sViewsWithIds.put(com.yabimoney.R.id.temp_frame, 13);
    }

    public AutoCaptureDocLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Fourteen slots and no included layouts, hence the null include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private AutoCaptureDocLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping: 1 status, 11 error layout, 12 error text, 3 main frame, 0 root, 6
        // flip animation, 4 timer, 2 model text.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used on the two tagged views.
        this.statusText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit, and it is part of mask 0x9 together with the
                // show-label bit 0x1, so a full pass recomputes the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 sets the show-label flag and 53 the view model; other ids return false.
        if (21 == variableId) {
            setShowLabel((Boolean) variable);
        }
        else if (53 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLabel(Boolean ShowLabel) {
        this.mShowLabel = ShowLabel;
        synchronized(this) {
            // Bit 0x1 is enough for the next pass to re-read the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MainViewModel ViewModel) {
        // Only stores the value: no dirty bit, no property notification and no rebind request
        // follow.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are registered, so every call returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a change made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showLabel = mShowLabel;
        int showLabelVISIBLEVISIBLEGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // safeUnbox maps null to false, giving GONE.
                boolean showLabelUnboxed = ViewDataBinding.safeUnbox(showLabel);
            if((dirtyFlags & 0x9L) != 0) {
                if(showLabelUnboxed) {
                        // The bits 0x20 and 0x10 record which visibility branch applies; only the
                        // value computed below reaches the view.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read showLabel ? View.VISIBLE : View.GONE
                showLabelVISIBLEVISIBLEGONE = ((showLabelUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, setShowLabel(true) sets 0x1, this block runs and the status text becomes
        // VISIBLE; setShowLabel(null) or false gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            this.statusText.setVisibility(showLabelVISIBLEVISIBLEGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
