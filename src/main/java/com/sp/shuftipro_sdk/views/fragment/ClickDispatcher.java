/*
 * Kinds 0 and 1 call RetryFragment's first- and second-image handlers, and any other kind calls
 * ImageDialogFragment.onViewClicked, each with the clicked view. The fragment is cast by kind, so
 * a mismatched pair throws ClassCastException on click.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.view.View;

import com.sp.shuftipro_sdk.base.BaseFragment;

// Forwards clicks to the fragment handler selected by kind.
public final class ClickDispatcher implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                RetryFragment.onFirstImageClick((RetryFragment) fragment, v);
                break;
            case 1:
                RetryFragment.onSecondImageClick((RetryFragment) fragment, v);
                break;
            default:
                ImageDialogFragment.onViewClicked((ImageDialogFragment) fragment, v);
                break;
        }
    }

    public final int kind;
    public final BaseFragment fragment;

    public ClickDispatcher(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
