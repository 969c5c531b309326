/*
 * After a detection, stops the camera and cancels the bottom sheet on the main thread, then
 * branches to selfie or document handling.
 */
package com.sp.shuftipro_sdk.views.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun AutoCaptureFragment.postDetection() {

    withContext(Dispatchers.Main) {
        stopCamera()
        bottomSheetDialog.cancel()
    }
    // Any side other than FRONT_SIDE sets the additional flag.
    if (currentSide == "FRONT_SIDE") {
        autoCapture = "1"
    } else {
        additionalAutoCapture = "1"
    }

    when (mainViewModel.captureType.value) {
        "face" -> {
            handleSelfiePostDetection()
        }

        else -> {
            handleDocPostDetection()
        }
    }
}
