/*
 * Click listener for a dialog button. It forwards the dialog, its Function0 action and the clicked
 * view to an SPUtils handler, and the type given at construction picks the handler.
 */
package com.sp.shuftipro_sdk.utilities;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;

    public final Dialog dialog;

    public final Function0 action;

    public DialogClickListener(Dialog dialog, Function0 function0, int i) {
        this.type = i;
        this.dialog = dialog;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Function0 function0 = this.action;
        Dialog dialog = this.dialog;
        // Type 0 goes to the positive-click handler; 1 or any other value goes to the negative
        // one.
        switch (i) {
            case 0:
                SPUtils.INSTANCE.onDialogPositiveClick(dialog, function0, view);
                return;
            default:
                SPUtils.INSTANCE.onDialogNegativeClick(dialog, function0, view);
                return;
        }
    }
}
