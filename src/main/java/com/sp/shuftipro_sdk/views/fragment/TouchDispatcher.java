/*
 * Routes touches by kind: 0 and 1 to the preview handlers of the two auto-capture fragments, any
 * other kind to UploadFragment.onVideoTouch. The fragment is cast by kind, so a mismatched pair
 * throws ClassCastException on the first touch.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.sp.shuftipro_sdk.base.BaseFragment;

// Forwards touch events to the fragment handler selected by kind.
public final class TouchDispatcher implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0:
                boolean result0 = ((AutoCaptureFragment) fragment).onPreviewTouch(v, event); return result0;
            case 1:
                boolean result1 = ((AutoCaptureRevamp) fragment).onPreviewTouch(v, event); return result1;
            // The handler's boolean is returned unchanged; Android treats true as the touch being
            // consumed and false as letting it pass on.
            default:
                boolean result2 = ((UploadFragment) fragment).onVideoTouch(v, event); return result2;
        }
    }

    public final int kind;

    public final BaseFragment fragment;

    public TouchDispatcher(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
