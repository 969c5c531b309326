package com.sp.shuftipro_sdk.views.fragment

import android.view.View

/**
 * The clicked view is ignored; every click hides the zoom view.
 */
private class HideZoomClickListener(private val fragment: AutoCaptureFragment) :

    (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) {
        fragment.hideZoomView()
    }
}
