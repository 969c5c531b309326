/*
 * Click handler that dismisses the auto-capture bottom sheet; the clicked view is unused.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

internal class DismissSheetClick(private val revamp: AutoCaptureRevamp): (View) -> Unit {
    override fun invoke(it: View) {
        revamp.bottomSheetDialog.dismiss()
    }
}
