package com.sp.shuftipro_sdk.views.fragment

import android.view.View

/**
 * A listener for the start capture click event.
 *
 * @property revamp The AutoCaptureRevamp instance.
 */
class StartCaptureClickListener(
    private val revamp: AutoCaptureRevamp
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Capture is marked ready before the view-model state is reset.
        revamp.autoCaptureBinding.captureReady = true
        revamp.mainViewModel.reset()
    }
}
