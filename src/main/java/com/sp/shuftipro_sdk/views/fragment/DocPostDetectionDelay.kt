/*
 * Suspends the calling coroutine for 500 milliseconds and changes no view state.
 */
package com.sp.shuftipro_sdk.views.fragment

import kotlinx.coroutines.delay

internal suspend fun delayDocPostDetection() {
    delay(500L)
}
