/*
 * Starts the camera and then sets up tap to focus, after a one-second wait unless skipDelay is
 * true.
 */
package com.sp.shuftipro_sdk.views.fragment

import kotlinx.coroutines.delay

private suspend fun startCameraAfterDelay(
    skipDelay: Boolean,
    fragment: AutoCaptureFragment
) {
    if (!skipDelay) {
        delay(1000)
    }
    fragment.startCamera()
    fragment.tapToFocus()
}
