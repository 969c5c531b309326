package com.sp.shuftipro_sdk.views.fragment

import android.os.CountDownTimer
import android.view.View

// Counts down one minute before the resend option is shown again
class AutoCaptureTimer(
    private val fragment: PhoneFragment
) : CountDownTimer(60_000, 1_000) {
    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds, rounded down: 4,999 ms left shows as 4.
        val seconds = (millisUntilFinished / 1000).toInt()
        fragment.binding.timerText.text =
            fragment.lastInput + " " + seconds + "  " +fragment. countryCode
    }

    /**
     * When the minute is up, the countdown text is swapped for the resend option.
     */
    override fun onFinish() {
        fragment.binding.apply {
            resendText.visibility = View.VISIBLE
            timerText.visibility = View.GONE
        }
    }
}
