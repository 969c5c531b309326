/*
 * Waits one second, then clears the view model's retry flag.
 */
package com.sp.shuftipro_sdk.views

import kotlinx.coroutines.delay

class ServiceStatusDelayCoroutine(private val activity: ShuftiProMainActivity) {
    suspend fun run() {
        delay(1000L)
        activity.viewModel.setShowRetry(false)
    }
}
