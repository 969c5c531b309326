/*
 * Holds no fragment: each kind calls a static or companion handler on a different class with the
 * dismissed dialog as the only argument, so one listener class serves dialogs of
 * GenderClickListener, ConsentFragment, EddFragment, OcrFragment (two handlers), PhoneFragment and
 * SupportedTypesFragment. Kinds 0 to 5 map to one handler each, and every other value, negatives
 * included, reaches SupportedTypesFragment.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.content.DialogInterface;

// Forwards dialog dismiss events to the handler selected by kind.
public final class DismissIndexDispatcher implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                GenderClickListener.Companion.logDismiss(dialog);
                break;
            case 1:
                ConsentFragment.onLanguageSheetDismissed(dialog);
                break;
            case 2:
                EddFragment.Companion.onDialogDismissed(dialog);
                break;
            case 3:
                OcrFragment.onFirstDialogDismissed(dialog);
                break;
            case 4:
                OcrFragment.onSecondDialogDismissed(dialog);
                break;
            case 5:
                PhoneFragment.onDialogDismiss(dialog);
                break;
            default:
                SupportedTypesFragment.onDialogDismissed(dialog);
                break;
        }
    }

    public final int kind;

    public DismissIndexDispatcher(int kind) {
        this.kind = kind;
    }
}
