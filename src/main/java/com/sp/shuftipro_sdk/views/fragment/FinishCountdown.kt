/*
 * Once the remaining time drops below 1 ms, marks the timer FINISHED, cancels the auto capture
 * timer and runs postDetection; any larger value does nothing.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SPUtils

/**
 * Handles countdown state when timer is finished
 */
internal fun AutoCaptureRevamp.finishCountdown(millisUntilFinished: Long) {
    if (millisUntilFinished < 1) {
        timerCurrentState = AutoCaptureRevamp.TimerState.FINISHED
        SPUtils.printLog(AUTO_CAPTURE_TAG, timerCurrentState.name)
        cancelAutoCaptureTimer()
        SPUtils.printLog(AUTO_CAPTURE_TAG, "on tick finished")
        postDetection()
    }
}
