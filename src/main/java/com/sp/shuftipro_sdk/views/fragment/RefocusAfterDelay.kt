/*
 * Waits one second, then calls focusOnOvalCenter; it suspends, so it needs a coroutine.
 */
package com.sp.shuftipro_sdk.views.fragment

import kotlinx.coroutines.delay

internal suspend fun AutoCaptureRevamp.refocusAfterDelay() {
    delay(1000)
    focusOnOvalCenter()
}
