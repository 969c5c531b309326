package com.sp.shuftipro_sdk.views.fragment;

import com.sp.shuftipro_sdk.base.BaseFragment;

// Runs the fragment task selected by kind.
public final class RunDispatcher implements Runnable {
    @Override
    public final void run() {
        // Kinds 0 to 4 require an AutoCaptureFragment, and the default case requires a
        // VideoRecordFragment. A mismatched fragment makes the cast throw when the task runs, not
        // when it is created.
        switch (kind) {
            case 0:
                AutoCaptureFragment$toBitmap$2.sendSelectedFrame((AutoCaptureFragment) fragment);
                break;
            case 1:
                AutoCaptureFragment.showCapturedFrame((AutoCaptureFragment) fragment);
                break;
            case 2:
                AutoCaptureFragment.refreshErrorText((AutoCaptureFragment) fragment);
                break;
            case 3:
                AutoCaptureFragment.finishWithBestFrame((AutoCaptureFragment) fragment);
                break;
            case 4:
                AutoCaptureFragment.hideFlipAnimation((AutoCaptureFragment) fragment);
                break;
            default:
                VideoRecordFragment.hidePreviewLoader((VideoRecordFragment) fragment);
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
