/*
 * Disables the capture button for 1 s when shortDelay is true, otherwise for 1.5 s, then
 * re-enables it.
 */
package com.sp.shuftipro_sdk.views.fragment

import kotlinx.coroutines.delay

private suspend fun setCameraEnabledDelayed(revamp: AutoCaptureRevamp, shortDelay: Boolean) {
    revamp.autoCaptureBinding.captureButton.isEnabled = false
    val delay = if (shortDelay) 1000L else 1500L
    delay(delay)
    revamp.autoCaptureBinding.captureButton.isEnabled = true
}
