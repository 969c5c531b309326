/*
 * Waits 500 ms, then posts true to showRetryLiveData; postValue allows this to run off the main
 * thread.
 */
package com.sp.shuftipro_sdk.views

import kotlinx.coroutines.delay

suspend fun showRetryAfterDelay(activity: ShuftiProMainActivity) {
    delay(500)
    activity.viewModel.showRetryLiveData.postValue(true)
}
