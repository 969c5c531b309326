package com.sp.shuftipro_sdk.views.fragment;

import android.content.DialogInterface;
import android.view.View;

import com.sp.shuftipro_sdk.base.BaseFragment;

// Forwards dialog dismiss events to the fragment handler selected by kind.
public final class DismissDialogDispatcher implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The cast happens at dismiss time, so kind and fragment must agree or this throws
        // ClassCastException. Values other than 0 and 1 all require a VideoRecordFragment.
        switch (kind) {
            case 0:
                AutoCaptureFragment captureFragment = (AutoCaptureFragment) fragment;
                captureFragment.getAutoCaptureBinding().setSheetShowing(false);
                if ("face".equals(captureFragment.getMainViewModel().getCurrentService().getValue()) && !captureFragment.isFaceDetected()) {
                    captureFragment.enableDisableCaptureButton(false);
                }
                break;
            case 1:
                AutoCaptureRevamp revamp = (AutoCaptureRevamp) fragment;
                revamp.getAutoCaptureBinding().setIsInstructionShowing(false);
                if ("face".equals(revamp.getMainViewModel().getCurrentService().getValue()) && !revamp.isInstructionShown()) {
                    revamp.getAutoCaptureBinding().ivButtonCapture.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                ((VideoRecordFragment) fragment).onSheetDismissed(dialog);
                break;
        }
    }

    public final int kind;

    public final BaseFragment fragment;

    public DismissDialogDispatcher(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
