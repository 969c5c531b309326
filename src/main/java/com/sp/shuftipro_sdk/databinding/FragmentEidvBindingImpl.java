package com.sp.shuftipro_sdk.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yabimoney.R;

public class FragmentEidvBindingImpl extends FragmentEidvBinding  {

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor calls
     * invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public FragmentEidvBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (WebView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        webView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    // the layout has no bound expressions, so executing the bindings only clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the only bit this binding uses. There are no variables, so there is nothing else to
        // track.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Always false. No observed field can make this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }
}
