package com.sp.shuftipro_sdk.views.fragment

import android.view.View

private class StartCaptureClickListener(private val fragment: AutoCaptureFragment) :
    (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) {
        // The binding is marked as started before the view model begins capture.
        fragment.autoCaptureBinding.setAutoCaptureStarted(true)
        fragment.mainViewModel.startCapture()

    }
}
