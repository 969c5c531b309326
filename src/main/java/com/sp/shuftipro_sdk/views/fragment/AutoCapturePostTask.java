/*
 * Runnable that carries out one step on an AutoCaptureRevamp, picked by the kind given at
 * construction, so the step can be queued anywhere a Runnable is accepted.
 */
package com.sp.shuftipro_sdk.views.fragment;

public final class AutoCapturePostTask implements Runnable {
    public final int kind;
    public final AutoCaptureRevamp revamp;

    public AutoCapturePostTask(AutoCaptureRevamp autoCaptureRevamp, int i) {
        this.kind = i;
        this.revamp = autoCaptureRevamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        AutoCaptureRevamp autoCaptureRevamp = this.revamp;
        switch (i) {
            case 0:
                CapturedFrameDisplay.INSTANCE.showBestFrame(autoCaptureRevamp);
                return;
            case 1:
                CapturedFrameDisplay.INSTANCE.showCapturedImage(autoCaptureRevamp);
                return;
            case 2:
                ToBitmapTaskKt.showCapturedBitmap(autoCaptureRevamp);
                return;
            case 3:
                autoCaptureRevamp.hideFlipAnimation();
                return;
            // Kinds 4 and above, and negatives, show the error message. The side and key are read
            // when the task runs, not when it is created, so later changes to them are seen.
            default:
                autoCaptureRevamp.showErrorMessage(autoCaptureRevamp.getCurrentSide(), autoCaptureRevamp.getErrorKey());
                return;
        }
    }
}
