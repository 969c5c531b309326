package com.sp.shuftipro_sdk.views.fragment

import android.view.View

private class SetupCameraClickListener(
    private val fragment: AutoCaptureFragment,
    private val flag: Boolean
) :
    (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) {
        fragment.setCameraLayout(true, flag)
        // The flip animation plays only for the back side, and a null showFrame counts as off.
        if (fragment.autoCaptureBinding.showFrame == true && fragment.currentSide == "BACK_SIDE") fragment.showFlipAnimation()
    }
}
