/*
 * Shows the timer text for true; for false hides it while keeping its layout space.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

private fun AutoCaptureFragment.showHoldStillText(value: Boolean) {
    if (value) {
        tvAutoCaptureTimer.visibility = View.VISIBLE
    } else {
        tvAutoCaptureTimer.visibility = View.INVISIBLE
    }
}
