package com.sp.shuftipro_sdk.views.fragment

import android.view.View

private class SetupCameraClickListener(
    private val fragment: AutoCaptureFragment,
    private val flag: Boolean
) :
    (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) {
        fragment.setupCameraLayout(isSingleBorder = true, isAutoCapture = flag)
        // The flip animation plays only for the back side, and a null isFlipEnabled counts as off.
        if (fragment.autoCaptureBinding.isFlipEnabled == true && fragment.currentSide == "BACK_SIDE") fragment.showFlipAnimation()
    }
}
