/*
 * Suspends for two seconds, then hides the timer label; it must be called from a coroutine.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun AutoCaptureFragment.hideTimerAfterDelay() {
    delay(2000)
    tvAutoCaptureTimer.visibility = View.GONE
}
