/*
 * Observer that runs the activity's no-internet handling when the flag is true and ignores false
 * values.
 */
package com.sp.shuftipro_sdk.views

internal class NoInternetDialogObserver(private val activity: ShuftiProMainActivity) : Function1<Boolean, Unit> {
    override fun invoke(shouldShowNoInternetDialog: Boolean) {
        if (shouldShowNoInternetDialog) {
            activity.handleNOInternetCase()
        }
    }
}
