package com.sp.shuftipro_sdk.views.fragment

import android.view.View

/**
 * A listener for the start capture click event.
 *
 * @property revamp The AutoCaptureRevamp instance.
 */
class StartCaptureClickListener private constructor(
    private val fragment: AutoCaptureFragment?,
    private val revamp: AutoCaptureRevamp?
) : (@ParameterName(name = "it") View) -> Unit {
    constructor(fragment: AutoCaptureFragment) : this(fragment, null)
    constructor(revamp: AutoCaptureRevamp) : this(null, revamp)

    override fun invoke(view: View) {
        fragment?.let { fragment ->
            // The binding is marked as started before the view model begins capture.
            fragment.autoCaptureBinding.setAutoCaptureEnabled(true)
            fragment.mainViewModel.startAutoCapture.setValue(true)
            return
        }
        // Capture is marked ready before the view-model state is reset.
        revamp!!.autoCaptureBinding.captureAllowed = true
        revamp.mainViewModel.clearErrors()
    }
}
