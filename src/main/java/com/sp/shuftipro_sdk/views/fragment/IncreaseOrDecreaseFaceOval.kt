package com.sp.shuftipro_sdk.views.fragment

import android.view.View

private suspend fun increaseOrDecreaseFaceOval(
    increase: Boolean,
    fragment: AutoCaptureFragment
) {
    if (increase) {
        fragment.tvAutoCaptureTimer.text = fragment.holdStillText
        // Text grows only while isTimerTextAnimated is false, so repeated increases do not re-animate
        // it.
        if (!fragment.isTimerTextAnimated) {
            fragment.animateTextSizeIncrease(30f)
        }
        fragment.increaseFaceOvalSize()
    } else {
        // Shrinking hides the timer and clears isTimerTextAnimated, so the next increase animates the
        // text again.
        fragment.tvAutoCaptureTimer.visibility = View.GONE
        fragment.isTimerTextAnimated = false
        fragment.tvAutoCaptureTimer.textSize = 2f
        fragment.decreaseFaceOvalSize()
    }
}

private suspend fun increaseOrDecreaseFaceOval(revamp: AutoCaptureRevamp, isIncrease: Boolean) {
    if (isIncrease) {
        revamp.timerTextView.text = revamp.timerHintText
        // The guard stops the text animation from restarting while one runs.
        if (!revamp.isTextSizeAnimating) {

            revamp.animateTextSizeIncrease(30f)
        }
        revamp.increaseFaceOvalSize()
    } else {
        revamp.timerTextView.visibility = View.GONE
        // Clearing the flag lets the next increase start the animation again.
        revamp.isTextSizeAnimating = false
        revamp.timerTextView.textSize = 2f // Reset text size
        revamp.decreaseFaceOvalSize()
    }
}
