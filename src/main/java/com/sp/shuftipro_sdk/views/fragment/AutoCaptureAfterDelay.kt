/*
 * Waits four seconds, closes the fragment's bottom sheet, then starts its capture timer.
 */
package com.sp.shuftipro_sdk.views.fragment

import kotlinx.coroutines.delay

private suspend fun autoCaptureAfterDelay(fragment: AutoCaptureFragment) {
    delay(4000)
    fragment.bottomSheetDialog.dismiss()
    fragment.autoCaptureTimer()
}
