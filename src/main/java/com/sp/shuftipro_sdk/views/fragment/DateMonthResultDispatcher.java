/*
 * Serves two callback interfaces with one object: onActivityResult routes a launcher result by
 * kind (1 to EddFragment's file-pick handler, any other value to UploadFragment), while
 * onDateMonth ignores kind and always treats the fragment as an OcrFragment. The fragment type
 * must therefore suit whichever callback this instance is registered for.
 */
package com.sp.shuftipro_sdk.views.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.kal.rackmonthpicker.listener.DateMonthDialogListener;
import com.sp.shuftipro_sdk.base.BaseFragment;

// Handles activity results by kind, and month picker selections for the OCR fragment.
public final class DateMonthResultDispatcher implements DateMonthDialogListener, ActivityResultCallback {
    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 1:
                // The raw result is cast to ActivityResult, so this instance must be registered
                // with a launcher whose contract yields one.
                EddFragment.Companion.handleFilePickResult((EddFragment) fragment, (ActivityResult)obj);
                break;
            default:
                UploadFragment.Companion.handleActivityResult((UploadFragment) fragment, (ActivityResult) obj);
                break;
        }
    }

    @Override
    public final void onDateMonth(int first, int second, int third, String text) {
        // The three picker ints and the text are forwarded in order, with a constant 1 inserted as
        // the second argument.
        ExpiryDateClickListener.Companion.onDateSelected((OcrFragment) fragment, first, 1, second, third, text);
    }

    public final int kind;

    public final BaseFragment fragment;

    public DateMonthResultDispatcher(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
