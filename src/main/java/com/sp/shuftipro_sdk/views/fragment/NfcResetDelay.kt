/*
 * Clears the binding's nfcLoading flag after a three-second suspension, and leaves it set if
 * cancelled before then.
 */
package com.sp.shuftipro_sdk.views.fragment

import kotlinx.coroutines.delay

internal suspend fun resetNfcAfterDelay(fragment: AutoCaptureFragment) {
    delay(3000L)
    fragment.autoCaptureBinding.nfcLoading = false
}
