/*
 * Finishes an auto-capture once detection has fired. run executes the cancel step on the main
 * thread, flags the current side as auto-captured, and then takes the entry with the highest
 * confidence from frameConfidence as latestBitmap. For face capture, both the choice and the
 * display happen in showBestFrame, posted 500 ms later on the main looper. For documents, run
 * first raises the bottom layout, makes the choice itself and posts showCapturedImage 500 ms
 * later. Both display paths pass latestBitmap to setAfterGetImage and put the capture icon back on
 * the button.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.yabimoney.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun postDetectionMainStep(revamp: AutoCaptureRevamp) {
    CancelDetection(revamp)()
}

internal object CapturedFrameDisplay {
    fun showCapturedImage(revamp: AutoCaptureRevamp) {
        SPUtils.printLog(AUTO_CAPTURE_TAG, "before show image")
        revamp.setAfterGetImage(revamp.latestBitmap)
        revamp.autoCaptureBinding.captureButton.setBackgroundResource(R.drawable.sp_capture_icon)
        revamp.lifecycleScope.launch(Dispatchers.Main) {
        }
    }

    /**
     * Shows the frame with the highest value in frameConfidence. An empty map leaves latestBitmap
     * unchanged.
     */
    fun showBestFrame(revamp: AutoCaptureRevamp) {
        // Print all values
        revamp.frameConfidence.entries.forEach { entry ->
            SPUtils.printLog(AUTO_CAPTURE_TAG, entry.value.toDouble().toString())
        }

        // Get the key with the highest value
        val index = revamp.frameConfidence.entries.maxByOrNull { it.value }
        index?.let {
            revamp.latestBitmap = it.key
            SPUtils.printLog(AUTO_CAPTURE_TAG, "highest ${it.value}")
        }
        revamp.setAfterGetImage(revamp.latestBitmap)
        revamp.mainView.setBackgroundResource(R.drawable.sp_yellow_oval)
        revamp.autoCaptureBinding.captureButton.setBackgroundResource(R.drawable.sp_capture_icon)
        // The face counts as accepted only after the chosen frame has been handed to
        // setAfterGetImage.
        revamp.isFaceAccepted = true
    }

}

/**
 * Only the cancel step and the margin change are switched to Main, so the flag writes and the
 * frameConfidence scan run in the caller's context.
 */
suspend fun run(revamp: AutoCaptureRevamp) {
    withContext(Dispatchers.Main) {
        postDetectionMainStep(revamp)
    }

    // Any side value other than the exact string "FRONT_SIDE" sets additionalAutoCapture instead
    // of autoCaptureFlag.
    if (revamp.currentSide == "FRONT_SIDE") {
        revamp.autoCaptureFlag = "1"
    } else {
        revamp.additionalAutoCapture = "1"
    }
    if (revamp.mainViewModel.captureType.value == "face") {
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            CapturedFrameDisplay.showBestFrame(revamp)
        }, 500)
    } else {

        withContext(Dispatchers.Main) {
            val layoutParams = revamp.autoCaptureBinding.bottomLayout.layoutParams as RelativeLayout.LayoutParams
            // The margin is in pixels: passport gets 200 and every other documentType gets 300.
            layoutParams.bottomMargin = if (revamp.mainViewModel.documentType == "passport") 200 else 300
            revamp.autoCaptureBinding.bottomLayout.layoutParams = layoutParams
            revamp.autoCaptureBinding.bottomLayout.invalidate()
        }
        // Print all values
        revamp.frameConfidence.entries.forEach { entry ->
            SPUtils.printLog(AUTO_CAPTURE_TAG, entry.value.toDouble().toString())
        }
        // maxByOrNull returns null on an empty frameConfidence, so latestBitmap keeps its previous
        // bitmap.
        val entry = revamp.frameConfidence.entries.maxByOrNull { it.value }
        // For confidences {A: 0.6, B: 0.9}, B becomes latestBitmap and "highest 0.9" is logged.
        entry?.let {
            revamp.latestBitmap = it.key
            SPUtils.printLog(AUTO_CAPTURE_TAG, "highest ${it.value}")
        }
        if (revamp.isReadyToCapture) {
            revamp.isReadyToCapture = false
        }
        // showCapturedImage reads latestBitmap when the post runs, 500 ms later, not when it is
        // scheduled.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            CapturedFrameDisplay.showCapturedImage(revamp)
        }, 500)
    }
}
