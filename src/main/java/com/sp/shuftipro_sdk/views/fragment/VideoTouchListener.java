/*
 * Touch listener for the video recording screen. It passes each event, with the fragment captured
 * at construction, to a static fragment handler: kind 0 to the focus handler, any other kind to
 * the preview handler.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class VideoTouchListener implements View.OnTouchListener {
    public final int kind;
    public final VideoRecordFragment fragment;

    public VideoTouchListener(VideoRecordFragment videoRecordFragment, int i) {
        this.kind = i;
        this.fragment = videoRecordFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        VideoRecordFragment videoRecordFragment = this.fragment;
        switch (i) {
            case 0:
                return VideoRecordFragment.onFocusTouch(videoRecordFragment, view, motionEvent);
            default:
                return VideoRecordFragment.onPreviewTouch(videoRecordFragment, view, motionEvent);
        }
    }
}
