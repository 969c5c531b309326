/*
 * Suspends for one second, then calls focusOnCenter; it must be called from a coroutine.
 */
package com.sp.shuftipro_sdk.views.fragment

import kotlinx.coroutines.delay

internal suspend fun AutoCaptureFragment.refocusAfterDelay() {
    delay(1000)
    focusOnCenter()
}
