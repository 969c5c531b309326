/*
 * After a 300 ms pause, shows the graphic overlay and removes the flip animation from the layout.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun AutoCaptureRevamp.showCameraViewAfterDelay() {
    delay(300)
    autoCaptureBinding.graphicOverlay.visibility = View.VISIBLE
    autoCaptureBinding.spLottieFlipAnimation.visibility = View.GONE
}
