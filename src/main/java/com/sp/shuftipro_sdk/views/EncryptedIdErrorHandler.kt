/*
 * Waits 500 ms, then turns the view model's retry flag off.
 */
package com.sp.shuftipro_sdk.views

import kotlinx.coroutines.delay

class EncryptedIdErrorHandler(private val activity: ShuftiProMainActivity) {
    suspend fun run() {
        delay(500)
        activity.viewModel.setShowRetry(false)
    }
}
