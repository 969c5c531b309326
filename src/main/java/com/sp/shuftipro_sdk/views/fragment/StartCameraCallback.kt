/*
 * Function object that passes its Boolean completion result straight to the fragment's
 * handleFakeStreamResult.
 */
package com.sp.shuftipro_sdk.views.fragment

private class StartCameraCallback(
    private val fragment: AutoCaptureFragment
) : (Boolean) -> Unit {
    override fun invoke(isComplete: Boolean) {
        fragment.handleFakeStreamResult(isComplete)
    }
}
