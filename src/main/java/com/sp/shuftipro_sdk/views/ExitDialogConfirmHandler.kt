/*
 * Callback for confirming the exit dialog: it logs event SPMOB65 with an empty payload, then
 * records consent as "0" through the view model.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.utilities.SocketIOManager

internal class ExitDialogConfirmHandler(private val activity: ShuftiProMainActivity) : () -> Unit {
    override fun invoke() {
        SocketIOManager.saveLog(
            "SPMOB65",
            ""
        )

        activity.viewModel.updateConsent("0")
    }
}
