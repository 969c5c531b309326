/*
 * Click handler that dismisses the dialog before running the supplied action.
 */
package com.sp.shuftipro_sdk.utilities

import android.app.Dialog
import android.view.View

internal class NoInternetDismissListener(
    private val dialog: Dialog,
    private val onAction: () -> Unit
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
        onAction()
    }
}
