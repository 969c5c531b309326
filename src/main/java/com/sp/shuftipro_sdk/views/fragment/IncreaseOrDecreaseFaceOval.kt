package com.sp.shuftipro_sdk.views.fragment

import android.view.View

private suspend fun increaseOrDecreaseFaceOval(
    increase: Boolean,
    fragment: AutoCaptureFragment
) {
    if (increase) {
        fragment.tvAutoCaptureTimer.text = fragment.holdStillText
        // Text grows only while timerEnlarged is false, so repeated increases do not re-animate
        // it.
        if (!fragment.timerEnlarged) {
            fragment.animateTextSizeIncrease(30f)
        }
        fragment.increaseFaceOvalSize()
    } else {
        // Shrinking hides the timer and clears timerEnlarged, so the next increase animates the
        // text again.
        fragment.tvAutoCaptureTimer.visibility = View.GONE
        fragment.timerEnlarged = false
        fragment.tvAutoCaptureTimer.textSize = 2f
        fragment.decreaseFaceOvalSize()
    }
}
