/*
 * OnShowListener that passes the dialog and a captured EditText to a fragment helper. Kind 0 goes
 * to the EDD companion and any other kind goes to the OCR fragment.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.content.DialogInterface;
import android.widget.EditText;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final EditText editText;

    public DialogShowListener(EditText editText, int i) {
        this.kind = i;
        this.editText = editText;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.kind;
        EditText editText = this.editText;
        switch (i) {
            case 0:
                EddFragment.Companion.clearSearchText(editText, dialogInterface);
                return;
            default:
                OcrFragment.onEditDialogShown(editText, dialogInterface);
                return;
        }
    }
}
