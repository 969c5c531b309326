package com.sp.shuftipro_sdk.utilities

import android.view.View

internal class NoInternetRetryListener(
    private val onRetry: () -> Unit // define the retry logic
) : (View) -> Unit {

    /**
     * The clicked view is ignored. Only onRetry runs.
     */
    override fun invoke(view: View) {
        onRetry() // call the provided retry logic
    }
}
