/*
 * Click handler that sets the camera layout for the side it was built with, then plays the flip
 * animation when a document frame is on the back side.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

class CameraLayoutClickListener(
    private val revamp: AutoCaptureRevamp,
    private val isBackSide: Boolean
) : (View) -> Unit {
    override fun invoke(view: View) {
        revamp.setCameraLayout(true, isBackSide)
        revamp.autoCaptureBinding.apply {
            if (isDocumentFrame == true) {
                if (revamp.currentSide == "BACK_SIDE") {
                    revamp.showFlipAnimation()
                }
            }
        }
    }

}
