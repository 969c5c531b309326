/*
 * Holds no state: when the month picker is cancelled, it hands that AlertDialog to
 * ExpiryDateClickListener.Companion.dismissDialog.
 */
package com.sp.shuftipro_sdk.views.fragment;

import androidx.appcompat.app.AlertDialog;

import com.kal.rackmonthpicker.listener.OnCancelMonthDialogListener;

public final class CancelMonthDialogHandler implements OnCancelMonthDialogListener {
    @Override
    public final void onCancel(AlertDialog dialogInterface) {
        ExpiryDateClickListener.Companion.dismissDialog(dialogInterface);
    }
}
