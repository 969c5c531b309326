/*
 * Exit cleanup: stops the camera, then closes the ML socket with the reason sp_sdk_exit.
 */
package com.sp.shuftipro_sdk.views.fragment

internal class StopCameraOnExit(private val revamp: AutoCaptureRevamp) {
    suspend operator fun invoke() {
        revamp.stopCamera()
        revamp.closeSocketConnection("sp_sdk_exit")
    }
}
