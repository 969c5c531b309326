/*
 * Recolors the capture overlay. For the face service it swaps mainView's background drawable; for
 * any other service it tints the existing background with backgroundColor and does not use
 * backgroundResId.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.content.res.ColorStateList
import com.sp.shuftipro_sdk.utilities.SPUtils

// === COLOR OVERLAY HELPER ===

internal fun AutoCaptureFragment.changeAutoCaptureOverlayColor (backgroundResId:Int, backgroundColor:Int ) {
    SPUtils.printLog(AUTO_CAPTURE_TAG, "overlay log")
    if (mainViewModel.currentService.value == "face") {
        mainView.setBackgroundResource(backgroundResId)
    } else {
        mainView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor))
    }
}
