/*
 * Shows the face-too-far error with the screen's current error key.
 */
package com.sp.shuftipro_sdk.views.fragment

private fun showFaceTooFarMessage(revamp: AutoCaptureRevamp) {
        revamp.showErrorMessage("face_too_far", revamp.errorKey)
}
