/*
 * Stops detection by cancelling the ML job, stopping the camera, then cancelling the bottom sheet.
 */
package com.sp.shuftipro_sdk.views.fragment

internal class CancelDetection(private val revamp: AutoCaptureRevamp)  {
    suspend operator fun invoke() {
        revamp.mlJob?.cancel()
        revamp.stopCamera()
        revamp.bottomSheetDialog.cancel()
    }
}
