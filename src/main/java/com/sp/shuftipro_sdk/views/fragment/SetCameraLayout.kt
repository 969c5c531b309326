/*
 * After a 600 ms pause, reveals the camera container and hides the progress bar.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import kotlinx.coroutines.delay

private suspend fun AutoCaptureFragment.setCameraLayout() {
    delay(600)
    autoCaptureBinding.cameraContainer.visibility = View.VISIBLE
    autoCaptureBinding.progressBar.visibility = View.GONE
}
