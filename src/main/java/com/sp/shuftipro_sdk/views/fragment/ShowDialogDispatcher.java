/*
 * Holds no fragment: kind 0 calls GenderClickListener's companion noOp, kind 1 calls
 * ConsentFragment.onLanguageSheetShown, and any other kind calls PhoneFragment.onDialogShow, each
 * receiving the dialog that was shown.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.content.DialogInterface;

// Forwards dialog show events to the handler selected by kind.
public final class ShowDialogDispatcher implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        switch (kind) {
            case 0:
                GenderClickListener.Companion.noOp(dialog);
                break;
            case 1:
                ConsentFragment.onLanguageSheetShown(dialog);
                break;
            default:
                PhoneFragment.onDialogShow(dialog);
                break;
        }
    }

    public final int kind;

    public ShowDialogDispatcher(int kind) {
        this.kind = kind;
    }
}
