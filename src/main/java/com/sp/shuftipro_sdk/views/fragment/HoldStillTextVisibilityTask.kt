/*
 * Shows or hides the timer text view; hiding uses INVISIBLE, so the layout keeps its space.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

internal fun AutoCaptureRevamp.applyHoldStillTextVisibility(visible: Boolean) {
    if (visible) {
        timerTextView.visibility = View.VISIBLE
    } else {
        timerTextView.visibility = View.INVISIBLE
    }
}
