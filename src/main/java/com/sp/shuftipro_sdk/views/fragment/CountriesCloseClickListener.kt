/*
 * Closes the bottom sheet dialog it was built with on every click, whatever view was tapped.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class CountriesCloseClickListener(private val dialog: BottomSheetDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
