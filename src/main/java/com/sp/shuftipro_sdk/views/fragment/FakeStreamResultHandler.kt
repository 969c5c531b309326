package com.sp.shuftipro_sdk.views.fragment

import android.widget.ImageView

// Disables capture while a fake stream is reported, otherwise restores the capture button state.
internal fun applyFakeStreamResult(
    isFake: Boolean,
    fragment: AutoCaptureFragment,
) {
    // A fake stream both disables and hides the capture button.
    if (isFake) {
        fragment.enableDisableCaptureButton(false)
        fragment.autoCaptureBinding.setCaptureButtonVisible(false)
    } else {
        val capture: ImageView = fragment.autoCaptureBinding.ivButtonCapture
        fragment.enableDisableCaptureButton(fragment.shouldShowCaptureButton())
        // Visibility is restored only when isFakeStream is set; otherwise it is left as is.
        if (fragment.isFakeStream) {
            fragment.autoCaptureBinding.setCaptureButtonVisible(true)
        }
    }
}
