package com.sp.shuftipro_sdk.views.fragment

import android.content.res.ColorStateList
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlin.jvm.internal.Ref

/**
 * Applies the overlay drawable for face capture or the tint colour for document capture
 */
internal fun AutoCaptureRevamp.applyOverlayColor(
    overlay: Ref.IntRef,
    color: Ref.IntRef
) {
    SPUtils.printLog(AUTO_CAPTURE_TAG, "overlay log")
    // For face capture, overlay is a drawable resource ID. Otherwise, color is used as a tint.
    if (mainViewModel.captureType.value == "face") {
        mainView.setBackgroundResource(overlay.element)
    } else {
        mainView.setBackgroundTintList(ColorStateList.valueOf(color.element))
    }
}
