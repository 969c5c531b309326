/*
 * Shows the face_too_far text key and passes along the fragment's current lastErrorKey.
 */
package com.sp.shuftipro_sdk.views.fragment

internal fun showFaceTooFarMessage(fragment: AutoCaptureFragment) {
    fragment.showErrorText("face_too_far", fragment.lastErrorKey)
}
