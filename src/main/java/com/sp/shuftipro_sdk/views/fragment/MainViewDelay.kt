/*
 * Stores the face-layout overlay as the fragment's mainView, hides it, and shows it again after
 * 1500 ms.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun showMainViewAfterDelay(fragment: AutoCaptureFragment) {
    val overlay = fragment.autoCaptureBinding.mainAutoCaptureFaceLayout.flMain
    fragment.mainView = overlay
    fragment.mainView.visibility = View.GONE
    // If the coroutine is cancelled during this delay, the overlay stays GONE.
    delay(1500L)
    fragment.mainView.visibility = View.VISIBLE
}
