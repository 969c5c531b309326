/*
 * Reacts to bottom-sheet status updates, but only while the fragment is added.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SPUtils

private class SheetStatusListener(private val fragment: AutoCaptureFragment) :
    (@ParameterName(name = "it") Boolean?) -> Unit {
    override fun invoke(sheetStatus: Boolean?) {
        if (fragment.isAdded) {
            SPUtils.printLog(AUTO_CAPTURE_TAG, "sheet status$sheetStatus")
            // The value is inverted, so a true status calls init(false).
            sheetStatus?.let { fragment.init(!it) }
            // A null status is treated as a request to close the sheet if it is open.
            if (sheetStatus == null && fragment.bottomSheetDialog != null && fragment.bottomSheetDialog.isShowing) fragment.bottomSheetDialog.dismiss()
        }
    }
}
