/*
 * Sends help-dialog feedback through the view model, then sets the timeout flag back to false so
 * the help dialog observer does nothing further.
 */
package com.sp.shuftipro_sdk.views

internal class HelpDialogSubmitHandler(private val activity: ShuftiProMainActivity) : Function1<HashMap<String, Any>, Unit> {
        override fun invoke(params: HashMap<String, Any>) {
            activity.viewModel.sendHelpFeedback(params)
            activity.viewModel.isTimeoutLiveData.value = false
        }
    }
