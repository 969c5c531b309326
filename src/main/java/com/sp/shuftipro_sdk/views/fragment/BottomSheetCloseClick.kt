/*
 * Click handler that dismisses the bottom sheet dialog it was built with, whatever view was
 * clicked.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetCloseClick(val dialog: BottomSheetDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
