package com.sp.shuftipro_sdk.views.fragment

import android.view.View

private suspend fun increaseOrDecreaseFaceOval(revamp: AutoCaptureRevamp, isIncrease: Boolean) {
    if (isIncrease) {
        revamp.tvAutoCaptureTimer.text = revamp.timerHintText
        // The guard stops the text animation from restarting while one runs.
        if (!revamp.isTextSizeAnimating) {

            revamp.animateTextSizeIncrease(30f)
        }
        revamp.increaseFaceOvalSize()
    } else {
        revamp.tvAutoCaptureTimer.visibility = View.GONE
        // Clearing the flag lets the next increase start the animation again.
        revamp.isTextSizeAnimating = false
        revamp.tvAutoCaptureTimer.textSize = 2f // Reset text size
        revamp.decreaseFaceOvalSize()
    }
}
