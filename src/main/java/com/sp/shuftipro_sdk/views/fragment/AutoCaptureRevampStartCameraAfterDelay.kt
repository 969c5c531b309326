/*
 * Starts the camera and then tap-to-focus, after a 1 s wait unless skipDelay is true.
 */
package com.sp.shuftipro_sdk.views.fragment

import kotlinx.coroutines.delay

private suspend fun startCameraAfterDelay(revamp: AutoCaptureRevamp, skipDelay: Boolean) {
    val delay = if (skipDelay) 0L else 1000L
    delay(delay)
    revamp.startCamera()
    revamp.tapToFocus()
}
