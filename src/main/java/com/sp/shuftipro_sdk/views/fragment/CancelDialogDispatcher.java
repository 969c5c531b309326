/*
 * Lets one cancel listener class serve three fragment classes: kind picks the class the stored
 * BaseFragment is cast to, so the kind and fragment paired at construction must match or the
 * cancel throws ClassCastException. Kinds 0 and 1 reach the instruction handlers of the two
 * auto-capture fragments, and any other kind passes the dialog to VideoRecordFragment.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.content.DialogInterface;

import com.sp.shuftipro_sdk.base.BaseFragment;

// Forwards dialog cancel events to the fragment handler selected by kind.
public final class CancelDialogDispatcher implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0:
                ((AutoCaptureFragment) fragment).onInstructionSheetCancel();
                break;
            case 1:
                ((AutoCaptureRevamp) fragment).onInstructionCancelled();
                break;
            default:
                ((VideoRecordFragment) fragment).onSheetCancelled(dialog);
                break;
        }
    }

    public final int kind;

    public final BaseFragment fragment;

    public CancelDialogDispatcher(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
