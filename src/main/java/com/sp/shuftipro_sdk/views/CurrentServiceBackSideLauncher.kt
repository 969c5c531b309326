/*
 * Waits 500 ms, then asks the activity to set up the back-side proofs.
 */
package com.sp.shuftipro_sdk.views

import kotlinx.coroutines.delay

class CurrentServiceBackSideLauncher(private val activity: ShuftiProMainActivity) {
    suspend fun run() {
        delay(500)
        activity.setBackSideProofs()
    }
}
