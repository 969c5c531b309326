/*
 * Sends each frame of a ValueAnimator to one of three AutoCaptureRevamp handlers, picked by the
 * kind given at construction, so one class can serve several animators.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.animation.ValueAnimator;

public final class AutoCaptureAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AutoCaptureRevamp revamp;

    public AutoCaptureAnimListener(AutoCaptureRevamp autoCaptureRevamp, int i) {
        this.kind = i;
        this.revamp = autoCaptureRevamp;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        AutoCaptureRevamp autoCaptureRevamp = this.revamp;
        switch (i) {
            case 0:
                autoCaptureRevamp.onMoveCloserAnimated(valueAnimator);
                return;
            case 1:
                autoCaptureRevamp.onWidthAnimated(valueAnimator);
                return;
            // Kinds other than 0 or 1, negatives included, all reach the height handler.
            default:
                autoCaptureRevamp.onHeightAnimated(valueAnimator);
                return;
        }
    }
}
