/*
 * Show listener for six cases, typed on the plain androidx Fragment: kinds 0 and 1 mark the
 * instruction sheet as showing in the auto-capture bindings, kind 2 expands a bottom sheet, kinds
 * 3 and 4 reset the phone and supported-types lists, and any other kind defers to
 * VideoRecordFragment. Kinds 0, 1, 3, 4 and the default cast the fragment, so it must match its
 * kind, while kind 2 does not touch the fragment at all.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yabimoney.R;

import androidx.fragment.app.Fragment;

// Forwards dialog show events to the fragment handler selected by kind.
public final class ShowFragmentDispatcher implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        switch (kind) {
            case 0:
                ((AutoCaptureFragment) fragment).getAutoCaptureBinding().setSheetShowing(true);
                break;
            case 1:
                ((AutoCaptureRevamp) fragment).getAutoCaptureBinding().setIsInstructionShowing(true);
                break;
            case 2:
                // Kind 2 requires the dialog to be a BottomSheetDialog and finds the Material
                // sheet container by its library id.
                View bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                // Expanding on show opens the sheet at full height instead of its collapsed state;
                // a missing container is skipped rather than failing.
                if (bottomSheet != null) BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case 3:
                PhoneFragment.Companion.clearCountryFilter((PhoneFragment) fragment, dialog);
                break;
            case 4:
                ((SupportedTypesFragment) fragment).getSearchBar().setText("");
                break;
            default:
                ((VideoRecordFragment) fragment).onSheetShown(dialog);
                break;
        }
    }

    public final int kind;

    public final Fragment fragment;

    public ShowFragmentDispatcher(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
