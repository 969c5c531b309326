/*
 * The two screens record that capture may begin in different places. The older fragment enables
 * auto capture on its binding and also sets startAutoCapture to true in its view model. The revamp
 * screen sets captureAllowed on its binding and clears the errors in its view model.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

/**
 * A listener for the start capture click event, on either capture screen.
 */
class StartCaptureClickListener private constructor(
    private val fragment: AutoCaptureFragment?,
    private val revamp: AutoCaptureRevamp?
) : (@ParameterName(name = "it") View) -> Unit {
    constructor(fragment: AutoCaptureFragment) : this(fragment, null)
    constructor(revamp: AutoCaptureRevamp) : this(null, revamp)

    override fun invoke(view: View) {
        fragment?.let {
            it.autoCaptureBinding.setAutoCaptureEnabled(true)
            it.mainViewModel.startAutoCapture.setValue(true)
        }
        revamp?.let {
            it.autoCaptureBinding.captureAllowed = true
            it.mainViewModel.clearErrors()
        }
    }
}
