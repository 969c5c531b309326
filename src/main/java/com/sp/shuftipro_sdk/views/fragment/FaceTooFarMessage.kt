package com.sp.shuftipro_sdk.views.fragment

/**
 * Same as showKeepStillMessage, but with the fixed text face_too_far.
 */
internal fun showFaceTooFarMessage(fragment: AutoCaptureFragment) {
    fragment.updateErrorMessage("face_too_far", fragment.defaultErrorMessage)
}
