/*
 * Waits 500 ms, then turns the retry state off through the view model's setShowRetry.
 */
package com.sp.shuftipro_sdk.views

import kotlinx.coroutines.delay

suspend fun hideRetryAfterDelay(activity: ShuftiProMainActivity) {
    delay(500)
    activity.viewModel.setShowRetry(false)
}
