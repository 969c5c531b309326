/*
 * Like RunDispatcher, but carrying one extra value whose meaning depends on kind: ignored for
 * kinds 0 and 2, which start the camera of AutoCaptureFragment or AutoCaptureRevamp; a String
 * error text for kind 1; and a ListenableFuture for any other kind, which VideoRecordFragment
 * binds the camera to. A value of the wrong type for its kind throws ClassCastException at run
 * time.
 */
package com.sp.shuftipro_sdk.views.fragment;

import com.google.common.util.concurrent.ListenableFuture;
import com.sp.shuftipro_sdk.base.BaseFragment;

// Runs the fragment task selected by kind with the given value.
public final class RunnableDispatcher implements Runnable {
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AutoCaptureFragment) fragment).startCamera();
                break;
            case 1:
                ((AutoCaptureFragment) fragment).showErrorText((String) value, ((AutoCaptureFragment) fragment).getLastErrorKey());
                break;
            case 2:
                ((AutoCaptureRevamp) fragment).startCamera();
                break;
            default:
                ((VideoRecordFragment) fragment).bindCamera((ListenableFuture) value);
                break;
        }
    }

    public final int kind;

    public final BaseFragment fragment;

    public final Object value;

    public RunnableDispatcher(BaseFragment fragment, Object value, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.value = value;
    }
}
