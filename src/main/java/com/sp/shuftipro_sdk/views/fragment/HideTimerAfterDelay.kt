/*
 * Hides timerTextView two seconds after being called; it suspends, so it needs a coroutine.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun AutoCaptureRevamp.hideTimerAfterDelay() {
    delay(2000)
    timerTextView.visibility = View.GONE
}
