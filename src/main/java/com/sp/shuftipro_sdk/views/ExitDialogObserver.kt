/*
 * Observer for the exit-dialog flag that shows the exit dialog and gives it new confirm and
 * dismiss handler instances bound to the same activity.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils

internal class ExitDialogObserver(private val activity: ShuftiProMainActivity) : Function1<Boolean, Unit> {
    override fun invoke(isUnloadDialogVisible: Boolean) {
        // A false value does nothing, and when comtechGlobal is set the dialog is never shown.
        if (isUnloadDialogVisible && !DataClass.configObject.comtechGlobal) {
            SPUtils.showExitDialog(
                activity.viewModel.translationKeys,
                activity,
                ExitDialogConfirmHandler(activity),
                ExitDialogDismissHandler(activity)
            )
        }
    }
}
