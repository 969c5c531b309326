/*
 * Runs a 60-second countdown with one tick per second to drive the manual capture fallback during
 * auto capture. Each tick may unlock the capture button once 15 seconds have passed, and compares
 * the preview frame's generationId with the one from the previous tick to set captureFromPreview.
 * At fixed seconds it also shows or hides the capture button. When the countdown ends, it marks
 * the stream as fake, shows the button, closes the auto capture socket with a timeout reason and
 * restores the overlay 1.5 s later.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.yabimoney.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun AutoCaptureFragment.autoCaptureTimer() {
    // These locals belong to this one timer, so the unlock block runs only once per countdown and
    // the button stays enabled on later ticks.
    var captureButtonEnabled: Boolean = false
    var lastFocusTick = -1

    autoCaptureCountDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Truncates to whole seconds, e.g. 45999 ms gives 45, which already passes the unlock
            // check below.
            val secondsLeft = (millisUntilFinished / 1000).toInt()

            // Enable the capture button once 15 seconds have passed
            if (mainViewModel.currentService.value == "face" || autoCaptureBinding.autoCaptureEnabled == true) {
                if (!captureButtonEnabled) {
                    // Ticks with more than 45 s left keep the button disabled. The first tick at
                    // 45 or less sets captureAllowed and enables the button.
                    if (secondsLeft > 45) {
                        enableDisableCaptureButton(false)
                    } else {
                        autoCaptureBinding.captureAllowed = true
                        enableDisableCaptureButton(true)

                        if (mainViewModel.currentService.value == "face") {
                            autoCaptureBinding.setCaptureButtonVisible(true)
                            autoCaptureBinding.faceLayout.setErrorVisible(false)
                        }
                        captureButtonEnabled = true
                    }
                }
            }

            SPUtils.printLog(AUTO_CAPTURE_TAG, "autoFrameTimer $secondsLeft")

            // Detect whether the preview frame has stopped changing since the last tick
            val frame = completeFrame
            if (frame != null) {
                // Equal generation ids on two ticks one second apart set captureFromPreview to
                // true. A changed id sets it to false and becomes the new reference.
                this@autoCaptureTimer.captureFromPreview = frame.generationId == lastFrameGenerationId
                lastFrameGenerationId = frame.generationId
            } else {
                // Until a frame exists, captureFromPreview is set to true.
                this@autoCaptureTimer.captureFromPreview = true
            }
            SPUtils.printLog(AUTO_CAPTURE_TAG, "captureFromPreview ${this@autoCaptureTimer.captureFromPreview}")

            // Log an autofocus point every 3 seconds
            if (secondsLeft % 3 == 0 && secondsLeft != lastFocusTick) {
                lastFocusTick = secondsLeft
                SPUtils.printLog(AUTO_CAPTURE_TAG, "autoFocus")
            }

            // Show manual Capture options
            if (secondsLeft == 10 || secondsLeft == 35) {
                SPUtils.printLog(AUTO_CAPTURE_TAG, "manual capture show")
                autoCaptureBinding.setCaptureButtonVisible(true)
                autoCaptureBinding.faceLayout.setErrorVisible(false)
                autoCaptureBinding.docLayout.setErrorVisible(false)
            }

            // Hide manual Capture options
            if (secondsLeft == 5 || secondsLeft == 30) {
                SPUtils.printLog(AUTO_CAPTURE_TAG, "manual capture hide")
                autoCaptureBinding.setCaptureButtonVisible(false)
            }
        }

        override fun onFinish() {

            isFakeStream = true
            enableDisableCaptureButton(true)
            autoCaptureBinding.tvModel.text = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "3386")
            // Closes the socket with the reason sp_sdk_timeout.
            this@autoCaptureTimer.closeAutoCaptureSocket("sp_sdk_timeout")
            SPUtils.printLog(AUTO_CAPTURE_TAG, "manual capture show")
            autoCaptureBinding.setCaptureButtonVisible(true)

            isProofSentToML = false

            errorLayout.visibility = View.GONE

            // Restore the overlay after a short pause
            if (mainViewModel.currentService.value == "face") {
                // The 1500 ms delay runs in lifecycleScope, so it is cancelled if the fragment's
                // lifecycle is destroyed first. The oval grows by 150 by 250 before the yellow
                // background is set.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1500)
                    animateFaceOval(faceOvalWidth + 150, faceOvalHeight + 250)
                    mainView.setBackgroundResource(R.drawable.sp_yellow_oval)
                }
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1500)
                    changeAutoCaptureOverlayColor(1)
                }
            }
        }
    }.start()
}
