package com.sp.shuftipro_sdk.views.fragment

import android.view.View

/**
 * A listener for the "Hide Zoom" action.
 *
 * @property revamp The [AutoCaptureRevamp] instance associated with this listener.
 */
class HideZoomClickListener(
    private val revamp: AutoCaptureRevamp
) : (View) -> Unit {
    /**
     * Handles the click event to hide the zoom view.
     *
     * @param view The view that was clicked.
     */
    override fun invoke(view: View) {
        // The clicked view is ignored, so any click on the bound view hides the zoom.
        revamp.hideZoomView()
    }
}
