package com.sp.shuftipro_sdk.views.fragment;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * The kind picks the handler: 0 animates the move-closer view, 1 animates width, and every other
 * value, negatives included, animates height.
 */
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
        // The fields are final, so one listener always sends updates to the same handler.
        switch (i) {
            case 0:
                autoCaptureRevamp.getTimerTextView().setTextSize((Float) valueAnimator.getAnimatedValue());
                return;
            case 1:
                ViewGroup.LayoutParams widthParams = autoCaptureRevamp.getMainView().getLayoutParams();
                widthParams.width = (Integer) valueAnimator.getAnimatedValue();
                autoCaptureRevamp.getMainView().setLayoutParams(widthParams);
                return;
            default:
                ViewGroup.LayoutParams heightParams = autoCaptureRevamp.getMainView().getLayoutParams();
                heightParams.height = (Integer) valueAnimator.getAnimatedValue();
                autoCaptureRevamp.getMainView().setLayoutParams(heightParams);
                return;
        }
    }
}
