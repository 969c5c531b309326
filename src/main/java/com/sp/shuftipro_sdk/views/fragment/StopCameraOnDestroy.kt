package com.sp.shuftipro_sdk.views.fragment

/**
 * Wraps stopCamera in a suspending call.
 */
private suspend fun stopCameraOnDestroy(fragment: AutoCaptureFragment) {
    fragment.stopCamera()
}
