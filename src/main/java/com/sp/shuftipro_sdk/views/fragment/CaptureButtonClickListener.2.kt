package com.sp.shuftipro_sdk.views.fragment

import android.view.View

/**
 * A listener for the capture button click event.
 *
 * @property revamp The AutoCaptureRevamp instance.
 */
class CaptureButtonClickListener(
    private val revamp: AutoCaptureRevamp
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The clicked view is ignored; all handling is in onCaptureButtonClicked.
        revamp.onCaptureButtonClicked()
    }

}
