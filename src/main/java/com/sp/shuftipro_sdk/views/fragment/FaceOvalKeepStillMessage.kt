/*
 * Shows the keep-still text key on the fragment and passes along its current lastErrorKey.
 */
package com.sp.shuftipro_sdk.views.fragment

internal fun showKeepStillMessage(fragment: AutoCaptureFragment) {
    fragment.showErrorText("keep_your_face_still_for_a_second", fragment.lastErrorKey)
}
