/*
 * Shows the keep-face-still error with the screen's current error key.
 */
package com.sp.shuftipro_sdk.views.fragment

private fun showKeepFaceStillMessage(revamp: AutoCaptureRevamp) {
        revamp.showErrorMessage("keep_your_face_still_for_a_second", revamp.errorKey)
}
