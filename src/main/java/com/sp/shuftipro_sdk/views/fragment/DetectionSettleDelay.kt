/*
 * Suspends the caller for 500 ms without blocking its thread; cancellation ends the wait early.
 */
package com.sp.shuftipro_sdk.views.fragment

import kotlinx.coroutines.delay

internal class DetectionSettleDelay {

    suspend operator fun invoke(){
        delay(500)
    }

}
