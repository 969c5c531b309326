/*
 * Cancels the instruction dialog given at construction when the bound view is clicked.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.app.Dialog
import android.view.View

// Helper class for instructionDialogClick lambda
internal class PhoneFragmentInstructionDialogClick(private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.cancel()
    }
}
