/*
 * Reacts to sheet-status updates only while the fragment is added: a true or false value reruns
 * init with the value inverted, and null dismisses the bottom sheet if it is showing.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SPUtils

internal class SheetStatusObserver(private val revamp: AutoCaptureRevamp): (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        if (!revamp.isAdded) return
        SPUtils.printLog(AUTO_CAPTURE_TAG, "sheet status" + b.toString())

        // For example, true calls init(false) and false calls init(true).
        b?.let { revamp.init(!it) } ?: run {
            if (revamp.bottomSheetDialog != null) {
                revamp.bottomSheetDialog.also {
                        if (it.isShowing == true) {
                            it.dismiss()
                        }
                    }
            }
        }
    }

}
