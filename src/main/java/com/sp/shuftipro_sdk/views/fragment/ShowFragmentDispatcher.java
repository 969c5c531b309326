package com.sp.shuftipro_sdk.views.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

// Forwards dialog show events to the fragment handler selected by kind.
public final class ShowFragmentDispatcher implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        // Kinds 0 to 4 each pick a fragment type, and anything else is treated as
        // VideoRecordFragment. The cast happens here, so kind and fragment must agree or this
        // throws when the dialog shows.
        switch (kind) {
            case 0:
                AutoCaptureFragment.onInstructionSheetShown((AutoCaptureFragment) fragment, dialog);
                break;
            case 1:
                AutoCaptureRevamp.onInstructionShown((AutoCaptureRevamp) fragment, dialog);
                break;
            case 2:
                ConsentFragment.expandBottomSheet((ConsentFragment) fragment, dialog);
                break;
            case 3:
                PhoneFragment.clearCountryFilter((PhoneFragment) fragment, dialog);
                break;
            case 4:
                SupportedTypesFragment.onDialogShown((SupportedTypesFragment) fragment, dialog);
                break;
            default:
                VideoRecordFragment.onSheetShown((VideoRecordFragment) fragment, dialog);
                break;
        }
    }

    public final int kind;

    /**
     * Typed as Fragment rather than BaseFragment, so any fragment compiles here whether or not it
     * matches kind.
     */
    public final Fragment fragment;

    public ShowFragmentDispatcher(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
