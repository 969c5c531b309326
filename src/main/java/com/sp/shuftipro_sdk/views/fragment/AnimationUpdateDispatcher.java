/*
 * Lets one listener class drive three animators of a single AutoCaptureFragment: the kind set at
 * construction picks text size (0), oval width (1) or oval height (anything else), and each update
 * passes the animator itself, with its current animated value, to that handler.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.animation.ValueAnimator;

// Forwards animator updates to the AutoCaptureFragment handler selected by kind.
public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0:
                fragment.onTextSizeChanged(animation);
                break;
            case 1:
                fragment.onOvalWidthChanged(animation);
                break;
            // Kinds other than 0 and 1, negative ones included, all reach the height handler.
            default:
                fragment.onOvalHeightChanged(animation);
                break;
        }
    }

    public final int kind;

    public final AutoCaptureFragment fragment;

    public AnimationUpdateDispatcher(AutoCaptureFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
