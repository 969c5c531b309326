package com.sp.shuftipro_sdk.views.fragment;

// Runs the AutoCaptureRevamp text task selected by kind.
public final class RevampRunnableDispatcher implements Runnable {
    @Override
    public final void run() {
        // Every kind shows the text: no file holds a separate receive handler for the other kinds.
        // The value is passed through unchecked, null included.
        switch (kind) {
            case 0:
                revamp.showErrorMessage(value, revamp.getErrorKey());
                break;
            default:
                revamp.showErrorMessage(value, revamp.getErrorKey());
                break;
        }
    }

    public final int kind;

    public final AutoCaptureRevamp revamp;

    public final String value;

    public RevampRunnableDispatcher(AutoCaptureRevamp revamp, String value, int kind) {
        this.kind = kind;
        this.revamp = revamp;
        this.value = value;
    }
}
