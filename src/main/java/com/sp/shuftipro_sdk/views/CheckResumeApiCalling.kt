/*
 * Waits 500 ms, then replaces the view model's exceptionModel with a newly constructed default
 * ExceptionModel.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.models.ExceptionModel
import kotlinx.coroutines.delay

class CheckResumeApiCalling(private val activity: ShuftiProMainActivity) {
    suspend fun run() {
        delay(500)
        activity.viewModel.exceptionModel = ExceptionModel()
    }
}
