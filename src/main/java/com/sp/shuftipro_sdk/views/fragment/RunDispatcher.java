/*
 * Lets one Runnable class carry six fragment tasks chosen by kind: kinds 0 to 4 act on an
 * AutoCaptureFragment (sending the selected frame through ToBitmapTask, document and selfie
 * post-detection steps, showing the last error, hiding the flip animation), and every other kind
 * hides the VideoRecordFragment preview loader. The fragment is cast by kind, so kind and fragment
 * type must match when the task runs.
 */
package com.sp.shuftipro_sdk.views.fragment;

import com.sp.shuftipro_sdk.base.BaseFragment;

// Runs the fragment task selected by kind.
public final class RunDispatcher implements Runnable {
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ToBitmapTask.Companion.sendSelectedFrame((AutoCaptureFragment) fragment);
                break;
            case 1:
                ((AutoCaptureFragment) fragment).handleDocPostDetection();
                break;
            case 2:
                ((AutoCaptureFragment) fragment).showErrorText(((AutoCaptureFragment) fragment).getCurrentSide(), ((AutoCaptureFragment) fragment).getLastErrorKey());
                break;
            case 3:
                ((AutoCaptureFragment) fragment).handleSelfiePostDetection();
                break;
            case 4:
                ((AutoCaptureFragment) fragment).hideFlipAnimation();
                break;
            default:
                ((VideoRecordFragment) fragment).hidePreviewLoader();
                break;
        }
    }

    public final int kind;

    public final BaseFragment fragment;

    public RunDispatcher(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
