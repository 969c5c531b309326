/*
 * Observer for the timeout flag that opens the help dialog with the view model's verification
 * data.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.utilities.SPUtils

internal class HelpDialogObserver(private val activity: ShuftiProMainActivity) : Function1<Boolean, Unit> {
    override fun invoke(isTimeoutVisible: Boolean) {
        if (isTimeoutVisible) {
            // Each feedback submission copies the listener's map into a new HashMap and passes it
            // to a new HelpDialogSubmitHandler, which sends it and clears the timeout flag.
            SPUtils.showHelpDialog(
                context = activity,
                layoutInflater = activity.layoutInflater,
                dataModel = activity.viewModel.verificationData,
                lifecycleOwner = activity,
                helpClickListener = { HelpDialogSubmitHandler(activity)(HashMap<String, Any>(it)) }
            )
        }
    }
}
