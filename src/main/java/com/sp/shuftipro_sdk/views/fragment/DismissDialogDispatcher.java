/*
 * Lets one dismiss listener class serve three fragment classes: kinds 0 and 1 reach the
 * instruction-sheet handlers of the two auto-capture fragments, and any other kind passes the
 * dialog to VideoRecordFragment. The fragment is cast by kind, so a mismatched pair throws
 * ClassCastException when the dialog closes.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.content.DialogInterface;

import com.sp.shuftipro_sdk.base.BaseFragment;

// Forwards dialog dismiss events to the fragment handler selected by kind.
public final class DismissDialogDispatcher implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                ((AutoCaptureFragment) fragment).onInstructionSheetDismissed();
                break;
            case 1:
                ((AutoCaptureRevamp) fragment).onInstructionDismissed();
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
