/*
 * Shows or hides the capture button and turns capture on or off based on a deepfake result.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

internal fun AutoCaptureRevamp.applyDeepfakeVisibility(deepfake: Boolean) {
    if (deepfake) {
        autoCaptureBinding.captureButton.visibility = View.INVISIBLE
        autoCaptureBinding.captureButton.isEnabled = false
        this.setCaptureEnabled(false)
    } else {
        // Outside face detection and document frames, the button appears as soon as capture is
        // allowed; otherwise it also waits for the instruction. For example, "face" with
        // captureAllowed true and isInstructionShown false leaves the visibility unchanged.
        if (mainViewModel.detectionType.value != "face" && autoCaptureBinding.isDocumentFrame != true) {
            if (autoCaptureBinding.captureAllowed == true) {
                autoCaptureBinding.captureButton.visibility = View.VISIBLE
            }
        } else if (isInstructionShown && autoCaptureBinding.captureAllowed == true) {
            autoCaptureBinding.captureButton.visibility = View.VISIBLE
        }
        autoCaptureBinding.captureButton.isEnabled = true
        // Capture is re-enabled only once the camera is bound.
        if (isCameraBound) {
            this.setCaptureEnabled(true)
        }
    }
}
