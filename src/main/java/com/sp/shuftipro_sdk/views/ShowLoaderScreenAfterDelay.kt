/*
 * Suspends for 500 ms, then sets isRetryLiveData to true; setValue needs the main thread.
 */
package com.sp.shuftipro_sdk.views

import kotlinx.coroutines.delay

internal class ShowLoaderScreenAfterDelay(private val activity: ShuftiProMainActivity){
    suspend fun invoke() {
        delay(500)
        activity.viewModel.isRetryLiveData.value=true
    }

}
