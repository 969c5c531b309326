package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.utilities.SPUtils

internal class HelpDialogObserver(private val activity: ShuftiProMainActivity) : Function1<Boolean, Unit> {
    override fun invoke(isTimeoutVisible: Boolean) {
        // Only true opens the help dialog, and false leaves an open one as it is.
        if (isTimeoutVisible) {
            SPUtils.showHelpDialog(
                mActivity = activity,
                layoutInflater = activity.layoutInflater,
                verData = activity.viewModel.verificationData,
                context = activity,
                onSubmit = HelpDialogSubmitHandler(activity)
            )
        }
    }
}
