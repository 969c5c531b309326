/*
 * Callback for dismissing the exit dialog: it hands control to the activity's no-internet handling
 * if an exception status is recorded or the device has no connection.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.utilities.SPUtils

internal class ExitDialogDismissHandler(private val activity: ShuftiProMainActivity) : () -> Unit {
    override fun invoke() {
        if ((activity.viewModel.exceptionModel.status ||
                    !SPUtils.checkInternetConnection(activity))) {
            activity.handleNOInternetCase()
        }
    }
}
